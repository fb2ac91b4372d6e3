package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the model picker included in the preview (include_prevideo_select_model); it has no views of its own.
 */
public abstract class FilterTabsBinding extends ViewDataBinding {

    protected FilterTabsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
