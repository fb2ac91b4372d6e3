/*
 * Event object pairing an int type code with one optional payload: a string, an index, a
 * VideoModel, a RefreshPositonStatusModel or an AddBestFriendModel. Each constructor sets the type
 * and at most one payload, so the other fields keep their defaults, null or 0 for recordIndex. A
 * receiver has to read the getter that fits the type code, since the others return null or 0.
 */
package com.nortenia.util.util.bean;

public class MessageEvent {
    private int type;
    private String content;
    private int recordIndex;
    private VideoModel videoModel;
    private RefreshPositonStatusModel refreshPositonStatusModel;
    private AddBestFriendModel addBestFriendModel;

    public MessageEvent(int type) {
        this.type = type;
    }

    /**
     * Every other constructor leaves recordIndex at 0, so a 0 from getRecordIndex cannot tell an
     * explicit index 0 apart from no index.
     */
    public MessageEvent(int type, int recordIndex) {
        this.type = type;
        this.recordIndex = recordIndex;
    }

    public MessageEvent(int type, VideoModel videoModel) {
        this.type = type;
        this.videoModel = videoModel;
    }

    public MessageEvent(int type, RefreshPositonStatusModel refreshPositonStatusModel) {
        this.type = type;
        this.refreshPositonStatusModel = refreshPositonStatusModel;
    }

    public MessageEvent(int type, AddBestFriendModel addBestFriendModel) {
        this.type = type;
        this.addBestFriendModel = addBestFriendModel;
    }


    /**
     * Only this constructor or setContent fills content; events built any other way return null
     * from getContent.
     */
    public MessageEvent(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public AddBestFriendModel getAddBestFriendModel() {
        return addBestFriendModel;
    }

    public String getContent() {
        return content;
    }

    public int getRecordIndex() {
        return recordIndex;
    }

    public RefreshPositonStatusModel getRefreshPositonStatusModel() {
        return refreshPositonStatusModel;
    }

    public int getType() {
        return type;
    }

    public VideoModel getVideoModel() {
        return videoModel;
    }

    public void setAddBestFriendModel(AddBestFriendModel addBestFriendModel) {
        this.addBestFriendModel = addBestFriendModel;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRecordIndex(int recordIndex) {
        this.recordIndex = recordIndex;
    }

    public void setRefreshPositonStatusModel(RefreshPositonStatusModel refreshPositonStatusModel) {
        this.refreshPositonStatusModel = refreshPositonStatusModel;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoModel(VideoModel videoModel) {
        this.videoModel = videoModel;
    }
}
