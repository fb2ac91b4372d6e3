/*
 * Mutable friend record with the same fields as BestFriendBallModel.Result plus an isAdd flag, and
 * a getter and setter for every field.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class BestFriendBean {

    /**
     * Primitive int, so a count that was never set reads as 0.
     */
    private int friendNewMsgSize;
    private String friendUserAccId;
    private String friendUserId;
    private String headImgUrl;
    /**
     * Boxed Long, null until set, so getId() can return null.
     */
    private Long id;
    private String cName;
    private String eName;
    /**
     * Defaults to false; because the accessors are isAdd() and setAdd(), Java bean introspection
     * sees the property as add, not isAdd.
     */
    private boolean isAdd;

    public int getFriendNewMsgSize() {
        return friendNewMsgSize;
    }

    public String getFriendUserAccId() {
        return friendUserAccId;
    }

    public String getFriendUserId() {
        return friendUserId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public Long getId() {
        return id;
    }

    public String getcName() {
        return cName;
    }

    public String geteName() {
        return eName;
    }

    public boolean isAdd() {
        return isAdd;
    }

    /**
     * Writes the isAdd field; the parameter name differs from the field, so no this. qualifier is
     * needed.
     */
    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setFriendNewMsgSize(int friendNewMsgSize) {
        this.friendNewMsgSize = friendNewMsgSize;
    }

    public void setFriendUserAccId(String friendUserAccId) {
        this.friendUserAccId = friendUserAccId;
    }

    public void setFriendUserId(String friendUserId) {
        this.friendUserId = friendUserId;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }

    public void seteName(String eName) {
        this.eName = eName;
    }
}
