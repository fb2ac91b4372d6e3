/*
 * Records a short camera video through RecordCameraView, compresses it with FFmpeg and passes the
 * result to SendVideoActivity. Lifecycle callbacks and public methods post to recordHandle:
 * message 1 stops preview and any recording, message 2 checks permissions and starts preview, and
 * message 3 writes a percentage label. The record button asks for camera and audio permission on
 * each tap and then toggles recording through switchRecord. When the recorder reports it has
 * finished, recordCompleteNext starts compression and resets the recorder; compression then opens
 * the send screen or shows an error. While a recording runs, the screen orientation is locked and
 * audio focus is held; both are released when it stops.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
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
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.arthenica.ffmpegkit.Statistics;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.Constants;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.BaseFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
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
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.JumpPermissionManagement;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.file.FileUtil;
import com.ralnetra.record.util.BitmapUtil;
import com.ralnetra.record.wrapper.RecordCameraView;
import com.ralnetra.record.wrapper.RecordFlags;
import com.ralnetra.record.wrapper.RecordListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 视频录制界面实现
 */

public class RecordVideoSelfFragment extends BaseFragment implements View.OnClickListener, View.OnTouchListener{

    private static final String TAG                         = "RecordVideoFragment";
    /**
     * Same value as the what code that recordHandle's case 3 handles; that case sets the progress
     * label from a String in msg.obj.
     */
    private static final int    GENERATE_PROGRESS           = 3;
    /**
     * Set in onCreate from getActivity(). The cast means a host that is not a BaseDBActivity fails
     * there with ClassCastException.
     */
    private        BaseDBActivity                       mainActivity;
    private        RelativeLayout                       rlPlayRoot;
    private        LinearLayout                         llGenerateVideo;
    private        LottieAnimationView                  generateLoading;
    private        TextView                             tvGenerateProgress;
    private        TextView                             tvPermissionGet;
    private        FrameLayout                          mMaskLayout;
    private        View                                 root;
    private        RecordCameraView                     mRecordProxy;
    private        ImageView                            mBackground;
    private        ComposeRecordBtn                     mComposeRecordBtn;
    private        SeekBar                              mSeekBar;
    private        CustomProgressDialog                 mCustomProgressDialog;
    /**
     * Both limits come from the host intent in getData, with defaults 29000 and 2000, and are
     * passed to mRecordProxy.startRecord. The maximum is also the SeekBar maximum, and the
     * SeekBar's progress is the time from onRecordProgressing.
     */
    private        int                                  mMaxDuration;
    private        int                                  mMinDuration;
    /**
     * Last time reported by onRecordProgressing. It is the divisor for compression progress and
     * goes into the preview intent as "duration". It stays 0 until the first progress callback
     * arrives.
     */
    private        long                                 mDuration;
    /**
     * Time of the last toggle that passed the 200 check in switchRecord. It is updated even when a
     * start is skipped because compression is still running.
     */
    private        long                                 mLastClickTime;
    private        String                               tagId, tagName, channel, tagValue;
    private        TextView                             tvSubDetail, tvTopicName;
    private        FrameLayout                          tvSubDetailBG;
    /**
     * Set from the tag dialog's selection. tagTypeId is also passed to the CustomTagDialog
     * constructor, and tagSubDetails fills the banner in setTagSubDetails.
     */
    public         String                               tagSubDetails;
    public         String                               tagTypeId;
    private        ImageView btnSwitchTag;
    private        AudioManager                         mAudioManager;
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusListener;
    private String mVideoOutputPath;
    /**
     * True from startRecord until stopRecord or reset. It decides whether the saved orientation is
     * restored, so the restore happens only once per recording.
     */
    private boolean                              mRecording          = false;
    /**
     * Guards startCameraPreview so the listener and focus are set once per preview. Message 1,
     * reset and releaseRecord clear it so a later message 2 sets them up again.
     */
    private boolean                              mStartPreview       = false;
    private boolean                              mPause              = false;
    private boolean                              mIsTorchOpen        = false;
    /**
     * Cleared when a recording starts or the recorder is reset, and set by the first progress
     * callback.
     */
    private boolean                              mEnableStop         = false;
    /** 是否点击屏幕对焦 */
    private boolean                              mTouchFocus         = true;
    /**
     * Orientation requested before startRecord locked it. stopRecord and reset put it back only
     * while mRecording is true.
     */
    private int                                  mOrientationBeforeRecord;

