/*
 * Shows a StickerVideoBean's time type name in titleText and keeps it current. setStickerVideo
 * registers an observer on the bean as local field 0, stores it and marks bit 1 dirty, and
 * onFieldChange routes changes on that bean to onStickerChanged. invalidateAll marks bit 2.
 * executeBindings takes and clears the flags under the lock, then rereads getTimeTypeName and sets
 * the text when either bit is set. The local field count of 1 given to the superclass is what
 * allows that single registration.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;

public class StickerVideoItemBinding7 extends StickerVideoItemBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // views with ids
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public StickerVideoItemBinding7(DataBindingComponent bindingComponent, View root) {
        // A count of 2 covers the root at index 0 and titleText at index 1; with sViewsWithIds
        // null, both are located by tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private boolean onStickerChanged(StickerVideoBean value, int fieldId) {
        // Only fieldId 0 marks the bean dirty and returns true, which leads ViewDataBinding to
        // request a rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setStickerVideo(StickerVideoBean stickerVideo) {
        // Registering before storing the field moves the listener from any earlier bean to this
        // one, so changes on a replaced bean no longer reach onFieldChange.
        updateRegistration(0, stickerVideo);
        this.stickerVideo = stickerVideo;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    private StickerVideoItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {

            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StickerVideoBean stickerVideo = this.stickerVideo;
        String stickerVideoGetTimeTypeName = null;

        // Example: construction leaves the flags at 2, and a later setStickerVideo sets 1. Either
        // value masked with 0x3 is nonzero, so the text is refreshed; with a null bean it is set
        // from null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (stickerVideo != null) {
                // read stickerVideo.getTimeTypeName()
                stickerVideoGetTimeTypeName = stickerVideo.getTimeTypeName();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, stickerVideoGetTimeTypeName);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onStickerChanged((StickerVideoBean) object, fieldId);
        }
        return false;
    }


}
