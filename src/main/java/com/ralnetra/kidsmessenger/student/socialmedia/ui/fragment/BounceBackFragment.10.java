package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.event.StatusCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.FrogBaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.contract.SendVideoStartContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.presenter.SendVideoStartPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog.HashTagBottomSheetDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.HashTagCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.MentionCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.StickerBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.HashTagContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.MentionContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter.HashTagPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.BackEditText;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.ZoomView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.TXFileUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseStatusBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SendVideoTypeModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.VideoPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.BounceBackActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomNoStoryDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomProgressDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.file.FileUtil;
import com.ralnetra.record.wrapper.RecordCameraView;
import com.nortenia.util.util.GsonUtil;
import com.nortenia.util.util.bean.MessageEvent;
import com.nortenia.util.util.bean.VideoModel;
import com.umeng.analytics.MobclickAgent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

/**
 * Recording-and-edit screen for one video. It drives the camera proxy, the paint and sticker
 * layers and the hash-tag and mention pickers, and it uploads the finished clip to the friend
 * taken from channel.
 */
public class BounceBackFragment extends BaseDBFragment<ProfileCardBinding> implements View.OnClickListener, View.OnTouchListener, SendVideoStartContract.View, ViewClickHelper.Action1<View>, BackEditText.OnBackListener, HashTagContract.View, HashTagCheckCallBack, MentionCheckCallBack, MentionContract.View, BounceBackActivity.OnFocusListenable {

    private VideoPresenter sendToPresenter;
    private String mVideoPath;
    private String mVideoOutputPath;
    private String mCoverImagePath;
    private String channel,account;
    private long mDuration;
    @InjectPresenter
    SendVideoStartPresenter sendVideoStartPresenter;
    @InjectPresenter
    HashTagPresenter hashTagPresenter;
    private boolean isMessageMe, isImpression, isQA, isHashTag, isLocation;
    private long mLastClickTime;
    private boolean isDoStart;
    private boolean isDoEnd;
    private boolean isDoVC;
    private boolean isDoHC;
    private boolean isTikTok;
    private boolean isChallenge;
    private int minWH, maxWH;
    private int minPaintSize, maxPaintSize;
    private ZoomView tiktokZoomView,challengeZoomView;
    private HashTagBottomSheetDialog hashTagBottomSheetDialog;
    private List<StickerBean> coordinateUserMentionList = new ArrayList<>();
    private CustomProgressDialog mCustomProgressDialog;
    private String tagTypeId, tagId, tagName, tagValue;
    private int mMaxDuration;
    private int mMinDuration;
    private RecordCameraView mRecordProxy;
    private BaseDBActivity mainActivity;
    private Vibrator vibrator;
    float startAlpha;
    float endAlpha;
    private boolean mRecording = false;
    private boolean mStartPreview = false;
    private boolean mPause = false;
    private boolean mEnableStop = false;
    private boolean mTouchFocus = true;


    /**
     * Maps seek bar progress linearly onto the thumb size and the brush size, so progress is taken
     * as 0 to 100. For example, minPaintSize 10, maxPaintSize 40 and progress 50 give 10 + 30 *
     * 0.5 = 25.
     */
    private void setThumbDrawable(SeekBar seekBar, int progress) {
        int maxSize = maxPaintSize;
        int minSize = minPaintSize;
        // The cast truncates, so fractional sizes round toward zero.
        int size = (int) ((maxSize - minSize) * 0.01f * progress + minSize);
        int max = maxWH;
        int min = minWH;
        int dest = (int) ((max - min) * 0.01f * progress + min);
        Bitmap bitmap = getViewBitmap(mViewBinding.statsBar.paintSizeView, dest);
        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
        seekBar.setThumb(drawable);
        seekBar.setThumbOffset(0);

        mViewBinding.statsBar.paintView.setNewPaintSize(size);
    }

