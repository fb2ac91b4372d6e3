/*
 * Binds the four-party record page and turns two inputs, the SwitchModelsBean and the list of
 * UserModel, into view visibility. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings takes and clears all bits under the lock, then reads both
 * stored values and applies them in one pass. invalidateAll sets bit 0x4, which forces that pass
 * even when neither setter has been called.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds item_switch_content_four_party_layout: the four-party record page.
 */
public class ItemSwitchContentFourPartyLayoutBinding extends SwitchModelsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_first, 1);
        sViewsWithIds.put(R.id.linear_layout, 2);
        sViewsWithIds.put(R.id.image_second, 3);
        sViewsWithIds.put(R.id.image_third, 4);
        sViewsWithIds.put(R.id.image_fourth, 5);
        sViewsWithIds.put(R.id.drag_zoom_view, 6);
        sViewsWithIds.put(R.id.recycle_view, 7);
    }

    public ItemSwitchContentFourPartyLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are the root at slot 0 plus the seven ids mapped to slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemSwitchContentFourPartyLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the ConstraintLayout root, goes in as the second argument, while the images and
        // other views follow from their slots. The order must match the SwitchModelsBinding
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.DragZoomRotationView) bindings[6]
            , (com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets.EnableRecycleView) bindings[7]
            );
        // The root layout comes from slot 0 through the superclass. Its tag is cleared once
        // mapping has read it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 stands for "everything", so the next pass recomputes every view even if both
            // values are still null.
            mDirtyFlags = 0x4L;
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
    public void setUserModels(@Nullable java.util.List<com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel> UserModels) {
        // The list is stored before the flag is set, so the pass that requestRebind schedules
        // reads the new value.
        this.mUserModels = UserModels;
        synchronized(this) {
            // OR-ing in 0x2 keeps bits from other setters pending, so one pass covers both
            // changes.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setSwitchModels(@Nullable com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SwitchModelsBean SwitchModels) {
        this.mSwitchModels = SwitchModels;
        synchronized(this) {
            // Bit 0x1 marks switchModels as changed; it is merged with any bits already set.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying the flags and then clearing them inside the lock means a setter that runs
            // during the pass sets a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so the whole pass uses one consistent pair of
        // values.
        com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SwitchModelsBean switchModels = mSwitchModels;
        java.util.List<com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel> userModels = mUserModels;
        // As on the two-party page: while recording the controls hide; the nominee strip shows
        // unless recording or the picked list is empty.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null bean counts as not recording; for example, right after construction both
            // inputs are null, so all controls show.
            boolean recording = switchModels != null && switchModels.isRecording();
            // A null list counts as not empty, so with a null list the strip still shows; only a
            // non-null empty list hides it.
            boolean userModelsEmpty = userModels != null && userModels.isEmpty();
            // Only imageSecond and imageFourth follow the recording state; imageFirst and
            // imageThird are left as they are.
            int idleVisibility = recording ? View.GONE : View.VISIBLE;
            this.imageSecond.setVisibility(idleVisibility);
            this.imageFourth.setVisibility(idleVisibility);
            // For example, with recording false and an empty list, the controls show but the strip
            // is GONE; with recording true, everything here is GONE whatever the list holds.
            this.linearLayout.setVisibility(!recording && !userModelsEmpty ? View.VISIBLE : View.GONE);
            // The drag view gets the negation of recording, so it is passed false while recording
            // and true otherwise.
            com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter.isTranslate(this.dragZoomView, !recording);
        }
    }

    // flag 0 (0x1L): switchModels, flag 1 (0x2L): userModels, flag 2 (0x4L): all
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
