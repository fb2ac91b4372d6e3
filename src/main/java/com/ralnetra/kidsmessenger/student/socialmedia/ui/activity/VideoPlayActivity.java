/*
 * Plays one video full screen and, when it is someone else's unread video, tells the server it has
 * been read. A starter passes a VideoModel and optionally the sender user and a read status. init
 * reads these, configures and starts the VideoView, and sends the read-status update. init runs
 * from initView and runs again from onNewIntent after the old player is released, while pause,
 * resume and destroy are passed on to the player.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.content.Intent;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapExoMediaPlayerFactory;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapVideoController;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapVideoRenderViewFactory;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.NetVideoStatus;
import com.ralnetra.kidsmessenger.student.socialmedia.model.NetVideoUser;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.nortenia.util.util.bean.VideoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import xyz.doikki.videoplayer.player.VideoView;

public class VideoPlayActivity extends BaseActivity {
    private static final String TAG = VideoPlayActivity.class.getSimpleName();
    protected VideoModel mVideoModel;
    private VideoView mVideoView;
    /**
     * Read status from the caller, compared with "UNREAD"; it is null when the single-argument
     * starter was used.
     */
    private String videoReadStatus;
    private NetVideoUser netVideoUser;

    @Override
    protected int getRootView() {
        return R.layout.activity_video_play;
    }

    private void init() {
        videoReadStatus = getIntent().getStringExtra("videoReadStatus");
        mVideoModel = (VideoModel) getIntent().getParcelableExtra("video_model");
        // The result is set up front, so a caller that used request code 99 receives RESULT_OK
        // without any further call.
        setResult(RESULT_OK);
        netVideoUser = (NetVideoUser) getIntent().getParcelableExtra("net_VideoUser");


        mVideoView = findViewById(R.id.video_view);
        mVideoView.setPlayerFactory(SnapExoMediaPlayerFactory.create());
        // With looping off, playback stops at the end of the clip.
        mVideoView.setLooping(false);
        mVideoView.setRenderViewFactory(SnapVideoRenderViewFactory.create());
        mVideoView.setVideoController(new SnapVideoController(this));
        mVideoView.setUrl(mVideoModel.getVideoUrl());
        mVideoView.start();
        findViewById(R.id.line).setVisibility(View.GONE);
        // Mark the received video as read when another user's unread video is opened
        if (mVideoModel.getId() != 0L && netVideoUser != null && !AccountManager.getUserId(SampleApplication.getContext()).equals(mVideoModel.getUserId()) && videoReadStatus.equals("UNREAD")) {
            // This is reached only when netVideoUser is present, so the single-argument starter,
            // which passes no user or status, never gets to the videoReadStatus comparison or this
            // call. The update carries the current user's id, "READ" and the sender user's id. It
            // runs on an io thread, server error responses are mapped to exceptions, errors are
            // turned into ModelException results, and callbacks arrive on the main thread.
            BaseRetrofitClient.getInstance().create(ApiServices.class).updateVideoRecRead(
                    new NetVideoStatus(AccountManager.getUserId(
                            SampleApplication.getContext()
                    ), "READ", netVideoUser.getId())
            ).subscribeOn(Schedulers.io())
                    .map(new ServerExceptionMap<>())
                    .onErrorResumeNext(new ModelExceptionMap())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ModelResultObserver<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean data, boolean isCacheData) {
                        }

                        @Override
                        public void onFailure(ModelException e) {
                            // Failure handling is left to ModelResultObserver.
                            super.onFailure(e);
                        }
                    });
        }
    }

    /**
     * Plays the video only: no user or status is passed, so no read update is sent and the caller
     * gets no result.
     */
    public static void startThis(BaseActivity activity, VideoModel videoPath) {
        Intent intent = new Intent(activity, VideoPlayActivity.class);
        intent.putExtra("video_model", videoPath);
        activity.startActivity(intent);
    }

    public static void startThis(BaseActivity activity, VideoModel videoPath, NetVideoUser videoUser, String videoReadStatus) {
        Intent intent = new Intent(activity, VideoPlayActivity.class);
        intent.putExtra("video_model", videoPath);
        intent.putExtra("net_VideoUser", videoUser);
        intent.putExtra("videoReadStatus", videoReadStatus);
        // Request code 99 lets the caller recognise the RESULT_OK that init sets.
        activity.startActivityForResult(intent, 99);
    }

    @Override
    protected void initView(View view) {
        init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mVideoView is null if init never reached findViewById; releasing frees the player behind
        // the view.
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // The player is reset so that init starts the new intent's video, not the one it holds
        mVideoView.release();
        init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            // Pausing here and resuming in onResume stops playback while the screen is hidden.
            mVideoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes to the front, a screen view is logged to Firebase with a
        // fixed screen name and this class name.
        TrackEventUtil.getInstance().trackScreensByFirebase("VideoPlay_UserHome_Edit_VerificationCheckPopUp", this.getClass().getSimpleName());
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }
}
