/*
 * Abstract binding holder for a search bar layout that keeps only its root frame.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;

    /**
     * Of the nine views passed in, only rootLayout is stored. The input, the images and the inner
     * layouts must be looked up from the root when needed.
     */
    protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootLayout, EditText searchInput, ImageView dissImage, ImageView typeImage, ImageView dedicatedImage, ImageView searchImage, LinearLayout linearDiss, LinearLayout linearTitle, RelativeLayout linearSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
