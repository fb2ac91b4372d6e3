package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StickerEditorBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.AttentionConfirmContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.ItemSnapVideoAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.contract.SnapVideoContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.presenter.SnapVideoPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.FrogVideoView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.GestureView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.SnapUserVideoClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.SnapVideoItemClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.nineoldandroids.view.ViewHelper;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.List;

public class SnapVideoContentFragment extends BaseDBFragment<StickerEditorBinding2> implements SnapVideoContract.View, SnapVideoItemClickListener, AttentionConfirmContract.View, ViewClickHelper.Action1<View>, SnapUserVideoClickListener, Animator.AnimatorListener, View.OnClickListener {

    private static String pickVideoId;

    private int currentPosition;
    /**
     * 传递过来的标识
     */
    private int fromType;
    private String tagId;
    private String tagValue;
    @InjectPresenter
    private SnapVideoPresenter snapVideoPresenter;
    private ItemSnapVideoAdapter itemSnapVideoAdapter;
    private List<StickerVideoBean> findVideoBeans;
    private FrogVideoView mVideoView;
    private int mCurPos;
    /**
     * 设备的宽
     */
    private int screenWidth;
    /**
     * Separate from SnapVideoHandle.isLeft, which the handler keeps for itself.
     */
    private boolean isLeft = false;
    private StickerVideoBean cusPlayVideoInfo;
    private boolean bottomSheetHidden = true;

