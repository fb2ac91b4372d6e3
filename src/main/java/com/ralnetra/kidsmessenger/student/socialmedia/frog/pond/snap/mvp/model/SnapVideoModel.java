/*
 * Supplies the video player with its data streams: play info for one video, several paged video
 * lists (by user, topic, partition or unread vlogs), and liking a video. Each method calls a
 * shared API instance, SnapVideoApi or, for likes, GetUserApi, and composes the result with a new
 * DefaultTransformer. No paging state is kept here; callers pass page markers, sizes and tokens as
 * strings on every call.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api.GetUserApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.VideoLikeBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.api.SnapVideoApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.contract.SnapVideoContract;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;

import io.reactivex.Observable;

public class SnapVideoModel implements SnapVideoContract.Model {
    @Override
    public Observable<StickerVideoBean> loadSnapVideoData(String videoId) {
        return SnapVideoApi.get().getUserVideoPlayInfo(videoId)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<StickerPondBean> getUserPondVideoList(String userId, String pageSet) {
        return SnapVideoApi.get()
                .getUserPondVideoList(SharedPreferencesUtils.getString("abTest_VALUE"),userId, pageSet)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<StickerPondBean> getUserTopicVideoList(String partitionId, String topicId, String pageSet, String token) {
        return SnapVideoApi.get()
                .getUserTopicVideoList(partitionId, topicId, pageSet, token)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<StickerPondBean> getMoreUsersVideoList(String partitionId, String pageSet, String tenantId) {
        return SnapVideoApi.get()
                .getMoreUsersVideoList(partitionId, pageSet, tenantId)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<StickerPondBean> getUserUnreadVlogVideoList(String userId, String pageSet) {
        return SnapVideoApi.get()
                .getUserUnreadVlogVideoList(userId, pageSet)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<StickerPondBean> getMoreVideoUserList(String PageSet, String userId) {
        return SnapVideoApi.get()
                .getMoreVideoUserList(PageSet, userId)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<StickerPondBean> getMoreVideoUserTopicList(String PageSet, String userId, String PageSize) {
        return SnapVideoApi.get()
                .getMoreVideoUserTopicList( PageSet, userId, PageSize)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<VideoLikeBean> addVideoLike(String videoId) {
        return GetUserApi.get().addVideoLike(videoId)
                .compose(new DefaultTransformer<>());
    }
}
