/*
 * Binds a titled list screen with a title text, a SmartRefreshLayout, a RecyclerView and a footer
 * text. Refresh and load-more listeners go on refreshLayout. The list shows items only from an
 * adapter the caller sets on listView, because the constructor sets none.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TextRefreshListBinding extends ViewDataBinding {


    public final TextView titleText;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView listView;

    public final TextView footerText;

    protected TextRefreshListBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView titleText,
            SmartRefreshLayout refreshLayout,
            RecyclerView listView,
            TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.footerText = footerText;
    }

}
