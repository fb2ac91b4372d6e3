package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a video player screen. Several fields are bindings of included layouts, not
 * views.
 */
public abstract class VideoPlayerBaseBinding extends ViewDataBinding {

	public final android.widget.RelativeLayout rootLayout;
	public final xyz.doikki.videoplayer.player.VideoView videoView;
	public final android.widget.FrameLayout frameOne;
	public final android.widget.FrameLayout frameTwo;
	public final android.widget.FrameLayout frameThree;
	public final android.widget.FrameLayout frameFour;
	public final android.widget.ImageView imageOne;
	/**
	 * These seven fields are child bindings of included layouts. Reach their views through each
	 * binding's own fields.
	 */
	public final TwoLinearBinding playControl;
	public final RecordSettingsBinding commentPanel;
	public final BackEditBinding shareButton;
	public final SimpleRootBinding likeButton;
	public final DividerLayoutBinding followButton;
	public final PreviewBaseBinding progressBar;
	public final ImageFrameBinding titleBar;
	public final android.widget.ImageView imageTwo;
	public final android.widget.TextView textOne;
	public final android.widget.TextView textTwo;
	public final android.widget.TextView textThree;
	public final android.widget.TextView textFour;
	public final com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.TuyaView tuyaView;
	public final android.widget.ImageView imageThree;

	/**
	 * Argument order differs from field order: imageTwo comes right after imageOne, and imageThree
	 * comes after titleBar. The last argument is imageFive.
	 */
	protected VideoPlayerBaseBinding(Object bindingComponent, View root, int localFieldCount,
	                                 android.widget.RelativeLayout rootLayout,
	                                 xyz.doikki.videoplayer.player.VideoView videoView,
	                                 android.widget.FrameLayout frameOne, android.widget.FrameLayout frameTwo,
	                                 android.widget.FrameLayout frameThree, android.widget.FrameLayout frameFour,
	                                 android.widget.ImageView imageOne, android.widget.ImageView imageTwo,
	                                 TwoLinearBinding playControl, RecordSettingsBinding commentPanel,
	                                 BackEditBinding shareButton, SimpleRootBinding likeButton,
	                                 DividerLayoutBinding followButton, PreviewBaseBinding progressBar,
	                                 ImageFrameBinding titleBar, android.widget.ImageView imageThree,
	                                 android.widget.TextView textOne, android.widget.TextView textTwo,
	                                 android.widget.TextView textThree, android.widget.TextView textFour,
	                                 com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.TuyaView tuyaView,
	                                 android.widget.ImageView imageFive) {
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
		this.videoView = videoView;
		this.frameOne = frameOne;
		this.frameTwo = frameTwo;
		this.frameThree = frameThree;
		this.frameFour = frameFour;
		this.imageOne = imageOne;
		this.playControl = playControl;
		this.commentPanel = commentPanel;
		this.shareButton = shareButton;
		this.likeButton = likeButton;
		this.followButton = followButton;
		this.progressBar = progressBar;
		this.titleBar = titleBar;
		// Which argument feeds which image field is set by these assignments, not by the names.
		// imageTwo takes the imageThree argument.
		this.imageTwo = imageThree;
		this.textOne = textOne;
		this.textTwo = textTwo;
		this.textThree = textThree;
		this.textFour = textFour;
		this.tuyaView = tuyaView;
		// The imageThree field takes the imageFive argument.
		this.imageThree = imageFive;
	}

}
