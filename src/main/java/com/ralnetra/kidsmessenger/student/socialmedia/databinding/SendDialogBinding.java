/*
 * Binds a send dialog layout: a ConstraintLayout root plus fourteen views found by id, among them
 * two RecyclerViews, a WaveSideBar, a Lottie loading view and several LinearLayouts. All fourteen
 * are handed to the ViewBtmsSendBinding constructor. The static table assigns each id a slot,
 * mapBindings fills a fifteen-slot array from the inflated tree, and the constructor casts each
 * slot to the type the parent expects. No variables are bound, so dirtyFlags just records a
 * requested rebind until executeBindings clears it.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.util.WaveSideBar;

public class SendDialogBinding extends ViewBtmsSendBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 14 are taken here, and slot 0 is left for the root ConstraintLayout that the
     * constructor reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_bar, 1);
        sViewsWithIds.put(R.id.tv_sendto_dis, 2);
        sViewsWithIds.put(R.id.root_view, 3);
        sViewsWithIds.put(R.id.recyclerView1, 4);
        sViewsWithIds.put(R.id.side_bar, 5);
        sViewsWithIds.put(R.id.ll_send, 6);
        sViewsWithIds.put(R.id.linear_sel_story, 7);
        sViewsWithIds.put(R.id.linear_sel_pond, 8);
        sViewsWithIds.put(R.id.linear_sel_self, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.send, 11);
        sViewsWithIds.put(R.id.ll_generateVideo, 12);
        sViewsWithIds.put(R.id.generate_loading, 13);
        sViewsWithIds.put(R.id.tv_generate_progress, 14);
    }
    // views
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;
    public SendDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 15 is the root slot plus the fourteen id slots; an id added to the table with a
        // higher slot also needs this size raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SendDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: generate_loading in slot 13 is passed
        // first as the Lottie view, and view_bar in slot 1 is passed last as a plain View.
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[13]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[4]
                , (FrameLayout) bindings[3]
                , (ImageView) bindings[11]
                , (WaveSideBar) bindings[5]
                , (TextView) bindings[14]
                , (TextView) bindings[2]
                , (View) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
