/*
 * Container that turns a vertical drag into a dismiss gesture. onInterceptTouchEvent takes mostly
 * vertical moves from children; onTouchEvent then fixes one direction per gesture, and for a
 * downward drag moves and shrinks the view, fades an optional drawable and reports scale to an
 * OnSwipeListener. On release the listener gets downSwipe past a seventh of the height, onSingleUp
 * for an upward drag allowed by setCanUp, or overSwipe after setViewDefault restores the view.
 * lock makes both handlers ignore events.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.nineoldandroids.view.ViewHelper;

public class GestureView extends FrameLayout {

    /**
     * Translation captured at ACTION_DOWN; downward drags add the finger offset to these, so a
     * drag continues from any existing offset.
     */
    private float mInitialTy;
    private float mInitialTx;
    private OnSwipeListener mScrollListener;
    private Drawable mBackground;
    /**
     * Raw screen coordinates of the last ACTION_DOWN, never updated on move, so each diff is the
     * total distance since the press.
     */
    private float previousX;
    private float previousY;
    public Direction direction = Direction.NONE;
    private boolean isScrollingUp;
    private boolean isLocked = false;
    private long lastClickTime = System.currentTimeMillis();
    private boolean isCanUp;

    /**
     * 是否快速点击
     *
     * @return 是否为快速点击
     */
    private boolean isFastDoubleClick() {
        // True for a call 0 to 400 ms after lastClickTime, which starts at construction; only a
        // slower call moves lastClickTime, so quick repeated calls all compare with one earlier
        // time.
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD >= 0 && timeD <= 400) {
            return true;
        } else {
            lastClickTime = time;
            return false;
        }
    }

    public GestureView(Context context) {
        this(context, null);
    }

    public GestureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        mScrollListener = listener;
    }

    public void setGradualBackground(Drawable background) {
        mBackground = background;
    }

    public void setCanUp(boolean isCanUp) {
        this.isCanUp = isCanUp;
    }

    public void lock() {
        isLocked = true;
    }

    public void unLock() {
        isLocked = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        FLog.d("dsfasdomsadfokjdasf", isLocked);
        // While locked both touch handlers return false, so this view neither intercepts nor
        // consumes events.
        if (isLocked) {
            return false;
        }
        int eventY = (int) ev.getRawY();
        int eventX = (int) ev.getRawX();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                previousX = eventX;
                previousY = eventY;
                break;
            case MotionEvent.ACTION_MOVE:
                float diffY = eventY - previousY;
                float diffX = eventX - previousX;
                // Intercepts only when vertical travel beats horizontal by over 50 px: dx 20, dy
                // 80 intercepts since 70 < 80, while dx 40, dy 80 does not.
                if (Math.abs(diffX) + 50 < Math.abs(diffY)) {
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        FLog.d("dsfasdomsadfokjdasf", isLocked);
        if (isLocked) {
            return false;
        }
        int eventY = (int) event.getRawY();
        int eventX = (int) event.getRawX();
        float diffY;
        float diffX;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                previousX = eventX;
                previousY = eventY;
                mInitialTy = getTranslationY();
                mInitialTx = getTranslationX();
                break;
            case MotionEvent.ACTION_MOVE:
                diffY = eventY - previousY;
                diffX = eventX - previousX;
                // Direction is chosen only while NONE, then kept for the gesture. Down needs dy >
                // 100 with |dx| < 50; up needs dy < -100, |dx| < 50 and isCanUp; a mostly
                // horizontal move fixes LEFT_RIGHT, which moves nothing.
                if (direction == Direction.NONE) {
                    if (Math.abs(diffX) > Math.abs(diffY)) {
                        direction = Direction.LEFT_RIGHT;
                    }
                    else if (Math.abs(diffX) < Math.abs(diffY) && diffY > 100 && Math.abs(diffX) < 50) {
                        direction = Direction.UP_DOWN;
                        FLog.e("方向:下拉===" + "diffX :" + diffX + " diffY:" + diffY);
                    }
                    else if (Math.abs(diffX) < Math.abs(diffY) && diffY < -100 && Math.abs(diffX) < 50 && isCanUp) {
                        direction = Direction.SINGLE_UP_DOWN;
                        FLog.e("方向:上拉===" + "diffX :" + diffX + " diffY:" + diffY);
                    }
                    else {
                        FLog.e("方向:NONE===" + "diffX :" + diffX + " diffY:" + diffY);
                        direction = Direction.NONE;
                    }
                }
                if (direction == Direction.UP_DOWN) {
                    // Disable background
                    setBackgroundColor(0);

                    // Swipe up or down?
                    isScrollingUp = diffY <= 0;
                    setTranslationY(mInitialTy + diffY);
                    setTranslationX(mInitialTx + diffX);
                    //Scale
                    float mScale = 1 - diffY / (getHeight() / 3);
                    // Scale falls by one per third of the height dragged: a 1500 px view dragged
                    // down 250 px gives 1 - 250/500 = 0.5. The clamps keep it within 0.5 to 1.
                    FLog.i("mScale : ", " diffY: " + diffY + " getHeight(): " + (getHeight() / 3) + " diffY / getHeight(): " + diffY / (getHeight() / 3) + " mScale: " + mScale);
                    if (mScale < 0.5) {
                        mScale = 0.5f;
                    }
                    if (mScale > 1) {
                        mScale = 1;
                    }
                    ViewHelper.setScaleX(this, mScale);
                    ViewHelper.setScaleY(this, mScale);

                    if (mBackground != null) {
                        // Alpha falls with distance over the full height: 300 px on a 1500 px view
                        // gives 300 * 255 / 1500 = 51, so alpha becomes 204.
                        int alpha = (int) (Math.abs(diffY * 1.f) * 255) / getHeight();
                        mBackground.setAlpha(255 - alpha);
                    }
                    FLog.e("方向:alpha : " + (int) (Math.abs(diffY * 1.f)) / getHeight());
                    if (mScrollListener != null) {
                        mScrollListener.onSwiping(mScale);
                    }
                    return true;
                }
                else if (direction == Direction.SINGLE_UP_DOWN) {
                    // Upward drags do not move the view; the listener gets the start translation
                    // and that start plus dy.
                    if (mScrollListener != null) {
                        FLog.e("方向: ---- SINGLE_UP_DOWN");
                        mScrollListener.onUpSwipe(mInitialTy, mInitialTy + diffY);
                    }
                }
                break;

            // A cancelled gesture is handled like a short drag: direction cleared, view restored,
            // overSwipe reported.
            case MotionEvent.ACTION_CANCEL:
                direction = Direction.NONE;
                setViewDefault();
                if (mScrollListener != null) {
                    mScrollListener.overSwipe();
                }
                return true;

            case MotionEvent.ACTION_UP:
                if (direction == Direction.UP_DOWN) {
                    FLog.e("方向: ---- UP_DOWN");
                    // The threshold is a seventh of the height, checked against current
                    // translation: on a 1400 px view more than 200 px fires downSwipe, leaving
                    // direction UP_DOWN and the view unrestored.
                    int maxDistance = getHeight();
                    if (Math.abs(getTranslationY()) > maxDistance / 7) {
                        if (mBackground != null) {
                            mBackground.setAlpha(0);
                        }
                        if (mScrollListener != null) {
                            mScrollListener.downSwipe();
                        }
                    } else {
                        direction = Direction.NONE;
                        setViewDefault();
                        if (mScrollListener != null) {
                            mScrollListener.overSwipe();
                        }
                    }

                } else if (direction == Direction.SINGLE_UP_DOWN) {
                    if (mScrollListener != null) {
                        FLog.e("方向: ---- onSingleUp");
                        mScrollListener.onSingleUp();
                    }
                    return true;

                } else {
                    // Reached for NONE and LEFT_RIGHT, so a tap or sideways drag also reports
                    // overSwipe.
                    direction = Direction.NONE;
                    FLog.e("方向: ---- NONE");
                    GestureView.this.setViewDefault();
                    if (mScrollListener != null) {
                        mScrollListener.overSwipe();
                    }
                }
                return true;
        }
        // Every action not returning earlier, ACTION_DOWN included, ends in true, which keeps this
        // view receiving the gesture.
        return true;
    }

    /**
     * After downSwipe or onSingleUp the direction is not cleared, so a caller can set NONE here
     * before the next gesture.
     */
    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    private void setViewDefault() {
        this.setBackgroundColor(getContext().getResources().getColor(R.color.black));
        this.setAlpha(1f);
        this.setTranslationX(0);
        this.setTranslationY(0);
        this.setScaleX(1f);
        this.setScaleY(1f);
        if (mBackground != null) {
            mBackground.setAlpha(255);
        }
    }

    public enum Direction {
        UP_DOWN,
        SINGLE_UP_DOWN,
        LEFT_RIGHT,
        NONE
    }

    public interface OnSwipeListener {
        void onSwiping(float scale);

        void downSwipe();

        void overSwipe();

        void onSingleUp();

        void onUpSwipe(float downY, float moveY);
    }
}
