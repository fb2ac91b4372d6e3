/*
 * Declares a paged list of FriendGiftBoostBean items: the first load is keyed by fromUid and later
 * pages by lastId. The View declares a single success callback, with no separate one for later
 * pages, and one argument-less error callback.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendGiftBoostBean;

import java.util.List;

/**
 * 炸弹内容接口
 */
public interface BombListContract {
    interface View {
        void setPresenter(Presenter presenter);

        void showLoading();

        void hideLoading();

        void getFriendGiftBoostListSuccess(List<FriendGiftBoostBean> data);

        void getFriendGiftBoostListError();
    }

    interface Presenter extends SocialMediaCallback{
        void starLoadData();

        void getFriendGiftBoostList(String fromUid);

        void getFriendGiftBoostListMore(String lastId);
    }
}
