/*
 * Drives a gift-shop screen through three requests: buying gifts, listing the gifts of a class,
 * and reading the user's account balance. Each public method calls showLoading on the view and
 * subscribes to an RxJava stream from GiftShopModle, with results delivered on the Android main
 * thread. Each one then answers with the matching success or error callback on the view. Every
 * path through each observer ends in hideLoading, so each showLoading is paired with one
 * hideLoading per request. The constructor registers itself with the view through setPresenter, so
 * the view holds its presenter as soon as construction finishes.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BuyGiftsModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GiftInfoModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserAccBalanceModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.ShopGiftContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.GiftShopModle;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class GiftShopPresenter implements ShopGiftContract.Presenter {
    protected ShopGiftContract.View mView;
    private final GiftShopModle mModel;
    public GiftShopPresenter(ShopGiftContract.View view, GiftShopModle model) {
        this.mView = view;
        this.mModel = model;
        // Both fields are assigned before this call, so anything the view does with the presenter
        // inside setPresenter already sees a usable model.
        mView.setPresenter(this);
    }


    @Override
    public void buyGifts(long giftSize, long giftId) {
        mView.showLoading();
        // The observer string joins the path, giftSize and giftId with no separator. For example,
        // giftSize 12 and giftId 345 give "growAlong/v1/api/gift/buyGifts12345".
        mModel.buyGifts(giftSize,giftId).observeOn(AndroidSchedulers.mainThread()).subscribe(new ModelResultObserver<BuyGiftsModel>("growAlong/v1/api/gift/buyGifts" + giftSize + giftId) {
            @Override
            public void onFailure(ModelException model) {
                // super.onFailure runs first, so the base observer's own failure handling happens
                // before the view is told.
                super.onFailure(model);
                mView.buyGiftsError();
                mView.hideLoading();
            }

            @Override
            public void onSuccess(BuyGiftsModel model, boolean fromDB) {
                // A null body and a body with null data are both treated as a failed purchase, so
                // buyGiftsSuccess only ever receives a non-null Result. The fromDB flag is
                // ignored, so a result marked as coming from the database is shown like any other.
                if (model != null) {
                    BuyGiftsModel.Result data = model.data;
                    if (data != null) {
                        mView.buyGiftsSuccess(data);
                    } else {
                        mView.buyGiftsError();
                    }
                }else {
                    mView.buyGiftsError();
                }
                // hideLoading sits after both branches so it runs whatever the outcome.
                mView.hideLoading();
            }
        });
    }




    @Override
    public void getGiftInfoList(String giftClass) {
        mView.showLoading();
        // The observer string appends giftClass directly, so giftClass "toy" gives the path
        // followed by "toy" with no separator.
        mModel.getGiftInfoList(giftClass).observeOn(AndroidSchedulers.mainThread()).subscribe(new ModelResultObserver<GiftInfoModel>("growAlong/v1/api/gift/getGiftInfoList" + giftClass) {
            @Override
            public void onFailure(ModelException model) {
                super.onFailure(model);
                mView.getGiftInfoListError();
                mView.hideLoading();
            }

            @Override
            public void onSuccess(GiftInfoModel model, boolean fromDB) {
                // The same null handling as the purchase applies: only a non-null Result reaches
                // getGiftInfoListSuccess.
                if (model != null) {
                    GiftInfoModel.Result data = model.data;
                    if (data != null) {
                        mView.getGiftInfoListSuccess(data);
                    } else {
                        mView.getGiftInfoListError();
                    }
                }else {
                    mView.getGiftInfoListError();
                }
                mView.hideLoading();
            }
        });
    }


    @Override
    public void getUserAccBalance() {
        mView.showLoading();
        // Unlike the two gift calls, the observer string here is a fixed path with nothing
        // appended.
        mModel.getUserAccBalance().observeOn(AndroidSchedulers.mainThread()).subscribe(new ModelResultObserver<UserAccBalanceModel>("growAlong/v1/api/user/getUserAccBalance") {
            @Override
            public void onFailure(ModelException model) {
                super.onFailure(model);
                mView.getUserAccBalanceError();
                mView.hideLoading();
            }

            @Override
            public void onSuccess(UserAccBalanceModel model, boolean fromDB) {
                if (model != null) {
                    UserAccBalanceModel.Result data = model.data;
                    if (data != null) {
                        mView.getUserAccBalanceSuccess(data);
                    } else {
                        mView.getUserAccBalanceError();
                    }
                }else {
                    mView.getUserAccBalanceError();
                }
                mView.hideLoading();
            }
        });
    }

    /**
     * Empty, so creating the presenter starts no request; nothing loads until a caller invokes one
     * of the request methods.
     */
    @Override
    public void starLoadData() {
    }
}
