/*
 * Previews a recorded video and lets the user decorate it before sending. The decorations are
 * drag-and-zoom stickers (challenge, tiktok, hashtag, impression, location, mention, message, QA),
 * curved or horizontal text stickers, and freehand doodles. Each sticker sits in a ZoomView inside
 * frameTouchStickers, or frameTouchView for text, and its touch listener keeps a StickerBean in
 * video-pixel coordinates that getParamsJson later serialises. Pressing send_to, or swiping up,
 * runs the video through FrogVideoEditor overlay, crop or mute commands as needed and then hands
 * it to upLoadVideo, which picks a destination from channel, isWyd and isShowVoice. The listeners
 * share boolean fields: isIn, isOut and isOuted drive drag-to-delete for every sticker, and
 * radioType records which editor is open so keyboard and animation callbacks know what to finish.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Vibrator;
import android.view.GestureDetector;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoEditLayoutBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.contract.SendVideoStartContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.presenter.SendVideoStartPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog.HashTagBottomSheetDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog.LocationBottomSheetDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog.MentionBottomSheetDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog.SendToBottomSheetDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.HashTagCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.MentionCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.CustomerStickersBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.PreViewTipBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.Sticker;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.StickerBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.HashTagContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.MentionContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter.HashTagPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter.MentionPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.BackEditText;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.ZoomView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.videoeditor.MyVideoEditor;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SendVideoTypeModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.VideoPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.snow.RandomGenerator;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.RomUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.file.FileUtil;
import com.nortenia.util.util.bean.VideoModel;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.ScreenUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.MathUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.ViewGroup;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.CustomStickerView;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.widget.RelativeLayout;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.sticker.Callback;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import com.amplifyframework.core.Amplify;
import com.blankj.utilcode.util.GsonUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.MyFFmpegCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.videoeditor.FrogVideoEditor;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.videoeditor.LanSongFileUtil;
import com.ralnetra.record.util.BitmapUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.nortenia.util.util.GALogger;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Iterator;
import android.app.Activity;
import android.content.Intent;
import android.widget.SeekBar;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.BarUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomNoStoryDialog;
import com.arthenica.ffmpegkit.Statistics;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.event.StatusCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.TXFileUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseStatusBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FakeMsgEvent;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GroupPhotoEvent;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RequestSendMsgActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.nortenia.util.util.GsonUtil;
import com.nortenia.util.util.bean.MessageEvent;
import java.util.HashMap;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import android.os.Bundle;
import android.widget.RadioGroup;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendUserMsgModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagTypeSelectModel;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import androidx.annotation.IdRes;
import com.blankj.utilcode.util.KeyboardUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.SendToCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.TuyaView;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextChangedListener;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.string.StringUtil;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.LocationCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.LocationPermissionResult;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.google.android.gms.maps.model.LatLng;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Serves as the click listener for the tool buttons, the touch sink for the root layout, the back
 * listener of the text input and the view for three presenters. All editing state lives in
 * instance fields, so one instance holds exactly one editing session.
 */
public class SendVideoActivity extends BaseDBActivity<VideoEditLayoutBinding> implements View.OnClickListener, SendVideoStartContract.View, ViewClickHelper.Action1<View>, BackEditText.OnBackListener, HashTagContract.View, HashTagCheckCallBack, MentionContract.View, MentionCheckCallBack, View.OnTouchListener {

    /**
     * Sends the start notice that precedes a direct upload to friendUserId in isWyd mode. This
     * class never assigns the field itself; it is filled through the InjectPresenter annotation.
     */
    @InjectPresenter
    SendVideoStartPresenter sendVideoStartPresenter;
    //****************sticker ***************//
    boolean isFirstShowEditText;
    /**
     * Set by popupEditSticker to true only when showSoftInput returned false, meaning the keyboard
     * did not open for the title input.
     */
    boolean isFirstShowEditSticker;
    /**
     * Edge flags for showZoomViewTip, one per alignment guide. A guide buzzes only on the move
     * where the sticker first reaches it, and its flag clears when the sticker leaves, so resting
     * on a guide does not buzz again and again.
     */
    private boolean isDoTop = false;
    private boolean isDoBottom = false;
    private boolean isDoStart = false;
    private boolean isDoEnd = false;
    private boolean isDoHC = false;
    private boolean isDoVC = false;

    private final static String TAG = SendVideoActivity.class.getSimpleName();

    private boolean isSelStory = true;
    private boolean isSelPond = true;


    /**
     * Current position of the doodle brush slider. initView seeds it from the default paint size,
     * the seek bar listener keeps it in step with the slider, and onTuyaColorChecked reads it to
     * nudge the slider so the thumb redraws in the new colour.
     */
    private int indexProgress;

    /**
     * Pixel size of the recorded video, read from the intent extras and 0 when absent. Every
     * sticker coordinate is scaled from screen pixels by finalVideoWidth / screen width and
     * finalVideoHeight / screen height, so a 720-wide video on a 1080-wide screen scales each x
     * value by 2/3.
     */
    private int finalVideoWidth;
    private int finalVideoHeight;
    private MyVideoEditor myVideoEditor = new MyVideoEditor();
    /**
     * Thumb diameter range in pixels for the brush slider, taken from dp_16 and dp_24 in initView
     * and interpolated by setThumbDrawable.
     */
    private int minWH;
    private int maxWH;
    private String mVideoPath; // Path of video that can be uploaded
    /**
     * Path received in the intent. send_to always starts from this file, while mVideoPath is
     * reassigned to whichever processed file upLoadVideo finally sends, so deleteVideo removes the
     * processed file rather than this one.
     */
    private String sourceVideoPath;
    private String mCoverImagePath; // Thumbnail address

    /**
     * Total length as a decimal string. It must use the same unit as Statistics.getTime() and must not be zero,
     * because the progress maths parses and divides by it.
     */
    private String mDuration;
    // 各贴纸类型
    /**
     * 记录点击了Aa(0)、涂鸦(1)、QA(2)、标签(3)
     */
    private int radioType = -1;

    private String superVideoId;
    /**
     * Entry point name from the intent. An empty channel means the normal story flow, with text
     * editing and the swipe-up send dialog. The group, setChannel and fakeChatChannel values each
     * take their own branch in upLoadVideo, and any non-empty channel blocks the text editor in
     * onClick.
     */
    private String channel;
    /**
     * Recipient id for direct sends in isWyd mode; upLoadVideo wraps it in a one-element ids array
     * for the upload model and the cached JSON.
     */
    private String friendUserId;
    /**
     * Hashtag chosen either from the intent extras (newTagName and newTagValue) or from the
     * hashtag sheet. tagName is the label drawn on the sticker, while tagValue is the value stored
     * in coordinateTag and uploaded with the video.
     */
    private String tagName;
    private String tagId;
    private String tagValue;//HashTag
    private String tagTypeId;
    /**
     * Passed unchanged to the send dialog; this class never changes it.
     */
    private String correlationType = "SUPER";//视频关联类型
    /**
     * Holds "ON" or "OFF". initData sets it to "OFF" for the group, setChannel and fakeChatChannel
     * entry points and in isWyd mode. The send dialog callbacks toggle it, and any sticker drag
     * outside the delete area or any title double tap forces it back to "ON".
     */
    private String correlationSubVideoOff = "ON";

    /**
     * Upload type for the most recent upLoadVideo branch; it is reassigned just before each
     * sendToPresenter.uploadFile call.
     */
    SendVideoTypeModel sendVideoTypeModel;

    /**
     * Sound toggle driven by the voice button. When false, upLoadVideo first runs
     * generateUnVoiceVideo and sends the silent output file instead of mVideoPath.
     */
    private boolean isShowVoice = true;


    /**
     * Account details shown by previewTipLayout (social name, user name and avatar URL), filled
     * once in initData.
     */
    private PreViewTipBean preViewTipBean = new PreViewTipBean();

    //临时存储上次编辑的贴纸文字
    private String tempDrawStr;   //Make canvas string
    /**
     * Forwarded to MainActivity.startThisFinishOther on every send path that opens it; this class
     * never sets it to false.
     */
    private boolean isRecordSelf = true;
    /**
     * Holds root-view pixels. The "groupInvitee2Channel" path converts a local copy to video
     * pixels.
     */
    private int topCameraHeight;

    /**
     * Upload model rebuilt on every upLoadVideo call. The setChannel and fakeChatChannel success
     * callbacks read its video URL and image back and save them into AccountInfo.
     */
    private VideoModel mVideoModel;


    /**
     * Candidate placeholder titles for a new tiktok sticker; getRandomTxt picks one, and the title
     * input's watcher uses the chosen text to notice typing around the placeholder.
     */
    private String[] randomTiktokTxt = {"#foryou", "#getupchallenge", "#friendshipgoals", "#challengeme", "#storytime", "#accentchallange", "#coolestthinginthehouse", "#sexychallenge", "#schoolbathroom", "#makeupchallenge", "#waistchallenge", "#glowup", "#bussitchallenge", "#moneytoothpastechallenge", "#thesavagechallenge", "#dancechallenge", "#hairlinecheck", "#photocrop", "#egirlsmakingup", "#satisfyingthing"};

    /**
     * Candidate placeholder prompts for a new challenge sticker, chosen the same way as the tiktok
     * titles.
     */
    private String[] randomChallengeTxt = {"Take your socks off without  hands", "Prank call a random person in your contact", "Put an ice cube down your shirt", "Eat a spoonful of hot sauce/mustard", "Slow dance to a fast song.", "Recite the alpabet backward", "Call your crush and sing a love song", "Speak in three or more different languages", "Balance a spoon on your nose", "Spin an imaginary hula hoop", "Talk in an accent", "Open a bag of chips with your mouth", "Break an egg on your head", "Take a shot of pickle juice", "Give someone a lap dance", "Bite a lemon without making a face", "Talk to your pillow like it's your crush", "Cross your eyes when talking", "Jump into a dumpster", "Sleep on a mattress at a store"};
    /**
     * Background palette cycled by single taps on the QA and impression stickers. Index 0 is the
     * same "#000000" that addQAToWindow, addImpressionToWindow, initView and onExitClick write
     * into the shared sticker bean, so a freshly added sticker and a colour index of 0 agree.
     */
    private String[] backColor = new String[]{"#000000", "#FFC000", "#00B050", "#00B0F0", "#0070C0", "#7030A0"};

    /**
     * Created lazily by getRandomTxt on its first use and kept for later picks.
     */
    private RandomGenerator randomTiktokTip;
    /**
     * Built in initView. It receives every touch through dispatchTouchEvent and the root layout's
     * onTouch, so CustomGestureListener can spot an upward fling anywhere on screen.
     */
    private GestureDetector mGestureDetector;
    private RandomGenerator randomChallengeTip;
    /**
     * Video-space placement of the tiktok sticker. It is set after layout, rewritten on every
     * release, nulled on deletion, and getParamsJson includes it only while the sticker is opaque.
     */
    private StickerBean coordinateTiktok;
    private StickerBean coordinateChallenge;
    /**
     * Transform of the tiktok sticker saved at double tap, so changeStickerTextState can animate
     * it back after the title is edited. onClick resets these to scale 1 with no rotation or
     * offset whenever a new tiktok sticker is made.
     */
    private float scaleTikTok;
    private float rotationTikTok;
    private float translationXTikTok;
    private float translationYTikTok;
    /**
     * Saved transform of the challenge sticker, restored by changeStickerTextState when radioType
     * is 9 and reset to identity by onClick for a new sticker.
     */
    private float scaleChallenge = 1f;
    private float rotationChallenge = 0f;
    private float translationXChallenge = 0f;
    private float translationYChallenge = 0f;
    /**
     * Created once with the activity and reused for every send; its SendToCallBack is wired in
     * initView.
     */
    private SendToBottomSheetDialog sendToBottomSheetDialog = new SendToBottomSheetDialog();
    /**
     * Recipient selection kept between openings of the send dialog. resumeSelectData replaces its
     * contents, and sendShow passes it back the next time the dialog opens.
     */
    private List<UserModel> selectData = new ArrayList<>();
    private boolean isCheckAll = true; //是否选择了all
    private boolean isCheckPond = true;//是否选择了pond
    private boolean isCheckFriends = true;//是否选择了 全选 friend
    /**
     * Last friend type reported through resumeSelectData and passed back to the dialog; 3 is what
     * the dialog receives before it has reported one.
     */
    private int friend_type = 3;

    /**
     * Presence flags for the single-instance stickers. Each is set when its sticker is added and
     * again on every release, and cleared only when that sticker is dropped on the delete area.
     * showTipDialog and the send dialog both read them.
     */
    private boolean isImpression;
    private boolean isTikTok;
    private boolean isChallenge;

    /**
     * Video-space placements of the impression, location and hashtag stickers, built like
     * coordinateTiktok. The impression bean also carries the current background colour.
     */
    private StickerBean coordinateImpression;
    private StickerBean coordinateLocation;
    private StickerBean coordinateTag;
    /**
     * Direct reply mode from the isWyd extra. It hides the visibility menu and the voice button,
     * blocks the swipe-up dialog, and makes send_to upload straight to friendUserId once
     * newUploadImage has finished.
     */
    private boolean isWyd;
    //文字选中样式
    //Text style
    private int checkTxtStyle;
    /**
     * Index into backColor for the impression sticker. It is reset to 0 when the sticker is added
     * and advanced on each single tap, wrapping at backColor.length.
     */
    private int aboutMeColorIndex;
    /**
     * Placeholder chosen when the tiktok sticker was created. The done handlers fall back to it
     * when the title is empty or a single space.
     */
    private String currentRandomTiktokTxt;
    private String currentRandomChallengeTxt;
    /**
     * Index into backColor for the QA sticker, handled the same way as aboutMeColorIndex.
     */
    private int qaColorIndex;
    /**
     * Transform of the text sticker re-edited after a double tap. closeDoubleZoomView animates the
     * sticker back to it, and generatePath resets these values to identity 500 ms later.
     */
    private float qatScale=1;
    private float qatRotation;
    private float qatTranslationX;
    private float qatTranslationY;
    /**
     * True while the text editor's closing slide runs. onClick ignores new text-edit taps until
     * the slide's onAnimationEnd clears it.
     */
    private boolean isReSetAaCheck;
    /**
     * True while the title editor's closing slide runs. While it is set, choosing tiktok or
     * challenge still adds the sticker but does not reopen the editor.
     */
    private boolean isReSetStickerCheck;
  /**
   * Drag-to-delete state shared by every sticker listener. isOut means the dragged sticker is in
   * the delete area, isIn means it is outside, and isOuted means it entered the area during this
   * drag, so coming back should grow it. Starting with isOut true and isIn false makes the first
   * move outside set isIn without a grow animation, and each deletion restores those starting
   * values.
   */
  private boolean isOut = true;
    private boolean isOuted;
    private boolean isFuture;//视频是否是定时
    private boolean isMessageMe;
    private StickerBean coordinateMessageMe;
    //是否是QA
    private boolean isQA = false;
    private StickerBean coordinateQA;
    /**
     * JSON last cached by a group upload; the failure event of that upload carries it to
     * listeners.
     */
    private String jsonData = null;
    /**
     * User Mention
     */
    public static final int MENTION_MAX_COUNT = 100;
    /**
     * Loads the friend list shown in the mention sheet; like the other presenters it is filled
     * through InjectPresenter.
     */
    @InjectPresenter
    MentionPresenter mentionPresenter;
    /**
     * Created anew each time mention is chosen. applyKeyboardOffset expands it when the keyboard
     * opens while radioType is 4.
     */
    private MentionBottomSheetDialog mentionBottomSheetDialog;
    /**
     * Loads and searches hashtags for the hashtag sheet; results arrive in
     * getTagTypeSelectListSuccess.
     */
    @InjectPresenter
    HashTagPresenter hashTagPresenter;
    private boolean isLocation;
    private boolean isHashTag;//是否是HashTag
    /**
     * Recreated by openTagLayout each time and dismissed by checkTagToWindow once a tag with a
     * name is chosen.
     */
    private HashTagBottomSheetDialog hashTagBottomSheetDialog;
    /**
     * Recreated for each location pick. onResume asks it for nearby places again when it is open
     * and the permission has been granted in the meantime.
     */
    private LocationBottomSheetDialog locationBottomSheetDialog;
    /**
     * locationFlag and impressionFlag are set when their sticker is added and cleared when it is
     * deleted.
     */
    private boolean locationFlag;
    private boolean impressionFlag;
    //double click
    private boolean isDouble;
    //QA标识 true:QA ,false:非QA
    private boolean QAFlag;

    /**
     * about MessageMe
     */
    private static final int MESSAGE_ME_MAX_COUNT = 1;//message me最多显示条数

    /**
     * One StickerBean per mention sticker, keyed by the ZoomView index, which is the creation time
     * in milliseconds. editMentionDada updates an entry on release, deleteMentionData drops it on
     * deletion, and setFrameParams picks entries by index.
     */
    private List<StickerBean> coordinateUserMentionList = new ArrayList<>();


    private DialogInterface.OnDismissListener mOnClickListener;


    /**
     * Created in initView and used by every upload branch in upLoadVideo.
     */
    private VideoPresenter sendToPresenter;


    private Bitmap preViewBitmap;

    /**
     * True while the text or title editor is open; CustomGestureListener ignores flings while it
     * is set.
     */
    private boolean isEditingSticker;
    private boolean isExpand;//是否展开选择列表
    /**
     * Set when a fling opens the send dialog and cleared by the dialog's resumeVideo callback.
     * While it is set, further flings and taps that would open the text editor are ignored.
     */
    public boolean isTriggerOnFling;

    //判断是否正在拖动删除图片和文字
    public boolean isTriggerSticker;
    /**
     * The text sticker and its image view being re-edited after a double tap. generatePath redraws
     * them from the new text and clears both references 500 ms later.
     */
    private ImageView doubleTouchView;
    private ZoomView doubleZoomView;
    //震动
    private Vibrator vibrator;

    /**
     * Input method service used to show and hide the keyboard for both the text and title editors.
     */
    private InputMethodManager manager;
    private ZoomView msgZoomView;
    private ZoomView qaZoomView;
///////////////////////////////////////////////Challenge
    private View challengeView;
    private ZoomView challengeZoomView;
    /**
     * Inflated content of the tiktok sticker, created, wrapped and cleared the same way as
     * challengeView.
     */
    private View tiktokView;
    private ZoomView tiktokZoomView;
    private ZoomView impressZoomView;
    /**
     * Brush sizes in pixels from dp_15, dp_5 and dp_70. setThumbDrawable maps slider progress
     * linearly between the minimum and maximum.
     */
    private int defaultPaintSize;
    private int minPaintSize;
    private int maxPaintSize;
    private boolean isIn;
    /**
     * Storage key of the uploaded sticker image, set by newUploadImage after a successful upload.
     * Direct sends copy it into VideoImg and the video model.
     */
    String tempAllImgUrl;

    private ZoomView hashTagZoomView;
    ZoomView locationZoomView;
    /**
     * First-frame image of the sticker overlay video, which newUploadImage uploads.
     */
    File exampleFile = null;

    /**
     * Adds the message sticker. onClick posts this so it runs after tuYaModelStatus has updated
     * the tool layout.
     */
    private void openMessageMe() {
        addMessageToWindow();

        MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickMessageMe");
    }

    private void openTiktok() {
        addTiktokToWindow();
    }

    /**
     * Opens the title editor over the tiktok sticker. The zoom view animates to scale 1 with no
     * rotation or offset, matching the identity values onClick stored in scaleTikTok and the
     * related fields.
     */
    private void showTiktokZoom() {
        AnimationUtils.openZoomView(tiktokZoomView, 1f, 0f, 0f, 0f, 300L);
        changeStickerTextState(true);
    }


    private void openChallenge() {
        addChallengeToWindow();
    }


    private void showChallengeZoom() {
        AnimationUtils.openZoomView(challengeZoomView, 1f, 0f, 0f, 0f, 300L);
        changeStickerTextState(true);
    }


    private void openQA() {
        addQAToWindow();
        MobclickAgent.onEvent(getContext(), "umeng_frog_camera_videoEditing_clickQA");
    }

    // Resets the QA and impression sticker backgrounds, clears the TXUGC folder and closes the screen
    private void onExitClick(Long id, View view) {

        // Sticker.getBean() is reached statically, so colours chosen by single taps would
        // otherwise carry over to the next editing session.
        if (Sticker.getBean() != null) {
            for (CustomerStickersBean.Param param : Sticker.getBean().getParam()) {
                if (param.isQAView() || param.isImpressionView()) {
                    param.getBackView().setBackColor("#000000");

                }
            }
        }

        // Removes the TXUGC folder on the SD path before closing; btn_close does the same when
        // there is nothing to discard.
        FileUtil.deleteFile(RomUtils.getSDPath(mContext) + File.separator + "TXUGC");
        finish();
    }


    // Moves the sticker layout to the animated Y position
    private void onFAnimatorUpdate(ValueAnimator animation) {
        float y = (float) animation.getAnimatedValue();
        mViewBinding.textEditLayout.rootLayout.setY(y);
    }

    // Moves the generate-progress layout to the animated Y position
    private void onHAnimatorUpdate(ValueAnimator animation) {
        float y = (float) animation.getAnimatedValue();
        mViewBinding.titleEditLayout.rootLayout.setY(y);
    }

