/*
 * Holds typed references to a list screen's views: a swipe-to-refresh layout, a nested scroll view
 * with a recycler view, and separate empty and loading containers.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout linearEmpty;

  @NonNull
  public final LinearLayout linearLoading;

  /**
   * refreshLayout is the androidx SwipeRefreshLayout, which wraps its child to offer
   * pull-to-refresh.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textTitle;

  /**
   * Each field is assigned from the argument of the same name; arguments are positional, so
   * textTitle must be passed last and textOne between linearTop and scrollView.
   */
  protected RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView imageOne, ImageView imageTwo, LinearLayout linearTop,
      TextView textOne, NestedScrollView scrollView, RecyclerView recyclerView,
      LinearLayout linearEmpty, LinearLayout linearLoading,
      SwipeRefreshLayout refreshLayout, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.linearTop = linearTop;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.linearEmpty = linearEmpty;
    this.linearLoading = linearLoading;
    this.refreshLayout = refreshLayout;
    this.textTitle = textTitle;
  }
}
