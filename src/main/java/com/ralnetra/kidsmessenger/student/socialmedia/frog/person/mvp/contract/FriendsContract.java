/*
 * Declares the friends screen: a one-shot friend list, a paged list of friend requests with
 * success, error and no-more callbacks, and deleting an add-friend request. The Model returns
 * FriendsBean elements while the View takes UserModel, so the presenter must convert one into the
 * other before calling getFriendsSuccess.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.FriendsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.RequestsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;

import io.reactivex.Observable;

import java.util.List;

public interface FriendsContract {

    interface Model {
        Observable<List<FriendsBean>> getFriends();

        /**
         * The page travels in the url. getRequests and getRequestsMore take none, so the presenter
         * holds the page state.
         */
        Observable<RequestsBean> getRequests(String url, String type);

        /**
         * Takes message id, message type and friend user id, all as Strings; the result is
         * Observable<Object>, so only success or failure is used.
         */
        Observable<Object> delAddFriendRequest(String msgId, String msgType, String friendUserId);

    }

    interface View extends IBaseView {
        /**
         * Has an isLoadMore flag although the presenter declares no load-more call for friends.
         */
        void getFriendsSuccess(List<UserModel> data, boolean isLoadMore);

        void getFriendsError();

        void delAddFriendRequestSuccess();

        void getRequestsSuccess(RequestsBean data, boolean isLoadMore);
        void getRequestsError();
        /**
         * Lets the view stop paging without treating the end of the list as an error.
         */
        void getRequestsNoMore();

    }

    interface Presenter extends IBasePresenter {
        void getFriends();

        void getRequests();
        void getRequestsMore();

        void delAddFriendRequest(String msgId, String msgType, String friendUserId);

    }
}
