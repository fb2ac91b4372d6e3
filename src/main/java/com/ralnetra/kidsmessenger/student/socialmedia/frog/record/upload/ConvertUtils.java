/*
 * Maps upload records (VideoLoading) onto StickerVideoBean, either by building a new bean from an
 * upload or by updating matching beans in an existing list in place. Callers reach it through a
 * single, lazily created instance.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.upload;

import android.text.TextUtils;

import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.videoLoading.VideoLoading;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;

import java.util.List;

/**
 * 上传视频实体转子视频
 */

public class ConvertUtils {

    private ConvertUtils() {}

    private static class SingletonInstance {
        /**
         * The JVM creates INSTANCE once, when getInstance first touches SingletonInstance.
         */
        private static final ConvertUtils INSTANCE = new ConvertUtils();
    }

    public static ConvertUtils getInstance() {
        return ConvertUtils.SingletonInstance.INSTANCE;
    }


    /**
     * 将上传状态bean转子视频bean
     */
    public StickerVideoBean convertToStickVideo(VideoLoading videoLoading){
        StickerVideoBean videoBean = new StickerVideoBean();
        videoBean.setVideoId(videoLoading.getVideoId());
        videoBean.setVideoImg(videoLoading.getImgPath());
        videoBean.setVideoUrl(videoLoading.getVideoUrl());
        return videoBean;
    }


    /**
     * 从数据库中更新已经上传成功的数据
     */
    public void updateStickerVideoBean(List<StickerVideoBean> stickerVideos, VideoLoading videoLoading){
            // Entries match when their local video path is non-empty and equal to the upload's
            // path. Every match, not just the first, gets the uploaded URL and image, its own list
            // index as mPosition (a match at index 2 gets 2), and relation content type 1.
            for (int i = 0; i < stickerVideos.size(); i++) {
                StickerVideoBean bean = stickerVideos.get(i);
                if (!TextUtils.isEmpty(bean.getVideoPath()) && bean.getVideoPath().equals(videoLoading.getVideoPath())){
                    bean.setVideoUrl(videoLoading.getVideoUrl());
                    bean.setVideoImg(videoLoading.getImgPath());
                    bean.setmPosition(i);
                    bean.setRelation_content_type(1);
                }
            }
    }




}
