/*
 * Fills a video card from one StickerVideoBean: avatar, name, friend-connection text, friend and
 * like counts, up to three fire icons by fire level, a flag image and the liked state of a like
 * icon. setBean and change events from the bean set dirty bits, requestRebind schedules
 * executeBindings, and executeBindings reads the bean once and writes only the views whose bits
 * call for it. A full pass rewrites every bound view, while a change to bean field 8 alone
 * rewrites only the flag drawable. Thirty-seven further views are found by id and handed to the
 * base class without any binding.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.constans.SnapDataBindingAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.GestureView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.SnapRelationVideoFrameLayout;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public class SnapVideoBinding2 extends StickerEditorBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views 11 to 47 are found by id. Slots 1 to 10 are the views that carry bound values, and
     * slot 0 is the root frame.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_root, 11);
        sViewsWithIds.put(R.id.mGestureView, 12);
        sViewsWithIds.put(R.id.recyclerview, 13);
        sViewsWithIds.put(R.id.fl_video_check, 14);
        sViewsWithIds.put(R.id.rel_video_bg, 15);
        sViewsWithIds.put(R.id.img_check_status, 16);
        sViewsWithIds.put(R.id.background_real, 17);
        sViewsWithIds.put(R.id.img_diss, 18);
        sViewsWithIds.put(R.id.linear_share, 19);
        sViewsWithIds.put(R.id.iv_video_share, 20);
        sViewsWithIds.put(R.id.rl, 21);
        sViewsWithIds.put(R.id.rl_like, 22);
        sViewsWithIds.put(R.id.frame_head, 23);
        sViewsWithIds.put(R.id.linear_temp_friend_like, 24);
        sViewsWithIds.put(R.id.fl_topic, 25);
        sViewsWithIds.put(R.id.tv_topic_name, 26);
        sViewsWithIds.put(R.id.img_challenge, 27);
        sViewsWithIds.put(R.id.linear_temp_do, 28);
        sViewsWithIds.put(R.id.iv_video_answer, 29);
        sViewsWithIds.put(R.id.linear_gift, 30);
        sViewsWithIds.put(R.id.iv_video_gift, 31);
        sViewsWithIds.put(R.id.linear_like, 32);
        sViewsWithIds.put(R.id.animation_view, 33);
        sViewsWithIds.put(R.id.tv_like, 34);
        sViewsWithIds.put(R.id.rv_progress, 35);
        sViewsWithIds.put(R.id.ll_bottom, 36);
        sViewsWithIds.put(R.id.linear_wall, 37);
        sViewsWithIds.put(R.id.img_vlog_wall, 38);
        sViewsWithIds.put(R.id.linear_follow, 39);
        sViewsWithIds.put(R.id.img_follow_type, 40);
        sViewsWithIds.put(R.id.iv_center_top_arrow, 41);
        sViewsWithIds.put(R.id.snap_relation, 42);
        sViewsWithIds.put(R.id.fl_mask, 43);
        sViewsWithIds.put(R.id.click_guide_right, 44);
        sViewsWithIds.put(R.id.swip_guide, 45);
        sViewsWithIds.put(R.id.click_guide_left, 46);
        sViewsWithIds.put(R.id.lottie_play_center_zan, 47);
    }
    // views
    private final FrameLayout mRootFrame;

    /**
     * Bit 0x1 means the bean was replaced or changed as a whole, 0x2 that bean field 8 changed,
     * and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public SnapVideoBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private SnapVideoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the bean, at local id 0.
        super(bindingComponent, root, 1
            , (LottieAnimationView) bindings[33]
            , (ImageView) bindings[17]
            , (LottieAnimationView) bindings[46]
            , (LottieAnimationView) bindings[44]
            , (RoundedImageView) bindings[1]
            , (FrameLayout) bindings[43]
            , (FrameLayout) bindings[11]
            , (LinearLayout) bindings[25]
            , (FrameLayout) bindings[14]
            , (FrameLayout) bindings[23]
            , (ImageView) bindings[27]
            , (ImageView) bindings[16]
            , (ImageView) bindings[18]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[40]
            , (ImageView) bindings[10]
            , (ImageView) bindings[38]
            , (ImageView) bindings[41]
            , (LinearLayout) bindings[29]
            , (ImageView) bindings[31]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[24]
            , (FrameLayout) bindings[37]
            , (LinearLayout) bindings[36]
            , (LottieAnimationView) bindings[47]
            , (GestureView) bindings[12]
            , (ViewPager2) bindings[13]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[22]
            , (RecyclerView) bindings[35]
            , (SnapRelationVideoFrameLayout) bindings[42]
            , (LottieAnimationView) bindings[45]
            , (TextView) bindings[3]
            , (TextView) bindings[34]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[26]
            );
        // Clears the tag each bound view carried in the layout, which mapBindings used to find its
        // slot.
        this.avatar.setTag(null);
        this.iconD.setTag(null);
        this.iconE.setTag(null);
        this.iconF.setTag(null);
        this.iconG.setTag(null);
        this.iconI.setTag(null);
        this.mRootFrame = (FrameLayout) bindings[0];
        this.mRootFrame.setTag(null);
        this.textA.setTag(null);
        this.textB.setTag(null);
        this.textC.setTag(null);
        this.textD.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit. executeBindings treats it like a bean change, so
                // every bound view is rewritten on the next pass.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for the whole bean, and field id 8 for the one property whose change only
     * needs the flag drawable. Any other id returns false and triggers no rebind.
     */
    private boolean onChangeBean(com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean Bean, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 8:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBean(com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean Bean) {
        // Moves the change listener from the old bean to the new one before storing it, so that
        // later property changes arrive at onChangeBean through local id 0. Passing null just
        // drops the listener.
        updateRegistration(0, Bean);
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its bean property changed, then schedules a pass.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change made while views are being
        // written schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at their defaults, and a null bean leaves them there: null strings,
        // counts of 0 shown as "0", and all three fire icons invisible.
        int thirdFireVisibility = 0;
        int javaLangObjectNullFriendsTotal = 0;
        java.lang.String javaLangObjectNullFriendConnection = null;
        int secondFireVisibility = 0;
        java.lang.String friendLikeTotalText = null;
        com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean javaLangObjectNullBean = this.bean;
        boolean javaLangObjectNullIsCurrentUserIsLike = false;
        int firstFireVisibility = 0;
        java.lang.String javaLangObjectNullHeadImgUrl = null;
        java.lang.String social = null;
        int fireSize = 0;
        boolean javaLangObjectNullFireSize2 = false;
        int javaLangObjectNullFriendLikeTotal = 0;
        boolean javaLangObjectNullFireSize1 = false;
        boolean javaLangObjectNullFireSize = false;
        java.lang.String javaLangObjectNullVideoUserEName = null;
        java.lang.String friendsTotalText = null;
        android.graphics.drawable.Drawable javaLangObjectNullFlag80 = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Runs when the bean changed as a whole or everything was invalidated. With only bit
            // 0x2 set, neither this block nor the matching block of view writes below runs.
            if ((dirtyFlags & 0x5L) != 0) {
                if (javaLangObjectNullBean != null) {
                    javaLangObjectNullFriendsTotal = javaLangObjectNullBean.getFriendsTotal();
                    javaLangObjectNullIsCurrentUserIsLike = javaLangObjectNullBean.isCurrentUserIsLike();
                    javaLangObjectNullFriendConnection = javaLangObjectNullBean.getFriendConnection();
                    javaLangObjectNullHeadImgUrl = javaLangObjectNullBean.getHeadImgUrl();
                    social = javaLangObjectNullBean.getSocial();
                    fireSize = javaLangObjectNullBean.getFireSize();
                    javaLangObjectNullVideoUserEName = javaLangObjectNullBean.getVideoUserEName();
                    javaLangObjectNullFriendLikeTotal = javaLangObjectNullBean.getFriendLikeTotal();
                }


                // Counts go through String.valueOf, so a bean with 12 friends shows "12".
                friendsTotalText = String.valueOf(javaLangObjectNullFriendsTotal);
                // each fire level above 0, 1 and 2 shows one more fire icon
                javaLangObjectNullFireSize2 = fireSize > 2;
                javaLangObjectNullFireSize1 = fireSize > 1;
                javaLangObjectNullFireSize = fireSize > 0;
                friendLikeTotalText = String.valueOf(javaLangObjectNullFriendLikeTotal);
                if((dirtyFlags & 0x5L) != 0) {
                    if(javaLangObjectNullFireSize2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(javaLangObjectNullFireSize1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(javaLangObjectNullFireSize) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // For example, a fire level of 2 makes the first two icons VISIBLE and the third
                // INVISIBLE. INVISIBLE keeps the icon's space, so the row does not shift.
                thirdFireVisibility = ((javaLangObjectNullFireSize2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                secondFireVisibility = ((javaLangObjectNullFireSize1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                firstFireVisibility = ((javaLangObjectNullFireSize) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The flag drawable is read for any bit in 0x7, including a change to field 8 alone.
            if (javaLangObjectNullBean != null) {
                    javaLangObjectNullFlag80 = javaLangObjectNullBean.getFlag80();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Writes every view that depends on the bean. iconG first gets the flag resolved from
            // the social value, and then also receives the drawable from the block below.
            DataBindingAdapter.ivHeaderUrl(this.avatar, javaLangObjectNullHeadImgUrl);
            this.iconD.setVisibility(firstFireVisibility);
            this.iconE.setVisibility(secondFireVisibility);
            this.iconF.setVisibility(thirdFireVisibility);
            DataBindingAdapter.showFlag(this.iconG, social);
            // Picks the like icon's image from whether the current user liked the video.
            SnapDataBindingAdapter.setSnapImagLikeSrc(this.iconI, javaLangObjectNullIsCurrentUserIsLike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textA, javaLangObjectNullVideoUserEName);
            // Sets textB's visibility from the connection string first, then its text from the
            // same value.
            DataBindingAdapter.setViewVisibilityString(this.textB, javaLangObjectNullFriendConnection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textB, javaLangObjectNullFriendConnection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textC, friendsTotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textD, friendLikeTotalText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Because this runs after the block above, the drawable from getFlag80 is the last
                // image applied to iconG; for a null bean it is null.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconG, javaLangObjectNullFlag80);
        }
    }
}
