/*
 * Runs the bottom input area of a one-to-one chat screen: text entry and sending, a gift carousel,
 * a "whats up" shake action with Lottie and PAG animations, vlog playback controls and Google Play
 * billing callbacks. The constructor calls init, which wires views, observers and a delayed
 * billing setup, and a single click listener then routes taps to the send, gift, history, shake
 * and playback paths. Peer-specific server calls use the third underscore-separated part of
 * container.account and are skipped when it is missing. Playback state is shared through static
 * MessageListPanelEx flags and the VideoPanelHelper singleton.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.module.input;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.RenderMode;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.billingmodule.billing.GoogleBillingUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.billingmodule.billing.OnGoogleBillingListener;
import com.ralnetra.kidsmessenger.student.socialmedia.billingmodule.billing.PayQueryBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.api.RecordVideoApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.anim.FAnim;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendVLogBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendVLogModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GivingGiftModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.PurchaseModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.PurchasedGiftsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.PurchasedGiftsModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.WhatsUpStatusModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.BounceBackActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.HistoryActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.NoSwimRingsTipDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.flag.SelectGiftAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextChangedListener;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.NimUIKit;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.model.session.SessionCustomization;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.ait.AitTextChangeListener;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.actions.BaseAction;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.emoji.MoonUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.module.Container;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.module.list.MessageListPanelEx;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.viewholder.TypeBodyEntity;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.viewholder.TypeEntity;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.imageview.HeadImageView;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.string.StringUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.impl.NimUIKitImpl;
import com.nortenia.util.util.GALogger;
import com.nortenia.util.util.GsonUtil;
import com.nortenia.util.util.bean.MessageEvent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.umeng.analytics.MobclickAgent;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.libpag.PAGFile;
import org.libpag.PAGImage;
import org.libpag.PAGView;

/**
 * Acts as the emoji listener, the mention text-change listener and the gift carousel's item and
 * scroll listener at once, so the carousel callbacks further down read mList and wrapper as filled
 * by getGiftInfoList.
 */
public class InputPanel implements IEmoticonSelectedListener, AitTextChangeListener, DiscreteScrollView.OnItemChangedListener<SelectGiftAdapter.ViewHolder>, DiscreteScrollView.ScrollStateChangeListener<SelectGiftAdapter.ViewHolder> {
    private static final String TAG = "MsgSendLayout";

    protected Container container;
    protected View view;
    protected IMMessage anchor;
    protected Handler uiHandler;
    private Context mContext;

    private ImageView imgPlay;
    private View linearWhatsUp;
    private ImageView headview;
    private ImageView btnReq;
    private TextView tvName;
    protected LinearLayout messageActivityBottomLayout;
    private LottieAnimationView lottieWyd;
    private LottieAnimationView lottieWydShake;
    private LottieAnimationView lottieHistory;

    protected View messageInputBar;
    protected EditText messageEditText;
    protected ImageView emojiButtonInInputBar;
    protected ImageView giftButtonInInputBar;
    protected ImageView historyButtonInInputBar;
    protected ImageView imgSend;
    protected View switchToTextButtonInInputBar;
    protected TextView tvTextMessage;

    protected View audioAnimLayout;
    protected View giftPickerView;

    private TextWatcher aitTextWatcher;
    private InfiniteScrollAdapter wrapper;
    private final List<PurchasedGiftsBean> mList = new ArrayList<>();

    private Bitmap headBitmap;
    private TextView tvBombTitle;
    private TextView tvBombContent;
    private LinearLayout goodsNumLayout;
    private TextView tvGiftPrice;
    private DiscreteScrollView cityPicker;
    /**
     * Starts true, so a showInputMethod call before any hideInputMethod skips moving the caret to
     * the end; hideInputMethod sets it to false and the next showInputMethod sets it back.
     */
    private boolean isKeyboardShowed = true;

