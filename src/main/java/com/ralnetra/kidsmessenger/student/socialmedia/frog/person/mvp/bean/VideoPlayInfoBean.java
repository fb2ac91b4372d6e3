/*
 * Gathers data about one video and a user tied to it: counters, vote log, follow and friend
 * status, user info, face, sticker and link URLs, toolkit info, a group list and the video's own
 * info. Every field has a getter and none has a setter. Once the bean is filled, outside code can
 * change only the three public counters.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean;

import com.ralnetra.kidsmessenger.student.socialmedia.model.AWSVideoFaceBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GroupPhotoListBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserToolkitInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.VideoInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.VoteLogBean;

import java.util.List;

public class VideoPlayInfoBean {

    /**
     * friendAttentionTotal, friendLikeTotal and giftSize are public ints that default to 0, so an
     * unfilled counter looks the same as a real zero.
     */
    public int friendAttentionTotal;
    public int friendLikeTotal;
    public int giftSize;
    private VoteLogBean voteLog;
    private String followStatus;
    private String addFriendStatus;
    /**
     * Fully qualified because this package has its own UserInfoBean; this field holds the model
     * package's type and cannot take the profile bean from this package.
     */
    private com.ralnetra.kidsmessenger.student.socialmedia.model.UserInfoBean userInfo;
    private String videoFaceUrl;
    private String userLinkUrl;
    private String videoMappingUrl;
    private String videoStickerUrl;
    private AWSVideoFaceBean videoFaceInfo;
    private String gameSticker;
    private UserToolkitInfoBean userToolkitInfo;
    private String honestMsg;
    /**
     * videoList, videoGroupNum and groupType describe a group of items; the list is null, not
     * empty, when never filled.
     */
    private List<GroupPhotoListBean> videoList;
    private String videoGroupNum;
    private String groupType;
    private VideoInfoBean videoInfo;
    /**
     * friendType is a String here, whereas UserInfoBean's best-friend entries hold it as Object.
     */
    private String friendType;
    public String getAddFriendStatus() {
        return addFriendStatus;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public int getFriendAttentionTotal() {
        return friendAttentionTotal;
    }

    public int getFriendLikeTotal() {
        return friendLikeTotal;
    }

    public String getFriendType() {
        return friendType;
    }

    public String getGameSticker() {
        return gameSticker;
    }

    public int getGiftSize() {
        return giftSize;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getHonestMsg() {
        return honestMsg;
    }

    public com.ralnetra.kidsmessenger.student.socialmedia.model.UserInfoBean getUserInfo() {
        return userInfo;
    }

    public String getUserLinkUrl() {
        return userLinkUrl;
    }

    public UserToolkitInfoBean getUserToolkitInfo() {
        return userToolkitInfo;
    }

    public AWSVideoFaceBean getVideoFaceInfo() {
        return videoFaceInfo;
    }

    public String getVideoFaceUrl() {
        return videoFaceUrl;
    }

    public String getVideoGroupNum() {
        return videoGroupNum;
    }

    public VideoInfoBean getVideoInfo() {
        return videoInfo;
    }

    public List<GroupPhotoListBean> getVideoList() {
        return videoList;
    }

    public String getVideoMappingUrl() {
        return videoMappingUrl;
    }

    public String getVideoStickerUrl() {
        return videoStickerUrl;
    }

    public VoteLogBean getVoteLog() {
        return voteLog;
    }

}
