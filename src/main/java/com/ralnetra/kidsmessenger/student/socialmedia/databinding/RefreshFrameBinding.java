/*
 * Abstract binding for a refresh screen that stores frames, images, linear layouts, a
 * SmartRefreshLayout, a RelativeLayout and a RecyclerView in public final fields. FriendsBinding
 * is the concrete subclass shown: it maps its views into an array and passes them here in
 * parameter order, with its root going to relativeLayout.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshFrameBinding extends ViewDataBinding {
  public final FrameLayout frameOne;

  public final FrameLayout frameTwo;

  public final FrameLayout frameThree;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final LinearLayout linearOne;

  public final LinearLayout linearTwo;

  public final SmartRefreshLayout refreshLayout;

  public final RelativeLayout relativeLayout;

  public final RecyclerView recyclerView;

  protected RefreshFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fmPagBack, FrameLayout fmPagView, FrameLayout flRoot, ImageView imgDiss,
      ImageView ivNull, LinearLayout lrScreen, LinearLayout lrStory, SmartRefreshLayout refresh,
      RelativeLayout rl, RecyclerView rvFriend, TextView tvTitle, TextView tvTxlContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameOne = fmPagBack;
    this.frameTwo = fmPagView;
    // frameThree takes flRoot, which FriendsBinding fills from the fm_root slot; relativeLayout
    // receives the root view itself.
    this.frameThree = flRoot;
    this.imageOne = imgDiss;
    this.imageTwo = ivNull;
    this.linearOne = lrScreen;
    this.linearTwo = lrStory;
    this.refreshLayout = refresh;
    this.relativeLayout = rl;
    this.recyclerView = rvFriend;
  }
}
