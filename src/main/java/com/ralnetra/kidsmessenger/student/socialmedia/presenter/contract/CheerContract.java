/*
 * Declares a contract for cheers on a video, and both Presenter calls take the video id as a
 * String. getVideoCheerList delivers a list of CheerListModel.Result, and saveVideoCheer delivers
 * one CheerModel.Result. Each has an argument-less error callback.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.CheerListModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.CheerModel;

import java.util.List;

/**
 * 鼓励界面接口
 */
public interface CheerContract {
    interface View {
        void setPresenter(Presenter presenter);

        void showLoading();

        void hideLoading();

        void getVideoCheerListSuccess(List<CheerListModel.Result> data);

        void getVideoCheerListError();

        void saveVideoCheerSuccess(CheerModel.Result result);

        void saveVideoCheerError();
    }

    interface Presenter extends SocialMediaCallback {
        void starLoadData();

        void getVideoCheerList(String videoId);

        void saveVideoCheer(String videoId);
    }
}
