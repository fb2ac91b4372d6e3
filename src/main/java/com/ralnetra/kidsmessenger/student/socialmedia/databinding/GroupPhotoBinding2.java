/*
 * Binds a group-photo screen whose layout includes two child layouts, a top-bar binding and a
 * profile-card binding, inside a container view. A 16-slot array filled by mapBindings carries
 * every view: slot 0 is the root, slot 1 the container, slots 2 and 3 the included bindings, and
 * slots 4 to 15 the views with ids. Both child bindings are watched as local fields 0 and 1. One
 * dirty-flag word, guarded by synchronized(this), records which of them changed; executeBindings
 * clears it and rebinds both children.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class GroupPhotoBinding2 extends GroupPhotoBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 16 must equal the slot count passed to mapBindings; the includes sit under the view
    // in slot 1 and fill slots 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(1, 
            new String[] {"item_group_photo2_top","item_group_photo"},
            new int[] {2,3},
            new int[] {R.layout.item_group_photo2_top,R.layout.item_group_photo});
    // Each id maps to the array slot the constructor reads, so changing a number here means
    // changing the matching cast below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rel_group_photo, 4);
    sViewsWithIds.put(R.id.videoView, 5);
    sViewsWithIds.put(R.id.linear_group_photo, 6);
    sViewsWithIds.put(R.id.img_theme, 7);
    sViewsWithIds.put(R.id.linear_temp_edit, 8);
    sViewsWithIds.put(R.id.edit_group_photo, 9);
    sViewsWithIds.put(R.id.img_theme_1, 10);
    sViewsWithIds.put(R.id.img_game_sticker, 11);
    sViewsWithIds.put(R.id.img_diss, 12);
    sViewsWithIds.put(R.id.img_diss_center, 13);
    sViewsWithIds.put(R.id.img_send, 14);
    sViewsWithIds.put(R.id.img_send_to, 15);
  }
  @NonNull
  private final com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.SoftInputRelativeLayout rootLayout;

  public GroupPhotoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private GroupPhotoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 covers the two child bindings watched through onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (com.ralnetra.kidsmessenger.student.socialmedia.databinding.ItemGroupPhoto2TopBinding) bindings[2]
        , (com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding2) bindings[3]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[4]
        , (xyz.doikki.videoplayer.player.VideoView) bindings[5]
        );
    this.groupPhotoContainer.setTag(null);
    // Ties each included binding to this one so that executeBindings can drive it.
    setContainedBinding(this.groupPhotoTop);
    setContainedBinding(this.groupPhotoItem);
    this.rootLayout = (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.SoftInputRelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 sits above the two child bits 0x1 and 0x2 and marks a full rebind; it replaces
        // the word rather than adding to it.
        mDirtyFlags = 0x4L;
    }
    groupPhotoTop.invalidateAll();
    groupPhotoItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in either child also counts as pending for this binding.
    if (groupPhotoTop.hasPendingBindings()) {
      return true;
    }
    if (groupPhotoItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the top-bar binding and 1 is the profile card; any other id returns false,
    // meaning no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeGroupPhoto2Top((com.ralnetra.kidsmessenger.student.socialmedia.databinding.ItemGroupPhoto2TopBinding) object, fieldId);
      case 1 :
        return onChangeGroupPhoto((com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGroupPhoto2Top(com.ralnetra.kidsmessenger.student.socialmedia.databinding.ItemGroupPhoto2TopBinding GroupPhoto2Top, int fieldId) {
    // field id 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Follows the same rule as the top-bar handler but sets bit 0x2; true tells the framework a
   * rebind is needed.
   */
  private boolean onChangeGroupPhoto(com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding2 GroupPhoto, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the children run, so a change that arrives during the bind sets
        // a fresh bit and is kept for the next pass.
        mDirtyFlags = 0;
    }
    executeBindingsOn(groupPhotoTop);
    executeBindingsOn(groupPhotoItem);
  }

  /**
   * Starts with every bit set so the binding reports pending work before its first bind; the
   * constructor's invalidateAll then sets it to 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
