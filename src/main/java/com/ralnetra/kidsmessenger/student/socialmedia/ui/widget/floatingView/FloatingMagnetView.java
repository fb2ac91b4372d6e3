/*
 * Turns a touch into either a drag or a click. ACTION_DOWN records the finger's screen position
 * and the view's own position. ACTION_MOVE becomes a drag only after the finger travels past the
 * system touch slop; the view then follows the finger, with its top kept inside the parent. On
 * ACTION_UP a drag ends with a 200 ms slide to the nearer side edge, while an undragged touch goes
 * to the listener as a click. ACTION_CANCEL also slides but never clicks, and FloatingView calls
 * onRemove before taking the view off screen.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.floatingView;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A view floating over the screen that can be dragged with a finger; when let go it slides to
 * the nearer side edge. A touch that does not move is a click.
 */
public class FloatingMagnetView extends FrameLayout {

    /**
     * Distance in pixels the finger must move from the down point before a touch counts as a drag.
     */
    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float downX;
    private float downY;
    private boolean dragging;
    private MagnetViewListener magnetViewListener;

    public FloatingMagnetView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setMagnetViewListener(MagnetViewListener magnetViewListener) {
        this.magnetViewListener = magnetViewListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are screen-based, so they stay steady while the view moves under
                // the finger; the deltas in ACTION_MOVE are added to the view position saved
                // below.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                dragging = false;
                // Stops any running edge slide so the drag starts from where the view is now.
                animate().cancel();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Uses the straight-line length of the total offset; e.g. dx 3 and dy 4 give 5,
                // which stays a click when the slop is 8. Once set, dragging stays true until the
                // next down, so moving back inside the slop does not undo it.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    setX(downX + dx);
                    // Only Y is clamped; X may go past the edges, and moveToEdge brings it back on
                    // release.
                    setY(clampY(downY + dy));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    moveToEdge();
                } else if (magnetViewListener != null) {
                    magnetViewListener.onClick(this);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    moveToEdge();
                }
                break;
        }
        // Returning true for every action keeps the rest of the gesture's events coming to this
        // view.
        return true;
    }

    private float clampY(float y) {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return y;
        }
        // Keeps the top between 0 and parent height minus view height; e.g. parent 1000, view 150
        // and y 900 give 850. If the view is taller than the parent the upper bound is negative
        // and max returns 0.
        return Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
    }

    // Slides to whichever side edge is nearer.
    public void moveToEdge() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        // E.g. parent 1080 wide, view 150 at x 400: center 475 is below 540, so the target is 0;
        // at x 500 the center 575 gives a target of 930.
        float center = getX() + getWidth() / 2f;
        float targetX = center < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
        animate().x(targetX).setDuration(200).start();
    }

    void onRemove() {
        if (magnetViewListener != null) {
            magnetViewListener.onRemove(this);
        }
    }
}
