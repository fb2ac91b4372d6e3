/*
 * Loads the video Q&A list page by page for a view: getVideoQAList fetches the first page and
 * getVideoQAListMore fetches the next one. Both store the paging token from each response in
 * mPageSet and send the list to separate success methods. Every failure or missing piece goes to
 * getVideoQAListError. Responses are observed on the Android main thread, and no loading indicator
 * is shown or hidden.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.model.VideoQABean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.VideoQAModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.VideoQAContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.VideoQAModle;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class VideoQAPresenter implements VideoQAContract.Presenter {

    protected VideoQAContract.View mView;

    private final VideoQAModle mModel;

    /**
     * Paging token from the latest successful response. Only a response with a non-null data field
     * changes it, so getVideoQAListMore depends on an earlier successful load.
     */
    private String mPageSet;

    public VideoQAPresenter(VideoQAContract.View v, VideoQAModle model) {
        this.mView = v;
        this.mModel = model;
        mView.setPresenter(this);
    }

    @Override
    public void starLoadData() {

    }

    @Override
    public void getVideoQAList() {
        // The first page passes the bare path both as the request argument and to the observer.
        mModel.getVideoQAList("growAlong/v1/api/videoQA/getVideoQAList")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<VideoQAModel>("growAlong/v1/api/videoQA/getVideoQAList") {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.getVideoQAListError();
                    }

                    @Override
                    public void onSuccess(VideoQAModel data, boolean fromCache) {
                        if (data != null ) {
                            if (data.data != null) {
                                // mPageSet is updated before the list is checked, so even a
                                // response with a null list moves the token forward while the view
                                // is told of an error.
                                mPageSet = data.data.getPageSet();
                                List<VideoQABean> list = data.data.getFindRespVoList();
                                if (list != null) {
                                    mView.getVideoQAListSuccess(list);
                                } else {
                                    mView.getVideoQAListError();
                                }
                            } else {
                                mView.getVideoQAListError();
                            }
                        } else {
                            mView.getVideoQAListError();
                        }
                    }
                });
    }

    @Override
    public void getVideoQAListMore() {
        // The stored token is appended after "?" as the query string of the request path, e.g. a
        // token "page=2" gives "norteNia/v1/api/videoQA/getVideoQAList?page=2". This observer is
        // built without a path string.
        mModel.getVideoQAList("norteNia/v1/api/videoQA/getVideoQAList?"+ mPageSet)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<VideoQAModel>() {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.getVideoQAListError();
                    }

                    @Override
                    public void onSuccess(VideoQAModel data, boolean fromCache) {
                        if (data != null ) {
                            if (data.data != null) {
                                // Each further page replaces the token again, so repeated calls
                                // walk forward one page at a time from the last response.
                                mPageSet = data.data.getPageSet();
                                List<VideoQABean> list = data.data.getFindRespVoList();
                                if (list != null) {
                                    mView.getVideoQAListMoreSuccess(list);
                                } else {
                                    mView.getVideoQAListError();
                                }
                            } else {
                                mView.getVideoQAListError();
                            }
                        } else {
                            mView.getVideoQAListError();
                        }
                    }
                });
    }

}
