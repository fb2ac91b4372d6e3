/*
 * Gives typed access to a scroll layout, its content list, a handle image and a drag view, as
 * found by a subclass under the bound root.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentRecyclerView;

public abstract class ScrollLayoutBinding extends ViewDataBinding {
@NonNull
public final ContentRecyclerView contentList;
@NonNull
public final ImageView imgHandle;
@NonNull
public final ScrollLayout scrollLayout;
@NonNull
public final View dragView;
/**
 * The content list uses the scroll library's own RecyclerView type, so a subclass must pass that
 * exact class.
 */
protected ScrollLayoutBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
    @NonNull ContentRecyclerView contentList, @NonNull ImageView imgHandle,
    @NonNull ScrollLayout scrollLayout, @NonNull View dragView) {
  super(bindingComponent, root, localFieldCount);
  this.contentList = contentList;
  this.imgHandle = imgHandle;
  this.scrollLayout = scrollLayout;
  this.dragView = dragView;
}
}
