/*
 * Abstract base for a searchable, refreshable list layout: a search input, dissImage, a
 * SmartRefreshLayout, a content RecyclerView, a skeleton layout and the root. SearchListBinding2
 * fills it from mapped view slots.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SearchListBaseBinding extends ViewDataBinding {
    public final EditText searchInput;
    public final ImageView dissImage;
    public final SmartRefreshLayout refreshLayout;
    public final ConstraintLayout rootLayout;
    public final RecyclerView contentList;
    public final ConstraintLayout skeletonLayout;

    /**
     * linearSearch and title are accepted but not stored, so they can be reached only through the
     * root. The parameter order is fixed by the subclass's super call.
     */
    protected SearchListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchInput, ImageView dissImage, LinearLayout linearSearch, SmartRefreshLayout refreshLayout, ConstraintLayout rootLayout, RecyclerView contentList, ConstraintLayout skeletonLayout, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.dissImage = dissImage;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.contentList = contentList;
        this.skeletonLayout = skeletonLayout;
    }
}
