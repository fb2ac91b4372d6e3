/*
 * Frame layout whose content the user can drag downward to dismiss, with no scaling. Every touch
 * first passes dispatchTouchEvent, which drops a down that comes within 400 ms of the last
 * accepted one. onInterceptTouchEvent then takes a mostly vertical move away from the children.
 * onTouchEvent fixes a direction on the first move that qualifies, moves the view and fades an
 * optional background while dragging. On release it either reports a finished swipe or puts the
 * view back. Both touch methods share the stored start coordinates, and lock and unLock turn both
 * of them off.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class GestureViewNoScale extends FrameLayout {

    /**
     * Drag axis, set on the first move that qualifies in a gesture; it is NONE until then and
     * again after a reset on release.
     */
    private enum Direction {
        UP_DOWN, LEFT_RIGHT, NONE
    }

    public interface OnSwipeListener {
        void downSwipe();
        void overSwipe();
        void onSwiping(float dy);
        void over1Swipe();
    }

    private float previousX;
    private float previousY;
    private Direction direction = Direction.NONE;
    private OnSwipeListener mScrollListener;
    private Drawable mBackground;
    private boolean isLocked = false;
    private boolean isScrollingUp;
    private float mInitialTy;
    private float mInitialTx;
    /**
     * Starts at construction time, so a down within 400 ms of creating the view is also swallowed.
     */
    private long lastClickTime = System.currentTimeMillis();

    public GestureViewNoScale(Context context){
        this(context, null);
    }

    public GestureViewNoScale(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public GestureViewNoScale(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns true when this down comes 0 to 400 ms after the last accepted one. The stamp changes
     * only on accepted downs, so a burst of quick taps keeps being rejected until 400 ms have
     * passed since the last tap let through.
     */
    private boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if ( 0 <= timeD && timeD <= 400) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    private void setViewDefault() {
        setAlpha(1);
        setTranslationX(0);
        setTranslationY(0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Returning true consumes the down before children or onTouchEvent see it, so neither
            // a tap nor a drag starting there gets through.
            if (isFastDoubleClick()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void lock() {
        this.isLocked = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (isLocked) {
            return false;
        }
        // Raw screen coordinates are used because the view moves itself by translation, and
        // view-local coordinates would shift under the finger.
        int y = (int) event.getRawY();
        int x = (int) event.getRawX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float offsetY = y - previousY;
                float offsetX = x - previousX;
                // Takes the gesture once vertical travel beats horizontal by more than 50 px. For
                // example, dx 10 and dy 70 intercept because 60 < 70; until then the children keep
                // the events.
                if (Math.abs(offsetX) + 50 < Math.abs(offsetY)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                previousX = x;
                previousY = y;
                break;
            default:
                break;
        }
        return false;
    }


    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isLocked) {
            return false;
        }

        int y = (int) event.getRawY();
        int x = (int) event.getRawX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                previousX = x;
                previousY = y;
                // The translation at the down is saved so that each move sets it plus the total
                // finger offset, instead of adding up per-move deltas.
                mInitialTy = getTranslationY();
                mInitialTx = getTranslationX();
                break;
            case MotionEvent.ACTION_MOVE:
                float offsetY = y - previousY;
                float offsetX = x - previousX;
                // 确定运动方向
                if (this.direction == Direction.NONE) {
                    // A horizontal lead fixes LEFT_RIGHT for the rest of the gesture, so a later
                    // vertical drag is ignored until release.
                    if (Math.abs(offsetX) > Math.abs(offsetY)) {
                        this.direction = Direction.LEFT_RIGHT;
                    }else if (Math.abs(offsetX) < Math.abs(offsetY) && offsetY > 100 && Math.abs(offsetX) <50) {
                        this.direction = Direction.UP_DOWN;
                    }
                    else {
                        this.direction = Direction.NONE;
                    }
                }
                if (this.direction == Direction.UP_DOWN) {
                    isScrollingUp = offsetY <= 0;
                    if (mScrollListener != null) {
                        mScrollListener.onSwiping(offsetY);
                    }
                    this.setTranslationY(mInitialTy + offsetY);
                    this.setTranslationX(mInitialTx + offsetX);
                    if (mBackground != null) {
                        // The fade is drag distance over view height scaled to 255. For example,
                        // height 1000 and dy 400 give 102, so alpha 153; a drag of the full height
                        // reaches 0.
                        int newAlpha = (int) (Math.abs(offsetY * 1.0F) * 255) / getHeight();
                        mBackground.setAlpha(255 - newAlpha);

                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (this.direction == Direction.UP_DOWN) {
                    int height = getHeight() ;
                    float newY1 = Math.abs(getTranslationY());
                    // The dismiss threshold is one seventh of the height in whole pixels, e.g.
                    // 1000 gives 142. This branch leaves the direction at UP_DOWN and the view
                    // where it is.
                    if (newY1 > height / 7) {
                        if (mBackground != null) {
                            mBackground.setAlpha(0);
                        }
                        if (mScrollListener != null) {
                            mScrollListener.downSwipe();
                        }
                    } else {
                        this.direction = Direction.NONE;

                        setViewDefault();
                        if (mBackground != null) {
                            mBackground.setAlpha(255);
                        }
                        if (mScrollListener != null) {
                            mScrollListener.overSwipe();
                        }
                    }
                } else {
                    // Anything but a vertical drag, a plain tap included, snaps the view back and
                    // reports over1Swipe.
                    this.direction = Direction.NONE;
                    setViewDefault();
                    if (mScrollListener != null) {
                        mScrollListener.over1Swipe();
                    }
                }
                break;
            default:
                break;
        }
        // Consuming every event keeps the later moves and the up coming here once the down has
        // been taken.
        return true;
    }

    public void setGradualBackground(Drawable drawable) {
        this.mBackground = drawable;
    }

    public void setOnSwipeListener(OnSwipeListener l) {
        this.mScrollListener = l;
    }

    public void unLock() {
        this.isLocked = false;
    }
}
