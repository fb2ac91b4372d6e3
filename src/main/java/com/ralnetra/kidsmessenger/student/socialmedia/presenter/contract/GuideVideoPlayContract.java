/*
 * Declares a contract that loads a friend's videos by friendId and hands the View a list of
 * GuideVideoBean.Result. The View declares a success callback alone.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GuideVideoBean;

import java.util.List;

/**
 * 导览好友视频界面接口
 */
public interface GuideVideoPlayContract {
    interface View {
        void setPresenter(Presenter presenter);

        void showLoading();

        void hideLoading();

        void getFriendVideoSuccess(List<GuideVideoBean.Result> videList);
    }

    interface Presenter extends SocialMediaCallback {
        void starLoadData();

        void getFriendVideo(String friendId);
    }
}
