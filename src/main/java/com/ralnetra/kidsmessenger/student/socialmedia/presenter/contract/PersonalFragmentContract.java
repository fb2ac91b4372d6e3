/*
 * Declares the personal screen's contract on the IBasePresenter and IBaseView base types rather
 * than SocialMediaCallback. Its View therefore declares no setPresenter, showLoading or
 * hideLoading of its own. The Presenter fetches the unread count, the user, a vlog video list with
 * its next page and the account balance.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.model.IndexMsgUnreadNumberModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.LoginBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserAccBalanceModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.personal.NetPersonModel;

/**
 * 我的界面接口
 */
public interface PersonalFragmentContract {
    interface Presenter extends IBasePresenter {
        void indexMsgUnreadNumber(String uid);

        void getUser();

        void getUserVlogVideoList(String userId, String username);

        void getUserVlogVideoMoreList(String userId, String vlogIds);

        void getUserAccBalance();
    }


    /**
     * Success and error callbacks are paired for both vlog lists and the balance, while the unread
     * count and the user fetch have success callbacks only. getUserSuccess takes a LoginBean.
     */
    interface View extends IBaseView {
        void indexMsgUnreadNumberSuccess(IndexMsgUnreadNumberModel result);

        void getUserSuccess(LoginBean convert);

        void getUserVlogVideoListSuccess(NetPersonModel result);

        void getUserVlogVideoMoreListSuccess(NetPersonModel result);

        void getUserVlogVideoMoreListError();

        void getUserVlogVideoListError();

        void getUserAccBalanceSuccess(UserAccBalanceModel.Result data);

        void getUserAccBalanceError();
    }

}
