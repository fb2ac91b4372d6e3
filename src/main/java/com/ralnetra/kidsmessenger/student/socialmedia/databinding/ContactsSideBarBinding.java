/*
 * Exposes a layout's views to WaveSideBarListBinding: a title text, three images (img_add_friend,
 * img_null, img_diss), an inner ConstraintLayout, a RecyclerView and a WaveSideBar, all under an
 * outer ConstraintLayout root. Nothing is bound to data. invalidateAll marks one pending pass, and
 * executeBindings only clears that mark.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.util.WaveSideBar;

public class ContactsSideBarBinding extends WaveSideBarListBinding {
  private static final IncludedLayouts includes = null;

  /**
   * Seven ids fill slots 1 to 7, and slot 0 holds the outer root, so eight slots are requested.
   * The outer root is a different view from root_view in slot 4.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.tv_title, 1);
    viewsWithIds.put(R.id.img_add_friend, 2);
    viewsWithIds.put(R.id.img_null, 3);
    viewsWithIds.put(R.id.root_view, 4);
    viewsWithIds.put(R.id.recyclerView, 5);
    viewsWithIds.put(R.id.side_bar, 6);
    viewsWithIds.put(R.id.img_diss, 7);
  }

  private final ConstraintLayout rootView;

  public ContactsSideBarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }
  private ContactsSideBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order: the three images, the list, root_view, the
    // side bar, then the title.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[7]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[5]
        , (ConstraintLayout) bindings[4]
        , (WaveSideBar) bindings[6]
        , (TextView) bindings[1]
        );
    // The outer root is kept only here, not in the base class. It is untagged, and the binding is
    // stored on root for view lookups.
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 1 before any pass can run.
   */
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

  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * No observed fields exist, so this always returns false and never triggers a rebind.
   */
  protected boolean onFieldChange(int localizedFieldId, Object variable, int bindingComponent
      ) {
    return false;
  }
}
