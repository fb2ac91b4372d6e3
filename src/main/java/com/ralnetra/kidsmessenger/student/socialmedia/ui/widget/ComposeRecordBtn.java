/*
 * The look is driven by one float, progress, while recording is a separate flag for callers.
 * startRecord and pauseRecord set the flag at once and animate progress toward 1 or 0 over 200 ms;
 * each frame stores progress and invalidates, and onDraw turns it into the size and corner radius
 * of the core inside the ring.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The round record button: a white ring around a red dot. startRecord turns the dot into a
 * smaller rounded square and pauseRecord turns it back, each with a short animation.
 */
public class ComposeRecordBtn extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint corePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF coreRect = new RectF();
    /**
     * animateTo cancels the previous animator so two animations never write progress at the same
     * time.
     */
    private ValueAnimator animator;
    // 0 = idle (dot), 1 = recording (square)
    private float progress;
    private boolean recording;

    public ComposeRecordBtn(Context context) {
        this(context, null);
    }

    public ComposeRecordBtn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComposeRecordBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        corePaint.setColor(Color.parseColor("#FF3B30"));
    }

    public boolean isRecording() {
        return recording;
    }

    public void startRecord() {
        recording = true;
        animateTo(1f);
    }

    public void pauseRecord() {
        recording = false;
        animateTo(0f);
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the current progress, so reversing mid-animation continues from where the
        // core is instead of jumping.
        animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float stroke = ringPaint.getStrokeWidth();
        // Half the stroke is taken off so the ring's outer edge touches the view's shorter side.
        float outer = Math.min(cx, cy) - stroke / 2;
        canvas.drawCircle(cx, cy, outer, ringPaint);
        // The core shrinks from 80% of the ring to 45% and its corners from round to 20%.
        float half = outer * (0.8f - 0.35f * progress);
        // Example: a 100 px square view with an 8 px stroke gives outer 46; idle, half is 36.8 and
        // the corner equals half, so the core is a circle; recording, half is 20.7 and the corner
        // about 4.1.
        float corner = half * (1f - 0.8f * progress);
        coreRect.set(cx - half, cy - half, cx + half, cy + half);
        canvas.drawRoundRect(coreRect, corner, corner, corePaint);
    }
}
