/*
 * Plays one PAG animation inside the supplied FrameLayout each time a view location is handed in.
 * initView creates a full-size PAGView, works out a level from the location's y and the item
 * height, and derives a vertical shift from the previous call. It then calls startAnim, which
 * loads the asset for that level, swaps the first image for the caller's bitmap, shifts every
 * layer and plays. When playback ends the frame is emptied and the registered OnAnimEndListener is
 * told. lastLevel, lastY and transDistance carry state from one call to the next.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.wyd;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.ralnetra.common.util.DisplayUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;

import org.libpag.PAGComposition;
import org.libpag.PAGFile;
import org.libpag.PAGImage;
import org.libpag.PAGLayer;
import org.libpag.PAGView;

import java.lang.reflect.Field;

public class WydManager {

    private Context mContext;
    private FrameLayout mFrameLayout;
    private PAGView pagView;//动画视图
    private PAGFile pagFile;//动画文件
    private PAGComposition pagComposition;

    private int statusBarHeight;
    private OnAnimEndListener onAnimEndListener;
    private ViewLocation mViewLoaction;

    /**
     * lastLevel and lastY hold the previous call's level and y. Both start at 0, so a first
     * location with y below the item height counts as the same level.
     */
    private int lastLevel;
    private int lastY;
    /**
     * Vertical shift in pixels that initView hands to startAnim. startAnim zeroes it after use, so
     * it is non-zero only when initView set it or when the level is 0.
     */
    private int transDistance;
    private Activity mActivity;
    private Bitmap bitmap;
    private int itemHeight;

    public WydManager(Context context, FrameLayout frameLayout) {
        mContext = context;
        mFrameLayout = frameLayout;
    }


    /**
     * The value is cached in statusBarHeight once the reflective lookup of the internal dimen id
     * succeeds. If the lookup throws, the field stays 0 and the next call tries again.
     */
    private int getStatusBarHeight() {
        if (statusBarHeight == 0) {
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = (Integer) field.get(obj);
                statusBarHeight = mContext.getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusBarHeight;
    }

    /**
     * Only levels 0 to 9 load an asset, and level 0 reuses the first-level file. Any other level
     * leaves pagFile as the previous call set it, or null on the first call.
     */
    private void startAnim(int level) {
        switch (level) {
            case 0:
                pagFile = PAGFile.Load(mContext.getAssets(), "wyd_1_show.pag");
                break;
            case 1:
                pagFile = PAGFile.Load(mContext.getAssets(), "wyd_1_show.pag");
                break;
            case 2:
                pagFile = PAGFile.Load(mContext.getAssets(), "wyd_2_show.pag");
                break;
            case 3:
                pagFile = PAGFile.Load(mContext.getAssets(), "wyd_3_show.pag");
                break;
            case 4:
                pagFile = PAGFile.Load(mContext.getAssets(), "wyd_4_show.pag");
                break;
            case 5:
                pagFile = PAGFile.Load(mContext.getAssets(), "wyd_5_show.pag");
                break;
            case 6:
                pagFile = PAGFile.Load(mContext.getAssets(), "wyd_6_show.pag");
                break;
            case 7:
                pagFile = PAGFile.Load(mContext.getAssets(), "wyd_7_show.pag");
                break;
            case 8:
                pagFile = PAGFile.Load(mContext.getAssets(), "wyd_8_show.pag");
                break;
            case 9:
                pagFile = PAGFile.Load(mContext.getAssets(), "wyd_9_show.pag");
                break;
        }

        pagView.setComposition(pagFile);
        Bitmap replacementBitmap = bitmap;
        // The caller's bitmap replaces editable image 0 of the loaded file, so each level's
        // animation shows the same picture.
        pagFile.replaceImage(0, PAGImage.FromBitmap(replacementBitmap));
        pagComposition = pagView.getComposition();
        if (level == 0)     //从第一层射出的特殊动画,位移需要调整
        {
            transDistance = -100;
        }
        for (int i = 0; i < pagComposition.numChildren(); i++) {
            PAGLayer layer = pagComposition.getLayerAt(i);
            Matrix matrix = layer.matrix();
            // Matrix.setTranslate resets the matrix to a pure translation, so any scale or
            // rotation the layer had is dropped. Every child layer gets the same y shift.
            matrix.setTranslate(0, transDistance);
            layer.setMatrix(matrix);
            pagComposition.setLayerIndex(layer, i);
        }
        // The shift is cleared here so that a later call on a different level starts unshifted.
        transDistance = 0;
        pagView.setComposition(pagComposition);
        pagView.setRepeatCount(1);
        pagView.play();
        pagView.addListener(new PAGView.PAGViewListener() {
            @Override
            public void onAnimationStart(PAGView pagView) {

            }

            @Override
            public void onAnimationEnd(PAGView pagView) {
                // Every child of the frame is removed, not only this PAGView, so the frame holds
                // nothing after each animation.
                mFrameLayout.removeAllViews();
                if (null != onAnimEndListener) {
                    onAnimEndListener.animEnd();
                }
            }

            @Override
            public void onAnimationCancel(PAGView pagView) {

            }

            @Override
            public void onAnimationRepeat(PAGView pagView) {

            }
        });
    }

    //屏幕高度（像素）
    public int getScreenHeight2() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }


    /**
     * 添加动画视图，按位置所在层级和上次位置计算位移后播放动画
     */
    public void initView(ViewLocation viewLocation, int height, Bitmap bitmap) {
        mViewLoaction = viewLocation;
        this.bitmap = bitmap;
        itemHeight = height;
        pagView = new PAGView(mContext);
        pagView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        mFrameLayout.addView(pagView);
        //按条目高度计算所在层级
        int level = mViewLoaction.getY() / height;
        FLog.e("viewHeight==level===" + lastY + "===" + mViewLoaction.getY() +"===" + level);
        // The shift is only computed when the level repeats. For example, with lastY 420 and y 450
        // on level 2, the difference of 30 goes through dp2px. A different level leaves
        // transDistance at the 0 that startAnim left.
        if (lastLevel == level) {
            if (mViewLoaction.getY() > lastY) {
                transDistance = DisplayUtil.dp2px(mContext,
                        mViewLoaction.getY() - lastY);
            } else {
                transDistance = DisplayUtil.dp2px(mContext,
                        -(lastY - mViewLoaction.getY()));
            }
        }
        lastLevel = level;
        lastY = mViewLoaction.getY();
        startAnim(level);
    }

    public void setOnAnimEndListener(OnAnimEndListener onAnimEndListener) {
        this.onAnimEndListener = onAnimEndListener;
    }

    /**
     * Callback fired from the PAG end listener after the frame has been cleared.
     */
    public interface OnAnimEndListener {
        void animEnd();
    }

}
