/*
 * Abstract binding for a pull-to-refresh list layout, exposing the SmartRefreshLayout, its
 * RelativeLayout, the RecyclerView and two TextViews as public final fields set once in the
 * constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {
  public final SmartRefreshLayout refreshLayout;

  public final RelativeLayout relativeLayout;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TextView subtitleText;

  protected RefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RelativeLayout rl, RecyclerView rvRingroom, TextView tvHeder,
      TextView tvTitle, TextView tvCon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refresh;
    this.relativeLayout = rl;
    this.recyclerView = rvRingroom;
    // titleText takes the fifth argument, tvTitle, and subtitleText takes tvCon; the tvHeder
    // argument comes before them.
    this.titleText = tvTitle;
    this.subtitleText = tvCon;
  }
}
