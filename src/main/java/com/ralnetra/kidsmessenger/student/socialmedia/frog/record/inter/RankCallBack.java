/*
 * Requests the next portion of the add-friend leaderboard list.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter;

public interface RankCallBack {
    void getUserAddFriendLeaderboardListMore();
}
