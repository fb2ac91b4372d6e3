/*
 * Exposes the views of a ConstraintLayout root to MultiFrameListBinding: four FrameLayouts, three
 * images, two Lottie views, a SmartRefreshHorizontal, a RecyclerView, a LinearLayout and a
 * ViewPager2. One observed field slot routes StickerVideoBean changes to markBeanDirty, which sets
 * bit 0x1, while invalidateAll sets 0x2. executeBindings writes to no view, so either bit only
 * keeps hasPendingBindings true until the next pass clears both.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;

public class VideoRelationBinding2 extends MultiFrameListBinding {
  private static final IncludedLayouts includes = null;

  /**
   * Thirteen ids fill slots 1 to 13. With the root at 0, mapBindings needs fourteen slots.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.fl_blur_bg, 1);
    viewsWithIds.put(R.id.iv_blur_bg, 2);
    viewsWithIds.put(R.id.vp_relation, 3);
    viewsWithIds.put(R.id.snap_video_relation, 4);
    viewsWithIds.put(R.id.fl_main_video, 5);
    viewsWithIds.put(R.id.iv_main_thumb, 6);
    viewsWithIds.put(R.id.img_video_bg_blur, 7);
    viewsWithIds.put(R.id.main_lottie_loading, 8);
    viewsWithIds.put(R.id.fl_select, 9);
    viewsWithIds.put(R.id.fl_refresh, 10);
    viewsWithIds.put(R.id.refresh, 11);
    viewsWithIds.put(R.id.rv_relation, 12);
    viewsWithIds.put(R.id.lottie_play_center_zan, 13);
  }

  public VideoRelationBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
  }
  private VideoRelationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves observed slot 0, the only slot onFieldChange handles. Views follow the base
    // constructor's order rather than slot order, starting with the slot 0 root.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , (FrameLayout) bindings[1]
        , (FrameLayout) bindings[5]
        , (FrameLayout) bindings[10]
        , (FrameLayout) bindings[9]
        , (RoundedImageView) bindings[7]
        , (ImageView) bindings[2]
        , (RoundedImageView) bindings[6]
        , (LottieAnimationView) bindings[13]
        , (LottieAnimationView) bindings[8]
        , (SmartRefreshHorizontal) bindings[11]
        , (RecyclerView) bindings[12]
        , (LinearLayout) bindings[4]
        , (ViewPager2) bindings[3]
        );
    // rootLayout is the slot 0 root. Its tag is cleared before the binding is attached to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 0x2 before any pass.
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

  /**
   * Uses bit 0x2, kept apart from the bean's 0x1 bit, although executeBindings clears both at
   * once.
   */
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  protected boolean onFieldChange(int localizedFieldId, Object variable, int bindingComponent
      ) {
    // Changes reported on any other slot return false and request no rebind.
    switch (localizedFieldId) {
      case 0 :
        return markBeanDirty((com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean) variable, bindingComponent);
    }
    return false;
  }
  private boolean markBeanDirty(com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean object, int fieldId) {
    // Only property id 0 marks the bean dirty. Any other id returns false, so those changes leave
    // the flags untouched.
    if (fieldId == 0) {
    synchronized (this) {
      dirtyFlags |= 0x1L;
      return true;
    }
    }
    return false;
  }
}
