/*
 * Holds the views of a video editing screen: a VideoView, four frame containers, a TuyaView,
 * several images and texts, and seven nested bindings. Subclasses pass views and nested bindings
 * to the protected constructor, which assigns them to public final fields under names unlike the
 * argument names. Callers can then reach both the plain views and the child binding objects
 * through one object.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBaseBinding extends ViewDataBinding {

	public final android.widget.RelativeLayout rootLayout;
	public final xyz.doikki.videoplayer.player.VideoView videoView;
	public final android.widget.FrameLayout frameAll;
	public final android.widget.FrameLayout frameImg;
	public final android.widget.FrameLayout stickerContainer;
	public final android.widget.FrameLayout textContainer;
	public final android.widget.ImageView deleteIcon;
	/**
	 * This field holds a whole binding object, not a View.
	 */
	public final TwoLinearBinding qaLayout;
	public final RecordSettingsBinding tuyaPanel;
	public final BackEditBinding stickerEditor;
	public final SimpleRootBinding impressionBar;
	public final DividerLayoutBinding guideLayout;
	public final PreviewBaseBinding editMenu;
	public final ImageFrameBinding voiceTip;
	public final android.widget.ImageView messageView;
	public final android.widget.TextView locationText;
	public final android.widget.TextView mentionMeasureText;
	public final android.widget.TextView tvTag;
	public final android.widget.TextView hashTagText;
	public final com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.TuyaView tuyaView;
	public final android.widget.ImageView viewThumb;
	public final android.view.View paintColorProgress;

	/**
	 * Argument order differs from field order: imageTwo comes right after imageOne, and imageThree
	 * comes after titleBar. imageFive is followed by paintColorProgress.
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
	                                 android.widget.ImageView imageFive, android.view.View paintColorProgress) {
		// localFieldCount sizes the table ViewDataBinding keeps for observed fields.
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
		this.videoView = videoView;
		// The four frames map in order: frameOne to frameAll, frameTwo to frameImg, frameThree to
		// stickerContainer and frameFour to textContainer.
		this.frameAll = frameOne;
		this.frameImg = frameTwo;
		this.stickerContainer = frameThree;
		this.textContainer = frameFour;
		// deleteIcon takes the imageOne argument.
		this.deleteIcon = imageOne;
		// The nested bindings keep their argument order but take new names: playControl becomes
		// qaLayout, commentPanel becomes tuyaPanel, shareButton becomes stickerEditor, likeButton
		// becomes impressionBar, followButton becomes guideLayout and progressBar becomes
		// editMenu.
		this.qaLayout = playControl;
		this.tuyaPanel = commentPanel;
		this.stickerEditor = shareButton;
		this.impressionBar = likeButton;
		this.guideLayout = followButton;
		this.editMenu = progressBar;
		// voiceTip takes titleBar, an ImageFrameBinding and the last of the seven nested bindings.
		this.voiceTip = titleBar;
		// Which argument feeds which image field is set by these assignments, not by the names.
		// messageView takes the imageThree argument.
		this.messageView = imageThree;
		// The four text arguments fill locationText, mentionMeasureText, tvTag and hashTagText in
		// that order, so swapping two text arguments in a subclass call swaps these fields without
		// any error.
		this.locationText = textOne;
		this.mentionMeasureText = textTwo;
		this.tvTag = textThree;
		this.hashTagText = textFour;
		this.tuyaView = tuyaView;
		// The viewThumb field takes the imageFive argument.
		this.viewThumb = imageFive;
		// This is a plain View, so anything beyond View methods needs a cast.
		this.paintColorProgress = paintColorProgress;
	}

}
