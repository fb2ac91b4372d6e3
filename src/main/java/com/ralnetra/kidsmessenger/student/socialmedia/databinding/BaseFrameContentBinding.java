/*
 * Keeps a final reference to a layout's FrameLayout, set once in the constructor after
 * ViewDataBinding receives the binding component, root view and local field count.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameContentBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    protected BaseFrameContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
}
