/*
 * Concrete binding for a CardView-rooted recording screen that includes the layout_video layout as
 * a nested RecordCameraBinding4. The public constructor fills a twelve-slot array using both the
 * include table and viewIdMap. The private constructor passes the slots to VideoRecordBinding3 and
 * registers the nested binding. Change notices from the nested binding arrive through
 * onFieldChange as local field 0, and execute, pending and invalidate calls are each forwarded to
 * it.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.ComposeRecordBtn;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.RoundImageView;

public class VideoRecordCardBinding extends VideoRecordBinding3 {
  private static final IncludedLayouts includes;

  private static final SparseIntArray viewIdMap;

  static {
    includes = new IncludedLayouts(12);
    // The view at index 1 contains one include whose binding goes in slot 2, so the private
    // constructor reads slot 2 as RecordCameraBinding4.
    includes.setIncludes(1, new String[] {"layout_video"}, new int[] {2}, new int[] {R.layout.layout_video});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tv_sub_detail_bg, 3);
    viewIdMap.put(R.id.tv_sub_detail, 4);
    viewIdMap.put(R.id.tv_topic_name, 5);
    viewIdMap.put(R.id.btn_switch_camera, 6);
    viewIdMap.put(R.id.btn_switch_tag, 7);
    viewIdMap.put(R.id.tv_permission_get, 8);
    viewIdMap.put(R.id.compose_record_btn, 9);
    viewIdMap.put(R.id.img_localcache_video, 10);
    viewIdMap.put(R.id.img_diss, 11);
  }

  // bit 0: included video layout changed, bit 1: everything invalidated
  private long dirtyFlags = -1;

  private final CardView cardRoot;

  public VideoRecordCardBinding(DataBindingComponent _bindingComponent, View root) {
    this(_bindingComponent, root, mapBindings(_bindingComponent, root, 12, includes, viewIdMap));
  }

  /**
   * Only fieldId 0 sets bit 0 and reports the change as handled; any other fieldId returns false
   * and leaves the flags unchanged.
   */
  private boolean onLayoutVideoChanged(RecordCameraBinding4 LayoutVideo, int fieldId) {
    switch (fieldId) {
      case 0: {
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
    // The flags are cleared first, then the nested binding runs its own pending bindings.
    executeBindingsOn(videoLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout also counts, so this returns true when only the nested
    // binding is dirty.
    if (videoLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    videoLayout.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onLayoutVideoChanged((RecordCameraBinding4) object, fieldId);
    }
    return false;
  }

  private VideoRecordCardBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    // A local field count of 1 matches the single case, localFieldId 0, that onFieldChange
    // handles.
    super(_bindingComponent, _root, 1
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ComposeRecordBtn) bindings[9]
        , (ImageView) bindings[11]
        , (RoundImageView) bindings[10]
        , (RecordCameraBinding4) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        , (FrameLayout) bindings[3]
        , (TextView) bindings[5]
        );
    // Marks this binding as the nested one's container, so rebind requests from the nested binding
    // are routed through this binding.
    this.setContainedBinding(videoLayout);
    this.cardRoot = (CardView) bindings[1];
    this.cardRoot.setTag(null);
    this.constraintRoot.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

}
