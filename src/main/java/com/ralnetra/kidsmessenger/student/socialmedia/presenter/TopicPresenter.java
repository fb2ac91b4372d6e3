/*
 * Loads a topic's tag video list from the pond service in pages. getFindTagVideoList fetches the
 * first page for a tag id and topic name. getFindTagVideoListMore fetches the next page using the
 * cursor saved in SharedPreferences under topic_page_set; each success also copies the cursor into
 * mPageSet. GAUtil.isLoadNextPage decides whether another request is made at all. Errors are
 * handled by overriding onError rather than onFailure, and results are observed on the Android
 * main thread.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.TopicContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.TopicModle;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class TopicPresenter implements TopicContract.Presenter {
    protected TopicContract.View mView = null;
    private final TopicModle mModel;

    private String mPageSet;
    public TopicPresenter(TopicContract.View mView, TopicModle mModel){
        this.mView = mView;
        this.mModel = mModel;

        mView.setPresenter(this);
    }

    @Override
    public void starLoadData() {

    }

    @Override
    public void getFindTagVideoList(String tagId,String topicName) {
        mModel.getFindTagVideoListV2("frogVideoPond/api/v1/video/Pond/getPondTagVideoList", tagId,topicName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<StickerPondBean>("frogVideoPond/api/v1/video/Pond/getPondTagVideoList" + tagId+topicName) {
                    @Override
                    public void onSuccess(StickerPondBean data, boolean newly) {
                        if (data != null) {
                            // The cursor is saved before the view is notified. The key is shared
                            // by all topics, so a first-page load for any topic replaces the
                            // cursor left by the previous one.
                            SharedPreferencesUtils.putString("topic_page_set",data.getPageSet());
                            mPageSet = data.getPageSet();
                            mView.getFindTagVideoListSuccess(data);
                            return;
                        }

                        // Only a null bean reaches the error callback. A non-null bean is passed
                        // on whole, even if its fields are empty.
                        mView.getFindTagVideoListError();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError is overridden here rather than onFailure. The base handling runs
                        // first, then the view gets the error callback.
                        super.onError(e);
                        mView.getFindTagVideoListError();
                    }
                });
    }

    @Override
    public void getFindTagVideoListMore(String tagId,String name) {
        // The empty default applies when no cursor has been saved yet. Whether that allows a
        // request is decided by isLoadNextPage.
        String pageSetUrl = SharedPreferencesUtils.getString("topic_page_set","");
        // When GAUtil reports no next page, no request is made and the view at once gets
        // getFindTagVideoListMoreError, the same callback a failed load uses.
        if(GAUtil.getInstance().isLoadNextPage(pageSetUrl)){
            mModel.getFindTagVideoListV2("frogVideoPond/api/v1/video/Pond/getPondTagVideoList?" +pageSetUrl , tagId,name)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ModelResultObserver<StickerPondBean>("frogVideoPond/api/v1/video/Pond/getPondTagVideoList?" + pageSetUrl+tagId+name) {
                        @Override
                        public void onSuccess(StickerPondBean data, boolean newly) {
                            if (data != null) {
                                // The stored cursor is replaced before the view is notified. The
                                // view receives only the list from getFindRespVoList, not the
                                // whole bean.
                                SharedPreferencesUtils.putString("topic_page_set",data.getPageSet());
                                mView.getFindTagVideoListMoreSuccess(data.getFindRespVoList());
                                mPageSet = data.getPageSet();
                            } else {
                                mView.getFindTagVideoListMoreError();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.getFindTagVideoListMoreError();
                        }
                    });
        }else{
            mView.getFindTagVideoListMoreError();
        }
    }
}
