/*
 * Declares the private-message screen's contract, the widest in this package. The Presenter loads
 * a chat list, an HD list and a new-message friend list. It can also fetch more chat and HD
 * entries, ask for an unread count and send a shake. Of these requests, only the chat list has an
 * error callback on the View side.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendNewMsgListModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.HomeHDModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.IndexMsgUnreadNumberModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.NetChatModel;

import java.util.List;

/**
 * 私信界面接口
 */
public interface ChatFragmentContract {
    interface View {
        void setPresenter(Presenter presenter);

        void showLoading();

        void hideLoading();

        void getChatListSuccess(NetChatModel.Result result);

        void getChatListError();

        void getMoreListSuccess(NetChatModel.Result result);


        void getHDListSuccess(HomeHDModel result);

        void getHDMoreListSuccess(HomeHDModel result);

        void getIndexMsgUnreadNumberSuccess(IndexMsgUnreadNumberModel.Result data);


        void getIndexFriendNewMsgListSuccess(List<FriendNewMsgListModel.Result> data);

        void userShakeSuccess(BaseBean result);
    }

    interface Presenter extends SocialMediaCallback{
        void starLoadData();

        void userShake(String target);

        void getChatList(String fromUid);

        void getHDList(String fromUid);

        void getHDMoreList(String id);

        void getIndexFriendNewMsgList();

        /**
         * Paging the chat list takes an ids string, while getHDMoreList takes a single id. Both
         * keys are supplied by the caller.
         */
        void getMoreList(String ids);

        void indexMsgUnreadNumber(String toUid);
    }
}
