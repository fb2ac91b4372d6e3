package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity;

import android.animation.Animator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StickerEditorBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.AttentionBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.AttentionConfirmContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.ItemSnapVideoAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.contract.SnapVideoContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.presenter.SnapVideoPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.preload.PreloadManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.sticker.StickerHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.FrogVideoView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapVideoController;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.SnapUserVideoClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.SnapVideoItemClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.image.GlideImageLoader;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.media.imagepicker.Utils;
import com.nortenia.util.util.bean.MessageEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 短视频列表
 */
public class SnapVideoContentFragment extends BaseDBFragment<StickerEditorBinding2> implements SnapVideoContract.View,
        SnapVideoItemClickListener, AttentionConfirmContract.View, ViewClickHelper.Action1<View>, SnapUserVideoClickListener, Animator.AnimatorListener, View.OnClickListener {

    @InjectPresenter
    private SnapVideoPresenter snapVideoPresenter;

    /**
     * Host of the item views. startPlay scans its attached children.
     */
    private RecyclerView mViewPagerImpl;
    /**
     * Position of the item last started by startPlay.
     */
    private int mCurPos;

    /**
     * Item most recently passed to startPlay. Playback listeners write the current segment index
     * to it.
     */
    private StickerVideoBean blurVideoBean;
    private StickerVideoBean cusVideoInfo;
    private ItemSnapVideoAdapter itemSnapVideoAdapter;
    private List<StickerVideoBean> findVideoBeans;

    private boolean isFuture;
    /**
     * One player instance that is moved between item containers.
     */
    private FrogVideoView mVideoView;
    private int screenWidth;
    private int screenHeight;
    private SnapVideoController mController;
    private PreloadManager mPreloadManager;
    private boolean mIsStartProgress;
    private OnVideoChangeListener onVideoChangeListener;
    private String videoId;
    private int fromType;
    private SnapVideoHandle snapVideoHandle;
    /**
     * Passed to refreshQAStatus. Starts as true.
     */
    private boolean bottomSheetHidden = true;
    /**
     * Copied onto single-video beans as their user video position.
     */
    private int userVideoPos = 0;

    public interface OnVideoChangeListener {
        void onVideoChange(StickerVideoBean videoBean, String videoId, String videoUserId, boolean isFuture, String videoUserEName, int fromType, boolean isFromUser);
    }

    /**
     * Starts playback for the item at the given adapter position. Only an attached child whose
     * holder position matches is touched, so an off-screen position does nothing. One shared
     * mVideoView is detached and re-added to that item's container.
     */
    private void startPlay(int position, StickerVideoBean cusPlayVideoInfo) {
        FLog.e("sdfjsafoisdo", "userId=" + cusPlayVideoInfo.getVideoUserId());
        // Set first, because the listener below writes the playing segment index to this bean. It
        // always refers to the item started last.
        blurVideoBean = cusPlayVideoInfo;
        // Stops any sticker from the previous item before the new one is set up.
        StickerHelper.getINSTANCES().stopSticker();
        snapVideoHandle.sendEmptyMessage(104);
        // getChildCount covers only attached children, not the whole adapter.
        int childCount = mViewPagerImpl.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = mViewPagerImpl.getChildAt(i);
            ItemSnapVideoAdapter.ViewHolder viewHolder = (ItemSnapVideoAdapter.ViewHolder) view.getTag();
            if (viewHolder.mPosition == position) {
                if (cusPlayVideoInfo != null) {
                    // mCurPos changes only when a matching child is found. attentionConfirmSuccess
                    // relies on it.
                    mCurPos = position;
                    // The related-list panel is refreshed only when the item carries that list.
                    // Otherwise the previous data stays.
                    if (cusPlayVideoInfo.getCorrelationSubPageListResp() != null) {
                        ((StickerEditorBinding2) mViewBinding).snapView.setData(getActivity(), cusPlayVideoInfo, cusPlayVideoInfo.getCorrelationSubPageListResp(), "");
                    }
                    // Checked before the listener is notified, so observers see the status already
                    // applied.
                    checkVideoStatus(cusPlayVideoInfo);
                    if (onVideoChangeListener != null) {
                        onVideoChangeListener.onVideoChange(cusPlayVideoInfo, cusPlayVideoInfo.getVideoId(), cusPlayVideoInfo.getVideoUserId(), isFuture, cusPlayVideoInfo.getVideoUserEName(), fromType, false);
                    }
                    if (666 == fromType && 777 == fromType) {
                        getSnapVideoData(cusPlayVideoInfo, false);
                    } else {
                        snapVideoPresenter.getSnapVideoData(cusPlayVideoInfo.getVideoId());
                    }
                    EventBus.getDefault().post(new ResultWrapper<>(17257));
                    loadShareDialog(cusPlayVideoInfo);
                    // Playback runs only if the uploader id is empty, equals the signed-in user's
                    // id, or the check status is "20". Any other item skips ahead after a short
                    // delay.
                    if (TextUtils.isEmpty(cusPlayVideoInfo.getVideoUserId()) || cusPlayVideoInfo.getVideoUserId().equals(AccountManager.getUserId(SampleApplication.getContext())) || "20".equals(cusPlayVideoInfo.getVideoCheckStatus())) {
                        itemSnapVideoAdapter.refreshQAStatus(false, true, cusPlayVideoInfo, ((StickerEditorBinding2) mViewBinding).pager.getCurrentItem(), bottomSheetHidden);
                        // The shared view must leave its old parent before addView below. A View
                        // can have only one parent, so adding it while still attached throws
                        // IllegalStateException.
                        try {
                            mVideoView.release();
                            Utils.removeViewFormParent(mVideoView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        final List<StickerVideoBean.VideoMultipleInfoDO> videoMultipleList = cusPlayVideoInfo.getVideoMultipleList();
                        // A new listener is set on every startPlay. Its playPosition therefore
                        // starts at 0, and segment progress from the previous item is never
                        // carried over.
                        mVideoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {

                            private FrameLayout.LayoutParams videoViewLayoutParams;
                            // Index of the segment now playing. Two segments go 0 to 1, then the
                            // next video. Four go 0, 1, 2, 3, then the next video.
                            private int playPosition = 0;

                            @Override
                            public void onPlayerStateChanged(int playerState) {
                            }

                            @Override
                            public void onPlayStateChanged(int playState) {
                                FLog.i("播放状态", playState);
                                if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
                                    stopProgress();
                                    // 切换视频
                                    try {
                                        mVideoView.release();
                                        Utils.removeViewFormParent(mVideoView);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // An empty or null segment list means a single video. The
                                    // thumbnail stays hidden when qaFlag is set and is shown again
                                    // otherwise.
                                    if (null == videoMultipleList || videoMultipleList.isEmpty()) {
                                        if (cusPlayVideoInfo.getQaFlag()) {
                                            viewHolder.layoutBinding.layoutGroupOne.controlView.findViewById(R.id.iv_thumb).setVisibility(View.GONE);
                                        } else {
                                            viewHolder.layoutBinding.layoutGroupOne.controlView.findViewById(R.id.iv_thumb).setVisibility(View.VISIBLE);
                                        }
                                        setVideoProgressGroupInfo(0, true);
                                        onNextVideo(true);
                                    } else {
                                        if (videoMultipleList.size() == 2) {
                                            // Each of two segments fills half the height. For
                                            // example, a 1080x1920 screen gives 1080x960. The
                                            // second segment is placed at the bottom.
                                            videoViewLayoutParams = new FrameLayout.LayoutParams(screenWidth, screenHeight / 2);
                                            mVideoView.setLayoutParams(videoViewLayoutParams);
                                            if (playPosition == 0) {
                                                mController.addControlComponent(viewHolder.layoutBinding.layoutGroupTwo.controlView2, true);
                                                // Gravity is set on the params object already passed
                                                // to setLayoutParams. It takes effect when addView
                                                // below triggers layout.
                                                videoViewLayoutParams.gravity = Gravity.BOTTOM;
                                                playPosition = 1;
                                                blurVideoBean.setBlurPlayPosition(1);
                                                setVideoProgressGroupInfo(1, false);
                                                viewHolder.layoutBinding.layoutGroupTwo.videoContainer.addView(mVideoView, 0);
                                                mVideoView.setRawUrl(videoMultipleList.get(playPosition).getVideoUrl());
                                                // The play URL comes from the preload manager, which
                                                // the logs call the cache address. The raw URL is
                                                // kept separately for cancelTask.
                                                String playUrl = mPreloadManager.getPlayUrl(videoMultipleList.get(playPosition).getVideoUrl());
                                                mVideoView.setUrl(playUrl);
                                                mVideoView.start();
                                            } else if (playPosition == 1) {
                                                blurVideoBean.setBlurPlayPosition(0);
                                                setVideoProgressGroupInfo(0, true);
                                                onNextVideo(true);
                                            }

                                        } else if (videoMultipleList.size() == 4) {
                                            // After the last of four segments, the blur position
                                            // resets to 0 before moving on.
                                            if (playPosition == 3) {
                                                blurVideoBean.setBlurPlayPosition(0);
                                                setVideoProgressGroupInfo(1, true);
                                                onNextVideo(true);
                                            } else {
                                                // Four segments are quarter cells, e.g. 540x960 on a
                                                // 1080x1920 screen. The first plays top-left, then
                                                // top-right, bottom-left and bottom-right.
                                                videoViewLayoutParams = new FrameLayout.LayoutParams(screenWidth / 2, screenHeight / 2);
                                                mVideoView.setLayoutParams(videoViewLayoutParams);
                                                if (playPosition == 0) {
                                                    mController.addControlComponent(viewHolder.layoutBinding.layoutGroupFour.controlView2, true);
                                                    videoViewLayoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
                                                    playPosition = 1;
                                                    blurVideoBean.setBlurPlayPosition(1);
                                                    setVideoProgressGroupInfo(1, false);
                                                } else if (playPosition == 1) {
                                                    mController.addControlComponent(viewHolder.layoutBinding.layoutGroupFour.controlView3, true);
                                                    videoViewLayoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                                                    playPosition = 2;
                                                    blurVideoBean.setBlurPlayPosition(2);
                                                    setVideoProgressGroupInfo(2, false);
                                                } else if (playPosition == 2) {
                                                    mController.addControlComponent(viewHolder.layoutBinding.layoutGroupFour.controlView4, true);
                                                    videoViewLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                                                    playPosition = 3;
                                                    blurVideoBean.setBlurPlayPosition(3);
                                                    setVideoProgressGroupInfo(3, false);
                                                }
                                                viewHolder.layoutBinding.layoutGroupFour.videoContainer.addView(mVideoView, 0);
                                                String playUrl = mPreloadManager.getPlayUrl(videoMultipleList.get(playPosition).getVideoUrl());
                                                FLog.i("多人视频缓存地址: position: " + position + "  url: " + playUrl);
                                                mVideoView.setUrl(playUrl);
                                                mVideoView.start();
                                            }
                                        }
                                    }
                                } else if (playState == VideoView.STATE_PLAYING) {
                                    // The progress runnable is posted only once per playback, and
                                    // mIsStartProgress blocks repeat posts. fromType 333 never
                                    // starts it.
                                    if (333 != fromType) {
                                        if (mIsStartProgress) return;
                                        mVideoView.post(mShowProgress);
                                        mIsStartProgress = true;
                                    }
                                } else if (playState == VideoView.STATE_ERROR) {
                                    // On error, all preload tasks are dropped and the same item is
                                    // started again from its first segment with a fresh listener.
                                    stopProgress();
                                    mPreloadManager.removeAllPreloadTask();
                                    startPlay(position, cusPlayVideoInfo);
                                } else if (playState == VideoView.STATE_PREPARED) {
                                    // Once the player is prepared or idle, the preload task for
                                    // the URL it now plays is cancelled.
                                    mPreloadManager.cancelTask(mVideoView.getRawUrl());
                                } else if (playState == VideoView.STATE_IDLE) {
                                    mPreloadManager.cancelTask(mVideoView.getRawUrl());
                                }
                            }
                        });
                        if (videoMultipleList != null && !videoMultipleList.isEmpty()) {
                            int size = videoMultipleList.size();
                            if (size == 2) {
                                GlideImageLoader thumbLoader1 = GlideImageLoader.getInstance();
                                thumbLoader1.setTarget(viewHolder.groupTwoThumb1);
                                thumbLoader1.loadImage(videoMultipleList.get(0).getVideoImg());
                                GlideImageLoader thumbLoader2 = GlideImageLoader.getInstance();
                                thumbLoader2.setTarget(viewHolder.groupTwoThumb2);
                                thumbLoader2.loadImage(videoMultipleList.get(1).getVideoImg());
                                mController.addControlComponent(viewHolder.layoutBinding.layoutGroupTwo.controlView1, true);
                                viewHolder.layoutBinding.layoutGroupTwo.videoContainer.addView(mVideoView, 0);
                                // The params are read after addView, so they belong to the
                                // container. They are changed in place, and the pending layout
                                // picks up the new size.
                                FrameLayout.LayoutParams videoView = (FrameLayout.LayoutParams) mVideoView.getLayoutParams();
                                // Only one of the three group layouts is visible at a time. The
                                // two-segment case shows layoutGroupTwo.
                                viewHolder.layoutBinding.layoutGroupOne.getRoot().setVisibility(View.GONE);
                                viewHolder.layoutBinding.layoutGroupTwo.getRoot().setVisibility(View.VISIBLE);
                                viewHolder.layoutBinding.layoutGroupFour.getRoot().setVisibility(View.GONE);
                                videoView.width = screenWidth;
                                videoView.height = screenHeight / 2;
                                videoView.gravity = Gravity.TOP;
                                String playUrl = mPreloadManager.getPlayUrl(videoMultipleList.get(0).getVideoUrl());
                                FLog.i("2人视频缓存地址: position: " + position + "  url: " + playUrl);
                                setVideoProgressGroupInfo(0, false);
                                blurVideoBean.setBlurPlayPosition(0);
                                mVideoView.setRawUrl(videoMultipleList.get(0).getVideoUrl());
                                mVideoView.setUrl(playUrl);
                                mVideoView.start();
                            } else if (size == 4) {
                                // The four-segment case shows only layoutGroupFour.
                                viewHolder.layoutBinding.layoutGroupOne.getRoot().setVisibility(View.GONE);
                                viewHolder.layoutBinding.layoutGroupTwo.getRoot().setVisibility(View.GONE);
                                viewHolder.layoutBinding.layoutGroupFour.getRoot().setVisibility(View.VISIBLE);
                                GlideImageLoader thumbLoader1 = GlideImageLoader.getInstance();
                                thumbLoader1.setTarget(viewHolder.groupFourThumb1);
                                thumbLoader1.loadImage(videoMultipleList.get(0).getVideoImg());
                                GlideImageLoader thumbLoader2 = GlideImageLoader.getInstance();
                                thumbLoader2.setTarget(viewHolder.groupFourThumb2);
                                thumbLoader2.loadImage(videoMultipleList.get(1).getVideoImg());
                                GlideImageLoader thumbLoader3 = GlideImageLoader.getInstance();
                                thumbLoader3.setTarget(viewHolder.groupFourThumb3);
                                thumbLoader3.loadImage(videoMultipleList.get(2).getVideoImg());
                                GlideImageLoader thumbLoader4 = GlideImageLoader.getInstance();
                                thumbLoader4.setTarget(viewHolder.groupFourThumb4);
                                thumbLoader4.loadImage(videoMultipleList.get(3).getVideoImg());
                                mController.addControlComponent(viewHolder.layoutBinding.layoutGroupFour.controlView1, true);
                                viewHolder.layoutBinding.layoutGroupFour.videoContainer.addView(mVideoView, 0);
                                FrameLayout.LayoutParams videoView = (FrameLayout.LayoutParams) mVideoView.getLayoutParams();
                                videoView.width = screenWidth / 2;
                                videoView.height = screenHeight / 2;
                                videoView.gravity = Gravity.LEFT | Gravity.TOP;
                                String playUrl = mPreloadManager.getPlayUrl(videoMultipleList.get(0).getVideoUrl());
                                FLog.i("4人视频缓存地址: position: " + position + "  url: " + playUrl);
                                setVideoProgressGroupInfo(0, false);
                                blurVideoBean.setBlurPlayPosition(0);
                                mVideoView.setRawUrl(videoMultipleList.get(0).getVideoUrl());
                                mVideoView.setUrl(playUrl);
                                mVideoView.start();
                            }
                        } else {
                            // videoId is updated only for single videos. Multi-segment items leave
                            // the previous value.
                            videoId = cusPlayVideoInfo.getVideoId();
                            viewHolder.layoutBinding.layoutGroupOne.getRoot().setVisibility(View.VISIBLE);
                            viewHolder.layoutBinding.layoutGroupTwo.getRoot().setVisibility(View.GONE);
                            viewHolder.layoutBinding.layoutGroupFour.getRoot().setVisibility(View.GONE);
                            GlideImageLoader thumbLoader = GlideImageLoader.getInstance();
                            thumbLoader.setTarget(viewHolder.groupOneThumb);
                            thumbLoader.loadImage(cusPlayVideoInfo.getVideoImg());
                            mController.addControlComponent(viewHolder.layoutBinding.layoutGroupOne.controlView, true);
                            viewHolder.layoutBinding.layoutGroupOne.videoContainer.addView(mVideoView, 0);
                            FrameLayout.LayoutParams videoView = (FrameLayout.LayoutParams) mVideoView.getLayoutParams();
                            // A single video fills the whole screen with no gravity change.
                            videoView.width = screenWidth;
                            videoView.height = screenHeight;
                            String playUrl = mPreloadManager.getPlayUrl(cusPlayVideoInfo.getVideoUrl());
                            FLog.d("单人视频缓存地址: position: " + position + "  url: " + playUrl);
                            setVideoProgressGroupInfo(0, false);
                            mVideoView.setRawUrl(cusPlayVideoInfo.getVideoUrl());
                            mVideoView.setUrl(playUrl);
                            mVideoView.start();
                            // Saves the stored user video position onto the bean for single videos
                            // only.
                            cusPlayVideoInfo.setUserVideoCurrentPosition(userVideoPos);
                        }
                    } else {
                        //不播放，延时后切到下一个视频
                        mVideoView.release();
                        Utils.removeViewFormParent(mVideoView);
                        // Emits 1, 2 and 3 at 0 s, 1 s and 2 s, then completes. onNextVideo
                        // therefore runs about two seconds after the skip. The Disposable is not
                        // kept.
                        Observable.intervalRange(1, 3, 0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Long aLong) {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                                onNextVideo(true);
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless progress was started and the view exists.
     */
    private void stopProgress() {
        if (mIsStartProgress && mVideoView != null) {
            // With fromType 333 the flag is left unchanged. This matches the progress never being
            // posted for that type.
            if (333 == fromType) return;
            mVideoView.removeCallbacks(mShowProgress);
            mIsStartProgress = false;
        }
    }

    /**
     * Updates the follow status on the current list entry and on cusVideoInfo. Then the bottom bar
     * is refreshed and an event is posted.
     */
    @Override
    public void attentionConfirmSuccess(AttentionBean attentionBean) {
        //更新关注状态
        if (findVideoBeans != null && !findVideoBeans.isEmpty()) {
            // Guards against mCurPos pointing past a list that has since shrunk.
            if (findVideoBeans.size() > mCurPos) {
                StickerVideoBean videoBean = findVideoBeans.get(mCurPos);
                cusVideoInfo.setAddFriendStatus(attentionBean.getAddFriendStatus());
                videoBean.setAddFriendStatus(attentionBean.getAddFriendStatus());
                setBottomStatus(videoBean);
                EventBus.getDefault().post(new MessageEvent(6));
            }
        }
    }
}
