/*
 * Fetches a paged tag sub list for a given tag type. The first-page call and the load-more call
 * share the mPageSet cursor. getTagSubList stores the cursor from its response and passes the
 * whole result to the view. getTagSubListMore appends that cursor to the endpoint path as a query
 * and passes on only the returned video tag list. Neither method shows a loading indicator, and
 * results arrive on the Android main thread.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.model.TagSubModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.TagSubContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.TagSubModle;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class TagSubPresenter implements TagSubContract.Presenter {
    protected TagSubContract.View mView = null;
    private final TagSubModle mModel;

    /**
     * Cursor from the last successful response of either method. The more call reads it to build
     * both its request path and its observer string, and it stays null until a response sets it.
     */
    private String mPageSet;
    public TagSubPresenter(TagSubContract.View mView, TagSubModle mModel){
        this.mView = mView;
        this.mModel = mModel;

        mView.setPresenter(this);
    }

    @Override
    public void starLoadData() {

    }

    @Override
    public void getTagSubList(int tagType) {
        mModel.getTagSubList("growAlong/v1/api/videoTag/getTagSubList", tagType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<TagSubModel>("growAlong/v1/api/videoTag/getTagSubList" + tagType) {
                    @Override
                    public void onSuccess(TagSubModel data, boolean newly) {
                        if (data != null){
                            if (data.data != null){
                                mPageSet = data.data.getPageSet();
                                mView.getTagSubListSuccess(data.data);
                                // The early return skips the error call below. A null at either
                                // level of the response falls through to getTagSubListError.
                                return;
                            }
                        }

                        mView.getTagSubListError();
                    }

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.getTagSubListError();
                    }
                });
    }

    @Override
    public void getTagSubListMore(int tagType) {
        // Example: with mPageSet equal to p=3 the path ends in getTagSubList?p=3, and tagType is
        // still passed to the model as a separate argument.
        mModel.getTagSubList("norteNia/v1/api/videoTag/getTagSubList?" + mPageSet, tagType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<TagSubModel>("norteNia/v1/api/videoTag/getTagSubList?" + mPageSet + tagType) {
                    @Override
                    public void onSuccess(TagSubModel data, boolean newly) {
                        if (data != null){
                            if (data.data != null){
                                // The cursor advances before the view is notified, so each more
                                // call requests the page after the one just received.
                                mPageSet = data.data.getPageSet();
                                mView.getTagSubListMoreSuccess(data.data.getFindVideoTagList());
                                return;
                            }
                        }

                        mView.getTagSubListMoreError();
                    }

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        // Load-more failures have their own error callback, unlike first-page
                        // failures, which call getTagSubListError.
                        mView.getTagSubListMoreError();
                    }
                });
    }
}
