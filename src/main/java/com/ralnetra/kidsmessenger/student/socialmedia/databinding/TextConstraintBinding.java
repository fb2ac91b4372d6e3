/*
 * Binding that exposes a label text and its root ConstraintLayout under new names, storing
 * labelText as tiktokText and rootLayout as stickerLayout. CardPanelBinding nests this binding as
 * its textBinding field.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextConstraintBinding extends ViewDataBinding {


    public final TextView tiktokText;

    public final ConstraintLayout stickerLayout;

    protected TextConstraintBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView labelText,
            ImageView imageView,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tiktokText = labelText;
        this.stickerLayout = rootLayout;
    }

}
