/*
 * Abstract data-binding holder for a nominee item that exposes the name text view and a bindable
 * NominateInfoBean slot. The bean is set through setNominateInfo, which a subclass implements. The
 * thumbnail and label views passed in are not kept as fields.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.model.NominateInfoBean;

public abstract class NominateItemBinding extends ViewDataBinding {
  @Bindable
  protected NominateInfoBean mNominateinfo;

  @NonNull
  public final TextView nameText;

  protected NominateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbImage, TextView labelText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  /**
   * The parameter is nullable, so implementations must cope with a missing bean.
   */
  public abstract void setNominateInfo(@Nullable NominateInfoBean NominateInfo);
}
