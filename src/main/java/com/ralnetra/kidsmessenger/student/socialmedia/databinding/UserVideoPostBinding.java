/*
 * Binds a mention row with a video thumbnail and no bound variables. The constructor maps ten
 * slots, passes nine views to PlayCardBinding in slot order, sets the root tag and schedules one
 * pass. executeBindings clears the single dirty bit and writes nothing, so the texts, images and
 * Lottie animation are not touched by this binding.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds item_mention_msg_info: a mention row with its video thumbnail.
 */
public class UserVideoPostBinding extends PlayCardBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this map, not the text names: text_three sits at slot 2 and text_two
        // at slot 9, and the constructor below passes them in that slot order.
        sViewsWithIds.put(R.id.text_one, 1);
        sViewsWithIds.put(R.id.text_three, 2);
        sViewsWithIds.put(R.id.frame_container, 3);
        sViewsWithIds.put(R.id.relative_container, 4);
        sViewsWithIds.put(R.id.image_view_fake, 5);
        sViewsWithIds.put(R.id.image_view, 6);
        sViewsWithIds.put(R.id.rounded_image_two, 7);
        sViewsWithIds.put(R.id.animation_view, 8);
        sViewsWithIds.put(R.id.text_two, 9);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public UserVideoPostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine ids plus the root in slot 0 give the array size of 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private UserVideoPostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 7 are both RoundedImageView, so swapping their numbers in the map would swap
        // which superclass parameter each view lands in without any cast failing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because there is no variable to track separately.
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
