/*
 * Connects a layout whose root is a SoftInputRelativeLayout to fifteen views found by id, without
 * binding any variables. Those views include a VideoView, two multi-cell layouts, a TextView and
 * several ImageViews. mapBindings fills a sixteen-slot array, and the private constructor casts
 * each slot to its widget type and forwards them to the superclass. It then keeps the root and
 * calls invalidateAll, and executeBindings only clears the dirty flag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class GroupPhotoEditBinding2 extends VideoFeedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();

        // Slots run from 1 to 15 in the order the ids are put here; slot 0 is the root, which
        // gives the array size of 16 used below.
        sViewsWithIds.put(R.id.rel_group_photo, 1);

        sViewsWithIds.put(R.id.constrain_play, 2);

        sViewsWithIds.put(R.id.videoView, 3);

        sViewsWithIds.put(R.id.multi_two, 4);

        sViewsWithIds.put(R.id.multi_four, 5);

        sViewsWithIds.put(R.id.linear_group_photo, 6);

        sViewsWithIds.put(R.id.img_theme, 7);

        sViewsWithIds.put(R.id.linear_temp_edit, 8);

        sViewsWithIds.put(R.id.edit_group_photo, 9);

        sViewsWithIds.put(R.id.img_theme_1, 10);

        sViewsWithIds.put(R.id.img_game_sticker, 11);

        sViewsWithIds.put(R.id.img_diss, 12);

        sViewsWithIds.put(R.id.img_diss_center, 13);

        sViewsWithIds.put(R.id.img_send, 14);

        sViewsWithIds.put(R.id.img_send_to, 15);

    }

    private final com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.SoftInputRelativeLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public GroupPhotoEditBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {

        // Sixteen is the highest slot plus one; a smaller count would leave no array slot for the
        // view at index 15.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            default:

                return false;

        }

    }

    @Override

    protected void executeBindings() {

        synchronized (this) {

            mDirtyFlags = 0;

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

            mDirtyFlags = 0x1;

        }

        requestRebind();

    }

    private GroupPhotoEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The arguments are not in slot order: slot 2 is passed first and the VideoView in slot 3
        // last. Changing an id's slot therefore means changing both the map and the matching cast
        // here.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.TextView) bindings[9], (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[14], (android.widget.ImageView) bindings[15], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[10], (android.widget.RelativeLayout) bindings[6], (android.widget.LinearLayout) bindings[8], (com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.MultiFourLayout) bindings[5], (com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.MultiTwoLayout) bindings[4], (android.widget.RelativeLayout) bindings[1], (xyz.doikki.videoplayer.player.VideoView) bindings[3]);

        this.mRootLayout = (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.SoftInputRelativeLayout) bindings[0];

        // Clears the root's tag after it is captured, then setRootTag links this binding to the
        // root view.
        this.mRootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

}
