/*
 * Binds the story item layout. The constructor finds seven views with ids under a FrameLayout
 * root, passes them to the superclass in index order, and marks the binding dirty. No variable is
 * bound, so executeBindings only clears the flag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds item_pond_sup: image, avatar, badge and title of a story.
 */
public class FriendStoryItemBindingImpl extends StickerItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 7 fix which array slot each view lands in. With the root at 0, the array
        // size is 8.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.badge, 4);
        sViewsWithIds.put(R.id.animation, 5);
        sViewsWithIds.put(R.id.actions, 6);
        sViewsWithIds.put(R.id.title, 7);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FriendStoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FriendStoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The types must match the layout: bindings[3] is a RoundedImageView and bindings[5] is a
        // LottieAnimationView. A mismatch throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 keeps hasPendingBindings true until the next pass, and requestRebind schedules
            // that pass.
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
        // No view depends on data, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
