/*
 * Loads chat message history through the NIM SDK and sends a tip to the server when history is
 * viewed. The two history methods make the same model call with the same arguments and differ only
 * in which view callback gets the list. Their SDK callbacks share the error helper for both a
 * failure code and an exception. The tip request goes through an RxJava stream and only toggles
 * loading; its result is not passed to the view.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.HistoryContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.HistoryModle;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class HistoryPresenter implements HistoryContract.Presenter {
    protected HistoryContract.View mView;
    private final HistoryModle mModel;

    public HistoryPresenter(HistoryContract.View view, HistoryModle model) {
        this.mView = view;
        this.mModel = model;
        mView.setPresenter(this);
    }


    @Override
    public void getHistoryList(IMMessage message, int type) {
        mView.showLoading();
        // message and type are forwarded unchanged, and the SDK answers through setCallback rather
        // than an RxJava stream, so no main-thread scheduling is applied here.
        mModel.getHistoryList(message, type).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> result) {
                mView.getHistoryListSuccess(result);
                mView.hideLoading();
            }

            @Override
            public void onFailed(int code) {
                // The failure code is discarded, so every failure and exception looks the same to
                // the view.
                error();
            }

            @Override
            public void onException(Throwable e) {
                error();
            }
        });
    }



    @Override
    public void getHistoryMoreList(IMMessage message, int type) {
        mView.showLoading();
        // This is the same model call as in getHistoryList; only the success callback differs.
        mModel.getHistoryList(message, type).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> result) {
                mView.getHistoryMoreListSuccess(result);
                mView.hideLoading();
            }

            @Override
            public void onFailed(int code) {
                error();
            }

            @Override
            public void onException(Throwable e) {
                error();
            }
        });
    }



    @Override
    public void sendLookHistoryTip(String userId) {
        mView.showLoading();
        // userId is appended to the observer string with no separator.
        mModel.sendLookHistoryTip(userId).observeOn(AndroidSchedulers.mainThread()).subscribe(new ModelResultObserver<BaseBean>("growAlong/v1/api/friend/sendLookHistoryTip"+userId ) {
            @Override
            public void onFailure(ModelException model) {
                super.onFailure(model);
                mView.hideLoading();
            }

            @Override
            public void onSuccess(BaseBean model, boolean fromDB) {
                // The response body is not inspected; a success only hides loading.
                mView.hideLoading();
            }
        });
    }

    @Override
    public void starLoadData() {

    }

    /**
     * Shared by both history requests, so a failed more-load is also reported through
     * getHistoryListListError.
     */
    private void error() {
        mView.getHistoryListListError();
        mView.hideLoading();
    }
}
