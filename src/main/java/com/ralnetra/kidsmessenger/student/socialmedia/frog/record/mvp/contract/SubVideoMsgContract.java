/*
 * Defines paged loading of reply messages: the Model fetches a SubVideoMsgBean page by String page
 * number, and the View receives either a SubVideoMsgInfoBean list with a load-more flag or an
 * error callback.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SubVideoMsgBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SubVideoMsgInfoBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 功能描述：回复消息
 */

public interface SubVideoMsgContract {

    interface Model {
        Observable<SubVideoMsgBean> getUserCorrelationSubVideoPageList(String pageNo);
    }

    interface View extends IBaseView {
        void getUserCorrelationSubVideoPageListSuccess(List<SubVideoMsgInfoBean> list, boolean isLoadMore);
        void getUserCorrelationSubVideoPageListError();
    }

    interface Presenter extends IBasePresenter {
        /**
         * Neither the first-page call nor the more call takes a page number, so the presenter
         * implementation holds the page position.
         */
        void getUserCorrelationSubVideoPageList();
        void getUserCorrelationSubVideoPageListMore();
    }
}
