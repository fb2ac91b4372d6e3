/*
 * One item of a group video message list, with sponsor, proId, video and completion fields. The
 * constructor sets only the boolean itemType, which setItemType can change later. Apart from
 * itemType and sponsorUserName, the fields have getters only.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class GroupVideoMsgBean {

    private String sponsorUserId;
    private String proId;
    private int videoGroupNum;
    /**
     * Boxed Long, so it can be null; unboxing it into a long throws NullPointerException when no
     * time is present.
     */
    private Long updateTime;
    private String videoImg;
    private String videoId;
    private String completionStatus;
    private String sponsorUserName;
    private boolean itemType;
    public GroupVideoMsgBean(boolean type){
        this.itemType = type;
    }
    public boolean isItemType() {
        return itemType;
    }

    public void setItemType(boolean itemType) {
        this.itemType = itemType;
    }

    public String getSponsorUserId() {
        return sponsorUserId;
    }

    public String getProId() {
        return proId;
    }

    public int getVideoGroupNum() {
        return videoGroupNum;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getCompletionStatus() {
        return completionStatus;
    }

    public String getSponsorUserName() {
        return sponsorUserName;
    }
    public void setSponsorUserName(String sponsorUserName) {
        this.sponsorUserName = sponsorUserName;
    }
}
