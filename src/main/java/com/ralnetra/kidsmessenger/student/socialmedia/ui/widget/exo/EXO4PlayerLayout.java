/*
 * Wraps an ExoPlayer-based sticker player in a frame layout. init inflates the layout, finds the
 * PlayerView and adds a GL surface view sized from the screen height, and initializePlayer builds
 * the player and attaches both views to it. Video paths come from setVideo or setVideoPath, and
 * getMediaSource turns them into one progressive source, or a concatenation when there are
 * several, which startPlayer and startVideo prepare. The host must forward onResume, onPause and
 * onStop, which build and release the player on a split that depends on the API level. Stickers
 * are kept as "type_id" strings that playSticker and stopSticker parse to switch them on and off,
 * while the event listener loops playback at its end and hides a placeholder background once the
 * player is ready.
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
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.sticker.VideoProcessingGLSurfaceView;
import com.ralnetra.kidsmessenger.student.socialmedia.sticker.WujiStickerPlayer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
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
 * 功能：exoplayer比较简单的封装
 */
public class EXO4PlayerLayout extends FrameLayout {
    /**
     * Built in init from the application info name and used by getHttpDataSourceFactory;
     * getMediaSource sets its own user agent instead.
     */
    private String mUserAgent;
    private DataSource.Factory dataSourceFactory;
    private HttpDataSource.Factory mHttpDataSourceFactory;
    private PlayerView exoPlayerView;
    /**
     * Null until initializePlayer runs from onResume and again after releasePlayer, so
     * startPlayer, pausePlayer, isPlaying and the sticker methods check it before use.
     */
    private WujiStickerPlayer exoPlayer;
    /**
     * Paths or URLs to play, in order. setVideo stores the caller's list itself, so a later
     * setVideoPath clears and refills that same list.
     */
    private List<String> videoPathString;
    /**
     * playWhenReady is set only by setVideo and passed on by startVideo; isPlayOnce stops the
     * end-of-stream loop.
     */
    private boolean playWhenReady, isPlayOnce;
    /**
     * Read by init when it builds the GL surface view during construction, so a value written
     * later by setVideo does not reach the surface that already exists.
     */
    private boolean requestSecureSurface;
    /**
     * "start" or "pause", written by startPlayer and pausePlayer only when a player exists; null
     * before either runs and not changed when playback ends.
     */
    private String playStates;
    /**
     * Touch slop in pixels from ViewConfiguration; a press whose release lies within it on both
     * axes counts as a click.
     */
    private int mScaledTouchSlop;
    private int mStartX;
    private int mStartY;
    /**
     * The context given to init; the READY handler casts it to Activity, so that path needs an
     * Activity here.
     */
    private Context activity;
    /**
     * Becomes true on the first READY state and is not reset, so the background is hidden at most
     * once per view.
     */
    private boolean isPlay;

    /**
     * Builds the HTTP factory on first call and reuses it afterwards; cross-protocol redirects
     * allow an http URL to redirect to https and back.
     */
    private DataSource.Factory getHttpDataSourceFactory() {
        if (mHttpDataSourceFactory == null) {
            mHttpDataSourceFactory = new DefaultHttpDataSource.Factory()
                    .setUserAgent(mUserAgent)
                    .setAllowCrossProtocolRedirects(true);
        }
        return mHttpDataSourceFactory;
    }

