/*
 * Binds a location search layout that has no data variables. A static table maps view ids to slots
 * in the array that mapBindings fills, and the constructor passes those slots to
 * LocationSheetBinding as typed views. Because nothing is observed, the dirty flag only records
 * whether a binding pass is pending, and executeBindings clears it without touching any view.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class LocationSearchBinding extends LocationSheetBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, so the ids here take slots 1 to 9 and mapBindings is asked for 10 entries.
   * Adding an id needs a new slot and a larger count.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Every bit starts set, so hasPendingBindings reports true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.content_recycler_view, 1);
    sViewsWithIds.put(R.id.ll_content, 2);
    sViewsWithIds.put(R.id.view_bar, 3);
    sViewsWithIds.put(R.id.iv_location, 4);
    sViewsWithIds.put(R.id.lottie_txl, 5);
    sViewsWithIds.put(R.id.linear_search, 6);
    sViewsWithIds.put(R.id.et_search, 7);
    sViewsWithIds.put(R.id.tv_loading, 8);
    sViewsWithIds.put(R.id.iv_close, 9);
  }

  public LocationSearchBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private LocationSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 0 means no observable objects are registered, which is why
    // onFieldChange returns false.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.EditText) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (com.airbnb.lottie.LottieAnimationView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared once mapBindings has used it, and setRootTag then attaches this
    // binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No variables exist, so the pass only clears the bit that invalidateAll set.
        mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
