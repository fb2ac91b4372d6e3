/*
 * Turns taps on a frame into like callbacks and into left or right single-tap callbacks, playing a
 * Lottie animation centred where the finger touched. onTouchEvent moves the animation view to the
 * touch-down point and records the raw touch-up position. onClick counts taps and uses a Handler
 * with the system double-tap timeout to tell a lone tap from repeated ones. A lone tap plays the
 * animation once the timeout passes, and onAnimationEnd then reports the left or right half.
 * fromType must be one of six listed values for single taps to do anything.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.blankj.utilcode.util.ScreenUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;

import java.lang.ref.WeakReference;

/**
 * @Description: 双击点赞动画
 */
public class DoubleClickView extends FrameLayout implements View.OnClickListener, Animator.AnimatorListener {
    
    /**
     * Receives tap outcomes: onLikeListener on every second or later tap within the double-tap
     * window, and the left or right call after the animation of a lone tap ends.
     */
    public interface LikeClickCallBack {
        
        void onLeftSingleListener();
        
        void onRightSingleListener();
        
        void onLikeListener();
    }
    
    /**
     * Handler message codes; VIEW_CLICK_DOUBLE's value 1 is also compared directly with
     * mClickCount in onSingleClick.
     */
    private static final int VIEW_CLICK_SINGLE = 0x02;
    
    private static final int VIEW_CLICK_DOUBLE = 0x01;
    
    private int mClickCount = 0;
    
    /**
     * Created during construction, so it posts to the looper of the thread building the view.
     */
    private Handler mHandler = new LikeHandler(this);
    
    private int TAP_TIMEOUT = ViewConfiguration.getDoubleTapTimeout();
    
    private LottieAnimationView lottieAnimationView;
    private FrameLayout frameLayout;
    private int fromType;
    private LikeClickCallBack likeClickCallBack;
    
    private FrameLayout.LayoutParams layoutParams;
    private ViewGroup.MarginLayoutParams marginLayoutParams;
    
    public DoubleClickView(@NonNull Context context) {
        this(context, null);
    }
    
    public DoubleClickView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    private void init() {
        lottieAnimationView = new LottieAnimationView(getContext());
        // The animation view is 600 by 600 pixels, and this size is copied into marginLayoutParams
        // below for centring on each touch.
        addView(lottieAnimationView, new LayoutParams(600, 600));
        setOnClickListener(this);
        layoutParams = (LayoutParams) lottieAnimationView.getLayoutParams();
        
        lottieAnimationView.setComposition(LottieComposition.Factory.fromFileSync(getContext(), "click_and.json"));
        marginLayoutParams = new ViewGroup.MarginLayoutParams(lottieAnimationView.getLayoutParams());
        lottieAnimationView.addAnimatorListener(this);
        
    }
    
    public DoubleClickView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    
    float upX;
    float upY;
    
    @Override
    public void onClick(View v) {
        FLog.e("nkkl", "---onClick---");
        // 次数相加
        mClickCount++;
        // 清空消息，重新赋值
        mHandler.removeCallbacksAndMessages(null);
        
        // On a second tap inside the window the pending single-tap message was just removed, so
        // the like callback fires now and a reset is scheduled; a third quick tap counts as 3 and
        // fires the like callback again.
        if (mClickCount >= 2) {
            // 双击回调
            if (likeClickCallBack != null) {
                likeClickCallBack.onLikeListener();
            }
            mHandler.sendEmptyMessageDelayed(VIEW_CLICK_DOUBLE, TAP_TIMEOUT);
        } else {
            // On a first tap, onSingleClick runs only if no further tap arrives within
            // TAP_TIMEOUT, because every tap clears pending messages first.
            mHandler.sendEmptyMessageDelayed(VIEW_CLICK_SINGLE, TAP_TIMEOUT);
        }
        
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                FLog.e("nkkl", "---ACTION_DOWN---");
                float downX = event.getRawX();
                float downY = event.getRawY();
                // Centres the animation on the raw touch point: a touch at (500, 800) with the
                // 600-pixel size gives left and top margins of 200 and 500.
                int marginX = (int) downX - marginLayoutParams.width / 2;
                int marginY = (int) downY - marginLayoutParams.height / 2;
                marginLayoutParams.setMargins(marginX, marginY,
                        (int) downX + marginLayoutParams.width + marginLayoutParams.width / 2,
                        (int) downY + marginLayoutParams.height + marginLayoutParams.height / 2);
                LayoutParams params = new LayoutParams(marginLayoutParams);
                lottieAnimationView.setLayoutParams(params);
                FLog.e("nkkl", "downX:" + downX + " ; downY:" + downY + "  ;"
                        + "屏幕宽:" + ScreenUtils.getScreenWidth() + "  ;屏幕高:" + ScreenUtils.getScreenHeight() + "  ;"
                        + "margin.width:" + marginLayoutParams.width + "  ;margin.height:" +
                        marginLayoutParams.height);
                break;
            case MotionEvent.ACTION_UP:
                FLog.e("nkkl", "---ACTION_UP---");
                // Stored before super handles the up event, which is what raises onClick, so the
                // later left or right decision uses this tap's x.
                upX = event.getRawX();
                upY = event.getRawY();
                FLog.e("nkkl", "upX:" + upX + " ; upY:" + upY);
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        
        return super.onTouchEvent(event);
    }
    
