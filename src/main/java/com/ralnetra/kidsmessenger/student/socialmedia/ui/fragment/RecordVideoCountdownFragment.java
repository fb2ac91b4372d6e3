/*
 * Records a short video from the camera, shrinks it with FFmpeg and uploads it. Lifecycle
 * callbacks and the public stop and resume calls post message 1 or 2 to a handler. Message 1 stops
 * the preview and any recording. Message 2 checks the host tab and permissions, then starts the
 * preview. The record button asks for camera and audio permission and toggles recording through
 * switchRecord. When the recording view reports that recording finished, the clip is scaled to 480
 * in the background and a first-frame JPEG is written beside the raw file. The result is then
 * uploaded as a self-introduction or for the next id in the intent's list. Recording locks screen
 * orientation and takes audio focus, and both are given back on stop or reset.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.arthenica.ffmpegkit.Statistics;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.BaseFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.event.StatusCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity.SendVideoActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.MyFFmpegCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.TXFileUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.videoeditor.FrogVideoEditor;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.videoeditor.LanSongFileUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseStatusBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SendVideoTypeModel;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.VideoPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MatchingActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.ComposeRecordBtn;
import com.ralnetra.kidsmessenger.student.socialmedia.util.CacheActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.JumpPermissionManagement;
import com.ralnetra.kidsmessenger.student.socialmedia.util.RomUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.file.FileUtil;
import com.ralnetra.record.util.BitmapUtil;
import com.ralnetra.record.wrapper.RecordCameraView;
import com.ralnetra.record.wrapper.RecordFlags;
import com.ralnetra.record.wrapper.RecordListener;
import com.nortenia.util.util.GALogger;
import com.nortenia.util.util.bean.VideoModel;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Also serves as the click listener for the record, switch-camera and permission buttons, and as
 * the touch listener for the mask layer over the preview.
 */
public class RecordVideoCountdownFragment extends BaseFragment implements View.OnClickListener, View.OnTouchListener {
    private static final String TAG = "RecordVideoFragment";
    private static final String OUTPUT_DIR_NAME = "TXUGC";
    /**
     * Handler message code that writes the string in msg.obj, plus a percent sign, into the
     * progress label; codes 1 and 2 are the stop and resume messages.
     */
    private static final int GENERATE_PROGRESS = 3;

    /**
     * Reset to false when the camera is switched or the preview is stopped; nothing in this class
     * turns the torch on.
     */
    private boolean mIsTorchOpen = false;
    //拍摄时长
    private long mDuration;
    private FrameLayout mMaskLayout;
    /**
     * Time of the last accepted record toggle, used by switchRecord to drop a second toggle that
     * comes within 200 ms.
     */
    private long mLastClickTime;
    //String[]  记录下来的会话id列表
    private String[] ids;
    //视频数量
    private int size;
    //渠道
    private String channel;
    //录制输出路径
    private String mVideoOutputPath;
    private AudioManager mAudioManager;
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusListener;
    //拍摄控件
    private RecordCameraView mRecordProxy;
    //进度条
    private SeekBar mSeekBar;
    //录制btn
    private ComposeRecordBtn mComposeRecordBtn;
    //授权按钮
    private TextView tvPermissionGet;
    //生成进度布局
    private LinearLayout llGenerateVideo;
    private TextView tvGenerateProgress;
    private LottieAnimationView generateLoading;

    /**
     * Set by startRecord and cleared by stopRecord and reset; both of those restore the saved
     * orientation only while this is still true, so the orientation is reapplied once per
     * recording.
     */
    private boolean mRecording = false;
    /**
     * Guard for startCameraPreview so repeated resume messages don't reattach the listener and
     * restart the camera; cleared by message 1, reset and releaseRecord.
     */
    private boolean mStartPreview = false;
    private boolean mPause = false;
    /**
     * Limits in milliseconds, read from the intent in getData with defaults of 14000 and 1000 ms;
     * the maximum is also the seek bar's range.
     */
    private int mMaxDuration;
    private int mMinDuration;
    /**
     * Intent flag that picks the guide-video index over the game-video index in saveVideoNext and,
     * on the sayHi path, sends the user on to MainActivity after upload.
     */
    private boolean isResigt;
    //是否可以停止录制
    private boolean mEnableStop = false;

