/*
 * Plays two videos one after the other in a loop, each over a still thumbnail in its own slot, and
 * moves the player view to the top or to the lower half of the screen to match. setVideo stores
 * the thumbnails and URLs, and onResume creates the player and starts the slot in playIndex. The
 * player listener switches slots when a video ends or fails, so playIndex, errors and the three
 * views are shared state changed from its callbacks. The host forwards onResume, onPause and
 * onStop, which create or release the player in the usual ExoPlayer split between API 23 and below
 * and newer versions.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.exo;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.nortenia.util.util.GALogger;

import java.util.List;

public class EXO2GroupPlayerLayout extends RelativeLayout  {

    public OnPlayListenering onPlayListenering;
    public interface OnPlayListenering{
        void playEnd();
    }

    public OnPlayBeginListenering onPlayBeginListenering;
    public interface OnPlayBeginListenering{
        void playBegin();
    }

    public OnPlayingListener onPlayingListener;
    public interface OnPlayingListener{
        void playing(int duration,int buffer);
    }

    private Context activity;
    private PlayerView exoPlayerView;

    private SimpleExoPlayer exoPlayer;

    /**
     * setVideo reads entries 0 and 1, so this list needs at least two entries.
     */
    private List<String> imgList;
    /**
     * Indexed by playIndex, so only the first two URLs are played.
     */
    private List<String> urlList;

    /**
     * Slot now shown: 0 or 1, flipped on every end or handled error.
     */
    private int playIndex = 0;
    /**
     * Errors since the last STATE_READY; STATE_READY resets it to 0.
     */
    private int errors = 0;

    public EXO2GroupPlayerLayout(Context context) {
        super(context);
        init(context);
    }

    public EXO2GroupPlayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EXO2GroupPlayerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private ImageView background1;
    private ImageView background2;

    public void init(Context context){
        this.activity = context;

        // attachToRoot is true, so the inflated views become children of this layout and
        // findViewById below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_player_exo_group_2, this,true);

        exoPlayerView = findViewById(R.id.exo_player_view);
        exoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);

        background1 = findViewById(R.id.background1);
        background2 = findViewById(R.id.background2);


        // Height is width * 16 / 9, multiplied before dividing so less is lost to integer
        // division; a 1080-pixel-wide screen gives 17280 / 9 = 1920.
        background1.setLayoutParams(new LinearLayout.LayoutParams(SampleApplication.getInstance().getScreenWidth(), SampleApplication.getInstance().getScreenWidth() * 16/9));
        background2.setLayoutParams(new LinearLayout.LayoutParams(SampleApplication.getInstance().getScreenWidth(), SampleApplication.getInstance().getScreenWidth() * 16/9));
    }

    /**
     * On API 24 and above the player is kept through onPause and released here; onPause handles
     * release on older versions.
     */
    public void onStop(){
        if (Util.SDK_INT > 23) {
            if (exoPlayerView != null) {
                exoPlayerView.onPause();
            }
            releasePlayer();
        }
    }

    /**
     * Pausing happens on every version; releasing here only on API 23 and below.
     */
    public void onPause(){
        //如果在播放就停止
        if (isPlaying()){
            pausePlayer();
        }

        if(Util.SDK_INT <= 23){
            if (exoPlayerView != null) {
                exoPlayerView.onPause();
            }
            releasePlayer();
        }
    }

    /**
     * startPlayer only resumes a player that still exists. A freshly created player is given the
     * current video again by startPlay.
     */
    public void onResume(){

        //判断播放状态
        if(!isPlaying()){
            startPlayer();
        }

        // The player is rebuilt whenever none exists, and on API 23 and below, where onPause has
        // released it. A URL list set earlier is played again from the current slot.
        if ((Util.SDK_INT <= 23 || exoPlayer == null)) {
            initPlayer();
            if (exoPlayerView != null) {
                exoPlayerView.onResume();
            }
            if (urlList != null) {
                startPlay();
            }
        }
    }

    public void setOnBeginListenering(OnPlayBeginListenering onPlayBeginListenering){
        this.onPlayBeginListenering = onPlayBeginListenering;
    }

    public void setOnPlayListenering(OnPlayListenering onPlayListenering){
        this.onPlayListenering = onPlayListenering;
    }

    public void setOnPlayingListener(OnPlayingListener onPlayingListener){
        this.onPlayingListener = onPlayingListener;
    }

    /**
     * Only loads the thumbnails; playback starts on the next onResume, since startPlay needs a
     * player.
     */
    public void setVideo(List<String> imgList, List<String> urlList){
        this.imgList = imgList;
        this.urlList = urlList;

        Glide.with(getContext()).load(imgList.get(0)).into(background1);
        Glide.with(getContext()).load(imgList.get(1)).into(background2);
    }

    /**
     * Drives the alternation: READY places the player over its slot, and ENDED or an error hands
     * over to the other slot.
     */
    private final Player.Listener listener = new Player.Listener() {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            GALogger.d("Tarvik","playbackState = " + playbackState + " playWhenReady = " + playWhenReady + " playIndex = " +playIndex);

            switch (playbackState){
                case Player.STATE_READY:{
                    errors = 0;
                    // Slot 0 plays at the top with no margin, covering background1, so background1
                    // is hidden and the next video's thumbnail stays visible.
                    if(playIndex == 0){
                        FrameLayout.LayoutParams params = null;
                        params = new FrameLayout.LayoutParams(SampleApplication.getInstance().getScreenWidth(), SampleApplication.getInstance().getScreenWidth()* 16/9);

                        exoPlayerView.setLayoutParams(params);
                        exoPlayerView.setVisibility(VISIBLE);

                        background1.setVisibility(INVISIBLE);
                        background2.setVisibility(VISIBLE);
                    }else if(playIndex == 1){
                        FrameLayout.LayoutParams params = null;
                        params = new FrameLayout.LayoutParams(SampleApplication.getInstance().getScreenWidth(), SampleApplication.getInstance().getScreenWidth()* 16/9);
                        // Slot 1 plays from half the screen height down; on a 2400-pixel-tall
                        // screen the view starts at 1200.
                        params.topMargin = SampleApplication.getInstance().getScreenHeight() / 2;

                        exoPlayerView.setLayoutParams(params);
                        exoPlayerView.setVisibility(VISIBLE);

                        background1.setVisibility(VISIBLE);
                        background2.setVisibility(INVISIBLE);
                    }

                    break;
                }

                case Player.STATE_ENDED:{
                    // 播放结束后切换到另一个视频
                    exoPlayerView.setVisibility(GONE);
                    if(playIndex == 0){
                        background1.setVisibility(VISIBLE);
                        playIndex = 1;
                        startPlay();
                    }else if(playIndex == 1){
                        background2.setVisibility(VISIBLE);
                        playIndex = 0;
                        startPlay();
                    }
                    break;
                }

                case Player.STATE_IDLE:{
                    break;
                }

                case Player.STATE_BUFFERING:
                    break;
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            GALogger.d("Tarvik", "error = " + error );
            switch (error.type) {
                case ExoPlaybackException.TYPE_SOURCE:
                case ExoPlaybackException.TYPE_RENDERER:
                case ExoPlaybackException.TYPE_UNEXPECTED:
                default:
            }
            // 出错后切换到另一个视频，保持交替播放; when both fail in a row, playback stops
            if (++errors > 1) {
                return;
            }
            // For example, if video 0 fails, errors becomes 1 and slot 1 is started. If slot 1
            // reaches READY, errors returns to 0; if slot 1 fails too, errors becomes 2 and
            // nothing more is started.
            exoPlayerView.setVisibility(GONE);
            if(playIndex == 0){
                background1.setVisibility(VISIBLE);
                playIndex = 1;
            }else{
                background2.setVisibility(VISIBLE);
                playIndex = 0;
            }
            // The player can be released before this callback arrives, and startPlay would then
            // fail on a null player.
            if (exoPlayer != null) {
                startPlay();
            }

        }
    };

    private DataSource.Factory dataSourceFactory;

    /**
     * Each call builds a new player and registers the shared listener. The field is set last, so
     * isPlaying and the other helpers see the player only once it is attached to the view.
     */
    private void initPlayer() {

        // 1. Create a default TrackSelector

        BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory =new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        dataSourceFactory = new DefaultDataSourceFactory(activity,
                Util.getUserAgent(activity, "FrogAndroidEn"));
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(getContext());

        SimpleExoPlayer exoPlayer = builder.build();

        exoPlayer.addListener(listener);
        exoPlayerView.setPlayer(exoPlayer);

        this.exoPlayer = exoPlayer;
    }

    /**
     * 根据文件地址构建 MediaSource
     */
    private MediaSource getMediaSource() {

        // A loop count of 1 plays the URL once. The HTTP factory follows redirects between http
        // and https. The URL comes from the current playIndex.
        return new LoopingMediaSource(
                new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(getContext(),
                        new DefaultHttpDataSource.Factory().setUserAgent("frog").setAllowCrossProtocolRedirects(true)
                )).createMediaSource(MediaItem.fromUri(Uri.parse(urlList.get(playIndex)))),1);
    }

    /**
     * 释放播放器资源
     */
    private void releasePlayer() {
        // The field is cleared so onResume sees null and builds a new player.
        if (null != this.exoPlayer) {
            this.exoPlayer.release();
            this.exoPlayer = null;
        }
        // Detaches the view even when no player existed.
        exoPlayerView.setPlayer(null);
    }

    /**
     * exoPlayer must already exist, which means onResume must have run first. Prepare loads the
     * current slot's URL, and playWhenReady makes it start as soon as it is buffered.
     */
    public void startPlay(){
        exoPlayer.prepare(getMediaSource());
        exoPlayer.setPlayWhenReady(true);
    }

    /**
     * 暂停播放器
     */
    private void pausePlayer(){
        // Keeps the prepared media and position; only setting playWhenReady to true again is
        // needed to continue.
        if (exoPlayer != null){
            exoPlayer.setPlayWhenReady(false);
        }
    }

    /**
     * 启动播放器
     */
    private void startPlayer(){
        // Does nothing when no player exists; onResume then builds one and calls startPlay.
        if (exoPlayer!= null){
            exoPlayer.setPlayWhenReady(true);
        }
    }

    /**
     * @return 获取当前播放位置
     */
    public long getCurrentPosition(){
        // Returns 0 when no player exists, such as after release.
        return exoPlayer != null ? exoPlayer.getCurrentPosition():0;
    }

    /**
     * 播放器播放状态获取
     *
     * @return 播放状态，true代表正在播放
     */
    private boolean isPlaying() {
        // True only for BUFFERING or READY with playWhenReady set, so a paused player or a
        // finished video counts as not playing.
        return exoPlayer != null &&
                exoPlayer.getPlaybackState() != Player.STATE_ENDED &&
                exoPlayer.getPlaybackState() != Player.STATE_IDLE &&
                exoPlayer.getPlayWhenReady();
    }
}
