/*
 * Abstract data-binding base for one layout. The constructor hands the binding component, root
 * view and local field count to ViewDataBinding, then keeps four of the passed views as public
 * non-null fields that subclasses and callers reach directly.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentQaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout stickerRoot;

  @NonNull
  public final LinearLayout thumbLayout;

  @NonNull
  public final TextView povText;

  @NonNull
  public final TextView userNameText;

  protected FragmentQaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView tvCheckBtn, LinearLayout contentLayout,
      TextView titleView, TextView tvSubTitle, TextView subtitleView, TextView tvTimeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    // Subclass constructors pass views by position, so reordering these parameters would change
    // which view each field holds without any compile error.
    this.stickerRoot = rootLayout;
    this.thumbLayout = contentLayout;
    this.povText = titleView;
    this.userNameText = subtitleView;
  }
}
