/*
 * Holds one exposure record with the same shape as ClickLog: a nullable Long key and string log,
 * user and timestamp values, mutable through setters or set at once by the four-argument
 * constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys;

public class ExposureLog {
    private Long exposureId;
    private String logID;
    private String userID;
    private String timestamp;

    /**
     * Every field stays null here, including exposureId, until a setter runs.
     */
    public ExposureLog() {
    }

    public Long getExposureId() {
        return this.exposureId;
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

    public void setExposureId(Long exposureId) {
        this.exposureId = exposureId;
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
     * Only exposureId is printed unquoted; each string field is wrapped in single quotes, so a
     * null value appears as 'null'.
     */
    public String toString() {
        return "ExposureLog{exposureId=" + this.exposureId + ", logID='" + this.logID + '\'' + ", userID='" + this.userID + '\'' + ", timestamp='" + this.timestamp + '\'' + '}';
    }

    /**
     * Arguments follow the order logID, userID, timestamp; all three are Strings, so swapping two
     * still compiles and stores them in the wrong fields.
     */
    public ExposureLog(Long exposureId, String logID, String userID, String timestamp) {
        this.exposureId = exposureId;
        this.logID = logID;
        this.userID = userID;
        this.timestamp = timestamp;
    }
}
