/*
 * Splash-screen contract whose View only shows or hides loading and takes its presenter. getUser
 * and userRecStatsSave have no View callbacks, so their outcome is not reported through this
 * interface.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;

public interface SplashContract {
    interface View {

        void showLoading();

        void hideLoading();

        void setPresenter(Presenter presenter);
    }

    interface Presenter extends SocialMediaCallback {
        void starLoadData();

        void getUser();

        void userRecStatsSave(String code, String relatedId);
    }
}
