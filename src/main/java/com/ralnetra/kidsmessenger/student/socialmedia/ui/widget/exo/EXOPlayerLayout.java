/*
 * Wraps an ExoPlayer-based sticker player in a FrameLayout. init inflates the layout, finds the
 * PlayerView and adds a GL surface view to the content frame, while initializePlayer, reached only
 * through onResume, builds the player and binds it to both views. setVideo or setVideoPath fill
 * the shared URL list, and getMediaSource turns that list into media sources again each time
 * playback is prepared. The lifecycle methods release and rebuild the player on a split by API
 * level, so onResume must run before setVideo or addSticker, which use the player without a null
 * check. Stickers are remembered as type_id strings so they can be switched on by type or all
 * switched off.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.exo;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.sticker.VideoProcessingGLSurfaceView;
import com.ralnetra.kidsmessenger.student.socialmedia.sticker.WujiStickerPlayer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;
import com.nortenia.util.util.GALogger;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * exo播放器
 */
public class EXOPlayerLayout extends FrameLayout {

    /**
     * Context from construction; the ready callback casts it to Activity, and the player builder
     * and the analytics event use it as their context.
     */
    private Context activity;


    /**
     * URL list read by getMediaSource on every prepare; setVideo keeps the caller's list by
     * reference, so a later setVideoPath clears and refills the caller's list too.
     */
    private List<String> videoPathString;
    private String mUserAgent;

    private int mStartX;
    private int mStartY;
    /**
     * When false, reaching STATE_ENDED re-prepares the same list, so the video loops.
     */
    private boolean isPlayOnce;
    private boolean playWhenReady;  //当视频缓冲好后时候自动播放
    private String playStates;  //视频当前播放的状态,开始播放还是暂停

    public OnPlayingListener onPlayingListener;
    /**
     * Entries look like "face_3": the sticker type, an underscore, then the id the player
     * returned.
     */
    private final List<String> stickersIds = new ArrayList<String>();

    /**
     * Touch slop in pixels from ViewConfiguration, used in onTouchEvent to tell a tap from a drag.
     */
    private int mScaledTouchSlop;


    public EXOPlayerLayout(Context context) {
        super(context);
        init(context);
    }

    public EXOPlayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EXOPlayerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private PlayerView exoPlayerView;
    private WujiStickerPlayer exoPlayer;
    private DataSource.Factory dataSourceFactory;

