/*
 * Abstract binding for a card item layout that keeps final references to the card, its inner
 * ConstraintLayout, a cover image and a title text, all set once in the constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding2 extends ViewDataBinding {

	@NonNull
	public final CardView cardView;

	@NonNull
	public final ConstraintLayout layout;

	@NonNull
	public final ImageView coverImage;

	@NonNull
	public final TextView titleText;

	protected CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ConstraintLayout clItem, 
		ImageView coverImage, TextView ivMore, TextView titleText, TextView textView2) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardView = cardView;
		this.layout = clItem;
		this.coverImage = coverImage;
		// titleText is bound from the titleText argument, the second of the three TextViews in the
		// parameter list.
		this.titleText = titleText;
	}

}
