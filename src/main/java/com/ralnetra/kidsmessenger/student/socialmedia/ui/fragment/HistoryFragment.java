/*
 * Shows the message history of one peer-to-peer chat in a list pinned to the bottom, and plays a
 * message's video in an overlay video view that sits above the list. HistoryPresenter fetches
 * pages of ten messages and answers through getHistoryListSuccess and getHistoryMoreListSuccess.
 * Both reverse each batch so that index 0 of mData is the paging anchor, and its time is kept in
 * oldTime for the next request. A tap on a video item reaches playVideoEx through the adapter
 * listener. playVideoEx chooses a full-screen layout, a two-tile layout or a four-tile layout, and
 * the completion listener set up in initView plays each remaining tile in turn. When playback
 * ends, or when the view is destroyed, the public static fields are reset to -1.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.FragmentHistoryBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapExoMediaPlayerFactory;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapVideoController;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapVideoRenderViewFactory;
import com.ralnetra.kidsmessenger.student.socialmedia.image.GlideImageLoader;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GroupPhotoListBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.VoteLogModel;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.HistoryPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.HistoryContract;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.HistoryAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * setPresenter must run before initView, because initView, refreshData and loadMoreData call
 * mPresenter directly.
 */
public class HistoryFragment extends BaseDBFragment<FragmentHistoryBinding> implements View.OnClickListener, HistoryContract.View {
    /**
     * Backing list for the adapter; the same instance is handed to HistoryAdapter, so every change
     * made here must be followed by a notify call on mAdapter.
     */
    private final List<IMMessage> mData = new ArrayList<>();
    private HistoryPresenter mPresenter;

    private HistoryAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private String account;
    private LinearLayoutManager mManager;
    /**
     * Keeps the scroll listener from sending a second load-more request while one is pending; it
     * is set after loadMoreData and cleared by the more-list result or the error callback.
     */
    private boolean isLoading;
    /**
     * Time of the message at index 0 of mData; it anchors the next older page.
     */
    private long oldTime;

    private SnapVideoController mController;
    private SnapExoMediaPlayerFactory snapExoMediaPlayerFactory;
    /**
     * Adapter position and self flag of the item played last; the position stays NO_POSITION until
     * the first playVideoEx call.
     */
    private int localOldPosition = RecyclerView.NO_POSITION, localIsSelf = RecyclerView.NO_POSITION;
    private LottieAnimationView localOldLottiePlay, localOldLottieLoading;
    private View localOldBodyImageView, localOldContainerView;
    /**
     * Index in videoList of the next tile the completion listener plays; NO_POSITION (-1) means no
     * tile follows, so for a two-video group it goes 1 and then -1.
     */
    private int playPosition = 0;
    /**
     * Play state shared through static fields; playback end and onDestroyView reset the two
     * numeric ones to -1.
     */
    public static boolean isPlayItemHistory;
    public static int isPlayingHistory = -1;
    public static long isPlayMsgIdHistory = -1;
    /**
     * Captured by playVideoEx so the completion listener, which runs later, knows which message,
     * tiles and adapter row it belongs to.
     */
    String videoUrl;
    List<GroupPhotoListBean> videoList;
    int isSelf;
    RecyclerView.ViewHolder holder;

    @Override
    protected void getIntentExtras(Bundle extras) {
    }

    /**
     * The account stored here is read back in initView and used as the session id of every history
     * query.
     */
    public static HistoryFragment newInstance(String account) {
        Bundle bundle = new Bundle();
        bundle.putString("account", account);
        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getHistoryListListError() {
        // Reopens paging so the next scroll to the top can retry.
        isLoading = false;
    }

    @Override
    public void getHistoryListSuccess(List<IMMessage> messages) {
        // An empty or null first page leaves the list untouched.
        if (messages != null && !messages.isEmpty()) {
            mData.clear();
            mData.addAll(messages);
            // The batch is reversed so that index 0 holds the entry whose time becomes the anchor
            // for paging, and the last row is what scrollToPosition shows.
            Collections.reverse(mData);
            oldTime = mData.get(0).getTime();

            mAdapter.updateShowTimeItem(mData, false, true);
            mAdapter.notifyItemRangeInserted(0, mData.size());
            // Jumps to the last row, so the newest message is shown when the screen opens.
            mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);


        }
    }

