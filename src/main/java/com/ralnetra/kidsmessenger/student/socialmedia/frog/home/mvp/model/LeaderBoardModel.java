/*
 * Implements the leaderboard model by calling the HomeApi service with the given link and
 * unwrapping the response.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.home.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.home.api.HomeApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.home.mvp.bean.RankContentListBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.home.mvp.contract.LeaderBoardContract;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.Observable;

/**
 * -  @ClassName:  LeaderBoardModel
 * -  @Description:  排行榜MVP的Model层实现层
 **/
public class LeaderBoardModel implements LeaderBoardContract.Model {

  @Override
  public Observable<RankContentListBean> getUserAddFriendLeaderboardList(String nextLink) {
    // DefaultTransformer turns the Observable of BaseBean wrappers into one of the inner
    // RankContentListBean, matching the contract's return type.
    return HomeApi.get().getUserAddFriendLeaderboardList(nextLink).compose(new DefaultTransformer<>());
  }
}
