/*
 * Shows a NominateInfoBean's new-message count on a label. setNominateInfo stores the bean, sets
 * bit 0x1 and asks for a rebind; invalidateAll sets 0x2. executeBindings reads the count and
 * compares it with 100. It then adds a local bit, 0x4 or 0x8, to choose between the numeric text
 * and a fixed string resource, and applies visibility and text to the label.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.model.NominateInfoBean;

public class NominateItemBinding5 extends NominateInfoBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1, the label, is not in this table. It is located through its binding tag, which
        // the constructor clears.
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.btn_req, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NominateItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NominateItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means the bean is not observed. Changes inside it show only after
        // setNominateInfo or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full refresh recomputes the label.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setNominateInfo(NominateInfoBean NominateInfo) {
        // Unlike an observed variable, no registration is made here. Only the reference and the
        // 0x1 bit change.
        this.nominateInfo = NominateInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int qaNewMsgSize = 0;
        boolean nominateInfoQaNewMsgSizeGreaterThanOrEqual100JavaLangObjectNull = false;
        com.ralnetra.kidsmessenger.student.socialmedia.model.NominateInfoBean nominateInfo = this.nominateInfo;
        java.lang.String qaNewMsgSizeType = null;
        java.lang.String labelText = null;

        // 0x3 covers both a new bean and invalidateAll. Bits 0x4 and 0x8 are never stored in
        // mDirtyFlags; they exist only in the local copy.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the count at 0, which shows as the text "0".
                if (nominateInfo != null) {
                    // read nominateInfo.qaNewMsgSize
                    qaNewMsgSize = nominateInfo.getQaNewMsgSize();
                }


                // read nominateInfo.qaNewMsgSize >= 100
                nominateInfoQaNewMsgSizeGreaterThanOrEqual100JavaLangObjectNull = (qaNewMsgSize) >= (100);
            if((dirtyFlags & 0x3L) != 0) {
                // Example: a count of 120 sets 0x8 and the string is never built, while a count of
                // 5 sets 0x4 so that String.valueOf runs.
                if(nominateInfoQaNewMsgSizeGreaterThanOrEqual100JavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Builds the numeric text only when the count is below 100, because otherwise the value
        // would go unused.
        if ((dirtyFlags & 0x4L) != 0) {
                // read String.valueOf(nominateInfo.qaNewMsgSize)
                qaNewMsgSizeType = java.lang.String.valueOf(qaNewMsgSize);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // For 100 or more the label shows the text_more_than_ninety_nine resource, read
                // from the label's own resources. Otherwise it shows the count, for example "5".
                labelText = nominateInfoQaNewMsgSizeGreaterThanOrEqual100JavaLangObjectNull
                    ? this.label.getResources().getString(R.string.text_more_than_ninety_nine)
                    : qaNewMsgSizeType;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The raw count goes to setViewInVisibleInt before the text is set, so both depend on
            // the same reading.
            com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter.setViewInVisibleInt(this.label, qaNewMsgSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, labelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
