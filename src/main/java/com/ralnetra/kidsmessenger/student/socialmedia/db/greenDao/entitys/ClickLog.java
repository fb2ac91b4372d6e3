/*
 * Holds one click record as four mutable fields, a nullable Long key plus string log, user and
 * timestamp values. It is filled either field by field through the no-arg constructor and setters,
 * or all at once through the four-argument constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys;

public class ClickLog {
    private Long clickId;
    private String logID;
    private String userID;
    /**
     * Kept as a String, so no time format or ordering is enforced here.
     */
    private String timestamp;

    /**
     * Leaves every field, including clickId, null until a setter runs.
     */
    public ClickLog() {
    }

    public Long getClickId() {
        return this.clickId;
    }

    public String getLogID() {
        return this.logID;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public String getUserID() {
        return this.userID;
    }

    public void setClickId(Long clickId) {
        this.clickId = clickId;
    }

    public void setLogID(String logID) {
        this.logID = logID;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * For new ClickLog(1L, "a", "u", "t") this yields ClickLog{clickId=1, logID='a', userID='u',
     * timestamp='t'}; a null string field shows as 'null' inside the quotes.
     */
    public String toString() {
        return "ClickLog{clickId=" + this.clickId + ", logID='" + this.logID + '\'' + ", userID='" + this.userID + '\'' + ", timestamp='" + this.timestamp + '\'' + '}';
    }

    public ClickLog(Long clickId, String logID, String userID, String timestamp) {
        this.clickId = clickId;
        this.logID = logID;
        this.userID = userID;
        this.timestamp = timestamp;
    }
}
