package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.arthenica.ffmpegkit.Statistics;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.videoLoading.VideoLoading;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.contract.SendVideoStartContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog.HashTagBottomSheetDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.HashTagCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.MentionCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.MyFFmpegCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.StickerBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.HashTagContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.MentionContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter.HashTagPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.upload.FileUploadManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.BackEditText;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.ZoomView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.videoeditor.FrogVideoEditor;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.videoeditor.LanSongFileUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SendVideoTypeModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.BounceBackActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.record.wrapper.RecordCameraView;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Record-and-edit screen hosted by BounceBackActivity. It crops the recorded clip, overlays drawn
 * stickers and text through FFmpeg, and hands the result to FileUploadManager. mViewBinding is
 * always cast to ProfileCardBinding, so the layout must stay that binding.
 */
public class BounceBackFragment extends BaseDBFragment<ProfileCardBinding> implements View.OnClickListener, View.OnTouchListener, SendVideoStartContract.View, ViewClickHelper.Action1<View>, BackEditText.OnBackListener, HashTagContract.View, HashTagCheckCallBack, MentionCheckCallBack, MentionContract.View, BounceBackActivity.OnFocusListenable {


    /**
     * The argument keys are the contract with whoever reads them back. The boolean is stored under
     * "isIMEnter", not under the parameter's name.
     */
    public static BounceBackFragment newInstance(String channel, String nick, String account, boolean isIMEnterComment) {
        Bundle args = new Bundle();
        args.putString("channel", channel);
        args.putString("nick", nick);
        args.putString("account", account);
        args.putBoolean("isIMEnter", isIMEnterComment);
        BounceBackFragment fragment = new BounceBackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private RecordCameraView mRecordProxy;


    private BaseDBActivity mainActivity;
    private long mDuration;
    private boolean mRecording = false;
    private boolean mStartPreview = false;
    private boolean mEnableStop = false;
    private String mVideoPath;
    private String sourceVideoPath;
    private int mFinalVideoWidth;
    private int mFinalVideoHeight;
    private int checkTxtStyle;
    private int indexProgress;
    private String tempDrawStr;
    private String tagValue;
    private HashTagBottomSheetDialog hashTagBottomSheetDialog;
    @InjectPresenter
    HashTagPresenter hashTagPresenter;
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusListener;
    private AudioManager mAudioManager;
    private StickerBean coordinateLocation;
    private StickerBean coordinateQA;
    private StickerBean coordinateImpression;
    private StickerBean coordinateTag;
    private StickerBean coordinateMessageMe;
    private StickerBean coordinateTiktok;
    private StickerBean coordinateChallenge;

    /**
     * Shows the loading overlay first and resets the text and progress to empty and 0. The view is
     * then rendered to an image at FrogVideoEditor's final width and video height, and that image
     * is overlaid on the video at path.
     */
    private void mergeImage(String path) throws IOException {
        ((ProfileCardBinding) mViewBinding).infoLayout.setVisibility(View.VISIBLE);
        ((ProfileCardBinding) mViewBinding).loadingAnimation.setVisibility(View.VISIBLE);
        ((ProfileCardBinding) mViewBinding).loadingAnimation.setProgress(0f);
        ((ProfileCardBinding) mViewBinding).titleText.setText("");
        ((ProfileCardBinding) mViewBinding).loadingAnimation.s();
        //生成图片的所在路径
        String tt = FrogVideoEditor.getInstance().generateFromViewToImagePath(mainActivity, ((ProfileCardBinding) mViewBinding).statsBar.overlayLayout, FrogVideoEditor.getInstance().getFinalVideoWidth(), FrogVideoEditor.getInstance().getVideoHeight());
        //利用FFmpeg导入图片
        FrogVideoEditor.getInstance().executeWithArgumentsAsync(FrogVideoEditor.getInstance().overlayImageVideoPath(path, tt), new MyFFmpegCallBack() {
            // UI cleanup is posted to the view's queue, while generateUnVoiceVideoPath runs
            // directly in the callback. Do not move it into the posted lambda unless that is meant
            // to change its ordering against the UI cleanup.
            @Override
            public void completeApplySuccess(String outputPath, int width, int height) {
                ((ProfileCardBinding) mViewBinding).infoLayout.post(() -> onApplySucceeded());
                generateUnVoiceVideoPath(outputPath);
            }

            // Scales the reported value against mDuration to 0..98, rounded half up. For example,
            // 2500 with mDuration 5000 gives 2500*98/5000 = 49, shown as "49%". Values of 0 or
            // below leave the text unchanged.
            private void updatePercent(Statistics newStatistics) {
                int mVideoTrackTimeMsT = newStatistics.a();
                if (mVideoTrackTimeMsT > 0) {
                    BigDecimal dd = new BigDecimal(mVideoTrackTimeMsT).multiply(new BigDecimal(98)).divide(new BigDecimal(mDuration), 0, BigDecimal.ROUND_HALF_UP);
                    String completePercentage = dd.toString();
                    FLog.e("drawPath", "completePercentage=" + completePercentage);
                    ((ProfileCardBinding) mViewBinding).titleText.setText(completePercentage + "%");
                }
            }

            // Tears down the overlay in the same order as the success path, then shows the FFmpeg
            // error toast. getContext() is dereferenced, so this must run while the fragment is
            // attached.
            private void onApplyFailed() {
                ((ProfileCardBinding) mViewBinding).infoLayout.setVisibility(View.GONE);
                ((ProfileCardBinding) mViewBinding).loadingAnimation.setVisibility(View.GONE);
                ((ProfileCardBinding) mViewBinding).loadingAnimation.i();
                ((ProfileCardBinding) mViewBinding).loadingAnimation.setProgress(0f);
                ToastUtil.showCustomToastError(getContext(), getContext().getResources().getString(R.string.text_ffmpeg_error));
            }

            private void onApplySucceeded() {
                ((ProfileCardBinding) mViewBinding).infoLayout.setVisibility(View.GONE);
                ((ProfileCardBinding) mViewBinding).loadingAnimation.setVisibility(View.GONE);
                ((ProfileCardBinding) mViewBinding).loadingAnimation.i();
                ((ProfileCardBinding) mViewBinding).loadingAnimation.setProgress(0f);
            }

            // The failed output file is deleted before the UI is told, so no partial result
            // remains at outputPath.
            @Override
            public void completeApplyFail(String outputPath) {
                LanSongFileUtil.deleteFile(outputPath);
                ((ProfileCardBinding) mViewBinding).infoLayout.post(() -> onApplyFailed());
            }


            @Override
            public void logApply(com.arthenica.ffmpegkit.Log newLog) {
            }

            // Progress text is updated through post() so that the TextView is touched from its own
            // queue, not from the callback's thread.
            @Override
            public void statisticsApply(Statistics newStatistics) {
                ((ProfileCardBinding) mViewBinding).titleText.post(() -> updatePercent(newStatistics));
            }
        });
    }

    /**
     * The switch reads the group's current checked id, not the checkedId argument. An id outside
     * the seven colour buttons matches default and changes nothing.
     */
    private void applyTuyaColor(RadioGroup group, int checkedId) {
        switch (group.getCheckedRadioButtonId()) {
            case R.id.tuya_color1:
                ((ProfileCardBinding) mViewBinding).statsBar.paintColorProgress
                        .setBackground(getResources().getDrawable(R.drawable.background_paint_color_01_seled_progress));
                ((ProfileCardBinding) mViewBinding).statsBar.paintSettings.paintColorIcon
                        .setImageDrawable(getResources().getDrawable(R.mipmap.icon_tuya_01));
                ((ProfileCardBinding) mViewBinding).statsBar.paintView.setNewPaintColor(Color.parseColor("#CD3072"));
                // 加减刷新一下
                ((ProfileCardBinding) mViewBinding).statsBar.paintSettings.paintSizeSeekBar.setProgress(indexProgress + 1);
                ((ProfileCardBinding) mViewBinding).statsBar.paintSettings.paintSizeSeekBar.setProgress(indexProgress - 1);
                // Each case sets the same three things together: progress background, settings
                // icon, and paint colour. A new colour needs all three plus the seek-bar nudge.
                break;
            case R.id.tuya_color2:
                ((ProfileCardBinding) mViewBinding).statsBar.paintColorProgress
                        .setBackground(getResources().getDrawable(R.drawable.background_paint_color_02_seled_progress));
                ((ProfileCardBinding) mViewBinding).statsBar.paintSettings.paintColorIcon
                        .setImageDrawable(getResources().getDrawable(R.mipmap.icon_tuya_02));
                ((ProfileCardBinding) mViewBinding).statsBar.paintView.setNewPaintColor(Color.parseColor("#CD6513"));
                ((ProfileCardBinding) mViewBinding).statsBar.paintSettings.paintSizeSeekBar.setProgress(indexProgress + 1);
                ((ProfileCardBinding) mViewBinding).statsBar.paintSettings.paintSizeSeekBar.setProgress(indexProgress - 1);
                break;
            case R.id.tuya_color3:
                ((ProfileCardBinding) mViewBinding).statsBar.paintColorProgress
                        .setBackground(getResources().getDrawable(R.drawable.background_paint_color_03_seled_progress));
                ((ProfileCardBinding) mViewBinding).statsBar.paintSettings.paintColorIcon
                        .setImageDrawable(getResources().getDrawable(R.mipmap.icon_tuya_03));
                ((ProfileCardBinding) mViewBinding).statsBar.paintView.setNewPaintColor(Color.parseColor("#7D50CD"));
                ((ProfileCardBinding) mViewBinding).statsBar.paintSettings.paintSizeSeekBar.setProgress(indexProgress + 1);
                ((ProfileCardBinding) mViewBinding).statsBar.paintSettings.paintSizeSeekBar.setProgress(indexProgress - 1);
                break;
            case R.id.tuya_color4:
                ((ProfileCardBinding) mViewBinding).statsBar.paintColorProgress
                        .setBackground(getResources().getDrawable(R.drawable.background_paint_color_04_seled_progress));
                ((ProfileCardBinding) mViewBinding).statsBar.paintSettings.paintColorIcon
                        .setImageDrawable(getResources().getDrawable(R.mipmap.icon_tuya_04));
                ((ProfileCardBinding) mViewBinding).statsBar.paintView.setNewPaintColor(Color.parseColor("#3BCD26"));
                ((ProfileCardBinding) mViewBinding).statsBar.paintSettings.paintSizeSeekBar.setProgress(indexProgress + 1);
                ((ProfileCardBinding) mViewBinding).statsBar.paintSettings.paintSizeSeekBar.setProgress(indexProgress - 1);
                break;
            case R.id.tuya_color5:
                ((ProfileCardBinding) mViewBinding).statsBar.paintColorProgress
                        .setBackground(getResources().getDrawable(R.drawable.background_paint_color_05_seled_progress));
                ((ProfileCardBinding) mViewBinding).statsBar.paintSettings.paintColorIcon
                        .setImageDrawable(getResources().getDrawable(R.mipmap.icon_tuya_05));
                ((ProfileCardBinding) mViewBinding).statsBar.paintView.setNewPaintColor(Color.parseColor("#421ACD"));
                ((ProfileCardBinding) mViewBinding).statsBar.paintSettings.paintSizeSeekBar.setProgress(indexProgress + 1);
                ((ProfileCardBinding) mViewBinding).statsBar.paintSettings.paintSizeSeekBar.setProgress(indexProgress - 1);
                break;
            case R.id.tuya_color6:
                ((ProfileCardBinding) mViewBinding).statsBar.paintColorProgress
                        .setBackground(getResources().getDrawable(R.drawable.background_paint_color_06_seled_progress));
                ((ProfileCardBinding) mViewBinding).statsBar.paintSettings.paintColorIcon
                        .setImageDrawable(getResources().getDrawable(R.mipmap.icon_tuya_06));
                ((ProfileCardBinding) mViewBinding).statsBar.paintView.setNewPaintColor(Color.parseColor("#FFFFFF"));
                ((ProfileCardBinding) mViewBinding).statsBar.paintSettings.paintSizeSeekBar.setProgress(indexProgress + 1);
                ((ProfileCardBinding) mViewBinding).statsBar.paintSettings.paintSizeSeekBar.setProgress(indexProgress - 1);
                break;
            case R.id.tuya_color7:
                ((ProfileCardBinding) mViewBinding).statsBar.paintColorProgress
                        .setBackground(getResources().getDrawable(R.drawable.background_paint_color_07_seled_progress));
                ((ProfileCardBinding) mViewBinding).statsBar.paintSettings.paintColorIcon
                        .setImageDrawable(getResources().getDrawable(R.mipmap.icon_tuya_07));
                ((ProfileCardBinding) mViewBinding).statsBar.paintView.setNewPaintColor(Color.parseColor("#000000"));
                ((ProfileCardBinding) mViewBinding).statsBar.paintSettings.paintSizeSeekBar.setProgress(indexProgress + 1);
                ((ProfileCardBinding) mViewBinding).statsBar.paintSettings.paintSizeSeekBar.setProgress(indexProgress - 1);
                break;
            default:
                break;
        }
    }

    /**
     * The callback is attached after show(). The tag list request goes out with a null argument
     * and false, and its result returns to this fragment as HashTagContract.View.
     */
    private void openTagLayout() {
        hashTagBottomSheetDialog = new HashTagBottomSheetDialog();
        hashTagBottomSheetDialog.show(getActivity().getSupportFragmentManager(), "HashTagBottomSheetDialog");
        hashTagBottomSheetDialog.setHashTagCheckCallBack(this);
        hashTagPresenter.getTagTypeSelectList(null, false);
    }

    /**
     * The crop target is cardView's current size. Both dimensions are 0 before the view is laid
     * out, so this must be called after layout.
     */
    private void previewVideo(String path) {
        //裁剪视频路径
        String cuttingVideoPath = FrogVideoEditor.getInstance().generateCropVideoPath(path, ((ProfileCardBinding) mViewBinding).cardView.getWidth(), ((ProfileCardBinding) mViewBinding).cardView.getHeight());
        FrogVideoEditor.getInstance().executeWithArgumentsAsync(cuttingVideoPath, new MyFFmpegCallBack() {
            @Override
            public void completeApplySuccess(String outputPath, int width, int height) {
                // After a crop, mVideoPath and sourceVideoPath point to the same cropped file.
                // Later edits can replace mVideoPath while sourceVideoPath still holds the crop.
                mVideoPath = outputPath;
                sourceVideoPath = mVideoPath;
                mFinalVideoWidth = width;
                mFinalVideoHeight = height;
                ((ProfileCardBinding) mViewBinding).infoLayout.post(() -> onCropSucceeded());
            }

            // Maps the reported value into 48..98 when it is no larger than mDuration. For
            // example, 2500 with mDuration 5000 gives round(2500*50/5000) + 48 = 25 + 48 = 73%.
            private void updateCropPercent(Statistics newStatistics) {
                int cutPercentageT = newStatistics.a();
                if (cutPercentageT > 0) {
                    BigDecimal dd = new BigDecimal(cutPercentageT).multiply(new BigDecimal(50)).divide(new BigDecimal(mDuration), 0, BigDecimal.ROUND_HALF_UP);
                    int cutPercentageResult = Integer.valueOf(dd.toString()) + 48;
                    FLog.e("drawPath", "completePercentage=" + cutPercentageResult);
                    ((ProfileCardBinding) mViewBinding).titleText.setText(cutPercentageResult + "%");
                }
            }

            // Besides the error toast, a failed crop calls backRecordPage(true), so the user is
            // returned to recording instead of being left on an empty editor.
            private void onCropFailed() {
                ((ProfileCardBinding) mViewBinding).infoLayout.setVisibility(View.GONE);
                ((ProfileCardBinding) mViewBinding).loadingAnimation.setVisibility(View.GONE);
                ((ProfileCardBinding) mViewBinding).loadingAnimation.i();
                ((ProfileCardBinding) mViewBinding).loadingAnimation.setProgress(0f);
                ToastUtil.showCustomToastError(getContext(), getContext().getResources().getString(R.string.text_ffmpeg_error));
                backRecordPage(true);
            }

            // The player is released before the new URL is set, so a previous source never keeps
            // playing alongside the cropped clip.
            private void onCropSucceeded() {
                ((ProfileCardBinding) mViewBinding).infoLayout.setVisibility(View.GONE);
                ((ProfileCardBinding) mViewBinding).loadingAnimation.setVisibility(View.GONE);
                ((ProfileCardBinding) mViewBinding).loadingAnimation.i();
                ((ProfileCardBinding) mViewBinding).loadingAnimation.setProgress(0f);
                // viewType moves from its initial 0 to 1 only here, after a successful crop.
                viewType = 1;
                ((ProfileCardBinding) mViewBinding).statsBar.videoPlayer.release();
                ((ProfileCardBinding) mViewBinding).statsBar.videoPlayer.setUrl(mVideoPath);
                ((ProfileCardBinding) mViewBinding).statsBar.videoPlayer.start();
                ((ProfileCardBinding) mViewBinding).statsBar.editToolbar.editToolsLayout.setVisibility(View.VISIBLE);
                ((ProfileCardBinding) mViewBinding).coverImage.setVisibility(View.VISIBLE);
                ((ProfileCardBinding) mViewBinding).playIcon.setVisibility(View.GONE);
                ((ProfileCardBinding) mViewBinding).avatarView.setVisibility(View.GONE);
                ((ProfileCardBinding) mViewBinding).actionBar.actionLeftView.setVisibility(View.GONE);
                ((ProfileCardBinding) mViewBinding).statsBar.editLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void logApply(com.arthenica.ffmpegkit.Log newLog) {
            }

            // The failed output is removed before posting onCropFailed, matching the merge path.
            @Override
            public void completeApplyFail(String outputPath) {
                LanSongFileUtil.deleteFile(outputPath);
                ((ProfileCardBinding) mViewBinding).infoLayout.post(() -> onCropFailed());
            }

            @Override
            public void statisticsApply(Statistics newStatistics) {
                ((ProfileCardBinding) mViewBinding).titleText.post(() -> updateCropPercent(newStatistics));
            }
        });
    }

    /**
     * operation text style
     *
     * @param group     -
     * @param checkedId -
     */
    private void applyTextStyle(RadioGroup group, int checkedId) {
        // Each style id maps to a fixed checkTxtStyle value (radio01→1, radio02→0, radio03→2,
        // radio04→3). radio04 changes the style without re-rendering textPreview.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.radio01:
                checkTxtStyle = 1;
                ((ProfileCardBinding) mViewBinding).toolbar.textPreview.setText(tempDrawStr, 1);
                break;
            case R.id.radio02:
                checkTxtStyle = 0;
                ((ProfileCardBinding) mViewBinding).toolbar.textPreview.setText(tempDrawStr, 0);
                break;
            case R.id.radio03:
                checkTxtStyle = 2;
                ((ProfileCardBinding) mViewBinding).toolbar.textPreview.setText(tempDrawStr, 2);
                break;
            case R.id.radio04:
                checkTxtStyle = 3;
                break;
            default:
                break;
        }
        // Runs for every checked id, including default, so the preview bitmap is rebuilt even when
        // the style is unchanged.
        createPreviewBitmap(tempDrawStr);
    }

    private String correlationSubVideoOff;
    private String superVideoId;

    /**
     * The parameter also overwrites the mVideoPath field. The record and action controls are
     * hidden first. The activity exit is posted 50 ms later, while the upload below starts
     * immediately.
     */
    private void relationUploadVideo(String mVideoPath) {
        this.mVideoPath = mVideoPath;
        EventBus.getDefault().l(new ResultWrapper<>(16258));
        ((ProfileCardBinding) mViewBinding).actionBar.recordButton.setVisibility(View.GONE);
        ((ProfileCardBinding) mViewBinding).actionBar.actionLeftView.setVisibility(View.INVISIBLE);
        ((ProfileCardBinding) mViewBinding).actionBar.actionRightView.setVisibility(View.INVISIBLE);
        ((ProfileCardBinding) mViewBinding).cardView.postDelayed(() -> {
            exitActivity();
        }, 50);

        // Upload is tagged "SUB" and carries correlationSubVideoOff and superVideoId as they are
        // at this moment. Both may still be null if they were never assigned.
        FileUploadManager.getINSTANCE().uploadFile(new VideoLoading(AccountManager.getUserId(getContext()),
                mVideoPath, SendVideoTypeModel.SendVideoDesType.and_relation_video_upload_success.toString(), String.valueOf(mDuration),
                correlationSubVideoOff, superVideoId, "SUB", getParamsJson(), tagValue));
    }

    /**
     * Adds mentions one at a time. Each name is set on mentionMeasureText, and only after the next
     * global layout pass is its sticker added and the following index scheduled. An empty list or
     * an index past the end stops without adding anything.
     */
    private void renderTextView(final List<UserModel> selectData, final int index) {
        if (index >= selectData.size()) {
            return;
        }

        final UserModel userModel = selectData.get(index);
        ((ProfileCardBinding) mViewBinding).statsBar.mentionMeasureText.setText("@" + userModel.getName());
        ((ProfileCardBinding) mViewBinding).statsBar.mentionMeasureText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                FLog.d("sdfsdfj", "onGlobalLayout");
                addMentionToWindow(userModel.getFriendUserId(), userModel.getName());
                // The next listener is registered before this one is removed.
                // removeOnGlobalLayoutListener(this) removes only this instance, so the chain
                // continues.
                renderTextView(selectData, index + 1);
                ((ProfileCardBinding) mViewBinding).statsBar.mentionMeasureText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private int viewType = 0;

    /**
     * The manager and listener are created once and reused. Keeping the same listener object is
     * what lets a later abandon match this request.
     */
    private void requestAudioFocus() {
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        }
        if (mOnAudioFocusListener == null) {
            mOnAudioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    try {
                        Log.i("RecordVideoFragment", "requestAudioFocus, onAudioFocusChange focusChange = " + focusChange);
                        // Every focus change except AUDIOFOCUS_GAIN stops recording, including
                        // transient loss and any unlisted value that falls to default.
                        switch (focusChange) {
                            case AudioManager.AUDIOFOCUS_LOSS: //永久丢失焦点
                                stopRecord();
                                break;
                            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: //暂时失去AudioFocus，但是很快就会重新获得。在这种情况下应该暂停所有已经初始化好的音频的播放，但是他们的状态仍旧维持为“播放”状态。这样当我们重新获得AudioFocus的时候可以恢复音频的播放。
                                stopRecord();
                                break;
                            case AudioManager.AUDIOFOCUS_GAIN:
                                break;
                            default:
                                stopRecord();
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }
        // Failures from the focus request are printed and swallowed, so recording setup continues
        // without audio focus.
        try {
            mAudioManager.requestAudioFocus(mOnAudioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recorder teardown runs before the button, progress bar and flags are reset, so the flags are
     * cleared only after the recorder has stopped.
     */
    private void reset() {
        resetRecord();
        ((ProfileCardBinding) mViewBinding).actionBar.recordButton.pauseRecord();
        ((ProfileCardBinding) mViewBinding).actionBar.recordProgressBar.setProgress(0);
        mEnableStop = false;
        mRecording = false;
        mStartPreview = false;
    }

    /**
     * Order matters: stop, then reset, then release the recorder, and only then give up audio
     * focus.
     */
    private void resetRecord() {
        mRecordProxy.stopRecording();
        mRecordProxy.resetRecording();
        mRecordProxy.releaseRecorder();
        abandonAudioFocus();
    }

    private List<StickerBean> coordinateUserMentionList = new ArrayList<>();

    /**
     * Appends the stored sticker coordinates that match the view's body_tag1 tag. Null coordinates
     * are skipped. For "mentionTag", the view must be a ZoomView, and every mention entry with the
     * same index is added, possibly more than one.
     */
    private void setFrameParams(ArrayList<Object> list, View view) {
        Object tagTag = view.getTag(R.id.body_tag1);
        if (tagTag == "qaTag") {
            if (coordinateQA != null) {
                list.add(coordinateQA);
            }
        } else if (tagTag == "locationTag") {
            if (coordinateLocation != null) {
                list.add(coordinateLocation);
            }
        } else if (tagTag == "impressTag") {
            if (coordinateImpression != null) {
                list.add(coordinateImpression);
            }
        } else if (tagTag == "hashTag") {
            if (coordinateTag != null) {
                list.add(coordinateTag);
            }
        } else if (tagTag == "messageTag") {
            if (coordinateMessageMe != null) {
                list.add(coordinateMessageMe);
            }
        } else if (tagTag == "tiktokTag") {
            if (coordinateTiktok != null) {
                list.add(coordinateTiktok);
            }
        } else if (tagTag == "challengeTag") {
            if (coordinateChallenge != null) {
                list.add(coordinateChallenge);
            }
        } else if (tagTag == "mentionTag") {
            if (coordinateUserMentionList != null) {
                long index = ((ZoomView) view).getIndex();
                for (StickerBean item : coordinateUserMentionList) {
                    if (index == item.getIndex()) {
                        list.add(item);
                    }
                }
            }
        }
    }

    /**
     * Every child of mainTopLayout and videoLayout must be a ZoomView. Any other child type makes
     * the cast throw ClassCastException. The flag is applied to both layouts.
     */
    private void setFrameUnTouch(boolean b) {
        FrameLayout layoutMainTop, layoutVideo;
        layoutMainTop = ((ProfileCardBinding) mViewBinding).statsBar.mainTopLayout;
        layoutVideo = ((ProfileCardBinding) mViewBinding).statsBar.videoLayout;
        for (int index = 0; index < layoutMainTop.getChildCount(); index++) {
            ((ZoomView) layoutMainTop.getChildAt(index)).setDrawMode(b);
        }

        for (int index = 0; index < layoutVideo.getChildCount(); index++) {
            ((ZoomView) layoutVideo.getChildAt(index)).setDrawMode(b);
        }
    }
}
