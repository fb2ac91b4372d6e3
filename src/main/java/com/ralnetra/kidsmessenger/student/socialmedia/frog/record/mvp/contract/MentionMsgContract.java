/*
 * Defines paged loading of mention messages: the Model fetches a MentionMsgBean page by number,
 * while the View gets either a List of SubVideoMsgInfoBean with a load-more flag or an error
 * callback.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.MentionMsgBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SubVideoMsgInfoBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 功能描述：提到的消息
 */

public interface MentionMsgContract {

    interface Model {
        /**
         * The page number is a String, and neither Presenter method takes one, so any page counter
         * lives in the presenter implementation.
         */
        Observable<MentionMsgBean> getUserMentionMsgPageList(String pageNo);
    }

    interface View extends IBaseView {
        void getUserMentionMsgPageListSuccess(List<SubVideoMsgInfoBean> list, boolean isLoadMore);
        void getUserMentionMsgPageListError();
    }

    interface Presenter extends IBasePresenter {
        void getUserMentionMsgPageList();
        void getUserMentionMsgPageListMore();
    }
}
