/*
 * Implements the friends Model with three stateless calls to GetUserApi: pending friend requests,
 * rejecting one request, and the friend list. Each wraps the API Observable in a new
 * DefaultTransformer and hands it back without subscribing.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api.GetUserApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.FriendsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.RequestsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.FriendsContract;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.Observable;

import java.util.List;

public class FriendsModel implements FriendsContract.Model {
    /**
     * 获取新的朋友；
     */
    @Override
    public Observable<RequestsBean> getRequests(String url, String type) {
        return GetUserApi.get().getRequests(url, type).compose(new DefaultTransformer());
    }

    /**
     * 拒绝好友申请；
     */
    @Override
    public Observable<Object> delAddFriendRequest(String msgId, String msgType, String friendUserId) {
        // All three identifiers are forwarded as given; nothing here checks them, so a missing
        // msgId or friendUserId reaches the API unchanged.
        return GetUserApi.get().delAddFriendRequest(msgId, msgType, friendUserId).compose(new DefaultTransformer());
    }

    /**
     * 获取朋友列表；
     */
    @Override
    public Observable<List<FriendsBean>> getFriends() {
        return GetUserApi.get().getFriendList().compose(new DefaultTransformer());
    }
}
