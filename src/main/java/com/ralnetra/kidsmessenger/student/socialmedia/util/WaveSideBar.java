/*
 * Draws the index strings in equal bands stacked top to bottom, and maps a touch's y position back
 * to one band. Drawing and hit-testing split the height the same way (height divided by item
 * count), so the letter drawn in a band is the one its touch reports. setIndexItems replaces the
 * strings and redraws. Down and move events report a band's string to the listener. Any other
 * action clears the remembered band, so the next touch reports again.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical index of letters beside a contact list; touching or dragging over a letter reports it
 * to the listener.
 */
public class WaveSideBar extends View {

    /**
     * Starts empty, so onDraw and onTouchEvent return early until setIndexItems is called.
     */
    private String[] indexItems = new String[0];
    private OnSelectIndexItemListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Band last reported during the current gesture; -1 means none yet.
     */
    private int currentIndex = -1;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setIndexItems(String... items) {
        indexItems = items;
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexItems.length == 0) {
            return;
        }
        // Each item gets an equal band; for example, a 520px bar with 26 letters gives 20px per
        // band.
        float itemHeight = (float) getHeight() / indexItems.length;
        for (int i = 0; i < indexItems.length; i++) {
            // Puts the glyph's centre on the band's middle. Ascent is negative, so subtracting
            // half of descent plus ascent moves the baseline down from the middle by the right
            // amount.
            float y = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(indexItems[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexItems.length == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Uses the same split as onDraw: y 250 on a 520px bar with 26 items gives 250 /
                // 520 * 26 = 12.5, which truncates to band 12.
                int index = (int) (event.getY() / getHeight() * indexItems.length);
                // A drag above the view gives a negative index and one below gives an index past
                // the end; both are clamped to the first or last item.
                index = Math.max(0, Math.min(indexItems.length - 1, index));
                // Each letter is reported once while the finger stays on it
                if (index != currentIndex) {
                    currentIndex = index;
                    if (listener != null) {
                        listener.onSelectIndexItem(indexItems[index]);
                    }
                }
                return true;
            default:
                // Up, cancel and other actions end the gesture, so touching the same letter again
                // reports it again.
                currentIndex = -1;
                return true;
        }
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }
}
