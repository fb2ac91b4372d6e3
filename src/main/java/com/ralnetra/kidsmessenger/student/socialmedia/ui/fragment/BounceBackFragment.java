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
import com.ralnetra.record.wrapper.RecordFlags;
import com.ralnetra.record.wrapper.RecordListener;
import java.util.ArrayList;
import java.util.List;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.CustomerStickersBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.Sticker;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.CustomStickerView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.MathUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ScreenUtils;
import com.umeng.analytics.MobclickAgent;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.animation.Animation;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.util.RomUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.file.FileUtil;
import com.nortenia.util.util.AnimUtil;
import java.io.File;
import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import com.blankj.utilcode.util.GsonUtils;
import java.util.Iterator;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.SeekBar;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.MyFFmpegCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.TuyaView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.videoeditor.FrogVideoEditor;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.videoeditor.LanSongFileUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextChangedListener;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.string.StringUtil;
import java.math.BigDecimal;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.RadioGroup;
import com.arthenica.ffmpegkit.Statistics;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.videoLoading.VideoLoading;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.upload.FileUploadManager;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SendVideoTypeModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;
import java.io.IOException;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.view.Surface;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.event.StatusCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.FrogBaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.TXFileUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseStatusBean;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomNoStoryDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.nortenia.util.util.GsonUtil;
import com.nortenia.util.util.bean.MessageEvent;
import com.nortenia.util.util.bean.VideoModel;
import java.util.HashMap;
import java.util.Map;
import android.Manifest;
import android.content.pm.PackageManager;
import android.view.WindowManager;
import androidx.annotation.Nullable;
import com.ralnetra.kidsmessenger.student.socialmedia.app.Constants;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.sticker.Callback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendUserMsgModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagTypeSelectModel;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.net.Uri;
import android.provider.Settings;
import android.view.animation.TranslateAnimation;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.LocationCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.LocationPermissionResult;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.JumpPermissionManagement;
import com.google.android.gms.maps.model.LatLng;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class BounceBackFragment extends BaseDBFragment<ProfileCardBinding> implements View.OnClickListener,
        View.OnTouchListener, SendVideoStartContract.View,
        ViewClickHelper.Action1<View>, BackEditText.OnBackListener, HashTagContract.View, HashTagCheckCallBack,
        MentionCheckCallBack, MentionContract.View, BounceBackActivity.OnFocusListenable {


    private static final String TAG = "RecordVideoFragment";

    private static final int MESSAGE_ME_MAX_COUNT = 1;
    public static final int MENTION_MAX_COUNT = 100;
    /**
     * Doodle brush sizes in pixels, read from dimension resources in initViews. setThumbDrawable
     * interpolates linearly between minPaintSize and maxPaintSize for the stroke, and between
     * minWH and maxWH for the seek bar thumb, using seek bar progress as a percentage.
     */
    private int defaultPaintSize;
    private int minPaintSize;
    private int maxPaintSize;
    private int minWH;
    private int maxWH;

    /**
     * Message code handled by recordHandle; the message obj must be a String holding the
     * percentage number, because the handler casts it and appends a percent sign.
     */
    private static final int GENERATE_PROGRESS = 3;

    /**
     * Set in onCreate by casting the host activity, so the fragment must be hosted by a
     * BaseDBActivity or onCreate throws ClassCastException. recordHandle additionally checks
     * whether it is a MainActivity to decide whether to start the preview.
     */
    private BaseDBActivity mainActivity;
    /**
     * Obtained in onCreate; used to hide the keyboard when the text or sticker editors close and
     * to show it for the sticker editor.
     */
    private InputMethodManager inputManager;
    /**
     * Set and cleared around the delayed keyboard requests in popupEditText and popupEditSticker.
     */
    boolean isFirstShowEditText, isFirstShowEditSticker;

    // 获取摄像控件
    private RecordCameraView mRecordProxy;

    /**
     * Gives 5 ms haptic pulses when recording starts or stops, when a dragged sticker first leaves
     * the delete limit and when it first touches an alignment guide.
     */
    private Vibrator vibrator;

    /**
     * Holds the cropped clip path after previewVideo succeeds, and is overwritten with the final
     * upload path by upLoadVideo and relationUploadVideo.
     */
    private String mVideoPath;


    /**
     * Last recorded length in milliseconds, reported by onRecordProgressing. It is the divisor of
     * every FFmpeg progress percentage, so it must be above zero before those callbacks run, since
     * BigDecimal division by zero throws ArithmeticException.
     */
    private long mDuration;


    /**
     * Read from the arguments; the value 2 sends the finished clip through relationUploadVideo and
     * shows the upload badge, any other value uses upLoadVideo and the send badge.
     */
    private int attachType;
    /**
     * Recording limits in milliseconds from the activity intent, defaulting to 29000 and 2000 in
     * getData; both are passed to mRecordProxy.startRecord.
     */
    private int mMaxDuration;
    private int mMinDuration;
    /**
     * Path of the cropped clip; it is the input that frame_send hands to the overlay or audio
     * steps.
     */
    private String sourceVideoPath;
    private String mCoverImagePath;
    /**
     * Width and height of the cropped video, reported by the crop callback in previewVideo. Every
     * sticker coordinate is scaled by videoSize / cardViewSize, so these must be set before any
     * sticker is added or all mapped values are 0.
     */
    private int mFinalVideoWidth;
    private int mFinalVideoHeight;

    /**
     * True between startRecord and stopRecord or reset; when it is true, stopRecord and reset
     * restore the orientation saved in mOrientationBeforeRecord.
     */
    private boolean mRecording = false;
    private int mOrientationBeforeRecord;
    /**
     * Guards startCameraPreview so it runs its setup once; cleared by recordHandle message 1,
     * reset and releaseRecord so the next message 2 can run it again.
     */
    private boolean mStartPreview = false;
    private boolean mPause = false;
    private boolean mIsTorchOpen = false;

    /**
     * Time of the last accepted record tap; switchRecord ignores taps that come less than 200 ms
     * after it.
     */
    private long mLastClickTime;
    private boolean mEnableStop = false;
    /**
     * When true, startCameraPreview turns automatic focus off and installs mAutoFocusCallback for
     * manual focus; read from the intent with a default of false.
     */
    private boolean mTouchFocus = true;
    /**
     * Defaults to true in getIntentExtras when the argument is absent. When true, initViews hides
     * the mention, hashtag, tiktok, challenge, location, time and weather options,
     * changeDeleteMode keeps frameContainer gone, and analytics use the chat-camera screen names.
     */
    private boolean isIMEnter;

    /**
     * Created in initViews; its uploadFile call carries the non-relation upload in upLoadVideo.
     */
    private VideoPresenter sendToPresenter;

    /**
     * Created lazily by requestAudioFocus; the listener is created once and reused, so
     * abandonAudioFocus releases the same registration.
     */
    private AudioManager mAudioManager;
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusListener;
    /**
     * Shown by switchRecord when the user stops recording and dismissed in onRecordFinished,
     * covering the gap while the recorder finishes; it cannot be cancelled by the user.
     */
    private CustomProgressDialog mCustomProgressDialog;

    /**
     * File the recorder writes to, obtained fresh in startRecord; startPreview passes it to
     * previewVideo for cropping.
     */
    private String mVideoOutputPath;

    /**
     * Current doodle size seek bar progress. Its start value is (defaultPaintSize - minPaintSize)
     * / 0.01 / (maxPaintSize - minPaintSize); with sizes of 15, 5 and 70 px that is 10 / 0.01 / 65
     * = 15.38, truncated to 15.
     */
    private int indexProgress;

    // open edit panel: 0 text, 8 tiktok sticker, 9 challenge sticker
    public int radioType = -1;

    /**
     * True while the preview plays with sound. When false, processVideoAndUpload runs an FFmpeg
     * pass that strips audio before uploading.
     */
    private boolean isShowVoice = true;


    /**
     * viewType is 0 on the recording page and 1 once the cropped clip is playing in the editor; it
     * decides what supportFinishAfterTransition and the editor close paths do. checkTxtStyle holds
     * the chosen text style 0 to 3, where 3 renders plain text through tvTag instead of drawTag.
     */
    private int viewType = 0, checkTxtStyle;
        /**
         * Background colours cycled by single taps on the QA and impression stickers; the colour
         * indices wrap back to 0 after the sixth entry.
         */
        private String[] backColor = new String[]{"#000000", "#FFC000", "#00B050", "#00B0F0", "#0070C0", "#7030A0"};

    /**
     * Container of the single location sticker; addLocationToWindow removes the old one before
     * building a new one.
     */
    ZoomView locationZoomView;

    /**
     * isHashTag, isImpression and isMessageMe record whether that sticker is on screen;
     * showTipDialog reads them to decide whether leaving needs confirmation.
     */
    private boolean isHashTag, impressionFlag, isMessageMe;


    /**
     * Sticker bodies inflated anew each time the tiktok or challenge option is tapped, then
     * wrapped in their zoom views by addTiktokToWindow and addChallengeToWindow.
     */
    private View challengeView, tiktokView;
    private ZoomView challengeZoomView, tiktokZoomView, doubleZoomView,
            impressZoomView, hashTagZoomView, msgZoomView, qaZoomView;
    /**
     * Set by a double tap on a text sticker so generatePath can redraw that sticker in place;
     * cleared 500 ms after generatePath.
     */
    private ImageView doubleTouchView;

    /**
     * Geometry of each single-instance sticker in final video pixels, or null when absent.
     * setFrameParams adds one to the upload JSON only when a child of stickerContainer carries the
     * matching body_tag1 tag.
     */
    private StickerBean coordinateTag, coordinateChallenge, coordinateImpression, coordinateQA, coordinateMessageMe, coordinateTiktok,  coordinateLocation;
    /**
     * One StickerBean per mention sticker, linked to its ZoomView through the index both share.
     * The list is replaced, not cleared, in backRecordPage.
     */
    private List<StickerBean> coordinateUserMentionList = new ArrayList<>();
    /**
     * isDoStart, isDoEnd, isDoVC and isDoHC latch each alignment guide so the vibration fires once
     * per entry. QAFlag marks that a QA sticker exists.
     */
    private boolean isDoStart, isDoEnd, isDoVC, isDoHC, QAFlag;

    private boolean isTikTok;
    private boolean isChallenge;
    private boolean isQA;
    private boolean isLocation;


    /**
     * Created fresh each time their option is tapped. Presenter results are forwarded to them only
     * when not null.
     */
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
    /**
     * Index into backColor for the QA and impression stickers, reset to 0 whenever a new sticker
     * of that kind is added.
     */
    private int qaColorIndex, aboutMeColorIndex;

    /**
     * Related-video identifiers from the arguments; onEventMainThread can replace
     * correlationSubVideoOff and superVideoId, and relationUploadVideo sends them with the upload.
     */
    private String correlationSubVideoOff, correlationType;
    /**
     * Last hashtag picked in the dialog; tagName is the text drawn on the sticker and tagValue is
     * stored in coordinateTag and sent by relationUploadVideo.
     */
    private String tagId, tagName, tagValue, tagTypeId;
    private boolean locationFlag;

    private PreViewTipBean preViewTipBean = new PreViewTipBean();
    private String channel;
    private String superVideoId;
    /**
     * Text currently typed in the text editor. addTextToWindow stores it on the new zoom view
     * under body_tag so a double tap can load it back.
     */
    private String tempDrawStr;

    /**
     * True while the text panel's closing animation runs; the Aa click returns early during that
     * time so the panel is not reopened mid-animation.
     */
    private boolean isReSetAaCheck;

    float startAlpha, endAlpha;
    /**
     * Shared drag state for whichever sticker is being moved. isOut starts true, so the first move
     * inside the limits runs the inside branch once; isOuted remembers that the sticker left the
     * limits during this drag so re-entry grows it back. Each delete resets the three to their
     * start values.
     */
    private boolean isOuted;
    private boolean isIn;
    private boolean isOut = true;

    /**
     * True while the sticker editor slides out; the tiktok and challenge clicks skip reopening the
     * editor during that time.
     */
    private boolean isReSetStickerCheck;


    private void showTiktokSticker() {
        addTiktokToWindow();
    }

    /**
     * Animates the tiktok sticker to scale 1, rotation 0 and zero offset over 300 ms, then slides
     * in the sticker text editor.
     */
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
        mViewBinding.subtitleText.setVisibility(View.VISIBLE);

    }

    /**
     * On API levels above 26 the host finishes with its shared-element transition; on older levels
     * it simply finishes. The recorder is reset first.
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
     * Cancel handler of the leave-confirmation dialog; its arguments are ignored and the edit page
     * is discarded along with the recorded files.
     */
    private void onBackRecordClick(Long aLong, View view) {
        backRecordPage(true);
    }

    /**
     * Update listener of startAnim; the animated float is used directly as the toolbar's Y
     * position in pixels.
     */
    private void animateTopY(ValueAnimator valueAnimator) {
        float height = (float) valueAnimator.getAnimatedValue() ;
        mViewBinding.toolbar.rootLayout.setY(height);
    }

    /**
     * Update listener of startAnimSticker; moves the edit menu to the animated Y position in
     * pixels.
     */
    private void animateBottomY(ValueAnimator valueAnimator) {
        float height = (float) valueAnimator.getAnimatedValue();
        mViewBinding.statsBar.editMenu.rootLayout.setY(height);
    }

    private void showRecordTip() {
        mViewBinding.subtitleText.setVisibility(View.VISIBLE);

    }

    /**
     * Re-registers only the permission text as a click target; backRecordPage and startRecord call
     * it one second later.
     */
    private void setClickListeners() {
        ViewClickHelper.setOnClickListeners(this,
                mViewBinding.actionBar.permissionText);

    }

    /**
     * Does nothing unless requestAudioFocus has run and created both the manager and the listener.
     * Exceptions are printed and swallowed.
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
     * Challenge sticker transform saved on double tap; changeStickerTextState uses it to animate
     * the sticker back when the editor closes. The tiktok set works the same way.
     */
    private float scaleChallenge = 1f, rotationChallenge = 0f, translationXChallenge = 0f, translationYChallenge = 0f;
    private float scaleTikTok, rotationTikTok, translationXTikTok, translationYTikTok;
    /**
     * Transform of the text sticker that was double tapped; closeDoubleZoomView animates back to
     * it. generatePath resets it to scale 1 and zero offset and rotation after 500 ms.
     */
    private float qatScale, qatRotation, qatTranslationX, qatTranslationY;

    /**
     * Created lazily by getRandomTxt; the current picks are kept so the editors can restore them
     * when left empty.
     */
    private RandomGenerator randomTiktokTip,randomChallengeTip;
    private String currentRandomTiktokTxt,currentRandomChallengeTxt;

    /**
     * Placeholder texts for the tiktok sticker; getRandomTxt picks one per tap of the option.
     */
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
     * Main-thread handler whose only message, 11, fades the subtitle, play icon and avatar in;
     * initViews sends it after 500 ms and onDestroy removes pending messages.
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
     * Registered on the camera view in startCameraPreview. Finishing a recording triggers the crop
     * and edit flow through recordCompleteNext.
     */
    private final RecordListener mRecordListener = new RecordListener() {
        @Override
        public void onRecordStart() {
            if(isIMEnter){
                TrackEventUtil.getInstance().trackScreensByFirebase("Filming_ImList_ChatPage_Camera",BounceBackFragment.this.getClass().getSimpleName());
            }

        }

        @Override
        public void onRecordFinished() {
            // Closes the dialog that switchRecord showed when the stop tap was accepted.
            mCustomProgressDialog.dismiss();
            recordCompleteNext();
            if (!isIMEnter) {
                TrackEventUtil.getInstance().trackEventByFirebase("AddSequel_FilmSuccess");
            }
        }

        @Override
        public void onRecordProgressing(long duration) {
            // The progress bar's maximum is mMaxDuration, so the duration in milliseconds maps
            // onto it without scaling.
            mDuration = duration;
            mViewBinding.actionBar.progressBar.setProgress((int) duration);
            mEnableStop = true;
        }

    };


    /**
     * Used only when mTouchFocus is true; it logs whether focusing succeeded.
     */
    private Camera.AutoFocusCallback mAutoFocusCallback = (b, camera) -> Log.e("AutoFocusCallback", "对焦" + b);

    /**
     * Message 1 stops the preview and any running recording; message 2 starts the preview when
     * allowed. Lifecycle callbacks and resumeRecordVideo and stopRecordVideo send these rather
     * than calling the camera directly.
     */
    @SuppressLint("HandlerLeak")
    private final Handler recordHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case GENERATE_PROGRESS:
                    String progress = (String) msg.obj;
                    mViewBinding.titleText.setText(progress + "%");
                    break;

                // stop the preview and any running recording
                case 1:
                    // Also clears mStartPreview so the next message 2 runs startCameraPreview
                    // again.
                    mRecordProxy.stopPreview();
                    mStartPreview = false;

                    if (mIsTorchOpen) {
                        mIsTorchOpen = false;
                    }
                    // A running, unpaused recording is stopped so the clip is kept instead of
                    // being cut off with the preview.
                    if (mRecording) {
                        if (!mPause) {
                            stopRecord();
                        }
                    }
                    mRecordProxy.pauseMusic();

                    break;

                // start the camera preview once permissions allow it
                case 2:
                    // Inside a MainActivity the preview starts only when its current selection is
                    // 2; any other host always starts it.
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
                        // directly.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            startCameraPreview();
                        } else {
                            // Without camera and microphone permission the preview stays off and
                            // isMIUI is cleared; with them, initMiuiPermission decides whether the
                            // preview starts or isMIUI is set. isMIUI later makes the permission
                            // button open the vendor settings screen.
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

    /**
     * Only one hashtag sticker exists at a time: the old zoom view is removed before a new one
     * wraps a CustomStickerView showing tagName. The first StickerBean places it at the centre of
     * the card with no rotation and a scale string of "1"; later moves replace it in onUp.
     */
    private void addHashTagToWindow(){
        isHashTag = true;

        MobclickAgent.onEvent(getContext(),"umeng_frog_camera_edit_addHashtag");

        mViewBinding.statsBar.stickerContainer.removeView(hashTagZoomView);
        hashTagZoomView = new ZoomView(getContext());
        // The zoom view is bounded by the card, which is the area whose pixel size is mapped onto
        // the final video.
        hashTagZoomView.setFrameWidth(mViewBinding.cardView.getWidth());
        hashTagZoomView.setFrameHeight(mViewBinding.cardView.getHeight());
        hashTagZoomView.setLimitsScale(true);
        hashTagZoomView.setTag(R.id.body_tag1,"hashTag");
        CustomStickerView customStickerView = new CustomStickerView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        customStickerView.setLayoutParams(layoutParams);
        CustomerStickersBean bean = Sticker.getBean();
        customStickerView.setType("tag");
        customStickerView.setOnlyShow(true);
        customStickerView.setData(bean,tagName);
        hashTagZoomView.addView(customStickerView);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams2.gravity = Gravity.CENTER;
        hashTagZoomView.setLayoutParams(layoutParams2);
        // Vertical limit is the screen height less a 120 dp band; ZoomView uses it for its
        // out-of-limits test.
        hashTagZoomView.setLimitsY((int) (ScreenUtils.getScreenHeight(mainActivity) - getResources().getDimension(R.dimen.dp_120)));
        final float x = mViewBinding.cardView.getWidth() / 2;
        final float y = mViewBinding.cardView.getHeight() / 2;
        final float finalWidth = MathUtils.multiply(1.0F,customStickerView.getWidth());
        final float finalHeight = MathUtils.multiply(1.0F,customStickerView.getHeight());
        // Card pixels map to video pixels by multiplying by videoSize / cardSize. With a 360 by
        // 640 card and a 720 by 1280 video, a 100 by 40 sticker becomes 200 by 80 and the card
        // centre (180, 320) becomes (360, 640).
        final float finalXRatio = finalWidth * mFinalVideoWidth/mViewBinding.cardView.getWidth();
        final float finalYRatio = finalHeight * mFinalVideoHeight/mViewBinding.cardView.getHeight();
        final float finalXStart = (x + 0) * mFinalVideoWidth / mViewBinding.cardView.getWidth();
        final float finalYStart = (y + 0) * mFinalVideoHeight / mViewBinding.cardView.getHeight();
        final float finalOutVideoWidth = mFinalVideoWidth;
        final float finalOutVideoHeight = mFinalVideoHeight;
        // The stored position is the sticker's centre, not its top-left corner, and tagValue
        // travels with the geometry.
        coordinateTag = new StickerBean(finalXStart,finalYStart, finalXRatio, finalYRatio,0.0F,finalOutVideoWidth,finalOutVideoHeight,tagValue,"1");
        FLog.e("stickerTrace","coordinateTag="+coordinateTag);
        hashTagZoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
            @Override
            public void onMove(ZoomView view, MotionEvent event, float translationX, float translationY, int limitY) {
                // Once the finger has returned inside the limits, the alignment guides are
                // refreshed on every move.
                if (isIn) {
                    showZoomViewTip(view,true);
                }

                //是否已经出去,没有出去
                if (view.isOutLimits()) {
                    //首次出去
                    if (!isOut) {
                        // Runs only on the first move past the limits: guides are hidden, one
                        // vibration fires, the sticker shrinks toward the finger and the delete
                        // icon switches to its large image.
                        showZoomViewTip(view,false);
                        FLog.e("drawPath", "出去");
                        //第一次才震动
                        vibrator.vibrate(5L);
                        //出去动画
                        AnimationUtils.startSmall(customStickerView, 200L, translationX, translationY);
                        mViewBinding.statsBar.deleteIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove));
                        isOut = true;
                        isOuted = true;
                        isIn = false;
                    }
                } else {
                    // Runs once on entering the limits; the grow-back animation plays only if the
                    // sticker had left them earlier in this drag.
                    if (!isIn) {
                        //再次从出去到进入大变身动画
                        if (isOuted) {
                            showZoomViewTip(view,true);
                            AnimationUtils.startBig(customStickerView, 200L);
                        }
                        isOut = false;
                        FLog.e("drawPath", "没出去");
                        mViewBinding.statsBar.deleteIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove_small));
                        isIn = true;
                    }
                }
            }

            @Override
            public void onDown(ZoomView view, MotionEvent event) {
                // Bringing the view to the front also moves it to the end of stickerContainer,
                // which changes the order getParamsJson serialises stickers in.
                view.bringToFront();
                // Only the touched sticker stays in draw mode, and changeDeleteMode(false) hides
                // the edit tools and shows the delete target.
                setTouchViewModel(view);
                changeDeleteMode(false);
            }


            @Override
            public void onUp(ZoomView view, MotionEvent event, float translationX, float translationY, float scale, float rotation) {
                // ZoomView reports translation relative to the card centre, so the centre is added
                // back before scaling to video pixels. Example: card 360 by 640, video 720 by
                // 1280, translation (40, -100), scale 1.5, view 200 by 60: size becomes 300 by 90
                // card px, then 600 by 180 video px, and the centre (220, 220) becomes (440, 440).
                isHashTag = true;

                showZoomViewTip(view,false);
                final float x = mViewBinding.cardView.getWidth() / 2;
                final float y = mViewBinding.cardView.getHeight() / 2;
                final float finalWidth = MathUtils.multiply(scale,view.getWidth());
                final float finalHeight = MathUtils.multiply(scale,view.getHeight());
                final float finalXRatio = finalWidth * mFinalVideoWidth/mViewBinding.cardView.getWidth();
                final float finalYRatio = finalHeight * mFinalVideoHeight/mViewBinding.cardView.getHeight();
                final float finalXStart = (translationX + x) * mFinalVideoWidth / mViewBinding.cardView.getWidth();
                final float finalYStart = (translationY + y) * mFinalVideoHeight / mViewBinding.cardView.getHeight();
                final float finalOutVideoWidth = mFinalVideoWidth;
                final float finalOutVideoHeight = mFinalVideoHeight;
                // The last argument records scaled height over the unscaled sticker height; with
                // the zoom view wrapping the sticker tightly that equals the gesture scale, for
                // example "1.5".
                coordinateTag = new StickerBean(finalXStart,finalYStart, finalXRatio, finalYRatio,rotation,finalOutVideoWidth,finalOutVideoHeight,tagValue,"" + finalHeight / customStickerView.getHeight());
                FLog.e("stickerTrace","coordinateTag="+coordinateTag,translationX,translationY,scale,finalWidth,finalHeight);

                // The pivot is reset to the centre so later rotation and scaling turn around the
                // sticker's middle.
                view.setPivotX(view.getWidth() / 2);
                view.setPivotY(view.getHeight() / 2);
                // Every sticker returns to draw mode and the edit tools come back once the finger
                // lifts.
                setFrameUnTouch(true);
                changeDeleteMode(true);
                //删除
                if (view.isOutLimits()) {
                    mViewBinding.statsBar.stickerContainer.removeView(view);
                    MobclickAgent.onEvent(getContext(),"umeng_frog_camera_edit_deleteHashtag");

                    coordinateTag = null;
                    tagValue = null;
                    isHashTag = false;
                    isOut = true;
                    isOuted = false;
                    isIn = false;
                }
            }

            @Override
            public void onSingleClick() {

            }

            @Override
            public void onDoubleClick(ZoomView view, MotionEvent event, float translationX, float translationY, float scale, float rotation) {
                // A double tap reopens the hashtag picker; picking a tag rebuilds this sticker
                // through checkTagToWindow.
                openTagLayout();
            }

            @Override
            public void onBottomBolder(ZoomView view, int bolderY) {
                // When ZoomView reports a sticker near an edge, it is animated over 200 ms to
                // align with that border.
                AnimationUtils.alignBolderTB(view,200L,bolderY);
            }

            @Override
            public void onTopBolder(ZoomView view, int bolderY) {
                AnimationUtils.alignBolderTB(view,200L,bolderY);
            }

            @Override
            public void onLeftBolder(ZoomView view, int bolderX) {
                AnimationUtils.alignBolderRL(view,200L,bolderX);
            }

            @Override
            public void onRightBolder(ZoomView view, int bolderX) {
                AnimationUtils.alignBolderRL(view,200L,bolderX);
            }


        });
        mViewBinding.statsBar.stickerContainer.addView(hashTagZoomView);
        mViewBinding.statsBar.stickerContainer.bringToFront();
    }


    /**
     * Wraps the freshly inflated challengeView in a new zoom view, replacing any earlier challenge
     * sticker. challengeView must not already have a parent, which holds because the
     * radio_challenge click inflates a new one before posting this.
     */
    private void addChallengeToWindow(){
        isChallenge = true;

        mViewBinding.statsBar.stickerContainer.removeView(challengeZoomView);
        challengeZoomView = new ZoomView(getContext());
        challengeZoomView.setFrameWidth(mViewBinding.cardView.getWidth());
        challengeZoomView.setFrameHeight(mViewBinding.cardView.getHeight());
        challengeZoomView.setLimitsScale(true);

        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams2.gravity = Gravity.CENTER;

        challengeView.setLayoutParams(layoutParams2);
        challengeZoomView.addView(challengeView);
        challengeZoomView.setTag(R.id.body_tag1, "challengeTag");


        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams3.gravity = Gravity.CENTER;
        challengeZoomView.setLayoutParams(layoutParams3);

        // The zoom view plays the 400 ms entry animation and is placed before the initial geometry
        // is computed.
        AnimationUtils.addStickerAnimation(challengeZoomView, 400L);
        mViewBinding.statsBar.stickerContainer.addView(challengeZoomView);
        mViewBinding.statsBar.stickerContainer.bringToFront();
        challengeZoomView.setLimitsY((int) (ScreenUtils.getScreenHeight(mainActivity) - getResources().getDimension(R.dimen.dp_120)));

        final float x = mViewBinding.cardView.getWidth() / 2;
        final float y = mViewBinding.cardView.getHeight() / 2;
        final float finalWidth = MathUtils.multiply(1.0F,challengeView.getWidth());
        final float finalHeight = MathUtils.multiply(1.0F,challengeView.getHeight());
        final float finalXRatio = finalWidth * mFinalVideoWidth/mViewBinding.cardView.getWidth();
        final float finalYRatio = finalHeight * mFinalVideoHeight/mViewBinding.cardView.getHeight();
        final float finalXStart = (x + 0) * mFinalVideoWidth / mViewBinding.cardView.getWidth();
        final float finalYStart = (y + 0) * mFinalVideoHeight / mViewBinding.cardView.getHeight();
        final float finalOutVideoWidth = mFinalVideoWidth;
        final float finalOutVideoHeight = mFinalVideoHeight;
        // Besides the centred geometry, the challenge bean stores "1" as its scale string, a type
        // name and the sticker's current title text.
        coordinateChallenge = new StickerBean(finalXStart,finalYStart, finalXRatio, finalYRatio,0.0F,finalOutVideoWidth,finalOutVideoHeight,"1","coordinateChallenge",
                ((TextView)challengeView.findViewById(R.id.edit_title)).getText().toString());
        FLog.e("stickerTrace","coordinateChallenge="+coordinateChallenge);

        challengeZoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
            @Override
            public void onMove(ZoomView view, MotionEvent event, float translationX, float translationY, int limitY) {
                if (isIn) {
                    showZoomViewTip(view,true);
                }

                //是否已经出去,没有出去
                if (view.isOutLimits()) {
                    //首次出去
                    if (!isOut) {
                        showZoomViewTip(view,false);
                        FLog.e("drawPath", "出去");
                        //第一次才震动
                        vibrator.vibrate(5L);
                        //出去动画
                        AnimationUtils.startSmall(challengeView, 200L, translationX, translationY);
                        mViewBinding.statsBar.deleteIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove));
                        isOut = true;
                        isOuted = true;
                        isIn = false;
                    }
                } else {
                    if (!isIn) {
                        //再次从出去到进入大变身动画
                        if (isOuted) {
                            showZoomViewTip(view,true);
                            AnimationUtils.startBig(challengeView, 200L);
                        }
                        isOut = false;
                        FLog.e("drawPath", "没出去");
                        mViewBinding.statsBar.deleteIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove_small));
                        isIn = true;
                    }
                }
            }

            @Override
            public void onDown(ZoomView view, MotionEvent event) {
                view.bringToFront();
                setTouchViewModel(view);
                changeDeleteMode(false);
            }


            @Override
            public void onUp(ZoomView view, MotionEvent event, float translationX, float translationY, float scale, float rotation) {
                isChallenge = true;

                showZoomViewTip(view,false);
                final float x = mViewBinding.cardView.getWidth() / 2;
                final float y = mViewBinding.cardView.getHeight() / 2;
                final float finalWidth = MathUtils.multiply(scale,view.getWidth());
                final float finalHeight = MathUtils.multiply(scale,view.getHeight());
                final float finalXRatio = finalWidth * mFinalVideoWidth/mViewBinding.cardView.getWidth();
                final float finalYRatio = finalHeight * mFinalVideoHeight/mViewBinding.cardView.getHeight();
                final float finalXStart = (translationX + x) * mFinalVideoWidth / mViewBinding.cardView.getWidth();
                final float finalYStart = (translationY + y) * mFinalVideoHeight / mViewBinding.cardView.getHeight();
                final float finalOutVideoWidth = mFinalVideoWidth;
                final float finalOutVideoHeight = mFinalVideoHeight;
                // The scale string comes third here, followed by the type name and the current
                // title.
                coordinateChallenge = new StickerBean(finalXStart,finalYStart, finalXRatio, finalYRatio,rotation,finalOutVideoWidth,finalOutVideoHeight,"" + finalHeight / challengeView.getHeight(),"coordinateChallenge",
                        ((TextView)challengeView.findViewById(R.id.edit_title)).getText().toString());

                FLog.e("stickerTrace","coordinateChallenge="+coordinateChallenge,translationX,translationY,scale,finalWidth,finalHeight);

                view.setPivotX(view.getWidth() / 2);
                view.setPivotY(view.getHeight() / 2);
                setFrameUnTouch(true);
                changeDeleteMode(true);

                //删除
                if (view.isOutLimits()) {

                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_delete");
                    // Deleting the challenge sticker logs the same analytics events as deleting a
                    // QA sticker.
                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_videoEditing_deleteQA");

                    coordinateChallenge = null;
                    mViewBinding.statsBar.stickerContainer.removeView(view);
                    isChallenge = false;
                    isOut = true;
                    isOuted = false;
                    isIn = false;
                }
            }

            @Override
            public void onSingleClick() {

            }

            @Override
            public void onDoubleClick(ZoomView view, MotionEvent event, float translationX, float translationY, float scale, float rotation) {
                FLog.d("tiktok", "translationX=" + translationX + " translationY=" + translationY + " scale=" + scale + " rotation=" + rotation);
                // Draw mode is turned off on both editable stickers so neither reacts to touches
                // while the editor is open.
                if(tiktokZoomView != null)tiktokZoomView.setDrawMode(false);
                if(challengeZoomView != null)challengeZoomView.setDrawMode(false);

                mViewBinding.statsBar.stickerEditor.imageView.setImageDrawable(
                        getResources().getDrawable(R.mipmap.icon_record_challenge_title));

                // The editor content is pushed down by 37 dp for the challenge header image; the
                // tiktok header uses 27 dp.
                ConstraintLayout.LayoutParams layoutDance = (ConstraintLayout.LayoutParams) mViewBinding.statsBar.stickerEditor.contentLayout.getLayoutParams();
                layoutDance.topMargin = (int) (getResources().getDimension(R.dimen.dp_37));
                mViewBinding.statsBar.stickerEditor.contentLayout.setLayoutParams(layoutDance);
                mViewBinding.statsBar.textContainer.setClickable(false);

                // Rotation is folded into (-270, 270] so the closing animation does not spin the
                // long way round: 300 becomes -60, -300 becomes 60, and 120 is kept.
                scaleChallenge = scale;
                // keep the stored rotation within (-270, 270]
                if(rotation > 270){
                    rotationChallenge = rotation - 360;
                    }else if(rotation < -270){
                    rotationChallenge = rotation + 360;
                    }else{
                    rotationChallenge = rotation;
                }

                translationXChallenge = translationX;
                translationYChallenge = translationY;

                String title = ((TextView)challengeView.findViewById(R.id.edit_title)).getText().toString();
                // An empty title leaves the editor text as it was.
                if (!TextUtils.isEmpty(title)) {
                    mViewBinding.statsBar.stickerEditor.editText.setText(title);
                    mViewBinding.statsBar.stickerEditor.editText.setSelection(title.length());
                }

                mViewBinding.statsBar.textContainer.removeView(view);

                // Posting lets the editor views settle before the sticker is animated from its
                // stored transform into editing position over 400 ms.
                mViewBinding.cardView.post(() -> openChallengeZoom(view, scale, translationX, translationY));

                // radioType 9 makes the closing path restore this sticker and copy its title into
                // coordinateChallenge.
                radioType = 9;
                changeStickerTextState(true);
            }

            @Override
            public void onBottomBolder(ZoomView view, int bolderY) {
                AnimationUtils.alignBolderTB(view,200L,bolderY);
            }

            @Override
            public void onTopBolder(ZoomView view, int bolderY) {
                AnimationUtils.alignBolderTB(view,200L,bolderY);
            }

            @Override
            public void onLeftBolder(ZoomView view, int bolderX) {
                AnimationUtils.alignBolderRL(view,200L,bolderX);
            }

            @Override
            public void onRightBolder(ZoomView view, int bolderX) {
                AnimationUtils.alignBolderRL(view,200L,bolderX);
            }

            private void openChallengeZoom(ZoomView view, float scale, float translationX, float translationY) {
                AnimationUtils.openZoomView(view, scale, rotationChallenge, translationX, translationY, 400L);
            }
        });
    }

    /**
     * The impression sticker is single-instance: colour resets to the first entry, the old zoom
     * view is dropped and the impression entry of the shared sticker data is forced to a black
     * background before the view is built.
     */
    private void addImpressionToWindow() {
        aboutMeColorIndex=0;
        isImpression = true;
        mViewBinding.statsBar.stickerContainer.removeView(impressZoomView);
        impressZoomView = new ZoomView(getContext());

        impressZoomView.setFrameWidth(mViewBinding.cardView.getWidth());
        impressZoomView.setFrameHeight(mViewBinding.cardView.getHeight());
        impressZoomView.setLimitsScale(true);
        impressZoomView.setTag(R.id.body_tag1, "impressTag");

        CustomStickerView stickerView = new CustomStickerView(getContext());

        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        param.gravity = Gravity.CENTER;
        stickerView.setLayoutParams(param);

        CustomerStickersBean data = Sticker.getBean();
        stickerView.setType("impression");
        // The loop stops at the first impression entry; later entries keep their colour.
        for (CustomerStickersBean.Param par : data.getParam()) {
            if (par.isImpressionView()) {
                CustomerStickersBean.Param.BackViewBean backViewBean = par.getBackView();
                backViewBean.setBackColor("#000000");
                break;
            }
        }
        stickerView.setOnlyShow(true);
        stickerView.setData(data);
        stickerView.isShowOrHideChange(true);
        impressZoomView.addView(stickerView);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        impressZoomView.setLayoutParams(params);
        impressZoomView.setLimitsY((int)(ScreenUtils.getScreenHeight(mainActivity) - getResources().getDimension(R.dimen.dp_120))) ;

        // The sticker starts centred in the preview frame
        float pivotX = mViewBinding.cardView.getWidth() / 2;
        float pivotY = mViewBinding.cardView.getHeight() / 2;
        float multiplyW = MathUtils.multiply(1.0F, stickerView.getWidth());
        float multiplyH = MathUtils.multiply(1.0F, stickerView.getHeight());
        float setWidth = multiplyW*mFinalVideoWidth/mViewBinding.cardView.getWidth();
        float setHeight = multiplyH*mFinalVideoHeight/mViewBinding.cardView.getHeight();
        float setMarginLeft = (pivotX + (float) 0) * mFinalVideoWidth / mViewBinding.cardView.getWidth();
        float setMarginTop = (pivotY + (float) 0) * mFinalVideoHeight / mViewBinding.cardView.getHeight();

        // Same centred geometry as the other stickers; the integer 2 here, where the QA sticker
        // passes 1, is the only constructor difference between the two.
        coordinateImpression = new StickerBean(setMarginLeft,setMarginTop,setWidth,setHeight,0,mFinalVideoWidth,mFinalVideoHeight,2,"1");
        FLog.e("liudh","coordinateImpression="+coordinateImpression);
        impressZoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
            @Override
            public void onDown(ZoomView v, MotionEvent event) {
                v.bringToFront();
                setTouchViewModel(v);
                // Touching the sticker calls isShowOrHideChange(false) on it; the edit tools are
                // hidden on move rather than on touch down.
                stickerView.isShowOrHideChange(false);
            }

            @Override
            public void onMove(ZoomView v, MotionEvent event, float newX, float newY, int margin) {
                changeDeleteMode(false);
                    if (isIn){
                        showZoomViewTip(v,true);
                    }
                if (v.isOutLimits()) {
                    if(!isOut) {
                        showZoomViewTip(v,false);
                        FLog.e("drawPath", "出去");
                        vibrator.vibrate(5);
                        AnimationUtils.startSmall(stickerView, 200L, newX, newY);
                        mViewBinding.statsBar.deleteIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove));
                        isOut = true;
                        isOuted = true;
                        isIn = false;
                    }
                } else {
                    if(!isIn) {
                        if (isOuted){
                            showZoomViewTip(v,true);
                            AnimationUtils.startBig(stickerView,200L);
                        }
                        isOut = false;
                        FLog.e("drawPath", "没出去");
                        mViewBinding.statsBar.deleteIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove_small));
                        isIn = true;
                    }
                }
            }

            @Override
            public void onUp(ZoomView v, MotionEvent event, float newX, float newY, float scale, float bitmapDegree) {
                isImpression = true;
                showZoomViewTip(v,false);
                float pivotX = mViewBinding.cardView.getWidth() / 2;
                float pivotY = mViewBinding.cardView.getHeight() / 2;
                float multiplyW = MathUtils.multiply(scale, v.getWidth());
                float multiplyH = MathUtils.multiply(scale , v.getHeight());
                float setWidth = multiplyW*mFinalVideoWidth/mViewBinding.cardView.getWidth();
                float setHeight = multiplyH*mFinalVideoHeight/mViewBinding.cardView.getHeight();
                float setMarginLeft = (pivotX + newX) * mFinalVideoWidth / mViewBinding.cardView.getWidth();
                float setMarginTop = (pivotY + newY) * mFinalVideoHeight / mViewBinding.cardView.getHeight();
                String ratio = ""+(multiplyH/stickerView.getHeight());
                // Unlike the hashtag sticker, the impression bean also carries the current
                // background colour, since taps change it.
                coordinateImpression = new StickerBean(setMarginLeft,setMarginTop,setWidth,setHeight,bitmapDegree,mFinalVideoWidth,mFinalVideoHeight,2,ratio);
                coordinateImpression.setBackColor(backColor[aboutMeColorIndex]);
                FLog.e("liudh","coordinateImpression="+coordinateImpression,newX,newY,scale,multiplyW,multiplyH);
                v.setPivotX(v.getWidth() / 2);
                v.setPivotY(v.getHeight() / 2);
                setFrameUnTouch(true);
                changeDeleteMode(true);
                // coordinateImpression is not cleared on delete; setFrameParams skips it anyway
                // because no child of stickerContainer carries impressTag any more.
                if (v.isOutLimits()) {
                    MobclickAgent.onEvent(getContext(),"umeng_frog_camera_preview_deleteAnonymousImpression");
                    mViewBinding.statsBar.stickerContainer.removeView(v);
                    isImpression = false;
                    impressionFlag = false;
                    isOut = true;
                    isOuted = false;
                    isIn = false;
                }
            }
            @Override
            public void onSingleClick() {
                // A tap gives a 150 ms press pulse from scale 1 to 0.95 and back, then moves to
                // the next colour; index 5 plus 1 equals the array length 6 and wraps to 0.
                ObjectAnimator ab=ObjectAnimator.ofFloat(stickerView, View.SCALE_X, 1f, 0.95f,1f);
                ObjectAnimator  cd=ObjectAnimator.ofFloat(stickerView, View.SCALE_Y, 1f, 0.95f,1f);
                AnimatorSet animatorSet = new AnimatorSet();   //组合动画
                animatorSet.setDuration(150);
                animatorSet.playTogether(ab, cd);  //设置动画
                animatorSet.start();
                aboutMeColorIndex++;
                if (aboutMeColorIndex==backColor.length){
                    aboutMeColorIndex=0;
                }
                // Every impression entry in the data gets the new colour, with no early break, and
                // the bean is updated so the upload matches what is shown.
                if ( data !=null){
                    for (CustomerStickersBean.Param par : data.getParam()) {
                        if (par.isImpressionView()) {
                            CustomerStickersBean.Param.BackViewBean backViewBean = par.getBackView();
                            backViewBean.setBackColor(backColor[aboutMeColorIndex]);
                            stickerView.setBackColor(backViewBean);
                        }
                    }
                    coordinateImpression.setBackColor(backColor[aboutMeColorIndex]);
                }
            }

            @Override
            public void onDoubleClick(ZoomView v, MotionEvent event, float x, float y, float disX, float disY) {

            }

            @Override
            public void onLeftBolder(ZoomView v, int left) {
                AnimationUtils.alignBolderRL(v, 200, left);
            }

            @Override
            public void onRightBolder(ZoomView v, int right) {
                AnimationUtils.alignBolderRL(v, 200, right);
            }

            @Override
            public void onBottomBolder(ZoomView v, int bottom) {
                AnimationUtils.alignBolderTB(v, 200, bottom);
            }

            @Override
            public void onTopBolder(ZoomView v, int top) {
                AnimationUtils.alignBolderTB(v, 200, top);
            }


        });
        AnimationUtils.addStickerAnimation(impressZoomView, 400);

        mViewBinding.statsBar.stickerContainer.addView(impressZoomView);
        mViewBinding.statsBar.stickerContainer.bringToFront();
        impressionFlag = true;
    }

    /**
     * Builds the single location sticker showing the given address, replacing any earlier one. The
     * initial size uses the measured size rather than the laid-out size.
     */
    private void addLocationToWindow(String location) {
        isLocation = true;
        mViewBinding.statsBar.stickerContainer.removeView(locationZoomView);
        locationZoomView = new ZoomView(getContext());

        locationZoomView.setFrameWidth(mViewBinding.cardView.getWidth());
        locationZoomView.setFrameHeight(mViewBinding.cardView.getHeight());
        locationZoomView.setLimitsScale(true);
        locationZoomView.setTag(R.id.body_tag1, "locationTag");

        CustomStickerView stickerView = new CustomStickerView(getContext());

        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        param.gravity = Gravity.CENTER;
        stickerView.setLayoutParams(param);


        CustomerStickersBean data = Sticker.getBean();
        stickerView.setType("location");
        stickerView.setOnlyShow(true);
        stickerView.setData(data, location);
        locationZoomView.addView(stickerView);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        locationZoomView.setLayoutParams(params);
        locationZoomView.setLimitsY((int)(ScreenUtils.getScreenHeight(mainActivity) - getResources().getDimension(R.dimen.dp_120))) ;

        // The sticker starts centred in the preview frame
        float pivotX = mViewBinding.cardView.getWidth() / 2;
        float pivotY = mViewBinding.cardView.getHeight() / 2;
        float multiplyW = MathUtils.multiply(1.0F, stickerView.getMeasuredWidth());
        float multiplyH = MathUtils.multiply(1.0F, stickerView.getMeasuredHeight());
        float setWidth = multiplyW*mFinalVideoWidth/mViewBinding.cardView.getWidth();
        float setHeight = multiplyH*mFinalVideoHeight/mViewBinding.cardView.getHeight();
        float setMarginLeft = (pivotX + (float) 0) * mFinalVideoWidth / mViewBinding.cardView.getWidth();
        float setMarginTop = (pivotY + (float) 0) * mFinalVideoHeight / mViewBinding.cardView.getHeight();

        // The location string is stored with two empty strings and a scale string of "1".
        coordinateLocation = new StickerBean(setMarginLeft,setMarginTop,setWidth,setHeight,0,mFinalVideoWidth,mFinalVideoHeight,location,"","","1");
        FLog.e("liudh","add_coordinateLocationn="+coordinateLocation);
        locationZoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
            @Override
            public void onDown(ZoomView v, MotionEvent event) {
                v.bringToFront();
                setTouchViewModel(v);
                changeDeleteMode(false);
            }

            @Override
            public void onMove(ZoomView v, MotionEvent event, float newX, float newY, int margin) {
                if (isIn){
                    showZoomViewTip(v,true);
                }
                if (v.isOutLimits()) {
                    if (!isOut) {
                        showZoomViewTip(v,false);
                        FLog.e("drawPath", "出去");
                        vibrator.vibrate(5);
                        AnimationUtils.startSmall(stickerView, 200L, newX, newY);
                        mViewBinding.statsBar.deleteIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove));
                        isOut = true;
                        isOuted = true;
                        isIn = false;
                    }
                } else {
                    if(!isIn) {
                        if (isOuted){
                            showZoomViewTip(v,true);
                            AnimationUtils.startBig(stickerView,200L);
                        }
                        isOut = false;
                        FLog.e("drawPath", "没出去");
                        mViewBinding.statsBar.deleteIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove_small));
                        isIn = true;
                    }
                }
            }

            @Override
            public void onUp(ZoomView v, MotionEvent event, float newX, float newY, float scale, float bitmapDegree) {
                isLocation = true;
                showZoomViewTip(v,false);
                float pivotX = mViewBinding.cardView.getWidth() / 2;
                float pivotY = mViewBinding.cardView.getHeight() / 2;
                float multiplyW = MathUtils.multiply(scale, v.getWidth());
                float multiplyH = MathUtils.multiply(scale , v.getHeight());
                float setWidth = multiplyW*mFinalVideoWidth/mViewBinding.cardView.getWidth();
                float setHeight = multiplyH*mFinalVideoHeight/mViewBinding.cardView.getHeight();
                float setMarginLeft = (pivotX + newX) * mFinalVideoWidth / mViewBinding.cardView.getWidth();
                float setMarginTop = (pivotY + newY) * mFinalVideoHeight / mViewBinding.cardView.getHeight();
                String ratio = ""+(multiplyH/stickerView.getHeight());
                coordinateLocation = new StickerBean(setMarginLeft,setMarginTop,setWidth,setHeight,bitmapDegree,mFinalVideoWidth,mFinalVideoHeight,location,"","",ratio);
                FLog.e("liudh","edit_coordinateLocation="+coordinateLocation,newX,newY,scale,multiplyW,multiplyH);
                v.setPivotX(v.getWidth() / 2);
                v.setPivotY(v.getHeight() / 2);
                setFrameUnTouch(true);
                changeDeleteMode(true);
                // coordinateLocation is left set on delete; it is excluded from the upload because
                // setFrameParams finds no child tagged locationTag.
                if (v.isOutLimits()) {
                    mViewBinding.statsBar.stickerContainer.removeView(v);
                    MobclickAgent.onEvent(getContext(),"umeng_frog_camera_preview_deleteLocation");
                    FLog.e("liudh","remove_coordinateLocation="+coordinateLocation);
                    isLocation = false;
                    locationFlag = false;
                    isOut = true;
                    isOuted = false;
                    isIn = false;
                }
            }
            @Override
            public void onSingleClick() {
            }

            @Override
            public void onDoubleClick(ZoomView v, MotionEvent event, float x, float y, float disX, float disY) {

            }

            @Override
            public void onLeftBolder(ZoomView v, int left) {
                AnimationUtils.alignBolderRL(v, 200, left);
            }

            @Override
            public void onRightBolder(ZoomView v, int right) {
                AnimationUtils.alignBolderRL(v, 200, right);
            }

            @Override
            public void onBottomBolder(ZoomView v, int bottom) {
                AnimationUtils.alignBolderTB(v, 200, bottom);
            }

            @Override
            public void onTopBolder(ZoomView v, int top) {
                AnimationUtils.alignBolderTB(v, 200, top);
            }

        });
        mViewBinding.statsBar.stickerContainer.addView(locationZoomView);
        mViewBinding.statsBar.stickerContainer.bringToFront();
        locationFlag = true;
    }

    /**
     * Mentions are the only sticker that can repeat. Each zoom view gets the current time in
     * milliseconds as its index, and the matching list entry carries the same index; two mentions
     * created in the same millisecond share an index and are then matched together.
     */
    private void addMentionToWindow(String userId, final String eName) {
        MobclickAgent.onEvent(getContext(),"umeng_frog_camera_edit_addMention");
        long currentTimeMillis = System.currentTimeMillis();
        // 添加提及
        final ZoomView zoomView = new ZoomView(getContext());
        zoomView.setFrameWidth(mViewBinding.cardView.getWidth());
        zoomView.setFrameHeight(mViewBinding.cardView.getHeight());
        zoomView.setLimitsScale(true);
        zoomView.setIndex(currentTimeMillis);
        zoomView.setTag(R.id.body_tag1, "mentionTag");
        final CustomStickerView customStickerView = new CustomStickerView(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        customStickerView.setLayoutParams(params);
        CustomerStickersBean stickersBean = Sticker.getBean();
        customStickerView.setType("mention");
        customStickerView.setOnlyShow(true);
        // The label is the name prefixed with "@".
        customStickerView.setData(stickersBean, "@" + eName);
        zoomView.addView(customStickerView);
        FrameLayout.LayoutParams zParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        zParams.gravity = Gravity.CENTER;
        zoomView.setLayoutParams(zParams);
        zoomView.setLimitsY((int) (ScreenUtils.getScreenHeight(mainActivity) - getResources().getDimension(R.dimen.dp_120)));
        float translationX = mViewBinding.cardView.getWidth() / 2;
        float translationY = mViewBinding.cardView.getHeight() / 2;
        float scaleX = MathUtils.multiply(1.0f, customStickerView.getMeasuredWidth());
        float scaleY = MathUtils.multiply(1.0f, customStickerView.getMeasuredHeight());
        // The entry records user id, display name and index beside the centred geometry, with a
        // scale string of "1".
        coordinateUserMentionList.add(new StickerBean(
                (translationX + 0) * mFinalVideoWidth / mViewBinding.cardView.getWidth(),
                (translationY + 0) * mFinalVideoHeight / mViewBinding.cardView.getHeight(),
                (scaleX * mFinalVideoWidth) / mViewBinding.cardView.getWidth(),
                (scaleY * mFinalVideoHeight) / mViewBinding.cardView.getHeight(),
                0,
                mFinalVideoWidth, mFinalVideoHeight, userId, eName, zoomView.getIndex(), "1"));
        FLog.e("liudh", "add_coordinateUserMention=" + coordinateUserMentionList);
        zoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
            @Override
            public void onSingleClick() {

            }

            @Override
            public void onDoubleClick(ZoomView v, MotionEvent event, float translationX, float translationY, float scaleX, float scaleY) {

            }

            @Override
            public void onDown(ZoomView v, MotionEvent event) {
                v.bringToFront();
                setTouchViewModel(v);
                changeDeleteMode(false);
            }

            @Override
            public void onMove(ZoomView v, MotionEvent event, float translationX, float translationY, int boundTag) {
                if (isIn) {
                    showZoomViewTip(v, true);
                }
                if (v.isOutLimits()) {
                    if (!isOut) {
                        showZoomViewTip(v, false);
                        FLog.e("drawPath", "出去");
                        vibrator.vibrate(5);
                        AnimationUtils.startSmall(customStickerView, 200, translationX, translationY);
                        mViewBinding.statsBar.deleteIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove));
                        isOut = true;
                        isOuted = true;
                        isIn = false;
                    }
                } else {
                    if (!isIn) {
                        if (isOuted) {
                            showZoomViewTip(v, true);
                            AnimationUtils.startBig(customStickerView, 200);
                        }
                        isOut = false;
                        FLog.e("drawPath", "没出去");
                        mViewBinding.statsBar.deleteIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove_small));
                        isIn = true;
                    }
                }
            }

            @Override
            public void onUp(ZoomView v, MotionEvent event, float translationX, float translationY, float scaleX, float rotation) {
                showZoomViewTip(v, false);
                float stickerX = (translationX + mViewBinding.cardView.getWidth() / 2);
                float stickerY = (translationY + mViewBinding.cardView.getHeight() / 2);
                float scaleRawWidth = MathUtils.multiply(scaleX, v.getWidth());
                float scaleRawHeight = MathUtils.multiply(scaleX, v.getHeight());
                float scaleWidth = (scaleRawWidth * mFinalVideoWidth) / mViewBinding.cardView.getWidth();
                float scaleHeight = (scaleRawHeight * mFinalVideoHeight) / mViewBinding.cardView.getHeight();
                // The new geometry is written into the existing list entry whose index and user id
                // match, so the list keeps one entry per sticker.
                editMentionDada(new StickerBean(
                        (stickerX) * mFinalVideoWidth / mViewBinding.cardView.getWidth(),
                        (stickerY) * mFinalVideoHeight / mViewBinding.cardView.getHeight(),
                        scaleWidth,
                        scaleHeight,
                        rotation,
                        mFinalVideoWidth, mFinalVideoHeight, userId, eName, v.getIndex(), "" + scaleRawHeight / customStickerView.getMeasuredHeight()));
                FLog.e("liudh", "edit_coordinateUserMention=" + coordinateUserMentionList, translationX, translationY, scaleX, scaleRawWidth, scaleRawHeight);
                v.setPivotX(v.getWidth() / 2);
                v.setPivotY(v.getHeight() / 2);
                setFrameUnTouch(true);
                changeDeleteMode(true);
                if (v.isOutLimits()) {
                    // 删除
                    mViewBinding.statsBar.stickerContainer.removeView(v);
                    MobclickAgent.onEvent(getContext(),"umeng_frog_camera_edit_deleteMention");
                    // Only the first entry with this index is removed.
                    deleteMentionData(v.getIndex());
                    FLog.e("liudh", "remove_coordinateUserMention=" + coordinateUserMentionList);
                    isOut = true;
                    isOuted = false;
                    isIn = false;
                }
            }

            @Override
            public void onLeftBolder(ZoomView v, int minDistance) {
                AnimationUtils.alignBolderRL(v, 200, minDistance);
            }

            @Override
            public void onRightBolder(ZoomView v, int minDistance) {
                AnimationUtils.alignBolderRL(v, 200, minDistance);
            }

            @Override
            public void onTopBolder(ZoomView v, int minDistance) {
                AnimationUtils.alignBolderTB(v, 200, minDistance);
            }

            @Override
            public void onBottomBolder(ZoomView v, int minDistance) {
                AnimationUtils.alignBolderTB(v, 200, minDistance);
            }
        });

        mViewBinding.statsBar.stickerContainer.addView(zoomView);
        mViewBinding.statsBar.stickerContainer.bringToFront();
    }

    /**
     * The single message sticker replaces any earlier one; its index is the creation time, stored
     * on both the zoom view and the bean.
     */
    private void addMessageToWindow() {
        isMessageMe = true;
        mViewBinding.statsBar.stickerContainer.removeView(msgZoomView);
        msgZoomView = new ZoomView(getContext());
        msgZoomView.setFrameWidth(mViewBinding.cardView.getWidth());
        msgZoomView.setFrameHeight(mViewBinding.cardView.getHeight());
        msgZoomView.setLimitsScale(true);
        long currentTimeMillis = System.currentTimeMillis();
        msgZoomView.setIndex(currentTimeMillis);
        msgZoomView.setTag(R.id.body_tag1, "messageTag");
        final CustomStickerView customStickerView = new CustomStickerView(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        customStickerView.setLayoutParams(params);
        CustomerStickersBean stickersBean = Sticker.getBean();
        customStickerView.setType("msg");
        customStickerView.setOnlyShow(true);
        customStickerView.setData(stickersBean);
        msgZoomView.addView(customStickerView);
        FrameLayout.LayoutParams zParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        zParams.gravity = Gravity.CENTER;
        msgZoomView.setLayoutParams(zParams);
        msgZoomView.setLimitsY((int) (ScreenUtils.getScreenHeight(mainActivity) - getResources().getDimension(R.dimen.dp_120)));
        float translationX = mViewBinding.cardView.getWidth() / 2;
        float translationY = mViewBinding.cardView.getHeight() / 2;
        float scaleX = MathUtils.multiply(1.0f, customStickerView.getWidth());
        float scaleY = MathUtils.multiply(1.0f, customStickerView.getHeight());
        // The initial bean stores the index and a scale string of "1" with the centred geometry.
        coordinateMessageMe = new StickerBean(
                (translationX + 0) * mFinalVideoWidth / mViewBinding.cardView.getWidth(),
                (translationY + 0) * mFinalVideoHeight / mViewBinding.cardView.getHeight(),
                (scaleX * mFinalVideoWidth) / mViewBinding.cardView.getWidth(),
                (scaleY * mFinalVideoHeight) / mViewBinding.cardView.getHeight(),
                0,
                mFinalVideoWidth, mFinalVideoHeight, msgZoomView.getIndex(), "1");
        msgZoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
            @Override
            public void onSingleClick() {

            }

            @Override
            public void onDoubleClick(ZoomView v, MotionEvent event, float translationX, float translationY, float scaleX, float scaleY) {

            }

            @Override
            public void onDown(ZoomView v, MotionEvent event) {
                v.bringToFront();
                setTouchViewModel(v);
                changeDeleteMode(false);
            }

            @Override
            public void onMove(ZoomView v, MotionEvent event, float translationX, float translationY, int boundTag) {
                if (isIn) {
                    showZoomViewTip(v, true);
                }
                if (v.isOutLimits()) {
                    if (!isOut) {
                        showZoomViewTip(v, false);
                        FLog.e("drawPath", "出去");
                        vibrator.vibrate(5);
                        AnimationUtils.startSmall(customStickerView, 200, translationX, translationY);
                        mViewBinding.statsBar.deleteIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove));
                        isOut = true;
                        isOuted = true;
                        isIn = false;
                    }
                } else {
                    if (!isIn) {
                        if (isOuted) {
                            showZoomViewTip(v, true);
                            AnimationUtils.startBig(customStickerView, 200);
                        }
                        isOut = false;
                        FLog.e("drawPath", "没出去");
                        mViewBinding.statsBar.deleteIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove_small));
                        isIn = true;
                    }
                }
            }

            @Override
            public void onUp(ZoomView v, MotionEvent event, float translationX, float translationY, float scaleX, float rotation) {
                isMessageMe = true;
                showZoomViewTip(v, false);
                float stickerX = (translationX + mViewBinding.cardView.getWidth() / 2);
                float stickerY = (translationY + mViewBinding.cardView.getHeight() / 2);
                float scaleWidth = MathUtils.multiply(scaleX, v.getWidth());
                float scaleHeight = MathUtils.multiply(scaleX, v.getHeight());
                float stickerWidth = (scaleWidth * mFinalVideoWidth) / mViewBinding.cardView.getWidth();
                float stickerHeight = (scaleHeight * mFinalVideoHeight) / mViewBinding.cardView.getHeight();
                coordinateMessageMe = new StickerBean(
                        (stickerX) * mFinalVideoWidth / mViewBinding.cardView.getWidth(),
                        (stickerY) * mFinalVideoHeight / mViewBinding.cardView.getHeight(),
                        stickerWidth,
                        stickerHeight,
                        rotation,
                        mFinalVideoWidth, mFinalVideoHeight, v.getIndex(), "" + scaleHeight / customStickerView.getHeight());
                v.setPivotX(v.getWidth() / 2);
                v.setPivotY(v.getHeight() / 2);
                setFrameUnTouch(true);
                changeDeleteMode(true);
                if (v.isOutLimits()) {
                    // 删除
                    MobclickAgent.onEvent(getContext(),"umeng_frog_camera_preview_deleteMessageMe");
                    // Unlike impression and location, the message bean is cleared on delete.
                    coordinateMessageMe = null;
                    mViewBinding.statsBar.stickerContainer.removeView(v);
                    isMessageMe = false;
                    isOut = true;
                    isOuted = false;
                    isIn = false;
                }
            }

            @Override
            public void onLeftBolder(ZoomView v, int minDistance) {
                AnimationUtils.alignBolderRL(v, 200, minDistance);
            }

            @Override
            public void onRightBolder(ZoomView v, int minDistance) {
                AnimationUtils.alignBolderRL(v, 200, minDistance);
            }

            @Override
            public void onTopBolder(ZoomView v, int minDistance) {
                AnimationUtils.alignBolderTB(v, 200, minDistance);
            }

            @Override
            public void onBottomBolder(ZoomView v, int minDistance) {
                AnimationUtils.alignBolderTB(v, 200, minDistance);
            }
        });

        AnimationUtils.addStickerAnimation(msgZoomView, 400);
        mViewBinding.statsBar.stickerContainer.addView(msgZoomView);
        mViewBinding.statsBar.stickerContainer.bringToFront();
    }


    /**
     * Single-instance QA sticker: colour resets to black, the old view is removed and the new one
     * is added and animated before its geometry is read.
     */
    private void addQAToWindow() {
        qaColorIndex = 0;
        isQA = true;
        mViewBinding.statsBar.stickerContainer.removeView(qaZoomView);
        qaZoomView = new ZoomView(getContext());
        qaZoomView.setFrameWidth(mViewBinding.cardView.getWidth());
        qaZoomView.setFrameHeight(mViewBinding.cardView.getHeight());
        qaZoomView.setLimitsScale(true);
        qaZoomView.setTag(R.id.body_tag1,"qaTag");
        CustomStickerView sticker = new CustomStickerView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        sticker.setLayoutParams(layoutParams);
        CustomerStickersBean data = Sticker.getBean();
        sticker.setType("QA");
        // Only the first QA entry in the sticker data is reset to black.
        for (CustomerStickersBean.Param param: data.getParam()) {
            if (param.isQAView()) {
                param.getBackView().setBackColor("#000000");
                break;
            }
        }
        sticker.setOnlyShow(true);
        sticker.setData(data);
        sticker.isShowOrHideChange(true);
        qaZoomView.addView(sticker);
        layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        qaZoomView.setLayoutParams(layoutParams);
        AnimationUtils.addStickerAnimation(qaZoomView, 400);
        mViewBinding.statsBar.stickerContainer.addView(qaZoomView);
        mViewBinding.statsBar.stickerContainer.bringToFront();
        QAFlag = true;

        CustomStickerView finalSticker1 = sticker;
        int uiHeight =(int)(ScreenUtils.getScreenHeight(mainActivity) - getResources().getDimension(R.dimen.dp_120));
        qaZoomView.setLimitsY(uiHeight);

        // initial coordinates of the centered sticker, mapped onto the final video size
        float halfWidth = mViewBinding.cardView.getWidth()/2;
        // Initial size uses the sticker's getPreWidth and getPreHeight values, mapped through the
        // same videoSize / cardSize ratio as the centre.
        float halfHeight = mViewBinding.cardView.getHeight()/2;
        float preWidth = MathUtils.multiply(1.0f, sticker.getPreWidth());
        float preHeight = MathUtils.multiply(1.0f, sticker.getPreHeight());
        float startPercentX = preWidth*mFinalVideoWidth/mViewBinding.cardView.getWidth();
        float startPercentY = preHeight*mFinalVideoHeight/mViewBinding.cardView.getHeight();
        float startX = halfWidth*mFinalVideoWidth/mViewBinding.cardView.getWidth();
        float startY = halfHeight*mFinalVideoHeight/mViewBinding.cardView.getHeight();
        float startCanvasWidth = mFinalVideoWidth;
        float startCanvasHeight = mFinalVideoHeight;
        // The integer 1 distinguishes this bean from the impression bean, which passes 2.
        coordinateQA = new StickerBean(startX,startY,startPercentX,startPercentY,0.0f,startCanvasWidth,startCanvasHeight,1,"1");
        FLog.e("alexk","coordinateQA="+coordinateQA);

        CustomStickerView finalSticker = sticker;
        qaZoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
            @Override
            public void onDown(ZoomView view, MotionEvent event) {
                view.bringToFront();
                setTouchViewModel(view);
                // Touching the QA sticker calls isShowOrHideChange(false) on it, as the impression
                // sticker does.
                finalSticker.isShowOrHideChange(false);
            }

            @Override
            public void onMove(ZoomView view, MotionEvent event, float translateX, float translateY, int state) {
                changeDeleteMode(false);
                if (isIn){
                    showZoomViewTip(view, true);
                }
                if (view.isOutLimits()){
                    if (!isOut){
                        showZoomViewTip(view, false);
                        FLog.e("drawPath", "出去");
                        vibrator.vibrate(5);
                        AnimationUtils.startSmall(finalSticker1, 200, translateX, translateY);
                        mViewBinding.statsBar.deleteIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove));
                        isOut = true;
                        isOuted = true;
                        isIn = false;
                    }
                }else{
                    if (!isIn){//首次触发动画
                        if(isOuted){
                            showZoomViewTip(view, true);
                            AnimationUtils.startBig(finalSticker1, 200);
                        }
                        isOut = false;
                        FLog.e("drawPath", "没出去");
                        mViewBinding.statsBar.deleteIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove_small));
                        isIn = true;
                    }
                }
            }

            @Override
            public void onUp(ZoomView view, MotionEvent event, float translateX, float translateY, float scale, float rotation) {
                isQA = true;
                showZoomViewTip(view, false);

                float centerX = mViewBinding.cardView.getWidth()/2;
                float centerY = mViewBinding.cardView.getHeight()/2;
                float stickerWidth = MathUtils.multiply(scale,view.getWidth());
                float stickerHeight = MathUtils.multiply(scale,view.getHeight());
                float percentX = stickerWidth*mFinalVideoWidth/mViewBinding.cardView.getWidth();
                float percentY = stickerHeight*mFinalVideoHeight/mViewBinding.cardView.getHeight();

                float x = (translateX + centerX)*mFinalVideoWidth/mViewBinding.cardView.getWidth();
                float y = (translateY + centerY)*mFinalVideoHeight/mViewBinding.cardView.getHeight();
                float canvasWidth = mFinalVideoWidth;
                float canvasHeight = mFinalVideoHeight;
                // Here the scale string divides by the height of the QA layout's root view rather
                // than by the sticker's own height.
                coordinateQA = new StickerBean(x,y,percentX,percentY,rotation,canvasWidth,canvasHeight,1,stickerHeight/mViewBinding.statsBar.qaLayout.getRoot().getHeight()+"");
                coordinateQA.setBackColor(backColor[qaColorIndex]);
                FLog.e("alexk","coordinateQA="+coordinateQA,translateX,translateY,scale,stickerWidth,stickerHeight);

                view.setPivotX(view.getWidth()/2);
                view.setPivotY(view.getHeight()/2);
                setFrameUnTouch(true);
                changeDeleteMode(true);
                if (view.isOutLimits()){
                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_delete");
                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_videoEditing_deleteQA");
                    mViewBinding.statsBar.stickerContainer.removeView(view);
                    isQA = false;
                    QAFlag = false;
                    isOut = true;
                    isOuted = false;
                    isIn = false;
                }
            }

            @Override
            public void onSingleClick() {
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(finalSticker1, View.SCALE_X, 1.0f, 0.95f, 1.0f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(finalSticker1, View.SCALE_Y, 1.0f, 0.95f, 1.0f);
                AnimatorSet animSet = new AnimatorSet();
                animSet.setDuration(150);
                animSet.playTogether(scaleX, scaleY);
                animSet.start();
                qaColorIndex++;
                // Wraps after the last colour, so taps cycle through all six entries.
                if (qaColorIndex == backColor.length){
                    qaColorIndex = 0;
                }
                if(data != null){
                    // Only the first QA entry in the data is recoloured, then the bean gets the
                    // same colour.
                    for (CustomerStickersBean.Param param: data.getParam()) {
                        if (param.isQAView()) {
                            CustomerStickersBean.Param.BackViewBean backView = param.getBackView();
                            backView.setBackColor(backColor[qaColorIndex]);
                            finalSticker1.setBackColor(backView);
                            break;
                        }
                    }
                    coordinateQA.setBackColor(backColor[qaColorIndex]);
                }
            }

            @Override
            public void onLeftBolder(ZoomView view, int uiHeight) {
                AnimationUtils.alignBolderRL(view, 200, uiHeight);
            }

            @Override
            public void onRightBolder(ZoomView view, int uiHeight) {
                AnimationUtils.alignBolderRL(view, 200, uiHeight);
            }

            @Override
            public void onTopBolder(ZoomView view, int uiHeight) {
                AnimationUtils.alignBolderTB(view, 200, uiHeight);
            }

            @Override
            public void onBottomBolder(ZoomView view, int uiHeight) {
                AnimationUtils.alignBolderTB(view, 200, uiHeight);
            }

            @Override
            public void onDoubleClick(ZoomView view, MotionEvent event, float translateX, float translateY, float scale, float rotation) {

            }
        });

    }

    /**
     * Places the typed text as a bitmap snapshot inside a new zoom view in textContainer. Text
     * stickers can repeat and have no StickerBean; the zoom view tags keep the text, the kind and
     * the style so a double tap can reopen them.
     */
    private void addTextToWindow() {

        // Style 3 uses tvTag, so drawTag is only updated for the drawn styles 0 to 2.
        if (checkTxtStyle != 3){
            mViewBinding.toolbar.drawTag.setTextStyle(checkTxtStyle);
        }

        ZoomView zoomView = new ZoomView(getContext());
        // Text stickers are bounded by the whole screen, not by the card.
        zoomView.setFrameWidth(com.blankj.utilcode.util.ScreenUtils.getScreenWidth());
        zoomView.setFrameHeight(com.blankj.utilcode.util.ScreenUtils.getScreenHeight());
        ImageView touchView = new ImageView(getContext());
        RelativeLayout.LayoutParams backLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        touchView.setLayoutParams(backLayoutParams);
        zoomView.addView(touchView);
        mViewBinding.statsBar.textContainer.addView(zoomView);
        zoomView.setAlpha(1.0f);
        FrameLayout.LayoutParams layoutParams;
        // The zoom view takes the exact size of whichever view produced the snapshot.
        if (checkTxtStyle != 3){
            layoutParams = new FrameLayout.LayoutParams(
                    mViewBinding.toolbar.drawTag.getWidth(), mViewBinding.toolbar.drawTag.getHeight());
        }else{
            layoutParams = new FrameLayout.LayoutParams(
                    mViewBinding.statsBar.tvTag.getWidth(), mViewBinding.statsBar.tvTag.getHeight());
        }
        layoutParams.gravity = Gravity.CENTER;
        zoomView.setLayoutParams(layoutParams);
        zoomView.setTag(R.id.body_tag,tempDrawStr);
        zoomView.setTag(R.id.body_tag1,"txtTag");
        zoomView.setTag(R.id.body_tag2,checkTxtStyle);
        Bitmap bitmap;
        // The snapshot is drawn from the same view that sized the zoom view, so the bitmap fills
        // it exactly.
        if (checkTxtStyle != 3){
            bitmap = Bitmap.createBitmap(mViewBinding.toolbar.drawTag.getWidth(), mViewBinding.toolbar.drawTag.getHeight(), Bitmap.Config.ARGB_8888);
            FLog.e("drawPatNew", "drawTag.getWidth()=" + mViewBinding.toolbar.drawTag.getWidth() + " drawTag.getHeight()=" + mViewBinding.toolbar.drawTag.getHeight());
            Canvas canvas = new Canvas(bitmap);
            mViewBinding.toolbar.drawTag.draw(canvas);
        }else{
            bitmap = Bitmap.createBitmap(mViewBinding.statsBar.tvTag.getWidth(), mViewBinding.statsBar.tvTag.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            mViewBinding.statsBar.tvTag.draw(canvas);
            FLog.e("drawPath", "tvTag.getWidth()=" + mViewBinding.statsBar.tvTag.getWidth() + " tvTag.getMeasuredHeight()=" + mViewBinding.statsBar.tvTag.getMeasuredHeight() + " tvTag.getHeight()=" + mViewBinding.statsBar.tvTag.getHeight());
        }
        int uiHeight =(int)(ScreenUtils.getScreenHeight(mainActivity) - getResources().getDimension(R.dimen.dp_120));

        zoomView.setLimitsY(uiHeight);
        zoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
            @Override
            public void onDown(ZoomView view, MotionEvent event) {
                // Touching a text sticker does not bring it to the front; setTouchViewModel only
                // affects stickerContainer.
                setTouchViewModel(view);
                changeDeleteMode(false);
            }

            @Override
            public void onMove(ZoomView view, MotionEvent event, float translateX, float translateY, int state) {
                if (view.isOutLimits()) {
                    if (!isOut) {
                        FLog.e("drawPath", "出去");

                        vibrator.vibrate(5);
                        // The whole zoom view is shrunk, since here there is no separate inner
                        // sticker view.
                        AnimationUtils.startSmall(view, 200, translateX, translateY);
                        mViewBinding.statsBar.deleteIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove));
                        isOut = true;
                        isOuted = true;
                        isIn = false;
                    }
                }else{
                    if (!isIn) {//首次触发动画
                        if (isOuted) {
                            AnimationUtils.startBig(view, 200);
                        }
                        isOut = false;
                        FLog.e("drawPath", "没出去");
                        mViewBinding.statsBar.deleteIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove_small));
                        isIn = true;
                    }
                }
            }

            @Override
            public void onUp(ZoomView view, MotionEvent event, float translateX, float translateY, float scale, float rotation) {
                view.setPivotX(view.getWidth()/2);
                view.setPivotY(view.getHeight()/2);
                setFrameUnTouch(true);
                changeDeleteMode(true);
                if (view.isOutLimits()) {
                    // A deleted text sticker simply leaves textContainer; there is no bean to
                    // clear.
                    mViewBinding.statsBar.textContainer.removeView(view);
                    isOut = true;
                    isOuted = false;
                    isIn = false;
                }
            }

            @Override
            public void onSingleClick() {

            }

            @Override
            public void onLeftBolder(ZoomView view, int uiHeight) {
                AnimationUtils.alignBolderRL(view, 200, uiHeight);
            }

            @Override
            public void onRightBolder(ZoomView view, int uiHeight) {
                AnimationUtils.alignBolderRL(view, 200, uiHeight);
            }

            @Override
            public void onTopBolder(ZoomView view, int uiHeight) {
                AnimationUtils.alignBolderTB(view, 200, uiHeight);
            }

            @Override
            public void onBottomBolder(ZoomView view, int uiHeight) {
                AnimationUtils.alignBolderTB(view, 200, uiHeight);
            }

            @Override
            public void onDoubleClick(ZoomView view, MotionEvent event, float translateX, float translateY, float scale, float rotation) {
                // Keeps this view and its image so generatePath redraws it in place instead of
                // adding a new sticker.
                isDouble = true;
                doubleZoomView = view;
                doubleTouchView = touchView;
                // The style stored on the view selects the matching radio button, the reverse of
                // applyTextStyle: 0 checks radio02, 1 radio01, 2 radio03 and any other value
                // radio04.
                int style = (int) view.getTag(R.id.body_tag2);
                if (style == 0) {
                   mViewBinding.toolbar.radioGroup.check(R.id.radio02);
                }else if (style == 1) {
                    mViewBinding.toolbar.radioGroup.check(R.id.radio01);
                }else if (style == 2) {
                    mViewBinding.toolbar.radioGroup.check(R.id.radio03);
                }else {
                    mViewBinding.toolbar.radioGroup.check(R.id.radio04);
                }

                qatTranslationX = translateX;
                qatTranslationY = translateY;
                qatScale = scale;
                qatRotation = rotation;

                // Rotation is folded into (-270, 270] before it is stored for closeDoubleZoomView.
                if (rotation > 270){
                    qatRotation = rotation - 360;
                }else if (rotation < -270){
                    qatRotation = rotation + 360;
                }else{
                    qatRotation = rotation;
                }
                mViewBinding.cardView.post(() -> {
                    openChallengeZoom(view, scale, translateX, translateY);
                });
            }

            private void openChallengeZoom(ZoomView view, float scale, float translateX, float translateY) {
                // Once the sticker reaches the editing position, its stored text is loaded into
                // the editor, the original view is made transparent and the text toolbar opens
                // directly at Y 0 with the keyboard.
                AnimationUtils.openZoomView(view, scale, qatRotation, translateX, translateY, 400, new Callback() {
                    @Override
                    public void onResponse(Object object) {
                        String tag = (String) view.getTag(R.id.body_tag);
                        mViewBinding.toolbar.editText.setText(tag);
                        mViewBinding.toolbar.editText.setSelection(tag.length());
                        mViewBinding.toolbar.drawTag.draw(new Canvas());
                        view.setAlpha(0.0f);
                        radioType = 0;
                        mViewBinding.coverImage.setVisibility(View.GONE);
                        mViewBinding.toolbar.rootLayout.setY(0);
                        mViewBinding.toolbar.rootLayout.setVisibility(View.VISIBLE);
                        mViewBinding.statsBar.editMenu.rootLayout.setVisibility(View.INVISIBLE);
                        AnimationUtils.showMask(mViewBinding.toolbar.maskView, 200, null);
                        AnimationUtils.showMask(mViewBinding.toolbar.inputLayout, 200, null);
                        popupEditText();
                        mViewBinding.toolbar.rootLayout.setAlpha(1.0f);
                    }

                    @Override
                    public void onFailure(Exception exception) {

                    }
                });
            }
        });
        // Style 1 bitmaps wider than the screen are shown scaled down; a 1440 px bitmap on a 1080
        // px screen gets scale 0.75.
        touchView.setBackground(new BitmapDrawable(bitmap));
        if (bitmap.getWidth() > screenWidth&&checkTxtStyle==1){
            float scale = screenWidth/(float)bitmap.getWidth();
            touchView.setScaleX(scale);
            touchView.setScaleY(scale);
        }
        // The editor is cleared after placing the sticker, so the next Aa tap starts from empty
        // text.
        mViewBinding.toolbar.editText.setText("");
        mViewBinding.toolbar.drawTag.setText("", checkTxtStyle);
        mViewBinding.statsBar.tvTag.setText("");
        tempDrawStr = "";

    }

    /**
     * Wraps the freshly inflated tiktokView in a new zoom view, replacing any earlier tiktok
     * sticker, and records its centred geometry with its current text.
     */
    private void addTiktokToWindow() {
        this.isTikTok = true;
        this.mViewBinding.statsBar.stickerContainer.removeView(this.tiktokZoomView);
        Context context = getContext();
        this.tiktokZoomView = new ZoomView(context);
        this.tiktokZoomView.setFrameWidth(this.mViewBinding.cardView.getWidth());
        // The frame width follows the card, but the frame height comes from com.blankj.utilcode.util.ScreenUtils.getScreenHeight(), not from the
        // card height.
        this.tiktokZoomView.setFrameHeight(com.blankj.utilcode.util.ScreenUtils.getScreenHeight());
        this.tiktokZoomView.setLimitsScale(true);
        FrameLayout.LayoutParams layoutParamsTitle =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsTitle.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        this.tiktokView.setLayoutParams(layoutParamsTitle);
        this.tiktokZoomView.addView(this.tiktokView);
        this.tiktokZoomView.setTag(R.id.body_tag1, "tiktokTag");
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        this.tiktokZoomView.setLayoutParams(layoutParams);
        AnimationUtils.addStickerAnimation(this.tiktokZoomView, 400L);
        this.mViewBinding.statsBar.stickerContainer.addView(this.tiktokZoomView);
        this.mViewBinding.statsBar.stickerContainer.bringToFront();
        this.tiktokZoomView.setLimitsY((int) (ScreenUtils.getScreenHeight(this.mainActivity) - getResources().getDimension(R.dimen.dp_120)));
        // Half the card size, the default centre; the values are truncated to whole pixels by the
        // integer division.
        float viewWidth = this.mViewBinding.cardView.getWidth() / 2;
        float viewHeight = this.mViewBinding.cardView.getHeight() / 2;

        float ViewWidth1 = MathUtils.multiply(1.0f, this.tiktokView.getWidth());
        float ViewHeight1 = MathUtils.multiply(1.0f, this.tiktokView.getHeight());

        float ViewWidth = ViewWidth1 * this.mFinalVideoWidth / this.mViewBinding.cardView.getWidth();
        float ViewHeight = ViewHeight1 * this.mFinalVideoHeight / this.mViewBinding.cardView.getHeight();

        //默认coordinateTiktok==>0,0;
        float coordinateTiktokX = (0 + viewWidth) * this.mFinalVideoWidth / this.mViewBinding.cardView.getWidth();
        float coordinateTiktokY = (0 + viewHeight) * this.mFinalVideoHeight / this.mViewBinding.cardView.getHeight();

        float widthImp = this.mFinalVideoWidth;
        float heightImp = this.mFinalVideoHeight;
        String tiktokStr = ((TextView) this.tiktokView.findViewById(R.id.edit_title)).getText().toString();
        // The bean stores "1" as scale, the type name and the sticker's current text.
        this.coordinateTiktok = new StickerBean(coordinateTiktokX, coordinateTiktokY, ViewWidth, ViewHeight, 0.0f, widthImp, heightImp, "1", "coordinateTiktok", tiktokStr);
        FLog.e("liudh", "coordinateTiktok=" + this.coordinateTiktok);
        this.tiktokZoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
            // Reads rotationTikTok when the posted task runs, so it uses the folded value set by
            // the double tap.
            private void openChallengeZoom(ZoomView zoomView, float scale, float translationX, float translationY) {
                float rotation1 = BounceBackFragment.this.rotationTikTok;
                AnimationUtils.openZoomView(zoomView, scale, rotation1, translationX, translationY, 400L);
            }

            @Override
            public void onBottomBolder(ZoomView zoomView, int deadY) {
                AnimationUtils.alignBolderTB(zoomView, 200L, deadY);
            }

            @Override
            public void onDoubleClick(ZoomView zoomView, MotionEvent event, float translationX, float translationY, float scale, float rotation) {
                FLog.d("tiktok", "translationX=" + translationX + " translationY=" + translationY + " scale=" + scale + " rotation=" + rotation);
                if (BounceBackFragment.this.tiktokZoomView != null) {
                    BounceBackFragment.this.tiktokZoomView.setDrawMode(false);
                }
                if (BounceBackFragment.this.challengeZoomView != null) {
                    BounceBackFragment.this.challengeZoomView.setDrawMode(false);
                }
                BounceBackFragment.this.mViewBinding.statsBar.stickerEditor.imageView.setImageDrawable(BounceBackFragment.this.getResources().getDrawable(R.mipmap.icon_record_tiktok_title));
                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) BounceBackFragment.this.mViewBinding.statsBar.stickerEditor.contentLayout.getLayoutParams();
                layoutParams.topMargin = (int) BounceBackFragment.this.getResources().getDimension(R.dimen.dp_27);
                BounceBackFragment.this.mViewBinding.statsBar.stickerEditor.contentLayout.setLayoutParams(layoutParams);
                BounceBackFragment.this.mViewBinding.statsBar.textContainer.setClickable(false);
                // Folds rotation into (-270, 270] for the closing animation, as the challenge
                // sticker does.
                BounceBackFragment.this.scaleTikTok = scale;
                if (rotation > 270.0f) {
                    BounceBackFragment.this.rotationTikTok = rotation - 360.0f;
                } else if (rotation < -270.0f) {
                    BounceBackFragment.this.rotationTikTok = rotation + 360.0f;
                } else {
                    BounceBackFragment.this.rotationTikTok = rotation;
                }
                BounceBackFragment.this.translationXTikTok = translationX;
                BounceBackFragment.this.translationYTikTok = translationY;
                String strContent2 = ((TextView) BounceBackFragment.this.tiktokView.findViewById(R.id.edit_title)).getText().toString();
                if (!TextUtils.isEmpty(strContent2)) {
                    BounceBackFragment.this.mViewBinding.statsBar.stickerEditor.editText.setText(strContent2);
                    BounceBackFragment.this.mViewBinding.statsBar.stickerEditor.editText.setSelection(strContent2.length());
                }
                BounceBackFragment.this.mViewBinding.statsBar.textContainer.removeView(zoomView);
                BounceBackFragment.this.mViewBinding.cardView.post(() -> openChallengeZoom(zoomView, scale, translationX, translationY));
                // radioType 8 makes changeStickerTextState(false) restore the tiktok sticker and
                // copy its text into coordinateTiktok.
                BounceBackFragment.this.radioType = 8;
                BounceBackFragment.this.changeStickerTextState(true);
            }

            @Override
            public void onDown(ZoomView zoomView, MotionEvent event) {
                zoomView.bringToFront();
                BounceBackFragment.this.setTouchViewModel(zoomView);
                BounceBackFragment.this.changeDeleteMode(false);
            }

            @Override
            public void onLeftBolder(ZoomView zoomView, int deadX) {
                AnimationUtils.alignBolderRL(zoomView, 200L, deadX);
            }

            @Override
            public void onMove(ZoomView zoomView, MotionEvent event, float x, float y, int viewType) {
                if (BounceBackFragment.this.isIn) {
                    BounceBackFragment.this.showZoomViewTip(zoomView, true);
                }
                // Same drag state machine as the other stickers, written with early returns.
                if (zoomView.isOutLimits()) {
                    if (!BounceBackFragment.this.isOut) {
                        BounceBackFragment.this.showZoomViewTip(zoomView, false);
                        FLog.e("drawPath", "出去");
                        BounceBackFragment.this.vibrator.vibrate(5L);
                        AnimationUtils.startSmall(BounceBackFragment.this.tiktokView, 200L, x, y);
                        BounceBackFragment.this.mViewBinding.statsBar.deleteIcon.setImageDrawable(BounceBackFragment.this.getResources().getDrawable(R.mipmap.icon_sendto_remove));
                        BounceBackFragment.this.isOut = true;
                        BounceBackFragment.this.isOuted = true;
                        BounceBackFragment.this.isIn = false;
                        return;
                    }
                    return;
                }
                if (!BounceBackFragment.this.isIn) {
                    if (BounceBackFragment.this.isOuted) {
                        BounceBackFragment.this.showZoomViewTip(zoomView, true);
                        AnimationUtils.startBig(BounceBackFragment.this.tiktokView, 200L);
                    }
                    BounceBackFragment.this.isOut = false;
                    FLog.e("drawPath", "没出去");
                    BounceBackFragment.this.mViewBinding.statsBar.deleteIcon.setImageDrawable(BounceBackFragment.this.getResources().getDrawable(R.mipmap.icon_sendto_remove_small));
                    BounceBackFragment.this.isIn = true;
                }
            }

            @Override
            public void onRightBolder(ZoomView zoomView, int deadX) {
                AnimationUtils.alignBolderRL(zoomView, 200L, deadX);
            }

            @Override
            public void onSingleClick() {
            }

            @Override
            public void onTopBolder(ZoomView zoomView, int deadY) {
                AnimationUtils.alignBolderTB(zoomView, 200L, deadY);
            }

            @Override
            public void onUp(ZoomView zoomView, MotionEvent event, float x, float y, float scale, float rotation) {
                BounceBackFragment.this.isTikTok = true;
                BounceBackFragment.this.showZoomViewTip(zoomView, false);
                float viewWidth2 = BounceBackFragment.this.mViewBinding.cardView.getWidth() / 2;
                float viewHeight2 = BounceBackFragment.this.mViewBinding.cardView.getHeight() / 2;

                float ViewWidth2 = MathUtils.multiply(scale, zoomView.getWidth());
                float ViewHeight2 = MathUtils.multiply(scale, zoomView.getHeight());

                float ViewWidth3 = ViewWidth2 * BounceBackFragment.this.mFinalVideoWidth / BounceBackFragment.this.mViewBinding.cardView.getWidth();
                float ViewHeight3 = ViewHeight2 * BounceBackFragment.this.mFinalVideoHeight / BounceBackFragment.this.mViewBinding.cardView.getHeight();

                float coordinateTiktokX2 = (x + viewWidth2) * BounceBackFragment.this.mFinalVideoWidth / BounceBackFragment.this.mViewBinding.cardView.getWidth();
                float coordinateTiktokY2 = (y + viewHeight2) * BounceBackFragment.this.mFinalVideoHeight / BounceBackFragment.this.mViewBinding.cardView.getHeight();

                float widthImp2 = BounceBackFragment.this.mFinalVideoWidth;
                float heightImp2 = BounceBackFragment.this.mFinalVideoHeight;
                // Scale is taken against the tiktok body's height, here the same view the zoom
                // view wraps.
                String scaleImp2 = "" + (ViewHeight2 / BounceBackFragment.this.tiktokView.getHeight());
                String tiktokStr2 = ((TextView) BounceBackFragment.this.tiktokView.findViewById(R.id.edit_title)).getText().toString();
                BounceBackFragment.this.coordinateTiktok = new StickerBean(coordinateTiktokX2, coordinateTiktokY2, ViewWidth3, ViewHeight3, rotation, widthImp2, heightImp2, scaleImp2, "coordinateTiktok", tiktokStr2);
                FLog.e("liudh", "coordinateTiktok=" + BounceBackFragment.this.coordinateTiktok, Float.valueOf(x), Float.valueOf(y), Float.valueOf(scale), Float.valueOf(ViewWidth2), Float.valueOf(ViewHeight2));
                zoomView.setPivotX(zoomView.getWidth() / 2);
                zoomView.setPivotY(zoomView.getHeight() / 2);
                BounceBackFragment.this.setFrameUnTouch(true);
                BounceBackFragment.this.changeDeleteMode(true);
                if (zoomView.isOutLimits()) {
                    MobclickAgent.onEvent(BounceBackFragment.this.getContext(), "umeng_frog_camera_preview_delete");
                    MobclickAgent.onEvent(BounceBackFragment.this.getContext(), "umeng_frog_camera_videoEditing_deleteQA");
                    BounceBackFragment.this.coordinateTiktok = null;
                    BounceBackFragment.this.mViewBinding.statsBar.stickerContainer.removeView(zoomView);
                    BounceBackFragment.this.isTikTok = false;
                    BounceBackFragment.this.isOut = true;
                    BounceBackFragment.this.isOuted = false;
                    BounceBackFragment.this.isIn = false;
                }
            }
        });
    }

    private void back() {
        resetRecord();
    }

    /**
     * Returns from the preview to the recording page and clears all edits.
     *
     * @param isResetCooder also deletes the recorded files when true
     */
    private void backRecordPage(boolean isResetCooder) {
        // Returning to the recording page resets the editor to its empty state: preview paused,
        // sound on, every sticker and doodle removed, all beans cleared, the camera preview
        // restarted and a 2256 event posted.
        viewType = 0;
        if (this.mViewBinding.statsBar.videoView != null) {
            this.mViewBinding.statsBar.videoView.pause();
        }
        this.mViewBinding.coverImage.postDelayed(new Runnable() {
            @Override
            public void run() {
                setClickListeners();
            }
        }, 1000L);
        isShowVoice = true;
        // Sound is always turned back on when returning to the recording page.
        this.mViewBinding.statsBar.videoView.setMute(!isShowVoice);
        this.mViewBinding.statsBar.voiceTip.imageView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_show_voice));
        this.mViewBinding.statsBar.editMenu.previewVoice.setImageDrawable(getResources().getDrawable(R.mipmap.icon_prevideo_preview_edit_sound));
        isMessageMe = false;
        isImpression = false;
        isLocation = false;
        isHashTag = false;
        isQA = false;
        this.mViewBinding.statsBar.editMenu.includedSelect.getRoot().scrollTo(0, 0);
        mRecordProxy.startPreview();
        // startPreview alone is not enough; message 2 runs the permission check and
        // startCameraPreview.
        recordHandle.sendEmptyMessage(2);
        this.mViewBinding.coverImage.setVisibility(View.GONE);
        this.mViewBinding.playIcon.setVisibility(View.VISIBLE);
        this.mViewBinding.avatarView.setVisibility(View.VISIBLE);
        this.mViewBinding.statsBar.tuyaView.clearAllPath();
        this.mViewBinding.statsBar.textContainer.removeAllViews();
        this.mViewBinding.statsBar.stickerContainer.removeAllViews();
        for (int i = 0; i < this.mViewBinding.statsBar.stickerContainer.getChildCount(); i++) {
            ZoomView zoomView = (ZoomView) this.mViewBinding.statsBar.stickerContainer.getChildAt(i);
            showZoomViewTip(zoomView, false);
        }
        // Clearing every bean and the tag value keeps anything from the discarded edit out of the
        // next upload.
        tagValue = null;
        coordinateMessageMe = null;
        coordinateTag = null;
        coordinateImpression = null;
        coordinateLocation = null;
        coordinateQA = null;
        // A new list replaces the old one, so any earlier reference keeps its contents.
        coordinateUserMentionList = new ArrayList<>();
        coordinateTiktok = null;
        coordinateChallenge = null;
        isTikTok = false;
        isChallenge = false;
        // Closes the text panel and doodle mode and returns stickers to draw mode.
        initTuYaStatus();

        isShowTuYa(false);

        this.mViewBinding.statsBar.rootLayout.setVisibility(View.INVISIBLE);
        this.mViewBinding.actionBar.controlPanel.setVisibility(View.VISIBLE);
        // frameContainer slides out over 200 ms only if it is showing; when already gone nothing
        // animates.
        if (this.mViewBinding.frameContainer.getVisibility() != View.GONE) {
            Animation animation = AnimUtil.getTranslateXAnimation(0.0f, 1.0f, 200);
            this.mViewBinding.frameContainer.startAnimation(animation);
            this.mViewBinding.frameContainer.setVisibility(View.GONE);
            this.mViewBinding.subtitleText.setGravity(Gravity.CENTER);
        }
        EventBus.getDefault().post(new ResultWrapper<>(2256));
        // The recorder's TXUGC folder on storage is deleted only when the caller asks for it.
        if (isResetCooder) {
            FileUtil.deleteFile(RomUtils.getSDPath(getContext()) + File.separator + "TXUGC");
        }
    }

    /**
     * Shows the edit tools when true, otherwise hides them and shows the delete target.
     */
    private void changeDeleteMode(boolean isshow) {
        // The edit tools come back; in the chat-camera entry frameContainer stays gone.
        if (isshow) {
            this.mViewBinding.statsBar.editMenu.previewVoice.setVisibility(View.VISIBLE);
            this.mViewBinding.coverImage.setVisibility(View.VISIBLE);
            this.mViewBinding.statsBar.editMenu.previewAa.setVisibility(View.VISIBLE);
            this.mViewBinding.statsBar.editMenu.previewTag.setVisibility(View.VISIBLE);
            this.mViewBinding.frameContainer.setVisibility(isIMEnter ? View.GONE : View.VISIBLE);
            this.mViewBinding.statsBar.editMenu.includedSelect.getRoot().setVisibility(View.VISIBLE);
            this.mViewBinding.statsBar.deleteIcon.setVisibility(View.GONE);
            return;
        }
        // While a sticker is touched, the edit tools are hidden and only the delete target shows.
        this.mViewBinding.coverImage.setVisibility(View.INVISIBLE);
        this.mViewBinding.statsBar.editMenu.previewVoice.setVisibility(View.INVISIBLE);
        this.mViewBinding.statsBar.editMenu.previewAa.setVisibility(View.INVISIBLE);
        this.mViewBinding.statsBar.editMenu.previewTag.setVisibility(View.INVISIBLE);
        this.mViewBinding.frameContainer.setVisibility(View.INVISIBLE);
        this.mViewBinding.statsBar.editMenu.includedSelect.getRoot().setVisibility(View.GONE);
        this.mViewBinding.statsBar.deleteIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Slides the sticker text panel in when true, otherwise slides it out and restores the sticker.
     */
    private void changeStickerTextState(boolean isShow) {
        // Opening moves the sticker editor to the bottom of the screen, shows it, hides the edit
        // menu and animates from there to 0 before the keyboard is requested.
        if (isShow) {
            this.mViewBinding.statsBar.stickerEditor.getRoot().setY(this.screenHeight);
            this.mViewBinding.statsBar.stickerEditor.getRoot().setVisibility(View.VISIBLE);
            this.mViewBinding.coverImage.setVisibility(View.GONE);
            this.mViewBinding.statsBar.editMenu.rootLayout.setVisibility(View.INVISIBLE);
            startAnimSticker(this.mViewBinding.statsBar.stickerEditor.getRoot().getY(), 0.0f, null);
            popupEditSticker();
            return;
        }
        // Closing returns text stickers to clickable and sets isReSetStickerCheck until the
        // slide-out animation ends, so a new tiktok or challenge tap during that time does not
        // reopen the editor.
        this.mViewBinding.statsBar.textContainer.setClickable(true);
        isReSetStickerCheck = true;
        inputManager.hideSoftInputFromWindow(this.mViewBinding.statsBar.stickerEditor.editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        this.mViewBinding.statsBar.editMenu.rootLayout.setVisibility(View.VISIBLE);
        // The cover image is shown again only on the edit page and only if the sticker options are
        // hidden.
        if (mViewBinding.statsBar.editMenu.includedSelect.getRoot().getVisibility() != View.VISIBLE && viewType != 0) {
            this.mViewBinding.coverImage.setVisibility(View.VISIBLE);
        }
        startAnimSticker(0.0f, screenHeight, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                BounceBackFragment.this.mViewBinding.statsBar.stickerEditor.getRoot().setVisibility(View.GONE);
                isReSetStickerCheck = false;
            }
        });
        // radioType picks the sticker to restore: 8 animates tiktok back to its saved transform, 9
        // the challenge; both copy the final text into their beans if the bean still exists.
        if (this.radioType == 8) {
            AnimationUtils.closeZoomView(this.tiktokZoomView, this.scaleTikTok, this.rotationTikTok, this.translationXTikTok, this.translationYTikTok, 300L);
            if (this.coordinateTiktok != null) {
                TextView textView = (TextView) this.tiktokView.findViewById(R.id.edit_title);
                this.coordinateTiktok.setTiktokStr(textView.getText().toString());
            }
        } else if (this.radioType == 9) {
            AnimationUtils.closeZoomView(this.challengeZoomView, this.scaleChallenge, this.rotationChallenge, this.translationXChallenge, this.translationYChallenge, 300L);
            if (this.coordinateChallenge != null) {
                TextView textView2 = (TextView) this.challengeView.findViewById(R.id.edit_title);
                this.coordinateChallenge.setChallengeStr(textView2.getText().toString());
            }
        }
    }

    /**
     * Slides the text input panel in when true, otherwise slides it out.
     */
    private void changeTextState(boolean isShow) {
        // Opening sets radioType 0, places the toolbar at the screen height and animates it up to
        // 0; startAnim's end callback fades in close and confirm because the start is not 0.
        if (isShow) {
            this.radioType = 0;
            this.mViewBinding.coverImage.setVisibility(View.GONE);
            this.mViewBinding.toolbar.rootLayout.setAlpha(1.0f);
            this.mViewBinding.toolbar.rootLayout.setY(ScreenUtils.getScreenHeight(this.mainActivity));
            this.mViewBinding.toolbar.rootLayout.setVisibility(View.VISIBLE);
            this.mViewBinding.statsBar.editMenu.rootLayout.setVisibility(View.INVISIBLE);
            startAnim(this.mViewBinding.toolbar.rootLayout.getY(), 0.0f, null);
            popupEditText();
            return;
        }
        // Closing hides the toolbar at once by alpha, then animates it down and sets it gone at
        // the end, clearing isReSetAaCheck.
        isReSetAaCheck = true;
        if (mViewBinding.statsBar.editMenu.includedSelect.getRoot().getVisibility() != View.VISIBLE && viewType != 0) {
            this.mViewBinding.coverImage.setVisibility(View.VISIBLE);
        }
        this.mViewBinding.toolbar.rootLayout.setAlpha(0.0f);
        this.mViewBinding.statsBar.editMenu.rootLayout.setVisibility(View.VISIBLE);
        inputManager.hideSoftInputFromWindow(this.mViewBinding.toolbar.editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        startAnim(0.0f, ScreenUtils.getScreenHeight(this.mainActivity), new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                BounceBackFragment.this.mViewBinding.toolbar.rootLayout.setVisibility(View.GONE);
                isReSetAaCheck = false;
            }
        });
    }

    private void changeTuYaMode(boolean open) {
        if (open) {
            mViewBinding.statsBar.tuyaView.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.statsBar.tuyaView.setVisibility(View.GONE);
        }
    }

    /**
     * Updates the small preview of the text being typed and remembers it in tempDrawStr. Style 3
     * is drawn at once from tvTag at its current size; the drawn styles must wait until drawTag is
     * measured.
     */
    private void createPreviewBitmap(String content) {
        if (checkTxtStyle == 3) {
            mViewBinding.statsBar.tvTag.setText(content);
            tempDrawStr = content;
            Bitmap bitmap = Bitmap.createBitmap(mViewBinding.statsBar.tvTag.getWidth(),
                    mViewBinding.statsBar.tvTag.getHeight()
                    , Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            mViewBinding.statsBar.tvTag.draw(canvas);
            mViewBinding.toolbar.previewImage.setImageBitmap(bitmap);
        } else {
            mViewBinding.toolbar.drawTag.setText(content, checkTxtStyle);
            tempDrawStr = content;
            final Canvas canvas = new Canvas();
            mViewBinding.toolbar.drawTag.draw(canvas);
            // The preview can only be cropped once the tag view has been measured
            mViewBinding.toolbar.drawTag.setOnMeasureSuccess(() -> updateDrawTagPreview());
        }

    }

    /**
     * Keeps the top-left width by height region; both must fit inside the source bitmap or
     * Bitmap.createBitmap throws IllegalArgumentException.
     */
    private Bitmap cropBitmap(Bitmap bitmap, int width, int height) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, null, false);
    }

    /**
     * Removes the first entry with this index and reports whether one was found.
     */
    private boolean deleteMentionData(long index) {
        Iterator<StickerBean> iterator = coordinateUserMentionList.iterator();
        while (iterator.hasNext()) {
            if (index == iterator.next().getIndex()) {
                iterator.remove();
                return true;
            }
        }
        return false;
    }

    private void refreshHashTagWindow() {
        addHashTagToWindow();
    }

    /**
     * Copies geometry, name and scale from the given bean into the first stored entry with the
     * same index and user id; entries without a user id are skipped. Returns false when nothing
     * matched.
     */
    private boolean editMentionDada(StickerBean userIndex) {
        for (StickerBean stickerBean : coordinateUserMentionList) {
            if (!TextUtils.isEmpty(stickerBean.getUserId())) {
                if (userIndex.getIndex() == stickerBean.getIndex() && stickerBean.getUserId().equals(userIndex.getUserId())) {
                    stickerBean.seteName(userIndex.geteName());
                    stickerBean.setCenterX(userIndex.getCenterX());
                    stickerBean.setVideoHeight(userIndex.getVideoHeight());
                    stickerBean.setHeight(userIndex.getHeight());
                    stickerBean.setCenterY(userIndex.getCenterY());
                    stickerBean.setRadians(userIndex.getRadians());
                    stickerBean.setVideoWidth(userIndex.getVideoWidth());
                    stickerBean.setWidth(userIndex.getWidth());
                    stickerBean.setStickerScale(userIndex.getStickerScale());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Crops drawTag's preview bitmap to the measured size. For styles other than 0 a measured size
     * of 0 falls back to the screen size, for example a 0 width becomes screenWidth.
     */
    private void updateDrawTagPreview() {
        FLog.e("drawPath", "drawTag.getWidth()=" + this.mViewBinding.toolbar.drawTag.getMeasuredWidth() + " drawTag.getHeight()="
                + this.mViewBinding.toolbar.drawTag.getMeasuredHeight());
        this.mViewBinding.statsBar.tvTag.setMinHeight(this.mViewBinding.toolbar.drawTag.getMeasuredHeight());
        Bitmap viewBitmap;
        if (this.checkTxtStyle == 0) {
            viewBitmap = cropBitmap(this.mViewBinding.toolbar.drawTag.previewBitmap, this.mViewBinding.toolbar.drawTag.getMeasuredWidth(), this.mViewBinding.toolbar.drawTag.getMeasuredHeight());
        } else {
            viewBitmap = cropBitmap(this.mViewBinding.toolbar.drawTag.previewBitmap, this.mViewBinding.toolbar.drawTag.getMeasuredWidth() != 0 ? this.mViewBinding.toolbar.drawTag.getMeasuredWidth() : screenWidth, this.mViewBinding.toolbar.drawTag.getMeasuredHeight() != 0 ? this.mViewBinding.toolbar.drawTag.getMeasuredHeight() : screenHeight);
        }
        this.mViewBinding.toolbar.previewImage.setImageBitmap(viewBitmap);
    }

    /**
     * View.post runs processVideoAndUpload on the UI thread, which it needs because it changes
     * views; mergeImage calls this from an FFmpeg callback.
     */
    private void generateUnVoiceVideoPath(String videoPath) {
        mViewBinding.cardView.post(() -> {
            processVideoAndUpload(videoPath);
        });

    }


    /**
     * Reads the recording limits from the host activity's intent; with no intent the fields keep
     * their zero defaults and the progress bar maximum is not set.
     */
    private void getData() {
        Intent intent = mainActivity.getIntent();
        if (intent == null) {
            Log.e("RecordVideoFragment", "intent is null");
            return;
        }

        // Defaults are 2000 ms minimum and 29000 ms maximum.
        mMinDuration = intent.getIntExtra("record_config_min_duration", 2000);
        mMaxDuration = intent.getIntExtra("record_config_max_duration", 1000 * 29);
        mTouchFocus = intent.getBooleanExtra("record_config_touch_focus", false);
        mViewBinding.actionBar.progressBar.setMax(mMaxDuration);
    }

    /**
     * Walks stickerContainer in child order, which bringToFront changes, and serialises the
     * matching beans to JSON; text stickers and doodles have no bean and are not included.
     */
    private String getParamsJson() {
        ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i < mViewBinding.statsBar.stickerContainer.getChildCount(); i++) {
            View childAt = mViewBinding.statsBar.stickerContainer.getChildAt(i);
            setFrameParams(list, childAt);
        }
        return GsonUtils.toJson(list);
    }

    private int getParamsSizeFromTag(String sticker) {
        ArrayList<Object> list = new ArrayList<>();
        int size = 0;
        for (int i = 0; i < mViewBinding.statsBar.stickerContainer.getChildCount(); i++) {
            View childAt = mViewBinding.statsBar.stickerContainer.getChildAt(i);
            setFrameParams(list, childAt);
            if (TextUtils.equals((String) mViewBinding.statsBar.stickerContainer.getChildAt(i).getTag(R.id.body_tag1), sticker)) {
                size++;
            }
        }
        return size;
    }

    /**
     * Returns an entry from the matching array, or an empty string for any other type.
     */
    private String getRandomTxt(String type) {
        if ("coordinateTiktok".equals(type)) {
            if (randomTiktokTip == null) {
                randomTiktokTip = new RandomGenerator();
            }
            int random = randomTiktokTip.getRandom(randomTiktokTxt.length);
            return randomTiktokTxt[random];
        } else if ("coordinateChallenge".equals(type)) {
            if (randomChallengeTip == null) {
                randomChallengeTip = new RandomGenerator();
            }
            int random = randomChallengeTip.getRandom(randomChallengeTxt.length);
            return randomChallengeTxt[random];
        }
        return "";
    }

    /**
     * Resizes the view to a square of the given width and returns its drawing cache; the view must
     * have RelativeLayout parameters or the cast throws ClassCastException.
     */
    private Bitmap getViewBitmap(View view, int viewWidth) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.width = viewWidth;
        params.height = viewWidth;
        view.setLayoutParams(params);
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * Animates the double-tapped text sticker back to the transform saved when it was double
     * tapped.
     */
    private void closeDoubleZoomView() {
        FLog.d("jdoe", "0-0--0-0-qatTranslationX=" + qatTranslationX + " qatTranslationY=" + qatTranslationY);
        AnimationUtils.closeZoomView1(doubleZoomView, qatScale, qatRotation, qatTranslationX, qatTranslationY, 400L);
    }

    /**
     * Hides the doodle layer, returns stickers to draw mode, closes the text panel and stops
     * drawing.
     */
    private void initTuYaStatus() {
        this.mViewBinding.statsBar.tuyaView.setVisibility(View.GONE);
        setFrameUnTouch(true);
        changeTextState(false);
        this.mViewBinding.statsBar.tuyaView.setDrawMode(false);
    }

    /**
     * Builds the editor's resources and listeners, and assigns mRecordProxy at the end. initView
     * runs this before getData and initPermission, which may start the camera preview.
     */
    private void initViews(View view) {
        maxWH = (int) getResources().getDimension(R.dimen.dp_24);
        minWH = (int) getResources().getDimension(R.dimen.dp_16);
        maxPaintSize = (int) getResources().getDimension(R.dimen.dp_70);
        defaultPaintSize = (int) getResources().getDimension(R.dimen.dp_15);
        minPaintSize = (int) getResources().getDimension(R.dimen.dp_5);
        // Same value as the seek bar's start progress set below.
        indexProgress = (int) ((defaultPaintSize - minPaintSize) / 0.01f / (maxPaintSize - minPaintSize));
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        mViewBinding.statsBar.tvTag.setMinWidth(ScreenUtils.getScreenWidth(mainActivity));
        mViewBinding.statsBar.tvTag.setLayoutParams(params2);
        // The editor's player loops the cropped clip using the Exo player factory.
        sendToPresenter = new VideoPresenter();
        mViewBinding.statsBar.videoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        mViewBinding.statsBar.videoView.setLooping(true);
        mViewBinding.statsBar.videoView.setScreenScaleType(5);
        mViewBinding.actionBar.recordButton.setOnTouchListener(this);
        mCustomProgressDialog = new CustomProgressDialog();
        mCustomProgressDialog.createLoadingDialog(mainActivity, "");
        mCustomProgressDialog.setCancelable(false);
        mCustomProgressDialog.setCanceledOnTouchOutside(false);
        // The sticker layer appears 100 ms after setup.
        view.postDelayed(() -> {
            showStickerLayer();
        }, 100);
        AnimationUtils.resetMask(mViewBinding.toolbar.maskView, 1L, null);
        // The chat-camera entry hides the social stickers; otherwise frameContainer is shown.
        if (isIMEnter) {
            mViewBinding.statsBar.editMenu.includedSelect.radioMention.setVisibility(View.GONE);
            mViewBinding.statsBar.editMenu.includedSelect.radioHashtag.setVisibility(View.GONE);
            mViewBinding.statsBar.editMenu.includedSelect.radioTiktok.setVisibility(View.GONE);
            mViewBinding.statsBar.editMenu.includedSelect.radioChallenge.setVisibility(View.GONE);
            mViewBinding.statsBar.editMenu.includedSelect.radioLocation.setVisibility(View.GONE);
            mViewBinding.statsBar.editMenu.includedSelect.radioTime.setVisibility(View.GONE);
            mViewBinding.statsBar.editMenu.includedSelect.radioWeather.setVisibility(View.GONE);
        } else {
            mViewBinding.frameContainer.setVisibility(View.VISIBLE);
        }
        mViewBinding.statsBar.editMenu.previewTag.setVisibility(View.VISIBLE);
        mViewBinding.statsBar.editMenu.previewTuya.setVisibility(View.VISIBLE);
        mViewBinding.statsBar.editMenu.previewAa.setVisibility(View.VISIBLE);
        ViewClickHelper.setOnClickListeners(this, new View[]{
                mViewBinding.coverImage,
                mViewBinding.playIcon,
                mViewBinding.statsBar.stickerEditor.separatorView,
                mViewBinding.statsBar.stickerEditor.getRoot(), mViewBinding.toolbar.closeButton, mViewBinding.toolbar.frameLayout, mViewBinding.avatarView,
                mViewBinding.frameContainer, mViewBinding.toolbar.maskView, mViewBinding.toolbar.closeButton, mViewBinding.statsBar.tuyaPanel.tvValue,
                mViewBinding.infoLayout, mViewBinding.statsBar.editMenu.previewTuya, mViewBinding.statsBar.editMenu.previewAa, mViewBinding.statsBar.editMenu.previewTag,
                mViewBinding.statsBar.tuyaPanel.ivBack, mViewBinding.statsBar.tuyaPanel.ivIcon, mViewBinding.frameContainer, mViewBinding.statsBar.editMenu.includedSelect.radioTiktok, mViewBinding.statsBar.editMenu.includedSelect.radioChallenge,
                mViewBinding.statsBar.editMenu.includedSelect.radioMention, mViewBinding.statsBar.editMenu.includedSelect.radioHashtag, mViewBinding.toolbar.closeButton, mViewBinding.toolbar.confirmButton
        });
        mViewBinding.statsBar.editMenu.includedSelect.radioLocation.setOnClickListener(this);
        mViewBinding.statsBar.editMenu.includedSelect.radioTime.setOnClickListener(this);
        mViewBinding.statsBar.editMenu.includedSelect.radioWeather.setOnClickListener(this);
        // TextChangedListener.StringWatcher is applied to the editor first, before the watcher
        // below is added.
        TextChangedListener.StringWatcher(mViewBinding.toolbar.editText);
        mViewBinding.toolbar.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable mText) {
                // The limit hint appears once the text passes 99 characters and disappears when it
                // is back within 99.
                if (mText.length() > 0) {
                    if (mText.length() > 99) {
                        if (mViewBinding.toolbar.limitHint.getVisibility() == View.GONE) {
                            mViewBinding.toolbar.limitHint.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (mViewBinding.toolbar.limitHint.getVisibility() == View.VISIBLE) {
                            mViewBinding.toolbar.limitHint.setVisibility(View.GONE);
                        }
                    }
                }
                int editEnd = mViewBinding.toolbar.editText.getSelectionEnd();
                // The watcher removes itself while trimming so its own edits do not call it again.
                mViewBinding.toolbar.editText.removeTextChangedListener(this);
                // Characters before the cursor are deleted one by one while
                // StringUtil.counterChars reports more than 100, stopping if the cursor reaches
                // the start.
                while (StringUtil.counterChars(mText.toString()) > 100 && editEnd > 0) {
                    mText.delete(editEnd - 1, editEnd);
                    editEnd--;
                }
                mViewBinding.toolbar.editText.setSelection(editEnd);
                mViewBinding.toolbar.editText.addTextChangedListener(this);
                // The preview shows line breaks as spaces.
                createPreviewBitmap(mText.toString().replace("\n", " "));
            }
        });
        mViewBinding.statsBar.stickerEditor.editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the sticker editor replaces its text, normally the random placeholder,
                // with a single space; the commit paths treat a single space as empty and restore
                // the placeholder.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mViewBinding.statsBar.stickerEditor.editText.setText(" ");
                }
                return false;
            }
        });
        mViewBinding.statsBar.stickerEditor.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // If the text still contains the placeholder but is no longer equal to it, the
                // user has typed around it, so only the first character is kept; typing "a" before
                // "#foryou" leaves "a".
                if (currentRandomTiktokTxt != null && !currentRandomTiktokTxt.equals(mViewBinding.statsBar.stickerEditor.editText.getText().toString())
                        && mViewBinding.statsBar.stickerEditor.editText.getText().toString().contains(currentRandomTiktokTxt)
                        ||
                        currentRandomChallengeTxt != null && !currentRandomChallengeTxt.equals(mViewBinding.statsBar.stickerEditor.editText.getText().toString())
                                && mViewBinding.statsBar.stickerEditor.editText.getText().toString().contains(currentRandomChallengeTxt)) {
                    mViewBinding.statsBar.stickerEditor.editText.setText(editable.toString().substring(0, 1));
                    mViewBinding.statsBar.stickerEditor.editText.setSelection(mViewBinding.statsBar.stickerEditor.editText.getText().length());
                }
                // More than three lines removes one character, the one before the cursor when
                // nothing is selected and the cursor is inside the text, otherwise the last one,
                // and moves the cursor to the end.
                int lines = mViewBinding.statsBar.stickerEditor.editText.getLineCount();
                if (lines > 3) {
                    String editableText = editable.toString();
                    int cursorPos = mViewBinding.statsBar.stickerEditor.editText.getSelectionStart();
                    String text;
                    if (cursorPos == mViewBinding.statsBar.stickerEditor.editText.getSelectionEnd()) {
                        if (cursorPos < editableText.length() && cursorPos >= 1) {
                            text = editableText.substring(0, cursorPos - 1) + editableText.substring(cursorPos);
                        } else {
                            text = editableText.substring(0, editable.length() - 1);
                        }
                        mViewBinding.statsBar.stickerEditor.editText.setText(text);
                        mViewBinding.statsBar.stickerEditor.editText.setSelection(mViewBinding.statsBar.stickerEditor.editText.getText().length());
                    } else {
                        text = editableText.substring(0, editable.length() - 1);
                        mViewBinding.statsBar.stickerEditor.editText.setText(text);
                        mViewBinding.statsBar.stickerEditor.editText.setSelection(mViewBinding.statsBar.stickerEditor.editText.getText().length());
                    }
                }

            }
        });
        mViewBinding.statsBar.stickerEditor.textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Tapping the text view commits the editor text to the sticker being edited,
                // filling in the placeholder when empty, then toggles the editor closed, as
                // tv_finish_sticker does.
                setFrameUnTouch(true);
                if (radioType == 8) {
                    if (TextUtils.isEmpty(mViewBinding.statsBar.stickerEditor.editText.getText().toString())
                            || " ".equals(mViewBinding.statsBar.stickerEditor.editText.getText().toString())
                    ) {
                        mViewBinding.statsBar.stickerEditor.editText.setText(currentRandomTiktokTxt);
                    }
                    TextView textView = tiktokView.findViewById(R.id.edit_title);
                    textView.setText(mViewBinding.statsBar.stickerEditor.editText.getText().toString());
                } else if (radioType == 9) {
                    if (TextUtils.isEmpty(mViewBinding.statsBar.stickerEditor.editText.getText().toString())
                            || " ".equals(mViewBinding.statsBar.stickerEditor.editText.getText().toString())
                    ) {
                        mViewBinding.statsBar.stickerEditor.editText.setText(currentRandomChallengeTxt);
                    }
                    TextView textView = challengeView.findViewById(R.id.edit_title);
                    textView.setText(mViewBinding.statsBar.stickerEditor.editText.getText().toString());
                }
                mViewBinding.statsBar.stickerEditor.topLayout.setAlpha(0);
                mViewBinding.statsBar.stickerEditor.separatorView.setAlpha(0);
                mViewBinding.statsBar.stickerEditor.bottomLayout.setAlpha(0);
                changeStickerTextState(mViewBinding.statsBar.stickerEditor.getRoot().getVisibility() == View.VISIBLE ? false : true);
                return false;
            }
        });
        mViewBinding.statsBar.tuyaPanel.rgOptions.setOnCheckedChangeListener((group, checkedId) -> {
            applyTuyaColor(group, checkedId);
        });
        mViewBinding.toolbar.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            applyTextStyle(group, checkedId);
        });
        mViewBinding.toolbar.editText.setOnBackListener(this);
        // The undo control shows while at least one doodle line exists and hides when the last one
        // is deleted.
        mViewBinding.statsBar.tuyaView.setOnLineChangeListener(new TuyaView.OnLineChangeListener() {
            @Override
            public void onDrawLine(int size) {
                if (size > 0) {
                    isShowTuYa(true);
                }
            }

            @Override
            public void onDeleteLine(int size) {
                if (size < 1) {
                    isShowTuYa(false);
                }
            }
        });
        mViewBinding.statsBar.tuyaView.setOnTouchListener(new TuyaView.OnTouchListener() {
            @Override
            public void onDown() {

            }

            @Override
            public void onMove() {
                changeTuYaMode(false);
            }

            @Override
            public void onUp() {
                changeTuYaMode(true);
            }
        });
        FLog.e("drawPath", "progress=" + (int) ((defaultPaintSize - minPaintSize) / 0.01f / (maxPaintSize - minPaintSize)));
        // The start progress puts defaultPaintSize on the 0 to 100 scale setThumbDrawable uses.
        mViewBinding.statsBar.tuyaPanel.sbVertical.setProgress((int) ((defaultPaintSize - minPaintSize) / 0.01f / (maxPaintSize - minPaintSize)));
        mViewBinding.statsBar.tuyaPanel.sbVertical.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each progress change resizes the thumb image and the brush.
                indexProgress = progress;
                setThumbDrawable(seekBar, indexProgress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Assigned here; onStart, onResume, onPause and recordHandle use mRecordProxy, so they
        // depend on initView having run.
        mRecordProxy = mViewBinding.actionBar.cameraView;
        mViewBinding.subtitleText.setAlpha(0f);
        mViewBinding.playIcon.setAlpha(0f);
        mViewBinding.avatarView.setAlpha(0f);
        // Message 11 fades the recording-page labels in after 500 ms.
        handler.sendEmptyMessageDelayed(11, 500);
    }

    /**
     * Switches the doodle undo control only between visible and invisible; if it is gone it stays
     * gone.
     */
    private void isShowTuYa(boolean isShow) {
        if (isShow) {
            if (mViewBinding.statsBar.tuyaPanel.tvValue.getVisibility() == View.INVISIBLE) {
                mViewBinding.statsBar.tuyaPanel.tvValue.setVisibility(View.VISIBLE);
            }
        } else {
            if (mViewBinding.statsBar.tuyaPanel.tvValue.getVisibility() == View.VISIBLE) {
                mViewBinding.statsBar.tuyaPanel.tvValue.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Shows the loading overlay, then uploads either the given clip or, when sound is off, a copy
     * that FFmpeg writes without audio. The upload target depends on attachType as in the
     * non-FFmpeg branch.
     */
    private void processVideoAndUpload(String videoPath) {
        mViewBinding.infoLayout.setVisibility(View.VISIBLE);
        mViewBinding.loadingAnimation.setVisibility(View.VISIBLE);
        mViewBinding.loadingAnimation.setProgress(0f);
        mViewBinding.titleText.setText("");
        mViewBinding.loadingAnimation.playAnimation();
        if (!isShowVoice) {
            FrogVideoEditor.getInstance().executeWithArgumentsAsync(FrogVideoEditor.getInstance().generateUnVoiceVideo(videoPath), new MyFFmpegCallBack() {
                @Override
                public void completeApplySuccess(String outputFile, int type, int what) {
                    mViewBinding.infoLayout.post(() -> {
                        showApplySuccess(outputFile);
                    });
                }

                @Override
                public void completeApplyFail(String outputFile) {
                    // A failed output file is deleted before the error is shown.
                    LanSongFileUtil.deleteFile(outputFile);
                    mViewBinding.infoLayout.post(() -> {
                        showApplyFailed();
                    });
                }

                @Override
                public void statisticsApply(Statistics finalStatistics) {
                    mViewBinding.titleText.post(() -> {
                        updateProgress(finalStatistics);
                    });
                }

                @Override
                public void logApply(com.arthenica.ffmpegkit.Log log) {
                }

                private void updateProgress(Statistics statistics) {
                    int processedTime = statistics.getTime();
                    if (processedTime > 0) {
                        // Progress of this second pass is 50 times processed time over mDuration,
                        // rounded half-up, plus 48; 3000 ms processed of a 6000 ms clip shows 25 +
                        // 48 = 73%.
                        int completePercentage = Integer.valueOf(new BigDecimal(0.5f * 100).multiply(new BigDecimal(processedTime)).divide(new BigDecimal(mDuration), 0, BigDecimal.ROUND_HALF_UP).toString());
                        completePercentage = completePercentage + 48;
                        FLog.e("drawPath", "completePercentage=" + completePercentage);
                        mViewBinding.titleText.setText(completePercentage + "%");
                    }
                }

                private void showApplyFailed() {
                    mViewBinding.infoLayout.setVisibility(View.GONE);
                    mViewBinding.loadingAnimation.setVisibility(View.GONE);
                    mViewBinding.loadingAnimation.cancelAnimation();
                    mViewBinding.loadingAnimation.setProgress(0f);
                    ToastUtil.showCustomToastError(getContext(), getContext().getResources().getString(R.string.text_ffmpeg_error));
                }

                private void showApplySuccess(String outputFile) {
                    mViewBinding.infoLayout.setVisibility(View.GONE);
                    mViewBinding.loadingAnimation.setVisibility(View.GONE);
                    mViewBinding.loadingAnimation.cancelAnimation();
                    mViewBinding.loadingAnimation.setProgress(0f);
                    // attachType 2 sends the related upload; any other value sends the clip to the
                    // chat friend.
                    if (attachType == 2) {
                        relationUploadVideo(outputFile);
                    } else {
                        upLoadVideo(outputFile);
                    }
                }
            });
        } else {
            if (attachType == 2) {
                relationUploadVideo(videoPath);
            } else {
                upLoadVideo(videoPath);
            }
        }
    }

    private void showStickerLayer() {
        mViewBinding.actionBar.previewContainer.setVisibility(View.VISIBLE);
    }

    /*
     * Record-and-edit screen hosted by BounceBackActivity. It crops the recorded clip, overlays drawn
     * stickers and text through FFmpeg, and hands the result to FileUploadManager. mViewBinding is
     * always a ProfileCardBinding, so the layout must stay that binding.
     */
    public static BounceBackFragment newInstance(String channel, String nick, String account, boolean isIMEnterComment) {
        // The arguments read later by getIntentExtras; attachType is not set here, so it defaults
        // to 0 and the clip goes through upLoadVideo.
        Bundle args = new Bundle();
        args.putString("channel", channel);
        args.putString("nick", nick);
        args.putString("account", account);
        args.putBoolean("isIMEnter", isIMEnterComment);
        BounceBackFragment fragment = new BounceBackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Renders the whole overlay layer to an image at the editor's output size and has FFmpeg lay
     * it over the clip; success hides the overlay and continues to the audio step and upload,
     * failure deletes the output and shows an error.
     */
    private void mergeImage(String path) throws IOException {
        mViewBinding.infoLayout.setVisibility(View.VISIBLE);
        mViewBinding.loadingAnimation.setVisibility(View.VISIBLE);
        mViewBinding.loadingAnimation.setProgress(0f);
        mViewBinding.titleText.setText("");
        mViewBinding.loadingAnimation.playAnimation();
        //生成图片的所在路径
        String tt = FrogVideoEditor.getInstance().generateFromViewToImagePath(mainActivity, mViewBinding.statsBar.frameAll, FrogVideoEditor.getInstance().getFinalVideoWidth(), FrogVideoEditor.getInstance().getVideoHeight());
        //利用FFmpeg导入图片
        FrogVideoEditor.getInstance().executeWithArgumentsAsync(FrogVideoEditor.getInstance().overlayImageVideoPath(path, tt), new MyFFmpegCallBack() {
            @Override
            public void completeApplySuccess(String outputPath, int width, int height) {
                mViewBinding.infoLayout.post(() -> onApplySucceeded());
                generateUnVoiceVideoPath(outputPath);
            }

            private void updatePercent(Statistics newStatistics) {
                int mVideoTrackTimeMsT = newStatistics.getTime();
                if (mVideoTrackTimeMsT > 0) {
                    // Progress here is processed time times 98 over mDuration, rounded half-up;
                    // 3000 ms of a 6000 ms clip shows 49%.
                    BigDecimal percent = new BigDecimal(mVideoTrackTimeMsT).multiply(new BigDecimal(98)).divide(new BigDecimal(mDuration), 0, BigDecimal.ROUND_HALF_UP);
                    String completePercentage = percent.toString();
                    FLog.e("drawPath", "completePercentage=" + completePercentage);
                    mViewBinding.titleText.setText(completePercentage + "%");
                }
            }

            private void onApplyFailed() {
                mViewBinding.infoLayout.setVisibility(View.GONE);
                mViewBinding.loadingAnimation.setVisibility(View.GONE);
                mViewBinding.loadingAnimation.cancelAnimation();
                mViewBinding.loadingAnimation.setProgress(0f);
                ToastUtil.showCustomToastError(getContext(), getContext().getResources().getString(R.string.text_ffmpeg_error));
            }

            private void onApplySucceeded() {
                mViewBinding.infoLayout.setVisibility(View.GONE);
                mViewBinding.loadingAnimation.setVisibility(View.GONE);
                mViewBinding.loadingAnimation.cancelAnimation();
                mViewBinding.loadingAnimation.setProgress(0f);
            }

            @Override
            public void completeApplyFail(String outputPath) {
                LanSongFileUtil.deleteFile(outputPath);
                mViewBinding.infoLayout.post(() -> onApplyFailed());
            }


            @Override
            public void logApply(com.arthenica.ffmpegkit.Log newLog) {
            }

            @Override
            public void statisticsApply(Statistics newStatistics) {
                mViewBinding.titleText.post(() -> updatePercent(newStatistics));
            }
        });
    }

    /**
     * Each doodle colour sets the progress background, the icon and the brush colour, then sets
     * the seek bar to progress plus 1 and minus 1 so onProgressChanged runs even though the value
     * is unchanged: with progress 15 it goes to 16 and back to 15, redrawing the thumb and size.
     */
    private void applyTuyaColor(RadioGroup group, int checkedId) {
        switch (group.getCheckedRadioButtonId()) {
            case R.id.tuya_color1:
                mViewBinding.statsBar.paintColorProgress
                        .setBackground(getResources().getDrawable(R.drawable.background_paint_color_01_seled_progress));
                mViewBinding.statsBar.tuyaPanel.ivIcon
                        .setImageDrawable(getResources().getDrawable(R.mipmap.icon_tuya_01));
                mViewBinding.statsBar.tuyaView.setNewPaintColor(Color.parseColor("#CD3072"));
                // 加减刷新一下
                mViewBinding.statsBar.tuyaPanel.sbVertical.setProgress(indexProgress + 1);
                mViewBinding.statsBar.tuyaPanel.sbVertical.setProgress(indexProgress - 1);
                break;
            case R.id.tuya_color2:
                mViewBinding.statsBar.paintColorProgress
                        .setBackground(getResources().getDrawable(R.drawable.background_paint_color_02_seled_progress));
                mViewBinding.statsBar.tuyaPanel.ivIcon
                        .setImageDrawable(getResources().getDrawable(R.mipmap.icon_tuya_02));
                mViewBinding.statsBar.tuyaView.setNewPaintColor(Color.parseColor("#CD6513"));
                mViewBinding.statsBar.tuyaPanel.sbVertical.setProgress(indexProgress + 1);
                mViewBinding.statsBar.tuyaPanel.sbVertical.setProgress(indexProgress - 1);
                break;
            case R.id.tuya_color3:
                mViewBinding.statsBar.paintColorProgress
                        .setBackground(getResources().getDrawable(R.drawable.background_paint_color_03_seled_progress));
                mViewBinding.statsBar.tuyaPanel.ivIcon
                        .setImageDrawable(getResources().getDrawable(R.mipmap.icon_tuya_03));
                mViewBinding.statsBar.tuyaView.setNewPaintColor(Color.parseColor("#7D50CD"));
                mViewBinding.statsBar.tuyaPanel.sbVertical.setProgress(indexProgress + 1);
                mViewBinding.statsBar.tuyaPanel.sbVertical.setProgress(indexProgress - 1);
                break;
            case R.id.tuya_color4:
                mViewBinding.statsBar.paintColorProgress
                        .setBackground(getResources().getDrawable(R.drawable.background_paint_color_04_seled_progress));
                mViewBinding.statsBar.tuyaPanel.ivIcon
                        .setImageDrawable(getResources().getDrawable(R.mipmap.icon_tuya_04));
                mViewBinding.statsBar.tuyaView.setNewPaintColor(Color.parseColor("#3BCD26"));
                mViewBinding.statsBar.tuyaPanel.sbVertical.setProgress(indexProgress + 1);
                mViewBinding.statsBar.tuyaPanel.sbVertical.setProgress(indexProgress - 1);
                break;
            case R.id.tuya_color5:
                mViewBinding.statsBar.paintColorProgress
                        .setBackground(getResources().getDrawable(R.drawable.background_paint_color_05_seled_progress));
                mViewBinding.statsBar.tuyaPanel.ivIcon
                        .setImageDrawable(getResources().getDrawable(R.mipmap.icon_tuya_05));
                mViewBinding.statsBar.tuyaView.setNewPaintColor(Color.parseColor("#421ACD"));
                mViewBinding.statsBar.tuyaPanel.sbVertical.setProgress(indexProgress + 1);
                mViewBinding.statsBar.tuyaPanel.sbVertical.setProgress(indexProgress - 1);
                break;
            case R.id.tuya_color6:
                mViewBinding.statsBar.paintColorProgress
                        .setBackground(getResources().getDrawable(R.drawable.background_paint_color_06_seled_progress));
                mViewBinding.statsBar.tuyaPanel.ivIcon
                        .setImageDrawable(getResources().getDrawable(R.mipmap.icon_tuya_06));
                mViewBinding.statsBar.tuyaView.setNewPaintColor(Color.parseColor("#FFFFFF"));
                mViewBinding.statsBar.tuyaPanel.sbVertical.setProgress(indexProgress + 1);
                mViewBinding.statsBar.tuyaPanel.sbVertical.setProgress(indexProgress - 1);
                break;
            case R.id.tuya_color7:
                mViewBinding.statsBar.paintColorProgress
                        .setBackground(getResources().getDrawable(R.drawable.background_paint_color_07_seled_progress));
                mViewBinding.statsBar.tuyaPanel.ivIcon
                        .setImageDrawable(getResources().getDrawable(R.mipmap.icon_tuya_07));
                mViewBinding.statsBar.tuyaView.setNewPaintColor(Color.parseColor("#000000"));
                mViewBinding.statsBar.tuyaPanel.sbVertical.setProgress(indexProgress + 1);
                mViewBinding.statsBar.tuyaPanel.sbVertical.setProgress(indexProgress - 1);
                break;
            default:
                break;
        }
    }

    /**
     * Shows a new hashtag dialog and asks the presenter for the first page of tags; results arrive
     * in getTagTypeSelectListSuccess and are handed to this dialog.
     */
    private void openTagLayout() {
        hashTagBottomSheetDialog = new HashTagBottomSheetDialog();
        hashTagBottomSheetDialog.show(getActivity().getSupportFragmentManager(), "HashTagBottomSheetDialog");
        hashTagBottomSheetDialog.setHashTagCheckCallBack(this);
        hashTagPresenter.getTagTypeSelectList(null, false);
    }

    /**
     * Crops the recording to the card's width and height. Success stores the output path and final
     * video size that every sticker mapping needs, then shows the editor; failure deletes the
     * output, shows an error and goes back to recording, deleting the recorded files.
     */
    private void previewVideo(String path) {
        //裁剪视频路径
        List<String> cuttingVideoPath = FrogVideoEditor.getInstance().generateCropVideoPath(path, mViewBinding.cardView.getWidth(), mViewBinding.cardView.getHeight());
        FrogVideoEditor.getInstance().executeWithArgumentsAsync(cuttingVideoPath, new MyFFmpegCallBack() {
            @Override
            public void completeApplySuccess(String outputPath, int width, int height) {
                mVideoPath = outputPath;
                sourceVideoPath = mVideoPath;
                mFinalVideoWidth = width;
                mFinalVideoHeight = height;
                mViewBinding.infoLayout.post(() -> onCropSucceeded());
            }

            private void updateCropPercent(Statistics newStatistics) {
                int cutPercentageT = newStatistics.getTime();
                if (cutPercentageT > 0) {
                    // Crop progress is processed time times 50 over mDuration, rounded, plus 48; a
                    // fully processed 6000 ms clip shows 98%.
                    BigDecimal cutPercent = new BigDecimal(cutPercentageT).multiply(new BigDecimal(50)).divide(new BigDecimal(mDuration), 0, BigDecimal.ROUND_HALF_UP);
                    int cutPercentageResult = Integer.valueOf(cutPercent.toString()) + 48;
                    FLog.e("drawPath", "completePercentage=" + cutPercentageResult);
                    mViewBinding.titleText.setText(cutPercentageResult + "%");
                }
            }

            private void onCropFailed() {
                mViewBinding.infoLayout.setVisibility(View.GONE);
                mViewBinding.loadingAnimation.setVisibility(View.GONE);
                mViewBinding.loadingAnimation.cancelAnimation();
                mViewBinding.loadingAnimation.setProgress(0f);
                ToastUtil.showCustomToastError(getContext(), getContext().getResources().getString(R.string.text_ffmpeg_error));
                backRecordPage(true);
            }

            private void onCropSucceeded() {
                mViewBinding.infoLayout.setVisibility(View.GONE);
                mViewBinding.loadingAnimation.setVisibility(View.GONE);
                mViewBinding.loadingAnimation.cancelAnimation();
                mViewBinding.loadingAnimation.setProgress(0f);
                // viewType 1 marks the editor as open for the back and close paths.
                viewType = 1;
                // The player is released before loading the new path so an earlier clip does not
                // keep playing.
                mViewBinding.statsBar.videoView.release();
                mViewBinding.statsBar.videoView.setUrl(mVideoPath);
                mViewBinding.statsBar.videoView.start();
                mViewBinding.statsBar.editMenu.rootLayout.setVisibility(View.VISIBLE);
                mViewBinding.coverImage.setVisibility(View.VISIBLE);
                mViewBinding.playIcon.setVisibility(View.GONE);
                mViewBinding.avatarView.setVisibility(View.GONE);
                mViewBinding.localVideoButton.setVisibility(View.GONE);
                mViewBinding.statsBar.rootLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void logApply(com.arthenica.ffmpegkit.Log newLog) {
            }

            @Override
            public void completeApplyFail(String outputPath) {
                LanSongFileUtil.deleteFile(outputPath);
                mViewBinding.infoLayout.post(() -> onCropFailed());
            }

            @Override
            public void statisticsApply(Statistics newStatistics) {
                mViewBinding.titleText.post(() -> updateCropPercent(newStatistics));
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
        // Maps each radio button to a style: radio01 to 1, radio02 to 0, radio03 to 2 and radio04
        // to 3. Style 3 does not touch drawTag, since that style is drawn through tvTag; the
        // preview is rebuilt for every choice.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.radio01:
                checkTxtStyle = 1;
                mViewBinding.toolbar.drawTag.setText(tempDrawStr, 1);
                break;
            case R.id.radio02:
                checkTxtStyle = 0;
                mViewBinding.toolbar.drawTag.setText(tempDrawStr, 0);
                break;
            case R.id.radio03:
                checkTxtStyle = 2;
                mViewBinding.toolbar.drawTag.setText(tempDrawStr, 2);
                break;
            case R.id.radio04:
                checkTxtStyle = 3;
                break;
            default:
                break;
        }
        createPreviewBitmap(tempDrawStr);
    }

    /**
     * Posts event 16258, hides the record controls and closes the activity 50 ms later, while the
     * file upload is queued right away with the related ids, the sticker JSON and the hashtag
     * value.
     */
    private void relationUploadVideo(String mVideoPath) {
        this.mVideoPath = mVideoPath;
        EventBus.getDefault().post(new ResultWrapper<>(16258));
        mViewBinding.actionBar.recordButton.setVisibility(View.GONE);
        mViewBinding.localVideoButton.setVisibility(View.INVISIBLE);
        mViewBinding.avatarView.setVisibility(View.INVISIBLE);
        mViewBinding.cardView.postDelayed(() -> {
            exitActivity();
        }, 50);

        // getParamsJson runs now, before the activity closes and its views go away.
        FileUploadManager.getINSTANCE().uploadFile(new VideoLoading(AccountManager.getUserId(getContext()),
                mVideoPath, SendVideoTypeModel.SendVideoDesType.and_relation_video_upload_success.toString(), String.valueOf(mDuration),
                correlationSubVideoOff, superVideoId, "SUB", getParamsJson(), tagValue));
    }

    /**
     * Adds the picked mentions one per layout pass: each call sets the measuring text, waits for
     * its layout, adds the sticker, then recurses with the next index. An empty list or an index
     * past the end stops at once.
     */
    private void renderTextView(final List<UserModel> selectData, final int index) {
        if (index >= selectData.size()) {
            return;
        }

        final UserModel userModel = selectData.get(index);
        mViewBinding.statsBar.mentionMeasureText.setText("@" + userModel.getName());
        mViewBinding.statsBar.mentionMeasureText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                FLog.d("sdfsdfj", "onGlobalLayout");
                addMentionToWindow(userModel.getFriendUserId(), userModel.getName());
                renderTextView(selectData, index + 1);
                // The listener removes itself so each user is added only once.
                mViewBinding.statsBar.mentionMeasureText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Requests music-stream focus with a listener created once. Every focus change other than a
     * gain, including transient losses, stops the recording.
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
        try {
            mAudioManager.requestAudioFocus(mOnAudioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the recorder and resets the button and progress, restoring the pre-recording
     * orientation only if a recording was running.
     */
    private void reset() {
        resetRecord();
        mViewBinding.actionBar.recordButton.pauseRecord();
        mViewBinding.actionBar.progressBar.setProgress(0);
        mEnableStop = false;
        if (mRecording) {
            mainActivity.setRequestedOrientation(mOrientationBeforeRecord);
        }
        mRecording = false;
        mStartPreview = false;
    }

    /**
     * Stops, resets and releases the recorder in that order, then gives up audio focus.
     */
    private void resetRecord() {
        mRecordProxy.stopRecording();
        mRecordProxy.resetRecording();
        mRecordProxy.releaseRecorder();
        abandonAudioFocus();
    }

    /**
     * Adds the bean belonging to one sticker view to the upload list, chosen by its body_tag1 tag.
     * The comparisons are by reference, which matches because the tags are set from the same
     * string literals, and Java interns literals. A mention view adds every list entry with its
     * index.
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
     * Sets draw mode on every child of both sticker containers; each child must be a ZoomView or
     * the cast throws ClassCastException.
     */
    private void setFrameUnTouch(boolean b) {
        FrameLayout layoutMainTop, layoutVideo;
        layoutMainTop = mViewBinding.statsBar.textContainer;
        layoutVideo = mViewBinding.statsBar.stickerContainer;
        for (int index = 0; index < layoutMainTop.getChildCount(); index++) {
            ((ZoomView) layoutMainTop.getChildAt(index)).setDrawMode(b);
        }

        for (int index = 0; index < layoutVideo.getChildCount(); index++) {
            ((ZoomView) layoutVideo.getChildAt(index)).setDrawMode(b);
        }
    }

    /**
     * Maps progress 0 to 100 linearly onto the brush size and the thumb size. With sizes 5 to 70
     * px and thumbs 16 to 24 px, progress 50 gives a 37 px brush and a 20 px thumb.
     */
    private void setThumbDrawable(SeekBar seekBar, int progress) {
        int maxSize = maxPaintSize;
        int minSize = minPaintSize;
        int size = (int) ((maxSize - minSize) * 0.01f * progress + minSize);
        int max = maxWH;
        int min = minWH;
        int dest = (int) ((max - min) * 0.01f * progress + min);
        Bitmap bitmap = getViewBitmap(mViewBinding.statsBar.viewThumb, dest);
        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
        seekBar.setThumb(drawable);
        seekBar.setThumbOffset(0);

        mViewBinding.statsBar.tuyaView.setNewPaintSize(size);
    }

    /**
     * Only the touched sticker keeps draw mode; all other stickers in stickerContainer lose it.
     * Text stickers in textContainer are left as they are.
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
     * Returns true and shows the leave-confirmation dialog when any edit exists: doodle lines,
     * stickers, any sticker flag or a mention entry; otherwise returns false so the caller can
     * leave directly. Only the dialog's cancel action discards the edit.
     */
    private boolean showTipDialog() {
        MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickExit");
        boolean isPaint = mViewBinding.statsBar.tuyaView.getPathSum() != 0;
        boolean isEditTextSticker = mViewBinding.statsBar.stickerContainer.getChildCount() != 0;
        // This local is true when mention entries exist.
        boolean isLocation = coordinateUserMentionList != null && coordinateUserMentionList.size() != 0;
        if (isPaint || isEditTextSticker || this.isQA || this.isHashTag || isLocation || this.isLocation || this.isImpression || this.isMessageMe || this.isTikTok|| this.isChallenge) {
            CustomNoStoryDialog customNoStoryDialog = new CustomNoStoryDialog(getContext(), 16);

            customNoStoryDialog.saveItemClickLinsener((iid, removeView) -> {
            });
            customNoStoryDialog.cancelClickListener((iid, removeView) -> onBackRecordClick(iid, removeView));
            customNoStoryDialog.show();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each of the four alignment guides is shown while the sticker touches it and startAnim is
     * true, vibrating only on the first touch; its latch resets when the sticker leaves the guide
     * or when called with false, which hides them all.
     */
    private void showZoomViewTip(ZoomView zoomView, boolean startAnim) {
        if (zoomView.isStartLimit() && startAnim) {
            if (!isDoStart) {
                vibrator.vibrate(5);
                isDoStart = true;
            }
            mViewBinding.statsBar.guideLayout.leftDivider.setVisibility(View.VISIBLE);

        } else {
            isDoStart = false;
            mViewBinding.statsBar.guideLayout.leftDivider.setVisibility(View.INVISIBLE);
        }

        if (zoomView.isEndLimit() && startAnim) {
            if (!isDoEnd) {
                vibrator.vibrate(5);
                isDoEnd = true;
            }
            mViewBinding.statsBar.guideLayout.rightDivider.setVisibility(View.VISIBLE);
        } else {
            isDoEnd = false;
            mViewBinding.statsBar.guideLayout.rightDivider.setVisibility(View.INVISIBLE);
        }

        if (zoomView.isVerticalCenterLimit() && startAnim) {
            if (!isDoVC) {
                vibrator.vibrate(5);
                isDoVC = true;
            }
            mViewBinding.statsBar.guideLayout.centerVertical.setVisibility(View.VISIBLE);
        } else {
            isDoVC = false;
            mViewBinding.statsBar.guideLayout.centerVertical.setVisibility(View.INVISIBLE);
        }

        if (zoomView.isHorizontalCenterLimit() && startAnim) {
            if (!isDoHC) {
                vibrator.vibrate(5);
                isDoHC = true;
            }
            mViewBinding.statsBar.guideLayout.centerHorizontal.setVisibility(View.VISIBLE);
        } else {
            isDoHC = false;
            mViewBinding.statsBar.guideLayout.centerHorizontal.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Animates the text toolbar's Y from start to end over 200 ms. Only when start is not 0, the
     * opening case, the close and confirm buttons fade in after it ends; the caller's listener is
     * added after this one.
     */
    private void startAnim(float start, float end, AnimatorListenerAdapter adapter) {
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(start, end).setDuration(200L);
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (start != 0) {
                    mViewBinding.cardView.post(() -> showMasks());
                }
            }

            private void showMasks() {
                AnimationUtils.showMask(mViewBinding.toolbar.closeButton, 200, null);
                AnimationUtils.showMask(mViewBinding.toolbar.confirmButton, 200, null);
            }
        });
        alphaAnimator.addUpdateListener(animation -> animateTopY(animation));

        if (adapter != null) {
            alphaAnimator.addListener(adapter);
        }
        alphaAnimator.start();
    }


    /**
     * Animates the edit menu's Y from start to end over 200 ms. When start is not 0, the end
     * callback fades in the editor parts and puts the tiktok and challenge stickers back in draw
     * mode.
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
                AnimationUtils.showMask(mViewBinding.statsBar.stickerEditor.topLayout, 200, null);
                AnimationUtils.showMask(mViewBinding.statsBar.stickerEditor.separatorView, 200, null);
                AnimationUtils.showMask(mViewBinding.statsBar.stickerEditor.bottomLayout, 200, null);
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
     * Returns at once if setup already ran; otherwise registers the record listener, sets auto or
     * manual focus and shows the subtitle 400 ms later.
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
     * Saves the requested orientation and locks the current one so the clip keeps a fixed
     * direction, then records to a new output path and requests audio focus. In landscape only
     * rotations 90 and 270 are locked; other rotations keep the current setting.
     */
    private void startRecord() {
        mViewBinding.actionBar.recordButton.postDelayed(() -> setClickListeners(),
            1000);

        vibrator.vibrate(5);
        mOrientationBeforeRecord = mainActivity.getRequestedOrientation();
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

        mVideoOutputPath = TXFileUtils.getInstance().getCustomVideoOutputPath(getContext());
        // The fourth argument, 100, is passed as it stands to the camera view.
        mRecordProxy.startRecord(mVideoOutputPath, mMaxDuration, mMinDuration, 100);

        mViewBinding.actionBar.recordButton.startRecord();
        mRecording = true;
        mPause = false;
        requestAudioFocus();
        mEnableStop = false;

    }

    /**
     * Restores the orientation only if a recording was running, gives up audio focus and removes
     * the record button's click listener; onResume puts it back.
     */
    private void stopRecord() {
        vibrator.vibrate(5);
        mRecordProxy.pauseMusic();
        mRecordProxy.stopRecord();
        if (mRecording) {
            mainActivity.setRequestedOrientation(mOrientationBeforeRecord);
        }
        mRecording = false;
        mPause = false;
        abandonAudioFocus();
        mViewBinding.actionBar.recordButton.setOnClickListener(null);
    }

    /**
     * Taps within 200 ms of the last accepted tap are ignored. While recording, stopping is
     * refused until the camera view reports the minimum length reached; the last-click time is
     * updated only when a tap is acted on.
     */
    private void switchRecord() {
        long time = System.currentTimeMillis();
        if (time - mLastClickTime < 200) return;

        if (mRecording) {
            if (!mRecordProxy.isDurationReached()) return;
            mCustomProgressDialog.show();
            stopRecord();
            mViewBinding.actionBar.recordButton.pauseRecord();
        } else {
            startRecord();
        }

        mLastClickTime = time;
    }


    /**
     * Subscriber of the permission request; it acts only when both permissions were granted.
     */
    private void onRecordConfirmed(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            switchRecord();
        }
    }

    /**
     * Returns true when the doodle panel is open, and hides the edit menu and cover image in that
     * case; otherwise shows them.
     */
    private boolean tuYaModelStatus() {
        if (mViewBinding.statsBar.tuyaPanel.clRoot.getVisibility() == View.VISIBLE) {
            FLog.e("sdfjfsdasadf1", mViewBinding.statsBar.tuyaPanel.clRoot.getVisibility());
            mViewBinding.statsBar.editMenu.rootLayout.setVisibility(View.INVISIBLE);
            mViewBinding.coverImage.setVisibility(View.GONE);
            return true;
        } else {
            FLog.e("sdfjfsdasadf2", mViewBinding.statsBar.tuyaPanel.clRoot.getVisibility());
            mViewBinding.statsBar.editMenu.rootLayout.setVisibility(View.VISIBLE);
            mViewBinding.coverImage.setVisibility(View.VISIBLE);
            return false;
        }
    }

    /**
     * Sends the clip to the chat friend: makes a thumbnail, reports the send start, saves a local
     * cache record and queues the upload, while the screen closes 50 ms later. The upload result
     * is written back into SharedPreferences under the same file name.
     */
    private void upLoadVideo(String mVideoPath) {
        this.mVideoPath = mVideoPath;

        try {
            mCoverImagePath = TXFileUtils.getInstance().getVideoThumb(this.mVideoPath, getContext());
        } catch (IOException e) {
            e.printStackTrace();
        }

        String fileName = FileUtil.getFileNameFromPath(this.mVideoPath);
        String friendId = null;
        if (!TextUtils.isEmpty(account)) {
            // The friend id is the third part of account split on underscores; "a_b_c" gives "c",
            // while "a_b" gives null.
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
        // A local null shadows the tagValue field, so the cached record has no hashtag value.
        String tagValue = null;

        map.put("tagValue", tagValue);
        map.put("QAFlag", false);
        map.put("isFuture", "");
        videoModel.setVideoDes(SendVideoTypeModel.SendVideoDesType.and_reallyChat_friend_upload_success.toString());
        map.put("videoDes", SendVideoTypeModel.SendVideoDesType.and_reallyChat_friend_upload_success.toString());
        // The recipient id is the second part of channel split on hyphens, so channel must contain
        // at least one hyphen or indexing throws ArrayIndexOutOfBoundsException.
        String[] strings = channel.split("-");
        String[] ids = {strings[1]};
        SendVideoTypeModel sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.friend, ids);
        map.put("ids", ids);
        // The cache key joins the prefix, the user id and the file name; the upload callback uses
        // the same parts for its state keys.
        SharedPreferencesUtils.putString("VIDEO_LOCAL_CACHE" + AccountManager.getUserId(getContext()) + fileName, GsonUtil.getInstance().objTojson(map));
        mViewBinding.statsBar.rootLayout.setVisibility(View.INVISIBLE);
        mViewBinding.actionBar.controlPanel.setVisibility(View.INVISIBLE);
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
                    // Success stores state "1" and posts events 13 and 8; failure stores state "0"
                    // and a cache size value of 3 under the file's keys.
                    if (isSuc) {
                        SharedPreferencesUtils.putString("VIDEO_LOCAL_STATE" + AccountManager.getUserId(SampleApplication.getContext()) + fileName, "1");
                        EventBus.getDefault().post(new ResultWrapper<>(13));
                        EventBus.getDefault().post(new MessageEvent(8));
                    } else {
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
        // Fades the subtitle, avatar and play icon together over 500 ms, in when true and out when
        // false.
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
        // A search in the hashtag dialog asks for a refreshed first page filtered by the typed
        // title.
        hashTagPresenter.getTagTypeSelectList(title, true);
    }

    @Override
    public void checkTagToWindow(String tagTypeId, String tagId, String tagName, String tagValue, String topTime) {
        // The picked tag is always stored, but the sticker is rebuilt only when its name is not
        // empty; the rebuild is posted so hashTagText is updated first.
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
        renderTextView(selectData, 0);
    }

    public LocationBottomSheetDialog getLocationLayout() {
        return locationBottomSheetDialog;
    }

    public MentionBottomSheetDialog getMentionLayout() {
        return mentionBottomSheetDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The host must be a BaseDBActivity. The QA and impression entries in the shared sticker
        // data start with a black background; a null sticker bean skips that loop.
        super.onCreate(savedInstanceState);
        mainActivity = (BaseDBActivity) getActivity();
        inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        vibrator = (Vibrator) mainActivity.getSystemService(Context.VIBRATOR_SERVICE);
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
        if (mentionBottomSheetDialog != null) {
            mentionBottomSheetDialog.setData(result, isMore);
        }
    }

    /**
     * On Android 6.0 and above, missing permissions are requested with code 10000, handled in
     * onRequestPermissionsResult; granted permissions start the preview unless the device check
     * sets isMIUI instead.
     */
    public void initPermission() {
        /** android 6.0  未授权权限申请 */
        if (Build.VERSION.SDK_INT >= 23) {
            if (!isAllGranted()) {
                ActivityCompat.requestPermissions(mainActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 10000);
            } else {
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
        // Only code 10000 is handled; the preview starts when every result is granted, otherwise
        // isMIUI is cleared.
        if (requestCode == 10000) {
            boolean allGranted = true;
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
        // Reads all arguments from either factory method; keys a factory did not set come back
        // null, or with the given defaults for attachType and isIMEnter.
        attachType = bundle.getInt("attachType", 0);
        channel = bundle.getString("channel");
        nick = bundle.getString("nick");
        account = bundle.getString("account");
        superVideoId = bundle.getString("superVideoId");
        correlationSubVideoOff = bundle.getString("correlationSubVideoOff");
        correlationType = bundle.getString("correlationType");
        isIMEnter = bundle.getBoolean("isIMEnter", true);
        // Sending to a friend shows the recipient's nick and the send badge; attachType 2 shows
        // the upload badge and leaves the subtitle unchanged.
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
        // The screen is turned on and kept on while this fragment records, then setup runs in the
        // order initViews, getData, initPermission.
        mainActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        mainActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initViews(view);
        getData();
        initPermission();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ResultWrapper event) {
        // Event 13659 carries a StickerVideoBean whose ids replace the related-video ids used by
        // relationUploadVideo.
        if (event.getCode() == 13659) {
            StickerVideoBean stickerVideo= (StickerVideoBean) event.getData();
            superVideoId=stickerVideo.getVideoId();
            correlationSubVideoOff=stickerVideo.getCorrelationSubVideoOff();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A configuration change stops a running, unpaused recording so the clip is kept.
        super.onConfigurationChanged(newConfig);
        if(mRecording){
            if (!mPause) {
                stopRecord();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Resets the recorder and drops pending fade messages before the base class tears down.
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
        mViewBinding.actionBar.recordButton.setOnClickListener(null);
        mRecordProxy.onPause();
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
        // The recording tip is shown 100 ms after start.
        mViewBinding.cardView.postDelayed(() -> showTipView(), 100);
        mRecordProxy.startPreview();
    }

    public void resumeRecordVideo() {
        recordHandle.sendEmptyMessage(2);
    }

    public void stopRecordVideo() {
        recordHandle.sendEmptyMessage(1);
    }

    /**
     * After 100 ms the text editor takes focus and the keyboard is toggled open.
     */
    public void popupEditText() {
        isFirstShowEditText = true;
        mViewBinding.toolbar.editText.postDelayed(new Runnable() {
            public void run() {
                isFirstShowEditText = false;
                mViewBinding.toolbar.editText.setFocusable(true);
                mViewBinding.toolbar.editText.setFocusableInTouchMode(true);
                mViewBinding.toolbar.editText.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) mViewBinding.toolbar.editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 100);
    }

    public void popupEditSticker() {
        isFirstShowEditSticker = true;
        isFirstShowEditSticker = false;
        mViewBinding.statsBar.stickerEditor.editText.setFocusable(true);
        mViewBinding.statsBar.stickerEditor.editText.setFocusableInTouchMode(true);
        mViewBinding.statsBar.stickerEditor.editText.requestFocus();
        // Remembers whether the keyboard actually opened for the sticker editor.
        boolean isShowing = inputManager.showSoftInput(mViewBinding.statsBar.stickerEditor.editText, 0);
        isFirstShowEditSticker = !isShowing;
    }

    /**
     * Lifts the text input above the keyboard by setting its bottom margin to the keyboard height
     * in pixels.
     */
    public void setKeyHeight(int keyH) {
        ConstraintLayout.LayoutParams LP =
                (ConstraintLayout.LayoutParams) mViewBinding.toolbar.inputLayout.getLayoutParams();
        LP.bottomMargin = keyH;
        mViewBinding.toolbar.inputLayout.setLayoutParams(LP);
    }

    @Override
    public void hideKeyboard() {
        // The keyboard is hidden only when the window is not already in the hidden input state and
        // some view has focus.
        if(getActivity().getWindow().getAttributes().softInputMode !=WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN&&getActivity().getCurrentFocus()!=null)
        inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void hideMentionKeyboard() {
        hideKeyboard();
    }

    protected void startPreview() {
        // Shows the loading overlay and sets the editor's output size to 720 by 1280 before
        // cropping the new recording.
        mViewBinding.infoLayout.setVisibility(View.VISIBLE);
        mViewBinding.loadingAnimation.setVisibility(View.VISIBLE);
        mViewBinding.loadingAnimation.setProgress(0);
        mViewBinding.titleText.setText("");
        mViewBinding.loadingAnimation.playAnimation();
        FrogVideoEditor.getInstance().setVideoWidth(720).setVideoHeight(1280);
        previewVideo(mVideoOutputPath);
    }

    public void supportFinishAfterTransition() {
        // Hides the labels and stops a running recording first. On the recording page the activity
        // finishes and the camera is released on the next frame; on the edit page the leave dialog
        // may show instead, otherwise the edit is discarded.
        mViewBinding.subtitleText.setAlpha(0);
        mViewBinding.playIcon.setAlpha(0);
        mViewBinding.avatarView.setAlpha(0);
        if (mRecording) {
            if (!mPause) stopRecord();
        }
        if(viewType==0) {
            if (Build.VERSION.SDK_INT > 26){
                mainActivity.supportFinishAfterTransition();
            }else
               mainActivity.finish();
            mViewBinding.cardView.post(new Runnable() {
                @Override
                public void run() {
                    back();
                    mViewBinding.actionBar.recordButton.setVisibility(View.GONE);
                    mViewBinding.subtitleText.setVisibility(View.INVISIBLE);
                    mRecordProxy.setVisibility(View.INVISIBLE);
                    mViewBinding.actionBar.controlPanel.setVisibility(View.INVISIBLE);
                }
            });
        }else{
            if (showTipDialog()) {
                return;
            }
            backRecordPage(true);
        }

    }

    public void releaseRecord() {
        // Also clears the global Constants.isRecordingSelf flag and mStartPreview, so a later
        // preview start runs its setup again.
        if (mViewBinding.actionBar.progressBar != null) mViewBinding.actionBar.progressBar.setProgress(0);
        mRecordProxy.resetRecording();
        mStartPreview = false;
        Constants.isRecordingSelf = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The camera view is told whether the fragment is visible; before initViews it is still
        // null and is skipped.
        if (mRecordProxy != null) {
            mRecordProxy.setRecordingActive(isVisibleToUser);
        }
    }

    protected void recordCompleteNext() {
        // Starts the crop and edit flow only if the activity is still alive; reset always runs
        // afterwards, releasing the recorder after the crop has been started.
        if(!GAUtil.getInstance().isDestroy(getActivity())) {
            mViewBinding.subtitleText.setGravity(Gravity.CENTER_VERTICAL);
            if (mViewBinding.frameContainer.getVisibility() == View.GONE) {
                Animation animation = AnimUtil.getTranslateXAnimation(1f, 0f, 200);
                mViewBinding.frameContainer.startAnimation(animation);
                mViewBinding.frameContainer.setVisibility(View.VISIBLE);
            }
            startPreview();
        }
        reset();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            recordHandle.sendEmptyMessage(1);
        } else {
            mRecordProxy.startPreview();
            recordHandle.sendEmptyMessage(2);
        }
    }

    public void generatePath() {
        // Closes or opens the text panel, then, if text was typed, either redraws the
        // double-tapped sticker in place and animates it back, or adds a new text sticker. The
        // double-tap state is cleared 500 ms later, after the 400 ms return animation.
        mViewBinding.toolbar.inputLayout.setAlpha(0f);
        AnimationUtils.resetMask(mViewBinding.toolbar.maskView, 1, null);
        setFrameUnTouch(true);
        changeTextState(mViewBinding.toolbar.rootLayout.getVisibility() != View.VISIBLE);
        if (mViewBinding.toolbar.editText.getText().length() > 0) {
            if (isDouble) {
                FrameLayout.LayoutParams tvLp = null;
                // The double-tapped view is resized to the snapshot source for the current style,
                // which may differ from its old style.
                if(checkTxtStyle !=3){
                    tvLp = new FrameLayout.LayoutParams(mViewBinding.toolbar.drawTag.getWidth(), mViewBinding.toolbar.drawTag.getHeight());
                }else{
                    tvLp = new FrameLayout.LayoutParams(mViewBinding.statsBar.tvTag.getWidth(), mViewBinding.statsBar.tvTag.getHeight());
                }
                tvLp.gravity = Gravity.CENTER;
                doubleZoomView.setLayoutParams(tvLp);
                doubleZoomView.setTag(R.id.body_tag, tempDrawStr);
                doubleZoomView.setTag(R.id.body_tag1, "txtTag");
                doubleZoomView.setTag(R.id.body_tag2, checkTxtStyle);
                Bitmap bitmap=null;
                if(checkTxtStyle !=3){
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
                // Style 1 snapshots wider than the screen are scaled down, as in addTextToWindow.
                doubleTouchView.setBackground(new BitmapDrawable(bitmap));
                if (bitmap.getWidth() > screenWidth&&checkTxtStyle==1) {
                    doubleTouchView.setScaleX((screenWidth) / (float) bitmap.getWidth());
                    doubleTouchView.setScaleY((screenWidth) / (float) bitmap.getWidth());
                }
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
                isDouble = false;
                doubleZoomView = null;
                doubleTouchView = null;
                qatTranslationX = 0;
                qatTranslationY = 0;
                qatScale = 1;
                qatRotation = 0;
            }
        }, 500);
    }

    @Override
    public void onBack() {
        // The back key in the text editor commits the text the same way as the confirm button.
        generatePath();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Record button touches go to the camera view; every touch is reported as consumed.
        if (view == mViewBinding.actionBar.recordButton) {
            mRecordProxy.onTouchEvent(motionEvent);
        }
        return true;
    }

    @Override
    public void loadMoreHashTagData(String keyword) {
        // Loads the next page of hashtags for the keyword.
        hashTagPresenter.getTagTypeSelectListMore(keyword, false);
    }

    @Override
    public void getTagTypeSelectListSuccess(TagTypeSelectModel.Result result, boolean refresh, boolean isMore) {
        // Results go to the hashtag dialog only if it has been opened.
        if (hashTagBottomSheetDialog != null) {
            hashTagBottomSheetDialog.setData(result, refresh, isMore);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_record_bounce_back;
    }

    public static BounceBackFragment newInstance(
            int destType,
            String dataId,
            String withDataId,
            String attachType,
            boolean isWriteRecordVisible
    ) {
        // destType becomes attachType, dataId becomes superVideoId and withDataId becomes
        // correlationSubVideoOff; the attachType string argument is stored as correlationType.
        Bundle bundle = new Bundle();
        bundle.putInt("attachType", destType);
        bundle.putString("superVideoId", dataId);
        bundle.putString("correlationSubVideoOff", withDataId);
        bundle.putString("correlationType", attachType);
        bundle.putBoolean("isIMEnter", isWriteRecordVisible);

        BounceBackFragment fragment = new BounceBackFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isBindBusHere() {
        return true;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Camera and microphone permissions are requested through the host's RxPermissions;
            // switchRecord runs only if both are granted.
            case R.id.compose_record_btn: {
                mainActivity
                        .mRxPermissions
                        .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                        .subscribe(this::onRecordConfirmed);
            }
            break;
            case R.id.btn_close_tuya:
            case R.id.img_edit_txt_tuya:
                // The doodle panel slides up 100 px over 100 ms; when the animation ends, doodle
                // mode closes and the edit menu returns.
                mViewBinding.statsBar.stickerContainer.setClickable(true);
                if (mViewBinding.statsBar.tuyaPanel.clRoot.getVisibility() != View.GONE) {
                    TranslateAnimation animation = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.ABSOLUTE, -100f);
                    animation.setDuration(100);
                    mViewBinding.statsBar.tuyaPanel.clRoot.startAnimation(animation);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            initTuYaStatus();
                            tuYaModelStatus();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }
                break;
            case R.id.img_preview_aa:
            case R.id.frame_touch_view:
                // Opening the text editor starts from empty text, centred alignment and a hidden
                // colour panel; it is ignored while the panel is still closing.
                radioType = 0;
                if (isReSetAaCheck)
                    return;
                mViewBinding.toolbar.editText.setText("");
                mViewBinding.toolbar.drawTag.setText("", checkTxtStyle);
                mViewBinding.statsBar.tvTag.setText("");
                tempDrawStr = "";
                mViewBinding.toolbar.rbAlignCenter.setChecked(true);
                mViewBinding.toolbar.colorPanel.setVisibility(View.GONE);
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickAa");
                isShowTuYa(false);
                setFrameUnTouch(false);
                changeTextState(true);
                mViewBinding.statsBar.tuyaView.setDrawMode(false);
                mViewBinding.statsBar.tuyaPanel.clRoot.setVisibility(View.INVISIBLE);
                break;
            case R.id.img_preview_tuya:
                // Doodle mode shows its panel, puts stickers out of draw mode, lets the doodle
                // view draw and makes the sticker layer unclickable; undo shows only if lines
                // exist.
                radioType = 1;
                mViewBinding.statsBar.tuyaPanel.clRoot.setVisibility(View.VISIBLE);
                mViewBinding.statsBar.tuyaPanel.clRoot.setLayoutAnimation(AnimationUtils.getLayoutAnimationTuYaOpen(getContext()));
                tuYaModelStatus();
                if (mViewBinding.statsBar.tuyaView.getPathSum() > 0)
                    isShowTuYa(true);
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickDoodle");
                setFrameUnTouch(false);
                mViewBinding.statsBar.tuyaView.setDrawMode(true);
                mViewBinding.statsBar.stickerContainer.setClickable(false);
                break;
            case R.id.tv_tuya_undo:
                mViewBinding.statsBar.tuyaView.backPath();
                break;
            case R.id.radio_qa:
                radioType = 2;
                // Each sticker option closes doodle mode first if it was open.
                if (tuYaModelStatus())
                    initTuYaStatus();
                // Adding the QA sticker is posted so the layout is ready when its size is read.
                mViewBinding.statsBar.qaLayout.getRoot().post(this::onQAClicked);
                break;
            case R.id.radio_mention:
                radioType = 4;
                if (tuYaModelStatus())
                    initTuYaStatus();
                // A new mention dialog receives the sticker container and its callback, then the
                // friend list is requested; results arrive in getFriendMsgUserListSuccess.
                mentionBottomSheetDialog = new MentionBottomSheetDialog();
                mentionBottomSheetDialog.show(getActivity().getSupportFragmentManager(), "MentionBottomSheetDialog");
                mentionBottomSheetDialog.setMentionCheckCallBack(this);
                mentionBottomSheetDialog.getStickersView(mViewBinding.statsBar.stickerContainer);
                mentionPresenter.getFriendMsgUserList();
                break;
            case R.id.radio_location:
                radioType = 5;
                if (tuYaModelStatus())
                    initTuYaStatus();
                // The location dialog gets a callback for settings, permission checks and address
                // picks, then starts looking up nearby places.
                locationBottomSheetDialog = new LocationBottomSheetDialog();
                locationBottomSheetDialog.show(getActivity().getSupportFragmentManager(), "LocationBottomSheetDialog");
                locationBottomSheetDialog.setListener(
                        new LocationCallBack() {

                            @Override
                            public void goSetting() {
                                Intent appDetailsSettingIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                appDetailsSettingIntent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                                appDetailsSettingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(appDetailsSettingIntent);
                            }

                            @Override
                            public boolean isLocationPermissionGranted() {
                                return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                            }

                            @Override
                            public void onAddressClick(final String address, LatLng lng) {
                                // The address is set on the measuring text view, and the sticker
                                // is added on its next layout so the new text has a size.
                                mViewBinding.statsBar.locationText.setText(address);
                                mViewBinding.statsBar.locationText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        addLocationToWindow(address);
                                        mViewBinding.statsBar.locationText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    }
                                });
                            }

                            @Override
                            public void requestHideKeyboard() {
                                hideKeyboard();
                            }

                            @Override
                            public void requestLocationPermission(final LocationPermissionResult callBack) {
                                final RxPermissions rxPermissions = new RxPermissions(getActivity());
                                rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                                        .subscribe(granted -> {
                                            if (granted) {
                                                callBack.onPermissionGranted();
                                            } else {
                                                callBack.onPermissionUnGranted();
                                            }
                                        });
                            }

                            @Override
                            public boolean shouldShowRequestPermissionRationale() {
                                // Returns true only when the permission is denied and the system
                                // will not show a rationale, which lets the dialog send the user
                                // to settings.
                                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                                    return !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
                                }
                                return false;
                            }
                        });
                locationBottomSheetDialog.requestNearLocation();
                break;
            case R.id.radio_impression:
                radioType = 6;
                if (tuYaModelStatus())
                    initTuYaStatus();
                mViewBinding.statsBar.impressionBar.stickerLayout.post(this::onImpressionClicked);
                break;
            case R.id.radio_message:
                radioType = 7;
                if (tuYaModelStatus())
                    initTuYaStatus();
                mViewBinding.statsBar.messageView.post(this::onMessageMeClicked);
                break;
            case R.id.img_preview_tag:
                radioType = 3;
                if (tuYaModelStatus())
                    initTuYaStatus();
                openTagLayout();
                break;
            case R.id.img_edit_txt_close:
            case R.id.fl_preview:
            case R.id.tv_finish:
                generatePath();
                break;

            case R.id.frame_send: {
                // Fast repeated taps are ignored; event 14 is posted before processing.
                if (ClickUtils.isFastClick())
                    return;

                EventBus.getDefault().post(new ResultWrapper<>(14));

                boolean canDraw = mViewBinding.statsBar.tuyaView.getPathSum() == 0;
                boolean isSticker = mViewBinding.statsBar.stickerContainer.getChildCount() == 0;

                // sourceVideoPath is the cropped clip set by previewVideo.
                String videoPath = sourceVideoPath;
                // Any doodle path or any sticker forces the mergeImage route, which throws
                // IOException. On that exception the loading overlay is hidden and an error is shown.
                if (canDraw && isSticker) {
                    generateUnVoiceVideoPath(videoPath);
                } else {
                    try {
                        mergeImage(videoPath);
                    } catch (IOException e) {
                        e.printStackTrace();
                        mViewBinding.infoLayout.setVisibility(View.GONE);
                        mViewBinding.loadingAnimation.setVisibility(View.GONE);
                        mViewBinding.loadingAnimation.cancelAnimation();
                        mViewBinding.loadingAnimation.setProgress(0f);
                        ToastUtil.showCustomToastError(getContext(), getContext().getResources().getString(R.string.text_ffmpeg_error));
                    }
                }
            }
            break;

            case R.id.tv_finish_sticker: {
                // Commits the sticker editor: empty or single-space text falls back to the random
                // placeholder for the sticker in edit, then the editor parts go transparent and
                // the editor is toggled.
                setFrameUnTouch(true);
                if (radioType == 8) {
                    if (TextUtils.isEmpty(mViewBinding.statsBar.stickerEditor.editText.getText().toString()) ||
                            " ".equals(mViewBinding.statsBar.stickerEditor.editText.getText().toString())) {
                        mViewBinding.statsBar.stickerEditor.editText.setText(currentRandomTiktokTxt);
                    }
                    ((TextView) tiktokView.findViewById(R.id.edit_title)).setText(
                            mViewBinding.statsBar.stickerEditor.editText.getText().toString()
                    );
                } else if (radioType == 9) {
                    if (TextUtils.isEmpty(mViewBinding.statsBar.stickerEditor.editText.getText().toString()) ||
                            " ".equals(mViewBinding.statsBar.stickerEditor.editText.getText().toString())) {
                        mViewBinding.statsBar.stickerEditor.editText.setText(currentRandomChallengeTxt);
                    }
                    ((TextView) challengeView.findViewById(R.id.edit_title)).setText(
                            mViewBinding.statsBar.stickerEditor.editText.getText().toString()
                    );
                }
                mViewBinding.statsBar.stickerEditor.separatorView.setAlpha(0f);
                mViewBinding.statsBar.stickerEditor.topLayout.setAlpha(0f);
                mViewBinding.statsBar.stickerEditor.bottomLayout.setAlpha(0f);
                changeStickerTextState(mViewBinding.statsBar.stickerEditor.getRoot().getVisibility() == View.VISIBLE ? false : true);
            }
            break;

            case R.id.btn_switch_camera:
                // The camera choice lives in the global RecordFlags, so it carries over to other
                // recordings.
                RecordFlags.getInstance().useFrontCamera = !RecordFlags.getInstance().useFrontCamera;
                mIsTorchOpen = false;
                mRecordProxy.resetCameraAsync();

                break;
            case R.id.img_diss:
                // Closing posts event 16258 and leaves through supportFinishAfterTransition, which
                // may ask for confirmation on the edit page.
                if (ClickUtils.isFastClick())
                    return;
                EventBus.getDefault().post(new ResultWrapper<>(16258));
                supportFinishAfterTransition();
                break;
            case R.id.img_back:
                // Back from the editor asks for confirmation when edits exist; otherwise it
                // discards them and deletes the recorded files.
                if (ClickUtils.isFastClick())
                    return;
                if (showTipDialog())
                    return;
                backRecordPage(true);
                break;
            case R.id.tv_permission_get: {
                // isMIUI selects the vendor permission screen; otherwise the app's details
                // settings open in a new task, kept out of history and recents.
                if (isMIUI) {
                    JumpPermissionManagement.GoToSetting(mainActivity);
                } else {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse("package:" + mainActivity.getPackageName()));

                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intent);
                }
            }
            break;
            case R.id.img_preview_voice:
                // Toggles sound in the preview and the icons, then shows the voice tip for 800 ms;
                // the choice decides whether upload strips audio.
                if (isShowVoice) {
                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_openSilent");
                    mViewBinding.statsBar.videoView.setMute(true);
                    mViewBinding.statsBar.voiceTip.imageView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_hide_voice));
                    mViewBinding.statsBar.editMenu.previewVoice.setImageDrawable(getResources().getDrawable(R.mipmap.icon_prevideo_preview_edit_unsound));
                    isShowVoice = false;
                } else {
                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_closeSilent");
                    mViewBinding.statsBar.videoView.setMute(false);
                    mViewBinding.statsBar.voiceTip.imageView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_show_voice));
                    mViewBinding.statsBar.editMenu.previewVoice.setImageDrawable(getResources().getDrawable(R.mipmap.icon_prevideo_preview_edit_sound));
                    isShowVoice = true;
                }
                AnimationUtils.showVoice(mViewBinding.statsBar.voiceTip.rootLayout, 800);

                // Changing sound also resets the QA and impression entries in the shared sticker
                // data to black.
                if (Sticker.getBean() != null) {
                    for (CustomerStickersBean.Param param : Sticker.getBean().getParam()) {
                        if (param.isQAView() || param.isImpressionView()) {
                            param.getBackView().setBackColor("#000000");
                        }
                    }
                }

                break;

            case R.id.radio_tiktok:
                // If either the tiktok or challenge sticker is transparent, both are made visible
                // again; when tiktok itself was transparent the tap ends there without creating a
                // new sticker.
                radioType = 8;
                if (tiktokZoomView != null && tiktokZoomView.isTransparent()) {
                    tiktokZoomView.setAlpha(1.0f);
                    tiktokZoomView.setTransparent(false);
                    if (challengeZoomView != null) {
                        challengeZoomView.setAlpha(1.0f);
                        challengeZoomView.setTransparent(false);
                    }
                    return;
                }
                if (challengeZoomView != null && challengeZoomView.isTransparent()) {
                    if (tiktokZoomView != null) {
                        tiktokZoomView.setAlpha(1.0f);
                        tiktokZoomView.setTransparent(false);
                    }
                    challengeZoomView.setAlpha(1.0f);
                    challengeZoomView.setTransparent(false);
                }
                mViewBinding.statsBar.stickerEditor.imageView
                        .setImageDrawable(getResources().getDrawable(R.mipmap.icon_record_tiktok_title));
                mViewBinding.statsBar.stickerContainer.setClickable(false);
                // A new body with a fresh placeholder and an identity transform replaces the old
                // one; the placeholder is shown grey in the editor.
                currentRandomTiktokTxt = getRandomTxt(
                        "coordinateTiktok"
                );
                scaleTikTok = 1f;
                rotationTikTok = 0f;
                translationXTikTok = 0f;
                translationYTikTok = 0f;
                tiktokView = View.inflate(getContext(), R.layout.include_record_tiktok, null);
                tiktokView.findViewById(R.id.ll_anonymous).setVisibility(View.VISIBLE);
                FLog.d("sajdfoifjsadf1", "currentRandomTiktokTxt=" + currentRandomTiktokTxt);
                ((TextView) tiktokView.findViewById(R.id.edit_title)).setText(
                        currentRandomTiktokTxt);
                mViewBinding.statsBar.stickerEditor.editText.setTextColor(Color.parseColor("#999999"));
                mViewBinding.statsBar.stickerEditor.editText.setText(currentRandomTiktokTxt);

                if (tuYaModelStatus())
                    initTuYaStatus();

                // The sticker is added on the next frame and the editor opens 450 ms later, unless
                // the editor is still sliding out.
                mViewBinding.cardView.post(this::showTiktokSticker);

                if (isReSetStickerCheck)
                    return;

                mViewBinding.cardView.postDelayed(() -> {
                    openTiktokZoomView();
                }, 450);
                break;
            case R.id.radio_challenge:
                // Mirrors the tiktok case: a transparent challenge sticker is revealed and the tap
                // ends; otherwise a new body with a fresh placeholder is added and the editor
                // opens 450 ms later.
                radioType = 9;
                if (challengeZoomView != null && challengeZoomView.isTransparent()) {
                    if (tiktokZoomView != null) {
                        tiktokZoomView.setAlpha(1.0f);
                        tiktokZoomView.setTransparent(false);
                    }
                    if (challengeZoomView != null) {
                        challengeZoomView.setAlpha(1.0f);
                        challengeZoomView.setTransparent(false);
                    }
                    return;
                }
                if (tiktokZoomView != null && tiktokZoomView.isTransparent()) {
                    tiktokZoomView.setAlpha(1.0f);
                    tiktokZoomView.setTransparent(false);
                    if (challengeZoomView != null) {
                        challengeZoomView.setAlpha(1.0f);
                        challengeZoomView.setTransparent(false);
                    }
                }
                mViewBinding.statsBar.stickerEditor.imageView
                        .setImageDrawable(getResources().getDrawable(R.mipmap.icon_record_challenge_title));
                mViewBinding.statsBar.stickerContainer.setClickable(false);
                currentRandomChallengeTxt = getRandomTxt(
                        "coordinateChallenge");
                scaleChallenge = 1f;
                rotationChallenge = 0f;
                translationXChallenge = 0f;
                translationYChallenge = 0f;
                challengeView = View.inflate(getContext(), R.layout.include_record_challenge, null);
                challengeView.findViewById(R.id.ll_anonymous).setVisibility(View.VISIBLE);
                FLog.d("sajdfoifjsadf1", "currentRandomChallengeTxt=" + currentRandomChallengeTxt);
                ((TextView) challengeView.findViewById(R.id.edit_title)).setText(
                        currentRandomChallengeTxt);
                mViewBinding.statsBar.stickerEditor.editText.setTextColor(Color.parseColor("#999999"));
                mViewBinding.statsBar.stickerEditor.editText.setText(currentRandomChallengeTxt);

                if (tuYaModelStatus())
                    initTuYaStatus();

                mViewBinding.cardView.post(this::showChallengeSticker);

                if (isReSetStickerCheck)
                    return;

                mViewBinding.cardView.postDelayed(() -> {
                    openChallengeZoomView();
                }, 450);
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    @Override
    public void sendVideoStartSuccess() {

    }

    @Override
    public void sendVideoStartError() {
    }

}
