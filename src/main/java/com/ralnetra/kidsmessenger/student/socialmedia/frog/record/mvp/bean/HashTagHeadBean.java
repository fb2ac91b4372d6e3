/*
 * Wraps a list of TagTypeBean entries passed to its only constructor; the list reference is stored
 * and returned as is, with no copy or null check.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean;

import com.ralnetra.kidsmessenger.student.socialmedia.model.TagTypeBean;

import java.util.List;

public class HashTagHeadBean {
    List<TagTypeBean> tagTypeListMap;

    public HashTagHeadBean(List<TagTypeBean> tagTypeListMap) {
        this.tagTypeListMap = tagTypeListMap;
    }


    public List<TagTypeBean> getTagTypeListMap() {
        return tagTypeListMap;
    }

    public void setTagTypeListMap(List<TagTypeBean> tagTypeListMap) {
        this.tagTypeListMap = tagTypeListMap;
    }
}
