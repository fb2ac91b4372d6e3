/*
 * Binds a topic list item whose contents come only from the layout. mapBindings is asked for ten
 * views, the tagged root plus nine by id, and the private constructor casts them into the
 * superclass's parameter order. The LinearLayout root is also held locally so its tag can be
 * cleared before setRootTag and invalidateAll run. With no variables, executeBindings only clears
 * mDirtyFlags and onFieldChange reports no changes.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class TopicItemBinding extends ImageTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // views with ids
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is an index in the mapBindings result; 1 to 9 here, plus the root at 0, give
        // the array length of 10.
        sViewsWithIds.put(R.id.img_tag_icon, 1);
        sViewsWithIds.put(R.id.tv_topic_title, 2);
        sViewsWithIds.put(R.id.img_fire_01, 3);
        sViewsWithIds.put(R.id.img_fire_02, 4);
        sViewsWithIds.put(R.id.img_fire_03, 5);
        sViewsWithIds.put(R.id.linear_fire_time, 6);
        sViewsWithIds.put(R.id.tv_temp_hashtag, 7);
        sViewsWithIds.put(R.id.tv_topic_time, 8);
        sViewsWithIds.put(R.id.tv_topic_desc, 9);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public TopicItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TopicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three fire images at indices 3, 4 and 5 come first and the tag icon at index 1 comes
        // fourth, which matches the superclass's parameter order rather than the array order.
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[1],
                (RelativeLayout) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (TopicItemBinding.this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
