/*
 * Contract for a chat list that loads more on demand: getChatList answers with a whole
 * NetChatModel or getChatListError, and getMoreList answers through getMoreListSuccess, which has
 * no separate error callback.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.NetChatModel;

public interface StrangerFeedListContract {

    interface View {

        void showLoading();

        void hideLoading();

        void getChatListSuccess(NetChatModel chatModel);

        void getChatListError();

        void getMoreListSuccess(NetChatModel chatModel);

        void setPresenter(Presenter presenter);
    }

    interface Presenter extends SocialMediaCallback {
        void starLoadData();

        /**
         * Neither method takes a page argument, so any paging position has to be kept by the
         * implementation.
         */
        void getChatList();

        void getMoreList();
    }
}
