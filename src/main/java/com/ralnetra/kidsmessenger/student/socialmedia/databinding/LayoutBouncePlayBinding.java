/*
 * Concrete binding for a video playback and editing screen. It nests seven included layouts inside
 * the container at slot 1, alongside a VideoView, touch frames, text labels, a TuyaView and
 * temporary images. The constructor maps 24 slots, hands them to VideoPlayerBaseBinding, registers
 * each included binding as contained and calls invalidateAll. invalidateAll, hasPendingBindings
 * and executeBindings all fan out to the seven child bindings, and onFieldChange turns a change
 * reported for any child into one dirty bit per child. This class binds no values of its own.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.TuyaView;

import xyz.doikki.videoplayer.player.VideoView;

public class LayoutBouncePlayBinding extends VideoPlayerBaseBinding {

    /**
     * Unlike the sibling bindings with no includes, this one fills sIncludes so mapBindings can
     * inflate child bindings into slots 2-8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 slots: the root at 0, the container at 1, the includes at 2-8 and the id-only views
        // at 9-23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Included layouts take binding slots 2-8 inside the container at slot 1
        sIncludes.setIncludes(
            1,
            new String[]{"activity_video_send_pre_tip", "include_prevideo_edit_sticker_im", "include_prevideo_preview", "include_record_anonymous_impression", "include_record_anonymous_qa", "include_prevideo_edit_paint_color", "dialog_toast_voice_tip"},
            new int[]{2, 3, 4, 5, 6, 7, 8},
            new int[]{R.layout.activity_video_send_pre_tip, R.layout.include_prevideo_edit_sticker_im, R.layout.include_prevideo_preview, R.layout.include_record_anonymous_impression, R.layout.include_record_anonymous_qa, R.layout.include_prevideo_edit_paint_color, R.layout.dialog_toast_voice_tip});
        // Ids here take slots 9-23, right after the last include slot (8).
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the cast in the private constructor; for example, slot 9 is
        // read as the VideoView and slot 12 as the TuyaView.
        sViewsWithIds.put(R.id.dk_video_view, 9);
        sViewsWithIds.put(R.id.frame_all, 10);
        sViewsWithIds.put(R.id.frame_img, 11);
        sViewsWithIds.put(R.id.tv_tuya, 12);
        sViewsWithIds.put(R.id.frame_touch_view, 13);
        sViewsWithIds.put(R.id.frame_touch_stickers, 14);
        sViewsWithIds.put(R.id.tv_topic_name, 15);
        sViewsWithIds.put(R.id.tv_mention_name, 16);
        sViewsWithIds.put(R.id.tv_location_name, 17);
        sViewsWithIds.put(R.id.iv_message, 18);
        sViewsWithIds.put(R.id.img_temp_base, 19);
        sViewsWithIds.put(R.id.img_hint_delete, 20);
        sViewsWithIds.put(R.id.tv_tag, 21);
        sViewsWithIds.put(R.id.view_thumb, 22);
        sViewsWithIds.put(R.id.paint_color_progress, 23);
    }
    /**
     * Container ConstraintLayout at slot 1 that holds the seven includes; it is kept only so its
     * tag can be cleared.
     */
    private final ConstraintLayout mboundView1;

    /**
     * Bits 0x1 through 0x40 stand for one child each and 0x80 is the full-rebind bit; -1 sets all
     * of them until invalidateAll replaces the value.
     */
    private long dirtyFlags = -1;
    public LayoutBouncePlayBinding(DataBindingComponent bindingComponent, View root) {
        // Must match the 24 slots sized in sIncludes above, or the higher indexes fall outside the
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutBouncePlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 7, one observable local field per included binding, numbered 0-6 in
        // onFieldChange. Slot order differs from parameter order: slot 6 is cast to
        // TwoLinearBinding and slot 2 to DividerLayoutBinding. Each include cast must fit the
        // layout listed at the same slot in sIncludes.
        super(bindingComponent, root, 7
                , (RelativeLayout) bindings[0]
                , (VideoView) bindings[9]
                , (FrameLayout) bindings[10]
                , (FrameLayout) bindings[11]
                , (FrameLayout) bindings[14]
                , (FrameLayout) bindings[13]
                , (ImageView) bindings[20]
                , (ImageView) bindings[19]
                , (TwoLinearBinding) bindings[6]
                , (RecordSettingsBinding) bindings[7]
                , (BackEditBinding) bindings[3]
                , (SimpleRootBinding) bindings[5]
                , (DividerLayoutBinding) bindings[2]
                , (PreviewBaseBinding) bindings[4]
                , (ImageFrameBinding) bindings[8]
                , (ImageView) bindings[18]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[21]
                , (TextView) bindings[15]
                , (TuyaView) bindings[12]
                , (ImageView) bindings[22]
                , (View) bindings[23]
        );
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setContainedBinding links each child to this binding as its container, so a rebind a
        // child requests is routed through this root.
        setContainedBinding(this.qaLayout);
        setContainedBinding(this.tuyaPanel);
        setContainedBinding(this.stickerEditor);
        setContainedBinding(this.impressionBar);
        setContainedBinding(this.guideLayout);
        setContainedBinding(this.editMenu);
        setContainedBinding(this.voiceTip);
        // Clears rootLayout's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x80 replaces any earlier bits. Every child is then
                // invalidated as well, so one call refreshes the whole tree.
                dirtyFlags = 0x80L;
        }
        guideLayout.invalidateAll();
        stickerEditor.invalidateAll();
        editMenu.invalidateAll();
        impressionBar.invalidateAll();
        qaLayout.invalidateAll();
        tuyaPanel.invalidateAll();
        voiceTip.invalidateAll();
        // requestRebind comes after the children are invalidated, so the scheduled pass already
        // sees their flags set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in the same order as in invalidateAll, and the first one with
        // pending work ends the scan with true.
        if (guideLayout.hasPendingBindings()) {
            return true;
        }
        if (stickerEditor.hasPendingBindings()) {
            return true;
        }
        if (editMenu.hasPendingBindings()) {
            return true;
        }
        if (impressionBar.hasPendingBindings()) {
            return true;
        }
        if (qaLayout.hasPendingBindings()) {
            return true;
        }
        if (tuyaPanel.hasPendingBindings()) {
            return true;
        }
        if (voiceTip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id selects the child type and thus the bit. For example, id 0
        // (PreviewBaseBinding) sets 0x1 and id 4 (ImageFrameBinding) sets 0x10. Unknown ids return
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangePreview((PreviewBaseBinding) object, fieldId);
            case 1 :
                return onChangeSimpleRoot((SimpleRootBinding) object, fieldId);
            case 2 :
                return onChangeBackEdit((BackEditBinding) object, fieldId);
            case 3 :
                return onChangeRecordSettings((RecordSettingsBinding) object, fieldId);
            case 4 :
                return onChangeImageFrame((ImageFrameBinding) object, fieldId);
            case 5 :
                return onChangeDivider((DividerLayoutBinding) object, fieldId);
            case 6 :
                return onChangeTwoLinear((TwoLinearBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change; returning true lets ViewDataBinding schedule a rebind,
     * while any other id is ignored.
     */
    private boolean onChangePreview(PreviewBaseBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
            }
        }
        return false;
    }
    private boolean onChangeSimpleRoot(SimpleRootBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
            }
        }
        return false;
    }
    private boolean onChangeBackEdit(BackEditBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
            }
        }
        return false;
    }
    private boolean onChangeRecordSettings(RecordSettingsBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
            }
        }
        return false;
    }
    private boolean onChangeImageFrame(ImageFrameBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
            }
        }
        return false;
    }
    private boolean onChangeDivider(DividerLayoutBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
            }
        }
        return false;
    }
    /**
     * Last of the seven handlers, all with the same shape: field id 0 sets this child's bit (0x40
     * here) and every other id returns false.
     */
    private boolean onChangeTwoLinear(TwoLinearBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are cleared without being read, since nothing bound here depends on them; every
        // pass simply runs all seven children.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // executeBindingsOn has each child run only its own pending bindings, in the same child
        // order used by invalidateAll.
        executeBindingsOn(guideLayout);
        executeBindingsOn(stickerEditor);
        executeBindingsOn(editMenu);
        executeBindingsOn(impressionBar);
        executeBindingsOn(qaLayout);
        executeBindingsOn(tuyaPanel);
        executeBindingsOn(voiceTip);
    }
}
