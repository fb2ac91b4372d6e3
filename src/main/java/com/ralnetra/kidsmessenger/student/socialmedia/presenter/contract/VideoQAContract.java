/*
 * Contract for a question-and-answer list that loads more on demand. getVideoQAList and
 * getVideoQAListMore take no arguments, so any paging position is kept by the implementation. Both
 * answer with lists of VideoQABean, and only the first load has an error callback.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.VideoQABean;

import java.util.List;

public interface VideoQAContract {

    interface View {

        void showLoading();

        void hideLoading();

        void getVideoQAListSuccess(List<VideoQABean> videoQABeanList);

        void getVideoQAListError();

        void getVideoQAListMoreSuccess(List<VideoQABean> videoQABeanList);

        void setPresenter(Presenter presenter);
    }

    interface Presenter extends SocialMediaCallback {
        void starLoadData();

        void getVideoQAList();

        void getVideoQAListMore();
    }
}
