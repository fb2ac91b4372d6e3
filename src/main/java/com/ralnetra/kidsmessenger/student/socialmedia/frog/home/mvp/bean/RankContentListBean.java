/*
 * Carries one page of leaderboard results: the entries, their count, a page marker string and a
 * total size, as plain fields with no checks.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.home.mvp.bean;

import java.util.List;

/**
 * -  @ClassName:  RankContentListBean
 * -  @Description:  HomeApi的数据类型 ： 排行榜列表
 **/

public class RankContentListBean {
    private List<RankContentBean> findRespVoList;
    /**
     * Stored separately from the list and never compared with the list's actual size.
     */
    private int findRespVoListSize;
    /**
     * Kept as an opaque string; nothing here reads or parses it.
     */
    private String pageSet;
    private int toTalSize;

    public List<RankContentBean> getFindRespVoList() {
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

    public void setFindRespVoList(List<RankContentBean> findRespVoList) {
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
