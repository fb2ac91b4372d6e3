/*
 * Declares the MVP contract for uploading phone numbers. Model yields FriendsBean items while View
 * receives UserModel items, so something between them has to convert one into the other.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.FriendsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;

import io.reactivex.Observable;

import java.util.List;

public interface SyncContactContract {
    interface View extends IBaseView {
        void saveUserPhoneBookListSuccess(List<UserModel> userModelList);
    }

    interface Model {
        Observable<List<FriendsBean>> saveUserPhoneBookList(String phoneNumbers);
    }

    interface Presenter extends IBasePresenter {
        /**
         * isFirst exists only at Presenter level; Model's method has no such parameter, so the
         * flag never reaches the request.
         */
        void saveUserPhoneBookList(String phoneNumbers, boolean isFirst);
    }
}
