/*
 * Declares submitting the user's profile details through NetPerfectUserInfo. The Model never
 * receives is_perfect; the Presenter takes it and both View callbacks carry it back, so the view
 * can tell which kind of submission finished.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.acount.NetPerfectUserInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;

import io.reactivex.Observable;

public interface PerfectUserContract {

    interface Model {
        /**
         * Returns the raw BaseBean type, so the response payload is untyped.
         */
        Observable<BaseBean> perfectUserInfo(NetPerfectUserInfo requestModelBean);

    }

    interface View extends IBaseView {
        void perfectUserInfoSuccess(boolean is_perfect);
        void perfectUserInfoError(boolean is_perfect);

    }

    interface Presenter extends IBasePresenter {
        void perfectUserInfo(boolean is_perfect, NetPerfectUserInfo requestModelBean);

    }
}
