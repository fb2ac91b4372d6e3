/*
 * Binds a topic list screen layout that has no binding variables. mapBindings fills 6 slots from
 * viewIds and the root, and the private constructor passes slots 1 to 5 to the superclass by
 * index. The dirty flag only marks whether a pass is pending, since executeBindings just clears
 * it.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class TopicFragmentBinding2 extends SmartRefreshListBinding {
  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewIds;

  /**
   * -1 sets every bit, so a pass is pending from construction onward.
   */
  private long mDirtyFlags = -1L;

  private final ConstraintLayout mboundView00;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tv_topic, 1);
    viewIds.put(R.id.tv_matching, 2);
    viewIds.put(R.id.refresh, 3);
    viewIds.put(R.id.rv, 4);
    viewIds.put(R.id.img_diss, 5);
  }

  public TopicFragmentBinding2(DataBindingComponent bindingComponent, View root) {
    // 6 slots, indexes 0 to 5; slot 0 holds the root ConstraintLayout, which has no entry in
    // viewIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
  }

  private TopicFragmentBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so onFieldChange has nothing to handle and returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView00 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that was used to map the root into slot 0.
    this.mboundView00.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which only clears the flag.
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
            // 0x1 is the only bit used; any nonzero value means a pass is pending.
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
