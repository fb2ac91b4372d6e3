/*
 * Abstract base for a layout binding that exposes frame containers, a coordinator root, two icons,
 * a RecyclerView and a SmartRefreshLayout as public final fields. A concrete subclass supplies
 * every view of the layout through the long constructor. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding and stores nine of the views. There is
 * no binding logic here, so executeBindings and the flag handling must come from concrete
 * subclasses.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MainLayoutBinding extends ViewDataBinding {

    // views
    public final FrameLayout backgroundFrame;
    public final FrameLayout maskFrame;
    public final FrameLayout videoFrame;
    public final FrameLayout contentFrame;
    public final CoordinatorLayout coordinatorRoot;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final RecyclerView recyclerList;
    public final SmartRefreshLayout refreshLayout;

    /**
     * The parameters arrive in the layout's view order, not the field order. Callers must pass
     * each view in its own slot because the types alone do not tell them apart, for example the
     * five LinearLayouts and the runs of ImageViews.
     */
    protected MainLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                FrameLayout backgroundFrame,
                                FrameLayout maskFrame,
                                FrameLayout videoFrame,
                                ConstraintLayout rootLayout,
                                FrameLayout contentFrame,
                                CoordinatorLayout coordinatorRoot,
                                ImageView imgFirst,
                                ImageView imgThree,
                                ImageView imgSecond,
                                ImageView imgFourth,
                                ImageView imgQuest,
                                ImageView iconFirst,
                                ImageView iconSecond,
                                LinearLayout linear1,
                                LinearLayout linear2,
                                LinearLayout linear3,
                                LinearLayout linear4,
                                LinearLayout linear5,
                                RecyclerView recyclerList,
                                SmartRefreshLayout refreshLayout,
                                RelativeLayout rlFooter,
                                ImageView imgAddFooter,
                                ImageView imgUploadFooter) {
        // ViewDataBinding must be constructed first; each final view field is then assigned
        // exactly once.
        super(bindingComponent, root, localFieldCount);
        this.backgroundFrame = backgroundFrame;
        this.maskFrame = maskFrame;
        this.videoFrame = videoFrame;
        this.contentFrame = contentFrame;
        this.coordinatorRoot = coordinatorRoot;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
    }

}
