package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.AttentionBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.ChatStatusBean;

import h.a.l_2;

/**
 * The Presenter calls the Model and reports each result to the View only through the matching
 * success callback. No error callbacks are declared.
 */
public interface AttentionConfirmContract {

    interface Model {
        l_2<AttentionBean> attentionConfirm(String userId);

        l_2<AttentionBean> attentionV2(String userId);

        l_2<ChatStatusBean> getMsgChatStatus(String snapId);

    }

    interface View extends IBaseView {
        void attentionConfirmSuccess(AttentionBean data);
        void attentionV2Success(AttentionBean data);

        void getMsgChatStatusSuccess(ChatStatusBean data);
    }

    interface Presenter extends IBasePresenter {
        void attentionConfirm(String userId);
        void attentionV2(String userId);

        void getMsgChatStatus(String receiveUserId);
    }
}
