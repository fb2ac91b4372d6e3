/*
 * Binds the sticker-editing layout. Seven views found by ID go into slots 1–7 and the
 * ConstraintLayout root into slot 0 of an eight-slot array, and all eight are handed to the
 * RecordEditorBinding constructor. The class then only tracks whether a rebind is pending, through
 * one invalidate-all bit: invalidateAll sets it and executeBindings clears it, as there are no
 * variables or observables to apply.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StickerEditBinding extends RecordEditorBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The mask view in slot 1 is passed as a plain View and is the last superclass argument.
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.view_edit_mask, 1);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.tv_finish_sticker, 2);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.frame_edit, 3);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.ll_anonymous, 4);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.constrain_tiktok, 5);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.edit_title, 6);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.img_header, 7);
    }

    public StickerEditBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the highest slot, 7, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private StickerEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root (slot 0) comes first, and the remaining arguments do not follow slot order; for
        // example, the BackEditText from slot 6 is third. If the layout's view types or IDs
        // change, these casts must change to match, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.BackEditText) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // rootLayout is a superclass field, so its binding tag can only be cleared after the
        // superclass constructor has stored the views.
        this.rootLayout.setTag(null);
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
        // No observable exists, so notifications never mark this binding dirty.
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
