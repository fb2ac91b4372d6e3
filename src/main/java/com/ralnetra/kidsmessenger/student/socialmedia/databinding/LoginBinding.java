/*
 * Concrete binding for a RelativeLayout-rooted login screen with a phone number field, delete and
 * action images, a loading row and a Lottie animation. The public constructor fills an eleven-slot
 * array via mapBindings. The private constructor casts the slots to the types
 * SocialMediaFragmentBinding expects and keeps the root itself in a private field. Without
 * variables, rebinding only sets and clears one dirty flag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class LoginBinding extends SocialMediaFragmentBinding {
  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Indexes start at 1 because mapBindings places the root view at slot 0.
    viewIdMap.put(R.id.rel_login_root, 1);
    viewIdMap.put(R.id.img_title, 2);
    viewIdMap.put(R.id.linear_login_edit, 3);
    viewIdMap.put(R.id.et_phone_number, 4);
    viewIdMap.put(R.id.iv_delete_mobile, 5);
    viewIdMap.put(R.id.tv_sticker, 6);
    viewIdMap.put(R.id.img_login_dis, 7);
    viewIdMap.put(R.id.img_login_go, 8);
    viewIdMap.put(R.id.linear_loading_go, 9);
    viewIdMap.put(R.id.lottie_txl, 10);
  }

  /**
   * -1 keeps hasPendingBindings true until the first executeBindings clears it; invalidateAll
   * resets it to 1.
   */
  private long dirtyFlags = -1;

  private final RelativeLayout rootLayout;

  public LoginBinding(DataBindingComponent _bindingComponent, View root) {
    this(_bindingComponent, root, mapBindings(_bindingComponent, root, 11, includes, viewIdMap));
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

  private LoginBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    // Casts must line up with the parent constructor's parameter order; for example, slot 4 from
    // et_phone_number goes in as the EditText.
    super(_bindingComponent, _root, 0
        , (EditText) bindings[4]
        , (ImageView) bindings[7]
        , (ImageView) bindings[2]
        , (ImageView) bindings[8]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[9]
        , (LottieAnimationView) bindings[10]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[6]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag stores this binding on the root view after the root's old tag is cleared.
    setRootTag(_root);
    invalidateAll();
  }

}
