/*
 * Wraps a card layout whose inner frame hosts eight included sub-layouts and three views found by
 * id. The constructor maps them into a 13-slot array, registers each included binding as
 * contained, and schedules a first pass. invalidateAll, hasPendingBindings and executeBindings
 * each go through all eight child bindings, so one rebind of the card runs every child's pending
 * bindings. Change events from the children come in through onFieldChange and only mark dirty
 * bits; executeBindings does not check which bits are set.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class SnapRecordBinding extends CardPanelBinding  {

    /**
     * Declares the eight includes as children of slot 1, the inner frame, placed in slots 2 to 9.
     * The names, the slot numbers and the resource ids are matched by position, so the three
     * arrays must stay in the same order.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1
            , new String[] {"include_snap_video_player_one_layout", "include_snap_video_player_two_layout", "include_snap_video_player_four_layout", "item_snap_video_custom_view_layout", "include_record_tiktok", "include_record_challenge", "include_record_anonymous_qa_old", "include_record_anonymous_qa"}
            , new int[] {2, 3, 4, 5, 6, 7, 8, 9}
            , new int[] {R.layout.include_snap_video_player_one_layout, R.layout.include_snap_video_player_two_layout, R.layout.include_snap_video_player_four_layout, R.layout.item_snap_video_custom_view_layout, R.layout.include_record_tiktok, R.layout.include_record_challenge, R.layout.include_record_anonymous_qa_old, R.layout.include_record_anonymous_qa});
        // Slots 10 to 12 hold views that are found by id rather than through a binding marker.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_touch_stickers, 10);
        sViewsWithIds.put(R.id.img_game_sticker, 11);
        sViewsWithIds.put(R.id.img_challenge, 12);
    }
    // views
    private final FrameLayout mRootFrame;

    /**
     * Bits 0x1 to 0x80 each mark a change in one included binding (see onFieldChange), and 0x100
     * marks a full invalidation. Starting at -1 keeps every bit set until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public SnapRecordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SnapRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 tells the base class how many observed fields to track, matching local field ids 0
        // to 7 in onFieldChange. Slot 0 is the card root.
        super(bindingComponent, root, 8
            , (FrameLayout) bindings[10]
            , (SnapVideoGridBinding) bindings[4]
            , (com.ralnetra.kidsmessenger.student.socialmedia.databinding.SnapVideoBinding3) bindings[2]
            , (com.ralnetra.kidsmessenger.student.socialmedia.databinding.SnapVideoBinding) bindings[3]
            , (ImageView) bindings[12]
            , (ImageView) bindings[11]
            , (TwoLinearBinding) bindings[9]
            , (com.ralnetra.kidsmessenger.student.socialmedia.databinding.StoryLayoutBinding) bindings[8]
            , (TitleEditBinding) bindings[7]
            , (TextConstraintBinding) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (DoubleClickBinding) bindings[5]
            );
        // Links each included binding to this one, so that a rebind the child requests is
        // scheduled through this binding.
        this.setContainedBinding(headerView);
        this.setContainedBinding(footerView);
        this.setContainedBinding(listFooter);
        this.setContainedBinding(coverBinding);
        this.setContainedBinding(titleBinding);
        this.setContainedBinding(buttonBinding);
        this.setContainedBinding(textBinding);
        // Slot 1 is the frame that hosts the includes; it is kept here, but no value is bound to
        // it.
        this.mRootFrame = (FrameLayout) bindings[1];
        this.mRootFrame.setTag(null);
        this.contentView.setTag(null);
        this.setContainedBinding(menuBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the invalidate bit, then invalidates each child, so the
                // next pass redoes the whole tree and not only this level.
                mDirtyFlags = 256L;
        }
        footerView.invalidateAll();
        listFooter.invalidateAll();
        headerView.invalidateAll();
        menuBinding.invalidateAll();
        textBinding.invalidateAll();
        buttonBinding.invalidateAll();
        titleBinding.invalidateAll();
        coverBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this level or any of the eight children still has dirty state,
        // stopping at the first one it finds.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (listFooter.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (menuBinding.hasPendingBindings()) {
            return true;
        }
        if (textBinding.hasPendingBindings()) {
            return true;
        }
        if (buttonBinding.hasPendingBindings()) {
            return true;
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (coverBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is the slot registered for one included binding. An id outside 0 to
        // 7 is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRecordTiktok((TextConstraintBinding) object, fieldId);
            case 1 :
                return onChangeSnapVideoPlayerOne((com.ralnetra.kidsmessenger.student.socialmedia.databinding.SnapVideoBinding3) object, fieldId);
            case 2 :
                return onChangeRecordAnonymousQaOld((com.ralnetra.kidsmessenger.student.socialmedia.databinding.StoryLayoutBinding) object, fieldId);
            case 3 :
                return onChangeRecordChallenge((TitleEditBinding) object, fieldId);
            case 4 :
                return onChangeRecordAnonymousQa((TwoLinearBinding) object, fieldId);
            case 5 :
                return onChangeSnapVideoPlayerTwo((com.ralnetra.kidsmessenger.student.socialmedia.databinding.SnapVideoBinding) object, fieldId);
            case 6 :
                return onChangeSnapVideoPlayerFour((SnapVideoGridBinding) object, fieldId);
            case 7 :
                return onChangeCardPanelHeader((DoubleClickBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change to the child as a whole, counts: it sets this child's bit and
     * returns true, so the base class requests a rebind. The other seven handlers follow the same
     * pattern, each with its own bit.
     */
    private boolean onChangeSnapVideoPlayerFour(SnapVideoGridBinding SnapVideoPlayerFour, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSnapVideoPlayerOne(com.ralnetra.kidsmessenger.student.socialmedia.databinding.SnapVideoBinding3 SnapVideoPlayerOne, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSnapVideoPlayerTwo(com.ralnetra.kidsmessenger.student.socialmedia.databinding.SnapVideoBinding SnapVideoPlayerTwo, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRecordAnonymousQa(TwoLinearBinding RecordAnonymousQa, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRecordAnonymousQaOld(com.ralnetra.kidsmessenger.student.socialmedia.databinding.StoryLayoutBinding RecordAnonymousQaOld, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRecordChallenge(TitleEditBinding RecordChallenge, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRecordTiktok(TextConstraintBinding RecordTiktok, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCardPanelHeader(DoubleClickBinding CardPanelHeader, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags before running the children, so a change that arrives while they run
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings right now, in this fixed order, instead of waiting
        // for the children's own scheduled passes.
        ViewDataBinding.executeBindingsOn(footerView);
        ViewDataBinding.executeBindingsOn(listFooter);
        ViewDataBinding.executeBindingsOn(headerView);
        ViewDataBinding.executeBindingsOn(menuBinding);
        ViewDataBinding.executeBindingsOn(textBinding);
        ViewDataBinding.executeBindingsOn(buttonBinding);
        ViewDataBinding.executeBindingsOn(titleBinding);
        ViewDataBinding.executeBindingsOn(coverBinding);
    }
}
