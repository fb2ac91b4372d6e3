package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.AcceptLaterUserAddFriendBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SmsInviteSaveBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets.RegisterAcceptBean;

import h.a.l_2;

import java.util.List;

/**
 * 注册成功提示界面
 */
public interface RegisterAcceptContract {

    interface Model {
        l_2<List<RegisterAcceptBean>> loadRegAddFriendList();

        l_2<AcceptLaterUserAddFriendBean> acceptLaterUserAddFriend(String now, String id);

        l_2<SmsInviteSaveBean> smsInviteSave(String now);
    }

    interface View extends IBaseView {

        void successGetRegAddFriendList(List<RegisterAcceptBean> data);

        void successAcceptLaterUserAddFriend(AcceptLaterUserAddFriendBean bean);

        void successSmsInviteSave(SmsInviteSaveBean data);
    }

    interface Presenter {
        l_2<List<RegisterAcceptBean>> getRegAddFriendList();

        void acceptLaterUserAddFriend(String now, String id);

        void smsInviteSave(String now);


    }

}
