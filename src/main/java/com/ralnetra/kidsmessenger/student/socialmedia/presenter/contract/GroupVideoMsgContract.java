/*
 * Declares a paged contract whose first page is split in two. getGroupVideoMsgListSuccess receives
 * separate group-chat and private-chat lists of GroupVideoMsgBean, while later pages arrive as a
 * single list. Neither Presenter call takes a paging argument.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GroupVideoMsgBean;

import java.util.List;

/**
 * 我的群聊界面接口
 */
public interface GroupVideoMsgContract {
    interface View {
        void setPresenter(Presenter presenter);

        void showLoading();

        void hideLoading();

        void getGroupVideoMsgListSuccess(List<GroupVideoMsgBean> groupChatList, List<GroupVideoMsgBean> privateChatList);

        void getGroupVideoMsgListMoreSuccess(List<GroupVideoMsgBean> data);

        void getGroupVideoMsgListError();
    }

    interface Presenter extends SocialMediaCallback {
        void starLoadData();

        void getGroupVideoMsgList();

        void getGroupVideoMsgListMore();
    }
}
