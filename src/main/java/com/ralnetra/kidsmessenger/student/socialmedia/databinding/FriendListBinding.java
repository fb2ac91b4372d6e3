/*
 * Exposes two matching groups of views to DiscussionAvatarBinding, plus a title text. The
 * ll_mutualFriend group and the ll_bestfriend group each have a LinearLayout, a
 * DiscussionAvatarView and a TextView. The ConstraintLayout root is passed in as the base's
 * rootLayout. No data is bound, so the flag set by invalidateAll only records that a pass is
 * pending, and executeBindings clears it without touching views.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.flow.DiscussionAvatarView;

public class FriendListBinding extends DiscussionAvatarBinding {
  private static final IncludedLayouts includes = null;

  /**
   * The title takes slot 1, the mutual-friend group slots 2 to 4 and the best-friend group slots 5
   * to 7. With the root at 0, mapBindings needs eight slots.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.tv_title, 1);
    viewsWithIds.put(R.id.ll_mutualFriend, 2);
    viewsWithIds.put(R.id.rv_mutualFriend, 3);
    viewsWithIds.put(R.id.tv_mutualFriend, 4);
    viewsWithIds.put(R.id.ll_bestfriend, 5);
    viewsWithIds.put(R.id.rv_bestFriend, 6);
    viewsWithIds.put(R.id.tv_bestfriend, 7);
  }

  public FriendListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }
  private FriendListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base constructor order: both LinearLayouts, the root, both avatar views, both texts, then
    // the title. In each pair the best-friend view comes before the mutual-friend one.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (DiscussionAvatarView) bindings[6]
        , (DiscussionAvatarView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    // rootLayout is the slot 0 root. Its tag is cleared and the binding is attached to root so it
    // can be found from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Initial -1 never survives construction, because invalidateAll sets it to 1 first.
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
   * With no observed fields, every change report returns false and no rebind follows.
   */
  protected boolean onFieldChange(int localizedFieldId, Object variable, int bindingComponent
      ) {
    return false;
  }
}
