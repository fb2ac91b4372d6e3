package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean;

import androidx.databinding.BaseObservable;

import java.util.List;

/**
 * One page of the users who nudged (shook) me; pageSet asks for the next page. Observable, as the
 * card binding watches it.
 */
public class ShakeUserBean extends BaseObservable {

    private String pageSet;
    private List<ShakeUSerInfoBean> findRespVoList;
    // True for the first page of a load (set by the caller, not the server).
    private boolean first;

    public String getPageSet() {
        return pageSet;
    }

    public List<ShakeUSerInfoBean> getFindRespVoList() {
        return findRespVoList;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }
}
