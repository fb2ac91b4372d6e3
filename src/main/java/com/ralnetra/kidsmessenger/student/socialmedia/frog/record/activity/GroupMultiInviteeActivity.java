/*
 * Plays the per-member videos of a two-person or four-person group recording for an invited member
 * and lets that member record, upload, retry and send their part. When the activity opens, it asks
 * the presenter for the group's video info. The result fills mList and the two- or four-slot
 * layout, and the slot layouts call videoPlay when a slot is tapped; a single shared VideoView is
 * then resized and moved over that slot. Upload progress comes back as GroupPhotoEvent bus events,
 * which update the isUploading, isUploadingFail and uploadVideoId state. The send button, back key
 * and upward fling all read that state. A successful saveVideo round trip through the presenter
 * ends the activity.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoFeedBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.event.StatusCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapExoMediaPlayerFactory;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapVideoController;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapVideoRenderViewFactory;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog.SendToBottomSheetDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.MultiVideoCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.SendToCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.SaveMultiVideoContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter.SaveMultiVideoPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.MathUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseStatusBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GroupPhotoEvent;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GroupPhotoListBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GroupVideoInfoModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SendVideoTypeModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.VideoPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.GroupRecordActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomNoStoryDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ScreenUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.nortenia.util.util.GALogger;
import com.nortenia.util.util.GsonUtil;
import com.nortenia.util.util.bean.VideoModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * 多人组队视频邀请者视频播放页
 */