    /**
     * Set the first time the player reaches READY, so the background is hidden only once; nothing
     * resets it, even after the player is rebuilt.
     */
    private boolean isPlay;
    /**
     * Passed to the GL surface view in init, which runs from the constructor; setVideo later
     * stores the caller's value here.
     */
    private boolean requestSecureSurface;
    private final Player.EventListener eventListener =
            new Player.EventListener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    GALogger.d("Mengxh", "playbackState = " + playbackState + " playWhenReady = " + playWhenReady);
                    // Only ended and ready are handled; buffering and idle changes are only
                    // logged.
                    switch (playbackState) {
                        case Player.STATE_ENDED:
                            if (onPlayListenering != null) {
                                onPlayListenering.playEnd();
                            }
                            // Restarts from the same list and turns every sticker off, so each
                            // loop begins without stickers.
                            if (!isPlayOnce) {
                                startVideo();
                                stopSticker();
                            }
                            break;
                        case Player.STATE_READY:

                            if (!isPlay) {
                                // Hides the hosting activity's background_real view 300 ms after
                                // the first READY; the cast requires the context to be an
                                // Activity.
                                postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (((Activity) activity).findViewById(R.id.background_real) != null) {
                                            ((Activity) activity).findViewById(R.id.background_real).setVisibility(GONE);
                                        }
                                    }
                                }, 300);
                                isPlay = true;
                            }
                            break;
                    }
                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    GALogger.d("Mengxh", "error = " + error);
                }
            };


    /**
     * Builds the HTTP factory once and reuses it, with the user agent from init and redirects
     * allowed between http and https.
     */
    private DataSource.Factory getHttpDataSourceFactory() {
        if (mHttpDataSourceFactory == null) {
            mHttpDataSourceFactory = new DefaultHttpDataSource.Factory()
                    .setUserAgent(mUserAgent)
                    .setAllowCrossProtocolRedirects(true);
        }
        return mHttpDataSourceFactory;
    }

    private HttpDataSource.Factory mHttpDataSourceFactory;

    /**
     * Builds one ProgressiveMediaSource per URL. A one-entry list returns that source directly;
     * any other size goes into a ConcatenatingMediaSource, so two URLs play back to back and an
     * empty list gives an empty concatenation.
     */
    private MediaSource getMediaSource() {
        int mediaSourceSize = 0;
        if (videoPathString != null) {
            mediaSourceSize = videoPathString.size();
        }
        MediaSource[] mVideos = new MediaSource[mediaSourceSize];
        if (videoPathString != null) {
            for (int i = 0; i < videoPathString.size(); i++) {
                Uri uri = Uri.parse(videoPathString.get(i));
                // Each URL gets a fresh factory with a fixed user agent; DefaultDataSourceFactory
                // serves file, asset and content URIs itself and hands network URIs to the HTTP
                // factory.
                DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(getContext(),
                        new DefaultHttpDataSource.Factory()
                                .setUserAgent("frog")
                                .setAllowCrossProtocolRedirects(true)
                );
                mVideos[i] = new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(uri));
            }
        }
        return (mediaSourceSize == 1)
                ? mVideos[0]
                : new ConcatenatingMediaSource(mVideos);
    }

    /**
     * Creates a new player on every call and registers the state listener, so looping and
     * background hiding work. checkNotNull throws if init did not create the views.
     */
    private void initializePlayer() {
        dataSourceFactory = new DefaultDataSourceFactory(activity, Util.getUserAgent(activity, "FrogAndroidEn"));
        WujiStickerPlayer.Builder builder = new WujiStickerPlayer.Builder(activity);
        exoPlayer =  builder.build();
        exoPlayer.addListener(eventListener);
        Assertions.checkNotNull(videoProcessingGLSurfaceView).setPlayer(Assertions.checkNotNull(exoPlayer));
        Assertions.checkNotNull(exoPlayerView).setPlayer(exoPlayer);
        exoPlayer.addAnalyticsListener(new EventLogger(null));
    }

    /**
     * 视频缓存,最多512MB
     */
    private Cache newCache() {
        // Eviction starts above 536,870,912 bytes (512 × 1024 × 1024), removing the least recently
        // used content first.
        return new SimpleCache(new File(getContext().getExternalCacheDir(), "exo-video-cache"),
                new LeastRecentlyUsedCacheEvictor(512 * 1024 * 1024L),
                new ExoDatabaseProvider(getContext()));
    }

    /**
     * Detaches the PlayerView before releasing. Setting the field to null makes isPlaying false
     * and lets onResume rebuild the player.
     */
    private void releasePlayer() {
        exoPlayerView.setPlayer(null);
        if (exoPlayer != null) {
            exoPlayer.release();
            videoProcessingGLSurfaceView.setPlayer(null);
            exoPlayer = null;
        }
    }

    private VideoProcessingGLSurfaceView videoProcessingGLSurfaceView;

    public void setOnBeginListenering(OnPlayBeginListenering onBeginListenering) {
        this.onPlayBeginListenering = onBeginListenering;
    }

    public OnPlayBeginListenering onPlayBeginListenering;


    public static interface OnPlayingListener {
        public void playing(int currPosition, int buffer);
    }

    public void setOnPlayingListener(OnPlayingListener onPlayingListener) {
        this.onPlayingListener = onPlayingListener;
    }

    /**
     * 视频播放结束后的监听
     */
    public void setOnPlayListenering(OnPlayListenering onPlayListenering) {
        this.onPlayListenering = onPlayListenering;
    }

    public OnPlayListenering onPlayListenering;

    public static interface OnPlayListenering {

        /**
         * 播放结束
         */
        public void playEnd();
    }

    public static interface OnPlayBeginListenering {

        /**
         * 开始播放
         */
        public void playBegin();
    }

    /**
     * Runs from each constructor. The GL view's height is the screen height plus the status bar
     * height, and its width is 9/16 of that: 1920 + 80 = 2000 gives a width of 1125.
     */
    public void init(Context context) {
        activity = context;
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        mUserAgent = Util.getUserAgent(context, context.getApplicationInfo().name);
        LayoutInflater.from(context).inflate(R.layout.layout_player_exo, this, true);
        exoPlayerView = (PlayerView) EXOPlayerLayout.this
                .findViewById(R.id.exo_player_view);

        VideoProcessingGLSurfaceView fpsLimitGLSurfaceView = new VideoProcessingGLSurfaceView(
                context,
                requestSecureSurface,
                null,
                false);
        int playSurfaceViewHeight = SampleApplication.getInstance().getScreenHeight()+SampleApplication.getInstance().getStatusBarHeight();
       int height = playSurfaceViewHeight*9/16;
        // LayoutParams takes width first, so the value named height becomes the width here.
        LayoutParams params=new LayoutParams(height, playSurfaceViewHeight);
        fpsLimitGLSurfaceView.setLayoutParams(params);

            ((FrameLayout) EXOPlayerLayout.this.findViewById(R.id.exo_content_frame)).addView(fpsLimitGLSurfaceView);
        videoProcessingGLSurfaceView = fpsLimitGLSurfaceView;
    }

    /**
     * Stores the playback flags and the list, then prepares at once, so the player must already
     * exist.
     */
    public void setVideo(List<String> videoPath, String videoName, final boolean requestSecureSurface, final boolean isPlayOnce, final boolean playWhenReady) {
        this.playWhenReady=playWhenReady;
        videoPathString = videoPath;
        this.requestSecureSurface=requestSecureSurface;
        this.isPlayOnce=isPlayOnce;

        startVideo();
    }

    /**
     * Re-prepares from a freshly built source each time; the stored playWhenReady decides whether
     * playback starts by itself.
     */
    private void startVideo() {
        exoPlayer.prepare(getMediaSource());
        exoPlayer.setPlayWhenReady(playWhenReady);
    }

    /**
     * Replaces the list contents with one path but does not prepare; a null path leaves the list
     * empty, which onResume treats as nothing to play.
     */
    public void setVideoPath(String videoPath) {
        if (videoPathString != null) {
            videoPathString.clear();
        } else {
            videoPathString = new ArrayList<String>();
        }
        if (videoPath != null) {
            videoPathString.add(videoPath);
        }
    }

    /**
     * Pairs with onStop: on API 23 and below the player is released here, and above that onStop
     * releases it, so each API level releases in exactly one place.
     */
    public void onPause() {
        if (isPlaying()) {
            pausePlayer();
        }
        if (Util.SDK_INT <= 23) {
            if (exoPlayerView != null) {
                exoPlayerView.onPause();
            }
            releasePlayer();
        }
    }

    /**
     * @param isReleasePlayer 为true且当前未在播放时重新开始播放
     */
    public void onResume(boolean isReleasePlayer) {
        // This rebuilds the player where onPause released it (API 23 and below), or wherever it is
        // currently null, before startPlayer below needs it.
        if (Util.SDK_INT <= 23 || exoPlayer == null) {
            initializePlayer();
            if (exoPlayerView != null) {
                exoPlayerView.onResume();
            }
        }
        // Restarts only when asked, when not already playing, and when there is at least one URL;
        // startPlayer prepares from the beginning and forces play.
        if (isReleasePlayer) {
            if (!isPlaying()) {
                if (videoPathString != null && videoPathString.size() > 0) {
                    startPlayer();
                }
            }
        }
    }

    public void onStop() {
        if (Util.SDK_INT > 23) {
            if (exoPlayerView != null) {
                exoPlayerView.onPause();
            }
            releasePlayer();
        }
    }

    /**
     * Buffering with playWhenReady set counts as playing; a paused, idle, ended or released player
     * does not.
     */
    public boolean isPlaying() {
        return exoPlayer != null
                && exoPlayer.getPlaybackState() != Player.STATE_ENDED
                && exoPlayer.getPlaybackState() != Player.STATE_IDLE
                && exoPlayer.getPlayWhenReady();
    }

    public long getCurrentPosition() {
        long currPosition = 0;
        if (exoPlayer != null) {
            currPosition = exoPlayer.getCurrentPosition();
        }
        return currPosition;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN returns true so that the later ACTION_UP is delivered. With a slop of 8, a 5
        // by 3 move counts as a click and a 10 by 0 move does not.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = (int) event.getX();
                mStartY = (int) event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int endx = (int) event.getX();
                int endy = (int) event.getY();
                int disX = Math.abs(endx - mStartX);
                int disY = Math.abs(endy - mStartY);
                if (disX < mScaledTouchSlop && disY < mScaledTouchSlop) {
                    performClick();
                }
                break;
        }
        return false;
    }

    /**
     * Null until pausePlayer or startPlayer runs, and then only "pause" or "start".
     */
    public String getPlayStates() {
        return playStates;
    }

    /**
     * 暂停播放
     */
    public void pausePlayer() {
        if (exoPlayer != null) {
            // Pausing keeps the prepared media and position; the state string changes only when a
            // player exists.
            exoPlayer.setPlayWhenReady(false);
            playStates = "pause";
        }

    }

    /**
     * 开始
     */
    public void startPlayer() {
        if (exoPlayer != null) {
            // Unlike pausing, this re-prepares the list, so playback starts from the first URL.
            exoPlayer.prepare(getMediaSource());
            exoPlayer.setPlayWhenReady(true);
            playStates = "start";

        }
    }
    public int addSticker(String stickerType, String assetPath, String extraStickerInfo) {
        try {
            GALogger.d("Mengxh", "stickerType=" + stickerType);
            // Only positive ids are recorded: type "face" with id 3 stores "face_3" and returns 3.
            // A non-positive id or any exception returns 0 and records nothing.
            int stickerId = exoPlayer.addSticker(assetPath, extraStickerInfo);
            if (stickerId > 0) {
                stickersIds.add(stickerType + "_" + stickerId);
                return stickerId;
            }
        } catch (Exception e) {
            Log.e("Mengxh", "addSticker", e);
        }
        return 0;
    }
    /**
     * 开启对应类型的贴纸
     */
    public void playSticker(String stickerType) {
        // Turns everything off first, so afterwards only stickers of the requested type are on.
        // Each "type_id" entry is split on the underscore; for "face_3" the type is face and the
        // id is 3.
        stopSticker();
        if (exoPlayer != null && stickersIds != null) {
            for (String sitckInfo : stickersIds) {
                if(!TextUtils.isEmpty(sitckInfo)) {
                    String[] stickerInfos = sitckInfo.split("_");
                    if (stickerInfos.length > 0) {
                        int stickerId = Integer.valueOf(stickerInfos[1]);
                        if (stickerType.equals(stickerInfos[0])) {
                            // The analytics event is sent once for each matching sticker turned
                            // on, not once per call.
                            MobclickAgent.onEvent(activity, "frog_click_face_show_success");
                            exoPlayer.turnOnSticker(stickerId);
                        }
                    }
                }
            }

        }
    }

    /**
     * 关闭所有贴纸
     */
    public void stopSticker() {
        // Turns off every recorded id but keeps the list, so playSticker can turn them on again
        // later.
        if (exoPlayer != null && stickersIds != null) {
            for (String sitckInfo : stickersIds) {
                if(!TextUtils.isEmpty(sitckInfo)) {
                    String[] stickerInfos = sitckInfo.split("_");
                    if (stickerInfos.length > 0) {
                        int stickerId = Integer.valueOf(stickerInfos[1]);
                        exoPlayer.turnOffSticker(stickerId);

                    }
                }
            }

        }
    }

    public void addFrame(String path){
        try {
            if (exoPlayer != null) {
                // Sticker memory is allocated on the first frame if the player has not done so
                // yet.
                if(!exoPlayer.stickerInited()){
                    exoPlayer.mallocStickers();
                }
                // File.length returns 0 for a missing file, so only an existing, non-empty file is
                // passed to the player.
                if(new File(path).length()>0){
                    exoPlayer.setFrameInfo(path);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
