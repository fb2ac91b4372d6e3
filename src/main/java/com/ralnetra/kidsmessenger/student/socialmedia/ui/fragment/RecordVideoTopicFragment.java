/*
 * Records a short video for a chosen hashtag topic, crops it with FFmpeg, then opens the send
 * screen with the result. Lifecycle callbacks post message 1 (stop the preview and any active
 * recording) or message 2 (re-check permissions and restart the preview) to recordHandle, so
 * preview start and stop go through one handler. A record-button tap passes through a runtime
 * permission request, and switchRecord then toggles between startRecord and stopRecord. The camera
 * view's RecordListener feeds the seek bar and, on finish, calls recordCompleteNext, which
 * launches the crop and resets the recorder. The flags mRecording, mPause and mStartPreview are
 * shared by all these paths.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.arthenica.ffmpegkit.Statistics;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoRecordBinding3;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity.SendVideoActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog.CustomTagDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.MyFFmpegCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.TXFileUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.videoeditor.FrogVideoEditor;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.videoeditor.LanSongFileUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomProgressDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.ComposeRecordBtn;
import com.ralnetra.kidsmessenger.student.socialmedia.util.RomUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.record.util.BitmapUtil;
import com.ralnetra.record.wrapper.RecordCameraView;
import com.ralnetra.record.wrapper.RecordFlags;
import com.ralnetra.record.wrapper.RecordListener;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One instance serves as click listener for every button and as touch listener for the mask layer,
 * so onClick and onTouch switch on the view.
 */
public class RecordVideoTopicFragment extends BaseDBFragment<VideoRecordBinding3> implements View.OnClickListener, View.OnTouchListener {

    private static final String TAG = "RecordVideoFragment";
    private static final int GENERATE_PROGRESS = 3;

    /**
     * Directory under the storage root that getCustomVideoOutputPath creates and writes into.
     */
    private static final String OUTPUT_DIR_NAME = "TXUGC";

    private CustomProgressDialog mCustomProgressDialog;

    private RecordCameraView mRecordProxy;
    private FrameLayout mMaskLayout;

    private SeekBar mSeekBar;

    /**
     * Durations are in milliseconds, read in getData with defaults of 2000 and 29000; the maximum
     * also becomes the seek bar maximum, so reported durations map straight onto its progress.
     */
    private int mMinDuration;
    private int mMaxDuration;

    /**
     * True from startRecord until stopRecord or reset, and checked together with mPause so that
     * only a running, unpaused recording is stopped.
     */
    private boolean mRecording = false;
    /**
     * Guards startCameraPreview so the listener and focus mode are set up once per preview; each
     * stop path clears it so the next start goes through.
     */
    private boolean mStartPreview = false;
    private boolean mPause = false;

    /**
     * Written by startRecord and read later by startPreview as the input of the crop.
     */
    private String mVideoOutputPath;

    private boolean mIsTorchOpen = false;

    private boolean mEnableStop = false;

    /**
     * True selects manual focus with mAutoFocusCallback; false turns on the camera view's
     * automatic focus instead.
     */
    private boolean mTouchFocus = true;

    private AudioManager mAudioManager;

    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusListener;

    /**
     * Last duration reported by the recorder, used as the duration extra for the send screen and
     * as the divisor of the crop progress percentage.
     */
    private long mDuration;

    /**
     * Saved only when the lock is first taken, so a second startRecord cannot overwrite the user's
     * original orientation with the locked one.
     */
    private int mPrevOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    private boolean mOrientationLocked = false;


    /**
     * Callbacks from the camera view; attached in startCameraPreview and detached in
     * releaseRecord.
     */
    private final RecordListener mRecordListener = new RecordListener() {

        @Override
        public void onRecordStart() {
            TrackEventUtil.getInstance().trackScreensByFirebase("Filming_Hashtag_Camera", RecordVideoTopicFragment.this.getClass().getSimpleName());
        }

        @Override
        public void onRecordProgressing(long duration) {
            // Every progress tick stores the duration and moves the seek bar; because the bar's
            // max is mMaxDuration, 14500 ms of a 29000 ms limit shows as half full.
            mDuration = duration;
            mEnableStop = true;
            mSeekBar.setProgress((int) duration);
        }

        @Override
        public void onRecordFinished() {
            // The dialog was shown by switchRecord when the user stopped, and it is closed here
            // before the crop overlay appears.
            mCustomProgressDialog.dismiss();
            recordCompleteNext();
        }
    };

