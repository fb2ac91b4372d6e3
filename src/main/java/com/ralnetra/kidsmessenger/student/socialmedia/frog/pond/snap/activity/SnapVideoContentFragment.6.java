package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StickerEditorBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.AttentionConfirmContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter.AttentionConfirmPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.VideoProgressAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.contract.SnapVideoContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.presenter.SnapVideoPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.sticker.StickerHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.FrogVideoView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.SnapUserVideoClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.SnapVideoItemClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.sticker.StickerInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.ImpressionEditorialsActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.SelectGiftDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.VLogShareDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.umeng.analytics.MobclickAgent;
import org.greenrobot.eventbus.EventBus;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays a pager of main entries (findVideoBeans, indexed by mCurPos); each entry owns a list of
 * that user's videos in userSnapVideoMaps, walked by userVideoPos. Next and previous step through
 * that list first and only move the pager once it runs out at either end.
 */
public class SnapVideoContentFragment extends BaseDBFragment<StickerEditorBinding2> implements
        SnapVideoContract.View,
        SnapVideoItemClickListener,
        AttentionConfirmContract.View,
        ViewClickHelper.Action1<View>,
        SnapUserVideoClickListener,
        Animator.AnimatorListener, View.OnClickListener {


    private Activity mActivity;

    private boolean isFuture;
    private int fromType;

    // VideoView
    private FrogVideoView mVideoView;
    @InjectPresenter
    private SnapVideoPresenter snapVideoPresenter;
    @InjectPresenter
    AttentionConfirmPresenter attentionConfirmPresenter;
    private List<StickerVideoBean> findVideoBeans;



    private int currentPosition; // 当前item 位置
    private int mCurPos;
    /**
     * Keyed by the main entry's video id, not by user id; the list under each key is what
     * userVideoPos indexes.
     */
    private Map<String, List<StickerVideoBean>> userSnapVideoMaps = new HashMap<>();
    private boolean bottomSheetHidden = true;
    private boolean isShowOwnerVideo;
    private StickerVideoBean cusPlayVideoInfo;// 当前video 信息
    private VLogShareDialog vLogShareDialog;
    private boolean canClickHeadView;
    private boolean isPlayedRightGuide;
    private VideoProgressAdapter videoProgressAdapter;
    private String videoId;

    /**
     * Kept within the current user's list: onNextVideo clamps it to size - 1 when it runs past the
     * end, onPreVideo resets it to 0 when it drops below zero.
     */
    private int userVideoPos = 0;

    /**
     * Pre-incremented before every preload in onNextVideo, so the first preload targets 2, the
     * next 3, and so on.
     */
    private int defaultPreloadPosition = 1;


    @Override
    public void onGiftClick() {
        MobclickAgent.onEvent(getContext(), "frog_click_videoPlayPage_bombBtn_success");
        // The success event above is sent even when isFuture blocks the gift; only the toast is
        // shown then.
        if (isFuture) {
            Resources resources = getContext().getResources();
            if (resources != null) {
                ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), resources.getString(R.string.future_tips));
            }
            return;
        }
        if (fromType == 222) {
            MobclickAgent.onEvent(getContext(), "umeng_frog_pond_video_clickGivingGifts");
        }
        if (fromType == 555) {
            MobclickAgent.onEvent(getContext(),
                    "umeng_frog_pond_socialupdates_giveGift");
        }
        // 礼物
        if (findVideoBeans != null && !findVideoBeans.isEmpty() && findVideoBeans.size() > mCurPos) {
            StickerVideoBean fifthTypeBean = findVideoBeans.get(mCurPos);
            SelectGiftDialog selectGiftDialog = new SelectGiftDialog(getActivity(), 0, fifthTypeBean.getVideoId(), fifthTypeBean.getVideoUserId());
            selectGiftDialog.saveItemClickLinsener(aLong -> onGiftSent(aLong)).show();
        }
    }


    @Override
    public void onImpressionClick() {
        MobclickAgent.onEvent(getContext(), "umeng_frog_pond_video_clickAnonymousImpression");
        // 印象贴纸
        if (findVideoBeans != null && !findVideoBeans.isEmpty() && findVideoBeans.size() > mCurPos && bottomSheetHidden) {
            StickerVideoBean snapshotInfo = findVideoBeans.get(mCurPos);
            final Context context = getContext();
            // A user cannot leave an impression on their own video; an error toast is shown
            // instead.
            if (TextUtils.equals(snapshotInfo.getVideoUserId(), AccountManager.getUserId(context))) {
                ToastUtil.showCustomToastError(context, getString(R.string.that_is_yourself));
                return;
            }
            TrackEventUtil.getInstance().trackScreensByFirebase("Type_VideoPlay_ImpressionSticker", "ImpressionEditorialsActivity");
            ImpressionEditorialsActivity.startThis(mActivity, snapshotInfo.getVideoUserId());
        }
    }

    /**
     * 点赞添加贴纸、控件点赞效果
     */
    @Override
    public void onLikeClick() {

        if (isFuture) {
            Resources resources = getContext().getResources();
            if (resources != null) {
                ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), resources.getString(R.string.future_tips));
            }
            return;
        }
        if (fromType == 555) {
            MobclickAgent.onEvent(getContext(),// 埋点 好友更新点赞按钮
                    "umeng_frog_pond_socialupdates_clicklike");
        }
        MobclickAgent.onEvent(getContext(), "frog_click_video_like_counts");
        MobclickAgent.onEvent(getContext(), "frog_click_face_counts");

        TrackEventUtil.getInstance().trackEventByAdjust("vlgukq");
        TrackEventUtil.getInstance().trackEventByFirebase("LikeVideos_Success");
        Map<String, Object> mapLike = new HashMap<>();
        mapLike.put("eventValue", "LikeVideos_Success");
        TrackEventUtil.getInstance().trackEventByAppsFlyer("LikeVideos_Success", mapLike);

        // 添加贴纸
        StickerInfoBean bean = StickerHelper.getINSTANCES()
                .queryStickerBeanInfoByVideoId(videoId);
        if (bean != null) {
            MobclickAgent.onEvent(getContext(), "frog_click_face_other_set_counts");
            String text = "LIKE";
            // The like animation plays only when addSticker reports a positive count.
            int count = StickerHelper.getINSTANCES().addSticker(videoId, text, bean.getLikeStickerFilePath(), bean.getMappingFilePath());
            if (count > 0) {
                StickerHelper.getINSTANCES().playSticker(videoId, text);
            }
        }
        // 播放点赞动画
        if (cusPlayVideoInfo != null && !cusPlayVideoInfo.isCurrentUserIsLike()) { // 没点赞
            mViewBinding.lottieTop.s();
            mViewBinding.lottieTop.setVisibility(View.VISIBLE);
            mViewBinding.iconI.setVisibility(View.INVISIBLE);
            // 修改已点赞状态 和 点赞数量
            if (findVideoBeans != null && !findVideoBeans.isEmpty() && findVideoBeans.size() > mCurPos) {
                StickerVideoBean bean2 = findVideoBeans.get(mCurPos);
                bean2.setFriendLikeTotal(bean2.getFriendLikeTotal() + 1);
                bean2.setCurrentUserIsLike(true);
                cusPlayVideoInfo.setCurrentUserIsLike(true);
                mViewBinding.setBean(bean2);
            }
            snapVideoPresenter.addVideoLike(cusPlayVideoInfo.getVideoId());
        } else {
            AnimationUtils.startShakeByProperty(mViewBinding.iconI, 0.8f, 1, 0, 200);
        }
    }

    /**
     * 点击发私信
     */
    @Override
    public void onMessageMeClick() {
        MobclickAgent.onEvent(getContext(), "umeng_frog_pond_video_clickMessageMe");// 埋点
        // 跳转发送私信
        if (findVideoBeans != null && !findVideoBeans.isEmpty() && findVideoBeans.size() > mCurPos && bottomSheetHidden) {

            StickerVideoBean snapshotInfo = findVideoBeans.get(mCurPos);
            // 检查是否是好友(可能是陌生人也可能是好友)
            attentionConfirmPresenter.getMsgChatStatus(snapshotInfo.getVideoUserId());
        }
    }

    /**
     * 下一个视频  graceful: 是否优雅的滑动
     */
    @Override
    public void onNextVideo(boolean graceful) {

        resetLikeStatus();
        // resetLikeStatus has already run. A non-graceful move while the bottom sheet is open only
        // closes the mask and does not change video.
        if (!graceful && !bottomSheetHidden) {
            ((SnapVideoMainActivity) getActivity()).onMaskClick(false);
            return;
        }

        if (333 == fromType) {
            MobclickAgent.onEvent(getContext(), "umeng_frog_userProfile_playVideo_clickRight");
        } else if (111 == fromType || fromType == 555) {
            MobclickAgent.onEvent(getContext(), "umeng_frog_friendDynamic_playVideo_clickRight");
        } else if (1111 == fromType) {
            MobclickAgent.onEvent(getContext(), "umeng_frog_friendDynamic_playVideo_clickRight");
        } else if (222 == fromType) {
            MobclickAgent.onEvent(getContext(), "umeng_frog_pond_playVideo_clickRight");
        }
        if (vLogShareDialog != null && vLogShareDialog.isShowing()) {
            vLogShareDialog.dismiss();
        }

        isShowOwnerVideo = true;
        if (findVideoBeans != null && !findVideoBeans.isEmpty() && findVideoBeans.size() > mCurPos) {
            StickerVideoBean fifthTypeBean = this.findVideoBeans.get(mCurPos);
            if (fifthTypeBean != null) {
                String videoId = fifthTypeBean.getVideoId();
                FLog.e("xhsidksidisado", "onNextVideo=" + videoId + " mCurPos=" + mCurPos);
                FLog.e("sdfjsafoisdo", "onNextVideo=" + fifthTypeBean.getVideoUserId() + " mCurPos=" + mCurPos);
                if (userSnapVideoMaps != null && userSnapVideoMaps.containsKey(videoId)) {
                    List<StickerVideoBean> fourthTypeBeans = userSnapVideoMaps.get(videoId);
                    if (fourthTypeBeans != null && !fourthTypeBeans.isEmpty() && fourthTypeBeans.size() > userVideoPos) {
                        // For fromType 333 the progress entries are left untouched. Otherwise the
                        // video being left is marked completed with its user position set to -1,
                        // which differs from onPreVideo, where it is set to 0.
                        if (333 != fromType) {
                            // 重置播放状态
                            fourthTypeBeans.get(userVideoPos).setCurrentPosition(0);
                            fourthTypeBeans.get(userVideoPos).setDuration(0);
                            fourthTypeBeans.get(userVideoPos).setUserVideoCurrentPosition(-1);
                            fourthTypeBeans.get(userVideoPos).setPlayCompleted(true);
                            videoProgressAdapter.notifyDataSetChanged();
                        }
                    }
                    // Checked before userVideoPos is incremented, so the event fires when leaving
                    // the last video of the user's list. currentPosition is sent as the payload.
                    if (userVideoPos == fourthTypeBeans.size() - 1 &&
                            (fromType == 111 || fromType == 555)) {
                        EventBus.getDefault().post(new ResultWrapper<>(10256, currentPosition));
                        FLog.i("刷新pond", "当前第" + currentPosition + "个条目刷新");
                    }
                    if (userVideoPos == fourthTypeBeans.size() - 1 && fromType == 1111) { // 已读未读 刷新
                        EventBus.getDefault().post(new ResultWrapper<>(10556, currentPosition));
                        FLog.i("刷新未读", "当前第" + currentPosition + "个条目刷新");
                    }
                    if (666 != fromType || 777 != fromType) {
                        userVideoPos = userVideoPos + 1; // 当前用户视频下标
                    }
                    // 拉取更多视图
                    if (userVideoPos == fourthTypeBeans.size() - 1) { // 当前用户视频已经到头
                        if (444 == fromType ||
                                222 == fromType ||
                                333 == fromType ||
                                (111 == fromType || 555 == fromType || 1111 == fromType)
                                        && fifthTypeBean.getMsgReadStatus() == 1) {
                            // The first main entry's video id is passed along with the current
                            // user's id.
                            snapVideoPresenter.getMoreUsersVideoList(fromType, fifthTypeBean
                                    .getVideoUserId(), findVideoBeans.get(0).getVideoId());
                        }
                    }
                    if (userVideoPos >= 0 && userVideoPos < fourthTypeBeans.size()) {
                        StickerVideoBean fourthTypeBean = fourthTypeBeans.get(userVideoPos);
                        FLog.e("sdfjsafoisdo", "onNextVideo1=" + fourthTypeBean.getVideoUserId() + " userVideoPos=" + userVideoPos);
                        startPlay(mCurPos, fourthTypeBean);
                        // Each played user video advances the preload target by one.
                        int targetPre = ++defaultPreloadPosition;
                        preloadUserVideo(targetPre);
                        FLog.i("用户视频: 当前用户视频下标: " + userVideoPos + "; 总共用户视频数: " + fourthTypeBeans.size()
                                + "; 视频id:" + fourthTypeBean.getVideoId());
                    } else {
                        // Past the end of the user's list: the index is held at the last video,
                        // then the screen either closes or the pager moves on.
                        userVideoPos = fourthTypeBeans.size() - 1;
                        // 当前主用户视频已经播放完成, 播放下一个主用户视频
                        if (mCurPos == findVideoBeans.size() - 1) { // 最后一个视频
                            // The last main entry has no successor, so an event is posted and the
                            // activity finishes.
                            EventBus.getDefault().post(new ResultWrapper<>(17261));
                            // 没有更多视频了
                            getActivity().finishAfterTransition();
                        } else {
                            if (bottomSheetHidden) {
                                ((SnapVideoMainActivity) getActivity()).onMaskClick(false);
                            }
                            // currentPosition moves together with the pager, and it is the value
                            // posted in the refresh events above.
                            currentPosition++;
                            mViewBinding.pager.setCurrentItem(mCurPos + 1);
                        }
                        FLog.i("用户视频: 没有更多视频了,当前用户视频下标: " + userVideoPos + "总共用户视频数: " + fourthTypeBeans.size());
                    }
                }
            }
        }
        // The left guide is shown only after the right guide has played and the user is past the
        // second video of the list.
        if (userVideoPos > 1 && isPlayedRightGuide) {
            playLeftGuide();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The view may not exist yet when the fragment pauses.
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    /**
     * 点击主用户头像
     */
    @Override
    public void onPersonalOtherClick() {
        if (findVideoBeans == null || findVideoBeans.isEmpty() || findVideoBeans.size() <= mCurPos) {
            return;
        }

        // 点击发布者头像进入他/她的个人介绍
        final StickerVideoBean snapshotInfo = findVideoBeans.get(mCurPos);
        // The profile opens only when head clicks are enabled, the publisher id is non-empty and
        // it is not the signed-in user.
        if (canClickHeadView && !TextUtils.isEmpty(snapshotInfo
                .getVideoUserId()) &&
                !AccountManager.getUserId(SampleApplication.getContext()).equals(snapshotInfo
                        .getVideoUserId())) {
            // Both events are sent only for fromType 555.
            if (555 == fromType) {
                MobclickAgent.onEvent(getContext(),
                        "umeng_frog_pond_socialupdates_clickHeadPortrait");
                MobclickAgent.onEvent(getContext(), "umeng_frog_pond_video_clickHeadPortrait");
            }
            PersonalOtherActivity.startThis(getActivity(), snapshotInfo.getVideoUserId(), false, isFuture, "Enter_Friends");
        }

    }

    /**
     * 上一个视频
     */
    @Override
    public void onPreVideo(boolean graceful) {
        resetLikeStatus();
        if (!graceful && !bottomSheetHidden) {
            ((SnapVideoMainActivity) getActivity()).onMaskClick(false);
            return;
        }

        if (333 == fromType) {
            MobclickAgent.onEvent(getContext(), "umeng_frog_friendDynamic_playVideo_clickLeft");
        } else if (111 == fromType ||
                fromType == 555) {
            MobclickAgent.onEvent(getContext(), "umeng_frog_userProfile_playVideo_clickLeft");
        }
        if (1111 == fromType) {
            MobclickAgent.onEvent(getContext(), "umeng_frog_userProfile_playVideo_clickLeft");
        } else if (222 == fromType) {
            MobclickAgent.onEvent(getContext(), "umeng_frog_pond_playVideo_clickLeft");
        }

        isShowOwnerVideo = true;
        // The analytics above and isShowOwnerVideo are already set even when these guards return
        // early.
        if (findVideoBeans == null || findVideoBeans.isEmpty() || findVideoBeans.size() <= mCurPos) {
            return;
        }
        StickerVideoBean fifthTypeBean = findVideoBeans.get(mCurPos);
        if (fifthTypeBean == null) {
            return;
        }
        String mapKey = fifthTypeBean.getVideoId(); // 主用户videoId
        if (userSnapVideoMaps == null || !userSnapVideoMaps.containsKey(mapKey)) {
            return;
        }
        List<StickerVideoBean> fourthTypeBeans = userSnapVideoMaps.get(mapKey);
        if (fourthTypeBeans != null && !fourthTypeBeans.isEmpty() && fourthTypeBeans.size() > userVideoPos) {
            // The video being left is rewound to the start and marked not completed, so its
            // progress bar shows empty again.
            if (333 != fromType) {
                // 重置播放状态
                StickerVideoBean fourthTypeBean = fourthTypeBeans.get(userVideoPos);
                fourthTypeBean.setPlayCompleted(false);
                fourthTypeBean.setCurrentPosition(0);
                fourthTypeBean.setDuration(0);
                fourthTypeBean.setUserVideoCurrentPosition(0);
                videoProgressAdapter.notifyDataSetChanged();
            }
        }

        // Below zero means the start of the user's list was passed: the index resets to 0 and the
        // pager moves back, or the activity finishes on the first main entry.
        userVideoPos = userVideoPos - 1; // 当前用户视频下标
        if (userVideoPos < 0 || userVideoPos >= fourthTypeBeans.size()) {
            userVideoPos = 0;
            if (mCurPos == 0) {
                if (getActivity() != null) {
                    getActivity().finishAfterTransition();
                }
            } else {
                if (bottomSheetHidden) {
                    ((SnapVideoMainActivity) getActivity()).onMaskClick(false);
                }
                // Kept in step with the pager, as in onNextVideo.
                currentPosition--;
                mViewBinding.pager.setCurrentItem(mCurPos - 1);
            }
            FLog.i("用户视频: 当前用户视频下标: " + userVideoPos + "总共用户视频数: " + fourthTypeBeans.size());
        } else {
            StickerVideoBean fourthTypeBean = fourthTypeBeans.get(userVideoPos);
            if (333 != fromType && videoProgressAdapter != null &&
                    videoProgressAdapter.getStickerVideoBeans() != null && !videoProgressAdapter.getStickerVideoBeans().isEmpty()
                    && videoProgressAdapter.getStickerVideoBeans().size() > userVideoPos) {
                // The adapter's list is read at the same index as the user's list, so the two are
                // assumed to share order and length.
                StickerVideoBean currentTimeInfo = (StickerVideoBean) videoProgressAdapter.getStickerVideoBeans()
                        .get(userVideoPos);
                // The previous video is rewound to the start only when its check status in the
                // adapter is not "20"; otherwise it resumes with its stored progress.
                if (!"20".equals(currentTimeInfo
                        .getVideoCheckStatus())) {
                    // 前一个视频也应该从头开始播放
                    fourthTypeBean.setPlayCompleted(false);
                    fourthTypeBean.setCurrentPosition(0);
                    videoProgressAdapter.notifyDataSetChanged();
                }
            }
            FLog.i("用户视频: 当前用户视频下标: " + userVideoPos + "总共用户视频数: " + fourthTypeBeans.size() + "; 视频id:" + fourthTypeBean
                    .getVideoId());
            startPlay(mCurPos, fourthTypeBean);
        }
    }



}
