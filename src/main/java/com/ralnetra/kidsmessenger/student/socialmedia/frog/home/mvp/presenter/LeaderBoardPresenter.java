/*
 * Loads the add-friend leaderboard for its view, one page at a time. The first-page call fetches
 * from a fixed endpoint and keeps the paging string from the response in mPageSet. The load-more
 * call appends that string as the query of the next request, so it relies on an earlier successful
 * load. Both calls handle results on the Android main thread and report through the view's
 * success, error or no-more callbacks. A response whose list is null is reported as an error, not
 * as an empty page.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.home.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.home.mvp.bean.RankContentBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.home.mvp.bean.RankContentListBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.home.mvp.contract.LeaderBoardContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.home.mvp.model.LeaderBoardModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class LeaderBoardPresenter extends BasePresenter<LeaderBoardContract.View, LeaderBoardModel> implements LeaderBoardContract.Presenter {

    /**
     * Paging token from the last successful response, appended verbatim after '?' by the load-more
     * call. It is overwritten on every success, cached results included, and left as it was on
     * failure.
     */
    private String mPageSet;

    /**
     * 获取排行榜列表
     */

    @Override
    public void getUserAddFriendLeaderboardList() {
        String url = "growAlong/v2/api/leaderboard/getUserAddFriendLeaderboardList";
        // Results move to the main thread before subscribing, so the view callbacks run on the UI
        // thread.
        getModel().getUserAddFriendLeaderboardList(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<RankContentListBean>(url) {
                    @Override
                    public void onFailure(ModelException m) {
                        // super.onFailure runs first for the observer's own handling, and the view
                        // callback is skipped once the view is detached.
                        super.onFailure(m);
                        if (getView() != null) {
                            getView().getUserAddFriendLeaderboardListError();
                        }
                    }

                    @Override
                    public void onSuccess(RankContentListBean rankContentListBean, boolean isCacheData) {

                        // A detached view or a null body ends the callback quietly, with no error
                        // callback and mPageSet left untouched.
                        if (getView() == null || rankContentListBean == null){
                            return;
                        }

                        mPageSet = rankContentListBean.getPageSet();
                        List<RankContentBean> findRespVoList = rankContentListBean.getFindRespVoList();
                        if (findRespVoList != null) {
                            // true marks the first page, so the view can replace its rows rather
                            // than append; isCacheData is passed through unchanged.
                            getView().getUserAddFriendLeaderboardListSuccess(findRespVoList,true,isCacheData);
                        } else {
                            getView().getUserAddFriendLeaderboardListError();
                        }
                    }
                });
    }

    /**
     * 加载更多
     */
    @Override
    public void getUserAddFriendLeaderboardListMore() {

        // GAUtil decides from the stored token whether another page exists. When there is none, no
        // request is sent and the view gets the no-more callback.
        if (GAUtil.getInstance().isLoadNextPage(mPageSet)) {
            // A stored token T gives a URL ending in "getUserAddFriendLeaderboardList?T".
            String url = "norteNia/v2/api/leaderboard/getUserAddFriendLeaderboardList?" + mPageSet;
            getModel().getUserAddFriendLeaderboardList(url)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ModelResultObserver<RankContentListBean>(url) {
                        @Override
                        public void onFailure(ModelException m) {
                            super.onFailure(m);
                            if (getView() != null) {
                                getView().getUserAddFriendLeaderboardListError();
                            }
                        }

                        @Override
                        public void onSuccess(RankContentListBean rankContentListBean, boolean isCacheData) {

                            if (getView() == null || rankContentListBean == null){
                                return;
                            }

                            mPageSet = rankContentListBean.getPageSet();
                            List<RankContentBean> findRespVoList = rankContentListBean.getFindRespVoList();
                            if (findRespVoList != null) {
                                // false marks an appended page.
                                getView().getUserAddFriendLeaderboardListSuccess(findRespVoList,false,isCacheData);
                            } else {
                                getView().getUserAddFriendLeaderboardListError();
                            }
                        }
                    });
        } else {
            getView().getUserAddFriendLeaderboardListNoMore();
        }
    }

}
