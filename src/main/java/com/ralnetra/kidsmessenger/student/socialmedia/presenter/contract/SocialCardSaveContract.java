/*
 * Contract for saving one card. saveUserAuthCards sends a card number with a start and an end
 * date, and the View learns only success or failure, since neither callback carries data.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;

public interface SocialCardSaveContract {

    interface View {

        void showLoading();

        void hideLoading();

        void saveUserAuthCardsSuccess();

        void saveUserAuthCardsError();

        void setPresenter(Presenter presenter);
    }

    interface Presenter extends SocialMediaCallback {

        void starLoadData();

        /**
         * startDate and endDate are boxed Long, so the type lets a caller pass null for either.
         */
        void saveUserAuthCards(String cardNo, Long startDate, Long endDate);
    }
}
