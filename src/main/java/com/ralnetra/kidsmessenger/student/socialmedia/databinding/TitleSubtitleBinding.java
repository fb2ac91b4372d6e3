/*
 * Abstract holder for a row's container and its two text views. Subclasses pass in the views they
 * find; the constructor forwards the component, root and local field count to ViewDataBinding and
 * stores the three final references once.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a location row: title and subtitle in a container.
 */
public abstract class TitleSubtitleBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    protected TitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
