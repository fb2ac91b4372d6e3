/*
 * Declares a paged list of RequestMsgBean items, and neither Presenter call takes a paging
 * argument. The first and later pages reach the View through separate success callbacks, and one
 * argument-less error callback is declared.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.RequestMsgBean;

import java.util.List;

/**
 * 请求内容界面接口
 */
public interface RequestContract {
    interface View {
        void setPresenter(Presenter presenter);

        void showLoading();

        void hideLoading();

        void getRequestMsgListSuccess(List<RequestMsgBean> data);

        void getRequestMsgListMoreSuccess(List<RequestMsgBean> data);

        void getRequestMsgListError();
    }

    interface Presenter extends SocialMediaCallback{

        void starLoadData();

        void getRequestMsgList();

        void getRequestMsgListMore();

    }
}
