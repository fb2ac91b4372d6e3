/*
 * Declares the abstract binding for the video edit page as 29 public final fields: 21 views,
 * including the root RelativeLayout, and 8 bindings of included layouts. The constructor only
 * stores what it is given. VideoEditLayoutBindingImpl maps the layout, passes each slot into its
 * matching parameter and drives the rebinding of the 8 nested bindings. Because the fields are
 * final, each one refers to the same view or nested binding for the life of the binding.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.TuyaView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Views of the video edit page (activity_video_send_pre): the player, edit and sticker layers, paint view, preview tip and generate progress,
 * and the bindings of its included text, sticker, paint, tool, voice, QA and settings layouts.
 */
public abstract class VideoEditLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TuyaView doodleView;

    @NonNull
    public final FrameLayout frameAll;

    @NonNull
    public final FrameLayout frameImg;

    @NonNull
    public final FrameLayout frameTouchStickers;

    @NonNull
    public final FrameLayout frameTouchView;

    @NonNull
    public final LottieAnimationView generateLoading;

    @NonNull
    public final LinearLayout hashTagLayout;

    @NonNull
    public final ImageView imgHintDelete;

    @NonNull
    public final LinearLayout llGenerateVideo;

    @NonNull
    public final View paintColorProgress;

    /**
     * Filled from slot 12, the include of activity_video_send_pre_tip, which is the only include
     * placed among the view slots.
     */
    @NonNull
    public final DividerLayoutBinding previewTipLayout;

    /**
     * Filled from slot 22, the include_record_anonymous_qa layout.
     */
    @NonNull
    public final TwoLinearBinding qaBinding;

    /**
     * The layout root, slot 0; the Impl clears its tag after mapping.
     */
    @NonNull
    public final RelativeLayout rootRelative;

    @NonNull
    public final ImageView sendTo;

    /**
     * Filled from slot 23, the include_send_setting_menu layout.
     */
    @NonNull
    public final SendSettingMenuBinding settingMenu;

    /**
     * Filled from slot 24, the include_prevideo_edit_txt_im layout.
     */
    @NonNull
    public final IncludePrevideoEditTxtBinding textEditLayout;

    /**
     * Filled from slot 25, the include_prevideo_edit_sticker layout.
     */
    @NonNull
    public final RecordEditorBinding titleEditLayout;

    /**
     * Filled from slot 26, the include_prevideo_preview layout.
     */
    @NonNull
    public final PreviewBaseBinding toolLayout;

    @NonNull
    public final FrameLayout topCameraView;

    @NonNull
    public final FrameLayout topPreviewView;

    /**
     * Filled from slot 27, the include_prevideo_edit_paint_color layout.
     */
    @NonNull
    public final RecordSettingsBinding tuyaLayout;

    /**
     * A second TuyaView, slot 16, separate from doodleView in slot 2.
     */
    @NonNull
    public final TuyaView tuyaView;

    @NonNull
    public final TextView tvGenerateProgress;

    @NonNull
    public final TextView tvMentionName;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final ImageView viewThumb;

    /**
     * Filled from slot 28, the dialog_toast_voice_tip layout.
     */
    @NonNull
    public final ImageFrameBinding voiceTip;

    /**
     * Parameters run alphabetically by field name, not by slot, so the Impl passes bindings[0] as
     * the 14th argument. Adding a field needs a matching parameter here and a matching cast in the
     * Impl.
     */
    protected VideoEditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, TuyaView doodleView, FrameLayout frameAll, FrameLayout frameImg, FrameLayout frameTouchStickers, FrameLayout frameTouchView, LottieAnimationView generateLoading, LinearLayout hashTagLayout, ImageView imgHintDelete, LinearLayout llGenerateVideo, View paintColorProgress, DividerLayoutBinding previewTipLayout, TwoLinearBinding qaBinding, RelativeLayout rootRelative, ImageView sendTo, SendSettingMenuBinding settingMenu, IncludePrevideoEditTxtBinding textEditLayout, RecordEditorBinding titleEditLayout, PreviewBaseBinding toolLayout, FrameLayout topCameraView, FrameLayout topPreviewView, RecordSettingsBinding tuyaLayout, TuyaView tuyaView, TextView tvGenerateProgress, TextView tvMentionName, TextView tvTag, VideoView videoView, ImageView viewThumb, ImageFrameBinding voiceTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.doodleView = doodleView;
        this.frameAll = frameAll;
        this.frameImg = frameImg;
        this.frameTouchStickers = frameTouchStickers;
        this.frameTouchView = frameTouchView;
        this.generateLoading = generateLoading;
        this.hashTagLayout = hashTagLayout;
        this.imgHintDelete = imgHintDelete;
        this.llGenerateVideo = llGenerateVideo;
        this.paintColorProgress = paintColorProgress;
        this.previewTipLayout = previewTipLayout;
        this.qaBinding = qaBinding;
        this.rootRelative = rootRelative;
        this.sendTo = sendTo;
        this.settingMenu = settingMenu;
        this.textEditLayout = textEditLayout;
        this.titleEditLayout = titleEditLayout;
        this.toolLayout = toolLayout;
        this.topCameraView = topCameraView;
        this.topPreviewView = topPreviewView;
        this.tuyaLayout = tuyaLayout;
        this.tuyaView = tuyaView;
        this.tvGenerateProgress = tvGenerateProgress;
        this.tvMentionName = tvMentionName;
        this.tvTag = tvTag;
        this.videoView = videoView;
        this.viewThumb = viewThumb;
        this.voiceTip = voiceTip;
    }
}
