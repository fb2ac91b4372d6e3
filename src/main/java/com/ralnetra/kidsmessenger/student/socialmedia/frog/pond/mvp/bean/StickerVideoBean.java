/*
 * Models one video item as a Parcelable bean. It carries the video's user, counters, tag data and
 * playback state, so it can move between Android components and feed multi-type list adapters.
 * Three paths must agree field for field: writeToParcel, the protected Parcel constructor used by
 * CREATOR, and readFromParcel, which refills an existing object. Each first hands its part to
 * BaseData. getItemType maps modelType to a view type, and getFlag and getFlag80 map social to a
 * flag drawable. Two nested Parcelable types hold smaller per-video records.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.upload.CorrelationSubVideoOffType;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.upload.RelationCorrelationType;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets.list.BaseData;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserToolkitInfoBean;

import java.util.List;

/**
 * Extends BaseData, whose parcel data comes before this class's fields in every parcel. Implements
 * MultiItemEntity from BaseRecyclerViewAdapterHelper, so a multi-type adapter can ask each item
 * for its view type. Fields fall into two groups: those written by writeToParcel, and in-memory
 * ones such as modelType, isSelect, autoPlay and the correlation fields. The in-memory group comes
 * back as null, 0 or false in any copy built from a parcel.
 */
public class StickerVideoBean extends BaseData implements Parcelable, MultiItemEntity {

    private String videoUserId;
    private String videoUserEName;
    private String headImgUrl;
    private String lookSize;
    /**
     * Stored as a primitive, so setQaFlag unboxes its Boolean argument into it. In the parcel it
     * travels as one byte.
     */
    private boolean qaFlag;
    /**
     * Selects the flag drawable in getFlag and getFlag80. The comparisons are exact and
     * case-sensitive, so null, or a value differing only in letter case, falls through to the
     * normal flag. This field is parcelled.
     */
    private String social;
    private String videoFlag;
    private String videoId;
    private String videoImg;
    private String videoTag;
    private String videoUrl;
    private String featureContent;
    private String addFriendStatus;
    private String aboutMe;
    /**
     * The sole input to getItemType. It is not written to the parcel, so a bean rebuilt through
     * CREATOR has a null modelType and reports view type 3 until setModelType is called again.
     */
    private String modelType;
    private String shortLinkKey;
    private String honestMsg;
    private String stickersQAType;
    private String timeType;
    private String timeTypeName;
    private String tagTypeId;
    private String tagId;

    private String tagValue;
    private String userId;
    private int msgReadStatus;
    private String nowFromTime;
    private String gameSticker;
    private String groupType;
    private int tagSequence;
    private String tagEName;
    private String videoGroupNum;
    private int friendLikeTotal;
    private int clickSize;
    private int fireSize;
    private int giftSize;
    private int sequence;
    private boolean currentUserIsLike;
    private String videoCheckStatus;
    private String videoFaceUrl;
    private String clientUpTime;
    /**
     * Parcelled with writeTypedList and read back through VideoMultipleInfoDO.CREATOR, so every
     * element must be a VideoMultipleInfoDO. A null list is written as a count of -1 and reads
     * back as null, not as an empty list.
     */
    private List<VideoMultipleInfoDO> videoMultipleList;
    private int fromType;
    private int mPosition;
    private String friendConnection;
    private String rankNo;
    private int videoLoading;
    private String coordinateQA;
    private String coordinateUserMention;
    private String coordinateTag;
    private int blurPlayPosition;
    private UserToolkitInfoBean userToolkitInfo;
    private String userLinkUrl;
    private String superVideoImgUrl;
    /**
     * Not part of the parcel, and neither are correlationSubVideoOff, superVideoId and
     * superVideoImgUrl. The setters for these four return this, so they can be chained.
     */
    @RelationCorrelationType
    private String correlationType;
    @CorrelationSubVideoOffType
    private String correlationSubVideoOff;
    private int subPosition;// 子列表位置
    /**
     * Kept only in memory: neither writeToParcel nor toString touches this page object, so it is
     * lost in any parcelled copy.
     */
    private StickerPondBean correlationSubPageListResp;
    private int selectVideoNum;
    private boolean isSelect;
    private boolean isCheck;
    /**
     * A bean of this same type, written with writeParcelable and read back with this class's class
     * loader. A null value is written as null and reads back as null.
     */
    private StickerVideoBean currentVideoInfo;

    private boolean autoPlay;

    private String superVideoId;

    private boolean isShake;

    public StickerVideoBean() {
    }

    /**
     * Maps modelType to the adapter view type: "video_about_me_not" gives 2, "about_me" gives 1,
     * and any other value, null included, gives 3. Calling equals on the literal keeps a null
     * modelType from throwing.
     */
    @Override
    public int getItemType() {
        if ("video_about_me_not".equals(modelType)) {
            return 2;
        } else if ("about_me".equals(modelType)) {
            return 1;
        } else {
            return 3;
        }
    }

    public boolean getQaFlag() {
        return qaFlag;
    }

    private int itemType;

