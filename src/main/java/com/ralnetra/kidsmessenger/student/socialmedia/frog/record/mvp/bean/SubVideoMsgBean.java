/*
 * Carries a list of SubVideoMsgInfoBean entries together with a string and two counts, with no
 * logic beyond getters and setters; it extends BaseBean typed by itself.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;

import java.util.List;

public class SubVideoMsgBean extends BaseBean<SubVideoMsgBean> {

    private String pageSet;
    /**
     * Stored separately from the list, and nothing here keeps it equal to findRespVoList.size(),
     * so set both when the list changes.
     */
    private int findRespVoListSize;
    private int toTalSize;
    private List<SubVideoMsgInfoBean> findRespVoList;

    public List<SubVideoMsgInfoBean> getFindRespVoList() {
        return findRespVoList;
    }

    public int getFindRespVoListSize() {
        return findRespVoListSize;
    }

    public String getPageSet() {
        return pageSet;
    }

    public int getToTalSize() {
        return toTalSize;
    }

    public void setFindRespVoList(List<SubVideoMsgInfoBean> findRespVoList) {
        this.findRespVoList = findRespVoList;
    }

    public void setFindRespVoListSize(int findRespVoListSize) {
        this.findRespVoListSize = findRespVoListSize;
    }

    public void setPageSet(String pageSet) {
        this.pageSet = pageSet;
    }

    public void setToTalSize(int toTalSize) {
        this.toTalSize = toTalSize;
    }
}
