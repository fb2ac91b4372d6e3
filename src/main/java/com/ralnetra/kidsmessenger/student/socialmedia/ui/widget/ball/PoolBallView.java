/*
 * A FrameLayout that hosts a BallView it creates itself, passing itself in as the parent. It
 * forwards its own draw, layout and size-change callbacks to that BallView, which draws directly
 * onto this layout's canvas.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.ball;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.nortenia.util.util.GALogger;

/**
 *
 *    Ball View Root
 */
public class PoolBallView extends FrameLayout {

    /**
     * Created once in the constructor and never replaced, so the getter always returns the same
     * instance.
     */
    private final BallView ballView;

    public BallView getBallView() {
        return ballView;
    }



    public PoolBallView(Context context) {
        this(context, null);
    }

    public PoolBallView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PoolBallView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A ViewGroup skips onDraw by default; without this call the ball view would never be
        // drawn.
        setWillNotDraw(false);
        this.ballView = new BallView(context, this);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after super so the balls are painted over this layout's background.
        this.ballView.onDraw(canvas);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        this.ballView.onLayout(changed);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        GALogger.d("DevUser", "w="+w+" h="+h+" oldw="+oldw+" oldh="+oldh);
        // Only the new width and height are passed on; the old size is used just for the log line.
        this.ballView.onSizeChanged(w, h);
    }

}
