package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the mention list footer (item_mention_footer_layout); it has no views of its own.
 */
public abstract class EmptyDialogBinding extends ViewDataBinding {

    protected EmptyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
