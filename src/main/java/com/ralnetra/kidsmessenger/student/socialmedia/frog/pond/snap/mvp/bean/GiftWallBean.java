/*
 * Carries a list of gift entries and a page marker. It has only getters; neither field is assigned
 * in this class.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean;

import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendGiftBoostBean;

import java.util.List;

public class GiftWallBean {

    /**
     * Stays null until it is filled from outside, so callers should handle a null list.
     */
    private List<FriendGiftBoostBean> findRespVoList;
    private String pageSet;


    public List<FriendGiftBoostBean> getFindRespVoList() {
        return findRespVoList;
    }

    public String getPageSet() {
        return pageSet;
    }

}