    /**
     * Returns the 48-size flag for the current social value. "gay", "bisexual" and "ambassador"
     * each have their own mipmap; anything else, null included, gets the normal one. The drawable
     * is resolved through the Resources of SampleApplication.getContext() on every call, not
     * cached here.
     */
    public Drawable getFlag() {
        if ("gay".equals(social)) {
            return SampleApplication.getContext().getResources().getDrawable(R.mipmap.icon_flag_gay_48);
        } else if ("bisexual".equals(social)) {
            return SampleApplication.getContext().getResources().getDrawable(R.mipmap.icon_flag_bisexual_48);
        } else if ("ambassador".equals(social)) {
            return SampleApplication.getContext().getResources().getDrawable(R.mipmap.icon_flag_ambassador_48);
        } else {
            return SampleApplication.getContext().getResources().getDrawable(R.mipmap.icon_flag_normal_48);
        }
    }

    /**
     * Uses the same mapping as getFlag but returns the 80-size mipmaps. A new social value has to
     * be added to both methods for the two sizes to stay in step.
     */
    public Drawable getFlag80() {
        if ("gay".equals(social)) {
            return SampleApplication.getContext().getResources().getDrawable(R.mipmap.icon_flag_gay_80);
        } else if ("bisexual".equals(social)) {
            return SampleApplication.getContext().getResources().getDrawable(R.mipmap.icon_flag_bisexual_80);
        } else if ("ambassador".equals(social)) {
            return SampleApplication.getContext().getResources().getDrawable(R.mipmap.icon_flag_ambassador_80);
        } else {
            return SampleApplication.getContext().getResources().getDrawable(R.mipmap.icon_flag_normal_80);
        }
    }

    /**
     * Refills this existing object in the order writeToParcel writes and the protected constructor
     * reads. Parcel stores no field names, so one mismatched or skipped read shifts every later
     * value. Fields that are not in the parcel keep whatever this object already held, unlike a
     * copy made through CREATOR.
     */
    @Override
    public void readFromParcel(Parcel source) {
        // BaseData's data comes first in the stream, so the superclass must consume its part
        // before any field here is read.
        super.readFromParcel(source);
        this.videoUserEName = source.readString();
        this.headImgUrl = source.readString();
        this.lookSize = source.readString();
        this.qaFlag = source.readByte() != 0;
        this.social = source.readString();
        this.videoFlag = source.readString();
        this.videoId = source.readString();
        this.videoImg = source.readString();
        this.videoTag = source.readString();
        this.videoUrl = source.readString();
        this.videoUserId = source.readString();
        // videoUserYXid sits between videoUserId and featureContent in the stream, though it is
        // declared much further down. The parcel order, not the declaration order, is what has to
        // match.
        this.videoUserYXid = source.readString();
        this.featureContent = source.readString();
        this.featureType = source.readString();
        this.tagEName = source.readString();
        this.videoGroupNum = source.readString();
        this.currentUserIsLike = source.readByte() != 0;
        this.addFriendStatus = source.readString();
        this.clickSize = source.readInt();
        this.fireSize = source.readInt();
        // friendAttentionTotal and friendsTotal are declared near the end of the class but take
        // these two int slots, between fireSize and friendConnection.
        this.friendAttentionTotal = source.readInt();
        this.friendsTotal = source.readInt();
        this.friendConnection = source.readString();
        this.friendLikeTotal = source.readInt();
        this.giftSize = source.readInt();
        this.rankNo = source.readString();
        this.sequence = source.readInt();
        this.shortLinkKey = source.readString();
        this.stickersQAType = source.readString();
        this.tagSequence = source.readInt();
        this.videoFaceUrl = source.readString();
        this.videoMappingUrl = source.readString();
        // Returns null when the writer stored a null list, so callers of getVideoMultipleList must
        // handle null as well as empty.
        this.videoMultipleList = source.createTypedArrayList(VideoMultipleInfoDO.CREATOR);
        this.currentVideoInfo = source.readParcelable(StickerVideoBean.class.getClassLoader());
        this.clientUpTime = source.readString();
        this.userToolkitInfo = source.readParcelable(UserToolkitInfoBean.class.getClassLoader());
        this.userLinkUrl = source.readString();
        this.videoCheckStatus = source.readString();
        this.isShowTempTo = source.readByte() != 0;
        this.honestMsg = source.readString();
        this.groupType = source.readString();
        this.gameSticker = source.readString();
        this.tagTypeId = source.readString();
        this.tagId = source.readString();
        this.tagValue = source.readString();
        this.timeTypeName = source.readString();
        this.timeType = source.readString();
        // createTime is a long, so it needs readLong to pair with writeLong. Reading it with
        // readInt would misalign every field read after it.
        this.createTime = source.readLong();
        this.likeSize = source.readString();
        this.nowFromTime = source.readString();
        this.userId = source.readString();
        this.msgReadStatus = source.readInt();
        this.isShake = source.readByte() != 0;
        this.currentPlayPosition = source.readInt();
        this.isPlayCompleted = source.readByte() != 0;
        this.duration = source.readLong();
        this.currentPosition = source.readLong();
        this.userVideoCurrentPosition = source.readInt();
        this.groupPlayPosition = source.readInt();
        this.cusPlayVideoId = source.readString();
        this.fromType = source.readInt();
        this.mPosition = source.readInt();
        this.blurPlayPosition = source.readInt();
        this.videoLoading = source.readInt();
        this.coordinateQA = source.readString();
        this.coordinateUserMention = source.readString();
        this.coordinateTag = source.readString();
        // coordinateArrJson is the last value in the stream. A new field is easiest to add after
        // it, in the writer and in both readers, so earlier positions stay unchanged.
        this.coordinateArrJson = source.readString();
    }

