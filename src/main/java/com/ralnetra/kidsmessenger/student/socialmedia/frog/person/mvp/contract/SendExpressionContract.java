/*
 * Declares the MVP contract for sending an expression. Model returns an Observable for the
 * request, Presenter takes the same four arguments and returns nothing, and View gets a
 * no-argument callback on success.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;

import io.reactivex.Observable;

public interface SendExpressionContract {
    interface View extends IBaseView {
        void sendExpressionSuccess();
    }

    interface Model {
        Observable<Object> sendExpression(String type, int recId, String recType, String friendUserId);
    }

    interface Presenter extends IBasePresenter {
        void sendExpression(String type, int recId, String recType, String friendUserId);
    }
}