    /**
     * Static nested handler holding the fragment through a WeakReference, so queued messages do
     * not keep a finished fragment alive. Each message code drives one step of paging: selecting
     * an item, dragging left or right, settling, and recording swipe events. Animators are created
     * on first use and reused afterwards.
     */
    private static class SnapVideoHandle extends Handler {
        private WeakReference<SnapVideoContentFragment> reference;
        private ObjectAnimator leftTempToobjectAnimator;
        private ObjectAnimator leftRlobjectAnimator;
        private ObjectAnimator rightTempToobjectAnimator;
        private ObjectAnimator rightRlobjectAnimator;
        /**
         * Offsets and pixel counts from the last drag message. A later drag compares against them
         * to detect a reversal, and they become the alpha start of the recovery fade.
         */
        private float leftlLastPositionOffset;
        private int leftlLastPositionOffsetPixels;
        private int rightlLastPositionOffsetPixels;
        private float rightLastPositionOffset;
        private ObjectAnimator autoLeftAlpahObjectAnimator;
        private ObjectAnimator autoRightAlphaObjectAnimator;
        private boolean isAuto;
        private boolean isLeft;

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            SnapVideoContentFragment snapVideoContentFragment = reference.get();
            // Drop the message once the fragment is collected or its activity is gone or
            // destroyed, so no view is touched after teardown.
            if (snapVideoContentFragment == null || snapVideoContentFragment.getActivity() == null || snapVideoContentFragment.getActivity().isDestroyed()) {
                return;
            }
            int what = message.what;
            int arg1 = message.arg1;
            int arg2 = message.arg2;
            // A message without obj is handled as offset 0. Any obj sent here must be a Float,
            // because the cast unboxes it.
            float positionOffset = 0f;
            if (message.obj != null) {
                positionOffset = (float) message.obj;
            }
            switch (what) {
                case 104:
                    org.greenrobot.eventbus.c.c().l(new ResultWrapper<>(13663));
                    // Only a hidden relativeA is restored, and only after a 300 ms delay on the
                    // root view.
                    if (snapVideoContentFragment.mViewBinding.relativeA.getVisibility() == View.GONE) {
                        snapVideoContentFragment.mViewBinding.getRoot().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                snapVideoContentFragment.mViewBinding.relativeA.setVisibility(View.VISIBLE);
                            }
                        }, 300);
                    }
                    break;
                case 105:
                    //更新底部状态
                    snapVideoContentFragment.clearStatus();
                    // arg1 is the selected index. An index outside the list skips playback and
                    // loading, but the position update and event below still run.
                    if (snapVideoContentFragment.findVideoBeans != null && !snapVideoContentFragment.findVideoBeans.isEmpty() && snapVideoContentFragment.findVideoBeans.size() > arg1) {
                        StickerVideoBean stickerVideoBean = snapVideoContentFragment.findVideoBeans.get(arg1);
                        //通知更改当前播放视频状态
                        org.greenrobot.eventbus.c.c().l(new ResultWrapper<>(13659, stickerVideoBean));
                        snapVideoContentFragment.setBottomStatus(stickerVideoBean);
                        // Static, so the last picked id is shared by every instance of this
                        // fragment and outlives it.
                        SnapVideoContentFragment.pickVideoId = stickerVideoBean.getVideoId();
                        //开始播放视频
                        snapVideoContentFragment.mViewBinding.setBean(stickerVideoBean);
                        snapVideoContentFragment.startPlay(arg1, stickerVideoBean);
                        //获取用户视频列表(首次进入获取用户视频列表)
                        snapVideoContentFragment.getUsersVideo();
                        // More items load only when the last item is selected. For example, with
                        // 10 items, arg1 == 9 triggers the request.
                        if (arg1 == snapVideoContentFragment.findVideoBeans.size() - 1) {
                            //加载更多
                            if (snapVideoContentFragment.fromType == 444) {
                                snapVideoContentFragment.snapVideoPresenter.getMoreVideoUserTopicList(snapVideoContentFragment.fromType, stickerVideoBean.getVideoUserId(), snapVideoContentFragment.tagId, snapVideoContentFragment.tagValue);
                            } else {
                                snapVideoContentFragment.snapVideoPresenter.getMoreVideoUserList(snapVideoContentFragment.fromType, stickerVideoBean.getVideoUserId());
                            }
                        }
                    }
                    // The video passed here is the pager's current item, not the one at arg1.
                    if (snapVideoContentFragment.getActivity() != null && snapVideoContentFragment.getActivity() instanceof SnapVideoMainActivity && !snapVideoContentFragment.getActivity().isFinishing() && !snapVideoContentFragment.getActivity().isDestroyed()) {
                        ((SnapVideoMainActivity) snapVideoContentFragment.getActivity()).changePosition(snapVideoContentFragment.currentPosition, (StickerVideoBean) snapVideoContentFragment.itemSnapVideoAdapter.getmDataList().get(snapVideoContentFragment.mViewBinding.pager.getCurrentItem()));
                    }
                    // fromType 555 posts 4257. Every other value posts 4256.
                    if (snapVideoContentFragment.fromType != 555) {
                        org.greenrobot.eventbus.c.c().l(new ResultWrapper<>(4256, snapVideoContentFragment.currentPosition));
                    } else if (555 == snapVideoContentFragment.fromType) {
                        org.greenrobot.eventbus.c.c().l(new ResultWrapper<>(4257, snapVideoContentFragment.currentPosition));
                    }
                    break;
                case 106:
                    isLeft = true;
                    // The right-hand distance recorded by the last 107 is larger than the current
                    // one, so the drag has turned back. Views snap to the right-side layout and
                    // relativeA fades back to 1. The early return leaves the left-side records
                    // untouched.
                    if (rightlLastPositionOffsetPixels > snapVideoContentFragment.screenWidth - arg2) {
                        isAuto = true;
                        ViewHelper.setTranslationX(snapVideoContentFragment.mViewBinding.relativeB, snapVideoContentFragment.screenWidth - arg2);
                        ViewHelper.setTranslationX(snapVideoContentFragment.mViewBinding.panelC, snapVideoContentFragment.screenWidth - arg2);
                        // At offset 0.9 this gives a scale of 1 - 0.1 * 5 = 0.5.
                        ViewHelper.setScaleX(snapVideoContentFragment.mViewBinding.panelC, 1 - ((1 - positionOffset) * 5));
                        ViewHelper.setScaleY(snapVideoContentFragment.mViewBinding.panelC, 1 - ((1 - positionOffset) * 5));
                        PropertyValuesHolder alphaRight = PropertyValuesHolder.ofFloat("alpha", rightLastPositionOffset, 1f);
                        if (autoLeftAlpahObjectAnimator == null) {
                            autoLeftAlpahObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(snapVideoContentFragment.mViewBinding.relativeA, alphaRight).setDuration(400);
                        } else {
                            autoLeftAlpahObjectAnimator.cancel();
                        }
                        autoLeftAlpahObjectAnimator.start();
                        return;
                    } else {
                        isAuto = false;
                    }

                    // relativeB moves twice as fast as the finger. At arg2 = 200, relativeB sits
                    // at -400 and panelC at -200.
                    ViewHelper.setTranslationX(snapVideoContentFragment.mViewBinding.relativeB, -arg2 * 2);

                    ViewHelper.setScaleX(snapVideoContentFragment.mViewBinding.panelC, 1 - (positionOffset * 2));
                    ViewHelper.setScaleY(snapVideoContentFragment.mViewBinding.panelC, 1 - (positionOffset * 2));
                    ViewHelper.setTranslationX(snapVideoContentFragment.mViewBinding.panelC, -arg2);
                    // relativeA is fully faded once the offset passes 1/7, about 0.14. For
                    // example, offset 0.1 gives alpha 0.3.
                    ViewHelper.setAlpha(snapVideoContentFragment.mViewBinding.relativeA, 1 - (positionOffset * 7));
                    leftlLastPositionOffset = 1 - (positionOffset * 7);
                    leftlLastPositionOffsetPixels = arg2;

                    break;
                case 107:
                    isLeft = false;
                    // The left distance recorded by the last 106 is larger than the current arg2,
                    // so the drag has turned back the other way. The same snap-and-fade is applied
                    // in mirror.
                    if (leftlLastPositionOffsetPixels > arg2) {
                        isAuto = true;
                        ViewHelper.setTranslationX(snapVideoContentFragment.mViewBinding.relativeB, -arg2);

                        ViewHelper.setScaleX(snapVideoContentFragment.mViewBinding.panelC, 1 - (positionOffset * 2));
                        ViewHelper.setScaleY(snapVideoContentFragment.mViewBinding.panelC, 1 - (positionOffset * 2));
                        ViewHelper.setTranslationX(snapVideoContentFragment.mViewBinding.panelC, -arg2);
                        PropertyValuesHolder alphaRight = PropertyValuesHolder.ofFloat("alpha", leftlLastPositionOffset, 1f);
                        if (autoRightAlphaObjectAnimator == null) {
                            autoRightAlphaObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(snapVideoContentFragment.mViewBinding.relativeA, alphaRight).setDuration(400);
                        } else {
                            autoRightAlphaObjectAnimator.cancel();
                        }
                        autoRightAlphaObjectAnimator.start();
                        return;
                    } else {
                        isAuto = false;
                    }
                    ViewHelper.setTranslationX(snapVideoContentFragment.mViewBinding.relativeB, snapVideoContentFragment.screenWidth - arg2);
                    // At offset 0.9 the scale is 1 - 0.1 * 3 = 0.7, and panelC sits screenWidth -
                    // arg2 from the left.
                    ViewHelper.setScaleX(snapVideoContentFragment.mViewBinding.panelC, 1 - ((1 - positionOffset) * 3));
                    ViewHelper.setScaleY(snapVideoContentFragment.mViewBinding.panelC, 1 - ((1 - positionOffset) * 3));
                    ViewHelper.setTranslationX(snapVideoContentFragment.mViewBinding.panelC, snapVideoContentFragment.screenWidth - arg2);
                    ViewHelper.setAlpha(snapVideoContentFragment.mViewBinding.relativeA, 1 - ((1 - positionOffset) * 7));
                    rightlLastPositionOffsetPixels = snapVideoContentFragment.screenWidth - arg2;
                    rightLastPositionOffset = (1 - ((1 - positionOffset) * 7));
                    break;
                // Settle step. It is skipped while a reversal fade from 106 or 107 is running, so
                // the two animations do not fight. Both pixel records are cleared afterwards in
                // either case.
                case 108:
                    // Any exception while building the animations is printed and swallowed, so the
                    // handler keeps running.
                    try {
                        if (!isAuto) {
                            //防止动画冲突
                            FLog.i("onPageScrolled:", "选中。。。。");
                            ObjectAnimator.ofFloat(snapVideoContentFragment.mViewBinding.relativeA, "alpha", 0f, 1f).setDuration(400).start();
                            if (isLeft) {
                                // A zero record means no left drag happened since the last settle,
                                // so no entrance animation runs.
                                if (leftlLastPositionOffsetPixels != 0) {
                                    //向左
                                    PropertyValuesHolder scaleXLeft = PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1f);
                                    PropertyValuesHolder scaleYLeft = PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1f);
                                    // Integer division happens before the float conversion. With
                                    // screenWidth 1080, relativeB starts at -540.
                                    PropertyValuesHolder translationXLeft = PropertyValuesHolder.ofFloat("translationX", -snapVideoContentFragment.screenWidth / 2, 0f);
                                    PropertyValuesHolder alphaLeft = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
                                    if (leftRlobjectAnimator == null) {
                                        leftRlobjectAnimator = ObjectAnimator.ofPropertyValuesHolder(snapVideoContentFragment.mViewBinding.relativeB, scaleXLeft, scaleYLeft, translationXLeft, alphaLeft);
                                        // Auto-cancel stops any other running animator on the same
                                        // target with the same properties, so repeated settles do
                                        // not stack.
                                        leftRlobjectAnimator.setAutoCancel(true);
                                    } else {
                                        leftRlobjectAnimator.cancel();
                                    }
                                    leftRlobjectAnimator.setDuration(400).start();

                                    PropertyValuesHolder scaleXLeftTemp = PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1f);
                                    PropertyValuesHolder scaleYLeftTemp = PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1f);
                                    // panelC enters from the right, at screenWidth / 5, which is
                                    // 216 at 1080 wide. The right branch below uses -216.
                                    PropertyValuesHolder translationXLeftTemp = PropertyValuesHolder.ofFloat("translationX", snapVideoContentFragment.screenWidth / 5, 0f);
                                    PropertyValuesHolder alphaLeftTemp = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
                                    if (leftTempToobjectAnimator == null) {
                                        leftTempToobjectAnimator = ObjectAnimator.ofPropertyValuesHolder(snapVideoContentFragment.mViewBinding.panelC, scaleXLeftTemp, scaleYLeftTemp, translationXLeftTemp, alphaLeftTemp);
                                        leftTempToobjectAnimator.setAutoCancel(true);
                                    } else {
                                        leftTempToobjectAnimator.cancel();
                                    }
                                    leftTempToobjectAnimator.setDuration(400).start();
                                    leftlLastPositionOffsetPixels = 0;
                                }
                            } else if (rightlLastPositionOffsetPixels != 0) {
                                //向右
                                PropertyValuesHolder scaleXLeft = PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1f);
                                PropertyValuesHolder scaleYLeft = PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1f);
                                PropertyValuesHolder translationXLeft = PropertyValuesHolder.ofFloat("translationX", -snapVideoContentFragment.screenWidth / 2, 0f);
                                PropertyValuesHolder alphaLeft = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
                                if (rightRlobjectAnimator == null) {
                                    rightRlobjectAnimator = ObjectAnimator.ofPropertyValuesHolder(snapVideoContentFragment.mViewBinding.relativeB, scaleXLeft, scaleYLeft, translationXLeft, alphaLeft);
                                    rightRlobjectAnimator.setAutoCancel(true);
                                } else {
                                    rightRlobjectAnimator.cancel();
                                }
                                rightRlobjectAnimator.setDuration(400).start();

                                PropertyValuesHolder scaleXLeftTemp = PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1f);
                                PropertyValuesHolder scaleYLeftTemp = PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1f);
                                PropertyValuesHolder translationXLeftTemp = PropertyValuesHolder.ofFloat("translationX", -(snapVideoContentFragment.screenWidth / 5), 0f);
                                PropertyValuesHolder alphaLeftTemp = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
                                if (rightTempToobjectAnimator == null) {
                                    rightTempToobjectAnimator = ObjectAnimator.ofPropertyValuesHolder(snapVideoContentFragment.mViewBinding.panelC, scaleXLeftTemp, scaleYLeftTemp, translationXLeftTemp, alphaLeftTemp);
                                    rightTempToobjectAnimator.setAutoCancel(true);
                                } else {
                                    rightTempToobjectAnimator.cancel();
                                }
                                rightTempToobjectAnimator.setDuration(400).start();
                                rightlLastPositionOffsetPixels = 0;
                            }
                        }
                        leftlLastPositionOffsetPixels = 0;
                        rightlLastPositionOffsetPixels = 0;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Only the listed fromType values record an event. Any other value does nothing.
                case 109://右滑
                    if (111 == snapVideoContentFragment.fromType
                            || 555 == snapVideoContentFragment.fromType
                            || 1111 == snapVideoContentFragment.fromType) {
                        MobclickAgent.onEvent(snapVideoContentFragment.getActivity(), "umeng_frog_friendDynamic_playVideo_swipeRight");
                    } else if (222 == snapVideoContentFragment.fromType) {
                        MobclickAgent.onEvent(snapVideoContentFragment.getActivity(), "umeng_frog_pond_playVideo_swipeRight");
                    }
                    break;
                case 110://左滑
                    if (111 == snapVideoContentFragment.fromType
                            || 555 == snapVideoContentFragment.fromType) {
                        MobclickAgent.onEvent(snapVideoContentFragment.getActivity(), "umeng_frog_friendDynamic_playVideo_swipeLeft");
                    } else if (1111 == snapVideoContentFragment.fromType) {
                        MobclickAgent.onEvent(snapVideoContentFragment.getActivity(), "umeng_frog_friendDynamic_playVideo_swipeLeft");
                    } else if (222 == snapVideoContentFragment.fromType) {
                        MobclickAgent.onEvent(snapVideoContentFragment.getActivity(), "umeng_frog_pond_playVideo_swipeLeft");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Every callback that casts getActivity() requires the host to be a SnapVideoMainActivity.
     */
    private class GestureViewSwipListener implements GestureView.OnSwipeListener {

        @Override
        public void downSwipe() {
            ((SnapVideoMainActivity) getActivity()).onMaskClick(false);
            // The player is released before the exit transition starts.
            mVideoView.release();
            getActivity().supportFinishAfterTransition();
        }

        @Override
        public void onSingleUp() {
            if (fromType == 222) {
                MobclickAgent.onEvent(getContext(), "umeng_frog_pond_video_slideUp");
            }
            ((SnapVideoMainActivity) getActivity()).onSingleUp();
        }

        @Override
        public void onSwiping(float alpha) {
            // While the gesture is dragging, playback pauses and pager input is turned off, so the
            // drag cannot also page. frameB alpha follows the gesture.
            mVideoView.pause();
            mViewBinding.pager.setUserInputEnabled(false);

            if (mViewBinding.relativeA.getVisibility() == View.VISIBLE) {
                mViewBinding.relativeA.setVisibility(View.GONE);
            }
            itemSnapVideoAdapter.refreshQAStatus(true, false, cusPlayVideoInfo, mCurPos, bottomSheetHidden);
            mViewBinding.frameB.setAlpha(alpha);
        }

        @Override
        public void onUpSwipe(float moveX, float moveY) {
            ((SnapVideoMainActivity) getActivity()).onUpSwipe(moveX, moveY);
        }

        @Override
        public void overSwipe() {
            // Undoes onSwiping: re-enables paging, resumes playback and shows relativeA again. The
            // refreshQAStatus flags are the reverse of those in onSwiping.
            mViewBinding.pager.setUserInputEnabled(true);

            mVideoView.resume();

            if (mViewBinding.relativeA.getVisibility() == View.GONE) {
                mViewBinding.relativeA.setVisibility(View.VISIBLE);
            }

            itemSnapVideoAdapter.refreshQAStatus(false, true, cusPlayVideoInfo, mCurPos, bottomSheetHidden);
        }
    }
}
