/*
 * Player factory that gives the video library a new ExoMediaPlayer each time it asks; create()
 * returns a new factory.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video;

import android.content.Context;

import xyz.doikki.videoplayer.exo.ExoMediaPlayer;
import xyz.doikki.videoplayer.player.PlayerFactory;

/**
 * Makes the ExoPlayer-backed players of the snap video screens.
 */
public class SnapExoMediaPlayerFactory extends PlayerFactory<ExoMediaPlayer> {

    public static SnapExoMediaPlayerFactory create() {
        return new SnapExoMediaPlayerFactory();
    }

    @Override
    public ExoMediaPlayer createPlayer(Context context) {
        return new ExoMediaPlayer(context);
    }
}