    /**
     * Only currentView is left in draw mode and every other sticker is switched off; a null
     * currentView switches them all off. Every child of stickerContainer must be a ZoomView or the
     * cast throws.
     */
    private void setTouchViewModel(ZoomView currentView) {
        FrameLayout frameLayout = mViewBinding.statsBar.stickerContainer;
        for (int i = 0; i < frameLayout.getChildCount(); i++) {
            ZoomView tempView = (ZoomView) frameLayout.getChildAt(i);
            if (currentView == tempView) {
                tempView.setDrawMode(true);
            } else {
                tempView.setDrawMode(false);
            }
        }
    }

    /**
     * Returns true when there are unsaved edits and the confirm dialog was shown, so the caller
     * should not leave yet. It returns false when nothing would be lost.
     */
    private boolean showTipDialog() {
        MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickExit");
        boolean isPaint = mViewBinding.statsBar.paintView.getPathSum() != 0;
        boolean isEditTextSticker = mViewBinding.statsBar.stickerContainer.getChildCount() != 0;
        // This local shadows the isLocation field; both are checked below, the local for mentions
        // and the field for location.
        boolean isLocation = coordinateUserMentionList != null && coordinateUserMentionList.size() != 0;
        if (isPaint || isEditTextSticker || this.isQA || this.isHashTag || isLocation || this.isLocation || this.isImpression || this.isMessageMe || this.isTikTok|| this.isChallenge) {
            CustomNoStoryDialog customNoStoryDialog = new CustomNoStoryDialog(getContext(), 16);

            // Save does nothing; only cancel leaves the screen, through onBackRecordClick.
            customNoStoryDialog.saveItemClickLinsener((l, view) -> {
            });
            customNoStoryDialog.cancelClickListener((l, view) -> onBackRecordClick(l, view));
            customNoStoryDialog.show();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shows a guide line while the sticker sits on that limit. Each isDo flag makes the 5 ms
     * vibration fire once per entry into a limit rather than on every move. The flag resets once
     * the sticker leaves the limit or startAnim is false.
     */
    private void showZoomViewTip(ZoomView zoomView, boolean startAnim) {
        if (zoomView.isStartLimit() && startAnim) {
            if (!isDoStart) {
                vibrator.vibrate(5);
                isDoStart = true;
            }
            mViewBinding.statsBar.guideLayout.startLine.setVisibility(View.VISIBLE);

        } else {
            isDoStart = false;
            mViewBinding.statsBar.guideLayout.startLine.setVisibility(View.INVISIBLE);
        }

        if (zoomView.isEndLimit() && startAnim) {
            if (!isDoEnd) {
                vibrator.vibrate(5);
                isDoEnd = true;
            }
            mViewBinding.statsBar.guideLayout.endLine.setVisibility(View.VISIBLE);
        } else {
            isDoEnd = false;
            mViewBinding.statsBar.guideLayout.endLine.setVisibility(View.INVISIBLE);
        }

        if (zoomView.isVerticalCenterLimit() && startAnim) {
            if (!isDoVC) {
                vibrator.vibrate(5);
                isDoVC = true;
            }
            mViewBinding.statsBar.guideLayout.verticalCenterLine.setVisibility(View.VISIBLE);
        } else {
            isDoVC = false;
            mViewBinding.statsBar.guideLayout.verticalCenterLine.setVisibility(View.INVISIBLE);
        }

        if (zoomView.isHorizontalCenterLimit() && startAnim) {
            if (!isDoHC) {
                vibrator.vibrate(5);
                isDoHC = true;
            }
            mViewBinding.statsBar.guideLayout.horizontalCenterLine.setVisibility(View.VISIBLE);
        } else {
            isDoHC = false;
            mViewBinding.statsBar.guideLayout.horizontalCenterLine.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Runs a 200 ms value animation that moves the top bar through animateTopY. Listeners fire in
     * the order they were added, so the mask handler below runs before the caller's adapter.
     */
    private void startAnim(float start, float end, AnimatorListenerAdapter adapter) {
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(start, end).setDuration(200L);
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // The masks come back only when animating away from 0. They are posted so they run
                // after the frame that ends the animation.
                if (start != 0) {
                    mViewBinding.cardView.post(() -> showMasks());
                }
            }

            private void showMasks() {
                AnimationUtils.showMask(mViewBinding.toolbar.leftLayout, 200, null);
                AnimationUtils.showMask(mViewBinding.toolbar.rightLayout, 200, null);
            }
        });
        alphaAnimator.addUpdateListener(animation -> animateTopY(animation));

        if (adapter != null) {
            alphaAnimator.addListener(adapter);
        }
        alphaAnimator.start();
    }


    /**
     * Same as startAnim but for the bottom sticker bar. When not starting from 0 it also puts the
     * TikTok and challenge stickers back into draw mode.
     */
    private void startAnimSticker(float start, float end, AnimatorListenerAdapter adapter) {
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(start, end).setDuration(200L);
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (start != 0) {
                    mViewBinding.cardView.post(() -> showStickerMasks());
                }
            }

            private void showStickerMasks() {
                AnimationUtils.showMask(mViewBinding.statsBar.stickerBar.stickerButtonTop, 200, null);
                AnimationUtils.showMask(mViewBinding.statsBar.stickerBar.stickerButtonMiddle, 200, null);
                AnimationUtils.showMask(mViewBinding.statsBar.stickerBar.stickerButtonBottom, 200, null);
                if (tiktokZoomView != null) {
                    tiktokZoomView.setDrawMode(true);
                }
                if (challengeZoomView != null){
                  challengeZoomView.setDrawMode(true);
                }
            }
        });
        alphaAnimator.addUpdateListener(animation -> animateBottomY(animation));

        if (adapter != null) {
            alphaAnimator.addListener(adapter);
        }
        alphaAnimator.start();
    }


    /**
     * Guarded by mStartPreview so the listener and focus mode are set only once. Auto focus and
     * manual touch focus are exclusive, chosen by mTouchFocus.
     */
    private void startCameraPreview() {
        if (mStartPreview) return;
        mStartPreview = true;
        mRecordProxy.setListener(mRecordListener);
        mRecordProxy.setFocusAuto(!mTouchFocus);
        if (mTouchFocus) {
            mRecordProxy.setFocusManual(mAutoFocusCallback);
        }
        mViewBinding.cardView.postDelayed(() -> showRecordTip(), 400);
    }


    /**
     * The record button's click listeners come back only after 1000 ms, so a quick second tap
     * cannot stop the clip it just started.
     */
    private void startRecord() {
        mViewBinding.actionBar.recordButton.postDelayed(() -> setClickListeners(),
            1000);

        vibrator.vibrate(5);
        // Locks the screen to its current orientation for the length of the recording. In
        // landscape only rotations 90 and 270 are locked; any other rotation leaves the request
        // unchanged.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            int rotation = mainActivity.getWindowManager().getDefaultDisplay().getRotation();
            switch (rotation) {
                case Surface.ROTATION_90:
                    mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                case Surface.ROTATION_270:
                    mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    break;
            }
        } else {
            try {
                mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Each recording gets a new output path, so a new take never writes into the previous
        // file.
        mVideoOutputPath = TXFileUtils.getInstance().getCustomVideoOutputPath(getContext());
        mRecordProxy.startRecord(mVideoOutputPath, mMaxDuration, mMinDuration, 100);

        mViewBinding.actionBar.recordButton.startRecord();
        mRecording = true;
        mPause = false;
        requestAudioFocus();
        // Reset on every start, so stopping must be enabled again while recording.
        mEnableStop = false;

    }

    /**
     * Clears the record button's click listener, so taps are ignored until setClickListeners runs
     * again.
     */
    private void stopRecord() {
        vibrator.vibrate(5);
        mRecordProxy.pauseMusic();
        mRecordProxy.stopRecord();
        mRecording = false;
        mPause = false;
        abandonAudioFocus();
        mViewBinding.actionBar.recordButton.setOnClickListener(null);
    }

    /**
     * Taps within 200 ms of the last handled one are dropped. A stop refused because
     * isDurationReached is false does not update mLastClickTime.
     */
    private void switchRecord() {
        long time = System.currentTimeMillis();
        if (time - mLastClickTime < 200) return;

        if (mRecording) {
            if (!mRecordProxy.isDurationReached()) return;
            // The progress dialog is shown before stopping, so it covers the time until the
            // recording result arrives.
            mCustomProgressDialog.show();
            stopRecord();
            mViewBinding.actionBar.recordButton.pauseRecord();
        } else {
            startRecord();
        }

        mLastClickTime = time;
    }


    /**
     * Acts only on a true result; false leaves the recording state unchanged.
     */
    private void onRecordConfirmed(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            switchRecord();
        }
    }

    private Camera.AutoFocusCallback mAutoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            Log.e("AutoFocusCallback", "对焦" + success);
        }
    };

    /**
     * Returns true while the color panel is open, hiding the edit tools and cover image. Otherwise
     * it shows them and returns false.
     */
    private boolean tuYaModelStatus() {
        if (mViewBinding.statsBar.paintBar.colorPanel.getVisibility() == View.VISIBLE) {
            FLog.e("sdfjfsdasadf1", mViewBinding.statsBar.paintBar.colorPanel.getVisibility());
            mViewBinding.statsBar.editBar.editTools.setVisibility(View.INVISIBLE);
            mViewBinding.coverImage.setVisibility(View.GONE);
            return true;
        } else {
            FLog.e("sdfjfsdasadf2", mViewBinding.statsBar.paintBar.colorPanel.getVisibility());
            mViewBinding.statsBar.editBar.editTools.setVisibility(View.VISIBLE);
            mViewBinding.coverImage.setVisibility(View.VISIBLE);
            return false;
        }
    }
    /**
     * Caches the upload parameters, closes the screen and starts the upload. The upload result
     * only updates preferences and posts events.
     */
    private void upLoadVideo(String mVideoPath) {
        this.mVideoPath = mVideoPath;

        // If the thumbnail fails, mCoverImagePath keeps whatever value it had before this call.
        try {
            mCoverImagePath = TXFileUtils.getInstance().getVideoThumb(this.mVideoPath, getContext());
        } catch (IOException e) {
            e.printStackTrace();
        }

        String fileName = FileUtil.getFileNameFromPath(this.mVideoPath);
        String friendId = null;
        if (!TextUtils.isEmpty(account)) {
            // The friend id is the third "_" segment of account. For example, "a_b_c" gives "c";
            // fewer than three segments give null.
            friendId = account.split("_").length > 2 ? account.split("_")[2] : null;
        }
        sendVideoStartPresenter.sendVideoStart(friendId, fileName, "start");
        Map<String, Object> map = new HashMap<>();
        VideoModel videoModel = new VideoModel();
        videoModel.setUserId(AccountManager.getUserId(getContext()));
        videoModel.setDurating(mDuration + "");

        map.put("userId", AccountManager.getUserId(getContext()));
        map.put("durating", mDuration + "");
        map.put("channel", this.channel);
        map.put("sendVideoType", "2");
        map.put("mVideoId", "aliId");
        map.put("mVideoPath", mVideoPath);
        map.put("mCoverImagePath", mCoverImagePath);
        FLog.e("messageListPanelEx", mVideoPath, mCoverImagePath, fileName);
        String tagValue = null;

        map.put("tagValue", tagValue);
        map.put("QAFlag", false);
        map.put("isFuture", "");
        videoModel.setVideoDes(SendVideoTypeModel.SendVideoDesType.and_reallyChat_friend_upload_success.toString());
        map.put("videoDes", SendVideoTypeModel.SendVideoDesType.and_reallyChat_friend_upload_success.toString());
        // channel must be non-null and contain at least one "-". For example, "x-42" gives ids
        // {"42"}.
        String[] strings = channel.split("-");
        String[] ids = {strings[1]};
        SendVideoTypeModel sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.friend, ids);
        map.put("ids", ids);
        // The cache key joins a prefix, the user id and the file name, and the state and size keys
        // in the callback use the same suffix. Changing the key in one place splits the entries.
        SharedPreferencesUtils.putString("VIDEO_LOCAL_CACHE" + AccountManager.getUserId(getContext()) + fileName, GsonUtil.getInstance().objTojson(map));
        // The edit and record layouts are hidden at once, and the screen closes 50 ms later,
        // before the upload has finished.
        mViewBinding.statsBar.editLayout.setVisibility(View.INVISIBLE);
        mViewBinding.actionBar.recordLayout.setVisibility(View.INVISIBLE);
        mViewBinding.cardView.postDelayed(new Runnable() {
            @Override
            public void run() {

                back();
                getActivity().supportFinishAfterTransition();
            }
        }, 50);

        sendToPresenter.uploadFile(sendVideoTypeModel, videoModel, (FrogBaseActivity) getActivity()
            , "aliId", mVideoPath, mCoverImagePath, null, "",
            false, null, null, null, "", new StatusCallback() {
                @Override
                public void finish(boolean isSuc, String arg1, String arg2, String arg3, BaseStatusBean baseStatusBean) {
                    if (isSuc) {
                        SharedPreferencesUtils.putString("VIDEO_LOCAL_STATE" + AccountManager.getUserId(SampleApplication.getContext()) + fileName, "1");
                        EventBus.getDefault().post(new ResultWrapper<>(13));
                        EventBus.getDefault().post(new MessageEvent(8));
                    } else {
                        // On failure the state is "0" and the cache size entry is set to 3.
                        SharedPreferencesUtils.putString("VIDEO_LOCAL_STATE" + AccountManager.getUserId(SampleApplication.getContext()) + fileName, "0");
                        SharedPreferencesUtils.putInt("VIDEO_LOCAL_CACHE_SIZE" + AccountManager.getUserId(SampleApplication.getContext()) + fileName, 3);
                    }
                }
            });
    }

    private void onQAClicked() {
        addQAToWindow();
        MobclickAgent.onEvent(getContext(), "umeng_frog_camera_videoEditing_clickQA");
    }

    private void onImpressionClicked() {
        addImpressionToWindow();
        MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickAnonymousImpression");
    }

    private void onMessageMeClicked() {
        addMessageToWindow();
        MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickMessageMe");

    }

    //关闭和显示控件动画
    public void alphaAnimView(boolean isVisiable) {
        if (isVisiable) {
            startAlpha = 0;
            endAlpha = 1;
        } else {
            startAlpha = 1;
            endAlpha = 0;
        }
        ObjectAnimator subtitleTextObjectAnimator = ObjectAnimator.ofFloat(mViewBinding.subtitleText, View.ALPHA, startAlpha, endAlpha);
        ObjectAnimator avatarViewObjectAnimator = ObjectAnimator.ofFloat(mViewBinding.avatarView, View.ALPHA, startAlpha, endAlpha);
        ObjectAnimator cosIowaObjectAnimator = ObjectAnimator.ofFloat(mViewBinding.playIcon, View.ALPHA, startAlpha, endAlpha);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.playTogether(subtitleTextObjectAnimator, avatarViewObjectAnimator, cosIowaObjectAnimator);
        animatorSet.start();
    }

    @Override
    public void checkTitle(String title) {
        hashTagPresenter.getTagTypeSelectList(title, true);
    }

    @Override
    public void checkTagToWindow(String tagTypeId, String tagId, String tagName, String tagValue, String topTime) {
        this.tagTypeId = tagTypeId;
        this.tagId = tagId;
        this.tagName = tagName;
        this.tagValue = tagValue;

        if (!TextUtils.isEmpty(this.tagName)) {
            if (hashTagBottomSheetDialog != null) {
                hashTagBottomSheetDialog.dismiss();
            }
            mViewBinding.statsBar.hashTagText.setText(this.tagName);
            mViewBinding.statsBar.hashTagText.post(() -> refreshHashTagWindow());
        }
    }

    @Override
    public void checkMentionsToWindow(List<UserModel> selectData) {
        // Passes the selected users on with a second argument of 0.
        renderTextView(selectData, 0);
    }

}
