/*
 * Binds a screen with three icons, a RecyclerView and a WaveSideBar inside a root
 * ConstraintLayout. The sidebar and the list are separate fields, so the caller sets up any
 * coupling between them. The constructor only stores the references.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.util.WaveSideBar;

public abstract class WaveSideBarListBinding extends ViewDataBinding {


    public final ImageView leftIcon;

    public final ImageView centerIcon;

    public final ImageView rightIcon;

    public final RecyclerView listView;

    public final ConstraintLayout rootLayout;

    public final WaveSideBar sideBar;

    protected WaveSideBarListBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView leftIcon,
            ImageView centerIcon,
            ImageView rightIcon,
            RecyclerView listView,
            ConstraintLayout rootLayout,
            WaveSideBar sideBar,
            TextView textA) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.listView = listView;
        this.rootLayout = rootLayout;
        this.sideBar = sideBar;
    }

}