    private final boolean actionPanelBottomLayoutHasSetup = false;
    private final long typingTime = 0;
    /**
     * Receives messages that VideoPanelHelper builds and sends them through the container's proxy
     * as custom messages; it is registered and unregistered in registerObservers.
     */
    private final VideoPanelHelper.CreateSendingMsgObserver createSendingMsgObserver = new VideoPanelHelper.CreateSendingMsgObserver() {
        @Override
        public void onCreateSendingMsgBack(IMMessage imMessage) {
            container.proxy.sendCustomMessage(imMessage);
        }
    };
    private Vibrator vibrator;
    /**
     * Opens BounceBackActivity with a shared-element transition when VideoPanelHelper signals a
     * bounce back, building the same extras as the click path for linearWhatsUp and
     * switchToTextButtonInInputBar.
     */
    private final VideoPanelHelper.BounceBackObserver bounceBackObserver = new VideoPanelHelper.BounceBackObserver() {
        @Override
        public void onBounceBack() {
            if (!TextUtils.isEmpty(container.account)) {
                String account = container.account;
                String[] split = account.split("_");
                // Needs at least three underscore-separated parts because split[2] goes into the
                // channel string; for shorter or empty accounts nothing happens, not even the
                // vibration.
                if (split.length > 2) {
                    vibrator.vibrate(5);
                    Intent intent = new Intent(container.activity, BounceBackActivity.class);
                    intent.putExtra("isHaveAnim", true);
                    intent.putExtra("nick", container.nick);
                    intent.putExtra("account", account);
                    // Falls back to "0" when the user info provider has no entry. For account
                    // "x_y_42", nick "Sam" and no entry, the channel becomes
                    // "reallyChatChannel-42-0-Sam-x_y_42".
                    String aUrl = NimUIKit.getUserInfoProvider().getUserInfo(account) != null
                            ? NimUIKit.getUserInfoProvider().getUserInfo(account).getAvatar() : "0";
                    intent.putExtra("channel", "reallyChatChannel-" + split[2] + "-" + aUrl + "-" + container.nick + "-" + container.account);
                    // On API 21 and up the transition animates switchToTextButtonInInputBar under
                    // the shared element name "film"; older versions start the activity without
                    // options.
                    if (Build.VERSION.SDK_INT >= 21) {
                        ActivityOptionsCompat options =
                                ActivityOptionsCompat.makeSceneTransitionAnimation(container.activity, switchToTextButtonInInputBar, "film");
                        container.activity.startActivity(intent, options.toBundle());
                    } else {
                        container.activity.startActivity(intent);
                    }
                }
            }
        }
    };
    private final List<BaseAction> actions;
    /**
     * Handles every registered view in one place by comparing the clicked view against the fields;
     * the 1000 ms fast-click check runs first and drops any click that comes too soon after the
     * previous one, whichever view it hits.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        // Puts playback into the paused state: sets isPausePlay, reports the event, tells
        // VideoPanelHelper to pause and switches the play button to its resume icon.
        private void pausePlayback() {
            isPausePlay = true;
            MobclickAgent.onEvent(container.activity, "frog_click_chat_auto_play_pause_counts");
            VideoPanelHelper.getInstance().localOnPauseOrResumeStatus(true);
            playBtnStatesPause();
        }

        @Override
        public void onClick(View v) {
            if (ClickUtils.isFastClick(1000)) {
                return;
            }
            // Opens the bounce-back screen the same way as bounceBackObserver, including the
            // "isHaveAnim" extra and the API 21 shared-element transition.
            if (v == switchToTextButtonInInputBar || v == linearWhatsUp) {
                if (!TextUtils.isEmpty(container.account)) {
                    String account = container.account;
                    String[] split = account.split("_");
                    if (split.length > 2) {
                        vibrator.vibrate(5);
                        Intent intent = new Intent(container.activity, BounceBackActivity.class);
                        intent.putExtra("nick", container.nick);
                        intent.putExtra("isHaveAnim", true);
                        intent.putExtra("account", account);
                        String aUrl = NimUIKit.getUserInfoProvider().getUserInfo(account) != null
                                ? NimUIKit.getUserInfoProvider().getUserInfo(account).getAvatar() : "0";
                        intent.putExtra("channel", "reallyChatChannel-" + split[2] + "-" + aUrl + "-" +
                                container.nick + "-" + container.account);
                        if (Build.VERSION.SDK_INT >= 21) {
                            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(container.activity,
                                    switchToTextButtonInInputBar, "film");
                            container.activity.startActivity(intent, options.toBundle());
                        } else {
                            container.activity.startActivity(intent);
                        }
                    }
                }
            } else if (v == tvName || v == headview) { // 点击头像或姓名
                if (!TextUtils.isEmpty(container.account)) {
                    String account =  container.account;
                    String[] split = account.split("_");
                    if (split.length > 2) {
                        MobclickAgent.onEvent(container.activity, "umeng_frog_im_chat_clickHeadPortrait");
                        // Opens the peer's profile using split[2] as the id passed to
                        // PersonalOtherActivity.
                        PersonalOtherActivity.startThis(container.activity, split[2], true, false, "Enter_ImList_ChatPage");
                        // Pauses playback 500 ms after the profile screen is started, so the
                        // chat's video does not keep playing behind it.
                        SampleApplication.runOnUIThread(() -> {
                            pausePlayback();
                        }, 500);
                    }
                }
            } else if (v == tvTextMessage) {
                switchToTextLayout(true);
            } else if (v == giftButtonInInputBar) {
                toggleGiftLayout();
            } else if (v == historyButtonInInputBar || v == lottieHistory) {
                // Hides the one-time history hint animation and shows the plain history icon
                // before leaving for HistoryActivity.
                lottieHistory.setVisibility(View.GONE);
                historyButtonInInputBar.setVisibility(View.VISIBLE);
                MobclickAgent.onEvent(container.activity, "frog_click_recent_contact_history_counts");
                HistoryActivity.startThis(container.activity, container.account);
            } else if (v == emojiButtonInInputBar || v == lottieWyd) {
                // Closes the gift picker and keyboard, reports the send event, plays the shake
                // animation and posts the shake to the server, then runs the full-screen PAG
                // animation.
                hideGiftLayout();
                hideInputMethod();
                event();
                shakeWhatsUp();
                TrackEventUtil.getInstance().trackScreensByFirebase("WydAnimation_ImList_ChatPage", "P2PMessageActivity");
                TrackEventUtil.getInstance().trackEventByFirebase("SendWYD_Success");
                pagAnim();
            } else if (v == tvIgnore) {
                ignoreUserShake();
            } else if (v == imgSend) {
                onTextMessageSendButtonPressed();
            } else if (v == imgPlay) {
                // Resets the shared video position to 0 on every press. When auto play is on and
                // no single item is playing, the button only toggles pause and resume; otherwise
                // it follows the manual path below.
                MessageListPanelEx.mCurrentVideoPosition = 0;
                if (MessageListPanelEx.isAutoPlay && !MessageListPanelEx.isPlayItem) {//自动播放
                    if (!isPausePlay) {
                        isPausePlay = true;
                        MobclickAgent.onEvent(container.activity, "frog_click_chat_auto_play_pause_counts");
                        VideoPanelHelper.getInstance().localOnPauseOrResumeStatus(true);
                        playBtnStatesPause();
                    } else {
                        isPausePlay = false;
                        MobclickAgent.onEvent(container.activity, "frog_click_chat_auto_play_resume_counts");
                        VideoPanelHelper.getInstance().localOnPauseOrResumeStatus(false);
                        playBtnStatesResume();
                    }
                } else {//手动播放
                    // Manual mode does nothing until getFriendVlogList has stored a non-empty
                    // vlogList.
                    if (vlogList != null && vlogList.size() > 0) {//有数据
                        // The first press starts manual playback of the whole list from the start
                        // and shows the pause icon; later presses toggle pause and resume through
                        // isPausePlay.
                        if (!MessageListPanelEx.isManualPlay) {
                            MobclickAgent.onEvent(container.activity, "frog_click_chat_manual_play_counts");
                            MessageListPanelEx.isManualPlay = true;
                            MessageListPanelEx.isPlaying = 0;
                            VideoPanelHelper.getInstance().localPlayVideo(
                                    vlogList,
                                    "",
                                    null,
                                    null,
                                    null,
                                    null,
                                    -1,
                                    -1,
                                    null);
                            imgPlay.setImageDrawable(container.activity.getResources().getDrawable(R.drawable.icon_chat_play_bg_pause));
                        } else if (!isPausePlay) {
                            isPausePlay = true;
                            MobclickAgent.onEvent(container.activity, "frog_click_chat_manual_play_pause_counts");
                            VideoPanelHelper.getInstance().localOnPauseOrResumeStatus(true);
                            playBtnStatesPause();
                        } else {
                            isPausePlay = false;
                            MobclickAgent.onEvent(container.activity, "frog_click_chat_manual_play_resume_counts");
                            VideoPanelHelper.getInstance().localOnPauseOrResumeStatus(false);
                            playBtnStatesResume();
                        }
                    }
                }
            } else if (v == tvMsgIgnore) {
                ignoreUserShake();

            }
        }
    };

    /**
     * Delay in milliseconds used before showing the keyboard or gift picker, and before starting
     * the billing setup in init.
     */
    private static final int SHOW_LAYOUT_DELAY = 200;
    /**
     * True while the user has paused playback through the play button or pausePlayback; read only
     * on play-button presses to decide between pause and resume.
     */
    private boolean isPausePlay;
    private TextView tvMsgIgnore;
    private FrameLayout fmPagBack;
    private TextView tvBounceBack;
    private TextView tvFilm;
    private TextView tvIgnore;
    private ImageView ivWydBack;
    private FrameLayout flPagView;
    /**
     * Set by showWhatsUp and cleared by hideWhatsUp; bigWyd shows the ignore text only while it is
     * true.
     */
    private boolean isHaveWyd;
    /**
     * Tracks whether the film button is in its narrow form, so toLargeAnim and toSmallAnim run
     * their width animation only when the state actually changes.
     */
    public boolean isHaveSmall;

    private ImageView ivAvatar;
    private String whatsUpStatus;
    private FAnim fAnim;

    /**
     * Constructor
     *
     * @param container  容器
     * @param rootView   根布局
     * @param actions    功能按钮集合
     */
    public InputPanel(Container container, View rootView, List<BaseAction> actions, boolean isTextAudioSwitchShow, Context mContext) {
        // Stores the collaborators first because init reads container, view, actions and mContext;
        // init is the last step of construction.
        this.container = container;
        this.view = rootView;
        this.actions = actions;
        this.uiHandler = new Handler();
        this.mContext = mContext;
        init();
    }

    /**
     * Logs the subscription count from the billing helper: 0 means none active, -1 means the query
     * failed, any other value is the active count. Runs from onSetupSuccess, so googleBillingUtil
     * is already built.
     */
    private void checkSubs(){
        int size = googleBillingUtil.getPurchasesSizeSubs(container.activity);
        if (size == 0){
            GALogger.d("BillingLog","有效订阅数:0(无有效订阅)");
        }else if(size == -1){
            GALogger.d("BillingLog","有效订阅数:-1(查询失败)");
        }else {
            GALogger.d("BillingLog","有效订阅数:$size(具备有效订阅)");
        }
    }


    /**
     * Closes both the keyboard and the gift picker; the flag does not change what it does.
     */
    private void hideInputAndGift(boolean immediately) {
        hideInputMethod();
        hideGiftLayout();
    }

    /**
     * Reports the same send-success event to three tracking backends; it is called for text sends,
     * gift sends and the shake action.
     */
    private void event() {
        TrackEventUtil.getInstance().trackEventByAdjust("ADJUST_EVENT_TOKEN");
        TrackEventUtil.getInstance().trackEventByFirebase("SendIM_Success");
        Map<String,Object> paramMap = new HashMap<>();
        paramMap.put("eventValue","SendIM_Success");
        TrackEventUtil.getInstance().trackEventByAppsFlyer("SendIM_Success",paramMap);
    }

    private void loadLottieAnimation(LottieAnimationView lottieAnimationView, String resName) {
        try {
            // Any failure to load or start the animation is printed, and the gift dialog is closed
            // if it is showing.
            lottieAnimationView.setRenderMode(RenderMode.HARDWARE);
            // Loads the composition synchronously from the named asset file on the calling thread,
            // then plays it from the start.
            LottieComposition composition = LottieComposition.Factory.fromFileSync(container.activity, resName);
            lottieAnimationView.setComposition(composition);
            lottieAnimationView.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
            if (gift_play_dialog != null && gift_play_dialog.isShowing()) {
                gift_play_dialog.dismiss();
            }
        }
    }

