/*
 * Keeps final references to an outer FrameLayout, a SmartRefreshHorizontal pull-to-refresh
 * container and the RecyclerView inside it. A subclass supplies them through the protected
 * constructor, which also forwards component, root and localFieldCount to ViewDataBinding.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

public abstract class HorizontalRefreshBinding2 extends androidx.databinding.ViewDataBinding {

  public final android.widget.FrameLayout flContainer;
  public final com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal refreshLayout;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected HorizontalRefreshBinding2(Object component,
      View root,
      int localFieldCount
    , android.widget.FrameLayout flContainer
    , com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal refreshLayout
    , androidx.recyclerview.widget.RecyclerView recyclerView
  ) {
    super(component, root, localFieldCount);
    this.flContainer = flContainer;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

}
