/*
 * Loads the explore screen by chaining two requests: first the best-friend-of list, then, once
 * that succeeds, the mutual-friend list, and it hands both to the view together as one
 * ExploreBean. The page marker from each best-friend-of response is kept in PageSet, and later
 * load-more calls append it to the request path and then replace it with the newest page's marker.
 * loadExploreData must succeed once before loadMoreBestFriendOfList is called, or the path is
 * built while PageSet is still null and concatenates as "null". Each view call first checks that
 * getView() is not null.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.BestFriendOfBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.ExploreBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.MutualFriendBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.contract.ExploreContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.model.ExploreModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;

public class ExplorePresenter extends BasePresenter<ExploreContract.View, ExploreModel> implements ExploreContract.Presenter {

    /**
     * Page marker of the last best-friend-of page received; both success handlers write it and the
     * next load-more request reads it.
     */
    private String PageSet;

    @Override
    public void loadExploreData(String videoUserId) {
        // This outer observer adds no onFailure override, so only a failure of the nested
        // mutual-friend request is reported here through onFailLoadExploreData.
        getModel().loadBestFriendOfList(videoUserId).subscribe(
                new ModelResultObserver<BestFriendOfBean>("growAlong/v2/api/user/getBestFriendOfList" + videoUserId) {
                    @Override
                    public void onSuccess(BestFriendOfBean bestFriendOf, boolean isCache) {
                        PageSet = bestFriendOf.getPageSet();
                        // PageSet is stored before this nested request is built, so the observer
                        // string already ends with the new marker; with id "42" and marker "p2",
                        // it is the path followed by "42p2".
                        getModel().loadMutualFriendList(videoUserId).subscribe(new ModelResultObserver<MutualFriendBean>("growAlong/v2/api/user/getMutualFriendList" + videoUserId + PageSet) {
                            @Override
                            public void onFailure(ModelException e) {
                                super.onFailure(e);
                                if (getView() != null) {
                                    getView().onFailLoadExploreData();
                                }
                            }

                            @Override
                            public void onSuccess(MutualFriendBean mutualFriend, boolean isCache) {
                                // bestFriendOf is captured from the outer callback, so the
                                // combined bean holds both responses, and the view gets nothing
                                // until both requests have succeeded.
                                ExploreBean bean = new ExploreBean().setBestFriendOfBean(bestFriendOf).setMutualFriendBean(mutualFriend);
                                if (getView() != null) {
                                    getView().successLoadExploreData(bean);
                                }
                            }
                        });
                    }
                }
        );
    }

    @Override
    public void loadMoreBestFriendOfList(SmartRefreshHorizontal refresh, String videoUserId) {
        // The first argument is the path with "?" and the current PageSet appended; for example,
        // PageSet "p2" gives a string ending "getBestFriendOfList?p2".
        getModel().loadMoreBestFriendOfList("norteNia/v2/api/user/getBestFriendOfList?" + PageSet, videoUserId).subscribe(
                new ModelResultObserver<BestFriendOfBean>("norteNia/v2/api/user/getBestFriendOfList?" + PageSet + videoUserId) {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        // refresh.finishLoadMore() is called on both the failure and success paths, so the
                        // control gets the same call either way.
                        refresh.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(BestFriendOfBean bean, boolean isCache) {
                        // The marker is replaced before the view is notified, so a load-more
                        // started from inside the view callback asks for the page after this one.
                        PageSet = bean.getPageSet();
                        refresh.finishLoadMore();
                        if (getView() != null) {
                            getView().successLoadMoreBestFriendOfList(bean);
                        }
                    }
                }
        );
    }
}
