/*
 * Pairs a no-argument request for the friend message user list with a Model that returns
 * FriendUserMsgModel.Result and a View callback that receives that Result.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendUserMsgModel;

import io.reactivex.Observable;

public interface MentionContract {

    interface Presenter extends IBasePresenter {

        void getFriendMsgUserList();
    }

    interface View extends IBaseView {

        /**
         * This contract does not describe the extra boolean; its meaning is set by the
         * implementing classes.
         */
        void getFriendMsgUserListSuccess(FriendUserMsgModel.Result result, boolean flag);
    }

    interface Model {

        Observable<FriendUserMsgModel.Result> getFriendMsgUserList();
    }
}
