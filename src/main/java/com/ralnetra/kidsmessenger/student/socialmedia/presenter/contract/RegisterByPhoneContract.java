/*
 * Declares a phone registration contract built around validSmsCode. It takes the account, the SMS
 * code, interCode, a token, creatTime and an account type, all as strings. The View has codeError
 * and codeFailure apart from registerError, and it receives a ValidSmsCodeModel on success.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.ValidSmsCodeModel;

/**
 * 注册并登录界面接口
 */
public interface RegisterByPhoneContract {
    interface View {
        void setPresenter(Presenter presenter);

        void showLoading();

        void hideLoading();

        void codeError();

        void codeFailure();

        void registerSuccess(ValidSmsCodeModel result);

        void registerError();
    }

    interface Presenter extends SocialMediaCallback {
        void starLoadData();

        void validSmsCode(String account, String smsCode, String interCode, String token, String creatTime, String acountType);
    }
}
