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

/**
 * The video edit screen. It is the view for the send, hashtag and mention presenters and gets
 * their pick callbacks. It also takes clicks, touches and the back key from BackEditText.
 */
public class SendVideoActivity extends BaseDBActivity<VideoEditLayoutBinding> implements View.OnClickListener, SendVideoStartContract.View, ViewClickHelper.Action1<View>, BackEditText.OnBackListener, HashTagContract.View, HashTagCheckCallBack, MentionContract.View, MentionCheckCallBack, View.OnTouchListener {

    @InjectPresenter
    SendVideoStartPresenter sendVideoStartPresenter;
    //****************sticker ***************//
    boolean isFirstShowEditText;
    boolean isFirstShowEditSticker;


    private boolean isDoTop = false;
    private boolean isDoBottom = false;
    private boolean isDoStart = false;
    private boolean isDoEnd = false;
    private boolean isDoHC = false;
    private boolean isDoVC = false;

    private final static String TAG = SendVideoActivity.class.getSimpleName();

    private boolean isSelStory = true;
    private boolean isSelPond = true;


    private int indexProgress;

    private int finalVideoWidth;
    private int finalVideoHeight;
    private MyVideoEditor myVideoEditor = new MyVideoEditor();
    private int minWH;
    private int maxWH;
    private String mVideoPath;
    private String sourceVideoPath;
    private String mCoverImagePath;
    private String mDuration;

    private int radioType = -1;

    private String superVideoId;
    private String channel;
    private String friendUserId;
    private String tagName;
    private String tagId;
    private String tagValue;
    private String tagTypeId;
    /**
     * The correlation fields start at "SUPER" and "ON" until something changes them.
     */
    private String correlationType = "SUPER";
    private String correlationSubVideoOff = "ON";

    SendVideoTypeModel sendVideoTypeModel;

    private boolean isShowVoice = true;
    private PreViewTipBean preViewTipBean = new PreViewTipBean();

    private String tempDrawStr;
    private boolean isRecordSelf = true;


    private int topCameraHeight;

    private VideoModel mVideoModel;


    private String[] randomTiktokTxt = {"#foryou", "#getupchallenge", "#friendshipgoals", "#challengeme", "#storytime", "#accentchallange", "#coolestthinginthehouse", "#sexychallenge", "#schoolbathroom", "#makeupchallenge", "#waistchallenge", "#glowup", "#bussitchallenge", "#moneytoothpastechallenge", "#thesavagechallenge", "#dancechallenge", "#hairlinecheck", "#photocrop", "#egirlsmakingup", "#satisfyingthing"};

    private String[] randomChallengeTxt = {"Take your socks off without  hands", "Prank call a random person in your contact", "Put an ice cube down your shirt", "Eat a spoonful of hot sauce/mustard", "Slow dance to a fast song.", "Recite the alpabet backward", "Call your crush and sing a love song", "Speak in three or more different languages", "Balance a spoon on your nose", "Spin an imaginary hula hoop", "Talk in an accent", "Open a bag of chips with your mouth", "Break an egg on your head", "Take a shot of pickle juice", "Give someone a lap dance", "Bite a lemon without making a face", "Talk to your pillow like it's your crush", "Cross your eyes when talking", "Jump into a dumpster", "Sleep on a mattress at a store"};
    /**
     * A palette of six hex RGB colors, so valid indices are 0 to 5. Entry 0 is the black that
     * onExitClick restores.
     */
    private String[] backColor = {"#000000", "#FFC000", "#00B050", "#00B0F0", "#0070C0", "#7030A0"};

    private RandomGenerator randomTiktokTip;
    private GestureDetector mGestureDetector;
    private RandomGenerator randomChallengeTip;
    private StickerBean coordinateTiktok;
    private StickerBean coordinateChallenge;
    private float scaleTikTok;
    private float rotationTikTok;
    private float translationXTikTok;
    private float translationYTikTok;
    /**
     * The challenge sticker starts at the identity transform: scale 1, no rotation and no offset.
     */
    private float scaleChallenge = 1f;
    private float rotationChallenge = 0f;
    private float translationXChallenge = 0f;
    private float translationYChallenge = 0f;


    private SendToBottomSheetDialog sendToBottomSheetDialog = new SendToBottomSheetDialog();
    private List<UserModel> selectData = new ArrayList<>();
    private boolean isCheckAll = true; //是否选择了all
    private boolean isCheckPond = true;//是否选择了pond
    private boolean isCheckFriends = true;//是否选择了 全选 friend
    private int friend_type = 3;

    private boolean isImpression;
    private boolean isTikTok;
    private boolean isChallenge;

