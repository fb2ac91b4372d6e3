/*
 * Declares the main activity's contract. The Presenter fetches an unread count by id, sends a
 * shake from fromUid and runs checkVersional with the BaseActivity itself. The View receives the
 * unread count as a whole IndexMsgUnreadNumberModel and the shake result as a BaseBean.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.IndexMsgUnreadNumberModel;

/**
 * MainActivity界面接口
 */
public interface MainContract {
    interface View {
        void setPresenter(Presenter presenter);

        void showLoading();

        void hideLoading();

        void getIndexMsgUnreadNumberSuccess(IndexMsgUnreadNumberModel result);

        void userShakeSuccess(BaseBean result);
    }

    interface Presenter extends SocialMediaCallback{
        void starLoadData();

        void indexMsgUnreadNumber(String id);

        void userShake(String fromUid);

        void checkVersional(BaseActivity activity);
    }
}
