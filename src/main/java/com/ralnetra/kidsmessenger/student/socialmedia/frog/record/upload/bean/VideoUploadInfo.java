/*
 * Plain holder for one video upload: the local file, tag, mention and question-and-answer
 * coordinate strings, results such as URL, cover, size and check status, and an upload state from
 * FileUploadStatus. Most setters return the object so calls can be chained, but setQAFlag, setId
 * and both mVideoId setters return void and end a chain. Nothing is validated or derived, and
 * every getter returns its stored field as is.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.upload.bean;

public class VideoUploadInfo {

    /**
     * Boxed Long, so it stays null until setId or the full constructor assigns it; the other two
     * constructors leave it null.
     */
    private Long id;

    private String mVideoId;

    private String taskId;

    private String path;

    private String file_name;

    /**
     * Marked with FileUploadStatus, but any int can be stored here; the int default 0 matches
     * UPLOAD_NONE, so an object from the short or no-arg constructor starts as not started.
     */
    @FileUploadStatus
    private int upload_status;
    private String tagValue;
    private String videoFlag;
    private boolean QAFlag;
    private String coordinateQA;
    private String coordinateUserMention;
    private String coordinateTag;
    private String userId;
    private String videoUrl;
    private String videoImg;
    private String videoDes;
    private long videoSize;
    private String durating; //获取视频时长
    private int retCode;
    private String videoUpTime; //视频上传时间
    private String videoCheckStatus; //上传检测状态
    private String videoType;//视频类型
    private String lockingStatus;

    /**
     * Fills only the fields known before uploading, with videoType second, ahead of path, unlike
     * the field order; id, taskId, file_name, userId, URL, cover, size, duration, return code,
     * time, check and locking status stay null or zero.
     */
    public VideoUploadInfo(String mVideoId, String videoType, String path, String tagValue, String videoFlag, boolean QAFlag, String coordinateQA, String coordinateUserMention, String coordinateTag, String videoDes) {
        this.mVideoId = mVideoId;
        this.path = path;
        this.tagValue = tagValue;
        this.videoFlag = videoFlag;
        this.QAFlag = QAFlag;
        this.coordinateQA = coordinateQA;
        this.coordinateUserMention = coordinateUserMention;
        this.coordinateTag = coordinateTag;
        this.videoDes = videoDes;
        this.videoType = videoType;
    }

    public String getCoordinateQA() {
        return coordinateQA;
    }

    public String getCoordinateTag() {
        return coordinateTag;
    }

    public String getCoordinateUserMention() {
        return coordinateUserMention;
    }

    public String getDurating() {
        return durating;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getmVideoId() {
        return mVideoId;
    }

    public String getPath() {
        return path;
    }

    /**
     * Returns the same field as isQAFlag, so either accessor gives the same answer.
     */
    public boolean getQAFlag() {
        return QAFlag;
    }

    public int getRetCode() {
        return retCode;
    }

    public String getTagValue() {
        return tagValue;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getUpload_status() {
        return upload_status;
    }

    public String getUserId() {
        return userId;
    }

    public String getVideoCheckStatus() {
        return videoCheckStatus;
    }

    public String getVideoDes() {
        return videoDes;
    }

    public String getVideoFlag() {
        return videoFlag;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public long getVideoSize() {
        return videoSize;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getVideoUpTime() {
        return videoUpTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isQAFlag() {
        return QAFlag;
    }

    public VideoUploadInfo setCoordinateQA(String coordinateQA) {
        this.coordinateQA = coordinateQA;
        return this;
    }

    public VideoUploadInfo setCoordinateTag(String coordinateTag) {
        this.coordinateTag = coordinateTag;
        return this;
    }

    public VideoUploadInfo setCoordinateUserMention(String coordinateUserMention) {
        this.coordinateUserMention = coordinateUserMention;
        return this;
    }

    public VideoUploadInfo setDurating(String durating) {
        this.durating = durating;
        return this;
    }

    public VideoUploadInfo setFile_name(String file_name) {
        this.file_name = file_name;
        return this;
    }


    public VideoUploadInfo setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * Returns void, unlike most setters here, so it cannot sit in the middle of a chained call.
     */
    public void setQAFlag(boolean QAFlag) {
        this.QAFlag = QAFlag;
    }

    public VideoUploadInfo setRetCode(int retCode) {
        this.retCode = retCode;
        return this;
    }

    public VideoUploadInfo setTagValue(String tagValue) {
        this.tagValue = tagValue;
        return this;
    }

    public VideoUploadInfo setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    /**
     * Stores the value unchecked, so a number outside 0 to 9 is kept as given.
     */
    public VideoUploadInfo setUpload_status(int upload_status) {
        this.upload_status = upload_status;
        return this;
    }

    public VideoUploadInfo setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public VideoUploadInfo setVideoCheckStatus(String videoCheckStatus) {
        this.videoCheckStatus = videoCheckStatus;
        return this;
    }

    public VideoUploadInfo setVideoDes(String videoDes) {
        this.videoDes = videoDes;
        return this;
    }

    public VideoUploadInfo setVideoFlag(String videoFlag) {
        this.videoFlag = videoFlag;
        return this;
    }

    public VideoUploadInfo setVideoImg(String videoImg) {
        this.videoImg = videoImg;
        return this;
    }

    public VideoUploadInfo setVideoSize(long videoSize) {
        this.videoSize = videoSize;
        return this;
    }

    public VideoUploadInfo setVideoType(String videoType) {
        this.videoType = videoType;
        return this;
    }

    public VideoUploadInfo setVideoUpTime(String videoUpTime) {
        this.videoUpTime = videoUpTime;
        return this;
    }

    public VideoUploadInfo setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        return this;
    }
    public VideoUploadInfo setLockingStatus(String lockingStatus) {
        this.lockingStatus = lockingStatus;
        return this;
    }
    /**
     * Keeps the caller's array itself rather than a copy, so later writes to that array show
     * through getIds.
     */
    public VideoUploadInfo setIds(String[] ids) {
        this.ids = ids;
        return this;
    }

    public String[]  getIds() {
        return ids;
    }

    /**
     * Declared after its accessors; it stays null until setIds runs, since no constructor takes
     * it.
     */
    private String[] ids;


    /**
     * setmVideoId and setMVideoId write the same field, as getmVideoId and getMVideoId read it, so
     * the two spellings are interchangeable.
     */
    public void setmVideoId(String mVideoId) {
        this.mVideoId = mVideoId;
    }

    public String getMVideoId() {
        return mVideoId;
    }
    public String getLockingStatus() {
        return lockingStatus;
    }

    public void setMVideoId(String mVideoId) {
        this.mVideoId = mVideoId;
    }



    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Sets every field except ids, taking the arguments in the same order as the fields are
     * declared.
     */
    public VideoUploadInfo(Long id, String mVideoId, String taskId, String path, String file_name, int upload_status, String tagValue, String videoFlag, boolean QAFlag, String coordinateQA, String coordinateUserMention, String coordinateTag, String userId, String videoUrl, String videoImg, String videoDes, long videoSize, String durating, int retCode, String videoUpTime, String videoCheckStatus, String videoType,String lockingStatus) {
        this.id = id;
        this.mVideoId = mVideoId;
        this.taskId = taskId;
        this.path = path;
        this.file_name = file_name;
        this.upload_status = upload_status;
        this.tagValue = tagValue;
        this.videoFlag = videoFlag;
        this.QAFlag = QAFlag;
        this.coordinateQA = coordinateQA;
        this.coordinateUserMention = coordinateUserMention;
        this.coordinateTag = coordinateTag;
        this.userId = userId;
        this.videoUrl = videoUrl;
        this.videoImg = videoImg;
        this.videoDes = videoDes;
        this.videoSize = videoSize;
        this.durating = durating;
        this.retCode = retCode;
        this.videoUpTime = videoUpTime;
        this.videoCheckStatus = videoCheckStatus;
        this.videoType = videoType;
        this.lockingStatus = lockingStatus;
    }

    /**
     * Leaves every field null, zero or false, to be filled through the setters.
     */
    public VideoUploadInfo() {
    }
}
