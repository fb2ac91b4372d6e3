/*
 * Binds the video relation layout. The public constructor maps the root and five ids into a
 * six-slot array with mapBindings, and the private constructor passes those slots to
 * VideoFeedBaseBinding. No variables are bound, so invalidateAll only sets the dirty flag and
 * schedules a rebind, and executeBindings only clears the flag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class VideoRelationBinding extends VideoFeedBaseBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray viewIdMap;

	static {
		includes = null;
		viewIdMap = new SparseIntArray();
		// Slot 0 is the root ConstraintLayout; the ids run from iv_head at slot 1 to rv_relation
		// at slot 5.
		viewIdMap.put(R.id.iv_head, 1);
		viewIdMap.put(R.id.snap_video_relation, 2);
		viewIdMap.put(R.id.fl_main_video, 3);
		viewIdMap.put(R.id.iv_main_thumb, 4);
		viewIdMap.put(R.id.rv_relation, 5);
	}

	/**
	 * Starts with every bit set, so the binding is pending until the first executeBindings.
	 */
	private long dirtyFlags = -1;

	public VideoRelationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The array size is 6: the root plus five mapped ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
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

	private VideoRelationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
	                             @Nullable Object[] bindings) {
		// Slots go out of id order: fl_main_video (3) becomes frameMain, iv_head (1) becomes
		// frameThumb as a FrameLayout, and iv_main_thumb (4) becomes avatarImage.
		super(bindingComponent, root, 0
				, (android.widget.FrameLayout) bindings[3]
				, (android.widget.FrameLayout) bindings[1]
				, (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[4]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
				, (androidx.recyclerview.widget.RecyclerView) bindings[5]
				, (android.widget.LinearLayout) bindings[2]
		);
		// This runs after super, which set rootLayout from bindings[0].
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
