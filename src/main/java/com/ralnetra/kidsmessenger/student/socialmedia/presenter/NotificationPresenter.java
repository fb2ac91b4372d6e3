/*
 * Loads the system message list for a notification view. A refresh reads the first page, and a
 * load-more continues from a stored paging token. Unlike the list presenters beside it, neither
 * request shows or hides loading; the view only receives success or error callbacks. mPageSet is
 * the shared state, and both calls replace it only with a non-empty token, so an empty token
 * leaves the previous one in place. Results are observed on the Android main thread.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import android.text.TextUtils;

import com.ralnetra.kidsmessenger.student.socialmedia.model.SysMsgListModle;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.NotificationContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.NotificationModle;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class NotificationPresenter implements NotificationContract.Presenter {

    private final NotificationModle mModel;
    protected NotificationContract.View mView;
    /**
     * Last non-empty paging token. It stays null until a refresh or load-more receives one.
     */
    private String mPageSet;

    public NotificationPresenter(NotificationContract.View view, NotificationModle model) {
        mView = view;
        mModel = model;
        mView.setPresenter(this);
    }

    @Override
    public void starLoadData() {

    }

    @Override
    public void getMsgInfoLoadMore() {
        // The request path and the string given to the observer are both built from mPageSet when
        // the call starts, so a later change to mPageSet does not alter this request.
        mModel.getSysMsgList("norteNia/v1/api/index/getSysMsgList?" + mPageSet)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<SysMsgListModle>("norteNia/v1/api/index/getSysMsgList?" + mPageSet) {
                    @Override
                    public void onSuccess(SysMsgListModle modle, boolean fromNet) {
                        if (null != modle) {

                            SysMsgListModle.Result result = modle.data;
                            if (null != result) {
                                String pageSet = result.getPageSet();
                                // An empty token gets no view callback at all and leaves mPageSet
                                // unchanged. A null model also gets no callback, and only null
                                // data reports getMsgInfoError.
                                if (!TextUtils.isEmpty(pageSet)) {
                                    mView.getMsgInfoLoadMoreSuccess(result);
                                    // This is set after the view callback, so during
                                    // getMsgInfoLoadMoreSuccess mPageSet still holds the token
                                    // this request used.
                                    mPageSet = pageSet;
                                }
                            } else {
                                mView.getMsgInfoError();
                            }
                        }

                    }

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.getMsgInfoError();

                    }
                });
    }

    @Override
    public void getMsgInfoRefresh() {
        // Refresh requests the bare path. The view gets each result that has data, whatever its
        // pageSet, and mPageSet is replaced only once a non-empty pageSet arrives.
        mModel.getSysMsgList("growAlong/v1/api/index/getSysMsgList")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<SysMsgListModle>("growAlong/v1/api/index/getSysMsgList") {
                    @Override
                    public void onSuccess(SysMsgListModle modle, boolean fromNet) {
                        if (null != modle) {

                            SysMsgListModle.Result result = modle.data;
                            if (null != result) {
                                String pageSet = result.getPageSet();
                                mView.getMsgInfoRefreshSuccess(result);
                                if (!TextUtils.isEmpty(pageSet)) {
                                    mPageSet = pageSet;
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        // Refresh failures use the same error callback as load-more and leave
                        // mPageSet untouched.
                        mView.getMsgInfoError();

                    }
                });
    }
}
