package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 涂鸦: a doodle layer over the video. While draw mode is on, each finger stroke becomes a line in
 * the current colour and width; lines can be taken back one by one.
 */
public class TuyaView extends View {

    /**
     * Told the number of lines after one is drawn or taken back.
     */
    public interface OnLineChangeListener {
        void onDeleteLine(int size);

        void onDrawLine(int size);
    }

    /**
     * Told when a stroke starts, moves and ends.
     */
    public interface OnTouchListener {
        void onDown();

        void onUp();

        void onMove();
    }

    // One drawn line with the paint it was drawn with.
    private static class Line {
        final Path path;
        final Paint paint;

        Line(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }

    private final List<Line> lines = new ArrayList<>();
    private int paintColor = Color.WHITE;
    private float paintSize = 10f;
    private boolean drawMode;
    private Path currentPath;
    private OnLineChangeListener onLineChangeListener;
    private OnTouchListener onTouchListener;

    public TuyaView(Context context) {
        super(context);
    }

    public TuyaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNewPaintColor(int color) {
        paintColor = color;
    }

    public void setNewPaintSize(float size) {
        paintSize = size;
    }

    /**
     * On: touches draw. Off: touches pass through to the views below.
     */
    public void setDrawMode(boolean drawMode) {
        this.drawMode = drawMode;
    }

    public int getPathSum() {
        return lines.size();
    }

    /**
     * Takes back the last line.
     */
    public void backPath() {
        if (lines.isEmpty()) {
            return;
        }
        lines.remove(lines.size() - 1);
        invalidate();
        if (onLineChangeListener != null) {
            onLineChangeListener.onDeleteLine(lines.size());
        }
    }

    /**
     * Removes every line.
     */
    public void clearAllPath() {
        lines.clear();
        invalidate();
    }

    public void setOnLineChangeListener(OnLineChangeListener listener) {
        onLineChangeListener = listener;
    }

    public void setOnTouchListener(OnTouchListener listener) {
        onTouchListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Line line : lines) {
            canvas.drawPath(line.path, line.paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawMode) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                currentPath = new Path();
                currentPath.moveTo(x, y);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setColor(paintColor);
                paint.setStrokeWidth(paintSize);
                lines.add(new Line(currentPath, paint));
                if (onTouchListener != null) {
                    onTouchListener.onDown();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentPath != null) {
                    currentPath.lineTo(x, y);
                    invalidate();
                }
                if (onTouchListener != null) {
                    onTouchListener.onMove();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentPath != null) {
                    currentPath.lineTo(x, y);
                    currentPath = null;
                    invalidate();
                    if (onLineChangeListener != null) {
                        onLineChangeListener.onDrawLine(lines.size());
                    }
                }
                if (onTouchListener != null) {
                    onTouchListener.onUp();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