    private BaseDBActivity mainActivity;
    private long mLastClickTime;
    private ComposeRecordBtn mComposeRecordBtn;
    private String channel;
    private ImageView btnSwitchTag;

    private Camera.AutoFocusCallback mAutoFocusCallback = (success, camera) -> {
        // Only logs whether focusing succeeded; nothing else depends on the result.
        Log.e("AutoFocusCallback", "对焦" + success);
    };
    private TextView tvPermissionGet;
    private FrameLayout tvSubDetailBG;
    private TextView tvSubDetail;

    @SuppressLint("HandlerLeak")
    private final Handler recordHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Message 1 stops the preview first, then ends an active recording, then
                    // pauses music.
                    mRecordProxy.stopCameraPreview();
                    mStartPreview = false;

                    if (mIsTorchOpen) {
                        mIsTorchOpen = false;
                    }
                    if (mRecording && !mPause) {
                        stopRecord();
                    }
                    mRecordProxy.pauseMusic();
                    break;
                case 2:

                    // Message 2 restarts the preview unless the host is a MainActivity whose
                    // current selection is not index 2; a host of any other type, or no host,
                    // always restarts.
                    boolean needReset = false;
                    if (mainActivity != null) {
                        if (mainActivity instanceof MainActivity) {
                            int current = ((MainActivity) mainActivity).getCurrentSelection();
                            if (current == 2) {
                                needReset = true;
                            }
                        } else {
                            needReset = true;
                        }
                    } else {
                        needReset = true;
                    }


