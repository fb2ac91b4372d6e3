/*
 * Declares the password login screen's contract, whose View also handles SMS codes and
 * registration. The Presenter logs in with account, password, type and area, or requests an SMS
 * code either plainly or with an extra authToken. The View receives a LoginBean on login, a
 * ValidSmsCodeModel.Result after a code is sent and a ValidSmsCodeModel on registration.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.LoginBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.ValidSmsCodeModel;

/**
 * 密码登录界面接口
 */
public interface LoginPassWordContract {
    interface View {
        void setPresenter(Presenter presenter);

        void showLoading();

        void hideLoading();

        void loginForPasswordSuccess(LoginBean result);

        void sendSmsV3Success(ValidSmsCodeModel.Result result);

        void sendSmsV3Fail();

        void codeError();

        void codeFailure();

        void registerSuccess(ValidSmsCodeModel result);

        void registerError();
    }

    interface Presenter extends SocialMediaCallback {
        void starLoadData();

        void loginForPassword(String account, String passwd, String type, String area);

        void sendSmsV3(String account,String nation_code,String account_type,String action_type,String area);

        void sendSmsV3FreeAuth(String account, String nation_code, String account_type, String action_type, String authToken, String area);
    }
}
