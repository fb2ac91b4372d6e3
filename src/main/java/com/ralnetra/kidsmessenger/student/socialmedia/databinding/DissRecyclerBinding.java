/*
 * Abstract data-binding holder for a layout with an image and a RecyclerView; a concrete subclass
 * maps the inflated views and passes both to this constructor, which stores them in public final
 * fields.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DissRecyclerBinding extends ViewDataBinding {
  public final ImageView image;

  public final RecyclerView recyclerView;

  protected DissRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.recyclerView = recyclerView;
  }
}
