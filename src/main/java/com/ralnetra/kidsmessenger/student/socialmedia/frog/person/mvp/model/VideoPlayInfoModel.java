/*
 * Implements the video play Model with two stateless GetUserApi calls, liking a video and loading
 * its play info, each wrapped in a new DefaultTransformer.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api.GetUserApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.VideoLikeBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.VideoPlayInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.VideoPlayInfoContract;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.Observable;

public class VideoPlayInfoModel implements VideoPlayInfoContract.Model {
    /**
     * 视频点赞
     */
    @Override
    public Observable<VideoLikeBean> addVideoLike(String videoId) {
        // Returns a VideoLikeBean, although the contract's View callback for likes takes no
        // argument.
        return GetUserApi.get().addVideoLike(videoId).compose(new DefaultTransformer());
    }

    /**
     * 获取视频信息；
     */
    @Override
    public Observable<VideoPlayInfoBean> getVideoPlayInfo(String videoId, String friendUserId) {
        // friendUserId is forwarded as given; the Presenter's boolean flag never reaches this
        // layer.
        return GetUserApi.get().getVideoPlayInfo(videoId, friendUserId).compose(new DefaultTransformer());
    }
}