    // Handles the challenge sticker: creating its zoom view, storing its coordinates,
    // and reacting to touch, move and release.
    private void addChallengeToWindow() {
        // Adds the challenge sticker around challengeView and records its first placement after
        // layout. Its listener keeps coordinateChallenge current on release, handles
        // drag-to-delete, and reopens the title editor on double tap.
        TrackEventUtil.getInstance().trackScreensByFirebase("Type_VideoEdit_Challenge", getClass().getSimpleName());
        isChallenge = true;
        // Only one challenge sticker exists at a time: an earlier zoom view, if present, is
        // removed before the new one is built.
        mViewBinding.frameTouchStickers.removeView(challengeZoomView);
        challengeZoomView = new ZoomView(this);
        challengeZoomView.setFrameWidth(ScreenUtils.getScreenWidth());
        challengeZoomView.setFrameHeight(ScreenUtils.getScreenHeight());
        challengeZoomView.setLimitsScale(true);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        challengeZoomView.setOffsetTop(mViewBinding.topCameraView.getHeight());
        layoutParams.gravity = Gravity.CENTER;
        // challengeView must not already have a parent here, or addView throws; onClick inflates a
        // fresh one for every new challenge sticker.
        challengeView.setLayoutParams(layoutParams);
        challengeZoomView.addView(challengeView);
        challengeZoomView.setTag(R.id.body_tag1, "challengeTag");
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams1.gravity = Gravity.CENTER;
        challengeZoomView.setLayoutParams(layoutParams1);
        AnimationUtils.addStickerAnimation(challengeZoomView, 400);
        mViewBinding.frameTouchStickers.addView(challengeZoomView);
        mViewBinding.frameTouchStickers.bringToFront();

        // The Y limit is set dp_80 above the bottom of screenHeight, the same limit every sticker
        // in this class uses.
        challengeZoomView.setLimitsY((int) (screenHeight - getResources().getDimension(R.dimen.dp_80)));

        // Posted because challengeView has no width or height until it is laid out. The first
        // placement puts the sticker at the screen centre at scale 1: on a 1080x2340 screen with a
        // 720x1560 video, the centre 540,1170 becomes 360,780. The trailing "1" is the height
        // ratio at scale 1.
        challengeView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        //缩小倍数
                        float cx = ScreenUtils.getScreenWidth() / 2;
                        float cy = ScreenUtils.getScreenHeight() / 2;
                        float scaleX = MathUtils.multiply(1F, challengeView.getWidth());
                        float scaleY = MathUtils.multiply(1F, challengeView.getHeight());
                        // Despite their names, scaleX and scaleY hold the sticker's size in screen
                        // pixels here; these lines convert that size to video pixels.
                        scaleX = scaleX * finalVideoWidth / ScreenUtils.getScreenWidth();
                        scaleY = scaleY * finalVideoHeight / ScreenUtils.getScreenHeight();
                        float translationX = (cx + 0) * finalVideoWidth / ScreenUtils.getScreenWidth();
                        float translationY = (cy + 0) * finalVideoHeight / ScreenUtils.getScreenHeight();
                        float wd = finalVideoWidth;
                        float hd = finalVideoHeight;
                        String title = ((TextView) challengeView.findViewById(R.id.edit_title)).getText().toString();
                        coordinateChallenge = new StickerBean(translationX, translationY, scaleX, scaleY, 0, wd, hd, "1", "coordinateChallenge", title);
                        FLog.e("liudh", "coordinateChallenge=" + coordinateChallenge);
                    }
                }
        );

        challengeZoomView.setOnTouchListener(new ZoomView.OnTouchListener() {

            // Raises the touched sticker, switches draw mode off on every text sticker (this
            // sticker is not one of them), and hides the tools so the delete hint shows.
            @Override
            public void onDown(ZoomView zoomView, MotionEvent event) {
                isTriggerSticker = true;
                zoomView.bringToFront();
                setTouchViewModel(zoomView);
                changeDeleteMode(false);
            }

            @Override
            public void onMove(ZoomView zoomView, MotionEvent event, float dx, float dy, int type) {
                // isIn is true while the drag stays outside the delete area. Each such move
                // redraws the alignment guides and undoes any transparency the send dialog
                // applied: all non-text stickers become opaque and every visibility flag goes back
                // to true.
                FLog.d("asdfaisdjoifjasd", "challenge-onMove");
                isTriggerSticker = true;
                if (isIn) {
                    showZoomViewTip(zoomView, true);
                    isCheckAll = true;
                    isCheckPond = true;
                    isCheckFriends = true;
                    correlationSubVideoOff = "ON";
                    for (int i = 0; i < mViewBinding.frameTouchStickers.getChildCount(); i++) {
                        ZoomView zoomView1 = (ZoomView) mViewBinding.frameTouchStickers.getChildAt(i);
                        if (!((String) zoomView1.getTag(R.id.body_tag1)).equals("txtTag")) {
                            zoomView1.setAlpha(1F);
                            zoomView1.setTransparent(false);
                        }
                    }
                }
                // Entering the delete area is handled once per entry thanks to isOut. The guides
                // hide, the device vibrates for 5 ms, the content shrinks toward the finger and
                // the hint switches to its large icon.
                if (zoomView.isOutLimits()) {
                    if (!isOut) {
                        showZoomViewTip(zoomView, false);
                        FLog.e("drawPath", "出去");
                        vibrator.vibrate(5);
                        AnimationUtils.startSmall(challengeView, 200, dx, dy);
                        mViewBinding.imgHintDelete.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove));
                        isOut = true;
                        isOuted = true;
                        isIn = false;
                    }
                } else {
                    // Leaving the delete area: the sticker grows back only if it was shrunk during
                    // this drag, as isOuted records.
                    if (!isIn) {
                        if (isOuted) {
                            showZoomViewTip(zoomView, true);
                            AnimationUtils.startBig(challengeView, 200);
                        }
                        isOut = false;
                        FLog.e("drawPath", "没出去");
                        mViewBinding.imgHintDelete.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove_small));
                        isIn = true;
                    }
                }
            }

            @Override
            public void onSingleClick() {

            }

            @Override
            public void onUp(ZoomView zoomView, MotionEvent event, float dx, float dy, float scale, float rotation) {
                FLog.d("asdfaisdjoifjasd", "challenge-onUp");
                // Any other action reaching onUp leaves isTriggerSticker set, which keeps flings
                // blocked until a real ACTION_UP arrives.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    isTriggerSticker = false;
                }
                isChallenge = true;
                showZoomViewTip(zoomView, false);

                //缩小倍数
                float cx = ScreenUtils.getScreenWidth() / 2;
                float cy = ScreenUtils.getScreenHeight() / 2;
                // The released sticker's size is its laid-out size times the pinch scale, and its
                // position is the drag offset from the screen centre. With a 1080-wide screen and
                // a 720-wide video, dx 90 gives (90 + 540) * 720 / 1080 = 420.
                float scaleX = MathUtils.multiply(scale, zoomView.getWidth());
                float scaleY = MathUtils.multiply(scale, zoomView.getHeight());
                float stickerWidth = finalVideoWidth * scaleX / ScreenUtils.getScreenWidth();
                float stickerHeight = finalVideoHeight * scaleY / ScreenUtils.getScreenHeight();
                float translationX = (dx + cx) * finalVideoWidth / ScreenUtils.getScreenWidth();
                float translationY = (dy + cy) * finalVideoHeight / ScreenUtils.getScreenHeight();
                float wd = finalVideoWidth;
                float hd = finalVideoHeight;
                // sc is the on-screen height over the content's unscaled height, so a pinch to
                // 1.5x stores "1.5" when the zoom view and challengeView are the same height.
                String sc = String.valueOf(scaleY / challengeView.getHeight());
                String title = ((TextView) challengeView.findViewById(R.id.edit_title)).getText().toString();
                coordinateChallenge = new StickerBean(translationX, translationY, stickerWidth, stickerHeight, rotation, wd, hd, sc, "coordinateChallenge", title);
                FLog.e("liudh", "coordinateChallenge=" + coordinateChallenge, dx, dy, scale, scaleX, scaleY);
                // The pivot returns to the centre so later scaling and rotation happen around the
                // middle of the sticker.
                zoomView.setPivotX(zoomView.getWidth() / 2);
                zoomView.setPivotY(zoomView.getHeight() / 2);

                // Releasing gives draw mode back to every sticker in both frames and brings the
                // tool buttons back.
                setFrameUnTouch(true);
                changeDeleteMode(true);
                // Dropped in the delete area: the view is removed and every reference is cleared,
                // so getParamsJson and the send dialog no longer see a challenge, and the next tap
                // on radio_challenge inflates a new one.
                if (zoomView.isOutLimits()) {
                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_delete");
                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_deleteChallenge");
                    mViewBinding.frameTouchStickers.removeView(zoomView);
                    isChallenge = false;
                    challengeZoomView.setTransparent(false);
                    isOut = true;
                    isOuted = false;
                    isIn = false;
                    coordinateChallenge = null;
                    challengeView = null;
                    challengeZoomView = null;
                }
            }

            @Override
            public void onRightBolder(ZoomView zoomView, int type) {
                AnimationUtils.alignBolderRL(zoomView, 200, type);
            }

            @Override
            public void onLeftBolder(ZoomView zoomView, int type) {
                AnimationUtils.alignBolderRL(zoomView, 200, type);
            }

            @Override
            public void onTopBolder(ZoomView zoomView, int type) {
                AnimationUtils.alignBolderTB(zoomView, 200, type);
            }

            @Override
            public void onBottomBolder(ZoomView zoomView, int type) {
                AnimationUtils.alignBolderTB(zoomView, 200, type);
            }

            // Double tap reopens the title editor for this sticker. Draw mode goes off on both
            // title stickers, the transform is saved so changeStickerTextState can animate the
            // sticker back, and the existing title is loaded into the input.
            @Override
            public void onDoubleClick(ZoomView zoomView, MotionEvent event, float dx, float dy, float scale, float rotation) {
                FLog.d("tiktok", "translationX=" + dx + " translationY=" + dy + " scale=" + scale + " rotation=" + rotation);

                if (tiktokZoomView != null) {
                    tiktokZoomView.setDrawMode(false);
                }

                if (challengeZoomView != null) {
                    challengeZoomView.setDrawMode(false);
                }

                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_doubleEditorChallenge");

                mViewBinding.titleEditLayout.clearIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_record_challenge_title));
                // The challenge editor places its content dp_37 from the top, while the tiktok
                // editor uses dp_27.
                ConstraintLayout.LayoutParams vgp = (ConstraintLayout.LayoutParams) mViewBinding.titleEditLayout.contentLayout.getLayoutParams();
                vgp.topMargin = (int) getResources().getDimension(R.dimen.dp_37);
                mViewBinding.titleEditLayout.contentLayout.setLayoutParams(vgp);

                isCheckAll = true;
                isCheckPond = true;
                isCheckFriends = true;
                correlationSubVideoOff = "ON";
                for (int i = 0; i < mViewBinding.frameTouchStickers.getChildCount(); i++) {
                    ZoomView zoomView1 = (ZoomView) mViewBinding.frameTouchStickers.getChildAt(i);
                    if (!((String) zoomView1.getTag(R.id.body_tag1)).equals("txtTag")) {
                        zoomView1.setAlpha(1F);
                        zoomView1.setTransparent(false);
                    }
                }
                // frameTouchView stops taking clicks so a tap behind the editor cannot open the
                // text editor; changeStickerTextState makes it clickable again on close.
                mViewBinding.frameTouchView.setClickable(false);
                scaleChallenge = scale;
                // Rotation is folded to within ±270 degrees before it is saved: 300 becomes -60
                // and -300 becomes 60.
                if (rotation > 270) {
                    rotationChallenge = rotation - 360;
                } else if (rotation < -270) {
                    rotationChallenge = rotation + 360;
                } else {
                    rotationChallenge = rotation;
                }
                translationXChallenge = dx;
                translationYChallenge = dy;

                String title = ((TextView) challengeView.findViewById(R.id.edit_title)).getText().toString();
                // An empty title leaves the input as it was, which keeps whatever placeholder was
                // set when the sticker was made.
                if (!TextUtils.isEmpty(title)) {
                    mViewBinding.titleEditLayout.inputEdit.setText(title);
                    mViewBinding.titleEditLayout.inputEdit.setTextColor(Color.parseColor("#DEFFFFFF"));
                    mViewBinding.titleEditLayout.inputEdit.setSelection(title.length());
                }
                mViewBinding.frameTouchView.removeView(zoomView);
                // The open animation is posted to the root view's queue, so it starts after the
                // current touch handling finishes.
                mViewBinding.rootRelative.post(
                        () -> openChallengeZoom(zoomView, scale, dx, dy)
                );
                // radioType 9 tells changeStickerTextState, the done button and the hint touch
                // listener that the challenge title is the one being edited.
                radioType = 9;
                changeStickerTextState(true);
            }

            private void openChallengeZoom(ZoomView zoomView, float scale, float dx, float dy) {
                AnimationUtils.openZoomView(zoomView, scale, rotationChallenge, dx, dy, 400);
            }
        });
    }

    /**
     * Adds the hashtag sticker for tagName, replacing any earlier one. It is called after a tag is
     * chosen in the sheet, or when the intent supplies newTagName.
     */
    private void addHashTagToWindow() {
        isHashTag = true;
        MobclickAgent.onEvent(this, "umeng_frog_camera_edit_addHashtag");
        mViewBinding.frameTouchStickers.removeView(hashTagZoomView);
        hashTagZoomView = new ZoomView(this);
        hashTagZoomView.setFrameWidth(ScreenUtils.getScreenWidth());
        hashTagZoomView.setFrameHeight(ScreenUtils.getScreenHeight());
        hashTagZoomView.setLimitsScale(true);
        hashTagZoomView.setTag(R.id.body_tag1, "hashTag");
        hashTagZoomView.setOffsetTop(mViewBinding.topCameraView.getHeight());
        Context context = getContext();
        CustomStickerView customStickerView = new CustomStickerView(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        customStickerView.setLayoutParams(layoutParams);
        CustomerStickersBean bean = Sticker.getBean();
        customStickerView.setType("tag");
        customStickerView.setOnlyShow(true);
        // The sticker shows tagName; the value uploaded with the video is tagValue, stored in
        // coordinateTag.
        customStickerView.setData(bean, tagName);
        hashTagZoomView.addView(customStickerView);
        layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        hashTagZoomView.setLayoutParams(layoutParams);
        hashTagZoomView.setLimitsY((int) (screenHeight - getResources().getDimension(R.dimen.dp_80)));
        // Map the sticker's screen center and size into video coordinates
        float x = (ScreenUtils.getScreenWidth() / 2);
        float y = (ScreenUtils.getScreenHeight() / 2);

        // Size scaled by finalVideoWidth / ScreenUtils.getScreenWidth(). For example, ScreenUtils.getScreenWidth() = 1080, finalVideoWidth = 720
        // and a sticker 300 wide give ratioW = 200.
        float ratioW = MathUtils.multiply(1f, customStickerView.getWidth()) * finalVideoWidth / ScreenUtils.getScreenWidth();
        float ratioH = MathUtils.multiply(1f, customStickerView.getHeight()) * finalVideoHeight / ScreenUtils.getScreenHeight();
        x = ((0 + x)) * finalVideoWidth / ScreenUtils.getScreenWidth();
        y = ((0 + y)) * finalVideoHeight / ScreenUtils.getScreenHeight();
        // The trailing "1" is the height ratio of an unscaled sticker; onUp replaces it with the
        // measured ratio after each release.
        coordinateTag = new StickerBean(x, y, ratioW, ratioH, 0, finalVideoWidth, finalVideoHeight, tagValue, "1");

        FLog.e("liudh", "coordinateTag=" + coordinateTag);
        hashTagZoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
            @Override
            public void onDown(ZoomView view, MotionEvent motionEvent) {
                isTriggerSticker = true;
                view.bringToFront();
                setTouchViewModel(view);
                changeDeleteMode(false);

            }

            @Override
            public void onMove(ZoomView view, MotionEvent motionEvent, float xOffset, float yOffset, int bottomOffset) {
                isTriggerSticker = true;
                if (isIn) {
                    showZoomViewTip(view, true);
                    // Same rule as the other stickers: a move outside the delete area makes every
                    // non-text sticker opaque again and resets the send visibility flags.
                    isCheckAll = isCheckPond = isCheckFriends = true;
                    correlationSubVideoOff = "ON";
                    for (int i = 0; i < mViewBinding.frameTouchStickers.getChildCount(); i++) {
                        // Every child of frameTouchStickers must be a ZoomView with a String in
                        // body_tag1, or this cast or the equals call below fails.
                        ZoomView zoomView = (ZoomView) mViewBinding.frameTouchStickers.getChildAt(i);
                        String zoomViewTag = (String) zoomView.getTag(R.id.body_tag1);
                        if (!zoomViewTag.equals("txtTag")) {
                            zoomView.setAlpha(1.0f);
                            zoomView.setTransparent(false);
                        }
                    }
                }
                // Dragged into the delete area: shrink the sticker and highlight the delete hint
                if (view.isOutLimits()) {
                    if (!isOut) {
                        showZoomViewTip(view, false);
                        FLog.e("drawPath", "出去");
                        vibrator.vibrate(5);
                        AnimationUtils.startSmall(customStickerView, 200, xOffset, yOffset);
                        mViewBinding.imgHintDelete.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove));
                        isOut = true;
                        isOuted = true;
                        isIn = false;
                    }
                } else {
                    if (!isIn) {
                        if (isOuted) {
                            showZoomViewTip(view, true);
                            AnimationUtils.startBig(customStickerView, 200);
                        }
                        isOut = false;
                        FLog.e("drawPath", "没出去");
                        mViewBinding.imgHintDelete.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove_small));
                        isIn = true;

                    }
                }
            }

            @Override
            public void onUp(ZoomView view, MotionEvent motionEvent, float xOffset, float yOffset, float scrollY, float scale) {
                FLog.d("asdfaisdjoifjasd", "hashtag-onUp");
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    isTriggerSticker = false;
                }
                isHashTag = true;
                showZoomViewTip(view, false);

                float x = (ScreenUtils.getScreenWidth() / 2);
                float y = (ScreenUtils.getScreenHeight() / 2);
                // In this listener the parameter named scrollY carries the pinch scale and the one
                // named scale carries the rotation; both are used in those roles below.
                float w = MathUtils.multiply(scrollY, view.getWidth());
                float h = MathUtils.multiply(scrollY, view.getHeight());

                float ratioW = w * finalVideoWidth / ScreenUtils.getScreenWidth();
                float ratioH = h * finalVideoHeight / ScreenUtils.getScreenHeight();
                // Offset from the center, then scaled. For example, xOffset = 100, ScreenUtils.getScreenWidth() = 1080
                // and finalVideoWidth = 720 give (100 + 540) * 720 / 1080 ≈ 426.7.
                x = ((xOffset + x)) * finalVideoWidth / ScreenUtils.getScreenWidth();
                y = ((yOffset + y)) * finalVideoHeight / ScreenUtils.getScreenHeight();
                // scaleHash is the pinched height over the sticker content's height, for example
                // "2.0" after doubling when the two heights match.
                String scaleHash = h/customStickerView.getHeight()+"";
                coordinateTag = new StickerBean(x, y, ratioW, ratioH, scale, finalVideoWidth, finalVideoHeight, tagValue, scaleHash);
                FLog.e("liudh", "coordinateTag=" + coordinateTag, xOffset, yOffset, scrollY, w, h);
                view.setPivotX(view.getWidth() / 2);
                view.setPivotY(view.getHeight() / 2);
                setFrameUnTouch(true);
                changeDeleteMode(true);
                // Released inside the delete area: remove the hashtag sticker
                if (view.isOutLimits()) {
                    // tagValue is cleared as well, so the upload no longer sends a hashtag value.
                    mViewBinding.frameTouchStickers.removeView(view);
                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_edit_deleteHashtag");
                    coordinateTag = null;
                    tagValue = null;
                    isHashTag = false;
                    isOut = true;
                    isOuted = false;
                    isIn = false;
                }

            }

            @Override
            public void onLeftBolder(ZoomView view, int distance) {
                AnimationUtils.alignBolderRL(view, 200, distance);
            }

            @Override
            public void onTopBolder(ZoomView view, int distance) {
                AnimationUtils.alignBolderTB(view, 200, distance);
            }

            @Override
            public void onBottomBolder(ZoomView view, int distance) {
                AnimationUtils.alignBolderTB(view, 200, distance);
            }

            @Override
            public void onRightBolder(ZoomView view, int distance) {
                AnimationUtils.alignBolderRL(view, 200, distance);
            }

            @Override
            public void onSingleClick() {
            }

            // Double tap reopens the hashtag sheet; a new pick arrives through checkTagToWindow,
            // which replaces this sticker.
            @Override
            public void onDoubleClick(ZoomView view, MotionEvent motionEvent, float xOffset, float yOffset, float scrollY, float scale) {
                openTagLayout();
            }


        });
        mViewBinding.frameTouchStickers.addView(hashTagZoomView);
        mViewBinding.frameTouchStickers.bringToFront();
    }

    /**
     * Adds the anonymous impression sticker, replacing any earlier one, with its background reset
     * to black and aboutMeColorIndex back at 0.
     */
    private void addImpressionToWindow() {
        aboutMeColorIndex = 0;
        isImpression = true;
        mViewBinding.frameTouchStickers.removeView(impressZoomView);
        impressZoomView = new ZoomView(this);
        impressZoomView.setFrameWidth(ScreenUtils.getScreenWidth());
        impressZoomView.setFrameHeight(ScreenUtils.getScreenHeight());
        impressZoomView.setLimitsScale(true);
        impressZoomView.setOffsetTop(mViewBinding.topCameraView.getHeight());
        impressZoomView.setTag(R.id.body_tag1, "impressTag");

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        impressZoomView.setLayoutParams(layoutParams);

        Context context = getContext();
        CustomStickerView customStickerView = new CustomStickerView(context);
        layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        customStickerView.setLayoutParams(layoutParams);
        CustomerStickersBean data = Sticker.getBean();
        customStickerView.setType("impression");
        // Only the first impression parameter in the shared bean is reset to black before the loop
        // stops.
        for (CustomerStickersBean.Param temp : data.getParam()) {
            if (temp.isImpressionView()) {
                CustomerStickersBean.Param.BackViewBean backView = temp.getBackView();
                backView.setBackColor("#000000");
                break;
            }
        }
        customStickerView.setOnlyShow(true);
        customStickerView.setData(data);
        // isShowOrHideChange(true) shows the change hint until the sticker is first touched;
        // onDown hides it.
        customStickerView.isShowOrHideChange(true);
        impressZoomView.addView(customStickerView);
        impressZoomView.setLimitsY((int) (screenHeight - getResources().getDimension(R.dimen.dp_80)));
        // Map the sticker's screen center and size into video coordinates
        float x = (ScreenUtils.getScreenWidth() / 2);
        float y = (ScreenUtils.getScreenHeight() / 2);

        float ratioW = MathUtils.multiply(1f, customStickerView.getWidth()) * finalVideoWidth / ScreenUtils.getScreenWidth();
        float ratioH = MathUtils.multiply(1f, customStickerView.getHeight()) * finalVideoHeight / ScreenUtils.getScreenHeight();
        x = ((0 + x)) * finalVideoWidth / ScreenUtils.getScreenWidth();
        y = ((0 + y)) * finalVideoHeight / ScreenUtils.getScreenHeight();
        // The constant 2 sits where the QA sticker passes 1, and the trailing "1" is the height
        // ratio of an unscaled sticker.
        coordinateImpression = new StickerBean(x, y, ratioW, ratioH, 0, finalVideoWidth, finalVideoHeight, 2, "1");

        FLog.e("liudh", "coordinateImpression=" + coordinateImpression);

        impressZoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
            @Override
            public void onDown(ZoomView view, MotionEvent motionEvent) {
                isTriggerSticker = true;
                view.bringToFront();
                setTouchViewModel(view);
                customStickerView.isShowOrHideChange(false);
            }

            @Override
            public void onMove(ZoomView view, MotionEvent motionEvent, float xOffset, float yOffset, int bottomOffset) {
                isTriggerSticker = true;
                // Unlike most stickers, the impression sticker hides the tools on the first move
                // instead of on touch down, so a single tap to change colour leaves the tools in
                // place.
                changeDeleteMode(false);
                if (isIn) {
                    showZoomViewTip(view, true);
                    isCheckAll = isCheckPond = isCheckFriends = true;
                    correlationSubVideoOff = "ON";
                    for (int i = 0; i < mViewBinding.frameTouchStickers.getChildCount(); i++) {
                        ZoomView zoomView = (ZoomView) mViewBinding.frameTouchStickers.getChildAt(i);
                        String zoomViewTag = (String) zoomView.getTag(R.id.body_tag1);
                        if (!zoomViewTag.equals("txtTag")) {
                            zoomView.setAlpha(1.0f);
                            zoomView.setTransparent(false);
                        }
                    }
                }
                if (view.isOutLimits()) {
                    if (!isOut) {
                        showZoomViewTip(view, false);
                        FLog.e("drawPath", "出去");
                        vibrator.vibrate(5);
                        AnimationUtils.startSmall(customStickerView, 200, xOffset, yOffset);
                        mViewBinding.imgHintDelete.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove));
                        isOut = true;
                        isOuted = true;
                        isIn = false;
                    }
                } else {
                    if (!isIn) {
                        if (isOuted) {
                            showZoomViewTip(view, true);
                            AnimationUtils.startBig(customStickerView, 200);
                        }
                        isOut = false;
                        FLog.e("drawPath", "没出去");
                        mViewBinding.imgHintDelete.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove_small));
                        isIn = true;
                    }
                }
            }


            @Override
            public void onUp(ZoomView view, MotionEvent motionEvent, float xOffset, float yOffset, float scrollY, float scale) {
                FLog.d("asdfaisdjoifjasd", "impress-onUp");
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    isTriggerSticker = false;
                }
                isImpression = true;
                showZoomViewTip(view, false);

                float x = (ScreenUtils.getScreenWidth() / 2);
                float y = (ScreenUtils.getScreenHeight() / 2);
                // As in the hashtag listener, scrollY holds the pinch scale and scale holds the
                // rotation.
                float w = MathUtils.multiply(scrollY, view.getWidth());
                float h = MathUtils.multiply(scrollY, view.getHeight());

                float ratioW = w * finalVideoWidth / ScreenUtils.getScreenWidth();
                float ratioH = h * finalVideoHeight / ScreenUtils.getScreenHeight();
                x = ((xOffset + x)) * finalVideoWidth / ScreenUtils.getScreenWidth();
                y = ((yOffset + y)) * finalVideoHeight / ScreenUtils.getScreenHeight();
                String scaleHash = h/customStickerView.getHeight()+"";
                coordinateImpression = new StickerBean(x, y, ratioW, ratioH, scale, finalVideoWidth, finalVideoHeight, 2, scaleHash);
                // The chosen background colour travels with the placement, so the uploaded sticker
                // matches the preview.
                coordinateImpression.setBackColor(backColor[aboutMeColorIndex]);
                FLog.e("liudh", "coordinateImpression=" + coordinateImpression, xOffset, yOffset, scrollY, w, h);
                view.setPivotX(view.getWidth() / 2);
                view.setPivotY(view.getHeight() / 2);
                setFrameUnTouch(true);
                changeDeleteMode(true);
                // Dropped in the delete area: besides the usual reset, impressionFlag is cleared.
                if (view.isOutLimits()) {
                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_deleteAnonymousImpression");
                    mViewBinding.frameTouchStickers.removeView(view);
                    isImpression = false;
                    impressionFlag = false;
                    isOut = true;
                    isOuted = false;
                    isIn = false;
                }

            }

            @Override
            public void onLeftBolder(ZoomView view, int distance) {
                AnimationUtils.alignBolderRL(view, 200, distance);
            }

            @Override
            public void onTopBolder(ZoomView view, int distance) {
                AnimationUtils.alignBolderTB(view, 200, distance);
            }

            @Override
            public void onBottomBolder(ZoomView view, int distance) {
                AnimationUtils.alignBolderTB(view, 200, distance);
            }

            @Override
            public void onRightBolder(ZoomView view, int distance) {
                AnimationUtils.alignBolderRL(view, 200, distance);
            }

            @Override
            public void onSingleClick() {
                // Single tap gives a quick 1 → 0.95 → 1 pulse on both axes over 150 ms, then moves
                // to the next colour.
                ObjectAnimator disappearanceX = ObjectAnimator.ofFloat(customStickerView, View.SCALE_X, 1f, 0.95f, 1f);
                ObjectAnimator disappearanceY = ObjectAnimator.ofFloat(customStickerView, View.SCALE_Y, 1f, 0.95f, 1f);
                AnimatorSet disappearanceSet = new AnimatorSet();
                disappearanceSet.setDuration(150);
                disappearanceSet.playTogether(disappearanceX, disappearanceY);
                disappearanceSet.start();

                // Cycle to the next background color
                aboutMeColorIndex++;
                // With six colours, index 5 advances to 6 and wraps to 0.
                if (aboutMeColorIndex == backColor.length) {
                    aboutMeColorIndex = 0;
                }

                // Unlike the QA loop, this loop does not stop at the first match, so every
                // impression parameter in the shared bean takes the new colour.
                if (data != null) {
                    for (CustomerStickersBean.Param temp : data.getParam()) {
                        if (temp.isImpressionView()) {
                            CustomerStickersBean.Param.BackViewBean backView = temp.getBackView();
                            backView.setBackColor(backColor[aboutMeColorIndex]);
                            customStickerView.setBackColor(backView);
                        }
                    }
                    coordinateImpression.setBackColor(backColor[aboutMeColorIndex]);
                }
            }

            @Override
            public void onDoubleClick(ZoomView view, MotionEvent motionEvent, float xOffset, float yOffset, float scrollY, float scale) {
            }
        });
        AnimationUtils.addStickerAnimation(impressZoomView, 400);
        mViewBinding.frameTouchStickers.addView(impressZoomView);
        mViewBinding.frameTouchStickers.bringToFront();
        impressionFlag = true;
    }

    /**
     * Adds a location sticker showing location, replacing any earlier one; the location sheet's
     * onAddressClick calls this.
     */
    private void addLocationToWindow(String location) {
        isLocation = true;
        mViewBinding.frameTouchStickers.removeView(locationZoomView);
        locationZoomView = new ZoomView(this);
        locationZoomView.setFrameWidth(ScreenUtils.getScreenWidth());
        locationZoomView.setFrameHeight(ScreenUtils.getScreenHeight());
        locationZoomView.setLimitsScale(true);
        locationZoomView.setOffsetTop(mViewBinding.topCameraView.getHeight());
        locationZoomView.setTag(R.id.body_tag1, "locationTag");
        final Context context = getContext();
        final CustomStickerView customStickerView = new CustomStickerView(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        customStickerView.setLayoutParams(params);
        CustomerStickersBean defaultData = Sticker.getBean();
        customStickerView.setType("location");
        customStickerView.setOnlyShow(true);
        customStickerView.setData(defaultData, location);
        locationZoomView.addView(customStickerView);
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params2.gravity = Gravity.CENTER;
        locationZoomView.setLayoutParams(params2);
        locationZoomView.setLimitsY((int) (screenHeight - getResources().getDimension(R.dimen.dp_80)));
        // Initial position: centre of the screen, scaled to video coordinates
        float centerX = ScreenUtils.getScreenWidth() / 2;
        float centerY = ScreenUtils.getScreenHeight() / 2;
        float measuredW = MathUtils.multiply(1.0F, customStickerView.getMeasuredWidth());
        float measuredH = MathUtils.multiply(1.0F, customStickerView.getMeasuredHeight());
        float stickerWidth = measuredW * finalVideoWidth / ScreenUtils.getScreenWidth();
        float stickerHeight = measuredH * finalVideoHeight / ScreenUtils.getScreenHeight();
        // Starting record: the centre in video coordinates, no rotation, and "1" as the height
        // ratio. For example, centre 540 with ScreenUtils.getScreenWidth() 1080 and finalVideoWidth 720 gives x 360.
        coordinateLocation = new StickerBean(centerX * finalVideoWidth / ScreenUtils.getScreenWidth(), centerY * finalVideoHeight / ScreenUtils.getScreenHeight(), stickerWidth, stickerHeight, 0.0F, finalVideoWidth, finalVideoHeight, location, "", "", "1");
        FLog.e("jdoe", "add_coordinateLocationn=" + coordinateLocation);
        locationZoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
            @Override
            public void onDoubleClick(ZoomView view, MotionEvent event, float x, float y, float rotation, float scale) {

            }

            @Override
            public void onSingleClick() {

            }

            @Override
            public void onDown(ZoomView view, MotionEvent event) {
                isTriggerSticker = true;
                view.bringToFront();
                setTouchViewModel(view);
                changeDeleteMode(false);
            }

            @Override
            public void onMove(ZoomView view, MotionEvent event, float x, float y, int bolder) {
                isTriggerSticker = true;
                if (isIn) {
                    showZoomViewTip(view, true);
                    isCheckAll = isCheckPond = isCheckFriends = true;
                    correlationSubVideoOff = "ON";
                    for (int i = 0; i < mViewBinding.frameTouchStickers.getChildCount(); i++) {
                        ZoomView childAt = (ZoomView) mViewBinding.frameTouchStickers.getChildAt(i);
                        String tag = (String) childAt.getTag(R.id.body_tag1);
                        if (!tag.equals("txtTag")) {
                            childAt.setAlpha(1);
                            childAt.setTransparent(false);
                        }
                    }
                }
                if (view.isOutLimits()) {
                    if (!isOut) {
                        showZoomViewTip(view, false);
                        FLog.e("drawPath", "出去");
                        vibrator.vibrate(5);
                        AnimationUtils.startSmall(customStickerView, 200, x, y);
                        mViewBinding.imgHintDelete.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove));
                        isOut = true;
                        isOuted = true;
                        isIn = false;
                    }
                } else {
                    if (!isIn) {
                        if (isOuted) {
                            showZoomViewTip(view, true);
                            AnimationUtils.startBig(customStickerView, 200);
                        }
                        isOut = false;
                        FLog.e("drawPath", "没出去");
                        mViewBinding.imgHintDelete.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove_small));
                        isIn = true;
                    }
                }
            }

            @Override
            public void onUp(ZoomView view, MotionEvent event, float x, float y, float scale, float rotation) {
                FLog.d("asdfaisdjoifjasd", "location-onUp");
                if (event.getAction() == MotionEvent.ACTION_UP)
                    isTriggerSticker = false;
                isLocation = true;
                showZoomViewTip(view, false);
                float locationX = ScreenUtils.getScreenWidth() / 2;
                float locationY = ScreenUtils.getScreenHeight() / 2;
                // Here scale and rotation hold the pinch scale and rotation in the order their
                // names say.
                float w = MathUtils.multiply(scale, view.getWidth());
                float h = MathUtils.multiply(scale, view.getHeight());
                float sliderWidth = finalVideoWidth * w / ScreenUtils.getScreenWidth();
                float sliderHeight = finalVideoHeight * h / ScreenUtils.getScreenHeight();
                // x and y are added to the frame centre, so they are read as offsets from it.
                // Every value is then rescaled by finalVideoWidth / ScreenUtils.getScreenWidth() and finalVideoHeight /
                // ScreenUtils.getScreenHeight(). Example: with ScreenUtils.getScreenWidth() 1080, finalVideoWidth 720, centre 540 and x 60, the
                // stored x is 400. The last field is h over the sticker's unscaled height, e.g.
                // "1.5" after a pinch to 1.5x when the two heights match.
                coordinateLocation = new StickerBean((locationX + x) * finalVideoWidth / ScreenUtils.getScreenWidth(), (locationY + y) * finalVideoHeight / ScreenUtils.getScreenHeight(), sliderWidth, sliderHeight, rotation, finalVideoWidth, finalVideoHeight, location, "", "", h / customStickerView.getHeight() + "");
                FLog.e("jdoe", "edit_coordinateLocation=" + coordinateLocation, x, y, scale, w, h);
                view.setPivotX(view.getWidth() / 2);
                view.setPivotY(view.getHeight() / 2);
                setFrameUnTouch(true);
                changeDeleteMode(true);
                // Deletion clears isLocation and locationFlag. coordinateLocation keeps its last
                // value, but setFrameParams reads it only for a child tagged locationTag, and that
                // child is gone.
                if (view.isOutLimits()) {
                    mViewBinding.frameTouchStickers.removeView(view);
                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_deleteLocation");
                    FLog.e("jdoe", "remove_coordinateLocation=" + coordinateLocation);
                    isLocation = false;
                    locationFlag = false;
                    isOut = true;
                    isOuted = false;
                    isIn = false;
                }
            }

            @Override
            public void onLeftBolder(ZoomView view, int left) {
                AnimationUtils.alignBolderRL(view, 200, left);
            }

            @Override
            public void onRightBolder(ZoomView view, int right) {
                AnimationUtils.alignBolderRL(view, 200, right);
            }

            @Override
            public void onTopBolder(ZoomView view, int top) {
                AnimationUtils.alignBolderTB(view, 200, top);
            }

            @Override
            public void onBottomBolder(ZoomView view, int bottom) {
                AnimationUtils.alignBolderTB(view, 200, bottom);
            }
        });
        mViewBinding.frameTouchStickers.addView(locationZoomView);
        mViewBinding.frameTouchStickers.bringToFront();
        locationFlag = true;
    }

    /**
     * Adds one mention sticker for the given friend. Unlike the other stickers, earlier mentions
     * stay, so several can coexist; each ZoomView gets its creation time as index, and that index
     * links it to its entry in coordinateUserMentionList.
     */
    private void addMentionToWindow(final String id, final String name) {
        MobclickAgent.onEvent(this, "umeng_frog_camera_edit_addMention");
        long index = System.currentTimeMillis();
        final ZoomView zoomView = new ZoomView(this);
        zoomView.setLimitsScale(true);
        zoomView.setOffsetTop(mViewBinding.topCameraView.getHeight());
        zoomView.setFrameWidth(ScreenUtils.getScreenWidth());
        zoomView.setFrameHeight(ScreenUtils.getScreenHeight());
        zoomView.setIndex(index);
        zoomView.setTag(R.id.body_tag1, "mentionTag");
        final Context context = getContext();
        final CustomStickerView customStickerView = new CustomStickerView(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        customStickerView.setLayoutParams(params);
        CustomerStickersBean defaultData = Sticker.getBean();
        customStickerView.setType("mention");
        customStickerView.setOnlyShow(true);
        customStickerView.setData(defaultData, "@" + name);
        zoomView.addView(customStickerView);
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params2.gravity = Gravity.CENTER;
        zoomView.setLayoutParams(params2);
        zoomView.setLimitsY((int) (screenHeight - getResources().getDimension(R.dimen.dp_80)));
        // Initial position: centre of the screen, scaled to video coordinates
        float centerX = ScreenUtils.getScreenWidth() / 2;
        float centerY = ScreenUtils.getScreenHeight() / 2;
        float measuredW = MathUtils.multiply(1.0F, customStickerView.getMeasuredWidth());
        float measuredH = MathUtils.multiply(1.0F, customStickerView.getMeasuredHeight());
        float stickerWidth = measuredW * finalVideoWidth / ScreenUtils.getScreenWidth();
        float stickerHeight = measuredH * finalVideoHeight / ScreenUtils.getScreenHeight();
        // The entry starts at the screen centre scaled to video pixels, with no rotation and "1"
        // as the unscaled height ratio.
        coordinateUserMentionList.add(new StickerBean(centerX * finalVideoWidth / ScreenUtils.getScreenWidth(), centerY * finalVideoHeight / ScreenUtils.getScreenHeight(),
                stickerWidth, stickerHeight, 0.0F, finalVideoWidth, finalVideoHeight, id, name, zoomView.getIndex(), "1"));
        FLog.e("jdoe", "add_coordinateUserMention=" + coordinateUserMentionList);
        zoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
            @Override
            public void onDoubleClick(ZoomView view, MotionEvent event, float x, float y, float rotation, float scale) {

            }

            @Override
            public void onSingleClick() {

            }

            @Override
            public void onDown(ZoomView view, MotionEvent event) {
                isTriggerSticker = true;
                view.bringToFront();
                setTouchViewModel(view);
                changeDeleteMode(false);
            }

            @Override
            public void onMove(ZoomView view, MotionEvent event, float x, float y, int bolder) {
                isTriggerSticker = true;
                if (isIn) {
                    showZoomViewTip(view, true);
                    isCheckAll = isCheckPond = isCheckFriends = true;
                    correlationSubVideoOff = "ON";
                    for (int i = 0; i < mViewBinding.frameTouchStickers.getChildCount(); i++) {
                        ZoomView childAt = (ZoomView) mViewBinding.frameTouchStickers.getChildAt(i);
                        String tag = (String) childAt.getTag(R.id.body_tag1);
                        if (!tag.equals("txtTag")) {
                            childAt.setAlpha(1);
                            childAt.setTransparent(false);
                        }
                    }
                }
                if (view.isOutLimits()) {
                    if (!isOut) {
                        showZoomViewTip(view, false);
                        FLog.e("drawPath", "出去");
                        vibrator.vibrate(5);
                        AnimationUtils.startSmall(customStickerView, 200, x, y);
                        mViewBinding.imgHintDelete.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove));
                        isOut = true;
                        isOuted = true;
                        isIn = false;
                    }
                } else {
                    if (!isIn) {
                        if (isOuted) {
                            showZoomViewTip(view, true);
                            AnimationUtils.startBig(customStickerView, 200);
                        }
                        isOut = false;
                        FLog.e("drawPath", "没出去");
                        mViewBinding.imgHintDelete.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove_small));
                        isIn = true;
                    }
                }
            }

            @Override
            public void onUp(ZoomView view, MotionEvent event, float x, float y, float scale, float rotation) {
                FLog.d("asdfaisdjoifjasd", "mention-onUp");
                if (event.getAction() == MotionEvent.ACTION_UP)
                    isTriggerSticker = false;
                showZoomViewTip(view, false);
                float locationX = ScreenUtils.getScreenWidth() / 2;
                float locationY = ScreenUtils.getScreenHeight() / 2;
                float w = MathUtils.multiply(scale, view.getWidth());
                float h = MathUtils.multiply(scale, view.getHeight());
                float sliderWidth = finalVideoWidth * w / ScreenUtils.getScreenWidth();
                float sliderHeight = finalVideoHeight * h / ScreenUtils.getScreenHeight();
                // Each release builds a fresh bean and copies its fields into the list entry with
                // the same index and user id; no new entry is added. The height ratio here divides
                // by the content's measured height.
                editMentionDada(new StickerBean((locationX + x) * finalVideoWidth / ScreenUtils.getScreenWidth(), (locationY + y) * finalVideoHeight / ScreenUtils.getScreenHeight(),
                        sliderWidth, sliderHeight, rotation, finalVideoWidth, finalVideoHeight, id, name, view.getIndex(), h / customStickerView.getMeasuredHeight() + ""));
                FLog.e("jdoe", "edit_coordinateUserMention=" + coordinateUserMentionList, x, y, scale, w, h);
                view.setPivotX(view.getWidth() / 2);
                view.setPivotY(view.getHeight() / 2);
                setFrameUnTouch(true);
                changeDeleteMode(true);
                // Deletion removes the list entry by index, so setFrameParams and the mention
                // count no longer include it.
                if (view.isOutLimits()) {
                    mViewBinding.frameTouchStickers.removeView(view);
                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_edit_deleteMention");
                    deleteMentionData(view.getIndex());
                    FLog.e("jdoe", "remove_coordinateUserMention=" + coordinateUserMentionList);
                    isOut = true;
                    isOuted = false;
                    isIn = false;
                }
            }

            @Override
            public void onLeftBolder(ZoomView view, int left) {
                AnimationUtils.alignBolderRL(view, 200, left);
            }

            @Override
            public void onRightBolder(ZoomView view, int right) {
                AnimationUtils.alignBolderRL(view, 200, right);
            }

            @Override
            public void onTopBolder(ZoomView view, int top) {
                AnimationUtils.alignBolderTB(view, 200, top);
            }

            @Override
            public void onBottomBolder(ZoomView view, int bottom) {
                AnimationUtils.alignBolderTB(view, 200, bottom);
            }
        });
        mViewBinding.frameTouchStickers.addView(zoomView);
        mViewBinding.frameTouchStickers.bringToFront();
    }

  /**
   * Adds the message sticker, replacing any earlier one. Its index is also its creation time and
   * is stored in coordinateMessageMe.
   */
  private void addMessageToWindow() {
    isMessageMe = true;
    mViewBinding.frameTouchStickers.removeView(msgZoomView);
    msgZoomView = new ZoomView(this);
    msgZoomView.setFrameWidth(ScreenUtils.getScreenWidth());
    msgZoomView.setFrameHeight(ScreenUtils.getScreenHeight());
    msgZoomView.setLimitsScale(true);
    msgZoomView.setOffsetTop(mViewBinding.topCameraView.getHeight());
    long index = System.currentTimeMillis();
    msgZoomView.setIndex(index);
    msgZoomView.setTag(R.id.body_tag1,"messageTag");
    FrameLayout.LayoutParams layoutParamsImg = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParamsImg.gravity = Gravity.CENTER;
    msgZoomView.setLayoutParams(layoutParamsImg);

    Context context = getContext();
    CustomStickerView customStickerView = new CustomStickerView(context);
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.gravity = Gravity.CENTER;
    customStickerView.setLayoutParams(layoutParams);
    CustomerStickersBean bean = Sticker.getBean();
    customStickerView.setType("msg");
    customStickerView.setOnlyShow(true);
    customStickerView.setData(bean);
    msgZoomView.addView(customStickerView);

    msgZoomView.setLimitsY((int) (screenHeight-getResources().getDimension(R.dimen.dp_80)));
    // Map the sticker's screen position and size onto the final video's coordinates.
    float centerX = ScreenUtils.getScreenWidth() / 2;
    float centerY = ScreenUtils.getScreenHeight() / 2;
    float preWidth = MathUtils.multiply(1f, customStickerView.getWidth());
    float preHeight = MathUtils.multiply(1f, customStickerView.getHeight());
    // Scales the size by finalVideoWidth / ScreenUtils.getScreenWidth(). For example, width 300 with ScreenUtils.getScreenWidth() = 1080 and
    // finalVideoWidth = 720 gives 300 * 720 / 1080 = 200.
    preWidth = preWidth * finalVideoWidth / ScreenUtils.getScreenWidth();
    preHeight = preHeight * finalVideoHeight / ScreenUtils.getScreenHeight();
    float calculationLocationX = (centerX + 0f) * finalVideoWidth / ScreenUtils.getScreenWidth();
    float calculationLocationY = (centerY + 0f) * finalVideoHeight / ScreenUtils.getScreenHeight();
    // The trailing "1" is the height ratio of an unscaled sticker; onUp replaces it after each
    // release.
    coordinateMessageMe = new StickerBean(calculationLocationX, calculationLocationY, preWidth, preHeight, 0f, finalVideoWidth, finalVideoHeight, msgZoomView.getIndex(), "1");

    msgZoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
      @Override
      public void onDown(ZoomView v, MotionEvent event) {
        isTriggerSticker = true;
        v.bringToFront();
        setTouchViewModel(v);
        changeDeleteMode(false);
      }


      @Override
      public void onUp(ZoomView view, MotionEvent event, float newWidth, float newHeight, float scale, float rotation) {
          FLog.d("asdfaisdjoifjasd","msg-onUp");
        if (event.getAction() == MotionEvent.ACTION_UP) {
          isTriggerSticker = false;
        }
        isMessageMe = true;
        showZoomViewTip(view, false);
        float centerX = ScreenUtils.getScreenWidth() / 2;
        float centerY = ScreenUtils.getScreenHeight() / 2;
        float viewWidth = MathUtils.multiply(scale, view.getWidth());
        float viewHeight = MathUtils.multiply(scale, view.getHeight());
        float stickerWidth = viewWidth * finalVideoWidth / ScreenUtils.getScreenWidth();
        float stickerHeight = finalVideoHeight * viewHeight / ScreenUtils.getScreenHeight();
        // newWidth and newHeight are treated as offsets from the centre. An offset of 100 with
        // ScreenUtils.getScreenWidth() = 1080 (centre 540) and finalVideoWidth = 720 gives (100 + 540) * 720 / 1080 ≈
        // 426.7.
        float calculationLocationX = (newWidth + centerX) * finalVideoWidth / ScreenUtils.getScreenWidth();
        float calculationLocationY = (newHeight + centerY) * finalVideoHeight / ScreenUtils.getScreenHeight();
        coordinateMessageMe = new StickerBean(calculationLocationX, calculationLocationY, stickerWidth, stickerHeight, rotation, finalVideoWidth, finalVideoHeight, view.getIndex(), "" + viewHeight / customStickerView.getHeight());
        view.setPivotX(view.getWidth() / 2);
        view.setPivotY(view.getHeight() / 2);
        setFrameUnTouch(true);
        changeDeleteMode(true);

        if (view.isOutLimits()) {
          MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_deleteMessageMe");
          // The placement is nulled on deletion, so getParamsJson cannot add a message sticker
          // that is gone.
          coordinateMessageMe = null;
          mViewBinding.frameTouchStickers.removeView(view);
          isMessageMe = false;
          isOut = true;
          isOuted = false;
          isIn = false;
        }
      }

      @Override
      public void onDoubleClick(ZoomView v, MotionEvent event, float newWidth, float newHeight, float scale, float rotation) {

      }

      @Override
      public void onSingleClick() {

      }

      @Override
      public void onMove(ZoomView v, MotionEvent event, float newWidth, float newHeight, int centerX) {
        isTriggerSticker = true;
        if (isIn) {
          showZoomViewTip(v, true);
          isCheckAll = true;
          isCheckPond = true;
          isCheckFriends = true;
          correlationSubVideoOff = "ON";

          for (int i = 0; i < mViewBinding.frameTouchStickers.getChildCount(); i++) {
            ZoomView zoomViewChild = (ZoomView) mViewBinding.frameTouchStickers.getChildAt(i);
            if (!((String) zoomViewChild.getTag(R.id.body_tag1)).equals("txtTag")) {
              zoomViewChild.setAlpha(1f);
              zoomViewChild.setTransparent(false);
            }
          }
        }


          if(v.isOutLimits()){

              if(!isOut){
                  showZoomViewTip(v, false);
                  FLog.e("drawPath","出去");
                  vibrator.vibrate(5);
                  AnimationUtils.startSmall(customStickerView, 200, newWidth, newHeight);
                  mViewBinding.imgHintDelete.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove));

                  isOut = true;
                  isOuted = true;
                  isIn = false;
              }
          }else{

              if(!isIn){
                  if(isOuted){
                      showZoomViewTip(v, true);
                      AnimationUtils.startBig(customStickerView, 200);
                  }

                  isOut = false;
                  FLog.e("drawPath","没出去");
                  mViewBinding.imgHintDelete.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove_small));

                  isIn = true;
              }
          }
      }

      @Override
      public void onTopBolder(ZoomView v, int centerYY) {
        AnimationUtils.alignBolderTB(v, 200, centerYY);
      }

      @Override
      public void onBottomBolder(ZoomView v, int centerYY) {
        AnimationUtils.alignBolderTB(v, 200, centerYY);
      }

      @Override
      public void onLeftBolder(ZoomView v, int centerXX) {
        AnimationUtils.alignBolderRL(v, 200, centerXX);
      }

      @Override
      public void onRightBolder(ZoomView v, int centerXX) {
        AnimationUtils.alignBolderRL(v, 200, centerXX);
      }
    });
    AnimationUtils.addStickerAnimation(msgZoomView, 400);
    mViewBinding.frameTouchStickers.addView(msgZoomView);
    mViewBinding.frameTouchStickers.bringToFront();

  }

  /**
   * Adds the QA sticker, replacing any earlier one, with a black background, qaColorIndex at 0 and
   * QAFlag set. initData also reaches this through onQAClick when the isHideAnonymous extra is
   * true.
   */
  private void addQAToWindow() {
    qaColorIndex = 0;
    isQA = true;
    mViewBinding.frameTouchStickers.removeView(qaZoomView);
    qaZoomView = new ZoomView(SendVideoActivity.this);
    qaZoomView.setFrameWidth(ScreenUtils.getScreenWidth());
    qaZoomView.setFrameHeight(ScreenUtils.getScreenHeight());
    qaZoomView.setLimitsScale(true);
    qaZoomView.setOffsetTop(mViewBinding.topCameraView.getHeight());

    Context context = getContext();
    CustomStickerView customStickerView = new CustomStickerView(context);
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.gravity = Gravity.CENTER;
    customStickerView.setLayoutParams(layoutParams);
    final CustomerStickersBean data = Sticker.getBean();
    customStickerView.setType("QA");
    for (int i = 0; i < data.getParam().size(); i++) {
      if (data.getParam().get(i).isQAView()) {
        data.getParam().get(i).getBackView().setBackColor("#000000");
        break;
      }
    }
    customStickerView.setOnlyShow(true);
    customStickerView.setData(data);
    customStickerView.isShowOrHideChange(true);
    qaZoomView.addView(customStickerView);
    qaZoomView.setTag(R.id.body_tag1,"qaTag");
    FrameLayout.LayoutParams layoutParamsImg = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParamsImg.gravity = Gravity.CENTER;
    qaZoomView.setLayoutParams(layoutParamsImg);
    AnimationUtils.addStickerAnimation(qaZoomView, 400);
    mViewBinding.frameTouchStickers.addView(qaZoomView);
    mViewBinding.frameTouchStickers.bringToFront();

    QAFlag = true;
    qaZoomView.setLimitsY((int) (screenHeight-getResources().getDimension(R.dimen.dp_80)));
    float centerX = ScreenUtils.getScreenWidth() / 2;
    float centerY = ScreenUtils.getScreenHeight() / 2;
    // The QA sticker's starting size comes from getPreWidth and getPreHeight instead of the view's
    // width and height.
    float preWidth = MathUtils.multiply(1f, customStickerView.getPreWidth());
    float preHeight = MathUtils.multiply(1f, customStickerView.getPreHeight());
    preWidth = preWidth * finalVideoWidth / ScreenUtils.getScreenWidth();
    preHeight = preHeight * finalVideoHeight / ScreenUtils.getScreenHeight();
    float calculationLocationX = (centerX + 0f) * finalVideoWidth / ScreenUtils.getScreenWidth();
    float calculationLocationY = (centerY + 0f) * finalVideoHeight / ScreenUtils.getScreenHeight();
    // The constant 1 marks the QA sticker where the impression sticker passes 2; "1" is the height
    // ratio of an unscaled sticker.
    coordinateQA = new StickerBean(calculationLocationX, calculationLocationY, preWidth, preHeight, 0f, finalVideoWidth, finalVideoHeight, 1, "1");

    FLog.e("stickerdbg","coordinateQA="+coordinateQA);
    qaZoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
      @Override
      public void onDown(ZoomView v, MotionEvent event) {
        isTriggerSticker = true;
        v.bringToFront();
        setTouchViewModel(v);
        customStickerView.isShowOrHideChange(false);
      }

      @Override
      public void onUp(ZoomView view, MotionEvent event, float newWidth, float newHeight, float scale, float rotation) {
          FLog.d("asdfaisdjoifjasd","qa-onUp");
        if (event.getAction() == MotionEvent.ACTION_UP) {
          isTriggerSticker = false;
        }

        isQA = true;
        showZoomViewTip(view, false);
        float centerX = ScreenUtils.getScreenWidth() / 2;
        float centerY = ScreenUtils.getScreenHeight() / 2;
        float viewWidth = MathUtils.multiply(scale, view.getWidth());
        float viewHeight = MathUtils.multiply(scale, view.getHeight());
        float stickerWidth = finalVideoWidth * viewWidth / ScreenUtils.getScreenWidth();
        float stickerHeight = finalVideoHeight * viewHeight / ScreenUtils.getScreenHeight();
        float calculationLocationX = (newWidth + centerX) * finalVideoWidth / ScreenUtils.getScreenWidth();
        float calculationLocationY = (newHeight + centerY) * finalVideoHeight / ScreenUtils.getScreenHeight();
        // The height ratio here divides by the height of the qaBinding root view, not by the
        // sticker content's height.
        coordinateQA = new StickerBean(calculationLocationX, calculationLocationY, stickerWidth, stickerHeight, rotation, finalVideoWidth, finalVideoHeight, 1, "" + viewHeight / mViewBinding.qaBinding.getRoot().getHeight());
        coordinateQA.setBackColor(backColor[qaColorIndex]);
        FLog.e("stickerdbg","coordinateQA="+ String.valueOf(coordinateQA),newWidth,newHeight,scale,viewWidth,viewHeight);
        view.setPivotX(view.getWidth() / 2);
        view.setPivotY(view.getHeight() / 2);
        setFrameUnTouch(true);
        changeDeleteMode(true);
        if (view.isOutLimits()) {
          MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_delete");
          MobclickAgent.onEvent(getContext(), "umeng_frog_camera_videoEditing_deleteQA");
          mViewBinding.frameTouchStickers.removeView(view);

          isQA = false;
          QAFlag = false;
          isOut = true;
          isOuted = false;
          isIn = false;
        }
      }

      @Override
      public void onDoubleClick(ZoomView v, MotionEvent event, float newWidth, float newHeight, float scale, float rotation) {

      }

      // Single tap pulses the sticker and advances qaColorIndex, updating only the first QA
      // parameter in the shared bean, the preview and coordinateQA.
      @Override
      public void onSingleClick() {
        ObjectAnimator RotationAnimation1 = ObjectAnimator.ofFloat(customStickerView, View.SCALE_X, 1f, 0.95f, 1f);
        ObjectAnimator RotationAnimation2 = ObjectAnimator.ofFloat(customStickerView, View.SCALE_Y, 1f, 0.95f, 1f);
        AnimatorSet alpAnimatorSet = new AnimatorSet();
        alpAnimatorSet.setDuration(150);
        alpAnimatorSet.playTogether(RotationAnimation1, RotationAnimation2);
        alpAnimatorSet.start();
        // Cycle through the background colours on each tap.
        qaColorIndex++;
        if (qaColorIndex == backColor.length) qaColorIndex = 0;
        if (data != null) {
          for (int i = 0; i < data.getParam().size(); i++) {
            if (data.getParam().get(i).isQAView()) {
              data.getParam().get(i).getBackView().setBackColor(backColor[qaColorIndex]);
              customStickerView.setBackColor(data.getParam().get(i).getBackView());
              break;
            }
          }
          coordinateQA.setBackColor(backColor[qaColorIndex]);
        }
      }

      @Override
      public void onMove(ZoomView v, MotionEvent event, float newWidth, float newHeight, int centerYY) {
        FLog.e("onMove----移动---");
        isTriggerSticker = true;
        // Like the impression sticker, the tools hide on the first move, so a colour-changing tap
        // does not flash them.
        changeDeleteMode(false);
        if (isIn) {
          showZoomViewTip(v, true);
          isCheckAll = true;
          isCheckPond = true;
          isCheckFriends = true;
          correlationSubVideoOff = "ON";

          for (int i = 0; i < mViewBinding.frameTouchStickers.getChildCount(); i++) {
            ZoomView zoomViewChild = (ZoomView) mViewBinding.frameTouchStickers.getChildAt(i);
            if (!((String) zoomViewChild.getTag(R.id.body_tag1)).equals("txtTag")) {
              zoomViewChild.setAlpha(1f);
              zoomViewChild.setTransparent(false);
            }
          }
        }


          if(v.isOutLimits()){

              if(!isOut){
                showZoomViewTip(v, false);
                  FLog.e("drawPath","出去");
                  vibrator.vibrate(5);
                  AnimationUtils.startSmall(customStickerView, 200, newWidth, newHeight);
                  mViewBinding.imgHintDelete.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove));

                  isOut = true;
                  isOuted = true;
                  isIn = false;
              }
          }else{

              if(!isIn){
                  if(isOuted){
                      showZoomViewTip(v, true);
                      AnimationUtils.startBig(customStickerView, 200);
                  }

                  isOut = false;
                  FLog.e("drawPath","没出去");
                  mViewBinding.imgHintDelete.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove_small));

                  isIn = true;
              }
          }

      }

      @Override
      public void onTopBolder(ZoomView v, int centerYY) {
        AnimationUtils.alignBolderTB(v, 200, centerYY);
      }

      @Override
      public void onBottomBolder(ZoomView v, int centerYY) {
        AnimationUtils.alignBolderTB(v, 200, centerYY);
      }

      @Override
      public void onLeftBolder(ZoomView v, int centerXX) {
        AnimationUtils.alignBolderRL(v, 200, centerXX);
      }

      @Override
      public void onRightBolder(ZoomView v, int centerXX) {
        AnimationUtils.alignBolderRL(v, 200, centerXX);
      }
    });
  }

