/*
 * Binding for a layout with a ConstraintLayout root that exposes only that root as a field. The
 * super call hands the data binding base class the component, the root view and the count of
 * observable variables.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintImageBinding extends ViewDataBinding {


    public final ConstraintLayout rootLayout;

    protected ConstraintImageBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout rootLayout,
            ImageView imageView,
            TextView textOne,
            TextView textTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
