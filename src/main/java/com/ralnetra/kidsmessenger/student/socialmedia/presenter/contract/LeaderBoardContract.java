/*
 * Declares a leaderboard contract with one request. getLeaderboardList takes a type string, and
 * the View receives a list of LeaderBoardModel.Result or an argument-less error. There is no
 * paging call.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.LeaderBoardModel;

import java.util.List;

/**
 * 排行榜界面接口
 */
public interface LeaderBoardContract {
    interface View {
        void setPresenter(Presenter presenter);

        void showLoading();

        void hideLoading();

        void getLeaderboardListSuccess(List<LeaderBoardModel.Result> data);

        void getLeaderboardListError();
    }

    interface Presenter extends SocialMediaCallback {
        void starLoadData();

        void getLeaderboardList(String type);
    }
}
