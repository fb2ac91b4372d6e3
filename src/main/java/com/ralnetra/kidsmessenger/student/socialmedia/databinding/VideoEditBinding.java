/*
 * Concrete binding for the video edit screen: it maps ten slots under root, hands most views to
 * VideoCardBinding, keeps the root privately, and links the included crop layout's binding as a
 * child. Invalidation reaches both bindings, a change reported by the child sets bit 0, and
 * executeBindings clears the flags and then runs the child's pending bindings.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class VideoEditBinding extends VideoCardBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    // The include lives inside the view in slot 1, the card, and its binding fills slot 2.
    includedLayouts.setIncludes(1, new String[] {"view_btms_concat_crop"}, new int[] {2}, new int[] {R.layout.view_btms_concat_crop});
    viewIdMap = new android.util.SparseIntArray();
    // Plain views map by id to slots 3 to 9; slot 0 is the root.
    viewIdMap.put(R.id.lr_anim, 3);
    viewIdMap.put(R.id.lottie_loading, 4);
    viewIdMap.put(R.id.constrain_layout, 5);
    viewIdMap.put(R.id.videoview, 6);
    viewIdMap.put(R.id.img_edit_pov, 7);
    viewIdMap.put(R.id.img_save_video, 8);
    viewIdMap.put(R.id.tv_share, 9);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // bit 0: the included layout changed, bit 1: full rebind requested
  private long dirtyFlags = -1L;

  public VideoEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
  }
  private VideoEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the included binding as field 0; the superclass argument order differs from
    // slot order, for example slot 5 comes first.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (com.airbnb.lottie.LottieAnimationView) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.VideoView) bindings[6]
        , (com.ralnetra.kidsmessenger.student.socialmedia.databinding.FragmentQaBinding) bindings[2]
        );
    // The root is not part of the superclass, so it is kept here from slot 0.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cardView.setTag(null);
    // Linking the child before invalidateAll lets its rebind requests go through this binding.
    this.setContainedBinding(this.includeSticker);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    includeSticker.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child also counts as pending here.
    if (includeSticker.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeIncludedCrop((com.ralnetra.kidsmessenger.student.socialmedia.databinding.FragmentQaBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedCrop(FragmentQaBinding IncludedCrop, int fieldId) {
    switch (fieldId) {
      case 0:
      {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // Runs the child's binding pass after this binding's flags are cleared.
    ViewDataBinding.executeBindingsOn(this.includeSticker);
  }
}
