package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the top cell of the two-person group photo (item_group_photo2_top); it has no views of its own.
 */
public abstract class ItemGroupPhoto2TopBinding extends ViewDataBinding {

    protected ItemGroupPhoto2TopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
