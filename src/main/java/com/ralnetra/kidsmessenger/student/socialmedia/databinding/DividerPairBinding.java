package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the layout's top and bottom dividers as final fields, assigned once in the constructor.
 */
public abstract class DividerPairBinding extends ViewDataBinding {
    public final View topDivider;

    public final View bottomDivider;

    protected DividerPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View topDivider, View bottomDivider, ImageView focusProbe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
