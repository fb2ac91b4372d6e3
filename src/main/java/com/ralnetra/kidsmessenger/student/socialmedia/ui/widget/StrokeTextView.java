package com.ralnetra.kidsmessenger.student.socialmedia.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose text has a dark outline: the text is drawn once stroked and once filled on top.
 */
public class StrokeTextView extends AppCompatTextView {

    private final TextPaint strokePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String strokeText = "";

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        strokePaint.setColor(Color.BLACK);
    }

    // Sets the outlined text and lays the view out again for it.
    public void refreshText(String text) {
        strokeText = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outline follows the text view's own font, size and alignment.
        strokePaint.setTextSize(getTextSize());
        strokePaint.setTypeface(getTypeface());
        strokePaint.setTextAlign(Paint.Align.CENTER);
        if (strokeText.length() > 0) {
            // Centre of the first line where the layout places it, so start and end gravity match
            // too. A wrap_content view has no layout right after setText; its centre is the text's.
            Layout layout = getLayout();
            float x = layout == null ? getWidth() / 2f
                    : getCompoundPaddingLeft() + (layout.getLineLeft(0) + layout.getLineRight(0)) / 2f;
            float y = getBaseline();
            canvas.drawText(strokeText, x, y, strokePaint);
        }
        super.onDraw(canvas);
    }
}
