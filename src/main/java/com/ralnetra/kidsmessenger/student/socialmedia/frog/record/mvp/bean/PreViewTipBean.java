package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;

/**
 * Who the preview tip shows on the send screen: the avatar, the name and the flag of the video's
 * user.
 */
public class PreViewTipBean extends BaseObservable {

    private String headImgUrl;
    private String videoUserEName;
    private String social;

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

    public String getSocial() {
        return social;
    }

    // The flag follows social; 8 is flag80's generated binding property id.
    public void setSocial(String social) {
        this.social = social;
        notifyPropertyChanged(8);
    }

    /**
     * The 80 px flag for social, as in StickerVideoBean.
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
}
