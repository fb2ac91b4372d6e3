/*
 * Presenter for a sub-video screen that passes four requests to SubVideoDeleteModel and hands each
 * result back to the attached view: delete a user's correlated sub-video, fetch correlated
 * sub-videos, add a like, and load video detail. Each call subscribes a ModelResultObserver whose
 * onSuccess first checks getView() for null, so a result that arrives after the view is gone is
 * dropped. Only the delete and like streams are moved to the Android main thread here. The other
 * two deliver on whatever scheduler the model's stream uses.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.VideoLikeBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.SubVideoDeleteContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.model.SubVideoDeleteModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SubVideoDeletePresenter extends BasePresenter<SubVideoDeleteContract.View, SubVideoDeleteModel>
        implements SubVideoDeleteContract.Presenter {



    @Override
    public void delUserCorrelationSubVideo(String videoId) {
        getModel().delUserCorrelationSubVideo(videoId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result, boolean isCache) {
                        // A null result is dropped without notice, because this observer gives the
                        // view no failure callback.
                        if (getView() != null && result != null) {
                            getView().delUserCorrelationSubVideoSuccess(result);
                        }
                    }
                });
    }

    @Override
    public void getCorrelationSubVideoPageList(String videoId) {
        // There is no observeOn here. Unlike the delete call, the result is passed on even when it
        // is null, so the view must accept a null StickerPondBean.
        getModel().getCorrelationSubVideoPageList(videoId).subscribe(new ModelResultObserver<StickerPondBean>() {
            @Override
            public void onSuccess(StickerPondBean result, boolean isCache) {
                if (getView() != null) {
                    getView().successGetCorrelationSubVideoPageList(result);
                }
            }
        });
    }

    @Override
    public void addVideoLike(String videoId) {
        getModel().addVideoLike(videoId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<VideoLikeBean>() {
                    @Override
                    public void onSuccess(VideoLikeBean result, boolean isCache) {
                        if (getView() != null && result != null) {
                            getView().successAddVideoLike(result);
                        }
                    }
                });
    }

    @Override
    public void getVideoDetailData(String videoId) {
        // The observer gets the endpoint path joined directly to videoId, so each video has its
        // own string. The isCache flag from onSuccess is passed to the view along with the bean.
        getModel().loadVideoDetailData(videoId).subscribe(new ModelResultObserver<StickerVideoBean>("frogVideoPond/api/v1/user/video/getUserVideoPlayInfo"+videoId) {
            @Override
            public void onSuccess(StickerVideoBean result, boolean isCache) {
                if (getView() != null){
                    getView().successLoadVideoDetailData(result, isCache);
                }
            }
        });
    }
}
