/*
 * Binds a three-option selector layout with a bar view. mapBindings is asked for six views, the
 * tagged root at index 0 and five by id. The private constructor passes the container, the three
 * TextViews and the bar to the superclass in its parameter order, keeps the ConstraintLayout root
 * locally and clears its tag. executeBindings only resets mDirtyFlags, since there are no data
 * variables.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class SelectTabsBinding extends ThreeTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // views with ids
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_bar, 1);
        sViewsWithIds.put(R.id.linear_select, 2);
        sViewsWithIds.put(R.id.tv_select_01, 3);
        sViewsWithIds.put(R.id.tv_select_02, 4);
        sViewsWithIds.put(R.id.tv_select_03, 5);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public SelectTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SelectTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // view_bar sits at index 1 but is the superclass's last argument, typed only as View.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (View) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (SelectTabsBinding.this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigning 1L instead of OR-ing it in is enough here because this class tracks a single
        // flag bit.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
