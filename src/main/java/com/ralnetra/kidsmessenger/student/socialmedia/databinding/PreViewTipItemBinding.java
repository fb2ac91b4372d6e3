/*
 * Binds a preview-tip bean to an item layout. setPreViewTip stores the bean, observes it as local
 * field 0 and marks it dirty; executeBindings later copies its head image URL, social value, user
 * name and flag drawable into three views. Bits in mDirtyFlags record why a rebind is due: 0x1
 * means the bean was replaced or fully changed, 0x2 means field 8 changed, and 0x4 means full
 * invalidation. executeBindings snapshots and clears these bits under the lock before deciding
 * which views to touch.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter;

public class PreViewTipItemBinding extends PreviewTipBinding {
  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewIds;

  /**
   * All bits are set at first so a pass is pending before invalidateAll narrows the flags to 0x4.
   */
  private long mDirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.constrain_top, 4);
    viewIds.put(R.id.img_diss, 5);
    viewIds.put(R.id.iv_video_share, 6);
    viewIds.put(R.id.frame_head, 7);
    viewIds.put(R.id.constrain_bottom, 8);
    viewIds.put(R.id.img_vlog_wall, 9);
    viewIds.put(R.id.linear_follow, 10);
  }

  public PreViewTipItemBinding(DataBindingComponent bindingComponent, View root) {
    // 11 slots: indexes 4 to 10 come from viewIds, while slots 0 to 3, which are absent from
    // viewIds, hold the root and the views the expressions write to.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
  }

  private PreViewTipItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 means only the bean at local field 0 is observed.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags that were used to locate these views during mapping.
    this.layoutTwo.setTag(null);
    this.roundedImage.setTag(null);
    this.imageView.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen together under the lock. A change that arrives mid-pass sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.PreViewTipBean preViewTip = mPreViewTip;
    java.lang.String preViewTipVideoUserEName = null;
    java.lang.String preViewTipSocial = null;
    android.graphics.drawable.Drawable preViewTipFlag80 = null;
    java.lang.String preViewTipHeadImgUrl = null;

    // 0x7 is the union of all three bits; any of them means at least the drawable must be reread.
    if ((dirtyFlags & 0x7L) != 0) {



        // 0x5 covers bean replacement and full invalidation. With a null bean, the three strings
        // stay null and are still pushed to the views.
        if ((dirtyFlags & 0x5L) != 0) {
                    if (preViewTip != null) {
                        // read preViewTip.social
                        preViewTipSocial = preViewTip.getSocial();
                        // read preViewTip.headImgUrl
                        preViewTipHeadImgUrl = preViewTip.getHeadImgUrl();
                        // read preViewTip.videoUserEName
                        preViewTipVideoUserEName = preViewTip.getVideoUserEName();
                    }
        }
        // This test also passes for 0x2 alone. For example, dirtyFlags 0x2 fails the 0x5 test but
        // passes this one, so a field-8 change rereads only getFlag80.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (preViewTip != null) {
                        // read preViewTip.flag80
                        preViewTipFlag80 = preViewTip.getFlag80();
                    }
        }
    }

    if ((dirtyFlags & 0x5L) != 0) {

            DataBindingAdapter.ivHeaderUrl(this.roundedImage, preViewTipHeadImgUrl);
            // imageView gets showFlag first and the flag drawable after it, so when both run in
            // one pass the drawable is applied last.
            DataBindingAdapter.showFlag(this.imageView, preViewTipSocial);
            TextViewBindingAdapter.setText(this.textView, preViewTipVideoUserEName);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        ImageViewBindingAdapter.setImageDrawable(this.imageView, preViewTipFlag80);
    }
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
public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs, which drops other pending bits. 0x4 alone still passes both
            // the 0x5 and 0x7 tests, so every view is rebound.
            mDirtyFlags = 0x4L;
    }
    requestRebind();
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  switch (localFieldId) {
    case 0 :
        // Local field 0 is the bean registered by setPreViewTip.
        return onPreViewTipChanged((com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.PreViewTipBean) object, fieldId);
  }
  return false;
}
private boolean onPreViewTipChanged(com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.PreViewTipBean PreViewTip, int fieldId) {
  // fieldId 0 means the whole bean changed, so it is treated like a new bean through bit 0x1.
  if (fieldId == 0) {
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    return true;
  }
  else if (fieldId == 8) {
    // Field 8 sets only 0x2, which limits the next pass to the drawable.
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    return true;
  }
    // Other field ids return false and cause no rebind.
    return false;
  }

@Override
public void setPreViewTip(@Nullable com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.PreViewTipBean PreViewTip) {
  // Registers the new bean as local field 0, replacing any earlier one, so its property changes
  // reach onFieldChange.
  updateRegistration(0, PreViewTip);
  this.mPreViewTip = PreViewTip;
  synchronized(this) {
    mDirtyFlags |= 0x1L;
  }
  // Reports the change under property id 5 to observers of this binding before asking for a
  // rebind.
  notifyPropertyChanged(5);
  super.requestRebind();
}

}
