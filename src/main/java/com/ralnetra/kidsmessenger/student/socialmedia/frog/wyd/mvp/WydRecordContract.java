/*
 * Groups the three MVP roles for the record list. The Model returns a ShakeUserBean stream for a
 * request path, and the Presenter loads a list given a direction flag. The View then receives each
 * loaded bean together with that same flag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.wyd.mvp;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ShakeUserBean;

import io.reactivex.Observable;

public interface WydRecordContract {
    interface View extends IBaseView {
        void getVideoRecordDataSuccess(ShakeUserBean bean,boolean isDownWard);
    }

    interface Presenter extends IBasePresenter {
        void getRecordList(boolean isDownWard);
    }

    interface Model {
        Observable<ShakeUserBean> getUserShakeRecUserInfoList(String pageSet);
    }

}
