/*
 * Concrete binding for a RelativeLayout-rooted screen with a pull-to-refresh list, a placeholder
 * image, text views and several frames. The public constructor fills a twelve-slot array through
 * mapBindings using viewIdMap. The private constructor casts each slot and passes it to
 * RefreshFrameBinding, whose relativeLayout field holds the root. No variables are bound, so the
 * refresh cycle only sets and clears one dirty flag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FriendsBinding extends RefreshFrameBinding {
  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Each id maps to its array index. For example, rv_friend goes to slot 3, which the private
    // constructor casts to RecyclerView and RefreshFrameBinding stores as recyclerView.
    viewIdMap.put(R.id.fm_root, 1);
    viewIdMap.put(R.id.refresh, 2);
    viewIdMap.put(R.id.rv_friend, 3);
    viewIdMap.put(R.id.iv_null, 4);
    viewIdMap.put(R.id.lr_story, 5);
    viewIdMap.put(R.id.tv_title, 6);
    viewIdMap.put(R.id.tv_txl_content, 7);
    viewIdMap.put(R.id.lr_screen, 8);
    viewIdMap.put(R.id.img_diss, 9);
    viewIdMap.put(R.id.fm_pag_back, 10);
    viewIdMap.put(R.id.fm_pag_view, 11);
  }

  /**
   * Starts as -1, so a pending rebind is reported until executeBindings first runs.
   */
  private long dirtyFlags = -1;

  public FriendsBinding(DataBindingComponent _bindingComponent, View root) {
    this(_bindingComponent, root, mapBindings(_bindingComponent, root, 12, includes, viewIdMap));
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

  private FriendsBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    // Argument order must match RefreshFrameBinding's parameters; slot 0 is the root placed by
    // mapBindings, not an entry from viewIdMap.
    super(_bindingComponent, _root, 0
        , (FrameLayout) bindings[10]
        , (FrameLayout) bindings[11]
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[9]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[5]
        , (SmartRefreshLayout) bindings[2]
        , (RelativeLayout) bindings[0]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    this.relativeLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

}
