/*
 * Abstract ViewDataBinding base that forwards the binding component, root view and local field
 * count to ViewDataBinding.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBaseBinding extends ViewDataBinding {

    /**
     * Subclasses pass the two image views after the count, left first and then right.
     */
    protected SimpleBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                ImageView imgLeft,
                                ImageView imgRight) {
        super(bindingComponent, root, localFieldCount);
    }

}
