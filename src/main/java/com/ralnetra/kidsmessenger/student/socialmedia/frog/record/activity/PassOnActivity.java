/*
 * Shows a just-recorded clip before it is passed on, then hands it off for upload. initView reads
 * the launch extras and sizes the layout from the bean's current position. initData shows the
 * cover image and the title. A tap on the play control lazily builds an ExoPlayer that streams the
 * local file through a cache. passOn records analytics, saves the upload parameters as JSON in
 * shared preferences, posts event 13, closes the screen and starts the upload; its callback
 * reports the outcome through EventBus and a stored state flag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoPlayerBinding3;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.event.StatusCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter.PassItOnNominateAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SwitchModelsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ZipRecordBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.RecordVideoContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter.RecordVideoPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets.CacheManager;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseStatusBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SendVideoTypeModel;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.VideoPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.video.VideoListener;
import com.nortenia.util.util.GsonUtil;
import com.nortenia.util.util.bean.MessageEvent;
import com.nortenia.util.util.bean.VideoModel;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own click handler, RecordVideoContract view and player listener, so the player
 * callbacks below update this screen's views directly.
 */
public class PassOnActivity extends BaseDBActivity<VideoPlayerBinding3> implements ViewClickHelper.Action1<View>, RecordVideoContract.View, VideoListener, Player.EventListener {

    @InjectPresenter
    private RecordVideoPresenter recordVideoPresenter;
    /**
     * Parcelable from the "params" extra. It carries the current position (1 picks the two-person
     * layout and events) and the selection list shown in the nominee row. After a successful
     * upload it also receives the video id, URL and image.
     */
    private SwitchModelsBean switchModelsBean;
    private String mVideoPath;
    private String channel;
    private String mCoverImagePath;
    private String tagName;
    private String tagValue;
    private int finalVideoWidth;
    private int finalVideoHeight;
    /**
     * Boxed, but filled from getBoolean with a false default, so it is never null once
     * initIntentData has run and can be unboxed in passOn.
     */
    private Boolean isFuture;
    private Boolean qaFlag;
    private VideoPresenter videoPresenter;
    /**
     * Length from the "duration" extra, 0 when absent; sent as a string in both the cached params
     * and the VideoModel.
     */
    private long videoRecordDuration;
    /**
     * Created lazily by playVideo and released and nulled in onDestroy, so a later playVideo would
     * build a fresh one.
     */
    private SimpleExoPlayer player;
    private DefaultDataSourceFactory defaultDataSourceFactory;
    private CacheDataSourceFactory cacheDataSourceFactory;

    /**
     * Reads the launch extras. getExtras() is dereferenced directly, so the starting Intent must
     * carry a bundle. Missing strings become null and missing numbers and flags fall back to the
     * defaults given here.
     */
    private void initIntentData() {
        Bundle bundle = getIntent().getExtras();
        tagValue = bundle.getString("newTagValue");
        tagName = bundle.getString("newTagName");
        mVideoPath = bundle.getString("path");
        mCoverImagePath = bundle.getString("coverpath");
        channel = bundle.getString("channel");
        finalVideoWidth = bundle.getInt("finalVideoWidth", 0);
        finalVideoHeight = bundle.getInt("finalVideoHeight", 0);
        isFuture = bundle.getBoolean("isFuture", false);
        qaFlag = bundle.getBoolean("isHideAnonymous", false);
        switchModelsBean = bundle.getParcelable("params");
        videoRecordDuration = bundle.getLong("duration");
    }

    /**
     * The controller is disabled in createPlayer; this listener hides it again if it ever becomes
     * visible.
     */
    private void onControllerVisibilityChanged(int visibility) {
        if (visibility == View.VISIBLE) {
            mViewBinding.playerView.hideController();
        }
    }