    private void onSingleClick() {
        // Passes only when exactly one tap was counted, since VIEW_CLICK_DOUBLE is 1.
        if (mClickCount == VIEW_CLICK_DOUBLE) {
            if (fromType == 333
                    || fromType == 222
                    || fromType == 111
                    || fromType == 555
                    || fromType == 444
                    || fromType == 1111) {
                if (likeClickCallBack != null) {
                    // The left or right callback is not made here; it follows in onAnimationEnd
                    // once the animation finishes.
                    lottieAnimationView.playAnimation();
                }
            } else if (fromType == 333
                    || fromType == 222
                    || fromType == 111
                    || fromType == 555
                    || fromType == 444
                    || fromType == 1111) {
                if (upX <= ScreenUtils.getScreenWidth() / 2) {
                    FLog.e("nbn", "---左点击---");
                    likeClickCallBack.onLeftSingleListener();
                } else {
                    FLog.e("nbn", "---右点击---");
                    likeClickCallBack.onRightSingleListener();
                }
            }
        }
        mClickCount = 0;
    }
    
    /**
     * Drops any pending single-tap or reset message, so a tap still waiting out the timeout never
     * plays the animation.
     */
    public void onReset() {
        mClickCount = 0;
        mHandler.removeCallbacksAndMessages(null);
    }
    
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (lottieAnimationView != null) {
            // Re-registers the listener removed on detach, so a view attached again still gets
            // animation-end callbacks.
            lottieAnimationView.addAnimatorListener(this);
        }
    }
    
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (lottieAnimationView != null) {
            if (lottieAnimationView.isAnimating()) {
                lottieAnimationView.cancelAnimation();
            }
            lottieAnimationView.removeAnimatorListener(this);
        }
    }
    
    @Override
    public void onAnimationStart(Animator animation) {
    
    }
    
    @Override
    public void onAnimationEnd(Animator animation) {
        if (fromType == 333
                || fromType == 222
                || fromType == 111
                || fromType == 555
                || fromType == 444
                || fromType == 1111) {
            // Splits the screen at half its width in raw coordinates: on a 1080-pixel-wide screen
            // an up at x 540 counts as left and 541 as right.
            if (upX <= ScreenUtils.getScreenWidth() / 2) {
                FLog.e("nbn", "---左点击---");
                likeClickCallBack.onLeftSingleListener();
            } else {
                FLog.e("nbn", "---右点击---");
                likeClickCallBack.onRightSingleListener();
            }
        }
    }
    
    @Override
    public void onAnimationCancel(Animator animation) {
    
    }
    
    @Override
    public void onAnimationRepeat(Animator animation) {
    
    }
    
    public void setLikeClickCallBack(LikeClickCallBack likeClickCallBack) {
        this.likeClickCallBack = likeClickCallBack;
    }
    
    public class LikeHandler extends Handler {
        
        private WeakReference<DoubleClickView> doubleClickView;
        
        public LikeHandler(DoubleClickView doubleClickView) {
            this.doubleClickView = new WeakReference<DoubleClickView>(doubleClickView);
        }
        
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DoubleClickView view = doubleClickView.get();
            if (view == null) {
                return;
            }
            // Code 1 ends a double-tap window by resetting the count, and code 2 settles a lone
            // tap.
            switch (msg.what) {
                case VIEW_CLICK_DOUBLE:
                    view.onReset();
                    break;
                case VIEW_CLICK_SINGLE:
                    view.onSingleClick();
                    break;
            }
        }
    }
    
    /**
     * Only 111, 222, 333, 444, 555 and 1111 enable the animation and the left or right callbacks;
     * double taps call onLikeListener whatever the type.
     */
    public void setFromType(int fromType) {
        this.fromType = fromType;
    }
}
