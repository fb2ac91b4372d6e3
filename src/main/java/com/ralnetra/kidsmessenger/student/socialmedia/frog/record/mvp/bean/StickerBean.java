package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean;

/**
 * Where one sticker sits on a video, in video pixels: its centre, size, rotation and scale, the
 * video size it was placed on, and what kind of sticker it is. A list of these is sent as the
 * video's coordinateArrJson and read back by the players to draw the stickers again.
 */
public class StickerBean {

    // The type names; old videos carry separate QA, tag and mention fields that get their type
    // set when read.
    private static final String TYPE_QA = "coordinateQA";
    private static final String TYPE_OLD_QA = "coordinateQA_Old";
    private static final String TYPE_TAG = "coordinateTag";
    private static final String TYPE_MENTION = "coordinateUserMention";
    private static final String TYPE_LOCATION = "coordinateLocation";
    private static final String TYPE_MESSAGE_ME = "coordinateMessageMe";
    private static final String TYPE_IMPRESSION = "coordinateImpression";
    private static final String TYPE_TIKTOK = "coordinateTiktok";
    private static final String TYPE_CHALLENGE = "coordinateChallenge";

    private float centerX;
    private float centerY;
    private float width;
    private float height;
    private float radians;
    private float videoWidth;
    private float videoHeight;
    private String stickerScale;
    private String type;
    private long index;
    private String videoTag;
    private String locationName;
    private String userId;
    private String eName;
    private String tiktokStr;
    private String challengeStr;
    private String backColor;

    private StickerBean(String type, float centerX, float centerY, float width, float height, float radians,
                        float videoWidth, float videoHeight, String stickerScale) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.width = width;
        this.height = height;
        this.radians = radians;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.stickerScale = stickerScale;
        this.type = type;
    }

    /**
     * A QA sticker (kind 1) or an impression sticker (kind 2).
     */
    public StickerBean(float centerX, float centerY, float width, float height, float radians,
                       float videoWidth, float videoHeight, int kind, String stickerScale) {
        this(kind == 1 ? TYPE_QA : TYPE_IMPRESSION, centerX, centerY, width, height, radians, videoWidth, videoHeight, stickerScale);
    }

    /**
     * A message-me sticker; index is the sticker view's index.
     */
    public StickerBean(float centerX, float centerY, float width, float height, float radians,
                       float videoWidth, float videoHeight, long index, String stickerScale) {
        this(TYPE_MESSAGE_ME, centerX, centerY, width, height, radians, videoWidth, videoHeight, stickerScale);
        this.index = index;
    }

    /**
     * A hashtag sticker.
     */
    public StickerBean(float centerX, float centerY, float width, float height, float radians,
                       float videoWidth, float videoHeight, String videoTag, String stickerScale) {
        this(TYPE_TAG, centerX, centerY, width, height, radians, videoWidth, videoHeight, stickerScale);
        this.videoTag = videoTag;
    }

    /**
     * A TikTok or challenge sticker (type names which) with its text.
     */
    public StickerBean(float centerX, float centerY, float width, float height, float radians,
                       float videoWidth, float videoHeight, String stickerScale, String type, String text) {
        this(type, centerX, centerY, width, height, radians, videoWidth, videoHeight, stickerScale);
        if (TYPE_TIKTOK.equals(type)) {
            this.tiktokStr = text;
        } else {
            this.challengeStr = text;
        }
    }

    /**
     * A location sticker; the user fields stay empty for it.
     */
    public StickerBean(float centerX, float centerY, float width, float height, float radians,
                       float videoWidth, float videoHeight, String locationName, String userId, String eName,
                       String stickerScale) {
        this(TYPE_LOCATION, centerX, centerY, width, height, radians, videoWidth, videoHeight, stickerScale);
        this.locationName = locationName;
        this.userId = userId;
        this.eName = eName;
    }

    /**
     * A mention sticker: the mentioned user and the sticker view's index.
     */
    public StickerBean(float centerX, float centerY, float width, float height, float radians,
                       float videoWidth, float videoHeight, String userId, String eName, long index,
                       String stickerScale) {
        this(TYPE_MENTION, centerX, centerY, width, height, radians, videoWidth, videoHeight, stickerScale);
        this.userId = userId;
        this.eName = eName;
        this.index = index;
    }

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getRadians() {
        return radians;
    }

    public float getVideoWidth() {
        return videoWidth;
    }

    public float getVideoHeight() {
        return videoHeight;
    }

    public String getStickerScale() {
        return stickerScale;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getIndex() {
        return index;
    }

    public String getVideoTag() {
        return videoTag;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getUserId() {
        return userId;
    }

    public String geteName() {
        return eName;
    }

    public String getTiktokStr() {
        return tiktokStr;
    }

    public String getChallengeStr() {
        return challengeStr;
    }

    public String getBackColor() {
        return backColor;
    }

    public boolean isQa() {
        return TYPE_QA.equals(type);
    }

    public boolean isOldQa() {
        return TYPE_OLD_QA.equals(type);
    }

    public boolean isTag() {
        return TYPE_TAG.equals(type);
    }

    public boolean isMention() {
        return TYPE_MENTION.equals(type);
    }

    public boolean isLocation() {
        return TYPE_LOCATION.equals(type);
    }

    public boolean isMessageMe() {
        return TYPE_MESSAGE_ME.equals(type);
    }

    public boolean isImpression() {
        return TYPE_IMPRESSION.equals(type);
    }

    public boolean isTiktok() {
        return TYPE_TIKTOK.equals(type);
    }

    public boolean isChallenge() {
        return TYPE_CHALLENGE.equals(type);
    }


    // The editors move, rescale and restyle a placed sticker through these.
    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setRadians(float radians) {
        this.radians = radians;
    }

    public void setVideoWidth(float videoWidth) {
        this.videoWidth = videoWidth;
    }

    public void setVideoHeight(float videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setStickerScale(String stickerScale) {
        this.stickerScale = stickerScale;
    }

    public void seteName(String eName) {
        this.eName = eName;
    }

    public void setTiktokStr(String tiktokStr) {
        this.tiktokStr = tiktokStr;
    }

    public void setChallengeStr(String challengeStr) {
        this.challengeStr = challengeStr;
    }

    public void setBackColor(String backColor) {
        this.backColor = backColor;
    }

    @Override
    public String toString() {
        return "StickerBean{type='" + type + "', centerX=" + centerX + ", centerY=" + centerY
                + ", width=" + width + ", height=" + height + ", radians=" + radians
                + ", videoWidth=" + videoWidth + ", videoHeight=" + videoHeight
                + ", stickerScale='" + stickerScale + "', index=" + index + "}";
    }
}
