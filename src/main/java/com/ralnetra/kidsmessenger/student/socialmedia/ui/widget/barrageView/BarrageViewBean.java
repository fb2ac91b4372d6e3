/*
 * A serializable holder for one barrage item: the friend's id, text content, type and an int
 * status. A display time and a head-picture URL can be added later. Callers build it through the
 * constructor and then fill the optional fields with setters.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.barrageView;

import java.io.Serializable;

/**
 * Every field is a String or an int, so instances can go through Java serialization as they are.
 */
public class BarrageViewBean  implements Serializable{
    /**
     * time and headPictureUrl are not set by the constructor and stay null until their setters
     * run.
     */
    private String time;
    private String content;
    private String headPictureUrl;
    private String type;
    private String friendUserId;//好友Id
    private int states;

    /**
     * The status argument is stored in the states field, so getStates() returns it.
     */
    public BarrageViewBean(String content,String friendUserId,String type,int status){
        this.content=content;
        this.friendUserId=friendUserId;
        this.type=type;
        this.states=status;
    }

    public String getContent() {
        return content;
    }

    public String getFriendUserId() {
        return friendUserId;
    }

    public String getHeadPictureUrl() {
        return headPictureUrl;
    }

    public int getStates() {
        return states;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFriendUserId(String friendUserId) {
        this.friendUserId = friendUserId;
    }

    public void setHeadPictureUrl(String headPictureUrl) {
        this.headPictureUrl = headPictureUrl;
    }

    public void setStates(int states) {
        this.states = states;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }


}
