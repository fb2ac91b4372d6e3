/*
 * Abstract binding holder whose only view is a constraint root, exposed as stickerLayout.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleRootBinding extends ViewDataBinding {
    public final ConstraintLayout stickerLayout;

    /**
     * The rootLayout argument is stored in stickerLayout.
     */
    protected SimpleRootBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stickerLayout = rootLayout;
    }
}
