/*
 * Binds a FrameLayout root holding one ImageView, img_diss, with no bound data. mapBindings fills
 * a two-slot array, with the root at 0 and the image at 1. The image goes to the superclass, the
 * root's tag is cleared, and invalidateAll schedules a first rebind, which only clears the dirty
 * flag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class DissFrameBinding extends ImageOnlyBinding7 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 must match the index cast in the private constructor, and the array size 2 passed
        // to mapBindings must exceed it.
        viewsWithIds.put(R.id.img_diss, 1);
    }

    @NonNull
    private final FrameLayout rootLayout;

    /**
     * -1 sets every bit, so the binding counts as pending even before invalidateAll narrows it to
     * 0x1.
     */
    private long dirtyFlags = -1L;

    public DissFrameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
             ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private DissFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]
              );
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
