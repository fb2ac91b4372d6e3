/*
 * Binds a layout of three FrameLayout containers, left, center and right, that callers fill with
 * child views or fragments. The constructor only stores the references and adds nothing to them.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeFrameBinding extends ViewDataBinding {


    public final FrameLayout leftFrame;

    public final FrameLayout centerFrame;

    public final FrameLayout rightFrame;

    protected ThreeFrameBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            FrameLayout leftFrame,
            FrameLayout centerFrame,
            FrameLayout rightFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftFrame = leftFrame;
        this.centerFrame = centerFrame;
        this.rightFrame = rightFrame;
    }

}
