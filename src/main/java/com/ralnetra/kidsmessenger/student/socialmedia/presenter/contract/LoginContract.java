/*
 * Declares the login screen's contract. getPassWord takes an account and its account type, and the
 * View receives the response as a BaseBean through getPassWordSuccess alone.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;

/**
 * 登录界面接口
 */
public interface LoginContract {
    interface View {
        void setPresenter(Presenter presenter);

        void showLoading();

        void hideLoading();

        void getPassWordSuccess(BaseBean result);
    }

    interface Presenter extends SocialMediaCallback{
        void starLoadData();

        void getPassWord(String account,String account_type);
    }
}
