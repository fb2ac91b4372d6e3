/*
 * Binds a single FrameLayout root into BaseFrameBinding, with no child ids and no variables. The
 * constructor maps one slot, clears the tag of the superclass field frameLayout, registers the
 * binding on the root and invalidates, so a first, empty pass runs.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleFrameBinding extends BaseFrameBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No child view has an id, so only slot 0 exists.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private  long mDirtyFlags = -1L;

  public SimpleFrameBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private SimpleFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        );
    // The tag is cleared before setRootTag stores this binding on root.
    this.frameLayout.setTag(null);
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
    switch(localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag, which ends hasPendingBindings.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
