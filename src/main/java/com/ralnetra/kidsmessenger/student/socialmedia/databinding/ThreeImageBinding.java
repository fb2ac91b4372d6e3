/*
 * Binds a layout of three images under a ConstraintLayout root. The public constructor uses
 * mapBindings to collect the root and the ids img1, img2 and img3 into a four-slot array, and the
 * private constructor passes those slots to its superclass in index order. No variables are bound,
 * so executeBindings only clears the dirty flag that invalidateAll set.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class ThreeImageBinding extends SingleRootBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray viewIdMap;

	static {
		includes = null;
		viewIdMap = new SparseIntArray();
		// The root takes slot 0, so the three image ids take slots 1 to 3.
		viewIdMap.put(R.id.img1, 1);
		viewIdMap.put(R.id.img2, 2);
		viewIdMap.put(R.id.img3, 3);
	}

	/**
	 * Starts with all bits set, so hasPendingBindings is true until the first executeBindings.
	 */
	private long dirtyFlags = -1;

	public ThreeImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The array size is 4: the root plus three image ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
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

	private ThreeImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
	                          @Nullable Object[] bindings) {
		super(bindingComponent, root, 0
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
				, (android.widget.ImageView) bindings[1]
				, (android.widget.ImageView) bindings[2]
				, (android.widget.ImageView) bindings[3]
		);
		// rootLayout is an inherited field; clearing its tag and then calling setRootTag ties the
		// root view to this binding.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
