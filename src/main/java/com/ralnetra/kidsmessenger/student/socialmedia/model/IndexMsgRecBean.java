/*
 * One received index message entry, made observable for Android data binding through
 * BaseObservable. Besides plain getters, three derived getters turn string fields into display
 * resources each time they are called. getBtnBg and getBtnColor both read addFriendStatus, and
 * getFlag reads social. They load the drawable or colour through SampleApplication.getContext(),
 * so that context must exist before any of them runs.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;

public class IndexMsgRecBean  extends BaseObservable {

    private long createTime;

    private String headImgUrl;

    private String videoImgUrl;

    private String videoId;

    private String receiveUserId;

    private String eName;

    private String msgReadStatus;

    private String msgType;

    private String cName;

    private String sendUserId;

    private String friendUserId;

    private String bothStatus;

    private String addFriendStatus;

    private String social;

    private String giftImgUrl;

    /**
     * Primitive int, so a missing gift id reads as 0.
     */
    private int giftId;

    private String superVideoId;
    private String superVideoImgUrl;

    public String getAddFriendStatus() {
        return addFriendStatus;
    }

    /**
     * Changing this changes what getBtnBg and getBtnColor return on their next call, but no notify
     * call is made here, so bound views do not learn of the change from this setter.
     */
    public void setAddFriendStatus(String addFriendStatus) {
        this.addFriendStatus = addFriendStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getVideoImgUrl() {
        return videoImgUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public String getEName() {
        return eName;
    }

    public String getMsgReadStatus() {
        return msgReadStatus;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public String getFriendUserId() {
        return friendUserId;
    }

    public String getBothStatus() {
        return bothStatus;
    }

    public String getSocial() {
        return social;
    }

    /**
     * Treats "0" and "1" as one case and every other value, including null, as the other: "1"
     * gives background_gift_itembg_replyed, while "2" or null gives background_gift_itembg_reply.
     * Putting the constant first in equals keeps a null status from throwing.
     */
    public Drawable getBtnBg() {
        if("0".equals(addFriendStatus)||"1".equals(addFriendStatus)){
            return SampleApplication.getContext().getResources().getDrawable(R.drawable.background_gift_itembg_replyed);
        }else {
            return SampleApplication.getContext().getResources().getDrawable(R.drawable.background_gift_itembg_reply);
        }
    }
    /**
     * Uses the same "0"/"1" test as getBtnBg, so the button colour (black or color_12_FFF) and the
     * background switch together; keep both conditions identical when changing one.
     */
    public int getBtnColor() {
        if("0".equals(addFriendStatus)||"1".equals(addFriendStatus)){
            return SampleApplication.getContext().getResources().getColor(R.color.black);
        }else {
            return SampleApplication.getContext().getResources().getColor(R.color.color_12_FFF);
        }
    }
    /**
     * Maps social to a flag icon: "gay" and "bisexual" each pick their own icon, and "ambassador"
     * is checked in a separate if. Any other value, including null or a different case such as
     * "Gay", falls through to icon_flag_normal_80.
     */
    public Drawable getFlag(){
        if ("gay".equals(social)){
            return SampleApplication.getContext().getResources().getDrawable(R.mipmap.icon_flag_gay_80);
        }else if("bisexual".equals(social)){
            return SampleApplication.getContext().getResources().getDrawable(R.mipmap.icon_flag_bisexual_80);
        }
        if ("ambassador".equals(social)){
            return SampleApplication.getContext().getResources().getDrawable(R.mipmap.icon_flag_ambassador_80);
        }
        return SampleApplication.getContext().getResources().getDrawable(R.mipmap.icon_flag_normal_80);
    }

    public String getGiftImgUrl() {
        return giftImgUrl;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getSuperVideoId() {
        return superVideoId;
    }

    public void setSuperVideoId(String superVideoId) {
        this.superVideoId = superVideoId;
    }

    public String getSuperVideoImgUrl() {
        return superVideoImgUrl;
    }

    public void setSuperVideoImgUrl(String superVideoImgUrl) {
        this.superVideoImgUrl = superVideoImgUrl;
    }
}
