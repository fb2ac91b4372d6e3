/*
 * Fetches play info for one video and adds a like to a video, delivering each result to the view
 * on the main thread. isRefreshView is not sent with the request; it is passed back unchanged with
 * the play-info result. A null play-info result is reported as an error, but a null like result is
 * simply ignored.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.VideoLikeBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.VideoPlayInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.VideoPlayInfoContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model.VideoPlayInfoModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class VideoPlayInfoPresenter extends BasePresenter<VideoPlayInfoContract.View, VideoPlayInfoModel> implements VideoPlayInfoContract.Presenter {
    @Override
    public void getVideoPlayInfo(String videoId,String requestUserId, boolean isRefreshView) {
        getModel().getVideoPlayInfo(videoId,requestUserId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<VideoPlayInfoBean>("growAlong/v1/api/video/getVideoPlayInfo" + videoId+requestUserId) {

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        getView().getVideoPlayInfoError();
                    }

                    @Override
                    public void onSuccess(VideoPlayInfoBean result, boolean isCacheData) {
                        // A null result goes to the error callback instead of being dropped, so
                        // the view always hears back while it is attached.
                        if(getView()!=null&&result!=null){
                            getView().getVideoPlayInfoSuccess(result,isRefreshView);
                        }else if(getView()!=null) {
                            getView().getVideoPlayInfoError();
                        }
                    }
                });
    }

    @Override
    public void addVideoLike(String videoId) {
        getModel().addVideoLike(videoId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<VideoLikeBean>(this) {

                    @Override
                    public void onSuccess(VideoLikeBean result, boolean isCacheData) {
                        // Only a non-null result triggers the success callback, and the like count
                        // or other content in it is not passed on.
                        if(getView()!=null&&result!=null){
                            getView().addVideoLikeSuccess();
                        }
                    }
                });
    }
}
