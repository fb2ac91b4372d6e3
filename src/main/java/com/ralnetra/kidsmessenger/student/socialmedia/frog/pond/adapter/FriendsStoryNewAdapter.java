/*
 * Builds each friend-story row from a StickerVideoBean in BaseQuickAdapter's convert callback. It
 * picks a flag image from the social value, colours the text and swaps the read-status icon by
 * read state, loads the avatar with Glide, and wires three tap targets. An avatar tap opens the
 * poster's profile itself. Taps on the outer linear_wyd row and on the wyd text go to the two
 * listeners the owner sets, and with no listener set those taps do nothing. The wyd tap also sets
 * the bean's shake flag, so the tip stays visible when the row is bound again.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnetra.common.drawable.DensityUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.wyd.ViewLocation;

import java.util.List;

public class FriendsStoryNewAdapter extends BaseQuickAdapter<StickerVideoBean, BaseViewHolder> {

    /**
     * Context given at construction; the wyd tap uses it to read the current account's user id.
     */
    private Context mContext;

    public FriendsStoryNewAdapter(List<StickerVideoBean> dataList, Context context) {
        super(R.layout.item_friends_story_layout, dataList);
        mContext = context;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Gets the item view, the bean, the frame_head view carrying the transition name, the text
     * Lottie view, the shifted index and the clicked linear_wyd row.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, StickerVideoBean stickerVideoBean, View imgFrameView, LottieAnimationView lottieAnimationView, int position, View linearWyd);
    }

    private OnItemShakeListener onItemShakeListener;

    public void setOnItemShakeListener(OnItemShakeListener onItemShakeListener) {
        this.onItemShakeListener = onItemShakeListener;
    }

    /**
     * Gets the tapped wyd text, the avatar view, the shifted index, the play Lottie view and the
     * on-screen position of the wyd text.
     */
    public interface OnItemShakeListener {
        void onItemShake(View tvWyd, ImageView imgFriendStoryIcon, int position, LottieAnimationView lottieAnimationView, ViewLocation viewLocation);
    }

    @Override
    protected void convert(BaseViewHolder mHolder, StickerVideoBean stickerVideoBean) {
        FrameLayout frameLayout = mHolder.getView(R.id.frame_head);
        // Tags the bean with this adapter's type code; PondItemBinder sets 222 on the beans it
        // binds.
        stickerVideoBean.setFromType(111);
        // Naming frame_head after the video id lets a shared-element transition match this row's
        // head frame to the next screen.
        ViewCompat.setTransitionName(frameLayout, stickerVideoBean.getVideoId());//过渡动画
        int msgReadStatus = stickerVideoBean.getMsgReadStatus();
        stickerVideoBean.getUserId();
        String videoUserId = stickerVideoBean.getVideoUserId();
        String videoUserName = stickerVideoBean.getVideoUserEName();
        String fromUserIcon = stickerVideoBean.getHeadImgUrl();
        String videoTime = stickerVideoBean.getNowFromTime();
        String social = stickerVideoBean.getSocial();

        boolean shake = stickerVideoBean.isShake();

        ImageView imgFlag = mHolder.getView(R.id.img_flag);

        // Only these four social values show a flag; any other value, null included, hides the
        // view while keeping its layout space.
        if ("normal".equals(social)) {
            imgFlag.setVisibility(View.VISIBLE);
            imgFlag.setBackgroundResource(R.mipmap.icon_flag_normal_80);
        } else if ("gay".equals(social)) {
            imgFlag.setVisibility(View.VISIBLE);
            imgFlag.setBackgroundResource(R.mipmap.icon_flag_gay_80);
        } else if ("bisexual".equals(social)) {
            imgFlag.setVisibility(View.VISIBLE);
            imgFlag.setBackgroundResource(R.mipmap.icon_flag_bisexual_80);
        } else if ("ambassador".equals(social)) {
            imgFlag.setVisibility(View.VISIBLE);
            imgFlag.setBackgroundResource(R.mipmap.icon_flag_ambassador_80);
        } else {
            imgFlag.setVisibility(View.INVISIBLE);
        }

        TextView videoOwerName = mHolder.getView(R.id.tv_friend_story_name);
        TextView tvFriendStoryTime = mHolder.getView(R.id.tv_friend_story_time);
        ImageView imgFriendStoryIcon = mHolder.getView(R.id.iv_read_status);
        TextView tvFriendStoryShakeTip = mHolder.getView(R.id.tv_friend_story_shake_tip);
        TextView tv = mHolder.getView(R.id.tv);
        // On the first bind of a view, caches the drawable it got from the layout under its own
        // id, so read rows can restore it after a recycled view was given the unread icon.
        if (imgFriendStoryIcon.getTag(R.id.iv_read_status) == null) {
            imgFriendStoryIcon.setTag(R.id.iv_read_status, new Object[]{imgFriendStoryIcon.getDrawable()});
        }

        // A read status of 0 uses white at alpha 0x99 and the unread icon; any other value uses
        // the dimmer alpha 0x61 and the cached original icon.
        if (msgReadStatus == 0) {
            tvFriendStoryTime.setTextColor(Color.parseColor("#99FFFFFF"));//未读
            imgFriendStoryIcon.setImageResource(R.mipmap.icon_friend_story_read);//未读的图标
            tvFriendStoryShakeTip.setTextColor(Color.parseColor("#99FFFFFF"));
            tv.setTextColor(Color.parseColor("#99FFFFFF"));
        } else {
            tvFriendStoryTime.setTextColor(Color.parseColor("#61FFFFFF"));//已读
            // Reads back the single-element array stored at first bind.
            imgFriendStoryIcon.setImageDrawable((Drawable) ((Object[]) imgFriendStoryIcon.getTag(R.id.iv_read_status))[0]);
            tvFriendStoryShakeTip.setTextColor(Color.parseColor("#61FFFFFF"));
            tv.setTextColor(Color.parseColor("#61FFFFFF"));

        }

        // Every bind resets both tip views from the bean, so a recycled row does not keep another
        // row's tip.
        if (shake) {//打招呼刷新
            tvFriendStoryShakeTip.setVisibility(View.VISIBLE);
            tv.setVisibility(View.VISIBLE);
        } else {
            tvFriendStoryShakeTip.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
        }

        ImageView imgFriendStoryIcon1 = mHolder.getView(R.id.img_friend_story_icon);
        imgFriendStoryIcon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the videoUserId captured for this bind, so each listener opens the profile
                // of the row it was set on.
                PersonalOtherActivity.startThis(view.getContext(), videoUserId, true,  false, "Enter_FriendSup");
            }
        });
        // The default head image shows until the avatar URL has loaded.
        Glide.with(mHolder.itemView.getContext()).load(fromUserIcon).apply(new RequestOptions().placeholder(R.mipmap.icon_head_default_f)).into(imgFriendStoryIcon1);

        videoOwerName.setText(videoUserName);
        tvFriendStoryTime.setText(videoTime);

        LinearLayout linear_wyd = mHolder.getView(R.id.linear_wyd);//外层的父布局点击事件
        LottieAnimationView la = mHolder.getView(R.id.la);//文字的动画
        linear_wyd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null && stickerVideoBean != null) {
                    stickerVideoBean.getMsgReadStatus();
                    if (onItemClickListener != null) {
                        // The index passed is the layout position minus one; for example a row at
                        // layout position 3 reports 2.
                        onItemClickListener.onItemClick(mHolder.itemView, stickerVideoBean, frameLayout, la, mHolder.getLayoutPosition() - 1, linear_wyd);
                    }
                }
            }
        });

        TextView tvWyd = mHolder.getView(R.id.tv_wyd);
        LottieAnimationView lottiePlayWyd = mHolder.getView(R.id.lottie_play_wyd);
        View.OnClickListener s;
        tvWyd.setOnClickListener(s = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shake goes ahead only when the story's user id differs from the current
                // account's id.
                if (stickerVideoBean != null && !AccountManager.getUserId(mContext).equals(stickerVideoBean.getUserId())) {
                    if (onItemShakeListener != null) {
                        tvFriendStoryShakeTip.setVisibility(View.VISIBLE);
                        tv.setVisibility(View.VISIBLE);
                        // Sets the flag on the bean so the check at the shake-flag branch keeps
                        // the tip visible on later binds.
                        stickerVideoBean.setShake(true);
                        int[] location = new int[2];
                        // Fills location with the x and y screen coordinates of the wyd text,
                        // which are sent on as a ViewLocation.
                        tvWyd.getLocationOnScreen(location);
                        DensityUtils.convert(mContext, linear_wyd.getHeight());

                        onItemShakeListener.onItemShake(tvWyd, imgFriendStoryIcon1, mHolder.getLayoutPosition() - 1, lottiePlayWyd, new ViewLocation(location[0], location[1]));
                    }
                }
            }
        });
    }
}
