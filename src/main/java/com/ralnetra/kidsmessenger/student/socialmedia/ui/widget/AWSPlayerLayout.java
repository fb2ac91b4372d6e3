/*
 * Plays an IVS stream on a SurfaceView sized to a 9:16 box as tall as the screen plus status bar,
 * and can lay an animated FaceView over it inside frameFace. setVideo stores the frame list, the
 * rate personsSize and the URL, and loads a thumbnail. startPlay loads and plays the URL. Once the
 * player reports PLAYING, playAnim attaches the FaceView and starts a Handler loop that shows one
 * FaceEntity per tick. Player states pause and resume that loop through isPaused, and ENDED
 * removes the overlay and may replay. refreshText renders StrokeTextView text into a bitmap for
 * the FaceView.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.amazonaws.ivs.player.Cue;
import com.amazonaws.ivs.player.Player;
import com.amazonaws.ivs.player.PlayerException;
import com.amazonaws.ivs.player.Quality;
import com.bumptech.glide.Glide;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FaceEntity;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.nortenia.util.util.GALogger;

import java.util.ArrayList;
import java.util.List;

public class AWSPlayerLayout extends RelativeLayout implements SurfaceHolder.Callback {
    private Context activity;
    private ImageView background;
    private Player player;
    /**
     * True only while the last reported state is PLAYING; playAnim does nothing otherwise.
     */
    private boolean isPlaying;
    private Player.Listener mPlayListener;
    private SurfaceHolder surfaceHolder;
    private String mVideoPath;
    public OnPlayBeginListenering onPlayBeginListenering;
    public OnPlayListenering onPlayListenering;
    public OnPlayingListener onPlayingListener;
    /**
     * Set while the overlay is on and the player is idle or buffering; the handler drops frame
     * messages while it is true.
     */
    private boolean isPaused = false;
    private SeekBar mSeekBar;
    private List<FaceEntity> faceEntityList = new ArrayList<>();
    /**
     * Ticks per second of the frame loop, since each tick waits 1000/personsSize ms. Zero stops
     * the loop, and -10010 prevents the replay after ENDED.
     */
    private int personsSize;
    /**
     * Index into faceEntityList of the frame being shown; message 2 resets it to 0.
     */
    private int time = 0;
    /**
     * True from playAnim until ENDED. It keeps the FaceView from being added twice and gates the
     * pause and resume logic.
     */
    private boolean isHaveFlash;
    private Surface surface;
    private StrokeTextView strokeTV;
    private FaceView faceView;
    private FrameLayout frameFace;

    public AWSPlayerLayout(Context context) {
        super(context);
        init(context);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the layout, so
     * faceView updates run on that thread.
     */
    private final Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A message that arrives while paused is dropped; onStateChanged posts it again when
            // playback resumes.
            if (isPaused) return;
            switch (msg.what) {
                case 1: {
                    // A zero rate leaves no delay to compute, so the message is ignored.
                    if (personsSize == 0) return;
                    time++;

                    // A message from playAnim carries a start index in obj that replaces the
                    // incremented value. Messages without obj just advance by one.
                    int curTime = msg.obj == null ? -1 : (int) msg.obj;
                    if (curTime != -1) {
                        time = curTime;
                    }
                    // The next tick is scheduled before this frame is drawn. For example,
                    // personsSize 4 gives 250 ms, so four frames a second. Once time reaches the
                    // list size, message 2 resets it and no further tick is queued.
                    if (time < faceEntityList.size()) {
                        mHandler.sendEmptyMessageDelayed(1, 1000 / personsSize);
                        faceView.updateFaces(faceEntityList.get(time));
                    } else {
                        mHandler.sendEmptyMessage(2);
                    }
                    break;
                }
                case 2: {
                    time = 0;
                    break;
                }
            }
        }
    };

    private Bitmap getViewBitmap(View v) {
        v.buildDrawingCache();
        return v.getDrawingCache();
    }

    public void init(Context aContext) {
        activity = aContext;
        LayoutInflater.from(activity).inflate(R.layout.layout_player_aws, this, true);
        frameFace = findViewById(R.id.frame_face);
        background = findViewById(R.id.background);
        player = Player.Factory.create(activity);

        strokeTV = findViewById(R.id.stroke_tv);
        // Created here but attached to frameFace only by playAnim.
        faceView = new FaceView(activity);

        SurfaceView surfaceView = findViewById(R.id.surfaceView);

        int height = SampleApplication.getInstance().getScreenHeight();
        GALogger.d("facew", "getStatusBarHeight()=" + SampleApplication.getInstance().getStatusBarHeight());
        // The status bar height is added so the surface spans the whole screen. A 1920 screen with
        // an 80 bar gives 2000 tall and 2000*9/16=1125 wide.
        height = height + SampleApplication.getInstance().getStatusBarHeight();
        FrameLayout.LayoutParams linearParams = new FrameLayout.LayoutParams(height * 9 / 16, height);
        surfaceView.setLayoutParams(linearParams);

        surfaceHolder = surfaceView.getHolder();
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
                isPlaying = Player.State.PLAYING == state;
                if (Player.State.PLAYING == state) {
                    // video playback has started
                    if (isPaused) {
                        if (isHaveFlash) {
                            isPaused = false;
                            mHandler.removeMessages(1);
                            mHandler.sendEmptyMessage(1);
                        }
                    }
                } else if (Player.State.IDLE == state || Player.State.BUFFERING == state) {
                    // Stalls only pause the loop when the overlay is shown; otherwise isPaused
                    // stays as it is.
                    if (isHaveFlash) {
                        isPaused = true;
                    }
                } else if (Player.State.ENDED == state) {
                    if (onPlayListenering != null) {
                        onPlayListenering.playEnd();
                    }
                    // Clearing the flag and removing the view lets a later playAnim attach the
                    // overlay again.
                    isHaveFlash = false;
                    frameFace.removeView(faceView);
                    // For any personsSize other than -10010 play is called again, without the
                    // overlay until playAnim runs.
                    if (personsSize != -10010) {
                        player.play();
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
        mSeekBar.setVisibility(GONE);
    }

    public void onDestroy() {
        GALogger.d("Mengxh", "onDestroy()");
        // Queued frame messages go first so the loop stops touching faceView once the layout is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
      if (player != null) {
            if (mPlayListener != null)
                player.removeListener(mPlayListener);

            player.release();
            player = null;
        }
        // Unregistering stops further surface callbacks from reaching this layout.
        surfaceHolder.removeCallback(this);
    }

    public void onPause() {
        if (player != null) {
            player.pause();
        }
    }

    public void onResume() {
        if (player != null) {
            player.play();
        }
    }


    public void playAnim() {
        if (!isPlaying) return;
        // Runs only while PLAYING and only if the overlay is not yet attached.
        if (isHaveFlash) {
        } else {
            frameFace.addView(faceView);
            isHaveFlash = true;
            long currentPosition = player.getPosition();
            if (personsSize != 0) {
                Message message = new Message();
                message.what = 1;
                // Seeds the frame index from the playback position. For example, personsSize 4 at
                // 2600 ms gives 2600/(1000/4)=10, plus 1 is 11. Math.max keeps the divisor at 1
                // when personsSize exceeds 1000 and 1000/personsSize would be 0.
                message.obj = (int) (currentPosition / Math.max(1, 1000 / personsSize)) + 1;
                mHandler.sendMessage(message);
            }
        }
    }


    public void refreshText(String text) {
        // The work is posted to strokeTV's thread. There the text is set, and the view's drawing
        // cache and measured size are handed to faceView as its bitmap.
        strokeTV.post(new Runnable() {
            @Override
            public void run() {
                GALogger.d("facew", "refreshText");
                strokeTV.setText(text);
                strokeTV.refreshText(text);
                faceView.updateBitmap(getViewBitmap(strokeTV), strokeTV.getMeasuredWidth(), strokeTV.getMeasuredHeight());
            }
        });
    }


    public void setOnBeginListenering(AWSPlayerLayout.OnPlayBeginListenering onBeginListenering) {
        this.onPlayBeginListenering = onBeginListenering;
    }

    public void setOnPlayListenering(AWSPlayerLayout.OnPlayListenering onPlayListenering) {
        this.onPlayListenering = onPlayListenering;
    }

    public void setOnPlayingListener(AWSPlayerLayout.OnPlayingListener onPlayingListener) {
        this.onPlayingListener = onPlayingListener;
    }

    public void setVideo(int persons, List<FaceEntity> faceEntityList1, String videoUrl, String thumPath) {
        // A null list keeps the previous frames. The video itself is not loaded here; startPlay
        // does that.
        if (faceEntityList1 != null) {
            faceEntityList = faceEntityList1;
        }
        this.personsSize = persons;

        this.mVideoPath = videoUrl;


        // The thumbnail loads only for a non-empty path and a live activity. The context must be
        // an Activity for the cast.
        if (!TextUtils.isEmpty(thumPath)) {
            if (!GAUtil.getInstance().isDestroy((Activity) activity)) {
                Glide.with(getContext()).load(thumPath).into(background);
            }
        }
    }

    public boolean startPlay() {
        if (mVideoPath == null) {
            // Returns false only when setVideo never supplied a URL. It returns true even after
            // onDestroy, when nothing plays.
            return false;
        }
        if (player != null) {
            // The URL is loaded on every call, so calling startPlay again loads it again before
            // playing.
            player.load(Uri.parse(mVideoPath));
            player.play();
        }
        return true;
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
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
        // The player drops the surface before it is released so it never renders into a released
        // surface.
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

    public AWSPlayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AWSPlayerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
