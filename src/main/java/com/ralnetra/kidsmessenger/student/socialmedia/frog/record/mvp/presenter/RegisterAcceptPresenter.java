package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.AcceptLaterUserAddFriendBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SmsInviteSaveBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.RegisterAcceptContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.model.RegisterAcceptModel;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets.RegisterAcceptBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;

import java.util.List;

import io.reactivex.Observable;

/**
 * Friends who registered after my invite: list them, accept or postpone them, and record SMS
 * invites.
 */
public class RegisterAcceptPresenter extends BasePresenter<RegisterAcceptContract.View, RegisterAcceptModel> implements RegisterAcceptContract.Presenter {

    @Override
    public Observable<List<RegisterAcceptBean>> getRegAddFriendList() {
        return getModel().loadRegAddFriendList();
    }

    @Override
    public void acceptLaterUserAddFriend(String friendUserId, String type) {
        getModel().acceptLaterUserAddFriend(friendUserId, type)
                .subscribe(new ModelResultObserver<AcceptLaterUserAddFriendBean>() {
                    @Override
                    public void onSuccess(AcceptLaterUserAddFriendBean result, boolean isCache) {
                        if (getView() != null) {
                            getView().successAcceptLaterUserAddFriend(result);
                        }
                    }
                });
    }

    @Override
    public void smsInviteSave(String telPhone) {
        getModel().smsInviteSave(telPhone)
                .subscribe(new ModelResultObserver<SmsInviteSaveBean>() {
                    @Override
                    public void onSuccess(SmsInviteSaveBean result, boolean isCache) {
                        // The friend list, search and explore screens record invites without
                        // being this contract's view: only such a view hears of the answer.
                        if (getView() instanceof RegisterAcceptContract.View) {
                            getView().successSmsInviteSave(result);
                        }
                    }
                });
    }
}
