/*
 * Abstract data-binding holder for a layout with a single RecyclerView, exposed as the non-null
 * recyclerList field so callers reach the list without a view lookup.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VideoListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerList;

  protected VideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerList = recyclerList;
  }
}
