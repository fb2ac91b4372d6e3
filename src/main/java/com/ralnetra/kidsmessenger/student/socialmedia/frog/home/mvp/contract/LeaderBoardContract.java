/*
 * Defines the three roles of the leaderboard screen. The Model fetches a page by link, the
 * Presenter starts a first load or loads more, and the View receives the entries or a no-more or
 * error signal.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.home.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.home.mvp.bean.RankContentBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.home.mvp.bean.RankContentListBean;

import io.reactivex.Observable;

import java.util.List;

public interface LeaderBoardContract {

  interface Model {
    Observable<RankContentListBean> getUserAddFriendLeaderboardList(String nextLink);
  }

  interface View extends IBaseView {
    /**
     * Both flags arrive in the same call as the items, so the view gets the paging state together
     * with the data.
     */
    void getUserAddFriendLeaderboardListSuccess(List<RankContentBean> items,boolean isNoMore, boolean isRefresh);
    void getUserAddFriendLeaderboardListNoMore();
    void getUserAddFriendLeaderboardListError();
  }

  interface Presenter extends IBasePresenter {
    void getUserAddFriendLeaderboardList();
    void getUserAddFriendLeaderboardListMore();
  }
}
