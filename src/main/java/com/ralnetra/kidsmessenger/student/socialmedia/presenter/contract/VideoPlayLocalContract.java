/*
 * Contract for a help-video list: getHelpVideo takes no arguments, the View receives a list of
 * HelpVideoBean.Result, and no error callback is declared.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.HelpVideoBean;

import java.util.List;

public interface VideoPlayLocalContract {
    interface View {
        void showLoading();

        void hideLoading();

        void getHelpVideoSuccess(List<HelpVideoBean.Result> helpVideoModelList);

        /**
         * The parameter type is SocialMediaCallback, not Presenter, so the View cannot call
         * getHelpVideo on it without a cast.
         */
        void setPresenter(SocialMediaCallback helpVideoCallback);
    }

    interface Presenter extends SocialMediaCallback {
        void starLoadData();

        void getHelpVideo();
    }
}
