/*
 * Full-screen player for one video post, opened through the startThis launchers with a video id
 * and the poster's user id. On start it asks VideoPlayInfoPresenter for the video's details, and
 * getVideoPlayInfoSuccess fills the bound layout and picks single or group playback. The same
 * callback resolves face, mapping and sticker files under external storage and fetches missing
 * ones through Amplify Storage. One launcher also fetches the play URL itself and hands it back as
 * an EventBus PlayEvent, which can start playback before the details arrive. Like, gift, bomb-wall
 * and friend actions play Lottie animations and overlay stickers once the face and mapping files
 * are flagged ready, and follow actions go through AttentionConfirmPresenter and refresh the
 * details without restarting the video.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.RenderMode;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.storage.result.StorageDownloadFileResult;
import com.bumptech.glide.Glide;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.Constants;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoPlayerBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.AttentionBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.ChatStatusBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.VideoPlayInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.AttentionConfirmContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.VideoPlayInfoContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter.AttentionConfirmPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter.VideoPlayInfoPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.activity.TagSubListActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GroupPhotoListBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.PlayEvent;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserToolkitInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.VideoInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.VideoPlayModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.AskQuestionActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RequestSendMsgActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.TopicActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.BombListDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomAttentionConfirmDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.SelectGiftDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.VLogShareDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.exo.EXOPlayerLayout;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.RomUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ScreenUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.NimUIKit;
import com.google.android.exoplayer2.util.GlUtil;
import com.nortenia.util.util.GALogger;
import com.nortenia.util.util.bean.MessageEvent;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the click listener for bound views, the player layout's play callback and the view
 * sides of both presenter contracts, so presenter results come back into this activity's own
 * methods.
 */
