/*
 * Binds a title bar whose root FrameLayout (slot 0) holds a title ImageView, a back FrameLayout
 * and a close ImageView, found by ID into slots 1–3. All four views, the root included, go to the
 * ThumbnailBinding constructor, so no view field is declared in this class. The only binding state
 * is one invalidate-all bit.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PageTitleBinding extends ThumbnailBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.iv_title, 1);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.fm_pag_back, 2);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.close, 3);
    }

    public PageTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private PageTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in reverse slot order: close (slot 3) comes first, then the back frame
        // (slot 2) and the title image (slot 1), with the root (slot 0) last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the binding tag on the superclass's rightContainer view before the root is tagged
        // with this binding.
        this.rightContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for every field, because the layout observes nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
