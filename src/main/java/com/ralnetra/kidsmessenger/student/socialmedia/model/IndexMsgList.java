/*
 * A page of FriendMsgList entries with friendMsgListSize, toTalSize and pageSet, all read-only.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class IndexMsgList {

    /**
     * Stored apart from friendMsgList, so it need not match that list's actual size.
     */
    private int friendMsgListSize;

    private int toTalSize;

    private String pageSet;

    private List<FriendMsgList> friendMsgList;

    public int getFriendMsgListSize() {
        return friendMsgListSize;
    }

    public int getToTalSize() {
        return toTalSize;
    }

    public String getPageSet() {
        return pageSet;
    }

    public List<FriendMsgList> getFriendMsgList() {
        return friendMsgList;
    }



}