                    if (needReset) {
                        // Below Android M there are no runtime permissions, so the preview starts
                        // at once.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            tvPermissionGet.setVisibility(View.GONE);
                            startCameraPreview();
                        } else {
                            if (isAllGranted()) {
                                // When initMiuiPermission returns false, isMIUI is set true and
                                // the permission prompt stays visible instead of starting the
                                // preview.
                                if (initMiuiPermission()) {
                                    tvPermissionGet.setVisibility(View.GONE);
                                    startCameraPreview();
                                } else {
                                    isMIUI = true;
                                    tvPermissionGet.setVisibility(View.VISIBLE);
                                }
                            } else {
                                isMIUI = false;
                                tvPermissionGet.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Collects whichever of camera and microphone permission is missing and requests only those
     * with request code 100; it returns false whenever a request was made, so callers only proceed
     * when both were already granted, and the user's answer arrives asynchronously.
     */
    private boolean hasPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            int permissionCheck = ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.CAMERA);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            permissionCheck = ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.RECORD_AUDIO);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (permissions.size() != 0) {
                ActivityCompat
                        .requestPermissions(
                                mainActivity,
                                permissions.toArray(new String[0]),
                                100
                        );
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a path named from a millisecond timestamp, so two calls within the same second still
     * give different file names; mkdir creates only the last directory, so the storage root must
     * already exist.
     */
    private String getCustomVideoOutputPath() {
        String pathDir;

        long curTime = System.currentTimeMillis();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmssSSS");
        Date curDate = new Date(curTime);
        String curTimeStr = formatter.format(curDate);

        pathDir = RomUtils.getSDPath(mainActivity) + File.separator + OUTPUT_DIR_NAME;

        File outDir = new File(pathDir);
        if (!outDir.exists()) {
            outDir.mkdir();
        }
        return pathDir + File.separator + "AND_TXUGC_" + curTimeStr + ".mp4";
    }

    private String getCustomVideoPartFolder() {
        // Only builds the path string; no directory is created here.
        return RomUtils.getSDPath(mainActivity) + File.separator + "txrtmp" + File.separator + "UGCParts";
    }

    /**
     * Unlocks orientation before resetting the recorder, then clears the button, seek bar and
     * state flags so the next tap starts a fresh recording.
     */
    private void reset() {
        unlockOrientation();
        resetRecord();
        mComposeRecordBtn.pauseRecord();
        mSeekBar.setProgress(0);
        mEnableStop = false;
        mRecording = false;
        mStartPreview = false;
    }

    private void unlockOrientation() {
        // Does nothing when no lock is held, so stopRecord and reset can both call it without
        // restoring twice.
        if (mOrientationLocked) {
            mOrientationLocked = false;
            mainActivity.setRequestedOrientation(mPrevOrientation);
        }
    }

    private void abandonAudioFocus() {
        // Skips the call when focus was never requested, and swallows any failure so cleanup
        // continues.
        try {
            if (null != mAudioManager && null != mOnAudioFocusListener) {
                mAudioManager.abandonAudioFocus(mOnAudioFocusListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resetRecord() {
        mRecordProxy.pauseMusic();
        mRecordProxy.stopCameraPreview();
        // Discards every recorded segment, so anything not yet turned into the output file is
        // lost.
        mRecordProxy.deleteAllSegments();
        abandonAudioFocus();
    }

    private void releaseRecord() {
        if (null != mSeekBar) {
            mSeekBar.setProgress(0);
        }
        // The listener is detached first so the recorder reports no progress or finish into a
        // fragment being torn down.
        mRecordProxy.setListener(null);
        mRecordProxy.resetRecording();
        mStartPreview = false;
    }

    private void back() {
        // With no active recording this resets; then, since mPause is false, stopRecord also runs,
        // so a non-recording call does both.
        if (!mRecording) {
            resetRecord();
        }

        if (mPause) {
            resetRecord();
        } else {
            stopRecord();
        }
    }

    private void getData() {
        // With no intent the durations stay 0 and the seek bar maximum is left unchanged.
        Intent intent = mainActivity.getIntent();
        if (null == intent) {
            Log.e(TAG, "intent is null");
            return;
        }
        mMinDuration = intent.getIntExtra("record_config_min_duration", 2000);
        mMaxDuration = intent.getIntExtra("record_config_max_duration", 29000);
        mSeekBar.setMax(mMaxDuration);

        channel = intent.getStringExtra("channel");
        tagId = intent.getStringExtra("tagId");
        tagValue = intent.getStringExtra("tagValue");
        tagName = intent.getStringExtra("tagName");
        // Falls back to the add_hash string when no tag name was passed.
        tvTopicName.setText(TextUtils.isEmpty(tagName) ? getActivity().getResources().getString(R.string.add_hash) : tagName);

    }

    private void handlePermissionResult(Boolean permission) throws Exception {
        // A grant goes straight to switchRecord, so the same tap that asked for permission also
        // starts or stops recording.
        if (permission) {
            tvPermissionGet.setVisibility(View.GONE);
            switchRecord();
        } else {
            tvPermissionGet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must run before getData and initPermission, which use the views found here.
     */
    private void initViews(View root) {
        tvPermissionGet = (TextView) root.findViewById(R.id.tv_permission_get);
        tvPermissionGet.setOnClickListener(this);
        root.findViewById(R.id.img_diss).setOnClickListener(this);
        tvTopicName = root.findViewById(R.id.tv_topic_name);
        tvTopicName.setVisibility(View.VISIBLE);
        tvTopicName.setOnClickListener(this);
        btnSwitchTag = root.findViewById(R.id.btn_switch_tag);
        btnSwitchTag.setOnClickListener(this);
        mRecordProxy = root.findViewById(R.id.video_view);
        mMaskLayout = root.findViewById(R.id.mask);
        mMaskLayout.setOnTouchListener(this);
        tvSubDetail = root.findViewById(R.id.tv_sub_detail);
        tvSubDetailBG = root.findViewById(R.id.tv_sub_detail_bg);
        tvSubDetailBG.setOnClickListener(this);
        mSeekBar = root.findViewById(R.id.seekbar);
        // The progress dialog is made once and cannot be cancelled, so the user cannot dismiss it
        // while a stopped recording is being finished.
        mCustomProgressDialog = new CustomProgressDialog();
        mCustomProgressDialog.createLoadingDialog(mainActivity, "");
        mCustomProgressDialog.setCancelable(false);
        mCustomProgressDialog.setCanceledOnTouchOutside(false);
        // The record button is taken from each new layout, so a re-created view gets the click
        // listener.
        mComposeRecordBtn = root.findViewById(R.id.compose_record_btn);
        mComposeRecordBtn.setOnClickListener(this);
        root.findViewById(R.id.btn_switch_camera).setOnClickListener(this);
    }

    private void requestAudioFocus() {
        // The manager and listener are created lazily and reused, so abandonAudioFocus releases
        // the same listener that was registered.
        if (null == mAudioManager) {
            mAudioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        }

        if (null == mOnAudioFocusListener) {
            mOnAudioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    try {
                        Log.i(TAG, "requestAudioFocus, onAudioFocusChange focusChange = " + focusChange);

                        // Any focus change other than a gain, including permanent and transient
                        // loss, stops the recording; a gain is ignored.
                        switch (focusChange) {
                            case AudioManager.AUDIOFOCUS_LOSS: // 失去焦点
                                stopRecord();
                                break;

                            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: // 短暂性丢失焦点
                                stopRecord();
                                break;
                            case AudioManager.AUDIOFOCUS_GAIN: // 获取焦点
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

        try {
            mAudioManager.requestAudioFocus(mOnAudioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startCameraPreview() {

        // A second call while the preview is already marked as started returns without touching
        // the camera.
        if (mStartPreview) {
            return;
        }
        mStartPreview = true;

        mRecordProxy.setListener(mRecordListener);
        // Auto focus is the inverse of mTouchFocus; with touch focus on, the manual focus callback
        // is attached instead.
        mRecordProxy.setFocusAuto(!mTouchFocus);
        if (mTouchFocus) {
            mRecordProxy.setFocusManual(mAutoFocusCallback);
        }
        // Restarted after the focus is set: the restart reopens the camera on a thread of its own.
        mRecordProxy.startPreview();
    }

    /**
     * Locks the screen to its current orientation before recording starts, so a rotation cannot
     * restart the activity in the middle of a clip.
     */
    private void startRecord() {
        if (!mOrientationLocked) {
            mPrevOrientation = mainActivity.getRequestedOrientation();
            mOrientationLocked = true;
        }
        // In landscape the display rotation decides the lock: 90 gives landscape, 270 reverse
        // landscape, and 0 or 180 leave the requested orientation unchanged; any other
        // configuration is locked to portrait.
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            int screenOrientation = mainActivity.getWindowManager().getDefaultDisplay().getRotation();
            switch (screenOrientation) {
                case Surface.ROTATION_90:
                    mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                case Surface.ROTATION_270:
                    mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    break;
                default:
                    break;
            }
        } else {
            mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // A new output path is taken for each recording, and startPreview later reads it as the
        // crop input.
        mVideoOutputPath = TXFileUtils.getInstance().getCustomVideoOutputPath(getContext());

        mRecordProxy.startRecord(mVideoOutputPath, mMaxDuration, mMinDuration, 100);

        mComposeRecordBtn.startRecord();
        mRecording = true;
        mPause = false;
        // Audio focus is requested after recording starts, and later focus loss stops it through
        // the listener built in requestAudioFocus.
        requestAudioFocus();
        mEnableStop = false;
    }

    /**
     * Clears the recording flags, then releases the orientation lock and audio focus taken by
     * startRecord.
     */
    private void stopRecord() {
        mRecordProxy.pauseMusic();
        mRecordProxy.stopRecord();
        mRecording = false;
        mPause = false;
        unlockOrientation();
        abandonAudioFocus();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_topic_video_record;
    }

    protected void getPreviewIntent(String videoOutputPath) {
        // Runs a crop command sized to the root view's current width and height; every callback
        // posts to a view, so UI work runs on the main thread.
        FrogVideoEditor.getInstance().executeWithArgumentsAsync(FrogVideoEditor.getInstance().generateCropVideoPath(videoOutputPath, mViewBinding.getRoot().getWidth(), mViewBinding.getRoot().getHeight()), new MyFFmpegCallBack() {

            @Override
            public void statisticsApply(Statistics fFmpegStatistics) {
                mViewBinding.videoLayout.tvProgress.post(
                        () -> updateGenerateProgress(fFmpegStatistics)
                );
            }

            @Override
            public void completeApplyFail(String outputPath) {
                // A failed output file is deleted before the failure is shown.
                LanSongFileUtil.deleteFile(outputPath);
                mViewBinding.videoLayout.constraintRoot.post(
                        () -> showGenerateFailed()
                );
            }

            @Override
            public void completeApplySuccess(String outputPath, int videoWidth, int videoHeight) {
                mViewBinding.videoLayout.constraintRoot.post(
                        () -> onGenerateSuccess(outputPath, videoWidth, videoHeight)
                );
            }

            @Override
            public void logApply(com.arthenica.ffmpegkit.Log fFmpegLog) {


            }

            // Hides the crop overlay, shows an error, stops the preview through message 1, resets
            // the recorder, then calls onResume, which posts message 2 to restart the preview.
            private void showGenerateFailed() {
                mViewBinding.videoLayout.constraintRoot.setVisibility(View.GONE);
                mViewBinding.videoLayout.videoLayout.setVisibility(View.GONE);
                mViewBinding.videoLayout.videoLayout.cancelAnimation();
                mViewBinding.videoLayout.videoLayout.setProgress(0.0f);
                ToastUtil.showCustomToastError(getContext(), getContext().getResources().getString(R.string.text_ffmpeg_error));
                stopRecordVideo();
                reset();
                onResume();
            }

            private void onGenerateSuccess(String path, int videoWidth, int videoHeight) {
                mViewBinding.videoLayout.constraintRoot.setVisibility(View.GONE);
                mViewBinding.videoLayout.videoLayout.setVisibility(View.GONE);
                mViewBinding.videoLayout.videoLayout.cancelAnimation();
                mViewBinding.videoLayout.videoLayout.setProgress(0.0f);


                Intent intent = new Intent(mainActivity, SendVideoActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("path", path);

                // The cover path swaps ".mp4" for ".jpg", so "/x/clip.mp4" gives "/x/clip.jpg";
                // every occurrence of ".mp4" in the path is replaced.
                String coverImagePath = path.replace(".mp4", ".jpg");
                BitmapUtil.saveJpeg(BitmapUtil.extractFirstFrame(path), coverImagePath);
                intent.putExtra("coverpath", coverImagePath);
                // The tag fields travel with the video, so a tag chosen in the dialog reaches the
                // send screen.
                intent.putExtra("duration", mDuration);
                intent.putExtra("finalVideoWidth", videoWidth);
                intent.putExtra("finalVideoHeight", videoHeight);
                intent.putExtra("newTagId", tagId);
                intent.putExtra("newTagValue", tagValue);
                intent.putExtra("newTagName", tagName);

                SendVideoActivity.startThis(intent, mainActivity);
            }

            // Scales FFmpeg's processed time against the recorded duration to at most about 98
            // percent, rounding half up; for example, 5000 ms processed of a 10000 ms clip gives
            // 5000 × 98 / 10000 = 49%.
            private void updateGenerateProgress(Statistics fFmpegStatistics) {
                int timeInMilliseconds = fFmpegStatistics.getTime();

                // Statistics with no processed time yet leave the previous text in place.
                if (timeInMilliseconds > 0) {
                    BigDecimal decimalTime = new BigDecimal(timeInMilliseconds);
                    BigDecimal max = new BigDecimal(98);
                    BigDecimal hundred = new BigDecimal(mDuration);
                    BigDecimal result = decimalTime.multiply(max).divide(hundred, 0, BigDecimal.ROUND_HALF_UP);


                    int completePercentage = Integer.valueOf(result.toString());
                    FLog.e("drawPath", "completePercentage=" + completePercentage);
                    mViewBinding.videoLayout.tvProgress.setText(completePercentage + "%");
                }
            }

        });
    }

    /**
     * Public entry point that posts message 1, so the stop runs through the same handler as
     * onPause.
     */
    public void stopRecordVideo() {
        recordHandle.sendEmptyMessage(1);
    }

    /**
     * Public entry point that posts message 2, re-checking permissions and restarting the preview.
     */
    public void resumeRecordVideo() {
        recordHandle.sendEmptyMessage(2);
    }

    /**
     * Showing the overlay also marks the fragment as busy, because isLoading reads this
     * visibility.
     */
    protected void startPreview() {
        mViewBinding.videoLayout.constraintRoot.setVisibility(View.VISIBLE);
        mViewBinding.videoLayout.videoLayout.setVisibility(View.VISIBLE);
        mViewBinding.videoLayout.videoLayout.setProgress(0.0f);
        mViewBinding.videoLayout.tvProgress.setText("");
        mViewBinding.videoLayout.videoLayout.playAnimation();
        // The editor's output size is set to 720 by 1280 before the crop command is built.
        FrogVideoEditor.getInstance().setVideoWidth(720).setVideoHeight(1280);
        getPreviewIntent(mVideoOutputPath);
    }

    /**
     * The crop is launched asynchronously first, and reset then clears the recorder while the crop
     * runs; mVideoOutputPath has already been read by then.
     */
    protected void recordCompleteNext() {
        startPreview();
        reset();
    }

    /**
     * Overlay visibility doubles as the busy flag, blocking a new recording while a crop is
     * running.
     */
    private boolean isLoading() {
        return mViewBinding.videoLayout.constraintRoot.getVisibility() == View.VISIBLE;
    }

    /**
     * Taps less than 200 ms after the last accepted tap are ignored; for example, an accepted tap
     * at 1000 ms blocks a tap at 1150 ms, while one at 1300 ms goes through.
     */
    private void switchRecord() {
        long curTime = System.currentTimeMillis();
        if (curTime - mLastClickTime < 200) {
            return;
        }
        if (mRecording) {
            // A stop is ignored until the camera view reports isDurationReached, and such a tap
            // does not move mLastClickTime.
            if (!mRecordProxy.isDurationReached()) {
                return;
            }
            // The dialog stays up until onRecordFinished closes it.
            mCustomProgressDialog.show();
            stopRecord();
            mComposeRecordBtn.pauseRecord();
        } else {
            if (!isLoading()) {
                startRecord();
            }
        }
        mLastClickTime = curTime;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.compose_record_btn:
                // Each tap asks for both permissions again; the result reaches
                // handlePermissionResult, which only records on a grant.
                mainActivity.mRxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).subscribe(permission -> {
                    handlePermissionResult(permission);
                });
                break;
            case R.id.btn_switch_tag:
                // The dialog opens with the current tagTypeId, and a saved choice replaces all
                // five tag fields before the banner is refreshed.
                new CustomTagDialog(mainActivity, tagTypeId).saveItemClickLinsener(new CustomTagDialog.SaveItemClick() {
                    @Override
                    public void click(String tagTypeId1, String tagId1, String tagName1, String tagValue1, String tagSubDetails1) {
                        tagTypeId = tagTypeId1;
                        tagId = tagId1;
                        tagName = tagName1;
                        tagValue = tagValue1;
                        tagSubDetails = tagSubDetails1;
                        setTagSubDetails();
                    }
                }).show();
                break;
            case R.id.img_diss:
                mainActivity.finish();
                break;
            case R.id.btn_switch_camera:
                // The camera choice lives in the shared RecordFlags instance, so it persists
                // beyond this fragment; the torch is marked off because the reopened camera starts
                // without it.
                RecordFlags.getInstance().useFrontCamera = !RecordFlags.getInstance().useFrontCamera;
                mIsTorchOpen = false;
                mRecordProxy.resetCameraAsync();
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change stops an active recording, because the orientation lock may no
        // longer hold.
        if (mRecording && !mPause) {
            stopRecord();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host is cached here and cast to BaseDBActivity, so every later use of mainActivity
        // needs onCreate to have run.
        mainActivity = (BaseDBActivity) getActivity();
    }

    @Override
    public void onDestroy() {
        releaseRecord();
        mRecordProxy.resetRecording();
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment pauses recording on the camera view, and showing it resumes.
        mRecordProxy.setRecordingPaused(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        mRecordProxy.onPause();
        // The record button's listener is removed while paused so a tap cannot start recording,
        // and onResume puts it back.
        mComposeRecordBtn.setOnClickListener(null);
        recordHandle.sendEmptyMessage(1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 10000, used by initPermission, is handled here.
        if (requestCode == 10000) {
            boolean allGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                tvPermissionGet.setVisibility(View.GONE);
                startCameraPreview();
            } else {
                isMIUI = false;
                tvPermissionGet.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackEventUtil.getInstance().trackScreensByFirebase("Camera_HashtagPage", getClass().getSimpleName());
        mComposeRecordBtn.setOnClickListener(this);
        // Message 2 re-checks permissions each time the fragment comes back and restarts the
        // preview when allowed.
        recordHandle.sendEmptyMessage(2);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view's preview is started directly, then startCameraPreview runs only when both
        // permissions are already held.
        mRecordProxy.startPreview();
        if (hasPermission()) {
            startCameraPreview();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view == mMaskLayout) {
            // Only multi-finger gestures reach the camera view; single touches are consumed and
            // dropped because this always returns true.
            if (motionEvent.getPointerCount() >= 2) {
                mRecordProxy.onTouchEvent(motionEvent);
            }
        }
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mRecordProxy != null) {
            // The null check covers calls that arrive before initViews has found the camera view.
            mRecordProxy.setRecordingActive(isVisibleToUser);
        }
    }

    @Override
    protected void initView(View rootView) {
        // Keeps the screen on and turns it on while this screen is shown; views are bound before
        // getData and initPermission use them.
        mainActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        mainActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initViews(rootView);
        getData();
        initPermission();
    }


    @Override
    protected void getIntentExtras(Bundle bundle) {

    }

    private String tagId, tagValue, tagName;
    public String tagTypeId;
    private TextView tvTopicName;

    /**
     * Shows the tag name when there is one and a sub-detail banner, with a default line when no
     * details are set; the banner hides itself after 3000 ms.
     */
    public void setTagSubDetails() {
        tvTopicName.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(tagName)) {
            tvTopicName.setText(tagName);
        }
        tvSubDetail.setText(TextUtils.isEmpty(tagSubDetails) ? "Get to school and invite your classmate to join!" : tagSubDetails);

        tvSubDetailBG.setVisibility(View.VISIBLE);
        SampleApplication.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                tvSubDetailBG.setVisibility(View.GONE);
            }
        }, 3000);
    }

    public String tagSubDetails;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * On Android M and up with both permissions granted, the preview starts directly, or through
     * the initMiuiPermission check when isMIUI() holds; otherwise both permissions are requested
     * with code 10000 and onRequestPermissionsResult takes over.
     */
    public void initPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isAllGranted()) {
                if (isMIUI()) {
                    if (initMiuiPermission()) {
                        tvPermissionGet.setVisibility(View.GONE);
                        startCameraPreview();
                    } else {
                        isMIUI = true;
                        tvPermissionGet.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvPermissionGet.setVisibility(View.GONE);
                    startCameraPreview();
                }

            } else {
                ActivityCompat
                        .requestPermissions(mainActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 10000);
            }
        } else {
            tvPermissionGet.setVisibility(View.GONE);
            startCameraPreview();
        }
    }
}
