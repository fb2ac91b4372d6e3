package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.LeaderBoardModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import h.a.e0.a;
import h.a.l_2;

public class LeaderBoardModle {

    /**
     * Fetches leaderboard data for id. Anything failing in the ServerExceptionMap step also ends
     * in ModelExceptionMap, since that step comes last.
     */
    public l_2<LeaderBoardModel> getLeaderboardList(String id) {
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        return apiService.getLeaderboardList(id)
                .subscribeOn(a.b())
                .map(new ServerExceptionMap<LeaderBoardModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

}
