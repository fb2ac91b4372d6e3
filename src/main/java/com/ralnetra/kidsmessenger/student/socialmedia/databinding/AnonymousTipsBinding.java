/*
 * Binds a story layout whose views are set entirely by the layout itself. The public constructor
 * finds the views through mapBindings, and the private constructor casts them into the superclass
 * fields, clears a lookup tag and calls invalidateAll to queue a first pass. No variables are
 * bound, so executeBindings only clears mDirtyFlags and onFieldChange never asks for a rebind.
 * Every read and write of mDirtyFlags holds this instance's monitor; the ClassName.this and this
 * blocks lock the same object.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class AnonymousTipsBinding extends StoryLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // views with ids
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices start at 1 because mapBindings puts the tagged root at index 0, so the count of
        // 6 passed to mapBindings is the root plus these five views.
        sViewsWithIds.put(R.id.rel_anonymous, 1);
        sViewsWithIds.put(R.id.img_anonymous_title, 2);
        sViewsWithIds.put(R.id.linear_anonymous_diss, 3);
        sViewsWithIds.put(R.id.icon_anonymous_diss, 4);
        sViewsWithIds.put(R.id.tv_anonymous_tips, 5);
    }

    /**
     * -1L sets every bit; the constructor's invalidateAll then narrows it to 1L, so a new binding
     * reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    private AnonymousTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[4],
                (ImageView) bindings[2],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[0],
                (RelativeLayout) bindings[1],
                (TextView) bindings[5]
        );
        this.stickerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public AnonymousTipsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (AnonymousTipsBinding.this) {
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
