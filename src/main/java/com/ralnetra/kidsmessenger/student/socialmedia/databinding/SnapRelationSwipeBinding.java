/*
 * Base binding for a swipe-refresh list page with a blurred background, a back frame, an
 * empty-state image and a relation video frame; a concrete subclass such as SwipeSnapPageBinding
 * maps the views under root and passes them here, and callers then use these fields directly.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.SnapRelationVideoFrameLayout;

public abstract class SnapRelationSwipeBinding extends ViewDataBinding {
@NonNull
public final FrameLayout flBlurBg;
@NonNull
public final FrameLayout frameHolder;
@NonNull
public final FrameLayout fmPagBack;
@NonNull
public final LinearLayout linearBody;
@NonNull
public final ImageView imgNull;
@NonNull
public final RecyclerView recyclerView;
@NonNull
public final SnapRelationVideoFrameLayout snapRelation;
@NonNull
public final SwipeRefreshLayout swipeRefresh;
/**
 * Nine arguments come in a fixed order, and the three FrameLayouts share a type, so the subclass
 * must match their positions exactly or the frames are swapped without any error.
 */
protected SnapRelationSwipeBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
    @NonNull FrameLayout flBlurBg, @NonNull FrameLayout frameHolder,
    @NonNull FrameLayout fmPagBack, @NonNull LinearLayout linearBody,
    @NonNull ImageView imgDiss, @NonNull ImageView imgNull, @NonNull RecyclerView recyclerView,
    @NonNull SnapRelationVideoFrameLayout snapRelation,
    @NonNull SwipeRefreshLayout swipeRefresh) {
  super(bindingComponent, root, localFieldCount);
  this.flBlurBg = flBlurBg;
  this.frameHolder = frameHolder;
  this.fmPagBack = fmPagBack;
  this.linearBody = linearBody;
  this.imgNull = imgNull;
  this.recyclerView = recyclerView;
  this.snapRelation = snapRelation;
  this.swipeRefresh = swipeRefresh;
}
}
