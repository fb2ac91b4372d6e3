/*
 * Declares a login check. The single Presenter call, oauthLogin, leads to one of three View
 * outcomes, so the presenter must choose among them from the OauthLoginBean inside the BaseBean.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.OauthLoginBean;

import io.reactivex.Observable;

public interface DeletionResultContract {

    interface Model {

        /**
         * Takes no arguments, so whatever identifies the user must come from state outside this
         * call.
         */
        Observable<BaseBean<OauthLoginBean>> oauthLogin();

    }

    interface View extends IBaseView {
        void loginToActivateSuccess();//已登录激活界面
        void loginToRegister();//未登录，并且未注册界面
        void loginToMain();//已登录主界面

    }

    interface Presenter extends IBasePresenter {
        void oauthLogin();

    }
}
