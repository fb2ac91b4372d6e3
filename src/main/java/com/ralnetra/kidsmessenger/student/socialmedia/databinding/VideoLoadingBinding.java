/*
 * Binds a loading overlay made of a rounded background image, a Lottie animation and a status
 * ImageView inside a ConstraintLayout root. mapBindings is asked for four views, the root at index
 * 0 and three by id. The private constructor passes all four to the superclass with the root last,
 * then clears rootLayout's tag, links the binding to the root and calls invalidateAll.
 * executeBindings only resets mDirtyFlags because nothing is data bound.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public class VideoLoadingBinding extends LottieRoundBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // views with ids
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_video_bg_blur, 1);
        sViewsWithIds.put(R.id.lottie_loading, 2);
        sViewsWithIds.put(R.id.iv_status, 3);
    }

    private long mDirtyFlags = -1L;

    private VideoLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The status image at index 3 comes before the animation at index 2 because the
        // superclass's parameter order differs from the id order.
        super(bindingComponent, root, 0,
                (RoundedImageView) bindings[1],
                (ImageView) bindings[3],
                (LottieAnimationView) bindings[2],
                (ConstraintLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public VideoLoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (VideoLoadingBinding.this) {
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
            mDirtyFlags = 1L;
        }
        // Schedules a pass whose only effect is clearing the flag, after which hasPendingBindings
        // returns false.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
