/*
 * One-request contract: getUserAuthCardsList takes no parameters, and the View gets either a
 * SocialCardGetModel.Result through getUserAuthCardsListSuccess or a bare
 * getUserAuthCardsListError.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SocialCardGetModel;

public interface SocialCardGetContract {

    interface View {

        void showLoading();

        void hideLoading();

        void getUserAuthCardsListSuccess(SocialCardGetModel.Result result);

        void getUserAuthCardsListError();

        void setPresenter(Presenter presenter);
    }

    interface Presenter extends SocialMediaCallback {

        void starLoadData();

        void getUserAuthCardsList();
    }
}
