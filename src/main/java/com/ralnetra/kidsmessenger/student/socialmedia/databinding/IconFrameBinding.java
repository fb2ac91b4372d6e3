/*
 * Abstract binding holder exposing an icon image and the frame around it, both passed in by a
 * concrete subclass.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconFrameBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;
    public final ImageView iconImage;

    /**
     * The icon comes before the frame in the parameter list, the reverse of the field order.
     */
    protected IconFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, FrameLayout frameContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = icon;
        this.frameContainer = frameContainer;
    }
}
