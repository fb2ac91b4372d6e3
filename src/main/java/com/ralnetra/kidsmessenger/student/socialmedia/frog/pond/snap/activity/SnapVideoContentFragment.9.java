package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity;

import android.animation.Animator;
import android.os.Message;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.bumptech.glide.Glide;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StickerEditorBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.AttentionConfirmContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.contract.SnapVideoContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.preload.PreloadManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.SnapUserVideoClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.SnapVideoItemClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;

import java.lang.ref.WeakReference;

public class SnapVideoContentFragment extends BaseDBFragment<StickerEditorBinding2> implements SnapVideoContract.View, SnapVideoItemClickListener, AttentionConfirmContract.View, ViewClickHelper.Action1<View>, SnapUserVideoClickListener, Animator.AnimatorListener, View.OnClickListener {
    private int currentPosition;
    private static final int MSG_REFLESH_CURRITEM = 105;
    private static final int MSG_DRARG_ITEM = 106;
    private static final int MSG_STOP_DRARG_ITEM = 107;
    private static final int MSG_IDEL_ITEM = 108;
    private static final int MSG_NEXT_ITEM = 109;
    private static final int MSG_PRE_ITEM = 110;
    private boolean isScrolling;
    private int mCurPos;
    private int lastValue = -1;
    private boolean isLeft = false;
    private boolean manualDraging = false;
    private StickerVideoBean cusPlayVideoInfo;
    private int userVideoPos = 0;
    private boolean isShowOwnerVideo;
    private PreloadManager mPreloadManager;
    private SnapVideoHandle snapVideoHandle;
    private int screenWidth;
    private int fromType;

    private class PagerChangeCallback extends ViewPager2.OnPageChangeCallback {
        private boolean mIsReverseScroll;
        private int mViewPagerIndex;
        private int mCurItem;
        private WeakReference<SnapVideoContentFragment> reference;

        @Override
        public void onPageScrollStateChanged(int state) {

            super.onPageScrollStateChanged(state);
            switch (state) {
                // 开始滑动
                case ViewPager2.SCROLL_STATE_DRAGGING:
                    Glide.with(SnapVideoContentFragment.this).q();
                    manualDraging = true;
                    // Preloading is paused during drag and settle, and resumed only once the pager
                    // is idle.
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);

                    // Captured at drag start so the scroll callbacks can compare the reported
                    // position against it.
                    mCurItem = mViewBinding.pager.getCurrentItem();
                    mViewPagerIndex = mViewBinding.pager.getCurrentItem();
                    resetLikeStatus();
                    break;
                // 开始沉降
                case ViewPager2.SCROLL_STATE_SETTLING:
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                    Glide.with(SnapVideoContentFragment.this).q();
                    break;
                // 滚动停止
                case ViewPager2.SCROLL_STATE_IDLE:
                    Glide.with(SnapVideoContentFragment.this).r();
                    manualDraging = false;
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                    // Types 666 and 777 never allow the upward gesture; 333 blocks it only when
                    // the current video belongs to the signed-in user, and allows it when no video
                    // is set.
                    if (fromType == 666 || fromType == 777) {
                        mViewBinding.gestureView.setCanUp(false);
                    } else if (fromType == 333) {
                        if (cusPlayVideoInfo != null) {
                            String myId = AccountManager.getUserId(SampleApplication.getContext());
                            String videoUserId = cusPlayVideoInfo.getVideoUserId();
                            if (myId.equals(videoUserId)) {
                                mViewBinding.gestureView.setCanUp(false);
                            } else {
                                mViewBinding.gestureView.setCanUp(true);
                            }
                        } else {
                            mViewBinding.gestureView.setCanUp(true);
                        }
                    } else {
                        mViewBinding.gestureView.setCanUp(true);
                    }
                    break;
                default:
                    Glide.with(SnapVideoContentFragment.this).r();
                    break;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            isScrolling = true;
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            FLog.i("onPageScrolled:", positionOffset + " ; " + positionOffsetPixels + " ; " + screenWidth + " ; " + mViewBinding.gestureView.getLeft());
            // True while the callback reports the page that was current at drag start, i.e. the
            // content is being dragged toward the next page.
            if (mViewPagerIndex == position) {
                isLeft = true;
            } else {
                isLeft = false;
            }
            // obj carries the offset as a boxed Float and arg2 the pixels. These go to
            // handleMessage directly, so they run synchronously inside this callback.
            Message message = Message.obtain();
            message.obj = positionOffset;
            message.arg2 = positionOffsetPixels;
            if (positionOffset != 0.0f) {
                // A pixel offset that did not grow since the last callback counts as a stopped
                // drag. Growth from a zero offset is skipped, and the initial -1 makes the first
                // nonzero offset count as growth.
                if (lastValue >= positionOffsetPixels) {
                    message.what = MSG_STOP_DRARG_ITEM;
                    snapVideoHandle.handleMessage(message);
                } else if (lastValue < positionOffsetPixels && lastValue != 0) {
                    message.what = MSG_DRARG_ITEM;
                    snapVideoHandle.handleMessage(message);
                }

            } else {
                message.what = MSG_IDEL_ITEM;
                snapVideoHandle.handleMessage(message);

            }
            lastValue = positionOffsetPixels;
            if (position == mCurItem) {
                return;
            }
            // Only set once the reported page differs from the one captured at drag start; with
            // ViewPager2 a backward drag reports the page before it, so the result is true.
            mIsReverseScroll = position < mCurItem;

        }

        @Override
        public void onPageSelected(final int position) {
            super.onPageSelected(position);
            // Reselecting the position held in mCurPos does nothing.
            if (position == mCurPos) {
                return;
            }
            if (manualDraging) {
                // The counter and message direction follow the last isLeft seen in onPageScrolled;
                // programmatic page changes leave the counter unchanged.
                if (!isLeft) {
                    currentPosition--;
                    snapVideoHandle.sendEmptyMessage(MSG_NEXT_ITEM);
                } else {
                    currentPosition++;
                    snapVideoHandle.sendEmptyMessage(MSG_PRE_ITEM);
                }
            }
            // Cleared on every new selection so the previous page's owner-video state is not
            // carried over.
            userVideoPos = 0;
            isShowOwnerVideo = false;
            Message message = Message.obtain();
            message.what = MSG_REFLESH_CURRITEM;
            message.arg1 = position;
            // Queued rather than handled inline, so the refresh runs after this callback returns.
            snapVideoHandle.sendMessage(message);
            ((SnapVideoMainActivity) getActivity()).onMaskClick(false);
        }
    }

    /**
     * 上下视频，回调接口
     */
    public interface OnVideoChangeListener {
        void onVideoChange(StickerVideoBean recallBean,
                           String pointSum, String commentSum,
                           boolean isScrolling, String processPercent,
                           int receiveDirection, boolean isExistPreVideo);

    }
}