    /**
     * True when videoTag is null or has length 0, via TextUtils.isEmpty. A tag made only of spaces
     * counts as not empty.
     */
    public boolean isEmptyTag() {
        return TextUtils.isEmpty(getVideoTag());
    }

    /**
     * Takes a boxed Boolean and unboxes it into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setQaFlag(Boolean qaFlag) {
        this.qaFlag = qaFlag;
    }

    public String getSocial() {
        return social;
    }

    public void setSocial(String social) {
        this.social = social;
    }

    public String getVideoFlag() {
        return videoFlag;
    }

    public void setVideoFlag(String videoFlag) {
        this.videoFlag = videoFlag;
    }

    public String getVideoMappingUrl() {
        return videoMappingUrl;
    }

    public void setVideoMappingUrl(String videoMappingUrl) {
        this.videoMappingUrl = videoMappingUrl;
    }

    /**
     * Declared after its accessors, but it is still parcelled, right after videoFaceUrl.
     */
    private String videoMappingUrl;


    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoImg() {
        return videoImg;
    }

    /**
     * Returns this so calls can be chained, for example new
     * StickerVideoBean().setVideoImg(img).setVideoUrl(url).
     */
    public StickerVideoBean setVideoImg(String videoImg) {
        this.videoImg = videoImg;
        return this;
    }

    public String getVideoTag() {
        return videoTag;
    }

    public void setVideoTag(String videoTag) {
        this.videoTag = videoTag;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public StickerVideoBean setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        return this;
    }

    public String getVideoPath() {
        return videoPath;
    }

    /**
     * Also chainable. videoPath is neither parcelled nor printed by toString, so it exists only on
     * the object where it was set.
     */
    public StickerVideoBean setVideoPath(String videoPath) {
        this.videoPath = videoPath;
        return this;
    }

    private String videoPath;

    public String getVideoUserId() {
        return videoUserId;
    }

    public void setVideoUserId(String videoUserId) {
        this.videoUserId = videoUserId;
    }

    public String getVideoUserEName() {
        return videoUserEName;
    }

