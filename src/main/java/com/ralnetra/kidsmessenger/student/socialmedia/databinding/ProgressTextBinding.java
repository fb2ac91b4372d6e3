/*
 * Keeps typed references to a footer's progress bar and label, so a list adapter can show a
 * loading or end state. A subclass finds both views and passes them to the protected constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the list footer (footer_general): a progress bar and a state text.
 */
public abstract class ProgressTextBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    /**
     * Stores both views in final fields and forwards the component, root and local field count to
     * ViewDataBinding unchanged.
     */
    protected ProgressTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.titleText = titleText;
    }
}
