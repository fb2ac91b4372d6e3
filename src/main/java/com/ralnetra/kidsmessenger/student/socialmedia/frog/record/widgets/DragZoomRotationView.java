/*
 * ImageView that paints its own bitmap through a matrix and lets the user move it with one finger,
 * or scale and rotate it with two. Each gesture snapshots the current matrix on its down event,
 * and each move rebuilds a candidate from that snapshot; for two fingers, checkMatrix turns the
 * candidate down when the picture's width leaves the allowed range. Touches are ignored until
 * setTranslate(true) and setImageBitmap have both been called.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ScreenUtils;

public class DragZoomRotationView extends AppCompatImageView {

    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM = 2;

    private int screenWidth;
    private int screenHeight;
    /**
     * 0 means no gesture; MODE_DRAG or MODE_ZOOM is set by the down events and cleared when any
     * finger lifts.
     */
    private int mode = 0;
    private Bitmap mBitmap;
    private String mPickGamePath;
    /**
     * mMatrix is what onDraw uses, saveMatrix the snapshot from the start of a gesture, and
     * matrix1 the candidate built on each move.
     */
    private Matrix mMatrix = new Matrix();
    private Matrix matrix1 = new Matrix();
    private Matrix saveMatrix = new Matrix();
    private boolean isTranslate; //是否可以拖动
    private boolean isScale = true; ///是否可以缩放
    float rotation;
    float oldRotation = 0;
    private float x_down = 0f;
    private float y_down = 0f;
    private PointF midPoint = new PointF();//中心点
    private float oldDis = 1f;
    private boolean matrixCheck = false;

    public DragZoomRotationView(Context context) {
        this(context, null);
    }

    public DragZoomRotationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragZoomRotationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        screenWidth = ScreenUtils.getScreenWidth(getContext());
        screenHeight = ScreenUtils.getScreenHeight(getContext());
    }

    //计算两点间的距离，开方需要双精度的数字，不需要精确到小数点很多位，所以我们就取float类型
    private float calDis(MotionEvent event) {
        // Reads the first two pointers; with fewer than two the index lookup throws and the
        // distance falls back to 0.
        try {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return (float) Math.sqrt(x * x + y * y);
        } catch (IllegalArgumentException e) {
            return 0.0f;
        }
    }

    private void calMidPoint(PointF point, MotionEvent event) {
        try {
            float x = event.getX(0) + event.getX(1);
            float y = event.getY(0) + event.getY(1);
            point.set(x / 2, y / 2);
        } catch (IllegalArgumentException e) {
            String error = e.getLocalizedMessage();
            Log.e("TAG", error);
        }

    }

    //计算两触点连线的角度
    private float rotation(MotionEvent event) {
        // Starts at 0 so a failed read gives 0 degrees. Example: pointer 0 at (200,200) and
        // pointer 1 at (100,100) give atan2(100,100), 45 degrees.
        double radians = 0;
        try {
            double delta_x = (event.getX(0) - event.getX(1));
            double delta_y = (event.getY(0) - event.getY(1));
            radians = Math.atan2(delta_y, delta_x);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return (float) Math.toDegrees(radians);
    }

    /**
     * 绘制
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Draws only the bitmap with mMatrix and does not call super, so the ImageView's own
        // drawable is not painted; filtering smooths scaled and rotated edges.
        if (mBitmap != null && mMatrix != null) {
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                    | Paint.FILTER_BITMAP_FLAG));
            canvas.save();
            canvas.drawBitmap(mBitmap, mMatrix, new Paint(Paint.FILTER_BITMAP_FLAG));
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false when dragging is off or nothing is loaded leaves the touch to other
        // views.
        if (mMatrix == null || mBitmap == null || !isTranslate) {
            return false;
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                saveMatrix.set(mMatrix);
                x_down = event.getX();
                y_down = event.getY();
                mode = MODE_DRAG;
                break;
            case MotionEvent.ACTION_UP:
            // Lifting any finger ends the gesture, so after a pinch the remaining finger does not
            // drag until it goes down again.
            case MotionEvent.ACTION_POINTER_UP:
                mode = 0;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                saveMatrix.set(mMatrix);
                oldDis = calDis(event);
                oldRotation = rotation(event);
                mode = MODE_ZOOM;
                calMidPoint(midPoint, event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    //后面的相减是规定按下的规定平移的位移
                    matrix1.set(saveMatrix);
                    matrix1.postTranslate(event.getX() - x_down, event.getY() - y_down);
                    matrixCheck = checkMatrix();
                    mMatrix.set(matrix1);
                    invalidate();
                } else if (mode == MODE_ZOOM && isScale) {
                    matrix1.set(saveMatrix);
                    // Scale and angle are relative to the pinch start: fingers 100 px apart at 30
                    // degrees moving to 150 px at 75 degrees give a 1.5 scale and a 45 degree
                    // turn, both around the midpoint fixed at the second finger's down.
                    rotation = rotation(event) - oldRotation;
                    float resizeScale = calDis(event) / oldDis;
                    matrix1.postScale(resizeScale, resizeScale, midPoint.x, midPoint.y);
                    matrix1.postRotate(rotation, midPoint.x, midPoint.y);
                    matrixCheck = checkMatrix();
                    // A rejected candidate leaves mMatrix as it was, so the picture stops at the
                    // last allowed size instead of jumping.
                    if (matrixCheck) {

                        return true;

                    }
                    mMatrix.set(matrix1);
                    invalidate();
                }
                return true;
            default:
                break;
        }
        return true;
    }

    public void setImageBitmap(String pickGamePath, Bitmap bitmap) {
        // The same path again keeps the current bitmap and transform, even if a different Bitmap
        // is passed.
        if (pickGamePath.equals(mPickGamePath)) {
            return;
        }
        mPickGamePath = pickGamePath;
        mBitmap = bitmap;
        // A new path resets the transform: scale to 80 percent, then shift by the dp_40 and dp_230
        // dimensions in pixels; since postTranslate follows postScale, the offset itself is not
        // scaled.
        mMatrix = new Matrix();
        mMatrix.postScale(0.8f, 0.8f);
        mMatrix.postTranslate(getContext().getResources().getDimension(R.dimen.dp_40),getContext().getResources().getDimension(R.dimen.dp_230));
        setImageMatrix(mMatrix);
        invalidate();
    }

    public void setTranslate(boolean isTranslate) {
        this.isTranslate = isTranslate;
    }

    public void setScale(boolean isScale) {
        this.isScale = isScale;
    }

    /**
     * Returns true when the candidate should be rejected; with no bitmap it never rejects.
     */
    private boolean checkMatrix() {
        if (mBitmap == null) {
            return false;
        }
        float matrix[] = new float[9];
        // Corners are mapped with the affine part, x' = m0*x + m1*y + m2 and y' = m3*x + m4*y +
        // m5; only the first two corners feed the check, the rest are only logged.
        matrix1.getValues(matrix);
        //图片4个顶点的坐标
        float x0 = matrix[0] * 0 + matrix[1] * 0 + matrix[2];
        float y0 = matrix[3] * 0 + matrix[4] * 0 + matrix[5];

        float x1 = matrix[0] * mBitmap.getWidth() + matrix[1] * 0 + matrix[2];
        float y1 = matrix[3] * mBitmap.getWidth() + matrix[4] * 0 + matrix[5];

        float x2 = matrix[0] * 0 + matrix[1] * mBitmap.getHeight() + matrix[2];
        float y2 = matrix[3] * 0 + matrix[4] * mBitmap.getHeight() + matrix[5];

        float x3 = matrix[0] * mBitmap.getWidth() + matrix[1] * mBitmap.getHeight() + matrix[2];
        float y3 = matrix[3] * mBitmap.getWidth() + matrix[4] * mBitmap.getHeight() + matrix[5];
        FLog.e("drag位置:", "x1: " + x0 + " y1 :" + y0 + " x2:" + x1 + " y2: " + y1 +" x3 :"+x2+" y3:"+y2+" x4 :"+x3+" y4:"+y3);
        FLog.e("drag位置:", "宽度1/3:" +screenWidth /3+" 高度1/3 :"+screenHeight /3+" 宽度1/2:" +screenWidth /2+" 高度1/2 :"+screenHeight /2+" 宽度2/3:" +2*screenWidth /3+" 高度2/3 :"+2*screenHeight /3);

        //宽度
        float deltaX = x0 - x1;
        float deltaY = y0 - y1;
        //现在的宽度
        double imageWidth = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
        FLog.e("drag位置:", "现在的宽度:" +imageWidth);
        // Integer division: on a 1080 px wide screen the width must stay between 108 and 3240 px,
        // so a 500 px bitmap at scale 0.8 (400 px) passes and at 0.2 (100 px) is rejected.
        if (imageWidth < screenWidth / 10 || imageWidth > screenWidth * 3) {
            return true;
        }

        return false;

    }
}
