/*
 * Abstract base for the sticker panel binding; it takes the sticker views in its constructor
 * signature and forwards only the component, root and field count to ViewDataBinding.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StickerListBinding extends ViewDataBinding {

	protected StickerListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgDiss, RecyclerView recyclerView, 
		TextView tvSticker) {
		super(_bindingComponent, _root, _localFieldCount);
	}

}
