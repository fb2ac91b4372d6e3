/*
 * Exposes an edit_title text, an img_header image and a ConstraintLayout root to
 * TextConstraintBinding. Unlike the bindings that keep a private rootView, this one passes the
 * root as slot 0 to the base class and reaches it through the stickerLayout field. No variables
 * are bound, so every pass just clears the pending flag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class EditHeaderBinding extends TextConstraintBinding {
  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.edit_title, 1);
    viewsWithIds.put(R.id.img_header, 2);
  }

  public EditHeaderBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0 and the two id-mapped views at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }
  private EditHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[0]
        );
    // stickerLayout is the root from slot 0. Its tag is cleared before the binding is attached to
    // root.
    this.stickerLayout.setTag(null);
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
   * Marks one pending pass and schedules it. The later executeBindings resets the flag, so
   * hasPendingBindings turns false again.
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