    /**
     * Pass it on
     */
    private void passOn() {
        // Position 1 selects the two-person analytics set; any other value, such as 2 or 0, goes
        // to the four-person set.
        if (switchModelsBean.getCurrentPosition() == 1) {
            //埋点
            MobclickAgent.onEvent(getContext(),"umeng_frog_shoot_2person_clickPassItOnBtn");
            TrackEventUtil.getInstance().trackEventByAdjust("c1ykyi");
            TrackEventUtil.getInstance().trackEventByFirebase("2Person_PassItOn_Success");
            Map<String, Object> eventValues = new HashMap<>();
            eventValues.put("eventValue", "2Person_PassItOn_Success");
            TrackEventUtil.getInstance().trackEventByAppsFlyer("2Person_PassItOn_Success", eventValues);
        } else {
            //埋点
            MobclickAgent.onEvent(getContext(),"umeng_frog_shoot_4person_clickPassItOnBtn");
            TrackEventUtil.getInstance().trackEventByAdjust("xjw2mj");
            TrackEventUtil.getInstance().trackEventByFirebase("4Person_PassItOn_Success");
            Map<String, Object> eventValues = new HashMap<>();
            eventValues.put("eventValue", "4Person_PassItOn_Success");
            TrackEventUtil.getInstance().trackEventByAppsFlyer("4Person_PassItOn_Success", eventValues);
        }
        //将视频信息存储到本地
        Map<String, Object> params = new HashMap<>();
        VideoModel model = new VideoModel();
        model.setUserId(AccountManager.getUserId(this));
        model.setDurating(String.valueOf(videoRecordDuration));
        params.put("userId", AccountManager.getUserId(this));
        params.put("durating", videoRecordDuration + "");
        params.put("channel", channel);
        params.put("sendVideoType", "4");
        params.put("ids", null);
        params.put("mVideoId", "aliId");
        params.put("mVideoPath", mVideoPath);
        params.put("mCoverImagePath", mCoverImagePath);
        params.put("tagValue", tagValue);
        params.put("QAFlag", qaFlag);
        params.put("coordinateQA", null);
        // isFuture true is sent as "time" and false as an empty string; the same mapping is passed
        // to uploadFile below.
        params.put("isFuture", isFuture ? "time" : "");
        model.setVideoDes(SendVideoTypeModel.SendVideoDesType.and_group_video_upload_success + "");
        params.put("videoDes", SendVideoTypeModel.SendVideoDesType.and_group_video_upload_success + "");
        SharedPreferencesUtils.putString("VIDEO_LOCAL_CACHE" + AccountManager.getUserId(this), GsonUtil.getInstance().objTojson(params));
        SendVideoTypeModel typeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.group_video, null);
        // Event 13 and finish() run before uploadFile is called, so the screen is already
        // finishing when the upload starts; finish() also posts ResultWrapper 2256.
        EventBus.getDefault().post(new MessageEvent(13));
        finish();
        // The upload result arrives through StatusCallback. On success, the server id, URL and
        // image plus the local paths are copied into switchModelsBean before it is posted with
        // code 1256.
        videoPresenter.uploadFile(typeModel, model, this, "aliId", mVideoPath, mCoverImagePath, tagValue, isFuture ? "time" : "", qaFlag, null, null, null, null, new StatusCallback() {
            @Override
            public void finish(boolean isSuccess, String videoId, String videoImg, String videoUrl, BaseStatusBean baseStatusBean) {
                if (isSuccess) {
                    switchModelsBean.setVideoId(videoId);
                    switchModelsBean.setVideoUrl(videoUrl);
                    switchModelsBean.setVideoImg(videoImg);
                    switchModelsBean.setVideoPath(mVideoPath);
                    switchModelsBean.setmCoverImagePath(mCoverImagePath);
                    //触发更新视频状态
                    EventBus.getDefault().post(new MessageEvent(14));
                    // Per-user state flag: "1" after success and "0" after failure (below),
                    // written alongside event 14 or 15.
                    SharedPreferencesUtils.putString("VIDEO_LOCAL_STATE" + AccountManager.getUserId(getContext()), "1");
                    EventBus.getDefault().post(new ResultWrapper<>(1256, switchModelsBean));
                } else {
                    SharedPreferencesUtils.putString("VIDEO_LOCAL_STATE" + AccountManager.getUserId(getContext()), "0");
                    EventBus.getDefault().post(new MessageEvent(15));
                }
            }
        });
    }

    /**
     * Only forwards the caller's Intent. It must already target this activity and carry the extras
     * initIntentData reads: path, coverpath, channel, newTagValue, newTagName, duration, isFuture,
     * isHideAnonymous, params and the size values.
     */
    public static void startThis(Intent intent, Activity activity) {
        activity.startActivity(intent);
    }

    public void createPlayer() {
        defaultDataSourceFactory = new DefaultDataSourceFactory(getContext(), getContext().getResources().getString(R.string.app_name));
        // Reads go through the shared SimpleCache and fall back to the plain data source when the
        // cache fails, as FLAG_IGNORE_CACHE_ON_ERROR directs.
        cacheDataSourceFactory = new CacheDataSourceFactory(CacheManager.getInstance().getSimpleCache(), defaultDataSourceFactory, CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(getContext());
        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(getContext(), trackSelectionFactory);
        trackSelector.setParameters(new DefaultTrackSelector.ParametersBuilder(getContext()).build());
        player = new SimpleExoPlayer.Builder(getContext(), renderersFactory).build();
        player.addAnalyticsListener(new EventLogger(trackSelector));
        player.addListener(this);
        // Controls are turned off and the frame uses zoom resizing, so the video fills the player
        // area and whatever overflows is cropped instead of letterboxed.
        mViewBinding.playerView.setPlayer(player);
        mViewBinding.playerView.setUseController(false);
        mViewBinding.playerView.hideController();
        mViewBinding.playerView.setControllerVisibilityListener(this::onControllerVisibilityChanged);
        mViewBinding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
    }

    /**
     * Overridden so every close, whether from the back control or from passOn, posts ResultWrapper
     * 2256 before the activity finishes.
     */
    @Override
    public void finish() {
        EventBus.getDefault().post(new ResultWrapper<>(2256));
        super.finish();
    }

    @Override
    protected void initData() {
        // The cover image is loaded into ivClose, which the player callbacks show and hide as the
        // overlay over the video.
        Glide.with(mViewBinding.ivClose)
                .load(mCoverImagePath)
                .into(mViewBinding.ivClose);
        // More than one selected entry gives the four-person title; a null bean, a null list or a
        // single entry gives the two-person title. Example: 3 selections pick
        // pass_on_four_lable_text.
        if (switchModelsBean != null && switchModelsBean.getmSelectData() != null && switchModelsBean.getmSelectData().size() > 1) {
            mViewBinding.tvTitle.setText(R.string.pass_on_four_lable_text);
        } else {
            mViewBinding.tvTitle.setText(R.string.pass_on_two_lable_text);
        }
    }

    @Override
    protected void initView() {
        videoPresenter = new VideoPresenter();
        // Intent data must be read before the layout code below, which dereferences
        // switchModelsBean without a null check.
        initIntentData();
        LinearLayout.LayoutParams fl_layoutParams = (LinearLayout.LayoutParams) mViewBinding.flPlayer.getLayoutParams();
        // Position 1 gets the shorter 221dp player frame; any other position gets 332dp.
        if (switchModelsBean.getCurrentPosition() == 1) {
            fl_layoutParams.height = (int) getResources().getDimension(R.dimen.dp_221);
        } else {
            fl_layoutParams.height = (int) getResources().getDimension(R.dimen.dp_332);
        }
        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) mViewBinding.llControls.getLayoutParams();
        if (switchModelsBean.getCurrentPosition() == 1) {
            llParams.setMargins(0, (int) getContext().getResources().getDimension(R.dimen.dp_50), 0, 0);
        } else {
            llParams.setMargins(0, (int) getContext().getResources().getDimension(R.dimen.dp_50), 0, 0);
        }
        // Both scroll directions are turned off, so the nominee row stays fixed and shows only
        // what fits.
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        mViewBinding.recyclerView.setAdapter(new PassItOnNominateAdapter(switchModelsBean.getmSelectData()));
        ViewClickHelper.setOnClickListeners(this, mViewBinding.ivPlayPause, mViewBinding.ivCover);
        mViewBinding.ivFullscreen.setOnClickListener(this);
    }

    /**
     * Playing hides the cover overlay, and stopping shows the fullscreen icon again. The cover
     * itself returns through onPlayerStateChanged or onPlayerError.
     */
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            mViewBinding.ivClose.setVisibility(View.GONE);
        } else {
            mViewBinding.ivFullscreen.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here keeps the player and its prepared media, so playback can resume without
        // rebuilding.
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onDestroy() {
        // The view is detached before release so it no longer references the player; nulling the
        // field lets playVideo create a new one.
        if (player != null) {
            mViewBinding.playerView.setPlayer(null);
            player.removeListener(this);
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        mViewBinding.ivClose.setVisibility(View.VISIBLE);
        mViewBinding.ivFullscreen.setVisibility(View.VISIBLE);
        mViewBinding.lottieLoading.setVisibility(View.GONE);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Idle, ready and ended all show the cover and reset the loading animation to frame 0;
        // buffering shows the animation and hides the fullscreen icon.
        switch (playbackState) {
            case Player.STATE_IDLE:
            case Player.STATE_READY:
            case Player.STATE_ENDED:
                mViewBinding.ivClose.setVisibility(View.VISIBLE);
                mViewBinding.lottieLoading.setVisibility(View.GONE);
                mViewBinding.lottieLoading.cancelAnimation();
                mViewBinding.lottieLoading.setProgress(0f);
                break;
            case Player.STATE_BUFFERING:
                mViewBinding.lottieLoading.setVisibility(View.VISIBLE);
                mViewBinding.lottieLoading.playAnimation();
                mViewBinding.ivFullscreen.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    public void playVideo(Uri uri) {
        if (player == null) {
            createPlayer();
        }
        // Acts as a toggle. While playing it only pauses; otherwise it builds a new progressive
        // source from the URI and prepares it, which starts the clip from the beginning rather
        // than resuming.
        if (player.isPlaying()) {
            player.setPlayWhenReady(false);
        } else {
            ProgressiveMediaSource progressiveMediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(uri);
            player.prepare(progressiveMediaSource);
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Dispatches by view id; ids without a case reach default and do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                EventBus.getDefault().post(new ResultWrapper<>(2256));
                finish();
                break;
            case R.id.btn_pass_it_on:
                passOn();
                break;
            case R.id.iv_play_status:
                playVideo(Uri.parse(mVideoPath));
                break;
            default:

                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_pass_on_layout;
    }

    @Override
    public void saveVideoSuccess() {

    }

    @Override
    public void saveVideoError() {

    }

    @Override
    public void getVideoRecordDataSuccess(ZipRecordBean zipRecordBean, boolean isMe) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
