/*
 * Wraps three RegisterAcceptApi requests for the register accept flow: loading the list of users
 * who registered and can be added as friends, saving an SMS invite for a platform, and accepting a
 * later friend add with a remark. Each call obtains the API through getInstance and composes
 * DefaultTransformer, with no schedulers or state in this class.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.api.RegisterAcceptApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.AcceptLaterUserAddFriendBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SmsInviteSaveBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.RegisterAcceptContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets.RegisterAcceptBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.Observable;

import java.util.List;

public class RegisterAcceptModel implements RegisterAcceptContract.Model {
    /**
     * Emits the whole list as one item rather than one item per bean.
     */
    @Override
    public Observable<List<RegisterAcceptBean>> loadRegAddFriendList() {
        return RegisterAcceptApi.getInstance().
                getRegAddFriendList()
                .compose(new DefaultTransformer<>());
    }

    /**
     * platform is forwarded unchanged as the only request argument.
     */
    @Override
    public Observable<SmsInviteSaveBean> smsInviteSave(String platform) {
        return RegisterAcceptApi.getInstance()
                .smsInviteSave(platform)
                .compose(new DefaultTransformer<>());
    }

    /**
     * friendUserId and remark are forwarded in that order to the matching API call.
     */
    @Override
    public Observable<AcceptLaterUserAddFriendBean> acceptLaterUserAddFriend(String friendUserId, String remark) {
        return RegisterAcceptApi.getInstance()
                .acceptLaterUserAddFriend(friendUserId, remark)
                .compose(new DefaultTransformer<>());
    }
}
