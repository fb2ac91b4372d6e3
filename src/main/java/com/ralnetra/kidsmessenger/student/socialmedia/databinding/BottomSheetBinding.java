/*
 * Binds the bottom sheet layout. The public constructor runs mapBindings over the inflated root to
 * gather views by id into an array, and the private constructor hands those slots to
 * BottomSheetBaseBinding. No variables are bound, so the dirty flag only records whether a rebind
 * pass is still due: invalidateAll sets it and schedules executeBindings, which clears it.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class BottomSheetBinding extends BottomSheetBaseBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray viewIdMap;

	static {
		includes = null;
		// Slot 0 is left for the root, so the nine ids take slots 1 to 9; for example, container
		// is bindings[1] and head_view is bindings[9].
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.container, 1);
		viewIdMap.put(R.id.maskView, 2);
		viewIdMap.put(R.id.bottom_sheet, 3);
		viewIdMap.put(R.id.iv_blur_bg, 4);
		viewIdMap.put(R.id.ll_two_iv, 5);
		viewIdMap.put(R.id.iv_two_left, 6);
		viewIdMap.put(R.id.iv_two_right, 7);
		viewIdMap.put(R.id.rv, 8);
		viewIdMap.put(R.id.head_view, 9);
	}

	/**
	 * Starts with all bits set, so hasPendingBindings reports true until the first
	 * executeBindings.
	 */
	private long dirtyFlags = -1;
	private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

	public BottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The array size is 10: the root at slot 0 plus the nine mapped ids.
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

	private BottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
	                           @Nullable Object[] bindings) {
		// Slots go in the order of the superclass arguments, not in id order: bottom_sheet (3)
		// first, then container (1), then head_view (9). Each cast must match the layout's view
		// type, or a ClassCastException stops construction.
		super(bindingComponent, root, 0
				, (android.widget.FrameLayout) bindings[3]
				, (android.widget.FrameLayout) bindings[1]
				, (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[9]
				, (android.widget.ImageView) bindings[4]
				, (android.widget.ImageView) bindings[6]
				, (android.widget.ImageView) bindings[7]
				, (android.widget.LinearLayout) bindings[5]
				, (android.view.View) bindings[2]
				, (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.NoScrollViewPager) bindings[8]
		);
		this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
		this.rootLayout.setTag(null);
		// The root's layout tag is cleared first, then setRootTag marks the root with this binding
		// so it can be found again from the view.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
