/*
 * Activity summary for one user: counters for sent videos, gifts, likes, friends and attention,
 * plus a leaderboard flag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class UserActivityDataBean {
    private int timeSentVideoSize;
    private int timeUserGiftSize;
    private int timeUserLikeSize;
    private int sentVideoTotal;
    /**
     * The last four fields are public, so unlike the private counters above they can be written
     * directly; their getters return the same values.
     */
    public int friendsTotal;
    public int friendLikeTotal;
    public int friendAttentionTotal;
    public boolean leaderboard;

    public int getFriendAttentionTotal() {
        return friendAttentionTotal;
    }

    public int getFriendLikeTotal() {
        return friendLikeTotal;
    }

    public int getFriendsTotal() {
        return friendsTotal;
    }

    public int getSentVideoTotal() {
        return sentVideoTotal;
    }

    public int getTimeSentVideoSize() {
        return timeSentVideoSize;
    }

    public int getTimeUserGiftSize() {
        return timeUserGiftSize;
    }

    public int getTimeUserLikeSize() {
        return timeUserLikeSize;
    }

    public boolean isLeaderboard() {
        return leaderboard;
    }
}
