/*
 * Binds one cell of a group video that has no variables. The constructor maps nine slots and hands
 * the cover, head, play and retry images, the Lottie view, the plain mb_cover view and two texts
 * to ProfileCardBinding2. It then sets the root tag and schedules one pass. The pass only clears
 * the dirty flag, so none of these views is changed by this binding.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds item_group_photo: one cell of a group video.
 */
public class VideoCoverBinding extends ProfileCardBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.iv_play, 3);
        sViewsWithIds.put(R.id.iv_retry, 4);
        sViewsWithIds.put(R.id.lottie_view, 5);
        // mb_cover is mapped as a plain View, so slot 6 is cast to View rather than to an image or
        // text type.
        sViewsWithIds.put(R.id.mb_cover, 6);
        sViewsWithIds.put(R.id.record_status, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public VideoCoverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight ids plus the root in slot 0 give the array size of 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private VideoCoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root FrameLayout in slot 0 is not passed to the superclass; it is held here so its
        // tag can be cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Also replaces the all-ones initial value, so hasPendingBindings is true until the
            // first pass runs.
            mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
