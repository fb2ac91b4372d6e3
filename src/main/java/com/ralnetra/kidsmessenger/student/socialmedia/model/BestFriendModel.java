/*
 * Read-only aggregate of a friend count, a new vlog count, a LampBean and a list of BestFriendBean
 * entries.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class BestFriendModel {

    private int bestFriendUserSize;
    private int friendNewVlogSize;
    private LampBean lampInfo;
    /**
     * Null until filled; its length is held separately in bestFriendUserSize and the two are never
     * checked against each other.
     */
    private List<BestFriendBean> bestFriendUserInfoList;

    public int getBestFriendUserSize() {
        return bestFriendUserSize;
    }

    public int getFriendNewVlogSize() {
        return friendNewVlogSize;
    }

    public LampBean getLampInfo() {
        return lampInfo;
    }

    public List<BestFriendBean> getBestFriendUserInfoList() {
        return bestFriendUserInfoList;
    }
}
