/*
 * Holds typed references to the views of a visibility menu: an icon and a text for each of three
 * choices, a channel row and a divider. The constructor forwards the component, root and
 * observed-field count to ViewDataBinding and assigns each view once, by position.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the visibility menu on the send page (include_send_visibility_menu): public, friends
 * and private choices, the channel option and a divider.
 */
public abstract class SendVisibilityMenuBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout channelOption;

    @NonNull
    public final ImageView friendsIcon;

    @NonNull
    public final TextView friendsText;

    @NonNull
    public final ImageView privateIcon;

    @NonNull
    public final TextView privateText;

    @NonNull
    public final ImageView publicIcon;

    @NonNull
    public final TextView publicText;

    @NonNull
    public final View visibilityDivider;

    /**
     * A subclass casts its mapped views and passes them in this order; swapping two arguments of
     * the same type would still compile but would bind the wrong views.
     */
    protected SendVisibilityMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout channelOption, ImageView friendsIcon, TextView friendsText, ImageView privateIcon, TextView privateText, ImageView publicIcon, TextView publicText, View visibilityDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelOption = channelOption;
        this.friendsIcon = friendsIcon;
        this.friendsText = friendsText;
        this.privateIcon = privateIcon;
        this.privateText = privateText;
        this.publicIcon = publicIcon;
        this.publicText = publicText;
        this.visibilityDivider = visibilityDivider;
    }
}
