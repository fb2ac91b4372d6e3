/*
 * Binds a layout that has no binding variables. The public constructor lets mapBindings walk the
 * root view and fill a 12-slot array, and the private constructor hands those views to the
 * superclass by slot index. After that, the dirty-flag methods only track whether a pass is
 * pending, because executeBindings has no expressions to evaluate and just clears the flag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class GiftListFragmentBinding extends RecyclerListBinding2 {
  private static final IncludedLayouts includes = null;

  /**
   * Maps each layout id to its slot in the array that mapBindings fills. Slot 0, which no id maps
   * to, holds the root FrameLayout read in the private constructor.
   */
  private static final SparseIntArray viewIds;

  /**
   * Starts at -1 so every bit is set and hasPendingBindings reports true before the first pass.
   */
  private long mDirtyFlags = -1L;

  private final FrameLayout frameRoot;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.swipe, 1);
    viewIds.put(R.id.netScrollGift, 2);
    viewIds.put(R.id.root_view, 3);
    viewIds.put(R.id.linear_gift_redm, 4);
    viewIds.put(R.id.rel_yyq, 5);
    viewIds.put(R.id.name, 6);
    viewIds.put(R.id.tv_yyq, 7);
    viewIds.put(R.id.recyclerView, 8);
    viewIds.put(R.id.img_null, 9);
    viewIds.put(R.id.fm_pag_back, 10);
    viewIds.put(R.id.img_diss, 11);
  }

  public GiftListFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // 12 is the slot count, one more than the highest index, 11, in viewIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
  }

  private GiftListFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        );
    this.frameRoot = (android.widget.FrameLayout) bindings[0];
    // Clears the tag that was used to map this view into slot 0.
    this.frameRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so the first executeBindings pass gets
    // scheduled.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
            // 0x1 is the only bit used here; any nonzero value means a pass is pending.
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
