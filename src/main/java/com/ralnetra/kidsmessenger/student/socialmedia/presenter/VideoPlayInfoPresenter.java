/*
 * Loads play info for one video of a profile and hands it to a view, in two variants that share
 * the same request and error handling and differ only in which view success method gets the
 * result. The constructor registers the presenter with the view, so the view must be ready when
 * the presenter is built. Each request shows loading first and observes the response on the
 * Android main thread, so view calls run on the UI thread. Loading is hidden on every outcome.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.model.VoteLogModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.VideoPlayInfoContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.VideoPlayInfoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class VideoPlayInfoPresenter implements VideoPlayInfoContract.Presenter {

    protected VideoPlayInfoContract.View mView;

    private final VideoPlayInfoModel mModel;

    public VideoPlayInfoPresenter(VideoPlayInfoContract.View v, VideoPlayInfoModel model) {
        this.mView = v;
        this.mModel = model;
        mView.setPresenter(this);
    }

    @Override
    public void starLoadData() {

    }

    @Override
    public void getVideoPlayInfo(String profileId,String videoId) {
        mView.showLoading();
        mModel.getVideoPlayInfo(profileId,videoId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<VoteLogModel>("growAlong/v1/api/video/getVideoPlayInfo" + profileId + videoId) {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.getVideoPlayInfoError();
                        mView.hideLoading();
                    }

                    @Override
                    public void onSuccess(VoteLogModel data, boolean fromCache) {
                        // A null response and a response without its data field both count as an
                        // error. fromCache is never read, so cached and fresh responses are
                        // handled alike.
                        if (data != null ) {
                            if (data.data != null) {
                                mView.getVideoPlayInfoSuccess(data.data);
                            } else {
                                mView.getVideoPlayInfoError();
                            }
                        } else {
                            mView.getVideoPlayInfoError();
                        }
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getVideoPlayInfoNoPlay(String profileId,String videoId) {
        mView.showLoading();
        mModel.getVideoPlayInfo(profileId,videoId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<VoteLogModel>("growAlong/v1/api/video/getVideoPlayInfo" + profileId + videoId) {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.getVideoPlayInfoError();
                        mView.hideLoading();
                    }

                    @Override
                    public void onSuccess(VoteLogModel data, boolean fromCache) {
                        if (data != null ) {
                            if (data.data != null) {
                                mView.getVideoPlayInfoNoPlaySuccess(data.data);
                            } else {
                                mView.getVideoPlayInfoError();
                            }
                        } else {
                            mView.getVideoPlayInfoError();
                        }
                        mView.hideLoading();
                    }
                });
    }


}
