/*
 * Abstract binding for the hashtag sheet layout, holding a RecyclerView, an icon, three TextViews
 * and a divider view. The static inflate methods create it from R.layout.view_btms_hashtag, and
 * the data binding runtime picks the concrete class that fills these fields.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public abstract class HashtagSheetBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final ImageView iconView;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView subText;

	@NonNull
	public final TextView countText;

	@NonNull
	public final View divider;

	protected HashtagSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ImageView icon, 
		LinearLayout root, TextView titleTag, TextView tvHot, TextView tvTitle, View view) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.iconView = icon;
		// The TextView arguments map by position: titleTag to titleText, tvHot to subText, tvTitle
		// to countText.
		this.titleText = titleTag;
		this.subText = tvHot;
		this.countText = tvTitle;
		this.divider = view;
	}

	@NonNull
	public static HashtagSheetBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses the application-wide default DataBindingComponent, which is null unless one has
		// been set.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static HashtagSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With a null parent and attachToParent false the root is added to no view group, so the
		// caller must attach binding.getRoot() itself, and the root's layout params are not
		// resolved against a parent.
		return ViewDataBinding.<HashtagSheetBinding>inflateInternal(inflater, R.layout.view_btms_hashtag, null, false, component);
	}

}
