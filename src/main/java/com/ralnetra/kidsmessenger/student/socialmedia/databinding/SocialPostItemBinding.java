/*
 * Binds a social post item. Three setters supply a user bean, a video bean and a statistics bean,
 * and executeBindings turns them into an avatar, a flag image, a name, up to three fire icons and
 * three counters, then runs the two included layouts. mDirtyFlags bits record the reason for a
 * pass: 0x1 user replaced, 0x2 and 0x4 an include changed, 0x8 video bean set, 0x10 statistics
 * bean set, 0x20 user field 7, 0x40 full invalidation. Each view group is rewritten only when its
 * mask intersects the snapshot. Only the user bean is observed, so the other two beans reach the
 * views only through their setters.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter;

public class SocialPostItemBinding extends VideoPlayerBinding2 {
  private static final IncludedLayouts includes;

  private static final SparseIntArray viewIds;

  private long mDirtyFlags = -1L;

  static {
    // 43 slots. The two includes sit under the view in slot 0 and take slot 10
    // (include_record_anonymous_qa_old) and slot 11 (include_record_anonymous_qa); viewIds fills
    // slots 12 to 42.
    includes = new IncludedLayouts(43);
    includes.setIncludes(0, new String[] {"include_record_anonymous_qa_old", "include_record_anonymous_qa"}, new int[] {10, 11}, new int[] {com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_record_anonymous_qa_old, com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_record_anonymous_qa});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.img_check_status, 12);
    viewIds.put(R.id.exoPlayerLayout, 13);
    viewIds.put(R.id.exoGroupPlayerLayout, 14);
    viewIds.put(R.id.exoGroup2PlayerLayout, 15);
    viewIds.put(R.id.background_real, 16);
    viewIds.put(R.id.linear_group_photo, 17);
    viewIds.put(R.id.img_theme, 18);
    viewIds.put(R.id.linear_temp_edit, 19);
    viewIds.put(R.id.edit_group_photo, 20);
    viewIds.put(R.id.img_theme_01, 21);
    viewIds.put(R.id.img_game_sticker, 22);
    viewIds.put(R.id.rel_next, 23);
    viewIds.put(R.id.img_diss, 24);
    viewIds.put(R.id.frame_head, 25);
    viewIds.put(R.id.linear_temp_friend_like, 26);
    viewIds.put(R.id.tv_topic_name, 27);
    viewIds.put(R.id.linear_share, 28);
    viewIds.put(R.id.iv_video_share, 29);
    viewIds.put(R.id.img_challenge, 30);
    viewIds.put(R.id.linear_temp_do, 31);
    viewIds.put(R.id.linear_like, 32);
    viewIds.put(R.id.img_like, 33);
    viewIds.put(R.id.animation_view, 34);
    viewIds.put(R.id.tv_like, 35);
    viewIds.put(R.id.iv_video_answer, 36);
    viewIds.put(R.id.linear_gift, 37);
    viewIds.put(R.id.iv_video_gift, 38);
    viewIds.put(R.id.linear_wall, 39);
    viewIds.put(R.id.img_vlog_wall, 40);
    viewIds.put(R.id.linear_follow, 41);
    viewIds.put(R.id.img_follow_type, 42);
  }

  public SocialPostItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 43, includes, viewIds));
  }

  private SocialPostItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 3 matches the onFieldChange cases: 0 is the user bean, 1 the
    // StoryLayoutBinding from slot 10, and 2 the TwoLinearBinding from slot 11.
    super(bindingComponent, root, 3
        , (com.airbnb.lottie.LottieAnimationView) bindings[34]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[20]
        , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.exo.EXO2GroupPlayerLayout) bindings[15]
        , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.exo.EXO4GroupPlayerLayout) bindings[14]
        , (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[1]
        , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.exo.EXOPlayerLayout) bindings[13]
        , (android.widget.FrameLayout) bindings[25]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[42]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[40]
        , (TwoLinearBinding) bindings[11]
        , (StoryLayoutBinding) bindings[10]
        , (android.widget.LinearLayout) bindings[36]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.LinearLayout) bindings[41]
        , (android.widget.LinearLayout) bindings[37]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.FrameLayout) bindings[39]
        , (android.widget.RelativeLayout) bindings[23]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[27]
        );
    this.avatarImage.setTag(null);
    this.fireOne.setTag(null);
    this.fireTwo.setTag(null);
    this.fireThree.setTag(null);
    this.flagImage.setTag(null);
    // Both includes are linked as contained bindings, so their rebind requests go through this
    // binding.
    setContainedBinding(this.includeAnonymousOld);
    setContainedBinding(this.includeAnonymous);
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    this.giftText.setTag(null);
    this.attentionText.setTag(null);
    this.likeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and resets the bits atomically; bits set by a change during this pass stay for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each bean field is read once into a local, so the whole pass works from one set of
    // references.
    com.ralnetra.kidsmessenger.student.socialmedia.model.UserInfoBean userInfo = mUserInfo;
    com.ralnetra.kidsmessenger.student.socialmedia.model.VideoInfoBean videoInfo = mVideoInfo;
    com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.VideoPlayInfoBean videoPlayInfo = mVideoPlayInfo;
    // These defaults are what reach the views when a bean is null: 0 for counts, and null for
    // strings and the drawable.
    int videoInfoFireSize = 0;
    java.lang.String userInfoSocial = null;
    java.lang.String userInfoHeadImgUrl = null;
    android.graphics.drawable.Drawable userInfoFlag = null;
    boolean videoInfoFireSizeGreaterThan2 = false;
    int videoInfoFireSizeFireOneViewVISIBLEViewGONE = 0;
    boolean videoInfoFireSizeGreaterThan1 = false;
    int videoInfoFireSizeFireThreeViewVISIBLEViewGONE = 0;
    java.lang.String userInfoEName = null;
    int videoInfoFireSizeFireTwoViewVISIBLEViewGONE = 0;
    int videoPlayInfoFriendAttentionTotal = 0;
    boolean videoInfoFireSizeGreaterThan0 = false;
    java.lang.String videoPlayInfoGiftSizeInt0String = null;
    int videoPlayInfoFriendLikeTotal = 0;
    java.lang.String videoPlayInfoFriendAttentionTotalInt0String = null;
    java.lang.String videoPlayInfoFriendLikeTotalInt0String = null;
    int videoPlayInfoGiftSize = 0;

    // 0x61 combines user replaced, user field 7 and full invalidation, and all three need the flag
    // drawable.
    if ((dirtyFlags & 0x61L) != 0) {



        // 0x41 excludes field 7, so a field-7 change alone skips these three reads and their
        // views.
        if ((dirtyFlags & 0x41L) != 0) {
                    if (userInfo != null) {
                        // read userInfo.social
                        userInfoSocial = userInfo.getSocial();
                        // read userInfo.headImgUrl
                        userInfoHeadImgUrl = userInfo.getHeadImgUrl();
                        // read userInfo.eName
                        userInfoEName = userInfo.eName;
                    }
        }
        if ((dirtyFlags & 0x61L) != 0) {

                    if (userInfo != null) {
                        // read userInfo.flag
                        userInfoFlag = userInfo.getFlag();
                    }
        }
    }
    // 0x48 is video bean set or full invalidation. Example: fireSize 2 makes >0 and >1 true but >2
    // false, so fireOne and fireTwo become VISIBLE and fireThree GONE.
    if ((dirtyFlags & 0x48L) != 0) {



                // A null video bean leaves fireSize at 0, which hides all three fire icons; so
                // does any negative value.
                if (videoInfo != null) {
                    // read videoInfo.fireSize
                    videoInfoFireSize = videoInfo.getFireSize();
                }


        // read (videoInfo.fireSize) > (2)
        videoInfoFireSizeGreaterThan2 = (videoInfoFireSize) > (2);
        // read (videoInfo.fireSize) > (1)
        videoInfoFireSizeGreaterThan1 = (videoInfoFireSize) > (1);
        // read (videoInfo.fireSize) > (0)
        videoInfoFireSizeGreaterThan0 = (videoInfoFireSize) > (0);
        // These branches only add bits to the local copy: 0x400 or 0x200 for the >2 test, 0x100 or
        // 0x80 for >1, and 0x1000 or 0x800 for >0.
        if((dirtyFlags & 0x48L) != 0) {
            if(videoInfoFireSizeGreaterThan2) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x48L) != 0) {
            if(videoInfoFireSizeGreaterThan1) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x48L) != 0) {
            if(videoInfoFireSizeGreaterThan0) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }


        // read videoInfo.fireSize > 0 ? View.VISIBLE : View.GONE
        videoInfoFireSizeFireOneViewVISIBLEViewGONE = ((videoInfoFireSize) > (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        // read videoInfo.fireSize > 2 ? View.VISIBLE : View.GONE
        videoInfoFireSizeFireThreeViewVISIBLEViewGONE = ((videoInfoFireSize) > (2)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        // read videoInfo.fireSize > 1 ? View.VISIBLE : View.GONE
        videoInfoFireSizeFireTwoViewVISIBLEViewGONE = ((videoInfoFireSize) > (1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
    }
    // 0x50 is statistics bean set or full invalidation. A null bean leaves all three counts at 0,
    // which are shown as the text 0.
    if ((dirtyFlags & 0x50L) != 0) {


                if (videoPlayInfo != null) {
                    // read videoPlayInfo.friendAttentionTotal
                    videoPlayInfoFriendAttentionTotal = videoPlayInfo.getFriendAttentionTotal();
                    // read videoPlayInfo.friendLikeTotal
                    videoPlayInfoFriendLikeTotal = videoPlayInfo.getFriendLikeTotal();
                    // read videoPlayInfo.giftSize
                    videoPlayInfoGiftSize = videoPlayInfo.getGiftSize();
                }


        // Counts become plain decimal text with no grouping, so 1500 shows as 1500.
        videoPlayInfoFriendAttentionTotalInt0String = java.lang.String.valueOf(videoPlayInfoFriendAttentionTotal);
        videoPlayInfoFriendLikeTotalInt0String = java.lang.String.valueOf(videoPlayInfoFriendLikeTotal);
        videoPlayInfoGiftSizeInt0String = java.lang.String.valueOf(videoPlayInfoGiftSize);
    }

    if ((dirtyFlags & 0x41L) != 0) {

            // These run under 0x41 only, so field-7 changes leave the avatar, the showFlag call
            // and the name untouched.
            DataBindingAdapter.ivHeaderUrl(this.avatarImage, userInfoHeadImgUrl);
            DataBindingAdapter.showFlag(this.flagImage, userInfoSocial);
            TextViewBindingAdapter.setText(this.nameText, userInfoEName);
    }
    if ((dirtyFlags & 0x48L) != 0) {

        // GONE rather than INVISIBLE, so hidden fire icons take up no space.
        this.fireOne.setVisibility(videoInfoFireSizeFireOneViewVISIBLEViewGONE);
        this.fireTwo.setVisibility(videoInfoFireSizeFireTwoViewVISIBLEViewGONE);
        this.fireThree.setVisibility(videoInfoFireSizeFireThreeViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        // Runs after showFlag on the same flagImage, so in a pass that does both, the drawable is
        // set last.
        ImageViewBindingAdapter.setImageDrawable(this.flagImage, userInfoFlag);
    }
    if ((dirtyFlags & 0x50L) != 0) {

        TextViewBindingAdapter.setText(this.giftText, videoPlayInfoGiftSizeInt0String);
            // The visibility adapter receives the raw gift count and 0 right after the text is set
            // from the same count.
            DataBindingAdapter.setViewVisibleInt(this.giftText, videoPlayInfoGiftSize, 0);
        TextViewBindingAdapter.setText(this.attentionText, videoPlayInfoFriendAttentionTotalInt0String);
        TextViewBindingAdapter.setText(this.likeText, videoPlayInfoFriendLikeTotalInt0String);
    }
    // Includes bind last, includeAnonymous before includeAnonymousOld, after this binding's own views.
    ViewDataBinding.executeBindingsOn(this.includeAnonymous);
    ViewDataBinding.executeBindingsOn(this.includeAnonymousOld);
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Either include having work pending makes this item report pending, since this binding's pass
    // runs both includes.
    if (includeAnonymous.hasPendingBindings()) {
        return true;
    }
    if (includeAnonymousOld.hasPendingBindings()) {
        return true;
    }
    return false;
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // Assigned, not ORed: it replaces pending bits with 0x40, which passes every
            // view-group mask (0x41, 0x48, 0x50, 0x61).
            mDirtyFlags = 0x40L;
    }
    // The includes are invalidated before the rebind request, so the next pass rebinds them fully
    // too.
    includeAnonymous.invalidateAll();
    includeAnonymousOld.invalidateAll();
    requestRebind();
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  switch (localFieldId) {
    case 0 :
        return onUserInfoChanged((com.ralnetra.kidsmessenger.student.socialmedia.model.UserInfoBean) object, fieldId);
    case 1 :
        return onQaChanged((StoryLayoutBinding) object, fieldId);
    case 2 :
        return onOldQaChanged((TwoLinearBinding) object, fieldId);
  }
  return false;
}
private boolean onUserInfoChanged(com.ralnetra.kidsmessenger.student.socialmedia.model.UserInfoBean UserInfo, int fieldId) {
  // fieldId 0 is a whole-object change and is treated like a new bean via 0x1.
  if (fieldId == 0) {
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    return true;
  }
  else if (fieldId == 7) {
    // Field 7 sets 0x20, which only the 0x61 mask tests, so only the flag drawable is reread.
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    return true;
  }
    // Other user fields return false and trigger no rebind.
    return false;
  }
private boolean onQaChanged(StoryLayoutBinding Qa, int fieldId) {
  // Only a whole-object change of the include, reported as field 0, sets a bit.
  if (fieldId == 0) {
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    return true;
  }
    return false;
  }
private boolean onOldQaChanged(TwoLinearBinding OldQa, int fieldId) {
  // Same rule for the other include, which uses bit 0x4.
  if (fieldId == 0) {
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    return true;
  }
    return false;
  }

@Override
public void setUserInfo(@Nullable com.ralnetra.kidsmessenger.student.socialmedia.model.UserInfoBean UserInfo) {
  // Moves observation at local field 0 to the new bean, so changes inside it reach
  // onUserInfoChanged.
  updateRegistration(0, UserInfo);
  this.mUserInfo = UserInfo;
  synchronized(this) {
    mDirtyFlags |= 0x1L;
  }
  notifyPropertyChanged(32);
  super.requestRebind();
}

@Override
public void setVideoInfo(@Nullable com.ralnetra.kidsmessenger.student.socialmedia.model.VideoInfoBean VideoInfo) {
  // There is no updateRegistration here, so changes inside the video bean show only after this
  // setter is called again.
  this.mVideoInfo = VideoInfo;
  synchronized(this) {
    mDirtyFlags |= 0x8L;
  }
  notifyPropertyChanged(34);
  super.requestRebind();
}

@Override
public void setVideoPlayInfo(@Nullable com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.VideoPlayInfoBean VideoPlayInfo) {
  // Likewise unobserved; bit 0x10 drives only the counter block.
  this.mVideoPlayInfo = VideoPlayInfo;
  synchronized(this) {
    mDirtyFlags |= 0x10L;
  }
  notifyPropertyChanged(35);
  super.requestRebind();
}

}
