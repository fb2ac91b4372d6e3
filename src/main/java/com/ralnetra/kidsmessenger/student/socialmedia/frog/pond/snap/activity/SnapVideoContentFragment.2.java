package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity;

import android.animation.Animator;
import android.app.Dialog;
import android.view.View;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StickerEditorBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.AttentionConfirmContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.VideoProgressAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.contract.SnapVideoContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.preload.PreloadManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.FrogVideoView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.SnapUserVideoClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.SnapVideoItemClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BootAnimationFlagBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment for the snap video pager. It shows one-time guide animations over the pager, preloads
 * the current user's further videos, and mirrors play progress into the progress adapter. Its host
 * activity must be SnapVideoMainActivity, because the guide listeners cast getActivity() to that
 * type.
 */
public class SnapVideoContentFragment extends BaseDBFragment<StickerEditorBinding2> implements SnapVideoContract.View, SnapVideoItemClickListener, AttentionConfirmContract.View, ViewClickHelper.Action1<View>, SnapUserVideoClickListener, Animator.AnimatorListener, View.OnClickListener {

    private List<StickerVideoBean> findVideoBeans;
    private int fromType;
    private FrogVideoView mVideoView;
    private int currentPosition;
    private VideoProgressAdapter videoProgressAdapter;

    //视频连播
    private Map<String, List<StickerVideoBean>> userSnapVideoMaps = new HashMap<>();
    //当前用户的视频从第几个开始播放
    private int userVideoPos = 0;
    /**
     * Index into findVideoBeans that preloadUserVideo uses to pick the current user's video list.
     */
    private int mCurPos;
    /**
     * Stays null until the boot animation flag request succeeds.
     */
    private BootAnimationFlagBean bootAnimationFlag;
    /**
     * Set once the right click guide has ended or been skipped on a multi-entry path.
     */
    private boolean isPlayedRightGuide;
    /**
     * Stays null unless a dialog is assigned. resetLikeStatus dismisses it only while it is
     * showing.
     */
    private Dialog gift_play_dialog = null;

