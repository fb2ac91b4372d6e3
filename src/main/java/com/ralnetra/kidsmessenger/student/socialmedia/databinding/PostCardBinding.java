/*
 * Abstract binding for a post card layout, holding final references to two frames, an avatar, two
 * images, a scaled background image, an info row, a slanted ribbon text and three texts. The
 * subclass constructor passes the views positionally and this class stores them under its own
 * names.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.RoundScaleImageView;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.SlantedTextView;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public abstract class PostCardBinding extends ViewDataBinding {

	@NonNull
	public final FrameLayout topFrame;

	@NonNull
	public final FrameLayout bottomFrame;

	@NonNull
	public final RoundedImageView avatarView;

	@NonNull
	public final ImageView imageView;

	@NonNull
	public final ImageView iconView;

	@NonNull
	public final RoundScaleImageView scaleImage;

	@NonNull
	public final LinearLayout infoLayout;

	@NonNull
	public final SlantedTextView ribbonText;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView countText;

	@NonNull
	public final TextView timeText;

	protected PostCardBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fmCamera, FrameLayout fmDiss, 
		RoundedImageView imgAvatar, ImageView imgDiss, ImageView imgRandom, RoundScaleImageView rivImgbg, LinearLayout tiltle, 
		LinearLayout tiltle2, SlantedTextView tvSubTag, TextView tvTitle, TextView tvTitle2, TextView tvTitle3, 
		TextView tvTitle4) {
		super(_bindingComponent, _root, _localFieldCount);
		// fmCamera is stored as topFrame and fmDiss as bottomFrame.
		this.topFrame = fmCamera;
		this.bottomFrame = fmDiss;
		this.avatarView = imgAvatar;
		this.imageView = imgDiss;
		this.iconView = imgRandom;
		this.scaleImage = rivImgbg;
		// infoLayout takes the second LinearLayout argument, tiltle2.
		this.infoLayout = tiltle2;
		this.ribbonText = tvSubTag;
		this.titleText = tvTitle;
		// The TextView arguments tvTitle, tvTitle3 and tvTitle4 become titleText, countText and
		// timeText.
		this.countText = tvTitle3;
		this.timeText = tvTitle4;
	}

}
