/*
 * Connects the gift-giving view to GivingGiftModel through three independent requests: sending a
 * gift, loading a user's purchase list, and loading purchased gifts. Each subscribes a
 * ModelResultObserver and forwards the response bean to its own view method after checking that
 * getView() is not null. No state is kept between calls, so they can be made in any order.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.GivingGiftBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.GivingGiftCallBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.PurchaseListBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.contract.GivingGiftContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.model.GivingGiftModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;

public class GivingGiftPresenter extends BasePresenter<GivingGiftContract.View, GivingGiftModel> implements GivingGiftContract.Presenter {
    @Override
    public void givingGift(long v1Gift, String userId, String toUserId) {
        // Sending a gift uses an observer built without a string, unlike the two loads, and it is
        // the only call here that reports failure, passing the ModelException itself to the view.
        getModel().givingGift(v1Gift, userId, toUserId).subscribe(
                new ModelResultObserver<GivingGiftCallBean>() {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().failGivingGift(e);
                        }
                    }

                    @Override
                    public void onSuccess(GivingGiftCallBean bean, boolean isCache) {
                        if (getView() != null) {
                            getView().successGivingGift(bean);
                        }
                    }
                }
        );
    }

    @Override
    public void getPurchaseList(String userId) {
        getModel().loadPurchaseList(userId).subscribe(
                new ModelResultObserver<PurchaseListBean>("growAlong/v1/api/coursePackage/getPurchaseList" + userId) {
                    @Override
                    public void onSuccess(PurchaseListBean bean, boolean isCache) {
                        if (getView() != null) {
                            getView().successLoadPurchaseList(bean);
                        }
                    }
                }
        );
    }

    @Override
    public void getGivingGift() {
        getModel().loadGivingGift().subscribe(
                new ModelResultObserver<GivingGiftBean>("norteNia/v1/api/gift/getPurchasedGiftsListV2v1_gift") {
                    @Override
                    public void onSuccess(GivingGiftBean bean, boolean isCache) {
                        if (getView() != null) {
                            getView().successGivingGiftData(bean);
                        }
                    }
                }
        );
    }
}
