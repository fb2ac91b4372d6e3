/*
 * Exposes the Retrofit service for the friend leaderboard through a lazily created singleton.
 * get() returns the service held by that single HomeApi, and getServerClass hands BaseApi the
 * interface class.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.home.api;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.home.mvp.bean.RankContentListBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.net.BaseApi;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Url;

public class HomeApi extends BaseApi<HomeApi.APIServer> {
 
  public static APIServer get() {
    return HomeApiHolder.INSTANCE.apiServer;
  }

  public interface APIServer {

    //获取排行榜列表
    @POST
    Observable<BaseBean<RankContentListBean>> getUserAddFriendLeaderboardList(@Url String url);

 
  }

  @Override
  public Class getServerClass() {
    return HomeApi.APIServer.class;
  }

  /**
   * -
   * 私有内部类，使用内部类维护单例
   */
  private static class HomeApiHolder {
    private static final HomeApi INSTANCE = new HomeApi();
  }
}
