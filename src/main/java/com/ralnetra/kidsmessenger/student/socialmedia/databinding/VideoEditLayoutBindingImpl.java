/*
 * Binds the video edit page. A 29-slot map places 21 views by id and 8 included layouts as nested
 * bindings, and the constructor passes them to VideoEditLayoutBinding in its alphabetical
 * parameter order. The page has no variables of its own, so its work is to coordinate the nested
 * bindings: invalidateAll marks them all, hasPendingBindings asks them in turn, and
 * executeBindings runs their pending passes inside its own. setContainedBinding links each child
 * to this binding before the first invalidateAll.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds activity_video_send_pre: the player, edit and sticker layers, paint view and generate progress,
 * with its included layouts in slots 12 and 22 to 28.
 */
public class VideoEditLayoutBindingImpl extends VideoEditLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The includes hang off the root, the parent slot 0 given first. The three arrays are
        // parallel, so the i-th layout name, slot and layout id belong together; for example,
        // include_prevideo_edit_sticker goes to slot 25 with its own R.layout id. The size must
        // equal the 29 passed to mapBindings.
        sIncludes = new IncludedLayouts(29);
        sIncludes.setIncludes(0,
            new String[] {"activity_video_send_pre_tip", "include_record_anonymous_qa", "include_send_setting_menu", "include_prevideo_edit_txt_im", "include_prevideo_edit_sticker", "include_prevideo_preview", "include_prevideo_edit_paint_color", "dialog_toast_voice_tip"},
            new int[] {12, 22, 23, 24, 25, 26, 27, 28},
            new int[] {R.layout.activity_video_send_pre_tip, R.layout.include_record_anonymous_qa, R.layout.include_send_setting_menu, R.layout.include_prevideo_edit_txt_im, R.layout.include_prevideo_edit_sticker, R.layout.include_prevideo_preview, R.layout.include_prevideo_edit_paint_color, R.layout.dialog_toast_voice_tip});
        // View ids take slots 1 to 11 and 13 to 21. Slot 12 is skipped because the tip include
        // occupies it, and slots 22 to 28 hold the remaining includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.doodle_view, 2);
        sViewsWithIds.put(R.id.frame_all, 3);
        sViewsWithIds.put(R.id.frame_img, 4);
        sViewsWithIds.put(R.id.frame_touch_stickers, 5);
        sViewsWithIds.put(R.id.frame_touch_view, 6);
        sViewsWithIds.put(R.id.generate_loading, 7);
        sViewsWithIds.put(R.id.hash_tag_layout, 8);
        sViewsWithIds.put(R.id.img_hint_delete, 9);
        sViewsWithIds.put(R.id.ll_generate_video, 10);
        sViewsWithIds.put(R.id.paint_color_progress, 11);
        sViewsWithIds.put(R.id.send_to, 13);
        sViewsWithIds.put(R.id.top_camera_view, 14);
        sViewsWithIds.put(R.id.top_preview_view, 15);
        sViewsWithIds.put(R.id.tuya_view, 16);
        sViewsWithIds.put(R.id.tv_generate_progress, 17);
        sViewsWithIds.put(R.id.tv_mention_name, 18);
        sViewsWithIds.put(R.id.tv_tag, 19);
        sViewsWithIds.put(R.id.video_view, 20);
        sViewsWithIds.put(R.id.view_thumb, 21);
    }

    public VideoEditLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one past the highest slot, 28, which dialog_toast_voice_tip uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private VideoEditLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so slots appear out of order:
        // bindings[0], the root, is the 14th argument and comes after qaBinding from slot 22.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.TuyaView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (com.ralnetra.kidsmessenger.student.socialmedia.databinding.DividerLayoutBinding) bindings[12]
            , (com.ralnetra.kidsmessenger.student.socialmedia.databinding.TwoLinearBinding) bindings[22]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (com.ralnetra.kidsmessenger.student.socialmedia.databinding.SendSettingMenuBinding) bindings[23]
            , (com.ralnetra.kidsmessenger.student.socialmedia.databinding.IncludePrevideoEditTxtBinding) bindings[24]
            , (com.ralnetra.kidsmessenger.student.socialmedia.databinding.RecordEditorBinding) bindings[25]
            , (com.ralnetra.kidsmessenger.student.socialmedia.databinding.PreviewBaseBinding) bindings[26]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (com.ralnetra.kidsmessenger.student.socialmedia.databinding.RecordSettingsBinding) bindings[27]
            , (com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.TuyaView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.ralnetra.kidsmessenger.student.socialmedia.databinding.ImageFrameBinding) bindings[28]
            );
        // Here the root is the rootRelative field itself, so its tag is cleared through that
        // field.
        this.rootRelative.setTag(null);
        // Each call makes this binding the container of an included binding, so a rebind that a
        // child requests is routed here and the child's pass runs from executeBindings below.
        // These calls come before invalidateAll so that the children's invalidations take that
        // route.
        setContainedBinding(this.previewTipLayout);
        setContainedBinding(this.qaBinding);
        setContainedBinding(this.settingMenu);
        setContainedBinding(this.textEditLayout);
        setContainedBinding(this.titleEditLayout);
        setContainedBinding(this.toolLayout);
        setContainedBinding(this.tuyaLayout);
        setContainedBinding(this.voiceTip);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Each nested binding is marked stale as well, so a full invalidation refreshes every
        // included layout and not just this binding's own flag, which has no views to bind.
        previewTipLayout.invalidateAll();
        qaBinding.invalidateAll();
        settingMenu.invalidateAll();
        textEditLayout.invalidateAll();
        titleEditLayout.invalidateAll();
        toolLayout.invalidateAll();
        tuyaLayout.invalidateAll();
        voiceTip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flag first, then the children in field order. The first child with
        // pending work answers true, so one stale include is enough for the page to report pending
        // bindings.
        if (previewTipLayout.hasPendingBindings()) {
            return true;
        }
        if (qaBinding.hasPendingBindings()) {
            return true;
        }
        if (settingMenu.hasPendingBindings()) {
            return true;
        }
        if (textEditLayout.hasPendingBindings()) {
            return true;
        }
        if (titleEditLayout.hasPendingBindings()) {
            return true;
        }
        if (toolLayout.hasPendingBindings()) {
            return true;
        }
        if (tuyaLayout.hasPendingBindings()) {
            return true;
        }
        if (voiceTip.hasPendingBindings()) {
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
            // The page's own flags are cleared with no view writes, because nothing in this layout
            // binds to a variable.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending pass now, in this order, so children with
        // pending work bind in the same pass as the page.
        executeBindingsOn(previewTipLayout);
        executeBindingsOn(qaBinding);
        executeBindingsOn(settingMenu);
        executeBindingsOn(textEditLayout);
        executeBindingsOn(titleEditLayout);
        executeBindingsOn(toolLayout);
        executeBindingsOn(tuyaLayout);
        executeBindingsOn(voiceTip);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
