/*
 * Keeps final references to the views of a header in which a horizontal refresh list sits between
 * two bars. A subclass passes each view once to the constructor, which stores it in a public
 * field. No variables are declared, so this class only carries the references.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;

/**
 * Views of the quick-add header: a horizontal refresh list between a contact bar and an add bar.
 */
public abstract class HorizontalRefreshBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final ConstraintLayout topBar;

    @NonNull
    public final ImageView imgContent;

    @NonNull
    public final ImageView imgContent1;

    /**
     * A horizontal refresh layout from the scwang SmartRefresh library; it likely wraps
     * recyclerView.
     */
    @NonNull
    public final SmartRefreshHorizontal refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvQuickAdd;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTip1;

    /**
     * Arguments map to fields in declaration order. The adjacent ImageView pairs and the three
     * TextViews can be swapped without a compile error.
     */
    protected HorizontalRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ConstraintLayout bottomBar, ConstraintLayout topBar, ImageView imgContent, ImageView imgContent1, SmartRefreshHorizontal refreshLayout, RecyclerView recyclerView, TextView tvQuickAdd, TextView tvTip, TextView tvTip1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.bottomBar = bottomBar;
        this.topBar = topBar;
        this.imgContent = imgContent;
        this.imgContent1 = imgContent1;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.tvQuickAdd = tvQuickAdd;
        this.tvTip = tvTip;
        this.tvTip1 = tvTip1;
    }
}
