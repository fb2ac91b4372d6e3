/*
 * Describes three flows for giving gifts: loading the gift list, sending a gift, and loading a
 * purchase list. Each Presenter call is void, maps to one Model Observable, and reports back
 * through a matching View success callback. Sending a gift is the only flow with a failure
 * callback.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.GivingGiftBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.GivingGiftCallBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.PurchaseListBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;

import io.reactivex.Observable;

public interface GivingGiftContract {

    interface View extends IBaseView {

        void successGivingGiftData(GivingGiftBean givingGiftBean);

        void successGivingGift(GivingGiftCallBean givingGiftCallBean);

        /**
         * Gets the ModelException itself, so the view can react to the particular error.
         */
        void failGivingGift(ModelException e);

        void successLoadPurchaseList(PurchaseListBean purchaseListBean);
    }

    interface Presenter {

        void getGivingGift();

        void givingGift(long giftId, String userId, String produceId);

        /**
         * The presenter passes produceId, and the Model receives it as its type argument.
         */
        void getPurchaseList(String produceId);
    }

    interface Model {

        Observable<GivingGiftBean> loadGivingGift();

        Observable<GivingGiftCallBean> givingGift(long giftId, String userId, String produceId);

        Observable<PurchaseListBean> loadPurchaseList(String type);
    }
}
