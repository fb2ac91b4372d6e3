/*
 * Binds an eleven-slot message row into the fields of ItemWydRecordBinding. The slots hold a
 * ConstraintLayout root, a FrameLayout, two ImageViews, a RoundedImageView, a second
 * ConstraintLayout, a LinearLayout and four TextViews. The public constructor maps the slots by
 * id, and the private one casts them into the superclass and schedules a first pass. No variables
 * are bound, so each rebind only clears the dirty flag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public class RecordMessageItemBinding extends ItemWydRecordBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Every child slot from 1 to 10 is assigned by id here; R.id.tv_time, for example, goes to 8,
   * which the constructor casts to TextView.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fl_record, 1);
    sViewsWithIds.put(R.id.iv_read_status, 2);
    sViewsWithIds.put(R.id.iv_record_avatar, 3);
    sViewsWithIds.put(R.id.img_flag, 4);
    sViewsWithIds.put(R.id.lr_name_time, 5);
    sViewsWithIds.put(R.id.tv_name, 6);
    sViewsWithIds.put(R.id.tv_sent_you, 7);
    sViewsWithIds.put(R.id.tv_time, 8);
    sViewsWithIds.put(R.id.tv_record_ignore, 9);
    sViewsWithIds.put(R.id.lr_reply, 10);
  }

  private final ConstraintLayout rootLayout;

  private  long mDirtyFlags = -1L;

  public RecordMessageItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private RecordMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass constructor's parameter order, not slot order: slot 4
    // comes before slot 2. Swapping two slots of the same type here would compile but hand the
    // wrong view to a field.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[2]
        , (RoundedImageView) bindings[3]
        , (ConstraintLayout) bindings[5]
        , (LinearLayout) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    // Slot 0 is the root; it is held locally and its tag is cleared before setRootTag.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed objects, so every notification is ignored.
    switch(localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
