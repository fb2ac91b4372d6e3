/*
 * Concrete binding for a FrameLayout-rooted layout containing a PoolBallView, a title TextView and
 * an ImageView. The public constructor fills a four-slot array through mapBindings. The private
 * constructor passes slots 1 to 3 to PoolBallBinding and keeps slot 0 as the root. No variables
 * are bound, so rebinding only sets and clears one dirty flag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.ball.PoolBallView;

public class PoolBallBinding2 extends PoolBallBinding {
  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Each id's index is the slot the private constructor reads, so tv_matching at 3 arrives as
    // the ImageView argument.
    viewIdMap.put(R.id.pool_ball, 1);
    viewIdMap.put(R.id.tv_title, 2);
    viewIdMap.put(R.id.tv_matching, 3);
  }

  /**
   * -1 makes a rebind pending until executeBindings first runs.
   */
  private long dirtyFlags = -1;

  private final FrameLayout frameRoot;

  public PoolBallBinding2(DataBindingComponent _bindingComponent, View root) {
    this(_bindingComponent, root, mapBindings(_bindingComponent, root, 4, includes, viewIdMap));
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

  private PoolBallBinding2(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    super(_bindingComponent, _root, 0
        , (PoolBallView) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        );
    this.frameRoot = (FrameLayout) bindings[0];
    this.frameRoot.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

}
