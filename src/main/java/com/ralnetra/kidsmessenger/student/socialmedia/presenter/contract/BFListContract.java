/*
 * Declares a paged list of AddBestFriendBean items. Neither Presenter call takes a paging
 * argument. The View gets separate callbacks for the first list and for a later one, plus one
 * argument-less error callback.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.AddBestFriendBean;

import java.util.List;

/**
 * 加入我的好友界面接口
 */
public interface BFListContract {
    interface View {
        void setPresenter(Presenter presenter);

        void showLoading();

        void hideLoading();

        void getAddBestFriendListSuccess(List<AddBestFriendBean> data);

        void getAddBestFriendListMoreSuccess(List<AddBestFriendBean> data);

        void getAddBestFriendListError();
    }

    interface Presenter extends SocialMediaCallback{
        void starLoadData();

        void getAddBestFriendList();

        void getAddBestFriendListMore();
    }
}
