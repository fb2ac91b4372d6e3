/*
 * Defines the calls between a gift-shop screen and its presenter: account balance, the gift list
 * for one gift type, and buying gifts. For each of the three, the View declares a callback that
 * carries a Result and a separate error callback.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BuyGiftsModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GiftInfoModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserAccBalanceModel;

public interface ShopGiftContract {

    interface View {

        void showLoading();

        void hideLoading();

        void getUserAccBalanceSuccess(UserAccBalanceModel.Result result);

        void getUserAccBalanceError();

        void getGiftInfoListSuccess(GiftInfoModel.Result result);

        void getGiftInfoListError();

        void buyGiftsSuccess(BuyGiftsModel.Result result);

        void buyGiftsError();

        void setPresenter(Presenter presenter);
    }

    interface Presenter extends SocialMediaCallback {
        void starLoadData();

        void getUserAccBalance();

        void getGiftInfoList(String giftType);

        /**
         * giftSize and giftId are primitive longs, so neither can be null; the outcome comes back
         * as buyGiftsSuccess with a BuyGiftsModel.Result, or as buyGiftsError.
         */
        void buyGifts(long giftSize, long giftId);
    }
}