    /**
     * Fetches the peer's vlogs, shows or hides the play button from the result and, when there are
     * new vlogs, starts playback at once.
     */
    private void getFriendVlogList(){
        if (!TextUtils.isEmpty(container.account)){
            String account =  container.account;
            String[] split = account.split("_");
            if (split.length >= 3) {
                BaseRetrofitClient.getInstance().create(ApiServices.class)
                        .getFriendVlogList(split[2])
                        .subscribeOn(Schedulers.io())
                        .map(new ServerExceptionMap<>())
                        .onErrorResumeNext(new ModelExceptionMap())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ModelResultObserver<FriendVLogModel>() {
                            @Override
                            public void onFailure(ModelException e) {
                                super.onFailure(e);
                            }

                            @Override
                            public void onSuccess(FriendVLogModel result,boolean cache) {
                                // Drops the result when the activity is already gone, since the
                                // handler below touches its views and resources.
                                if (GAUtil.getInstance().isDestroy(container.activity)){
                                    return;
                                }
                                FriendVLogModel.Result data = result.data;
                                vlogList = data.getVlogList();
                                List<FriendVLogBean> vlogNewList = data.getVlogNewList();
                                // The button is shown when either list has items; INVISIBLE keeps
                                // its space in the layout when both are empty.
                                if ((vlogNewList != null && vlogNewList.size() > 0) || (vlogList != null && vlogList.size() > 0)){
                                    imgPlay.setVisibility(View.VISIBLE);
                                }else {
                                    imgPlay.setVisibility(View.INVISIBLE);
                                }
                                // New vlogs start playback of vlogList from position 0 with the
                                // pause icon; without new vlogs the play icon is shown and
                                // playback waits for a press. Both branches leave auto play off.
                                if (vlogNewList != null && vlogNewList.size() > 0){
                                    MobclickAgent.onEvent(container.activity, "frog_click_chat_auto_play_counts");
                                    MessageListPanelEx.isAutoPlay = false;
                                    MessageListPanelEx.isPlaying = 0;
                                    MessageListPanelEx.mCurrentVideoPosition = 0;
                                    VideoPanelHelper.getInstance().localPlayVideo(
                                            vlogList,
                                            "",
                                            null,
                                            null,
                                            null,
                                            null,
                                            -1,
                                            -1,
                                            null);
                                    imgPlay.setImageDrawable(container.activity.getResources().getDrawable(R.drawable.icon_chat_play_bg_pause));
                                }else {
                                    MessageListPanelEx.isAutoPlay = false;
                                    imgPlay.setImageDrawable(container.activity.getResources().getDrawable(R.drawable.icon_chat_play_bg));
                                }
                            }
                        });
            }
        }
    }

    /**
     * Filled by getFriendVlogList's success handler; the play button's manual path reads it and
     * does nothing while it is null or empty.
     */
    private List<FriendVLogBean> vlogList;

    /**
     * Loads the user's purchased gifts, shows the balance and rebuilds the carousel from scratch;
     * showGiftLayout calls it each time the picker opens, so the adapter and wrapper are replaced
     * on every open.
     */
    private void getGiftInfoList(){
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getPurchasedGiftsList("v1_gift")
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<PurchasedGiftsModel>() {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                    }

                    @Override
                    public void onSuccess(PurchasedGiftsModel result, boolean cache) {
                        if (result != null && result.data != null){
                            PurchasedGiftsModel.Result resultX = result.data;
                            long balanceSum = resultX.getBalanceSum();
                            tvGiftPrice.setText(balanceSum + "");
                            List<PurchasedGiftsBean> giftGetList = resultX.getGiftGetList();
                            if (giftGetList != null) {
                                mList.clear();
                                // the third gift is shown first, then the first two, then the rest
                                if (giftGetList.size() > 2) {
                                    // For a list [A, B, C, D, E] this yields [C, A, B, D, E];
                                    // lists of one or two keep their server order.
                                    mList.add(giftGetList.get(2));
                                    mList.add(giftGetList.get(0));
                                    mList.add(giftGetList.get(1));

                                    for (int i = 0; i < giftGetList.size(); i++) {
                                        // Indexes 0 to 2 were already added above, so only index 3
                                        // and later are appended.
                                        if (i <= 2){
                                            continue;
                                        }
                                            mList.add(giftGetList.get(i));
                                    }


                                } else {
                                    mList.addAll(giftGetList);
                                }

                                SelectGiftAdapter selectGiftAdapter = new SelectGiftAdapter(mList);
                                // The infinite wrapper reports virtual adapter positions, so every
                                // lookup into mList must go through wrapper.getRealPosition or
                                // getRealCurrentPosition.
                                wrapper = InfiniteScrollAdapter.wrap(selectGiftAdapter);
                                cityPicker.setAdapter(wrapper);
                                cityPicker.scrollToPosition(0);



                                // Tapping a gift both scrolls it to the centre and sends it at
                                // once; the tapped virtual position is mapped back to an mList
                                // index before the lookup.
                                selectGiftAdapter.setFlagClickListener(position -> {
                                    cityPicker.smoothScrollToPosition(position);

                                    int index = wrapper.getRealPosition(position);
                                    PurchasedGiftsBean giftsBean = mList.get(index);
                                    if (giftsBean != null){
                                        event();
                                        long giftId = giftsBean.getGiftId();
                                        givingGiftsV2(giftId);
                                    }
                                });
                            }
                        }

                    }
                });
    }

    /**
     * Loads the top-up products and shows them in NoSwimRingsTipDialog; type is passed straight to
     * the dialog, with 0 coming from a failed gift send and 1 from tapping the balance.
     */
    private void getPurchaseList(int type){
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getPurchaseList("cybermoney_en_Android")
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<PurchaseModel>() {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                    }

                    @Override
                    public void onSuccess(PurchaseModel result, boolean cache) {
                        if (result != null && result.data != null){
                            PurchaseModel.Result data = result.data;
                            // Closes the gift picker first so the dialog is not shown over it.
                            hideGiftLayout();
                            NoSwimRingsTipDialog mNoSwimRingsTipDialog = new NoSwimRingsTipDialog(container.activity,type,data);
                            mNoSwimRingsTipDialog.saveItemClickLinsener(new NoSwimRingsTipDialog.SaveItemClick() {
                                @Override
                                public void click() {
                                }
                            });
                            mNoSwimRingsTipDialog.show();

                        }

                    }
                });
   }

    /**
     * Asks the server whether the peer has a pending "whats up", then picks the shake animation
     * and, when flagged, shows the bounce-back banner.
     */
    private void getWhatsUpStatus(){
        if (!TextUtils.isEmpty(container.account)){
            String account = container.account;
            String[] split = account.split("_");
            if (split.length >= 3) {
                BaseRetrofitClient.getInstance().create(ApiServices.class)
                        .getWhatsUpStatus(split[2])
                        .subscribeOn(Schedulers.io())
                        .map(new ServerExceptionMap<>())
                        .onErrorResumeNext(new ModelExceptionMap())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ModelResultObserver<WhatsUpStatusModel>() {
                            @Override
                            public void onFailure(ModelException e) {
                                super.onFailure(e);
                            }

                            @Override
                            public void onSuccess(WhatsUpStatusModel result, boolean cache) {
                                if (result != null && result.data != null) {
                                    WhatsUpStatusModel.Result data = result.data;
                                    // Stored as the raw string; only the exact value "true"
                                    // counts, and a null value selects the other animation without
                                    // failing.
                                    whatsUpStatus = data.getWhatsUpStatus();

                                    LottieComposition composition;
                                    if ("true".equals(whatsUpStatus)){
                                        lottieWyd.setVisibility(View.VISIBLE);
                                        // A pending status swaps the emoji button for the looping
                                        // lottieWyd view; the shake composition is chosen here and
                                        // only played later by shakeWhatsUp.
                                        composition = LottieComposition.Factory.fromFileSync(container.activity, "im_wyd_shake.json");
                                        emojiButtonInInputBar.setVisibility(View.INVISIBLE);
                                    }else {
                                        composition = LottieComposition.Factory.fromFileSync(container.activity, "im_wyd_shake_n.json");
                                    }
                                    lottieWydShake.setComposition(composition);
                                    // A separate flag from the status above decides whether the
                                    // bounce-back banner is shown.
                                    if ("true".equals(data.getIsWhatsUpMag())){
                                        showWhatsUp();
                                    }
                                }
                            }
                        });
            }
        }

    }

    /**
     * Stays null until initCZRunnable runs SHOW_LAYOUT_DELAY ms after init; onDestroy checks for
     * null because the panel can be destroyed before that.
     */
    private GoogleBillingUtil googleBillingUtil;
    private String[] inAPP;
    /**
     * Sends one gift to the peer and, on success, sends a gift chat message, closes the picker and
     * plays the gift's full-screen animation.
     */
    private void givingGiftsV2(long giftId){
        if (!TextUtils.isEmpty(container.account)){
            String account =  container.account;
            String[] split = account.split("_");
            if (split.length >= 3) {
                BaseRetrofitClient.getInstance().create(ApiServices.class)
                        .givingGiftsV2(giftId, "", split[2])
                        .subscribeOn(Schedulers.io())
                        .map(new ServerExceptionMap<>())
                        .onErrorResumeNext(new ModelExceptionMap())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ModelResultObserver<GivingGiftModel>() {
                            @Override
                            public void onFailure(ModelException e) {
                                super.onFailure(e);
                            }

                            @Override
                            public void onSuccess(GivingGiftModel result, boolean cache) {
                                if (result != null) {
                                    // Codes other than 0 and 30017 end here without any visible
                                    // reaction.
                                    int code = result.state.code;
                                    if (code == 0){
                                        MobclickAgent.onEvent(container.activity, "frog_click_chat_send_gift_success_counts");
                                        MobclickAgent.onEvent(container.activity, "frog_click_send_gift");
                                        String animName = null;
                                        String imUrl = null;
                                        // Maps the gift id to an animation asset and an image
                                        // address; ids outside 9 to 16 leave both null, so the
                                        // message is sent with no gift image and
                                        // initGiftPlayDialog gets a null asset name.
                                        if (giftId == 9){//Bomb
                                            animName = "boomb.json";
                                            imUrl = "https://cdn.example/img/gift/Bomb3x.png";
                                        }else if (giftId == 10){//Boost
                                            animName = "boost.json";
                                            imUrl = "https://cdn.example/img/gift/Boost3x.png";
                                        }else if (giftId == 11){//Swipe My Card
                                            animName = "swipemycard.json";
                                            imUrl = "https://cdn.example/img/gift/SWIPEMYCARD3x.png";
                                        }else if (giftId == 12){//Hit Back
                                            animName = "hitback.json";
                                            imUrl = "https://cdn.example/img/gift/HitBack3x.png";
                                        }else if (giftId == 13){//Shout Out
                                            animName = "shoutout.json";
                                            imUrl = "https://cdn.example/img/gift/ShoutOut3x.png";
                                        }else if (giftId == 14){//Rich
                                            animName = "richcheck.json";
                                            imUrl = "https://cdn.example/img/gift/RICHCHECK3x.png";
                                        }else if (giftId == 15){//Friend me
                                            animName = "friendme.json";
                                            imUrl = "https://cdn.example/img/gift/Friendme3x.png";
                                        }else if (giftId == 16){//Friendship
                                            animName = "friendship.json";
                                            imUrl = "https://cdn.example/img/gift/Friendship3x.png";
                                        }
                                        // The order matters: the message is sent first, then the
                                        // picker is closed, then the dialog covers the screen for
                                        // the animation.
                                        container.proxy.sendCustomMessage(createGiftMessage(giftId , imUrl));
                                        hideGiftLayout();
                                        initGiftPlayDialog(animName);
                                    }else if (code == 30017){//游币不足
                                        // Opens the top-up dialog with type 0 instead of sending
                                        // the gift.
                                        getPurchaseList(0);
                                    }
                                }
                            }
                        });
            }
        }

    }

    /**
     * Receives billing callbacks from GoogleBillingUtil; most only log, while purchase success
     * checks the order with the server and setup success logs the subscription count.
     */
    private class OnMyGoogleBillingListener implements OnGoogleBillingListener {

        @Override
        public void onQuerySuccess(String skuType, List<SkuDetails> response, boolean isFromCache) {
            if (skuType == "inapp") {
                response.size();
            }else if (skuType == "subs") {
                response.size();
            }

        }

        @Override
        public void onError(GoogleBillingUtil.GoogleBillingListenerTag tag,boolean isFromCache) {
            GALogger.d("BillingLog", "发生错误:tag="+tag.name());
        }

        @Override
        public void onFail(GoogleBillingUtil.GoogleBillingListenerTag tag, int errorCode, boolean isFromCache) {
            GALogger.d("BillingLog", "操作失败::tag="+tag.name());
        }

        @Override
        public void onPurchaseSuccess(List<Purchase> response, boolean isFromCache) {

            for (Purchase purchase : response) {
                String purchaseToken = purchase.getPurchaseToken();
                // Only the first product id of each purchase is used to look up the product type.
                String sku = purchase.getSkus().get(0);//购买商品commodity id
                String type = googleBillingUtil.getSkuType(sku);//购买商品类型
                if (type == "inapp") {
                    String signature = purchase.getSignature();//用于服务器验证
                    // Sends the order number saved in preferences under "google_orderNo", with the
                    // purchase token and signature, to the server for verification.
                    BaseRetrofitClient.getInstance().create(ApiServices.class)
                            .payQuery(SharedPreferencesUtils.getString("google_orderNo"), "googlePay", purchaseToken, signature)
                            .subscribeOn(Schedulers.io())
                            .map(new ServerExceptionMap<>())
                            .onErrorResumeNext(new ModelExceptionMap())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ModelResultObserver<PayQueryBean>() {
                                @Override
                                public void onFailure(ModelException e) {
                                    super.onFailure(e);
                                }

                                @Override
                                public void onSuccess(PayQueryBean result, boolean cache) {
                                    // When the server marks the order finished, the stored order
                                    // number is cleared, an event is posted on the default
                                    // EventBus and a success toast is shown on the current
                                    // activity; any other status changes nothing.
                                    String orderStatus = result.data.getPayResp().getOrderStatus();
                                    if ("ORDER_FINISH".equals(orderStatus)){
                                        SharedPreferencesUtils.putString("google_orderNo", "");
                                        EventBus.getDefault().post(new MessageEvent(6));
                                        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(),"Payment Successful");
                                    }
                                }
                            });
                }
            }
        }

        @Override
        public void onAcknowledgePurchaseSuccess(boolean isFromCache) {
            GALogger.d("BillingLog", "确认购买商品成功");
        }

        @Override
        public void onConsumeSuccess(String purchaseToken, boolean isFromCache) {
            GALogger.d("BillingLog", "消耗商品成功:$purchaseToken="+purchaseToken);
        }

        @Override
        public void onBillingServiceDisconnected() {
            GALogger.d("BillingLog", "初始化失败");
        }

        @Override
        public void onSetupSuccess(boolean isFromCache) {
            GALogger.d("BillingLog", "内购服务初始化完成");
            // Subscriptions can only be counted once setup has completed, so checkSubs runs from
            // here.
            checkSubs();
        }

    }

    /**
     * Shows the full-screen gift animation dialog, creating it once and reusing it on later calls;
     * the animation starts 500 ms after the dialog appears and the dialog closes itself when it
     * ends.
     */
    private void initGiftPlayDialog(String animName) {
        if (gift_play_dialog == null){
            gift_play_dialog = new Dialog(container.activity,R.style.CommonGiftDialog);
            gift_play_dialog.setCancelable(false);
            //去除标题
            gift_play_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View contentView = LayoutInflater.from(container.activity).inflate(R.layout.dialog_commen_gift_play, null);
            gift_play_dialog.setContentView(contentView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

            //设置大小和位置
            Window window = gift_play_dialog.getWindow();
            window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams attr = window.getAttributes();
            //设置居于底部位置
            attr.x = 0;
            // Full-size, non-cancelable window that cannot be closed by touching outside, so it
            // stays up until the animation ends or fails to load.
            attr.y = container.activity.getWindowManager().getDefaultDisplay().getHeight();
            attr.width = WindowManager.LayoutParams.MATCH_PARENT;
            attr.height = WindowManager.LayoutParams.MATCH_PARENT;
            gift_play_dialog.onWindowAttributesChanged(attr);
            gift_play_dialog.setCanceledOnTouchOutside(false);
        }
        gift_play_dialog.show();
        LottieAnimationView animation_view = (LottieAnimationView) gift_play_dialog.findViewById(R.id.animation_view);
        // The dialog and its animation view are reused, so old listeners are removed first;
        // otherwise each earlier call's listener would fire again on every later animation end.
        animation_view.removeAllAnimatorListeners();
        animation_view.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Rewinds the animation to frame 0 before dismissing, so the next gift starts
                // clean on the reused view.
                animation_view.cancelAnimation();
                animation_view.setProgress(0);
                gift_play_dialog.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });

        // Loads after 500 ms; if loading throws, loadLottieAnimation dismisses the dialog,
        // otherwise the end listener above does.
        new Handler().postDelayed(() -> {
            loadLottieAnimation(animation_view,animName);
        }, 500);
    }

    /**
     * Created lazily by initGiftPlayDialog and kept for the panel's lifetime; loadLottieAnimation
     * also reads it to close it on failure.
     */
    Dialog gift_play_dialog = null;

    private void initInputBarListener() {
        // All these views share clickListener; tvMsgIgnore is registered separately in initViews
        // once it is looked up.
        linearWhatsUp.setOnClickListener(clickListener);
        tvIgnore.setOnClickListener(clickListener);
        imgSend.setOnClickListener(clickListener);
        imgPlay.setOnClickListener(clickListener);
        tvName.setOnClickListener(clickListener);
        btnReq.setOnClickListener(clickListener);
        headview.setOnClickListener(clickListener);
        tvTextMessage.setOnClickListener(clickListener);
        switchToTextButtonInInputBar.setOnClickListener(clickListener);
        lottieWyd.setOnClickListener(clickListener);
        emojiButtonInInputBar.setOnClickListener(clickListener);
        giftButtonInInputBar.setOnClickListener(clickListener);
        lottieHistory.setOnClickListener(clickListener);
        historyButtonInInputBar.setOnClickListener(clickListener);
    }

    /**
     * EditText 相关逻辑
     */
    private void initTextEdit() {
        // The touch listener switches to the text layout when the field is pressed, and the
        // watcher below handles send-button visibility, emoticons and length limits.
        TextChangedListener.StringWatcher(messageEditText);
        messageEditText.setOnTouchListener((v, event) -> onEditTouch(v, event));
        messageEditText.addTextChangedListener(new TextWatcher() {

            // Remember the changed range from onTextChanged so afterTextChanged can replace
            // emoticons only in the new text.
            private int start;
            private int count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (aitTextWatcher != null) {
                    aitTextWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
                if (aitTextWatcher != null) {
                    aitTextWatcher.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text shows the send button and uses size 15; empty text hides it and
                // uses size 12, so the button never shows for an empty field.
                if (s.toString().length() > 0) {
                    if (imgSend.getVisibility() == View.GONE) {
                        imgSend.setVisibility(View.VISIBLE);
                    }
                    messageEditText.setTextSize(15);
                } else {
                    if (imgSend.getVisibility() == View.VISIBLE) {
                        imgSend.setVisibility(View.GONE);
                    }
                    messageEditText.setTextSize(12);
                }
                //替换change的表情
                MoonUtil.replaceEmoticons(container.activity, s, start, count);
                // Trims from the caret backwards until the counted length is within the configured
                // maximum. With a limit of 5, seven counted characters and the caret at the end,
                // the last two characters are deleted.
                int index = messageEditText.getSelectionEnd();

                // The watcher removes itself while deleting, because each delete would otherwise
                // call afterTextChanged again from inside this loop; it is re-added after the
                // caret is placed.
                messageEditText.removeTextChangedListener(this);
                while (StringUtil.counterChars(s.toString()) > NimUIKitImpl.getOptions().maxInputTextLength && index > 0) {
                    s.delete(index - 1, index);
                    index--;
                }
                messageEditText.setSelection(index);
                messageEditText.addTextChangedListener(this);

                // The mention watcher is called last so it sees the text after emoticon
                // replacement and trimming.
                if (aitTextWatcher != null) {
                    aitTextWatcher.afterTextChanged(s);
                }
            }
        });
    }

    /**
     * Returns false so the EditText still handles the touch itself, placing the caret and focusing
     * normally.
     */
    private boolean onEditTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                switchToTextLayout(true);
                return false;
            default:
                return false;
        }
    }

    private void initViews() {
        // The back arrow finishes the host activity.
        view.findViewById(R.id.img_back).setOnClickListener(v -> {
          onBackClick(v);
        });
        HeadImageView headimageview = (HeadImageView) view.findViewById(R.id.headview);
        // The same avatar source feeds both the small head view and the larger ivAvatar image that
        // pagAnim captures later.
        headimageview.loadBuddyAvatar(container.account);

        ivAvatar = (ImageView) view.findViewById(R.id.iv_avatar);
        Glide.with(mContext)
                .load(headimageview.userAvatar(container.account))
                .apply(new RequestOptions().placeholder(R.mipmap.icon_head_default_f)).into(ivAvatar);

        messageActivityBottomLayout = (LinearLayout) view.findViewById(R.id.messageActivityBottomLayout);

        lottieHistory = (LottieAnimationView) view.findViewById(R.id.lottie_history);
        lottieWyd = (LottieAnimationView) view.findViewById(R.id.lottie_wyd);
        lottieWydShake = (LottieAnimationView) view.findViewById(R.id.lottie_wyd_shake);
        // When the shake animation ends it hides itself, rewinds and brings back the emoji button
        // with its selected icon.
        lottieWydShake.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                lottieWydShake.setVisibility(View.INVISIBLE);
                lottieWydShake.setProgress(0);
                lottieWydShake.cancelAnimation();
                emojiButtonInInputBar.setImageDrawable(container.activity.getResources().getDrawable(R.drawable.icon_chat_whatsup_sel));
                emojiButtonInInputBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
        // When the history hint ends it hides itself, rewinds and shows the plain history button
        // again.
        lottieHistory.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                lottieHistory.setVisibility(View.INVISIBLE);
                lottieHistory.setProgress(0);
                lottieHistory.cancelAnimation();
                historyButtonInInputBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });

        linearWhatsUp = view.findViewById(R.id.linear_whats_up);
        TextView tvWhatsUpContent = (TextView) view.findViewById(R.id.tv_whats_up_content);
        tvWhatsUpContent.setText(container.nick + " sent you");

        messageInputBar = view.findViewById(R.id.textMessageLayout);
        switchToTextButtonInInputBar = view.findViewById(R.id.buttonTextMessage);
        tvIgnore = (TextView) view.findViewById(R.id.tv_ignore);

        emojiButtonInInputBar = (ImageView) view.findViewById(R.id.emoji_button);
        giftButtonInInputBar = (ImageView) view.findViewById(R.id.gift_button);
        historyButtonInInputBar = (ImageView) view.findViewById(R.id.history_button);

        tvTextMessage = (TextView) view.findViewById(R.id.tv_text_message);

        // fAnim is created in init before initViews runs, so it can be bound to the film button
        // here for the width animations.
        fAnim.setView(switchToTextButtonInInputBar);

        messageEditText = view.findViewById(R.id.editTextMessage);
        imgSend = view.findViewById(R.id.img_send);

        audioAnimLayout = view.findViewById(R.id.layoutPlayAudio);
        giftPickerView = view.findViewById(R.id.gift_picker_view);

        tvBombTitle = (TextView) view.findViewById(R.id.tv_bomb_title);
        tvBombContent = (TextView) view.findViewById(R.id.tv_bomb_content);
        goodsNumLayout = (LinearLayout) view.findViewById(R.id.goods_num_layout);
        tvGiftPrice = (TextView) view.findViewById(R.id.tv_goods_num);

        // The gift carousel snaps to an item on fling and shrinks items away from the centre down
        // to half size; this panel receives its item and scroll callbacks.
        cityPicker = (DiscreteScrollView) view.findViewById(R.id.forecast_city_picker);
        cityPicker.setSlideOnFling(true);
        cityPicker.addOnItemChangedListener(this);
        cityPicker.addScrollStateChangeListener(this);
        ScaleTransformer.Builder transformerBuilder = new ScaleTransformer.Builder();
        transformerBuilder.setMinScale(0.5f);
        cityPicker.setItemTransformer(transformerBuilder.build());

        // Tapping the balance opens the top-up dialog with type 1.
        goodsNumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击游币弹出余额购买
                MobclickAgent.onEvent(container.activity, "frog_click_chat_topup_counts");
                getPurchaseList(1);
            }
        });

        // 主界面头像 名称
        tvName = (TextView) view.findViewById(R.id.tv_name);
        imgPlay = (ImageView) view.findViewById(R.id.img_play);
        headview = (ImageView) view.findViewById(R.id.headview);
        btnReq = (ImageView) view.findViewById(R.id.img_follow_type);
        // Waits 500 ms before deciding on the history hint so the layout is in place.
        historyButtonInInputBar.postDelayed(() -> {
            showHistoryHintOnce();
        }, 500);
        tvMsgIgnore = (TextView) view.findViewById(R.id.tv_msg_ignore);
        tvMsgIgnore.setOnClickListener(clickListener);
        tvBounceBack = (TextView) view.findViewById(R.id.tv_bounce_back);
        tvFilm = (TextView) view.findViewById(R.id.tv_film);

        flPagView = (FrameLayout) view.findViewById(R.id.rm_pag);
        fmPagBack = (FrameLayout) view.findViewById(R.id.fm_pag_back);
        ivWydBack = (ImageView) view.findViewById(R.id.iv_wyd_back);
        // An empty listener makes the overlay clickable, so taps on it are consumed while the PAG
        // animation plays instead of reaching the views beneath.
        fmPagBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private void onBackClick(View v) {
        container.activity.finish();
    }

    private void showHistoryHintOnce() {
        // Reads a per-account map of flags. An account stored as false shows the hint and is then
        // stored as true, so it appears once; an account with no entry never shows it.
        Map fimHisStatusMap = SharedPreferencesUtils.getMap("fimHisStatusRecord");
        // the history hint is shown only while the stored flag for this account is false
        if (fimHisStatusMap.containsKey(container.account) && !(Boolean) fimHisStatusMap.get(container.account)) {
            lottieHistory.setVisibility(View.VISIBLE);
            historyButtonInInputBar.setVisibility(View.INVISIBLE);
            fimHisStatusMap.put(container.account, Boolean.TRUE);
            SharedPreferencesUtils.setMap("fimHisStatusRecord", fimHisStatusMap);
        }
    }

    /**
     * ************************* 消息发送 **********************************
     */

    private void onTextMessageSendButtonPressed() {
        // The send event is reported before the empty check, so a press with no text is still
        // counted.
        event();
        MobclickAgent.onEvent(container.activity, "frog_click_chat_send_msg");
        String contentString = messageEditText.getText().toString();
        if (TextUtils.isEmpty(contentString)) {
            return;
        }

        IMMessage textMessage = createTextMessage(contentString);
        // The field is cleared only when the proxy accepts the message; if sending is refused, the
        // text stays for another try.
        if (container.proxy.sendMessage(textMessage)) {
            restoreText(true);
        }
    }

    /**
     * Called with true from init and false from onDestroy, so both VideoPanelHelper observers live
     * exactly as long as the panel.
     */
    private void registerObservers(boolean register) {
        VideoPanelHelper.getInstance().registerBounceBackObservers(bounceBackObserver, register);
        VideoPanelHelper.getInstance().registerCreateSendingMsgObservers(createSendingMsgObserver, register);
    }

    /**
     * With false nothing changes; only a true argument empties the field.
     */
    private void restoreText(boolean clear) {
        if (clear) {
            messageEditText.setText("");
        }
    }

    protected IMMessage createTextMessage(String text) {
        IMMessage message = MessageBuilder.createTextMessage(container.account, container.sessionType, text);
        String lowerCaseText = text.toLowerCase();
        String replaceText = "**";
        // The local anti-spam check runs on a lower-cased copy; when it returns operator 3 the
        // message is flagged for client anti-spam, and the text that is sent is left unchanged.
        int resultOperator = NIMClient.getService(MsgService.class).checkLocalAntiSpam(lowerCaseText, replaceText).getOperator();
        if (resultOperator == 3) {
            message.setClientAntiSpam(true);
        }
        return message;
    }

    /**
     * Builds a custom message of type "user_whats_up" with an empty body; the attachment
     * serialises the entity with Gson each time toJson is called.
     */
    protected IMMessage createWhatsUpMessage() {
        TypeEntity typeEntity = new TypeEntity();
        typeEntity.setType("user_whats_up");
        TypeBodyEntity body = new TypeBodyEntity();
        typeEntity.setData(body);
        MsgAttachment msgAttachment = new MsgAttachment() {
            @Override
            public String toJson(boolean send) {
                return GsonUtil.getInstance().objTojson(typeEntity);
            }
        };
        IMMessage imMessage = MessageBuilder.createCustomMessage(container.account, container.sessionType,
                msgAttachment);

        imMessage.setPushContent("WhatsUp");
        return imMessage;
    }

    /**
     * Same shape as createWhatsUpMessage but typed "user_look", with its own push text.
     */
    protected IMMessage createLookMessage() {
        TypeEntity typeEntity = new TypeEntity();
        typeEntity.setType("user_look");
        TypeBodyEntity body = new TypeBodyEntity();
        typeEntity.setData(body);
        MsgAttachment msgAttachment = new MsgAttachment() {
            @Override
            public String toJson(boolean send) {
                return GsonUtil.getInstance().objTojson(typeEntity);
            }
        };
        IMMessage imMessage = MessageBuilder.createCustomMessage(container.account, container.sessionType,
                msgAttachment);
        imMessage.setPushContent("Emoji");
        return imMessage;
    }

    protected IMMessage createGiftMessage(long giftId , String url) {
        // Stays null when the account has fewer than three underscore-separated parts, so the gift
        // body then carries no receiver id.
        String receiveUserId = null;
        if (!TextUtils.isEmpty(container.account)){
            String account =  container.account;
            String[] split = account.split("_");
            if (split.length > 2) {
                receiveUserId = split[2];
            }
        }
        // The body carries the sender id, the gift id as a string, the receiver id and the image
        // address.
        TypeEntity typeEntity = new TypeEntity();
        typeEntity.setType("user_gift");
        TypeBodyEntity body = new TypeBodyEntity();
        body.setSendUserId(AccountManager.getUserId(container.activity));
        body.setGiftId(String.valueOf(giftId));
        body.setReceiveUserId(receiveUserId);
        body.setGiftUrl(url);
        typeEntity.setData(body);

        MsgAttachment msgAttachment = new MsgAttachment() {
            @Override
            public String toJson(boolean send) {
                return GsonUtil.getInstance().objTojson(typeEntity);
            }
        };
        IMMessage imMessage = MessageBuilder.createCustomMessage(container.account, container.sessionType,
                msgAttachment);
        imMessage.setPushContent("Gift");
        return imMessage;
    }

    private void hideInputMethod() {
        // Cancels any pending showTextRunnable so a delayed keyboard request from
        // switchToTextLayout or the text callbacks cannot reopen the keyboard after it was hidden.
        isKeyboardShowed = false;
        uiHandler.removeCallbacks(showTextRunnable);

        InputMethodManager imm = (InputMethodManager) container.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
        messageEditText.clearFocus();
    }

    private void showInputMethod(EditText editTextMessage) {
        // On the first show after a hide, the caret moves to the end and the send button appears
        // if there is text; the proxy is told the panel expanded on every call.
        editTextMessage.requestFocus();
        if (!isKeyboardShowed) {
            editTextMessage.setSelection(editTextMessage.getText().length());
            if (editTextMessage.getText().length() > 0) {
                imgSend.setVisibility(View.VISIBLE);
            }
            isKeyboardShowed = true;
        }

        InputMethodManager imm = (InputMethodManager) container.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editTextMessage, 0);
        container.proxy.onInputPanelExpand();
    }

    /****************************** 文本 *******************************/
    private final Runnable initCZRunnable = new Runnable() {
        @Override
        public void run() {
            // Builds the billing helper with this panel's listener; init posts it
            // SHOW_LAYOUT_DELAY ms after construction rather than running it directly.
            googleBillingUtil = GoogleBillingUtil.getInstance()
                    .addOnGoogleBillingListener(container.activity, new OnMyGoogleBillingListener())
                    .build(container.activity);
        }
    };


    private final Runnable showTextRunnable = new Runnable() {

        @Override
        public void run() {
            // Posted with a delay by switchToTextLayout and the text callbacks, and cancelled by
            // hideInputMethod.
            showInputMethod(messageEditText);
        }
    };

    private void switchToTextLayout(boolean showInputAuto) {
        // Closes the gift picker and replaces the placeholder label with the edit field before
        // deciding on the keyboard.
        MobclickAgent.onEvent(container.activity, "frog_click_chatBox_counts");
        hideGiftLayout();
        tvTextMessage.setVisibility(View.GONE);
        messageEditText.setVisibility(View.VISIBLE);
        messageInputBar.setVisibility(View.VISIBLE);

        if (showInputAuto) {
            // The keyboard opens SHOW_LAYOUT_DELAY ms later through showTextRunnable; false hides
            // it immediately instead.
            uiHandler.postDelayed(showTextRunnable, SHOW_LAYOUT_DELAY);
        } else {
            hideInputMethod();
        }
    }

    /**
     * ****************************** 礼物、更多布局切换 *********************************
     */

    private void toggleGiftLayout() {
        // A null picker is treated as hidden, so the toggle goes to showGiftLayout.
        if (giftPickerView == null || giftPickerView.getVisibility() == View.GONE) {
            showGiftLayout();
        } else {
            hideGiftLayout();
        }
    }

    private void hideGiftLayout() {
        // Restores the unselected gift icon and cancels a pending delayed show so the picker
        // cannot reappear after being hidden.
        giftButtonInInputBar.setImageDrawable(container.activity.getResources().getDrawable(R.mipmap.icon_im_gift_un));
        uiHandler.removeCallbacks(showGiftRunnable);
        if (giftPickerView != null) {
            giftPickerView.setVisibility(View.GONE);
        }
    }

    /**
     * Created on the first hideAllInputLayout call and reused afterwards, which lets uiHandler
     * track one runnable.
     */
    private Runnable hideAllInputLayoutRunnable;

    private void hideAllInputLayout(boolean immediately) {

        if (hideAllInputLayoutRunnable == null) {
            hideAllInputLayoutRunnable = () -> hideInputAndGift(immediately);
        }
        // Hides with no delay when immediately is true, otherwise after the system double-tap
        // timeout.
        uiHandler.postDelayed(hideAllInputLayoutRunnable, immediately ? 0 : ViewConfiguration.getDoubleTapTimeout());
    }

    private final Runnable showGiftRunnable = new Runnable() {

        @Override
        public void run() {
            giftPickerView.setVisibility(View.VISIBLE);
        }
    };

    private void showGiftLayout() {
        // Each open refetches gifts and rebuilds the carousel; the keyboard is hidden first and
        // the picker is made visible now and again by the delayed runnable.
        giftButtonInInputBar.setImageDrawable(container.activity.getResources().getDrawable(R.mipmap.icon_chat_gift));
        getGiftInfoList();
        hideInputMethod();
        uiHandler.postDelayed(showGiftRunnable, SHOW_LAYOUT_DELAY);
        giftPickerView.setVisibility(View.VISIBLE);

        container.proxy.onInputPanelExpand();
        // Focus stays on the edit field while the picker is open, so it holds the input focus
        // although the keyboard is hidden.
        messageEditText.requestFocus();
    }

    public boolean collapse(boolean immediately) {

        // Returns whether the picker was open before this call, then schedules closing both the
        // keyboard and the picker.
        boolean respond = giftPickerView != null && giftPickerView.getVisibility() == View.VISIBLE;
        hideAllInputLayout(immediately);
        return respond;
    }

    /**
     * ****************************** 系统消息 *********************************
     */

    public void showWhatsUp() {
        // Shows the bounce-back banner and ignore text in place of the film label; hideWhatsUp
        // reverses exactly these four views.
        isHaveWyd = true;
        tvBounceBack.setVisibility(View.VISIBLE);
        ivWydBack.setVisibility(View.VISIBLE);
        tvMsgIgnore.setVisibility(View.VISIBLE);
        tvFilm.setVisibility(View.GONE);
    }

    public void hideWhatsUp(){
        isHaveWyd = false;
        tvBounceBack.setVisibility(View.GONE);
        ivWydBack.setVisibility(View.GONE);
        tvMsgIgnore.setVisibility(View.GONE);
        tvFilm.setVisibility(View.VISIBLE);
    }

    public void bigWyd(){
        // The ignore text returns only if a whats-up is still pending; the label and image switch
        // to their wide forms.
        if (isHaveWyd){
            tvMsgIgnore.setVisibility(View.VISIBLE);
        }
        Log.e("inputPanel==","bigWyd");
        tvBounceBack.setText("BOUNCE BACK");
        ivWydBack.setImageResource(R.mipmap.ic_wyd_back_big);
    }

    public void smallWyd(){
        Log.e("inputPanel==","smallWyd");
        // The narrow form always hides the ignore text and breaks the label across two lines.
        tvMsgIgnore.setVisibility(View.GONE);
        tvBounceBack.setText("BOUNCE\nBACK");
        ivWydBack.setImageResource(R.mipmap.ic_wyd_back_small);
    }

    @Override
    public void onScrollStart(SelectGiftAdapter.ViewHolder currentItemHolder, int adapterPosition) {
        // Hides the current item's text while the carousel moves; onCurrentItemChanged shows it
        // again for the new centre item.
        currentItemHolder.hideText();
    }

    @Override
    public void onCurrentItemChanged(SelectGiftAdapter.ViewHolder viewHolder, int adapterPosition) {
        if (mList != null) {
            // Maps the wrapper's virtual centre position back to an mList index before reading the
            // gift.
            int position = wrapper.getRealCurrentPosition();
            PurchasedGiftsBean giftsBean = mList.get(position);
            if (giftsBean != null) {
                String bombTitle = giftsBean.getGiftEName();
                String bombContent = giftsBean.getExplain1();
                int count = giftsBean.getGiftSize();
                tvBombTitle.setText(GAUtil.getInstance().isEmptyStr(bombTitle));
                tvBombContent.setText(GAUtil.getInstance().isEmptyStr(bombContent));
                // Items with a count above 0 get mode 1 and the rest mode 0; the title and
                // explanation pass through isEmptyStr before being shown.
                if (count > 0) {
                    if (viewHolder != null) {
                        viewHolder.showText(viewHolder, 1);
                    }
                } else {
                    if (viewHolder != null) {
                        viewHolder.showText(viewHolder, 0);
                    }
                }
            }
        }
    }

    @Override
    public void onScrollEnd(SelectGiftAdapter.ViewHolder currentItemHolder, int adapterPosition) {

    }

    @Override
    public void onScroll(float scrollPosition,
                         int currentPosition,
                         int newPosition,
                         SelectGiftAdapter.ViewHolder currentHolder,
                         SelectGiftAdapter.ViewHolder newCurrent) {
    }

    /**
     * ************************* 绑定actions ********************************
     */

    private void init() {

        // The vibrator and fAnim must exist before initViews, which binds fAnim, and before any
        // click that vibrates.
        vibrator = (Vibrator) container.activity.getSystemService(Context.VIBRATOR_SERVICE);
        fAnim = new FAnim(container.activity);
        fAnim.setOnFAnimListener(new FAnim.FAnimListener() {
            @Override
            public void onFAnimEndBefore() {

            }
        });
        // Billing setup is deferred by SHOW_LAYOUT_DELAY ms through initCZRunnable.
        uiHandler.postDelayed(initCZRunnable, SHOW_LAYOUT_DELAY);

        // These playback flags are static and shared with the message list, so each new panel
        // resets them before anything can start playback.
        MessageListPanelEx.isManualPlay = false;
        MessageListPanelEx.isPlayItem = false;
        MessageListPanelEx.isAutoPlay = false;
        registerObservers(true);
        initViews();
        initInputBarListener();
        initTextEdit();

        restoreText(false);

        // The whats-up status is requested only after the views exist, because its result updates
        // lottieWyd, lottieWydShake and the emoji button.
        getWhatsUpStatus();

        for (int i = 0; i < actions.size(); i++) {
            BaseAction action = actions.get(i);
            // Each action gets its list index, which onActivityResult decodes from the request
            // code to route results back to it.
            action.setIndex(i);
            action.setContainer(container);
        }
    }

    public void reload(Container container, SessionCustomization customization, IMMessage anchor) {
        // Replaces the container and anchor only; views and listeners set up in init are kept.
        this.container = container;
        this.anchor = anchor;
    }


    public void reload(Container container, SessionCustomization customization) {
        this.container = container;
    }

    public void onPause() {
        // Shows the paused play icon and closes the keyboard when the host pauses.
        playBtnStatesPause();
        hideInputMethod();
    }

    /**
     * Activity onResume
     */
    public void onResume() {

        playBtnStatesResume();
    }

    public void onDestroy() {
        // Unregisters the VideoPanelHelper observers, closes the keyboard and, if it was ever
        // built, releases the billing helper before ending the billing connection.
        registerObservers(false);
        hideInputMethod();
        if (googleBillingUtil != null) {
            googleBillingUtil.onDestroy(container.activity);
        }
        GoogleBillingUtil.endConnection();
    }

    @Override
    public void onStickerSelected(String categoryName, String stickerName) {

    }

    public void switchRobotMode(boolean isRobotSession) {
        this.isRobotSession = isRobotSession;

        // Robot sessions hide the emoji button completely; other sessions show it.
        if (isRobotSession) {
            emojiButtonInInputBar.setVisibility(View.GONE);
        } else {
            emojiButtonInInputBar.setVisibility(View.VISIBLE);
        }
    }

    private boolean isRobotSession;

    public void addAitTextWatcher(TextWatcher watcher) {
        // Holds a single watcher; a later call replaces the earlier one, and the edit field's
        // watcher forwards every change to it.
        this.aitTextWatcher = watcher;
    }

    //***********************************************回调************************************//
    public int getEditSelectionStart() {
        return messageEditText.getSelectionStart();
    }

    public TextView getFilmView(){
        return tvFilm;
    }

    public View getShareView() {
        return switchToTextButtonInInputBar;
    }

    public View getWhatsUpView(){
        return linearWhatsUp;
    }

    @Override
    public void onEmojiSelected(String key) {
        Editable mEditable = messageEditText.getText();
        // "/DEL" is turned into a backspace key event so deletion goes through the field's normal
        // key handling.
        if (key.equals("/DEL")) {
            messageEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            int start = messageEditText.getSelectionStart();
            int end = messageEditText.getSelectionEnd();
            // A missing selection reports -1, so both ends are clamped to 0 and the key is
            // inserted at the start.
            start = (start < 0 ? 0 : start);
            end = (end < 0 ? 0 : end);
            mEditable.replace(start, end, key);
        }
    }


    @Override
    public void onTextAdd(String text, int start, int length) {
        // Makes sure the edit field is shown and the gift picker closed before inserting; when the
        // field is already visible with no picker, only the keyboard is requested.
        if (messageEditText.getVisibility() != View.VISIBLE) {
            switchToTextLayout(true);
        } else {
            if (giftPickerView != null && giftPickerView.getVisibility() == View.VISIBLE) {
                switchToTextLayout(true);
            } else {
                uiHandler.postDelayed(showTextRunnable, SHOW_LAYOUT_DELAY);
            }
        }

        messageEditText.getEditableText().insert(start, text);
    }

    @Override
    public void onTextDelete(int index, int count) {
        // Shows the text layout or requests the keyboard before removing the text.
        if (messageEditText.getVisibility() != View.VISIBLE) {
            switchToTextLayout(true);
        } else {
            uiHandler.postDelayed(showTextRunnable, SHOW_LAYOUT_DELAY);
        }

        messageEditText.getEditableText().replace(index, index + count - 1, "");
    }
    //***********************************************回调************************************//

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // bits 8-15 of the request code carry the action index plus one
        int actionCode = (requestCode << 16) >> 24;
        // For request code 0x0305 the shifts give 3, so index 2 receives the result with code
        // 0x05. A value of 0 means no action is encoded; if bit 15 is set the shift yields a
        // negative value, which the range check rejects.
        if (actionCode != 0) {
            int index = actionCode - 1;
            if ((index < 0) || (index >= actions.size())) {
                AbsNimLog.d(TAG, "request code out of actions' range");
                return;
            }
            BaseAction action = actions.get(index);
            if (action != null) {
                // Only the low byte of the request code is passed on to the action.
                action.onActivityResult(requestCode & 0xff, resultCode, data);
            }
        }
    }

    public void toLargeAnim() {
        // Switches the labels to their wide forms first, then widens the film button from 74 to
        // 120 over 300 ms.
        if (isHaveSmall){
            bigWyd();
            fAnim.setChangeWidthAnim(74,120,300);
            fAnim.start();
            isHaveSmall = false;
        }

    }

    public void toSmallAnim() {
        // Narrows the film button from 120 to 74 over 300 ms and switches the labels to their
        // narrow forms.
        if (!isHaveSmall){
            fAnim.setChangeWidthAnim(120,74,300);
            fAnim.start();
            smallWyd();
            isHaveSmall = true;
        }

    }

    public void playBtnStatesPause(){
        // The paused state shows the resume icon; playBtnStatesResume shows the pause icon.
        imgPlay.setImageDrawable(container.activity.getResources().getDrawable(R.drawable.icon_chat_play_bg_resume));
    }

    public void playBtnStatesResume(){
        imgPlay.setImageDrawable(container.activity.getResources().getDrawable(R.drawable.icon_chat_play_bg_pause));

    }

    /**
     * Opens the bounce-back screen with the same channel string as the click path, but without the
     * "isHaveAnim" extra.
     */
    public void sendWhatsUpMsg(){
        if (!TextUtils.isEmpty(container.account)){
            String account =  container.account;
            String[] split = account.split("_");
            if (split.length > 2){
                vibrator.vibrate(5);
                Intent intent = new Intent(container.activity, BounceBackActivity.class);
                intent.putExtra("nick", container.nick);
                intent.putExtra("account", account);
                String aUrl = NimUIKit.getUserInfoProvider().getUserInfo(account) != null
                        ? NimUIKit.getUserInfoProvider().getUserInfo(account).getAvatar() : "0";
                intent.putExtra("channel", "reallyChatChannel-" + split[2] + "-" + aUrl + "-" +
                        container.nick + "-" + container.account);
                if (Build.VERSION.SDK_INT >= 21) {
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(container.activity, switchToTextButtonInInputBar, "film");
                    container.activity.startActivity(intent, options.toBundle());
                }else {
                    container.activity.startActivity(intent);
                }
            }

        }
    }

    /**
     * Tells the server to ignore the peer's shake and, on success, hides the banner with fade
     * animations.
     */
    private void ignoreUserShake(){
        if (!TextUtils.isEmpty(container.account)){
            String account =  container.account;
            String[] split = account.split("_");
            if (split.length >= 3) {
                RecordVideoApi.get().ignoreUserShake(split[2])
                        .subscribeOn(Schedulers.io())
                        .map(new ServerExceptionMap<>())
                        .onErrorResumeNext(new ModelExceptionMap())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ModelResultObserver<BaseBean>() {
                            @Override
                            public void onFailure(ModelException e) {
                                super.onFailure(e);
                            }

                            @Override
                            public void onSuccess(BaseBean result, boolean cache) {
                                hideWhatsUp();
                                // The banner views fade out from 0.87 opacity and the film label
                                // fades in, both over 300 ms.
                                Animation animation1 = new AlphaAnimation(0.87f, 0.0f);
                                animation1.setDuration(300);
                                tvBounceBack.setAnimation(animation1);
                                ivWydBack.setAnimation(animation1);
                                tvMsgIgnore.setAnimation(animation1);

                                Animation animation2 = new AlphaAnimation(0.0f, 1.0f);
                                animation2.setDuration(300);
                                tvFilm.setAnimation(animation2);

                            }
                        });
            }
        }

    }

    public void toSmall(){
    }

    private void shakeWhatsUp(){
        // Plays the shake animation in place of lottieWyd and the emoji button; its end listener
        // in initViews restores the emoji button.
        lottieWydShake.setVisibility(View.VISIBLE);
        lottieWydShake.playAnimation();
        lottieWyd.setVisibility(View.INVISIBLE);
        emojiButtonInInputBar.setVisibility(View.INVISIBLE);
        if (!TextUtils.isEmpty(container.account)){
            String account =  container.account;
            String[] split = account.split("_");
            if (split.length >= 3) {
                // Records the shake on the server; neither success nor failure changes the UI.
                BaseRetrofitClient.getInstance().create(ApiServices.class)
                        .saveUserShake(split[2])
                        .subscribeOn(Schedulers.io())
                        .map(new ServerExceptionMap<>())
                        .onErrorResumeNext(new ModelExceptionMap())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ModelResultObserver<BaseBean>() {
                            @Override
                            public void onFailure(ModelException e) {
                                super.onFailure(e);
                            }

                            @Override
                            public void onSuccess(BaseBean result, boolean cache) {

                            }
                        });
            }
        }
    }

    public void pagAnim(){
        // Shows the blocking overlay and adds a fresh PAGView for each run; the end listener
        // removes it again.
        vibrator.vibrate(5);
        fmPagBack.setVisibility(View.VISIBLE);
        PAGView pagView = new PAGView(mContext);
        pagView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        flPagView.addView(pagView);
        ivAvatar.setDrawingCacheEnabled(true);
        // Captures the avatar image as currently drawn into a separate bitmap while the drawing
        // cache is enabled.
        Bitmap bmp = Bitmap.createBitmap(ivAvatar.getDrawingCache());
        ivAvatar.setDrawingCacheEnabled(false);
        PAGFile pagFile = PAGFile.Load(mContext.getAssets(), "pag_message_wyd_2.pag");

        // The avatar replaces image 0 of the animation file, so the animation shows this peer's
        // picture.
        pagFile.replaceImage(0, PAGImage.FromBitmap(bmp));
        pagView.setComposition(pagFile);

        // Plays once; on end the PAGView is removed and the overlay hidden, so later calls start
        // from an empty container.
        pagView.setRepeatCount(1);
        pagView.play();
        pagView.addListener(new PAGView.PAGViewListener() {
            @Override
            public void onAnimationStart(PAGView pagView) {

            }

            @Override
            public void onAnimationEnd(PAGView pagView) {
                flPagView.removeAllViews();
                fmPagBack.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(PAGView pagView) {

            }

            @Override
            public void onAnimationRepeat(PAGView pagView) {

            }
        });
    }
}
