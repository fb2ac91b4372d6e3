/*
 * Holds typed references to the views of a bottom sheet: a rounded card, a close image, a blur
 * image and a pair of images, a refresh layout, a list and a scroll layout. The constructor
 * forwards the component, root and observed-field count to ViewDataBinding and assigns all
 * thirteen views once, in parameter order.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.RadiusCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yinglan.scrolllayout.ScrollLayout;

/**
 * Views of the repeated-video sheet: card, images, refresh list and scroll layout.
 */
public abstract class SmartRefreshBinding extends ViewDataBinding {

    @NonNull
    public final RadiusCardView bottomSheetCard;

    @NonNull
    public final ImageView ivRecheckBlurBg;

    @NonNull
    public final ImageView ivRecheckClose;

    @NonNull
    public final ImageView ivRecheckTwoLeft;

    @NonNull
    public final ImageView ivRecheckTwoRight;

    @NonNull
    public final LinearLayout llPondEye;

    @NonNull
    public final LinearLayout llRecheckTwoIv;

    @NonNull
    public final ConstraintLayout recheckBottomSheet;

    /**
     * SmartRefreshLayout comes from the scwang refresh library, which supplies pull-to-refresh and
     * load-more around its content.
     */
    @NonNull
    public final SmartRefreshLayout refreshRecheck;

    @NonNull
    public final RecyclerView rvRecheck;

    /**
     * ScrollLayout comes from the yinglan library; the same type backs scrollLayout in
     * ScrollContentBinding.
     */
    @NonNull
    public final ScrollLayout scrollDownLayout;

    @NonNull
    public final View view;

    @NonNull
    public final View viewMb;

    /**
     * Several parameters share a type (four ImageViews, two LinearLayouts and two Views), so a
     * subclass that reorders them still compiles but wires fields to the wrong views.
     */
    protected SmartRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, RadiusCardView bottomSheetCard, ImageView ivRecheckBlurBg, ImageView ivRecheckClose, ImageView ivRecheckTwoLeft, ImageView ivRecheckTwoRight, LinearLayout llPondEye, LinearLayout llRecheckTwoIv, ConstraintLayout recheckBottomSheet, SmartRefreshLayout refreshRecheck, RecyclerView rvRecheck, ScrollLayout scrollDownLayout, View view, View viewMb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetCard = bottomSheetCard;
        this.ivRecheckBlurBg = ivRecheckBlurBg;
        this.ivRecheckClose = ivRecheckClose;
        this.ivRecheckTwoLeft = ivRecheckTwoLeft;
        this.ivRecheckTwoRight = ivRecheckTwoRight;
        this.llPondEye = llPondEye;
        this.llRecheckTwoIv = llRecheckTwoIv;
        this.recheckBottomSheet = recheckBottomSheet;
        this.refreshRecheck = refreshRecheck;
        this.rvRecheck = rvRecheck;
        this.scrollDownLayout = scrollDownLayout;
        this.view = view;
        this.viewMb = viewMb;
    }
}
