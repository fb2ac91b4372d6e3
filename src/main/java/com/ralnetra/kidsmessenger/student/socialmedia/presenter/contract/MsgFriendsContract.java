/*
 * Declares a paged list of MsgFriendsBean items. The first load is filtered by type, while the
 * next page is keyed by orderId. The View has separate first-page and next-page callbacks plus one
 * argument-less error callback.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.MsgFriendsBean;

import java.util.List;

/**
 * 好友内容列表界面接口
 */
public interface MsgFriendsContract {
    interface View {
        void setPresenter(Presenter presenter);

        void showLoading();

        void hideLoading();

        void getFriendsSuccess(List<MsgFriendsBean> data);

        void getFriendsMoreSuccess(List<MsgFriendsBean> data);

        void getFriendsError();
    }

    interface Presenter extends SocialMediaCallback{

        void starLoadData();

        void getFriends(String type);

        void getFriendsMore(String orderId);

    }
}
