/*
 * Declares a paged list of FindRespVoBean items, and neither Presenter call takes a paging
 * argument. The first page and later pages reach the View through separate success callbacks, and
 * one argument-less error callback is declared.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FindRespVoBean;

import java.util.List;

/**
 * 穿越文字消息列表界面接口
 */
public interface MessageListContract {
    interface View {
        void setPresenter(Presenter presenter);

        void showLoading();

        void hideLoading();

        void getTimeTravelMsgListSuccess(List<FindRespVoBean> timeGiftWordList);

        void getTimeTravelMsgListError();

        void getTimeTravelMsgListMoreSuccess(List<FindRespVoBean> data);
    }

    interface Presenter extends SocialMediaCallback {
        void starLoadData();

        void getTimeTravelMsgList();

        void getTimeTravelMsgListMore();
    }
}
