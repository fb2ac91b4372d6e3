/*
 * Holds one video's upload and post state as plain fields with getters and setters: the local file
 * path and cover, server IDs, the upload status, tag and coordinate JSON strings, and review and
 * share metadata. Four constructors cover different entry points: a short one for a plain or Q/A
 * post, one for a related sub-video with coordinates and a tag, an empty one, and one that sets
 * every field except friendUserIds. MyDaoMaster lists this class among those passed to
 * MigrationHelper on upgrade. Only setHeader and setFriendUserIds return this for chaining; the
 * other setters return void.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.videoLoading;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.upload.bean.FileUploadStatus;

public class VideoLoading {

    /**
     * No constructor takes this array, not even the all-field one, so it stays null until
     * setFriendUserIds is called; the setter stores the caller's array reference as is.
     */
    private String[] friendUserIds; // 标记CC使用
    /**
     * Read by both isHeader() and getIsHeader() and written by both setHeader (chainable) and
     * setIsHeader (void); the two pairs share this one field.
     */
    private boolean isHeader; // 表示是否是头
    /**
     * Boxed Long, so it is null after every constructor except the all-field one, until
     * setVideoLoadingId assigns it.
     */
    private Long videoLoadingId;
    private String userId; //上传用户ID,查找表
    private String videoId; //视频ID,服务端返回,查找表,可能为空
    private String videoPath; //视频的文件路径
    private String imgPath;

    private String videoCover; //视频的文件封面(网络地址)

    /**
     * Capitalised name kept as is; the accessors use this.SaveFileName because the setter
     * parameter has the same name and would otherwise shadow the field.
     */
    private String SaveFileName; //视频的文件名称(网络地址)

    private String timeType; //时间类型ID,可能为空

    private String timeTypeName; //时间类型名称，可能为空

    /**
     * Plain int that is 0 after the three shorter constructors until setVideoLoading or the
     * all-field constructor sets it.
     */
    @FileUploadStatus  //视频的上传状态
    private int videoLoading;

    /**
     * Primitive long, so an unset creation time reads as 0 rather than null.
     */
    private long time; //视频创建时间

    private String videoJson;  //上传视频获取的配置项，存储为json

    private String taskId; //添加的标签ID

    private String tagValue; //添加的标签值

    private String videoFlag; //保存一次状态

    /**
     * Returned by both getQAFlag and isQAFlag; false when built with the empty constructor or the
     * sub-video constructor, which has no QAFlag parameter.
     */
    private boolean QAFlag; //视频Q/A标识

    private String coordinateQA; //视频坐标点

    private String coordinateUserMention;

    private String coordinateTag;

    private long videoSize; //视频长度

    private String duration; //视频时长

    private String correlationType; //关联类型

    private String correlationSubVideoOff; //取消关联视频

    private String superVideoId; //主视频ID

    private String coordinateArrJson; //坐标点JSON

    private String sendType; //分享类型

    private String videoUrl; //视频地址

    private String videoDes; //视频描述

    /**
     * Primitive int, so an unset result code reads as 0 and cannot be told apart from a stored 0.
     */
    private int retCode; //视频成功失败编码

    private String videoUpTime; //视频上传时间

    private String videoCheckStatus; //视频审核状态

    private String videoType; //视频类型

    private String lockingStatus; //是否隐藏点赞评论和播放次数

    /**
     * Sets only these six fields; all others keep their defaults, for example videoLoadingId and
     * videoId null, videoLoading and retCode 0, isHeader false.
     */
    public VideoLoading(String userId, String videoPath, String videoDes, boolean QAFlag,
            String duration, String sendType) {
        this.userId = userId;
        this.videoPath = videoPath;
        this.videoDes = videoDes;
        this.QAFlag = QAFlag;
        this.duration = duration;
        this.sendType = sendType;
    }

    /**
     * Has no QAFlag or sendType parameter, so a record built here has QAFlag false and sendType
     * null; the correlation fields, coordinate JSON and tagValue are set here.
     */
    public VideoLoading(String userId, String videoPath, String videoDes,
            String duration, String correlationSubVideoOff, String superVideoId, 
            String correlationType, String coordinateArrJson,
            String tagValue) {
        this.userId = userId;
        this.videoPath = videoPath;
        this.videoDes = videoDes;
        this.duration = duration;
        this.correlationSubVideoOff = correlationSubVideoOff;
        this.superVideoId = superVideoId;
        this.correlationType = correlationType;
        this.coordinateArrJson = coordinateArrJson;
        this.tagValue = tagValue;
    }

    /**
     * Leaves every field at its default (null, 0 or false), so the record is filled in through the
     * setters.
     */
    public VideoLoading() {
    }

    /**
     * Takes every field except friendUserIds, positionally and with isHeader last although it is
     * declared near the top; many neighbouring parameters are Strings, so swapping two of them
     * still compiles and silently stores values in the wrong fields.
     */
    public VideoLoading(Long videoLoadingId, String userId, String videoId, String videoPath,
            String imgPath, String videoCover, String SaveFileName, String timeType,
            String timeTypeName, int videoLoading, long time, String videoJson, String taskId,
            String tagValue, String videoFlag, boolean QAFlag, String coordinateQA,
            String coordinateUserMention, String coordinateTag, long videoSize, String duration,
            String correlationType, String correlationSubVideoOff, String superVideoId,
            String coordinateArrJson, String sendType, String videoUrl, String videoDes,
            int retCode, String videoUpTime, String videoCheckStatus, String videoType,
            String lockingStatus, boolean isHeader) {
        this.videoLoadingId = videoLoadingId;
        this.userId = userId;
        this.videoId = videoId;
        this.videoPath = videoPath;
        this.imgPath = imgPath;
        this.videoCover = videoCover;
        this.SaveFileName = SaveFileName;
        this.timeType = timeType;
        this.timeTypeName = timeTypeName;
        this.videoLoading = videoLoading;
        this.time = time;
        this.videoJson = videoJson;
        this.taskId = taskId;
        this.tagValue = tagValue;
        this.videoFlag = videoFlag;
        this.QAFlag = QAFlag;
        this.coordinateQA = coordinateQA;
        this.coordinateUserMention = coordinateUserMention;
        this.coordinateTag = coordinateTag;
        this.videoSize = videoSize;
        this.duration = duration;
        this.correlationType = correlationType;
        this.correlationSubVideoOff = correlationSubVideoOff;
        this.superVideoId = superVideoId;
        this.coordinateArrJson = coordinateArrJson;
        this.sendType = sendType;
        this.videoUrl = videoUrl;
        this.videoDes = videoDes;
        this.retCode = retCode;
        this.videoUpTime = videoUpTime;
        this.videoCheckStatus = videoCheckStatus;
        this.videoType = videoType;
        this.lockingStatus = lockingStatus;
        this.isHeader = isHeader;
    }

    public boolean isHeader() {
        return isHeader;
    }

    /**
     * Returns this so it can be chained, e.g. new
     * VideoLoading().setHeader(true).setFriendUserIds(ids).
     */
    public VideoLoading setHeader(boolean header) {
        isHeader = header;
        return this;
    }

    public String[] getFriendUserIds() {
        return friendUserIds;
    }

    /**
     * Chainable like setHeader; the array is stored by reference, so later changes to the caller's
     * array show through getFriendUserIds.
     */
    public VideoLoading setFriendUserIds(String[] friendUserIds) {
        this.friendUserIds = friendUserIds;
        return this;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getVideoCheckStatus() {
        return videoCheckStatus;
    }

    public void setVideoCheckStatus(String videoCheckStatus) {
        this.videoCheckStatus = videoCheckStatus;
    }

    public String getVideoUpTime() {
        return videoUpTime;
    }

    public void setVideoUpTime(String videoUpTime) {
        this.videoUpTime = videoUpTime;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public Long getVideoLoadingId() {
        return videoLoadingId;
    }

    public String getUserId() {
        return userId;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getTimeType() {
        return timeType;
    }

    public String getTimeTypeName() {
        return timeTypeName;
    }

    public int getVideoLoading() {
        return videoLoading;
    }

    public long getTime() {
        return time;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTagValue() {
        return tagValue;
    }

    public void setVideoLoadingId(Long videoLoadingId) {
        this.videoLoadingId = videoLoadingId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public void setTimeTypeName(String timeTypeName) {
        this.timeTypeName = timeTypeName;
    }

    public void setVideoLoading(int videoLoading) {
        this.videoLoading = videoLoading;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTagValue(String tagValue) {
        this.tagValue = tagValue;
    }

    public String getVideoFlag() {
        return videoFlag;
    }

    public void setVideoFlag(String videoFlag) {
        this.videoFlag = videoFlag;
    }

    public String getVideoDes() {
        return videoDes;
    }

    public void setVideoDes(String videoDes) {
        this.videoDes = videoDes;
    }

    public String getVideoJson() {
        return videoJson;
    }

    public void setVideoJson(String videoJson) {
        this.videoJson = videoJson;
    }

    /**
     * Same value as isQAFlag below; both read QAFlag.
     */
    public boolean getQAFlag() {
        return QAFlag;
    }

    public void setQAFlag(boolean QAFlag) {
        this.QAFlag = QAFlag;
    }

    public String getCoordinateQA() {
        return coordinateQA;
    }

    public void setCoordinateQA(String coordinateQA) {
        this.coordinateQA = coordinateQA;
    }

    public String getCoordinateUserMention() {
        return coordinateUserMention;
    }

    public void setCoordinateUserMention(String coordinateUserMention) {
        this.coordinateUserMention = coordinateUserMention;
    }

    public String getCoordinateTag() {
        return coordinateTag;
    }

    public void setCoordinateTag(String coordinateTag) {
        this.coordinateTag = coordinateTag;
    }

    public long getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCorrelationType() {
        return correlationType;
    }

    public void setCorrelationType(String correlationType) {
        this.correlationType = correlationType;
    }

    public String getCorrelationSubVideoOff() {
        return correlationSubVideoOff;
    }

    public void setCorrelationSubVideoOff(String correlationSubVideoOff) {
        this.correlationSubVideoOff = correlationSubVideoOff;
    }

    public String getSuperVideoId() {
        return superVideoId;
    }

    public void setSuperVideoId(String superVideoId) {
        this.superVideoId = superVideoId;
    }

    public boolean isQAFlag() {
        return QAFlag;
    }

    public String getCoordinateArrJson() {
        return coordinateArrJson;
    }

    public void setCoordinateArrJson(String coordinateArrJson) {
        this.coordinateArrJson = coordinateArrJson;
    }

    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getLockingStatus() {
        return lockingStatus;
    }

    public void setLockingStatus(String lockingStatus) {
        this.lockingStatus = lockingStatus;
    }

    /**
     * Same value as isHeader(); setIsHeader below writes the same field as setHeader but returns
     * nothing.
     */
    public boolean getIsHeader() {
        return isHeader;
    }

    public void setIsHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public String getSaveFileName() {
        return this.SaveFileName;
    }

    public void setSaveFileName(String SaveFileName) {
        this.SaveFileName = SaveFileName;
    }

    public String getImgPath() {
        return this.imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
