// Stand-in for ScrollLayout's com.yinglan.scrolllayout.ScrollLayout: a bottom drawer that moves its
// content between three stops - CLOSED (fully up, minOffset from the top), OPENED (maxOffset shown
// from the bottom) and EXIT (exitOffset shown from the bottom) - by animated scroll or by dragging,
// and reports progress and the stop reached.
package com.yinglan.scrolllayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Moves its content by a negative vertical scroll between three stops: CLOSED at minOffset, OPENED
 * and EXIT, whose setters turn the given heights into distances from the top. scrollToOpen,
 * scrollToClose and scrollToExit animate to a stop in 100 to 400 ms, scaled by the distance
 * against the open-to-close range. At the end, finishAt stores the status and tells the listener,
 * and EXIT is reached only when isSupportExit is set. Every scrollTo reports progress and the
 * offset. A vertical drag past the touch slop is intercepted and moved within the allowed stops,
 * and on release the content settles to the nearest stop.
 */
public class ScrollLayout extends FrameLayout {

    private static final int MAX_SCROLL_DURATION = 400;
    private static final int MIN_SCROLL_DURATION = 100;

    public enum Status {
        EXIT,
        OPENED,
        CLOSED
    }

    public interface OnScrollChangedListener {

        /** Progress from EXIT/OPENED (0) towards CLOSED (1) while moving. */
        void onScrollProgressChanged(float currentProgress);

        void onScrollFinished(Status currentStatus);

        void onChildScroll(int top);
    }

    private final int touchSlop;
    private ValueAnimator scrollAnimator;
    private OnScrollChangedListener listener;
    private Status currentStatus = Status.OPENED;
    private boolean isSupportExit;
    private int minOffset;
    private int maxOffset;
    private int exitOffset;
    private float lastY;
    private float downY;
    private boolean dragging;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int screenHeight = getScreenHeight();
        maxOffset = screenHeight / 2;
        exitOffset = screenHeight;
    }

    private int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    /** Distance of the content from the top when CLOSED (fully up). */
    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
    }

    /** Height of the content shown from the bottom when OPENED. */
    public void setMaxOffset(int maxOffset) {
        this.maxOffset = getScreenHeight() - maxOffset;
    }

    /** Height of the content shown from the bottom in EXIT. */
    public void setExitOffset(int exitOffset) {
        this.exitOffset = getScreenHeight() - exitOffset;
    }

    public void setIsSupportExit(boolean isSupportExit) {
        this.isSupportExit = isSupportExit;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    public Status getCurrentStatus() {
        return currentStatus;
    }

    public void scrollToOpen() {
        smoothScrollTo(-maxOffset, Status.OPENED);
    }

    public void scrollToClose() {
        smoothScrollTo(-minOffset, Status.CLOSED);
    }

    public void scrollToExit() {
        if (!isSupportExit) {
            return;
        }
        smoothScrollTo(-exitOffset, Status.EXIT);
    }

    private void smoothScrollTo(int targetY, final Status status) {
        if (scrollAnimator != null) {
            scrollAnimator.removeAllListeners();
            scrollAnimator.cancel();
        }
        int dy = targetY - getScrollY();
        if (dy == 0) {
            finishAt(status);
            return;
        }
        int range = Math.max(1, Math.abs(maxOffset - minOffset));
        int duration = MIN_SCROLL_DURATION + Math.min(MAX_SCROLL_DURATION - MIN_SCROLL_DURATION,
                Math.abs((MAX_SCROLL_DURATION - MIN_SCROLL_DURATION) * dy / range));
        scrollAnimator = ValueAnimator.ofInt(getScrollY(), targetY);
        scrollAnimator.setDuration(duration);
        scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo(0, (Integer) animation.getAnimatedValue());
            }
        });
        scrollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finishAt(status);
            }
        });
        scrollAnimator.start();
    }

    private void finishAt(Status status) {
        currentStatus = status;
        if (listener != null) {
            listener.onScrollFinished(status);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
        if (listener == null || maxOffset == minOffset) {
            return;
        }
        // 0 at the OPENED stop or below, 1 when fully up
        if (-y <= maxOffset) {
            float progress = (float) (-y - minOffset) / (maxOffset - minOffset);
            listener.onScrollProgressChanged(1 - Math.max(0, Math.min(1, progress)));
        } else {
            listener.onScrollProgressChanged(0);
        }
        listener.onChildScroll(-y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getY() - downY) > touchSlop) {
                    dragging = true;
                    lastY = ev.getY();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only touches on the content move the drawer
                return event.getY() + getScrollY() >= 0;
            case MotionEvent.ACTION_MOVE:
                int dy = (int) (event.getY() - lastY);
                lastY = event.getY();
                int lowest = isSupportExit ? exitOffset : maxOffset;
                int target = Math.max(-lowest, Math.min(-minOffset, getScrollY() - dy));
                scrollTo(0, target);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    settle();
                }
                return true;
        }
        return false;
    }

    // After a drag the drawer moves to the nearest stop
    private void settle() {
        int position = -getScrollY();
        int toClose = Math.abs(position - minOffset);
        int toOpen = Math.abs(position - maxOffset);
        int toExit = isSupportExit ? Math.abs(position - exitOffset) : Integer.MAX_VALUE;
        if (toClose <= toOpen && toClose <= toExit) {
            scrollToClose();
        } else if (toOpen <= toExit) {
            scrollToOpen();
        } else {
            scrollToExit();
        }
    }
}
