/*
 * Exposes a ConstraintLayout root, a title text, a content text and an image to
 * ConstraintImageBinding, which holds the root as rootLayout. No variables are bound.
 * invalidateAll sets one flag and requests a rebind, and executeBindings only clears that flag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class TxlItemBinding extends ConstraintImageBinding {
  private static final IncludedLayouts includes = null;

  /**
   * Title, content and image take slots 1 to 3. With the root at 0, four slots are needed.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.tv_txl_title, 1);
    viewsWithIds.put(R.id.tv_txl_content, 2);
    viewsWithIds.put(R.id.img_temp_txl, 3);
  }

  public TxlItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }
  private TxlItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base constructor order: root, image, content, title, which is the reverse of slot order
    // after the root.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // rootLayout is the slot 0 root. Its tag is cleared and the binding stored on root for
    // lookups.
    this.rootLayout.setTag(null);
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

  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * No observed fields exist, so every change report returns false.
   */
  protected boolean onFieldChange(int localizedFieldId, Object variable, int bindingComponent
      ) {
    return false;
  }
}
