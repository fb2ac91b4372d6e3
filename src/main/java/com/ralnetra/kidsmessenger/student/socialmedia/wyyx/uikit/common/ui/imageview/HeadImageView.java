package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.imageview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * Avatar of an IM account, from the UI kit's user info provider; the default head when none is
 * known.
 */
public class HeadImageView extends AppCompatImageView {
    public static final int DEFAULT_AVATAR_RES_ID = R.mipmap.icon_head_default_f;

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadBuddyAvatar(String account) {
        String url = userAvatar(account);
        if (TextUtils.isEmpty(url)) {
            setImageResource(DEFAULT_AVATAR_RES_ID);
        } else {
            Glide.with(getContext()).load(url).placeholder(DEFAULT_AVATAR_RES_ID).into(this);
        }
    }

    /**
     * The avatar url of account, null when no user info is known.
     */
    public String userAvatar(String account) {
        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(account);
        return userInfo != null ? userInfo.getAvatar() : null;
    }
}
