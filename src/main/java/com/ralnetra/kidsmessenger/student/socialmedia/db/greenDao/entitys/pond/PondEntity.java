/*
 * Carries one pond item's data as a flat set of mutable fields with no behaviour of its own. An
 * instance is built either empty through the no-arg constructor and filled by setters, or all at
 * once by the long positional constructor that copies each argument into the field of the same
 * name. Nothing is validated, converted or derived: counts, flags, times and links are stored
 * exactly as given and handed back unchanged by the getters. Fields are declared in two groups
 * around the constructors, which has no effect on their values because none has an initializer.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.pond;

public class PondEntity {
    private String addFriendStatus;
    /**
     * clickSize, fireSize, giftSize and the two friend totals are ints, so an unset count reads 0
     * and cannot be told apart from a real zero.
     */
    private int clickSize;
    /**
     * clientUpTime is a String while createTime just below is a long; this class never converts
     * between them or checks that they agree.
     */
    private String clientUpTime;
    private long createTime;
    /**
     * Primitive, so it defaults to false rather than null when never set.
     */
    private boolean currentUserIsLike;
    private String featureContent;
    private String featureType;
    private int fireSize;
    private int friendAttentionTotal;
    private int friendLikeTotal;
    private String gameSticker;
    private String getFlag;
    private int giftSize;
    private String groupType;
    private String headImgUrl;
    private String honestMsg;
    /**
     * Copies every argument straight into its field. The parameter order follows neither
     * declaration order nor any grouping by type, and long runs of neighbouring String parameters
     * mean two swapped arguments still compile, so callers must match positions exactly. A null
     * wrapper passed to a primitive parameter such as createTime or msgReadStatus throws
     * NullPointerException at the call during unboxing, while pondId and qaFlag keep a null as
     * null.
     */
    public PondEntity(Long pondId, String videoUserEName, String headImgUrl,
            String lookSize, Boolean qaFlag, String social, String videoFlag,
            String videoId, String videoImg, String videoTag, String videoUrl,
            String videoUserId, String videoUserYXid, String featureContent,
            String featureType, String tagEName, String getFlag,
            String videoGroupNum, boolean currentUserIsLike,
            String addFriendStatus, int clickSize, int fireSize,
            int friendAttentionTotal, int friendLikeTotal, int giftSize,
            int rankNo, int sequence, String shortLinkKey,
            String stickersQAType, int tagSequence, String videoFaceUrl,
            String videoMappingUrl, String videoMultipleList,
            String clientUpTime, String userToolkitInfo, String userLinkUrl,
            String videoCheckStatus, boolean isShowTempTo, String honestMsg,
            String groupType, String gameSticker, String tagTypeId,
            String tagId, String tagValue, String timeTypeName,
            String timeType, long createTime, String likeSize,
            String nowFromTime, String userId, int msgReadStatus,
            boolean isShake) {
        this.pondId = pondId;
        this.videoUserEName = videoUserEName;
        this.headImgUrl = headImgUrl;
        this.lookSize = lookSize;
        this.qaFlag = qaFlag;
        this.social = social;
        this.videoFlag = videoFlag;
        this.videoId = videoId;
        this.videoImg = videoImg;
        this.videoTag = videoTag;
        this.videoUrl = videoUrl;
        this.videoUserId = videoUserId;
        this.videoUserYXid = videoUserYXid;
        this.featureContent = featureContent;
        this.featureType = featureType;
        this.tagEName = tagEName;
        this.getFlag = getFlag;
        this.videoGroupNum = videoGroupNum;
        this.currentUserIsLike = currentUserIsLike;
        this.addFriendStatus = addFriendStatus;
        this.clickSize = clickSize;
        this.fireSize = fireSize;
        this.friendAttentionTotal = friendAttentionTotal;
        this.friendLikeTotal = friendLikeTotal;
        this.giftSize = giftSize;
        // rankNo, sequence and tagSequence are stored without range checks, so negative or
        // out-of-order values pass through unchanged.
        this.rankNo = rankNo;
        this.sequence = sequence;
        this.shortLinkKey = shortLinkKey;
        this.stickersQAType = stickersQAType;
        this.tagSequence = tagSequence;
        this.videoFaceUrl = videoFaceUrl;
        this.videoMappingUrl = videoMappingUrl;
        this.videoMultipleList = videoMultipleList;
        this.clientUpTime = clientUpTime;
        this.userToolkitInfo = userToolkitInfo;
        this.userLinkUrl = userLinkUrl;
        this.videoCheckStatus = videoCheckStatus;
        this.isShowTempTo = isShowTempTo;
        this.honestMsg = honestMsg;
        this.groupType = groupType;
        this.gameSticker = gameSticker;
        this.tagTypeId = tagTypeId;
        this.tagId = tagId;
        this.tagValue = tagValue;
        this.timeTypeName = timeTypeName;
        this.timeType = timeType;
        this.createTime = createTime;
        this.likeSize = likeSize;
        this.nowFromTime = nowFromTime;
        this.userId = userId;
        this.msgReadStatus = msgReadStatus;
        this.isShake = isShake;
    }
    /**
     * Leaves ints at 0, booleans at false, createTime at 0 and every reference field, including
     * pondId and qaFlag, at null until a setter runs.
     */
    public PondEntity() {
    }
    /**
     * Declared after the constructors, yet still assigned by the long constructor; Java fields
     * without initializers take their defaults regardless of position.
     */
    private boolean isShowTempTo;
    /**
     * likeSize and lookSize are Strings, unlike the int counts above, so any sum or comparison on
     * them needs parsing, and a non-numeric value is kept as is.
     */
    private String likeSize;
    private String lookSize;
    /**
     * Boxed Boolean, so it has three states: true, false and null; the no-arg constructor leaves
     * it null.
     */
    private Boolean qaFlag;
    private int rankNo;
    private int sequence;
    private String shortLinkKey;
    private String social;
    private String stickersQAType;
    private String tagEName;
    private String tagId;
    private int tagSequence;
    private String tagTypeId;
    private String tagValue;
    private String timeType;
    private String timeTypeName;
    private String userId;
    private String userLinkUrl;
    private String userToolkitInfo;
    private String videoCheckStatus;
    private String videoFaceUrl;
    private String videoFlag;
    private String videoGroupNum;
    private String videoId;
    private String videoImg;
    private String videoMappingUrl;
    private String videoMultipleList;
    private String videoTag;
    private String videoUrl;
    private String videoUserEName;
    private String videoUserId;
    private String videoUserYXid;
    /**
     * Each accessor below only reads or writes its one field: no null check, copy, trimming or
     * range limit is applied.
     */
    public String getAddFriendStatus() {
        return this.addFriendStatus;
    }
    public void setAddFriendStatus(String addFriendStatus) {
        this.addFriendStatus = addFriendStatus;
    }
    public int getClickSize() {
        return this.clickSize;
    }
    /**
     * Overwrites the count outright; no increment or bound is applied, so adding a click means
     * reading the value, adding and writing it back.
     */
    public void setClickSize(int clickSize) {
        this.clickSize = clickSize;
    }
    public String getClientUpTime() {
        return this.clientUpTime;
    }
    public void setClientUpTime(String clientUpTime) {
        this.clientUpTime = clientUpTime;
    }
    public long getCreateTime() {
        return this.createTime;
    }
    /**
     * Stores the long as given; 0 is also what an entity built empty reports, so 0 alone cannot
     * show whether a time was set.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    /**
     * Boolean getters here use the get prefix (getCurrentUserIsLike, getIsShowTempTo, getIsShake)
     * rather than is, so code looking them up by name must use these exact spellings.
     */
    public boolean getCurrentUserIsLike() {
        return this.currentUserIsLike;
    }
    public void setCurrentUserIsLike(boolean currentUserIsLike) {
        this.currentUserIsLike = currentUserIsLike;
    }
    public String getFeatureContent() {
        return this.featureContent;
    }
    public void setFeatureContent(String featureContent) {
        this.featureContent = featureContent;
    }
    public String getFeatureType() {
        return this.featureType;
    }
    public void setFeatureType(String featureType) {
        this.featureType = featureType;
    }
    public int getFireSize() {
        return this.fireSize;
    }
    public void setFireSize(int fireSize) {
        this.fireSize = fireSize;
    }
    public int getFriendAttentionTotal() {
        return this.friendAttentionTotal;
    }
    public void setFriendAttentionTotal(int friendAttentionTotal) {
        this.friendAttentionTotal = friendAttentionTotal;
    }
    public int getFriendLikeTotal() {
        return this.friendLikeTotal;
    }
    public void setFriendLikeTotal(int friendLikeTotal) {
        this.friendLikeTotal = friendLikeTotal;
    }
    public String getGameSticker() {
        return this.gameSticker;
    }
    public void setGameSticker(String gameSticker) {
        this.gameSticker = gameSticker;
    }
    public String getGetFlag() {
        return this.getFlag;
    }
    public void setGetFlag(String getFlag) {
        this.getFlag = getFlag;
    }
    public int getGiftSize() {
        return this.giftSize;
    }
    public void setGiftSize(int giftSize) {
        this.giftSize = giftSize;
    }
    public String getGroupType() {
        return this.groupType;
    }
    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }
    public String getHeadImgUrl() {
        return this.headImgUrl;
    }
    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }
    public String getHonestMsg() {
        return this.honestMsg;
    }
    public void setHonestMsg(String honestMsg) {
        this.honestMsg = honestMsg;
    }
    public boolean getIsShowTempTo() {
        return this.isShowTempTo;
    }
    public void setIsShowTempTo(boolean isShowTempTo) {
        this.isShowTempTo = isShowTempTo;
    }
    public String getLikeSize() {
        return this.likeSize;
    }
    public void setLikeSize(String likeSize) {
        this.likeSize = likeSize;
    }
    public String getLookSize() {
        return this.lookSize;
    }
    public void setLookSize(String lookSize) {
        this.lookSize = lookSize;
    }
    /**
     * May return null; using the result directly in an if or assigning it to a boolean unboxes it
     * and throws NullPointerException when it is null.
     */
    public Boolean getQaFlag() {
        return this.qaFlag;
    }
    /**
     * Accepts null, which is stored and returned by getQaFlag unchanged.
     */
    public void setQaFlag(Boolean qaFlag) {
        this.qaFlag = qaFlag;
    }
    public int getRankNo() {
        return this.rankNo;
    }
    public void setRankNo(int rankNo) {
        this.rankNo = rankNo;
    }
    public int getSequence() {
        return this.sequence;
    }
    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
    public String getShortLinkKey() {
        return this.shortLinkKey;
    }
    public void setShortLinkKey(String shortLinkKey) {
        this.shortLinkKey = shortLinkKey;
    }
    public String getSocial() {
        return this.social;
    }
    public void setSocial(String social) {
        this.social = social;
    }
    public String getStickersQAType() {
        return this.stickersQAType;
    }
    public void setStickersQAType(String stickersQAType) {
        this.stickersQAType = stickersQAType;
    }
    public String getTagEName() {
        return this.tagEName;
    }
    public void setTagEName(String tagEName) {
        this.tagEName = tagEName;
    }
    public String getTagId() {
        return this.tagId;
    }
    public void setTagId(String tagId) {
        this.tagId = tagId;
    }
    public int getTagSequence() {
        return this.tagSequence;
    }
    public void setTagSequence(int tagSequence) {
        this.tagSequence = tagSequence;
    }
    public String getTagTypeId() {
        return this.tagTypeId;
    }
    public void setTagTypeId(String tagTypeId) {
        this.tagTypeId = tagTypeId;
    }
    public String getTagValue() {
        return this.tagValue;
    }
    public void setTagValue(String tagValue) {
        this.tagValue = tagValue;
    }
    public String getTimeType() {
        return this.timeType;
    }
    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }
    public String getTimeTypeName() {
        return this.timeTypeName;
    }
    public void setTimeTypeName(String timeTypeName) {
        this.timeTypeName = timeTypeName;
    }
    /**
     * userId is separate from videoUserId; this class stores both independently and never keeps
     * them in sync.
     */
    public String getUserId() {
        return this.userId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    public String getUserLinkUrl() {
        return this.userLinkUrl;
    }
    public void setUserLinkUrl(String userLinkUrl) {
        this.userLinkUrl = userLinkUrl;
    }
    public String getUserToolkitInfo() {
        return this.userToolkitInfo;
    }
    public void setUserToolkitInfo(String userToolkitInfo) {
        this.userToolkitInfo = userToolkitInfo;
    }
    public String getVideoCheckStatus() {
        return this.videoCheckStatus;
    }
    public void setVideoCheckStatus(String videoCheckStatus) {
        this.videoCheckStatus = videoCheckStatus;
    }
    public String getVideoFaceUrl() {
        return this.videoFaceUrl;
    }
    public void setVideoFaceUrl(String videoFaceUrl) {
        this.videoFaceUrl = videoFaceUrl;
    }
    public String getVideoFlag() {
        return this.videoFlag;
    }
    public void setVideoFlag(String videoFlag) {
        this.videoFlag = videoFlag;
    }
    public String getVideoGroupNum() {
        return this.videoGroupNum;
    }
    public void setVideoGroupNum(String videoGroupNum) {
        this.videoGroupNum = videoGroupNum;
    }
    public String getVideoId() {
        return this.videoId;
    }
    /**
     * videoId, like every other identifier here, is an unchecked String; an empty or null id is
     * stored as is.
     */
    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
    public String getVideoImg() {
        return this.videoImg;
    }
    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }
    public String getVideoMappingUrl() {
        return this.videoMappingUrl;
    }
    public void setVideoMappingUrl(String videoMappingUrl) {
        this.videoMappingUrl = videoMappingUrl;
    }
    public String getVideoMultipleList() {
        return this.videoMultipleList;
    }
    public void setVideoMultipleList(String videoMultipleList) {
        this.videoMultipleList = videoMultipleList;
    }
    public String getVideoTag() {
        return this.videoTag;
    }
    public void setVideoTag(String videoTag) {
        this.videoTag = videoTag;
    }
    public String getVideoUrl() {
        return this.videoUrl;
    }
    /**
     * URL fields such as videoUrl, headImgUrl and userLinkUrl are plain Strings; no format is
     * checked.
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
    public String getVideoUserEName() {
        return this.videoUserEName;
    }
    public void setVideoUserEName(String videoUserEName) {
        this.videoUserEName = videoUserEName;
    }
    public String getVideoUserId() {
        return this.videoUserId;
    }
    public void setVideoUserId(String videoUserId) {
        this.videoUserId = videoUserId;
    }
    public String getVideoUserYXid() {
        return this.videoUserYXid;
    }
    public void setVideoUserYXid(String videoUserYXid) {
        this.videoUserYXid = videoUserYXid;
    }

    /**
     * Plain int with no constants or range defined here; a fresh entity reads 0.
     */
    private int msgReadStatus; // 消息是否已读的状态

    /**
     * nowFromTime is a third time-like value, held as a String and independent of createTime and
     * clientUpTime.
     */
    private String nowFromTime;

    /**
     * Boxed Long, so it is null on an entity built empty, unlike the primitive counts.
     */
    private Long pondId; // 动态的id


    /**
     * Primitive boolean, false unless set.
     */
    private boolean isShake; // 是否添加点赞晃动

    // ---------------- Getter and setter -------------------
    public int getMsgReadStatus() {
        return msgReadStatus;
    }

    public void setMsgReadStatus(int msgReadStatus) {
        this.msgReadStatus = msgReadStatus;
    }

    public String getNowFromTime() {
        return nowFromTime;
    }

    public void setNowFromTime(String nowFromTime) {
        this.nowFromTime = nowFromTime;
    }

    /**
     * May return null for an entity built with the no-arg constructor or given a null pondId;
     * unboxing it to long then throws NullPointerException.
     */
    public Long getPondId() {
        return pondId;
    }

    public void setPondId(Long pondId) {
        this.pondId = pondId;
    }

    /**
     * Follows the same get-prefixed naming as getIsShowTempTo.
     */
    public boolean getIsShake() {
        return this.isShake;
    }

    /**
     * Overwrites the flag outright; nothing in this class resets it to false later.
     */
    public void setIsShake(boolean isShake) {
        this.isShake = isShake;
    }

}
