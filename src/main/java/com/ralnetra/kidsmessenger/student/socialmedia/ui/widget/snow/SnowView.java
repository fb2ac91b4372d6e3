/*
 * Draws FLAKE_COUNT circles each frame and moves each by its own speed and drift, kept in parallel
 * arrays indexed by flake. onSizeChanged scatters all flakes over the new height. onDraw draws
 * them, steps them, and respawns any flake that has left the view just above the top. The
 * animation loop is onDraw posting the next frame only while visible, and setVisibility restarts
 * it by invalidating when the view becomes visible again.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.snow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Falling snow: white flakes of random size drift down and a little sideways, and start again at
 * the top once they leave the view. The flakes move only while the view is visible.
 */
public class SnowView extends View {

    private static final int FLAKE_COUNT = 60;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RandomGenerator random = new RandomGenerator();
    /**
     * Parallel arrays: index i in each holds one flake's position, radius, fall per frame and
     * sideways step per frame.
     */
    private final float[] x = new float[FLAKE_COUNT];
    private final float[] y = new float[FLAKE_COUNT];
    private final float[] size = new float[FLAKE_COUNT];
    private final float[] speed = new float[FLAKE_COUNT];
    private final float[] drift = new float[FLAKE_COUNT];

    public SnowView(Context context) {
        this(context, null);
    }

    public SnowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SnowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (int i = 0; i < FLAKE_COUNT; i++) {
            // Random start heights spread the flakes over the whole view at first, instead of all
            // falling from the top.
            reset(i, random.getRandom(0, h));
        }
    }

    private void reset(int i, float startY) {
        float density = getResources().getDisplayMetrics().density;
        x[i] = random.getRandom(0, getWidth());
        y[i] = startY;
        // Radius and fall speed are 1 to 4 dp, and the sideways step is -0.5 to 0.5 dp per frame;
        // e.g. density 2 gives a radius of 2 to 8 px.
        size[i] = random.getRandom(1, 4) * density;
        speed[i] = random.getRandom(1, 4) * density;
        drift[i] = random.getRandom(-0.5f, 0.5f) * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before the first size change the arrays are all zero, so nothing is drawn or moved.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        for (int i = 0; i < FLAKE_COUNT; i++) {
            canvas.drawCircle(x[i], y[i], size[i], paint);
            y[i] += speed[i];
            x[i] += drift[i];
            // A flake is reset when its top edge passes the bottom or it is fully off either side;
            // restarting at -size puts it just out of sight above the top.
            if (y[i] - size[i] > getHeight() || x[i] < -size[i] || x[i] > getWidth() + size[i]) {
                reset(i, -size[i]);
            }
        }
        // Without this check the loop would keep posting frames while hidden.
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            invalidate();
        }
    }
}
