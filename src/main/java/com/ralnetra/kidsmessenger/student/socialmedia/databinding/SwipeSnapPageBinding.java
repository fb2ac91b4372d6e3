/*
 * Concrete binding for a swipe snap page: it maps views under root into nine slots by id, passes
 * them to SnapRelationSwipeBinding, and keeps a single dirty bit because the layout has no bound
 * expressions or observable fields.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class SwipeSnapPageBinding extends SnapRelationSwipeBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;

  static {
    // No included layouts, so only the id map guides the view search.
    includedLayouts = null;
    viewIdMap = new android.util.SparseIntArray();
    // Slot 0 is the root and is filled without an id; ids map to slots 1 to 8 as read in the
    // constructor.
    viewIdMap.put(R.id.frame, 1);
    viewIdMap.put(R.id.swipe, 2);
    viewIdMap.put(R.id.recyclerView, 3);
    viewIdMap.put(R.id.img_null, 4);
    viewIdMap.put(R.id.fm_pag_back, 5);
    viewIdMap.put(R.id.img_diss, 6);
    viewIdMap.put(R.id.fl_blur_bg, 7);
    viewIdMap.put(R.id.snap_relation, 8);
  }
  // bit 0: full rebind requested
  private long dirtyFlags = -1L;

  public SwipeSnapPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
  }
  private SwipeSnapPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 0, so onFieldChange is never asked about a field; the R.id.frame view in
    // slot 1 becomes linearBody and slot 0 becomes frameHolder.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.SnapRelationVideoFrameLayout) bindings[8]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
    // Clears the lookup tag on the root so it is not left on the view; setRootTag then records
    // this binding on root.
    this.frameHolder.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole binding pass, as there is nothing to copy into the views.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
