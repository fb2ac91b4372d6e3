package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.Constants;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.contract.SendVideoStartContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog.HashTagBottomSheetDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog.LocationBottomSheetDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog.MentionBottomSheetDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.HashTagCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.MentionCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.CustomerStickersBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.Sticker;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.HashTagContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.MentionContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter.HashTagPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.BackEditText;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.ZoomView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.videoeditor.FrogVideoEditor;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendUserMsgModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagTypeSelectModel;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.BounceBackActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.record.wrapper.RecordCameraView;
import com.nortenia.util.util.AnimUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for recording a reply video to a contact and adding text and stickers over it. It also
 * acts as the view for the hash tag and mention pickers. The camera is driven through mRecordProxy
 * and the recordHandle messages.
 */
public class BounceBackFragment extends BaseDBFragment<ProfileCardBinding> implements View.OnClickListener,
        View.OnTouchListener, SendVideoStartContract.View,
         ViewClickHelper.Action1<View>, BackEditText.OnBackListener,
        HashTagContract.View, HashTagCheckCallBack,
        MentionCheckCallBack, MentionContract.View, BounceBackActivity.OnFocusListenable {

    private String mVideoOutputPath;
    private RecordCameraView mRecordProxy;
    private int attachType;
    private String account;
    private String nick;
    private String channel;
    private String superVideoId;
    private String correlationSubVideoOff;
    private String correlationType;
    boolean isFirstShowEditText, isFirstShowEditSticker;
    private InputMethodManager inputManager;
    private BaseDBActivity mainActivity;
    @InjectPresenter
    HashTagPresenter hashTagPresenter;
    private ZoomView doubleZoomView;
    private ImageView doubleTouchView;
    private boolean isIMEnter;
    private float qatTranslationX, qatTranslationY, qatScale, qatRotation;
    private Vibrator vibrator;
    private String tempDrawStr;
    private boolean mRecording = false;
    private boolean mStartPreview = false;
    private boolean mPause = false;
    private boolean isDouble;
    private int checkTxtStyle;
    private int viewType = 0;
    private HashTagBottomSheetDialog hashTagBottomSheetDialog;
    private LocationBottomSheetDialog locationBottomSheetDialog;
    private MentionBottomSheetDialog mentionBottomSheetDialog;
    /**
     * Message 11 runs alphaAnimView(true). Pending messages are removed in onDestroy, so the
     * animation never runs after the fragment is gone.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 11) {
                alphaAnimView(true);
            }
        }
    };

    public LocationBottomSheetDialog getLocationLayout() {
        return locationBottomSheetDialog;
    }

    public MentionBottomSheetDialog getMentionLayout() {
        return mentionBottomSheetDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = (BaseDBActivity) getActivity();
        inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        vibrator = (Vibrator) mainActivity.getSystemService(Context.VIBRATOR_SERVICE);
        // The sticker bean is shared and may not be loaded yet. Q&A and impression params are
        // forced to a black back color before any view uses them.
        if(Sticker.getBean()!=null){
            for(CustomerStickersBean.Param p:Sticker.getBean().getParam()){
                if(p.isQAView()||p.isImpressionView()){
                    p.getBackView().setBackColor("#000000");
                }
            }
        }
    }

    @Override
    public void getFriendMsgUserListSuccess(FriendUserMsgModel.Result result, boolean isMore) {
        // Results that arrive before the mention dialog exists are dropped.
        if (mentionBottomSheetDialog != null) {
            mentionBottomSheetDialog.setData(result, isMore);
        }
    }

    public void initPermission() {
        /** android 6.0  未授权权限申请 */
        if (Build.VERSION.SDK_INT >= 23) {
            if (!isAllGranted()) {
                // Request code 10000 must match the check in onRequestPermissionsResult. The
                // preview only starts there once both camera and audio are granted.
                androidx.core.app.ActivityCompat.requestPermissions(mainActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 10000);
            } else {
                // On MIUI the system grant alone is not enough. If initMiuiPermission fails, the
                // preview is not started and isMIUI is set instead.
                if (isMIUI() && !initMiuiPermission()) {
                    isMIUI = true;
                } else {
                    startCameraPreview();
                }

            }
        } else {
            startCameraPreview();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10000) {
            boolean allGranted = true;
            // An empty grantResults array counts as all granted here.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                startCameraPreview();
            } else {
                isMIUI = false;
            }
        }
    }

    @Override
    protected void getIntentExtras(Bundle bundle) {
        // This writes to mViewBinding, so the binding must be inflated before it is called.
        // attachType 2 shows the upload badge and no subtitle. Any other value shows "SENDING TO"
        // plus nick, which reads "null" if no nick was passed.
        attachType = bundle.getInt("attachType", 0);
        channel = bundle.getString("channel");
        nick = bundle.getString("nick");
        account = bundle.getString("account");
        superVideoId = bundle.getString("superVideoId");
        correlationSubVideoOff = bundle.getString("correlationSubVideoOff");
        correlationType = bundle.getString("correlationType");
        // This defaults to true, so a screen-view event is tracked on resume unless the caller
        // passes false.
        isIMEnter = bundle.getBoolean("isIMEnter", true);
        if (attachType != 2) {
            mViewBinding.subtitleText.setText("SENDING TO " + nick);
            mViewBinding.badgeImage.setImageResource(R.mipmap.icon_bounce_back_send);
        } else
            mViewBinding.badgeImage.setImageResource(R.mipmap.icon_upload);
    }

    /***********************************************
     * 初始化UI++++++++++++++++++++
     **************************************************/
    @Override
    protected void initView(View view) {
        mainActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        mainActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Views and data must be set up before initPermission, because it can start the camera
        // preview at once.
        initViews(view);
        getData();
        initPermission();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ResultWrapper event) {
        // Event 13659 replaces the video ids taken from the intent, so a later send uses the newly
        // picked sticker video.
        if (event.getCode() == 13659) {
            StickerVideoBean stickerVideo= (StickerVideoBean) event.getData();
            superVideoId=stickerVideo.getVideoId();
            correlationSubVideoOff=stickerVideo.getCorrelationSubVideoOff();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A rotation or other configuration change ends an active, unpaused recording.
        if(mRecording){
            if (!mPause) {
                stopRecord();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The recorder is reset before super.onDestroy, while the binding is still there.
        releaseRecord();
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mViewBinding.statsBar.videoView != null) {
            mViewBinding.statsBar.videoView.pause();
        }
        // The record button is detached while paused so a tap cannot reach the recorder. onResume
        // attaches it again.
        mViewBinding.actionBar.recordButton.setOnClickListener(null);
        mRecordProxy.onPause();
        // This is the same message stopRecordVideo sends. onResume and onHiddenChanged send 2, the
        // same message as resumeRecordVideo.
        recordHandle.sendEmptyMessage(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(isIMEnter)
            TrackEventUtil.getInstance().trackScreensByFirebase("Camera_ImList_ChatPage", this.getClass().getSimpleName());
        if (mViewBinding.statsBar.videoView != null) {
            mViewBinding.statsBar.videoView.resume();
        }
        mViewBinding.actionBar.recordButton.setOnClickListener(this);
        mRecordProxy.startPreview();
        recordHandle.sendEmptyMessage(2);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The tip is delayed 100 ms so the card has been laid out first.
        mViewBinding.cardView.postDelayed(() -> showTipView(), 100);
        mRecordProxy.startPreview();
    }

    public void resumeRecordVideo() {
        recordHandle.sendEmptyMessage(2);
    }

    public void stopRecordVideo() {
        recordHandle.sendEmptyMessage(1);
    }

    public void popupEditText() {
        // isFirstShowEditText stays true only during the 100 ms before focus and the keyboard are
        // applied.
        isFirstShowEditText = true;
        mViewBinding.toolbar.inputEdit.postDelayed(new Runnable() {
            public void run() {
                isFirstShowEditText = false;
                mViewBinding.toolbar.inputEdit.setFocusable(true);
                mViewBinding.toolbar.inputEdit.setFocusableInTouchMode(true);
                mViewBinding.toolbar.inputEdit.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) mViewBinding.toolbar.inputEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 100);
    }

    public void popupEditSticker() {
        isFirstShowEditSticker = true;
        isFirstShowEditSticker = false;
        mViewBinding.statsBar.stickerEditLayout.stickerEdit.setFocusable(true);
        mViewBinding.statsBar.stickerEditLayout.stickerEdit.setFocusableInTouchMode(true);
        mViewBinding.statsBar.stickerEditLayout.stickerEdit.requestFocus();
        boolean isShowing = inputManager.showSoftInput(mViewBinding.statsBar.stickerEditLayout.stickerEdit, 0);
        // The flag ends up true only when showSoftInput reported that the keyboard could not be
        // shown.
        isFirstShowEditSticker = !isShowing;
    }

    public void setKeyHeight(int keyH) {
        ConstraintLayout.LayoutParams LP =
                (ConstraintLayout.LayoutParams) mViewBinding.toolbar.inputLayout.getLayoutParams();
        // keyH is the keyboard height in pixels and lifts the input bar above it. Passing 0 puts
        // it back at the bottom.
        LP.bottomMargin = keyH;
        mViewBinding.toolbar.inputLayout.setLayoutParams(LP);
    }

    @Override
    public void hideKeyboard() {
        // This is skipped when the window's soft input state is hidden, or when no view has focus
        // to give a window token.
        if(getActivity().getWindow().getAttributes().softInputMode !=WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN&&getActivity().getCurrentFocus()!=null)
        inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void hideMentionKeyboard() {
        hideKeyboard();
    }

    protected void startPreview() {
        mViewBinding.infoLayout.setVisibility(View.VISIBLE);
        mViewBinding.loadingAnimation.setVisibility(View.VISIBLE);
        // The loading animation restarts from 0 each time.
        mViewBinding.loadingAnimation.setProgress(0);
        mViewBinding.titleText.setText("");
        mViewBinding.loadingAnimation.playAnimation();
        // The output size is set to 720x1280 before previewVideo reads it.
        FrogVideoEditor.getInstance().setVideoWidth(720).setVideoHeight(1280);
        previewVideo(mVideoOutputPath);
    }

    public void supportFinishAfterTransition() {
        mViewBinding.subtitleText.setAlpha(0);
        mViewBinding.playIcon.setAlpha(0);
        // These views are hidden first so they do not show during the exit transition.
        mViewBinding.avatarView.setAlpha(0);
        if (mRecording) {
            if (!mPause) stopRecord();
        }
        if(viewType==0) {
            // Above API 26 the activity finishes through its shared-element return transition.
            // Otherwise it finishes directly.
            if (Build.VERSION.SDK_INT > 26){
                mainActivity.supportFinishAfterTransition();
            }else
               mainActivity.finish();
            mViewBinding.cardView.post(new Runnable() {
                @Override
                public void run() {
                    back();
                    mViewBinding.actionBar.recordButton.setVisibility(View.GONE);
                    mViewBinding.actionBar.recordHint.setVisibility(View.INVISIBLE);
                    mRecordProxy.setVisibility(View.INVISIBLE);
                    mViewBinding.actionBar.recordTools.setVisibility(View.INVISIBLE);
                }
            });
        }else{
            // If a tip dialog is shown, the page stays open and the dialog decides what happens
            // next.
            if (showTipDialog()) {
                return;
            }
            backRecordPage(true);
        }

    }

    public void releaseRecord() {
        if (mViewBinding.actionBar.recordProgress != null) mViewBinding.actionBar.recordProgress.setProgress(0);
        mRecordProxy.resetRecording();
        mStartPreview = false;
        // The recording flag is static, so it must be cleared here or other screens still see a
        // recording in progress.
        Constants.isRecordingSelf = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mRecordProxy.setRecordingActive(isVisibleToUser);
    }

    protected void recordCompleteNext() {
        if(!GAUtil.getInstance().isDestroy(getActivity())) {
            mViewBinding.subtitleText.setGravity(Gravity.CENTER_VERTICAL);
            if (mViewBinding.frameContainer.getVisibility() == View.GONE) {
                // The container slides in from the right over 200 ms, and only the first time it
                // becomes visible.
                Animation animation = AnimUtil.getTranslateXAnimation(1f, 0f, 200);
                mViewBinding.frameContainer.startAnimation(animation);
                mViewBinding.frameContainer.setVisibility(View.VISIBLE);
            }
            startPreview();
        }
        // reset runs even when the activity is already destroyed.
        reset();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            recordHandle.sendEmptyMessage(1);
        } else {
            // The preview restarts before message 2 is sent, in the same order as onResume.
            mRecordProxy.startPreview();
            recordHandle.sendEmptyMessage(2);
        }
    }

    public void generatePath() {
        mViewBinding.toolbar.textToolsBar.setAlpha(0f);
        AnimationUtils.resetMask(mViewBinding.toolbar.maskView, 1, null);
        setFrameUnTouch(true);
        changeTextState(mViewBinding.toolbar.textColorLayout.getVisibility() != View.VISIBLE);
        if (mViewBinding.toolbar.inputEdit.getText().length() > 0) {
            if (isDouble) {
                FrameLayout.LayoutParams tvLp = null;
                // Style 3 renders through statsBar.tvTag. Every other style renders through
                // toolbar.drawTag. Both views must be laid out with a nonzero size, since
                // Bitmap.createBitmap throws on a zero width or height.
                if(checkTxtStyle !=3){
                    tvLp = new FrameLayout.LayoutParams(mViewBinding.toolbar.drawTag.getWidth(), mViewBinding.toolbar.drawTag.getHeight());
                }else{
                    tvLp = new FrameLayout.LayoutParams(mViewBinding.statsBar.tvTag.getWidth(), mViewBinding.statsBar.tvTag.getHeight());
                }
                tvLp.gravity = Gravity.CENTER;
                doubleZoomView.setLayoutParams(tvLp);
                // The tags carry the raw text, the "txtTag" marker and the style, so the placed
                // text can be identified and edited again.
                doubleZoomView.setTag(R.id.body_tag, tempDrawStr);
                doubleZoomView.setTag(R.id.body_tag1, "txtTag");
                doubleZoomView.setTag(R.id.body_tag2, checkTxtStyle);
                Bitmap bitmap=null;
                if(checkTxtStyle !=3){
                    // The pivot is set to the center so later scaling and rotation happen around
                    // the middle of the text.
                    doubleZoomView.setPivotX(mViewBinding.toolbar.drawTag.getWidth() / 2);
                    doubleZoomView.setPivotY(mViewBinding.toolbar.drawTag.getHeight() / 2);
                    bitmap = Bitmap.createBitmap(mViewBinding.toolbar.drawTag.getWidth(), mViewBinding.toolbar.drawTag.getHeight(), Bitmap.Config.ARGB_8888);
                    FLog.e("drawPatNew", "drawTag.getWidth()=" + mViewBinding.toolbar.drawTag.getWidth() + " drawTag.getHeight()=" + mViewBinding.toolbar.drawTag.getHeight());
                    mViewBinding.toolbar.drawTag.draw(new Canvas(bitmap));
                }else{
                    doubleZoomView.setPivotX(mViewBinding.statsBar.tvTag.getWidth() / 2);
                    doubleZoomView.setPivotY(mViewBinding.statsBar.tvTag.getHeight() / 2);
                    bitmap = Bitmap.createBitmap(mViewBinding.statsBar.tvTag.getWidth(), mViewBinding.statsBar.tvTag.getHeight(), Bitmap.Config.ARGB_8888);
                    mViewBinding.statsBar.tvTag.draw(new Canvas(bitmap));
                    FLog.e("drawPath", "tvTag.getWidth()=" + mViewBinding.statsBar.tvTag.getWidth() + " tvTag.getMeasuredHeight()=" + mViewBinding.statsBar.tvTag.getMeasuredHeight() + " tvTag.getHeight()=" + mViewBinding.statsBar.tvTag.getHeight());
                }
                doubleTouchView.setBackground(new BitmapDrawable(bitmap));
                // Wide style 1 text is scaled down to fit the screen. For example, a 1440 px
                // bitmap on a 1080 px screen is scaled by 0.75 on both axes.
                if (bitmap.getWidth() > screenWidth&&checkTxtStyle==1) {
                    doubleTouchView.setScaleX((screenWidth) / (float) bitmap.getWidth());
                    doubleTouchView.setScaleY((screenWidth) / (float) bitmap.getWidth());
                }
                // This is posted so the new layout params are applied before the zoom view closes.
                mViewBinding.cardView.post(() -> closeDoubleZoomView());
            } else {
                addTextToWindow();
            }
        }
        // Reset the double-tap text state once the text has been placed
        mViewBinding.cardView.postDelayed(new Runnable() {
            @Override
            public void run() {
                FLog.d("devtag", "1-1--1-1-qatTranslationX=" + qatTranslationX + " qatTranslationY=" + qatTranslationY);
                // doubleZoomView and doubleTouchView are nulled after 500 ms. Any work that uses
                // them must run before then.
                isDouble = false;
                doubleZoomView = null;
                doubleTouchView = null;
                qatTranslationX = 0;
                qatTranslationY = 0;
                // A scale of 1 and zero translation and rotation are the identity for the next
                // double-tap edit.
                qatScale = 1;
                qatRotation = 0;
            }
        }, 500);
    }

    @Override
    public void onBack() {
        // The back key from the edit text commits the typed text, the same as finishing the edit.
        generatePath();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only touchView forwards events to the camera. This always returns true, so every view
        // this listener is attached to consumes all its touches.
        if (view == mViewBinding.actionBar.touchView) {
            mRecordProxy.onTouchEvent(motionEvent);
        }
        return true;
    }

    @Override
    public void loadMoreHashTagData(String keyword) {
        hashTagPresenter.getTagTypeSelectListMore(keyword, false);
    }

    @Override
    public void getTagTypeSelectListSuccess(TagTypeSelectModel.Result result, boolean refresh, boolean isMore) {
        if (hashTagBottomSheetDialog != null) {
            hashTagBottomSheetDialog.setData(result, refresh, isMore);
        }
    }
}
