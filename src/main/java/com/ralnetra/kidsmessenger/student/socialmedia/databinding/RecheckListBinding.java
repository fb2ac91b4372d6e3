/*
 * Concrete binding for a layout with a SmartRefreshLayout root and one RecyclerView found by id.
 * The public constructor maps the tree into a two-slot array, and the private constructor passes
 * those views to RecheckBindingBase. The pending flag starts at -1, is set to 1 by invalidateAll
 * and is reset to 0 by executeBindings.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecheckListBinding extends RecheckBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Puts R.id.rv_recheck in slot 1; slot 0 is the root, so the array needs two slots.
        viewIds.put(R.id.rv_recheck, 1);
    }

    private long dirtyFlags = -1L;

    public RecheckListBinding(DataBindingComponent bindingComponent, View root) {
        // The count 2 covers the root plus the rv_recheck list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so running the bindings only clears the pending flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the -1 start until the first executeBindings resets the flag to 0.
            if (dirtyFlags == 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private RecheckListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and bindings[1] is the list; each is cast to the type the base
        // class expects, and a cast throws ClassCastException if the layout holds a different view
        // type.
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[0], (RecyclerView) bindings[1]);
        // refreshLayout is inherited from the base class and refers to the same root view; its
        // mapping tag is cleared here.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings stays true until that pass runs.
        invalidateAll();
    }
}
