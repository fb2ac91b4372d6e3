/*
 * Declares empty Presenter, View and Model roles, so implementers get only what IBasePresenter and
 * IBaseView already define, and the Model carries no methods at all.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;

public interface LocationContract {

    interface Presenter extends IBasePresenter {
    }

    interface View extends IBaseView {
    }

    interface Model {
    }
}
