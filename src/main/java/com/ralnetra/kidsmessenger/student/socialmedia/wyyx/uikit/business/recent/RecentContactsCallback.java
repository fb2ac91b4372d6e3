package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.recent;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.wyd.ViewLocation;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * Host of the chat list: told about loading, unread counts and taps on rows; gives the digest of
 * custom and tip messages (null for the default).
 */
public interface RecentContactsCallback {
    void onRecentContactsLoaded();

    void onUnreadCountChange(int unreadCount);

    void onItemClick(RecentContact recent);

    void onChatClick(RecentContact recent);

    void onChatLongClick(RecentContact recent, int position);

    /**
     * The shake (WYD) button of a row was tapped: the button, the row's contact, its animation, the
     * avatar's place on screen and the avatar view.
     */
    void onShakeClick(View adapterView, RecentContact recent, LottieAnimationView lottieAnimationView, ViewLocation viewLocation, ImageView isFriendIv);

    String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment);

    String getDigestOfTipMsg(RecentContact recent);
}
