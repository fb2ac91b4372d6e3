// Stand-in for countrypicker's com.sahooz.library.SideBar: a column of index letters; touching or
// dragging over it reports the letter under the finger, and lifting the finger reports a reset.
package com.sahooz.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Colour and size are fixed here and no layout attributes are read, and the touched letter is not
 * highlighted, unlike the library's SideBar, which styles its letters from attributes such as
 * letterColor, selectColor and letterSize.
 */
public class SideBar extends View {

    public ArrayList<String> indexes = new ArrayList<>(Arrays.asList(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"));
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangeListener onLetterChangeListener;
    private int selected = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    /** Inserts an index letter at the given place in the column. */
    public void addIndex(String indexStr, int position) {
        indexes.add(position, indexStr);
        invalidate();
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        onLetterChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexes.isEmpty()) {
            return;
        }
        float itemHeight = (float) getHeight() / indexes.size();
        for (int i = 0; i < indexes.size(); i++) {
            canvas.drawText(indexes.get(i), getWidth() / 2f, itemHeight * (i + 0.75f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (indexes.isEmpty()) {
                    return true;
                }
                int index = (int) (event.getY() / getHeight() * indexes.size());
                index = Math.max(0, Math.min(indexes.size() - 1, index));
                if (index != selected) {
                    selected = index;
                    if (onLetterChangeListener != null) {
                        onLetterChangeListener.onLetterChange(indexes.get(index));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = -1;
                if (onLetterChangeListener != null) {
                    onLetterChangeListener.onReset();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnLetterChangeListener {

        void onLetterChange(String letter);

        void onReset();
    }
}