    private MediaSource getMediaSource() {
        // With no paths the array is empty and falls through to the ConcatenatingMediaSource
        // branch below with no children.
        int size = videoPathString != null ? videoPathString.size() : 0;//设置资源大小
        MediaSource[] mediaSources = new MediaSource[size];
        if (videoPathString != null) {
            for (int i = 0; i < videoPathString.size(); i++) {
                Uri uri = Uri.parse(videoPathString.get(i));
                // Each URI gets its own factory chain; DefaultDataSourceFactory reads file and
                // content URIs itself and hands http(s) URIs to the wrapped HTTP factory.
                MediaSource mediaSource =
                        new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(getContext(),
                                new DefaultHttpDataSource.Factory().setUserAgent("frog")
                                        .setAllowCrossProtocolRedirects(true))).createMediaSource(MediaItem.fromUri(uri));
                mediaSources[i] = mediaSource;
            }
        }
        // One path returns its source directly; two or more, e.g. [a.mp4, b.mp4], play back to
        // back through a ConcatenatingMediaSource.
        return mediaSources.length == 1 ? mediaSources[0] : new ConcatenatingMediaSource(mediaSources);
    }

    /**
     * Builds a new player and binds it to both the GL surface view and the PlayerView; init must
     * have run first, because checkNotNull throws if either view is null.
     */
    private void initializePlayer() {
        dataSourceFactory = new DefaultDataSourceFactory(activity,
                Util.getUserAgent(activity, "FrogAndroidEn"));
        WujiStickerPlayer player = new WujiStickerPlayer.Builder(activity).build();
        // The listener drives looping and the background hide; EventLogger writes player events to
        // logcat.
        player.addListener(eventListener);
        Assertions.checkNotNull(videoProcessingGLSurfaceView).setPlayer(Assertions.checkNotNull(player));
        Assertions.checkNotNull(exoPlayerView).setPlayer(player);
        player.addAnalyticsListener(new EventLogger(null));
        exoPlayer = player;
    }

    /**
     * Disk cache in exo-video-cache under the external cache directory, evicting least recently
     * used data once it exceeds 536870912 bytes (512 MiB).
     */
    private Cache newCache() {

        return new SimpleCache(
                new File(getContext().getExternalCacheDir(), "exo-video-cache"),
                new LeastRecentlyUsedCacheEvictor(536870912L),
                new ExoDatabaseProvider(getContext()));
    }

    /**
     * Detaches the PlayerView first, then releases the player and detaches the GL view; a second
     * call only detaches the PlayerView again, because exoPlayer is already null.
     */
    private void releasePlayer() {
        Assertions.checkNotNull(exoPlayerView).setPlayer(null);
        if (exoPlayer != null) {
            exoPlayer.release();
            Assertions.checkNotNull(videoProcessingGLSurfaceView).setPlayer(null);
            exoPlayer = null;
        }
    }

    /**
     * Only onPlayerStateChanged and onPlayerError add behaviour; every other override just
     * forwards to the interface default.
     */
    private final Player.EventListener eventListener = new Player.EventListener() {

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {
            Player.EventListener.super.onTimelineChanged(timeline, reason);
        }

        @Override
        public void onStaticMetadataChanged(List<Metadata> metadataList) {
            Player.EventListener.super.onStaticMetadataChanged(metadataList);
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            Player.EventListener.super.onLoadingChanged(isLoading);
        }

        @Override
        public void onPlaybackSuppressionReasonChanged(@Player.PlaybackSuppressionReason int playbackSuppressionReason) {
            Player.EventListener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
        }


        @Override
        public void onIsLoadingChanged(boolean isLoading) {
            Player.EventListener.super.onIsLoadingChanged(isLoading);
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            Player.EventListener.super.onIsPlayingChanged(isPlaying);
        }

        @Override
        public void onMediaItemTransition(@Nullable MediaItem mediaItem, @Player.MediaItemTransitionReason int reason) {
            Player.EventListener.super.onMediaItemTransition(mediaItem, reason);
        }

        @Override
        public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
            Player.EventListener.super.onMediaMetadataChanged(mediaMetadata);
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, @Player.PlayWhenReadyChangeReason int reason) {
            Player.EventListener.super.onPlayWhenReadyChanged(playWhenReady, reason);
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
            Player.EventListener.super.onTracksChanged(trackGroupArray, trackSelectionArray);
        }

        @Override
        public void onTimelineChanged(Timeline timeline, @Nullable Object o, int i) {
            Player.EventListener.super.onTimelineChanged(timeline, o, i);
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            Player.EventListener.super.onPositionDiscontinuity(reason);
        }

        @Override
        public void onAvailableCommandsChanged(Player.Commands availableCommands) {
            Player.EventListener.super.onAvailableCommandsChanged(availableCommands);

        }

        @Override
        public void onEvents(Player player, Player.Events events) {
            Player.EventListener.super.onEvents(player, events);
        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            Player.EventListener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            Player.EventListener.super.onRepeatModeChanged(repeatMode);
        }

        @Override
        public void onSeekProcessed() {
            Player.EventListener.super.onSeekProcessed();
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            Player.EventListener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
        }

        @Override
        public void onPlaybackStateChanged(int state) {
            Player.EventListener.super.onPlaybackStateChanged(state);
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int state) {
            // Uses the combined state callback: ENDED notifies the end listener and may restart
            // playback, and the first READY schedules the background hide.
            GALogger.d("Mengxh", "playbackState = " + state + " playWhenReady = " + playWhenReady);
            switch (state) {
                case Player.STATE_ENDED:
                    if (onPlayListenering != null) {
                        onPlayListenering.playEnd();
                    }
                    // loop playback unless only one pass was requested
                    if (!isPlayOnce) {
                        // Prepares a freshly built source, so the next pass starts from the
                        // beginning, and then switches every sticker off so none carries into it.
                        startVideo();
                        stopSticker();
                    }
                    break;
                case Player.STATE_READY:
                    if (!isPlay) {
                        // hide the placeholder background once the first frame is ready
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (((Activity) activity).findViewById(R.id.background_real) != null) {
                                    ((Activity) activity).findViewById(R.id.background_real).setVisibility(GONE);
                                }
                            }
                        }, 300);

                        // Set at once rather than inside the runnable, so further READY states
                        // during the delay do not queue more hides.
                        isPlay = true;
                    }
                    break;
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            GALogger.d("Mengxh", "error = " + error);
            int type = error.type;
        }
    };

    /**
     * Registers a sticker with the player and records it as type plus id, e.g. type "smile" with
     * id 3 becomes "smile_3". It returns the positive id, or 0 when the id is not positive or the
     * call throws, including the NullPointerException raised when no player exists.
     */
    public int addSticker(String stickerType, String stickerPath, String zipPath) {
        try {
            GALogger.d("Mengxh", "stickerType=" + stickerType);
            int stickerId = exoPlayer.addSticker(stickerPath, zipPath);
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
     * Turns every sticker off, then turns on only those whose stored type equals stickerType, e.g.
     * "smile_3" switches id 3 on for "smile"; each match also sends an analytics event.
     */
    public void playSticker(String stickerType) {
        stopSticker();
        if (exoPlayer != null && stickersIds != null) {
            for (String key : stickersIds) {
                if (!TextUtils.isEmpty(key)) {
                    // The id is read from the second part after splitting on "_", so sticker types
                    // must not contain an underscore or keys[0] and keys[1] will not line up.
                    String[] keys = key.split("_");
                    if (keys.length > 0) {
                        int stickerId = Integer.valueOf(keys[1]);
                        if (stickerType.equals(keys[0])) {
                            MobclickAgent.onEvent(activity, "frog_click_face_show_success");
                            exoPlayer.turnOnSticker(stickerId);
                        }
                    }
                }
            }
        }
    }

    /**
     * Switches off every recorded sticker whatever its type; the entries stay in stickersIds so
     * playSticker can turn them on again.
     */
    public void stopSticker() {
        if (exoPlayer != null && stickersIds != null) {
            for (String key : stickersIds) {
                if (!TextUtils.isEmpty(key)) {
                    String[] keys = key.split("_");
                    if (keys.length > 0) {
                        int stickerId = Integer.valueOf(keys[1]);
                        exoPlayer.turnOffSticker(stickerId);
                    }
                }
            }
        }
    }

    public void onResume(boolean playWhenReady) {
        // On API 23 and below the player is released in onPause, so a new one is built on every
        // resume. On later APIs it is released only in onStop and rebuilt here only when it is
        // null. startPlayer below runs after this rebuild, so it always has a player.
        if (Util.SDK_INT <= 23 || exoPlayer == null) {
            initializePlayer();
            if (exoPlayerView != null) {
                exoPlayerView.onResume();
            }
        }
        // This playWhenReady is the parameter, not the field. Playback starts only when paths
        // exist and the player is not already playing.
        if (playWhenReady) {
            if (!isPlaying() && videoPathString != null && videoPathString.size() > 0) {
                // startPlayer prepares a fresh source, so a resumed video starts again from
                // position 0.
                startPlayer();
            }
        }
    }

    /**
     * On API above 23 the player lives until onStop and onResume rebuilds it; on 23 and below
     * onPause has already released it, so nothing happens here.
     */
    public void onStop() {
        if (Util.SDK_INT > 23) {
            if (exoPlayerView != null) {
                exoPlayerView.onPause();
            }
            releasePlayer();
        }
    }

    public void onPause() {
        // Pausing happens on every API level, while release happens here only on 23 and below,
        // matching onResume, which rebuilds the player on those versions every time.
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

    public EXO4PlayerLayout(Context context) {
        super(context);
        init(context);
    }

    public EXO4PlayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EXO4PlayerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private VideoProcessingGLSurfaceView videoProcessingGLSurfaceView;

    /**
     * Called from every constructor: stores the context, reads the touch slop and user agent,
     * inflates the layout into this view and adds the GL surface view into exo_content_frame.
     */
    public void init(final Context activity) {
        this.activity = activity;
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        mUserAgent = Util.getUserAgent(activity, activity.getApplicationInfo().name);
        LayoutInflater.from(activity).inflate(R.layout.layout_player_exo, this, true);
        exoPlayerView = (PlayerView) findViewById(R.id.exo_player_view);
        final VideoProcessingGLSurfaceView player = new VideoProcessingGLSurfaceView(activity, requestSecureSurface, null, false);
        int viewWidth = SampleApplication.getInstance().getScreenHeight() + SampleApplication.getInstance().getStatusBarHeight();
        // Integer arithmetic on height plus status bar: with 1920 + 80 = 2000, the surface is 2000
        // * 9 / 16 / 2 = 562 wide and 2000 / 2 = 1000 tall.
        ViewGroup.LayoutParams params = new LayoutParams(viewWidth * 9 / 16 / 2, viewWidth / 2);
        player.setLayoutParams(params);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.exo_content_frame);
        frameLayout.addView(player);
        videoProcessingGLSurfaceView = player;
    }

    public String getPlayStates() {
        return playStates;
    }

    /**
     * Prepares a fresh source from videoPathString and starts playing; it does nothing until
     * onResume has built a player.
     */
    public void startPlayer() {
        if (exoPlayer != null) {
            exoPlayer.prepare(getMediaSource());
            exoPlayer.setPlayWhenReady(true);
            playStates = "start";
        }
    }

    public void pausePlayer() {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
            playStates = "pause";
        }
    }

    /**
     * Called by setVideo and the end-of-stream loop; unlike startPlayer it uses the stored
     * playWhenReady flag and leaves playStates unchanged.
     */
    private void startVideo() {
        exoPlayer.prepare(getMediaSource());
        exoPlayer.setPlayWhenReady(playWhenReady);
    }

    /**
     * Allocates sticker storage on first use, then passes the frame file on only when its length
     * is above zero, which excludes both empty and missing files because File.length returns 0 for
     * a missing file. Exceptions are printed and not rethrown.
     */
    public void addFrame(String framePath) {
        try {
            if (exoPlayer != null) {
                if (!exoPlayer.stickerInited()) {
                    exoPlayer.mallocStickers();
                }
                if (new File(framePath).length() > 0) {
                    exoPlayer.setFrameInfo(framePath);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public long getCurrentPosition() {
        // Returns 0 when no player exists, e.g. between onStop and the next onResume.
        return exoPlayer != null ? exoPlayer.getCurrentPosition() : 0;
    }

    public void setOnPlayListenering(OnPlayListenering listenering) {
        onPlayListenering = listenering;
    }

    public void setOnPlayingListener(OnPlayingListener listener) {
        onPlayingListener = listener;
    }

    /**
     * Its playEnd is called each time playback reaches STATE_ENDED, before any loop restart.
     */
    public OnPlayListenering onPlayListenering;


    public OnPlayingListener onPlayingListener;
    public OnPlayBeginListenering onPlayBeginListenering;

    public void setOnBeginListenering(OnPlayBeginListenering listenering) {
        onPlayBeginListenering = listenering;
    }

    public interface OnPlayListenering {
        void playEnd();
    }
    public interface OnPlayingListener {
        void playing(int progress, int duration);
    }
    public interface OnPlayBeginListenering {
        void playBegin();
    }

    /**
     * Replaces the playlist with a single path and reuses the list when one exists; a null path
     * leaves the list empty, so onResume will not start playback.
     */
    public void setVideoPath(final String videoPathString) {
        if (this.videoPathString != null) {
            this.videoPathString.clear();
        } else {
            this.videoPathString = new ArrayList<>();
        }
        if (videoPathString != null) {
            this.videoPathString.add(videoPathString);
        }
    }

    /**
     * True only while a player exists, is buffering or ready rather than idle or ended, and is set
     * to play; a paused or finished player counts as not playing.
     */
    public boolean isPlaying() {
        return exoPlayer != null && exoPlayer.getPlaybackState() != Player.STATE_ENDED
                && exoPlayer.getPlaybackState() != Player.STATE_IDLE
                && exoPlayer.getPlayWhenReady();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN returns true so this view receives the rest of the gesture. On ACTION_UP a
        // movement under the slop on both axes fires performClick, e.g. with a slop of 16 a move
        // of 10 px right and 5 px down still clicks.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //记录首次按下坐标
                mStartX = (int) event.getX();
                mStartY = (int) event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                //记录抬起时坐标
                int endX = (int) event.getX();
                int endY = (int) event.getY();
                if (Math.abs(endX - mStartX) < mScaledTouchSlop && Math.abs(endY - mStartY) < mScaledTouchSlop) {
                    performClick();
                }
                break;
        }
        return false;
    }

    /**
     * Entries have the form type_id, e.g. "smile_3"; addSticker appends them and nothing removes
     * them, so adding the same sticker again makes a second entry.
     */
    private final List<String> stickersIds = new ArrayList<>();

    /**
     * Stores the settings and prepares playback immediately through startVideo, which calls the
     * player directly, so onResume must have built the player first.
     */
    public void setVideo(List<String> videoPathString, String thumbImagePath,
                         boolean requestSecureSurface, boolean isPlayOnce, boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        this.videoPathString = videoPathString;
        this.requestSecureSurface = requestSecureSurface;
        this.isPlayOnce = isPlayOnce;
        startVideo();
    }

}
