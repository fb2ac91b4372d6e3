/*
 * A page of friend messages: a page marker string, a total count and the list of
 * RequestFriendMsgListBean entries for this page.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class RequestMsgListModelBean {

    private String pageSet;
    private int toTalSize;
    private List<RequestFriendMsgListBean> findRespVoList;

    public List<RequestFriendMsgListBean> getFindRespVoList() {
        return findRespVoList;
    }

    public String getPageSet() {
        return pageSet;
    }

    public int getToTalSize() {
        return toTalSize;
    }
}
