/*
 * Concrete binding for a toast layout with a ConstraintLayout root and one image view found by id.
 * The public constructor maps the tree into a two-slot array. The private constructor passes both
 * views to ImageFrameBinding, tags the root with this binding and schedules the first pass. The
 * pending flag starts at -1, is set to 1 by invalidateAll and is reset to 0 by executeBindings.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class ToastImageBinding extends ImageFrameBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Puts R.id.img_toast in slot 1, after the root in slot 0.
        viewIds.put(R.id.img_toast, 1);
    }

    private long dirtyFlags = -1L;

    public ToastImageBinding(DataBindingComponent bindingComponent, View root) {
        // The count 2 covers the root plus img_toast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the pending state.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true both before the first pass (-1) and after invalidateAll (1).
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

    private ToastImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is cast to ConstraintLayout and bindings[1] to ImageView before they are
        // handed to the base class.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1]);
        // rootLayout comes from the base class and is the mapped root; its mapping tag is cleared
        // here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
