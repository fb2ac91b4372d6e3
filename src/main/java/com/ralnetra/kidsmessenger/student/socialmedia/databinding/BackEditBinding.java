/*
 * Holds final public references to the views of an edit screen layout, including a BackEditText,
 * so callers reach them as fields instead of looking them up by id. A concrete subclass maps the
 * inflated view tree and hands each view to the constructor, which passes the binding component,
 * root and observable field count to ViewDataBinding before storing the views.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.BackEditText;

public abstract class BackEditBinding extends ViewDataBinding {

    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final BackEditText editText;
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final ConstraintLayout contentLayout;
    public final TextView textView;
    public final View separatorView;

    /**
     * Views are stored by position, and the last argument is kept as separatorView, so a subclass
     * must pass them in exactly this order.
     */
    protected BackEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout topLayout, ConstraintLayout bottomLayout, BackEditText editText
        , FrameLayout frameLayout, ImageView imageView, ConstraintLayout contentLayout
        , TextView textView, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.editText = editText;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.textView = textView;
        this.separatorView = view;
    }
}
