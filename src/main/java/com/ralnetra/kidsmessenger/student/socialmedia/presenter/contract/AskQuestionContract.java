/*
 * Declares the question screen's View and Presenter. saveVideoQA posts a question against a Long
 * video id, and the View receives only a bare success or error signal with no result object.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;

/**
 * 提问界面接口
 */
public interface AskQuestionContract {
    interface View {
        void setPresenter(Presenter presenter);

        void showLoading();

        void hideLoading();

        void saveVideoQASuccess();

        void saveVideoQAError();
    }

    interface Presenter extends SocialMediaCallback{
        void starLoadData();

        void saveVideoQA(Long videoId, String content, String isNotice, String question_videoUrl, String saveVideoUrl, String token, String key);
    }
}
