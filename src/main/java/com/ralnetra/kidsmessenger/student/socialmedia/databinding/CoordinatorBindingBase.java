/*
 * Abstract binding base with no view fields of its own; it only forwards the component, root view
 * and observed-field count to ViewDataBinding.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBindingBase extends ViewDataBinding {
    protected CoordinatorBindingBase(Object bindingComponent, View root, int localFieldCount ) {
        super(bindingComponent, root, localFieldCount);
    }
}
