/*
 * Declares a one-request contract. perfectUserInfo sends a NetPerfectUserInfo object in one piece,
 * and the View receives the response as a BaseBean through a success callback alone.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.NetPerfectUserInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;

/**
 * 完善用户信息界面接口
 */
public interface PerfectUserInforContract {
    interface View {
        void setPresenter(Presenter presenter);

        void showLoading();

        void hideLoading();

        void perfectUserInfoSuccess(BaseBean result);
    }

    interface Presenter extends SocialMediaCallback{
        void starLoadData();

        void perfectUserInfo(NetPerfectUserInfo netPerfectUserInfo);

    }
}
