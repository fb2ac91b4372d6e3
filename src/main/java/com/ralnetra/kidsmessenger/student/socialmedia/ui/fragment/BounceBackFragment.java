package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.contract.SendVideoStartContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.presenter.SendVideoStartPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog.HashTagBottomSheetDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog.LocationBottomSheetDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog.MentionBottomSheetDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.HashTagCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.MentionCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.PreViewTipBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.StickerBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.HashTagContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.MentionContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter.HashTagPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter.MentionPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.BackEditText;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.ZoomView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.VideoPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.BounceBackActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomProgressDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.snow.RandomGenerator;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.record.wrapper.RecordCameraView;
import com.ralnetra.record.wrapper.RecordListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen bound to ProfileCardBinding that drives camera recording and places stickers. It also
 * acts as the view for the hash tag, mention and send-video presenters injected below.
 */
public class BounceBackFragment extends BaseDBFragment<ProfileCardBinding> implements View.OnClickListener,
        View.OnTouchListener, SendVideoStartContract.View,
        ViewClickHelper.Action1<View>, BackEditText.OnBackListener, HashTagContract.View, HashTagCheckCallBack,
        MentionCheckCallBack, MentionContract.View, BounceBackActivity.OnFocusListenable {


    private static final String TAG = "RecordVideoFragment";

    private static final int MESSAGE_ME_MAX_COUNT = 1;
    public static final int MENTION_MAX_COUNT = 100;
    private int defaultPaintSize;
    private int minPaintSize;
    private int maxPaintSize;
    private int minWH;
    private int maxWH;

    private static final int GENERATE_PROGRESS = 3;

    private BaseDBActivity mainActivity;
    private InputMethodManager inputManager;
    boolean isFirstShowEditText, isFirstShowEditSticker;

    private RecordCameraView mRecordProxy;

    private Vibrator vibrator;

    private String mVideoPath;


    private long mDuration;


    private int attachType;
    private int mMaxDuration;
    private int mMinDuration;
    private String sourceVideoPath;
    private String mCoverImagePath;
    private int mFinalVideoWidth;
    private int mFinalVideoHeight;

    private boolean mRecording = false;
    private boolean mStartPreview = false;
    private boolean mPause = false;
    private boolean mIsTorchOpen = false;

    private long mLastClickTime;
    private boolean mEnableStop = false;
    private boolean mTouchFocus = true;
    private boolean isIMEnter;

    private VideoPresenter sendToPresenter;

    private AudioManager mAudioManager;
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusListener;
    private CustomProgressDialog mCustomProgressDialog;

    private String mVideoOutputPath;

    private int indexProgress;


    public int radioType = -1;

    private boolean isShowVoice = true;


    private int viewType = 0, checkTxtStyle;

    private String[] backColor = {"#000000", "#FFC000", "#00B050", "#00B0F0", "#0070C0", "#7030A0"};

    ZoomView locationZoomView;

    private boolean isHashTag, impressionFlag, isMessageMe;


    private View challengeView, tiktokView;
    private ZoomView challengeZoomView, tiktokZoomView, doubleZoomView,
            impressZoomView, hashTagZoomView, msgZoomView, qaZoomView;
    private ImageView doubleTouchView;

    private StickerBean coordinateTag, coordinateChallenge, coordinateImpression, coordinateQA, coordinateMessageMe, coordinateTiktok,  coordinateLocation;
    private List<StickerBean> coordinateUserMentionList = new ArrayList<>();
    private boolean isDoStart, isDoEnd, isDoVC, isDoHC, QAFlag;

    private boolean isTikTok;
    private boolean isChallenge;
    private boolean isQA;
    private boolean isLocation;


    private HashTagBottomSheetDialog hashTagBottomSheetDialog;
    private LocationBottomSheetDialog locationBottomSheetDialog;
    private MentionBottomSheetDialog mentionBottomSheetDialog;

    @InjectPresenter
    HashTagPresenter hashTagPresenter;

    @InjectPresenter
    MentionPresenter mentionPresenter;

    @InjectPresenter
    SendVideoStartPresenter sendVideoStartPresenter;

    private boolean isImpression;
    private String account,nick;


    private boolean isDouble;
    private int qaColorIndex, aboutMeColorIndex;

    private String correlationSubVideoOff, correlationType;
    private String tagId, tagName, tagValue, tagTypeId;
    private boolean locationFlag;

    private PreViewTipBean preViewTipBean = new PreViewTipBean();
    private String channel;
    private String superVideoId;
    private String tempDrawStr;

    private boolean isReSetAaCheck;

    float startAlpha, endAlpha;


    private boolean isOuted;
    private boolean isIn;
    private boolean isOut = true;

    private boolean isReSetStickerCheck;


    private void showTiktokSticker() {
        addTiktokToWindow();
    }

    private void openTiktokZoomView() {
        AnimationUtils.openZoomView(tiktokZoomView,1f,0,0,0,300L);
        changeStickerTextState(true);
    }

    private void showChallengeSticker() {
        addChallengeToWindow();
    }

    private void openChallengeZoomView() {
        AnimationUtils.openZoomView(challengeZoomView,1f,0,0,0,300L);
        changeStickerTextState(true);
    }

    private void showTipView() {
        ((ProfileCardBinding) mViewBinding).actionBar.tipView.setVisibility(View.VISIBLE);

    }

    /**
     * back() runs before the activity is finished. SDK_INT > 26 means API 27 and up use
     * supportFinishAfterTransition, which plays any return transition. API 26 and below call plain
     * finish().
     */
    private void exitActivity() {
        back();
        if (Build.VERSION.SDK_INT > 26) {
            mainActivity.supportFinishAfterTransition();
        } else {
            mainActivity.finish();
        }
    }

    /**
     * Both arguments are ignored. The record page is always reopened with true.
     */
    private void onBackRecordClick(Long aLong, View view) {
        backRecordPage(true);
    }

    /**
     * getAnimatedValue() returns Object, so the cast unboxes a Float. The animator must be built
     * with float values, or an int animator throws ClassCastException here.
     */
    private void animateTopY(ValueAnimator valueAnimator) {
        float height = (float) valueAnimator.getAnimatedValue() ;
        ((ProfileCardBinding) mViewBinding).toolbar.topLayout.setY(height);
    }

    /**
     * Same float rule as animateTopY. The value is an absolute Y for the bottom layout, not an
     * offset.
     */
    private void animateBottomY(ValueAnimator valueAnimator) {
        float height = (float) valueAnimator.getAnimatedValue();
        ((ProfileCardBinding) mViewBinding).statsBar.bottomBar.bottomLayout.setY(height);
    }

    private void showRecordTip() {
        ((ProfileCardBinding) mViewBinding).actionBar.recordTipView.setVisibility(View.VISIBLE);

    }

    private void setClickListeners() {
        ViewClickHelper.setOnClickListeners(this,
                ((ProfileCardBinding) mViewBinding).actionBar.actionButton);

    }

    /**
     * Does nothing unless both the manager and the listener are set. Any exception is printed and
     * swallowed, so leaving the screen never fails here.
     */
    private void abandonAudioFocus() {
        try {
            if (mAudioManager != null) {
                if (mOnAudioFocusListener != null) {
                    mAudioManager.abandonAudioFocus(mOnAudioFocusListener);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Challenge starts at the identity transform, with scale 1. The TikTok and Q&A fields below
     * start at Java's default 0f until they are assigned.
     */
    private float scaleChallenge = 1f, rotationChallenge = 0f, translationXChallenge = 0f, translationYChallenge = 0f;
    private float scaleTikTok, rotationTikTok, translationXTikTok, translationYTikTok;
    private float qatScale, qatRotation, qatTranslationX, qatTranslationY;

    private RandomGenerator randomTiktokTip,randomChallengeTip;
    private String currentRandomTiktokTxt,currentRandomChallengeTxt;

    private String[] randomTiktokTxt = {"#foryou", "#getupchallenge",
            "#friendshipgoals", "#challengeme", "#storytime", "#accentchallange", "#coolestthinginthehouse",
            "#sexychallenge", "#schoolbathroom","#makeupchallenge","#waistchallenge","#glowup","#bussitchallenge",
            "#moneytoothpastechallenge","#thesavagechallenge", "#dancechallenge", "#hairlinecheck","#photocrop",
            "#egirlsmakingup", "#satisfyingthing"};
    private String[] randomChallengeTxt = {"Take your socks off without  hands",
            "Prank call a random person in your contact",
            "Put an ice cube down your shirt", "Eat a spoonful of hot sauce/mustard",
            "Slow dance to a fast song.", "Recite the alpabet backward","Call your crush and sing a love song",
            "Speak in three or more different languages", "Balance a spoon on your nose", "Spin an imaginary hula hoop",
            "Talk in an accent", "Open a bag of chips with your mouth","Break an egg on your head","Take a shot of pickle juice",
            "Give someone a lap dance", "Bite a lemon without making a face","Talk to your pillow like it's your crush",
            "Cross your eyes when talking", "Jump into a dumpster", "Sleep on a mattress at a store"
    };


    /**
     * Only message code 11 has an effect: it starts alphaAnimView(true). Every other code is
     * ignored. The no-arg Handler binds to the looper of the thread that creates the fragment.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 11){
                alphaAnimView(true);
            }
        }
    };


    /**
     * Callbacks from the record wrapper. Tracking runs at start only when entered from IM, and at
     * finish only when not.
     */
    private final RecordListener mRecordListener = new RecordListener() {
        @Override
        public void onRecordStart() {
            if(isIMEnter){
                TrackEventUtil.getInstance().trackScreensByFirebase("Filming_ImList_ChatPage_Camera",getClass().getSimpleName());
            }

        }

        @Override
        public void onRecordFinished() {
            // The progress dialog must already exist when recording finishes. It is dismissed
            // before the next step runs.
            mCustomProgressDialog.dismiss();
            recordCompleteNext();
            if (!isIMEnter) {
                TrackEventUtil.getInstance().trackEventByFirebase("AddSequel_FilmSuccess");
            }
        }

        @Override
        public void onRecordProgressing(long duration) {
            // Stopping becomes possible only after the first progress callback. The long duration
            // is narrowed to int, so the progress bar's max must use the same unit.
            mDuration = duration;
            ((ProfileCardBinding) mViewBinding).actionBar.progressBar.setProgress((int) duration);
            mEnableStop = true;
        }

    };


    /**
     * Only logs the focus result at error level. Focus success or failure does not change any
     * state.
     */
    private Camera.AutoFocusCallback mAutoFocusCallback = (b, camera) -> Log.e("AutoFocusCallback", "对焦" + b);

    @SuppressLint("HandlerLeak")
    private final Handler recordHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Code 3 shows generation progress, 1 stops the camera, and 2 tries to start the
            // preview. Other codes fall through.
            switch (msg.what) {
                case GENERATE_PROGRESS:
                    // msg.obj must be a String holding the number alone. For example, "42" is
                    // shown as "42%".
                    String progress = (String) msg.obj;
                    ((ProfileCardBinding) mViewBinding).titleText.setText(progress + "%");
                    break;

                // stop the preview and any running recording
                case 1:
                    mRecordProxy.stopPreview();
                    mStartPreview = false;

                    // The torch flag is only reset to match the stopped preview. Nothing here
                    // switches the light itself.
                    if (mIsTorchOpen) {
                        mIsTorchOpen = false;
                    }
                    // A paused recording is left as it is. Only an active one is stopped.
                    if (mRecording) {
                        if (!mPause) {
                            stopRecord();
                        }
                    }
                    // Music is paused whether or not a recording was running.
                    mRecordProxy.pauseMusic();

                    break;

                // start the camera preview once permissions allow it
                case 2:
                    // Any host other than MainActivity previews at once. MainActivity previews
                    // only while its current selection is 2.
                    boolean enterPreview = false;
                    if (mainActivity != null && mainActivity instanceof MainActivity) {
                        MainActivity activity = (MainActivity) mainActivity;
                        int type = activity.getCurrentSelection();
                        if (type == 2) {
                            enterPreview = true;
                        }
                    } else {
                        enterPreview = true;
                    }
                    if (enterPreview) {
                        // Below Android M there are no runtime permissions, so the preview starts
                        // straight away.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            startCameraPreview();
                        } else {
                            // Without every permission, isMIUI is cleared and no preview starts.
                            // With them, a false result from initMiuiPermission() sets isMIUI and
                            // also skips the preview.
                            if (!isAllGranted()) {
                                isMIUI = false;
                            } else {
                                if (!initMiuiPermission()) {
                                    isMIUI = true;
                                } else {
                                    startCameraPreview();
                                }
                            }
                        }
                    }
                    break;
            }
        }
    };

}
