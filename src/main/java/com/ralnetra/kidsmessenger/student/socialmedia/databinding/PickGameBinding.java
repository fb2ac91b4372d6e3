/*
 * Binds the pick-game screen, a layout with no expressions and no included layouts. mapBindings
 * fills a 14-slot array, with the root ConstraintLayout in slot 0 and the views with ids in slots
 * 1 to 13 as listed in the static table. The constructor hands them by position to
 * ScrollPageBinding. Since there are no observable fields, the dirty-flag word only tracks whether
 * a first bind is still due.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class PickGameBinding extends ScrollPageBinding {
  /**
   * Null because the layout includes no other layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fl, 1);
    sViewsWithIds.put(R.id.fl_tip, 2);
    sViewsWithIds.put(R.id.rl_pick_game, 3);
    sViewsWithIds.put(R.id.sl, 4);
    sViewsWithIds.put(R.id.et_pick_game_tip, 5);
    sViewsWithIds.put(R.id.iv, 6);
    sViewsWithIds.put(R.id.pick_game_pic, 7);
    sViewsWithIds.put(R.id.dc_pick_game, 8);
    sViewsWithIds.put(R.id.iv_confirm, 9);
    sViewsWithIds.put(R.id.fl_loading, 10);
    sViewsWithIds.put(R.id.lottie_txl, 11);
    sViewsWithIds.put(R.id.noClick, 12);
    sViewsWithIds.put(R.id.iv_close, 13);
  }

  public PickGameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private PickGameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means nothing is watched, so onFieldChange always returns false. The
    // argument order follows the base constructor's parameters, not the slot order.
    super(bindingComponent, root, 0
        , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[8]
        , (android.widget.EditText) bindings[5]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[9]
        , (com.airbnb.lottie.LottieAnimationView) bindings[11]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.lihang.ShadowLayout) bindings[4]
        );
    // Clears the tag that the binding marker left on the inherited root view; setRootTag then
    // records this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because it only marks that a bind pass is pending.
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

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, a bind pass just clears the flags.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
