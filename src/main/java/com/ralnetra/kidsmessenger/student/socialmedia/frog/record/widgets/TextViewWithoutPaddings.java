/*
 * A TextView that sizes and draws its text to the tight glyph box from Paint.getTextBounds,
 * leaving out the font's ascent/descent space and the view's padding. calculateTextParams
 * refreshes the shared mBounds from the current text, typeface and size; onMeasure turns that box
 * into the measured size, and onDraw shifts it so the ink starts at the view's top-left corner.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class TextViewWithoutPaddings extends TextView {

    private final Paint mPaint = new Paint();
    private final Rect mBounds = new Rect();

    public TextViewWithoutPaddings(Context context) {
        super(context);
    }

    public TextViewWithoutPaddings(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewWithoutPaddings(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TextViewWithoutPaddings(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private String calculateTextParams() {
        String text = getText().toString();
        int textLength = text.length();

        // Typeface and size are copied on every call so style changes made after construction are
        // reflected in the bounds.
        mPaint.setTypeface(getTypeface());
        mPaint.setTextSize(getTextSize());

        mPaint.getTextBounds(text, 0, textLength, mBounds);

        if (textLength == 0) {
            // 如果文本为空，设置宽度为0
            mBounds.right = mBounds.left;
        }
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = calculateTextParams();

        // Left and bottom are saved before the offset below moves the rectangle, since the draw
        // position is derived from the original values.
        final int left = mBounds.left;
        final int bottom = mBounds.bottom;

        // 将 bounds 设置到靠近视图顶部的位置，这样 baseline 等于文字的留空高度
        mBounds.offset(-left, -mBounds.top);

        mPaint.setAntiAlias(true);
        mPaint.setColor(getCurrentTextColor());
        // Example: bounds left 2, top -30, bottom 8 become top 0, bottom 38, so the baseline lands
        // at 38 - 8 = 30 and x = -2 puts the first ink column at 0.
        canvas.drawText(text, -left, mBounds.bottom - bottom, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // super.onMeasure runs first, then its result is replaced by the glyph box size, so
        // padding and layout constraints in the measure specs do not affect the final size.
        calculateTextParams();
        int w = mBounds.right - mBounds.left;
        int h = mBounds.bottom - mBounds.top;
        setMeasuredDimension(w, h);
    }
}
