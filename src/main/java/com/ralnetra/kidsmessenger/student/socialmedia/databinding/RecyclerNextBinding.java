/*
 * Exposes a RecyclerView and an img_next image to ImageListBinding and keeps their
 * ConstraintLayout root private. No variables are bound. invalidateAll only marks the first pass
 * as pending, and executeBindings clears that mark without touching any view.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class RecyclerNextBinding extends ImageListBinding {
  private static final IncludedLayouts includes = null;

  /**
   * Slot 0 is the root, the list is slot 1 and the image slot 2, so mapBindings gets three slots.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.recyclerView, 1);
    viewsWithIds.put(R.id.img_next, 2);
  }

  private final ConstraintLayout rootView;

  public RecyclerNextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }
  private RecyclerNextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The image is passed first because the base constructor takes it before the list.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.rootView = (ConstraintLayout) bindings[0];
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
  /**
   * Returns true from construction until the first executeBindings, and again only after
   * invalidateAll.
   */
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * With no observed fields, this never asks for a rebind.
   */
  protected boolean onFieldChange(int localizedFieldId, Object variable, int bindingComponent
      ) {
    return false;
  }
}
