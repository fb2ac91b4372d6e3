/*
 * Binds a video generation screen: a RecordCameraView, a background image, a mask, a SeekBar and a
 * loading block with a LottieAnimationView and a progress TextView. mapBindings is asked for eight
 * views, the FrameLayout root at index 0 plus seven by id. The private constructor passes the
 * seven to the superclass in its own order, keeps the root locally, clears its tag and queues a
 * first pass. No data is bound, so executeBindings only resets mDirtyFlags.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.RoundScaleImageView;
import com.ralnetra.record.wrapper.RecordCameraView;

public class VideoGenerateBinding extends RecordCameraBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // views with ids
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.video_view, 2);
        sViewsWithIds.put(R.id.mask, 3);
        sViewsWithIds.put(R.id.seekbar, 4);
        sViewsWithIds.put(R.id.ll_generateVideo, 5);
        sViewsWithIds.put(R.id.generate_loading, 6);
        sViewsWithIds.put(R.id.tv_generate_progress, 7);
    }

    private final FrameLayout rootLayout;
    private long mDirtyFlags = -1L;

    public VideoGenerateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VideoGenerateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass signature, for example the background at index 1
        // first and the camera view at index 2 last.
        super(bindingComponent, root, 0,
                (RoundScaleImageView) bindings[1],
                (LottieAnimationView) bindings[6],
                (LinearLayout) bindings[5],
                (FrameLayout) bindings[3],
                (SeekBar) bindings[4],
                (TextView) bindings[7],
                (RecordCameraView) bindings[2]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (VideoGenerateBinding.this) {
            // Clearing the flag is all this pass does; the views keep whatever the layout and
            // calling code set on them.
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
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
