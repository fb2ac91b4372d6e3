/*
 * Loads a user's gift wall one page at a time. The first request sends a fixed path; when it
 * succeeds, the returned page marker is stored in PageSet. Each loadMoreGiftWallData call appends
 * that marker to its path and then replaces it with the marker of the page it receives. First and
 * later pages go to separate view callbacks, and each view call checks getView() for null first.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.GiftWallBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.contract.GiftWallContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.model.GiftWallModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;

public class GiftWallPresenter extends BasePresenter<GiftWallContract.View, GiftWallModel> implements GiftWallContract.Presenter {
    /**
     * Null until the first load succeeds; a load-more made before that sends a path ending in
     * "?null".
     */
    private String PageSet;

    @Override
    public void getGiftWallData(String userId) {
        // Only this first request gives the observer a string, the path followed by the user id.
        // It also has no failure override, so failLoadGiftWallData is reached here only from the
        // load-more path.
        getModel().loadGiftWallData("growAlong/v1/api/gift/getFriendGiftBoostList", userId).subscribe(
                new ModelResultObserver<GiftWallBean>("growAlong/v1/api/gift/getFriendGiftBoostList" + userId) {
                    @Override
                    public void onSuccess(GiftWallBean bean, boolean isCache) {
                        PageSet = bean.getPageSet();
                        if (getView() != null) {
                            getView().successLoadGiftWallData(bean);
                        }
                    }
                }
        );
    }

    @Override
    public void loadMoreGiftWallData(String userId) {
        // The same model method as the first load, but the path gains "?" plus the stored marker,
        // which is how the next page is chosen.
        getModel().loadGiftWallData("norteNia/v1/api/gift/getFriendGiftBoostList?" + PageSet, userId).subscribe(
                new ModelResultObserver<GiftWallBean>() {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().failLoadGiftWallData();
                        }
                    }

                    @Override
                    public void onSuccess(GiftWallBean bean, boolean isCache) {
                        PageSet = bean.getPageSet();
                        if (getView() != null) {
                            getView().successLoadMoreGiftWallData(bean);
                        }
                    }
                }
        );
    }
}
