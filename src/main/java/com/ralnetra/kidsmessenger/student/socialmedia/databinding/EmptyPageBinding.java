package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the uploading page of the relation pager; it has no views of its own.
 */
public abstract class EmptyPageBinding extends ViewDataBinding {

    protected EmptyPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
