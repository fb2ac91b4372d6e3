/*
 * Binds an eleven-slot list-item layout into the fields of RecordPageBinding. The slots hold a
 * RelativeLayout root, a second RelativeLayout, a FrameLayout, a RoundedImageView, two ImageViews,
 * a LinearLayout, a LottieAnimationView, a RecyclerView and two TextViews. The public constructor
 * fills the slots through mapBindings, and the private one passes them to the superclass and
 * schedules a first pass with invalidateAll. No variables are bound, so a pass only clears the
 * dirty flag.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public class LikeListItemBinding extends RecordPageBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns slot numbers to views found by id: mapBindings puts R.id.recyclerView at index 6,
   * which the constructor then casts to RecyclerView. Index 0 is reserved for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.head, 1);
    sViewsWithIds.put(R.id.frame_head, 2);
    sViewsWithIds.put(R.id.headview, 3);
    sViewsWithIds.put(R.id.img_flag, 4);
    sViewsWithIds.put(R.id.name, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
    sViewsWithIds.put(R.id.linear_zan, 7);
    sViewsWithIds.put(R.id.img_bomb_zan, 8);
    sViewsWithIds.put(R.id.lottie_bomb_zan, 9);
    sViewsWithIds.put(R.id.tv_zan_num, 10);
  }

  private  long mDirtyFlags = -1L;

  public LikeListItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private LikeListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 goes to the superclass along with the other views, so this class keeps no root field
    // of its own.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (RelativeLayout) bindings[1]
        , (RoundedImageView) bindings[3]
        , (ImageView) bindings[8]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[7]
        , (LottieAnimationView) bindings[9]
        , (TextView) bindings[5]
        , (RecyclerView) bindings[6]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[10]
        );
    // headerLayout is a superclass field. Its tag is cleared before setRootTag stores this binding
    // on root.
    this.headerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases, so change notifications never set a dirty bit.
    switch(localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag, so hasPendingBindings turns false after the first pass.
      mDirtyFlags = 0;
    }
  }
}
