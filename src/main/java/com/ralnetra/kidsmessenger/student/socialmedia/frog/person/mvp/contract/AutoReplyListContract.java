/*
 * Declares loading the auto-reply list. Presenter.getToolkitTxt takes no arguments and passes the
 * Model's AutoReplyBean to the View, or calls getToolkitTxtError when the load fails.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.AutoReplyBean;

import io.reactivex.Observable;

public interface AutoReplyListContract {

    interface Model {
        Observable<AutoReplyBean> getToolkitTxt();

    }

    interface View extends IBaseView {
        void getToolkitTxtSuccess(AutoReplyBean data);
        void getToolkitTxtError();
    }

    interface Presenter extends IBasePresenter {
        void getToolkitTxt();

    }
}
