package com.ralnetra.kidsmessenger.student.socialmedia.frog.wyd.mvp;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ShakeUserBean;

import h.a.l_2;

/**
 * Groups the view, presenter and model roles of the shake user record list.
 */
public interface WydRecordContract {
    interface View extends IBaseView {
        /**
         * isDownWard is handed back exactly as passed to getRecordList.
         */
        void getVideoRecordDataSuccess(ShakeUserBean bean,boolean isDownWard);
    }

    interface Presenter extends IBasePresenter {
        void getRecordList(boolean isDownWard);
    }

    interface Model {
        l_2<ShakeUserBean> getUserShakeRecUserInfoList(String pageSet);
    }

}
