/*
 * Binds the video recording screen, which includes three other binding layouts: an edit-text
 * overlay included by the root, and a bounce-record and a bounce-play layout included by the
 * CardView in slot 1. mapBindings fills a 15-slot array, creating the included bindings in slots
 * 2–4 and mapping ten views by ID into slots 5–14. The constructor passes everything to the
 * ProfileCardBinding constructor and then registers three included bindings as contained. Each
 * include is one observed local field with its own dirty bit, and invalidateAll,
 * hasPendingBindings and executeBindings cascade to the contained bindings.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VideoRecordBinding extends ProfileCardBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // 15 is the size of the bindings array; the includes table is indexed by the slot of the
        // view that holds each include.
        includes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 0 is the root; its single include, include_prevideo_edit_txt_im, is created as a
        // binding in slot 4.
        includes.setIncludes(0, new String[] {"include_prevideo_edit_txt_im"}, new int[] {4}, new int[] {com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_prevideo_edit_txt_im});
        // Slot 1, the CardView, holds two includes: the record layout goes into slot 2 and the
        // play layout into slot 3. The parallel arrays must keep the same order, since position n
        // in each describes one include.
        includes.setIncludes(1, new String[] {"layout_bounce_record", "layout_bounce_play"}, new int[] {2, 3}, new int[] {com.ralnetra.kidsmessenger.student.socialmedia.R.layout.layout_bounce_record, com.ralnetra.kidsmessenger.student.socialmedia.R.layout.layout_bounce_play});
        viewsWithIds = new SparseIntArray();
        // ID slots start at 5, after the three include slots 2–4.
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.btn_switch_camera, 5);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.img_back, 6);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.img_diss, 7);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.img_localcache_video, 8);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.tv_tip, 9);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.frame_send, 10);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.img_send, 11);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.ll_generateVideo, 12);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.generate_loading, 13);
        viewsWithIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.id.tv_generate_progress, 14);
    }

    public VideoRecordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private VideoRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 matches the three included bindings observed in onFieldChange. Slot 4
        // arrives as IncludePrevideoEditTxtBinding, slot 3 as VideoPlayerBaseBinding and slot 2 as
        // RecordControlBinding.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.RoundImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (com.ralnetra.kidsmessenger.student.socialmedia.databinding.IncludePrevideoEditTxtBinding) bindings[4]
            , (com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoPlayerBaseBinding) bindings[3]
            , (com.ralnetra.kidsmessenger.student.socialmedia.databinding.RecordControlBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout.setTag(null);
        // Each registration makes the included binding route its rebind requests through this
        // binding, so a change inside an include is flushed in this binding's pass.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.statsBar);
        setContainedBinding(this.actionBar);
        // Clears the binding tag on the superclass's cardView as well as on rootLayout before the
        // root is tagged with this binding.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Assigning it discards any pending include bits;
                // for example, 0x5 becomes 0x8, which still counts as pending.
                dirtyFlags = 0x8L;
        }
        // Invalidates every contained binding so that a full refresh reaches the included layouts
        // too.
        actionBar.invalidateAll();
        statsBar.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are read under the lock; the contained bindings are then asked
        // in turn, and the first pending one returns true.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (statsBar.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bounce-record include, 1 the edit-text include and 2 the
        // bounce-play include; these ids do not follow slot order (slots 2, 4 and 3).
        switch (localFieldId) {
            case 0 :
                return onChangeBounceRecord((com.ralnetra.kidsmessenger.student.socialmedia.databinding.RecordControlBinding) object, fieldId);
            case 1 :
                return onChangeIncludePrevideoEditTxt((com.ralnetra.kidsmessenger.student.socialmedia.databinding.IncludePrevideoEditTxtBinding) object, fieldId);
            case 2 :
                return onChangeBouncePlay((com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoPlayerBaseBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole included binding
    private boolean onChangeBounceRecord(com.ralnetra.kidsmessenger.student.socialmedia.databinding.RecordControlBinding BounceRecord, int fieldId) {
        // fieldId 0 means the whole included binding changed. Only then is bit 0x1 ORed in and
        // true returned, which makes ViewDataBinding request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePrevideoEditTxt(com.ralnetra.kidsmessenger.student.socialmedia.databinding.IncludePrevideoEditTxtBinding IncludePrevideoEditTxt, int fieldId) {
        // Same rule for the edit-text include with bit 0x2; ORing keeps other pending bits, so 0x1
        // becomes 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBouncePlay(com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoPlayerBaseBinding BouncePlay, int fieldId) {
        // Same rule for the bounce-play include with bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being inspected, because every dirty state leads to the
        // same work of flushing the contained bindings.
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Each contained binding's pending bindings run now, in this order, before this method
        // returns.
        executeBindingsOn(actionBar);
        executeBindingsOn(statsBar);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bounceRecord
        flag 1 (0x2L): includePrevideoEditTxt
        flag 2 (0x4L): bouncePlay
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
