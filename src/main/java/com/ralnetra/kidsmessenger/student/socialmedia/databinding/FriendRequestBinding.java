/*
 * Binds a profile card layout of seven views that carries no bound data. The public constructor
 * collects the root and six id-mapped views through mapBindings. The private constructor casts
 * them into the superclass's parameter order, clears the root's lookup tag and calls
 * invalidateAll. executeBindings only resets mDirtyFlags, and onFieldChange always returns false.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public class FriendRequestBinding extends ProfileCardBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // views with ids
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.tv, 2);
        sViewsWithIds.put(R.id.btn_accept, 3);
        sViewsWithIds.put(R.id.btn_later, 4);
        sViewsWithIds.put(R.id.tv_current, 5);
        sViewsWithIds.put(R.id.tv_total, 6);
    }

    /**
     * Every bit is set until invalidateAll stores 1L.
     */
    private long mDirtyFlags = -1L;

    private FriendRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order rather than index order, so each
        // cast must pair the expected type with the right index. A layout whose view at that id
        // has another type fails here with a ClassCastException.
        super(bindingComponent, root, 0,
                (Button) bindings[3],
                (TextView) bindings[4],
                (RoundedImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[6]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FriendRequestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (FriendRequestBinding.this) {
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
