/*
 * Holds one page of FindVideoBean entries together with a pageSet value, a list size, a toTalSize
 * count, an ageUser string and a VideoTagInfo. Fields stay null or 0 until their setters run.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean;

import com.ralnetra.kidsmessenger.student.socialmedia.model.VideoTagInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.model.found.FindVideoBean;

import java.util.List;

public class PondBean {
    /**
     * Has a getter but no setter, so no code in this class assigns ageUser.
     */
    private String ageUser;
    private List<FindVideoBean> findVideoList;
    /**
     * Set on its own and never computed from findVideoList, so it can differ from the list's real
     * size.
     */
    private int findVideoListSize;
    private String pageSet;
    private int toTalSize;
    private VideoTagInfo videoTagInfo;

    public String getAgeUser() {
        return ageUser;
    }

    public List<FindVideoBean> getFindVideoList() {
        return findVideoList;
    }

    public int getFindVideoListSize() {
        return findVideoListSize;
    }

    public String getPageSet() {
        return pageSet;
    }

    public int getToTalSize() {
        return toTalSize;
    }

    public VideoTagInfo getVideoTagInfo() {
        return videoTagInfo;
    }

    public void setFindVideoList(List<FindVideoBean> findVideoList) {
        this.findVideoList = findVideoList;
    }

    public void setFindVideoListSize(int findVideoListSize) {
        this.findVideoListSize = findVideoListSize;
    }

    public void setPageSet(String pageSet) {
        this.pageSet = pageSet;
    }

    public void setToTalSize(int toTalSize) {
        this.toTalSize = toTalSize;
    }

    public void setVideoTagInfo(VideoTagInfo videoTagInfo) {
        this.videoTagInfo = videoTagInfo;
    }
}