    /**
     * Installed on mRecordProxy in startCameraPreview. The finish callback closes the dialog that
     * switchRecord opened and moves on to compression.
     */
    private final RecordListener mRecordListener = new RecordListener() {// 录制合成

        @Override
        public void onRecordStart() {

        }

        @Override
        public void onRecordProgressing(long time) {
            mDuration = time;
            // mSeekBar is null only before initViews. mDuration is still recorded in that case.
            if (mSeekBar == null) {
                return;
            }
            mSeekBar.setProgress((int) time);
            mEnableStop = true;
        }

        @Override
        public void onRecordFinished() {
            // The dialog is shown by switchRecord when stopping and blocks input until the
            // recorder reports it has finished.
            mCustomProgressDialog.dismiss();
            recordCompleteNext();
        }
    };

    /** 手动对焦的回调 */
    private Camera.AutoFocusCallback mAutoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            // The focus result is only logged; failed focus is not retried.
            Log.e("AutoFocusCallback", "对焦" + success);
        }
    };

    @SuppressLint("HandlerLeak")
    private final Handler recordHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://onPause时暂停
                    // Clearing mStartPreview here makes the next message 2 install the listener
                    // and focus settings again. A recording is stopped only when one is active and
                    // not paused.
                    mRecordProxy.stopPreview();
                    mStartPreview = false;
                    if (mIsTorchOpen) {
                        mIsTorchOpen = false;
                    }
                    if (mRecording && !mPause) {
                        stopRecord();
                    }
                    mRecordProxy.pauseMusic();
                    break;
                case 2://onResume时开始
                    boolean mShow = true;
                    // With a MainActivity host, nothing happens unless its current selection
                    // equals 2. Hosts of any other type always continue.
                    if (mainActivity != null && mainActivity instanceof MainActivity) {
                        if (((MainActivity) mainActivity).getCurrentSelection() != 2) {
                            mShow = false;
                        }

                    }
                    if (!mShow) {
                        return;
                    }
                    // Below Android M, permissions are granted at install, so preview starts at
                    // once.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        tvPermissionGet.setVisibility(View.GONE);
                        startCameraPreview();
                    } else {
                        // isMIUI picks the screen that tv_permission_get opens. False opens the
                        // standard app details settings; true goes through
                        // JumpPermissionManagement.
                        if (!isAllGranted()) {
                            isMIUI = false;
                            tvPermissionGet.setVisibility(View.VISIBLE);
                        } else {
                            if (!initMiuiPermission()) {
                                isMIUI = true;
                                tvPermissionGet.setVisibility(View.VISIBLE);
                            } else {
                                tvPermissionGet.setVisibility(View.GONE);
                                startCameraPreview();
                            }
                        }
                    }
                    break;
                case 3:
                    // obj must be a String, or the cast throws ClassCastException.
                    String completePercentage = (String) msg.obj;
                    tvGenerateProgress.setText(completePercentage + "%");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Gives up the focus taken in requestAudioFocus, using the same cached listener. It does
     * nothing if focus was never requested, and exceptions are printed and swallowed.
     */
    private void abandonAudioFocus(){
        try {
            if (mAudioManager != null && mOnAudioFocusListener != null) {
                mAudioManager.abandonAudioFocus(mOnAudioFocusListener);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Only releases recorder resources. The flags are left as they are, because onClick finishes
     * the activity right after this call.
     */
    private void back(){
        resetRecord();
    }

    /**
     * Receives the RxPermissions result from the record button. A grant toggles recording; a
     * denial shows the label that leads to settings.
     */
    private void handlePermissionGranted(Boolean granted) throws Exception {
        Log.e("granted", "granted:" + mLastClickTime);
        if (granted) {
            tvPermissionGet.setVisibility(View.GONE);
            switchRecord();
        } else {
            tvPermissionGet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the recording limits and tag data from the host activity's intent. It must run after
     * initViews because it writes to mSeekBar, tvTopicName and btnSwitchTag. If the intent is
     * null, the limits keep their default int value of 0.
     */
    private void getData() {
        Intent intent = mainActivity.getIntent();
        if (intent == null) {
            Log.e("RecordVideoFragment", "intent is null");
            return;
        }
        mMinDuration = intent.getIntExtra("record_config_min_duration", 2000);
        mMaxDuration = intent.getIntExtra("record_config_max_duration", 29000);
        mSeekBar.setMax(mMaxDuration);
        channel = intent.getStringExtra("channel");
        tagId = intent.getStringExtra("tagId");
        tagValue = intent.getStringExtra("tagValue");
        tagName = intent.getStringExtra("tagName");
        // The topic label shows tagName only when tagValue is non-empty; otherwise it shows the
        // add_hash string.
        tvTopicName.setText(!TextUtils.isEmpty(tagValue) ? tagName : getActivity().getResources().getString(R.string.add_hash));

        if (!TextUtils.isEmpty(channel)) {
            // Matching uses contains, so any channel string that includes one of these names hides
            // the tag switch button.
            if (channel.contains("reallyChatChannel") || channel.contains("fakeChatChannel") || channel.contains("setChannel") || channel.contains("registChannel") || channel.contains("VlogChannel")) {
                btnSwitchTag.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Collects the camera and audio permissions that are still missing and, if any are missing,
     * requests them with code 100 and returns false. onRequestPermissionsResult sends code 100 to
     * its default branch, which does nothing.
     */
    private boolean hasPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> permissionString = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionString.add(Manifest.permission.CAMERA);
            }
            // 录音权限判断
            if (ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissionString.add(Manifest.permission.RECORD_AUDIO);
            }
            if (permissionString.size() != 0) {
                ActivityCompat.requestPermissions(mainActivity, permissionString.toArray(new String[0]), 100);
                return false;
            }
        }
        return true;
    }

    private void initViews(View view) {
        root = view.findViewById(R.id.root);
        rlPlayRoot = (RelativeLayout)view.findViewById(R.id.rl_play_root);
        llGenerateVideo = (LinearLayout) view.findViewById(R.id.ll_generateVideo);
        generateLoading = (LottieAnimationView) view.findViewById(R.id.generate_loading);
        tvGenerateProgress = (TextView) view.findViewById(R.id.tv_generate_progress);
        tvPermissionGet = (TextView) view.findViewById(R.id.tv_permission_get);

        tvPermissionGet.setOnClickListener(this);
        view.findViewById(R.id.img_diss).setOnClickListener(this);
        tvTopicName = (TextView) view.findViewById(R.id.tv_topic_name);
        tvTopicName.setOnClickListener(this);

        btnSwitchTag = (ImageView) view.findViewById(R.id.btn_switch_tag);
        btnSwitchTag.setOnClickListener(this);
        mBackground = (ImageView) view.findViewById(R.id.background);
        mMaskLayout = (FrameLayout) view.findViewById(R.id.mask);
        mMaskLayout.setOnTouchListener(this);
        tvSubDetail = (TextView) view.findViewById(R.id.tv_sub_detail);
        tvSubDetailBG = (FrameLayout) view.findViewById(R.id.tv_sub_detail_bg);
        tvSubDetailBG.setOnClickListener(this);

        mSeekBar = (SeekBar) view.findViewById(R.id.seekbar);
        // Built once per view creation. It is made non-cancelable so back or an outside tap cannot
        // close it while the recorder is finishing.
        mCustomProgressDialog = new CustomProgressDialog();
        mCustomProgressDialog.createLoadingDialog(mainActivity, "");
        mCustomProgressDialog.setCancelable(false);
        mCustomProgressDialog.setCanceledOnTouchOutside(false);
        // If a button was injected through setmComposeRecordBtn before the view was created, the
        // injected button takes over, keeps the listener it already has, and the layout's own
        // button is hidden.
        if (mComposeRecordBtn != null) {
            ((ComposeRecordBtn) view.findViewById(R.id.compose_record_btn)).setVisibility(View.GONE);
        } else {
            mComposeRecordBtn = view.findViewById(R.id.compose_record_btn);
            mComposeRecordBtn.setOnClickListener(this);
        }

        view.findViewById(R.id.btn_switch_camera).setOnClickListener(this);
        // Bound last. Any method that uses mRecordProxy before initViews has run would hit a null
        // reference.
        mRecordProxy = (RecordCameraView) view.findViewById(R.id.video_view);
    }

    /**
     * The compression overlay is visible while FFmpeg runs, so switchRecord uses this check to
     * refuse a new recording during that time.
     */
    private boolean isLoading() {
        return llGenerateVideo.getVisibility() == View.VISIBLE;
    }

    /**
     * Creates the AudioManager and listener on first use and keeps them, so abandonAudioFocus
     * later removes the same listener. Every focus change except AUDIOFOCUS_GAIN stops the
     * recording; the default branch catches the remaining loss types, such as ducking.
     */
    private void requestAudioFocus() {
        if (mAudioManager == null) {
            mAudioManager = (AudioManager)getActivity().getSystemService(Context.AUDIO_SERVICE);
        }
        if (mOnAudioFocusListener == null) {
            mOnAudioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    try {
                        Log.i(TAG, "requestAudioFocus, onAudioFocusChange focusChange = " + focusChange);

                        switch (focusChange) {
                            case AudioManager.AUDIOFOCUS_GAIN:
                                // 获取焦点，做相关切换，比如继续播放音效
                                break;
                            case AudioManager.AUDIOFOCUS_LOSS:
                                // 丢失焦点，通知各个控件切换状态，比如暂停录制
                                stopRecord();
                                break;
                            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                // 短暂性丢失焦点，通知各个控件切换状态，比如暂停录制
                                stopRecord();
                                break;
                            default:
                                stopRecord();
                                break;
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            };
        }

        try {
            mAudioManager.requestAudioFocus(mOnAudioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Full reset after a finished recording or an error. The orientation restore checks mRecording
     * before it is cleared, so it runs only if a recording was still marked active.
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
     * Stops music and preview, deletes recorded segments and drops audio focus. It leaves the
     * flags alone; reset clears them and back does not.
     */
    private void resetRecord() {
        mRecordProxy.pauseMusic();
        mRecordProxy.stopPreview();
        mRecordProxy.deleteAllSegments();
        abandonAudioFocus();
    }

    /**
     * Writes into a fixed /sdcard/TXUGC directory and creates it when it is missing. Names are
     * timestamps down to milliseconds, and a file with the same name is deleted first. Stream
     * errors are printed and swallowed.
     */
    public static void saveBitmap(Bitmap bitmap) {
        File file = new File("/sdcard/TXUGC/");
        if (!file.exists()) {
            file.mkdirs();
        }
        long dataTake = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmssSSS");
        String jpegName = sdf.format(new Date(dataTake));
        File finalFile = new File(file, jpegName + ".jpg");
        if (finalFile.exists()) {
            finalFile.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(finalFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void scheduleStartPostponedTransition(final View sharedElement) {
        sharedElement.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        sharedElement.getViewTreeObserver().removeOnPreDrawListener(this);
                        startPostponedEnterTransition();
                        return true;
                    }
                });
    }

    /**
     * The mStartPreview guard makes repeated message 2 calls cheap. Auto focus is turned off when
     * touch focus is on, and the manual focus callback is installed instead.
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
     * Locks the requested orientation to the current one so the screen cannot rotate during a
     * recording. For example, landscape at ROTATION_270 locks to reverse landscape. Landscape at
     * rotation 0 or 180 matches no case and is left unlocked, and any portrait state locks to
     * plain portrait. Each recording gets a fresh output path, which compression reads later.
     */
    private void startRecord() {
        mOrientationBeforeRecord = mainActivity.getRequestedOrientation();
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Display  display        = mainActivity.getWindowManager().getDefaultDisplay();
            int      currentRotation = display.getRotation();
            switch (currentRotation) {
                case Surface.ROTATION_90:
                    mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                case Surface.ROTATION_270:
                    mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    break;
            }
        } else {
            mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        mVideoOutputPath = TXFileUtils.getInstance().getCustomVideoOutputPath(getContext());
        mRecordProxy.startRecord(mVideoOutputPath, mMaxDuration, mMinDuration, 100);
        mComposeRecordBtn.startRecord();
        mRecording = true;
        mPause = false;
        requestAudioFocus();
        mEnableStop = false;
    }

    /**
     * Always calls the proxy's stop. The orientation restore and flag clearing make a second call
     * harmless. It is reached from a focus loss, a configuration change, message 1 and
     * switchRecord.
     */
    private void stopRecord() {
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
     * 切换录制状态：录制中则停止，否则开始录制（200ms内的重复点击忽略）
     */
    private void switchRecord() {
        Log.e("switchRecord", "mLastClickTime:" + mLastClickTime);
        long clickTime = System.currentTimeMillis();
        if ((clickTime - mLastClickTime) < 200) {
            return;
        }
        if (mRecording) {
            // The blocking dialog stays up until onRecordFinished dismisses it.
            mCustomProgressDialog.show();
            stopRecord();
            mComposeRecordBtn.pauseRecord();
        } else {
            if (!isLoading()){
                startRecord();
            }
        }
        mLastClickTime = clickTime;
    }

    /**
     * Builds the intent for SendVideoActivity. The cover path replaces ".mp4" with ".jpg", so
     * /v/a.mp4 gets /v/a.jpg, and the video's first frame is saved there on the calling thread
     * before the intent is returned.
     */
    protected Intent getPreviewIntent(String videoPath) {
        Intent intent = new Intent(mainActivity, SendVideoActivity.class);
        intent.putExtra("type", 3);
        intent.putExtra("path", videoPath);
        String coverPath = videoPath.replace(".mp4", ".jpg");
        BitmapUtil.saveJpeg(BitmapUtil.extractFirstFrame(videoPath), coverPath);
        intent.putExtra("coverpath", coverPath);
        intent.putExtra("duration", mDuration);
        intent.putExtra("channel", channel);
        intent.putExtra("newTagId", tagId);
        intent.putExtra("newTagValue", tagValue);
        intent.putExtra("newTagName", tagName);
        return intent;
    }

    /**
     * 检查相机与录音权限，已授权则开始预览，否则请求权限
     */
    public void initPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean allGranted = isAllGranted();
            if (allGranted){
                if (isMIUI()) {
                    boolean have_permission = initMiuiPermission();
                    if (!have_permission) {
                        isMIUI = true;
                        tvPermissionGet.setVisibility(View.VISIBLE);
                    }else {
                        tvPermissionGet.setVisibility(View.GONE);
                        startCameraPreview();
                    }
                }else {
                    tvPermissionGet.setVisibility(View.GONE);
                    startCameraPreview();
                }
            }else {
                //动态请求权限
                Activity activity       = mainActivity;
                final     int        REQUEST_CODE = 10000;
                ActivityCompat.requestPermissions(activity, new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                }, REQUEST_CODE);
            }
        } else {
            tvPermissionGet.setVisibility(View.GONE);
            startCameraPreview();
        }

    }

    @Override
    protected void initView(View view) {
        mainActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        mainActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initViews(view);
        getData();
        initPermission();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_switch_camera:
                RecordFlags.getInstance().useFrontCamera = !RecordFlags.getInstance().useFrontCamera;
                mIsTorchOpen = false;
                mRecordProxy.resetCameraAsync();
                break;
            case R.id.btn_switch_tag:
                CustomTagDialog customTagDialog = new CustomTagDialog(mainActivity, tagTypeId);
                customTagDialog.saveItemClickLinsener(new CustomTagDialog.SaveItemClick() {
                    @Override
                    public void click(String tagTypeId, String id, String name, String value, String tagSubDetails) {
                        RecordVideoSelfFragment.this.tagTypeId = tagTypeId;
                        RecordVideoSelfFragment.this.tagId = id;

                        RecordVideoSelfFragment.this.tagName = name;
                        RecordVideoSelfFragment.this.tagValue = value;
                        RecordVideoSelfFragment.this.tagSubDetails = tagSubDetails;
                        setTagSubDetails();
                    }
                });
                customTagDialog.show();
                break;
            case R.id.compose_record_btn:
                // Permission is requested again on each tap, and the result is sent to
                // handlePermissionGranted.
                mainActivity.mRxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).subscribe(granted -> {
                    handlePermissionGranted(granted);
                });
                break;
            case R.id.img_diss:
                // Clearing the transition name keeps root from being matched as a shared element
                // when the activity finishes after its transition.
                root.setTransitionName(null);
                back();
                mainActivity.supportFinishAfterTransition();
                break;
            case R.id.tv_permission_get:
                if (isMIUI){
                    JumpPermissionManagement.GoToSetting(mainActivity);
                } else {
                    // Opens this app's details settings page. NO_HISTORY and EXCLUDE_FROM_RECENTS
                    // keep that page out of the back stack and the recents list.
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse("package:" + mainActivity.getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mRecording && !mPause) {
            stopRecord();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mainActivity = (BaseDBActivity)getActivity();
    }

    @Override
    public void onDestroy() {
        releaseRecord();
        mRecordProxy.setListener(null);
        mRecordProxy.resetRecording();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mComposeRecordBtn.setOnClickListener(null);
        mRecordProxy.onPause();
        recordHandle.sendEmptyMessage(1);

    }

    /**
     * 判断所有权限申请是否通过
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        final int REQUEST_CODE = 10000;
        switch (requestCode) {
            case REQUEST_CODE:
                boolean isAllGranted = true;
                // 循环判断所有的权限是否全部授权通过
                for (int grant : grantResults) {
                    if (grant != PackageManager.PERMISSION_GRANTED) {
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
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackEventUtil.getInstance().trackScreensByFirebase("Camera_UserHome_Edit_VerificationCheckPopUp", this.getClass().getSimpleName());
        mComposeRecordBtn.setOnClickListener(this);
        recordHandle.sendEmptyMessage(2);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Preview starts in onStart. Message 2 from onResume sets the listener and focus, and
        // restarts a preview stopped since then.
        mRecordProxy.startPreview();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v == mMaskLayout) {
            if (event.getPointerCount() >= 2) {
                mRecordProxy.onTouchEvent(event);
            }
        }
        return true;
    }

    /**
     * Compression starts only when GAUtil does not report the activity destroyed. reset runs right
     * away in either case, while compression is still running.
     */
    protected void recordCompleteNext() {
        if (!GAUtil.getInstance().isDestroy(getActivity())){
            startPreview();
        }
        reset();
    }

    /**
     * Public cleanup that also clears the shared Constants.isRecordingSelf flag. onDestroy calls
     * it.
     */
    public void releaseRecord() {
        if(mSeekBar != null) {
            mSeekBar.setProgress(0);
        }
        mStartPreview = false;
        Constants.isRecordingSelf = false;
    }

    /**
     * Lets callers run the message 2 check again outside onResume.
     */
    public void resumeRecordVideo() {
        recordHandle.sendEmptyMessage(2);

    }

    /**
     * Drops the first character of tagName, so "#school" shows "school". An empty tagName is
     * skipped, because substring(1) would throw on "". Each call schedules its own hiding of the
     * banner after the 3000 delay.
     */
    public void setTagSubDetails() {
        tvTopicName.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(tagName)) {
            tvTopicName.setText(tagName.substring(1));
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mRecordProxy != null) {
            mRecordProxy.setRecordingActive(isVisibleToUser);
        }
    }

    /**
     * Hides the previously used button, then shows the new one and wires it to this fragment's
     * onClick.
     */
    public void setmComposeRecordBtn(ComposeRecordBtn mComposeRecordBtn) {
        if (this.mComposeRecordBtn != null) {
            this.mComposeRecordBtn.setVisibility(View.GONE);
        }
        this.mComposeRecordBtn = mComposeRecordBtn;
        mComposeRecordBtn.setVisibility(View.VISIBLE);
        mComposeRecordBtn.setOnClickListener(this);
    }

    /**
     * Compresses the last recording rather than showing a preview. It shows the loading overlay,
     * reduces mVideoOutputPath to a resolution of 480 into a new path, and sends every callback to
     * a view so the UI work runs on the main thread.
     */
    protected void startPreview() {
        llGenerateVideo.setVisibility(View.VISIBLE);
        generateLoading.setVisibility(View.VISIBLE);
        generateLoading.setProgress(0f);
        tvGenerateProgress.setText("");
        generateLoading.playAnimation();
        // 生成视频存储地址
        String outputPath = FileUtil.generateVideoPath(getContext());
        FrogVideoEditor.getInstance().executeWithArgumentsAsync(FrogVideoEditor.getInstance().compressVideoResolution(mVideoOutputPath, 480
                , outputPath), new MyFFmpegCallBack() {

            @Override
            public void logApply(com.arthenica.ffmpegkit.Log log) {

            }

            @Override
            public void statisticsApply(Statistics statistics) {
                tvGenerateProgress.post(() -> updateStatistics(statistics));
            }

            @Override
            public void completeApplySuccess(String filePath, int width, int height) {
                // Success opens the send screen with the compressed file.
                llGenerateVideo.post(() -> openPreview(filePath));
            }

            @Override
            public void completeApplyFail(String message) {
                LanSongFileUtil.deleteFile(message);
                // Failure is handled on the main thread through showError.
                llGenerateVideo.post(() -> showError());
            }

            /**
             * 更新进度
             *
             * @param newStatistics
             */
            private void updateStatistics(Statistics newStatistics) {
                // Progress is the value from newStatistics.getTime() times 98, divided by mDuration and
                // rounded half up. For example, 14500 against a 29000 duration gives 49. The label
                // reaches 98% when the value equals mDuration, and mDuration must be non-zero for
                // the division.
                int pFrameTime = newStatistics.getTime();

                // No update happens until FFmpeg reports a positive time, so the label stays empty
                // at first.
                if (pFrameTime > 0) {
                    String converTime = new BigDecimal(pFrameTime).multiply(new BigDecimal(98)).divide(new BigDecimal(mDuration), 0, BigDecimal.ROUND_HALF_UP).toString();
                    int completePercentage = Integer.parseInt(converTime);
                    FLog.e("drawPath", "completePercentage=" + completePercentage);
                    tvGenerateProgress.setText(completePercentage + "%");
                }
            }

            /**
             * 发生错误的处理
             */
            private void showError() {
                // Clears the overlay and shows an error toast. It then queues a stop, resets the
                // recorder and calls onResume directly, which reattaches the button listener and
                // queues message 2 to restart preview.
                llGenerateVideo.setVisibility(View.GONE);
                generateLoading.setVisibility(View.GONE);
                generateLoading.cancelAnimation();
                generateLoading.setProgress(0f);
                ToastUtil.showCustomToastError(getContext(), getContext().getResources().getString(R.string.text_ffmpeg_error));

                stopRecordVideo();
                reset();
                onResume();
            }

            /**
             * 成功之后打开预览界面
             *
             * @param filePath
             */
            private void openPreview(String filePath) {
                // The overlay is cleared before getPreviewIntent extracts the cover frame and
                // SendVideoActivity starts.
                llGenerateVideo.setVisibility(View.GONE);
                generateLoading.setVisibility(View.GONE);
                generateLoading.cancelAnimation();
                generateLoading.setProgress(0f);
                SendVideoActivity.startThis(getPreviewIntent(filePath), mainActivity);
            }
        });
    }

    /**
     * Public way to queue message 1 and stop preview and recording.
     */
    public void stopRecordVideo() {
        recordHandle.sendEmptyMessage(1);

    }

    private void snapshot() {

    }

    @Override
    protected int getRootView() {
        return R.layout.fragment_topic_video_record;
    }

}
