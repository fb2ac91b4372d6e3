/*
 * Read-only pair of a video id and its image link, both null on a plain new instance.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class FriendVideoInfoBean {
    private String videoId;
    private String videoImg;

    public String getVideoId() {
        return videoId;
    }

    public String getVideoImg() {
        return videoImg;
    }
}
