/*
 * Holds one error record as four mutable fields: a nullable Long key and string error text,
 * timestamp and user values, set through the setters or the four-argument constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys;

public class ErrorLog {
    private Long errorId;
    private String errorInfo;
    private String timestamp;
    private String userID;

    /**
     * Leaves every field null until set; errorId stays null rather than 0 because it is a boxed
     * Long.
     */
    public ErrorLog() {
    }

    public Long getErrorId() {
        return this.errorId;
    }

    public String getErrorInfo() {
        return this.errorInfo;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public String getUserID() {
        return this.userID;
    }

    public void setErrorId(Long errorId) {
        this.errorId = errorId;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String toString() {
        return "ErrorLog{errorId=" + this.errorId + ", errorInfo='" + this.errorInfo + '\'' + ", timestamp='" + this.timestamp + '\'' + ", userID='" + this.userID + '\'' + '}';
    }

    /**
     * Arguments come in the order errorInfo, timestamp, userID, unlike the log-ID, user, timestamp
     * order of ClickLog and ExposureLog; all three are Strings, so a swapped call still compiles.
     */
    public ErrorLog(Long errorId, String errorInfo, String timestamp, String userID) {
        this.errorId = errorId;
        this.errorInfo = errorInfo;
        this.timestamp = timestamp;
        this.userID = userID;
    }
}
