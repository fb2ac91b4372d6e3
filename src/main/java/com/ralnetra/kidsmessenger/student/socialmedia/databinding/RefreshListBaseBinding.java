/*
 * Holds view references for a list screen: a horizontal SmartRefresh layout around a RecyclerView,
 * a container frame, and title and subtitle text. Subclasses pass the views they found in the
 * inflated tree to the protected constructor, which keeps five of them as public final fields. The
 * textTip argument is not among them.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBaseBinding extends ViewDataBinding {

	public final android.widget.FrameLayout frameContainer;
	/**
	 * This is the horizontal refresh variant, so its pull gestures run sideways.
	 */
	public final com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal refreshLayout;
	public final androidx.recyclerview.widget.RecyclerView recyclerList;
	public final android.widget.TextView titleText;
	public final android.widget.TextView subtitleText;

	protected RefreshListBaseBinding(Object bindingComponent, View root, int localFieldCount,
	                                 android.widget.FrameLayout frameContainer,
	                                 com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal refreshLayout,
	                                 androidx.recyclerview.widget.RecyclerView recyclerList,
	                                 android.widget.TextView textTip, android.widget.TextView titleText,
	                                 android.widget.TextView subtitleText) {
		super(bindingComponent, root, localFieldCount);
		this.frameContainer = frameContainer;
		this.refreshLayout = refreshLayout;
		this.recyclerList = recyclerList;
		// titleText takes the argument that follows textTip, so the two text arguments must be
		// passed in that order.
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

}
