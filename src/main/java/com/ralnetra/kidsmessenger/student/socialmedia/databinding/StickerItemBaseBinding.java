/*
 * Holds view references for a sticker video list item: a card with a cover image, an icon, a title
 * and a time row that shows duration and date. Subclasses pass the views from the inflated item to
 * the protected constructor, which keeps nine of them as public final fields. Subclasses also
 * implement bindSticker to take a StickerVideoBean into the binding.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class StickerItemBaseBinding extends ViewDataBinding {

	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	public final androidx.constraintlayout.widget.ConstraintLayout innerLayout;
	public final androidx.cardview.widget.CardView cardView;
	/**
	 * coverImage comes from the argument after roundScaleImageView; both are image views, but only
	 * this one is kept as a field.
	 */
	public final com.lky.toucheffectsmodule.rounded.RoundedImageView coverImage;
	public final android.widget.ImageView iconImage;
	public final android.widget.TextView titleText;
	public final android.widget.RelativeLayout timeLayout;
	/**
	 * durationText and dateText are the two text arguments that follow timeLayout, in that order.
	 */
	public final android.widget.TextView durationText;
	public final android.widget.TextView dateText;

	protected StickerItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
	                                 androidx.constraintlayout.widget.ConstraintLayout rootLayout,
	                                 androidx.constraintlayout.widget.ConstraintLayout innerLayout,
	                                 androidx.cardview.widget.CardView cardView,
	                                 com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.RoundScaleImageView roundScaleImageView,
	                                 com.lky.toucheffectsmodule.rounded.RoundedImageView coverImage,
	                                 android.widget.ImageView iconImage,
	                                 android.widget.LinearLayout innerTextLayout, android.widget.TextView titleText,
	                                 android.widget.RelativeLayout timeLayout, android.widget.TextView durationText,
	                                 android.widget.TextView dateText, android.widget.TextView textView1,
	                                 android.widget.TextView textView2) {
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
		this.innerLayout = innerLayout;
		this.cardView = cardView;
		this.coverImage = coverImage;
		this.iconImage = iconImage;
		this.titleText = titleText;
		this.timeLayout = timeLayout;
		this.durationText = durationText;
		this.dateText = dateText;
	}

	/**
	 * The annotation allows a null bean; how null is shown is up to the subclass.
	 */
	public abstract void bindSticker(@Nullable com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean sticker);

	/**
	 * Holds null until something assigns it, because Java gives reference fields that default.
	 */
	@Nullable
	protected com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean sticker;
}
