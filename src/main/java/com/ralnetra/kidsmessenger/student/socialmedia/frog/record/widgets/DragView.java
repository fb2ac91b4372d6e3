/*
 * FrameLayout whose children can be dragged with one finger: touch events go to a ViewDragHelper,
 * which decides when to intercept and moves the captured child by the offsets its callback allows.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;

public class DragView extends FrameLayout {

    private ViewDragHelper viewDragHelper;

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The int 1 is the helper's sensitivity, widened to 1.0f, so the normal touch slop
        // applies.
        viewDragHelper = ViewDragHelper.create(this, 1, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Any child may be captured, whichever pointer touched it.
                return true;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                FLog.e("DragView", "left:" + left + ";dx:" + dx);
                // The proposed position is returned unchanged, so a child can be dragged past any
                // edge of this layout; each move is also logged with its offset.
                return left;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                FLog.e("DragView", "top:" + top + ";dy:" + dy);
                return top;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Letting the helper decide means a drag that starts over a child is taken from that child
        // once it passes the touch slop.
        return viewDragHelper.shouldInterceptTouchEvent(event);
    }

    /**
     * Returns true after handing the event on; in Android a view that returns false for
     * ACTION_DOWN gets no more events of that gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        viewDragHelper.processTouchEvent(event);
        return true;
    }
}
