package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.j_2;
import com.blankj.utilcode.util.t;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StickerEditorBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.AttentionConfirmContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.ItemSnapVideoAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.VideoProgressAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.contract.SnapVideoContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.preload.PreloadManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.sticker.StickerHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.FrogVideoView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.GestureView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.GiftFullDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.SnapRelationVideoFrameLayout;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.SnapUserVideoClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.SnapVideoItemClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.ZoomOutSlideTransformer;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets.AlphaAnimator;
import com.ralnetra.kidsmessenger.student.socialmedia.sticker.WujiStickerPlayer;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.AskQuestionActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.snow.RandomGenerator;
import com.lxj.xpopup.core.BasePopupView;
import com.umeng.analytics.MobclickAgent;

import java.nio.ByteBuffer;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SnapVideoContentFragment extends BaseDBFragment<StickerEditorBinding2> implements SnapVideoContract.View,
        SnapVideoItemClickListener,
        AttentionConfirmContract.View, ViewClickHelper.Action1<View>,
        SnapUserVideoClickListener,Animator.AnimatorListener,View.OnClickListener {

    /**
     * Static, so the value is shared by every instance of this fragment.
     */
    private static String pickVideoId;
    private int currentPosition;
    private List<StickerVideoBean> findVideoBeans;
    private int mCurPos;
    private boolean mIsStartProgress;
    private String videoId;
    private ItemSnapVideoAdapter itemSnapVideoAdapter;
    private boolean isFuture;
    private boolean isRelationShow;
    /**
     * Starts true, so the pager accepts input until the bottom sheet reports itself shown.
     */
    private boolean bottomSheetHidden = true;
    private OnVideoChangeListener onVideoChangeListener;
    private StickerVideoBean cusVideoInfo;
    private VideoProgressAdapter videoProgressAdapter;
    private PagerChangeCallback pagerChangeCallback;
    private FrogVideoView mVideoView;
    private int screenWidth, screenHeight;
    private RecyclerView mViewPagerImpl;
    private SnapVideoHandle snapVideoHandle;
    private RandomGenerator random = null;
    private WujiStickerPlayer wujiStickerPlayer;
    private PreloadManager mPreloadManager;
    private int fromType;
    private Image image;
    private MediaProjection mediaProjection;
    private MediaProjectionManager mediaProjectionManager;
    private Activity mActivity;


    /**
     * The host activity must implement this. onAttach casts to it.
     */
    public interface OnVideoChangeListener {
        void onVideoChange(StickerVideoBean stickerVideoInfo, String videoId,
                           String videoUserId, boolean isFollow, String videoUserEName, int fromWhere, boolean first);
    }

    @Override
    protected void initData() {
        // With a null or empty list nothing plays and no listener is told, but the relation
        // listener below is still installed.
        if (findVideoBeans != null && !findVideoBeans.isEmpty()) {
            StickerVideoBean stickerVideoBean = findVideoBeans.get(0);
            if (stickerVideoBean != null) {
                if (fromType == 666) {
                    mViewBinding.gestureView.setCanUp(false);
                } else if (fromType == 333 && fromType != 777) {
                    if (AccountManager.getUserId(SampleApplication.getContext()).equals(stickerVideoBean.getVideoUserId())) {
                        mViewBinding.gestureView.setCanUp(true);
                    } else {
                        mViewBinding.gestureView.setCanUp(true);
                    }
                } else {
                    mViewBinding.gestureView.setCanUp(true);
                }
                ((SnapVideoMainActivity) getActivity()).changePosition(currentPosition, (StickerVideoBean) itemSnapVideoAdapter.getmDataList().get(mViewBinding.pager.getCurrentItem()));
                setBottomStatus(stickerVideoBean);
                // first is true only for this initial notification from initData.
                onVideoChangeListener.onVideoChange(stickerVideoBean, stickerVideoBean.getVideoId(), stickerVideoBean.getVideoUserId(), isFuture, stickerVideoBean.getVideoUserEName(), fromType, true);
                pickVideoId = stickerVideoBean.getVideoId();
                // Playback and binding are posted so they run after initData returns, once the
                // view is attached.
                mViewBinding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        startPlay(0, stickerVideoBean);
                        mViewBinding.setBean(stickerVideoBean);
                    }
                });
                getUsersVideo();
            }
        }
        mViewBinding.snapView
                .setOnRelationContentStatusListener(new SnapRelationVideoFrameLayout.OnRelationContentStatusListener() {
                    @Override
                    public void onHide() {
                        isRelationShow = false;
                        FLog.d("dsfasdomsadfokjdasf", "unLock");
                        mViewBinding.gestureView.unLock();
                        mVideoView.resume();
                    }

                    @Override
                    public void onShow() {
                        isRelationShow = true;
                        mViewBinding.gestureView.lock();
                        mVideoView.pause();
                        mViewBinding.snapView.setScreenShot(mVideoView.doScreenShot());
                    }
                });
    }

    /**
     * Builds a full-screen gift dialog for the given gift and the current videoId over a dim
     * background. The colour 0x66 alpha is about 40% black, and it fades in over 300 ms.
     */
    public void initGiftPlayDialog(String giftId){
        BasePopupView giftPopupView = new GiftFullDialog(getContext(),giftId,videoId);
        com.lxj.xpopup.a.a_2 giftPopup = new com.lxj.xpopup.a.a_2(getContext());
        giftPopup.i(Color.parseColor("#66000000"));
        giftPopup.b(new AlphaAnimator(giftPopupView, 300));
        giftPopup.g(Color.BLACK);
        giftPopup.e(true);
        giftPopup.f(true);
        giftPopup.d(false);
        giftPopup.c(false);
        giftPopup.a(giftPopupView);
        giftPopupView.show();
    }

    public void initUI() {
        screenWidth = SampleApplication.getInstance().getScreenWidth();
        screenHeight = t.b();

        mViewBinding.lottieTop.g(this);

        ViewClickHelper.setOnClickListeners(this,
                mViewBinding.iconC,
                mViewBinding.panelB,
                mViewBinding.panelA,
                mViewBinding.frameE,
                mViewBinding.iconA,
                mViewBinding.iconI,
                mViewBinding.iconK,
                mViewBinding.textE,
                mViewBinding.textA,
                mViewBinding.frameD,
                mViewBinding.toolbar, mViewBinding.frameA, mViewBinding.iconJ);

        snapVideoHandle = new SnapVideoHandle(this);
        mViewBinding.pager.setPageTransformer(new ZoomOutSlideTransformer());
        // Keeps 4 pages on each side alive so neighbouring videos are ready when swiped to.
        mViewBinding.pager.setOffscreenPageLimit(4);
        mViewBinding.pager.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        itemSnapVideoAdapter = new ItemSnapVideoAdapter(findVideoBeans, fromType);
        itemSnapVideoAdapter.setSnapVideoItemClickListener(this);
        mViewBinding.pager.setAdapter(itemSnapVideoAdapter);
        pagerChangeCallback = new PagerChangeCallback();
        mViewBinding.pager.registerOnPageChangeCallback(pagerChangeCallback);
        mViewBinding.gestureView.setOnSwipeListener(new GestureViewSwipListener());
        itemSnapVideoAdapter.setSnapVideoClickListener(this);
        mViewPagerImpl = (RecyclerView) mViewBinding.pager.getChildAt(0);

        // This layout manager rejects both scroll directions, so the progress strip moves only
        // under code control.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // Progress bars update in place, so change animations are turned off
        RecyclerView.ItemAnimator itemAnimator = mViewBinding.listView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // Zero change duration also covers animators that are not SimpleItemAnimator.
        mViewBinding.listView.getItemAnimator().setChangeDuration(0);
        mViewBinding.listView.setLayoutManager(linearLayoutManager);
        videoProgressAdapter = new VideoProgressAdapter();

        // These from types show no progress strip and never attach its adapter.
        if (333 == fromType || 666 == fromType
                || 777 == fromType) {
            mViewBinding.listView.setVisibility(View.GONE);
        } else {
            mViewBinding.listView.setVisibility(View.VISIBLE);
            mViewBinding.listView.setAdapter(videoProgressAdapter);
        }

        mViewBinding.lottieExtra.g(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hidden at the end so the finished double-tap animation does not stay on screen.
                mViewBinding.lottieExtra.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    protected void initView(View view) {
        initVideoView();
        initUI();
    }

    public void lockGestureView(boolean lock) {
        if (lock) {
            mViewBinding.gestureView.lock();
        } else {
            mViewBinding.gestureView.unLock();
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        FLog.e("whh0914", "onActivityResult...requestCode="+requestCode+",resultCode="+resultCode);
        // Only request code 22 is handled. Other results do not reach super either.
        if (requestCode == 22) {
            super.onActivityResult(requestCode, resultCode, data);
            FLog.e("whh0914", "captureScreen...");
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;
            FLog.e("whh0914", "displayMetrics width="+width+", height="+height);
            // RGBA_8888 has the same 4-byte-per-pixel layout the ARGB_8888 bitmap copies from. The
            // reader holds at most 2 images.
            ImageReader mImageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
            // mediaProjectionManager must be set before this result arrives.
            mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data);
            VirtualDisplay virtualDisplay = mediaProjection.createVirtualDisplay("screen-mirror", width, height
                    , displayMetrics.densityDpi
                    , DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR
                    , mImageReader.getSurface(), null, null);
            // The 100 ms delay gives the virtual display time to render a frame into the reader.
            // If no frame has arrived yet, acquireLatestImage returns null and nothing is saved.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        image = mImageReader.acquireLatestImage();
                        if (image != null) {
                            Image.Plane[] planes = image.getPlanes();
                            ByteBuffer buffer = planes[0].getBuffer();
                            int imageWidth = image.getWidth();
                            int imageHeight = image.getHeight();
                            FLog.e("whh0914", "image width="+imageWidth+", height="+imageHeight);
                            int pixelStride = planes[0].getPixelStride();
                            int rowStride = planes[0].getRowStride();
                            // The reader's rows can be longer than the visible pixels. rowPadding
                            // is the extra bytes per row. For example, width 1080 at pixelStride 4
                            // needs 4320 bytes, so a rowStride of 4352 leaves 32 bytes, which is 8
                            // pixels.
                            int rowPadding = rowStride - pixelStride * imageWidth;
                            // The bitmap is widened by rowPadding / pixelStride pixels so that
                            // copyPixelsFromBuffer reads each padded row whole without shifting
                            // the rows below. In the example above that gives a width of 1088.
                            Bitmap bitmap = Bitmap.createBitmap(imageWidth + rowPadding / pixelStride, imageHeight, Bitmap.Config.ARGB_8888);
                            bitmap.copyPixelsFromBuffer(buffer);
                            Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                            if (bitmap1 != null) {
                                FLog.e("whh0914", "屏幕截图成功!");
                                j_2.c(bitmap1, Bitmap.CompressFormat.PNG);
                            }
                            bitmap1.recycle();
                        }
                    } catch (Exception e) {
                        FLog.e("whh0914", "截图出现异常："+e.toString());
                    } finally {
                        if (image != null) {
                            image.close();
                        }
                        if (mImageReader != null) {
                            mImageReader.close();
                        }
                        if (virtualDisplay != null) {
                            virtualDisplay.release();
                        }
                        mImageReader.setOnImageAvailableListener(null, null);
                        mediaProjection.stop();
                    }
                }
            }, 100);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        FLog.e("Animation11","onAnimationCancel---");
    }

    /**
     * Listener for lottieTop, registered in initUI. When it ends, the animation is reset to
     * progress 0 and hidden, and the static like icon takes its place.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        FLog.e("Animation11","onAnimationEnd---");
        mViewBinding.lottieTop.i();
        mViewBinding.lottieTop.setProgress(0f);
        mViewBinding.lottieTop.setVisibility(View.INVISIBLE);
        mViewBinding.iconI.setVisibility(View.VISIBLE);
        mViewBinding.iconI.setImageResource(R.mipmap.icon_video_zan);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
        onVideoChangeListener = (OnVideoChangeListener) activity;
    }

    /**
     * When the sheet hides, the gesture direction is reset and the pager takes input again. While
     * the sheet is shown, pager input is off.
     */
    public void onBottomSheetBehaviorHidden(boolean isHidden) {
        bottomSheetHidden = isHidden;
        if (bottomSheetHidden) {
            mViewBinding.gestureView.setDirection(GestureView.Direction.NONE);
            mViewBinding.pager.setUserInputEnabled(true);
        } else {
            mViewBinding.pager.setUserInputEnabled(false);
        }
    }

    @Override
    public void onClickAnonymous() {
        if (findVideoBeans != null && !findVideoBeans.isEmpty()) {
            if (findVideoBeans.size() > mCurPos) {
                if (!bottomSheetHidden) {
                    return;
                }
                StickerVideoBean bean = findVideoBeans.get(mCurPos);
                if (bean != null) {
                    MobclickAgent.onEvent(getContext(), "frog_click_videoPlayPage_qa_btn");
                    if (!TextUtils.isEmpty(bean.getVideoId())
                            && !TextUtils.isEmpty(bean.getVideoUserId())
                    ) {
                        AskQuestionActivity.startThis(mActivity, bean.getVideoId(), bean.getVideoUserId());
                    }

                }
            }
        }
    }

    /**
     * Pending handler messages are removed before the player is released, so none of them runs
     * against a released video view.
     */
    @Override
    public void onDestroy() {
        clearStatus();
        stopProgress();
        StickerHelper.getINSTANCES().stopSticker();
        if (snapVideoHandle != null) {
            snapVideoHandle.removeCallbacksAndMessages(null);
        }
        if (mVideoView != null) {
            mVideoView.release();
        }
        mPreloadManager.removeAllPreloadTask();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The pager belongs to the view, so its callback is dropped here rather than in onDestroy.
        mViewBinding.pager.unregisterOnPageChangeCallback(pagerChangeCallback);
        super.onDestroyView();
    }

    /**
     * A double tap plays one of three like animations and also counts as a like through
     * onLikeClick.
     */
    @Override
    public void onDoubleVideo() {
        MobclickAgent.onEvent(getContext(), "umeng_frog_pond_video_doubleClick");
        mViewBinding.lottieExtra.r();
        // The generator is created on the first double tap and then reused.
        if (random == null){
            random =new RandomGenerator();
        }
        int randomIndex = random.getRandom(3);
        FLog.e("snapVideoClick", "randomIndex=" + randomIndex);
        // 0 picks the left animation, 1 the centre, and any other value the right.
        if(randomIndex == 0){
            mViewBinding.lottieExtra.setComposition(com.airbnb.lottie.d_2.a.a(getContext(), "play_zan_left.json"));
        }else if(randomIndex == 1){
            mViewBinding.lottieExtra.setComposition(com.airbnb.lottie.d_2.a.a(getContext(), "play_zan_center.json"));
        }else{
            mViewBinding.lottieExtra.setComposition(com.airbnb.lottie.d_2.a.a(getContext(), "play_zan_right.json"));
        }
        mViewBinding.lottieExtra.setVisibility(View.VISIBLE);
        mViewBinding.lottieExtra.s();
        onLikeClick();
    }

    /**
     * Each code selects one action. The codes are handled on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ResultWrapper wrapper) {
        /* 获取贴纸Player */
        if (wrapper.getCode() == 3256) {
            wujiStickerPlayer = (WujiStickerPlayer) wrapper.getData();
            // The sticker player is tagged with the video id this fragment currently holds.
            wujiStickerPlayer.setVideoId(videoId);
        }else if (wrapper.getCode() == 13661) {
            String addFriendStatus = (String) wrapper.getData();
            if (findVideoBeans != null && !findVideoBeans.isEmpty()) {
                if (findVideoBeans.size() > mCurPos) {
                    StickerVideoBean bean = findVideoBeans.get(mCurPos);
                    // cusVideoInfo must be non-null here. The status is written to both it and the
                    // current bean so that they agree.
                    cusVideoInfo.setAddFriendStatus(addFriendStatus);
                    bean.setAddFriendStatus(addFriendStatus);
                    setBottomStatus(bean);
                }
            }
        } else if (wrapper.getCode() == 17259) {
            if (mVideoView != null) {
                mVideoView.resume();
                lockGestureView(false);
                // For fromType 333 progress is not restarted. mIsStartProgress keeps mShowProgress
                // from being posted twice.
                if (333 != fromType){
                    if (mIsStartProgress){
                        return;
                    }
                    mVideoView.post(mShowProgress);
                    mIsStartProgress = true;
                }
            }
        } else if (wrapper.getCode() == 17260) {
            if (mVideoView != null) {
                mVideoView.pause();
                // Pausing also stops progress so the bar does not advance while paused.
                stopProgress();
            }
        } else if (wrapper.getCode() == 17262) {
            FLog.d("dsfasdomsadfokjdasf", "lock");
            lockGestureView(true);
        } else if (wrapper.getCode() == 17263) {
            FLog.d("dsfasdomsadfokjdasf", "unlock");
            lockGestureView(false);
        }
    }

}