    //是否需要点击对焦
    private boolean mTouchFocus = true;
    /**
     * Orientation the host requested before startRecord locked it; restored by stopRecord and
     * reset.
     */
    private int mOrientationBeforeRecord;
    //拍摄 控件状态回调
    private final RecordListener mRecordListener = new RecordListener() {
        @Override
        public void onRecordStart() {
            TrackEventUtil.getInstance().trackScreensByFirebase("Filming_VideoVerifyOrNot_Camera",
                    RecordVideoCountdownFragment.this.getClass().getSimpleName());
        }

        @Override
        public void onRecordFinished() {
            recordCompleteNext();
        }

        //拍摄进度 回调
        @Override
        public void onRecordProgressing(long milliSecond) {
            // Stored before the seek bar check so the length is kept even without views; the seek
            // bar max is mMaxDuration, so milliseconds map one to one onto progress.
            mDuration = milliSecond;
            if (mSeekBar == null)
                return;
            mSeekBar.setProgress((int) milliSecond);
            mEnableStop = true;
        }
    };
    /**
     * 对焦回调，释放对焦后回调通知
     */
    private Camera.AutoFocusCallback mAutoFocusCallback = (success, camera) -> Log.e("AutoFocusCallback", "对焦" + success);
    /**
     * Cast in onCreate; a host that is not a BaseDBActivity throws ClassCastException there. Its
     * mRxPermissions, intent and window are used throughout.
     */
    private BaseDBActivity mainActivity;
    /**
     * Created in initViews and used by both upload paths.
     */
    private VideoPresenter sendToPresenter;

