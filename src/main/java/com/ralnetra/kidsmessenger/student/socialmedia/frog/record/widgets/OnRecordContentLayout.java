/*
 * Drives a camera-screen overlay: it inflates the record layout, shows a swipeable stack of
 * recommended-user cards, and switches panels, icons and the question sticker bar according to two
 * models set from outside, the switch-model bean and the video-record info. Cards are built on a
 * background HandlerThread from userShakeRecUserInfoList and handed back to the UI thread, where
 * the adapter is cleared and refilled. The list and the adapter are kept index-aligned, so every
 * removal takes the same index from both. Swipes, card buttons and taps are passed to the
 * OnOneRecordClickListener or posted on the EventBus. setSwitchModelData must run before
 * setVideoRecordInfo, showOrHideLottie or the anonymous-view toggles, because those paths read
 * switchModelsBean without a null check.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.beyondsw.lib.widget.StackCardsView;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoRecordBinding4;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.activity.AddFriendActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity.NominationActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.OnOneRecordClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.CustomerStickersBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.IndexMsgUnreadNumberBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ShakeUSerInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ShakeUserBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.Sticker;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SwitchModelsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.VideoRecordInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.card.BaseCardItem;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.card.CardAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.card.ImageCardItem;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.GASMSUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.RomUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.VCFileUtil;
import com.ralnetra.record.util.BitmapUtil;
import com.nortenia.util.util.bean.MessageEvent;
import com.snapchat.kit.sdk.SnapCreative;
import com.snapchat.kit.sdk.creative.api.SnapCreativeKitApi;
import com.snapchat.kit.sdk.creative.media.SnapMediaFactory;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

public class OnRecordContentLayout extends FrameLayout implements ViewClickHelper.Action1<View>, View.OnClickListener, Handler.Callback, StackCardsView.OnCardSwipedListener {
    /**
     * Set in init, which only the two-argument constructor calls.
     */
    private VideoRecordBinding4 oneRecordLayoutBinding;
    /**
     * Static, so one pick is shared by every instance for the life of the process; -1 means not
     * yet picked. In onClick, 0, 1 and 2 choose add-friend, Snapchat sticker and SMS invite,
     * matching the icon order in setVideoRecordInfo.
     */
    public static int mRandomIndex = -1;
    private OnOneRecordClickListener onOneRecordClickListener;

    private ShakeUserBean shakeUserInfo;

    public static final String RECORD_CARD = "record_card";
    /**
     * Recommended users behind the card stack, index-aligned with the cardAdapter items. Changes
     * to it and loadData synchronize on this view, because loadData reads it on the worker thread.
     */
    private List<ShakeUSerInfoBean> userShakeRecUserInfoList = new ArrayList<>();

    // snapchat
    private SnapCreativeKitApi snapCreativeKitApi;
    private SnapMediaFactory snapMediaFactory;
    private static final String STICKER_NAME = "sticker_";
    /**
     * Cache file whose name carries the creation time in milliseconds, so each instance gets its
     * own path; it is filled from a sticker asset on demand before sharing.
     */
    private File mStickerFile;

    private String snapChatFlag;
    private int mFriendCount;

    private CardAdapter cardAdapter;
    /**
     * mMainHandler and mWorkHandler share this view as their Handler.Callback, so handleMessage
     * runs on whichever thread owns the handler that received the message.
     */
    private Handler mMainHandler;
    private Handler mWorkHandler;
    private HandlerThread mWorkThread;
    private static final int MSG_START_LOAD_DATA = 1;
    private static final int MSG_DATA_LOAD_DONE = 2;
    /**
     * Volatile because it is written on the UI thread in handleMessage and read on the worker
     * thread. It is reset to 0 after every load, so each load rebuilds the cards from the first
     * user.
     */
    private volatile int mStartIndex;
    /**
     * Index of the last card removed through removePositionCard; the same value is used for both
     * the adapter removal and the list removal.
     */
    private int removePosition = 0;
    private VideoRecordInfo videoRecordInfo;

    private int[] tipString = {
            R.string.photo_00,
            R.string.photo_01,
            R.string.photo_02,
            R.string.photo_03,
            R.string.photo_04,
            R.string.photo_06,
            R.string.photo_07,
            R.string.photo_08,
            R.string.photo_10,
            R.string.photo_11,
            R.string.photo_12,
            R.string.photo_13
    };
    private SwitchModelsBean switchModelsBean;


    public OnRecordContentLayout(Context context) {
        super(context);
    }

    public OnRecordContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * ignore
     */
    private void ignoreCard(String recordVideo) {
        // Asks the card stack to remove its cover with the fixed argument 2; the list and the
        // adapter are not changed here.
        oneRecordLayoutBinding.cardStack.removeCover(2);
    }

    /**
     * 头像
     */
    private void handlePersonClick(String userId) {
        // Passes on the user id of the tapped avatar; this expects setOnOneRecordClickListener to
        // have run, as the call has no null check.
        onOneRecordClickListener.onPerson(userId);
    }

    private void quickRecord(String recordVideo) {
        if (onOneRecordClickListener != null) {
            onOneRecordClickListener.onQuickRecord(recordVideo);
        }
    }

    /**
     * Called for each tick of the timer in setSwitchModelData, but only tick 0 acts. It marks the
     * tag as shown, so setSwitchModelData does not restart the timer for this bean. It then
     * reveals the hint frame with the tag's sub-details, or with the default invite line when they
     * are empty.
     */
    private void onTagTick(SwitchModelsBean switchModelsBean, Long tick) throws Exception {
        if (tick == 0) {
            switchModelsBean.setShowTag(true);
            if (onOneRecordClickListener != null)
                onOneRecordClickListener.setRecordBtnWydStatus();
            oneRecordLayoutBinding.frameContainer.setVisibility(VISIBLE);
            oneRecordLayoutBinding.hintText.setText(TextUtils.isEmpty(switchModelsBean.getCtagSubDetails()) ?
                    "Get to school and invite your classmate to join!" : switchModelsBean.getCtagSubDetails());
        }
    }

    /**
     * Runs at the start of every click. The first time, "rec_at" is empty, so it stores "1" and
     * hides beautyIcon. After that, the non-empty key also keeps beautyIcon hidden in
     * setIndexMsgUnreadNumberInfo and setSwitchModelData.
     */
    private void hideAtView() {
        if (TextUtils.isEmpty(SharedPreferencesUtils.getString("rec_at"))) {
            SharedPreferencesUtils.putString("rec_at", "1");
            oneRecordLayoutBinding.beautyIcon.setVisibility(GONE);
        }
    }

    /**
     * Completion action of the tag timer; it hides the hint frame shown at tick 0 about two
     * seconds later.
     */
    private void hideTagSubDetail() throws Exception {
        oneRecordLayoutBinding.frameContainer.setVisibility(GONE);
    }

    /**
     * The binding must exist before the Snapchat, click and card setup steps, since all of them
     * reach views through it.
     */
    private void init() {
        oneRecordLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.widgets_one_record_layout, this, true);

        initSnapChat();

        initViews();

        initSwimCard();

    }

    private void initSnapChat() {
        snapCreativeKitApi = SnapCreative.getApi(getContext());
        snapMediaFactory = SnapCreative.getMediaFactory(getContext());


        // Nothing is written to this path until showQAViewAndHideFrame or the contact click copies
        // a sticker asset into it.
        mStickerFile = new File(getContext().getCacheDir(), STICKER_NAME + System.currentTimeMillis());
    }

    /**
     * Connects the card stack to the adapter and to this swipe listener, then sets up the handler
     * pair; the main handler uses the looper of the thread that constructs the view.
     */
    private void initSwimCard() {
        oneRecordLayoutBinding.cardStack.addOnCardSwipedListener(this);
        cardAdapter = new CardAdapter();
        oneRecordLayoutBinding.cardStack.setAdapter(cardAdapter);

        // setup handler
        mMainHandler = new Handler(this);
        // The thread is started before getLooper is called because HandlerThread.getLooper returns
        // null for a thread that has not started.
        mWorkThread = new HandlerThread("data_loader");
        mWorkThread.start();
        mWorkHandler = new Handler(mWorkThread.getLooper(), this);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mWorkThread != null) {
            // quitSafely lets messages that are already due be handled before the looper stops;
            // clearing the field lets a later load know it must start a new thread.
            mWorkThread.quitSafely();
            mWorkThread = null;
        }
        super.onDetachedFromWindow();
    }

    private void initViews() {
        // Registers this view as the click handler for the listed views through ViewClickHelper;
        // onClick then chooses what to do by view id.
        ViewClickHelper.setOnClickListeners(this,
                oneRecordLayoutBinding.titleText,
                oneRecordLayoutBinding.backIcon,
                oneRecordLayoutBinding.frameContainer,
                oneRecordLayoutBinding.flashIcon,
                oneRecordLayoutBinding.galleryIcon,
                oneRecordLayoutBinding.shutterIcon,
                oneRecordLayoutBinding.closeIcon,
                oneRecordLayoutBinding.musicIcon,
                oneRecordLayoutBinding.bottomPanel,
                oneRecordLayoutBinding.topPanel,
                oneRecordLayoutBinding.filterIcon,
                oneRecordLayoutBinding.progressBar,
                oneRecordLayoutBinding.countdownText
        );
    }


    /**
     * Runs on the worker thread and builds one ImageCardItem per user from startIndex to the end,
     * connecting each item's ignore, avatar and quick-reply callbacks back to this view. It
     * returns null when startIndex is at or past the end, for example startIndex 0 with an empty
     * list, and handleMessage then leaves the adapter empty. It is synchronized so the list cannot
     * change during the loop.
     */
    private synchronized List<BaseCardItem> loadData(int startIndex) {
        if (startIndex < userShakeRecUserInfoList.size()) {
            List<BaseCardItem> newList = new ArrayList<>();
            for (int i = startIndex; i < userShakeRecUserInfoList.size(); i++) {
                // The first user is flagged as shown, which happens only when the load starts at
                // index 0.
                if (i == 0) {
                    userShakeRecUserInfoList.get(0).setPagIsShow(true);
                }
                ImageCardItem item = new ImageCardItem(oneRecordLayoutBinding.getRoot().getContext(), userShakeRecUserInfoList.get(i));
                item.dismissDir = 15;
                item.fastDismissAllowed = true;

                newList.add(item);
                /**
                 * 不感兴趣
                 */
                item.setOnIgnoreListener(recordVideo -> ignoreCard(recordVideo));
                /**
                 * 头像点击
                 */
                item.setPersonListener(userId -> handlePersonClick(userId));
                /**
                 * 立马回复
                 */
                item.setOnQuickRecordListener(recordVideo -> quickRecord(recordVideo));

            }
            return newList;
        } else return null;
    }

    /**
     * Spins backIcon once with the rotate_anim resource at a constant speed, using
     * LinearInterpolator, as feedback for the camera-switch click.
     */
    private void rotateAnim() {
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);
        LinearInterpolator lin = new LinearInterpolator();
        anim.setInterpolator(lin);
        oneRecordLayoutBinding.backIcon.startAnimation(anim);
    }


    /**
     * Fills both QA sticker views, calling Sticker.getBean once for each view, and marks each as
     * display-only of type "QA".
     */
    private void showCustomQA() {
        CustomerStickersBean bean;
        bean = Sticker.getBean();
        oneRecordLayoutBinding.stickerTop.setData(bean);
        oneRecordLayoutBinding.stickerTop.setType("QA");
        oneRecordLayoutBinding.stickerTop.setOnlyShow(true);
        bean = Sticker.getBean();
        oneRecordLayoutBinding.stickerBottom.setData(bean);
        oneRecordLayoutBinding.stickerBottom.setType("QA");
        oneRecordLayoutBinding.stickerBottom.setOnlyShow(true);
    }

    /**
     * Public entry point for dropping the card at topPosition; it logs the position and hands it
     * to removePositionCard.
     */
    public void getCardView(final int topPosition) {
        FLog.e("getCard===" + topPosition);
        removePositionCard(topPosition);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // MSG_START_LOAD_DATA arrives on the worker handler, builds the cards and posts them to
        // the main handler. MSG_DATA_LOAD_DONE runs on the UI thread, resets mStartIndex, empties
        // the adapter and appends the new list if there is one. For example, three queued users
        // give three cards, and an empty list gives a null result and an empty stack. Returning
        // true marks every message as handled.
        switch (msg.what) {
            case MSG_START_LOAD_DATA:
                List<BaseCardItem> newList = loadData(mStartIndex);
                mMainHandler.obtainMessage(MSG_DATA_LOAD_DONE, newList).sendToTarget();
                break;
            case MSG_DATA_LOAD_DONE:
                List tempList = (List) msg.obj;
                mStartIndex = 0;
                cardAdapter.removeAll();
                if (tempList != null) {
                    cardAdapter.appendItems(tempList);
                }
                break;
        }
        return true;
    }

    public void hideAnonymousView() {
        // Clears the QA state. Wyd status stays on only when a tag name is set: a tag such as
        // "music" gives true, and an empty tag gives false. The side bar and gallery icon are then
        // hidden, and the card or animation area is rechecked with reply true.
        switchModelsBean.setShowQAView(false).setWydStatus(!TextUtils.isEmpty(switchModelsBean.getTagName()))
                .setQaClicked(false).setShowMb(false);
        oneRecordLayoutBinding.leftBar.setVisibility(View.GONE);
        oneRecordLayoutBinding.galleryIcon.setVisibility(View.GONE);

        showOrHideLottie(true);
        FLog.e("showOrHide==22222");

        if (onOneRecordClickListener != null) {
            onOneRecordClickListener.setRecordBtnWydStatus();
        }
    }

    @Override
    public void onCardScrolled(View view, float v, int i) {
    }

    public void onSingleTapUp() {
    }

    /**
     * Always treats the top card, index 0 of both the list and the adapter, as the one dismissed,
     * whatever the direction. With a listener set and a non-empty list, it posts MessageEvent 33
     * with that user id, reports the ignore, and removes index 0 from both the adapter and the
     * list so they stay aligned.
     */
    @Override
    public void onCardDismiss(int direction) {
        FLog.e("onCardDismiss", direction, userShakeRecUserInfoList != null && !userShakeRecUserInfoList.isEmpty() ? userShakeRecUserInfoList.get(0).getUserId() : null);
        if (onOneRecordClickListener != null && userShakeRecUserInfoList != null && userShakeRecUserInfoList.size() > 0) {
            EventBus.getDefault().post(new MessageEvent(33, userShakeRecUserInfoList.get(0).getUserId()));
            onOneRecordClickListener.onIgnoreCard(userShakeRecUserInfoList.get(0).getUserId());

            cardAdapter.remove(0);
            synchronized (this) {
                userShakeRecUserInfoList.remove(0);
            }
            // Marks the new first user as shown and refreshes the adapter so the next card is
            // redrawn.
            if (userShakeRecUserInfoList.size() > 0) {
                for (int index = 0; index < userShakeRecUserInfoList.size(); index++) {
                    userShakeRecUserInfoList.get(0).setPagIsShow(true);
                }
                cardAdapter.notifyDataSetChanged();
            }
        }

        // With one user left, showOrHideLottie hides the countdown, because it shows the countdown
        // only when more than one user remains.
        if (userShakeRecUserInfoList != null && userShakeRecUserInfoList.size() == 1) {
            showOrHideLottie(true);
        }

        // Once the stack is empty, the page set from the last shakeUserInfo call decides between
        // asking for the next page and refreshing the video info, so shakeUserInfo must have been
        // set before this point.
        if (cardAdapter.getCount() < 1) {
            if (GAUtil.getInstance().isLoadNextPage(shakeUserInfo.getPageSet())) {
                if (onOneRecordClickListener != null) {
                    onOneRecordClickListener.loadMoreCard();
                }
            } else if (onOneRecordClickListener != null) {
                onOneRecordClickListener.refreshVideoInfo(true);
            }
        }
    }

    /**
     * 根据位置删除卡片
     */
    public void removePositionCard(int position) {
        // Removes the same index from the adapter and the list so they stay aligned; for example,
        // position 2 of four cards leaves three. The card stack is then made to lay out its
        // children again. The position must be a valid list index, and the listener must be set.
        if (cardAdapter != null) {
            if (position != 0) {
                removePosition = position;
            } else {
                removePosition = 0;
            }
            onOneRecordClickListener.onIgnoreCard(userShakeRecUserInfoList.get(removePosition).getUserId());

            cardAdapter.remove(removePosition);
            synchronized (this) {
                userShakeRecUserInfoList.remove(removePosition);
            }
            oneRecordLayoutBinding.cardStack.setmNeedAdjustChildren(true);
            oneRecordLayoutBinding.cardStack.requestLayout();

            // Follows the same rules as onCardDismiss: a single remaining user hides the
            // countdown, and a non-empty list has its first user marked as shown before the
            // refresh.
            if (userShakeRecUserInfoList.size() == 1) {
                showOrHideLottie(true);
            }
            if (userShakeRecUserInfoList.size() > 0) {
                for (int index = 0; index < userShakeRecUserInfoList.size(); index++) {
                    userShakeRecUserInfoList.get(0).setPagIsShow(true);
                }
                cardAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows timerIcon when the group-video and question-answer unread counts add up to more than
     * zero, for example 0 and 2. beautyIcon is shown alongside it only until the first click has
     * stored "rec_at".
     */
    public void setIndexMsgUnreadNumberInfo(IndexMsgUnreadNumberBean unreadNumberBean) {
        if (unreadNumberBean.getGroupVideoMsgNum() + unreadNumberBean.getQuestionAnswerMsgSize() > 0) {
            if (TextUtils.isEmpty(SharedPreferencesUtils.getString("rec_at")))
                oneRecordLayoutBinding.beautyIcon.setVisibility(VISIBLE);
            else oneRecordLayoutBinding.beautyIcon.setVisibility(GONE);
            oneRecordLayoutBinding.timerIcon.setVisibility(VISIBLE);
        } else {
            oneRecordLayoutBinding.timerIcon.setVisibility(View.GONE);
        }
    }

    public void setOnOneRecordClickListener(OnOneRecordClickListener onOneRecordClickListener) {
        this.onOneRecordClickListener = onOneRecordClickListener;
    }

    /**
     * Binds the model and then applies visibility in order, so later steps override earlier ones:
     * QA view on or off, a non-empty tag name hiding the card area, wyd hiding the stack, and
     * recording hiding the controls. When not recording, filterIcon and topPanel switch places
     * depending on whether the friend vlog list is empty, but only once the video info is set.
     */
    public void setSwitchModelData(SwitchModelsBean switchModelsBean) {
        FLog.e("RecordLayout", "setSwitchModelData", switchModelsBean.isShowQAView(), switchModelsBean.isQaClicked(), switchModelsBean.getTagName(), switchModelsBean.isRecording());

        oneRecordLayoutBinding.setSwitchModels(switchModelsBean);
        this.switchModelsBean = switchModelsBean;

        if (switchModelsBean.isShowQAView()) {
            oneRecordLayoutBinding.leftBar.setVisibility(View.VISIBLE);
            showCustomQA();
            showOrHideLottie(false);
        } else {
            oneRecordLayoutBinding.leftBar.setVisibility(View.GONE);
            oneRecordLayoutBinding.galleryIcon.setVisibility(View.GONE);

            showOrHideLottie(true);
            FLog.e("showOrHide==11111");
        }
        if (!TextUtils.isEmpty(switchModelsBean.getTagName())) {
            showOrHideLottie(false);
        }

        if (switchModelsBean.isWyd()) {
            oneRecordLayoutBinding.cardStack.setVisibility(View.GONE);
            oneRecordLayoutBinding.countdownText.setVisibility(View.GONE);
        }
        if (switchModelsBean.isRecording()) {
            oneRecordLayoutBinding.filterIcon.setVisibility(View.GONE);
            oneRecordLayoutBinding.topPanel.setVisibility(View.GONE);
            oneRecordLayoutBinding.galleryIcon.setVisibility(View.GONE);
            oneRecordLayoutBinding.leftBar.setVisibility(View.INVISIBLE);
            oneRecordLayoutBinding.leftBar.setVisibility(View.GONE);

            oneRecordLayoutBinding.recordAnimation.setVisibility(View.GONE);
            oneRecordLayoutBinding.cardStack.setVisibility(View.GONE);
            oneRecordLayoutBinding.countdownText.setVisibility(View.GONE);

            oneRecordLayoutBinding.beautyIcon.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(SharedPreferencesUtils.getString("rec_at")))
                oneRecordLayoutBinding.beautyIcon.setVisibility(VISIBLE);
            else oneRecordLayoutBinding.beautyIcon.setVisibility(GONE);
            if (videoRecordInfo != null)
                if (videoRecordInfo.getFriendVlogNew3() == null || videoRecordInfo.getFriendVlogNew3().isEmpty()) {
                    oneRecordLayoutBinding.filterIcon.setVisibility(View.VISIBLE);
                    oneRecordLayoutBinding.topPanel.setVisibility(View.GONE);
                } else {
                    oneRecordLayoutBinding.filterIcon.setVisibility(View.GONE);
                    oneRecordLayoutBinding.topPanel.setVisibility(View.VISIBLE);
                }
        }
        FLog.e("setSwitchModelData1", switchModelsBean.getTagName(), switchModelsBean.isShowMb(), !switchModelsBean.isRecording(), !switchModelsBean.isQaClicked());
        FLog.e("setSwitchModelData2", "".equals(switchModelsBean.getTagName()) && (switchModelsBean.isShowMb() || !switchModelsBean.isRecording()) && !switchModelsBean.isQaClicked());
        // For a tag that has not yet been shown, intervalRange(0, 3, 0, 1, SECONDS) emits 0, 1 and
        // 2 one second apart, observed on the main thread. Tick 0 shows the hint frame, and
        // completion after tick 2 hides it.
        if (!TextUtils.isEmpty(switchModelsBean.getTagName()) && !switchModelsBean.isShowTag()) {
            Flowable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).
                    doOnNext(tick -> onTagTick(switchModelsBean, tick))
                    .doOnComplete(
                            () -> hideTagSubDetail())
                    .subscribe();
        }
    }

    /**
     * Picks the prompt state from the video info. With a shake-rec name, or with no name but more
     * than three friends, flag becomes true and progressBar is made invisible. With no name,
     * missing contact permission shows the permission prompt; otherwise, for example with two
     * friends, it shows the less-than-three-friends text and the icon at mRandomIndex. This needs
     * switchModelsBean to be set, because the filterIcon step below reads it.
     */
    public void setVideoRecordInfo(VideoRecordInfo videoRecordInfo) {
        this.videoRecordInfo = videoRecordInfo;
        mFriendCount = videoRecordInfo.getFriendCount();
        boolean flag = false;
        //无随机视频
        if (TextUtils.isEmpty(videoRecordInfo.getUserShakeRecEName())) {
            if (!videoRecordInfo.isHaveContactPermission()) {
                oneRecordLayoutBinding.progressBar.setVisibility(VISIBLE);
                oneRecordLayoutBinding.timeText.setText(getResources().getString(R.string.text_no_have_contact_permission));
                oneRecordLayoutBinding.switchIcon.setImageResource(R.mipmap.icon_record_no_contact_permission);
            } else if (mFriendCount > 3) {
                oneRecordLayoutBinding.progressBar.setVisibility(INVISIBLE);
                flag = true;
            } else {
                oneRecordLayoutBinding.progressBar.setVisibility(VISIBLE);
                // The index is picked only once. The prompt text and icon follow it on every
                // call.
                if (mRandomIndex == -1) {
                    mRandomIndex = new Random().nextInt(3);
                }
                oneRecordLayoutBinding.timeText.setText(getResources().getString(R.string.text_less_than_three_friends));
                int[] drawableIds = new int[]{R.mipmap.icon_record_add_friend, R.mipmap.icon_record_snapchat, R.mipmap.icon_record_via};
                oneRecordLayoutBinding.switchIcon.setImageResource(drawableIds[mRandomIndex]);
            }
        } else {
            oneRecordLayoutBinding.progressBar.setVisibility(INVISIBLE);
            flag = true;
        }
        // The binding flag and showOrHideLottie(true) then decide between showing the cards and
        // the record animation, based on the new info.
        oneRecordLayoutBinding.setFlag(flag);
        showOrHideLottie(true);

        oneRecordLayoutBinding.setVideoRecordInfo(videoRecordInfo);
        // A missing or empty friend vlog list hides the top avatar panel and shows filterIcon
        // unless recording is on; otherwise the avatars are loaded and filterIcon is hidden.
        if (videoRecordInfo.getFriendVlogNew3() == null || videoRecordInfo.getFriendVlogNew3().isEmpty()) {
            //进入后隐藏顶部拍摄人
            oneRecordLayoutBinding.topPanel.setVisibility(View.GONE);
            oneRecordLayoutBinding.filterIcon.setVisibility(switchModelsBean.isRecording() ? View.GONE : View.VISIBLE);
        } else {
            oneRecordLayoutBinding.avatarView.initDatas(videoRecordInfo.getFriendVlogNew3());
            oneRecordLayoutBinding.topPanel.setVisibility(View.VISIBLE);
            oneRecordLayoutBinding.filterIcon.setVisibility(View.GONE);
        }

    }

    /**
     * shake user
     */
    public void shakeUserInfo(ShakeUserBean shakeUserInfo) {

        // On a first page, the list field is replaced by the bean's list; later pages are appended
        // to it. Both happen under the same lock as loadData. A non-empty result is saved under
        // RECORD_CARD, and a full reload of the stack is queued on the worker thread.
        oneRecordLayoutBinding.setShakeUser(shakeUserInfo);
        this.shakeUserInfo = shakeUserInfo;
        synchronized (this) {
            if (shakeUserInfo.isFirst())
                userShakeRecUserInfoList = shakeUserInfo.getFindRespVoList();
            else userShakeRecUserInfoList.addAll(shakeUserInfo.getFindRespVoList());
        }

        if (userShakeRecUserInfoList != null && !userShakeRecUserInfoList.isEmpty()) {
            SharedPreferencesUtils.setDataList(RECORD_CARD, userShakeRecUserInfoList);
            // The loader thread quits when the view is detached; a load started after that (a
            // recycled page is bound before it is attached) starts it again.
            if (mWorkThread == null) {
                mWorkThread = new HandlerThread("data_loader");
                mWorkThread.start();
                mWorkHandler = new Handler(mWorkThread.getLooper(), this);
            }
            mWorkHandler.obtainMessage(MSG_START_LOAD_DATA).sendToTarget();
        }
    }

    public void showAnonymousView() {
        // Turns QA and wyd status on, shows the left sticker bar with a 400 ms animation, fills
        // the stickers and hides the card area.
        switchModelsBean.setShowQAView(true).setWydStatus(true);
        oneRecordLayoutBinding.leftBar.setVisibility(View.VISIBLE);
        com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils.addStickerAnimation(oneRecordLayoutBinding.leftBar, 400L);

        showCustomQA();
        showOrHideLottie(false);

        if (onOneRecordClickListener != null) {
            onOneRecordClickListener.setRecordBtnWydStatus();
        }
    }

    /**
     * Does nothing until the video info is set. With a shake-rec name, the card stack shows when
     * reply is true, no tag name is set, QA has not been clicked and recording is off; the
     * countdown also needs more than one user. For example, reply true, no tag and two users make
     * both visible. Without a name, the same condition shows the record animation instead and
     * hides both card views.
     */
    public void showOrHideLottie(boolean reply) {
        if (videoRecordInfo != null && !TextUtils.isEmpty(videoRecordInfo.getUserShakeRecEName())) {
            FLog.e("RecordLayout", "reply = " + reply + "===" + switchModelsBean.getTagName() + "===" + switchModelsBean.isQaClicked() + "====" + switchModelsBean.isRecording());
            oneRecordLayoutBinding.countdownText.setVisibility((
                    reply && TextUtils.isEmpty(switchModelsBean.getTagName())
                            && !switchModelsBean.isQaClicked() && !switchModelsBean.isRecording()
                            && userShakeRecUserInfoList.size() > 1)
                    ? VISIBLE : GONE);
            oneRecordLayoutBinding.cardStack.setVisibility((
                    reply && TextUtils.isEmpty(switchModelsBean.getTagName())
                            && !switchModelsBean.isQaClicked() && !switchModelsBean.isRecording())
                    ? VISIBLE : GONE);
            oneRecordLayoutBinding.recordAnimation.setVisibility(GONE);
        } else if (videoRecordInfo != null && TextUtils.isEmpty(videoRecordInfo.getUserShakeRecEName())) {
            FLog.e("RecordLayout", "wyd = " + reply);
            oneRecordLayoutBinding.recordAnimation.setVisibility((
                    reply && TextUtils.isEmpty(switchModelsBean.getTagName())
                            && !switchModelsBean.isQaClicked() && !switchModelsBean.isRecording())
                    ? VISIBLE : GONE);

            oneRecordLayoutBinding.countdownText.setVisibility(GONE);
            oneRecordLayoutBinding.cardStack.setVisibility(GONE);
        }
    }

    /**
     * Logs the QA click, hides the info panel and opens the anonymous QA view. The sticker asset
     * is copied into the cache file only when the file is missing and snapChatFlag is not "false";
     * a failed copy shows an error toast. The gallery icon is then shown only if the file exists
     * and the flag allows it.
     */
    public void showQAViewAndHideFrame() {
        MobclickAgent.onEvent(getContext(), "frog_click_camre_qa_btn");
        oneRecordLayoutBinding.infoPanel.setVisibility(View.GONE);
        showAnonymousView();
        if (!mStickerFile.exists() && !"false".equals(snapChatFlag)) {
            try (InputStream inputStream = getContext().getAssets().open("sticker2.png")) {
                VCFileUtil.copyFile(inputStream, mStickerFile);
            } catch (IOException e) {
                ToastUtil.showCustomToastError(SampleApplication.getInstance().getCurrentActivity(), "Failed to copy sticker asset");
                oneRecordLayoutBinding.galleryIcon.setVisibility(View.GONE);
            }
        }

        if (!mStickerFile.exists() || "false".equals(snapChatFlag)) {
            oneRecordLayoutBinding.galleryIcon.setVisibility(View.GONE);
        } else {
            oneRecordLayoutBinding.galleryIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every click first runs hideAtView and then branches on the view id. Each branch does one of
     * four things: passes the click to the listener, posts a numbered MessageEvent, starts an
     * activity, or logs an analytics event and shares a sticker.
     */
    @Override
    public void onClick(View v) {
        hideAtView();
        switch (v.getId()) {
            case R.id.btn_switch_camera://切换镜头
                rotateAnim();
                oneRecordLayoutBinding.infoPanel.setVisibility(View.GONE);
                if (onOneRecordClickListener != null)
                    onOneRecordClickListener.onSwitchCameraClick();
                break;
            case R.id.tv_sub_detail_bg:
            case R.id.tv_topic_name:
                if (onOneRecordClickListener != null) {
                    onOneRecordClickListener.onTopicClick();
                }
                break;
            case R.id.btn_switch_tag:
                if (switchModelsBean != null) {
                    switchModelsBean.setWydStatus(true);
                }
                if (onOneRecordClickListener != null) {
                    onOneRecordClickListener.onSwitchTagClick();
                }
                break;
            case R.id.img_story_null:
            case R.id.con_flow_layout:
                EventBus.getDefault().post(new MessageEvent(20));
                break;
            case R.id.tv_record_card_show_more:
                EventBus.getDefault().post(new MessageEvent(32));
                break;
            case R.id.con_story_tip:
                /*进入被prompt界面*/
                NominationActivity.startThis(getContext());
                break;
            case R.id.img_qa:
                if (switchModelsBean != null) {
                    switchModelsBean.setQaClicked(true);
                }
                MobclickAgent.onEvent(getContext(), "frog_click_at_btn_counts");
                showQAViewAndHideFrame();
                break;
            case R.id.img_send_snapchat:
                MobclickAgent.onEvent(getContext(), "frog_click_QA_snapChat_btn_counts");
                // Saves a bitmap the size of rightBar as snapchat.png under the SD path, then
                // shares the cached sticker together with the user's QA H5 URL.
                // Bitmap.createBitmap throws for a zero width or height, so rightBar must already
                // be laid out.
                String fileUrl = RomUtils.getSDPath(getContext()) + File.separator + "snapchat.png";
                BitmapUtil.savePng(Bitmap.createBitmap(oneRecordLayoutBinding.rightBar.getWidth(), oneRecordLayoutBinding.rightBar.getHeight(), Bitmap.Config.ARGB_8888), new File(fileUrl));
                VCFileUtil.sendStickerToSnapChat(snapCreativeKitApi, snapMediaFactory, mStickerFile, videoRecordInfo.getUserQAH5URL());
                break;
            case R.id.img_story_search:
                /*跳转好友列表添加好友界面*/
                MobclickAgent.onEvent(getContext(), "umeng_frog_shoot_mine_clickAddFriendBtn");
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_clickAddFriend");
                AddFriendActivity.startThis(getContext(), 5);
                break;
            case R.id.rel_contact:
                // Without contact permission, the click only posts MessageEvent 27 and returns.
                // Otherwise the branch follows mRandomIndex. While it is still -1, for example
                // when the friend-count prompt was never shown, no case matches and nothing
                // happens.
                if (!videoRecordInfo.isHaveContactPermission()) {
                    MobclickAgent.onEvent(getContext(), "umeng_frog_shoot_mine_clickContactsBtn");
                    EventBus.getDefault().post(new MessageEvent(27));
                    return;
                }
                switch (mRandomIndex) {
                    case 0:
                        AddFriendActivity.startThis(getContext(), 5);
                        break;
                    case 1:
                        MobclickAgent.onEvent(getContext(), "umeng_frog_camera_clickLayerMaskSnap");
                        // Copies sticker3.png over the cached file on every click, so this share
                        // always uses that asset; if the copy fails, a toast is shown and the send
                        // still runs.
                        try (InputStream inputStream = getContext().getAssets().open("sticker3.png")) {
                            VCFileUtil.copyFile(inputStream, mStickerFile);
                        } catch (IOException e) {
                            ToastUtil.showCustomToastError(SampleApplication.getInstance().getCurrentActivity(), "Failed to copy sticker asset");
                        }
                        VCFileUtil.sendStickerToSnapChat(snapCreativeKitApi, snapMediaFactory, mStickerFile, videoRecordInfo.getUserQAH5URL());
                        break;
                    case 2:
                        // With no invite link, the plain message body is sent; otherwise the title
                        // text is followed directly by the link.
                        String mText = TextUtils.isEmpty(AccountManager.getUserInviteLinkUrl(getContext())) ?
                                getContext().getResources().getString(R.string.text_msg_body) :
                                getContext().getResources().getString(R.string.text_send_msg_title) + AccountManager.getUserInviteLinkUrl(getContext());
                        GASMSUtil.getInstance().sendSms("", mText, getContext());
                        break;
                }
                break;
            case R.id.icon_anonymous_diss: // Hide
                hideAnonymousView();
                break;
        }
    }
}
