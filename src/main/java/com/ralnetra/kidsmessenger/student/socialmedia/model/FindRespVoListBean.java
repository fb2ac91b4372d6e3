/*
 * Read-only record of one video listing: video id, image and tag, tag names, uploader id, image
 * URL and names, a sequence number and a videoUpTime long.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class FindRespVoListBean {

    private String eName;
    private String cName;
    private String headImgUrl;
    /**
     * Defaults to 0 when unset, so an entry without it reads the same as one with sequence 0.
     */
    private int sequence;
    private String tagCName;
    private String tagEName;
    private String userId;
    private String videoId;
    private String videoImg;
    private String videoTag;
    /**
     * Primitive long, 0 when absent.
     */
    private long videoUpTime;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getSequence() {
        return sequence;
    }

    public String getTagCName() {
        return tagCName;
    }

    public String getTagEName() {
        return tagEName;
    }

    public String getUserId() {
        return userId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public String getVideoTag() {
        return videoTag;
    }

    public long getVideoUpTime() {
        return videoUpTime;
    }

    public String getcName() {
        return cName;
    }

    public String geteName() {
        return eName;
    }
}
