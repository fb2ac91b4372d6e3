package com.ralnetra.kidsmessenger.student.socialmedia.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view with rounded corners that shrinks slightly while it is pressed.
 */
public class RoundScaleImageView extends AppCompatImageView {

    private static final float PRESSED_SCALE = 0.95f;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public RoundScaleImageView(Context context) {
        this(context, null);
    }

    public RoundScaleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8dp corners
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0, 0, w, h);
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Everything the image view draws is clipped to the rounded rectangle.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Shrinks on press and springs back on release or cancel; the event is still handled by
        // the image view (clicks keep working).
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(100).start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                break;
        }
        return super.onTouchEvent(event);
    }
}
