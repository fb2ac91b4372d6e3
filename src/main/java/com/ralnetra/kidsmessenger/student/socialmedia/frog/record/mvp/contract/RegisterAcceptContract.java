/*
 * Serves the screen shown after a successful registration: loading friends to add, accepting a
 * pending friend addition by id, and saving an SMS invite, each with a matching View callback.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.AcceptLaterUserAddFriendBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SmsInviteSaveBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets.RegisterAcceptBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 注册成功提示界面
 */
public interface RegisterAcceptContract {

    interface Model {
        Observable<List<RegisterAcceptBean>> loadRegAddFriendList();

        Observable<AcceptLaterUserAddFriendBean> acceptLaterUserAddFriend(String now, String id);

        Observable<SmsInviteSaveBean> smsInviteSave(String now);
    }

    interface View extends IBaseView {

        void successGetRegAddFriendList(List<RegisterAcceptBean> data);

        void successAcceptLaterUserAddFriend(AcceptLaterUserAddFriendBean bean);

        void successSmsInviteSave(SmsInviteSaveBean data);
    }

    /**
     * Unlike every other contract here, this Presenter does not extend IBasePresenter.
     */
    interface Presenter {
        /**
         * Hands the Observable back to its caller instead of being a void call, while the View
         * still declares successGetRegAddFriendList for the same list type.
         */
        Observable<List<RegisterAcceptBean>> getRegAddFriendList();

        void acceptLaterUserAddFriend(String now, String id);

        void smsInviteSave(String now);


    }

}
