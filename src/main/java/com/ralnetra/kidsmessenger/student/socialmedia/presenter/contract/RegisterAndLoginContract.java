/*
 * Declares a registration contract. register takes account, password, name, nickname, birthday,
 * gender and area as strings, and on success the View receives a LoginBean.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.LoginBean;

/**
 * 注册并登录界面接口
 */
public interface RegisterAndLoginContract {
    interface View {
        void setPresenter(Presenter presenter);

        void showLoading();

        void hideLoading();

        void registerSuccess(LoginBean result);
    }

    interface Presenter extends SocialMediaCallback{
        void starLoadData();

        void register(String account, String passwd, String name, String nickName, String birthDay, String gender, String area);
    }
}
