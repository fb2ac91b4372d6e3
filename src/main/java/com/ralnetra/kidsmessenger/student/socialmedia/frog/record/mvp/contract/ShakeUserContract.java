/*
 * Defines fetching recommended shake users page by page: the Model takes a page number as a String
 * and returns a ShakeUserBean.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ShakeUserBean;

import io.reactivex.Observable;

/**
 *  功能描述：摇一摇接口
 */

public interface ShakeUserContract {

    interface Model {
        Observable<ShakeUserBean> getUserShakeRecUserInfoList(String pageNo);
    }

    interface View extends IBaseView {
        void getUserShakeRecUserInfoListSuccess(ShakeUserBean shakeUserBeans, boolean flag);
    }

    interface Presenter extends IBasePresenter {
        /**
         * The only Presenter entry point takes no page number, so the implementation keeps the
         * current page.
         */
        void getUserShakeRecUserInfoListMore();
    }
}
