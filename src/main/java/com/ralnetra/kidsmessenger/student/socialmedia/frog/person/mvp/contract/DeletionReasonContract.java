/*
 * Declares sending the chosen deletion reasons as a list of strings. The Model's
 * Observable<Object> carries no typed result, and the View has only a success callback.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;

import io.reactivex.Observable;

import java.util.List;

public interface DeletionReasonContract {

    interface Model {

        Observable<Object> sendDeletionReason(List<String> deleteReasonStrList);

    }

    interface View extends IBaseView {
        void sendDeletionReasonSuccess();

    }

    interface Presenter extends IBasePresenter {
        void sendDeletionReason(List<String> deleteReasonStrList);

    }
}
