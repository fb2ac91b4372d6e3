/*
 * A RelativeLayout that the user drags with one finger and pinches with two fingers to scale and
 * rotate it. Offset, scale and rotation are kept in fields and reapplied to the view on each move
 * event. On release it can clamp the offset inside a frame and reports the final values to the
 * listener. A short one-finger release counts as a tap, and delayed handler messages tell a single
 * tap from a double tap. Set the frame size, limit flag and listener before touches arrive,
 * because the clamping and scale limits read them.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.MathUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;

import java.lang.ref.WeakReference;

public class ZoomView extends RelativeLayout {

    //-----------------------------单双击---------------------
    private static final int VIEW_CLICK_DOUBLE = 1;
    private static final int VIEW_CLICK_SINGLE = 2;
    /**
     * Double-tap timeout from ViewConfiguration. Each tap waits this long before it is reported,
     * and a tap inside that window cancels the pending message.
     */
    private int TAP_TIMEOUT;
    long mLastTime = 0, mCurTime = 0;
    /**
     * Taps counted in the current window. onSingleClick sets it back to 0 after a single-tap
     * message, and onReset does so after the double-tap window ends.
     */
    private int mClickCount = 0;
    private float mStopX, mStopY;
    /**
     * x1 and y1 hold the raw position of the down event and are the origin of the tap-distance
     * test on release.
     */
    private float x1, y1, x2, y2;
    /**
     * View-local position of the down event, passed to onMove with an offset added for the whole
     * drag.
     */
    private float pointX, pointY;
    private LikeHandler mHandler;

    //----------------------------平移缩放-----------------------
    private static final int MOVE = 1; //平移
    private static final int ZOOM = 2; //缩放

    private boolean isTransparent;//是否透明
    private int viewType;
    private long index;
    private OnTouchListener onTouchListener;

    /**
     * The last raw pointer position. Each move adds the change since the previous event to the
     * offset and then overwrites this.
     */
    private float actionX;// 点击屏幕的X坐标
    private float actionY;// 点击屏幕的Y坐标
    /**
     * MOVE after a down, ZOOM after a second finger, 0 after any up. While it is 0, move events do
     * nothing.
     */
    private int moveType; // 平移状态
    /**
     * Finger distance taken once at the second down. Each ZOOM move multiplies scale by current
     * distance over this value, so a distance of 120 against 100 multiplies scale by 1.2 on every
     * move event.
     */
    private float spacing; // 缩放操作(两点的距离)
    private float degree; // 旋转操作(两点的角度)
    private float scale = 1;// 当前缩放大小
    private float translationX, translationY;// 当前偏移量
    /**
     * True while the raw touch point is inside a square of half-side minGoodPicSize centred at the
     * horizontal frame centre and at maxY.
     */
    private boolean isOutLimits;// 是否移动至限定边框
    private boolean isLimitScale; //是否限制缩放
    private boolean isStartLimit;// 是否移动到左边极限
    private boolean isEndLimit;// 是否移动到右边极限
    private boolean isHorizontalCenterLimit;// 是否移动到水平中心点
    private boolean isVerticalCenterLimit;// 是否移动到垂直中心点
    private boolean isTopLimit;// 是否移动到上边极限
    private boolean isBottomLimit;// 是否移动到下边极限

    private int frameWidth;//舞台宽度
    private int frameHeight;//舞台高度
    private int offsetTop;//上间距

    /**
     * Set through setLimitsY. It is the vertical centre used by the isOutLimits test.
     */
    private int maxY = -1;//y最大坐标
    /**
     * When false, onTouchEvent returns false right away, so touches pass to the parent.
     */
    private boolean isDrawMode = true;//画画是否编辑模式
    private float rotation;

    public ZoomView(Context context) {
        this(context, null, 0);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public ZoomView(Context context, AttributeSet attrs,
                    int defStyle) {
        super(context, attrs, defStyle);
        // The handler holds this view only through a weak reference. It takes the Looper of the
        // thread that builds the view.
        mHandler = new LikeHandler(this);
        TAP_TIMEOUT = ViewConfiguration.getDoubleTapTimeout();

        setClickable(true);
    }

    public long getIndex() {
        return index;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isBottomLimit() {
        return isBottomLimit;
    }

    public boolean isEndLimit() {
        return isEndLimit;
    }

    public boolean isHorizontalCenterLimit() {
        return isHorizontalCenterLimit;
    }

    public boolean isOutLimits() {
        return isOutLimits;
    }

    public boolean isStartLimit() {
        return isStartLimit;
    }

    public boolean isTopLimit() {
        return isTopLimit;
    }

    public boolean isTransparent() {
        return isTransparent;
    }

    public boolean isVerticalCenterLimit() {
        return isVerticalCenterLimit;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Runs for each event that reaches this layout. It stops ancestors such as a ScrollView
        // from taking the gesture over while the view is being dragged.
        getParent().requestDisallowInterceptTouchEvent(true); //请求父view不拦截连接 - 禁止拦截 - ScrollView触摸禁用
        return super.onInterceptTouchEvent(ev);

    }

    /**
     * Drops the tap count and any pending tap message. The handler calls it when the double-tap
     * window ends.
     */
    public void onReset() {
        mClickCount = 0;
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {//返回值为true表示我可以处理该事件，为false表示我不处理，消息丢给父View去处理
        // Returning false here leaves the whole gesture to the parent.
        if (!isDrawMode) {
            return isDrawMode;
        }

        // ACTION_POINTER_UP shares the release branch, so lifting one of two fingers also clamps
        // and calls onUp; only a one-finger gesture runs the tap test.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                if (onTouchListener != null) {
                    onTouchListener.onDown(this, event);
                }
                pointX = event.getX();
                pointY = event.getY();
                // Each new gesture starts as a drag, even if the previous one ended in ZOOM.
                moveType = MOVE;
                actionX = event.getRawX();
                actionY = event.getRawY();

                x1 = event.getRawX();
                y1 = event.getRawY();

                FLog.d("ZoomTrace", "ondown-translationX=" + translationX + " translationY=" + translationY);
                break;
            case MotionEvent.ACTION_POINTER_DOWN: //两点触摸
                // The gesture stays ZOOM until an up. Because a pointer-up sets moveType to 0, the
                // remaining finger cannot drag until the next down.
                moveType = ZOOM;
                spacing = getSpacing(event);
                degree = getDegree(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP: {
                // width and height are half the frame; itemWidth and itemHeight are half the
                // scaled view. The allowed offset is ±(width - itemWidth). With frameWidth 1080,
                // view width 400 and scale 1, the range is [-340, 340], so -400 becomes -340 and
                // onLeftBolder gets -340.
                int width = (int) (frameWidth / 2);
                int height = (int) (frameHeight / 2);
                int itemWidth = (int) (getWidth() * scale / 2);
                int itemHeight = (int) (getHeight() * scale / 2);
                getResources().getDimension(R.dimen.dp_150);
                getResources().getDimension(R.dimen.dp_100);

                //-----------------------------------------------------------------------

                mStopX = event.getRawX();
                mStopY = event.getRawY();

                //设置四边的边界
                if (onTouchListener != null && isLimitScale) {
                    if (translationX < -width + itemWidth) {
                        onTouchListener.onLeftBolder(this, -width + itemWidth);
                        translationX = -width + itemWidth;
                        setTranslationX(translationX);
                    }
                }
                if (onTouchListener != null && isLimitScale) {
                    if (translationX > width - itemWidth) {
                        onTouchListener.onRightBolder(this, width - itemWidth);
                        translationX = width - itemWidth;
                        setTranslationX(translationX);
                    }
                }
                if (onTouchListener != null && isLimitScale) {
                    if (translationY < -height + itemHeight) {
                        onTouchListener.onTopBolder(this, -height + itemHeight);
                        translationY = -height + itemHeight;
                        setTranslationY(translationY);
                    }
                }
                if (onTouchListener != null && isLimitScale) {
                    if (translationY > height - itemHeight) {
                        onTouchListener.onBottomBolder(this, height - itemHeight);
                        translationY = height - itemHeight;
                        setTranslationY(translationY);
                    }
                }
                //------------------------------------------------------------------------------


                if (onTouchListener != null) {
                    // Runs on every release, including lifting one of two fingers, and after
                    // clamping, so it receives the clamped values. If move-time snapping showed 0
                    // and no clamp fired, the view stays drawn at 0 while the listener gets the
                    // small unsnapped field value.
                    onTouchListener.onUp(this, event, translationX, translationY, scale, rotation);
                }

                // Read before moveType is reset. A pinch never counts as a tap, even if the
                // fingers barely moved.
                boolean oneFinger = moveType == MOVE;
                moveType = 0;
                //--------------------------------------
                x2 = event.getRawX();
                y2 = event.getRawY();

                FLog.e("ZoomTrace", "rotation=" + rotation + " translationX=" + translationX + " translationY=" + translationY + " scale=" + scale + " getWidth=" + getWidth() + " getHeight=" + getHeight());
                FLog.e("dfdflo", "pointX : " + pointX + " ; mStopX:" + mStopX
                        + " ; pointY:" + pointY + " ; mStopY :" + mStopY + " ; mx:" + Math.abs(pointX - mStopX) + " ; my: " + Math.abs(pointY - mStopY));
                // Straight-line distance in raw pixels from the down point to the release point.
                // Down at (100,100) and up at (109,112) gives exactly 15, which is not a tap.
                double move = Math.sqrt(Math.abs(x1 - mStopX) * Math.abs(x1 - mStopX) + Math.abs(y1 - mStopY) * Math.abs(y1 - mStopY));

                if (move < 15 && oneFinger) {
                    //+++++++++++++++++++++++++++++++++++++++++单击
                    mClickCount++;
                    // Cancels the first tap's pending single message, so a second tap reports only
                    // a double.
                    mHandler.removeCallbacksAndMessages(null);
                    // A second tap inside the window fires onDoubleClick at once. A third tap
                    // before VIEW_CLICK_DOUBLE arrives makes the count 3, and its single message
                    // then fires nothing and resets the count.
                    if (mClickCount == 2) {
                        FLog.e("dfdflo", "--双击---");
                        if (onTouchListener != null) {
                            onTouchListener.onDoubleClick(this, event, translationX, translationY, scale, rotation);
                        }
                        mHandler.sendEmptyMessageDelayed(VIEW_CLICK_DOUBLE, TAP_TIMEOUT);

                    } else {
                        mHandler.sendEmptyMessageDelayed(VIEW_CLICK_SINGLE, TAP_TIMEOUT);
                    }
                    // Taps return false and other releases return true.
                    return false;
                }
                FLog.e("dfdflo", "--移动---");

                return true;
            }
            case MotionEvent.ACTION_MOVE:
                                                                                              //移动
                if (moveType == MOVE) {
                    // 300 px converted to dp by SizeUtils and then halved in integer math. At
                    // density 3 this gives 100 / 2 = 50. The same value offsets onMove and sizes
                    // the isOutLimits square.
                    int minGoodPicSize = SizeUtils.px2dp(300.0F) / 2;
                    if (onTouchListener != null) {
                        // Receives the down point plus minGoodPicSize, which stays fixed for the
                        // whole drag, and the unscaled view width.
                        onTouchListener.onMove(this, event, pointX + minGoodPicSize, pointY + minGoodPicSize,getWidth());
                    }
                    translationX += event.getRawX() - actionX;
                    translationY += event.getRawY() - actionY;
                    float mid = 20;
                    // 靠近中心时吸附显示，但保留实际偏移量
                    if (Math.abs(translationX) < mid && isLimitScale) {
                        setTranslationX(0);
                    } else {
                        setTranslationX(translationX);
                    }
                    if (Math.abs(translationY) < mid && isLimitScale) {
                        setTranslationY(0);
                    } else {
                        setTranslationY(translationY);
                    }

                    actionX = event.getRawX();
                    actionY = event.getRawY();

                    if (actionX != -1 && actionY != -1) {
                        int width = (int) ((frameWidth / 2));
                        int height = (int) ((frameHeight / 2));

                        if ((actionX >= width - minGoodPicSize && actionX <= width + minGoodPicSize) && (actionY >= maxY - minGoodPicSize && actionY <= maxY + minGoodPicSize)) {
                            isOutLimits = true;
                        } else {
                            isOutLimits = false;
                        }
                        // The edge flags are recomputed only with limits on. Otherwise they keep
                        // their last values.
                        if (isLimitScale) {

                            int itemWidth = (int) (getWidth() * scale / 2);
                            int itemHeight = (int) (getHeight() * scale / 2);

                            int offsetToolTop = (int) getResources().getDimension(R.dimen.dp_100);

                            int vOffset = (int) getResources().getDimension(R.dimen.dp_18);

                            FLog.d("sadfjasdjfoiassa", translationX, -width + itemWidth);

                            // vOffset (dp_18) makes the start and end flags turn on that far
                            // inside the clamp bound. With width 540, itemWidth 200 and vOffset
                            // 54, isStartLimit is true at translationX ≤ -286, while the clamp
                            // bound is -340.
                            if (translationX <= -(width - itemWidth - vOffset)) {
                                isStartLimit = true;
                            } else {
                                isStartLimit = false;
                            }

                            if (translationX >= width - itemWidth - vOffset) {
                                isEndLimit = true;
                            } else {
                                isEndLimit = false;
                            }

                            if (Math.abs(translationX) < 20) {
                                isHorizontalCenterLimit = true;
                            } else {
                                isHorizontalCenterLimit = false;
                            }

                            if (Math.abs(translationY) < 20) {
                                isVerticalCenterLimit = true;
                            } else {
                                isVerticalCenterLimit = false;
                            }

                            // The top flag is pulled in by offsetTop from setOffsetTop, and the
                            // bottom flag by the dp_100 dimension.
                            if (translationY <= -(height - itemHeight - offsetTop)) {
                                isTopLimit = true;
                            } else {
                                isTopLimit = false;
                            }

                            if (translationY >= height - itemHeight - offsetToolTop) {
                                isBottomLimit = true;
                            } else {
                                isBottomLimit = false;
                            }
                        }
                    }

                    //-----------------------------------缩放
                } else if (moveType == ZOOM) {
                    if (isLimitScale) {
                        // maxScale keeps the scaled diagonal within the frame width, and minScale
                        // keeps the scaled width at least a third of it. With a frame 1080 wide
                        // and a 300x400 view, the diagonal is 500, max is 2.16 and min is 360/300
                        // = 1.2. If frameWidth is left at 0, both limits are 0 and a pinch clamps
                        // scale to 0.
                        float diagonal = (float) Math.sqrt(getWidth() * getWidth() + getHeight() * getHeight());
                        float maxScale = MathUtils.divFloat(frameWidth, diagonal, 5);
                        float minScale = MathUtils.divFloat(MathUtils.divFloat(frameWidth, 3.0F, 5), getWidth(), 5);

                        scale = scale * getSpacing(event) / spacing;
                        if (minScale > scale) {
                            scale = minScale;
                        } else if (scale > maxScale) {
                            scale = maxScale;
                        }

                    } else {
                        // With limits off, scale has no bound.
                        scale = scale * getSpacing(event) / spacing;
                    }

                    setScaleX(scale);
                    setScaleY(scale);

                    //---------------------------------旋转
                    rotation = rotation + getDegree(event) - degree;
                    // One turn is added or removed per event, which keeps rotation roughly within
                    // ±360.
                    if (rotation > 360) {
                        rotation = rotation - 360;
                    }
                    if (rotation < -360) {
                        rotation = rotation + 360;
                    }
                    setRotation(rotation);
                }
                break;
        }

        return isDrawMode;
    }

    /**
     * 取旋转角度
     */
    private float getDegree(MotionEvent event) {
        // Angle in degrees, in (-180, 180], of the line from pointer 1 to pointer 0 in view-local
        // coordinates. It needs two pointers and is called only for the second down and for ZOOM
        // moves.
        double delta_x = event.getX(0) - event.getX(1);
        double delta_y = event.getY(0) - event.getY(1);
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

    /**
     * 取出距离
     */
    private float getSpacing(MotionEvent event) {
        // Euclidean distance between the first two pointers, in view-local pixels.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }


    public void setDrawMode(boolean drawMode) {
        isDrawMode = drawMode;
    }

    /**
     * Frame width and height set both the release clamp and the pinch scale limits. Both start at
     * 0.
     */
    public void setFrameHeight(int frameHeight) {
        this.frameHeight = frameHeight;
    }

    public void setFrameWidth(int frameWidth) {
        this.frameWidth = frameWidth;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public void setLimitsScale(boolean limitsScale) {
        isLimitScale = limitsScale;
    }

    public void setLimitsY(int maxY) {
        this.maxY = maxY;
    }

    public void setOffsetTop(int offsetTop) {
        this.offsetTop = offsetTop;
    }

    /**
     * Overloads View.setOnTouchListener with ZoomView's own interface. Clamping on release also
     * depends on this being non-null.
     */
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;

    }

    public void setTransparent(boolean transparent) {
        isTransparent = transparent;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }


    /**
     * Callbacks for the gesture. The four border methods get the offset the view was just clamped
     * to.
     */
    public interface OnTouchListener {
        /**
         * 触摸 down
         */
        void onDown(ZoomView view, MotionEvent event);

        /**
         * 持续拖拽View
         */
        void onMove(ZoomView view, MotionEvent event, float x, float y, int width);

        /**
         * 抬起
         */
        void onUp(ZoomView view, MotionEvent event, float x, float y, float scale, float rotation);

        /**
         * 右边界
         */
        void onRightBolder(ZoomView view, int margin);

        /**
         * 左边界
         */
        void onLeftBolder(ZoomView view, int margin);

        /**
         * 顶部边界
         */
        void onTopBolder(ZoomView view, int marginTop);

        /**
         * 底部边界
         */
        void onBottomBolder(ZoomView view, int marginBottom);

        void onDoubleClick(ZoomView view, MotionEvent event, float x, float y, float scale, float rotation);

        void onSingleClick();

    }

    //----------------------------------------------------------------------------------

    public class LikeHandler extends Handler {
        private WeakReference<ZoomView> doubleClickView;

        public LikeHandler(ZoomView likeView) {
            doubleClickView = new WeakReference<>(likeView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ZoomView likeView = doubleClickView.get();
            if (likeView == null) {
                return;
            }
            switch (msg.what) {
                case VIEW_CLICK_DOUBLE:
                    likeView.onReset();
                    break;
                case VIEW_CLICK_SINGLE:
                    likeView.onSingleClick();
                    break;

            }
        }
    }

    /**
     * Reports a single tap only if exactly one tap was counted in the window. It clears the count
     * in every case.
     */
    private void onSingleClick() {
        if (mClickCount == 1) {
            FLog.e("dfdflo", "--单击---");
            if (onTouchListener != null) {
                onTouchListener.onSingleClick();
            }

        }
        mClickCount = 0;
    }
}
