package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendUserMsgModel;

import h.a.l_2;

public interface MentionContract {

    interface Presenter extends IBasePresenter {

        void getFriendMsgUserList();
    }

    interface View extends IBaseView {

        void getFriendMsgUserListSuccess(FriendUserMsgModel.Result result, boolean flag);
    }

    interface Model {

        l_2<FriendUserMsgModel.Result> getFriendMsgUserList();
    }
}
