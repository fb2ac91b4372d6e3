/*
 * Shows a title bean's title in textTitle. setTitleBean stores the bean and sets bit 0x1, and
 * invalidateAll sets the all-variables bit 0x2. executeBindings snapshots and clears the flag word
 * under the lock, then writes the text when either bit was set. The outer FrameLayout root is held
 * here because the base constructor takes only the text view.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds item_title_binder_layout: the title text.
 */
public class TitleBinderBinding extends TitleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 1);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TitleBinderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and textTitle at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TitleBinderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setTitleBean(@Nullable com.ralnetra.kidsmessenger.student.socialmedia.frog.base.bean.TitleBinderBean titleBean) {
        this.mTitleBean = titleBean;
        synchronized(this) {
            // ORing keeps a pending 0x2, so after construction and one call the word is 0x3.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setTitleBean during the write below leaves a new
            // bit and so triggers another pass.
            mDirtyFlags = 0;
        }
        // Starts null, so null is passed to setText whenever the bean is null.
        java.lang.String titleBeanTitle = null;
        com.ralnetra.kidsmessenger.student.socialmedia.frog.base.bean.TitleBinderBean titleBean = mTitleBean;
        // Example: invalidateAll alone leaves 0x2, and 0x2 & 0x3 = 2, so the text is set even
        // before any bean arrives, and it is set to null at that point.
        if ((dirtyFlags & 0x3L) != 0) {
            if (titleBean != null) {
                // read titleBean.title
                titleBeanTitle = titleBean.getTitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, titleBeanTitle);
        }
    }

    // flag 0 (0x1L): titleBean, flag 1 (0x2L): all
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
