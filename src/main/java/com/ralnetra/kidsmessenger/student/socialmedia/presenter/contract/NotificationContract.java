/*
 * Declares the notification screen's contract with refresh and load-more calls, neither of which
 * takes arguments. Both deliver a SysMsgListModle.Result to separate View callbacks, and one
 * argument-less error callback is declared.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SysMsgListModle;

/**
 * 通知界面接口
 */
public interface NotificationContract {
    interface View {
        void setPresenter(Presenter presenter);

        void showLoading();

        void hideLoading();

        void getMsgInfoRefreshSuccess(SysMsgListModle.Result result);

        void getMsgInfoError();

        void getMsgInfoLoadMoreSuccess(SysMsgListModle.Result result);
    }

    interface Presenter extends SocialMediaCallback {
        void starLoadData();

        void getMsgInfoRefresh();

        void getMsgInfoLoadMore();
    }
}
