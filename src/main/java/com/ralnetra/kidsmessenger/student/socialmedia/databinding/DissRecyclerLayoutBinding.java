/*
 * Concrete binding for a FrameLayout-rooted layout holding a RecyclerView and an image. The public
 * constructor collects the views into a three-slot array via mapBindings, and the private
 * constructor hands them to DissRecyclerBinding. It binds no variables and observes no fields, so
 * its rebinding cycle only tracks a single dirty flag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class DissRecyclerLayoutBinding extends DissRecyclerBinding {
  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slot 0 holds the root, so these numbers are the array indexes the private constructor reads.
    viewIdMap.put(R.id.recyclerView, 1);
    viewIdMap.put(R.id.img_diss, 2);
  }

  /**
   * Starts at -1 so hasPendingBindings reports true until executeBindings first clears it.
   */
  private long dirtyFlags = -1;

  private final FrameLayout frameRoot;

  public DissRecyclerLayoutBinding(DataBindingComponent _bindingComponent, View root) {
    this(_bindingComponent, root, mapBindings(_bindingComponent, root, 3, includes, viewIdMap));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private DissRecyclerLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    super(_bindingComponent, _root, 0
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.frameRoot = (FrameLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root view.
    this.frameRoot.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

}
