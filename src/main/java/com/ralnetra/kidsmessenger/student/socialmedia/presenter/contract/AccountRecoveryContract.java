/*
 * Declares both sides of the account recovery screen. The Presenter sends a code, checks it and
 * resets the password, and each of these calls takes account and area strings. The View shows
 * loading state and receives a BaseBean for each outcome. Presenter extends SocialMediaCallback,
 * so any implementation must also meet that interface.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;

/**
 * 账户恢复契约接口
 */
public interface AccountRecoveryContract {
    interface View {
        void setPresenter(Presenter presenter);

        void showLoading();

        void hideLoading();


        void sendMailSmsSuccess(BaseBean result);

        void sendMailSmsFail(BaseBean result);

        void checkCodeSuccess(BaseBean result);

        void checkCodeFail(BaseBean result);

        void resetPassWordSuccess(BaseBean result);
    }

    interface Presenter extends SocialMediaCallback {

        void starLoadData();


        void sendMailSms(String account, String type, String area);

        void checkCode(String account, String forgetType, String resetCode, String area);

        void resetPassWord(String account,String passwd,String area);
    }
}
