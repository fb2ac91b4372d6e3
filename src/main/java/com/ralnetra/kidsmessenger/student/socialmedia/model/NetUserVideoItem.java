/*
 * Pairs one VideoModel with a list of NetVideoUser records, each carrying per-friend send and read
 * state. Both are replaced as whole references through their setters.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import com.nortenia.util.util.bean.VideoModel;

import java.util.List;

/**
 * NetUserVideoItem 类
 */
public class NetUserVideoItem {

    private VideoModel video;

    private List<NetVideoUser> videoRecList;

    public VideoModel getVideo() {
        return video;
    }

    public List<NetVideoUser> getVideoRecList() {
        return videoRecList;
    }

    public void setVideo(VideoModel video) {
        this.video = video;
    }

    public void setVideoRecList(List<NetVideoUser> videoRecList) {
        this.videoRecList = videoRecList;
    }
}
