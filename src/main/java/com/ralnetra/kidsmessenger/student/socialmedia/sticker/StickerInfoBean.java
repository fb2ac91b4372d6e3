/*
 * Holds one sticker record: an id, a video ID, a type string, a download status and one file
 * directory for each sticker kind. It has only two constructors and plain getters and setters.
 * Nothing here checks that stickerType matches a StickerType constant or that downloadStatus is a
 * StickerDownloadStatus value.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.sticker;

public class StickerInfoBean {

    /**
     * A boxed Long, so it can be null, as it is after the no-argument constructor.
     */
    private Long id;
    /**
     * 视频ID
     */
    private String videoId;

    /**
     * 贴纸类型 -- 视频贴纸/用户贴纸
     */
    private String stickerType;

    /**
     * 下载状态
     */
    private int downloadStatus;

    /**
     * LIKE贴纸文件目录
     */
    private String likeStickerFilePath;

    /**
     * MAPPING文件目录
     */
    private String mappingFilePath;

    /**
     * 礼物贴纸文件目录
     */
    private String giftStickerFilePath;

    /**
     * 炸弹贴纸文件目录
     */
    private String bombStickerFilePath;

    /**
     * FRIEND贴纸文件目录
     */
    private String friendStickerFilePath;

    /**
     * FACE贴纸文件目录
     */
    private String faceFilePath;

    /**
     * Arguments are assigned in declaration order. Several String parameters sit next to each
     * other, so swapping two of them still compiles and silently stores paths in the wrong fields.
     */
    public StickerInfoBean(Long id, String videoId, String stickerType,
                           int downloadStatus, String likeStickerFilePath,
                           String mappingFilePath, String giftStickerFilePath,
                           String bombStickerFilePath, String friendStickerFilePath,
                           String faceFilePath) {
        this.id = id;
        this.videoId = videoId;
        this.stickerType = stickerType;
        this.downloadStatus = downloadStatus;
        this.likeStickerFilePath = likeStickerFilePath;
        this.mappingFilePath = mappingFilePath;
        this.giftStickerFilePath = giftStickerFilePath;
        this.bombStickerFilePath = bombStickerFilePath;
        this.friendStickerFilePath = friendStickerFilePath;
        this.faceFilePath = faceFilePath;
    }

    /**
     * Leaves every reference field null and downloadStatus at 0, which equals
     * STICKER_FILE_DOWNLOADING.
     */
    public StickerInfoBean() {

    }

    public String getBombStickerFilePath() {
        return this.bombStickerFilePath;
    }

    public int getDownloadStatus() {
        return this.downloadStatus;
    }

    public String getFaceFilePath() {
        return this.faceFilePath;
    }

    public String getFriendStickerFilePath() {
        return this.friendStickerFilePath;
    }

    public String getGiftStickerFilePath() {
        return this.giftStickerFilePath;
    }

    public Long getId() {
        return this.id;
    }

    public String getLikeStickerFilePath() {
        return this.likeStickerFilePath;
    }

    public String getMappingFilePath() {
        return this.mappingFilePath;
    }

    public String getStickerType() {
        return this.stickerType;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public void setBombStickerFilePath(String bombStickerFilePath) {
        this.bombStickerFilePath = bombStickerFilePath;
    }

    /**
     * Accepts any int; values outside 0 to 2 are stored unchanged.
     */
    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setFaceFilePath(String faceFilePath) {
        this.faceFilePath = faceFilePath;
    }

    public void setFriendStickerFilePath(String friendStickerFilePath) {
        this.friendStickerFilePath = friendStickerFilePath;
    }

    public void setGiftStickerFilePath(String giftStickerFilePath) {
        this.giftStickerFilePath = giftStickerFilePath;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLikeStickerFilePath(String likeStickerFilePath) {
        this.likeStickerFilePath = likeStickerFilePath;
    }

    public void setMappingFilePath(String mappingFilePath) {
        this.mappingFilePath = mappingFilePath;
    }

    public void setStickerType(String stickerType) {
        this.stickerType = stickerType;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
