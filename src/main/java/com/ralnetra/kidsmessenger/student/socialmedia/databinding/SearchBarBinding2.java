/*
 * Binds a search bar layout with no bound data. The public constructor asks mapBindings for five
 * views, the root at index 0 plus four by id. The private constructor casts the four into the
 * superclass, keeps the ConstraintLayout root in its own field and clears its tag. Each
 * executeBindings pass only clears mDirtyFlags, and field changes never trigger a rebind.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.BackEditText;

public class SearchBarBinding2 extends EditPovBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // views with ids
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.view_bar, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }

    /**
     * Holds the view returned at index 0; its binding tag is cleared in the constructor.
     */
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public SearchBarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SearchBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (BackEditText) bindings[3],
                (ImageView) bindings[4],
                (LinearLayout) bindings[1],
                (View) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll runs last so the first scheduled pass sees a fully wired binding; it sets
        // the flags to 1L and calls requestRebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (SearchBarBinding2.this) {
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
