/*
 * Builds the view for one card from a ShakeUSerInfoBean: name text, a Glide-loaded avatar with a
 * default placeholder, the time string, and an optional Lottie animation. Taps on the ignore
 * label, the card body and the avatar each pass the bean's user id to their own listener. A
 * listener that is not set makes its tap do nothing. Listener fields are read only when a tap
 * happens, so they may be set before or after getView.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ShakeUSerInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;

/**
 * 描述: 图片卡片
 */

public class ImageCardItem extends BaseCardItem {
    private ShakeUSerInfoBean shakeUserInfo;

    private OnIgnoreListener onIgnoreListener;

    private OnQuickRecordListener onQuickRecordListener;

    private OnOtherPersonListener personListener;

    public interface OnIgnoreListener {
        void ignoreListener(String userId);
    }

    public interface OnQuickRecordListener {
        void quickRecordListener(String userId);
    }

    public interface OnOtherPersonListener {
        void otherPerson(String userId);
    }

    public ImageCardItem(Context context, ShakeUSerInfoBean shakeUserInfo) {
        super(context);
        this.shakeUserInfo = shakeUserInfo;
    }

    /**
     * The null check lets a card with no listener still be built and tapped without failing.
     */
    private void onIgnoreClick(View view) {
        if (onIgnoreListener != null) {
            onIgnoreListener.ignoreListener(shakeUserInfo.getUserId());
        }
    }

    private void onQuickRecordClick(View view) {
        if (onQuickRecordListener != null) {
            onQuickRecordListener.quickRecordListener(shakeUserInfo.getUserId());
        }
    }

    public void setOnIgnoreListener(OnIgnoreListener onIgnoreListener) {
        this.onIgnoreListener = onIgnoreListener;
    }

    public void setOnQuickRecordListener(OnQuickRecordListener onQuickRecordListener) {
        this.onQuickRecordListener = onQuickRecordListener;
    }

    public void setPersonListener(OnOtherPersonListener personListener) {
        this.personListener = personListener;
    }

    @Override
    public View getView(View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call and convertView and parent are not used, so no
        // view is recycled and the returned view is not attached to any parent.
        View rootView = View.inflate(mContext, R.layout.item_imagecard, null);
        ((TextView) rootView.findViewById(R.id.tv_card_content)).setText(shakeUserInfo.getUserEName() + " sent you wyd");
        ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
        Glide.with(mContext)
                .load(shakeUserInfo.getUserHeadImgUrl())
                .apply(new RequestOptions().placeholder(R.mipmap.icon_head_default_f)) // 占位图
                .into(ivAvatar);
        ((TextView) rootView.findViewById(R.id.tv_time)).setText(shakeUserInfo.getDateNowStr());
        // The ignore label has its own listener, so a tap on it does not also reach the card
        // body's quick-record listener.
        rootView.findViewById(R.id.tv_card_ignore).setOnClickListener(view -> onIgnoreClick(view));
        // A tap anywhere on the card that no child listener consumes goes to quick record.
        rootView.setOnClickListener(view -> onQuickRecordClick(view));
        // The avatar's own listener consumes its taps, so they reach personListener instead of the
        // quick-record path.
        ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (personListener != null) {
                    personListener.otherPerson(shakeUserInfo.getUserId());
                }
            }
        });
        LottieAnimationView lottieAnimationView = rootView.findViewById(R.id.lottie_play_wyd);
        FLog.e("pagIsShow===" + shakeUserInfo.isPagIsShow());
        // The animation plays only when the bean's flag is set. Otherwise the view is GONE, so it
        // takes no layout space.
        if (shakeUserInfo.isPagIsShow()) {
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.playAnimation();
        } else {
            lottieAnimationView.setVisibility(View.GONE);
        }
        return rootView;
    }
}
