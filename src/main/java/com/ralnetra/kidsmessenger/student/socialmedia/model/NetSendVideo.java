/*
 * Describes one video being sent: the user, thumbnail, size, URL, description, file id, type,
 * duration, recipients and send type, plus the QA, tag, user-mention and correlation data that tie
 * a sub-video to a parent through superVideoId. The constructor fills most fields at once.
 * videoTag, videoFlag, clientUpTime and QAFlag are final and fixed there. coordinateQA,
 * coordinateUserMention and coordinateTag get a value only through their setters after
 * construction. toString prints every field for logging.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

/**
 * NetSendVideo 类
 */
public class NetSendVideo {

    /**
     * Even numeric-looking values such as videoSize and durating are held as Strings, so they are
     * turned into text before they reach this class.
     */
    private String userId;
    private String videoImg;
    private String videoSize;
    private String videoUrl;
    private String videoDes;
    private String fileId;
    private String videoType;
    private String durating;
    private String friendUserIds;
    private String sendType;
    /**
     * Being final, videoTag, videoFlag and clientUpTime cannot change after construction; they
     * have getters but no setters.
     */
    private final String videoTag;
    private final String videoFlag;
    private final String clientUpTime;
    private String upVideoSite;

    /**
     * 该视频是否是QA视频
     */
    private final boolean QAFlag;

    /**
     * QA视频：如果含有 U 字符表示使用 {@link NetSendVideo#coordinateTag}
     * * 字段，如果含有 O 字符表示使用 {@link NetSendVideo#coordinateUserMention} 字段，否则只需要
     * * 传 {@link NetSendVideo#stickersQAType} 字段表示 QA 视频类型
     * * 现在该字段是标识 QA 视频是的哪个选项: A~E
     */
    private String stickersQAType;
    /**
     *  QA视频的坐标系信息
     */
    private String coordinateQA;
    /**
     *  USER_MENTION 类型视频
     */
    private String coordinateUserMention;
    /**
     *  TAG 类型视频
     */
    private String coordinateTag;
    /**
     * 视频间的相关
     */
    private String correlationType;

    /**
     * 子视频编号
     */
    private String correlationSubVideoOff;

    /**
     * 该子视频是依赖于哪个父视频，存的是父视频在服务器端的id
     */
    private String superVideoId;
    /**
     * coordinateArrJson is the one coordinate string filled by the constructor as well as by a
     * setter; the QA, tag and user-mention coordinates are filled only by setters.
     */
    private String coordinateArrJson;


    /**
     * Nineteen of the twenty parameters are Strings, so two swapped arguments still compile and
     * land in the wrong fields. The order is not the field order: durating, then friendUserIds,
     * then fileId in eighth place, while the fields declare fileId before durating and
     * friendUserIds. For example, passing the file id sixth would store it as durating.
     */
    public NetSendVideo(String userId, String videoImg, String videoSize,
                        String videoUrl, String videoDes, String durating, String friendUserIds, String fileId,
                        String videoType, String sendType, String videoTag, String videoFlag, String clientUpTime,
                        String upVideoSite, boolean QAFlag, String stickersQAType, String correlationType,
                        String correlationSubVideoOff, String superVideoId, String coordinateArrJson) {
        this.userId = userId;
        this.videoImg = videoImg;
        this.videoSize = videoSize;
        this.videoUrl = videoUrl;
        this.videoDes = videoDes;
        this.durating = durating;
        this.fileId = fileId;
        this.friendUserIds = friendUserIds;
        this.videoType = videoType;
        this.sendType = sendType;
        this.videoTag = videoTag;
        this.videoFlag = videoFlag;
        this.clientUpTime = clientUpTime;
        this.upVideoSite = upVideoSite;
        // QAFlag is the only non-String argument and has no getter; outside the constructor it is
        // read only by toString.
        this.QAFlag = QAFlag;
        // stickersQAType has neither getter nor setter, so after construction it is seen only
        // through toString.
        this.stickersQAType = stickersQAType;
        this.correlationType = correlationType;
        this.correlationSubVideoOff = correlationSubVideoOff;
        this.superVideoId = superVideoId;
        this.coordinateArrJson = coordinateArrJson;
    }

