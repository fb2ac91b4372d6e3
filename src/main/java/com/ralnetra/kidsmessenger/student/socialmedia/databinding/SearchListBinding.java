/*
 * Gives a search screen typed references to its views: the input field, four icons, header and
 * footer bars, two lists, a pull-to-refresh container, empty and loading panels, and a
 * ConstraintLayout. A subclass supplies the views. The constructor stores each one in a final
 * field after ViewDataBinding is set up, so the references are fixed once the binding exists.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SearchListBinding extends ViewDataBinding {
    public final EditText searchInput;

    public final ImageView clearIcon;

    public final ImageView backIcon;

    public final ImageView moreIcon;

    public final ImageView filterIcon;

    public final LinearLayout headerBar;

    public final LinearLayout footerBar;

    /**
     * Shows search results; historyList below is a separate RecyclerView.
     */
    public final RecyclerView resultList;

    public final RecyclerView historyList;

    /**
     * SmartRefreshLayout that wraps the refreshable part of the screen.
     */
    public final SmartRefreshLayout refreshLayout;

    /**
     * Panel for the empty state; loadingView is a separate RelativeLayout.
     */
    public final RelativeLayout emptyView;

    public final RelativeLayout loadingView;

    public final ConstraintLayout contentRoot;

    /**
     * A subclass passes the views in this order, and each stored field takes the argument with the
     * same name.
     */
    protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText searchInput, ImageView clearIcon, ImageView backIcon, ImageView moreIcon,
            ImageView filterIcon, LinearLayout headerBar, LinearLayout footerBar,
            RecyclerView resultList, RecyclerView historyList, SmartRefreshLayout refreshLayout,
            RelativeLayout emptyView, TextView tvEmpty, RelativeLayout loadingView,
            ConstraintLayout contentRoot) {
        // Must come first, because Java allows no field assignment before the super call.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.backIcon = backIcon;
        this.moreIcon = moreIcon;
        this.filterIcon = filterIcon;
        this.headerBar = headerBar;
        this.footerBar = footerBar;
        this.resultList = resultList;
        this.historyList = historyList;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.contentRoot = contentRoot;
    }
}