    private StickerBean coordinateImpression;
    private StickerBean coordinateLocation;
    private StickerBean coordinateTag;
    private boolean isWyd;
    private int checkTxtStyle;
    private int aboutMeColorIndex;
    private String currentRandomTiktokTxt;
    private String currentRandomChallengeTxt;
    private int qaColorIndex;
    /**
     * The QA sticker also starts at scale 1. Its rotation and translation fields start at the Java
     * default of 0.
     */
    private float qatScale = 1;
    private float qatRotation;
    private float qatTranslationX;
    private float qatTranslationY;
    private boolean isReSetAaCheck;
    private boolean isReSetStickerCheck;
    private boolean isOut = true;
    private boolean isOuted;
    private boolean isFuture;
    private boolean isMessageMe;
    private StickerBean coordinateMessageMe;
    private boolean isQA;
    private StickerBean coordinateQA;
    private String jsonData = null;
    /**
     * User Mention
     */
    public static final int MENTION_MAX_COUNT = 100;
    @InjectPresenter
    MentionPresenter mentionPresenter;
    private MentionBottomSheetDialog mentionBottomSheetDialog;
    @InjectPresenter
    HashTagPresenter hashTagPresenter;
    private boolean isLocation;
    private boolean isHashTag;
    private HashTagBottomSheetDialog hashTagBottomSheetDialog;
    private LocationBottomSheetDialog locationBottomSheetDialog;
    private boolean locationFlag;
    private boolean impressionFlag;
    private boolean isDouble;
    private boolean QAFlag;

    /**
     * about MessageMe
     */
    private static final int MESSAGE_ME_MAX_COUNT = 1;//message me最多显示条数
    private List<StickerBean> coordinateUserMentionList = new ArrayList<>();


    private DialogInterface.OnDismissListener mOnClickListener;


    private VideoPresenter sendToPresenter;


    private Bitmap preViewBitmap;

    private boolean isEditingSticker;
    private boolean isExpand;
    public boolean isTriggerOnFling;
    public boolean isTriggerSticker;
    private ImageView doubleTouchView;
    private ZoomView doubleZoomView;
    private Vibrator vibrator;

    private InputMethodManager manager;
    private ZoomView msgZoomView;
    private ZoomView qaZoomView;
    private View challengeView;
    private ZoomView challengeZoomView;
    private View tiktokView;
    private ZoomView tiktokZoomView;
    private ZoomView impressZoomView;
    private int defaultPaintSize;
    private int minPaintSize;
    private int maxPaintSize;
    private boolean isIn;
    String tempAllImgUrl;

    private ZoomView hashTagZoomView;
    ZoomView locationZoomView;
    File exampleFile = null;

    private void openMessageMe() {
        addMessageToWindow();

        // The event id is sent to Umeng as a plain string. Renaming it starts a new event in the
        // reports instead of adding to the old counts.
        MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickMessageMe");
    }

    private void openTiktok() {
        // Only adds the TikTok sticker. Unlike openMessageMe and openQA, no analytics event is
        // sent here.
        addTiktokToWindow();
    }

    private void showTiktokZoom() {
        // The zoom view is opened before the sticker text state is switched on.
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
        // Same rule as the MessageMe event: keep this string stable, or the QA click counts split
        // across two ids.
        MobclickAgent.onEvent(getContext(), "umeng_frog_camera_videoEditing_clickQA");
    }

    // Resets the QA and impression sticker backgrounds, clears the TXUGC folder and closes the screen
    private void onExitClick(Long id, View view) {

        // The sticker bean can be absent, for example if no sticker config was loaded, so the loop
        // runs only when one is present; otherwise exit would crash before finish().
        if (Sticker.getBean() != null) {
            for (CustomerStickersBean.Param param : Sticker.getBean().getParam()) {
                // Only QA and impression stickers carry a chosen background, so all other params
                // keep their colors.
                if (param.isQAView() || param.isImpressionView()) {
                    // This is the first entry of backColor, so both stickers return to the start
                    // of the palette.
                    param.getBackView().setBackColor("#000000");

                }
            }
        }

        // The folder is deleted before finish(), so its files are gone by the time the screen
        // closes. The path is built from the SD root plus "TXUGC", so a change here must match
        // wherever that folder is written.
        FileUtil.deleteFile(RomUtils.getSDPath(mContext) + File.separator + "TXUGC");
        finish();
    }


    // Moves the sticker layout to the animated Y position
    private void onFAnimatorUpdate(ValueAnimator animation) {
        // The cast only works if the animator was built with float values; an animator made from
        // int values would throw ClassCastException on every frame.
        float f = (float) animation.getAnimatedValue();
        ((VideoEditLayoutBinding) mViewBinding).stickerBinding.contentLayout.setY(f);
    }

    // Moves the generate-progress layout to the animated Y position
    private void onHAnimatorUpdate(ValueAnimator animation) {
        // Same rule as the sticker animator: the animator must produce Float values, or this cast
        // fails on each update.
        float f = (float) animation.getAnimatedValue();
        ((VideoEditLayoutBinding) mViewBinding).generateProgressBinding.contentLayout.setY(f);
    }


}
