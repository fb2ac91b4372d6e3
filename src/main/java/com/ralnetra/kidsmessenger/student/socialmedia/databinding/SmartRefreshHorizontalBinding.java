/*
 * Holds the root frame, top and bottom header areas, a horizontal refresh layout and its list for
 * a bound layout; a subclass finds the views under root and passes them to the constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;

public abstract class SmartRefreshHorizontalBinding extends ViewDataBinding {
@NonNull
public final FrameLayout frameRoot;
@NonNull
public final ConstraintLayout topLayout;
@NonNull
public final ConstraintLayout bottomLayout;
@NonNull
public final SmartRefreshHorizontal refreshLayout;
@NonNull
public final RecyclerView recyclerView;
/**
 * Eleven views arrive in a fixed order, with several of the same type (two ImageViews, four
 * TextViews, two ConstraintLayouts), so a subclass that reorders them would compile yet bind the
 * wrong views.
 */
protected SmartRefreshHorizontalBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
    @NonNull FrameLayout frameRoot, @NonNull ConstraintLayout topLayout,
    @NonNull ConstraintLayout bottomLayout, @NonNull ImageView imgTop,
    @NonNull ImageView imgBottom, @NonNull SmartRefreshHorizontal refreshLayout,
    @NonNull RecyclerView recyclerView, @NonNull TextView tvSubTop,
    @NonNull TextView tvSubMiddle, @NonNull TextView tvNameTop, @NonNull TextView tvNameBottom) {
  super(bindingComponent, root, localFieldCount);
  this.frameRoot = frameRoot;
  this.topLayout = topLayout;
  this.bottomLayout = bottomLayout;
  this.refreshLayout = refreshLayout;
  this.recyclerView = recyclerView;
}
}
