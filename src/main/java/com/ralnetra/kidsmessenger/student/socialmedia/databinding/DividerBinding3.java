/*
 * Concrete binding for a layout of six divider views inside a constraint root, with one variable,
 * a PreViewTipBean. Views reach the DividerLayoutBinding base through mapBindings and the private
 * constructor. One dirty word uses bit 1 for the tip and bit 2 for a full rebind. setPreviewTip
 * and a change report from the observed bean both set bit 1, invalidateAll sets the word to 2, and
 * executeBindings clears every bit without writing to any view.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.PreViewTipBean;

public class DividerBinding3 extends DividerLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdIndex;
    private long mDirtyFlags;

    public DividerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six divider views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdIndex));
    }

    static {
        // Slots 1 to 6 are left, right, horizontal center, vertical center, top and bottom. The
        // constructor passes them in the order 3, 4, 1, 2, 5, 6 to match the base parameters.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.view_left, 1);
        viewIdIndex.put(R.id.view_right, 2);
        viewIdIndex.put(R.id.view_center_hor, 3);
        viewIdIndex.put(R.id.view_center_ver, 4);
        viewIdIndex.put(R.id.view_top, 5);
        viewIdIndex.put(R.id.view_bottom, 6);
    }

    private DividerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observation slot that setPreviewTip
        // registers the tip bean in.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (View) bindings[3], (View) bindings[4], (View) bindings[1], (View) bindings[2], (View) bindings[5], (View) bindings[6]);
        this.mDirtyFlags = -1L;
        // The root's tag is cleared before setRootTag records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 2, the full-rebind bit, and schedules the first pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 2 instead of OR-ing it in, so a pending tip bit is replaced: a word of
            // 1 becomes 2, not 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setPreviewTip(PreViewTipBean previewTip) {
        // Observed as local field 0, so later changes on the bean come back through onFieldChange.
        updateRegistration(0, previewTip);
        this.mPreviewTip = previewTip;
        synchronized (this) {
            // OR keeps a pending full-rebind bit: a word of 2 becomes 3.
            this.mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so a report for any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onBeanChanged((PreViewTipBean) object, fieldId);
    }

    private boolean onBeanChanged(PreViewTipBean Bean, int fieldId) {
        // Field id 0 is the data-binding id for all properties changed; any specific property id
        // returns false. Returning true lets the library request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
