/*
 * Holds view references for a video layout: a main video frame, a thumbnail frame, an avatar image
 * and a RecyclerView inside a ConstraintLayout. Subclasses pass the views in constructor order,
 * and five of them are kept as public final fields; the snapLayout argument is not.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VideoFeedBaseBinding extends ViewDataBinding {

	public final android.widget.FrameLayout frameMain;
	public final android.widget.FrameLayout frameThumb;
	public final com.lky.toucheffectsmodule.rounded.RoundedImageView avatarImage;
	/**
	 * VideoRelationBinding calls setTag on this field right after construction, so it must not be
	 * null at that point.
	 */
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	public final androidx.recyclerview.widget.RecyclerView relationList;

	protected VideoFeedBaseBinding(Object bindingComponent, View root, int localFieldCount,
	                               android.widget.FrameLayout frameMain, android.widget.FrameLayout frameThumb,
	                               com.lky.toucheffectsmodule.rounded.RoundedImageView avatarImage,
	                               androidx.constraintlayout.widget.ConstraintLayout rootLayout,
	                               androidx.recyclerview.widget.RecyclerView relationList,
	                               android.widget.LinearLayout snapLayout) {
		super(bindingComponent, root, localFieldCount);
		this.frameMain = frameMain;
		this.frameThumb = frameThumb;
		this.avatarImage = avatarImage;
		this.rootLayout = rootLayout;
		this.relationList = relationList;
	}

}
