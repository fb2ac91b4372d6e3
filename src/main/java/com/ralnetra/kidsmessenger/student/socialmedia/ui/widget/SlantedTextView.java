/*
 * Draws a corner ribbon by hand: onDraw builds a four-sided band in the top-left square whose side
 * is the view's shorter edge, fills it with one colour, then rotates the canvas to write the text
 * centred along the band. setText stores the text, with null turned into empty, and redraws.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ribbon across the top-left corner with its text written along the slant.
 */
public class SlantedTextView extends View {

    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path bandPath = new Path();
    private String text = "";

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlantedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bandPaint.setColor(Color.parseColor("#FF3B5C"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // The band runs between the lines x + y = size / 2 and x + y = size.
        float inner = size / 2f;
        bandPath.reset();
        // Example: a 100 x 80 px view has size 80 and inner 40, giving the corners (40,0), (80,0),
        // (0,80) and (0,40).
        bandPath.moveTo(inner, 0);
        bandPath.lineTo(size, 0);
        bandPath.lineTo(0, size);
        bandPath.lineTo(0, inner);
        bandPath.close();
        canvas.drawPath(bandPath, bandPaint);
        // Text centred on the band's middle line, rotated -45 degrees.
        float mid = (inner + size) / 4f;
        canvas.save();
        canvas.rotate(-45, mid, mid);
        // Moving the baseline by half of ascent plus descent centres the glyphs vertically on mid
        // instead of standing them on it.
        float baseline = mid - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, mid, baseline, textPaint);
        canvas.restore();
    }
}
