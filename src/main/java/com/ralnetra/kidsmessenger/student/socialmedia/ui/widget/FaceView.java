package com.ralnetra.kidsmessenger.student.socialmedia.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.model.FaceEntity;

/**
 * Overlay that draws a label picture (updateBitmap) over the face given by updateFaces. The face
 * box is in fractions of the video size, so the label follows the face at any view size.
 */
public class FaceView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF dst = new RectF();
    private Bitmap bitmap;
    private int bitmapWidth;
    private int bitmapHeight;
    private FaceEntity face;

    public FaceView(Context context) {
        super(context);
    }

    public void updateFaces(FaceEntity face) {
        this.face = face;
        invalidate();
    }

    public void updateBitmap(Bitmap bitmap, int width, int height) {
        // A copy is kept, the drawing cache it comes from is reused by the source view.
        this.bitmap = bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, false);
        this.bitmapWidth = width;
        this.bitmapHeight = height;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || face == null || face.getBoundingBox() == null) {
            return;
        }
        FaceEntity.BoundingBox box = face.getBoundingBox();
        // The label is centred above the face box.
        float centerX = (box.getLeft() + box.getWidth() / 2) * getWidth();
        float top = box.getTop() * getHeight();
        dst.set(centerX - bitmapWidth / 2f, top - bitmapHeight, centerX + bitmapWidth / 2f, top);
        canvas.drawBitmap(bitmap, null, dst, paint);
    }
}
