/*
 * Holds a page of StickerVideoBean items with a pageSet value and two counts. It uses plain ints
 * and a List, where the sticker pond beans use Integer and ArrayList, and it is not Parcelable.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean;

import java.util.List;

public class UserVlogReadBean {

    /**
     * Set on its own and not computed from findRespVoList, so it can differ from the list's real
     * size.
     */
    private int findRespVoListSize;
    private String pageSet;
    private int totalSize;
    private List<StickerVideoBean> findRespVoList;

    public List<StickerVideoBean> getFindRespVoList() {
        return findRespVoList;
    }

    public int getFindRespVoListSize() {
        return findRespVoListSize;
    }

    public String getPageSet() {
        return pageSet;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setFindRespVoList(List<StickerVideoBean> findRespVoList) {
        this.findRespVoList = findRespVoList;
    }

    public void setFindRespVoListSize(int findRespVoListSize) {
        this.findRespVoListSize = findRespVoListSize;
    }

    public void setPageSet(String pageSet) {
        this.pageSet = pageSet;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

}