    public void setVideoUserEName(String videoUserEName) {
        this.videoUserEName = videoUserEName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getLookSize() {
        return lookSize;
    }

    public void setLookSize(String lookSize) {
        this.lookSize = lookSize;
    }

    public String getFeatureContent() {
        return featureContent;
    }

    public void setFeatureContent(String featureContent) {
        this.featureContent = featureContent;
    }

    public String getVideoUserYXid() {
        return videoUserYXid;
    }

    public void setVideoUserYXid(String videoUserYXid) {
        this.videoUserYXid = videoUserYXid;
    }

    public String getFeatureType() {
        return featureType;
    }

    public void setFeatureType(String featureType) {
        this.featureType = featureType;
    }

    private String featureType;

    public boolean isCurrentUserIsLike() {
        return currentUserIsLike;
    }

    public void setCurrentUserIsLike(boolean currentUserIsLike) {
        this.currentUserIsLike = currentUserIsLike;
    }

    public String getAddFriendStatus() {
        return addFriendStatus;
    }

    public void setAddFriendStatus(String addFriendStatus) {
        this.addFriendStatus = addFriendStatus;
    }

    public String getTagEName() {
        return tagEName;
    }

    public void setTagEName(String tagEName) {
        this.tagEName = tagEName;
    }

    public int getTagSequence() {
        return tagSequence;
    }

    public void setTagSequence(int tagSequence) {
        this.tagSequence = tagSequence;
    }

    public String getVideoGroupNum() {
        return videoGroupNum;
    }

    public void setVideoGroupNum(String videoGroupNum) {
        this.videoGroupNum = videoGroupNum;
    }

    public int getFriendLikeTotal() {
        return friendLikeTotal;
    }

    public void setFriendLikeTotal(int friendLikeTotal) {
        this.friendLikeTotal = friendLikeTotal;
    }

    public int getClickSize() {
        return clickSize;
    }

    public void setClickSize(int clickSize) {
        this.clickSize = clickSize;
    }

    public int getFireSize() {
        return fireSize;
    }

    public void setFireSize(int fireSize) {
        this.fireSize = fireSize;
    }

    public int getGiftSize() {
        return giftSize;
    }

    public void setGiftSize(int giftSize) {
        this.giftSize = giftSize;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getHonestMsg() {
        return honestMsg;
    }

    public void setHonestMsg(String honestMsg) {
        this.honestMsg = honestMsg;
    }

    public String getStickersQAType() {
        return stickersQAType;
    }

    public void setStickersQAType(String stickersQAType) {
        this.stickersQAType = stickersQAType;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public String getTimeTypeName() {
        return timeTypeName;
    }

    public void setTimeTypeName(String timeTypeName) {
        this.timeTypeName = timeTypeName;
    }

    public String getTagTypeId() {
        return tagTypeId;
    }

    public void setTagTypeId(String tagTypeId) {
        this.tagTypeId = tagTypeId;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagValue() {
        return tagValue;
    }

    public void setTagValue(String tagValue) {
        this.tagValue = tagValue;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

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

    public String getGameSticker() {
        return gameSticker;
    }

    public void setGameSticker(String gameSticker) {
        this.gameSticker = gameSticker;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public String getShortLinkKey() {
        return shortLinkKey;
    }

    public void setShortLinkKey(String shortLinkKey) {
        this.shortLinkKey = shortLinkKey;
    }

    public String getAboutMe() {
        return aboutMe;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    /**
     * videoUserYXid is parcelled. videoImgTwo is not, and toString leaves it out too.
     */
    private String videoUserYXid;
    private String videoImgTwo;

    public String getRankNo() {
        return rankNo;
    }

    public void setRankNo(String rankNo) {
        this.rankNo = rankNo;
    }

    public String getFriendConnection() {
        return friendConnection;
    }

    public void setFriendConnection(String friendConnection) {
        this.friendConnection = friendConnection;
    }

    /**
     * Neither tag nor relation_content_type is parcelled, so a copy made through CREATOR starts
     * with false and 0.
     */
    private boolean tag;
    private int relation_content_type;

    private boolean isPlayCompleted;// 当前是否播完
    /**
     * likeSize, createTime, isShowTempTo and the playback fields below are all parcelled. Each
     * sits in the slot writeToParcel gives it, not in declaration order.
     */
    private String likeSize;
    private long createTime;
    private boolean isShowTempTo;
    private long duration;
    private long currentPosition;// 视频当前播放的位置
    /**
     * userVideoCurrentPosition and groupPlayPosition are ints, while duration and currentPosition
     * above are longs. Each must keep its matching readInt or readLong in both readers.
     */
    private int userVideoCurrentPosition;
    private int groupPlayPosition;
    private String cusPlayVideoId;
    private int currentPlayPosition;
    private String coordinateArrJson;

    public int getRelation_content_type() {
        return relation_content_type;
    }

    /**
     * A chainable setter, unlike setTag beside it, which returns void.
     */
    public StickerVideoBean setRelation_content_type(int relation_content_type) {
        this.relation_content_type = relation_content_type;
        return this;
    }

    public boolean isTag() {
        return tag;
    }

    public void setTag(boolean tag) {
        this.tag = tag;
    }

    public boolean isPlayCompleted() {
        return isPlayCompleted;
    }

    public void setPlayCompleted(boolean playCompleted) {
        isPlayCompleted = playCompleted;
    }

    public String getVideoImgTwo() {
        return videoImgTwo;
    }

    public void setVideoImgTwo(String videoImgTwo) {
        this.videoImgTwo = videoImgTwo;
    }

    /**
     * Returns 0 because no flag such as CONTENTS_FILE_DESCRIPTOR applies to what this object
     * writes.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes BaseData's part first, then every parcelled field of this class in a fixed order that
     * both the protected constructor and readFromParcel replay. Adding, removing or reordering a
     * write here needs the same change in both readers.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.videoUserEName);
        dest.writeString(this.headImgUrl);
        dest.writeString(this.lookSize);
        // Booleans go out as one byte, 1 for true and 0 for false. The readers turn any non-zero
        // byte back into true.
        dest.writeByte(this.qaFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.social);
        dest.writeString(this.videoFlag);
        dest.writeString(this.videoId);
        dest.writeString(this.videoImg);
        dest.writeString(this.videoTag);
        dest.writeString(this.videoUrl);
        dest.writeString(this.videoUserId);
        dest.writeString(this.videoUserYXid);
        dest.writeString(this.featureContent);
        dest.writeString(this.featureType);
        dest.writeString(this.tagEName);
        dest.writeString(this.videoGroupNum);
        dest.writeByte(this.currentUserIsLike ? (byte) 1 : (byte) 0);
        dest.writeString(this.addFriendStatus);
        dest.writeInt(this.clickSize);
        dest.writeInt(this.fireSize);
        dest.writeInt(this.friendAttentionTotal);
        dest.writeInt(this.friendsTotal);
        dest.writeString(this.friendConnection);
        dest.writeInt(this.friendLikeTotal);
        dest.writeInt(this.giftSize);
        dest.writeString(this.rankNo);
        dest.writeInt(this.sequence);
        dest.writeString(this.shortLinkKey);
        dest.writeString(this.stickersQAType);
        dest.writeInt(this.tagSequence);
        dest.writeString(this.videoFaceUrl);
        dest.writeString(this.videoMappingUrl);
        // writeTypedList writes the size and then each element's own writeToParcel output, without
        // class names. That is why the reader must be given VideoMultipleInfoDO.CREATOR. A null
        // list writes -1.
        dest.writeTypedList(this.videoMultipleList);
        // writeParcelable records the class name and then the nested bean, passing the same flags
        // down. The whole chain of currentVideoInfo references is written here.
        dest.writeParcelable(this.currentVideoInfo, flags);
        dest.writeString(this.clientUpTime);
        // userToolkitInfo goes out the same way and is read back with UserToolkitInfoBean's class
        // loader.
        dest.writeParcelable(this.userToolkitInfo, flags);
        dest.writeString(this.userLinkUrl);
        dest.writeString(this.videoCheckStatus);
        dest.writeByte(this.isShowTempTo ? (byte) 1 : (byte) 0);
        dest.writeString(this.honestMsg);
        dest.writeString(this.groupType);
        dest.writeString(this.gameSticker);
        dest.writeString(this.tagTypeId);
        dest.writeString(this.tagId);
        dest.writeString(this.tagValue);
        dest.writeString(this.timeTypeName);
        dest.writeString(this.timeType);
        dest.writeLong(this.createTime);
        dest.writeString(this.likeSize);
        dest.writeString(this.nowFromTime);
        dest.writeString(this.userId);
        dest.writeInt(this.msgReadStatus);
        dest.writeByte(this.isShake ? (byte) 1 : (byte) 0);
        dest.writeInt(this.currentPlayPosition);
        dest.writeByte(this.isPlayCompleted ? (byte) 1 : (byte) 0);
        dest.writeLong(this.duration);
        dest.writeLong(this.currentPosition);
        dest.writeInt(this.userVideoCurrentPosition);
        dest.writeInt(this.groupPlayPosition);
        dest.writeString(this.cusPlayVideoId);
        dest.writeInt(this.fromType);
        dest.writeInt(this.mPosition);
        dest.writeInt(this.blurPlayPosition);
        dest.writeInt(this.videoLoading);
        dest.writeString(this.coordinateQA);
        dest.writeString(this.coordinateUserMention);
        dest.writeString(this.coordinateTag);
        dest.writeString(this.coordinateArrJson);
    }

    /**
     * Used by CREATOR to build a fresh bean. After super(in) has consumed BaseData's part, it
     * reads the same sequence as readFromParcel. Fields outside the parcel, such as modelType and
     * isSelect, stay at their Java defaults.
     */
    protected StickerVideoBean(Parcel in) {
        super(in);
        this.videoUserEName = in.readString();
        this.headImgUrl = in.readString();
        this.lookSize = in.readString();
        this.qaFlag = in.readByte() != 0;
        this.social = in.readString();
        this.videoFlag = in.readString();
        this.videoId = in.readString();
        this.videoImg = in.readString();
        this.videoTag = in.readString();
        this.videoUrl = in.readString();
        this.videoUserId = in.readString();
        this.videoUserYXid = in.readString();
        this.featureContent = in.readString();
        this.featureType = in.readString();
        this.tagEName = in.readString();
        this.videoGroupNum = in.readString();
        this.currentUserIsLike = in.readByte() != 0;
        this.addFriendStatus = in.readString();
        this.clickSize = in.readInt();
        this.fireSize = in.readInt();
        this.friendAttentionTotal = in.readInt();
        this.friendsTotal = in.readInt();
        this.friendConnection = in.readString();
        this.friendLikeTotal = in.readInt();
        this.giftSize = in.readInt();
        this.rankNo = in.readString();
        this.sequence = in.readInt();
        this.shortLinkKey = in.readString();
        this.stickersQAType = in.readString();
        this.tagSequence = in.readInt();
        this.videoFaceUrl = in.readString();
        this.videoMappingUrl = in.readString();
        this.videoMultipleList = in.createTypedArrayList(VideoMultipleInfoDO.CREATOR);
        this.currentVideoInfo = in.readParcelable(StickerVideoBean.class.getClassLoader());
        this.clientUpTime = in.readString();
        this.userToolkitInfo = in.readParcelable(UserToolkitInfoBean.class.getClassLoader());
        this.userLinkUrl = in.readString();
        this.videoCheckStatus = in.readString();
        this.isShowTempTo = in.readByte() != 0;
        this.honestMsg = in.readString();
        this.groupType = in.readString();
        this.gameSticker = in.readString();
        this.tagTypeId = in.readString();
        this.tagId = in.readString();
        this.tagValue = in.readString();
        this.timeTypeName = in.readString();
        this.timeType = in.readString();
        this.createTime = in.readLong();
        this.likeSize = in.readString();
        this.nowFromTime = in.readString();
        this.userId = in.readString();
        this.msgReadStatus = in.readInt();
        this.isShake = in.readByte() != 0;
        this.currentPlayPosition = in.readInt();
        this.isPlayCompleted = in.readByte() != 0;
        this.duration = in.readLong();
        this.currentPosition = in.readLong();
        this.userVideoCurrentPosition = in.readInt();
        this.groupPlayPosition = in.readInt();
        this.cusPlayVideoId = in.readString();
        this.fromType = in.readInt();
        this.mPosition = in.readInt();
        this.blurPlayPosition = in.readInt();
        this.videoLoading = in.readInt();
        this.coordinateQA = in.readString();
        this.coordinateUserMention = in.readString();
        this.coordinateTag = in.readString();
        this.coordinateArrJson = in.readString();
    }

    /**
     * The entry point Android uses to unparcel this type, for example when readParcelable meets a
     * nested currentVideoInfo. createFromParcel delegates to the protected constructor.
     */
    public static final Creator<StickerVideoBean> CREATOR = new Creator<StickerVideoBean>() {
        @Override
        public StickerVideoBean createFromParcel(Parcel source) {
            return new StickerVideoBean(source);
        }

        @Override
        public StickerVideoBean[] newArray(int size) {
            // Allocates an array of nulls of the requested length, which Parcel fills when it
            // reads typed arrays.
            return new StickerVideoBean[size];
        }
    };

    /**
     * Joins the parcelled fields plus correlationType, correlationSubVideoOff and superVideoId.
     * currentVideoInfo and videoMultipleList are printed through their own toString. In-memory
     * fields such as modelType, isSelect and videoPath are left out.
     */
    @Override
    public String toString() {
        return "StickerVideoBean{" +
                "videoUserEName='" + videoUserEName + '\'' +
                ", headImgUrl='" + headImgUrl + '\'' +
                ", lookSize='" + lookSize + '\'' +
                ", qaFlag=" + qaFlag +
                ", social='" + social + '\'' +
                ", videoFlag='" + videoFlag + '\'' +
                ", videoId='" + videoId + '\'' +
                ", videoImg='" + videoImg + '\'' +
                ", videoTag='" + videoTag + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", videoUserId='" + videoUserId + '\'' +
                ", videoUserYXid='" + videoUserYXid + '\'' +
                ", featureContent='" + featureContent + '\'' +
                ", featureType='" + featureType + '\'' +
                ", tagEName='" + tagEName + '\'' +
                ", videoGroupNum='" + videoGroupNum + '\'' +
                ", currentUserIsLike=" + currentUserIsLike +
                ", addFriendStatus='" + addFriendStatus + '\'' +
                ", clickSize=" + clickSize +
                ", fireSize=" + fireSize +
                ", friendAttentionTotal=" + friendAttentionTotal +
                ", friendsTotal=" + friendsTotal +
                ", friendConnection='" + friendConnection + '\'' +
                ", friendLikeTotal=" + friendLikeTotal +
                ", giftSize=" + giftSize +
                ", rankNo='" + rankNo + '\'' +
                ", sequence=" + sequence +
                ", shortLinkKey='" + shortLinkKey + '\'' +
                ", stickersQAType='" + stickersQAType + '\'' +
                ", tagSequence=" + tagSequence +
                ", videoFaceUrl='" + videoFaceUrl + '\'' +
                ", videoMappingUrl='" + videoMappingUrl + '\'' +
                ", videoMultipleList=" + videoMultipleList +
                ", currentVideoInfo=" + currentVideoInfo +
                ", clientUpTime='" + clientUpTime + '\'' +
                ", userToolkitInfo=" + userToolkitInfo +
                ", userLinkUrl='" + userLinkUrl + '\'' +
                ", videoCheckStatus='" + videoCheckStatus + '\'' +
                ", isShowTempTo=" + isShowTempTo +
                ", honestMsg='" + honestMsg + '\'' +
                ", groupType='" + groupType + '\'' +
                ", gameSticker='" + gameSticker + '\'' +
                ", tagTypeId='" + tagTypeId + '\'' +
                ", tagId='" + tagId + '\'' +
                ", tagValue='" + tagValue + '\'' +
                ", timeTypeName='" + timeTypeName + '\'' +
                ", timeType='" + timeType + '\'' +
                ", createTime=" + createTime +
                ", likeSize='" + likeSize + '\'' +
                ", nowFromTime='" + nowFromTime + '\'' +
                ", userId='" + userId + '\'' +
                ", msgReadStatus=" + msgReadStatus +
                ", isShake=" + isShake +
                ", currentPlayPosition=" + currentPlayPosition +
                ", isPlayCompleted=" + isPlayCompleted +
                ", duration=" + duration +
                ", currentPosition=" + currentPosition +
                ", userVideoCurrentPosition=" + userVideoCurrentPosition +
                ", groupPlayPosition=" + groupPlayPosition +
                ", cusPlayVideoId='" + cusPlayVideoId + '\'' +
                ", fromType=" + fromType +
                ", mPosition=" + mPosition +
                ", blurPlayPosition=" + blurPlayPosition +
                ", coordinateQA='" + coordinateQA + '\'' +
                ", coordinateUserMention='" + coordinateUserMention + '\'' +
                ", coordinateTag='" + coordinateTag + '\'' +
                ", correlationType='" + correlationType + '\'' +
                ", correlationSubVideoOff='" + correlationSubVideoOff + '\'' +
                ", superVideoId='" + superVideoId + '\'' +
                ", coordinateArrJson='" + coordinateArrJson + '\'' +
                ", videoLoading=" + videoLoading +
                '}';
    }

    public int getUserVideoCurrentPosition() {
        return userVideoCurrentPosition;
    }

    public void setUserVideoCurrentPosition(int userVideoCurrentPosition) {
        this.userVideoCurrentPosition = userVideoCurrentPosition;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isShowTempTo() {
        return isShowTempTo;
    }

    public void setShowTempTo(boolean showTempTo) {
        isShowTempTo = showTempTo;
    }

    public String getVideoCheckStatus() {
        return videoCheckStatus;
    }

    public void setVideoCheckStatus(String videoCheckStatus) {
        this.videoCheckStatus = videoCheckStatus;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Stores the value before notifying, so a binding that reads isSelect during the change
     * callback sees the new value. notifyPropertyChanged is inherited, not defined in this class.
     */
    public void setSelect(boolean select) {
        isSelect = select;
        // data binding id of the "select" property
        notifyPropertyChanged(22);
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Stores the value without any change notification, unlike setSelect, so a view bound to it
     * does not refresh on its own.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getSelectVideoNum() {
        return selectVideoNum;
    }

    public void setSelectVideoNum(int selectVideoNum) {
        this.selectVideoNum = selectVideoNum;
    }

    public int getSubPosition() {
        return subPosition;
    }

    public void setSubPosition(int subPosition) {
        this.subPosition = subPosition;
    }

    /**
     * A long, parcelled with writeLong, and separate from the int fields currentPlayPosition and
     * userVideoCurrentPosition.
     */
    public long getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(long currentPosition) {
        this.currentPosition = currentPosition;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getLikeSize() {
        return likeSize;
    }

    public void setLikeSize(String likeSize) {
        this.likeSize = likeSize;
    }

    public int getCurrentPlayPosition() {
        return currentPlayPosition;
    }

    public void setCurrentPlayPosition(int currentPlayPosition) {
        this.currentPlayPosition = currentPlayPosition;
    }

    private int friendAttentionTotal;
    private int friendsTotal;

    public int getFriendAttentionTotal() {
        return friendAttentionTotal;
    }

    public void setFriendAttentionTotal(int friendAttentionTotal) {
        this.friendAttentionTotal = friendAttentionTotal;
    }

    public int getFriendsTotal() {
        return friendsTotal;
    }

    public void setFriendsTotal(int friendsTotal) {
        this.friendsTotal = friendsTotal;
    }

    public int getGroupPlayPosition() {
        return groupPlayPosition;
    }

    public void setGroupPlayPosition(int groupPlayPosition) {
        this.groupPlayPosition = groupPlayPosition;
    }

    public String getCusPlayVideoId() {
        return cusPlayVideoId;
    }

    public void setCusPlayVideoId(String cusPlayVideoId) {
        this.cusPlayVideoId = cusPlayVideoId;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this bean. It can be null,
     * for example after a null list has been parcelled.
     */
    public List<VideoMultipleInfoDO> getVideoMultipleList() {
        return videoMultipleList;
    }

    public void setVideoMultipleList(List<VideoMultipleInfoDO> videoMultipleList) {
        this.videoMultipleList = videoMultipleList;
    }

    public String getVideoFaceUrl() {
        return videoFaceUrl;
    }

    public void setVideoFaceUrl(String videoFaceUrl) {
        this.videoFaceUrl = videoFaceUrl;
    }

    public boolean isShake() {
        return isShake;
    }

    public void setShake(boolean shake) {
        isShake = shake;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public int getBlurPlayPosition() {
        return blurPlayPosition;
    }

    public void setBlurPlayPosition(int blurPlayPosition) {
        this.blurPlayPosition = blurPlayPosition;
    }

    public String getCoordinateQA() {
        return coordinateQA;
    }

    public void setCoordinateQA(String coordinateQA) {
        this.coordinateQA = coordinateQA;
    }

    public int getVideoLoading() {
        return videoLoading;
    }

    public void setVideoLoading(int videoLoading) {
        this.videoLoading = videoLoading;
    }

    public String getCoordinateTag() {
        return coordinateTag;
    }

    public void setCoordinateTag(String coordinateTag) {
        this.coordinateTag = coordinateTag;
    }

    public StickerVideoBean getCurrentVideoInfo() {
        return currentVideoInfo;
    }

    /**
     * Stores a reference, not a copy. writeToParcel and toString both follow currentVideoInfo
     * recursively, so the chain of references has to end in null; a bean that reached itself would
     * recurse without end.
     */
    public void setCurrentVideoInfo(StickerVideoBean currentVideoInfo) {
        this.currentVideoInfo = currentVideoInfo;
    }

    public String getUserLinkUrl() {
        return userLinkUrl;
    }

    public void setUserLinkUrl(String userLinkUrl) {
        this.userLinkUrl = userLinkUrl;
    }

    public String getClientUpTime() {
        return clientUpTime;
    }

    public void setClientUpTime(String clientUpTime) {
        this.clientUpTime = clientUpTime;
    }

    public UserToolkitInfoBean getUserToolkitInfo() {
        return userToolkitInfo;
    }

    public void setUserToolkitInfo(UserToolkitInfoBean userToolkitInfo) {
        this.userToolkitInfo = userToolkitInfo;
    }

    public String getSuperVideoId() {
        return superVideoId;
    }

    public StickerVideoBean setSuperVideoId(String superVideoId) {
        this.superVideoId = superVideoId;
        return this;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getCoordinateUserMention() {
        return coordinateUserMention;
    }

    public void setCoordinateUserMention(String coordinateUserMention) {
        this.coordinateUserMention = coordinateUserMention;
    }

    public String getCoordinateArrJson() {
        return coordinateArrJson;
    }

    public void setCoordinateArrJson(String coordinateArrJson) {
        this.coordinateArrJson = coordinateArrJson;
    }

    public String getCorrelationType() {
        return correlationType;
    }

    public StickerVideoBean setCorrelationType(@RelationCorrelationType String correlationType) {
        this.correlationType = correlationType;
        return this;
    }

    public String getCorrelationSubVideoOff() {
        return correlationSubVideoOff;
    }

    public StickerVideoBean setCorrelationSubVideoOff(@CorrelationSubVideoOffType String correlationSubVideoOff) {
        this.correlationSubVideoOff = correlationSubVideoOff;
        return this;
    }

    public StickerPondBean getCorrelationSubPageListResp() {
        return correlationSubPageListResp;
    }

    /**
     * Stores the page reference as given. It is neither parcelled nor printed by toString.
     */
    public void setCorrelationSubPageListResp(StickerPondBean correlationSubPageListResp) {
        this.correlationSubPageListResp = correlationSubPageListResp;
    }

    public String getSuperVideoImgUrl() {
        return superVideoImgUrl;
    }

    public StickerVideoBean setSuperVideoImgUrl(String superVideoImgUrl) {
        this.superVideoImgUrl = superVideoImgUrl;
        return this;
    }

    /**
     * A smaller record for one entry of videoMultipleList: a user id, name, head image, image, URL
     * and video id, plus an in-memory playback position. Its parcel holds six strings in a fixed
     * order that both readers must follow.
     */
    public static class VideoMultipleInfoDO implements Parcelable {

        private String friendUserId;
        private String videoId;
        private String headImgUrl;
        private String videoUserEName;
        private String videoImg;
        private String videoUrl;
        private int currentPlayPosition;// 当前播放到的视频位置

        public String getFriendUserId() {
            return friendUserId;
        }

        public void setFriendUserId(String friendUserId) {
            this.friendUserId = friendUserId;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }


        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public String getVideoUserEName() {
            return videoUserEName;
        }

        public void setVideoUserEName(String videoUserEName) {
            this.videoUserEName = videoUserEName;
        }

        public String getVideoImg() {
            return videoImg;
        }

        public void setVideoImg(String videoImg) {
            this.videoImg = videoImg;
        }

        /**
         * A public no-argument constructor for building entries directly. All fields start as null
         * or 0.
         */
        public VideoMultipleInfoDO() {

        }

        public int getCurrentPlayPosition() {
            return currentPlayPosition;
        }

        public void setCurrentPlayPosition(int currentPlayPosition) {
            this.currentPlayPosition = currentPlayPosition;
        }

        @Override
        public int describeContents() {
            return 0;
        }


        /**
         * Writes six strings in this order: friendUserId, videoUserEName, headImgUrl, videoImg,
         * videoUrl, videoId, which is not the declaration order. currentPlayPosition is not
         * written, so copies made through CREATOR start at 0.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.friendUserId);
            dest.writeString(this.videoUserEName);
            dest.writeString(this.headImgUrl);
            dest.writeString(this.videoImg);
            dest.writeString(this.videoUrl);
            dest.writeString(this.videoId);
        }

        /**
         * Reads the six strings in the writer's order into this existing instance.
         * currentPlayPosition is left as it was.
         */
        public void readFromParcel(Parcel source) {
            this.friendUserId = source.readString();
            this.videoUserEName = source.readString();
            this.headImgUrl = source.readString();
            this.videoImg = source.readString();
            this.videoUrl = source.readString();
            this.videoId = source.readString();

        }

        /**
         * Used by CREATOR. It reads the same six strings, in the same order, as readFromParcel.
         */
        protected VideoMultipleInfoDO(Parcel in) {
            this.friendUserId = in.readString();
            this.videoUserEName = in.readString();
            this.headImgUrl = in.readString();
            this.videoImg = in.readString();
            this.videoUrl = in.readString();
            this.videoId = in.readString();
        }

        /**
         * The outer class passes this to createTypedArrayList when it reads videoMultipleList, so
         * the element count and the order of strings must match writeToParcel.
         */
        public static final Creator<VideoMultipleInfoDO> CREATOR = new Creator<VideoMultipleInfoDO>() {
            @Override
            public VideoMultipleInfoDO createFromParcel(Parcel source) {
                return new VideoMultipleInfoDO(source);
            }

            @Override
            public VideoMultipleInfoDO[] newArray(int size) {
                return new VideoMultipleInfoDO[size];
            }
        };

    }

    /**
     * A Parcelable record of a video and its user, including a social value: seven strings in all.
     * Its only constructor is the protected Parcel one, so code outside its package and subclasses
     * can get instances only through CREATOR.
     */
    public static class VideoMultiSon implements Parcelable {
        private String videoUserId;
        private String videoUserEName;
        private String headImgUrl;
        private String social;
        private String videoImg;
        private String videoUrl;
        private String videoId;

        /**
         * Reads the seven strings in the order writeToParcel writes them: videoUserId,
         * videoUserEName, headImgUrl, social, videoImg, videoUrl, videoId.
         */
        protected VideoMultiSon(Parcel in) {
            this.videoUserId = in.readString();
            this.videoUserEName = in.readString();
            this.headImgUrl = in.readString();
            this.social = in.readString();
            this.videoImg = in.readString();
            this.videoUrl = in.readString();
            this.videoId = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the same seven strings in that order. Any new field must be added at the same
         * position in the protected constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.videoUserId);
            dest.writeString(this.videoUserEName);
            dest.writeString(this.headImgUrl);
            dest.writeString(this.social);
            dest.writeString(this.videoImg);
            dest.writeString(this.videoUrl);
            dest.writeString(this.videoId);
        }

        /**
         * createFromParcel delegates to the protected constructor, and newArray returns a
         * null-filled array of the requested size.
         */
        public static final Creator<VideoMultiSon> CREATOR = new Creator<VideoMultiSon>() {
            @Override
            public VideoMultiSon createFromParcel(Parcel source) {
                return new VideoMultiSon(source);
            }

            @Override
            public VideoMultiSon[] newArray(int size) {
                return new VideoMultiSon[size];
            }
        };

        public String getVideoUserId() {
            return videoUserId;
        }

        public void setVideoUserId(String videoUserId) {
            this.videoUserId = videoUserId;
        }

        public String getVideoUserEName() {
            return videoUserEName;
        }

        public void setVideoUserEName(String videoUserEName) {
            this.videoUserEName = videoUserEName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public String getSocial() {
            return social;
        }

        public void setSocial(String social) {
            this.social = social;
        }

        public String getVideoImg() {
            return videoImg;
        }

        public void setVideoImg(String videoImg) {
            this.videoImg = videoImg;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

    }
}
