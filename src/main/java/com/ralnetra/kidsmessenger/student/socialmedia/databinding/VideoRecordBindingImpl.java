/*
 * Binds a recording screen whose root holds twelve views found by id and one included layout with
 * its own binding. The included binding is registered as a child, and each step of the rebind
 * cycle is passed on to it: invalidateAll marks both dirty, hasPendingBindings checks both, and
 * executeBindings runs the child's pass right after clearing this one's flag. This binding has no
 * variables or observed fields of its own, so its own pass only clears the flag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds fragment_group_video_record2: record buttons, progress bar and the included preview bar.
 */
public class VideoRecordBindingImpl extends ComposeRecordBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(14);
        // The include sits under slot 0, the root, and takes slot 13, after the twelve id slots 1
        // to 12; this is why mapBindings is asked for 14 entries.
        sIncludes.setIncludes(0,
            new String[] {"layout_video_group"},
            new int[] {13},
            new int[] {R.layout.layout_video_group});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fab_record_exit, 1);
        sViewsWithIds.put(R.id.compose_record_btn, 2);
        sViewsWithIds.put(R.id.lottie_view, 3);
        sViewsWithIds.put(R.id.fab_record_ok, 4);
        sViewsWithIds.put(R.id.iv, 5);
        sViewsWithIds.put(R.id.fab_record_del, 6);
        sViewsWithIds.put(R.id.avatar_image, 7);
        sViewsWithIds.put(R.id.linear_layout, 8);
        sViewsWithIds.put(R.id.rl_bar_layout, 9);
        sViewsWithIds.put(R.id.seekbar, 10);
        sViewsWithIds.put(R.id.text_view, 11);
        sViewsWithIds.put(R.id.tv_record_time, 12);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public VideoRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private VideoRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.ComposeRecordBtn) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.RoundImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.ralnetra.kidsmessenger.student.socialmedia.databinding.RecordPreviewBinding) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers includedBar as the child of this binding; this must come before invalidateAll
        // below, which already calls into it.
        setContainedBinding(this.includedBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Passed on so the included layout is marked dirty in the same step; without it the child
        // would keep its old state.
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding, even when this one's own
        // flag is clear.
        if (includedBar.hasPendingBindings()) {
            return true;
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
        // Runs the child's bindings inside this pass rather than leaving them for a later one.
        executeBindingsOn(includedBar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
