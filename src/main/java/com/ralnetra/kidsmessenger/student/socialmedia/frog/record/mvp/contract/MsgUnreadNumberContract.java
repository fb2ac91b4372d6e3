/*
 * Wires a request for unread message counts: the Presenter and the Model both take the same now
 * string, and the Model's IndexMsgUnreadNumberBean is the type the View's success callback
 * receives.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.IndexMsgUnreadNumberBean;

import io.reactivex.Observable;

/**
 * 功能描述：消息页MVP契约类
 */

public interface MsgUnreadNumberContract {

    interface Model {
        Observable<IndexMsgUnreadNumberBean> getIndexMsgUnreadNumber(String now);
    }

    interface View extends IBaseView {
        void getIndexMsgUnreadNumberSuccess(IndexMsgUnreadNumberBean bean);
    }

    interface Presenter extends IBasePresenter {
         void getIndexMsgUnreadNumber(String now);
    }
}
