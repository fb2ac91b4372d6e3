/*
 * Holds a single looping video player inside the binding's container frame. playVideo tears down
 * any earlier player, builds a new one with its player factory, GL render view and controller,
 * resolves the play URL through the preload manager and starts playback. onDestroyView releases
 * the current player, so playVideo must be called only while the view exists.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.concat.fragment;

import android.os.Bundle;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.FrameBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.preload.PreloadManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.FrogVideoView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapExoMediaPlayerFactory;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapVideoController;
import com.ralnetra.kidsmessenger.student.socialmedia.sticker.GLSurfaceRenderViewFactory;

public class PlayVlogFragment extends BaseDBFragment<FrameBinding> {


    /**
     * Current player; null before the first playVideo call and after the view is destroyed.
     */
    private FrogVideoView mVideoView;
    private PreloadManager mPreloadManager;
    private SnapVideoController mController;


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_play_vlog;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void getIntentExtras(Bundle bundle) {

    }

    @Override
    protected void initView(View view) {

    }

    /**
     * Every call releases the previous player and adds a new one to the container.
     */
    public void playVideo(String filePath) {
        // Releasing and removing the old player first keeps at most one player in the frame.
        if (mVideoView != null) {
            mVideoView.release();
            mViewBinding.containerFrame.removeView(mVideoView);
        }
        mVideoView = new FrogVideoView(getActivity());
        mVideoView.setPlayerFactory(SnapExoMediaPlayerFactory.create());
        //设置RenderView工厂，用于初始化显示视频的RenderView
        mVideoView.setRenderViewFactory(GLSurfaceRenderViewFactory.create(false));
        //创建控制器
        mController = new SnapVideoController(getActivity());
        mVideoView.setVideoController(mController);
        //获取真实播放链接
        mPreloadManager = PreloadManager.getInstance(getActivity());
        // The preload manager maps the given path to the URL actually played, while setRawUrl
        // keeps the original path on the view.
        String realPlayUrl = mPreloadManager.getPlayUrl(filePath);
        mVideoView.setLooping(true);
        // Index 0 places the player beneath any other children of the frame.
        mViewBinding.containerFrame.addView(mVideoView, 0);
        mVideoView.setRawUrl(filePath);
        mVideoView.setUrl(realPlayUrl);
        mVideoView.start();
    }

    @Override
    public void onDestroyView() {
        // Released before the superclass tears down the view, then nulled so a later playVideo
        // does not release it a second time.
        if (mVideoView != null) {
            mVideoView.release();
            mVideoView = null;
        }
        super.onDestroyView();
    }
}
