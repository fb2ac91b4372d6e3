package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;

import java.util.List;

/**
 * One page of the videos that mention me; the entries have the sequel messages' shape.
 */
public class MentionMsgBean extends BaseBean<MentionMsgBean> {

    private String pageSet;
    private int toTalSize;
    private List<SubVideoMsgInfoBean> findRespVoList;

    public String getPageSet() {
        return pageSet;
    }

    public int getToTalSize() {
        return toTalSize;
    }

    public List<SubVideoMsgInfoBean> getFindRespVoList() {
        return findRespVoList;
    }
}
