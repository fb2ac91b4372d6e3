/*
 * Groups the three MVP roles for ignoring one user's shake entry by id: the Presenter takes the
 * id, the Model returns an Observable of BaseBean, and the View receives that same BaseBean.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;

import io.reactivex.Observable;

public interface IgnoreShakeContract {

    interface Presenter extends IBasePresenter {
        void ignoreUserShake(String id);
    }

    interface View extends IBaseView {
        void ignoreUserShakeSuccess(BaseBean baseBean);
    }

    interface Model {
        Observable<BaseBean> ignoreUserShake(String id);
    }
}
