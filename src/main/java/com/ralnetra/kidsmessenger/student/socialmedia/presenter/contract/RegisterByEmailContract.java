/*
 * Declares an email registration contract. register takes email, password, a verification code,
 * nickname, birthday and gender as strings, with no area, and the View receives a LoginBean on
 * success.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.LoginBean;

/**
 * 注册并登录界面接口
 */
public interface RegisterByEmailContract {
    interface View {
        void setPresenter(Presenter presenter);

        void showLoading();

        void hideLoading();

        void registerSuccess(LoginBean result);
    }

    interface Presenter extends SocialMediaCallback{
        void starLoadData();

        void register(String email, String password, String verifyCode, String nickName, String birthDay, String gender);
    }
}
