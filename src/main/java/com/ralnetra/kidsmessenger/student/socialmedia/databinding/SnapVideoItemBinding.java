/*
 * Binds a snap video item layout to a StickerVideoBean and five included record layouts.
 * bindSticker registers the bean as observable slot 0 and marks it dirty. Bean property changes
 * and include changes arrive through onFieldChange, which sets one bit per source in mDirtyFlags.
 * requestRebind schedules executeBindings, which snapshots and clears the bits, reads the bean
 * once, writes texts, images and icon visibilities, and then runs each include's pending bindings.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.graphics.drawable.Drawable;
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

import com.airbnb.lottie.LottieAnimationView;
import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.constans.SnapDataBindingAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapVideoView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.RadiusCardView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.CustomStickerView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public class SnapVideoItemBinding extends StickerEditorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has 40 slots. The five includes declared inside slot 1, the inner frame, go to
        // slots 12–16 in the order the layout names are listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(1, new String[]{"include_record_tiktok", "include_record_challenge", "include_record_anonymous_impression", "include_record_anonymous_qa_old", "include_record_anonymous_qa"}, new int[]{12, 13, 14, 15, 16}, new int[]{com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_record_tiktok, com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_record_challenge, com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_record_anonymous_impression, com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_record_anonymous_qa_old, com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_record_anonymous_qa});
        // Ids map to slots 17–39. Slots 2–11 are absent from this table; they are the ten views
        // whose tags the constructor clears, and mapBindings finds them by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.iv_close, 17);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.card_video, 18);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.video_view, 19);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.frame_touch_stickers, 20);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.csv, 21);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.rl_like, 22);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.frame_head, 23);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.linear_temp_friend_like, 24);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.fl_topic, 25);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.tv_topic_name, 26);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.img_challenge, 27);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.iv_video_share, 28);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.fl_like, 29);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.animation_view, 30);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.linear_follow, 31);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.img_follow_type, 32);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.snap_video_relation, 33);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.fl_main_video, 34);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.iv_main_thumb, 35);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.img_video_bg_blur, 36);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.main_lottie_loading, 37);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.fl_select, 38);
        sViewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.rv_relation, 39);
    }

    /**
     * Bits of pending work: 1 means a new bean or a whole-bean change, 2, 4, 8, 16 and 32 each
     * mark one include, 64 marks bean property 8, and 128 marks a full invalidation. Bits 256–8192
     * are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags;
    /**
     * The slot-1 FrameLayout that contains the five includes. The superclass has no field for it.
     */
    private final FrameLayout mRootFrame;

    public SnapVideoItemBinding(DataBindingComponent dcc, View root) {
        this(dcc, root, ViewDataBinding.mapBindings(dcc, root, 40, sIncludes, sViewsWithIds));
    }

    private SnapVideoItemBinding(DataBindingComponent dcc, View root, Object[] bindings) {
        // localFieldCount is 6: slot 0 for the observed bean and slots 1–5 for the includes,
        // matching the cases in onFieldChange.
        super(dcc, root, 6, (LottieAnimationView) bindings[30], (RadiusCardView) bindings[18], (CustomStickerView) bindings[21], (RoundedImageView) bindings[2], (FrameLayout) bindings[29], (FrameLayout) bindings[34], (FrameLayout) bindings[38], (LinearLayout) bindings[25], (FrameLayout) bindings[23], (FrameLayout) bindings[20], (ImageView) bindings[27], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[3], (ImageView) bindings[32], (ImageView) bindings[11], (RoundedImageView) bindings[36], (TwoLinearBinding) bindings[16], (StoryLayoutBinding) bindings[15], (TitleEditBinding) bindings[13], (SimpleRootBinding) bindings[14], (TextConstraintBinding) bindings[12], (ImageView) bindings[17], (RoundedImageView) bindings[35], (ImageView) bindings[28], (LinearLayout) bindings[31], (LinearLayout) bindings[24], (GestureFrameLayout) bindings[0], (LottieAnimationView) bindings[37], (RelativeLayout) bindings[22], (RecyclerView) bindings[39], (LinearLayout) bindings[33], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[26], (SnapVideoView) bindings[19]);
        this.mDirtyFlags = -1L;
        // These views receive bound values. Clearing their inflation tags here, as for the others
        // below, happens before the first pass.
        this.thumbnail.setTag(null);
        this.iconBack.setTag(null);
        this.iconCancel.setTag(null);
        this.iconText.setTag(null);
        this.iconSticker.setTag(null);
        this.iconFilter.setTag(null);
        // Makes this binding the container of each include, so the include's rebind requests are
        // routed through the parent.
        setContainedBinding(this.optionOne);
        setContainedBinding(this.optionTwo);
        setContainedBinding(this.optionThree);
        setContainedBinding(this.optionFour);
        setContainedBinding(this.optionFive);
        this.gestureLayer.setTag(null);
        this.mRootFrame = (FrameLayout) bindings[1];
        this.mRootFrame.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 alone is enough for executeBindings to refresh every bean-derived view, because
            // both the 129 and 193 masks contain it.
            this.mDirtyFlags = 128;
        }
        // The includes are invalidated as well, so a full refresh reaches their views when
        // executeBindingsOn runs them.
        this.optionFive.invalidateAll();
        this.optionThree.invalidateAll();
        this.optionFour.invalidateAll();
        this.optionTwo.invalidateAll();
        this.optionOne.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock. The includes are then asked one by one outside it,
        // and the first one with pending work ends the search.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.optionFive.hasPendingBindings()) {
            return true;
        } else if (this.optionThree.hasPendingBindings()) {
            return true;
        } else if (this.optionFour.hasPendingBindings()) {
            return true;
        } else if (this.optionTwo.hasPendingBindings()) {
            return true;
        } else if (this.optionOne.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Property id 0 means the whole bean changed and sets bit 1, which refreshes every bean-driven
     * view. Id 8 sets only bit 64, which refreshes just the flag drawable. Any other id returns
     * false, so no rebind follows.
     */
    private boolean onChangeBean(StickerVideoBean stickerVideoBean, int sticker) {
        if (sticker == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (sticker != 8) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
    }

    /**
     * Each include handler reacts only to id 0, a whole-state change of that include, by setting
     * its own bit: qa 8, qa_old 4, challenge 32, impression 16, tiktok 2.
     */
    private boolean onChangeIncludeRecordAnonymousQa(TwoLinearBinding binding, int sticker) {
        if (sticker == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeRecordAnonymousQaOld(StoryLayoutBinding binding, int sticker) {
        if (sticker == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeRecordChallenge(TitleEditBinding binding, int sticker) {
        if (sticker == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeRecordAnonymousImpression(SimpleRootBinding binding, int sticker) {
        if (sticker == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeRecordTiktok(TextConstraintBinding binding, int sticker) {
        if (sticker == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int sticker) {
        // localFieldId is the slot that was passed to updateRegistration. For example, a bean
        // property change arrives as slot 0 and is cast back to StickerVideoBean.
        switch (localFieldId) {
            case 0:
                return onChangeBean((StickerVideoBean) object, sticker);
            case 1:
                return onChangeIncludeRecordTiktok((TextConstraintBinding) object, sticker);
            case 2:
                return onChangeIncludeRecordAnonymousQaOld((StoryLayoutBinding) object, sticker);
            case 3:
                return onChangeIncludeRecordAnonymousQa((TwoLinearBinding) object, sticker);
            case 4:
                return onChangeIncludeRecordAnonymousImpression((SimpleRootBinding) object, sticker);
            case 5:
                return onChangeIncludeRecordChallenge((TitleEditBinding) object, sticker);
            // Slots outside 0–5 report no change.
            default:
                return false;
        }
    }

    @Override
    public void bindSticker(StickerVideoBean sticker) {
        // Registering at slot 0 replaces the listener of any earlier bean, so only the current
        // bean's property changes reach onChangeBean.
        updateRegistration(0, sticker);
        this.sticker = sticker;
        synchronized (this) {
            // Set after the field is assigned, so the pass that follows reads the new bean.
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of this binding that property id 5 changed; requestRebind then
        // schedules the pass.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        String str, str2, str3, str4, str5, str6, str7;
        int fireUserSize, fireTwoUserSize, fireThreeUserSize;
        int iconBackVisible, iconCancelVisible, iconTextVisible;
        boolean isLike;
        Drawable flag80;
        int friendsTotal, fireSize, friendLikeTotal;
        synchronized (this) {
            // Flags are copied and cleared under the lock. Changes that arrive during this pass
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StickerVideoBean stickerVideoBean = this.sticker;
        // 193 is 128|64|1, meaning full invalidation, property 8 or a new bean. The inner test
        // with 129 (128|1) limits the text and visibility reads to full invalidation or a new
        // bean.
        if ((193 & dirtyFlags2) != 0) {
            if ((129 & dirtyFlags2) != 0) {
                if (stickerVideoBean != null) {
                    friendsTotal = stickerVideoBean.getFriendsTotal();
                    isLike = stickerVideoBean.isCurrentUserIsLike();
                    str7 = stickerVideoBean.getFriendConnection();
                    str2 = stickerVideoBean.getHeadImgUrl();
                    str4 = stickerVideoBean.getSocial();
                    fireSize = stickerVideoBean.getFireSize();
                    str = stickerVideoBean.getVideoUserEName();
                    friendLikeTotal = stickerVideoBean.getFriendLikeTotal();
                } else {
                    // A null bean gives zero counts and null strings, so all three fire icons
                    // become invisible and the texts are cleared.
                    friendLikeTotal = 0;
                    friendsTotal = 0;
                    isLike = false;
                    str7 = null;
                    str2 = null;
                    str4 = null;
                    fireSize = 0;
                    str = null;
                }
                str6 = String.valueOf(friendsTotal);
                // Three thresholds turn fireSize into up to three shown icons. With fireSize 2,
                // back and cancel become VISIBLE (0) and the text icon INVISIBLE (4). With
                // fireSize 0 all three are hidden, and with 3 or more all three are shown.
                fireUserSize = fireSize > 2 ? 1 : 0;
                fireTwoUserSize = fireSize > 1 ? 1 : 0;
                fireThreeUserSize = fireSize > 0 ? 1 : 0;
                str5 = String.valueOf(friendLikeTotal);
                if ((129 & dirtyFlags2) != 0) {
                    // These bits only record, on the local copy, which side of each comparison was
                    // taken.
                    dirtyFlags2 |= fireUserSize != 0 ? 8192 : 4096;
                }
                if ((dirtyFlags2 & 129) != 0) {
                    dirtyFlags2 |= fireTwoUserSize != 0 ? 2048 : 1024;
                }
                if ((dirtyFlags2 & 129) != 0) {
                    dirtyFlags2 |= fireThreeUserSize != 0 ? 512 : 256;
                }
                iconBackVisible = fireThreeUserSize != 0 ? 0 : 4;
                iconCancelVisible = fireTwoUserSize != 0 ? 0 : 4;
                iconTextVisible = fireUserSize != 0 ? 0 : 4;
            } else {
                // Reached when only bit 64 is set. These placeholders are never written, because
                // the write block below also tests 129.
                str5 = null;
                str6 = null;
                str = null;
                isLike = false;
                iconBackVisible = 0;
                iconCancelVisible = 0;
                str2 = null;
                iconTextVisible = 0;
                str4 = null;
                str7 = null;
            }
            // The flag drawable is read whenever any of the 193 bits is set, including a change to
            // property 8 alone.
            if (stickerVideoBean != null) {
                str3 = str7;
                flag80 = stickerVideoBean.getFlag80();
            } else {
                str3 = str7;
                flag80 = null;
            }
        } else {
            str = null;
            isLike = false;
            str2 = null;
            iconBackVisible = 0;
            iconCancelVisible = 0;
            iconTextVisible = 0;
            flag80 = null;
            str3 = null;
            str4 = null;
            str5 = null;
            str6 = null;
        }
        // Writes run only for a new bean or a full invalidation. friendsTotal goes to timeText and
        // friendLikeTotal to durationText as decimal strings, so 12 becomes "12".
        if ((dirtyFlags2 & 129) != 0) {
            DataBindingAdapter.ivHeaderUrl(this.thumbnail, str2);
            this.iconBack.setVisibility(iconBackVisible);
            this.iconCancel.setVisibility(iconCancelVisible);
            this.iconText.setVisibility(iconTextVisible);
            DataBindingAdapter.showFlag(this.iconSticker, str4);
            SnapDataBindingAdapter.setSnapImagLikeSrc(this.iconFilter, isLike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, str);
            // Visibility is derived from the friend-connection string before the same string is
            // set as text.
            DataBindingAdapter.setViewVisibilityString(this.subtitleText, str3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, str3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, str6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, str5);
        }
        // Runs after showFlag in the block above, so on a full refresh this drawable is the last
        // image applied to iconSticker.
        if ((193 & dirtyFlags2) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconSticker, flag80);
        }
        // Each include's pending bindings run now, in the same pass as the parent's.
        ViewDataBinding.executeBindingsOn(this.optionFive);
        ViewDataBinding.executeBindingsOn(this.optionThree);
        ViewDataBinding.executeBindingsOn(this.optionFour);
        ViewDataBinding.executeBindingsOn(this.optionTwo);
        ViewDataBinding.executeBindingsOn(this.optionOne);
    }
}
