/*
 * Concrete binding for a video player record screen: it maps six slots under root, passes the
 * close button, player view, included QA binding, send-to image and topic text to
 * VideoPlayerBinding, and keeps the root privately. Invalidation and pending checks cover the
 * included binding too, and each binding pass clears this binding's flags and then runs the
 * child's.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class VideoPlayerRecordBinding extends VideoPlayerBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    // The include sits in the root, slot 0, and its binding fills slot 1; ids map the other views
    // to slots 2 to 5.
    includedLayouts.setIncludes(0, new String[] {"include_record_anonymous_qa"}, new int[] {1}, new int[] {R.layout.include_record_anonymous_qa});
    viewIdMap = new android.util.SparseIntArray();
    viewIdMap.put(R.id.dk_video_view, 2);
    viewIdMap.put(R.id.tv_topic_name, 3);
    viewIdMap.put(R.id.send_to, 4);
    viewIdMap.put(R.id.btn_close, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // bit 0: the included layout changed, bit 1: full rebind requested
  private long dirtyFlags = -1L;

  public VideoPlayerRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }
  private VideoPlayerRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the included binding as field 0, which onFieldChange watches.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[5]
        , (xyz.doikki.videoplayer.player.VideoView) bindings[2]
        , (com.ralnetra.kidsmessenger.student.socialmedia.databinding.TwoLinearBinding) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // The child must be linked before invalidateAll runs, so that its rebind requests are routed
    // through this binding.
    this.setContainedBinding(this.includeAnonymousQa);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // Invalidating the child as well means both bindings rerun on the next pass.
    includeAnonymousQa.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (includeAnonymousQa.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeIncludedQa((com.ralnetra.kidsmessenger.student.socialmedia.databinding.TwoLinearBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 from the child sets bit 0 and returns true; other ids are ignored.
   */
  private boolean onChangeIncludedQa(TwoLinearBinding IncludedQa, int fieldId) {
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
    // Flags are cleared under the lock before the child runs, so a change arriving during the
    // child pass sets a fresh bit.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.includeAnonymousQa);
  }
}