    /**
     * Sends the stop (1), resume (2) and GENERATE_PROGRESS requests through one switch, so
     * lifecycle callbacks and the public calls act the same way.
     */
    @SuppressLint("HandlerLeak")
    private final Handler recordHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Case 1 stops the camera and ends a live recording; clearing mStartPreview
                    // lets the next case 2 restart the preview.
                    mRecordProxy.stopPreview();
                    mStartPreview = false;
                    if (mIsTorchOpen) {
                        mIsTorchOpen = false;
                    }
                    if (mRecording && !mPause) {
                        stopRecord();
                    }
                    //停止音频播放
                    mRecordProxy.pauseMusic();
                    break;
                case 2: {
                    // Case 2 acts only when this screen is showing. Inside MainActivity that means
                    // tab 2 is selected; any other BaseDBActivity host, or a null host, counts as
                    // showing.
                    boolean currentFragment = true;
                    if (mainActivity != null) {
                        if (mainActivity instanceof MainActivity) {
                            if (((MainActivity) mainActivity).getCurrentSelection() == 2) {
                                currentFragment = true;
                            } else {
                                currentFragment = false;
                            }
                        } else {
                            currentFragment = true;
                        }
                    }
                    if (currentFragment) {
                        // Below Android 6.0, permissions are granted at install, so the preview
                        // starts at once.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            //6.0才用动态权限
                            tvPermissionGet.setVisibility(View.GONE);
                            startCameraPreview();
                        } else if (!isAllGranted()) {
                            isMIUI = false;
                            tvPermissionGet.setVisibility(View.VISIBLE);
                        } else if (!initMiuiPermission()) {
                            isMIUI = true;
                            tvPermissionGet.setVisibility(View.VISIBLE);
                        } else {
                            tvPermissionGet.setVisibility(View.GONE);
                            startCameraPreview();
                        }
                    }
                }
                break;
                case GENERATE_PROGRESS:
                    String progress = (String) msg.obj;
                    // msg.obj must be a String, or the cast throws ClassCastException.
                    tvGenerateProgress.setText(progress + "%");
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getRootView() {
        return R.layout.fragment_guide_video_record_countdown;
    }

    /**
     * Public no-argument constructor so the framework can recreate the fragment.
     */
    public RecordVideoCountdownFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is non-null here because onCreate runs after the fragment is attached.
        mainActivity = (BaseDBActivity) getActivity();


    }

    /**
     * Gives back the focus taken by requestAudioFocus. It does nothing if focus was never
     * requested, since the manager and the listener are both created lazily there.
     */
    private void abandonAudioFocus() {
        try {
            if (mAudioManager != null && mOnAudioFocusListener != null) {
                mAudioManager.abandonAudioFocus(mOnAudioFocusListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Discards segments when idle or paused and otherwise ends the live recording; with neither
     * mRecording nor mPause set, both resetRecord and stopRecord run.
     */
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
     * Lets the host queue the same resume check that onResume sends; it still does nothing while
     * another MainActivity tab is selected.
     */
    public void resumeRecordVideo() {
        recordHandle.sendEmptyMessage(2);
    }

    /**
     * Queues message 1 to stop the preview, recording and music; also used after a failed
     * compression.
     */
    public void stopRecordVideo() {
        recordHandle.sendEmptyMessage(1);
    }


    @Override
    public void onDestroy() {
        // Detaches mRecordListener and resets the view's recording state before the fragment goes.
        releaseRecord();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, the record button has no listener; onResume reconnects it. The stop
        // message is handled later, when the handler's queue reaches it.
        mComposeRecordBtn.setOnClickListener(null);
        mRecordProxy.onPause();
        recordHandle.sendEmptyMessage(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        mComposeRecordBtn.setOnClickListener(this);
        // The resume message rechecks permissions, which may have changed in system settings
        // opened through the permission button.
        recordHandle.sendEmptyMessage(2);
        TrackEventUtil.getInstance().trackScreensByFirebase("Camera_VideoVerifyOrNot", getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts the view's preview directly, outside the mStartPreview guard that
        // startCameraPreview uses.
        mRecordProxy.startPreview();
    }

    /**
     * Record-button taps go through RxPermissions first and reach switchRecord only when camera
     * and audio are both granted. The permission button opens MIUI or app-details settings
     * depending on isMIUI.
     */
    @Override
    public void onClick(View v) {
        //防暴力点击
        if (ClickUtils.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.btn_switch_camera:
                //切换前后摄像头
                RecordFlags.getInstance().useFrontCamera = !RecordFlags.getInstance().useFrontCamera;
                // The new camera starts with the torch flag off.
                mIsTorchOpen = false;
                mRecordProxy.resetCameraAsync();
                break;
            case R.id.compose_record_btn:
                //检查权限
                mainActivity.mRxPermissions.
                        request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).subscribe(
                        aBoolean -> {
                            // Runs in the subscribe lambda, so the result arrives after any
                            // permission dialog closes.
                            handleCameraPermission(aBoolean);
                        });
                break;
            case R.id.tv_permission_get:
                if (isMIUI) {
                    JumpPermissionManagement.GoToSetting(mainActivity);
                } else {
                    // Opens this app's page in system settings in a new task that is kept out of
                    // history and recents.
                    Intent i = new Intent();
                    i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    i.addCategory(Intent.CATEGORY_DEFAULT);
                    i.setData(Uri.parse("package:" + mainActivity.getPackageName()));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(i);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 10000 is the request code initPermission uses; results for other codes are ignored here.
        if (requestCode == 10000) {

            // An empty grantResults leaves this true, so the preview starts.
            boolean isAllGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            if (isAllGranted) {
                tvPermissionGet.setVisibility(View.GONE);
                startCameraPreview();
            } else {
                isMIUI = false;
                tvPermissionGet.setVisibility(View.VISIBLE);
            }

        }

    }

    /**
     * Receives the RxPermissions result, which is true only when both permissions are granted;
     * only then does the tap toggle recording.
     */
    private void handleCameraPermission(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            tvPermissionGet.setVisibility(View.GONE);
            switchRecord();
        } else {
            tvPermissionGet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @return 获取视频保存路径 要视频和封面都要,路径保持一致
     */
    private String getCustomVideoOutputPath() {
        String fileName;
        String outputPath;
        // Builds <SD path>/TXUGC/AND_TXUGC_<yyyyMMdd_HHmmssSSS>.mp4; the millisecond field
        // separates two recordings made within the same second.
        long currentTimeMillis = System.currentTimeMillis();
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd_HHmmssSSS");
        String timeStamp = sf.format(new Date(currentTimeMillis));
        fileName = "AND_TXUGC_" + timeStamp + ".mp4";
        outputPath = RomUtils.getSDPath(mainActivity)
                + File.separator + OUTPUT_DIR_NAME;
        File outputDir = new File(outputPath);
        // mkdir creates only the last directory, so the SD path itself must already exist; its
        // result is not checked.
        if (!outputDir.exists()) {
            outputDir.mkdir();
        }
        outputPath =
                outputPath + File.separator + fileName;
        return outputPath;
    }

    private String getCustomVideoPartFolder() {
        // Joins the SD path with txrtmp/UGCParts; the folder is not created here.
        String outputPath = RomUtils.getSDPath(mainActivity)
                + File.separator + "txrtmp" + File.separator + "UGCParts";
        return outputPath;
    }

    /**
     * Reads the recording setup from the host's intent. It must run after initViews because it
     * sets the seek bar max. A null intent leaves both durations at zero and touch focus at its
     * initial true.
     */
    private void getData() {
        Intent intent = mainActivity.getIntent();
        if (intent == null) {
            Log.e(TAG, "intent is null");
            return;
        }

        mMinDuration = intent.getIntExtra("record_config_min_duration", 1 * 1000);
        mMaxDuration = intent.getIntExtra("record_config_max_duration", (int) (14.0f * 1000));
        // Defaults to false here, overriding the field's initial true, so auto focus is used
        // unless the intent asks for touch focus.
        mTouchFocus = intent.getBooleanExtra("record_config_touch_focus", false);
        mSeekBar.setMax(mMaxDuration);

        channel = intent.getStringExtra("channel");
        // ids holds the targets that saveVideoNext picks from with a stored counter, and size is
        // how many videos the flow expects.
        ids = intent.getStringArrayExtra("ids");
        size = intent.getIntExtra("size", 0);
        isResigt = intent.getBooleanExtra("isResigt", false);
    }

    //检查打开相机权限
    private boolean hasPermission() {
        // Requests whichever of camera and audio is missing, using request code 100, and returns
        // false; true means nothing needed asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }

            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(mainActivity,
                        permissions.toArray(new String[0]),
                        100);
                return false;
            }
        }
        return true;
    }

    /**
     * Intent for SendVideoActivity carrying the recorded length in milliseconds and the channel;
     * type 3 is passed as is.
     */
    protected Intent getPreviewIntent() {
        Intent pintent = new Intent(mainActivity, SendVideoActivity.class);
        pintent.putExtra("type", 3);
        pintent.putExtra("duration", mDuration);
        pintent.putExtra("channel", channel);
        return pintent;
    }

    @Override
    protected void initView(View view) {
        // Turns the screen on and keeps it awake through flags on the host window.
        mainActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        mainActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Views come first because getData writes the seek bar max, and getData comes before
        // initPermission because the preview reads mTouchFocus.
        initViews(view);
        getData();
        initPermission();
    }

    /**
     * 初始化权限
     **/
    public void initPermission() {
        // Below 6.0 the preview starts at once. Otherwise, missing permissions are requested with
        // code 10000 and the answer comes back through onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //6.0才用动态权限
            tvPermissionGet.setVisibility(View.GONE);
            startCameraPreview();
        } else {
            // 版本判断
            if (!isAllGranted()) {
                //没有获得权限 权限提示 去获得权限
                ActivityCompat.requestPermissions(mainActivity, new String[]{
                                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                        10000);
            } else {
                //已有权限
                if (isMIUI() && !initMiuiPermission()) {
                    //没有miui权限
                    isMIUI = true;
                    tvPermissionGet.setVisibility(View.VISIBLE);
                } else {
                    tvPermissionGet.setVisibility(View.GONE);
                    startCameraPreview();
                }
            }
        }
    }

    /**
     * The generate overlay doubles as the busy flag: while it shows, switchRecord won't start a
     * new recording.
     */
    private boolean isLoading() {
        return llGenerateVideo.getVisibility() == View.VISIBLE;
    }

    private void initViews(View view) {
        llGenerateVideo = view.findViewById(R.id.ll_generateVideo);
        generateLoading = view.findViewById(R.id.generate_loading);
        tvGenerateProgress = view.findViewById(R.id.tv_generate_progress);

        tvPermissionGet = view.findViewById(R.id.tv_permission_get);
        tvPermissionGet.setOnClickListener(this);
        mRecordProxy = view.findViewById(R.id.video_view);

        mMaskLayout = view.findViewById(R.id.mask);
        mMaskLayout.setOnTouchListener(this);

        mSeekBar = view.findViewById(R.id.seekbar);
        // Starts hidden, though it still receives progress while recording.
        mSeekBar.setVisibility(View.GONE);

        // The button is looked up again each time the view is built, so a rebuilt view on the
        // same fragment instance gets its own working button.
        mComposeRecordBtn = view.findViewById(R.id.compose_record_btn);
        mComposeRecordBtn.setOnClickListener(this);

        view.findViewById(R.id.btn_switch_camera).setOnClickListener(this);
        // A fresh presenter is made each time the views are built.
        sendToPresenter = new VideoPresenter();
    }


    /**
     * Requests AUDIOFOCUS_GAIN on STREAM_MUSIC. The manager and listener are created once and
     * reused, so abandonAudioFocus can release the same listener.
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
                        // Any focus change except a gain stops the recording, including a
                        // transient loss.
                        switch (focusChange) {
                            case AudioManager.AUDIOFOCUS_GAIN:

                                break;
                            case AudioManager.AUDIOFOCUS_LOSS:
                                stopRecord();
                                break;
                            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                stopRecord();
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

    /**
     * Returns the screen to idle after a recording. It discards segments, resets the button and
     * seek bar, and restores orientation if a recording was live. It also clears mStartPreview so
     * the next resume message restarts the camera.
     */
    private void reset() {
        resetRecord();
        mComposeRecordBtn.pauseRecord();
        mSeekBar.setProgress(0);
        mEnableStop = false;
        if (mRecording) {
            mainActivity.setRequestedOrientation(mOrientationBeforeRecord);
        }
        mRecording = false;
        mStartPreview = false;
    }

    /**
     * Stops music and preview, drops the recorded segments and returns audio focus; orientation
     * and flags are left to the callers.
     */
    private void resetRecord() {
        mRecordProxy.pauseMusic();
        mRecordProxy.stopPreview();
        mRecordProxy.deleteAllSegments();

        abandonAudioFocus();
    }

    /**
     * Teardown for onDestroy; the seek bar check covers a view that was never built.
     */
    private void releaseRecord() {
        if (mSeekBar != null) {
            mSeekBar.setProgress(0);
        }
        mRecordProxy.setListener(null);
        mRecordProxy.resetRecording();
        mStartPreview = false;
    }

    /**
     * Returns at once while mStartPreview is set. Auto focus is on exactly when touch focus is
     * off; with touch focus, the manual mode reports results to mAutoFocusCallback, which only
     * logs them.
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

    /**
     * Can be called before initView, hence the null check; the visibility is passed to the record
     * view.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mRecordProxy != null) {
            mRecordProxy.setRecordingActive(isVisibleToUser);
        }
    }

    /**
     * Locks the screen to its current orientation for the recording. Landscape at 90 or 270
     * degrees maps to landscape or reverse landscape, any other landscape rotation leaves the
     * request unchanged, and portrait locks portrait.
     */
    private void startRecord() {
        MobclickAgent.onEvent(
                getActivity(), "umeng_frog_register_verify_clickNextBtn");
        mOrientationBeforeRecord = mainActivity.getRequestedOrientation();
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            int rotation = mainActivity.getWindowManager().getDefaultDisplay().getRotation();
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
        } else {//竖屏
            mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The same path later serves as the compression input and as the base of the cover file
        // name.
        mVideoOutputPath = TXFileUtils.getInstance().getCustomVideoOutputPath(getContext());
        // Limits are in milliseconds; the last argument is passed through as is.
        mRecordProxy.startRecord(mVideoOutputPath, mMaxDuration, mMinDuration, 100);
        mComposeRecordBtn.startRecord();
        mRecording = true;
        mPause = false;
        requestAudioFocus();
        // Turns true again on the first progress callback.
        mEnableStop = false;
    }

    /**
     * Also reached from audio-focus loss and message 1. Orientation is restored only if a
     * recording was live, so repeat calls don't reapply it.
     */
    private void stopRecord() {
        MobclickAgent.onEvent(
                getActivity(), "umeng_frog_register_verify_clickEndBtn");

        mRecordProxy.pauseMusic();
        mRecordProxy.stopRecord();
        if (mRecording) {
            mainActivity.setRequestedOrientation(mOrientationBeforeRecord);
        }
        mRecording = false;
        mPause = false;
        abandonAudioFocus();
    }


    /**
     * Runs from onRecordFinished. Compression starts in the background, and reset returns the
     * camera to idle without waiting for it.
     */
    protected void recordCompleteNext() {
        startPreview();
        reset();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v == mMaskLayout && event.getPointerCount() >= 2) {
            mRecordProxy.onTouchEvent(event);
        }
        return true;
    }

    /**
     * Stop is refused until the view reports its duration reached, and start is refused while the
     * generate overlay shows. A toggle within 200 ms of the last accepted one is dropped: with
     * toggles at 1000 and 1150 ms, the second returns early.
     */
    private void switchRecord() {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - mLastClickTime) < 200) {
            return;
        }

        if (mRecording) {
            if (!mRecordProxy.isDurationReached()) {
                return;
            }
            stopRecord();
            mComposeRecordBtn.pauseRecord();
        } else {
            if (!isLoading()) {
                startRecord();
            }
        }
        mLastClickTime = currentTime;
    }

    /**
     * Shows the generate overlay and scales the recording with FFmpeg into a new file. Each FFmpeg
     * callback hands its work to the UI thread through View.post.
     */
    protected void startPreview() {
        llGenerateVideo.setVisibility(View.VISIBLE);
        generateLoading.setVisibility(View.VISIBLE);
        generateLoading.setProgress(0f);
        tvGenerateProgress.setText("");
        generateLoading.playAnimation();


        String videoCompressPath = FileUtil.generateVideoPath(getContext());
        // Builds the FFmpeg argument list that reads mVideoOutputPath and writes
        // videoCompressPath, with 480 passed as the target resolution.
        List<String> compressVideoResolution = FrogVideoEditor.getInstance().compressVideoResolution(mVideoOutputPath, 480, videoCompressPath);

        FrogVideoEditor.getInstance().executeWithArgumentsAsync(compressVideoResolution, new MyFFmpegCallBack() {
            @Override
            public void completeApplyFail(String videoPath) {
                // The partial output is deleted before the UI is restored.
                LanSongFileUtil.deleteFile(videoPath);
                llGenerateVideo.post(() -> onCompressFailed());
            }

            @Override
            public void completeApplySuccess(String videoPath, int cmdResult, int pid) {
                llGenerateVideo.post(() -> onCompressSucceeded(videoPath));
            }

            @Override
            public void statisticsApply(Statistics statistics) {
                tvGenerateProgress.post(() -> updateCompressProgress(statistics));

            }

            @Override
            public void logApply(com.arthenica.ffmpegkit.Log log) {

            }

            // Hides the overlay and shows an error toast, then stops and resets the recorder. It
            // finally calls onResume, which reattaches the record button and sends the resume
            // message that restarts the preview.
            private void onCompressFailed() {
                llGenerateVideo.setVisibility(View.GONE);
                generateLoading.setVisibility(View.GONE);
                generateLoading.cancelAnimation();
                generateLoading.setProgress(0);
                ToastUtil.showCustomToastError(getContext(), getContext().getResources().getString(R.string.text_ffmpeg_error));
                stopRecordVideo();
                reset();
                onResume();


            }

            // The uploaded video is the compressed file, while the cover is the first frame of the
            // uncompressed recording. The cover is saved beside that recording, with .jpg in place
            // of .mp4.
            private void onCompressSucceeded(String outputPath) {
                llGenerateVideo.setVisibility(View.GONE);
                generateLoading.setVisibility(View.GONE);
                generateLoading.cancelAnimation();
                generateLoading.setProgress(0);

                VideoModel videoModel = new VideoModel();
                videoModel.setUserId(AccountManager.getUserId(mainActivity));
                // mDuration is the last progress value in milliseconds, sent as a string.
                videoModel.setDurating(mDuration + "");
                videoModel.setVideoDes(SendVideoTypeModel.SendVideoDesType.and_register_self_intro_upload_success.toString());
                String vfilename = mVideoOutputPath;
                String ffilename = vfilename.replace(".mp4", ".jpg");
                Bitmap vvbitmap = BitmapUtil.extractFirstFrame(mVideoOutputPath);
                BitmapUtil.saveJpeg(vvbitmap, ffilename);
                // sayHi uploads a self-introduction with no target ids; other channels go through
                // saveVideoNext to a target taken from ids.
                if ("sayHi".equals(channel)) {
                    SendVideoTypeModel sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.self_intro, null);
                    sendToPresenter.uploadFile(sendVideoTypeModel,
                            videoModel,
                            mainActivity,
                            "aliId",
                            outputPath,
                            ffilename,
                            "",
                            "",
                            false,
                            null,
                            null,
                            null,
                            null,
                            new StatusCallback() {
                                @Override
                                public void finish(boolean success, String code, String msg, String str, BaseStatusBean baseStatusBean) {
                                    if (success) {
                                        GALogger.d("Alex", "保存视频成功");
                                    }
                                }
                            });
                    // Navigation follows the upload call at once and doesn't wait for its
                    // callback, which only logs success.
                    if(isResigt){
                        MobclickAgent.onEvent(mainActivity,
                                "frog_click_register_record_video");
                        MainActivity.startThis(mainActivity,2);
                        CacheActivity.finishActivity();
                    }

                } else {
                    saveVideoNext(outputPath, ffilename, videoModel);


                }

            }

            private void updateCompressProgress(Statistics statistics) {
                // Percent is getTime() × 98 / mDuration, rounded half up. For example, 3500 × 98 / 7000
                // gives 49. mDuration must be non-zero, or divide throws ArithmeticException.
                int time = statistics.getTime();

                // Statistics with no elapsed time yet are skipped; a time equal to mDuration shows
                // 98%.
                if (time > 0) {
                    BigDecimal scaledTime = new BigDecimal(time);
                    scaledTime = scaledTime.multiply(new BigDecimal(98));
                    BigDecimal totalDuration = new BigDecimal(mDuration);
                    BigDecimal percent = scaledTime.divide(totalDuration, 0, BigDecimal.ROUND_HALF_UP);
                    String totalProgress = percent.toString();
                    // percent has scale 0, so toString gives an integer string that parseInt
                    // accepts.
                    int completePercentage = Integer.parseInt(totalProgress);

                    FLog.e("drawPath", "completePercentage=" + completePercentage);
                    tvGenerateProgress.setText(completePercentage + "%");
                }

            }


        });
    }

    /**
     * Sends the video to ids[videoIndex], where the index is a stored counter kept separately for
     * the guide and game flows. It then advances the counter or, after the last video, leaves the
     * screen. ids must be non-null and the index below its length.
     */
    private void saveVideoNext(String outputPath, String ffilename, VideoModel videoModel) {
        int videoIndex;
        if (isResigt) {
            videoIndex = AccountManager.getGuidevideoindex(mainActivity);
        } else {
            videoIndex = AccountManager.getGamevideoindex(mainActivity);
        }
        String[] requestGamesIds = new String[]{
                ids[videoIndex]
        };
        SendVideoTypeModel sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.friend, requestGamesIds);
        sendToPresenter.uploadFile(sendVideoTypeModel,
                videoModel,
                mainActivity,
                "aliId",
                outputPath,
                ffilename,
                "",
                "",
                false,
                null,
                null,
                null,
                null,
                new StatusCallback() {
                    @Override
                    public void finish(boolean success, String code, String msg, String str, BaseStatusBean baseStatusBean) {
                        if (success) {
                            GALogger.d("Alex", "保存视频成功");
                        }
                    }
                });
        // The counter moves on whatever the upload's outcome. With size 3, a stored 0 or 1 becomes
        // 1 or 2, and at 2 the flow opens MatchingActivity when isResigt is set, or MainActivity
        // tab 2 otherwise.
        if (videoIndex < (size - 1)) {
            videoIndex = videoIndex + 1;
            if (isResigt) {
                AccountManager.setGuidevideoindex(mainActivity, videoIndex);
            } else {
                AccountManager.setGamevideoindex(mainActivity, videoIndex);
            }

        } else {
            if (isResigt) {
                MatchingActivity.startThisFinishOther(mainActivity);
            } else {
                MainActivity.startThis(mainActivity, 2);
            }
        }
    }

}
