/*
 * Declares a paged list of MsgCheerBean items filtered by a type string, which getCheer and
 * getCheerMore both take. The View has separate callbacks for the first and later pages and a
 * single argument-less error callback.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.MsgCheerBean;

import java.util.List;

/**
 * 鼓励内容列表界面接口
 */
public interface MsgCheerContract {
    interface View {
        void setPresenter(Presenter presenter);

        void showLoading();

        void hideLoading();

        void getCheerSuccess(List<MsgCheerBean> data);

        void getCheerMoreSuccess(List<MsgCheerBean> data);

        void getCheerError();
    }

    interface Presenter extends SocialMediaCallback {

        void starLoadData();

        void getCheer(String type);

        void getCheerMore(String type);
    }
}
