/*
 * Bundles the values for sending one video to a group: the description, send type, client upload
 * time, upload site, proId and the friend user ids as one string. All six fields are final, set
 * once by the constructor, and there are no getters.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

/**
 * NetSendToGroupVideo 类
 */
public class NetSendToGroupVideo {
    private final String videoDes;
    private final String sendType;
    private final String clientUpTime;
    private final String upVideoSite;
    private final String proId;
    private final String friendUserIds;

    public NetSendToGroupVideo(String videoDes, String sendType, String clientUpTime, String upVideoSite, String proId, String friendUserIds) {
        this.videoDes = videoDes;
        this.sendType = sendType;
        this.clientUpTime = clientUpTime;
        this.upVideoSite = upVideoSite;
        this.proId = proId;
        this.friendUserIds = friendUserIds;
    }
}
