/*
 * Abstract binding for a refreshable list layout that exposes its RecyclerView and
 * SmartRefreshLayout as final fields set once by the subclass constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding3 extends ViewDataBinding {

	@NonNull
	public final RecyclerView contentRecyclerView;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	/**
	 * TipRefreshBinding passes bindings[3] and bindings[2] here, so the RecyclerView comes first,
	 * then the refresh layout.
	 */
	protected RefreshListBinding3(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView contentRecyclerView, 
		SmartRefreshLayout refreshLayout, TextView tvTip) {
		super(_bindingComponent, _root, _localFieldCount);
		this.contentRecyclerView = contentRecyclerView;
		this.refreshLayout = refreshLayout;
	}

}
