// Stand-in for DKPlayer's player-exo ExoMediaPlayerFactory (xyz.doikki.android.dkplayer:player-exo),
// whose served build (3.3.7) links against ExoPlayer 2.18 while the app uses ExoPlayer 2.14.2.
package xyz.doikki.videoplayer.exo;

import android.content.Context;

import xyz.doikki.videoplayer.player.PlayerFactory;

public class ExoMediaPlayerFactory extends PlayerFactory<ExoMediaPlayer> {

    public static ExoMediaPlayerFactory create() {
        return new ExoMediaPlayerFactory();
    }

    @Override
    public ExoMediaPlayer createPlayer(Context context) {
        return new ExoMediaPlayer(context);
    }
}
