/*
 * Declares the current user's own profile screen: merged account data, a paged list of the user's
 * vlog videos, the account balance, and deleting videos. The Presenter's load methods take no page
 * or URL, so the presenter builds the URL and keeps the page state it passes to the Model.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract;

import android.os.Parcelable;

import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.UserAccBalanceBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;

import io.reactivex.Observable;

public interface GetCenterInfoContract {

    interface Model {
        //获取我个人界面所有信息
        Observable<BaseBean<? extends Parcelable>> getMergeData(String url);

        /**
         * The page travels in the url. The presenter method takes no page, so it tracks the page itself.
         */
        Observable<StickerPondBean> getUserVlogVideoListV2(String url);

        Observable<UserAccBalanceBean> getUserAccBalance();

        /**
         * videoIds is a single String, so several ids must be packed into it by the caller; this
         * contract does not fix the format.
         */
        Observable<?> delVideos(String videoIds);

    }

    interface View extends IBaseView {
        void getUserSuccess(AccountInfo data);
        void getUserError();
        void getUserVlogVideoListV2Success(StickerPondBean data, boolean isLoadMore);
        void getUserVlogVideoListV2Error();
        void getUserVlogVideoListV2NoMore();
        void getUserAccBalanceSuccess(UserAccBalanceBean data);
        /**
         * Deleting reports only success; no delete error callback is declared.
         */
        void delVideosSuccess();

    }

    interface Presenter extends IBasePresenter {
        //获取我个人界面所有信息
        void getMergeFriendUserData();

        void getUserVlogVideoListV2();

        void getUserAccBalance();

        void delVideos(String videoIds);

    }
}
