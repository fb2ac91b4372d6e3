/*
 * Shows four preview images in a two-by-two grid and plays the four matching videos one after
 * another in a single ExoPlayer view that moves to the corner of the current video. setVideo
 * stores the image and URL lists and loads the images, and onResume builds the player and prepares
 * the video at playIndex. The player listener advances playIndex when a video ends or fails and
 * calls startPlay again; when a video is ready, it sizes the view to half the screen and pins it
 * to that index's corner. The player is released in onPause or onStop depending on API level, so
 * onResume must run again to rebuild it; playIndex and errors are shared between the listener and
 * startPlay.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.exo;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.nortenia.util.util.GALogger;

import java.util.List;

public class EXO4GroupPlayerLayout extends RelativeLayout {
    private Context activity;

    private DataSource.Factory dataSourceFactory;
    private SimpleExoPlayer exoPlayer;
    private PlayerView exoPlayerView;

    /**
     * Both lists are read by fixed indices 0 to 3, so each needs at least four entries; urlList
     * stays null until setVideo runs.
     */
    private List<String> imgList;
    private List<String> urlList;

    /**
     * Filled in order from imgList entries 0 to 3 by setVideo.
     */
    private ImageView background1;
    private ImageView background2;
    private ImageView background3;
    private ImageView background4;

    public OnPlayListenering onPlayListenering;
    public OnPlayBeginListenering onPlayBeginListenering;
    public OnPlayingListener onPlayingListener;


    /**
     * Index of the video being played and of its quadrant: 0 top-left, 1 top-right, 2 bottom-left,
     * 3 bottom-right, as set in STATE_READY. It survives releasePlayer, so a rebuilt player
     * restarts the same video from its beginning.
     */
    private int playIndex = 0;
    /**
     * Count of consecutive playback errors, reset to zero whenever a video reaches STATE_READY.
     */
    private int errors = 0;

    public EXO4GroupPlayerLayout(Context context) {
        super(context);
        init(context);
    }

    public EXO4GroupPlayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EXO4GroupPlayerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Builds a progressive HTTP source for urlList[playIndex] that may follow redirects across
     * protocols. Wrapping it in LoopingMediaSource with a count of 1 plays it once, so the player
     * reaches STATE_ENDED, which the listener uses to advance.
     */
    private MediaSource getMediaSource() {
        MediaSource source = new ProgressiveMediaSource.Factory(
                new DefaultDataSourceFactory(
                        getContext(),
                        new DefaultHttpDataSource.Factory().setUserAgent("frog")
                                .setAllowCrossProtocolRedirects(true))
        ).createMediaSource(MediaItem.fromUri(Uri.parse(urlList.get(playIndex))));
        return new LoopingMediaSource(source, 1);
    }

    /**
     * Must run before any other method, because releasePlayer and the listener use exoPlayerView
     * without a null check.
     */
    public void init(Context activity) {
        this.activity = activity;
        LayoutInflater.from(activity).inflate(R.layout.layout_player_exo_group_4, this, true);
        exoPlayerView = findViewById(R.id.exo_player_view);
        // ZOOM fills the quadrant and crops the video rather than letterboxing it.
        exoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);

        background1 = findViewById(R.id.background1);
        background2 = findViewById(R.id.background2);
        background3 = findViewById(R.id.background3);
        background4 = findViewById(R.id.background4);
    }

    /**
     * Creates a new player each call and binds it to the view. Callers reach it only from
     * onResume, after the earlier player was released or was never built.
     */
    private void initPlayer() {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);

        dataSourceFactory =
                new DefaultDataSourceFactory(activity,
                        Util.getUserAgent(activity, "FrogAndroidEn"));

        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(getContext());
        exoPlayer = builder.build();

        exoPlayer.addListener(listener);
        exoPlayerView.setPlayer(exoPlayer);
    }

    /**
     * A buffering player with playWhenReady set also counts as playing; a released (null) player
     * never does.
     */
    private boolean isPlaying() {
        return exoPlayer != null && exoPlayer.getPlaybackState() != Player.STATE_ENDED && exoPlayer.getPlaybackState() != Player.STATE_IDLE && exoPlayer.getPlayWhenReady();
    }

    private void pausePlayer() {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        }
    }

    private void startPlayer() {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(true);
        }
    }

    /**
     * Setting the field to null makes the start, pause and position methods no-ops and tells
     * onResume to rebuild the player.
     */
    private void releasePlayer() {
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }

        exoPlayerView.setPlayer(null);
    }


    /**
     * When the player has been released, startPlayer does nothing; playback then starts through
     * the rebuild below.
     */
    public void onResume() {
        if (!isPlaying()) {
            startPlayer();
        }

        // On API 23 and below the player lives from onResume to onPause; above 23 it lives until
        // onStop and is only rebuilt here once released, and then given the current video again.
        if ((Util.SDK_INT <= 23 || exoPlayer == null)) {
            initPlayer();
            if (exoPlayerView != null) {
                exoPlayerView.onResume();
            }
            // Without urlList there is nothing to prepare; if setVideo runs after this point,
            // playback waits for an explicit startPlay call or the next rebuild.
            if (urlList != null) {
                startPlay();
            }
        }
    }

    /**
     * On API 23 and below the player is released here; above that it is only paused and stays
     * bound until onStop.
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
     * Pairs with onResume's exoPlayer == null check: once released here, the next onResume builds
     * a new player on API above 23.
     */
    public void onStop() {

        if (Util.SDK_INT > 23) {
            if (exoPlayerView != null) {
                exoPlayerView.onPause();
            }
            releasePlayer();
        }

    }

    private final Player.Listener listener = new Player.Listener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            GALogger.d("Mengxh", "playbackState = " + playbackState
                    + " playWhenReady = " + playWhenReady
                    + " playIndex = " + playIndex);
            switch (playbackState) {
                case Player.STATE_ENDED:
                    // Advance to the next quadrant's video, wrapping back to the first
                    exoPlayerView.setVisibility(GONE);

                    // Steps through 0, 1, 2, 3 and back; for example, the end of video 3 restarts
                    // video 0 in the top-left corner.
                    if (playIndex == 0) {
                        playIndex = 1;
                        startPlay();
                    } else if (playIndex == 1) {
                        playIndex = 2;
                        startPlay();
                    } else if (playIndex == 2) {
                        playIndex = 3;
                        startPlay();
                    } else if (playIndex == 3) {
                        playIndex = 0;
                        startPlay();
                    }
                    break;
                case Player.STATE_READY:
                    // Reaching READY ends any failure streak, so later errors get a fresh budget
                    // of four.
                    errors = 0;
                    // Place the player over the quadrant of the current video
                    if (playIndex == 0) {
                        // Each quadrant is half the screen in both directions; a 1080 by 1920
                        // screen gives 540 by 960. FrameLayout params imply the view's parent in
                        // the inflated layout is a FrameLayout.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                SampleApplication.getInstance().getScreenWidth() / 2,
                                SampleApplication.getInstance().getScreenHeight() / 2);
                        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
                        exoPlayerView.setLayoutParams(layoutParams);
                        exoPlayerView.setVisibility(VISIBLE);
                    } else if (playIndex == 1) {
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                SampleApplication.getInstance().getScreenWidth() / 2,
                                SampleApplication.getInstance().getScreenHeight() / 2);
                        layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
                        exoPlayerView.setLayoutParams(layoutParams);
                        exoPlayerView.setVisibility(VISIBLE);
                    } else if (playIndex == 2) {
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                SampleApplication.getInstance().getScreenWidth() / 2,
                                SampleApplication.getInstance().getScreenHeight() / 2);
                        layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                        exoPlayerView.setLayoutParams(layoutParams);
                        exoPlayerView.setVisibility(VISIBLE);
                    } else if (playIndex == 3) {
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                SampleApplication.getInstance().getScreenWidth() / 2,
                                SampleApplication.getInstance().getScreenHeight() / 2);
                        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                        exoPlayerView.setLayoutParams(layoutParams);
                        exoPlayerView.setVisibility(VISIBLE);
                    }
                    break;
                case Player.STATE_BUFFERING:
                    break;
                case Player.STATE_IDLE:
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            GALogger.d("Mengxh", "error = " + error);
            switch (error.type) {
                case ExoPlaybackException.TYPE_SOURCE:

                    break;
                case ExoPlaybackException.TYPE_RENDERER:

                    break;
                case ExoPlaybackException.TYPE_UNEXPECTED:

                    break;
            }
            // Skip the failed video and continue with the next quadrant, unless all four failed
            // in a row.
            if (++errors > 3) {
                return;
            }
            exoPlayerView.setVisibility(GONE);
            // Wraps with modulo, so a failure on index 3 moves to index 0.
            playIndex = (playIndex + 1) % 4;
            startPlay();
        }
    };


    /**
     * Fewer than four images throws IndexOutOfBoundsException. This only loads the backgrounds and
     * does not start playback.
     */
    public void setVideo(List<String> imgList, List<String> urlList) {
        this.imgList = imgList;
        this.urlList = urlList;
        Glide.with(getContext()).load(imgList.get(0)).into(background1);
        Glide.with(getContext()).load(imgList.get(1)).into(background2);
        Glide.with(getContext()).load(imgList.get(2)).into(background3);
        Glide.with(getContext()).load(imgList.get(3)).into(background4);

    }


    /**
     * The position is within the current quadrant's video only, and is 0 while the player is
     * released.
     */
    public long getCurrentPosition() {
        return exoPlayer != null ? exoPlayer.getCurrentPosition() : 0;
    }

    /**
     * Requires a built player, so call it after onResume; otherwise exoPlayer is null and this
     * throws. Preparing replaces whatever source was loaded before with the one for the current
     * playIndex.
     */
    public void startPlay() {
        exoPlayer.prepare(getMediaSource());
        exoPlayer.setPlayWhenReady(true);
    }


    public void setOnBeginListenering(OnPlayBeginListenering onPlayBeginListenering) {
        this.onPlayBeginListenering = onPlayBeginListenering;
    }

    public void setOnPlayListenering(OnPlayListenering onPlayListenering) {
        this.onPlayListenering = onPlayListenering;
    }

    public void setOnPlayingListener(OnPlayingListener onPlayingListener) {
        this.onPlayingListener = onPlayingListener;
    }

    public interface OnPlayBeginListenering {
        public void playBegin();
    }

    public interface OnPlayListenering {
        public void playEnd();
    }

    public interface OnPlayingListener {
        public void playing(int curPosition, int totalDuration);
    }
}
