/*
 * Declares a screen contract with two separate requests, each with its own argument-less error
 * callback. getIndexFriendListInfo delivers a BestFriendModel to the View, and snatchLamp delivers
 * a SnatchModel.Result. Presenter extends SocialMediaCallback.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BestFriendModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SnatchModel;

/**
 * 我的好友界面接口
 */
public interface BestFriendContract {
    interface View {
        void setPresenter(Presenter presenter);

        void showLoading();

        void hideLoading();

        void getIndexFriendListInfoSuccess(BestFriendModel data);

        void getIndexFriendListInfoError();

        void snatchLampError();

        void snatchLampSuccess(SnatchModel.Result data);
    }

    interface Presenter extends SocialMediaCallback {
        void starLoadData();

        void getIndexFriendListInfo();

        void snatchLamp();
    }
}
