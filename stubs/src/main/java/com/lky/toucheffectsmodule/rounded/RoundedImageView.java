// Stand-in for TouchEffects' com.lky.toucheffectsmodule.rounded.RoundedImageView: an ImageView
// drawn inside a rounded rectangle (or an oval) with an optional border.
package com.lky.toucheffectsmodule.rounded;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.Arrays;

public class RoundedImageView extends ImageView {

    private float cornerRadius;
    private float borderWidth;
    private int borderColor = Color.BLACK;
    private boolean oval;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        borderPaint.setStyle(Paint.Style.STROKE);
        if (attrs != null) {
            readAttrs(context, attrs, defStyle);
        }
    }

    // Reads riv_corner_radius, riv_border_width, riv_border_color and riv_oval from the layout
    // (the app declares them in its resources).
    private void readAttrs(Context context, AttributeSet attrs, int defStyle) {
        String pkg = context.getPackageName();
        int radiusId = context.getResources().getIdentifier("riv_corner_radius", "attr", pkg);
        int widthId = context.getResources().getIdentifier("riv_border_width", "attr", pkg);
        int colorId = context.getResources().getIdentifier("riv_border_color", "attr", pkg);
        int ovalId = context.getResources().getIdentifier("riv_oval", "attr", pkg);
        if (radiusId == 0 || widthId == 0 || colorId == 0 || ovalId == 0) {
            return;
        }
        int[] ids = {radiusId, widthId, colorId, ovalId};
        int[] sorted = ids.clone();
        Arrays.sort(sorted);
        TypedArray a = context.obtainStyledAttributes(attrs, sorted, defStyle, 0);
        cornerRadius = a.getDimension(Arrays.binarySearch(sorted, radiusId), 0);
        borderWidth = a.getDimension(Arrays.binarySearch(sorted, widthId), 0);
        borderColor = a.getColor(Arrays.binarySearch(sorted, colorId), Color.BLACK);
        oval = a.getBoolean(Arrays.binarySearch(sorted, ovalId), false);
        a.recycle();
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate();
    }

    // Takes a dimension resource id, as the callers pass R.dimen values.
    public void setBorderWidth(int resId) {
        setBorderWidth(getResources().getDimension(resId));
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
        invalidate();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    public void setOval(boolean oval) {
        this.oval = oval;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        float radius = Math.min(cornerRadius, Math.min(getWidth(), getHeight()) / 2f);
        clipPath.reset();
        if (oval) {
            clipPath.addOval(rect, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        }
        int save = canvas.save();
        if (oval || radius > 0) {
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        // The border is drawn along the same outline, inside the view
        if (borderWidth > 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            float half = borderWidth / 2f;
            rect.inset(half, half);
            if (oval) {
                canvas.drawOval(rect, borderPaint);
            } else {
                float r = Math.max(0, radius - half);
                canvas.drawRoundRect(rect, r, r, borderPaint);
            }
        }
    }
}
