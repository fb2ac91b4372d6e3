/*
 * Shows an IVS video stream on a SurfaceView, with a thumbnail ImageView over it, both keeping the
 * sizes set by the inflated layout. setVideo loads the URL into the player and fills the thumbnail
 * with Glide, and startPlay then starts playback. A player listener hides the thumbnail when the
 * state becomes PLAYING and shows it again on ENDED, calling the begin and end callbacks if set.
 * The SurfaceHolder callbacks attach the surface to the player and detach it before release. The
 * host should forward onPause, onResume and onDestroy; once onDestroy nulls the player, every
 * player call here is skipped.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.amazonaws.ivs.player.Cue;
import com.amazonaws.ivs.player.Player;
import com.amazonaws.ivs.player.PlayerException;
import com.amazonaws.ivs.player.Quality;
import com.bumptech.glide.Glide;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.nortenia.util.util.GALogger;

public class AWSGroupPlayerLayout extends RelativeLayout implements SurfaceHolder.Callback {
    private Context activity;
    private ImageView background;
    private Player player;

    private Player.Listener mPlayListener;
    private SurfaceHolder surfaceHolder;
    private String mVideoPath;
    public OnPlayBeginListenering onPlayBeginListenering;
    public OnPlayListenering onPlayListenering;
    public OnPlayingListener onPlayingListener;
    private SeekBar mSeekBar;
    /**
     * Holds "start" after startPlay and "pause" after onPause, each only while the player exists;
     * it stays null before either runs, and onResume does not change it.
     */
    private String playStates;
    private Surface surface;

    public AWSGroupPlayerLayout(Context context) {
        super(context);
        init(context);
    }

    public String getPlayStates() {
        return playStates;
    }

    public void init(Context context) {
        activity = context;
        LayoutInflater.from(context).inflate(R.layout.layout_player_aws, this, true);
        // Each constructor calls init exactly once, so the layout owns a single player until
        // onDestroy releases it.
        player = Player.Factory.create(context);
        SurfaceView surfaceView = findViewById(R.id.surfaceView);
        background = findViewById(R.id.background);

        surfaceHolder = surfaceView.getHolder();
        // The player cannot be given a surface yet, so surfaceCreated does that once the holder
        // reports one.
        surfaceHolder.addCallback(this);

        //播放监听
        mPlayListener = new Player.Listener() {
            @Override
            public void onCue(Cue cue) {

            }

            @Override
            public void onDurationChanged(long duration) {

            }

            @Override
            public void onStateChanged(Player.State state) {
                GALogger.d("awsPlayer", "state=" + state.toString());
                if (Player.State.PLAYING == state) {
                    // The thumbnail is hidden only once frames are actually playing, then the
                    // begin callback runs.
                    background.setVisibility(GONE);
                    if (onPlayBeginListenering != null) {
                        onPlayBeginListenering.playBegin();
                    }
                } else if (Player.State.IDLE == state || Player.State.BUFFERING == state) {
                    // idle and buffering leave the view unchanged
                } else if (Player.State.ENDED == state) {
                    // On ENDED the thumbnail covers the last frame again before the end callback
                    // runs; states not tested here change nothing.
                    background.setVisibility(VISIBLE);
                    if (onPlayListenering != null) {
                        onPlayListenering.playEnd();
                    }
                }
            }

            @Override
            public void onVideoSizeChanged(int i, int i1) {

            }

            @Override
            public void onQualityChanged(Quality quality) {

            }

            @Override
            public void onError(PlayerException e) {

            }

            @Override
            public void onRebuffering() {

            }

            @Override
            public void onSeekCompleted(long position) {

            }
        };
        player.addListener(mPlayListener);

        mSeekBar = findViewById(R.id.seekbar);
        // The seek bar from the layout stays hidden; nothing here moves it.
        mSeekBar.setVisibility(GONE);
    }

    public void onDestroy() {
        GALogger.d("Mengxh", "onDestroy()");
        if (player != null) {
            // Removing the listener before release keeps late state callbacks away from this
            // layout's views. Nulling player makes every later method skip the player.
            if (mPlayListener != null)
                player.removeListener(mPlayListener);

            player.release();
            player = null;
        }

    }

    public void onPause() {
        if (player != null) {
            player.pause();
            playStates = "pause";
        }
    }

    public void onResume() {
        if (player != null) {
            player.play();
        }
    }

    public void setOnBeginListenering(OnPlayBeginListenering onBeginListenering) {
        this.onPlayBeginListenering = onBeginListenering;
    }

    public void setOnPlayListenering(OnPlayListenering onPlayListenering) {
        this.onPlayListenering = onPlayListenering;
    }

    public void setOnPlayingListener(OnPlayingListener onPlayingListener) {
        this.onPlayingListener = onPlayingListener;
    }

    public void setVideo(String videoPath, String thumPath) {
        mVideoPath = videoPath;
        // With a released player the load is skipped, yet the thumbnail below is still applied.
        if (player != null)
            player.load(Uri.parse(videoPath));
        // The constructor's context must be an Activity for this cast. The thumbnail is loaded
        // only while that activity is alive, and it is made visible so it hides the surface until
        // PLAYING.
        if (!GAUtil.getInstance().isDestroy((Activity) activity)) {
            Glide.with(activity).load(thumPath).into(background);
            background.setVisibility(VISIBLE);
        }
    }

    public boolean startPlay() {
        // false only if no URL was ever set. true is returned even after onDestroy, though nothing
        // then plays.
        if (mVideoPath == null) {
            return false;
        }
        if (player != null) {
            player.play();
            playStates = "start";
        }
        return true;
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The stored holder is the only one registered with this callback, so its surface is the
        // one just created.
        surface = surfaceHolder.getSurface();
        if (player != null) {
            player.setSurface(surface);
        }
        GALogger.d("Mengxh", "surfaceCreated");

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Detaching the surface from the player first means the player never renders into a
        // released surface.
        if (player != null) {
            player.setSurface(null);
        }
        surface.release();
        surface = null;
        GALogger.d("Mengxh", "surfaceDestroyed");

    }

    public interface OnPlayingListener {
        void playing(int current, int total);
    }

    public interface OnPlayListenering {
        void playEnd();
    }

    public interface OnPlayBeginListenering {
        void playBegin();
    }

    public AWSGroupPlayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AWSGroupPlayerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