public class GroupMultiInviteeActivity extends BaseDBActivity<VideoFeedBinding> implements SaveMultiVideoContract.View,
        View.OnClickListener, ViewClickHelper.Action1<View>, MultiVideoCallBack, View.OnTouchListener {

    /**
     * Request code passed to startActivityForResult by both startThis overloads, so the caller can
     * match the result set in saveVideoSuccess.
     */
    public static final int RESULT_GROUPPHOTOINVITEE = 111;
    /**
     * Request code used when this screen opens GroupRecordActivity from onRecordClick or
     * videoPlay.
     */
    public static final int RESULT_GROUPRECORD = 112;

    @InjectPresenter
    SaveMultiVideoPresenter savePresenter;

    /**
     * Group project id from the intent. It is sent with getGroupVideoInfo, saveVideo and the
     * send-to dialog.
     */
    private String proId;
    /**
     * Only read in onResume to pick which screen name is tracked; it stays null when the shorter
     * startThis overload is used.
     */
    private String enterFlag;
    /**
     * Compared against "initiate" and "videoComplete" to decide which header icons show and
     * whether the upward fling opens the send-to dialog.
     */
    private String completionStatus;
    private String sponsorUserId;
    /**
     * Defaults to -1 when the extra is missing, and only -1 makes saveVideoSuccess set RESULT_OK.
     */
    private int adapterPosition;
    /**
     * The value 1 selects twoImageLayout and the two-person paths; every other value, including
     * the default 0, takes the fourImageLayout paths, except in the player state listener, which
     * tests for 3.
     */
    private int multiType;
    /**
     * Members of the group in server order, refilled by getGroupVideoInfoSuccess. Index 0 is
     * skipped by every upload-status loop and by the record prompt.
     */
    private final List<GroupPhotoListBean> mList = new ArrayList<>();
    /**
     * Slot whose video the shared player last started. The state listener uses it to hide or
     * restore that slot's cover.
     */
    private int playPosition = 0;
    private SnapVideoController mController;

    /**
     * Count of finished member videos from the server. It must exceed 1 in two-person mode or 3
     * otherwise, so 2 of 2 or 4 of 4, before sharing or flinging to send is allowed.
     */
    private int completedNum;

    private static final String TAG = GroupMultiInviteeActivity.class.getSimpleName();

    //发送给页面
    private SendToBottomSheetDialog sendToBottomSheetDialog = new SendToBottomSheetDialog();
    /**
     * The selections below mirror the send-to dialog's state. resumeSelectData writes them back so
     * the next sendShow reopens with the same choices.
     */
    private List<UserModel> selectData = new ArrayList<>();
    private boolean isCheckAll = true;
    private boolean isCheckPond = true;
    private boolean isCheckFriends = true;
    private boolean isExpand;
    /**
     * Passed to and returned from the send-to dialog unchanged here; starts at 3.
     */
    private int friend_type = 3;
    /**
     * Video id reported by the most recent upload-success event. The send button saves this id.
     */
    private String uploadVideoId;
    /**
     * True from saveVideo until the presenter reports success or error, so repeated send taps are
     * ignored meanwhile.
     */
    private boolean isStartSave;
    private SnapExoMediaPlayerFactory snapExoMediaPlayerFactory;
    private GestureDetector mGestureDetector;
    /**
     * Reset to false by every GroupPhotoEvent and set true only by the upload-start event. While
     * true, back and exit ask for confirmation and send shows a waiting dialog.
     */
    private boolean isUploading;
    /**
     * Set by the upload-failure event and cleared on success. While true, send and tapping the
     * user's own slot call reSendVideo instead of recording again.
     */
    private boolean isUploadingFail;
    private VideoPresenter sendToPresenter;
    /**
     * Slot of the current user when they have no video yet, set in getGroupVideoInfoSuccess. It
     * stays 0 if the user has a video or is not in the list.
     */
    private int IsMePosition = 0;

    /**
     * Gesture callbacks fed from both dispatchTouchEvent and the video container's onTouch. Only
     * onFling acts; the rest just log.
     */
    private class CustomGestureListener implements GestureDetector.OnGestureListener {
        /**
         * Returning true here lets onTouch claim the gesture, so later move and up events reach
         * the detector and a fling can be recognised.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            //触摸屏幕时刻被调用
            return true;
        }

        /**
         * Opens the send-to dialog on an upward swipe once the group is complete. For example, a
         * swipe from y=800 to y=700 gives 100 > 50 and qualifies, while a downward swipe gives a
         * negative difference and is ignored.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2,
                               float velocityX, float velocityY) {
            //滑动时调用
            if (e1.getY() - e2.getY() > 50
                    && "videoComplete".equals(completionStatus)
                    && completedNum > (multiType == 1 ? 1 : 3)) {

                // Flags both slot layouts that a fling fired; the dialog's resumeVideo callback
                // clears them again.
                mViewBinding.twoImageLayout.isTriggerOnFling = true;
                mViewBinding.fourImageLayout.isTriggerOnFling = true;
                FLog.d("asdfaisdjoifjasd", "从下往上滑动");
                // Releases the shared player before the dialog covers the screen.
                resetPlay();
                sendToBottomSheetDialog.sendShow(getSupportFragmentManager(),
                        "SendToBottomSheetDialog", true,
                        proId, adapterPosition, selectData, isCheckAll,
                        isCheckPond, isCheckFriends, isExpand, friend_type);
            }
            // Always reports the fling as handled, whether or not the dialog opened.
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            //长按屏幕时调用
            FLog.d("asdfaisdjoifjasd", "onLongPress");
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float distanceX, float distanceY) {
            //滚动时调用
            FLog.d("asdfaisdjoifjasd", "onScroll");
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            //短按屏幕，尚未松开或拖动时调用
            FLog.d("asdfaisdjoifjasd", "onShowPress");
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            //轻击一下屏幕时调用
            FLog.d("asdfaisdjoifjasd", "onSingleTapUp");
            return false;
        }
    }

    /**
     * Opens the screen for result without an enterFlag, so onResume tracks no screen name.
     */
    public static void startThis(Activity activity, String proId, String completionStatus, String sponsorUserId, int adapterPosition, int multiType) {
        Intent intent = new Intent(activity, GroupMultiInviteeActivity.class);
        intent.putExtra("proId", proId);
        intent.putExtra("completionStatus", completionStatus);
        intent.putExtra("sponsorUserId", sponsorUserId);
        intent.putExtra("adapterPosition", adapterPosition);
        intent.putExtra("multiType", multiType);
        activity.startActivityForResult(intent, RESULT_GROUPPHOTOINVITEE);
    }

    /**
     * Same as the other overload, plus an enterFlag that onResume maps to a tracked screen name.
     */
    public static void startThis(Activity activity, String proId, String completionStatus, String sponsorUserId, int adapterPosition, int multiType, String enterFlag) {
        Intent intent = new Intent(activity, GroupMultiInviteeActivity.class);
        intent.putExtra("proId", proId);
        intent.putExtra("completionStatus", completionStatus);
        intent.putExtra("sponsorUserId", sponsorUserId);
        intent.putExtra("adapterPosition", adapterPosition);
        intent.putExtra("multiType", multiType);
        intent.putExtra("enterFlag", enterFlag);
        activity.startActivityForResult(intent, RESULT_GROUPPHOTOINVITEE);
    }

    /**
     * Reads the extras written by startThis; missing ints fall back to -1 for the position and 0
     * for the type.
     */
    @Override
    protected void getIntentExtras(Intent intent) {
        proId = intent.getStringExtra("proId");
        enterFlag = intent.getStringExtra("enterFlag");
        completionStatus = intent.getStringExtra("completionStatus");
        sponsorUserId = intent.getStringExtra("sponsorUserId");
        adapterPosition = intent.getIntExtra("adapterPosition", -1);
        multiType = intent.getIntExtra("multiType", 0);
    }

    /**
     * Starts the only data request; the reply arrives in getGroupVideoInfoSuccess or
     * getGroupVideoInfoError.
     */
    @Override
    protected void initData() {
        if (savePresenter != null) {
            savePresenter.getGroupVideoInfo(proId);
        }
    }

    /**
     * Wires gestures, the send-to dialog callback, the shared player and the header clicks. It
     * then offsets the bottom bar and picks the two- or four-slot layout.
     */
    @Override
    protected void initView() {
        // Built before any touch can arrive, since dispatchTouchEvent and onTouch both call it
        // without a null check.
        mGestureDetector = new GestureDetector(new CustomGestureListener());

        mViewBinding.videoContainer.setOnTouchListener(this);

        // The dialog reports back through this callback; only resumeVideo and resumeSelectData
        // change state here, and the other methods do nothing.
        sendToBottomSheetDialog.setSendToCallBack(new SendToCallBack() {
            @Override
            public void resumeVideo() {
                mViewBinding.twoImageLayout.isTriggerOnFling = false;
                mViewBinding.fourImageLayout.isTriggerOnFling = false;
                FLog.d("asdfaisdjoifjasd", "resumeVideo -isTriggerOnFling=" + mViewBinding.twoImageLayout.isTriggerOnFling +
                        mViewBinding.fourImageLayout.isTriggerOnFling);
            }

            @Override
            public void pauseVideo() {
            }

            // Copies the dialog's final selections into the activity fields so the next sendShow
            // restores them.
            @Override
            public void resumeSelectData(List<UserModel> mList, boolean isCheckAll, boolean isCheckPond, boolean isCheckFriends, boolean isExpand, int friend_type) {
                if (selectData != null) {
                    selectData.clear();
                    selectData.addAll(mList);
                }
                GroupMultiInviteeActivity.this.isCheckAll = isCheckAll;
                GroupMultiInviteeActivity.this.isCheckPond = isCheckPond;
                GroupMultiInviteeActivity.this.isCheckFriends = isCheckFriends;
                GroupMultiInviteeActivity.this.isExpand = isExpand;
                GroupMultiInviteeActivity.this.friend_type = friend_type;
            }

            @Override
            public void setAllViewTransparent() {

            }

            @Override
            public void setAllViewUnTransparent() {

            }

            // Returns null; nothing in this activity supplies parameters to the dialog.
            @Override
            public String getParamsJsons() {
                return null;
            }

            @Override
            public void SubVideoON() {

            }

            @Override
            public void SubVideoOFF() {

            }

            @Override
            public void ExceptSubVideoON() {

            }

            @Override
            public void ExceptSubVideoOFF() {

            }


        });
        // Must run before setPlayIndex and any setPlayViewVisible call, because it installs the
        // player factory, render factory and controller those rely on.
        initVideoView();
        sendToPresenter = new VideoPresenter();

        ViewClickHelper.setOnClickListeners(this,
                mViewBinding.thumbImage,
                mViewBinding.shareIcon,
                mViewBinding.avatarImage,
                mViewBinding.coverImage);

        // Pushes the bottom bar down by a third of the screen minus 20dp. With screenHeight 1920
        // the top margin is 640 px minus 20dp in pixels.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mViewBinding.bottomBar.getLayoutParams());
        layoutParams.setMargins(0, screenHeight / 3 - ScreenUtils.dp2px(mContext, 20.0F), 0, 0);
        mViewBinding.bottomBar.setLayoutParams(layoutParams);

        // Places the player over slot 0 using whatever size rootLayout has at this moment.
        setPlayIndex(0);
        // Only the active layout gets this activity as its callback for slot taps; the other one
        // is hidden.
        if (multiType == 1) {
            mViewBinding.twoImageLayout.setMultiVideoCallBack(this);
            mViewBinding.fourImageLayout.setVisibility(View.GONE);
        } else {
            mViewBinding.fourImageLayout.setMultiVideoCallBack(this);
            mViewBinding.twoImageLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the single VideoView that is moved between slots. It plays once without looping and
     * reports state changes used to swap slot covers.
     */
    private void initVideoView() {
        snapExoMediaPlayerFactory = SnapExoMediaPlayerFactory.create();
        mViewBinding.videoPlayer.setPlayerFactory(snapExoMediaPlayerFactory);
        mViewBinding.videoPlayer.setLooping(false);
        mViewBinding.videoPlayer.setRenderViewFactory(SnapVideoRenderViewFactory.create());
        mController = new SnapVideoController(this);
        mViewBinding.videoPlayer.setVideoController(mController);
        mViewBinding.videoPlayer.addOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                FLog.d("groupinv1", "playState=" + playState);
                // State 1 makes the player visible, state 3 hides the cover of the slot at
                // playPosition, and state 5 puts that cover back. Unlike elsewhere, this listener
                // picks fourImageLayout only when multiType is 3.
                if (playState == 1) {
                    mViewBinding.videoPlayer.setVisibility(View.VISIBLE);
                }
                if (playState == 3) {
                    if (multiType == 3) {
                        mViewBinding.fourImageLayout.goneCover(playPosition);
                    } else {
                        mViewBinding.twoImageLayout.goneCover(playPosition);
                    }
                }
                if (playState == 5) {
                    if (multiType == 3) {
                        mViewBinding.fourImageLayout.resetCover(playPosition);
                    } else {
                        mViewBinding.twoImageLayout.resetCover(playPosition);
                    }
                }
            }

            @Override
            public void onPlayerStateChanged(int playerState) {

            }
        });
    }

    /**
     * Chooses the header artwork. "kong" hides the tag row, a non-empty sticker URL is loaded into
     * playIcon and also hides tags, and otherwise each known poster name sets the like and comment
     * icons. Unknown names change nothing.
     */
    private void loadPosterImages(String groupType, String gameSticker) {
        if ("kong".equals(groupType)) {
            mViewBinding.tagLayout.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(gameSticker)) {
                Glide.with(mContext).load(gameSticker).into(mViewBinding.playIcon);
                mViewBinding.tagLayout.setVisibility(View.GONE);
            } else {
                // Poster1 to Poster5 set both icons and like visibility; Poster11 to Poster55 set
                // only the comment icon.
                if ("Poster1".equals(groupType)) {
                    mViewBinding.likeIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gp_start_00_bg));
                    mViewBinding.likeIcon.setVisibility(View.VISIBLE);
                    mViewBinding.commentIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gp_start_00_bg));
                }
                if ("Poster2".equals(groupType)) {
                    mViewBinding.likeIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gp_start_01_bg));
                    mViewBinding.likeIcon.setVisibility(View.VISIBLE);
                    mViewBinding.commentIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gp_start_01_bg));
                }
                if ("Poster3".equals(groupType)) {
                    mViewBinding.likeIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gp_start_03_bg));
                    mViewBinding.likeIcon.setVisibility(View.INVISIBLE);
                    mViewBinding.commentIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gp_start_03_bg));
                }
                if ("Poster4".equals(groupType)) {
                    mViewBinding.likeIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gp_start_02_bg));
                    mViewBinding.likeIcon.setVisibility(View.VISIBLE);
                    mViewBinding.commentIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gp_start_02_bg));
                }
                if ("Poster5".equals(groupType)) {
                    mViewBinding.likeIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gp_start_04_bg));
                    mViewBinding.likeIcon.setVisibility(View.INVISIBLE);
                    mViewBinding.commentIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gp_start_04_bg));
                }
                if ("Poster11".equals(groupType)) {
                    mViewBinding.commentIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gp_start_000_bg));
                }
                if ("Poster22".equals(groupType)) {
                    mViewBinding.commentIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gp_start_011_bg));
                }
                if ("Poster33".equals(groupType)) {
                    mViewBinding.commentIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gp_start_033_bg));
                }
                if ("Poster44".equals(groupType)) {
                    mViewBinding.commentIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gp_start_022_bg));
                }
                if ("Poster55".equals(groupType)) {
                    mViewBinding.commentIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gp_start_044_bg));
                }
            }
        }
    }

    private void showContentView() {
        mViewBinding.bottomBar.setVisibility(View.VISIBLE);
    }

    /**
     * Delivered on the main thread because isBindBusHere returns true. reSendVideo posts these
     * same events, so a retry drives the UI through this handler too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GroupPhotoEvent event) {
        GALogger.d("Alvarez", "event=" + event.toString());
        if (event != null) {
            // Any event first clears the uploading flag, so only a start event leaves it set.
            isUploading = false;
            if (event.getVideoLoading() == 1) {
                //开始上传视频
                isUploading = true;
                // Hides the record prompt on every slot after 0 and shows the loading cover with
                // the local image only on the user's own slot.
                for (int i = 0; i < mList.size(); i++) {
                    if (i == 0) {
                        continue;
                    }
                    isShowRecordStatus(i, false);
                    if (i == IsMePosition) {
                        isShowLoadingStatus(i, event.getCoverImagePath(), true);
                    }
                }
            } else if (event.getVideoLoading() == 2) {
                //视频上传成功
                isUploadingFail = false;

                // Stores the uploaded ids and URLs on the entry whose friend id matches the
                // logged-in user, and remembers the id for the send button.
                for (GroupPhotoListBean model : mList) {
                    if (AccountManager.getUserId(mContext).equals(model.getFriendUserId())) {
                        model.setVideoId(event.getVideoId());
                        uploadVideoId = event.getVideoId();
                        model.setVideoImg(event.getVideoImg());
                        FLog.d("MyAmplifyApp", event.getVideoImg());
                        model.setVideoUrl(event.getVideoUrl());
                    }
                }

                // Slot 0 only has its play index reset; every later slot that now has a video gets
                // loaded into the player and loses its record and loading overlays. Each call
                // reloads the shared player, so the last such slot's URL stays set.
                for (int i = 0; i < mList.size(); i++) {
                    GroupPhotoListBean bean = mList.get(i);
                    if (i == 0) {
                        if (multiType == 1) {
                            mViewBinding.twoImageLayout.resetPlayIndex0();
                        } else {
                            mViewBinding.fourImageLayout.resetPlayIndex0();
                        }
                        continue;
                    }
                    if (!TextUtils.isEmpty(bean.getVideoId())) {
                        setPlayViewVisible(i);
                        isShowRecordStatus(i, false);
                        isShowLoadingStatus(i, null, false);
                    }
                }
            } else if (event.getVideoLoading() == 3) {
                //上传失败
                isUploadingFail = true;
                // Shows the retry state only on the user's own slot; other slots are left
                // untouched.
                for (int i = 0; i < mList.size(); i++) {
                    if (i == 0) {
                        continue;
                    }

                    if (i == IsMePosition) {
                        isShowRetryStatus(i, true);
                    }
                }
            }
        }
    }

    //加载该位置的视频并显示播放视图
    private void setPlayViewVisible(int position) {
        // Releasing first drops the previous source, since one player serves all slots. The URL is
        // only set, not started; videoPlay calls start.
        mViewBinding.videoPlayer.release();
        mViewBinding.videoPlayer.setUrl(mList.get(position).getVideoUrl());
        mViewBinding.videoPlayer.setVideoController(mController);
        mViewBinding.videoPlayer.setVisibility(View.VISIBLE);
        if (multiType == 1) {
            mViewBinding.twoImageLayout.setPlayViewVisible(position);
        } else {
            mViewBinding.fourImageLayout.setPlayViewVisible(position);
        }
    }

    //显示上传状态
    private void isShowLoadingStatus(int position, String coverImagePath, boolean isVisibility) {
        if (multiType == 1) {
            mViewBinding.twoImageLayout.setMBCover(isVisibility ? View.VISIBLE : View.GONE, coverImagePath);
            mViewBinding.twoImageLayout.setLottieViewVisible(isVisibility ? View.VISIBLE : View.GONE);
        } else {
            mViewBinding.fourImageLayout.setMBCover(position, isVisibility ? View.VISIBLE : View.GONE, coverImagePath);
            mViewBinding.fourImageLayout.setLottieViewVisible(position, isVisibility ? View.VISIBLE : View.GONE);
        }
    }

    //显示未上传状态
    private void isShowRecordStatus(int position, boolean blue) {
        if (multiType == 1) {
            mViewBinding.twoImageLayout.isShowRecordStatus(blue ? View.VISIBLE : View.GONE);
        } else {
            mViewBinding.fourImageLayout.isShowRecordStatus(position, blue ? View.VISIBLE : View.GONE);
        }
    }

    //显示上传失败状态
    private void isShowRetryStatus(int position, boolean blue) {
        if (multiType == 1) {
            mViewBinding.twoImageLayout.setLottieViewVisible(blue ? View.GONE : View.VISIBLE);
            mViewBinding.twoImageLayout.setRetryVisible(blue ? View.VISIBLE : View.GONE);
        } else {
            mViewBinding.fourImageLayout.setLottieViewVisible(position, blue ? View.GONE : View.VISIBLE);
            mViewBinding.fourImageLayout.setRetryVisible(position, blue ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Intercepts back only while an upload is running. It shows a confirmation dialog whose
     * confirm action finishes the screen, and returns true so the default back handling is
     * skipped.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下android手机返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && isUploading) {
            new CustomNoStoryDialog(GroupMultiInviteeActivity.this, 10).saveItemClickLinsener((id, view) -> {
                onQuitPartyClick(id, view);
            }).cancelClickListener(((id, view) -> {
            })).show();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    // 监听发生在activity中Touch事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mGestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_multi_invitee;
    }

    /**
     * Returning true registers this activity on the event bus so onEventMainThread receives upload
     * events.
     */
    @Override
    protected boolean isBindBusHere() {
        return true;
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (mViewBinding.videoPlayer != null) {
            mViewBinding.videoPlayer.pause();
        }
    }

    /**
     * The save finished. The flag is cleared, RESULT_OK is set only when no adapter position was
     * passed, a ResultWrapper with code 11456 is broadcast, and the screen closes.
     */
    @Override
    public void saveVideoSuccess() {
        isStartSave = false;
        if (adapterPosition == -1) {
            setResult(Activity.RESULT_OK, new Intent());
        }
        EventBus.getDefault().post(new ResultWrapper<>(11456));
        finish();
    }

    /**
     * Clearing the flag lets the user tap send again; nothing else is shown.
     */
    @Override
    public void saveVideoError() {
        isStartSave = false;
    }

    /**
     * Builds the whole screen from the server reply. It sets the header icons from
     * completionStatus, sponsor and completedNum, fills the slots, then loads existing videos or
     * marks missing ones. Because mList is cleared first, a repeated reply replaces the old list.
     */
    @Override
    public void getGroupVideoInfoSuccess(GroupVideoInfoModel.Result result) {
        mList.clear();
        completedNum = result.getCompletedNum();
        if ("initiate".equals(completionStatus)) {
            // The sponsor on an "initiate" group sees only the avatar; other members see the cover
            // and either share or thumb. For example, 3 of 4 done shows thumb, 4 of 4 shows share.
            if (AccountManager.getUserId(mContext).equals(sponsorUserId)) {
                mViewBinding.avatarImage.setVisibility(View.VISIBLE);
                mViewBinding.coverImage.setVisibility(View.GONE);
                mViewBinding.thumbImage.setVisibility(View.GONE);
                mViewBinding.shareIcon.setVisibility(View.GONE);
            } else {
                mViewBinding.coverImage.setVisibility(View.VISIBLE);
                if (completedNum > (multiType == 1 ? 1 : 3)) {
                    mViewBinding.shareIcon.setVisibility(View.VISIBLE);
                    mViewBinding.thumbImage.setVisibility(View.GONE);
                } else {
                    mViewBinding.shareIcon.setVisibility(View.GONE);
                    mViewBinding.thumbImage.setVisibility(View.VISIBLE);
                }
            }
        } else if ("videoComplete".equals(completionStatus)) {
            mViewBinding.coverImage.setVisibility(View.VISIBLE);
            if (completedNum > (multiType == 1 ? 1 : 3)) {
                mViewBinding.shareIcon.setVisibility(View.VISIBLE);
                mViewBinding.thumbImage.setVisibility(View.GONE);
            } else {
                mViewBinding.shareIcon.setVisibility(View.GONE);
                mViewBinding.thumbImage.setVisibility(View.VISIBLE);
            }
        }

        // A null member list leaves mList empty, so the loop below does nothing and no slot is
        // marked.
        if (result.getMultipleInfoList() != null) {
            if (multiType == 1) {
                mViewBinding.twoImageLayout.setData(result.getMultipleInfoList());
            } else {
                mViewBinding.fourImageLayout.setData(result.getMultipleInfoList());
            }
            mList.addAll(result.getMultipleInfoList());
        }
        for (int i = 0; i < mList.size(); i++) {
            GroupPhotoListBean model = mList.get(i);
            if (!TextUtils.isEmpty(model.getVideoId())) {
                setPlayViewVisible(i);
            } else {
                // The user's own empty slot gets the record prompt and sets IsMePosition; other
                // empty slots show the member's name and head.
                if (AccountManager.getUserId(mContext).equals(model.getFriendUserId())) {//用户的
                    GALogger.d("Alvarez", "center-i=" + i);
                    isShowRecordStatus(i, true);
                    IsMePosition = i;
                } else {                                            //别人的
                    GALogger.d("Alvarez", "other-i=" + i);
                    showOtherUnRecordStatus(i);
                }
            }
        }


        String groupType = result.getGroupType();
        String gameSticker = result.getGameSticker();

        mViewBinding.infoText.setText(result.getHonestMsg());
        // Posting to infoText delays the poster setup until after the current layout pass.
        mViewBinding.infoText.post(() -> loadPosterImages(groupType, gameSticker));
        // The bottom bar appears 500 ms after the data arrives.
        SampleApplication.runOnUIThread(this::showContentView, 500);
    }

    @Override
    public void getGroupVideoInfoError() {

    }


    //显示别人未录制状态
    private void showOtherUnRecordStatus(int position) {
        if (multiType == 1) {
            mViewBinding.twoImageLayout.setTvNameVisible(View.VISIBLE);
            mViewBinding.twoImageLayout.setHeadViewVisible(View.VISIBLE);
        } else {
            mViewBinding.fourImageLayout.setTvNameVisible(position, View.VISIBLE);
            mViewBinding.fourImageLayout.setHeadViewVisible(position, View.VISIBLE);
        }
    }

    //按位置调整播放器的尺寸和约束
    private void setPlayIndex(int index) {
        if (multiType == 1) {
            int height = MathUtils.divInt(mViewBinding.rootLayout.getHeight(), 2.0F);
            if (index == 0) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mViewBinding.videoPlayer.getLayoutParams();

                layoutParams.width = mViewBinding.rootLayout.getWidth();
                layoutParams.height = height;
                // 0 is ConstraintLayout's parent id and -1 its unset value, so each branch pins
                // the player to two parent edges and frees the opposite ones.
                layoutParams.startToStart = 0;
                layoutParams.topToTop = 0;
                layoutParams.bottomToBottom = -1;
            } else {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mViewBinding.videoPlayer.getLayoutParams();

                layoutParams.width = mViewBinding.rootLayout.getWidth();
                layoutParams.height = height;
                layoutParams.startToStart = 0;
                layoutParams.bottomToBottom = 0;
                layoutParams.topToTop = -1;
            }
        } else {
            int width = MathUtils.divInt(mViewBinding.rootLayout.getWidth(), 2.0F);
            int height = MathUtils.divInt(mViewBinding.rootLayout.getHeight(), 2.0F);
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) (mViewBinding.videoPlayer.getLayoutParams());
            layoutParams1.width = width;
            layoutParams1.height = height;
            if (index == 0) {
                layoutParams1.startToStart = 0;
                layoutParams1.endToEnd = -1;
                layoutParams1.topToTop = 0;
                layoutParams1.bottomToBottom = -1;
            } else if (index == 1) {
                layoutParams1.startToStart = -1;
                layoutParams1.endToEnd = 0;
                layoutParams1.topToTop = 0;
                layoutParams1.bottomToBottom = -1;
            } else if (index == 2) {
                layoutParams1.startToStart = 0;
                layoutParams1.endToEnd = -1;
                layoutParams1.topToTop = -1;
                layoutParams1.bottomToBottom = 0;
            } else {
                layoutParams1.startToStart = -1;
                layoutParams1.endToEnd = 0;
                layoutParams1.bottomToBottom = 0;
                layoutParams1.topToTop = -1;
            }
        }
    }

    /**
     * Drops rapid repeat taps first, then routes by view id for send, dismiss and send-to.
     */
    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.img_send: {
                MobclickAgent.onEvent(mContext, "frog_click_pass_it_on_btn");
                // Ignores send while a save request is still pending.
                if (isStartSave) {
                    return;
                }
                if (isUploading) {
                    new CustomNoStoryDialog(GroupMultiInviteeActivity.this, 9).saveItemClickLinsener((id, view) -> {
                    }).show();
                } else {
                    // After a failed upload, send retries the cached upload instead of saving.
                    if (isUploadingFail) {
                        reSendVideo();
                    } else {
                        resetPlay();
                        // Checks slots after 0 for the user's own entry without a video. If found,
                        // it asks to record and stops, so saveVideo runs only once the user has a
                        // video.
                        for (int i = 0; i < mList.size(); i++) {
                            GroupPhotoListBean model = mList.get(i);
                            if (i == 0) {
                                continue;
                            }

                            if (AccountManager.getUserId(mContext).equals(model.getFriendUserId())
                                    && TextUtils.isEmpty(model.getVideoId())) {//如果没录制
                                new CustomNoStoryDialog(GroupMultiInviteeActivity.this, 8).saveItemClickLinsener((id, view) -> {
                                    onRecordClick(id, view);
                                }).show();
                                return;
                            }
                        }
                        saveVideo(uploadVideoId);
                    }
                }
                break;
            }
            // Both dismiss buttons ask for confirmation during an upload and otherwise close
            // straight away.
            case R.id.img_diss:
            case R.id.img_diss_center: {
                if (isUploading) {
                    new CustomNoStoryDialog(GroupMultiInviteeActivity.this, 10).saveItemClickLinsener((id, view) -> {
                        onExitPartyClick(id, view);
                    }).cancelClickListener(((id, view) -> {
                    })).show();
                } else {
                    finish();
                }
                break;
            }
            case R.id.img_send_to: {
                MobclickAgent.onEvent(mContext, "frog_click_party_video_list_send_to_counts");
                resetPlay();
                sendToBottomSheetDialog.sendShow(getSupportFragmentManager(),
                        "SendToBottomSheetDialog", true,
                        proId, adapterPosition, selectData, isCheckAll,
                        isCheckPond, isCheckFriends, isExpand, friend_type);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Retries the last upload from the cached JSON stored under "VIDEO_LOCAL_CACHE" plus the user
     * id, doing nothing if none is cached. Values are read with + "", so a missing key becomes the
     * string "null". The upload runs only for the two invitee channels; success posts a done event
     * and saves, and failure posts a fail event with the same JSON.
     */
    private void reSendVideo() {
        MobclickAgent.onEvent(this, "umeng_frog_allPage_uploadVideoState_resend");
        // Clears the retry overlay before the new attempt starts.
        isShowRetryStatus(IsMePosition, false);
        String mCacheModelJson = SharedPreferencesUtils.getString("VIDEO_LOCAL_CACHE" + AccountManager.getUserId(this));
        if (mCacheModelJson != null && !"".equals(mCacheModelJson)) {
            Map cacheModelMap = GsonUtil.getInstance().getServerBean(mCacheModelJson, Map.class);

            VideoModel videoModel = new VideoModel();
            videoModel.setUserId(cacheModelMap.get("userId") + "");
            videoModel.setDurating(cacheModelMap.get("durating") + "");
            videoModel.setVideoDes(cacheModelMap.get("videoDes") + "");
            String[] users;
            // The cached "ids" list is copied to a String array, or an empty array when the key is
            // absent.
            ArrayList usersList = (ArrayList) cacheModelMap.get("ids");
            if (usersList != null) {
                users = (String[]) usersList.toArray(new String[usersList.size()]);
            } else {
                users = new String[0];
            }
            String channel = cacheModelMap.get("channel") + "";
            String sendVideoType = cacheModelMap.get("sendVideoType") + "";
            String mVideoPath = cacheModelMap.get("mVideoPath") + "";
            String mCoverImagePath = cacheModelMap.get("mCoverImagePath") + "";
            String coordinateQA = cacheModelMap.get("coordinateQA") + "";
            String coordinateUserMention = cacheModelMap.get("coordinateUserMention") + "";
            String coordinateTag = cacheModelMap.get("coordinateTag") + "";
            String correlationType = cacheModelMap.get("correlationType") + "";
            String correlationSubVideoOff = cacheModelMap.get("correlationSubVideoOff") + "";
            String superVideoId = cacheModelMap.get("superVideoId") + "";
            String coordinateArrJson = cacheModelMap.get("coordinateArrJson") + "";

            boolean qaStatus = (boolean) cacheModelMap.get("QAFlag");

            // Posting the start event here puts this screen into the uploading state through
            // onEventMainThread before the upload begins.
            EventBus.getDefault().post(new GroupPhotoEvent(1, mCoverImagePath));
            // Maps sendVideoType "0" to "4" to a send type; any other value leaves model null for
            // the upload call.
            SendVideoTypeModel model = null;
            if ("0".equals(sendVideoType)) {
                //发送给自己
                model = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.self_vlog, users);
            } else if ("1".equals(sendVideoType)) {
                //发送给自我介绍
                model = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.self_intro, users);
            } else if ("2".equals(sendVideoType)) {
                //发送给好友
                model = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.friend, users);
            } else if ("3".equals(sendVideoType)) {
                //发送到池塘
                model = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.self_vlog_pond, users);
            } else if ("4".equals(sendVideoType)) {
                //发送组队视频
                model = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.group_video, users);
            }

            if ("groupInviteeChannel".equals(channel)
                    || "groupInvitee2Channel".equals(channel)) {
                sendToPresenter.uploadFile(model, videoModel, GroupMultiInviteeActivity.this, "aliId", mVideoPath, mCoverImagePath,
                        cacheModelMap.get("tagValue") + "", cacheModelMap.get("isFuture") + "", qaStatus, correlationType, correlationSubVideoOff, superVideoId, coordinateArrJson, new StatusCallback() {
                            @Override
                            public void finish(boolean isSuccess, String videoNoId, String videoImgUrl, String videoUrl, BaseStatusBean baseModel) {
                                if (isSuccess) {
                                    EventBus.getDefault().post(new GroupPhotoEvent(2, videoImgUrl, videoUrl, videoNoId, mCoverImagePath));
                                    saveVideo(videoNoId);
                                } else {
                                    EventBus.getDefault().post(new GroupPhotoEvent(3, mCacheModelJson));
                                }
                            }
                        });
            }
        }
    }

    //退出
    private void onExitPartyClick(Long id, View view) {
        MobclickAgent.onEvent(mContext, "frog_click_party_quit_counts");
        finish();
    }

    //去录制
    private void onRecordClick(Long id, View view) {
        GroupRecordActivity.startThis(mContext, RESULT_GROUPRECORD, multiType == 1 ? "groupInvitee2Channel" : "groupInviteeChannel");
    }

    // 退出
    private void onQuitPartyClick(Long id, View view) {
        MobclickAgent.onEvent(mContext, "frog_click_party_quit_counts");
        finish();
    }

    //发送
    private void saveVideo(String keyId) {
        isStartSave = true;
        savePresenter.saveVideo(keyId, null, null, "invitee", proId, "kong", multiType == 1 ? 2 : 4);
    }

    //停止播放并重置播放视图
    private void resetPlay() {
        mViewBinding.videoPlayer.release();
        mViewBinding.videoPlayer.setVisibility(View.GONE);
        if (multiType == 1) {
            mViewBinding.twoImageLayout.resetPlay();
        } else {
            mViewBinding.fourImageLayout.resetPlay();
        }
    }

    /**
     * Used by the video container; its return value, true once onDown has fired, decides whether
     * the container keeps receiving the gesture.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    /**
     * Tracks a screen name only for the two known enter flags, then resumes the player paused in
     * onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if ("Enter_GroupVideo_CameraStPage".equals(enterFlag)) {
            TrackEventUtil.getInstance().trackScreensByFirebase("VideoPlay_PartyVideoList", this.getClass().getSimpleName());
        } else if ("Enter_GroupVideo_Pond".equals(enterFlag)) {
            TrackEventUtil.getInstance().trackScreensByFirebase("VideoPlay_Pond_PartyVideo", this.getClass().getSimpleName());
        }
        if (mViewBinding.videoPlayer != null) {
            mViewBinding.videoPlayer.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mViewBinding.videoPlayer != null) {
            mViewBinding.videoPlayer.release();
        }
    }

    /**
     * Called by a slot layout when a slot is tapped. An out-of-range position is ignored. A slot
     * with a video is played in place. Tapping the user's own empty slot, other than slot 0,
     * resends after a failure or otherwise opens the recorder, but only when no upload is running.
     */
    @Override
    public void videoPlay(int playPosition) {
        if (mList != null && mList.size() > playPosition) {
            GroupPhotoListBean model = mList.get(playPosition);
            if (!TextUtils.isEmpty(model.getVideoId())) {
                // Resetting first stops whatever slot was playing before the player is moved and
                // reloaded.
                resetPlay();
                this.playPosition = playPosition;
                // Moves the player over the tapped slot before it starts, so playback appears in
                // that slot's area.
                setPlayIndex(playPosition);
                mViewBinding.videoPlayer.setUrl(model.getVideoUrl());
                mViewBinding.videoPlayer.setVideoController(mController);
                mViewBinding.videoPlayer.start();

                if (multiType == 1) {
                    mViewBinding.twoImageLayout.goneIvPlay(playPosition);
                } else {
                    mViewBinding.fourImageLayout.goneIvPlay(playPosition);
                }
            } else {
                if (playPosition != 0) {
                    if (AccountManager.getUserId(mContext).equals(model.getFriendUserId())) {//如果没录制
                        if (!isUploading) {
                            if (isUploadingFail) {
                                reSendVideo();
                            } else {
                                resetPlay();
                                GroupRecordActivity.startThis(mContext, RESULT_GROUPRECORD, multiType == 1 ? "groupInvitee2Channel" : "groupInviteeChannel");
                            }
                        }
                    }
                }
            }
        }
    }

}
