/*
 * Fetches a leaderboard for a page type and passes the list to the view. It never calls
 * showLoading or hideLoading. A failure reaches getLeaderboardListError, while a null body or a
 * null list produces no callback at all.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.model.LeaderBoardModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.LeaderBoardContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.LeaderBoardModle;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class LeaderBoardPresenter implements LeaderBoardContract.Presenter {
    protected LeaderBoardContract.View mView;
    private String mPageSet;
    private final LeaderBoardModle mModel;

    public LeaderBoardPresenter(LeaderBoardContract.View view, LeaderBoardModle model) {
        this.mView = view;
        this.mModel = model;
        mView.setPresenter(this);
    }

    @Override
    public void getLeaderboardList(String pageType) {
        // pageType goes straight to the model, and no observer string is given.
        mModel.getLeaderboardList(pageType).observeOn(AndroidSchedulers.mainThread()).subscribe(new ModelResultObserver<LeaderBoardModel>() {
            @Override
            public void onFailure(ModelException model) {
                super.onFailure(model);
                mView.getLeaderboardListError();
            }

            @Override
            public void onSuccess(LeaderBoardModel model, boolean fromDB) {
                if (model != null) {
                    List<LeaderBoardModel.Result> data = model.data;
                    // Null data leaves the view unchanged, but an empty list is still passed on,
                    // unlike in GuideVideoPlayPresenter.
                    if (data != null) {
                        mView.getLeaderboardListSuccess(data);
                    }
                }
            }
        });
    }





    /**
     * Empty, so nothing loads until getLeaderboardList is called.
     */
    @Override
    public void starLoadData() {
    }
}