    @Override
    public void getHistoryMoreListSuccess(List<IMMessage> messages) {
        if (messages != null && !messages.isEmpty()) {
            // A batch of older messages is reversed the same way and then put in front of the
            // existing rows; notifyItemRangeInserted(0, n) moves the rows already shown down by n.
            Collections.reverse(messages);
            if (messages != null) {
                mData.addAll(0, messages);
            }

            // The new index 0 becomes the anchor, so each scroll to the top asks for messages
            // older than these.
            oldTime = mData.get(0).getTime();
            mAdapter.updateShowTimeItem(messages, true, true);
            mAdapter.notifyItemRangeInserted(0, messages.size());


        }
        // This is cleared even when the batch is empty, so a later scroll to the top can ask
        // again.
        isLoading = false;
    }


    /**
     * Called from the adapter when a video item is tapped. It saves the item's views and model for
     * the completion listener, clears the previously played item, picks a layout and starts the
     * first clip. It does nothing when the binding has no video view.
     */
    public void playVideoEx(VoteLogModel voteLogModel, String url, View bodyImageView, View containerView, LottieAnimationView lottiePlay, LottieAnimationView lottieLoading, int position, int self, RecyclerView.ViewHolder viewHolder) {
        if (mViewBinding.videoView != null) {
            holder = viewHolder;
            isSelf = self;

            VoteLogModel.Result result = voteLogModel.data;
            videoUrl = result.getVideoInfo().getVideoUrl();
            videoList = result.getVideoList();

            // The old cover and animations are reset only when a different row is chosen; tapping
            // the same row again leaves them as they are.
            if (localOldPosition != RecyclerView.NO_POSITION && position != localOldPosition) {
                //关闭上一个播放的视频
                if (localOldBodyImageView != null) {
                    //显示上一个播放封面图
                    localOldBodyImageView.setVisibility(View.VISIBLE);
                }
                if (localOldLottiePlay != null) {
                    localOldLottiePlay.setVisibility(View.GONE);
                    localOldLottiePlay.setProgress(0);
                    localOldLottiePlay.cancelAnimation();
                }
                if (localOldLottieLoading != null) {
                    localOldLottieLoading.setVisibility(View.GONE);
                    localOldLottieLoading.setProgress(0);
                    localOldLottieLoading.cancelAnimation();
                }
            }
            //赋值当前播放的位置
            localOldPosition = position;
            localIsSelf = isSelf;
            localOldLottiePlay = lottiePlay;
            localOldLottieLoading = lottieLoading;
            localOldBodyImageView = bodyImageView;
            localOldContainerView = containerView;


            //清空之前的视频
            mViewBinding.videoView.release();
            // An empty URL or the marker "videoGroup" means the message carries a group of clips
            // in videoList rather than one URL.
            if (TextUtils.isEmpty(videoUrl) || "videoGroup".equals(videoUrl)) {
                // Exactly two clips use the two-tile layout; any other count goes to the four-tile
                // branch, which reads indices 0 to 3 and so needs at least four entries.
                if (videoList.size() == 2) {
                    mViewBinding.layoutTwoVideos.setVisibility(View.VISIBLE);

                    GlideImageLoader videoImg0 = GlideImageLoader.getInstance();
                    videoImg0.setTarget(mViewBinding.imgTwoVideosFirst);
                    videoImg0.loadImage(videoList.get(0).getVideoImg());

                    GlideImageLoader videoImg1 = GlideImageLoader.getInstance();
                    videoImg1.setTarget(mViewBinding.imgTwoVideosSecond);
                    videoImg1.loadImage(videoList.get(1).getVideoImg());

                    // Two-video case: the player covers the top half at full width and plays clip
                    // 0; playPosition 1 makes the completion listener play clip 1 next.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mViewBinding.videoView.getLayoutParams();
                    layoutParams.width = ScreenUtils.getScreenWidth();
                    layoutParams.height = ScreenUtils.getScreenHeight() / 2;
                    layoutParams.gravity = Gravity.TOP;

                    mViewBinding.videoView.setUrl(videoList.get(0).getVideoUrl());
                    playPosition = 1;

                } else {
                    mViewBinding.layoutFourVideos.setVisibility(View.VISIBLE);

                    GlideImageLoader videoImg0 = GlideImageLoader.getInstance();
                    videoImg0.setTarget(mViewBinding.imgFourVideosFirst);
                    videoImg0.loadImage(videoList.get(0).getVideoImg());

                    GlideImageLoader videoImg1 = GlideImageLoader.getInstance();
                    videoImg1.setTarget(mViewBinding.imgFourVideosSecond);
                    videoImg1.loadImage(videoList.get(1).getVideoImg());

                    GlideImageLoader videoImg2 = GlideImageLoader.getInstance();
                    videoImg2.setTarget(mViewBinding.imgFourVideosThird);
                    videoImg2.loadImage(videoList.get(2).getVideoImg());

                    GlideImageLoader videoImg3 = GlideImageLoader.getInstance();
                    videoImg3.setTarget(mViewBinding.imgFourVideosFourth);
                    videoImg3.loadImage(videoList.get(3).getVideoImg());


                    // Four-video case: the player covers the top-left quarter and plays clip 0,
                    // and the other tiles follow in order from the completion listener.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mViewBinding.videoView.getLayoutParams();
                    layoutParams.width = ScreenUtils.getScreenWidth() / 2;
                    layoutParams.height = ScreenUtils.getScreenHeight() / 2;
                    layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
                    mViewBinding.videoView.setUrl(videoList.get(0).getVideoUrl());
                    playPosition = 1;
                }

            } else {
                // Single video: the player fills the screen, and playPosition -1 makes the
                // completion listener stop after this clip.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mViewBinding.videoView.getLayoutParams();
                layoutParams.width = ScreenUtils.getScreenWidth();
                layoutParams.height = ScreenUtils.getScreenHeight();
                layoutParams.gravity = Gravity.TOP;

                mViewBinding.videoView.setUrl(videoUrl);
                playPosition = -1;

            }


            mViewBinding.videoView.start();


            mViewBinding.videoView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void initView(View rootView) {
        // The account comes from the arguments set in newInstance; only the part after its last
        // underscore goes to sendLookHistoryTip, so "a_b_42" sends "42", and an account with no
        // underscore is sent whole.
        if (!TextUtils.isEmpty(account = getArguments().getString("account"))) {
            String[] split = account.split("_");
            mPresenter.sendLookHistoryTip(split[split.length - 1]);
        }
        // The player factory, render factory and controller must be set before playVideoEx calls
        // start.
        snapExoMediaPlayerFactory = SnapExoMediaPlayerFactory.create();
        mViewBinding.videoView.setPlayerFactory(snapExoMediaPlayerFactory);
        mViewBinding.videoView.setLooping(false);
        mViewBinding.videoView.setRenderViewFactory(SnapVideoRenderViewFactory.create());
        mController = new SnapVideoController(getContext());
        mViewBinding.videoView.setVideoController(mController);

        mViewBinding.videoView.addOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // Each time a clip completes, the player and grids are hidden first; a further
                // clip, if any, then shows the player again in its next tile.
                if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
                    mViewBinding.videoView.setVisibility(View.GONE);
                    mViewBinding.layoutTwoVideos.setVisibility(View.INVISIBLE);
                    mViewBinding.layoutFourVideos.setVisibility(View.INVISIBLE);
                    // A single video ends here: its adapter row is reset and the static play state
                    // is cleared, and isPlayItemHistory is cleared only when isSelf is
                    // NO_POSITION.
                    if (!TextUtils.isEmpty(videoUrl) && !"videoGroup".equals(videoUrl)) {
                        mAdapter.endPlay(holder);
                        isPlayingHistory = -1;
                        isPlayMsgIdHistory = -1;
                        if (isSelf == RecyclerView.NO_POSITION)
                            isPlayItemHistory = false;
                    }
                    // No tile is left, either after a single video or after the last clip of a
                    // group.
                    if (playPosition == RecyclerView.NO_POSITION) {
                        return;
                    }

                    //多个视频依次播放
                    mViewBinding.videoView.release();

                    // The grid covers are loaded again on every step, because the grids were
                    // hidden above.
                    if (TextUtils.isEmpty(videoUrl) || "videoGroup".equals(videoUrl)) {
                        if (videoList.size() == 2) {
                            mViewBinding.layoutTwoVideos.setVisibility(View.VISIBLE);

                            GlideImageLoader videoImg0 = GlideImageLoader.getInstance();
                            videoImg0.setTarget(mViewBinding.imgTwoVideosFirst);
                            videoImg0.loadImage(videoList.get(0).getVideoImg());

                            GlideImageLoader videoImg1 = GlideImageLoader.getInstance();
                            videoImg1.setTarget(mViewBinding.imgTwoVideosSecond);
                            videoImg1.loadImage(videoList.get(1).getVideoImg());

                            // The second and last clip of a pair fills the bottom half; the
                            // adapter row and static state are reset when this clip starts, and
                            // NO_POSITION makes the next completion return.
                            if (playPosition == 1) {
                                mViewBinding.videoView.setVisibility(View.VISIBLE);
                                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mViewBinding.videoView.getLayoutParams();
                                layoutParams.width = ScreenUtils.getScreenWidth();
                                layoutParams.height = ScreenUtils.getScreenHeight() / 2;
                                layoutParams.gravity = Gravity.BOTTOM;

                                mViewBinding.videoView.setUrl(videoList.get(1).getVideoUrl());
                                playPosition = RecyclerView.NO_POSITION;
                                mAdapter.endPlay(holder);
                                isPlayingHistory = -1;
                                isPlayMsgIdHistory = -1;
                                if (isSelf == RecyclerView.NO_POSITION)
                                    isPlayItemHistory = false;
                            }
                        } else {
                            mViewBinding.layoutFourVideos.setVisibility(View.VISIBLE);

                            GlideImageLoader videoImg0 = GlideImageLoader.getInstance();
                            videoImg0.setTarget(mViewBinding.imgFourVideosFirst);
                            videoImg0.loadImage(videoList.get(0).getVideoImg());

                            GlideImageLoader videoImg1 = GlideImageLoader.getInstance();
                            videoImg1.setTarget(mViewBinding.imgFourVideosSecond);
                            videoImg1.loadImage(videoList.get(1).getVideoImg());

                            GlideImageLoader videoImg2 = GlideImageLoader.getInstance();
                            videoImg2.setTarget(mViewBinding.imgFourVideosThird);
                            videoImg2.loadImage(videoList.get(2).getVideoImg());

                            GlideImageLoader videoImg3 = GlideImageLoader.getInstance();
                            videoImg3.setTarget(mViewBinding.imgFourVideosFourth);
                            videoImg3.loadImage(videoList.get(3).getVideoImg());

                            // Four-tile sequence: 1 plays clip 1 top-right and sets 2, 2 plays
                            // clip 2 bottom-left and sets 3, and 3 plays clip 3 bottom-right and
                            // sets -1. The tile height is half the grid's measured height rather
                            // than half the screen.
                            if (playPosition == 1) {
                                mViewBinding.videoView.setVisibility(View.VISIBLE);
                                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mViewBinding.videoView.getLayoutParams();
                                layoutParams.width = ScreenUtils.getScreenWidth() / 2;
                                layoutParams.height = mViewBinding.layoutFourVideos.getHeight() / 2;
                                layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;

                                mViewBinding.videoView.setUrl(videoList.get(1).getVideoUrl());
                                playPosition = 2;

                            } else if (playPosition == 2) {
                                mViewBinding.videoView.setVisibility(View.VISIBLE);
                                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mViewBinding.videoView.getLayoutParams();
                                layoutParams.width = ScreenUtils.getScreenWidth() / 2;
                                layoutParams.height = mViewBinding.layoutFourVideos.getHeight() / 2;
                                layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;

                                mViewBinding.videoView.setUrl(videoList.get(2).getVideoUrl());
                                playPosition = 3;

                            } else if (playPosition == 3) {
                                mViewBinding.videoView.setVisibility(View.VISIBLE);
                                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mViewBinding.videoView.getLayoutParams();
                                layoutParams.width = ScreenUtils.getScreenWidth() / 2;
                                layoutParams.height = mViewBinding.layoutFourVideos.getHeight() / 2;
                                layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;


                                mViewBinding.videoView.setUrl(videoList.get(3).getVideoUrl());
                                playPosition = -1;
                                mAdapter.endPlay(holder);
                                isPlayingHistory = -1;
                                isPlayMsgIdHistory = -1;
                                if (isSelf == RecyclerView.NO_POSITION)
                                    isPlayItemHistory = false;
                            }
                        }


                    }
                    // The controller is attached again after release, and then the next clip is
                    // started.
                    mViewBinding.videoView.setVideoController(mController);
                    mViewBinding.videoView.start();
                }
            }

            @Override
            public void onPlayerStateChanged(int playerState) {

            }
        });
        rootView.findViewById(R.id.img_back).setOnClickListener(this);
        mRecyclerView = rootView.findViewById(R.id.recycler_log);
        mRecyclerView.setHasFixedSize(true);
        mManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);//设置纵向
        mRecyclerView.setLayoutManager(mManager);
        // Stacking from the end keeps short lists pinned to the bottom, next to the newest
        // message.
        mManager.setStackFromEnd(true);
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // When row 0 becomes visible, an older page is asked for once; isLoading then
                // blocks repeats until a reply arrives.
                int fp = mManager.findFirstVisibleItemPosition();
                if (fp == 0 && !isLoading) {
                    //判断下拉到顶部
                    loadMoreData();
                    isLoading = true;
                }
            }
        });


        // The adapter shares mData, and its click listener sends video taps to playVideoEx.
        mAdapter = new HistoryAdapter(getContext(), mData);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnClickGetListener(new HistoryAdapter.OnClickGetListener() {
            @Override
            public void OnGetClickListener(VoteLogModel itemVoteLogModel, String videoUrl, View bodyImageView, View containerView, LottieAnimationView lottiePlay, LottieAnimationView lottieLoading, int position, int self, RecyclerView.ViewHolder viewHolder) {
                playVideoEx(itemVoteLogModel, videoUrl, bodyImageView, containerView, lottiePlay, lottieLoading, position, self, viewHolder);
            }
        });


        // Starts the first load, which returns through getHistoryListSuccess.
        refreshData();
    }

    /**
     * 下拉加载更多数据
     */
    public void loadMoreData() {
        // An empty message stamped with oldTime marks where the older page of ten starts.
        mPresenter.getHistoryMoreList(MessageBuilder.createEmptyMessage(account, SessionTypeEnum.P2P, oldTime), 10);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_history;
    }

    @Override
    public void onClick(View v) {
        // Taps that come too quickly after the last one are ignored.
        if (ClickUtils.isFastClick()) return;
        if (v.getId() == R.id.img_back) {
            getActivity().finish();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is released and the static play state is cleared when the view goes away;
        // isPlayItemHistory is left as it is.
        mViewBinding.videoView.release();
        isPlayingHistory = -1;
        isPlayMsgIdHistory = -1;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses with the fragment and resumes in onResume.
        mViewBinding.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackEventUtil.getInstance().trackScreensByFirebase("History_ImList_ChatPage", getClass().getSimpleName());

        mViewBinding.videoView.resume();
    }

    public void refreshData() {
        // The first page is anchored at the current time, so it asks for the ten messages before
        // now.
        long time = System.currentTimeMillis();
        IMMessage anchor = MessageBuilder.createEmptyMessage(account, SessionTypeEnum.P2P, time);
        mPresenter.getHistoryList(anchor, 10);
    }

    @Override
    public void setPresenter(HistoryContract.Presenter presenter) {
        // The presenter is cast to HistoryPresenter, so any other HistoryContract.Presenter throws
        // ClassCastException here.
        this.mPresenter = (HistoryPresenter) presenter;
    }


}
