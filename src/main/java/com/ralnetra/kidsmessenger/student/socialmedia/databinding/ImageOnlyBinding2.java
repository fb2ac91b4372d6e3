/*
 * Abstract binding holder for a single image view, stored from the icon parameter into the public
 * image field.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding2 extends ViewDataBinding {
    public final ImageView image;

    protected ImageOnlyBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = icon;
    }
}
