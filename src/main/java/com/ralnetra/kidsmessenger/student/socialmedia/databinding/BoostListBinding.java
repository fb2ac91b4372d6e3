/*
 * Exposes the views of a layout with a ConstraintLayout root to TextRefreshListBinding: a title
 * text, a SmartRefreshLayout, a RecyclerView and a btn_boost text view. No variables are bound.
 * The dirty flag only records that a first pass is pending, and executeBindings clears it without
 * writing to any view.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BoostListBinding extends TextRefreshListBinding {
  private static final IncludedLayouts includes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so the
   * four ids need five slots.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.tv_tilte, 1);
    viewsWithIds.put(R.id.refresh, 2);
    viewsWithIds.put(R.id.rv, 3);
    viewsWithIds.put(R.id.btn_boost, 4);
  }

  private final ConstraintLayout rootView;

  public BoostListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }
  private BoostListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields. The views go in the base constructor's order, not slot order, so
    // slot 4 (btn_boost) comes first.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (SmartRefreshLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[1]
        );
    // The root stays in a private field. Its tag is cleared, and the binding is attached to root
    // so it can be looked up from the view.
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
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sets the only flag bit and schedules a rebind. hasPendingBindings then returns true until
   * executeBindings resets the flag to 0.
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