public class ExoVLogPlayerActivity extends BaseDBActivity<VideoPlayerBinding2>
        implements View.OnClickListener, ViewClickHelper.Action1<View>, EXOPlayerLayout.OnPlayListenering, VideoPlayInfoContract.View, AttentionConfirmContract.View {

    private static final String TAG = ExoVLogPlayerActivity.class.getSimpleName();
    // double-tap detection on the player
    long mLastTime = 0;
    /**
     * mCurTime holds the latest tap time and mLastTime the one before it; both are reset to 0
     * after a double tap, so a third quick tap starts a new pair instead of firing again.
     */
    long mCurTime = 0;
    /**
     * Created with the activity, so it runs on the main thread's looper. onClick sends message 2
     * for a double tap on the player; message 1 is only posted with a delay on single taps and is
     * removed when a second tap arrives in time.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Same like flow as the like button: record the like events, play the LIKE sticker
                // and heart animation, then send the like request.
                case 2:
                    // ClickUtils.isFastClick gates repeated likes; when it reports a fast click
                    // the whole like is dropped, analytics included.
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    // double tap: like the video and show the like sticker
                    MobclickAgent.onEvent(mContext, "frog_click_face_counts");
                    MobclickAgent.onEvent(mContext, "frog_click_video_like_counts");
                    TrackEventUtil.getInstance().trackEventByAdjust("vlgukq");

                    TrackEventUtil.getInstance().trackEventByFirebase("LikeVideos_Success");

                    Map<String, Object> map6 = new HashMap<String, Object>();
                    map6.put("eventValue", "LikeVideos_Success");
                    TrackEventUtil.getInstance().trackEventByAppsFlyer("LikeVideos_Success", map6);

                    // When isFuture is set, the like stops after a future_tips toast on the
                    // current activity, so no sticker, animation or like request happens; the
                    // analytics above are still recorded in that case.
                    if(isFuture){
                        Resources resources = (Resources) mContext.getResources();
                        if(resources != null){
                            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(),resources.getString(R.string.future_tips));
                        }
                        return;
                    }

                    // The LIKE sticker needs the face data, mapping and like-sticker files on disk
                    // and both download flags set; otherwise only the heart animation plays.
                    // addSticker runs on every like, and playSticker only when it returns a
                    // positive code.
                    if (RomUtils.fileIsExists(faceFilePath)
                            && RomUtils.fileIsExists(mappingFilePath)
                            && RomUtils.fileIsExists(likeStickerFilePath)
                            && isDownloadFaceFile
                            && isDownloadMappingFile) {
                        MobclickAgent.onEvent(mContext, "frog_click_face_other_set_counts");
                        int code = mViewBinding.exoPlayer.addSticker("LIKE", likeStickerFilePath, mappingFilePath);
                        if (code > 0) {
                            mViewBinding.exoPlayer.playSticker("LIKE");
                        }
                    }

                    // The heart button is hidden while the Lottie animation runs; the listener set
                    // in initViews shows it again with the liked image when the animation ends.
                    mViewBinding.likeAnimation.playAnimation();
                    mViewBinding.likeButton.setVisibility(View.INVISIBLE);

                    // Only a like from a not-yet-liked state sends addVideoLike; the loaded vote
                    // log and addVideoLikeSuccess set currentUserIsLike, so later likes only
                    // animate.
                    if (!currentUserIsLike) {
                        videoPlayInfoPresenter.addVideoLike(videoId);
                    }

                    break;
                case 4:
                    ToastUtil.shortShow("Next");
                    break;
            }

        }
    };


    /**
     * Local paths of the sticker files for each action, set in getVideoPlayInfoSuccess from the
     * URLs in the user toolkit info; each keeps its previous value, null at first, when its URL is
     * empty or has no sticker/ segment.
     */
    private String bombStickerFilePath;
    private String likeStickerFilePath;
    private String friendStickerFilePath;
    private String giftStickerFilePath;
    // add sticker
    private String faceExternalPath;
    /**
     * Directory layout under RomUtils.getSDPath: faceExternalPath is <sd>/frog/face and holds
     * mapping files, userExternalPath adds the poster's user id and holds stickers, and
     * videoExternalPath adds the video id and holds face data. For user 42 and video 7 the face
     * data goes to <sd>/frog/face/42/7.
     */
    private String userExternalPath;
    private String videoExternalPath;
    /**
     * faceFilePath and mappingFilePath are needed by every sticker; the two flags below become
     * true only once each file is known to be on disk, either found when the details load or
     * reported by a finished download.
     */
    private String faceFilePath;
    private String mappingFilePath;
    private boolean isDownloadFaceFile;
    private boolean isDownloadMappingFile;
    /**
     * Tag and topic values come from the video info and feed the challenge and topic screens
     * opened from onClick.
     */
    private String tagTypeId;
    private String videoId;
    private String tagId;
    private String tagValue;
    /**
     * Chat account of the poster, used by the answer button to open a one-to-one session.
     */
    private String userAccid;
    /**
     * Whether the viewer already liked this video; read from the vote log when the details load
     * and set by addVideoLikeSuccess.
     */
    private boolean currentUserIsLike;
    private boolean isEventComePlay;  // set once a PlayEvent started playback; the info callback then does not restart the single video
    /**
     * Set when a details response carries a non-empty video list; it routes playback to the group
     * players instead of the single player.
     */
    private boolean isGroup;
    /**
     * eName and headImgUrl come from the poster's user info; eName goes to chat sessions and
     * headImgUrl to the bomb list dialog.
     */
    private String eName;
    private String headImgUrl;

    /**
     * True when the launching intent carries the drm_scheme extra; passed to every setVideo call
     * on the single player.
     */
    private boolean requestSecureSurface;
    /**
     * isCenter selects share dialog mode 2 and the finishFromCenterShare callback instead of mode
     * 1.
     */
    private boolean isCenter;
    /**
     * Link handed to the share dialog, taken from the latest details response.
     */
    private String userLinkUrl;
    /**
     * "0" means no friend link yet: the follow button then sends attentionV2, while any other
     * value goes to the chat status check.
     */
    private String addFriendStatus;
    /**
     * When set, like, gift, share, answer and chat actions stop with a future_tips toast instead
     * of acting; adding a friend and the bomb wall are not gated.
     */
    private boolean isFuture;
    /**
     * isShowBG and videoImg are only put by the third launcher; when isShowBG is set, initViews
     * loads videoImg into the blurred background.
     */
    private boolean isShowBG;
    private String videoImg;
    /**
     * Lets a tap on the poster's head or name open their profile page.
     */
    private boolean canClickHeadView;
    /**
     * The poster's id from the userId extra; it names the user directory and is passed to the
     * presenter calls and dialogs.
     */
    private String friendUserId;
    private String tagTypeEName;

    /**
     * Intent key whose presence alone turns on requestSecureSurface; its value is not read here.
     */
    private static final String DRM_SCHEME_EXTRA = "drm_scheme";

    @InjectPresenter
    VideoPlayInfoPresenter videoPlayInfoPresenter;
    @InjectPresenter
    AttentionConfirmPresenter attentionConfirmPresenter;

    /**
     * start single video play
     *
     * @param context
     */
    public static void startThis(Context context, String userId, int videoId, boolean canClickHead, boolean isVisi, boolean isFuture, boolean isCenter, boolean showBg) {
        // Stores the int id as its decimal string so getIntentExtras reads it like the other
        // launchers; FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the screen, and this
        // variant applies no transition.
        Intent intent = new Intent(context, ExoVLogPlayerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("userId", userId);
        intent.putExtra("videoId", String.valueOf(videoId));
        intent.putExtra("canClickHeadView", canClickHead);
        intent.putExtra("isVisi", isVisi);
        intent.putExtra("isFuture", isFuture);
        intent.putExtra("isCenter", isCenter);
        context.startActivity(intent);
    }

    /**
     * start single video play
     *
     * @param context
     * @param userId
     * @param videoId
     */
    public static void startThis(Context context, String userId, String videoId, boolean canClickHead, boolean isVisi, boolean isFuture, boolean isCenter) {
        // Same extras as above with a string id; the slide-in transition only works when context
        // is an Activity, so the cast failure from any other context is caught and printed.
        Intent intent = new Intent(context, ExoVLogPlayerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("userId", userId);
        intent.putExtra("videoId", videoId);
        intent.putExtra("canClickHeadView", canClickHead);
        intent.putExtra("isVisi", isVisi);
        intent.putExtra("isFuture", isFuture);
        intent.putExtra("isCenter", isCenter);
        context.startActivity(intent);
        try {
            ((Activity) context).overridePendingTransition(R.anim.activity_come_in, R.anim.activity_come_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the activity and, in parallel, asks the server for the play URL. The URL comes back
     * as a PlayEvent, so playback can begin before getVideoPlayInfoSuccess; the event is a plain
     * post, so it reaches the activity only if onStart has registered it by then, and otherwise
     * the details callback starts playback from its own URL.
     */
    public static void startThis(Context context, String userId, String videoId, boolean canClickHead, boolean isVisi,
                                 boolean isFuture, boolean isCenter, String videoImg, boolean isShowBG) {

        GALogger.d("FrogBaseActivity", "点击了");
        // The request runs on an IO thread and its result is observed on the main thread;
        // onFailure only delegates to the base observer, so without a URL playback is left to the
        // details callback.
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getVideoPlayUrl(videoId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap<VideoPlayModel>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<VideoPlayModel>("growAlong/v1/api/video/getVideoPlayUrl"
                        + videoId + userId) {

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                    }

                    @Override
                    public void onSuccess(VideoPlayModel model, boolean local) {
                        if (model != null) {
                            VideoPlayModel.Result r = model.data;
                            if (r != null) {
                                String url = r.getVideoUrl();
                                // The URL must be non-null, non-empty and neither "null" nor
                                // "videoGroup"; any of those posts nothing.
                                if (url != null && !"".equals(url) && !"null".equals(url) && !"videoGroup".equals(url)) {
                                    // The event carries videoId so that only a player opened for
                                    // this video acts on it.
                                    EventBus.getDefault().post(new PlayEvent(videoImg, r.getVideoUrl(), videoId));
                                }
                            }
                        }
                    }

                });

        // The activity is started right after subscribing, without waiting for the response.
        Intent intent = new Intent(context, ExoVLogPlayerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("userId", userId);
        intent.putExtra("videoId", videoId);
        intent.putExtra("canClickHeadView", canClickHead);
        intent.putExtra("isVisi", isVisi);
        intent.putExtra("isFuture", isFuture);
        intent.putExtra("isCenter", isCenter);
        intent.putExtra("videoImg", videoImg);
        intent.putExtra("isShowBG", isShowBG);
        context.startActivity(intent);
        try {
            ((Activity) context).overridePendingTransition(R.anim.activity_come_in, R.anim.activity_come_out);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void getIntentExtras(Intent intent) {
        // The userId extra is the poster's id, not the viewer's; the viewer's own id comes from
        // AccountManager.
        this.friendUserId = intent.getStringExtra("userId");
        this.videoId = intent.getStringExtra("videoId");
        // Missing booleans default to false, so launches from the first two launchers leave
        // isShowBG off.
        this.canClickHeadView = intent.getBooleanExtra("canClickHeadView", false);
        this.isFuture = intent.getBooleanExtra("isFuture", false);
        this.isCenter = intent.getBooleanExtra("isCenter", false);
        this.isShowBG = intent.getBooleanExtra("isShowBG", false);
        this.videoImg = intent.getStringExtra("videoImg");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent pixel format with no window background lets what lies under the window
        // show through wherever the layout draws nothing.
        this.getWindow().setFormat(PixelFormat.TRANSPARENT);
        this.getWindow().setBackgroundDrawable(null);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_exo_vlog_player;
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void finish() {
        super.finish();
        // The same come-in and come-out transition is applied when leaving, which covers the close
        // button and both share callbacks.
        overridePendingTransition(R.anim.activity_come_in, R.anim.activity_come_out);
    }

    @Override
    protected void initView() {
        GALogger.d("FrogBaseActivity", "进来了");
        this.initViews();
    }

    @Override
    protected void initData() {
        MobclickAgent.onEvent(this, "frog_click_vlog_all_play_counts");

        // requestSecureSurface depends only on the drm_scheme extra; if the device lacks the
        // protected-content GL extension a toast is shown but loading continues.
        requestSecureSurface = getIntent().hasExtra(DRM_SCHEME_EXTRA);
        if (requestSecureSurface && !GlUtil.isProtectedContentExtensionSupported(mContext)) {
            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(),
                    getResources().getString(R.string.error_protected_content_extension_not_supported));
        }

        // A non-empty id loads the details with isChangeVideo true, so the success callback starts
        // playback; with no id nothing loads and the unchecked status icon replaces the answer
        // controls.
        if (!TextUtils.isEmpty(this.videoId)) {
            videoPlayInfoPresenter.getVideoPlayInfo(this.videoId, this.friendUserId, true);
        } else {
            mViewBinding.statusIcon.setBackgroundResource(R.mipmap.icon_video_status_unchecked);
            mViewBinding.statusIcon.setVisibility(View.VISIBLE);
            mViewBinding.answerButton.setVisibility(View.INVISIBLE);
            mViewBinding.answerBar.setVisibility(View.INVISIBLE);
        }
    }

    private void initViews() {
        if (isShowBG) {
            Glide.with(SampleApplication.getInstance()).load(videoImg).into(mViewBinding.blurBackground);
        }

        // Each opening of the player records a play event with Adjust, Firebase and AppsFlyer.
        TrackEventUtil.getInstance().trackEventByAdjust("q0yyg9");

        TrackEventUtil.getInstance().trackEventByFirebase("PlayVideos_Success");

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("eventValue", "PlayVideos_Success");
        TrackEventUtil.getInstance().trackEventByAppsFlyer("PlayVideos_Success", map);

        // Built here because friendUserId and videoId are already read from the intent;
        // getVideoPlayInfoSuccess creates the user directory before any file is stored.
        faceExternalPath = RomUtils.getSDPath(this) + "/frog/face";
        userExternalPath = RomUtils.getSDPath(this) + "/frog/face/" + this.friendUserId;
        videoExternalPath = userExternalPath + "/" + videoId;

        // The single player reports playEnd back to this activity.
        mViewBinding.exoPlayer.setOnPlayListenering(this);
        // Both Q&A entry views start with their image gone and tip invisible;
        // getVideoPlayInfoSuccess later shows or hides one of them by stickersQAType.
        mViewBinding.includeAnonymous.anonymousImage.setVisibility(View.GONE);
        mViewBinding.includeAnonymous.tipView.setVisibility(View.INVISIBLE);
        mViewBinding.includeAnonymousOld.anonymousImage.setVisibility(View.GONE);
        mViewBinding.includeAnonymousOld.tipView.setVisibility(View.INVISIBLE);

        // Places the group players a third of the way down the screen, raised by 20 dp; with the
        // inherited screenHeight at 1920 and 20 dp as 60 px the top margin is 580 px.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mViewBinding.groupLayout.getLayoutParams());
        params.setMargins(0, screenHeight / 3 - ScreenUtils.dp2px(mContext, 20), 0, 0);
        mViewBinding.groupLayout.setLayoutParams(params);

        // When the heart animation ends, the like button returns with the liked image and progress
        // goes back to 0, so the next playAnimation starts from the first frame.
        mViewBinding.likeAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mViewBinding.likeButton.setBackgroundResource(R.mipmap.icon_vlog_aixin);
                mViewBinding.likeButton.setVisibility(View.VISIBLE);
                mViewBinding.likeAnimation.cancelAnimation();
                mViewBinding.likeAnimation.setProgress(0.0f);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // The player's click listener is this activity, so taps on the video reach the double-tap
        // logic in onClick.
        mViewBinding.exoPlayer.setOnClickListener(this);

        /**
         * set click listener
         */
        ViewClickHelper.setOnClickListeners(this, mViewBinding.headArea, mViewBinding.includeAnonymous.getRoot(),
                mViewBinding.includeAnonymousOld.getRoot(), mViewBinding.challengeView, mViewBinding.dissButton,
                mViewBinding.shareButton, mViewBinding.followLayout, mViewBinding.wallButton, mViewBinding.giftButton,
                mViewBinding.challengeImage, mViewBinding.topicName, mViewBinding.answerButton, mViewBinding.likeButton);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts until onDestroy while onStart runs again after every stop, so the
        // check keeps EventBus from rejecting a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus, then stops the single player and both group players,
        // whichever of them was in use.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mViewBinding.groupPlayerA != null) {
            mViewBinding.groupPlayerA.onStop();
        }
        if (mViewBinding.groupPlayerB != null) {
            mViewBinding.groupPlayerB.onStop();
        }
        if (mViewBinding.exoPlayer != null) {
            mViewBinding.exoPlayer.onStop();
        }
    }

    /**
     * Receives the play URL fetched by the third startThis. Setting isEventComePlay stops the
     * later info callback from replacing the single video with its own URL. Events for another
     * video, meant for another open player, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PlayEvent event) {
        GALogger.d("FrogBaseActivity", "event=" + event.toString());
        if (event != null && TextUtils.equals(event.getVideoId(), videoId)) {
            isEventComePlay = true;
            // Clears any earlier list so the single player gets exactly this one URL, and hides
            // the group layout in favour of the single player.
            videoPathString.clear();
            videoPathString.add(event.getVideoUrl());
            mViewBinding.groupLayout.setVisibility(View.GONE);


            // The flags after the image match those used by the details callback, so both start
            // paths set up the player the same way.
            mViewBinding.exoPlayer.setVideo(videoPathString, event.getVideoImg(), requestSecureSurface, false, true);
            mViewBinding.exoPlayer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPause() {
        // Each of the three players follows the activity's pause and resume, whether or not it is
        // the one showing.
        super.onPause();
        if (mViewBinding.exoPlayer != null) {
            mViewBinding.exoPlayer.onPause();
        }
        if (mViewBinding.groupPlayerA != null) {
            mViewBinding.groupPlayerA.onPause();
        }
        if (mViewBinding.groupPlayerB != null) {
            mViewBinding.groupPlayerB.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mViewBinding.exoPlayer != null) {
            mViewBinding.exoPlayer.onResume(true);
        }
        if (mViewBinding.groupPlayerA != null) {
            mViewBinding.groupPlayerA.onResume();
        }
        if (mViewBinding.groupPlayerB != null) {
            mViewBinding.groupPlayerB.onResume();
        }
    }

    /**
     * videoPathString is shared by the single and group players and rebuilt by each start path;
     * videoImgString holds group cover images in the same order as the paths.
     */
    private final List<String> videoPathString = new ArrayList<>();
    private final List<String> videoImgString = new ArrayList<>();
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_en_name:
            // Opening the profile needs canClickHeadView, a known poster, and a poster other than
            // the viewer.
            case R.id.exo_head_view:
                if (canClickHeadView && !TextUtils.isEmpty(friendUserId) &&
                        !AccountManager.getUserId(this).equals(friendUserId)) {
                    PersonalOtherActivity.startThis(this, friendUserId,
                            false, isFuture);
                }
                break;
            case R.id.img_diss:
                finish();
                break;

            // Opens the tag list for the video's tag type; the button is only visible when
            // tagTypeId is "1".
            case R.id.img_challenge:
                TagSubListActivity.startThis(this, tagTypeId, tagTypeEName);
                break;

            case R.id.linear_follow:
                // With addFriendStatus "0" the tap sends a friend request through attentionV2,
                // whose result may ask for confirmation; otherwise the chat status decides between
                // a direct chat and a request screen.
                if ("0".equals(addFriendStatus)) {
                    MobclickAgent.onEvent(mContext, "frog_click_vlog_add_friend_counts");
                    MobclickAgent.onEvent(mContext, "frog_click_add_friend");

                    TrackEventUtil.getInstance().trackEventByAdjust("17p6yc");

                    TrackEventUtil.getInstance().trackEventByFirebase("AddFriend_Success");

                    Map<String, Object> map1 = new HashMap<String, Object>();
                    map1.put("eventValue", "AddFriend_Success");
                    TrackEventUtil.getInstance().trackEventByAppsFlyer("AddFriend_Success", map1);
                    attentionConfirmPresenter.attentionV2(friendUserId);
                } else {
                    if(isFuture){
                        Resources resources = (Resources) mContext.getResources();
                        if(resources != null){
                            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(),resources.getString(R.string.future_tips));
                        }
                        return;
                    }
                    attentionConfirmPresenter.getMsgChatStatus(friendUserId);
                }
                break;

            case R.id.iv_video_answer:
                if(isFuture){
                    Resources resources = (Resources) mContext.getResources();
                    if(resources != null){
                        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(),resources.getString(R.string.future_tips));
                    }
                    return;
                }
                // Opens a one-to-one chat with the poster's chat account, passing the poster's
                // name.
                NimUIKit.startP2PSession(mContext, userAccid, eName);
                break;

            case R.id.exoPlayerLayout:
                // A second tap within 300 ms cancels the pending message 1 and sends message 2 at
                // once; a slower tap posts message 1 after 310 ms. Taps at 1000 and 1200 ms differ
                // by 200, so the like fires and both times reset to 0, making the next tap a first
                // tap again.
                mLastTime = mCurTime;
                mCurTime = System.currentTimeMillis();
                if (mCurTime - mLastTime < 300) {
                    mCurTime = 0;
                    mLastTime = 0;
                    handler.removeMessages(1);
                    handler.sendEmptyMessage(2);
                } else {
                    handler.sendEmptyMessageDelayed(1, 310);
                }
                break;

            case R.id.linear_share:
                if(isFuture){
                    Resources resources = (Resources) mContext.getResources();
                    if(resources != null){
                        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(),resources.getString(R.string.future_tips));
                    }
                    return;
                }
                // isCenter selects share mode 2 with finishFromCenterShare, otherwise mode 1 with
                // finishFromShareDialog; both callbacks end the activity.
                if (!isCenter)
                    new VLogShareDialog(this, 1, videoId, friendUserId, userLinkUrl).saveItemClickLinsener((type) -> {
                        this.finishFromShareDialog(type);
                    }).show();
                else
                    new VLogShareDialog(this, 2, videoId, friendUserId, userLinkUrl).saveItemClickLinsener((type) -> {
                        this.finishFromCenterShare(type);
                    }).show();
                break;

            case R.id.linear_wall:
                MobclickAgent.onEvent(mContext, "frog_click_face_counts");
                // Opening the bomb wall first plays the BOMB sticker when the face, mapping and
                // bomb files are ready; the wall dialog opens either way.
                if (RomUtils.fileIsExists(faceFilePath)
                        && RomUtils.fileIsExists(mappingFilePath)
                        && RomUtils.fileIsExists(bombStickerFilePath)
                        && isDownloadFaceFile
                        && isDownloadMappingFile) {
                    MobclickAgent.onEvent(mContext, "frog_click_face_other_set_counts");
                    int code = mViewBinding.exoPlayer.addSticker("BOMB", bombStickerFilePath, mappingFilePath);
                    if (code > 0) {
                        mViewBinding.exoPlayer.playSticker("BOMB");
                    }
                }
                MobclickAgent.onEvent(this, "frog_click_videoPlayPage_giftWallBtn_success");
                // The wall dialog's item callback does nothing here.
                new BombListDialog(this, 0, headImgUrl, friendUserId).saveItemClickLinsener(() -> {
                }).show();
                break;

            case R.id.linear_gift:
                MobclickAgent.onEvent(this, "frog_click_videoPlayPage_bombBtn_success");
                if (isFuture) {
                    Resources resources = (Resources) mContext.getResources();
                    if (resources != null) {
                        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), resources.getString(R.string.future_tips));
                    }
                    return;
                }
                // The chosen gift id goes to showGiftAnimation, which maps it to a Lottie file.
                new SelectGiftDialog(this, 0, videoId, friendUserId).saveItemClickLinsener((giftId) -> showGiftAnimation(giftId)).show();
                break;

            // Both Q&A views open the question screen for this video and poster.
            case R.id.include_anonymous:
            case R.id.include_anonymous_old:
                MobclickAgent.onEvent(mContext,"frog_click_videoPlayPage_qa_btn");
                AskQuestionActivity.startThis(this, videoId, friendUserId);
                break;
            // Same like flow as handler message 2, except that here the isFuture check comes
            // before any analytics are recorded.
            case R.id.img_like:
                if(isFuture){
                    Resources resources = (Resources) mContext.getResources();
                    if(resources != null){
                        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(),resources.getString(R.string.future_tips));
                    }
                    return;
                }
                MobclickAgent.onEvent(mContext, "frog_click_video_like_counts");
                MobclickAgent.onEvent(mContext, "frog_click_face_counts");

                TrackEventUtil.getInstance().trackEventByAdjust("vlgukq");

                TrackEventUtil.getInstance().trackEventByFirebase("LikeVideos_Success");

                Map<String, Object> map6 = new HashMap<String, Object>();
                map6.put("eventValue", "LikeVideos_Success");
                TrackEventUtil.getInstance().trackEventByAppsFlyer("LikeVideos_Success", map6);

                if (RomUtils.fileIsExists(faceFilePath)
                        && RomUtils.fileIsExists(mappingFilePath)
                        && RomUtils.fileIsExists(likeStickerFilePath)
                        && isDownloadFaceFile
                        && isDownloadMappingFile) {
                    MobclickAgent.onEvent(mContext, "frog_click_face_other_set_counts");
                    int code = mViewBinding.exoPlayer.addSticker("LIKE", likeStickerFilePath, mappingFilePath);
                    if (code > 0) {
                        mViewBinding.exoPlayer.playSticker("LIKE");
                    }
                }

                mViewBinding.likeAnimation.playAnimation();
                mViewBinding.likeButton.setVisibility(View.INVISIBLE);

                if (!currentUserIsLike) {
                    videoPlayInfoPresenter.addVideoLike(videoId);
                }

                break;
            case R.id.tv_topic_name:
                // The topic screen opens only when a tag id was stored, which happens for the
                // viewer's own video or another user's video with status "20".
                if (!TextUtils.isEmpty(tagId)) {
                    MobclickAgent.onEvent(mContext, "frog_click_vlog_topic_counts");
                    TopicActivity.startThis(this, tagTypeId, tagId, tagValue);
                }
                break;
        }
    }

    /**
     * Created on the first gift and reused afterwards, together with the Lottie view inside it.
     */
    Dialog gift_play_dialog = null;

    /**
     * Records the gift events and maps gift ids 9 to 16 to their Lottie files, loaded from assets
     * by name; any other id leaves the file name null.
     */
    private void showGiftAnimation(long type) {
        MobclickAgent.onEvent(mContext, "frog_click_pond_send_gift_success_counts");
        MobclickAgent.onEvent(mContext, "frog_click_send_gift");

        TrackEventUtil.getInstance().trackEventByAdjust("6x0cxn");

        TrackEventUtil.getInstance().trackEventByFirebase("LeaveImpression_Success");

        Map<String, Object> map0 = new HashMap<String, Object>();
        map0.put("eventValue", "LeaveImpression_Success");
        TrackEventUtil.getInstance().trackEventByAppsFlyer("LeaveImpression_Success", map0);

        String animationFile = null;

        if (type == 9) {
            animationFile = "boomb.json";
        } else if (type == 10) {
            animationFile = "boost.json";
        } else if (type == 11) {
            animationFile = "swipemycard.json";
        } else if (type == 12) {
            animationFile = "hitback.json";
        } else if (type == 13) {
            animationFile = "shoutout.json";
        } else if (type == 14) {
            animationFile = "richcheck.json";
        } else if (type == 15) {
            animationFile = "friendme.json";
        } else if (type == 16) {
            animationFile = "friendship.json";
        }
        initGiftPlayDialog(animationFile);
    }

    private void initGiftPlayDialog(String animationFile) {
        // Built once as a full-screen, title-less dialog that neither back nor an outside touch
        // can cancel, with y set to the display height; only the animation end closes it.
        if (gift_play_dialog == null) {
            gift_play_dialog = new Dialog(this, R.style.CommonGiftDialog);
            gift_play_dialog.setCancelable(false);
            gift_play_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View custom_view = LayoutInflater.from(this)
                    .inflate(R.layout.dialog_commen_gift_play, null);
            gift_play_dialog.setContentView(custom_view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Window dialog_window = gift_play_dialog.getWindow();
            dialog_window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams layoutParams = dialog_window.getAttributes();
            layoutParams.x = 0;
            layoutParams.y = getWindowManager().getDefaultDisplay().getHeight();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            gift_play_dialog.onWindowAttributesChanged(layoutParams);
            gift_play_dialog.setCanceledOnTouchOutside(false);
        }
        gift_play_dialog.show();
        LottieAnimationView animationView = (LottieAnimationView) gift_play_dialog.findViewById(R.id.animation_view);
        // Removing old listeners first keeps a single end listener per show, so the reused dialog
        // is dismissed once per animation.
        animationView.removeAllAnimatorListeners();
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Resets progress so a later gift starts from frame 0, then closes the dialog.
                animationView.cancelAnimation();
                animationView.setProgress(0.0f);
                gift_play_dialog.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // Playback starts 500 ms after the dialog is shown, posted on a new Handler on the main
        // thread.
        new Handler().postDelayed(() -> {
            playGiftAnimation(animationView, animationFile);
        }, 500);
    }

    /**
     * The composition is loaded synchronously on the main thread from the named file. Any failure
     * in loading, playing or adding the sticker is caught and printed; if no animation is running
     * to end it, the gift dialog is closed.
     */
    private void playGiftAnimation(LottieAnimationView animationView, String animationFile) {
        try {
            animationView.setRenderMode(RenderMode.HARDWARE);
            animationView.setComposition(LottieComposition.Factory.fromFileSync(this, animationFile));
            animationView.playAnimation();
            MobclickAgent.onEvent(mContext, "frog_click_face_counts");
            // After the gift animation starts, the GIFT sticker is added and played on the video
            // when the face, mapping and gift files are all ready.
            if (RomUtils.fileIsExists(faceFilePath)
                    && RomUtils.fileIsExists(mappingFilePath)
                    && RomUtils.fileIsExists(giftStickerFilePath)
                    && isDownloadFaceFile
                    && isDownloadMappingFile) {
                MobclickAgent.onEvent(mContext, "frog_click_face_other_set_counts");
                int code = mViewBinding.exoPlayer.addSticker("GIFT", giftStickerFilePath, mappingFilePath);
                if (code > 0) {
                    mViewBinding.exoPlayer.playSticker("GIFT");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (!animationView.isAnimating()) {
                gift_play_dialog.dismiss();
            }
        }
    }

    private void finishFromCenterShare(int type) {
        // Both share callbacks set Constants.isCanRemoveItemPostion before finishing, whatever
        // share type the dialog reports.
        Constants.isCanRemoveItemPostion = true;
        finish();

    }

    private void finishFromShareDialog(int type) {
        Constants.isCanRemoveItemPostion = true;
        finish();

    }

    /**
     * Applies a details response. isChangeVideo is true on the first load from initData and false
     * on refreshes after friend actions: only the first load starts a player, and only refreshes
     * play the FRIEND sticker. Downloads started here finish later, so stickers that depend on
     * them are added at tap time instead.
     */
    @Override
    public void getVideoPlayInfoSuccess(VideoPlayInfoBean videoPlayInfoBean, boolean isChangeVideo) {
        // Skips everything once the activity is being destroyed, since the response can arrive
        // after the user left.
        if (!GAUtil.getInstance().isDestroy(this)) {
            mViewBinding.setVideoPlayInfo(videoPlayInfoBean);
            // Both flags restart at false on every response and are set below only for files
            // already on disk; files still downloading set them in onDownloadFileResult.
            isDownloadFaceFile = false;
            isDownloadMappingFile = false;
            // Only the user directory is created here; each download gets its full file path.
            File userFile = new File(userExternalPath);
            if (!userFile.exists()) {
                userFile.mkdirs();
            }

            String huanxinAccount = null;

            // With no toolkit info every file step is skipped, including the face and mapping
            // files even though their URLs come from the video fields.
            UserToolkitInfoBean userToolkitInfoBean = videoPlayInfoBean.getUserToolkitInfo();
            if (userToolkitInfoBean != null) {

                //faceDataUrl
                String faceDataUrl = videoPlayInfoBean.getVideoFaceUrl();
                if (!TextUtils.isEmpty(faceDataUrl)) {
                    // The local name is the part after the faceData/ segment: a URL ending in
                    // frog/faceData/a1.txt gives faceFilePath <videoExternalPath>/a1.txt and
                    // storage key frog/faceData/a1.txt. A URL without the segment splits into one
                    // element and is ignored.
                    String[] videoName = faceDataUrl.split("faceData/");
                    if (videoName != null && videoName.length > 1) {
                        faceFilePath = videoExternalPath + "/" + videoName[1];
                        if (!RomUtils.fileIsExists(faceFilePath)) {
                            awsDownLoadFile("frog/faceData/" + videoName[1], new File(faceFilePath));
                        } else {
                            // An existing face file is handed to the player at once and marked
                            // ready.
                            mViewBinding.exoPlayer.addFrame(faceFilePath);
                            isDownloadFaceFile = true;
                        }
                    }
                }
                //combineUrl
                String combineUrl = videoPlayInfoBean.getVideoMappingUrl();
                if (!TextUtils.isEmpty(combineUrl)) {
                    // Mapping files sit directly under the shared face directory, so one copy
                    // serves every user and video that uses the same mapping name.
                    String[] mappingName = combineUrl.split("mapping/");
                    if (mappingName != null && mappingName.length > 1) {
                        mappingFilePath = faceExternalPath + "/" + mappingName[1];
                        if (!RomUtils.fileIsExists(mappingFilePath)) {
                            awsDownLoadFile("frog/mapping/" + mappingName[1], new File(mappingFilePath));
                        } else {
                            isDownloadMappingFile = true;
                        }
                    }
                }
                //likeStickertxtUrl
                String likeStickertxtUrl = userToolkitInfoBean.getLikeTxtUrl();
                if (!TextUtils.isEmpty(likeStickertxtUrl)) {
                    String[] likeStickerTxtName = likeStickertxtUrl.split("sticker/");
                    if (likeStickerTxtName != null && likeStickerTxtName.length > 1) {
                        likeStickerFilePath = userExternalPath + "/" + likeStickerTxtName[1];
                        if (!RomUtils.fileIsExists(likeStickerFilePath)) {
                            awsDownLoadFile("frog/sticker/" + likeStickerTxtName[1], new File(likeStickerFilePath));
                        } else {
                            // Stickers already on disk are registered now only if face and mapping
                            // were both present when checked above; otherwise registration waits
                            // for the matching tap, which calls addSticker itself. The gift,
                            // friend and bomb stickers below follow the same rule.
                            if (isDownloadFaceFile && isDownloadMappingFile) {
                                mViewBinding.exoPlayer.addSticker("LIKE", likeStickerFilePath, mappingFilePath);
                            }
                        }
                    }
                }
                //giftStickertxtUrl
                String giftStickertxtUrl = userToolkitInfoBean.getGiftTxtUrl();
                if (!TextUtils.isEmpty(giftStickertxtUrl)) {
                    String[] GiftStickerTxtName = giftStickertxtUrl.split("sticker/");
                    if (GiftStickerTxtName != null && GiftStickerTxtName.length > 1) {
                        giftStickerFilePath = userExternalPath + "/" + GiftStickerTxtName[1];
                        if (!RomUtils.fileIsExists(giftStickerFilePath)) {
                            awsDownLoadFile("frog/sticker/" + GiftStickerTxtName[1], new File(giftStickerFilePath));
                        } else {
                            if (isDownloadFaceFile && isDownloadMappingFile) {
                                mViewBinding.exoPlayer.addSticker("GIFT", giftStickerFilePath, mappingFilePath);
                            }
                        }
                    }
                }
                //friendStickertxtUrl
                String friendStickertxtUrl = userToolkitInfoBean.getFriendTxtUrl();
                if (!TextUtils.isEmpty(friendStickertxtUrl)) {
                    String[] friendStickerTxtName = friendStickertxtUrl.split("sticker/");
                    if (friendStickerTxtName != null && friendStickerTxtName.length > 1) {
                        friendStickerFilePath = userExternalPath + "/" + friendStickerTxtName[1];
                        if (!RomUtils.fileIsExists(friendStickerFilePath)) {
                            awsDownLoadFile("frog/sticker/" + friendStickerTxtName[1], new File(friendStickerFilePath));
                        } else {
                            if (isDownloadFaceFile && isDownloadMappingFile) {
                                mViewBinding.exoPlayer.addSticker("FRIEND", friendStickerFilePath, mappingFilePath);
                            }
                        }
                    }
                }
                //bombStickertxtUrl
                String bombStickertxtUrl = userToolkitInfoBean.getBombTxtUrl();
                if (!TextUtils.isEmpty(bombStickertxtUrl)) {
                    String[] bombStickerTxtName = bombStickertxtUrl.split("sticker/");
                    if (bombStickerTxtName != null && bombStickerTxtName.length > 1) {
                        bombStickerFilePath = userExternalPath + "/" + bombStickerTxtName[1];
                        if (!RomUtils.fileIsExists(bombStickerFilePath)) {
                            awsDownLoadFile("frog/sticker/" + bombStickerTxtName[1], new File(bombStickerFilePath));
                        } else {
                            if (isDownloadFaceFile && isDownloadMappingFile) {
                                mViewBinding.exoPlayer.addSticker("BOMB", bombStickerFilePath, mappingFilePath);
                            }
                        }
                    }
                }
            }

            userLinkUrl = videoPlayInfoBean.getUserLinkUrl();

            /**
             * deal groupType
             */
            String gameSticker = videoPlayInfoBean.getGameSticker();
            String groupType = videoPlayInfoBean.getGroupType();
            String videoGroupNum = videoPlayInfoBean.getVideoGroupNum();
            String honestMsg = videoPlayInfoBean.getHonestMsg();

            mViewBinding.honestText.setText(GAUtil.getInstance().isEmptyStr(honestMsg));

            // The "kong" group type and any game sticker both leave the game layout hidden, though
            // a game sticker is still loaded into its view; only when neither applies are poster
            // images chosen.
            if ("kong".equals(groupType)) {
                mViewBinding.gameLayout.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(gameSticker)) {
                Glide.with(mContext).load(gameSticker).into((mViewBinding.gameStickerImage));
                mViewBinding.gameLayout.setVisibility(View.GONE);
            } else {

                // Poster1 to Poster5 set both poster images, with the top one visible for 1, 2 and
                // 4 and invisible for 3 and 5; Poster11 to Poster55 change only the bottom image,
                // and unlisted types change neither.
                if ("Poster1".equals(groupType)) {
                    mViewBinding.posterTop.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gp_start_00_bg));
                    mViewBinding.posterTop.setVisibility(View.VISIBLE);
                    mViewBinding.posterBottom.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gp_start_00_bg));
                }
                if ("Poster2".equals(groupType)) {
                    mViewBinding.posterTop.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gp_start_01_bg));
                    mViewBinding.posterTop.setVisibility(View.VISIBLE);
                    mViewBinding.posterBottom.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gp_start_01_bg));
                }
                if ("Poster3".equals(groupType)) {
                    mViewBinding.posterTop.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gp_start_03_bg));
                    mViewBinding.posterTop.setVisibility(View.INVISIBLE);
                    mViewBinding.posterBottom.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gp_start_03_bg));
                }
                if ("Poster4".equals(groupType)) {
                    mViewBinding.posterTop.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gp_start_02_bg));
                    mViewBinding.posterTop.setVisibility(View.VISIBLE);
                    mViewBinding.posterBottom.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gp_start_02_bg));
                }
                if ("Poster5".equals(groupType)) {
                    mViewBinding.posterTop.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gp_start_04_bg));
                    mViewBinding.posterTop.setVisibility(View.INVISIBLE);
                    mViewBinding.posterBottom.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gp_start_04_bg));
                }

                if ("Poster11".equals(groupType)) {
                    mViewBinding.posterBottom.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gp_start_0000_bg));
                }
                if ("Poster22".equals(groupType)) {
                    mViewBinding.posterBottom.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gp_start_0111_bg));
                }
                if ("Poster33".equals(groupType)) {
                    mViewBinding.posterBottom.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gp_start_0333_bg));
                }
                if ("Poster44".equals(groupType)) {
                    mViewBinding.posterBottom.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gp_start_0222_bg));
                }
                if ("Poster55".equals(groupType)) {
                    mViewBinding.posterBottom.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gp_start_0444_bg));
                }
            }

            // A non-empty video list replaces both path lists and marks the post as a group; an
            // empty or missing list leaves both lists and isGroup as they were.
            List<GroupPhotoListBean> videoList = videoPlayInfoBean.getVideoList();
            if (videoList != null) {
                if (videoList.size() > 0) {
                    videoPathString.clear();
                    videoImgString.clear();
                    for (GroupPhotoListBean model : videoList) {
                        videoPathString.add(model.getVideoUrl());
                        videoImgString.add(model.getVideoImg());
                    }
                    isGroup = true;
                }
            }

            UserInfoBean userInfoBean = videoPlayInfoBean.getUserInfo();
            String userId = null;
            if (userInfoBean != null) {
                mViewBinding.setUserInfo(userInfoBean);
                userId = userInfoBean.getUserId();
                huanxinAccount = userInfoBean.getUserAccid();
                userAccid = huanxinAccount;

                headImgUrl = userInfoBean.getHeadImgUrl();

                eName = userInfoBean.geteName();

                // "0": not yet friends, show the add-friend icon; otherwise show the message icon
                addFriendStatus = videoPlayInfoBean.getAddFriendStatus();

                // The follow button appears only on another user's video, with the add icon for
                // status "0" and the message icon otherwise.
                if (!TextUtils.isEmpty(friendUserId) && !friendUserId.equals(AccountManager.getUserId(SampleApplication.getContext()))) {
                    mViewBinding.followLayout.setVisibility(View.VISIBLE);
                    mViewBinding.addFriendButton.setBackgroundResource("0".equals(addFriendStatus) ? R.mipmap.icon_vlog_friend_type_add_play : R.mipmap.icon_vlog_friend_type_msg);
                }
            }


            VideoInfoBean videoInfoBean = videoPlayInfoBean.getVideoInfo();
            if (videoInfoBean != null) {
                mViewBinding.setVideoInfo(videoInfoBean);
                tagTypeId = videoInfoBean.getTagTypeId();
                tagTypeEName = videoInfoBean.getTagTypeEName();

                boolean qaFlag = videoInfoBean.getQaFlag();
                String stickersQAType = videoInfoBean.getStickersQAType();

                // stickersQAType "anonymous1" selects the older Q&A view and any other value the
                // newer one; qaFlag decides whether that one view is shown or hidden, and the
                // other keeps its state.
                if (qaFlag) {
                    if ("anonymous1".equals(stickersQAType)) {
                        mViewBinding.includeAnonymousOld.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        mViewBinding.includeAnonymous.getRoot().setVisibility(View.VISIBLE);
                    }
                } else {
                    if ("anonymous1".equals(stickersQAType)) {
                        mViewBinding.includeAnonymousOld.getRoot().setVisibility(View.GONE);
                    } else {
                        mViewBinding.includeAnonymous.getRoot().setVisibility(View.GONE);
                    }
                }

                mViewBinding.challengeImage.setVisibility("1".equals(tagTypeId) ? View.VISIBLE : View.GONE);

                // The viewer's own video is always playable and shows the answer controls; another
                // user's video depends on the check status in the else branch.
                if (!TextUtils.isEmpty(userId) && userId.equals(AccountManager.getUserId(mContext))) {
                    mViewBinding.statusIcon.setVisibility(View.GONE);
                    mViewBinding.answerButton.setVisibility(View.VISIBLE);
                    mViewBinding.answerBar.setVisibility(View.VISIBLE);
                    tagId = videoInfoBean.getTagId();
                    tagValue = videoInfoBean.getTagValue();
                    String tagEName = videoInfoBean.getTagEName();
                    currentUserIsLike = videoPlayInfoBean.getVoteLog().isCurrentUserIsLike();
                    if (!TextUtils.isEmpty(tagEName)) {
                        // The topic label drops the first character of tagEName, so "#fun" shows
                        // as "fun".
                        mViewBinding.topicName.setText(tagEName.substring(1));
                    }
                    mViewBinding.topicName.setVisibility(!TextUtils.isEmpty(tagEName) ? View.VISIBLE : View.GONE);
                    mViewBinding.likeButton.setBackgroundResource(currentUserIsLike ? R.mipmap.icon_vlog_aixin : R.mipmap.icon_vlog_aixin1);
                    // Playback starts only on the first load. A group count of "2" goes to
                    // groupPlayerA and any other count to groupPlayerB, and the group layout is
                    // shown only when groupType is non-empty; this branch does not consult
                    // isEventComePlay.
                    if (isChangeVideo) {
                        if (isGroup) {
                            if(TextUtils.isEmpty(groupType)){
                                mViewBinding.groupLayout.setVisibility(View.GONE);
                            } else{
                                mViewBinding.groupLayout.setVisibility(View.VISIBLE);
                            }

                            if ("2".equals(videoGroupNum)) {
                                mViewBinding.groupPlayerA.setVideo(videoImgString, videoPathString);
                                mViewBinding.groupPlayerA.startPlay();
                                mViewBinding.groupPlayerA.setVisibility(View.VISIBLE);
                            } else {
                                mViewBinding.groupPlayerB.setVideo(videoImgString, videoPathString);
                                mViewBinding.groupPlayerB.startPlay();
                                mViewBinding.groupPlayerB.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // If a PlayEvent already started the single player, the method returns
                            // here; that skips only the player setup, because the FRIEND sticker
                            // block below runs only when isChangeVideo is false.
                            if (isEventComePlay) {
                                return;
                            }
                            videoPathString.clear();
                            videoPathString.add(videoInfoBean.getVideoUrl());
                            mViewBinding.groupLayout.setVisibility(View.GONE);
                            mViewBinding.exoPlayer.setVideo(videoPathString, videoInfoBean.getVideoImg(), requestSecureSurface, false, true);
                            mViewBinding.exoPlayer.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    String tagEName = videoInfoBean.getTagEName();
                    String status = videoInfoBean.getVideoCheckStatus();
                    // On another user's video, status "20" gets the same setup and playback as the
                    // viewer's own video.
                    if ("20".equals(status)) {
                        mViewBinding.statusIcon.setVisibility(View.GONE);
                        mViewBinding.answerButton.setVisibility(View.VISIBLE);
                        mViewBinding.answerBar.setVisibility(View.VISIBLE);
                        tagId = videoInfoBean.getTagId();
                        tagValue = videoInfoBean.getTagValue();
                        currentUserIsLike = videoPlayInfoBean.getVoteLog().isCurrentUserIsLike();
                        if (!TextUtils.isEmpty(tagEName)) {
                            mViewBinding.topicName.setText(tagEName.substring(1));
                        }
                        mViewBinding.topicName.setVisibility(!TextUtils.isEmpty(tagEName) ? View.VISIBLE : View.GONE);
                        mViewBinding.likeButton.setBackgroundResource(currentUserIsLike ? R.mipmap.icon_vlog_aixin : R.mipmap.icon_vlog_aixin1);
                        if (isChangeVideo) {
                            if (isGroup) {
                                if(TextUtils.isEmpty(groupType)){
                                    mViewBinding.groupLayout.setVisibility(View.GONE);
                                } else{
                                    mViewBinding.groupLayout.setVisibility(View.VISIBLE);
                                }

                                if ("2".equals(videoGroupNum)) {
                                    mViewBinding.groupPlayerA.setVideo(videoImgString, videoPathString);
                                    mViewBinding.groupPlayerA.startPlay();
                                    mViewBinding.groupPlayerA.setVisibility(View.VISIBLE);
                                } else {
                                    mViewBinding.groupPlayerB.setVideo(videoImgString, videoPathString);
                                    mViewBinding.groupPlayerB.startPlay();
                                    mViewBinding.groupPlayerB.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (isEventComePlay) {
                                    return;
                                }
                                videoPathString.clear();
                                videoPathString.add(videoInfoBean.getVideoUrl());
                                mViewBinding.groupLayout.setVisibility(View.GONE);
                                mViewBinding.exoPlayer.setVideo(videoPathString, videoInfoBean.getVideoImg(), requestSecureSurface, false, true);
                                mViewBinding.exoPlayer.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if ("10".equals(status) && !TextUtils.equals(userId, AccountManager.getUserId(mContext))) {
                        mViewBinding.statusIcon.setBackgroundResource(R.mipmap.icon_video_status_review);
                        mViewBinding.statusIcon.setVisibility(View.VISIBLE);
                        mViewBinding.answerButton.setVisibility(View.INVISIBLE);
                        mViewBinding.answerBar.setVisibility(View.INVISIBLE);
                        mViewBinding.groupLayout.setVisibility(View.GONE);
                    } else if ("31".equals(status) && !TextUtils.equals(userId, AccountManager.getUserId(mContext)) && !TextUtils.equals(userId, AccountManager.getUserId(mContext))) {
                        mViewBinding.statusIcon.setBackgroundResource(R.mipmap.icon_video_status_unchecked);
                        mViewBinding.statusIcon.setVisibility(View.VISIBLE);
                        mViewBinding.answerButton.setVisibility(View.INVISIBLE);
                        mViewBinding.answerBar.setVisibility(View.INVISIBLE);
                        mViewBinding.groupLayout.setVisibility(View.GONE);
                    }
                }
            }
            // Refreshes after a follow action play the FRIEND sticker when the face, mapping and
            // friend files are all ready.
            if (!isChangeVideo) {
                MobclickAgent.onEvent(mContext, "frog_click_face_counts");
                if (RomUtils.fileIsExists(faceFilePath)
                        && RomUtils.fileIsExists(mappingFilePath)
                        && RomUtils.fileIsExists(friendStickerFilePath)
                        && isDownloadFaceFile
                        && isDownloadMappingFile) {
                    MobclickAgent.onEvent(mContext, "frog_click_face_other_set_counts");
                    int code = mViewBinding.exoPlayer.addSticker("FRIEND", friendStickerFilePath, mappingFilePath);
                    if (code > 0) {
                        mViewBinding.exoPlayer.playSticker("FRIEND");
                    }
                }
            }
        }
    }

    /**
     * A failed details request shows the unchecked status icon and hides the answer controls, as a
     * launch with no video id does; no player starts.
     */
    @Override
    public void getVideoPlayInfoError() {
        mViewBinding.statusIcon.setBackgroundResource(R.mipmap.icon_video_status_unchecked);
        mViewBinding.statusIcon.setVisibility(View.VISIBLE);
        mViewBinding.answerButton.setVisibility(View.INVISIBLE);
        mViewBinding.answerBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void addVideoLikeSuccess() {
        // Stops later likes from resending addVideoLike; a later details response that reaches the
        // like setup overwrites it from the vote log.
        currentUserIsLike = true;
    }

    /**
     * Starts an Amplify Storage download of key into file; success goes to onDownloadFileResult,
     * while failure is only logged, so the ready flag or file check that depends on it stays
     * false.
     */
    private void awsDownLoadFile(String key, File file) {
        Amplify.Storage.downloadFile(
                key,
                file,
                result -> onDownloadFileResult(result),
                error -> GALogger.e("Mengxh", "Download Failure" + error)
        );
    }

    private void onDownloadFileResult(StorageDownloadFileResult result) {
        GALogger.d("Mengxh", "Successfully downloaded: " + result.getFile().getName());
        // A finished file is matched by whether its name appears in the face or mapping path, face
        // first; sticker downloads match neither and only log, since their later use just checks
        // that the file exists.
        if (!TextUtils.isEmpty(faceFilePath) && faceFilePath.contains(result.getFile().getName())) {
            mViewBinding.exoPlayer.addFrame(faceFilePath);
            isDownloadFaceFile = true;
        } else if (!TextUtils.isEmpty(mappingFilePath) && mappingFilePath.contains(result.getFile().getName())) {
            isDownloadMappingFile = true;
        }
    }

    /**
     * The type reported by the confirmation dialog is not used; only the user id is confirmed.
     */
    private void confirmAttention(String userId, int type) {
        attentionConfirmPresenter.attentionConfirm(userId);
    }

    @Override
    public void attentionConfirmSuccess(AttentionBean bean) {
        // A confirmed follow reloads the details with isChangeVideo false, so the views refresh
        // and the FRIEND sticker plays without restarting the video, then posts MessageEvent(6) to
        // other subscribers.
        videoPlayInfoPresenter.getVideoPlayInfo(videoId, friendUserId, false);
        EventBus.getDefault().post(new MessageEvent(6));
    }

    @Override
    public void attentionV2Success(AttentionBean bean) {
        // When the server asks for confirmation, its title and content fill the confirmation
        // dialog and the follow completes through confirmAttention; otherwise the same refresh and
        // event as attentionConfirmSuccess run at once.
        if (bean.isConfirmFlag()) {
            new CustomAttentionConfirmDialog(mContext, 6, "", -1, bean.getConfirmTitle(), bean.getConfirmContent()).saveItemClickLinsener((s, i) -> confirmAttention(s, i)).show();
        } else {
            videoPlayInfoPresenter.getVideoPlayInfo(videoId, friendUserId, false);
            EventBus.getDefault().post(new MessageEvent(6));
        }
    }

    @Override
    public void playEnd() {
    }

    @Override
    public void getMsgChatStatusSuccess(ChatStatusBean bean) {
        try {
            // A direct chat needs a chat id and status "allow"; anything else opens the
            // request-to-message screen for the poster, and exceptions are printed and dropped.
            if (!TextUtils.isEmpty(bean.getVideoUserYXid()) && "allow".equals(bean.getChatStatus())) {
                NimUIKit.startP2PSession(this, bean.getVideoUserYXid(), eName);
            } else {
                RequestSendMsgActivity.startThis(this, friendUserId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
