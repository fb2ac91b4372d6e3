/*
 * Defines the gift wall's view, presenter and model, with a first load and a load-more that share
 * one Model call.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.GiftWallBean;

import io.reactivex.Observable;

public interface GiftWallContract {

    interface View extends IBaseView {

        void successLoadGiftWallData(GiftWallBean giftWallBean);

        void failLoadGiftWallData();

        void successLoadMoreGiftWallData(GiftWallBean giftWallBean);
    }

    interface Presenter {

        void getGiftWallData(String userId);

        /**
         * Only the first load has a failure callback in View.
         */
        void loadMoreGiftWallData(String userId);
    }

    interface Model {

        /**
         * Takes page and size as strings and no user id, so the presenter supplies paging values
         * that its own methods do not receive.
         */
        Observable<GiftWallBean> loadGiftWallData(String page, String size);
    }

}