    public String getClientUpTime() {
        return clientUpTime;
    }

    public String getCoordinateArrJson() {
        return coordinateArrJson;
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

    public String getCorrelationSubVideoOff() {
        return correlationSubVideoOff;
    }

    public String getCorrelationType() {
        return correlationType;
    }

    public String getDurating() {
        return durating;
    }

    public String getFriendUserIds() {
        return friendUserIds;
    }

    public String getSendType() {
        return sendType;
    }

    public String getSuperVideoId() {
        return superVideoId;
    }

    public String getUpVideoSite() {
        return upVideoSite;
    }

    public String getUserId() {
        return userId;
    }

    public String getVideoDes() {
        return videoDes;
    }

    public String getVideoFlag() {
        return videoFlag;
    }

    /**
     * No videoId field exists: getVideoId and setVideoId read and write fileId. The value passed
     * as the constructor's fileId argument is therefore what this returns.
     */
    public String getVideoId() {
        return fileId;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public String getVideoSize() {
        return videoSize;
    }

    public String getVideoTag() {
        return videoTag;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setCoordinateArrJson(String coordinateArrJson) {
        this.coordinateArrJson = coordinateArrJson;
    }

    /**
     * Each coordinate setter stores the string as given. For QA, tag and user mention these
     * setters are the only source of a value, so the fields remain null unless they are called
     * after construction.
     */
    public void setCoordinateQA(String coordinateQA) {
        this.coordinateQA = coordinateQA;
    }

    public void setCoordinateTag(String coordinateTag) {
        this.coordinateTag = coordinateTag;
    }

    public void setCoordinateUserMention(String coordinateUserMention) {
        this.coordinateUserMention = coordinateUserMention;
    }

    public void setCorrelationSubVideoOff(String correlationSubVideoOff) {
        this.correlationSubVideoOff = correlationSubVideoOff;
    }

    public void setCorrelationType(String correlationType) {
        this.correlationType = correlationType;
    }

    public void setDurating(String durating) {
        this.durating = durating;
    }

    public void setFriendUserIds(String friendUserIds) {
        this.friendUserIds = friendUserIds;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public void setSuperVideoId(String superVideoId) {
        this.superVideoId = superVideoId;
    }

    public void setUpVideoSite(String upVideoSite) {
        this.upVideoSite = upVideoSite;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoDes(String videoDes) {
        this.videoDes = videoDes;
    }

    /**
     * This replaces fileId, the same value that toString prints under the name fileId.
     */
    public void setVideoId(String fileId) {
        this.fileId = fileId;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * String fields print in single quotes and QAFlag prints last without them, so an unset tag
     * shows as coordinateTag='null' and a QA video ends with QAFlag=true.
     */
    @Override
    public String toString() {
        return "NetSendVideo{" +
                "userId='" + userId + '\'' +
                ", videoImg='" + videoImg + '\'' +
                ", videoSize='" + videoSize + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", videoDes='" + videoDes + '\'' +
                ", fileId='" + fileId + '\'' +
                ", videoType='" + videoType + '\'' +
                ", durating='" + durating + '\'' +
                ", friendUserIds='" + friendUserIds + '\'' +
                ", sendType='" + sendType + '\'' +
                ", videoTag='" + videoTag + '\'' +
                ", videoFlag='" + videoFlag + '\'' +
                ", clientUpTime='" + clientUpTime + '\'' +
                ", upVideoSite='" + upVideoSite + '\'' +
                ", stickersQAType='" + stickersQAType + '\'' +
                ", coordinateQA='" + coordinateQA + '\'' +
                ", coordinateUserMention='" + coordinateUserMention + '\'' +
                ", coordinateTag='" + coordinateTag + '\'' +
                ", correlationType='" + correlationType + '\'' +
                ", correlationSubVideoOff='" + correlationSubVideoOff + '\'' +
                ", superVideoId='" + superVideoId + '\'' +
                ", coordinateArrJson='" + coordinateArrJson + '\'' +
                ", QAFlag=" + QAFlag +
                '}';
    }
}
