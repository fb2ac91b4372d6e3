/*
 * Declares a single-request contract. getFriendList takes a friendTypes string, and the View
 * receives either a list of UserModel or an argument-less error. There is no paging call.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;

import java.util.List;

/**
 * 好友内容列表界面接口
 */
public interface FriendListContract {
    interface View {
        void setPresenter(Presenter presenter);

        void showLoading();

        void hideLoading();

        void getFriendListSuccess(List<UserModel> userInfoList);

        void getFriendListError();
    }

    interface Presenter extends SocialMediaCallback {

        void starLoadData();

        void getFriendList(String friendTypes);
    }
}