//添加文字贴纸
    private void addTextToWindow() {
        // Turns the text typed in the editor into a text sticker in frameTouchView. Styles 0 to 2
        // are drawn by drawTag and copied into a bitmap, while style 3 uses tvTag through
        // createTagTvBitmap. The ZoomView's tags hold the text (body_tag), the "txtTag" marker
        // (body_tag1) and the style (body_tag2), so a double tap can reopen the editor with the
        // same text and style.
        TrackEventUtil.getInstance().trackScreensByFirebase("Type_VideoEdit_Text", this.getClass().getSimpleName());

        // Style 3 is not drawn by drawTag, so drawTag's style is left as it was.
        if (checkTxtStyle != 3) {
            mViewBinding.textEditLayout.drawTag.setTextStyle(checkTxtStyle);
        }
        final ZoomView baseZoomView = new ZoomView(SendVideoActivity.this);
        baseZoomView.setFrameWidth(ScreenUtils.getScreenWidth());
        baseZoomView.setFrameHeight(ScreenUtils.getScreenHeight());
        final ImageView textTouchView = new ImageView(SendVideoActivity.this);
        textTouchView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        baseZoomView.addView(textTouchView);
        mViewBinding.frameTouchView.addView(baseZoomView);
        baseZoomView.setAlpha(1);
        FrameLayout.LayoutParams arr;
        // Style 2 uses drawTag.semiWidth for both sides, which makes a square frame; styles 0 and
        // 1 take drawTag's size, and style 3 takes tvTag's.
        if (checkTxtStyle != 3)
            arr = new FrameLayout.LayoutParams(checkTxtStyle == 2 ? mViewBinding.textEditLayout.drawTag.semiWidth : mViewBinding.textEditLayout.drawTag.getWidth(), checkTxtStyle == 2 ? mViewBinding.textEditLayout.drawTag.semiWidth : mViewBinding.textEditLayout.drawTag.getHeight());
        else
            arr = new FrameLayout.LayoutParams(mViewBinding.tvTag.getWidth(), mViewBinding.tvTag.getHeight());
        arr.gravity = Gravity.CENTER;

        baseZoomView.setLayoutParams(arr);

        baseZoomView.setTag(R.id.body_tag, tempDrawStr);
        baseZoomView.setTag(R.id.body_tag1, "txtTag");
        baseZoomView.setTag(R.id.body_tag2, checkTxtStyle);

        Bitmap bitmap;
        if (checkTxtStyle != 3) {
            // The bitmap has drawTag's full width and height, and drawTag draws itself into it
            // through the canvas.
            bitmap = Bitmap.createBitmap(mViewBinding.textEditLayout.drawTag.getWidth(), mViewBinding.textEditLayout.drawTag.getHeight(), Bitmap.Config.ARGB_8888);
            FLog.e("drawPatNew", "drawTag.getWidth()=" + mViewBinding.textEditLayout.drawTag.getWidth() + " drawTag.getHeight()=" + mViewBinding.textEditLayout.drawTag.getHeight());
            Canvas canvas = new Canvas(bitmap);
            mViewBinding.textEditLayout.drawTag.draw(canvas);
        } else
            bitmap = createTagTvBitmap();
        baseZoomView.setLimitsY((int) (screenHeight - this.getResources().getDimension(R.dimen.dp_80)));
        baseZoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
            @Override
            public void onSingleClick() {


            }

            // Double tap reopens the text editor for this sticker. The style radio is checked to
            // match body_tag2 (0 → radio02, 1 → radio01, 2 → radio03, anything else → radio04),
            // which fires onTextStyleChecked and refreshes the preview. The transform is saved in
            // the qat* fields with rotation folded within ±270, and the sticker then animates
            // open.
            @Override
            public void onDoubleClick(final ZoomView view, final MotionEvent event, float currentX, float currentY, float currentScale, float currentRotation) {
                isDouble = true;
                doubleZoomView = view;
                doubleTouchView = textTouchView;
                int style = (int) view.getTag(R.id.body_tag2);
                if (style == 0)
                    mViewBinding.textEditLayout.radioGroup.check(R.id.radio02);
                else if (style == 1)
                    mViewBinding.textEditLayout.radioGroup.check(R.id.radio01);
                else if (style == 2)
                    mViewBinding.textEditLayout.radioGroup.check(R.id.radio03);
                else
                    mViewBinding.textEditLayout.radioGroup.check(R.id.radio04);
                qatTranslationX = currentX;
                qatTranslationY = currentY;
                qatScale = currentScale;
                if (currentRotation > 270)
                    qatRotation = currentRotation - 360;
                else if (currentRotation < -270)
                    qatRotation = currentRotation + 360;
                else
                    qatRotation = currentRotation;

                mViewBinding.rootRelative.post(() -> openStickerEditor(view, currentScale, currentX, currentY));

            }

            @Override
            public void onLeftBolder(ZoomView baseZoomView, int leftEdge) {

                AnimationUtils.alignBolderRL(baseZoomView, 200, leftEdge);

            }
            // When the open animation reports success, the sticker's text goes into the editor,
            // the sticker is hidden at alpha 0 while it is edited, and the editor appears directly
            // at Y 0 with the keyboard. A failure does nothing.
            private void openStickerEditor(final ZoomView view, float currentScale, final float currentX, float currentY) {
                AnimationUtils.openZoomView(view, currentScale, qatRotation, currentX, currentY, 400L, new Callback() {//双击展开
                    @Override
                    public void onResponse(final Object obj) {
                        String tag = (String) view.getTag(R.id.body_tag);
                        mViewBinding.textEditLayout.editText.setText(tag);
                        mViewBinding.textEditLayout.editText.setSelection(tag.length());
                        view.setAlpha(0f);
                        isEditingSticker = true;
                        radioType = 0;
                        mViewBinding.textEditLayout.rootLayout.setY(0f);
                        mViewBinding.textEditLayout.rootLayout.setVisibility(View.VISIBLE);
                        mViewBinding.toolLayout.rootLayout.setVisibility(View.INVISIBLE);//隐藏删除提示框
                        AnimationUtils.showMask(mViewBinding.textEditLayout.maskView, 200, null);
                        AnimationUtils.showMask(mViewBinding.textEditLayout.inputLayout, 200, null);
                        popupEditText();

                        mViewBinding.textEditLayout.rootLayout.setAlpha(1f);
                        MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_doubleEditor");
                    }

                    @Override
                    public void onFailure(Exception e) {

                    }
                });
            }
            @Override
            public void onRightBolder(ZoomView baseZoomView, int rightEdge) {

                AnimationUtils.alignBolderRL(baseZoomView, 200, rightEdge);

            }

            @Override
            public void onTopBolder(ZoomView baseZoomView, int topEdge) {

                AnimationUtils.alignBolderTB(baseZoomView, 200, topEdge);

            }

            @Override
            public void onBottomBolder(ZoomView baseZoomView, int bottomEdge) {

                AnimationUtils.alignBolderTB(baseZoomView, 200, bottomEdge);

            }

            // Text stickers skip the alignment guides and the opacity reset; they only take part
            // in drag-to-delete, and they shrink the whole zoom view rather than just its content.
            @Override
            public void onMove(final ZoomView view, MotionEvent event, float transX, float transY, int guideline) {

                isTriggerSticker = true;
                if (view.isOutLimits()) {
                    if (!isOut) {
                        FLog.e("drawPath", "出去");
                        vibrator.vibrate(5);//震动
                        AnimationUtils.startSmall(view, 200, transX, transY);
                        mViewBinding.imgHintDelete.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove));
                        isOut = true;
                        isOuted = true;
                        isIn = false;
                    }
                } else {
                    if (!isIn) {
                        if (isOuted)
                            AnimationUtils.startBig(view, 200);
                        isOut = false;
                        FLog.e("drawPath", "没出去");
                        mViewBinding.imgHintDelete.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove_small));
                        isIn = true;
                    }

                }
            }

            @Override
            public void onUp(final ZoomView view, MotionEvent event, float translationX, float translationY, float rotation, float currentRotation) {
                FLog.d("asdfaisdjoifjasd","text-onUp"+event.getAction());

                FLog.d("tagdbg","onup-translationX="+translationX+" translationY="+translationY);
                if (event.getAction() == MotionEvent.ACTION_UP)
                    isTriggerSticker = false;//滑动删除停止
                view.setPivotX(view.getWidth() / 2);
                view.setPivotY(view.getHeight() / 2);
                setFrameUnTouch(true);
                changeDeleteMode(true);
                // Dropped text stickers are simply removed from frameTouchView; no coordinate list
                // tracks them, because they are merged into the video by mergeImage.
                if (view.isOutLimits()) {
                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_delete");
                    mViewBinding.frameTouchView.removeView(view);
                    isOut = true;
                    isOuted = false;
                    isIn = false;
                }

            }

            // Text stickers are not raised to the front on touch, unlike the others, but
            // setTouchViewModel gives this one draw mode and takes it from every other text
            // sticker.
            @Override
            public void onDown(ZoomView view, MotionEvent event) {

                isTriggerSticker = true;
                setTouchViewModel(view);
                changeDeleteMode(false);
            }
        });

        textTouchView.setBackground(new BitmapDrawable(bitmap));
        // Only a wave-style bitmap wider than the screen is shrunk to fit: a 1620-pixel bitmap on
        // a 1080-pixel screen scales to about 0.667.
        if (bitmap.getWidth() > screenWidth) {
            if (checkTxtStyle == 1) {
                float scale = (float) screenWidth / bitmap.getWidth();
                textTouchView.setScaleX(scale);
                textTouchView.setScaleY(scale);
            }
        }
        // The editor, drawTag, tvTag and tempDrawStr are all cleared so the next text starts
        // empty.
        mViewBinding.textEditLayout.editText.setText("");
        mViewBinding.textEditLayout.drawTag.setText("", checkTxtStyle);
        mViewBinding.tvTag.setText("");
        tempDrawStr = "";
    }

    /*
     * 视频剪辑编辑页
     */
    /**
     * add tiktok view to sticker frame
     */
    private void addTiktokToWindow() {
        // 事件 tiktok模板
        TrackEventUtil.getInstance().trackScreensByFirebase("Type_VideoEdit_TikTok", this.getClass().getSimpleName());

        // Built like the challenge sticker, but around tiktokView, which onClick inflates fresh
        // for every new sticker. The placeholder title starts as currentRandomTiktokTxt.
        isTikTok = true;
        mViewBinding.frameTouchStickers.removeView(tiktokZoomView);  // 再次添加是点击，若上面已移除。这里无影响
        tiktokZoomView = new ZoomView(this);
        tiktokZoomView.setFrameWidth(ScreenUtils.getScreenWidth());
        tiktokZoomView.setFrameHeight(ScreenUtils.getScreenHeight());
        //设置最小缩放比例
        tiktokZoomView.setLimitsScale(true);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tiktokZoomView.setOffsetTop(mViewBinding.topCameraView.getHeight());
        layoutParams.gravity = Gravity.CENTER;
        tiktokView.setLayoutParams(layoutParams);
        tiktokZoomView.addView(tiktokView);
        tiktokZoomView.setTag(R.id.body_tag1, "tiktokTag");
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        tiktokZoomView.setLayoutParams(params);
        AnimationUtils.addStickerAnimation(tiktokZoomView, 400);
        mViewBinding.frameTouchStickers.addView(tiktokZoomView);
        mViewBinding.frameTouchStickers.bringToFront();
        tiktokZoomView.setLimitsY((int) (screenHeight - getResources().getDimension(R.dimen.dp_80)));
        // Posted for the same reason as in addChallengeToWindow: the first placement needs
        // tiktokView's laid-out size.
        tiktokView.post(new Runnable() {
            @Override
            public void run() {
                float editX = ScreenUtils.getScreenWidth() / 2;
                float editY = ScreenUtils.getScreenHeight() / 2;
                float w1 = MathUtils.multiply(1.0F, tiktokView.getWidth());
                float h1 = MathUtils.multiply(1.0F, tiktokView.getHeight());
                // 换算到视频尺寸
                float ew = w1 * finalVideoWidth / ScreenUtils.getScreenWidth();
                float eh = h1 * finalVideoHeight / ScreenUtils.getScreenHeight();
                float ex = (0 + editX) * finalVideoWidth / ScreenUtils.getScreenWidth();
                float ey = (0 + editY) * finalVideoHeight / ScreenUtils.getScreenHeight();
                coordinateTiktok = new StickerBean(ex, ey, ew, eh, 0, finalVideoWidth, finalVideoHeight, "1", "coordinateTiktok",
                                        ((TextView) tiktokView.findViewById(R.id.edit_title)).getText().toString());

                FLog.e("liudh", "coordinateTiktok=" + coordinateTiktok);

            }
        });
        tiktokZoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
            // 单击
            @Override public void onSingleClick() { }
            //双击及按下点
            @Override public void onDoubleClick(ZoomView view, MotionEvent event, float translationX, float translationY, float scale, float rotation) {
                FLog.d("tiktok", "translationX=" + translationX + " translationY=" + translationY
                        + " scale=" + scale + " rotation=" + rotation);

                if (tiktokZoomView != null) {  // 关闭正在编辑的绘制
                    tiktokZoomView.setDrawMode(false);
                }
                if (challengeZoomView != null) {
                    challengeZoomView.setDrawMode(false);
                }
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_doubleEditorTiktok");

                mViewBinding.titleEditLayout.clearIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_record_tiktok_title));
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)mViewBinding.titleEditLayout.contentLayout.getLayoutParams();
                lp.topMargin = (int) (getResources().getDimension(R.dimen.dp_27));
                mViewBinding.titleEditLayout.contentLayout.setLayoutParams(lp);

                isCheckAll = isCheckPond = isCheckFriends = true;
                correlationSubVideoOff = "ON";
                for (int i = 0; i < mViewBinding.frameTouchStickers.getChildCount(); i++) {
                    ZoomView zoom = (ZoomView) mViewBinding.frameTouchStickers.getChildAt(i);
                    if (!((String) zoom.getTag(R.id.body_tag1)).equals("txtTag")) {
                        zoom.setAlpha(1.0f);
                        zoom.setTransparent(false);
                    }
                }
                // 屏蔽主界面操作
                mViewBinding.frameTouchView.setClickable(false);
                // ------ 已有编辑框的操作--------
                scaleTikTok = scale;
                // 将角度限制在 ±270 度以内
                if (rotation > 270){
                    rotationTikTok = rotation - 360;
                } else if (rotation < -270) {
                    rotationTikTok = rotation + 360;
                } else {
                    rotationTikTok = rotation;
                }
                translationXTikTok = translationX;
                translationYTikTok = translationY;
                String title = ((TextView) (tiktokView.findViewById(R.id.edit_title))).getText().toString();

                if (!TextUtils.isEmpty(title)) {
                    mViewBinding.titleEditLayout.inputEdit.setText(title);
                    mViewBinding.titleEditLayout.inputEdit.setTextColor(Color.parseColor("#DEFFFFFF"));
                    mViewBinding.titleEditLayout.inputEdit.setSelection(title.length());
                }
                mViewBinding.frameTouchView.removeView(view);
                mViewBinding.rootRelative.post(() -> animateOpen(view, scale, translationX, translationY));
                radioType = 8;
                changeStickerTextState(true);
            }

            @Override
            public void onDown(ZoomView view, MotionEvent event) {
                isTriggerSticker = true;

                view.bringToFront();   // 贴纸叠放在标签前面
                setTouchViewModel(view);
                changeDeleteMode(false);
            }

            @Override
            public void onMove(ZoomView view, MotionEvent event, float translationX, float translationY, int limits) {
                isTriggerSticker = true;

                if (isIn) {
                    showZoomViewTip(view, true);
                    isCheckAll = isCheckPond = isCheckFriends = true;
                    correlationSubVideoOff = "ON";
                    for (int j = 0; j < mViewBinding.frameTouchStickers.getChildCount(); j++) {
                        ZoomView zoomView = (ZoomView) mViewBinding.frameTouchStickers.getChildAt(j);
                        if (!((String) zoomView.getTag(R.id.body_tag1)).equals("txtTag")) {
                            zoomView.setAlpha(1f);
                            zoomView.setTransparent(false);
                        }
                    }
                }
                if (view.isOutLimits()) { // 进入删除模式
                    if (!isOut) {
                        showZoomViewTip(view, false);
                        FLog.e("drawPath", "出去");
                        vibrator.vibrate(5L);
                        AnimationUtils.startSmall(tiktokView, 200, translationX, translationY);

                        mViewBinding.imgHintDelete.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove));
                        isOut = true;
                        isOuted = true;
                        isIn = false;
                    }
                } else { // 退出删除模式
                    if (!isIn) {
                        if (isOuted) {
                            showZoomViewTip(view, true);
                            AnimationUtils.startBig(tiktokView, 200);
                        }
                        isOut = false;
                        FLog.e("drawPath", "没出去");
                        mViewBinding.imgHintDelete.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove_small));
                        isIn = true;
                    }

                }

            }

            @Override
            public void onRightBolder(ZoomView view, int limits) {
                AnimationUtils.alignBolderRL(view, 200, limits);
            }

            @Override
            public void onLeftBolder(ZoomView view, int limits) {
                AnimationUtils.alignBolderRL(view, 200, limits);
            }

            @Override
            public void onBottomBolder(ZoomView view, int limits) {
                AnimationUtils.alignBolderTB(view, 200, limits);
            }

            @Override
            public void onTopBolder(ZoomView view, int limits) {
                AnimationUtils.alignBolderTB(view, 200, limits);
            }

            @Override
            public void onUp(ZoomView view, MotionEvent event, float translationX, float translationY, float scale, float rotation) {
                FLog.d("asdfaisdjoifjasd", "tiktok-onUp");
                if (MotionEvent.ACTION_UP == event.getAction()) {
                    isTriggerSticker = false;
                }
                isTikTok = true;
                showZoomViewTip(view, false);
                float editX = ScreenUtils.getScreenWidth() / 2;
                float editY = ScreenUtils.getScreenHeight() / 2;
                float w1 = MathUtils.multiply(scale, view.getWidth());
                float h1 = MathUtils.multiply(scale, view.getHeight());
                // Position is the drag translation plus half of ScreenUtils.getScreenWidth() / ScreenUtils.getScreenHeight(), mapped to video
                // pixels. For example, translationX = 100, ScreenUtils.getScreenWidth() = 1080 and finalVideoWidth = 720
                // give x = (100 + 540) * 720 / 1080 ≈ 426.7.
                float w = w1 * finalVideoWidth / ScreenUtils.getScreenWidth();
                float h = h1 * finalVideoHeight / ScreenUtils.getScreenHeight();
                float x = (translationX + editX) * finalVideoWidth / ScreenUtils.getScreenWidth();
                float y = (translationY + editY) * finalVideoHeight / ScreenUtils.getScreenHeight();
                // The scale string is the pinched height over tiktokView's unscaled height, and
                // the title is the text currently shown on the sticker.
                coordinateTiktok = new StickerBean(x, y, w, h, rotation, finalVideoWidth, finalVideoHeight, (h1 / tiktokView.getHeight()) + "",
                                              "coordinateTiktok", ((TextView) tiktokView.findViewById(R.id.edit_title)).getText().toString());
                FLog.e("liudh", "coordinateTiktok=" + coordinateTiktok.toString(), translationX, translationY, scale, w1, h1);
                view.setPivotX(view.getWidth() / 2);
                view.setPivotY(view.getHeight() / 2);
                setFrameUnTouch(true);
                changeDeleteMode(true);

                // Dropped in the delete area: every tiktok reference is nulled, so the next tap on
                // radio_tiktok inflates a new sticker and getParamsJson leaves the old one out.
                if (view.isOutLimits()) {
                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_delete");                      // - 预览页 - 点击删除
                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_deleteTiktok");                // - 预览页 - 当前选中TikTok标签点击删除
                    mViewBinding.frameTouchStickers.removeView(view);
                    isTikTok = false;
                    tiktokZoomView.setTransparent(false);
                    isOut = true;
                    isOuted = false;
                    isIn = false;
                    coordinateTiktok = null;
                    tiktokView = null;
                    tiktokZoomView = null;

                }
            }

            private void animateOpen(ZoomView view, float scale, float translationX, float translationY) {
                AnimationUtils.openZoomView(view, scale, rotationTikTok, translationX, translationY, 400);
            }
        });
    }

    /**
     * Swaps between the editing tools and the delete hint. true restores the tools, with the voice
     * button hidden in isWyd mode, and hides the hint; false hides the tools so only the delete
     * hint shows during a drag.
     */
    private void  changeDeleteMode(boolean show) {
        if (show) {
            mViewBinding.toolLayout.previewAa.setVisibility(View.VISIBLE);
            mViewBinding.toolLayout.previewTuya.setVisibility(View.VISIBLE);
            mViewBinding.toolLayout.previewTag.setVisibility(View.VISIBLE);
            mViewBinding.toolLayout.previewVoice.setVisibility(isWyd ? View.GONE : View.VISIBLE);
            mViewBinding.toolLayout.includedSelect.getRoot().setVisibility(View.VISIBLE);
            mViewBinding.btnClose.setVisibility(View.VISIBLE);
            mViewBinding.sendTo.setVisibility(View.VISIBLE);
            mViewBinding.imgHintDelete.setVisibility(View.GONE);
        } else {
            mViewBinding.toolLayout.previewAa.setVisibility(View.INVISIBLE);
            mViewBinding.toolLayout.previewTuya.setVisibility(View.INVISIBLE);
            mViewBinding.toolLayout.previewTag.setVisibility(View.INVISIBLE);
            mViewBinding.toolLayout.previewVoice.setVisibility(View.INVISIBLE);
            mViewBinding.toolLayout.includedSelect.getRoot().setVisibility(View.GONE);
            mViewBinding.btnClose.setVisibility(View.INVISIBLE);
            mViewBinding.sendTo.setVisibility(View.INVISIBLE);
            mViewBinding.imgHintDelete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * radioType: 8, tiktok; 9, challenge
     * @param show
     */
    private void changeStickerTextState(boolean show) {
        // Opening slides the title editor up from screenHeight to 0 and focuses its input. Closing
        // logs done for the tiktok (8) or challenge (9) title, hides the keyboard, slides the
        // editor down and animates the edited sticker back to the transform saved at double tap;
        // the typed title is also copied into that sticker's StickerBean. isReSetStickerCheck
        // stays true until the slide ends.
        FLog.e("changeStickerTextState===" + show + "====" + radioType);
        if (show) {
            isEditingSticker = true;
            mViewBinding.titleEditLayout.rootLayout.setY(screenHeight);
            mViewBinding.titleEditLayout.rootLayout.setVisibility(View.VISIBLE);
            mViewBinding.toolLayout.rootLayout.setVisibility(View.INVISIBLE);
            startAnimSticker(mViewBinding.titleEditLayout.rootLayout.getY(), 0, null);
            // 显示弹出输入法
            popupEditSticker();
        } else {
            if (radioType == 8) {
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickTiktok_clickDone");     // - 预览页 - 当前选中TikTok标签点击done
            } else if (radioType == 9) {
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickChallenge_clickDone"); // - 预览页 - 当前选中Challenge标签点击done
            }
            // 恢复主界面操作
            mViewBinding.frameTouchView.setClickable(true);
            isReSetStickerCheck = true;
            manager.hideSoftInputFromWindow(mViewBinding.titleEditLayout.inputEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            mViewBinding.toolLayout.rootLayout.setVisibility(View.VISIBLE);
            startAnimSticker(0, screenHeight, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mViewBinding.titleEditLayout.rootLayout.setVisibility(View.GONE);
                    isReSetStickerCheck = false;
                    isEditingSticker = false;
                }
            });
            if (radioType == 8) {
                AnimationUtils.closeZoomView( tiktokZoomView, scaleTikTok, rotationTikTok,
                            translationXTikTok, translationYTikTok, 300);
                if (coordinateTiktok != null) {
                    coordinateTiktok.setTiktokStr(mViewBinding.titleEditLayout.inputEdit.getText().toString());
                }
            } else if (radioType == 9) {
                AnimationUtils.closeZoomView(challengeZoomView, scaleChallenge, rotationChallenge,
                                translationXChallenge, translationYChallenge, 300);
                if (coordinateChallenge != null) {
                    coordinateChallenge.setChallengeStr(mViewBinding.titleEditLayout.inputEdit.getText().toString());
                }
            }
        }
    }

    /**
     * Same slide as changeStickerTextState, but for the text editor with radioType 0 and no
     * sticker to restore. The layout's alpha is set to 1 on open and 0 at the start of closing.
     */
    private void changeTextState(boolean show) {
        if (show) {
            isEditingSticker = true;
            radioType = 0;
            mViewBinding.textEditLayout.rootLayout.setAlpha(1.0f);
            mViewBinding.textEditLayout.rootLayout.setY(screenHeight);
            mViewBinding.textEditLayout.rootLayout.setVisibility(View.VISIBLE);
            mViewBinding.toolLayout.rootLayout.setVisibility(View.INVISIBLE);
            startAnimAa(mViewBinding.textEditLayout.rootLayout.getY(), 0, null);
            // 显示弹出输入法
            popupEditText();
        } else {
            isReSetAaCheck = true;
            mViewBinding.textEditLayout.rootLayout.setAlpha(0.0f);
            mViewBinding.toolLayout.rootLayout.setVisibility(View.VISIBLE);
            manager.hideSoftInputFromWindow(mViewBinding.textEditLayout.editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            startAnimAa(0, screenHeight, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mViewBinding.textEditLayout.rootLayout.setVisibility(View.GONE);
                    isReSetAaCheck = false;
                    isEditingSticker = false;
                }
            });
        }
    }


    /**
     * Hides the doodle panel while a line is being drawn and shows it again when the finger lifts,
     * through the tuyaView touch listener set in initView.
     */
    private void changeTuYaMode(boolean isShow) {
        if (isShow) {
            mViewBinding.tuyaLayout.clRoot.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.tuyaLayout.clRoot.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Refreshes the preview for the given text. Style 3 renders tvTag at once, while the curved
     * styles wait for drawTag's measure callback before cropping its previewBitmap, since the size
     * is only known then. Both branches record the text in tempDrawStr, which becomes the
     * sticker's body_tag.
     */
    private void createPreviewBitmap(String text) {
        if (checkTxtStyle == 3) {
            mViewBinding.tvTag.setText(text);
            tempDrawStr = text;
            createTagTvBitmap();
        } else {
            mViewBinding.textEditLayout.drawTag.setText(text, checkTxtStyle);
            tempDrawStr = text;
            mViewBinding.textEditLayout.drawTag.setOnMeasureSuccess(() -> updateDrawTagPreview());
        }
    }

    /**
     * Lays tvTag out at its unconstrained size and copies its drawing cache. The copy is made
     * before destroyDrawingCache so the returned bitmap outlives the cache, and the preview image
     * is set in a posted runnable.
     */
    private Bitmap createTagTvBitmap() {
        mViewBinding.tvTag.setDrawingCacheEnabled(true);
        mViewBinding.tvTag.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        mViewBinding.tvTag.layout(0, 0, mViewBinding.tvTag.getMeasuredWidth(),
                mViewBinding.tvTag.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(mViewBinding.tvTag.getDrawingCache());

        mViewBinding.textEditLayout.previewImage.post(new Runnable() {
            @Override
            public void run() {
                mViewBinding.textEditLayout.previewImage.setImageBitmap(bitmap);
            }
        });
        mViewBinding.tvTag.destroyDrawingCache();
        return bitmap;
    }

    /**
     * Returns the top-left bmpWidth x bmpHeight region of the bitmap; Bitmap.createBitmap throws
     * IllegalArgumentException when that size is zero or larger than the source.
     */
    private Bitmap cropBitmap(Bitmap bitmap,int bmpWidth, int bmpHeight) {
        int w = bitmap.getWidth(); // 得到图片的宽，高
        int h = bitmap.getHeight();
        return Bitmap.createBitmap(bitmap, 0, 0, bmpWidth, bmpHeight, null, false);
    }



    /**
     * Animates the re-edited text sticker back to the transform saved at double tap. It must run
     * before generatePath's delayed reset clears those fields and doubleZoomView.
     */
    private void closeDoubleZoomView() {
        FLog.d("zoomtrace","0-0--0-0-qatTranslationX="+qatTranslationX+" qatTranslationY="+qatTranslationY);
        AnimationUtils.closeZoomView1(doubleZoomView, qatScale, qatRotation, qatTranslationX, qatTranslationY, 400);
    }


    /**
     * Renders frameAll to an image at the video's pixel size, overlays it on videoPath with
     * FrogVideoEditor, saves the first frame of the result as a jpg and uploads that file with
     * Amplify Storage.
     */
    private void newUploadImage(String videoPath) throws FileNotFoundException {
        // A direct friend send waited in send_to for this upload; it goes on once the
        // upload has answered, or the cover failed (then without the image URL).
        Runnable send = () -> {
            // The check is made again when the runnable runs: doodle lines or text stickers send
            // the video through mergeImage, otherwise it is uploaded as it is.
            if (mViewBinding.tuyaView.getPathSum() != 0 || mViewBinding.frameTouchView.getChildCount() != 0) {
                try {
                    mergeImage(videoPath);
                } catch (IOException e) {
                    e.printStackTrace();
                    mViewBinding.llGenerateVideo.setVisibility(View.GONE);
                    mViewBinding.generateLoading.setVisibility(View.GONE);
                    mViewBinding.generateLoading.cancelAnimation();
                    mViewBinding.generateLoading.setProgress(0);
                    ToastUtil.showCustomToastError(getContext(),getContext().getResources().getString(R.string.text_ffmpeg_error));
                }
            } else {
                upLoadVideo(videoPath);
            }
        };
        // The image is requested at finalVideoWidth x finalVideoHeight, the same size as the video
        // it is laid over.
        String allImagePath = FrogVideoEditor.getInstance().generateFromViewToImagePath(this, mViewBinding.frameAll, finalVideoWidth, finalVideoHeight);
        GALogger.d("MyAmplifyApp", "allImagePath=" + allImagePath);
        List<String> executeAllImage = FrogVideoEditor.getInstance().overlayImageVideoPath(videoPath, allImagePath);

        FrogVideoEditor.getInstance().executeWithArgumentsAsync(executeAllImage,new MyFFmpegCallBack(){

            @Override
            public void logApply(com.arthenica.ffmpegkit.Log log) {

            }

            @Override
            public void statisticsApply(final Statistics newStatistics) {
            }

            // The failed output is deleted and an error toast is posted. Only a direct send still
            // continues, and it goes on without the image URL.
            @Override
            public void completeApplyFail(final String path) {

                LanSongFileUtil.deleteFile(path);
                mViewBinding.llGenerateVideo.post(() -> {
                    ToastUtil.showCustomToastError(getContext(),getContext().getResources().getString(R.string.text_ffmpeg_error));
                });
                if (isWyd) {
                    mViewBinding.getRoot().post(send);
                }
            }

            @Override
            public void completeApplySuccess(final String path, int w, int h) {
                // The jpg is written beside the output, with ".mp4" replaced by ".jpg" in the
                // path.
                String jpgPath = path.replace(".mp4", ".jpg");
                // save the first frame of the merged video as a jpg next to it
                BitmapUtil.saveJpeg(BitmapUtil.extractFirstFrame(path),jpgPath);
                Log.e("gwl",jpgPath);

                try {
                    exampleFile = new File(jpgPath);



                } catch (Exception e) {
                    GALogger.d("MyAmplifyApp","Upload failed"+e);
                }
                // The upload runs asynchronously. tempAllImgUrl keeps its earlier value until this
                // succeeds, and a failure only logs before a direct friend send goes on.
                Amplify.Storage.uploadFile(
                        "frog/android/img/"+exampleFile.getName(),
                        exampleFile,
                        result -> {
                            GALogger.d("MyAmplifyApp","Successfully uploaded: " + result.getKey());

                            // The stored key adds the public/ prefix to the key that was uploaded.
                            tempAllImgUrl = "public/frog/android/img/"+exampleFile.getName();
                            if (isWyd) {
                                mViewBinding.getRoot().post(send);
                            }
                        },
                        error -> {
                            GALogger.e("MyAmplifyApp","Upload failed"+ error);
                            if (isWyd) {
                                mViewBinding.getRoot().post(send);
                            }
                        }
                );
            }
        });
    }




    /**
     * Shows the progress overlay, renders frameImg to an image at the video's size and overlays it
     * on videoPath. Progress, failure and success are all posted to views, so the UI changes run
     * on the main thread, and success hands the merged file to upLoadVideo.
     */
    private void mergeImage(String videoPath) throws IOException {
        mViewBinding.llGenerateVideo.setVisibility(View.VISIBLE);
        mViewBinding.generateLoading.setVisibility(View.VISIBLE);
        mViewBinding.generateLoading.setProgress(0);
        mViewBinding.tvGenerateProgress.setText("");
        mViewBinding.generateLoading.playAnimation();

        String imagePath = FrogVideoEditor.getInstance().generateFromViewToImagePath(this,mViewBinding.frameImg,finalVideoWidth, finalVideoHeight);
        List<String> cmd= FrogVideoEditor.getInstance().overlayImageVideoPath(videoPath,imagePath);
        FrogVideoEditor.getInstance().executeWithArgumentsAsync(cmd, new MyFFmpegCallBack() {
            @Override
            public void logApply(com.arthenica.ffmpegkit.Log log) {

            }

            @Override
            public void statisticsApply(final Statistics newStatistics) {
                mViewBinding.tvGenerateProgress.post(() -> {
                    // Progress tops out at 98: with getTime() 5000 and mDuration "10000", 5000 *
                    // 98 / 10000 = 49, shown as 49%.
                    int completeStatic=newStatistics.getTime();
                    if (completeStatic>0){
                        BigDecimal completeDecimal=new BigDecimal(completeStatic);
                        BigDecimal wholeDecimal=new BigDecimal(mDuration);

                        BigDecimal percentageDecimal = completeDecimal.multiply(new BigDecimal(98)).divide(wholeDecimal,0, BigDecimal.ROUND_HALF_UP);
                        String completePercentage=percentageDecimal.toString();
                        FLog.e("drawPath", "completePercentage="+completePercentage);

                        mViewBinding.tvGenerateProgress.setText(completePercentage+"%");
                    }

                });
            }

            @Override
            public void completeApplyFail(final String path) {
                // The partial output is deleted and the overlay removed; nothing is uploaded after
                // a failure.
                LanSongFileUtil.deleteFile(path);
                mViewBinding.llGenerateVideo.post(() -> {
                    mViewBinding.llGenerateVideo.setVisibility(View.GONE);
                    mViewBinding.generateLoading.setVisibility(View.GONE);
                    mViewBinding.generateLoading.cancelAnimation();
                    mViewBinding.generateLoading.setProgress(0);

                    ToastUtil.showCustomToastError(getContext(),getContext().getResources().getString(R.string.text_ffmpeg_error));
                });
            }

            @Override
            public void completeApplySuccess(final String path, int w, int h) {
                mViewBinding.llGenerateVideo.post(() -> {
                    mViewBinding.llGenerateVideo.setVisibility(View.GONE);
                    mViewBinding.generateLoading.setVisibility(View.GONE);
                    mViewBinding.generateLoading.cancelAnimation();
                    mViewBinding.generateLoading.setProgress(0);
                });

                // The merged file, not sourceVideoPath, is what upLoadVideo sends.
                mViewBinding.getRoot().post(() -> {
                    upLoadVideo(path);
                });
            }
        });
    }

    /**
     * Hides the keyboard from the focused view unless the window's soft input mode equals
     * SOFT_INPUT_STATE_HIDDEN; with no focused view nothing happens.
     */
    private void hideKeyboard() {
        if (getWindow().getAttributes().softInputMode
                != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                manager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Leaves doodle mode: hides the panel, gives every sticker draw mode back, closes the text
     * editor and stops tuyaView from drawing. changeTextState(false) also shows the tool layout
     * again.
     */
    private void initTuYaStatus() {
        mViewBinding.tuyaLayout.clRoot.setVisibility(View.GONE);
        setFrameUnTouch(true);
        changeTextState(false);
        mViewBinding.tuyaView.setDrawMode(false);
    }

    private void onHashTagClick() {
        addHashTagToWindow();

    }

    private void onHashTagSelected() {
        addHashTagToWindow();
    }

    private void onQAClick() {
        addQAToWindow();
    }

    /**
     * Switches the doodle canvas only between VISIBLE and INVISIBLE; a canvas that is GONE is left
     * as it is.
     */
    private  void isShowTuYa(boolean isShow){
        if (isShow){
            if (mViewBinding.tuyaView.getVisibility()== View.INVISIBLE){
                mViewBinding.tuyaView.setVisibility(View.VISIBLE);
            }
        }else{
            if (mViewBinding.tuyaView.getVisibility()== View.VISIBLE){
                mViewBinding.tuyaView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Crops drawTag's previewBitmap to drawTag's measured size. For styles other than 0, a
     * measured side of 0 falls back to the screen size, so an unmeasured height crops screenHeight
     * rows.
     */
    private void updateDrawTagPreview() {
        FLog.e("drawPath", "drawTag.getWidth()="+mViewBinding.textEditLayout.drawTag.getMeasuredWidth()+" drawTag.getHeight()="+mViewBinding.textEditLayout.drawTag.getMeasuredHeight());
        Bitmap bitmap;
        if (checkTxtStyle ==0){
            bitmap = cropBitmap(mViewBinding.textEditLayout.drawTag.previewBitmap,mViewBinding.textEditLayout.drawTag.getMeasuredWidth(),
                    mViewBinding.textEditLayout.drawTag.getMeasuredHeight());
        }else{
            bitmap = cropBitmap(mViewBinding.textEditLayout.drawTag.previewBitmap,mViewBinding.textEditLayout.drawTag.getMeasuredWidth()==0
                            ?screenWidth:mViewBinding.textEditLayout.drawTag.getMeasuredWidth()
                    ,mViewBinding.textEditLayout.drawTag.getMeasuredHeight()==0?
                            screenHeight:mViewBinding.textEditLayout.drawTag.getMeasuredHeight());
        }
        mViewBinding.textEditLayout.previewImage.setImageBitmap(bitmap);
    }

    private void renderTextView(List<UserModel> data,int index) {
        if (index>=data.size()){
            return;
        }
        UserModel userModel=data.get(index);
        mViewBinding.tvMentionName.setText("@"+userModel.getName());
        ViewTreeObserver vto = mViewBinding.tvMentionName.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        FLog.d("sdfsdfj", "onGlobalLayout");
                        addMentionToWindow(userModel.getFriendUserId(),userModel.getName());
                        renderTextView(data,index+1);
                        mViewBinding.tvMentionName.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }


    /**
     * Removes the first entry whose index equals currentTime and reports whether one was found.
     */
    private boolean deleteMentionData(long currentTime) {
        for(Iterator<StickerBean> it = coordinateUserMentionList.iterator(); it.hasNext();){
            if (currentTime == it.next().getIndex()) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    /**
     * Finds the entry with the same index and user id and copies the new position, size, rotation,
     * name, video size and scale string into it. Entries without a user id are skipped, and false
     * means nothing matched.
     */
    private boolean editMentionDada(StickerBean originStickerBean) {
        for (StickerBean sticker:coordinateUserMentionList){
            if (!TextUtils.isEmpty(sticker.getUserId())){
                if (originStickerBean.getIndex() == sticker.getIndex() && sticker.getUserId().equals(originStickerBean.getUserId())) {
                    sticker.seteName(originStickerBean.geteName());
                    sticker.setCenterX(originStickerBean.getCenterX());
                    sticker.setVideoHeight(originStickerBean.getVideoHeight());
                    sticker.setHeight(originStickerBean.getHeight());
                    sticker.setCenterY(originStickerBean.getCenterY());
                    sticker.setRadians(originStickerBean.getRadians());
                    sticker.setVideoWidth(originStickerBean.getVideoWidth());
                    sticker.setWidth(originStickerBean.getWidth());
                    sticker.setStickerScale(originStickerBean.getStickerScale());
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Finishes a text edit; the done, close and preview buttons, the back key in the text input
     * and a closing keyboard all call it.
     */
    private void generatePath() {

        mViewBinding.textEditLayout.inputLayout.setAlpha(0F);
        AnimationUtils.resetMask(mViewBinding.textEditLayout.maskView, 1, null);

        setFrameUnTouch(true);
        // The editor is closed when it is visible; when it is not visible, this call opens it
        // instead.
        changeTextState(mViewBinding.textEditLayout.rootLayout.getVisibility() != View.VISIBLE);

        // Empty text adds or changes no sticker.
        if (mViewBinding.textEditLayout.editText.getText().length() > 0) {
            // isDouble means a double-tapped sticker is being edited: its frame, tags and bitmap
            // are rebuilt in place from the current text and style, and it animates back.
            if (isDouble) {
                FrameLayout.LayoutParams layoutParams;
                if (checkTxtStyle != 3) {
                    layoutParams = new FrameLayout.LayoutParams(checkTxtStyle == 2 ? mViewBinding.textEditLayout.drawTag.semiWidth
                            : mViewBinding.textEditLayout.drawTag.getWidth(), checkTxtStyle
                            ==2?mViewBinding.textEditLayout.drawTag.semiWidth
                            : mViewBinding.textEditLayout.drawTag.getHeight());
                }else {
                    layoutParams = new FrameLayout.LayoutParams(mViewBinding.tvTag.getWidth(), mViewBinding.tvTag.getHeight());
                }
                layoutParams.gravity = Gravity.CENTER;
                doubleZoomView.setLayoutParams(layoutParams);
                doubleZoomView.setTag(R.id.body_tag, tempDrawStr);
                doubleZoomView.setTag(R.id.body_tag1, "txtTag");
                doubleZoomView.setTag(R.id.body_tag2, checkTxtStyle);
                Bitmap viewBitmap;

                // Pivots are set from drawTag first and then set again per style, so style 3 ends
                // with tvTag's centre as pivot.
                doubleZoomView.setPivotX(mViewBinding.textEditLayout.drawTag.getWidth() / 2);
                doubleZoomView.setPivotY(mViewBinding.textEditLayout.drawTag.getHeight() / 2);
                if (checkTxtStyle != 3) {
                    doubleZoomView.setPivotX(mViewBinding.textEditLayout.drawTag.getWidth() / 2);
                    doubleZoomView.setPivotY(mViewBinding.textEditLayout.drawTag.getHeight() / 2);
                    viewBitmap = Bitmap.createBitmap(mViewBinding.textEditLayout.drawTag.getWidth(), mViewBinding.textEditLayout.drawTag.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    FLog.e("drawPatNew", "drawTag.getWidth()="+mViewBinding.textEditLayout.drawTag.getWidth()+" drawTag.getHeight()="+mViewBinding.textEditLayout.drawTag.getHeight());
                    mViewBinding.textEditLayout.drawTag.draw(new Canvas(viewBitmap));
                }else {
                    doubleZoomView.setPivotX(mViewBinding.tvTag.getWidth() / 2);
                    doubleZoomView.setPivotY(mViewBinding.tvTag.getHeight() / 2);
                    viewBitmap = createTagTvBitmap();
                }

                doubleTouchView.setBackground(new BitmapDrawable(viewBitmap));
                if (viewBitmap.getWidth()>screenWidth&&checkTxtStyle==1){
                    float scale=(float)screenWidth/viewBitmap.getWidth();
                    doubleTouchView.setScaleX(scale);
                    doubleTouchView.setScaleY(scale);
                }




                mViewBinding.rootRelative.post(() -> closeDoubleZoomView());
            }else {
                addTextToWindow();
            }
        }

        // The reset waits 500 ms, longer than the 400 ms close animation, so closeDoubleZoomView,
        // posted above, still reads the saved transform and doubleZoomView.
        mViewBinding.rootRelative.postDelayed(new Runnable() {
            @Override
            public void run() {
                FLog.d("zoomtrace", "1-1--1-1-qatTranslationX=" + qatTranslationX + " qatTranslationY=" + qatTranslationY);
                isDouble = false;
                doubleZoomView = null;
                doubleTouchView = null;
                qatTranslationX = 0;
                qatTranslationY = 0;
                qatScale = 1F;
                qatRotation = 0F;
            }
        }, 500);

    }


    /**
     * Opens a fresh hashtag sheet and requests the first page of tags with no search text; this
     * activity receives the pick through checkTagToWindow.
     */
    private void openTagLayout(){
        TrackEventUtil.getInstance().trackScreensByFirebase("HashtagSelectList_VideoEdit",getClass().getSimpleName());
        hashTagBottomSheetDialog=new HashTagBottomSheetDialog();
        hashTagBottomSheetDialog.show(getSupportFragmentManager(),"HashTagBottomSheetDialog");
        hashTagBottomSheetDialog.setHashTagCheckCallBack(SendVideoActivity.this);
        hashTagPresenter.getTagTypeSelectList(null,false);
    }

    /**
     * Picks a placeholder for "coordinateTiktok" or "coordinateChallenge", each list with its own
     * lazily created RandomGenerator; any other name returns an empty string.
     */
    private String getRandomTxt(String typeName){
        if ("coordinateTiktok".equals(typeName)){
            if (randomTiktokTip == null) {
                randomTiktokTip = new RandomGenerator();
            }
            int index = randomTiktokTip.getRandom(randomTiktokTxt.length);
            return randomTiktokTxt[index];
        }else if ("coordinateChallenge".equals(typeName)){
            if (randomChallengeTip == null) {
                randomChallengeTip = new RandomGenerator();
            }
            int index = randomChallengeTip.getRandom(randomChallengeTxt.length);
            return randomChallengeTxt[index];
        }
        return "";
    }



    /**
     * Resizes the view to a changeWH square through its layout params, which must be
     * RelativeLayout.LayoutParams, and returns its drawing cache for use as the slider thumb.
     */
    private Bitmap getViewBitmap(View view, int changeWH) {


        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();

        relativeLayoutParams.width = changeWH;
        relativeLayoutParams.height  =changeWH;
        view.setLayoutParams(relativeLayoutParams);
        view.buildDrawingCache();
        Bitmap bitmap  = view.getDrawingCache();
        FLog.e("drawPath", "changeWH="+changeWH+" indexProgress="+indexProgress+" view.getWidth()="+view.getWidth());
        return bitmap;
    }

    /**
     * Collects the placements of the opaque stickers in frameTouchStickers, in child order, and
     * serialises them with GsonUtils. Text stickers in frameTouchView are not included, and with
     * no stickers the result is an empty JSON array.
     */
    private String getParamsJson() {
        ArrayList<Object> retList=new ArrayList<>();
        for (int i = 0; i < mViewBinding.frameTouchStickers.getChildCount(); i++) {
            setFrameParams(retList,mViewBinding.frameTouchStickers.getChildAt(i));
        }
        return GsonUtils.toJson(retList);
    }

    /*
     * 发送一个视频
     */
    private void setFrameParams(ArrayList<Object> frameParamsList, View view) {
        // Tags are compared with ==. That matches because setTag was given the same string
        // literals, which Java interns; a tag built at run time would not match. A child whose tag
        // matches none of these adds nothing.
        Object tag = view.getTag(R.id.body_tag1);
        ZoomView zoomView = (ZoomView) view;
        if (tag == "qaTag") {
            if (coordinateQA != null && !zoomView.isTransparent()) {
                frameParamsList.add(coordinateQA);
            }
        } else if (tag == "locationTag") {
            if (coordinateLocation != null && !zoomView.isTransparent())
                frameParamsList.add(coordinateLocation);

        } else if (tag == "impressTag") {
            if (coordinateImpression != null && !zoomView.isTransparent())
                frameParamsList.add(coordinateImpression);

        } else if (tag == "hashTag") {
            if (coordinateTag != null && !zoomView.isTransparent())
                frameParamsList.add(coordinateTag);

        } else if (tag == "messageTag") {
            if (coordinateMessageMe != null && !zoomView.isTransparent()) {
                frameParamsList.add(coordinateMessageMe);
            }
        } else if (tag == "tiktokTag") {
            if (coordinateTiktok != null && !zoomView.isTransparent()) {
                frameParamsList.add(coordinateTiktok);
            }
        } else if (tag == "challengeTag") {
            if (coordinateChallenge != null && !zoomView.isTransparent()) {
                frameParamsList.add(coordinateChallenge);
            }
        } else if (tag == "mentionTag") {
            // A mention child adds every list entry that carries its index.
            if (coordinateUserMentionList != null && !zoomView.isTransparent()) {
                long index = zoomView.getIndex();
                for (StickerBean stickerBean : coordinateUserMentionList) {
                    if (index == stickerBean.getIndex()) {
                        frameParamsList.add(stickerBean);
                    }
                }
            }
        }
    }


    /**
     * Sets draw mode on every child of both frames, all of which must be ZoomViews: true after a
     * release or a finished edit, false while the text or doodle editor takes the screen.
     */
    private void setFrameUnTouch(boolean isShow) {
        final FrameLayout frameTouchView = mViewBinding.frameTouchView;
        final FrameLayout frameTouchStickers = mViewBinding.frameTouchStickers;
        for (int i = 0; i < frameTouchView.getChildCount(); i++) {
            ZoomView childAt = (ZoomView) frameTouchView.getChildAt(i);
            childAt.setDrawMode(isShow);
        }

        for (int i = 0; i < frameTouchStickers.getChildCount(); i++) {
            ZoomView childAt = (ZoomView) frameTouchStickers.getChildAt(i);
            String tag = (String) childAt.getTag(R.id.body_tag1);
            childAt.setDrawMode(isShow);
        }
    }

    /**
     * 设置画笔的粗细值
     */
    private void setThumbDrawable(SeekBar seekBar, int progress) {
        // Maps progress linearly onto the thumb diameter and the brush size. At density 1 with
        // progress 15, the thumb is (24 - 16) * 0.15 + 16 = 17.2, cast to 17 px, and the brush is
        // (70 - 5) * 0.15 + 5 = 14.75, cast to 14.
        int max = maxPaintSize;
        int min = minPaintSize;
        int maxWH = this.maxWH;
        int minWH = this.minWH;
        int width = (int) ((maxWH - minWH) * 0.01f * progress + minWH);
        Bitmap bp = getViewBitmap(mViewBinding.viewThumb, width);
        seekBar.setThumb(new BitmapDrawable(getResources(), bp));
        seekBar.setThumbOffset(0);
        int newPaintSize = (int) ((max - min) * 0.01f * progress + min);
        mViewBinding.tuyaView.setNewPaintSize(newPaintSize);
    }

    /**
     * Only text stickers in frameTouchView are affected. The touched one gets draw mode, and when
     * the touched view is a sticker from frameTouchStickers, every text sticker loses it.
     */
    private void setTouchViewModel(ZoomView zoomView) {
        FrameLayout frameTouchView = mViewBinding.frameTouchView;
        for (int i = 0; i < frameTouchView.getChildCount(); i++) {
            ZoomView childAt = (ZoomView) frameTouchView.getChildAt(i);
            if (zoomView == childAt) {
                childAt.setDrawMode(true);
            } else {
                childAt.setDrawMode(false);
            }
        }
    }

    /**
     * Returns true and shows the discard dialog when any edit exists: doodle lines, text stickers,
     * mentions or any sticker flag. Its cancel button runs onExitClick and its save handler is
     * empty. false tells the caller it may close at once.
     */
    private boolean showTipDialog() {
        MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickExit");
        boolean tuyaHaveData = (mViewBinding.tuyaView.getPathSum() != 0);
        boolean frameTouchHaveView = (mViewBinding.frameTouchView.getChildCount() != 0);
        boolean frameMentionHaveView = (coordinateUserMentionList.size() != 0);
        if (tuyaHaveData || frameTouchHaveView || isQA
                || isHashTag || frameMentionHaveView || isLocation
                || isImpression || isMessageMe || isTikTok || isChallenge) {
            new CustomNoStoryDialog(this, 16)
                    .saveItemClickLinsener((dialog, v) -> {
                    })
                    .cancelClickListener((dialog, v) -> onExitClick(dialog, v))
                    .show();
            return true;
        }
        return false;
    }


    /**
     * Shows each alignment guide while the sticker sits on it and buzzes once when it first
     * arrives. Passing false hides all six guides and resets their flags, which is how releases
     * and the delete area clear them.
     */
    private void showZoomViewTip(ZoomView zoomView, boolean isCheckHorizontalCenter) {
        if (zoomView.isTopLimit() && isCheckHorizontalCenter) {
            if (!isDoTop) {
                vibrator.vibrate(5);
                isDoTop = true;
            }
            mViewBinding.previewTipLayout.topDivider.setVisibility(View.VISIBLE);
        } else {
            isDoTop = false;
            mViewBinding.previewTipLayout.topDivider.setVisibility(View.INVISIBLE);
        }

        if (zoomView.isBottomLimit() && isCheckHorizontalCenter) {
            if (!isDoBottom) {
                vibrator.vibrate(5);
                isDoBottom = true;
            }
            mViewBinding.previewTipLayout.bottomDivider.setVisibility(View.VISIBLE);
        } else {
            isDoBottom = false;
            mViewBinding.previewTipLayout.bottomDivider.setVisibility(View.INVISIBLE);
        }

        if (zoomView.isStartLimit() && isCheckHorizontalCenter) {
            if (!isDoStart) {
                vibrator.vibrate(5);
                isDoStart = true;
            }
            mViewBinding.previewTipLayout.leftDivider.setVisibility(View.VISIBLE);
        } else {
            isDoStart = false;
            mViewBinding.previewTipLayout.leftDivider.setVisibility(View.INVISIBLE);
        }

        if (zoomView.isEndLimit() && isCheckHorizontalCenter) {
            if (!isDoEnd) {
                vibrator.vibrate(5);
                isDoEnd = true;
            }
            mViewBinding.previewTipLayout.rightDivider.setVisibility(View.VISIBLE);
        } else {
            isDoEnd = false;
            mViewBinding.previewTipLayout.rightDivider.setVisibility(View.INVISIBLE);
        }

        if (zoomView.isVerticalCenterLimit() && isCheckHorizontalCenter) {
            if (!isDoVC) {
                vibrator.vibrate(5);
                isDoVC = true;
            }
            mViewBinding.previewTipLayout.centerVertical.setVisibility(View.VISIBLE);
        } else {
            isDoVC = false;
            mViewBinding.previewTipLayout.centerVertical.setVisibility(View.INVISIBLE);
        }

        if (zoomView.isHorizontalCenterLimit() && isCheckHorizontalCenter) {
            if (!isDoHC) {
                vibrator.vibrate(5);
                isDoHC = true;
            }
            mViewBinding.previewTipLayout.centerHorizontal.setVisibility(View.VISIBLE);
        } else {
            isDoHC = false;
            mViewBinding.previewTipLayout.centerHorizontal.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Aa 面板动画开始
     */
    private void startAnimAa(float start, float end, AnimatorListenerAdapter animatorListenerAdapter) {
        // Slides textEditLayout from start to end over 200 ms. After an opening slide (start not
        // 0) the close and confirm buttons fade in; the caller's listener, if given, is added
        // after the built-in one.
        ValueAnimator animator =
                ValueAnimator.ofFloat(start, end)
                        .setDuration(200);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (start != 0f) {
                    mViewBinding.rootRelative.post(() -> {
                        AnimationUtils.showMask(mViewBinding.textEditLayout.closeButton, 200, null);
                        AnimationUtils.showMask(mViewBinding.textEditLayout.confirmButton, 200, null);
                    });
                }
            }
        });
        animator.addUpdateListener(animation -> {
            onFAnimatorUpdate(animation);
        });
        if (animatorListenerAdapter != null) {
            animator.addListener(animatorListenerAdapter);
        }
        animator.start();
    }

    /**
     * 贴纸动画开始
     */
    private void startAnimSticker(float start, float end, AnimatorListenerAdapter animatorListenerAdapter) {
        // Same slide for titleEditLayout. After an opening slide it fades in the toolbar, divider
        // and input box and gives draw mode back to the tiktok and challenge stickers.
        ValueAnimator animator =
                ValueAnimator.ofFloat(start, end)
                        .setDuration(200);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (start != 0f) {
                    mViewBinding.rootRelative.post(() -> {
                        AnimationUtils.showMask(mViewBinding.titleEditLayout.toolbarLayout, 200, null);
                        AnimationUtils.showMask(mViewBinding.titleEditLayout.divider, 200, null);
                        AnimationUtils.showMask(mViewBinding.titleEditLayout.editContainer, 200, null);
                        if (tiktokZoomView != null) {
                            tiktokZoomView.setDrawMode(true);
                        }
                        if (challengeZoomView != null) {
                            challengeZoomView.setDrawMode(true);
                        }
                    });
                }
            }

        });
        animator.addUpdateListener(animation -> {
            onHAnimatorUpdate(animation);
        });
        if (animatorListenerAdapter != null) {
            animator.addListener(animatorListenerAdapter);
        }
        animator.start();
    }

    /**
     * Starts the activity from the given intent; the caller sets the target and the extras that
     * initData reads.
     */
    public static void startThis(Intent intent, Activity activity) {
        activity.startActivity(intent);
    }

    /**
     * 调整布局
     *
     * @param keyboardOffset 显示出来键盘的高度
     */
    private void applyKeyboardOffset(int keyboardOffset) {
        // Receives the keyboard height from KeyboardUtils. In text mode (radioType 0), a height of
        // 0 means the keyboard closed, and the edit is finished.
        if (keyboardOffset == 0 && radioType == 0) {
            generatePath();
        }

        // Lifts the text input 8 dp above the keyboard. In the second branch BarUtils.getNavBarHeight() is added on
        // top.
        if (keyboardOffset > 0 && radioType == 0) {
            ConstraintLayout.LayoutParams layoutParams =
                    (ConstraintLayout.LayoutParams) mViewBinding.textEditLayout.inputLayout.getLayoutParams();
            if (BarUtils.isNavBarVisible(this)) {
                layoutParams.bottomMargin = keyboardOffset + SizeUtils.dp2px(8.0F);
            } else {
                layoutParams.bottomMargin = BarUtils.getNavBarHeight() + keyboardOffset + SizeUtils.dp2px(8.0F);
            }
            mViewBinding.textEditLayout.inputLayout.setLayoutParams(layoutParams);
        } else if (keyboardOffset > 0 && radioType == 4) {
            if (mentionBottomSheetDialog != null) {
                mentionBottomSheetDialog.openAllPageDraw();
            }
        } else if (keyboardOffset > 0 && radioType == 5) {
            if (locationBottomSheetDialog != null) {
                locationBottomSheetDialog.openAllPageDraw();
            }
        }
    }

    /**
     * Returns whether the doodle panel is visible, hiding the tools, close and send buttons when
     * it is and showing them when it is not. Callers treat true as the cue to leave doodle mode.
     */
    private boolean tuYaModelStatus() {
        if (mViewBinding.tuyaLayout.clRoot.getVisibility() == View.VISIBLE) {
            FLog.e("sdfjfsdasadf1", Integer.valueOf(mViewBinding.tuyaLayout.clRoot.getVisibility()));
            mViewBinding.toolLayout.rootLayout.setVisibility(View.INVISIBLE);
            mViewBinding.btnClose.setVisibility(View.INVISIBLE);
            mViewBinding.sendTo.setVisibility(View.INVISIBLE);
            return true;
        }
        FLog.e("sdfjfsdasadf2", Integer.valueOf(mViewBinding.tuyaLayout.clRoot.getVisibility()));
        mViewBinding.toolLayout.rootLayout.setVisibility(View.VISIBLE);
        mViewBinding.btnClose.setVisibility(View.VISIBLE);
        mViewBinding.sendTo.setVisibility(View.VISIBLE);
        return false;
    }

    /*
     * Preview and send screen for a recorded video. It serves as the view for the send-start, hashtag
     * and mention contracts, and as the click, touch and back-key listener.
     */
    //上传视频，按渠道、声音和发送对象分别处理
    private void upLoadVideo(String videoPath) {
        // Remembers the file being sent and makes its thumbnail; a thumbnail failure only prints
        // and leaves mCoverImagePath as it was.
        mVideoPath = videoPath;
        try {
            mCoverImagePath = TXFileUtils.getInstance().getVideoThumb(mVideoPath, mContext);
        } catch (IOException e) {
            e.printStackTrace();
        }

        EventBus.getDefault().post(new ResultWrapper<>(2256));

        mViewBinding.videoView.pause();
        // mJsonData is the cached description of this send. Each branch fills it and stores it in
        // SharedPreferences before uploading, and the FFmpeg callbacks below capture it.
        Map<String, Object> mJsonData = new HashMap<>();
        mVideoModel = new VideoModel();
        mVideoModel.setUserId(AccountManager.getUserId(this));
        mVideoModel.setDurating(mDuration);

        mJsonData.put("userId", AccountManager.getUserId(this));
        mJsonData.put("durating", mDuration);

        // A non-empty channel selects a fixed destination. Only the group, setChannel and
        // fakeChatChannel names are handled; any other non-empty channel sends nothing here.
        if (!TextUtils.isEmpty(channel)) {
            if (channel.contains("groupInviteeChannel") || channel.contains("groupInvitee2Channel")) {//群成员添加视频群上传
                mViewBinding.llGenerateVideo.setVisibility(View.VISIBLE);
                mViewBinding.generateLoading.setVisibility(View.VISIBLE);
                mViewBinding.generateLoading.setProgress(0f);
                mViewBinding.tvGenerateProgress.setText("");
                mViewBinding.generateLoading.playAnimation();
                //圆形相机群成员，改变裁剪区域
                if (channel.contains("groupInvitee2Channel")) {
                    // Converts the top camera height from root-view pixels to video pixels, e.g.
                    // 300 * 1920 / 2400 = 240. Multiplying before dividing keeps integer
                    // precision, and a root height of 0 throws ArithmeticException. The field
                    // keeps root-view pixels; the local holds video pixels.
                    int cropTop = topCameraHeight * finalVideoHeight / mViewBinding.getRoot().getHeight();
                    // Crops a finalVideoWidth square starting cropTop video pixels below the top.
                    FrogVideoEditor.getInstance().executeWithArgumentsAsync(
                            FrogVideoEditor.getInstance().generateCropOneToOneVideoPath(videoPath, 0, cropTop, finalVideoWidth, finalVideoWidth), new MyFFmpegCallBack() {
                                @Override
                                public void completeApplyFail(String videoPath) {
                                    LanSongFileUtil.deleteFile(videoPath);
                                    mViewBinding.llGenerateVideo.post(() -> {
                                       onFfmpegFailed();
                                    });
                                }

                                @Override
                                public void completeApplySuccess(String videoPath, int width, int height) {
                                    mViewBinding.llGenerateVideo.post(() -> {
                                        resetProgressViews();
                                    });

                                    // The square crop gets its own cover image from its first
                                    // frame instead of mCoverImagePath.
                                    String imagePath = videoPath.replace(".mp4", ".jpg");
                                    BitmapUtil.saveJpeg(BitmapUtil.extractFirstFrame(videoPath), imagePath);

                                    // GroupPhotoEvent 1 carries the cover to listeners before the
                                    // upload starts; later 2 reports success with the returned ids
                                    // and 3 hands back jsonData on failure.
                                    EventBus.getDefault().post(new GroupPhotoEvent<>(1, imagePath));

                                    mJsonData.put("channel", channel);
                                    mJsonData.put("sendVideoType", "4");
                                    mJsonData.put("ids", null);
                                    mJsonData.put("mVideoId", "aliId");
                                    mJsonData.put("mVideoPath", videoPath);
                                    mJsonData.put("mCoverImagePath", imagePath);
                                    mJsonData.put("tagValue", tagValue);
                                    mJsonData.put("QAFlag", QAFlag);
                                    mJsonData.put("coordinateArrJson", getParamsJson());
                                    mJsonData.put("correlationType", "");
                                    mJsonData.put("correlationSubVideoOff", "");
                                    mJsonData.put("superVideoId", "");
                                    mJsonData.put("isFuture", isFuture ? "time" : "");
                                    mVideoModel.setVideoDes(SendVideoTypeModel.SendVideoDesType.and_group_video_upload_success.toString());
                                    mJsonData.put("videoDes", SendVideoTypeModel.SendVideoDesType.and_group_video_upload_success.toString());
                                    jsonData = GsonUtil.getInstance().objTojson(mJsonData);
                                    // The JSON is cached under VIDEO_LOCAL_CACHE plus the user id
                                    // before the screen changes and the upload starts.
                                    SharedPreferencesUtils.putString("VIDEO_LOCAL_CACHE" + AccountManager.getUserId(SendVideoActivity.this), jsonData);

                                    // finish() only schedules closing, so the upload below still
                                    // starts, and its callback runs after this screen has gone.
                                    Intent intent = new Intent();
                                    intent.setClass(SendVideoActivity.this, GroupMultiInviteeActivity.class);
                                    startActivity(intent);
                                    finish();

                                    sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.group_video, null);
                                    sendToPresenter.uploadFile(sendVideoTypeModel, mVideoModel, SendVideoActivity.this, "aliId", videoPath, imagePath, tagValue, (isFuture ? "time" : ""), QAFlag, "", "", "", getParamsJson(), new StatusCallback() {
                                        @Override
                                        public void finish(boolean isSuccess, String idempotenceId, String source, String userId, BaseStatusBean baseStatusBean) {
                                            if (isSuccess) {
                                                EventBus.getDefault().post(new GroupPhotoEvent<>(2, imagePath, userId, idempotenceId, imagePath));
                                                deleteVideo();
                                            } else {
                                                EventBus.getDefault().post(new GroupPhotoEvent<>(3, jsonData));
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void logApply(com.arthenica.ffmpegkit.Log log) {

                                }

                                @Override
                                public void statisticsApply(Statistics statistics) {
                                    mViewBinding.tvGenerateProgress.post(() -> {
                                        updateProgress(statistics);
                                    });
                                }

                                private void onFfmpegFailed() {
                                    mViewBinding.llGenerateVideo.setVisibility(View.GONE);
                                    mViewBinding.generateLoading.setVisibility(View.GONE);
                                    mViewBinding.generateLoading.cancelAnimation();
                                    mViewBinding.generateLoading.setProgress(0f);
                                    ToastUtil.showCustomToastError(getContext(), getContext().getResources().getString(R.string.text_ffmpeg_error));
                                }

                                private void resetProgressViews() {
                                    mViewBinding.llGenerateVideo.setVisibility(View.GONE);
                                    mViewBinding.generateLoading.setVisibility(View.GONE);
                                    mViewBinding.generateLoading.cancelAnimation();
                                    mViewBinding.generateLoading.setProgress(0f);
                                }

                                private void updateProgress(Statistics statistics) {
                                    int time = statistics.getTime();
                                    if (time > 0) {
                                        // Progress text is round(getTime() * 50 / mDuration) + 48,
                                        // rounding halves up. With getTime() = 5000 and mDuration
                                        // "10000" that is 25 + 48 = 73%. A getTime() equal to mDuration
                                        // gives 98%. mDuration must parse as a nonzero number, or
                                        // BigDecimal throws inside this posted runnable.
                                        BigDecimal completePercentage = new BigDecimal(time).multiply(new BigDecimal(50)).divide(new BigDecimal(mDuration), 0, BigDecimal.ROUND_HALF_UP);
                                        int progress = Integer.valueOf(completePercentage.toString());
                                        progress += 48;
                                        FLog.e("drawPath", "completePercentage=" + progress);
                                        mViewBinding.tvGenerateProgress.setText(progress + "%");
                                    }
                                }
                            });

                } else {
                    // Without the 2 suffix, the video is cropped using the root view's width and
                    // height.
                    FrogVideoEditor.getInstance().executeWithArgumentsAsync(
                            FrogVideoEditor.getInstance().generateCropVideoPath(videoPath, mViewBinding.getRoot().getWidth(), mViewBinding.getRoot().getHeight()), new MyFFmpegCallBack() {
                                @Override
                                public void completeApplyFail(String videoPath) {
                                    LanSongFileUtil.deleteFile(videoPath);
                                    mViewBinding.llGenerateVideo.post(() -> {
                                        onFfmpegFailed();
                                    });
                                }

                                @Override
                                public void completeApplySuccess(String videoPath, int width, int height) {
                                    mViewBinding.llGenerateVideo.post(() -> {
                                        resetProgressViews();
                                    });

                                    EventBus.getDefault().post(new GroupPhotoEvent<>(1, mCoverImagePath));

                                    mJsonData.put("channel", channel);
                                    mJsonData.put("sendVideoType", "4");
                                    mJsonData.put("ids", null);
                                    mJsonData.put("mVideoId", "aliId");
                                    mJsonData.put("mVideoPath", videoPath);
                                    mJsonData.put("mCoverImagePath", mCoverImagePath);
                                    mJsonData.put("tagValue", tagValue);
                                    mJsonData.put("QAFlag", QAFlag);
                                    mJsonData.put("coordinateArrJson", getParamsJson());
                                    mJsonData.put("correlationType", "");
                                    mJsonData.put("correlationSubVideoOff", "");
                                    mJsonData.put("superVideoId", "");
                                    mJsonData.put("isFuture", isFuture ? "time" : "");
                                    mVideoModel.setVideoDes(SendVideoTypeModel.SendVideoDesType.and_group_video_upload_success.toString());
                                    mJsonData.put("videoDes", SendVideoTypeModel.SendVideoDesType.and_group_video_upload_success.toString());
                                    jsonData = GsonUtil.getInstance().objTojson(mJsonData);
                                    SharedPreferencesUtils.putString("VIDEO_LOCAL_CACHE" + AccountManager.getUserId(SendVideoActivity.this), jsonData);

                                    Intent intent = new Intent();
                                    intent.setClass(SendVideoActivity.this, GroupMultiInviteeActivity.class);
                                    startActivity(intent);
                                    finish();

                                    sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.group_video, null);
                                    sendToPresenter.uploadFile(sendVideoTypeModel, mVideoModel, SendVideoActivity.this, "aliId", mVideoPath, mCoverImagePath, tagValue, (isFuture ? "time" : ""), QAFlag, "", "", "", getParamsJson(), new StatusCallback() {
                                        @Override
                                        public void finish(boolean isSuccess, String idempotenceId, String source, String userId, BaseStatusBean baseStatusBean) {
                                            if (isSuccess) {
                                                EventBus.getDefault().post(new GroupPhotoEvent<>(2, mCoverImagePath, userId, idempotenceId, mCoverImagePath));
                                                deleteVideo();
                                            } else {
                                                EventBus.getDefault().post(new GroupPhotoEvent<>(3, jsonData));
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void logApply(com.arthenica.ffmpegkit.Log log) {

                                }

                                @Override
                                public void statisticsApply(Statistics statistics) {
                                    mViewBinding.tvGenerateProgress.post(() -> {
                                        updateProgress(statistics);
                                    });
                                }

                                private void onFfmpegFailed() {
                                    mViewBinding.llGenerateVideo.setVisibility(View.GONE);
                                    mViewBinding.generateLoading.setVisibility(View.GONE);
                                    mViewBinding.generateLoading.cancelAnimation();
                                    mViewBinding.generateLoading.setProgress(0f);
                                    ToastUtil.showCustomToastError(getContext(), getContext().getResources().getString(R.string.text_ffmpeg_error));
                                }

                                private void resetProgressViews() {
                                    mViewBinding.llGenerateVideo.setVisibility(View.GONE);
                                    mViewBinding.generateLoading.setVisibility(View.GONE);
                                    mViewBinding.generateLoading.cancelAnimation();
                                    mViewBinding.generateLoading.setProgress(0f);
                                }

                                private void updateProgress(Statistics statistics) {
                                    int time = statistics.getTime();
                                    if (time > 0) {
                                        // Same formula as the square-crop branch: round(getTime() * 50 /
                                        // mDuration) + 48.
                                        BigDecimal completePercentage = new BigDecimal(time).multiply(new BigDecimal(50)).divide(new BigDecimal(mDuration), 0, BigDecimal.ROUND_HALF_UP);
                                        int progress = Integer.valueOf(completePercentage.toString());
                                        progress += 48;
                                        FLog.e("drawPath", "completePercentage=" + progress);
                                        mViewBinding.tvGenerateProgress.setText(progress + "%");
                                    }
                                }
                            });
                }

            } else {
                // setChannel sends the video as the account's self-intro. The cache is saved,
                // MainActivity is opened with 4 while other screens finish, and on success
                // AccountInfo takes the uploaded URL and image and is saved.
                if (channel.contains("setChannel")) {//引导设置个人简介
                    EventBus.getDefault().post(new MessageEvent(13));
                    mJsonData.put("channel", channel);
                    mJsonData.put("sendVideoType", "1");
                    mJsonData.put("ids", null);
                    mJsonData.put("mVideoId", "aliId");
                    mJsonData.put("mVideoPath", mVideoPath);
                    mJsonData.put("mCoverImagePath", mCoverImagePath);
                    mJsonData.put("tagValue", tagValue);
                    mJsonData.put("QAFlag", QAFlag);
                    mJsonData.put("correlationType", "");
                    mJsonData.put("correlationSubVideoOff", "");
                    mJsonData.put("superVideoId", "");
                    mJsonData.put("coordinateArrJson", getParamsJson());
                    mJsonData.put("isFuture", isFuture ? "time" : "");
                    mVideoModel.setVideoDes(SendVideoTypeModel.SendVideoDesType.and_setting_self_intro_upload_success.toString());
                    mJsonData.put("videoDes", SendVideoTypeModel.SendVideoDesType.and_setting_self_intro_upload_success.toString());
                    SharedPreferencesUtils.putString("VIDEO_LOCAL_CACHE" + AccountManager.getUserId(this), GsonUtil.getInstance().objTojson(mJsonData));//本地缓存保存
                    MainActivity.startThisFinishOther(this, 4, true, isRecordSelf);
                    sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.self_intro, null);
                    sendToPresenter.uploadFile(sendVideoTypeModel, mVideoModel, this, "aliId", mVideoPath, mCoverImagePath, tagValue, (isFuture ? "time" : ""), QAFlag, "", "", "", getParamsJson(), new StatusCallback() {
                        @Override
                        public void finish(boolean isSuccess, String idempotenceId, String source, String userId, BaseStatusBean baseStatusBean) {
                            // VIDEO_LOCAL_STATE records "1" on success and "0" on failure, and a
                            // MessageEvent reports each outcome.
                            if (isSuccess) {
                                EventBus.getDefault().post(new MessageEvent(14));
                                SharedPreferencesUtils.putString("VIDEO_LOCAL_STATE" + AccountManager.getUserId(SendVideoActivity.this), "1");
                                AccountInfo accountInfo = AccountManager.getInstance().getAccountInfo();
                                accountInfo.setVcrUrl(mVideoModel.getVideoUrl());
                                accountInfo.setVcrImgUrl(mVideoModel.getVideoImg());
                                accountInfo.setVideoCheckStatus("10");
                                accountInfo.setVideoCheckStatusMsg("");
                                AccountManager.getInstance().saveAccountInfoFormModel(accountInfo);
                                deleteVideo();
                                EventBus.getDefault().post(new MessageEvent(8));
                            } else {
                                SharedPreferencesUtils.putString("VIDEO_LOCAL_STATE" + AccountManager.getUserId(SendVideoActivity.this), "0");
                                EventBus.getDefault().post(new MessageEvent(15));
                            }
                        }
                    });
                } else if (channel.contains("fakeChatChannel")) {
                    EventBus.getDefault().post(new MessageEvent(13));
                    mJsonData.put("channel", channel);
                    mJsonData.put("sendVideoType", "2");
                    mJsonData.put("mVideoId", "aliId");
                    mJsonData.put("mVideoPath", mVideoPath);
                    mJsonData.put("mCoverImagePath", mCoverImagePath);
                    mJsonData.put("tagValue", tagValue);
                    mJsonData.put("QAFlag", QAFlag);
                    mJsonData.put("correlationType", "");
                    mJsonData.put("correlationSubVideoOff", "");
                    mJsonData.put("superVideoId", "");
                    mJsonData.put("coordinateArrJson", getParamsJson());
                    mJsonData.put("isFuture", isFuture ? "time" : "");
                    mVideoModel.setVideoDes(SendVideoTypeModel.SendVideoDesType.and_fakeChat_friend_upload_success.toString());
                    mJsonData.put("videoDes", SendVideoTypeModel.SendVideoDesType.and_fakeChat_friend_upload_success.toString());
                    // The receiver id is the part after the first "-" in channel, so
                    // "fakeChatChannel-42" gives "42". A channel without "-" throws
                    // ArrayIndexOutOfBoundsException.
                    String[] fakeChatReceiverId = channel.split("-");
                    String[] ids = {fakeChatReceiverId[1]};
                    sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.friend, ids);
                    mJsonData.put("ids", ids);
                    SharedPreferencesUtils.putString("VIDEO_LOCAL_CACHE" + AccountManager.getUserId(this), GsonUtil.getInstance().objTojson(mJsonData));//本地缓存保存
                    RequestSendMsgActivity.startThis(this, (TextUtils.isEmpty(fakeChatReceiverId[1]) ? "" : fakeChatReceiverId[1]));
                    sendToPresenter.uploadFile(sendVideoTypeModel, mVideoModel, this, "aliId", mVideoPath, mCoverImagePath, tagValue, (isFuture ? "time" : ""), QAFlag, "", "", "", getParamsJson(), new StatusCallback() {
                        @Override
                        public void finish(boolean isSuccess, String idempotenceId, String source, String userId, BaseStatusBean baseStatusBean) {
                            if (isSuccess) {
                                EventBus.getDefault().post(new MessageEvent(14));
                                SharedPreferencesUtils.putString("VIDEO_LOCAL_STATE" + AccountManager.getUserId(SendVideoActivity.this), "1");
                                AccountInfo accountInfo = AccountManager.getInstance().getAccountInfo();
                                accountInfo.setVcrUrl(mVideoModel.getVideoUrl());
                                accountInfo.setVcrImgUrl(mVideoModel.getVideoImg());
                                accountInfo.setVideoCheckStatus("10");
                                accountInfo.setVideoCheckStatusMsg("");
                                AccountManager.getInstance().saveAccountInfoFormModel(accountInfo);
                                EventBus.getDefault().post(new FakeMsgEvent());
                                deleteVideo();
                                EventBus.getDefault().post(new MessageEvent(8));
                            } else {
                                SharedPreferencesUtils.putString("VIDEO_LOCAL_STATE" + AccountManager.getUserId(SendVideoActivity.this), "0");
                                EventBus.getDefault().post(new MessageEvent(15));
                            }
                        }
                    });
                }
            }
        } else {
            // Empty channel: the sound is stripped first when muted, then the video is either sent
            // directly (isWyd) or handed to the send dialog.
            if (!isShowVoice) {//没有声音生成视频
                mViewBinding.llGenerateVideo.setVisibility(View.VISIBLE);
                mViewBinding.generateLoading.setVisibility(View.VISIBLE);
                mViewBinding.generateLoading.setProgress(0f);
                mViewBinding.tvGenerateProgress.setText("");
                mViewBinding.generateLoading.playAnimation();
                FrogVideoEditor.getInstance().executeWithArgumentsAsync(
                        FrogVideoEditor.getInstance().generateUnVoiceVideo(mVideoPath),  new MyFFmpegCallBack() {
                            @Override
                            public void completeApplyFail(String videoPath) {
                                LanSongFileUtil.deleteFile(videoPath);
                                mViewBinding.llGenerateVideo.post(() -> {
                                    onFfmpegFailed();
                                });
                            }

                            @Override
                            public void completeApplySuccess(String videoPath, int width, int height) {
                                mViewBinding.llGenerateVideo.post(() -> {
                                    resetProgressViews();
                                });

                                // From here on the muted file replaces mVideoPath, so the later
                                // steps and deleteVideo use it.
                                mVideoPath = videoPath;
                                // Direct send: it notifies sendVideoStart, caches the JSON under a
                                // key that also holds the file name so pending sends of different
                                // files keep separate entries, opens MainActivity with 2 and
                                // uploads to friendUserId.
                                if (isWyd) {
                                    String videoName = FileUtil.getFileNameFromPath(mVideoPath);
                                    sendVideoStartPresenter.sendVideoStart(friendUserId, videoName, "start");
                                    String[] ids = {friendUserId};
                                    SendVideoTypeModel typeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.friend, ids);
                                    mJsonData.put("sendVideoType", "0");
                                    mVideoModel.setVideoDes(SendVideoTypeModel.SendVideoDesType.and_record_friend_upload_success.toString());
                                    mVideoModel.setVideoImg(SendVideoActivity.this.tempAllImgUrl);
                                    mJsonData.put("videoDes", SendVideoTypeModel.SendVideoDesType.and_record_friend_upload_success.toString());
                                    mJsonData.put("VideoImg", SendVideoActivity.this.tempAllImgUrl);
                                    mJsonData.put("channel", channel);
                                    mJsonData.put("mVideoId", "aliId");
                                    mJsonData.put("mVideoPath", mVideoPath);
                                    mJsonData.put("mCoverImagePath", mCoverImagePath);
                                    mJsonData.put("tagValue", tagValue);
                                    mJsonData.put("QAFlag", QAFlag);
                                    mJsonData.put("correlationType", "");
                                    mJsonData.put("correlationSubVideoOff", "");
                                    mJsonData.put("superVideoId", "");
                                    mJsonData.put("coordinateArrJson", getParamsJson());
                                    mJsonData.put("isFuture", isFuture ? "time" : "");
                                    mJsonData.put("ids", ids);
                                    SharedPreferencesUtils.putString("VIDEO_LOCAL_CACHE" + AccountManager.getUserId(SendVideoActivity.this) + videoName, GsonUtil.getInstance().objTojson(mJsonData));//本地缓存保存
                                    MainActivity.startThisFinishOther(SendVideoActivity.this, 2, true, isRecordSelf);
                                    sendToPresenter.uploadFile(typeModel, mVideoModel, SendVideoActivity.this, "aliId", mVideoPath, mCoverImagePath, tagValue, (isFuture ? "time" : ""), QAFlag, "", "", "", getParamsJson(), new StatusCallback() {
                                        @Override
                                        public void finish(boolean isSuccess, String idempotenceId, String source, String userId, BaseStatusBean baseStatusBean) {
                                            if (isSuccess) {
                                                deleteVideo();
                                                EventBus.getDefault().post(new MessageEvent(8));
                                                EventBus.getDefault().post(new MessageEvent(28));
                                                SharedPreferencesUtils.putString("VIDEO_LOCAL_STATE" + AccountManager.getUserId(SampleApplication.getContext()) + videoName, "1");
                                            } else {
                                                // On failure the per-file state is "0", and a
                                                // VIDEO_LOCAL_CACHE_SIZE of 3 is stored under the
                                                // same suffix.
                                                SharedPreferencesUtils.putString("VIDEO_LOCAL_STATE" + AccountManager.getUserId(SampleApplication.getContext()) + videoName, "0");
                                                SharedPreferencesUtils.putInt("VIDEO_LOCAL_CACHE_SIZE" + AccountManager.getUserId(SampleApplication.getContext()) + videoName, 3);
                                            }
                                        }
                                    });
                                } else {//朋友分享||群视频分享
                                    // The flags tell the dialog which layers exist. This muted
                                    // branch passes the output's width and height, while the sound
                                    // branch passes finalVideoWidth and finalVideoHeight.
                                    if (sendToBottomSheetDialog != null) {
                                        boolean isCoordinate = coordinateUserMentionList.size() == 0 ? false : true;
                                        boolean isVideoTuya = mViewBinding.tuyaView.getPathSum() == 0 ? false : true;
                                        boolean isVideoTouchView = mViewBinding.frameTouchView.getChildCount() == 0 ? false : true;
                                        boolean isVideoTouchStickers = mViewBinding.frameTouchStickers.getChildCount() == 0 ? false : true;
                                        sendToBottomSheetDialog.sendShow(getSupportFragmentManager(), "SendToBottomSheetDialog", sendVideoStartPresenter, friendUserId, mVideoPath, sourceVideoPath, mCoverImagePath, width, height, isWyd, mDuration, channel, topCameraHeight, tagValue, QAFlag, isShowVoice, correlationType, correlationSubVideoOff, superVideoId, isVideoTuya, isVideoTouchView, isVideoTouchStickers, isQA, isHashTag, isCoordinate, isLocation, isImpression, isMessageMe, isTikTok, isChallenge, mViewBinding.frameAll, mViewBinding.frameImg, false, selectData, isCheckAll, isCheckPond, isCheckFriends, isExpand, friend_type);
                                    }
                                }
                            }

                            @Override
                            public void logApply(com.arthenica.ffmpegkit.Log log) {

                            }

                            @Override
                            public void statisticsApply(Statistics statistics) {
                                mViewBinding.tvGenerateProgress.post(() -> {
                                    updateProgress(statistics);
                                });
                            }

                            private void onFfmpegFailed() {
                                mViewBinding.llGenerateVideo.setVisibility(View.GONE);
                                mViewBinding.generateLoading.setVisibility(View.GONE);
                                mViewBinding.generateLoading.cancelAnimation();
                                mViewBinding.generateLoading.setProgress(0f);
                                ToastUtil.showCustomToastError(getContext(), getContext().getResources().getString(R.string.text_ffmpeg_error));
                            }

                            private void resetProgressViews() {
                                mViewBinding.llGenerateVideo.setVisibility(View.GONE);
                                mViewBinding.generateLoading.setVisibility(View.GONE);
                                mViewBinding.generateLoading.cancelAnimation();
                                mViewBinding.generateLoading.setProgress(0f);
                            }

                            private void updateProgress(Statistics statistics) {
                                int time = statistics.getTime();
                                if (time > 0) {
                                    // Same formula as the crop branches: 48 + round(time * 50 /
                                    // mDuration), so a full-length time shows 98%.
                                    BigDecimal completePercentage = new BigDecimal(time).multiply(new BigDecimal(50)).divide(new BigDecimal(mDuration), 0, BigDecimal.ROUND_HALF_UP);
                                    int progress = Integer.valueOf(completePercentage.toString());
                                    progress += 48;
                                    FLog.e("drawPath", "completePercentage=" + progress);
                                    mViewBinding.tvGenerateProgress.setText(progress + "%");
                                }
                            }
                        });

            } else {
                if (isWyd) {
                    String messageName = FileUtil.getFileNameFromPath(mVideoPath);
                    sendVideoStartPresenter.sendVideoStart(friendUserId, messageName, "start");
                    String[] ids = {friendUserId};
                    SendVideoTypeModel typeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.friend, ids);
                    mJsonData.put("sendVideoType", "0");
                    mVideoModel.setVideoDes(SendVideoTypeModel.SendVideoDesType.and_record_friend_upload_success.toString());
                    mVideoModel.setVideoImg(tempAllImgUrl);
                    mJsonData.put("videoDes", SendVideoTypeModel.SendVideoDesType.and_record_friend_upload_success.toString());
                    mJsonData.put("VideoImg", tempAllImgUrl);
                    mJsonData.put("channel", channel);
                    mJsonData.put("mVideoId", "aliId");
                    mJsonData.put("mVideoPath", mVideoPath);
                    mJsonData.put("mCoverImagePath", mCoverImagePath);
                    mJsonData.put("tagValue", tagValue);
                    mJsonData.put("QAFlag", QAFlag);
                    mJsonData.put("correlationType", "");
                    mJsonData.put("correlationSubVideoOff", "");
                    mJsonData.put("superVideoId", "");
                    mJsonData.put("coordinateArrJson", getParamsJson());
                    mJsonData.put("isFuture", isFuture ? "time" : "");
                    mJsonData.put("ids", ids);
                    SharedPreferencesUtils.putString("VIDEO_LOCAL_CACHE" + AccountManager.getUserId(this) + messageName, GsonUtil.getInstance().objTojson(mJsonData));//本地缓存保存
                    MainActivity.startThisFinishOther(this, 2, true, isRecordSelf);
                    sendToPresenter.uploadFile(typeModel, mVideoModel, SendVideoActivity.this, "aliId", mVideoPath, mCoverImagePath, tagValue, (isFuture ? "time" : ""), QAFlag, "", "", "", getParamsJson(), new StatusCallback() {
                        @Override
                        public void finish(boolean isSuccess, String idempotenceId, String source, String userId, BaseStatusBean baseStatusBean) {
                            if (isSuccess) {
                                deleteVideo();
                                EventBus.getDefault().post(new MessageEvent(8));
                                EventBus.getDefault().post(new MessageEvent(28));
                                SharedPreferencesUtils.putString("VIDEO_LOCAL_STATE" + AccountManager.getUserId(SampleApplication.getContext()) + messageName, "1");
                            } else {
                                SharedPreferencesUtils.putString("VIDEO_LOCAL_STATE" + AccountManager.getUserId(SampleApplication.getContext()) + messageName, "0");
                                SharedPreferencesUtils.putInt("VIDEO_LOCAL_CACHE_SIZE" + AccountManager.getUserId(SampleApplication.getContext()) + messageName, 3);
                            }
                        }
                    });
                } else {//朋友分享||群视频分享
                    if (sendToBottomSheetDialog != null) {
                        boolean isCoordinate = coordinateUserMentionList.size() == 0 ? false : true;
                        boolean isVideoTuya = mViewBinding.tuyaView.getPathSum() == 0 ? false : true;
                        boolean isVideoTouchView = mViewBinding.frameTouchView.getChildCount() == 0 ? false : true;
                        boolean isVideoTouchStickers = mViewBinding.frameTouchStickers.getChildCount() == 0 ? false : true;
                        sendToBottomSheetDialog.sendShow(getSupportFragmentManager(), "SendToBottomSheetDialog", sendVideoStartPresenter, friendUserId, mVideoPath, sourceVideoPath, mCoverImagePath, finalVideoWidth, finalVideoHeight, isWyd, mDuration, channel, topCameraHeight, tagValue, QAFlag, isShowVoice, correlationType, correlationSubVideoOff, superVideoId, isVideoTuya, isVideoTouchView, isVideoTouchStickers, isQA, isHashTag, isCoordinate, isLocation, isImpression, isMessageMe, isTikTok, isChallenge, mViewBinding.frameAll, mViewBinding.frameImg, false, selectData, isCheckAll, isCheckPond, isCheckFriends, isExpand, friend_type);
                    }
                }
            }
        }
    }

    /**
     * Applies the chosen doodle colour to the slider background, the panel icon and doodleView.
     */
    private void onTuyaColorChecked(RadioGroup group, int checkedId) {
        switch (group.getCheckedRadioButtonId()) {
            case R.id.tuya_color1:
                // Colour (R) 205 (G) 48 (B) 114
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickDoodle_click_color_CD3072");
                mViewBinding.paintColorProgress.setBackground(getResources().getDrawable(R.drawable.background_paint_color_01_seled_progress));
                mViewBinding.tuyaLayout.ivIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_tuya_01));
                mViewBinding.doodleView.setNewPaintColor(Color.parseColor("#CD3072"));
                // Synchronize changes in brush size
                mViewBinding.tuyaLayout.sbVertical.setProgress(indexProgress + 1);
                // The listener updates indexProgress on the first call, so this returns the slider
                // to where it was: 15 goes to 16 and back to 15, and the thumb redraws twice.
                mViewBinding.tuyaLayout.sbVertical.setProgress(indexProgress - 1);
                break;
            case R.id.tuya_color2:
                // Colour (R) 205 (G) 101 (B) 19
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickDoodle_click_color_CD6513");
                mViewBinding.paintColorProgress.setBackground(getResources().getDrawable(R.drawable.background_paint_color_02_seled_progress));
                mViewBinding.tuyaLayout.ivIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_tuya_02));
                mViewBinding.doodleView.setNewPaintColor(Color.parseColor("#CD6513"));
                // Synchronize changes in brush size
                mViewBinding.tuyaLayout.sbVertical.setProgress(indexProgress + 1);
                mViewBinding.tuyaLayout.sbVertical.setProgress(indexProgress - 1);
                break;
            case R.id.tuya_color3:
                // R125 G80 B205
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickDoodle_click_color_7D50CD");
                mViewBinding.paintColorProgress.setBackground(getResources().getDrawable(R.drawable.background_paint_color_03_seled_progress));
                mViewBinding.tuyaLayout.ivIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_tuya_03));
                mViewBinding.doodleView.setNewPaintColor(Color.parseColor("#7D50CD"));
                // Synchronize changes in brush size
                mViewBinding.tuyaLayout.sbVertical.setProgress(indexProgress + 1);
                mViewBinding.tuyaLayout.sbVertical.setProgress(indexProgress - 1);
                break;
            case R.id.tuya_color4:
                // R59 G205 B38
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickDoodle_click_color_3BCD26");
                mViewBinding.paintColorProgress.setBackground(getResources().getDrawable(R.drawable.background_paint_color_04_seled_progress));
                mViewBinding.tuyaLayout.ivIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_tuya_04));
                mViewBinding.doodleView.setNewPaintColor(Color.parseColor("#3BCD26"));
                // Synchronize changes in brush size
                mViewBinding.tuyaLayout.sbVertical.setProgress(indexProgress + 1);
                mViewBinding.tuyaLayout.sbVertical.setProgress(indexProgress - 1);
                break;
            case R.id.tuya_color5:
                // R66 G26 B205
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickDoodle_click_color_421ACD");
                mViewBinding.paintColorProgress.setBackground(getResources().getDrawable(R.drawable.background_paint_color_05_seled_progress));
                mViewBinding.tuyaLayout.ivIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_tuya_05));
                mViewBinding.doodleView.setNewPaintColor(Color.parseColor("#421ACD"));
                // Synchronize changes in brush size
                mViewBinding.tuyaLayout.sbVertical.setProgress(indexProgress + 1);
                mViewBinding.tuyaLayout.sbVertical.setProgress(indexProgress - 1);
                break;
            case R.id.tuya_color6:
                // R255 G255 B255
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickDoodle_click_color_FFFFFF");
                mViewBinding.paintColorProgress.setBackground(getResources().getDrawable(R.drawable.background_paint_color_06_seled_progress));
                mViewBinding.tuyaLayout.ivIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_tuya_06));
                mViewBinding.doodleView.setNewPaintColor(Color.parseColor("#FFFFFF"));
                // Synchronize changes in brush size
                mViewBinding.tuyaLayout.sbVertical.setProgress(indexProgress + 1);
                mViewBinding.tuyaLayout.sbVertical.setProgress(indexProgress - 1);
                break;
            case R.id.tuya_color7:
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickDoodle_click_color_000000");
                mViewBinding.paintColorProgress.setBackground(getResources().getDrawable(R.drawable.background_paint_color_07_seled_progress));
                mViewBinding.tuyaLayout.ivIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_tuya_07));
                mViewBinding.doodleView.setNewPaintColor(Color.parseColor("#000000"));
                // Synchronize changes in brush size
                mViewBinding.tuyaLayout.sbVertical.setProgress(indexProgress + 1);
                mViewBinding.tuyaLayout.sbVertical.setProgress(indexProgress - 1);
                break;
        }
    }

    /**
     * Records the chosen style and redraws the preview. The curved styles hand tempDrawStr to
     * drawTag at once; style 3 only updates checkTxtStyle, and createPreviewBitmap then renders
     * tvTag.
     */
    private void onTextStyleChecked(RadioGroup group, int checkedId) {

        switch (group.getCheckedRadioButtonId()) {
            case R.id.radio01:  // Wave
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickAa_clickTheWaves");
                checkTxtStyle = 1;
                mViewBinding.textEditLayout.drawTag.setText(tempDrawStr, 1);
                break;
            case R.id.radio02:  // Semi circle
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickAa_clickSemicircle");
                checkTxtStyle = 0;
                mViewBinding.textEditLayout.drawTag.setText(tempDrawStr, 0);
                break;
            case R.id.radio03:  // Round
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickAa_clickRound");
                checkTxtStyle = 2;
                mViewBinding.textEditLayout.drawTag.setText(tempDrawStr, 2);
                break;
            case R.id.radio04:  // Horizontal row
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickAa_clickTransverse");
                checkTxtStyle = 3;
                break;
        }
        createPreviewBitmap(tempDrawStr);
    }

    private void onAnonymousImpressionClick() {
        addImpressionToWindow();
        MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickAnonymousImpression");
    }

    // Deletes the video file and marks its cover image for deletion on exit
    public void deleteVideo() {
        // Nothing is deleted when no video path has been set yet.
        if (mVideoPath == null) {
            return;
        }
        File file = new File(mVideoPath);
        if (file.exists()) {
            // The file is removed right away during this call.
            file.delete();
        }
        if (!TextUtils.isEmpty(mCoverImagePath)) {
            file = new File(mCoverImagePath);
            if (file.exists()) {
                // Kept for now: the group screen loads this cover after the success event.
                file.deleteOnExit();
            }
        }
    }

    /**
     * Every touch reaches the gesture detector before normal dispatch, so an upward fling is seen
     * even when a child view consumes the touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mGestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Posts ResultWrapper 2256 on every close, whichever path calls finish.
     */
    @Override
    public void finish() {
        EventBus.getDefault().post(new ResultWrapper<>(2256));
        super.finish();
    }

    /**
     * Called by the mention sheet with the selected friends; renderTextView adds them one per
     * layout pass.
     */
    @Override
    public void checkMentionsToWindow(List<UserModel> selectData) {
        renderTextView(selectData, 0);
    }

    /**
     * Stores the picked tag. With a non-empty name, the sheet is dismissed and the sticker is
     * added on hashTagLayout's next frame, replacing any earlier hashtag sticker.
     */
    @Override
    public void checkTagToWindow(String tagTypeId, String tagId, String tagName, String tagValue, String correlationId) {
        this.tagTypeId = tagTypeId;
        this.tagId = tagId;
        this.tagName = tagName;
        this.tagValue = tagValue;
        if (!TextUtils.isEmpty(tagName)) {
            if (hashTagBottomSheetDialog != null) {
                hashTagBottomSheetDialog.dismiss();
            }
            mViewBinding.hashTagLayout.post(this::onHashTagClick);
        }
    }

    /**
     * Passes the search text from the sheet with true, where openTagLayout passes null and false.
     */
    @Override
    public void checkTitle(String title) {
        hashTagPresenter.getTagTypeSelectList(title, true);
    }

    @Override
    public boolean hasWindowFocus() {
        return super.hasWindowFocus();

    }

    /**
     * Results are dropped when no sheet has been opened.
     */
    @Override
    public void getTagTypeSelectListSuccess(TagTypeSelectModel.Result result, boolean hasCreate, boolean hasMore) {
        if (hashTagBottomSheetDialog != null) {
            hashTagBottomSheetDialog.setData(result, hasCreate, hasMore);
        }
    }

    @Override
    public void getFriendMsgUserListSuccess(FriendUserMsgModel.Result result, boolean hasMore) {
        if (mentionBottomSheetDialog != null) {
            mentionBottomSheetDialog.setData(result, hasMore);
        }
    }

    @Override
    public void hideMentionKeyboard() {
        hideKeyboard();
    }

    /**
     * Reads the launch extras; getExtras must not return null. Missing sizes default to 0, and a
     * missing duration becomes "0".
     */
    @Override
    protected void initData() {


        Bundle bundle = getIntent().getExtras();
        isWyd = bundle.getBoolean("isWyd", false);
        friendUserId = bundle.getString("friendUserId");
        tagValue = bundle.getString("newTagValue");
        finalVideoWidth = bundle.getInt("finalVideoWidth", 0);
        finalVideoHeight = bundle.getInt("finalVideoHeight", 0);
        tagName = bundle.getString("newTagName");
        sourceVideoPath = mVideoPath = bundle.getString("path");

        mCoverImagePath = bundle.getString("coverpath");
        channel = bundle.getString("channel");
        isFuture = bundle.getBoolean("isFuture", false);
        QAFlag = bundle.getBoolean("isHideAnonymous", false);

        preViewTipBean.setSocial(AccountManager.getSocial(getContext()));
        preViewTipBean.setVideoUserEName(AccountManager.getEname(getContext()));
        preViewTipBean.setHeadImgUrl(AccountManager.getHeadImgUrl(getContext()));
        mViewBinding.previewTipLayout.setPreviewTip(preViewTipBean);
        mDuration = "" + bundle.getLong("duration");

        // Size the top camera area relative to the screen height
        if ("groupInvitee2Channel".equals(channel)) {
            ViewGroup.LayoutParams params = mViewBinding.topCameraView.getLayoutParams();
            // Integer arithmetic truncates: a 2400-pixel screen gives 2400 * 564 / 2688 = 503 for
            // the camera strip and 2400 * 864 / 2688 = 771 for the preview strip; topCameraHeight
            // keeps the first value.
            params.height = SampleApplication.getInstance().getScreenHeight() * 564 / 2688;
            topCameraHeight = SampleApplication.getInstance().getScreenHeight() * 564 / 2688;
            mViewBinding.topCameraView.setLayoutParams(params);

            ViewGroup.LayoutParams params1 = mViewBinding.topPreviewView.getLayoutParams();
            params1.height = SampleApplication.getInstance().getScreenHeight() * 864 / 2688;
            mViewBinding.topPreviewView.setLayoutParams(params1);
            mViewBinding.topCameraView.setVisibility(View.VISIBLE);
            mViewBinding.topPreviewView.setVisibility(View.VISIBLE);
        }

        // Group and fake chat channels display no related videos
        if (!TextUtils.isEmpty(channel)
                && ("groupInviteeChannel".equals(channel)
                || "groupInvitee2Channel".equals(channel)
                || "setChannel".equals(channel)
                || channel.contains("fakeChatChannel"))) {
            // groupInviteeChannel, groupInvitee2Channel and setChannel must match exactly, while
            // any channel containing fakeChatChannel qualifies.
            correlationSubVideoOff = "OFF";
        } else {
            mViewBinding.settingMenu.relatedTitle.setVisibility(View.VISIBLE);
            mViewBinding.settingMenu.relatedIcon.setVisibility(View.VISIBLE);
            mViewBinding.settingMenu.relatedSwitch.setVisibility(View.VISIBLE);
            mViewBinding.settingMenu.relatedDivider.setVisibility(View.VISIBLE);
        }


        //Hidden content
        if (isWyd) {
            mViewBinding.settingMenu.visibilityMenu.publicIcon.setVisibility(View.GONE);
            mViewBinding.settingMenu.visibilityMenu.friendsIcon.setVisibility(View.GONE);
            mViewBinding.settingMenu.visibilityMenu.privateIcon.setVisibility(View.GONE);

            mViewBinding.settingMenu.visibilityMenu.publicText.setVisibility(View.GONE);
            mViewBinding.settingMenu.visibilityMenu.friendsText.setVisibility(View.GONE);
            mViewBinding.settingMenu.visibilityMenu.privateText.setVisibility(View.GONE);

            mViewBinding.settingMenu.relatedSwitch.setVisibility(View.GONE);
            mViewBinding.settingMenu.visibilityMenu.visibilityDivider.setVisibility(View.GONE);
            correlationSubVideoOff = "OFF";
        }
        // The channel option is offered only on the normal story flow, where channel is empty.
        if (TextUtils.isEmpty(channel)) {

            mViewBinding.settingMenu.visibilityMenu.channelOption.setVisibility(View.VISIBLE);
        } else {

            mViewBinding.settingMenu.visibilityMenu.channelOption.setVisibility(View.INVISIBLE);
        }



        // A tag passed in the intent is placed once hashTagLayout has been laid out.
        if (!TextUtils.isEmpty(tagName)) {
            mViewBinding.hashTagLayout.post(this::onHashTagSelected);
        }


        mViewBinding.qaBinding.hintView.setVisibility(View.GONE);
        mViewBinding.qaBinding.tipView.setVisibility(View.INVISIBLE);
        // The isHideAnonymous extra preselects the QA sticker.
        if (QAFlag) {
            mViewBinding.qaBinding.anonymousImage.post(this::onQAClick);
        }

        // The player is released before the new URL is set and playback starts.
        mViewBinding.videoView.release();
        mViewBinding.videoView.setUrl(mVideoPath);
        mViewBinding.videoView.start();
    }

    @Override
    protected void initView() {
        // The same detector serves dispatchTouchEvent and the root layout's onTouch.
        mGestureDetector = new GestureDetector(new CustomGestureListener());
        mViewBinding.rootRelative.setOnTouchListener(this);
        sendToPresenter = new VideoPresenter();
        // Resets the QA and impression backgrounds in the shared bean to black, so this session
        // starts from the same colour as backColor[0].
        if (Sticker.getBean() != null) {
            CustomerStickersBean beanStr = Sticker.getBean();
            for (CustomerStickersBean.Param bean : beanStr.getParam()) {
                if (bean.isQAView() || bean.isImpressionView()) {
                    bean.getBackView().setBackColor("#000000");
                }
            }
        }
        // Every keyboard height change goes to applyKeyboardOffset, which finishes or lifts
        // whichever editor radioType names.
        KeyboardUtils.registerSoftInputChangedListener(this, height -> applyKeyboardOffset(height));

        minWH = (int) getResources().getDimension(R.dimen.dp_16);
        maxWH = (int) getResources().getDimension(R.dimen.dp_24);
        maxPaintSize = (int) getResources().getDimension(R.dimen.dp_70);
        defaultPaintSize = (int) getResources().getDimension(R.dimen.dp_15);
        minPaintSize = (int) getResources().getDimension(R.dimen.dp_5);
        // Starting slider position for the default brush: at density 1, (15 - 5) / 0.01 / (70 - 5)
        // = 15.38, cast to 15.
        indexProgress = (int) ((defaultPaintSize - minPaintSize) / 0.01f / (maxPaintSize - minPaintSize));
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        MobclickAgent.onEvent(SendVideoActivity.this, "frog_click_home_record_play");
        TrackEventUtil.getInstance().trackEventByAdjust("pnah3w");
        TrackEventUtil.getInstance().trackEventByFirebase("PostedStory_Success");
        Map<String, Object> parms = new HashMap<>();
        parms.put("eventValue", "PostedStory_Success");
        TrackEventUtil.getInstance().trackEventByAppsFlyer("PostedStory_Success", parms);

        AnimationUtils.resetMask(mViewBinding.textEditLayout.maskView, 1, null);

        // Touching the hint text acts like the title editor's done button. An empty or
        // single-space input falls back to the random placeholder, the text is copied onto the
        // sticker, the editor parts are made transparent and the editor closes. Returning false
        // lets the touch continue.
        mViewBinding.titleEditLayout.hintText.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setFrameUnTouch(true);
                if (radioType == 8) {
                    if (TextUtils.isEmpty(mViewBinding.titleEditLayout.inputEdit.getText().toString()) || " ".equals(mViewBinding.titleEditLayout.inputEdit.getText().toString())) {
                        mViewBinding.titleEditLayout.inputEdit.setText(currentRandomTiktokTxt);
                    }
                    ((TextView) tiktokView.findViewById(R.id.edit_title)).setText(mViewBinding.titleEditLayout.inputEdit.getText().toString());
                } else if (radioType == 9) {
                    if (TextUtils.isEmpty(mViewBinding.titleEditLayout.inputEdit.getText().toString()) || " ".equals(mViewBinding.titleEditLayout.inputEdit.getText().toString())) {
                        mViewBinding.titleEditLayout.inputEdit.setText(currentRandomChallengeTxt);
                    }
                    ((TextView) challengeView.findViewById(R.id.edit_title)).setText(mViewBinding.titleEditLayout.inputEdit.getText().toString());
                }
                mViewBinding.titleEditLayout.toolbarLayout.setAlpha(0f);
                mViewBinding.titleEditLayout.divider.setAlpha(0f);
                mViewBinding.titleEditLayout.editContainer.setAlpha(0f);
                changeStickerTextState(mViewBinding.titleEditLayout.rootLayout.getVisibility() != View.VISIBLE);
                return false;
            }
        });
        ViewClickHelper.setOnClickListeners(this, mViewBinding.btnClose, mViewBinding.titleEditLayout.rootLayout, mViewBinding.titleEditLayout.divider, mViewBinding.frameTouchView, mViewBinding.textEditLayout.confirmButton, mViewBinding.textEditLayout.maskView, mViewBinding.textEditLayout.closeButton, mViewBinding.sendTo, mViewBinding.tuyaLayout.ivIcon, mViewBinding.toolLayout.previewTag, mViewBinding.toolLayout.previewAa, mViewBinding.toolLayout.previewTuya, mViewBinding.toolLayout.previewVoice, mViewBinding.tuyaLayout.tvValue, mViewBinding.tuyaLayout.ivBack, mViewBinding.toolLayout.includedSelect.radioTiktok, mViewBinding.toolLayout.includedSelect.radioChallenge, mViewBinding.toolLayout.includedSelect.radioQa, mViewBinding.toolLayout.includedSelect.radioImpression, mViewBinding.textEditLayout.previewImage, mViewBinding.textEditLayout.frameLayout);
        // These three radios are wired straight to onClick with setOnClickListener.
        mViewBinding.toolLayout.includedSelect.radioMention.setOnClickListener(this);
        mViewBinding.toolLayout.includedSelect.radioHashtag.setOnClickListener(this);
        mViewBinding.toolLayout.includedSelect.radioLocation.setOnClickListener(this);

        //set player factory,IjkPlayer or ExoPlayer
        //设置播放工厂,IjkPlayer还是ExoPlayer
        mViewBinding.videoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        mViewBinding.videoView.setLooping(true);
        // screen scale type 5: center crop
        mViewBinding.videoView.setScreenScaleType(5);
        TextChangedListener.StringWatcher(mViewBinding.textEditLayout.editText);
        mViewBinding.titleEditLayout.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // If the input contains the placeholder but is not exactly it, the user typed next
                // to the placeholder, so only the first character is kept: "x#foryou" becomes "x".
                // The touch listener below first turns the input into a single space on press.
                if (!(currentRandomTiktokTxt != null && !currentRandomTiktokTxt.equals(mViewBinding.titleEditLayout.inputEdit.getText().toString())
                        && mViewBinding.titleEditLayout.inputEdit.getText().toString().contains(currentRandomTiktokTxt))
                        && !(currentRandomChallengeTxt != null && !currentRandomChallengeTxt.equals(mViewBinding.titleEditLayout.inputEdit.getText().toString())
                        && mViewBinding.titleEditLayout.inputEdit.getText().toString().contains(currentRandomChallengeTxt))) {
                } else {
                    mViewBinding.titleEditLayout.inputEdit.setText(s.toString().substring(0, 1));
                    mViewBinding.titleEditLayout.inputEdit.setSelection(mViewBinding.titleEditLayout.inputEdit.getText().length());
                    mViewBinding.titleEditLayout.inputEdit.setTextColor(Color.parseColor("#DEFFFFFF"));
                }

                // at most three lines: drop the character just typed
                if (mViewBinding.titleEditLayout.inputEdit.getLineCount() > 3) {
                    // With the cursor inside the text, the character before the cursor is removed;
                    // otherwise the last character is, and the cursor moves to the end.
                    String text = s.toString();
                    int start = mViewBinding.titleEditLayout.inputEdit.getSelectionStart();
                    int end = mViewBinding.titleEditLayout.inputEdit.getSelectionEnd();
                    String selectString;
                    if (start == end && end < text.length() && end >= 1) {
                        selectString = text.substring(0, start - 1) + text.substring(start);
                    } else {
                        selectString = text.substring(0, s.length() - 1);
                    }
                    mViewBinding.titleEditLayout.inputEdit.setText(selectString);
                    mViewBinding.titleEditLayout.inputEdit.setSelection(mViewBinding.titleEditLayout.inputEdit.getText().length());
                }
            }
        });
        mViewBinding.textEditLayout.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                FLog.e("fvfvd", s);
            }

            @Override
            public void afterTextChanged(Editable s) {

                // limitHint appears above 99 characters and hides again at 99 or fewer.
                if (s.length() > 0) {
                    if (s.length() > 99) {
                        if (mViewBinding.textEditLayout.limitHint.getVisibility() == View.GONE) {
                            mViewBinding.textEditLayout.limitHint.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (mViewBinding.textEditLayout.limitHint.getVisibility() == View.VISIBLE) {
                            mViewBinding.textEditLayout.limitHint.setVisibility(View.GONE);
                        }
                    }
                }
                // trim the text before the cursor down to 100 counted characters
                int index = mViewBinding.textEditLayout.editText.getSelectionEnd();
                // The watcher is removed while trimming so the deletions do not re-enter it.
                // StringUtil.counterChars decides the count, and characters just before the cursor
                // are removed first.
                mViewBinding.textEditLayout.editText.removeTextChangedListener(this);
                while (StringUtil.counterChars(s.toString()) > 100 && index > 0) {
                    s.delete(index - 1, index);
                    index--;
                }
                mViewBinding.textEditLayout.editText.setSelection(index);
                mViewBinding.textEditLayout.editText.addTextChangedListener(this);
                // Newlines become spaces for the preview only; the input keeps them.
                createPreviewBitmap(s.toString().replace("\n", " "));
            }
        });
        mViewBinding.tuyaLayout.rgOptions.setOnCheckedChangeListener((RadioGroup group, @IdRes int checkedId) -> {
            onTuyaColorChecked(group, checkedId);
        });

        mViewBinding.textEditLayout.radioGroup.setOnCheckedChangeListener((RadioGroup group, @IdRes int checkedId) -> {
            onTextStyleChecked(group, checkedId);
        });

        mViewBinding.textEditLayout.editText.setOnBackListener(this);

        // show or hide the drawing state as lines are drawn or deleted
        mViewBinding.tuyaView.setOnLineChangeListener(new TuyaView.OnLineChangeListener() {
            @Override
            public void onDeleteLine(int size) {
                // Undoing the last line hides the canvas, and drawing the first line makes it
                // visible.
                if (size < 1) {
                    isShowTuYa(false);
                }
            }

            @Override
            public void onDrawLine(int size) {
                if (size > 0) {
                    isShowTuYa(true);
                }
            }
        });
        mViewBinding.titleEditLayout.inputEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Pressing the title input replaces its content, such as the grey placeholder,
                // with a single space, which the done handlers treat as empty.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mViewBinding.titleEditLayout.inputEdit.setText(" ");
                }
                return false;
            }
        });
        // switch the drawing mode while a line is being drawn and when it is finished
        mViewBinding.tuyaView.setOnTouchListener(new TuyaView.OnTouchListener() {
            @Override
            public void onDown() {
            }

            @Override
            public void onUp() {
                changeTuYaMode(true);
            }

            @Override
            public void onMove() {
                changeTuYaMode(false);
            }
        });

        FLog.e("drawPath", "progress=" + (int) ((defaultPaintSize - minPaintSize) / 0.01f / (maxPaintSize - minPaintSize)));
        // Set before the listener is attached, so setThumbDrawable does not run for this starting
        // value.
        mViewBinding.tuyaLayout.sbVertical.setProgress((int) ((defaultPaintSize - minPaintSize) / 0.01f / (maxPaintSize - minPaintSize)));
        mViewBinding.tuyaLayout.sbVertical.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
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
        // Callbacks from the send dialog. Stickers made transparent (alpha 0.38) are left out of
        // getParamsJson, and the ON/OFF choice goes to correlationSubVideoOff. Text stickers are
        // never touched; the Except variants leave the tiktok and challenge stickers alone, and
        // the SubVideo variants change only those two.
        sendToBottomSheetDialog.setSendToCallBack(new SendToCallBack() {

            @Override
            public void setAllViewUnTransparent() {
                correlationSubVideoOff = "ON";
                for (int i = 0; i < mViewBinding.frameTouchStickers.getChildCount(); i++) {
                    ZoomView zoomView = (ZoomView) mViewBinding.frameTouchStickers.getChildAt(i);
                    String tag = (String) zoomView.getTag(R.id.body_tag1);
                    if (!tag.equals("txtTag")) {
                        zoomView.setAlpha(1f);
                        zoomView.setTransparent(false);
                    }
                }
            }

            @Override
            public void setAllViewTransparent() {
                correlationSubVideoOff = "OFF";
                for (int i = 0; i < mViewBinding.frameTouchStickers.getChildCount(); i++) {
                    ZoomView zoomView = (ZoomView) mViewBinding.frameTouchStickers.getChildAt(i);
                    String tag = (String) zoomView.getTag(R.id.body_tag1);
                    if (!tag.equals("txtTag")) {
                        zoomView.setAlpha(0.38f);
                        zoomView.setTransparent(true);
                    }
                }
            }

            @Override
            public void SubVideoON() {
                correlationSubVideoOff = "ON";
                if (tiktokZoomView != null) {
                    tiktokZoomView.setAlpha(1f);
                    tiktokZoomView.setTransparent(false);
                }
                if (challengeZoomView != null) {
                    challengeZoomView.setAlpha(1f);
                    challengeZoomView.setTransparent(false);
                }
            }

            @Override
            public void SubVideoOFF() {
                correlationSubVideoOff = "OFF";
                if (tiktokZoomView != null) {
                    tiktokZoomView.setAlpha(0.38f);
                    tiktokZoomView.setTransparent(true);
                }
                if (challengeZoomView != null) {
                    challengeZoomView.setTransparent(true);
                    challengeZoomView.setAlpha(0.38f);
                }
            }

            @Override
            public void ExceptSubVideoON() {
                for (int i = 0; i < mViewBinding.frameTouchStickers.getChildCount(); i++) {
                    ZoomView zoomView = (ZoomView) mViewBinding.frameTouchStickers.getChildAt(i);
                    String tag = (String) zoomView.getTag(R.id.body_tag1);
                    if (!tag.equals("txtTag") && !tag.equals("tiktokTag") && !tag.equals("challengeTag")) {
                        zoomView.setAlpha(1f);
                        zoomView.setTransparent(false);
                    }
                }
            }

            @Override
            public void ExceptSubVideoOFF() {
                for (int i = 0; i < mViewBinding.frameTouchStickers.getChildCount(); i++) {
                    ZoomView zoomView = (ZoomView) mViewBinding.frameTouchStickers.getChildAt(i);
                    String tag = (String) zoomView.getTag(R.id.body_tag1);
                    if (!tag.equals("txtTag") && !tag.equals("tiktokTag") && !tag.equals("challengeTag")) {
                        zoomView.setAlpha(0.38f);
                        zoomView.setTransparent(true);
                    }
                }
            }

            // Resuming also clears isTriggerOnFling, so a new fling can reopen the dialog.
            @Override
            public void resumeVideo() {
                isTriggerOnFling = false;
                mViewBinding.videoView.resume();
            }

            @Override
            public void pauseVideo() {
                mViewBinding.videoView.pause();
            }

            @Override
            public String getParamsJsons() {
                return getParamsJson();
            }

            // Saves the dialog's selection so the next sendShow restores it.
            @Override
            public void resumeSelectData(List<UserModel> selectModels, boolean isCheckAll,
                                         boolean isCheckPond, boolean isCheckFriends,
                                         boolean isExpand, int friend_type) {
                if (selectData != null) {
                    selectData.clear();
                    selectData.addAll(selectModels);
                }
                SendVideoActivity.this.isCheckAll = isCheckAll;
                SendVideoActivity.this.isCheckPond = isCheckPond;
                SendVideoActivity.this.isCheckFriends = isCheckFriends;
                SendVideoActivity.this.isExpand = isExpand;
                SendVideoActivity.this.friend_type = friend_type;
            }
        });
    }

    @Override
    public void loadMoreHashTagData(String isLoadMore) {
        hashTagPresenter.getTagTypeSelectListMore(isLoadMore, false);
    }

    /**
     * Back pressed in the text input finishes the edit the same way as the done button.
     */
    @Override
    public void onBack() {

        generatePath();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mViewBinding.videoView != null) {
            mViewBinding.videoView.release();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the discard dialog is shown; otherwise the base class
        // handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (showTipDialog()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mViewBinding.videoView != null) {
            mViewBinding.videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackEventUtil.getInstance().trackScreensByFirebase("VideoEdit", getClass().getSimpleName());

        // Refreshes nearby places when the location sheet is open, fully or half, with radioType 5
        // and the permission now granted, for example after returning from the settings screen
        // that goSetting opens.
        if (mViewBinding.videoView!=null){
            mViewBinding.videoView.resume();
        }
        if (locationBottomSheetDialog != null) {
            boolean isFullOpen = locationBottomSheetDialog.isFullOpen();
            boolean isHalfOpen = locationBottomSheetDialog.isHalfOpen();
            if (radioType == 5) {
                if (isFullOpen || isHalfOpen) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        locationBottomSheetDialog.requestNearLocation();
                    }
                }
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return mGestureDetector.onTouchEvent(motionEvent);
    }

    public void popupEditSticker() {
        // Focuses the title input and asks for the keyboard; isFirstShowEditSticker ends up true
        // only if showSoftInput returned false.
        isFirstShowEditSticker = true;
        isFirstShowEditSticker = false;
        mViewBinding.titleEditLayout.inputEdit.setFocusable(true);
        mViewBinding.titleEditLayout.inputEdit.setFocusableInTouchMode(true);
        mViewBinding.titleEditLayout.inputEdit.requestFocus();
        isFirstShowEditSticker = !manager.showSoftInput(mViewBinding.titleEditLayout.inputEdit, 0);
    }


    public void popupEditText() {
        // Focuses the text input and asks for the keyboard; isFirstShowEditText ends up true only
        // if showSoftInput returned false.
        isFirstShowEditText = true;
        isFirstShowEditText = false;
        mViewBinding.textEditLayout.editText.setFocusable(true);
        mViewBinding.textEditLayout.editText.setFocusableInTouchMode(true);
        mViewBinding.textEditLayout.editText.requestFocus();
        isFirstShowEditText = !manager.showSoftInput(mViewBinding.textEditLayout.editText, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_preview_voice:
                // Toggles mute on the player and swaps both icons; upLoadVideo reads isShowVoice
                // to decide whether to strip the sound.
                if (isShowVoice) {
                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_openSilent");
                    mViewBinding.videoView.setMute(true);
                    mViewBinding.voiceTip.imageView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_hide_voice));
                    mViewBinding.toolLayout.previewVoice.setImageDrawable(getResources().getDrawable(R.mipmap.icon_prevideo_preview_edit_unsound));
                    isShowVoice = false;
                } else {
                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_closeSilent");
                    mViewBinding.videoView.setMute(false);
                    mViewBinding.voiceTip.imageView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_show_voice));
                    mViewBinding.toolLayout.previewVoice.setImageDrawable(getResources().getDrawable(R.mipmap.icon_prevideo_preview_edit_sound));
                    isShowVoice = true;
                }
                AnimationUtils.showVoice(mViewBinding.voiceTip.rootLayout, 800);
                break;
            case R.id.btn_close:
                // Closes at once only when there is nothing to discard; otherwise the dialog
                // decides.
                if (!showTipDialog()) {
                    FileUtil.deleteFile(RomUtils.getSDPath(mContext) + File.separator + "TXUGC");
                    finish();
                }
                break;
            case R.id.btn_close_tuya:
            case R.id.img_edit_txt_tuya:
                mViewBinding.frameTouchView.setClickable(true);
                // Nothing happens when the doodle panel is already gone.
                if (mViewBinding.tuyaLayout.clRoot.getVisibility() == View.GONE) {
                    return;
                }
                float fromXDelta = 0;
                float toXDelta = 0;
                float fromYDelta = 0;
                float toYDelta = -100;
                // Slides the panel up 100 pixels over 100 ms, then leaves doodle mode and restores
                // the tools.
                Animation closeAnim = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, fromXDelta,
                        Animation.RELATIVE_TO_SELF, toXDelta,
                        Animation.RELATIVE_TO_SELF, fromYDelta,
                        Animation.ABSOLUTE, toYDelta
                );
                closeAnim.setDuration(100); //动画时长，单位ms
                mViewBinding.tuyaLayout.clRoot.startAnimation(closeAnim);
                closeAnim.setAnimationListener(new Animation.AnimationListener() {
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
                break;
            case R.id.img_preview_aa:
            case R.id.frame_touch_view:
                // Text editing starts only when no fling dialog is open, on the normal story flow
                // with an empty channel, and not while the editor is still closing.
                if(isTriggerOnFling){
                    return;
                }
                if(!TextUtils.isEmpty(channel)){
                    return;
                }
                radioType = 0;
                if (isReSetAaCheck) {
                    return;
                }
                // The editor always starts empty with centred alignment; changing an existing text
                // sticker goes through its double tap instead.
                mViewBinding.textEditLayout.editText.setText("");
                mViewBinding.textEditLayout.drawTag.setText("",checkTxtStyle);
                mViewBinding.tvTag.setText("");
                tempDrawStr = "";

                mViewBinding.textEditLayout.rbAlignCenter.setChecked(true);
                mViewBinding.textEditLayout.colorPanel.setVisibility(View.GONE);

                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickAa");
                isShowTuYa(false);
                setFrameUnTouch(false);
                changeTextState(true);
                mViewBinding.tuyaView.setDrawMode(false);
                mViewBinding.tuyaLayout.clRoot.setVisibility(View.GONE);
                break;
            case R.id.img_preview_tuya:
                TrackEventUtil.getInstance().trackScreensByFirebase("Doodle_VideoEdit", getClass().getSimpleName());
                radioType = 1;


                // Shows the doodle panel, hides the tool buttons and hands touches to tuyaView by
                // making frameTouchView unclickable.
                mViewBinding.tuyaLayout.clRoot.setVisibility(View.VISIBLE);
                mViewBinding.tuyaLayout.clRoot.setLayoutAnimation(AnimationUtils.getLayoutAnimationTuYaOpen(this));
                tuYaModelStatus();

                if (mViewBinding.tuyaView.getPathSum() > 0) {
                    isShowTuYa(true);
                }
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickDoodle");
                setFrameUnTouch(false);
                mViewBinding.tuyaView.setDrawMode(true);
                mViewBinding.frameTouchView.setClickable(false);
                break;
            case R.id.img_preview_tag:
                radioType = 3;

                // Leaves doodle mode first if the panel was open; the same step comes before every
                // sticker choice below.
                if (tuYaModelStatus()) {
                    initTuYaStatus();
                }
                openTagLayout();
                break;
            case R.id.tv_finish_sticker:
                setFrameUnTouch(true);
                // Done on the title editor, taking the same steps as the hint touch listener in
                // initView.
                if (radioType == 8) {
                    if (TextUtils.isEmpty(mViewBinding.titleEditLayout.inputEdit.getText().toString())
                            || " ".equals(mViewBinding.titleEditLayout.inputEdit.getText().toString())) {
                        mViewBinding.titleEditLayout.inputEdit.setText(currentRandomTiktokTxt);
                    }
                    ((TextView) tiktokView.findViewById(R.id.edit_title)).setText(mViewBinding.titleEditLayout.inputEdit.getText().toString());
                } else if (radioType == 9) {
                    if (TextUtils.isEmpty(mViewBinding.titleEditLayout.inputEdit.getText().toString())
                            || " ".equals(mViewBinding.titleEditLayout.inputEdit.getText().toString())) {
                        mViewBinding.titleEditLayout.inputEdit.setText(currentRandomChallengeTxt);
                    }
                    ((TextView) challengeView.findViewById(R.id.edit_title)).setText(mViewBinding.titleEditLayout.inputEdit.getText().toString());
                }
                mViewBinding.titleEditLayout.toolbarLayout.setAlpha(0f);
                mViewBinding.titleEditLayout.divider.setAlpha(0f);
                mViewBinding.titleEditLayout.editContainer.setAlpha(0f);
                changeStickerTextState(mViewBinding.titleEditLayout.rootLayout.getVisibility() == View.VISIBLE ? false : true);
                break;
            case R.id.fl_preview:
            case R.id.tv_finish:
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickAa_clickDone");
                generatePath();
                break;
            case R.id.img_edit_txt_close:
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickAa_clickExit");
                generatePath();
                break;
            case R.id.tv_tuya_undo:
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickDoodle_clickUndo");
                mViewBinding.tuyaView.backPath();
                break;
            // Posted so the sticker is built after the current click has finished.
            case R.id.radio_impression:
                radioType = 6;

                if (tuYaModelStatus()) {
                    initTuYaStatus();
                }
                mViewBinding.rootRelative.post(() -> onAnonymousImpressionClick());

                break;
            case R.id.radio_message:
                radioType = 7;

                if (tuYaModelStatus()) {
                    initTuYaStatus();
                }
                mViewBinding.rootRelative.post(() -> openMessageMe());

                break;
            case R.id.radio_qa:
                radioType = 2;

                if (tuYaModelStatus()) {
                    initTuYaStatus();
                }
                mViewBinding.qaBinding.getRoot().post(() -> openQA());

                break;
            case R.id.radio_tiktok:
                radioType = 8;

                isCheckFriends = true;
                isCheckAll = true;
                correlationSubVideoOff = "ON";

                // If either title sticker was faded by the send dialog, the tap only makes both
                // opaque; when the tiktok sticker itself was faded, no new sticker is made.
                if (tiktokZoomView != null && tiktokZoomView.isTransparent()) {
                    tiktokZoomView.setAlpha(1f);
                    tiktokZoomView.setTransparent(false);
                    if (challengeZoomView != null) {
                        challengeZoomView.setAlpha(1f);
                        challengeZoomView.setTransparent(false);
                    }
                    return;
                } else if (challengeZoomView != null && challengeZoomView.isTransparent()) {
                    if (tiktokZoomView != null) {
                        tiktokZoomView.setAlpha(1f);
                        tiktokZoomView.setTransparent(false);
                    }
                    challengeZoomView.setAlpha(1f);
                    challengeZoomView.setTransparent(false);
                }

                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickTiktok");
                mViewBinding.titleEditLayout.clearIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_record_tiktok_title));
                mViewBinding.frameTouchView.setClickable(false);

                // A new tiktok sticker: pick a placeholder, reset the saved transform, inflate
                // fresh content showing the placeholder, and show it grey in the input.
                currentRandomTiktokTxt = getRandomTxt("coordinateTiktok");

                scaleTikTok = 1;
                rotationTikTok = 0;
                translationXTikTok = 0;
                translationYTikTok = 0;
                tiktokView = View.inflate(this,R.layout.include_record_tiktok,null);
                View llAnonymous = tiktokView.findViewById(R.id.ll_anonymous);
                llAnonymous.setVisibility(View.VISIBLE);
                FLog.d("sajdfoifjsadf1", "currentRandomTiktokTxt=" + currentRandomTiktokTxt);
                ((TextView) tiktokView.findViewById(R.id.edit_title)).setText(currentRandomTiktokTxt);
                mViewBinding.titleEditLayout.inputEdit.setTextColor(Color.parseColor("#999999"));
                mViewBinding.titleEditLayout.inputEdit.setText(currentRandomTiktokTxt);

                if (tuYaModelStatus()) {
                    initTuYaStatus();
                }
                mViewBinding.rootRelative.post(() -> openTiktok());
                // While the title editor is still closing, the sticker is added but the editor is
                // not reopened.
                if (isReSetStickerCheck) {
                    return;
                }
                // The 450 ms delay outlasts the 400 ms add animation in addTiktokToWindow.
                mViewBinding.rootRelative.postDelayed(() -> showTiktokZoom(), 450);

                break;
            case R.id.radio_challenge:
                radioType = 9;

                isCheckFriends = true;
                isCheckAll = true;
                correlationSubVideoOff = "ON";

                // Mirrors radio_tiktok with the roles swapped: a faded challenge sticker is only
                // made opaque again.
                if (challengeZoomView != null && challengeZoomView.isTransparent()) {
                    if (tiktokZoomView != null) {
                        tiktokZoomView.setAlpha(1f);
                        tiktokZoomView.setTransparent(false);
                    }
                    if (challengeZoomView != null) {
                        challengeZoomView.setAlpha(1f);
                        challengeZoomView.setTransparent(false);
                    }
                    return;
                } else if (tiktokZoomView != null && tiktokZoomView.isTransparent()) {
                    tiktokZoomView.setAlpha(1f);
                    tiktokZoomView.setTransparent(false);
                    if (challengeZoomView != null) {
                        challengeZoomView.setAlpha(1f);
                        challengeZoomView.setTransparent(false);
                    }
                }
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickChallenge");
                mViewBinding.titleEditLayout.clearIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_record_challenge_title));
                mViewBinding.frameTouchView.setClickable(false);

                currentRandomChallengeTxt = getRandomTxt("coordinateChallenge");

                scaleChallenge = 1;
                rotationChallenge = 0;
                translationXChallenge = 0;
                translationYChallenge = 0;
                challengeView = View.inflate(this,R.layout.include_record_challenge,null);
                View llAnonymous2 = challengeView.findViewById(R.id.ll_anonymous);
                llAnonymous2.setVisibility(View.VISIBLE);

                FLog.d("sajdfoifjsadf1", "currentRandomChallengeTxt=" + currentRandomChallengeTxt);
                ((TextView) challengeView.findViewById(R.id.edit_title)).setText(currentRandomChallengeTxt);

                mViewBinding.titleEditLayout.inputEdit.setTextColor(Color.parseColor("#999999"));
                mViewBinding.titleEditLayout.inputEdit.setText(currentRandomChallengeTxt);

                if (tuYaModelStatus()) {
                    initTuYaStatus();
                }
                mViewBinding.rootRelative.post(() -> openChallenge());
                if (isReSetStickerCheck) {
                    return;
                }
                mViewBinding.rootRelative.postDelayed(() -> showChallengeZoom(), 450);

                break;
            case R.id.radio_mention:
                TrackEventUtil.getInstance().trackScreensByFirebase("MentionList_VideoEdit", getClass().getSimpleName());

                radioType = 4;

                if (tuYaModelStatus()) {
                    initTuYaStatus();
                }
                // A fresh mention sheet each time; it receives this activity as callback and the
                // sticker frame, and the friend list is requested.
                mentionBottomSheetDialog = new MentionBottomSheetDialog();
                mentionBottomSheetDialog.show(getSupportFragmentManager(), "MentionBottomSheetDialog");
                mentionBottomSheetDialog.setMentionCheckCallBack(this);
                mentionBottomSheetDialog.getStickersView(mViewBinding.frameTouchStickers);
                mentionPresenter.getFriendMsgUserList();
                break;
            case R.id.radio_location:
                TrackEventUtil.getInstance().trackScreensByFirebase("LocationList_VideoEdit", getClass().getSimpleName());

                radioType = 5;
                if (tuYaModelStatus()) {
                    initTuYaStatus();
                }

                // A fresh location sheet each time; picking an address adds or replaces the
                // location sticker.
                locationBottomSheetDialog = new LocationBottomSheetDialog();
                locationBottomSheetDialog.show(getSupportFragmentManager(), "LocationBottomSheetDialog");
                locationBottomSheetDialog.setListener(new LocationCallBack() {
                    @Override
                    public void onAddressClick(String address, LatLng mLocation) {
                        addLocationToWindow(address);
                    }

                    @Override
                    public void goSetting() {
                        Intent intent = new Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }

                    @Override
                    public void requestLocationPermission(LocationPermissionResult callback) {
                        // RxPermissions asks for fine location and reports the answer to the
                        // sheet's callback.
                        new RxPermissions(SendVideoActivity.this)
                                .request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
                            if (granted) {
                                callback.onPermissionGranted();
                            } else {
                                callback.onPermissionUnGranted();
                            }
                        });
                    }

                    @Override
                    public boolean shouldShowRequestPermissionRationale() {
                        // True only when the permission is denied and ActivityCompat reports that
                        // no rationale should be shown.
                        int result = ContextCompat.checkSelfPermission(SendVideoActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
                        if (result == PackageManager.PERMISSION_DENIED) {
                            return (!ActivityCompat.shouldShowRequestPermissionRationale(SendVideoActivity.this, Manifest.permission.ACCESS_FINE_LOCATION));
                        } else {
                            return false;
                        }
                    }

                    @Override
                    public boolean isLocationPermissionGranted() {
                        return ContextCompat.checkSelfPermission(SendVideoActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                    }

                    @Override
                    public void requestHideKeyboard() {

                    }
                });
                // Nearby places are requested right away; onResume repeats the request after the
                // user returns.
                locationBottomSheetDialog.requestNearLocation();
                break;
            case R.id.send_to:
                // Repeated quick taps are dropped by ClickUtils.isFastClick.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickArrow");
                if (isWyd) {
                    EventBus.getDefault().post(new ResultWrapper<>(17363));
                }
                // Sticker upload runs on its own whenever stickers exist. After that, the frame is
                // merged when doodle paths or frame overlays exist, and the plain video is
                // uploaded otherwise. A direct friend send with stickers reads the sticker image
                // URL, so it goes on from newUploadImage once that URL is set.
                boolean tuYaExist = mViewBinding.tuyaView.getPathSum() != 0;
                boolean frameExist = mViewBinding.frameTouchView.getChildCount() != 0;
                boolean stickerExist = mViewBinding.frameTouchStickers.getChildCount() != 0;
                String path = sourceVideoPath;
                // For a direct send with stickers, newUploadImage carries on from here and this
                // click stops; if it throws, the click continues below.
                if (stickerExist) {
                    // 贴纸上传
                    try {
                        newUploadImage(path);
                        if (isWyd) {
                            return;
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                if (tuYaExist || frameExist) {
                    // 合成图片和视频帧
                    try {
                        mergeImage(path);
                    } catch (IOException e) {
                        e.printStackTrace();
                        mViewBinding.llGenerateVideo.setVisibility(View.GONE);
                        mViewBinding.generateLoading.setVisibility(View.GONE);
                        mViewBinding.generateLoading.cancelAnimation();
                        mViewBinding.generateLoading.setProgress(0);
                        ToastUtil.showCustomToastError(getContext(),getContext().getResources().getString(R.string.text_ffmpeg_error));
                    }
                } else {
                    // 上传视频
                    upLoadVideo(path);
                }

                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_video_send_pre;
    }

    @Override
    public void sendVideoStartSuccess() {

    }

    @Override
    public void sendVideoStartError() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    // Opens the send dialog when the user swipes up on the preview.
    private class CustomGestureListener implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true from onDown lets the detector go on to report the fling.
            FLog.d("asdfaisdjoifjasd", "e.getPointerCount()=" + e.getPointerCount());
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            FLog.d("asdfaisdjoifjasd", "onShowPress");
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            FLog.d("asdfaisdjoifjasd", "onSingleTapUp");
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            FLog.d("asdfaisdjoifjasd", "onScroll");
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            FLog.d("asdfaisdjoifjasd", "onLongPress");
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float vX, float vY) {
            FLog.d("asdfaisdjoifjasd", "e1.getY()=" + e1.getY() + " e2.getY()=" + e2.getY() + " isTriggerSticker=" + isTriggerSticker);
            boolean v4Has = true;
            // An INVISIBLE frameTouchView blocks the dialog.
            if (mViewBinding.frameTouchView.getVisibility() == View.INVISIBLE) {
                v4Has = false;
            }
            // Only an upward swipe of more than 50px opens the dialog
            if (e1.getY() - e2.getY() > 50) {
                // The dialog opens only on the normal story flow outside direct mode, with no
                // sticker being dragged or edited, and at most once until resumeVideo clears
                // isTriggerOnFling.
                if (!isTriggerSticker && !isEditingSticker && v4Has && TextUtils.isEmpty(channel) && !isWyd
                        && sendToBottomSheetDialog != null) {
                    if (isTriggerOnFling) return false;
                    isTriggerOnFling = true;

                    boolean moveFlg = coordinateUserMentionList.size() != 0;
                    boolean tuyaFlg = mViewBinding.tuyaView.getPathSum() != 0;
                    boolean stickerFlg = mViewBinding.frameTouchView.getChildCount() != 0;
                    boolean finalFlg = mViewBinding.frameTouchStickers.getChildCount() != 0;


                    // The flag names differ from upLoadVideo's call, but the layers come in the
                    // same order: doodle lines, text stickers, then stickers in
                    // frameTouchStickers.
                    sendToBottomSheetDialog.sendShow(getSupportFragmentManager(), "SendToBottomSheetDialog",
                            sendVideoStartPresenter, friendUserId, mVideoPath, sourceVideoPath, mCoverImagePath,
                            finalVideoWidth, finalVideoHeight, isWyd, mDuration, channel, topCameraHeight, tagValue,
                            QAFlag, isShowVoice, correlationType, correlationSubVideoOff, superVideoId, tuyaFlg, stickerFlg,
                            finalFlg, isQA, isHashTag, moveFlg, isLocation, isImpression, isMessageMe, isTikTok, isChallenge,
                            mViewBinding.frameAll, mViewBinding.frameImg, false,
                            selectData, isCheckAll, isCheckPond, isCheckFriends, isExpand, friend_type);

                }
            }
            // The fling is reported as handled whether or not the dialog opened.
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            FLog.d("asdfaisdjoifjasd", "onSingleTapConfirmed");
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            FLog.d("asdfaisdjoifjasd", "onDoubleTap");
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            FLog.d("asdfaisdjoifjasd", "onDoubleTapEvent");
            return false;
        }
    }


}
