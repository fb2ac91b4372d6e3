/*
 * Abstract binding for a list screen built from three frames and a linear layout. The constructor
 * receives nine views, among them two rounded images, a Lottie view, a horizontal SmartRefresh
 * layout and a RecyclerView, yet keeps only the three frames and listLayout as public final
 * fields.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListBinding extends ViewDataBinding {

	public final android.widget.FrameLayout frameOne;
	public final android.widget.FrameLayout frameTwo;
	public final android.widget.FrameLayout frameThree;
	public final android.widget.LinearLayout listLayout;

	protected ListBinding(Object bindingComponent, View root, int localFieldCount,
	                             android.widget.FrameLayout frameOne, android.widget.FrameLayout frameTwo,
	                             android.widget.FrameLayout frameThree,
	                             com.lky.toucheffectsmodule.rounded.RoundedImageView imageOne,
	                             com.lky.toucheffectsmodule.rounded.RoundedImageView imageTwo,
	                             com.airbnb.lottie.LottieAnimationView lottieView,
	                             com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal refreshLayout,
	                             androidx.recyclerview.widget.RecyclerView recyclerView,
	                             android.widget.LinearLayout listLayout) {
		// The parent constructor runs first; only four of the nine views are stored, so the rest
		// cannot be reached through this binding.
		super(bindingComponent, root, localFieldCount);
		this.frameOne = frameOne;
		this.frameTwo = frameTwo;
		this.frameThree = frameThree;
		this.listLayout = listLayout;
	}

}
