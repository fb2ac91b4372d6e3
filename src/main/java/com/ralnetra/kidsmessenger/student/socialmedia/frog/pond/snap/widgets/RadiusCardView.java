/*
 * Clips this layout's background and children to a rectangle with rounded top corners.
 * onSizeChanged rebuilds the clip path for each new size, and draw and dispatchDraw apply it to
 * the canvas they share.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Card for bottom sheets: its content is clipped to a rectangle whose top two corners are
 * rounded (16dp); the bottom corners stay square.
 */
public class RadiusCardView extends FrameLayout {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    /**
     * 16dp converted to pixels; for example, a density of 3 gives 48 px.
     */
    private final float radius;

    public RadiusCardView(Context context) {
        this(context, null);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = 16 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0, 0, w, h);
        clipPath.reset();
        // The array holds x,y radius pairs clockwise from the top-left, so only the top-left and
        // top-right corners are rounded.
        clipPath.addRoundRect(rect, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}, Path.Direction.CW);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        // Restoring removes the clip, so whatever the canvas draws after this view is not clipped.
        canvas.restoreToCount(save);
    }

    @Override
    public void draw(Canvas canvas) {
        // The background is clipped as well.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
