/*
 * Abstract binding for a list layout wrapped in a SmartRefreshLayout, exposing the outer
 * LinearLayout, the refresh layout and the RecyclerView as final fields assigned once in the
 * constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SmartListBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout layout;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	@NonNull
	public final RecyclerView recyclerView;

	protected SmartListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout, SmartRefreshLayout refresh, 
		RecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.layout = layout;
		// The refresh parameter is stored as refreshLayout.
		this.refreshLayout = refresh;
		this.recyclerView = recyclerView;
	}

}
