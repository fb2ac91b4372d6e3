/*
 * 图片处理工具. A single lazily created instance offers bitmap helpers. blur cuts a w by h window from a
 * source bitmap, picked by type code, and puts a blurred copy into an ImageView. getNewSizeBitmap
 * scales to an exact size, which BitmapBlurUtil uses before blurring. The view capture helpers and
 * the rounded-corner helper produce new bitmaps from views or images. The only field besides the
 * instance is a fixed border width, so calls do not affect each other.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * 图片处理工具
 */
public class BitmapUtils {

    /**
     * Border width in pixels. bitmapRound uses it both to inset the image and as the stroke width
     * of the border.
     */
    private int mBorderWidth = 2;

    private BitmapUtils() {
    }

    /**
     * volatile lets the double-checked locking in getInstance see a fully built object.
     */
    private static volatile BitmapUtils instance;

    /**
     * For a 100x100 bitmap with border 2, the image fills the rounded rect from (2,2) to (98,98).
     * The border is drawn on the rect from (1,1) to (99,99) with a 2-pixel stroke, so it covers
     * the outermost 2-pixel band.
     */
    private Bitmap bitmapRound(Context context, Bitmap bitmap, float cornerRadius) {
        Bitmap sbmp = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(sbmp);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Rect src = new Rect(mBorderWidth, mBorderWidth, bitmap.getWidth() - mBorderWidth, bitmap.getHeight() - mBorderWidth);
        RectF rectF = new RectF(src);
        // The canvas is cleared to transparent so everything outside the rounded mask stays
        // transparent.
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        // SRC_IN keeps bitmap pixels only where the rounded rect was painted first. This is why
        // the mask must be drawn before the image.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        //绘制图像
        canvas.drawBitmap(bitmap, src, src, paint);
        // border
        RectF rectF1 = new RectF(new Rect(mBorderWidth / 2, mBorderWidth / 2, bitmap.getWidth() - mBorderWidth / 2, bitmap.getHeight() - mBorderWidth / 2));
        Paint paint1 = new Paint();
        paint1.setAntiAlias(true);
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setColor(context.getResources().getColor(R.color.color_66FFFFFF));//选定所需要的颜色
        paint1.setStrokeWidth(mBorderWidth);//画笔的宽度
        canvas.drawRoundRect(rectF1, cornerRadius, cornerRadius, paint1);
        return sbmp;
    }

    /**
     * 获取实例
     */
    public static BitmapUtils getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // building an instance.
        if (instance == null) {
            synchronized (BitmapUtils.class) {
                if (instance == null) {
                    instance = new BitmapUtils();
                }
            }
        }
        return instance;
    }


    public void blur(Context context, Bitmap origin, ImageView ivBlur, int w, int h, int dialogType) {
        // 虚化背景
        if (origin == null || origin.isRecycled()) {
            return;
        }
        // Returns until the view has been measured, so nothing is drawn into a view with no width
        // yet.
        if (ivBlur.getMeasuredWidth() <= 0) {
            return;
        }
        // The window always starts at x = 0, so only the left w columns of origin are used.
        Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        if (dialogType == BitmapBlurUtil.LoadBlurDialogType.ON_ONE_VIDEO_BITMAP) {
            // Shifting up by (origin height - h) shows the bottom h rows. For example, origin 1000
            // high and h 400 gives a shift of -600, keeping rows 600 to 999.
            canvas.translate(0, -(origin.getHeight() - h));
        } else if (dialogType == BitmapBlurUtil.LoadBlurDialogType.ON_TWO_VIDEO_TOP) {
            // This shows h rows starting at the middle. An 800-high origin is shifted by -400.
            canvas.translate(0, -origin.getHeight() / 2);
        } else if (dialogType == BitmapBlurUtil.LoadBlurDialogType.ON_TWO_VIDEO_BOTTOM) {
            canvas.translate(0, -(origin.getHeight() - h));
        } else if (dialogType == BitmapBlurUtil.LoadBlurDialogType.ON_FOUR_VIDEO_TOP_LEFT ||
                dialogType == BitmapBlurUtil.LoadBlurDialogType.ON_FOUR_VIDEO_TOP_RIGHT) {
            canvas.translate(0, -(origin.getHeight() - h));
        } else if (dialogType == BitmapBlurUtil.LoadBlurDialogType.ON_FOUR_VIDEO_LEFT_BOTTOM_LEFT ||
                dialogType == BitmapBlurUtil.LoadBlurDialogType.ON_FOUR_VIDEO_LEFT_BOTTOM_RIGHT ||
                dialogType == BitmapBlurUtil.LoadBlurDialogType.ON_FOUR_VIDEO_RIGHT_BOTTOM_LEFT ||
                dialogType == BitmapBlurUtil.LoadBlurDialogType.ON_FOUR_VIDEO_RIGHT_BOTTOM_RIGHT) {
            canvas.translate(0, -(origin.getHeight() - h));
        } else if (dialogType == BitmapBlurUtil.LoadBlurDialogType.ON_ONE_NONE) {
            canvas.translate(0, -(origin.getHeight() - h));
        }

        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(origin, 0, 0, paint);
        if (output != null) {
            try {
                if (!output.isRecycled() && output.getWidth() > 0 && output.getHeight() > 0) {
                    // Radius 13 is used for every code except ON_ONE_NONE, which uses the stronger
                    // 25.
                    int radius = 13;
                    if (dialogType == BitmapBlurUtil.LoadBlurDialogType.ON_ONE_NONE) {
                        radius = 25;
                    }
                    // If EasyBlur throws IllegalArgumentException it is swallowed, and the view
                    // keeps its previous image.
                    ivBlur.setImageBitmap(EasyBlur.with(context)
                            .bitmap(output)
                            .radius(radius)
                            .blur());
                }
            } catch (IllegalArgumentException ex) {

            }


        }
    }

    //将View转换成Bitmap形式图片
    public Bitmap convertViewToBitmap(View view) {
        // Returns the view's drawing cache bitmap rather than a new copy, and leaves the cache
        // enabled.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        return view.getDrawingCache();
    }


    /**
     * EXACTLY measure specs force the view to width by height, so the bitmap has those sizes: 300
     * and 200 give a 300x200 bitmap. Areas the view does not paint stay white.
     */
    public Bitmap getBitmapFromView(View View1, int width, int height) {
        //实现view的测量
        View1.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        //实现view的布局
        View1.layout(0, 0, View1.getMeasuredWidth(), View1.getMeasuredHeight());
        //创建同等大小的图片对象
        Bitmap bitmap = Bitmap.createBitmap(View1.getWidth(),
                View1.getHeight(), Bitmap.Config.ARGB_8888);
        //创建画布对象
        Canvas canvas = new Canvas(bitmap);
        //画布的背景颜色为白色
        canvas.drawColor(Color.WHITE);
        //将View绘制在画布上
        View1.draw(canvas);
        return bitmap;
    }

    /**
     * 得到新尺寸图片
     *
     * @param bitmap 源图片
     * @param width  要求的宽度
     * @param height 要求的高度
     */
    public Bitmap getNewSizeBitmap(Bitmap bitmap, int width, int height) {
        // Scale factors map the source exactly onto the target. A 1080x1920 source scaled to
        // 540x960 gives sx = sy = 0.5. The source width and height must be nonzero.
        float sx = (float) width / bitmap.getWidth();
        float sy = (float) height / bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(sx, sy);
        // filter false turns off bilinear filtering, so scaling picks nearest pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);

    }
}
