/*
 * Collects the settings for an ExoPlayer through chained calls, each returning the same builder.
 * Defaults are no view, no looping, loop count 0 and playback starting once ready. build() refuses
 * an empty URL list, so no player is made without anything to play.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.exo;

import android.content.Context;

import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;

public class ExoPlayerBuilder {
    /**
     * These package-private fields are read directly by ExoPlayer.create().
     */
    ArrayList<String> urlList = new ArrayList<>();
    Context context;
    boolean loop = false;
    int loopCount;
    boolean playWhenReady = true;
    PlayerView playerView;

    public ExoPlayerBuilder(Context context) {
        this.context = context;
    }

    /**
     * Checks only that some URL was added, not what any URL contains.
     */
    private void validate() {
        if (urlList.size() ==0) throw new IllegalStateException("Play url is empty..");
    }
    /**
     * URLs play in the order they are added, and a duplicate is kept and plays twice.
     */
    public ExoPlayerBuilder addUrl(String s) {
        if (urlList == null) urlList = new ArrayList<>();
        urlList.add(s);
        return this;
    }
    public ExoPlayer build() {
        validate();
        return ExoPlayer.create(this);
    }

    /**
     * Optional; without it the player runs with no view attached.
     */
    public ExoPlayerBuilder into(PlayerView playerView) {
        this.playerView = playerView;
        return this;
    }

    public ExoPlayerBuilder loop(boolean loop) {
        this.loop = loop;
        return this;
    }

    public ExoPlayerBuilder loopCount(int loopCount) {
        this.loopCount = loopCount;
        return this;
    }

    public ExoPlayerBuilder playWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        return this;
    }
}
