/*
 * Plays one or more URLs through a single ExoPlayer instance, optionally shown in a PlayerView.
 * Callers start with with(context), which returns an ExoPlayerBuilder, and build() passes the
 * collected settings to create(). play() turns the URL list into one progressive media source,
 * concatenated and possibly looped. It then discards any previous player and builds a fresh one
 * that it prepares and listens to. The other controls act on that current player and do nothing,
 * or return zero or false, while no player exists, that is before play() or after release().
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.exo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;

/**
 * Registers itself as a listener on each player it creates, so that player's state changes and
 * errors reach the two callbacks below.
 */
public class ExoPlayer implements Player.Listener {
    private DataSource.Factory dataSourceFactory;
    private final Context context;
    /**
     * Null until play() and again after release(); every control method checks it before use.
     */
    private SimpleExoPlayer exoPlayer;
    private final ArrayList<String> urlList;
    private final PlayerView playerView;
    /**
     * Applied once in each play(); pause() and resume() change the player directly and leave this
     * field alone.
     */
    private boolean playWhenReady = true;
    /**
     * Only read when loop is true; zero or less means the playlist repeats without end.
     */
    private final int loopCount;
    private boolean loop = false;

    public ExoPlayer(Context context, ArrayList<String> urlList, boolean loop, int loopCount, boolean playWhenReady,PlayerView playerView) {
        this.context = context;
        this.urlList = urlList;
        this.loop = loop;
        this.loopCount = loopCount;
        this.playWhenReady = playWhenReady;
        this.playerView = playerView;
    }

    /**
     * Reads the builder's package-private fields directly; ExoPlayerBuilder.build() calls this
     * only after checking that at least one URL was added.
     */
    static ExoPlayer create(ExoPlayerBuilder builder) {
        return new ExoPlayer(builder.context, builder.urlList, builder.loop, builder.loopCount, builder.playWhenReady, builder.playerView);
    }

    /**
     * Builds a separate progressive source for each URL, each with its own HTTP data source that
     * sends a fixed user agent and follows redirects between http and https.
     */
    private MediaSource getMediaSource() {
        int len=urlList.size();
        MediaSource[] mediaSources = new MediaSource[len];
        for (int i = 0; i < urlList.size(); i++) {
            Uri uri = Uri.parse(urlList.get(i));
            mediaSources[i] = new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(context,
                    new DefaultHttpDataSource.Factory()
                            .setUserAgent("acme")
                            .setAllowCrossProtocolRedirects(true)))
                    .createMediaSource(MediaItem.fromUri(uri));

        }
        // One URL is used as is, while several play back to back as separate windows. For example,
        // URLs A, B and C with loop true and loopCount 2 give the windows A, B, C, A, B, C.
        MediaSource mediaSource=null;
        if (len==1){
            mediaSource=mediaSources[0];
        }else {
            mediaSource=new ConcatenatingMediaSource(mediaSources);
        }
        // Looping repeats the whole playlist, not each item. Without a positive loopCount (the
        // builder leaves it at 0 unless loopCount() is called) it repeats without end.
        return loop ? (loopCount > 0 ? new LoopingMediaSource(mediaSource, loopCount) : new LoopingMediaSource(mediaSource)) : mediaSource;
    }

    /**
     * Rejects a null context at once, since every player and data source built later needs it.
     */
    public static ExoPlayerBuilder with(Context context) {
        if (context == null) throw new IllegalStateException("Context is null.");
        return new ExoPlayerBuilder(context);
    }

    public long getCurrentPosition() {
        return exoPlayer != null ? exoPlayer.getCurrentPosition() : 0L;
    }

    public long getDuration() {
        // ExoPlayer reports an unknown duration, for example before the media is prepared, as
        // C.TIME_UNSET, the value compared here, and callers get 0 instead.
        return exoPlayer != null ? (exoPlayer.getDuration() == -9223372036854775807L ? 0L : exoPlayer.getDuration()) : 0L;
    }

    public boolean isPlaying() {
        // Buffering counts as playing: the result is true in STATE_BUFFERING or STATE_READY
        // whenever play is requested, even before frames advance.
        return exoPlayer != null && exoPlayer.getPlaybackState() != Player.STATE_ENDED
                && exoPlayer.getPlaybackState() != Player.STATE_IDLE
                && exoPlayer.getPlayWhenReady();
    }

    /**
     * Moves to the start of the next window in the timeline; an empty timeline, as before
     * preparation, makes it a no-op.
     */
    public void next() {
        if (exoPlayer != null) {
            if (exoPlayer.getCurrentTimeline().isEmpty()) {
                return;
            }

            int nextWindowIndex = exoPlayer.getNextWindowIndex();
            // INDEX_UNSET means there is no later window, as at the last URL of an unlooped
            // playlist, and only a debug line is logged.
            if (nextWindowIndex != C.INDEX_UNSET) {
                // C.TIME_UNSET as the position seeks to the window's default start position.
                exoPlayer.seekTo(nextWindowIndex, C.TIME_UNSET);
            } else {
                Log.d("info", "已经是最后一个了");
            }
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Log.e("info", "error.type = " + error.type);
        switch (error.type) {
        }
    }

    /**
     * Called for each change of play-when-ready or playback state while this object is registered,
     * and it only logs them.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Log.d("", "playbackState = "+playbackState+" playWhenReady = "+playWhenReady);
    }


    /**
     * Keeps the player and its position, so resume() continues from the same place.
     */
    public void pause() {
        if (exoPlayer != null)
            exoPlayer.setPlayWhenReady(false);
    }

    @SuppressLint("RestrictedApi")
    public void play() {
        BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        TrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "exoplayerdemo"));

        // The new source is built first, and then any previous player is torn down so that only
        // one player holds the view and its resources at a time.
        MediaSource mediaSource = getMediaSource();
        release();
        exoPlayer = new SimpleExoPlayer.Builder(context).build();
        if (playerView != null){
            playerView.setPlayer(exoPlayer);
        }
        // Pairs with removeListener in release(), so a discarded player no longer calls back into
        // this object.
        exoPlayer.addListener(this);
        // Preparing starts loading, and setPlayWhenReady then decides whether playback begins as
        // soon as enough is buffered.
        exoPlayer.prepare(mediaSource);
        exoPlayer.setPlayWhenReady(playWhenReady);
    }

    /**
     * Mirrors next(): it seeks to the start of the preceding window and does nothing on an empty
     * timeline.
     */
    public void previous() {
        if (exoPlayer != null) {
            if (exoPlayer.getCurrentTimeline().isEmpty()) {
                return;
            }

            int previousWindowIndex = exoPlayer.getPreviousWindowIndex();
            if (previousWindowIndex != C.INDEX_UNSET) {
                exoPlayer.seekTo(previousWindowIndex, C.TIME_UNSET);
            } else {
                Log.d("info", "已经是第一个了");
            }
        }
    }


    /**
     * The listener is removed first so stop() sends no callback here, then the player frees its
     * resources, and the field is cleared so later calls see no player until play() builds one.
     */
    public void release() {
        if (exoPlayer != null) {
            exoPlayer.removeListener(this);
            exoPlayer.stop();
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    public void resume() {
        if (exoPlayer != null)
            exoPlayer.setPlayWhenReady(true);
    }


    /**
     * Unlike release(), this keeps the player object, which goes idle, so isPlaying() returns
     * false; play() rebuilds everything from the URLs.
     */
    public void stop() {
        if (exoPlayer != null)
            exoPlayer.stop();
    }
}
