/*
 * Concrete binding for a constraint-rooted sheet layout holding a scroll layout, a RadiusCardView,
 * several images and linear layouts, a refresh layout and a recycler view. mapBindings fills a
 * fourteen-slot array from the static id table, with the root in slot 0. The private constructor
 * passes slots 1 to 13 to the SmartRefreshBinding base in that base's parameter order. There are
 * no bound variables, and one dirty word records only whether a rebind is pending.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.RadiusCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yinglan.scrolllayout.ScrollLayout;

public class RecheckBottomSheetBinding extends SmartRefreshBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdIndex;
    private long dirtyFlags;
    /**
     * The root is held here because the base receives only slots 1 to 13.
     */
    private final ConstraintLayout rootLayout;

    public RecheckBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIdIndex));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.view_mb, 1);
        viewIdIndex.put(R.id.scroll_down_layout, 2);
        viewIdIndex.put(R.id.recheck_bottom_sheet, 3);
        viewIdIndex.put(R.id.view, 4);
        viewIdIndex.put(R.id.bottom_sheet_card, 5);
        viewIdIndex.put(R.id.iv_recheck_blur_bg, 6);
        viewIdIndex.put(R.id.ll_recheck_two_iv, 7);
        viewIdIndex.put(R.id.iv_recheck_two_left, 8);
        viewIdIndex.put(R.id.iv_recheck_two_right, 9);
        viewIdIndex.put(R.id.refresh_recheck, 10);
        viewIdIndex.put(R.id.rv_recheck, 11);
        viewIdIndex.put(R.id.ll_pond_eye, 12);
        viewIdIndex.put(R.id.iv_recheck_close, 13);
    }

    private RecheckBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is card 5, images 6, 13, 8, 9, linear layouts 12 and 7, constraint 3,
        // refresh 10, recycler 11, scroll 2, and plain views 4 and 1. Any change to the id table
        // must be matched here.
        super(bindingComponent, root, 0, (RadiusCardView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[13], (ImageView) bindings[8], (ImageView) bindings[9], (LinearLayout) bindings[12], (LinearLayout) bindings[7], (ConstraintLayout) bindings[3], (SmartRefreshLayout) bindings[10], (RecyclerView) bindings[11], (ScrollLayout) bindings[2], (View) bindings[4], (View) bindings[1]);
        this.dirtyFlags = -1L;
        // mapBindings puts the root view in slot 0.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
