/*
 * Holds view references for a scrolling panel built from a ScrollLayout with a recycler, an edit
 * text, icons and a Lottie animation view. The constructor accepts all of those views, but only
 * the two plain View arguments, view1 and view2, become public fields, as viewOne and viewTwo.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollPanelBaseBinding extends ViewDataBinding {

	/**
	 * These are of plain View type, so any call specific to a widget needs a cast.
	 */
	public final View viewOne;
	public final View viewTwo;

	protected ScrollPanelBaseBinding(Object bindingComponent, View root, int localFieldCount,
	                                 com.yinglan.scrolllayout.content.FCRecyclerView recyclerView,
	                                 android.widget.EditText editText, android.widget.ImageView imageView1,
	                                 android.widget.ImageView imageView2,
	                                 android.widget.LinearLayout layoutIcon, android.widget.LinearLayout layout,
	                                 com.airbnb.lottie.LottieAnimationView animationView,
	                                 com.yinglan.scrolllayout.ScrollLayout scrollLayout,
	                                 android.widget.TextView textLabel, android.view.View view1,
	                                 android.view.View view2) {
		super(bindingComponent, root, localFieldCount);
		this.viewOne = view1;
		this.viewTwo = view2;
	}

}
