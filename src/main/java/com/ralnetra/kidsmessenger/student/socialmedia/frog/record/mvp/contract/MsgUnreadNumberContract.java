package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.IndexMsgUnreadNumberBean;

import h.a.l_2;

/**
 * 功能描述：消息页MVP契约类
 */

public interface MsgUnreadNumberContract {

    interface Model {
        l_2<IndexMsgUnreadNumberBean> getIndexMsgUnreadNumber(String now);
    }

    interface View extends IBaseView {
        void getIndexMsgUnreadNumberSuccess(IndexMsgUnreadNumberBean bean);
    }

    interface Presenter extends IBasePresenter {
         void getIndexMsgUnreadNumber(String now);
    }
}