    private void playLeftGuide() {
        // bootAnimationFlag stays null until playSwipGuide's request succeeds, so before then this
        // does nothing.
        if (bootAnimationFlag == null) return;
        if ("1".equals(bootAnimationFlag.getBootAnimationFlag())) {
            // Uses a separate preference key from the swipe and right click guides, so each guide
            // is shown once on its own.
            boolean is_show_guide_click_left = SharedPreferencesUtils.getBoolean("is_show_guide_click_left", false);
            if (is_show_guide_click_left) {
                // Posting runs the start later, after the listener on the next line is attached,
                // so onAnimationStart sees this run.
                mViewBinding.lottieMiddle.post(() -> playGuideAnimation());
                mViewBinding.lottieMiddle.g(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        FLog.d("jjjkj", "clickGuideLeft-onAnimationStart");
                        SharedPreferencesUtils.putBoolean("is_show_guide_click_left", false);
                        ((SnapVideoMainActivity) getActivity()).onMaskClick(true);
                        // The mask is shown and pager input is turned off while the guide plays,
                        // so a swipe cannot move the page under the animation.
                        mViewBinding.guideMask.setVisibility(View.VISIBLE);
                        mViewBinding.pager.setUserInputEnabled(false);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        FLog.d("jjjkj", "clickGuideLeft-onAnimationEnd");
                        mViewBinding.lottieMiddle.i();
                        // Rewind to the first frame and hide the view, so a later run starts clean
                        // and nothing covers the page.
                        mViewBinding.lottieMiddle.setProgress(0f);
                        mViewBinding.lottieMiddle.setVisibility(View.GONE);
                        mViewBinding.guideMask.setVisibility(View.GONE);
                        mViewBinding.pager.setUserInputEnabled(true);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        }
    }

    private void playSwipGuide(StickerPondBean stickerPondBean) {
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getBootAnimationFlag("growAlong/v2/api/user/getBootAnimationFlag")
                .compose(new DefaultTransformer<>())
                .subscribe(new ModelResultObserver<BootAnimationFlagBean>() {
                    @Override
                    public void onSuccess(BootAnimationFlagBean bootAnimationFlagBean, boolean isCache) {
                        // Kept in a field so playLeftGuide can read the same flag later.
                        bootAnimationFlag = bootAnimationFlagBean;
                        // Guides are considered only when the server flag is exactly "1". Any
                        // other value, including null, leaves the mask and pager as they are.
                        if ("1".equals(bootAnimationFlag.getBootAnimationFlag())) {
                            // A missing key reads as false, so each guide plays only after its
                            // flag has been stored as true. The start listeners write it back to
                            // false.
                            boolean is_show_guide_swip = SharedPreferencesUtils.getBoolean("is_show_guide_swip", false);
                            boolean is_show_guide_click = SharedPreferencesUtils.getBoolean("is_show_guide_click", false);
                            // The swipe guide needs at least two entries in findVideoBeans. With
                            // none or one, it is skipped and only the right click guide can run,
                            // and only when stickerPondBean's find list holds more than one entry.
                            if (findVideoBeans == null || findVideoBeans.isEmpty() || findVideoBeans.size() <= 1) {
                                mViewBinding.pager.setUserInputEnabled(true);
                                if (stickerPondBean.getFindRespVoList() != null && !stickerPondBean.getFindRespVoList().isEmpty()) {
                                    if (stickerPondBean.getFindRespVoList().size() > 1) {
                                        if (is_show_guide_click) {
                                            mViewBinding.lottieBottom.post(() -> showRightLottieNoDelay());
                                            mViewBinding.lottieBottom.g(new Animator.AnimatorListener() {
                                                @Override
                                                public void onAnimationStart(Animator animation) {
                                                    FLog.d("jjjkj", "1clickGuideRight-onAnimationStart");
                                                    SharedPreferencesUtils.putBoolean("is_show_guide_click", false);
                                                    ((SnapVideoMainActivity) getActivity()).onMaskClick(true);
                                                    mViewBinding.guideMask.setVisibility(View.VISIBLE);
                                                    mViewBinding.pager.setUserInputEnabled(false);
                                                }

                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                    FLog.d("jjjkj", "1clickGuideRight-onAnimationEnd");
                                                    // isPlayedRightGuide becomes true whenever the right
                                                    // guide ends, and also on the paths where it is
                                                    // skipped.
                                                    isPlayedRightGuide = true;
                                                    mViewBinding.lottieBottom.i();
                                                    mViewBinding.lottieBottom.setProgress(0f);
                                                    mViewBinding.lottieBottom.setVisibility(View.GONE);
                                                    mViewBinding.guideMask.setVisibility(View.GONE);
                                                    mViewBinding.pager.setUserInputEnabled(true);
                                                }

                                                @Override
                                                public void onAnimationCancel(Animator animation) {

                                                }

                                                @Override
                                                public void onAnimationRepeat(Animator animation) {

                                                }
                                            });
                                        } else {
                                            // No right guide is pending, so the mask and input are
                                            // restored at once.
                                            isPlayedRightGuide = true;
                                            mViewBinding.guideMask.setVisibility(View.GONE);
                                            mViewBinding.pager.setUserInputEnabled(true);
                                        }
                                    }
                                }
                            } else {
                                if (is_show_guide_swip) {
                                    mViewBinding.lottieBase.post(() -> showSwipeLottie());
                                    mViewBinding.lottieBase.g(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animation) {
                                            FLog.d("jjjkj", "swipGuide-onAnimationStart");
                                            // The flag is cleared when the animation starts, not
                                            // when it ends, so the guide shows at most once even
                                            // if it never finishes.
                                            SharedPreferencesUtils.putBoolean("is_show_guide_swip", false);
                                            ((SnapVideoMainActivity) getActivity()).onMaskClick(false);
                                            mViewBinding.guideMask.setVisibility(View.VISIBLE);
                                            mViewBinding.pager.setUserInputEnabled(false);
                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            // Input comes back as soon as the swipe guide ends. If
                                            // no right guide follows, the pager is usable straight
                                            // away.
                                            FLog.d("jjjkj", "swipGuide-onAnimationEnd");
                                            mViewBinding.pager.setUserInputEnabled(true);
                                            mViewBinding.lottieBase.i();
                                            mViewBinding.lottieBase.setProgress(0f);
                                            mViewBinding.lottieBase.setVisibility(View.GONE);
                                            if (stickerPondBean.getFindRespVoList() != null && !stickerPondBean.getFindRespVoList().isEmpty()) {
                                                if (stickerPondBean.getFindRespVoList().size() > 1) {
                                                    if (is_show_guide_click) {
                                                        // The right click guide is chained to the end of the
                                                        // swipe guide and starts 100 ms after it. Its start
                                                        // listener locks the pager again.
                                                        mViewBinding.lottieBottom.postDelayed(() -> showRightLottie(), 100);
                                                        mViewBinding.lottieBottom.g(new Animator.AnimatorListener() {
                                                            @Override
                                                            public void onAnimationStart(Animator animation) {
                                                                FLog.d("jjjkj", "clickGuideRight-onAnimationStart");
                                                                SharedPreferencesUtils.putBoolean("is_show_guide_click", false);
                                                                ((SnapVideoMainActivity) getActivity()).onMaskClick(true);
                                                                mViewBinding.guideMask.setVisibility(View.VISIBLE);
                                                                mViewBinding.pager.setUserInputEnabled(false);
                                                            }

                                                            @Override
                                                            public void onAnimationEnd(Animator animation) {
                                                                FLog.d("jjjkj", "clickGuideRight-onAnimationEnd");
                                                                isPlayedRightGuide = true;
                                                                mViewBinding.lottieBottom.i();
                                                                mViewBinding.lottieBottom.setProgress(0f);
                                                                mViewBinding.lottieBottom.setVisibility(View.GONE);
                                                                mViewBinding.guideMask.setVisibility(View.GONE);
                                                            }

                                                            @Override
                                                            public void onAnimationCancel(Animator animation) {

                                                            }

                                                            @Override
                                                            public void onAnimationRepeat(Animator animation) {

                                                            }
                                                        });
                                                    } else {
                                                        isPlayedRightGuide = true;
                                                        mViewBinding.guideMask.setVisibility(View.GONE);
                                                        mViewBinding.pager.setUserInputEnabled(true);
                                                    }
                                                } else {
                                                    // The find list has a single entry, so no right
                                                    // guide follows and the mask is cleared here.
                                                    isPlayedRightGuide = true;
                                                    mViewBinding.guideMask.setVisibility(View.GONE);
                                                    mViewBinding.pager.setUserInputEnabled(true);
                                                }
                                            } else {
                                                // The find list is null or empty, so the clean-up
                                                // matches the single-entry case.
                                                isPlayedRightGuide = true;
                                                mViewBinding.guideMask.setVisibility(View.GONE);
                                                mViewBinding.pager.setUserInputEnabled(true);
                                            }
                                        }

                                        private void showRightLottie() {
                                            mViewBinding.lottieBottom.setVisibility(View.VISIBLE);
                                            mViewBinding.lottieBottom.s();
                                        }

                                        @Override
                                        public void onAnimationCancel(Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationRepeat(Animator animation) {

                                        }
                                    });
                                } else {
                                    // Without a swipe guide the pager is unlocked first. A right
                                    // guide that follows locks it again when it starts.
                                    mViewBinding.pager.setUserInputEnabled(true);
                                    if (stickerPondBean.getFindRespVoList() != null && !stickerPondBean.getFindRespVoList().isEmpty()) {
                                        if (stickerPondBean.getFindRespVoList().size() > 1) {
                                            if (is_show_guide_click) {
                                                mViewBinding.lottieBottom.post(() -> showRightLottie());
                                                mViewBinding.lottieBottom.g(new Animator.AnimatorListener() {
                                                    @Override
                                                    public void onAnimationStart(Animator animation) {
                                                        FLog.d("jjjkj", "1clickGuideRight-onAnimationStart");
                                                        SharedPreferencesUtils.putBoolean("is_show_guide_click", false);
                                                        ((SnapVideoMainActivity) getActivity()).onMaskClick(true);
                                                        mViewBinding.guideMask.setVisibility(View.VISIBLE);
                                                        mViewBinding.pager.setUserInputEnabled(false);
                                                    }

                                                    @Override
                                                    public void onAnimationEnd(Animator animation) {
                                                        FLog.d("jjjkj", "1clickGuideRight-onAnimationEnd");
                                                        isPlayedRightGuide = true;
                                                        mViewBinding.lottieBottom.i();
                                                        mViewBinding.lottieBottom.setProgress(0f);
                                                        mViewBinding.lottieBottom.setVisibility(View.GONE);
                                                        mViewBinding.guideMask.setVisibility(View.GONE);
                                                        mViewBinding.pager.setUserInputEnabled(true);
                                                    }

                                                    @Override
                                                    public void onAnimationCancel(Animator animation) {

                                                    }

                                                    @Override
                                                    public void onAnimationRepeat(Animator animation) {

                                                    }
                                                });
                                            } else {
                                                isPlayedRightGuide = true;
                                                mViewBinding.guideMask.setVisibility(View.GONE);
                                                mViewBinding.pager.setUserInputEnabled(true);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    private void showRightLottie() {
                        mViewBinding.lottieBottom.setVisibility(View.VISIBLE);
                        mViewBinding.lottieBottom.s();
                    }

                    private void showRightLottieNoDelay() {
                        mViewBinding.lottieBottom.setVisibility(View.VISIBLE);
                        mViewBinding.lottieBottom.s();
                    }

                    private void showSwipeLottie() {
                        mViewBinding.lottieBase.setVisibility(View.VISIBLE);
                        mViewBinding.lottieBase.s();
                    }
                });
    }

    /**
     * Queues preloads from the list in userSnapVideoMaps keyed by the videoId of findVideoBeans at
     * mCurPos. Position 0 or below queues nothing.
     */
    private void preloadUserVideo(int position) {
        //预加载当前播放用户后面的视频
        if (findVideoBeans != null && !findVideoBeans.isEmpty() && findVideoBeans.size() > mCurPos) {
            StickerVideoBean stickerVideoBean = findVideoBeans.get(mCurPos);
            if (stickerVideoBean != null) {
                if (userSnapVideoMaps.containsKey(stickerVideoBean.getVideoId())) {
                    List<StickerVideoBean> stickerVideoBeanList = userSnapVideoMaps.get(stickerVideoBean.getVideoId());
                    if (stickerVideoBeanList != null && !stickerVideoBeanList.isEmpty()) {
                        // Position 1 queues the first two items, indices 0 and 1, or just index 0
                        // if the list holds one.
                        if (position == 1) {
                            for (int i = 0; i <= position && i < stickerVideoBeanList.size(); i++) {
                                StickerVideoBean itemStickerVideoBean = stickerVideoBeanList.get(i);
                                PreloadManager.getInstance(getContext()).addPreloadTask(itemStickerVideoBean.getVideoUrl(), userVideoPos);
                            }
                        } else {
                            // From position 2 on, up to five items are queued starting at
                            // position. For example, position 3 in a list of 10 queues 3 to 7. A
                            // position past the end queues nothing.
                            if (position > 1 && stickerVideoBeanList.size() > position) {
                                for (int i = position; i < position + 5 && i < stickerVideoBeanList.size(); i++) {
                                    StickerVideoBean itemStickerVideoBean = stickerVideoBeanList.get(i);
                                    PreloadManager.getInstance(getContext()).addPreloadTask(itemStickerVideoBean.getVideoUrl(), userVideoPos);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the player's current position and duration into the adapter item at userVideoPos. It
     * returns the current position, or 0 when the list is null or empty or userVideoPos is out of
     * range.
     */
    private long setProgress() {
        List<StickerVideoBean> stickerVideoBeans = videoProgressAdapter.getStickerVideoBeans();
        if (stickerVideoBeans != null && !stickerVideoBeans.isEmpty()) {
            if (stickerVideoBeans.size() > userVideoPos) {
                StickerVideoBean stickerVideoBean = stickerVideoBeans.get(userVideoPos);
                long currentPosition = mVideoView.getCurrentPosition();
                long duration = mVideoView.getDuration();
                FLog.i("视频进度:", currentPosition + " ; " + duration);
                // A progress update always clears the completed mark. Completion is set only
                // through setVideoProgressGroupInfo.
                stickerVideoBean.setPlayCompleted(false);
                stickerVideoBean.setDuration(duration);
                stickerVideoBean.setCurrentPosition(currentPosition);
                stickerVideoBean.setUserVideoCurrentPosition(userVideoPos);
                // Only the item at userVideoPos is redrawn, not the whole list.
                videoProgressAdapter.notifyItemChanged(userVideoPos);
                return currentPosition;
            }
        }
        return 0;
    }

    /**
     * Returns the like area to its idle state before a new video plays and closes the gift dialog
     * if it is open.
     */
    private void resetLikeStatus() {
        // INVISIBLE keeps the animation's layout space, so the like icon does not shift.
        mViewBinding.lottieTop.setVisibility(View.INVISIBLE);
        mViewBinding.lottieTop.i();
        mViewBinding.lottieTop.setProgress(0f);
        FLog.e("Animation11", "startPlay---");
        mViewBinding.likeIcon.setVisibility(View.VISIBLE);
        if (gift_play_dialog != null && gift_play_dialog.isShowing()) {
            gift_play_dialog.dismiss();
        }
    }



    /**
     * Another user's video shows the friend panel. Your own video, or one with a null user id,
     * shows the self panel.
     */
    private void setBottomStatus(StickerVideoBean stickerVideoBean) {
        if (stickerVideoBean.getVideoUserId() != null && !stickerVideoBean.getVideoUserId().equals(AccountManager.getUserId(SampleApplication.getContext()))) {
            mViewBinding.friendActionPanel.setVisibility(View.VISIBLE);
            mViewBinding.selfActionPanel.setVisibility(View.GONE);
            // Status "0" or "1" shows the add icon. Any other value, null included, shows the
            // message icon.
            if ("0".equals(stickerVideoBean.getAddFriendStatus()) || "1".equals(stickerVideoBean.getAddFriendStatus())) {
                mViewBinding.friendStatusIcon.setImageResource(R.mipmap.icon_vlog_friend_type_add_play);
            } else {
                mViewBinding.friendStatusIcon.setImageResource(R.mipmap.icon_vlog_friend_type_msg);
            }
        } else {
            mViewBinding.friendActionPanel.setVisibility(View.GONE);
            mViewBinding.selfActionPanel.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Records the group position and completion on the adapter item at userVideoPos. When fromType
     * is 333, nothing is recorded.
     */
    private void setVideoProgressGroupInfo(int groupPosition, boolean isCompleted) {
        if ( 333 == fromType ) {
            return;
        }
        // An out-of-range userVideoPos, or a null or empty list, leaves every item unchanged.
        List<StickerVideoBean> stickerVideoBeans = videoProgressAdapter.getStickerVideoBeans();
        if (stickerVideoBeans != null && !stickerVideoBeans.isEmpty()) {
            if (stickerVideoBeans.size() > userVideoPos) {
                StickerVideoBean stickerVideoBean = stickerVideoBeans.get(userVideoPos);
                stickerVideoBean.setGroupPlayPosition(groupPosition);
                stickerVideoBean.setUserVideoCurrentPosition(userVideoPos);
                stickerVideoBean.setPlayCompleted(isCompleted);
            }
        }
    }
}
