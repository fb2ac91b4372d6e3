/*
 * Concrete binding for a titled relation list: it maps views under root into seven slots by id,
 * passes them to RelationListBinding, and tracks only a full-rebind bit since the layout has no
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

public class TitleRecyclerBinding extends RelationListBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new android.util.SparseIntArray();
    // Ids map to slots 1 to 6; slot 0, the root, is the SwipeRefreshLayout passed to the
    // superclass.
    viewIdMap.put(R.id.tv_title, 1);
    viewIdMap.put(R.id.recyclerView, 2);
    viewIdMap.put(R.id.img_null, 3);
    viewIdMap.put(R.id.img_diss, 4);
    viewIdMap.put(R.id.fl_blur_bg, 5);
    viewIdMap.put(R.id.snap_relation, 6);
  }
  // bit 0: full rebind requested
  private long dirtyFlags = -1L;

  public TitleRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
  }
  private TitleRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows RelationListBinding's constructor, not slot order; for example the
    // title text from slot 1 goes last.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.SnapRelationVideoFrameLayout) bindings[6]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Clearing the root's lookup tag after mapping keeps it from being left on the view;
    // setRootTag then records this binding on root.
    this.refreshLayout.setTag(null);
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
    // With no expressions to apply, a binding pass only resets the flag, so hasPendingBindings
    // reports false until the next invalidateAll.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
