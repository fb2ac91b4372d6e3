/*
 * Runs background jobs that fill one or two ImageViews with blurred backgrounds, using a bitmap or
 * image URL chosen by a layout type code. addTask wraps every argument in a BitmapVagueTask and
 * submits it to one cached thread pool that all calls share. The pool is created lazily. Each
 * task's run switches on the type code. Bitmap-based codes go straight to BitmapUtils.blur, while
 * URL-based codes start a Glide load and then scale and blur in the load callback. The returned
 * Future therefore completes when run returns, which for URL-based codes is before any image is
 * shown. Codes the switch does not list, such as ON_ONE_NONE, make run do nothing.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BitmapBlurUtil {

    private static int POOL_SIZE = 2;
    /**
     * Created on the first getExecutor call and reused by every later task.
     */
    private static ExecutorService executor;

    /**
     * Which arguments are read depends on type. ON_ONE_VIDEO_BITMAP reads only ivBlurView, bitmap,
     * width and height. The four-video top codes read both side views, leftPic, rightPic, the
     * screen size and height. ivBlurView is dereferenced only in the one- and two-video branches,
     * and the side views only in the four-video branches.
     */
    public static Future addTask(ImageView ivBlurView,
                                          int screenWidth,
                                          int screenHeight,
                                          ImageView leftIvBlurView,
                                          ImageView rightIvBlurView,
                                          int width,
                                          int height,
                                          Bitmap bitmap,
                                          String leftPic,
                                          String rightPic,
                                          Bitmap bitmapL,
                                          Bitmap bitmapR,
                                          @LoadBlurDialogType.SOURCE int type) {
        return getExecutor().submit(new BitmapVagueTask(ivBlurView,
                screenWidth,
                screenHeight,
                leftIvBlurView,
                rightIvBlurView,
                width,
                height,
                bitmap,
                leftPic,
                rightPic,
                bitmapL,
                bitmapR,
                type));
    }

    /**
     * A cached pool makes a new thread when no idle one is free and reuses idle ones, so several
     * tasks can run at once.
     */
    private static ExecutorService getExecutor() {
        if (executor == null) {
            Runtime.getRuntime().availableProcessors();
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    /**
     * Holds the caller's arguments until run executes on a pool thread.
     */
    private static class BitmapVagueTask implements Runnable {
        private Bitmap bitmap;
        private Bitmap bitmapL;
        private Bitmap bitmapR;

        private String leftPic;
        private String rightPic;
        private ImageView ivBlurView;
        private ImageView leftIvBlurView;
        private ImageView rightIvBlurView;

        private int width;
        private int height;
        private int screenWidth;
        private int screenHeight;
        private int type;

        /**
         * Stores the references as given, so the bitmaps and views are shared with the caller, not
         * copied.
         */
        public BitmapVagueTask(ImageView ivBlurView,
                               int screenWidth,
                               int screenHeight,
                               ImageView leftIvBlurView,
                               ImageView rightIvBlurView,
                               int width,
                               int height,
                               Bitmap bitmap,
                               String leftPic,
                               String rightPic,
                               Bitmap bitmapL,
                               Bitmap bitmapR,
                               @LoadBlurDialogType.SOURCE int type) {
            this.bitmap = bitmap;
            this.leftPic = leftPic;
            this.rightPic = rightPic;
            this.bitmapL = bitmapL;
            this.bitmapR = bitmapR;
            this.type = type;
            this.ivBlurView = ivBlurView;
            this.width = width;
            this.height = height;
            this.leftIvBlurView = leftIvBlurView;
            this.rightIvBlurView = rightIvBlurView;
            this.screenHeight = screenHeight;
            this.screenWidth = screenWidth;
        }

        @Override
        public void run() {
            switch (type) {
                case LoadBlurDialogType.ON_ONE_VIDEO_BITMAP:
                    // The given bitmap is cropped and blurred straight into ivBlurView at width by
                    // height, without any load.
                    BitmapUtils.getInstance().blur(ivBlurView.getContext(), bitmap, ivBlurView, width, height, LoadBlurDialogType.ON_ONE_VIDEO_BITMAP);
                    break;
                case LoadBlurDialogType.ON_TWO_VIDEO_TOP:
                    // override(width, height) asks Glide for a decoded image near the target size.
                    // blur then starts its window at the middle row: a 400-pixel-high result is
                    // drawn from row 200 down.
                    Glide.with(ivBlurView).asBitmap().override(width, height).load(leftPic).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            FLog.e("dasds", resource.getWidth() + " ; " + resource.getHeight());
                            BitmapUtils.getInstance().blur(ivBlurView.getContext(), resource, ivBlurView, width, height, LoadBlurDialogType.ON_TWO_VIDEO_TOP);
                        }

                        // No placeholder is set when the request is cleared, so the view keeps the
                        // last blurred image it was given.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
                    break;
                case LoadBlurDialogType.ON_TWO_VIDEO_BOTTOM:
                    // Uses the already decoded bitmapL rather than loading leftPic, so the blur
                    // happens directly on this pool thread.
                    BitmapUtils.getInstance().blur(ivBlurView.getContext(), bitmapL, ivBlurView, width, height, LoadBlurDialogType.ON_TWO_VIDEO_BOTTOM);
                    break;
                case LoadBlurDialogType.ON_FOUR_VIDEO_TOP_LEFT:
                case LoadBlurDialogType.ON_FOUR_VIDEO_TOP_RIGHT:
                    // Both top codes run the same code: the left URL feeds the left view and the
                    // right URL feeds the right view. For example, with a 1080x1920 screen and
                    // height 600, each image is scaled to 540x960. It is then blurred into a
                    // 540x600 window taken from rows 360 to 959.
                    Glide.with(leftIvBlurView).asBitmap().load(leftPic).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            FLog.e("ddfdf", "111 : " + resource.getHeight() + " ; " + resource.getWidth());
                            // The size check comes before scaling because getNewSizeBitmap divides
                            // by the source width and height.
                            if (resource != null && resource.getWidth() > 0 && resource.getHeight() > 0) {
                                Bitmap result = BitmapUtils.getInstance().getNewSizeBitmap(resource, screenWidth / 2, screenHeight / 2);
                                if (result != null) {
                                    BitmapUtils.getInstance().blur(leftIvBlurView.getContext(), result, leftIvBlurView, screenWidth / 2, height, type);
                                }
                            }
                        }
                    });
                    Glide.with(rightIvBlurView).asBitmap().load(rightPic).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            FLog.e("ddfdf", "222 : " + resource.getWidth() + " ; " + resource.getHeight());
                            if (resource != null && resource.getWidth() > 0 && resource.getHeight() > 0) {
                                Bitmap result = BitmapUtils.getInstance().getNewSizeBitmap(resource, screenWidth / 2, screenHeight / 2);
                                if (result != null) {
                                    BitmapUtils.getInstance().blur(rightIvBlurView.getContext(), result, rightIvBlurView, screenWidth / 2, height, type);
                                }
                            }
                        }
                    });
                    break;
                case LoadBlurDialogType.ON_FOUR_VIDEO_LEFT_BOTTOM_LEFT:
                case LoadBlurDialogType.ON_FOUR_VIDEO_LEFT_BOTTOM_RIGHT:
                    // Only rightPic is loaded. When it arrives, bitmapL is blurred into the left
                    // view at width/2, and the loaded image into the right view at screenWidth/2.
                    // If bitmapL is null, neither view changes.
                    Glide.with(leftIvBlurView).asBitmap().load(rightPic).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (bitmapL != null && resource != null) {
                                Bitmap result = BitmapUtils.getInstance().getNewSizeBitmap(bitmapL, screenWidth / 2, screenHeight / 2);
                                BitmapUtils.getInstance().blur(leftIvBlurView.getContext(), result, leftIvBlurView, width / 2, height, type);
                                FLog.e("ddfdf", "444 : " + result.getWidth() + " ; " + result.getHeight());
                                Bitmap result1 = BitmapUtils.getInstance().getNewSizeBitmap(resource, screenWidth / 2, screenHeight / 2);
                                BitmapUtils.getInstance().blur(leftIvBlurView.getContext(), result1, rightIvBlurView, screenWidth / 2, height, type);
                            }
                        }
                    });
                    break;
                case LoadBlurDialogType.ON_FOUR_VIDEO_RIGHT_BOTTOM_LEFT:
                case LoadBlurDialogType.ON_FOUR_VIDEO_RIGHT_BOTTOM_RIGHT:
                    // This mirrors the left-bottom case. leftPic is loaded and blurred into the
                    // left view at screenWidth/2, while bitmapR is blurred into the right view at
                    // width/2. Both views are skipped when bitmapR is null.
                    Glide.with(leftIvBlurView).asBitmap().load(leftPic).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (bitmapR != null && resource != null) {
                                Bitmap result = BitmapUtils.getInstance().getNewSizeBitmap(bitmapR, screenWidth / 2, screenHeight / 2);
                                BitmapUtils.getInstance().blur(rightIvBlurView.getContext(), result, rightIvBlurView, width / 2, height, type);

                                Bitmap result1 = BitmapUtils.getInstance().getNewSizeBitmap(resource, screenWidth / 2, screenHeight / 2);
                                BitmapUtils.getInstance().blur(leftIvBlurView.getContext(), result1, leftIvBlurView, screenWidth / 2, height, type);
                            }
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Integer codes naming each dialog layout. blur uses the same codes to pick the vertical crop
     * and the blur radius.
     */
    public interface LoadBlurDialogType {
        int ON_ONE_VIDEO_BITMAP = 111;
        int ON_ONE_NONE = 1000;

        int ON_TWO_VIDEO_TOP = 222;
        int ON_TWO_VIDEO_BOTTOM = 333;

        int ON_FOUR_VIDEO_TOP_LEFT = 444;
        int ON_FOUR_VIDEO_TOP_RIGHT = 555;
        int ON_FOUR_VIDEO_LEFT_BOTTOM_LEFT = 666;
        int ON_FOUR_VIDEO_LEFT_BOTTOM_RIGHT = 777;
        int ON_FOUR_VIDEO_RIGHT_BOTTOM_LEFT = 888;
        int ON_FOUR_VIDEO_RIGHT_BOTTOM_RIGHT = 999;

        /**
         * The SOURCE annotation marks int parameters that take these codes. With source retention
         * it is dropped at compile time and does nothing at run time.
         */
        @Retention(RetentionPolicy.SOURCE)
        @interface SOURCE {
        }
    }
}
