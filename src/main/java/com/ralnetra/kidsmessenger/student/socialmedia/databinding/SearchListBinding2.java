/*
 * Concrete binding for the search list layout, with no bound variables. The public constructor has
 * mapBindings walk the root and fill an eight-slot array through the static id table, with slot 0
 * holding the root. The private constructor casts the slots into the SearchListBaseBinding
 * parameter order. A single dirty word marks a pending rebind: invalidateAll sets it to 1 and
 * schedules a pass, and executeBindings only clears it.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchListBinding2 extends SearchListBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdIndex;
    private long dirtyFlags;

    public SearchListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdIndex));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 1);
        viewIdIndex.put(R.id.linear_search, 2);
        viewIdIndex.put(R.id.et_search, 3);
        viewIdIndex.put(R.id.refresh, 4);
        viewIdIndex.put(R.id.skeleton_view, 5);
        viewIdIndex.put(R.id.rv_content, 6);
        viewIdIndex.put(R.id.img_diss, 7);
    }

    private SearchListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go 3, 7, 2, 4, 0, 6, 5, 1 to match the input, dissImage, search row, refresh,
        // root, list, skeleton and title. The root in slot 0 becomes the rootLayout field tagged
        // below.
        super(bindingComponent, root, 0, (EditText) bindings[3], (ImageView) bindings[7], (LinearLayout) bindings[2], (SmartRefreshLayout) bindings[4], (ConstraintLayout) bindings[0], (RecyclerView) bindings[6], (ConstraintLayout) bindings[5], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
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
