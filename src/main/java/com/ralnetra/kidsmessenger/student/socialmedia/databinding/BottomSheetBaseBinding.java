/*
 * Holds view references for a bottom sheet layout as public final fields. A subclass builds it
 * once through the protected constructor, passing views it already found in the inflated tree, so
 * callers read these nine fields instead of looking views up by id. ViewDataBinding, the
 * superclass, drives any rebinding.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetBaseBinding extends ViewDataBinding {

	public final android.widget.FrameLayout bottomSheet;
	public final android.widget.FrameLayout frameHead;
	public final com.lky.toucheffectsmodule.rounded.RoundedImageView headView;
	public final android.widget.ImageView blurImage;
	public final android.widget.ImageView blurImageLeft;
	public final android.widget.ImageView blurImageRight;
	public final android.widget.LinearLayout blurSplitLayout;
	public final android.view.View maskView;
	public final com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.NoScrollViewPager viewPager;

	protected BottomSheetBaseBinding(Object bindingComponent, View root, int localFieldCount,
	                                 android.widget.FrameLayout frameContainer,
	                                 android.widget.FrameLayout frameHead,
	                                 com.lky.toucheffectsmodule.rounded.RoundedImageView headImage,
	                                 android.widget.ImageView imageLeft, android.widget.ImageView imageRight,
	                                 android.widget.ImageView imageExtra, android.widget.LinearLayout bottomLayout,
	                                 android.view.View maskView,
	                                 com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.NoScrollViewPager viewPager) {
		// localFieldCount sizes the table ViewDataBinding keeps for observed fields.
		super(bindingComponent, root, localFieldCount);
		// bottomSheet is fed from the frameContainer argument.
		this.bottomSheet = frameContainer;
		this.frameHead = frameHead;
		this.headView = headImage;
		// Fields and arguments do not pair by name: blurImage takes imageLeft, blurImageLeft takes
		// imageRight and blurImageRight takes imageExtra.
		this.blurImage = imageLeft;
		this.blurImageLeft = imageRight;
		this.blurImageRight = imageExtra;
		this.blurSplitLayout = bottomLayout;
		this.maskView = maskView;
		this.viewPager = viewPager;
	}

}
