/*
 * Declares fetching the current user. The Model returns a LoginBean and the View receives an
 * AccountInfo, so the presenter converts one into the other; no error callback is declared.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.model.LoginBean;

import io.reactivex.Observable;

public interface GetUserContract {

    interface Model {
        Observable<LoginBean> getUser();

    }

    interface View extends IBaseView {
        void getUserSuccess(AccountInfo data);

    }

    interface Presenter extends IBasePresenter {
        void getUser();

    }
}
