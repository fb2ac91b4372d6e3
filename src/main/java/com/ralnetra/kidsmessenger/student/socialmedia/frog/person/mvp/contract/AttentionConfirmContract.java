/*
 * Declares the follow-confirmation and chat-status flow in model-view-presenter form. The Model
 * returns RxJava Observables, the Presenter exposes void methods of the same names, and the View
 * receives each result through a matching success callback.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.AttentionBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.ChatStatusBean;

import io.reactivex.Observable;

public interface AttentionConfirmContract {

    interface Model {
        Observable<AttentionBean> attentionConfirm(String userId);

        Observable<AttentionBean> attentionV2(String userId);

        /**
         * Takes a snapId, while Presenter.getMsgChatStatus takes a receiveUserId; the presenter
         * decides what it passes here.
         */
        Observable<ChatStatusBean> getMsgChatStatus(String snapId);

    }

    /**
     * Only success callbacks are declared, so failures must be handled through IBaseView or inside
     * the presenter.
     */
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
