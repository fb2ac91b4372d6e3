/*
 * Clips the text view's whole drawing to a pill shape. onSizeChanged rebuilds a rounded rectangle
 * path from the new size, and draw clips the canvas to that path around the normal drawing.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.views.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView drawn as a pill: background and text are clipped to a rectangle whose corner radius
 * is half its height.
 */
public class RoundTextView extends AppCompatTextView {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public RoundTextView(Context context) {
        super(context);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0, 0, w, h);
        clipPath.reset();
        // The radius is half the height, so the short ends are full semicircles; for example, a
        // 40px tall view gets 20px corners.
        clipPath.addRoundRect(rect, h / 2f, h / 2f, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        // restoreToCount removes the clip after drawing, leaving the parent's canvas as it was.
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
