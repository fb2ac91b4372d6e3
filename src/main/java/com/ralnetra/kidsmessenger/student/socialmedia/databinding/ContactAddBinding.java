/*
 * Binds an eleven-slot layout into the fields of HorizontalRefreshBinding: a ConstraintLayout
 * root, a FrameLayout, a SmartRefreshHorizontal, a RecyclerView, two more ConstraintLayouts, two
 * ImageViews and three TextViews. The public constructor calls mapBindings to fill an eleven-slot
 * array. The private constructor casts each slot into the superclass constructor and then calls
 * invalidateAll to schedule the first pass. No variables are bound, so executeBindings only clears
 * the dirty flag, and hasPendingBindings stays true until that pass runs.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;

public class ContactAddBinding extends HorizontalRefreshBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each child view id its slot in the bindings array, so mapBindings places
   * R.id.con_refresh at index 2, for example. Slot 0 is the root, which is why no entry uses 0.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_quick_add, 1);
    sViewsWithIds.put(R.id.con_refresh, 2);
    sViewsWithIds.put(R.id.quick_refresh, 3);
    sViewsWithIds.put(R.id.recyclerView_add, 4);
    sViewsWithIds.put(R.id.constrain_contact, 5);
    sViewsWithIds.put(R.id.tv_tip, 6);
    sViewsWithIds.put(R.id.img_content, 7);
    sViewsWithIds.put(R.id.constrain_add, 8);
    sViewsWithIds.put(R.id.tv_tip1, 9);
    sViewsWithIds.put(R.id.img_content1, 10);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1, with all bits set, so work is reported as pending before invalidateAll narrows
   * the flag to the single 0x1 bit.
   */
  private  long mDirtyFlags = -1L;

  public ContactAddBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ContactAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable objects are registered. Each cast must match the view type in the
    // layout, or construction fails with ClassCastException.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[5]
        , (ImageView) bindings[7]
        , (ImageView) bindings[10]
        , (SmartRefreshHorizontal) bindings[3]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag once mapBindings has used the views; setRootTag then attaches this
    // binding to the root view.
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
    // The switch has no cases, so every change notification returns false and sets no dirty bit.
    switch(localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing bound, a pass only resets the flag to 0, which turns hasPendingBindings
      // false.
      mDirtyFlags = 0;
    }
  }
}
