/*
 * Binds BaseBean's type parameter to Result, a read-only aggregate. It holds a vote log, a list of
 * group photos, video and face info, user and toolkit info, several URL strings, status and type
 * strings, and three counters. Result only holds references to other model beans and exposes them
 * through getters, with no setters and no logic.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class VoteLogModel extends BaseBean<VoteLogModel.Result> {
    public class Result {

        /**
         * Nested beans such as voteLog, videoInfo and userInfo stay null when unfilled, so callers
         * must null-check before reading through them.
         */
        private VoteLogBean voteLog;
        private List<GroupPhotoListBean> videoList;
        private VideoInfoBean videoInfo;
        private AWSVideoFaceBean videoFaceInfo;
        private String videoGroupNum;
        private String videoFaceUrl;
        private String videoMappingUrl;
        private UserInfoBean userInfo;
        private String followStatus;
        private String addFriendStatus;
        private String userLinkUrl;
        private String videoStickerUrl;
        private UserToolkitInfoBean userToolkitInfo;
        private String honestMsg;
        private String groupType;
        private String friendType;
        /**
         * Primitive longs, so these three counters read 0 rather than null when unfilled. That 0
         * cannot be told apart from a real zero.
         */
        private long friendAttentionTotal;
        private long friendLikeTotal;
        private long giftSize;

        public String getAddFriendStatus() {
            return addFriendStatus;
        }

        public String getFollowStatus() {
            return followStatus;
        }

        public long getFriendAttentionTotal() {
            return friendAttentionTotal;
        }

        public long getFriendLikeTotal() {
            return friendLikeTotal;
        }

        public String getFriendType() {
            return friendType;
        }

        public long getGiftSize() {
            return giftSize;
        }

        public String getGroupType() {
            return groupType;
        }

        public String getHonestMsg() {
            return honestMsg;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public String getUserLinkUrl() {
            return userLinkUrl;
        }

        public UserToolkitInfoBean getUserToolkitInfo() {
            return userToolkitInfo;
        }

        public VideoInfoBean getVideoInfo() {
            return videoInfo;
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

        public String getVideoMappingUrl() {
            return videoMappingUrl;
        }

        public String getVideoStickerUrl() {
            return videoStickerUrl;
        }

        public List<GroupPhotoListBean> getVideoList() {
            return videoList;
        }

        public VoteLogBean getVoteLog() {
            return voteLog;
        }
    }
}
