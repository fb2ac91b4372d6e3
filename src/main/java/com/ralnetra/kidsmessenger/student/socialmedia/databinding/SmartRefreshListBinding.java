/*
 * Keeps two images, a text view and a recycler view as final fields, alongside a
 * SmartRefreshLayout from the scwang refresh library.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SmartRefreshListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView textView;

  /**
   * Arguments go by position to fields of the same name; the refresh layout is second and the
   * recycler view third, between the two images.
   */
  protected SmartRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
      ImageView imageTwo, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.imageTwo = imageTwo;
    this.textView = textView;
  }
}
