/*
 * Binds a layout that is just a ConstraintLayout, with no id-mapped children and no variables.
 * PlainViewBinding receives no views, and the root is held in a private field. The dirty flag only
 * records that the first pass is pending.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class RootLayoutBinding extends PlainViewBinding {
  private static final IncludedLayouts includes = null;

  /**
   * Null because no child has an id to map, so mapBindings needs a single slot for the root.
   */
  private static final SparseIntArray viewsWithIds = null;

  private final ConstraintLayout rootView;

  public RootLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
  }
  private RootLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootView = (ConstraintLayout) bindings[0];
    // Clears the root's tag and attaches the binding to root so it can be looked up from the view.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private long dirtyFlags = -1;
  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Marks one pending pass. executeBindings resets the flag without changing the view.
   */
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  protected boolean onFieldChange(int localizedFieldId, Object variable, int bindingComponent
      ) {
    return false;
  }
}
