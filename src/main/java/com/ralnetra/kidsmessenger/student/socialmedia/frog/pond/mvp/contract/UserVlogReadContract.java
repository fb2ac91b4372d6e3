/*
 * Contract for the vlog read list. The Model fetches a UserVlogReadBean with no arguments, and the
 * Presenter starts the request with an isLoad flag. The View receives a bean, a message and a
 * boolean, or a failure callback.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.UserVlogReadBean;

import io.reactivex.Observable;

public interface UserVlogReadContract {
    //view层接口，需要view实现什么操作
    interface View extends IBaseView {

        void getUserNewsVlogVideoReadListSuccess(UserVlogReadBean bean, String message, boolean isLoad);

        void getUserNewsVlogVideoReadListFailed();
    }

    //presenter层接口，请求server需要传入的参数，也就是presenter层需要做的事情
    interface Presenter extends IBasePresenter {

        void getUserVlogRead(boolean isLoad);
    }

    //Model数据层接口，presenter调用引用返回的rx数据
    interface Model {
        Observable<UserVlogReadBean> getUserNewsVlogVideoReadList();
    }

}
