/*
 * Read-only page of TagSubBean entries with a pageSet value, a list size and a toTalSize count.
 * There are no setters, so nothing in this class assigns these fields.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean;

import com.ralnetra.kidsmessenger.student.socialmedia.model.TagSubBean;

import java.util.List;

public class TagSubListBean {
    private int findVideoListSize;
    private List<TagSubBean> findVideoTagList;
    private String pageSet;
    private int toTalSize;

    public int getFindVideoListSize() {
        return findVideoListSize;
    }

    public List<TagSubBean> getFindVideoTagList() {
        return findVideoTagList;
    }

    public String getPageSet() {
        return pageSet;
    }

    public int getToTalSize() {
        return toTalSize;
    }
}
