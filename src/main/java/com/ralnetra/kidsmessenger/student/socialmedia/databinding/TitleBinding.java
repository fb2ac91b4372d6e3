/*
 * Exposes a title TextView and declares a settable TitleBinderBean for subclasses to bind.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.bean.TitleBinderBean;

public abstract class TitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTitle;

  @Bindable
  protected TitleBinderBean mTitleBean;

  protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
  }

  /**
   * It is abstract and nullable-annotated, so each subclass must accept null and define how the
   * title bean reaches the views.
   */
  public abstract void setTitleBean(@Nullable TitleBinderBean titleBean);
}
