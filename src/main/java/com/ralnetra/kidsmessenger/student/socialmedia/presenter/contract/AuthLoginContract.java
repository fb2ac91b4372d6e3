/*
 * Declares the third-party login screen's contract. authLogin takes no arguments, and a successful
 * result reaches the View as an OauthLoginBean through authLoginSuccess.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.OauthLoginBean;

/**
 * 三方登录接口
 */
public interface AuthLoginContract {
    interface View {
        void setPresenter(Presenter presenter);

        void showLoading();

        void hideLoading();

        void authLoginSuccess(OauthLoginBean result);

    }

    interface Presenter extends SocialMediaCallback {

        void starLoadData();

        void authLogin();
    }
}
