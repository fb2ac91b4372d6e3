/*
 * Abstract data-binding holder for a list item with an avatar image and two text views, all
 * public, plus a bindable ViewerToolkitListBean slot. Callers set the bean with
 * setViewerToolkitList, which a subclass implements and which accepts null.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.model.ViewerToolkitListBean;

public abstract class ViewerToolkitItemBinding extends ViewDataBinding {
  @Bindable
  protected ViewerToolkitListBean mViewerlist;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  protected ViewerToolkitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView nameText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.descText = descText;
  }

  public abstract void setViewerToolkitList(@Nullable ViewerToolkitListBean ViewerToolkitList);
}
