/*
 * Binds one row of a viewer toolkit list: an ImageView and two TextViews go to
 * ViewerToolkitItemBinding, under a RelativeLayout root. setViewerToolkitList stores the bean,
 * sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the lock; if either bit is set, it reads the
 * bean's drawable and strings and writes them into the three views.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.model.ViewerToolkitListBean;

public class ViewerToolkitItemBinding2 extends ViewerToolkitItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout rootLayout;

    /**
     * Bit 0x1 means the bean changed and bit 0x2 means a full invalidate; -1 sets every bit, so
     * the first pass always runs.
     */
    private long dirtyFlags = -1L;
    public ViewerToolkitItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so mapBindings fills the four slots from the layout's binding
        // tags: the root in 0, the image in 1, and the two texts in 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewerToolkitItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.avatarImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Using 2 rather than 1 keeps a full invalidate distinct from a bean change, and both
            // fall under the 0x3 mask that executeBindings checks.
            dirtyFlags = 2;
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
        return false;
    }
    @Override
    public void setViewerToolkitList(ViewerToolkitListBean ViewerToolkitList) {
        this.mViewerlist = ViewerToolkitList;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter call made during binding
        // leaves fresh flags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewerToolkitListBean viewerToolkitList = this.mViewerlist;

        Drawable viewerToolkitListAutoReplyResourceDrawableImg = null;
        String viewerToolkitListTitle = null;
        String viewerToolkitListHint = null;
        String viewerToolkitListContent = null;

        // For example, after setViewerToolkitList alone the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the bean is read; with a null bean all four values stay null and each view
        // receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewerToolkitList != null) {
                    viewerToolkitListHint = viewerToolkitList.getHint();
                    viewerToolkitListTitle = viewerToolkitList.getTitle();
                    viewerToolkitListContent = viewerToolkitList.getContent();


                    // read viewerToolkitList.autoReplyResource()
                    viewerToolkitListAutoReplyResourceDrawableImg = viewerToolkitList.autoReplyResource();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarImage, viewerToolkitListAutoReplyResourceDrawableImg);
            // nameText takes both the bean's hint and its content, while descText shows the title.
            this.nameText.setHint(viewerToolkitListHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewerToolkitListContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, viewerToolkitListTitle);
        }
    }
}
