/*
 * Concrete binding for a video screen with a FrameLayout root. The view ids cover a two-image
 * group, a four-image group, a video player, a log list, a text view and a back image. The public
 * constructor maps the tree into a thirteen-slot array. The private constructor casts the slots
 * and passes them to FragmentHistoryBinding, then keeps the root, tags it and schedules the first
 * pass. dirtyFlags starts at -1, is set to 1 by invalidateAll and is cleared to 0 by
 * executeBindings.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

import xyz.doikki.videoplayer.player.VideoView;

public class VideoPlayerItemBinding extends FragmentHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 to 3 hold the two-image group, slots 4 to 8 the four-image group, and slots 9 to
        // 12 the video view, log list, scale_video text and back image.
        viewIds.put(R.id.constrain_two, 1);
        viewIds.put(R.id.img_two_01, 2);
        viewIds.put(R.id.img_two_02, 3);
        viewIds.put(R.id.constrain_four, 4);
        viewIds.put(R.id.img_four_01, 5);
        viewIds.put(R.id.img_four_02, 6);
        viewIds.put(R.id.img_four_03, 7);
        viewIds.put(R.id.img_four_04, 8);
        viewIds.put(R.id.video_view, 9);
        viewIds.put(R.id.recycler_log, 10);
        viewIds.put(R.id.scale_video, 11);
        viewIds.put(R.id.img_back, 12);
    }

    /**
     * Kept here because the root is not passed to the base constructor.
     */
    private final FrameLayout rootLayout;

    private long dirtyFlags = -1L;

    public VideoPlayerItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count 13 is the highest slot, 12, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so running the bindings only resets the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any value other than 0, including the -1 start, means a pass is pending.
            if (dirtyFlags == 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private VideoPlayerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base class, not slot order. constrain_four (slot 4) comes
        // before constrain_two (slot 1), img_back (slot 12) comes third, and video_view (slot 9)
        // comes last, cast to the doikki VideoView; a mismatched view type throws
        // ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[1], (ImageView) bindings[12], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[2], (ImageView) bindings[3], (RecyclerView) bindings[10], (TextView) bindings[11], (VideoView) bindings[9]);
        // The slot 0 root is cast to FrameLayout after the super call.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding pending and schedules the first pass.
        invalidateAll();
    }
}
