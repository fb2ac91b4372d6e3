/*
 * A Glide bitmap transformation that center-crops an image to the requested size and then redraws
 * it with rounded corners, optionally outlined by a colored border. The radius and border width
 * are given in dp and converted to pixels once in the constructor. transform crops via CenterCrop,
 * then transformBitmap paints the cropped bitmap through a shader into a new ARGB bitmap. equals,
 * hashCode and updateDiskCacheKey use the same three values, so Glide reuses cached results only
 * for identical settings.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends CenterCrop {

    /**
     * 矩形的圆角矩形需要传入该参数
     */
    private float radius = 0f;
    /**
     * 边框宽度
     */
    private float borderWidth = 0f;

    /**
     * Parsed with Color.parseColor when drawn; null or empty means no border, and a string it
     * cannot parse throws IllegalArgumentException.
     */
    private String borderColor;

    /**
     * @param radius  圆角
     */
    public RoundedCornersTransformation(Context context, int radius) {
        // Example: radius 8 on a screen with density 2.0 gives 16 px.
        this.radius = Resources.getSystem().getDisplayMetrics().density * radius;
    }

    public RoundedCornersTransformation(Context context, final int radius, String borderColor, final int borderWidth) {
        this.radius = Resources.getSystem().getDisplayMetrics().density * radius;
        this.borderColor = borderColor;
        this.borderWidth = Resources.getSystem().getDisplayMetrics().density * borderWidth;
    }

    /**
     * 为圆角矩形绘制边框
     */

    private void drawRoundedBorder(Canvas canvas, Paint rectPaint, float width, float height, Paint outlineRectPaint) {
        // Insetting by half the stroke keeps the whole border inside the bitmap: with a 4 px
        // border on a 100 px wide image, the path runs from 2 to 98.
        float strokeInset = borderWidth / 2;
        Path path = new Path();
        int flags = 0b1111;
        float[] radius = new float[8];
        // All four flag bits are set, so each pass gives one corner the same x and y radius;
        // tracing i from 3 down to 0 fills indexes 6-7, 4-5, 2-3 and 0-1, rounding every corner.
        for (int i = 3; i >= 0; i--) {
            // Quad quadrant.
            int quad = i * 2;
            radius[quad + 1] = (flags & 1) > 0 ? this.radius : 0;
            radius[quad] = (flags & 1) > 0 ? this.radius : 0;
            flags = flags >> 1;
        }
        path.addRoundRect(new RectF(strokeInset, strokeInset, width - strokeInset, height - strokeInset), radius, Path.Direction.CW);
        // The shader fill is drawn first and the outline second, so the border sits on top of the
        // image edge.
        canvas.drawPath(path, rectPaint);
        canvas.drawPath(path, outlineRectPaint);
    }


    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The parent crop runs first, so the corners are rounded on a bitmap already sized to
        // outWidth by outHeight.
        return transformBitmap(pool, super.transform(pool, toTransform, outWidth, outHeight));
    }

    private Bitmap transformBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) return null;
        // Reuses a bitmap of this size from Glide's pool, falling back to a new bitmap if the pool
        // returns null.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);


        if (!TextUtils.isEmpty(borderColor)) {
            Paint outlineRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            outlineRectPaint.setColor(Color.parseColor(borderColor));
            outlineRectPaint.setStyle(Paint.Style.STROKE);
            outlineRectPaint.setStrokeWidth(borderWidth);
            drawRoundedBorder(canvas, paint, bitmap.getWidth(), bitmap.getHeight(), outlineRectPaint);
        } else {
            RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
            // Without a border, the rounded rectangle covers the full bitmap and uses the radius
            // for both corner axes.
            canvas.drawRoundRect(rectF, radius, radius, paint);
        }
        return result;

    }

    private static final String ID = "com.ralnetra.kidsmessenger.student.socialmedia.image.RoundedCornersTransformation";

    /**
     * Radius and border are added, so they distinguish cache entries.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // 写入缓存键
        messageDigest.update((ID + radius + "," + borderWidth + "," + borderColor).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransformation)) return false;
        RoundedCornersTransformation other = (RoundedCornersTransformation) o;
        // Must agree with hashCode and the disk key, or equal transformations would hit different
        // cache entries.
        return radius == other.radius && borderWidth == other.borderWidth && TextUtils.equals(borderColor, other.borderColor);
    }

    @Override
    public int hashCode() {
        return (ID + radius + "," + borderWidth + "," + borderColor).hashCode();
    }

}
