/*
 * Shows one text field of a StickerVideoBean in a TextView inside a LinearLayout root. The binding
 * observes the bean as local field 0: a whole-bean change sets dirty bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings snapshots and clears both bits under the lock, then calls
 * getTimeTypeName outside it and writes the result to the view.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;

public class StickerTimeBinding extends StickerVideoTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public StickerTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
             ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private StickerTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable field to track, the bean.
        super(bindingComponent, root, 1, (TextView) bindings[1]
              );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // The TextView is a bound view reached through slot 1, so its layout tag is cleared too.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 because bit 0x1 belongs to bean changes; both fall inside the 0x3 mask
            // that executeBindings tests.
            dirtyFlags = 0x2L;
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
            case 0 :
                // A true result from the helper tells the framework a rebind is needed; any other
                // local field ID is ignored.
                return onBeanChanged((StickerVideoBean) object, fieldId);
        }
        return false;
    }

    private boolean onBeanChanged(StickerVideoBean Bean, int fieldId) {
        switch (fieldId) {
            // any property of the bean changed
            case 0: {
                synchronized (this) {
                        // ORs in the bean bit so a pending invalidateAll bit is not lost.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies the flags and resets them in one locked step, so a change arriving during the
            // rest of the method sets fresh bits and triggers another rebind instead of being
            // wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StickerVideoBean bean = this.mStickerVideo;
        String beanTimeTypeName = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the text is
        // read; with a null bean the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read bean.timeTypeName
            if (bean != null) {
                beanTimeTypeName = bean.getTimeTypeName();
            }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView, beanTimeTypeName);
        }
    }
}
