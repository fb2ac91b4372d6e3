/*
 * A custom view that draws a text string in one of three layouts, chosen by textStyle: 0 puts it
 * along two concentric upper arcs, 1 along a wavy quadratic Bézier path, and 2 around a circle one
 * character at a time. setText stores the text and style, builds the Bézier path and requests
 * layout. onMeasure sizes the view from the screen width and from sizes stored by earlier drawing
 * (semiWidth, besselWidth, besselHeight), renders the view into previewBitmap and then calls the
 * listener. onDraw draws relative to the center found in onMeasure and invalidates itself at the
 * end, so it redraws repeatedly.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;

import java.math.BigDecimal;

public class DrawQuadToView extends View {
    /**
     * Replaced on every onMeasure pass: sized to the Bézier bounds for style 1, otherwise to the
     * full screen.
     */
    public Bitmap previewBitmap;
    /**
     * paint draws the main text and paint1 the smaller inner-arc text of style 0; onDraw and
     * drawBesselPath reset their sizes because style 2 changes paint's size.
     */
    private Paint paint,paint1;
    private String mTxt = "";
    private Path path;
    private int centerX;
    public int besselWidth,besselHeight;
    public int widthSize;
    /**
     * Width used by onMeasure for style 0; stays 100 until onDraw works it out from the arc chord.
     */
    public int semiWidth = 100;
    public int heightSize;
    private int centerY;
    private int textStyle = 0;
    /**
     * Set to zero by setText and incremented on each onMeasure pass.
     */
    private int isDraw;
    /**
     * Horizontal shift for style 1, set by drawBesselPath to the width of the last character minus
     * centerX, and cleared when the style changes.
     */
    float defaultX;
    private onMeasureSuccess onMeasureSuccess;

    public DrawQuadToView(Context context) {
        super(context);
        init();
    }

    public DrawQuadToView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private float startAngle, sweepAngle;

    /**
     * Returns the larger of two values: half the default height that onMeasure uses, or
     * textLength/π (half a circle of that radius equals the text width). With a 1080px screen and
     * 36dp = 108px, the floor is 972*265/378/2 = 340 in integer math.
     */
    private int getArcRadius(Paint paint) {
        int textLength = getTextWidth(mTxt, paint);
        int r = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36f)) * 265) / 378 / 2;

        int radius = (int) (textLength / Math.PI / 2 / (0.5d));

        if (radius < r) {
            return r;
        } else {
            return radius;
        }
    }

    /**
     * Returns the larger of the dp_95 dimension and textLength/(2π), the radius whose full
     * circumference equals the text width, so 1000px of text gives 159.
     */
    private int getCircleRadius(Paint paint) {
        int textLength = getTextWidth(mTxt, paint);

        int r = (int) getResources().getDimension(R.dimen.dp_95);
        int radius = (int) (textLength / Math.PI / 2);
        if (radius < r) {
            return r;
        } else {
            return radius;
        }
    }

    public interface onMeasureSuccess {
        void onMeasure();
    }

    /**
     * 获取长度用于判断，是否需要缩放画布
     */
    private int getTextWidth(String mTxt, Paint paint) {
        Rect mBounds = new Rect();
        paint.getTextBounds(mTxt, 0, mTxt.length(), mBounds);
        return mBounds.width();
    }

    /**
     * Both paints are white and use the same font asset and the same shadow (blur 20, offset down
     * 5dp).
     */
    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(getResources().getDimension(R.dimen.dp_30));
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(20, 0, (int) getResources().getDimension(R.dimen.dp_5), getResources().getColor(R.color.color_50_000));

        paint1 = new Paint();
        paint1.setAntiAlias(true);
        paint1.setTextSize(getResources().getDimension(R.dimen.dp_20));
        paint1.setColor(Color.WHITE);
        paint1.setShadowLayer(20, 0, (int) getResources().getDimension(R.dimen.dp_5), getResources().getColor(R.color.color_50_000));
        path = new Path();
        paint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/hanson_bold.ttf"));
        paint1.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/hanson_bold.ttf"));

    }

    /**
     * Needs non-empty mTxt, because charAt(length - 1) throws on an empty string; both callers
     * check for this first.
     */
    public void drawBesselPath() {
        paint.setTextSize(getResources().getDimension(R.dimen.dp_30));
        path.reset();

        defaultX = (float) getTextWidth(String.valueOf(mTxt.charAt(mTxt.length() - 1)), paint) - centerX;

        float startY = getResources().getDimension(R.dimen.dp_100);//二阶贝塞尔曲线的步长
        float moveY = getResources().getDimension(R.dimen.dp_10);//二阶贝塞尔曲线起始点距原点的x坐标
        path.moveTo(-moveY, 0);

        // The loop below adds one quad for each odd i, which gives length/10 + 1 curves, so 12
        // characters make 2 curves.
        int field = (mTxt.length() / 10 + 1) * 2;//计算曲线的条数

        for (int i = 1; i < field; i++) {//设置动态曲线条数
            if (i % 2 == 1) {
                int b = 2 - i % 4;
                int c = 2 - (i + 1) % 4;
                // Because of operator precedence, y is ((-b*i) % 4) % 2 * step. For i=1 the
                // control point is (step, -step) and the end point is (2step, 0). For i=3 they are
                // (3step, +step) and (4step, 0). The curves therefore alternate up and down, each
                // one two steps wide.
                path.quadTo(i * startY, -b * i % 4 % 2 * startY, (i + 1) * startY,
                        -c * i % 4 % 2 * startY);
            }
        }
        RectF boundsPath = new RectF();
        path.computeBounds(boundsPath, true);
        int textWidth = (int) (getTextWidth(mTxt, paint)*(mTxt.length() > 15? 0.92d : 1d));
        float padding = getResources().getDimension(R.dimen.dp_12);
        int txtWidth = (int) (textWidth+padding);

        FLog.e("drawPatNew","boundsPath.width()="+(int) boundsPath.width()+" textWidth="+txtWidth+" defaultX="+defaultX);
        // Width is the narrower of the path bounds and the padded text width (text longer than 15
        // characters is counted at 92%), plus 20dp; height is never less than 521px.
        besselWidth = Math.min((int) boundsPath.width(),txtWidth) + SizeUtils.dp2px(20);
        if (boundsPath.height() < 521) {
            besselHeight = 521;
        } else {
            besselHeight = (int) boundsPath.height();
        }
    }

    @Override
    protected
    void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // All the drawing below is relative to the view center that onMeasure stored.
        canvas.translate(centerX, centerY);

        if (textStyle == 0) {//画弧线
            paint.setTextSize(getResources().getDimension(R.dimen.dp_30));
            paint1.setTextSize(getResources().getDimension(R.dimen.dp_20));
            path.reset();
            path.moveTo(0, -getMeasuredHeight() / 2);

            int padding = SizeUtils.dp2px(30);

            int radius = getArcRadius(paint) + padding;

            int smallR = radius * 2 / 3;

            double mPerimeter = getTextWidth(mTxt, paint) / 2 / Math.PI;
            // Text width divided by radius, in degrees: width 600 on radius 400 gives
            // 300/π/400*360 ≈ 85.9°.
            float angle = (float) (mPerimeter / (double) radius * 360);

            if (angle < 180) {
                // The start is chosen so the text's span is centered on 270°, the top: 180 + 47.05
                // = 227.05, and 227.05 + 85.9/2 = 270. When the text spans 180° or more, the arc
                // covers the whole upper half.
                startAngle = 180 + (180 - angle) / 2;
                sweepAngle = 180 - (180 - angle) / 2;
            } else {
                startAngle = 180;
                sweepAngle = 180;
            }

            //画线
            RectF rectF = new RectF(-radius, -radius, radius, radius);
            path.addArc(rectF, startAngle, sweepAngle);

            String[] stringArr = mTxt.split("");
            float itemWidth = paint.measureText(stringArr[0]);

            int maxWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36f);
            //缩放画布
            if (rectF.width() + itemWidth * 2 > maxWidth) {
                float v = ((float) maxWidth / rectF.width()) * 4 / 5;
                canvas.scale(v, v);
                // The chord under the text arc plus 100, multiplied by the scale factor when one
                // was applied; onMeasure reads it on the next pass, because onDraw runs after the
                // measure that uses it.
                semiWidth = 100 + 2 * ((int) (Math.sin((angle / 2.0f) * Math.PI / 180) * radius * v));
                FLog.e("drawPatNew12312", "1----------bigAngle=" + angle
                        + " bigRadius=" + radius + " smallRadius=" + smallR, " width=" + semiWidth, " centerX=" + centerX);
            } else {
                semiWidth = 100 + 2 * ((int) (radius * Math.sin((angle / 2.0f) * Math.PI / 180)));
                FLog.e("drawPatNew12312", "2----------bigAngle=" + angle
                        + " bigRadius=" + radius + " smallRadius=" + smallR, " width=" + semiWidth, " centerX=" + centerX);
            }
            int offsetX = radius / 2;
            if (angle < 180) {
                // Shifts the arc down by radius minus (radius/2)*angle/180: r=400 and angle 85.9°
                // give 400 - 95.4 ≈ 304.6, and narrower text is shifted further.
                float offsetY = (radius - offsetX) / ((float) 180 / angle);
                canvas.translate(0, radius - offsetY);
            } else {
                canvas.translate(0, offsetX);
            }
            canvas.drawTextOnPath(mTxt, path, 0, 0, paint);


            path.reset();
            path.moveTo(0, 0);

            mPerimeter = getTextWidth(mTxt, paint1) / 2 / Math.PI;
            angle = (float) (mPerimeter / (double) smallR * 360);

            if (angle < 180) {
                startAngle = 180 + (180 - angle) / 2;
                sweepAngle = 180 - (180 - angle) / 2;
            } else {
                startAngle = 180;
                sweepAngle = 180;
            }

            //画线
            rectF = new RectF(-smallR, -smallR, smallR, smallR);
            path.addArc(rectF, startAngle, sweepAngle);

            // The same text is drawn again in the smaller paint, along an inner arc two-thirds the
            // radius, centered at the top in the same way.
            canvas.drawTextOnPath(mTxt, path, 0, 0, paint1);
        } else if (textStyle == 1) {//画贝斯曲线
            if (TextUtils.isEmpty(mTxt)) {
                // Returning here also skips the invalidate at the end of onDraw.
                return;
            }
            // The path is rebuilt on every draw, so the paint size and bounds stay current.
            drawBesselPath();

            if (!TextUtils.isEmpty(mTxt) && mTxt.length() > 1) {
                canvas.translate(defaultX, 0);
            }
            canvas.drawTextOnPath(mTxt, path, 10f, 0, paint);
        } else if (textStyle == 2) {//画圆形文字

            if (TextUtils.isEmpty(mTxt)) {
                return;
            }

            RectF rectF;

            path.reset();
            path.moveTo(0, 0);

            // Measured with whatever text size paint holds at this point, which is set again only
            // further down.
            int radius = getCircleRadius(paint) * 2;

            semiWidth = radius + SizeUtils.dp2px(20);

            // A single character is drawn at 24dp with its baseline at the center instead of on a
            // circle.
            if (mTxt.length() == 1) {
                paint.setTextSize(getResources().getDimension(R.dimen.dp_24));
                canvas.drawText(mTxt, 0, 0, paint);
            } else {

                paint.setTextSize(getResources().getDimension(R.dimen.dp_60));

                //画线
                rectF = new RectF(-radius, -radius, radius, radius);

                String[] stringArr = mTxt.split("");
                float itemWidth = paint.measureText(stringArr[0]);

                int maxWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36f);
                //缩放画布
                if (rectF.width() + itemWidth * 2 > maxWidth) {
                    float v = ((float) maxWidth / rectF.width()) * 4 / 5;
                    canvas.scale(v, v);
                }

                float startAngle2;
                // Two characters start at 0° (the right side); longer text starts at -90° (the
                // top).
                if (mTxt.length() == 2) {
                    startAngle2 = 0;
                } else {
                    startAngle2 = -90;
                }
                // Each character gets an equal share of 360°, rounded half-up to two decimals: 3
                // characters give 120.00 and 7 give 51.43.
                float sweepAngle2 = new BigDecimal(Float.toString(360)).divide(new BigDecimal(Float.toString(stringArr.length)), 2, BigDecimal.ROUND_HALF_UP).floatValue();


                for (int i = 0; i < stringArr.length; i++) {
                    path.reset();
                    path.addArc(rectF, startAngle2, sweepAngle2);
                    float itemLength = paint.measureText(stringArr[i]);
                    canvas.drawTextOnPath(stringArr[i], path, -itemLength, 0, paint);//绘制圆圈弧形文本
                    startAngle2 += sweepAngle2;
                }
            }
        }
        // Schedules another draw after each draw, so the view keeps redrawing.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The measure specs are ignored. The base width is the screen minus 36dp and the base
        // height is width*265/378; on a 1080px screen, style 0 with semiWidth 100 measures 100 by
        // max(50, 340) = 340.
        widthSize = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36f);

        heightSize = widthSize * 265 / 378;
        if (textStyle == 0) {
            widthSize = semiWidth;
            heightSize = Math.max(widthSize / 2, heightSize / 2);
        } else {
            // Styles 1 and 2 get a height equal to the base width; style 1 then replaces both
            // sizes with the Bézier sizes.
            heightSize = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36f);
        }
        if (textStyle == 1) {
            widthSize = besselWidth;
            heightSize = besselHeight;

            FLog.e("drawPatNew", "besselWidth ---> "+besselWidth+" besselHeight ---> "+besselHeight+" textStyle ---> "+textStyle);
        }
        else FLog.e("drawPatNew", "widthSize ---> "+widthSize+" semiWidth ---> "+semiWidth+" heightSize ---> "+heightSize+" textStyle ---> "+textStyle);
        setMeasuredDimension(widthSize, heightSize);
        centerX = widthSize / 2;
        centerY = heightSize / 2;
        isDraw++;
        // A zero Bézier width, or a height of zero or less, falls back to the screen size so
        // createBitmap gets positive sizes.
        if (textStyle == 1)
            previewBitmap = Bitmap.createBitmap(besselWidth == 0 ? ScreenUtils.getScreenWidth() : besselWidth, besselHeight <= 0 ? ScreenUtils.getScreenHeight() : besselHeight, Bitmap.Config.ARGB_8888);
        else
            previewBitmap = Bitmap.createBitmap(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(previewBitmap);
        // Renders the view into the preview bitmap, which runs onDraw and refreshes semiWidth and
        // the Bézier sizes before the listener is called.
        draw(canvas);
        invalidate();
        if (onMeasureSuccess != null)
            onMeasureSuccess.onMeasure();
    }

    public void setOnMeasureSuccess(DrawQuadToView.onMeasureSuccess onMeasureSuccess) {
        this.onMeasureSuccess = onMeasureSuccess;
    }

    /**
     * Any non-empty text rebuilds the Bézier path whatever the style, using the centerX from the
     * previous measure; requestLayout then measures again and refreshes the preview.
     */
    public void setText(String txt, int textStyle) {
        mTxt = txt;
        if (this.textStyle != textStyle) {
            defaultX = 0;
        }
        isDraw = 0;
        this.textStyle = textStyle;
        FLog.e("drawPath", "textStyle ---> "+textStyle);
        if (!TextUtils.isEmpty(txt))
            drawBesselPath();
        requestLayout();
    }

    /**
     * Does not request layout or a redraw, so the new style affects sizing only on the next
     * measure pass.
     */
    public void setTextStyle(int textStyle) {
        if (this.textStyle != textStyle) {
            defaultX = 0;
        }
        this.textStyle = textStyle;
    }
}
