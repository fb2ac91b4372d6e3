/*
 * Binds a video-recording screen layout that contains one included layout, held as includeBar, and
 * has no expressions of its own. mapBindings fills 12 slots: the included layout's binding goes in
 * slot 1 and the ids from viewIds in slots 2 to 11. The constructor then links includeBar as a
 * contained binding. Pending checks, invalidation and execution each handle this binding's own
 * dirty bits (0x1 record info, 0x2 included layout, 0x4 full invalidation) and then defer to
 * includeBar.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class RecordVideoFragmentBinding extends VideoRecordBinding2 {
  private static final IncludedLayouts includes;

  private static final SparseIntArray viewIds;

  private long mDirtyFlags = -1L;

  private final ConstraintLayout mboundView01;

  static {
    // The include is attached under the view in slot 0, and its binding is stored in slot 1.
    includes = new IncludedLayouts(12);
    includes.setIncludes(0, new String[] {"layout_new_record_video_layout2"}, new int[] {1}, new int[] {com.ralnetra.kidsmessenger.student.socialmedia.R.layout.layout_new_record_video_layout2});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.camera_top, 2);
    viewIds.put(R.id.camera_bottom, 3);
    viewIds.put(R.id.rv_switch_content, 4);
    viewIds.put(R.id.tv_permission_get, 5);
    viewIds.put(R.id.compose_record_btn, 6);
    viewIds.put(R.id.ds_switch_mode, 7);
    viewIds.put(R.id.seekbar, 8);
    viewIds.put(R.id.ll_generateVideo, 9);
    viewIds.put(R.id.generate_loading, 10);
    viewIds.put(R.id.tv_generate_progress, 11);
  }

  public RecordVideoFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
  }

  private RecordVideoFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2: field 0 is the record info bean and field 1 the included binding,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.MainComposeRecordBtn) bindings[6]
        , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[7]
        , (com.airbnb.lottie.LottieAnimationView) bindings[10]
        , (RecordCameraBinding3) bindings[1]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        , (android.widget.SeekBar) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        );
    // Registers includeBar as contained in this binding, so rebind requests it makes are routed
    // through this binding.
    setContainedBinding(this.includeBar);
    this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Only clears the bits, because no view here reads a bean; the pass then forwards to the
    // include.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the included binding's pass as part of this one.
    ViewDataBinding.executeBindingsOn(this.includeBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending pass in the include counts as pending here, since this binding's pass is what
    // executes it.
    if (includeBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x4 is the invalidation bit. The include is invalidated too, so both rebind
            // everything in the next pass.
            mDirtyFlags = 0x4L;
    }
    includeBar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onRecordInfoChanged((com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.VideoRecordInfo) object, fieldId);
      case 1 :
        return onRecordVideoLayoutChanged((RecordCameraBinding3) object, fieldId);
    }
    return false;
  }
  private boolean onRecordInfoChanged(com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.VideoRecordInfo RecordInfo, int fieldId) {
    // Only fieldId 0, the whole-object change, marks a bit; other ids return false and trigger no
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onRecordVideoLayoutChanged(RecordCameraBinding3 RecordVideoLayout, int fieldId) {
    // The included binding's changes arrive as field 0 on this binding's local field 1.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setVideoRecordInfo(@Nullable com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.VideoRecordInfo VideoRecordInfo) {
  }

}
