/*
 * Holds typed references to the views of a drawer layout, so callers reach them without lookups by
 * id. The constructor passes the binding component, root and observed-field count up to
 * ViewDataBinding. It then stores each view once in a public final field, and a subclass supplies
 * the views in parameter order.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentRecyclerView;

/**
 * Views of the hashtag drawer: a scroll layout holding three tab texts and the content list.
 */
public abstract class ScrollContentBinding extends ViewDataBinding {

    @NonNull
    public final ContentRecyclerView contentList;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final LinearLayout linearSelect;

    @NonNull
    public final ScrollLayout scrollLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View viewMb;

    /**
     * Parameters after _localFieldCount are assigned by position, so a subclass must pass the
     * views in exactly this order or the fields will point at the wrong views.
     */
    protected ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentRecyclerView contentList, ImageView closeImage, LinearLayout linearSelect, ScrollLayout scrollLayout, TextView titleText, TextView subtitleText, TextView hintText, View dividerBottom, View viewMb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentList = contentList;
        this.closeImage = closeImage;
        this.linearSelect = linearSelect;
        this.scrollLayout = scrollLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.dividerBottom = dividerBottom;
        this.viewMb = viewMb;
    }
}
