/*
 * Binds a scroll-select layout. The public constructor runs mapBindings over the inflated root to
 * collect views by id, and the private constructor passes those slots to the superclass. No
 * variables are bound: invalidateAll sets the dirty flag and schedules executeBindings, which only
 * clears it, and hasPendingBindings reports whether that pass is still due.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class ScrollSelectBinding extends ScrollContentBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray viewIdMap;

	static {
		includes = null;
		// Slot 0 holds the root and the nine ids fill slots 1 to 9; for example, view_mb is
		// bindings[1] and img_diss is bindings[9].
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.view_mb, 1);
		viewIdMap.put(R.id.scroll_down_layout, 2);
		viewIdMap.put(R.id.content_recycler_view, 3);
		viewIdMap.put(R.id.view_bar, 4);
		viewIdMap.put(R.id.linear_select, 5);
		viewIdMap.put(R.id.tv_select_01, 6);
		viewIdMap.put(R.id.tv_select_02, 7);
		viewIdMap.put(R.id.tv_select_03, 8);
		viewIdMap.put(R.id.img_diss, 9);
	}

	/**
	 * Starts with every bit set, so the binding counts as pending until the first executeBindings.
	 */
	private long dirtyFlags = -1;
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public ScrollSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The array size is 10: the root slot plus the nine mapped ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdMap));
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	private ScrollSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
	                            @Nullable Object[] bindings) {
		// Slots are passed in the order 3, 9, 5, 2, 6, 7, 8, 4, 1, not in id order. Each cast must
		// match the view type in the layout, or a ClassCastException stops construction.
		super(bindingComponent, root, 0
				, (com.yinglan.scrolllayout.content.ContentRecyclerView) bindings[3]
				, (android.widget.ImageView) bindings[9]
				, (android.widget.LinearLayout) bindings[5]
				, (com.yinglan.scrolllayout.ScrollLayout) bindings[2]
				, (android.widget.TextView) bindings[6]
				, (android.widget.TextView) bindings[7]
				, (android.widget.TextView) bindings[8]
				, (android.view.View) bindings[4]
				, (android.view.View) bindings[1]
		);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// The tag that mapBindings read from the root is cleared, then setRootTag marks the root
		// with this binding so it can be found from the view later.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
