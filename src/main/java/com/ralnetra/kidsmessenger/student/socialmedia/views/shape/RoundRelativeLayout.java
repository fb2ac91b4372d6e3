/*
 * Clips all of its drawing, background and children included, to a rounded rectangle.
 * onSizeChanged rebuilds the clip path from the new bounds, and draw applies that path around the
 * normal drawing. The radius is fixed once, in the constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.views.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout whose background and children are clipped to a rectangle with 12dp corners.
 */
public class RoundRelativeLayout extends RelativeLayout {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts 12dp to pixels; for example, 36px on a density-3 screen.
        radius = 12 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0, 0, w, h);
        clipPath.reset();
        // Rebuilt on each size change, so the clip always matches the current bounds.
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        // Clipping in draw rather than onDraw also covers the background and children.
        // restoreToCount then removes the clip for whatever the parent draws next.
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
