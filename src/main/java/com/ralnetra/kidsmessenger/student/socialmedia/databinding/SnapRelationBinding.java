/*
 * Base binding for a layout holding a SnapRelationVideoFrameLayout. SnapRelationBindingImpl
 * resolves that view by its id and passes it here together with the root.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.SnapRelationVideoFrameLayout;

public abstract class SnapRelationBinding extends ViewDataBinding {

    protected SnapRelationBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            SnapRelationVideoFrameLayout snapView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
