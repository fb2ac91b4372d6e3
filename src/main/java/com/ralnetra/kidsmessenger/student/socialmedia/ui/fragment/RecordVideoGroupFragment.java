/*
 * Records a short camera video inside a fragment, then crops it and hands it to a sending screen.
 * Permission checks decide when the camera preview starts. The record button toggles between
 * starting and stopping a recording, and the record listener feeds progress to a seek bar. When
 * recording finishes, the listener starts an asynchronous crop whose success callback opens the
 * send activity with the path, a cover image, the duration and the channel. Lifecycle hooks post
 * messages 1 and 2 to a handler that pauses or restarts the preview, and the screen orientation
 * stays pinned from start of recording until it stops or resets.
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
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.arthenica.ffmpegkit.Statistics;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ComposeRecordBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity.SendVideoActivity;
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
import com.nortenia.util.util.GALogger;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecordVideoGroupFragment extends BaseDBFragment<ComposeRecordBinding> implements View.OnClickListener, View.OnTouchListener {
    private static final String TAG = "RecordVideoFragment";
    /**
     * Used both as the folder name and inside the file name, giving paths like
     * .../TXUGC/AND_TXUGC_<time>.mp4.
     */
    private static final String OUTPUT_DIR_NAME = "TXUGC";
    private RecordCameraView mRecordProxy;
    private FrameLayout mMaskLayout;
    private SeekBar mSeekBar;
    /**
     * Durations are in milliseconds, read in getData with defaults of 2000 and 29000; they stay 0
     * when the host intent is null.
     */
    private int mMinDuration;
    private int mMaxDuration;
    private boolean mRecording = false;
    /**
     * Guards startCameraPreview against running twice; releaseRecord, reset and handler message 1
     * clear it so the preview can be started again.
     */
    private boolean mStartPreview = false;
    /**
     * Checked together with mRecording so that a stop is issued only for a recording that is
     * running and not paused.
     */
    private boolean mPause = false;
    private boolean mIsTorchOpen = false;
    private boolean mEnableStop = false;
    /**
     * A fresh path is taken on each startRecord; startPreview later uses it as the input for the
     * crop.
     */
    private String mVideoOutputPath;
    /**
     * The true default holds only if no intent is found, because getData overrides it with an
     * extra that defaults to false.
     */
    private boolean mTouchFocus = true;
    private BaseDBActivity mainActivity;
    private AudioManager mAudioManager;
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusListener;
    private CustomProgressDialog mCustomProgressDialog;
    private ComposeRecordBtn mComposeRecordBtn;
    private TextView tvPermissionGet;
    private ImageView img01, img02;
    private View mView;
    /**
     * Last progress value reported by the recorder; it is the denominator of the crop percentage
     * and is also passed on as the "duration" extra.
     */
    private long mDuration;
    public int tagTypeId;
    public String tagSubDetails;
    /**
     * Read from the intent; it selects which tracking events fire and whether the two overlay
     * images are sized and shown.
     */
    private String channel;
    /**
     * The orientation is saved only when no lock is active, so a second start cannot overwrite the
     * saved value with an already pinned one.
     */
    private boolean mOrientationLocked = false;
    private int mSavedOrientation;

    /**
     * Installed by startCameraPreview and removed by releaseRecord, so callbacks stop once the
     * fragment is destroyed.
     */
    private final RecordListener mRecordListener = new RecordListener() {
        @Override
        public void onRecordProgressing(long milliSecond) {
            // Stored before the null check, so the duration is kept even when the seek bar is
            // missing.
            mDuration = milliSecond;
            if (mSeekBar == null) {
                return;
            }
            // The seek bar max equals mMaxDuration, so milliseconds map directly: 14500 ms of a
            // 29000 ms limit fills half the bar.
            mSeekBar.setProgress((int) milliSecond);
            mEnableStop = true;
        }

        @Override
        public void onRecordFinished() {
            // This dialog was shown by switchRecord when the stop was requested; it is dismissed
            // before the crop begins.
            mCustomProgressDialog.dismiss();
            recordCompleteNext();
        }

        @Override
        public void onRecordStart() {
            if ("groupInvitee2Channel".equals(channel) || "groupInviteeChannel".equals(channel)) {
                TrackEventUtil.getInstance().trackScreensByFirebase(
                        "Filming_PartyVideoList_VideoPlay_Camera", RecordVideoGroupFragment.this.getClass().getSimpleName());
            }
        }
    };

    /**
     * startPreview only launches the crop asynchronously, so reset runs right away and does not
     * wait for the crop to finish.
     */
    protected void recordCompleteNext() {
        startPreview();
        reset();
    }

    /**
     * Used only when touch focus is on; it just logs whether focusing succeeded.
     */
    private Camera.AutoFocusCallback mAutoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            Log.e("AutoFocusCallback", "对焦" + success);
        }
    };

    // 1: pause camera and recording, 2: check permissions and restart the preview
    @SuppressLint("HandlerLeak")
    private final Handler recordHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    // The preview is stopped first, and the torch flag is dropped because the
                    // stopped camera no longer holds that state.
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
                    // Counts as alive unless the host is a MainActivity whose current selection is
                    // not 2; a null or other host counts as alive. A MainActivity on selection 0
                    // gives false, so the preview is not restarted.
                    boolean isAlive = mainActivity != null && mainActivity instanceof MainActivity && ((MainActivity) mainActivity).getCurrentSelection() != 2 ? false : true;
                    if (isAlive) {
                        // Below API 23 there are no runtime permission checks, so the preview
                        // starts directly.
                        if (Build.VERSION.SDK_INT < 23) {
                            tvPermissionGet.setVisibility(View.GONE);
                            startCameraPreview();
                        } else {
                            // isMIUI records which check raised the permission prompt: true when
                            // initMiuiPermission() fails after the runtime grants pass, false when
                            // the runtime grants are missing.
                            if (isAllGranted()) {
                                if (!initMiuiPermission()) {
                                    isMIUI = true;
                                    tvPermissionGet.setVisibility(View.VISIBLE);
                                } else {
                                    tvPermissionGet.setVisibility(View.GONE);
                                    startCameraPreview();
                                }
                            } else {
                                isMIUI = false;
                                tvPermissionGet.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    break;
                default:
            }
        }
    };

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A running recording is stopped here; stopRecord also releases the orientation lock taken
        // by startRecord.
        super.onConfigurationChanged(newConfig);
        if (mRecording && !mPause) {
            stopRecord();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a BaseDBActivity or the cast throws; it is taken here so initView and
        // the permission checks can use it.
        mainActivity = (BaseDBActivity) getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (hasPermission()) {
            startCameraPreview();
            mRecordProxy.startPreview();
        }
        GALogger.d("DevTag", "Topic_onStart");
    }

    @Override
    public void onPause() {
        super.onPause();
        // The record button is detached so taps during the pause cannot start a recording; message
        // 1 then stops the preview.
        mRecordProxy.onPause();
        mComposeRecordBtn.setOnClickListener(null);
        recordHandle.sendEmptyMessage(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        if ("groupInvitee2Channel".equals(channel)
                || "groupInviteeChannel".equals(channel)) {
            TrackEventUtil.getInstance()
                    .trackScreensByFirebase("Camera_PartyVideoList_VideoPlay", getClass().getSimpleName());
        }
        // The seek bar is shown again because reset hides it, and the button is reattached after
        // switchRecord or onPause removed it.
        mSeekBar.setVisibility(View.VISIBLE);
        mComposeRecordBtn.setOnClickListener(this);
        recordHandle.sendEmptyMessage(2);


    }


    @Override
    public void onDestroy() {
        // Runs before super so the listener is detached and the recorder reset while the fragment
        // is still intact.
        releaseRecord();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // 10000 matches the request in initPermission; results for code 100 from hasPermission
            // fall to default and change nothing.
            case 10000: {
                boolean all_granted = true;
                for (int res : grantResults) {
                    if (res != PackageManager.PERMISSION_GRANTED) {
                        all_granted = false;
                        break;
                    }
                }
                if (all_granted) {
                    tvPermissionGet.setVisibility(View.GONE);
                    startCameraPreview();
                } else {
                    isMIUI = false;
                    tvPermissionGet.setVisibility(View.VISIBLE);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_group_video_record2;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }


    /**
     * Screen flags keep the display on while filming. initViews must run before getData, which
     * writes the seek bar max and image sizes, and initPermission comes last so the preview starts
     * with the focus mode already read.
     */
    @Override
    protected void initView(View view) {
        mainActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        mainActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initViews(view);
        getData();

        initPermission();
    }

    /**
     * Three outcomes: the preview starts, the permission prompt text is shown, or a runtime
     * request with code 10000 is made whose answer arrives in onRequestPermissionsResult.
     */
    public void initPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (isAllGranted()) {
                // Unlike handler message 2, the extra initMiuiPermission check runs here only when
                // isMIUI() is true.
                if (isMIUI() && !initMiuiPermission()) {
                    isMIUI = true;
                    tvPermissionGet.setVisibility(View.VISIBLE);
                } else {
                    tvPermissionGet.setVisibility(View.GONE);
                    startCameraPreview();
                }
            } else {
                String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
                ActivityCompat.requestPermissions(mainActivity, permissions, 10000);
            }
        } else {
            tvPermissionGet.setVisibility(View.GONE);
            startCameraPreview();
        }
    }

    /**
     * Collects only the permissions still missing, so a single request asks for just those; an
     * empty list means both are granted.
     */
    private boolean hasPermission() {
        boolean has = true;
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> permissions = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(mainActivity, permissions.toArray(new String[0]), 100);
                has = false;
            }
        }
        return has;
    }

    private void back() {
        if (!mRecording) {
            resetRecord();
        }
        if (mPause) {
            resetRecord();
        } else {
            stopRecord();
        }
    }

    /**
     * Every view reference is looked up from the given view, so this must run before anything
     * touches the seek bar, images or recorder.
     */
    private void initViews(View view) {
        tvPermissionGet = (TextView) view.findViewById(R.id.tv_permission_get);
        tvPermissionGet.setOnClickListener(this);
        view.findViewById(R.id.img_diss).setOnClickListener(this);
        mView = view.findViewById(R.id.view);
        mRecordProxy = (RecordCameraView) view.findViewById(R.id.video_view);
        mMaskLayout = (FrameLayout) view.findViewById(R.id.mask);
        mMaskLayout.setOnTouchListener(this);
        mSeekBar = (SeekBar) view.findViewById(R.id.seekbar);
        img01 = (ImageView) view.findViewById(R.id.img01);
        img02 = (ImageView) view.findViewById(R.id.img02);
        // The dialog cannot be cancelled by the user, so only onRecordFinished dismisses it once
        // shown.
        mCustomProgressDialog = new CustomProgressDialog();
        mCustomProgressDialog.createLoadingDialog(mainActivity, "");
        mCustomProgressDialog.setCancelable(false);
        mCustomProgressDialog.setCanceledOnTouchOutside(false);
        // The button is taken from each new view, so a view built again keeps a working button.
        mComposeRecordBtn = (ComposeRecordBtn) view.findViewById(R.id.compose_record_btn);
        mComposeRecordBtn.setOnClickListener(this);
        view.findViewById(R.id.btn_switch_camera).setOnClickListener(this);
    }

    private void releaseRecord() {
        if (mSeekBar != null) {
            mSeekBar.setProgress(0);
        }
        mRecordProxy.setListener(null);
        mRecordProxy.resetRecording();
        mStartPreview = false;
    }


    /**
     * Pins the orientation the screen currently has so that rotating during filming cannot change
     * it. In landscape with rotation 0 or 180 no new orientation is requested, and portrait always
     * pins to plain portrait.
     */
    private void startRecord() {
        if (!mOrientationLocked) {
            mSavedOrientation = mainActivity.getRequestedOrientation();
            mOrientationLocked = true;
        }
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            int rotation = mainActivity.getWindowManager().getDefaultDisplay()
                    .getRotation();
            switch (rotation) {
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
        // A new output path is taken for each recording; the max and min durations bound its
        // length.
        mVideoOutputPath = TXFileUtils.getInstance().getCustomVideoOutputPath(getContext());
        mRecordProxy.startRecord(mVideoOutputPath, mMaxDuration, mMinDuration, 100);
        mComposeRecordBtn.startRecord();
        mRecording = true;
        mPause = false;
        // Audio focus is requested after recording starts; losing it later stops the recording
        // through the focus listener.
        requestAudioFocus();
        mEnableStop = false;
    }

    /**
     * Clears the recording flags, gives up audio focus and restores the saved orientation.
     */
    private void stopRecord() {
        mRecordProxy.pauseMusic();
        mRecordProxy.stopRecord();
        mRecording = false;
        mPause = false;
        abandonAudioFocus();
        releaseOrientationLock();
    }

    /**
     * The flag makes this idempotent: stopRecord and reset may both call it, and the second call
     * does nothing.
     */
    private void releaseOrientationLock() {
        if (mOrientationLocked) {
            mOrientationLocked = false;
            mainActivity.setRequestedOrientation(mSavedOrientation);
        }
    }

    /**
     * Stops the preview and deletes every recorded segment but leaves the flags unchanged; reset
     * clears those.
     */
    private void resetRecord() {
        mRecordProxy.pauseMusic();
        mRecordProxy.stopCameraPreview();
        mRecordProxy.deleteAllSegments();
        abandonAudioFocus();
    }

    /**
     * While recording, taps are ignored until the recorder reports its duration reached. On stop,
     * the dialog is shown and the button is detached until onResume reattaches it.
     */
    private void switchRecord() {
        if (mRecording) {
            if (!mRecordProxy.isDurationReached()) {
                return;
            }
            mCustomProgressDialog.show();
            stopRecord();
            mComposeRecordBtn.pauseRecord();
            mComposeRecordBtn.setOnClickListener(null);
        } else {
            startRecord();
        }
    }

    private void getData() {
        Intent intent = mainActivity.getIntent();
        if (intent == null) {
            Log.e(TAG, "intent is null");
            return;
        }

        // Extras override the defaults of 2 s minimum, 29 s maximum and touch focus off.
        mMinDuration = intent.getIntExtra("record_config_min_duration", 2 * 1000);
        mMaxDuration = intent.getIntExtra("record_config_max_duration", 29 * 1000);
        mTouchFocus = intent.getBooleanExtra("record_config_touch_focus", false);
        mSeekBar.setMax(mMaxDuration);
        channel = intent.getStringExtra("channel");
        if ("groupStart2Channel".equals(channel) || "groupInvitee2Channel".equals(channel)) {
            ViewGroup.LayoutParams param01 = img01.getLayoutParams();
            // Heights scale with screen height, multiplying before dividing so integer math keeps
            // precision: on a 1920 px screen, 1920*564/2688 = 402 and 1920*864/2688 = 617.
            param01.height = SampleApplication.getInstance().getScreenHeight() * 564 / 2688;
            img01.setLayoutParams(param01);
            ViewGroup.LayoutParams param02 = img02.getLayoutParams();
            param02.height = SampleApplication.getInstance().getScreenHeight() * 864 / 2688;
            img02.setLayoutParams(param02);
            img01.setVisibility(View.VISIBLE);
            img02.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Installs the listener and focus mode only once per preview cycle. Auto focus is used when
     * touch focus is off, and the manual focus callback is used otherwise.
     */
    private void startCameraPreview() {
        if (mStartPreview) {
            return;
        }
        mStartPreview = true;
        mRecordProxy.setListener(mRecordListener);
        mRecordProxy.setFocusAuto(!mTouchFocus);
        if (mTouchFocus) {
            mRecordProxy.setFocusManual(mAutoFocusCallback);
        }
        // Restarted after the focus is set: the restart reopens the camera on a thread of its own.
        mRecordProxy.startPreview();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only multi-touch gestures on the mask are passed to the camera view
        if (v == mMaskLayout && event.getPointerCount() >= 2) {
            mRecordProxy.onTouchEvent(event);
        }
        // Returning true consumes every touch on the mask, single-finger ones included, so none
        // reach the views beneath it.
        return true;
    }

    private String getCustomVideoOutputPath() {

        long currentTime = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmssSSS");

        String time = format.format(new Date(currentTime));
        String savePath = RomUtils.getSDPath(mainActivity) + File.separator + OUTPUT_DIR_NAME;
        File dir = new File(savePath);
        if (!dir.exists()) {
            dir.mkdir();
        }

        savePath += File.separator + "AND_" + OUTPUT_DIR_NAME + "_" + time + ".mp4";
        return savePath;
    }

    private String getCustomVideoPartFolder() {
        return RomUtils.getSDPath(mainActivity) + File.separator + "txrtmp" + File.separator + "UGCParts";
    }

    @Override
    public void onClick(View v) {
        // The record button asks RxPermissions on each tap, so a permission revoked since the
        // preview started is requested again before recording.
        switch (v.getId()) {
            case R.id.img_diss:
                mainActivity.finish();
                break;
            case R.id.compose_record_btn:
                mainActivity.mRxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                        .subscribe(this::onCameraPermissionResult);
                break;
            case R.id.btn_switch_camera:
                // Flips the shared camera-facing flag in the RecordFlags singleton, clears the
                // torch flag and reopens the camera asynchronously with the new facing.
                RecordFlags.getInstance().useFrontCamera = !RecordFlags.getInstance().useFrontCamera;
                mIsTorchOpen = false;
                mRecordProxy.resetCameraAsync();
                break;
            default:
                break;
        }
    }

    /**
     * Granted: hide the prompt and toggle recording. Denied: show the prompt and leave the
     * recorder untouched.
     */
    private void onCameraPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            tvPermissionGet.setVisibility(View.GONE);
            switchRecord();
        } else {
            tvPermissionGet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can be called before initViews has run, so the recorder may still be null.
        super.setUserVisibleHint(isVisibleToUser);
        if (mRecordProxy != null) {
            mRecordProxy.setRecordingActive(isVisibleToUser);
        }

    }

    @Override
    protected void getIntentExtras(Bundle intentExtras) {

    }

    /**
     * The manager and listener are created once and reused, so abandonAudioFocus removes the same
     * listener that was registered.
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
                        Log.i(TAG, "requestAudioFocus, onAudioFocusChange focusChange = " + focusChange);

                        // Every focus change other than a gain stops the recording, whether the
                        // loss is permanent, transient or ducking.
                        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {

                        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {

                            stopRecord();
                        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {

                            stopRecord();
                        } else {
                            stopRecord();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            };
        }
        try {
            mAudioManager.requestAudioFocus(mOnAudioFocusListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The null checks cover calls from resetRecord or stopRecord made before focus was ever
     * requested.
     */
    private void abandonAudioFocus() {
        try {
            if (mAudioManager != null) {
                if (mOnAudioFocusListener != null) {
                    mAudioManager.abandonAudioFocus(mOnAudioFocusListener);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Full return to the idle state after a recording. Clearing mStartPreview lets the next
     * startCameraPreview run, and the seek bar stays hidden until onResume shows it.
     */
    private void reset() {
        resetRecord();
        mComposeRecordBtn.pauseRecord();
        mSeekBar.setProgress(0);
        mSeekBar.setVisibility(View.GONE);
        mEnableStop = false;
        mRecording = false;
        mStartPreview = false;
        releaseOrientationLock();
    }

    /**
     * Public entry points that post to the handler, so pausing or resuming happens on a later
     * handler pass rather than inside the caller.
     */
    public void stopRecordVideo(){
        recordHandle.sendEmptyMessage(1);
    }
    public void resumeRecordVideo(){
        recordHandle.sendEmptyMessage(2);
    }

    /**
     * Shows the loading overlay and crops the recorded file to 720x1280 based on the root view's
     * current size. Callbacks may arrive off the main thread, so every UI change is posted to a
     * view.
     */
    protected void startPreview() {
        mViewBinding.linearLayout.setVisibility(View.VISIBLE);
        mViewBinding.lottieView.setVisibility(View.VISIBLE);
        mViewBinding.lottieView.setProgress(0);
        mViewBinding.textView.setText("");
        mViewBinding.lottieView.playAnimation();

        FrogVideoEditor.getInstance().setVideoWidth(720).setVideoHeight(1280);
        FrogVideoEditor.getInstance().executeWithArgumentsAsync(FrogVideoEditor.getInstance().generateCropVideoPath(mVideoOutputPath,
                mViewBinding.getRoot().getWidth(), mViewBinding.getRoot().getHeight()), new MyFFmpegCallBack() {
            @Override
            public void statisticsApply(Statistics statistics) {
                mViewBinding.textView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with 6000 ms encoded and mDuration 12000, 6000*50/12000 = 25,
                        // shown as 73%; it reaches 98% when the encoded time equals the recorded
                        // duration.
                        int timeInMilliseconds = statistics.getTime();

                        if (timeInMilliseconds > 0) {
                            // Encoding progress is shown in the range after 48%
                            BigDecimal bigDyrationIn = new BigDecimal(timeInMilliseconds);
                            BigDecimal mul = bigDyrationIn.multiply(new BigDecimal(50));
                            BigDecimal bigTotalTime = new BigDecimal(mDuration);

                            BigDecimal divide = mul.divide(bigTotalTime, 0, BigDecimal.ROUND_HALF_UP);
                            int completePercentage = 48 + Integer.valueOf(divide.toString());
                            FLog.e("drawPath", "completePercentage=" + completePercentage);
                            mViewBinding.textView.setText(completePercentage + "%");
                        }
                    }
                });
            }

            @Override
            public void logApply(com.arthenica.ffmpegkit.Log log) {

            }

            @Override
            public void completeApplyFail(String path) {
                // The partial output is deleted, then the overlay is hidden and an error toast is
                // shown on the main thread.
                LanSongFileUtil.deleteFile(path);
                mViewBinding.linearLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        mViewBinding.linearLayout.setVisibility(View.GONE);
                        mViewBinding.lottieView.setVisibility(View.GONE);
                        mViewBinding.lottieView.cancelAnimation();
                        mViewBinding.lottieView.setProgress(0);
                        ToastUtil.showCustomToastError(getContext(),
                                getContext().getResources().getString(R.string.text_ffmpeg_error));
                    }

                });
            }

            @Override
            public void completeApplySuccess(String path, int videoWidth, int videoHeight) {
                mViewBinding.linearLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        mViewBinding.linearLayout.setVisibility(View.GONE);
                        mViewBinding.lottieView.setVisibility(View.GONE);
                        mViewBinding.lottieView.cancelAnimation();
                        mViewBinding.lottieView.setProgress(0);
                        TrackEventUtil.getInstance().trackScreensByFirebase(
                                "SendTo_PartyVideoList_VideoPlay_VideoEdit", RecordVideoGroupFragment.this.getClass().getSimpleName());
                        Intent intent = new Intent(mainActivity, SendVideoActivity.class);
                        intent.putExtra("type", 3);
                        intent.putExtra("path", path);
                        // Every ".mp4" in the path becomes ".jpg", so .../a.mp4 gets its first
                        // frame saved as .../a.jpg before the send screen opens.
                        String coverpath = path.replace(".mp4", ".jpg");
                        BitmapUtil.saveJpeg(BitmapUtil.extractFirstFrame(path), coverpath);
                        intent.putExtra("coverpath", coverpath);
                        intent.putExtra("duration", mDuration);
                        intent.putExtra("channel", channel);
                        intent.putExtra("finalVideoWidth", videoWidth);
                        intent.putExtra("finalVideoHeight", videoHeight);
                        SendVideoActivity.startThis(intent, mainActivity);
                    }
                });
            }
        });
    }
}
