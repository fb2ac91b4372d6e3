/*
 * Concrete binding for a location panel built around a ScrollLayout with an FCRecyclerView, a
 * search row with an EditText, a Lottie animation, a loading text and close and location icons; no
 * view carries a binding expression. Every slot except 0 goes to ScrollPanelBaseBinding, and the
 * root ConstraintLayout at slot 0 is kept privately. As in the other expression-free bindings
 * here, the single dirty bit only tracks that a rebind was requested.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.FCRecyclerView;

public class ViewDrawLocationBinding extends ScrollPanelBaseBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1-11, and slot 0 is the root. The constructor reorders them to fit the
        // superclass parameters: slot 3, content_recycler_view, is passed first and slot 1,
        // view_mb, last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_mb, 1);
        sViewsWithIds.put(R.id.scroll_down_layout, 2);
        sViewsWithIds.put(R.id.content_recycler_view, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.view_bar, 5);
        sViewsWithIds.put(R.id.iv_location, 6);
        sViewsWithIds.put(R.id.lottie_txl, 7);
        sViewsWithIds.put(R.id.linear_search, 8);
        sViewsWithIds.put(R.id.et_search, 9);
        sViewsWithIds.put(R.id.tv_loading, 10);
        sViewsWithIds.put(R.id.iv_close, 11);
    }
    private final ConstraintLayout mboundView0;

    private long dirtyFlags = -1;
    public ViewDrawLocationBinding(DataBindingComponent bindingComponent, View root) {
        // The count 12 must be one more than the highest slot index, 11, or that view falls
        // outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewDrawLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FCRecyclerView) bindings[3]
                , (EditText) bindings[9]
                , (ImageView) bindings[11]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[4]
                , (LottieAnimationView) bindings[7]
                , (ScrollLayout) bindings[2]
                , (TextView) bindings[10]
                , (View) bindings[5]
                , (View) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sole dirty bit; executeBindings resets it to 0.
                dirtyFlags = 0x1L;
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
        // No observable variables exist (localFieldCount 0), so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind; clearing the bit just ends the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
