/*
 * Builds view animations for the UI in two styles. The view Animation classes (alpha, scale,
 * rotate, translate and layout controllers) are mostly returned for the caller to attach, while
 * ObjectAnimator property animations are started at once on the view passed in. Most overloads
 * fill in DEFAULT_ANIMATION_DURATION or a null listener and delegate to one full-argument builder,
 * so a change in behaviour belongs in that builder. The class holds no state of its own. The
 * property animators write the view's translation, scale, rotation, alpha and pivot, and those
 * values stay on the view after the animation ends.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.util;

import android.animation.Animator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.LayoutAnimationController;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.blankj.utilcode.util.SizeUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.sticker.Callback;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;

public class AnimationUtils {
    /**
     * Fallback duration in milliseconds, the unit that setDuration takes, used by every overload
     * that has no duration parameter.
     */
    public static final long DEFAULT_ANIMATION_DURATION = 400;

    /**
     * Throwing an Error rather than just being private also stops instantiation through
     * reflection, which keeps the class purely static.
     */
    private AnimationUtils() {
        throw new Error("Do not need instantiate!");
    }

    /**
     * The show variants fade from fully transparent (0) to opaque (1). The returned animation is
     * not started, so the caller must pass it to View.startAnimation.
     */
    public static AlphaAnimation getShowAlphaAnimation(long duration, Animation.AnimationListener listener) {
        return getAlphaAnimation(0, 1, duration, listener);
    }

    public static AlphaAnimation getShowAlphaAnimation(long duration) {
        return getAlphaAnimation(0, 1, duration, null);
    }

    public static AlphaAnimation getShowAlphaAnimation(Animation.AnimationListener listener) {
        return getAlphaAnimation(0, 1, DEFAULT_ANIMATION_DURATION, listener);
    }

    public static AlphaAnimation getShowAlphaAnimation() {
        return getAlphaAnimation(0, 1, DEFAULT_ANIMATION_DURATION, null);
    }

    /**
     * The hidden variants run the reverse fade, from 1 to 0. A view animation only changes how the
     * view is drawn, not its visibility, so callers that want it gone must also change visibility.
     */
    public static AlphaAnimation getHiddenAlphaAnimation(long duration, Animation.AnimationListener listener) {
        return getAlphaAnimation(1, 0, duration, listener);
    }

    public static AlphaAnimation getHiddenAlphaAnimation(long duration) {
        return getAlphaAnimation(1, 0, duration, null);
    }

    public static AlphaAnimation getHiddenAlphaAnimation(Animation.AnimationListener listener) {
        return getAlphaAnimation(1, 0, DEFAULT_ANIMATION_DURATION, listener);
    }

    public static AlphaAnimation getHiddenAlphaAnimation() {
        return getAlphaAnimation(1, 0, DEFAULT_ANIMATION_DURATION, null);
    }

    public static AlphaAnimation getAlphaAnimation(float fromValue, float toValue) {
        return getAlphaAnimation(fromValue, toValue, DEFAULT_ANIMATION_DURATION, null);
    }

    public static AlphaAnimation getAlphaAnimation(float fromValue, float toValue, Animation.AnimationListener listener) {
        return getAlphaAnimation(fromValue, toValue, DEFAULT_ANIMATION_DURATION, listener);
    }

    public static AlphaAnimation getAlphaAnimation(float fromValue, float toValue, long duration) {
        return getAlphaAnimation(fromValue, toValue, duration, null);
    }

    /**
     * This is the single builder that every alpha overload reaches. The listener is attached only
     * when it is non-null, so a null listener leaves the animation with no callbacks rather than
     * failing.
     */
    public static AlphaAnimation getAlphaAnimation(float fromValue, float toValue, long duration, Animation.AnimationListener listener) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(fromValue, toValue);
        alphaAnimation.setDuration(duration);
        if (listener != null) {
            alphaAnimation.setAnimationListener(listener);
        }
        return alphaAnimation;
    }


    /**
     * All three keyframes hold the same value. The view's translationY jumps to from and stays
     * there for the whole duration rather than sliding, which leaves the view offset by from
     * pixels once the animation ends.
     */
    public static void alignBolderTB(View v, long duration, int from) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
                v,
                PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y,
                        Keyframe.ofFloat(0f, from),
                        Keyframe.ofFloat(0.5f, from),
                        Keyframe.ofFloat(1f, from))
        );
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    /**
     * Horizontal counterpart of alignBolderTB. translationX is held at from for the whole duration
     * and left there when the animation ends.
     */
    public static void alignBolderRL(View v, long duration, int from) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
                v,
                PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                        Keyframe.ofFloat(0f, from),
                        Keyframe.ofFloat(0.5f, from),
                        Keyframe.ofFloat(1f, from))
        );
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    public static ScaleAnimation getAmplificationAnimation(long duration) {
        return getAmplificationAnimation(duration, null);
    }

    public static ScaleAnimation getAmplificationAnimation(Animation.AnimationListener listener) {
        return getAmplificationAnimation(DEFAULT_ANIMATION_DURATION, listener);
    }

    /**
     * Grows the view from scale 0 to full size on both axes. The last two arguments are pivot
     * coordinates in pixels, so the growth is anchored at the point (1, 1) near the view's
     * top-left corner rather than at its centre.
     */
    public static ScaleAnimation getAmplificationAnimation(long duration, Animation.AnimationListener listener) {
        ScaleAnimation animation = new ScaleAnimation(
                0, 1, 0, 1, 1, 1);
        animation.setDuration(duration);
        animation.setAnimationListener(listener);
        return animation;
    }

    public static ScaleAnimation getLessenScaleAnimation(Animation.AnimationListener listener) {
        return getLessenScaleAnimation(DEFAULT_ANIMATION_DURATION, listener);
    }

    public static ScaleAnimation getLessenScaleAnimation(long duration) {
        return getLessenScaleAnimation(duration, null);
    }

    /**
     * Scales the view from half size up to 1.1 with the same (1, 1) pixel pivot, so the view ends
     * slightly larger than its layout size unless the caller sets fillAfter. The listener is
     * passed on even when it is null.
     */
    public static ScaleAnimation getLessenScaleAnimation(long duration, Animation.AnimationListener listener) {
        ScaleAnimation animation = new ScaleAnimation(
                0.5f, 1.1f, 0.5f, 1.1f, 1, 1);
        animation.setDuration(duration);
        animation.setAnimationListener(listener);
        return animation;
    }

    public static RotateAnimation getRotateAnimationByCenter(long duration) {
        return getRotateAnimationByCenter(duration, null);
    }

    public static RotateAnimation getRotateAnimationByCenter(Animation.AnimationListener listener) {
        return getRotateAnimationByCenter(DEFAULT_ANIMATION_DURATION, listener);
    }

    public static RotateAnimation getRotateAnimationByCenter() {
        return getRotateAnimationByCenter(DEFAULT_ANIMATION_DURATION, null);
    }

    /**
     * Spins one turn about the view's own centre: RELATIVE_TO_SELF with 0.5 puts the pivot at half
     * the width and half the height. The rotation stops at 359 rather than 360 degrees.
     */
    public static RotateAnimation getRotateAnimationByCenter(long duration, Animation.AnimationListener listener) {
        return getRotateAnimation(0, 359, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f, duration, listener);
    }

    /**
     * General rotate builder shared by every getRotateAnimationByCenter overload. As in the alpha
     * builder, a null listener is skipped rather than set.
     */
    public static RotateAnimation getRotateAnimation(float fromDegrees, float toDegrees, int pivotXType, float pivotXValue, int pivotYType, float pivotYValue, long duration, Animation.AnimationListener listener) {
        RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees, pivotXType, pivotXValue, pivotYType, pivotYValue);
        rotateAnimation.setDuration(duration);
        if (listener != null) {
            rotateAnimation.setAnimationListener(listener);
        }
        return rotateAnimation;
    }

    /**
     * Loads a per-child animation from R.anim and wraps it in a controller for a ViewGroup's
     * layoutAnimation. With ORDER_NORMAL, children start in index order. A delay of 0.2 staggers
     * each child by 20 percent of the child animation's duration: for a 200 ms child animation,
     * child 3 starts 600 ms after child 0.
     */
    public static LayoutAnimationController getLayoutAnimation(Context context) {
        Animation animation = android.view.animation.AnimationUtils.loadAnimation(context, R.anim.item_anim_from_top_200s);
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        controller.setDelay(0.2f);
        controller.setInterpolator(new LinearInterpolator());
        return controller;
    }


    /**
     * Same staggered setup as getLayoutAnimation, but it loads the from-bottom item animation
     * instead.
     */
    public static LayoutAnimationController getLayoutAnimationFromBottom(Context context) {
        Animation animation = android.view.animation.AnimationUtils.loadAnimation(context, R.anim.item_animation_from_bottom);
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        controller.setDelay(0.2f);
        controller.setInterpolator(new LinearInterpolator());
        return controller;
    }

    /**
     * Returns the loaded Animation itself, not the controller that is configured here, so callers
     * receive a plain Animation to apply to a single view.
     */
    public static Animation getLayoutAnimationToBottom(Context context) {
        Animation animation = android.view.animation.AnimationUtils.loadAnimation(context, R.anim.item_animation_to_bottom);
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        controller.setDelay(0.2f);
        controller.setInterpolator(new LinearInterpolator());
        return animation;
    }

    /**
     * Unlike the two controllers above, no interpolator is set here, so the staggering of start
     * times follows the controller's default interpolator. Children still start 20 percent of the
     * child duration apart.
     */
    public static LayoutAnimationController getLayoutAnimationTuYaOpen(Context context) {
        Animation animation = android.view.animation.AnimationUtils.loadAnimation(context, R.anim.item_anim_from_top_1s);
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        controller.setDelay(0.2f);
        return controller;
    }

    /**
     * Closing counterpart of getLayoutAnimationTuYaOpen. It loads the to-top animation with the
     * same order and delay and with no interpolator set.
     */
    public static LayoutAnimationController getLayoutAnimationTuYaClose(Context context) {
        Animation animation = android.view.animation.AnimationUtils.loadAnimation(context, R.anim.item_anim_to_top_1s);
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        controller.setDelay(0.2f);
        return controller;

    }

    //抖动
    public static void shake(View v, long duration, int shakeTimes) {
        // Slides horizontally between -10 and +10 pixels from the view's laid-out position, so the
        // view first jumps to -10. REVERSE with a repeat count of shakeTimes gives shakeTimes + 1
        // legs, each lasting duration. For example, duration 50 and shakeTimes 3 produce 4 legs,
        // or 200 ms in all.
        TranslateAnimation translateAnimation = new TranslateAnimation(-10, 10, 0, 0);
        translateAnimation.setDuration(duration);
        translateAnimation.setRepeatCount(shakeTimes);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        v.startAnimation(translateAnimation);
    }


    //缩小浮动到中心
    public static void startSmall(View v, long duration, float pivotX, float pivotY) {
        PropertyValuesHolder propertyValuesHolderX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0, 1),
                Keyframe.ofFloat(1, 0)
        );
        PropertyValuesHolder propertyValuesHolderY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0, 1),
                Keyframe.ofFloat(1, 0)
        );
        // Setting the pivot before the animator starts makes the shrink collapse toward (pivotX,
        // pivotY) in view-local pixels. The pivot stays set on the view afterwards and affects any
        // later scale or rotation.
        v.setPivotX(pivotX);
        v.setPivotY(pivotY);
        // Scale goes from 1 to 0 on both axes and stays at 0 when the animation ends. The caller
        // must reset scaleX and scaleY to show the view again.
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(v, propertyValuesHolderX, propertyValuesHolderY);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    //抖动及放大缩小
    public static void startShakeByProperty(View v, float scaleSmall, float scaleLarge, float shakeDegrees, long duration) {
        // Both axes dip to scaleSmall at a quarter of the duration, reach scaleLarge at half, hold
        // it until three quarters, and return to 1. With duration 400 and scales 0.9 and 1.1, the
        // view is at 0.9 at 100 ms, 1.1 from 200 to 300 ms, and back to 1 at 400 ms.
        PropertyValuesHolder propertyValuesHolderX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0, 1),
                Keyframe.ofFloat(0.25f, scaleSmall),
                Keyframe.ofFloat(0.5f, scaleLarge),
                Keyframe.ofFloat(0.75f, scaleLarge),
                Keyframe.ofFloat(1, 1)
        );
        PropertyValuesHolder propertyValuesHolderY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0, 1),
                Keyframe.ofFloat(0.25f, scaleSmall),
                Keyframe.ofFloat(0.5f, scaleLarge),
                Keyframe.ofFloat(0.75f, scaleLarge),
                Keyframe.ofFloat(1, 1)
        );
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(v, propertyValuesHolderX, propertyValuesHolderY);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    //放大缩小动画
    public static void startSmallBig(View v, float beginX, float beginY, long duration) {
        // Each axis starts 0.1 below its target and grows to beginX or beginY. For example, beginX
        // 1.0 animates scaleX from 0.9 to 1.0, a small pop into the final size.
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(v,
                PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                        Keyframe.ofFloat(0, (float) (beginX - 0.1)),
                        Keyframe.ofFloat(1, beginX)
                ),
                PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                        Keyframe.ofFloat(0, (float) (beginY - 0.1)),
                        Keyframe.ofFloat(1, beginY)
                )
        );
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    /**
     * 直接从小到大
     **/
    public static void startBig(View v, long duration) {
        // Both scales start at 0 and end at 1, around the view's current pivot, which is its
        // centre unless an earlier call such as startSmall moved it.
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(v,
                PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                        Keyframe.ofFloat(0, 0),
                        Keyframe.ofFloat(1, 1)
                ),
                PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                        Keyframe.ofFloat(0, 0),
                        Keyframe.ofFloat(1, 1)
                )
        );
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }


    public static void showVoice(View maskView, long duration) {
        // Alpha rises from 0 to its peak at the midpoint and falls back to 0, so the mask flashes
        // once and ends invisible.
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(maskView,
                PropertyValuesHolder.ofKeyframe(View.ALPHA,
                        Keyframe.ofFloat(0f, 0f),
                        Keyframe.ofFloat(0.5f, 1.5f),
                        Keyframe.ofFloat(1f, 0f))
        );
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    /**
     * Fades the mask view in.
     */
    public static void showMask(View maskView, long duration, Animator.AnimatorListener listener) {
        // The midpoint keyframe of 0.5 sits on the straight line from 0 to 1, so the fade is even
        // across the duration. The listener is optional and is added only when it is non-null.
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(maskView,
                PropertyValuesHolder.ofKeyframe(View.ALPHA,
                        Keyframe.ofFloat(0f, 0f),
                        Keyframe.ofFloat(0.5f, 0.5f),
                        Keyframe.ofFloat(1f, 1f))
        );
        objectAnimator.setDuration(duration);
        if (listener != null) {
            objectAnimator.addListener(listener);
        }
        objectAnimator.start();
    }

    /**
     * Fades the mask view out.
     */
    public static void resetMask(View maskView, long duration, Animator.AnimatorListener listener) {
        // Exact mirror of showMask's keyframes, from 1 through 0.5 to 0. It leaves the view
        // transparent but still visible and laid out.
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(maskView,
                PropertyValuesHolder.ofKeyframe(View.ALPHA,
                        Keyframe.ofFloat(0f, 1f),
                        Keyframe.ofFloat(0.5f, 0.5f),
                        Keyframe.ofFloat(1f, 0f))
        );
        objectAnimator.setDuration(duration);
        if (listener != null) {
            objectAnimator.addListener(listener);
        }
        objectAnimator.start();
    }

    public static void translate(View v, long duration) {
        // The view starts 200 pixels below its position, overshoots to 50 pixels above it at the
        // halfway point, then settles at 0.
        Keyframe kf0 = Keyframe.ofFloat(0f, 200f);
        Keyframe kf1 = Keyframe.ofFloat(0.5f, -50f);
        Keyframe kf2 = Keyframe.ofFloat(1f, 0f);
        // A keyframe interpolator governs the interval leading into that keyframe, so the bounce
        // applies only to the second half, from -50 back to 0.
        kf2.setInterpolator(new BounceInterpolator());
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
                v,
                PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y, kf0, kf1, kf2),
                PropertyValuesHolder.ofKeyframe(View.ALPHA,
                        Keyframe.ofFloat(0f, 0f),
                        Keyframe.ofFloat(1f, 1f))
        );
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    public static void addStickerAnimation(View view, long animationTime) {
        // Pop-in effect: scale overshoots to 1.1 at 70 percent of the time, undershoots to 0.9 at
        // 90 percent and settles at 1. With animationTime 500, the overshoot peaks at 350 ms and
        // the undershoot at 450 ms.
        PropertyValuesHolder scaleXValuesHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0, 0),
                Keyframe.ofFloat(0.7f, 1.1f),
                Keyframe.ofFloat(0.9f, 0.9f),
                Keyframe.ofFloat(1f, 1)
        );
        PropertyValuesHolder scaleYValuesHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0, 0),
                Keyframe.ofFloat(0.7f, 1.1f),
                Keyframe.ofFloat(0.9f, 0.9f),
                Keyframe.ofFloat(1f, 1)
        );
        // Opacity reaches 1 at the same 70 percent mark as the scale overshoot and then holds, so
        // the sticker is fully visible before it settles.
        PropertyValuesHolder alphaValuesHolder = PropertyValuesHolder.ofKeyframe(View.ALPHA,
                Keyframe.ofFloat(0, 0),
                Keyframe.ofFloat(0.7f, 1),
                Keyframe.ofFloat(0.9f, 1),
                Keyframe.ofFloat(1f, 1)
        );

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleXValuesHolder, scaleYValuesHolder, alphaValuesHolder);
        animator.setDuration(animationTime);
        animator.start();
    }

    /**
     * Moves the view from its untransformed state to the given translation, scale and rotation, so
     * after the animation it rests at (mInitX, mInitY) scaled by scale. The openZoomView variants
     * run the opposite direction.
     */
    public static void closeZoomView(View mInitView, float scale, float rotation, float mInitX, float mInitY, long animationTime) {
        // Alpha is held at 1 throughout, which makes the view opaque even if an earlier
        // openZoomView faded it out.
        PropertyValuesHolder alphaValuesHolder = PropertyValuesHolder.ofKeyframe(View.ALPHA,
                Keyframe.ofFloat(0, 1),
                Keyframe.ofFloat(1, 1)
        );
        PropertyValuesHolder imageTranslatY = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y,
                Keyframe.ofFloat(0, 0 + 0),
                Keyframe.ofFloat(1, 0 + mInitY)
        );
        PropertyValuesHolder imageTranslatX = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                Keyframe.ofFloat(0, 0),
                Keyframe.ofFloat(1, mInitX)
        );

        FLog.d("tiktok", "translationX=" + mInitX + " translationY=" + mInitY + " scale=" + scale + " rotation=" + rotation);
        PropertyValuesHolder scaleXValuesHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0, 1),
                Keyframe.ofFloat(1, scale)
        );
        PropertyValuesHolder scaleYValuesHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0, 1),
                Keyframe.ofFloat(1, scale)
        );
        // Rotation starts at half the target and ends at rotation. For example, rotation 30 jumps
        // to 15 degrees at the start and turns to 30.
        PropertyValuesHolder roationValuesHolder = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0, 0 + (rotation / 2)),
                Keyframe.ofFloat(1, rotation)
        );


        // All six holders share one animator, so they run over the same animationTime and finish
        // together.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(mInitView, alphaValuesHolder, imageTranslatY, imageTranslatX, scaleXValuesHolder, scaleYValuesHolder, roationValuesHolder);
        animator.setDuration(animationTime);
        animator.start();
    }

    /**
     * Same targets as closeZoomView: the view ends at (mInitX, mInitY) with the given scale and
     * rotation, opaque. Only the starting vertical position differs.
     */
    public static void closeZoomView1(View mInitView, float scale, float rotation, float mInitX, float mInitY, long animationTime) {
        PropertyValuesHolder alphaValuesHolder = PropertyValuesHolder.ofKeyframe(View.ALPHA,
                Keyframe.ofFloat(0, 1),
                Keyframe.ofFloat(1, 1)
        );
        // Same as closeZoomView, except translationY starts at the negative of SizeUtils.dp2px(200f) instead
        // of 0.
        PropertyValuesHolder imageTranslatY = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y,
                Keyframe.ofFloat(0, -SizeUtils.dp2px(200f)),
                Keyframe.ofFloat(1, 0 + mInitY)
        );
        PropertyValuesHolder imageTranslatX = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                Keyframe.ofFloat(0, 0),
                Keyframe.ofFloat(1, mInitX)
        );

        FLog.d("tiktok", "translationX=" + mInitX + " translationY=" + mInitY + " scale=" + scale + " rotation=" + rotation);
        PropertyValuesHolder scaleXValuesHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0, 1),
                Keyframe.ofFloat(1, scale)
        );
        PropertyValuesHolder scaleYValuesHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0, 1),
                Keyframe.ofFloat(1, scale)
        );
        PropertyValuesHolder roationValuesHolder = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0, 0 + (rotation / 2)),
                Keyframe.ofFloat(1, rotation)
        );


        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(mInitView, alphaValuesHolder, imageTranslatY, imageTranslatX, scaleXValuesHolder, scaleYValuesHolder, roationValuesHolder);
        animator.setDuration(animationTime);
        animator.start();
    }

    /**
     * Starts from the transformed state that closeZoomView produces and returns translationX and
     * scale to their defaults. Meanwhile the view rises to the negative of the R.dimen.dp_150 size
     * and fades out.
     */
    public static void openZoomView(View mInitView, float scale, float rotation, float mInitX, float mInitY, long animationTime) {
        PropertyValuesHolder alphaValuesHolder = PropertyValuesHolder.ofKeyframe(View.ALPHA,
                Keyframe.ofFloat(0, 1),
                Keyframe.ofFloat(1, 0)
        );
        // getDimension returns the dimension resource already converted to pixels, so the upward
        // travel follows screen density.
        PropertyValuesHolder imageTranslatY = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y,
                Keyframe.ofFloat(0, 0 + mInitY),
                Keyframe.ofFloat(1, -mInitView.getContext().getResources().getDimension(R.dimen.dp_150))
        );
        PropertyValuesHolder imageTranslatX = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                Keyframe.ofFloat(0, mInitX),
                Keyframe.ofFloat(1, 0)
        );

        FLog.d("tiktok", "translationX=" + mInitX + " translationY=" + mInitY + " scale=" + scale + " rotation=" + rotation);
        PropertyValuesHolder scaleXValuesHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0, scale),
                Keyframe.ofFloat(1, 1)
        );
        PropertyValuesHolder scaleYValuesHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0, scale),
                Keyframe.ofFloat(1, 1)
        );
        // Both rotation keyframes are rotation / 2, so the view stays tilted at half the angle
        // throughout. For example, rotation 40 holds at 20 degrees.
        PropertyValuesHolder roationValuesHolder = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0, rotation / 2),
                Keyframe.ofFloat(1, rotation / 2)
        );


        // The view ends transparent at translationX 0 and scale 1, still tilted at rotation / 2.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(mInitView, alphaValuesHolder, imageTranslatY, imageTranslatX, scaleXValuesHolder, scaleYValuesHolder, roationValuesHolder);
        animator.setDuration(animationTime);
        animator.start();
    }


    /**
     * Variant used when the caller needs to act after the motion. The view starts at its
     * transformed position and returns to translationX 0, scale 1 and rotation 0, rising to the
     * negative of SizeUtils.dp2px(200f).
     */
    public static void openZoomView(View mInitView, float scale, float rotation, float mInitX, float mInitY, long animationTime, Callback callback) {

        // Unlike the other openZoomView, alpha is left untouched and translationY ends at the
        // negative of SizeUtils.dp2px(200f).
        PropertyValuesHolder imageTranslatY = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y,
                Keyframe.ofFloat(0, 0 + mInitY),
                Keyframe.ofFloat(1, -SizeUtils.dp2px(200f))
        );
        PropertyValuesHolder imageTranslatX = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                Keyframe.ofFloat(0, mInitX),
                Keyframe.ofFloat(1, 0)
        );

        FLog.d("tiktok", "translationX=" + mInitX + " translationY=" + mInitY + " scale=" + scale + " rotation=" + rotation);
        PropertyValuesHolder scaleXValuesHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0, scale),
                Keyframe.ofFloat(1, 1)
        );
        PropertyValuesHolder scaleYValuesHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0, scale),
                Keyframe.ofFloat(1, 1)
        );
        // Three rotation keyframes unwind the tilt evenly: rotation 30 reaches 15 degrees at the
        // midpoint and 0 at the end.
        PropertyValuesHolder roationValuesHolder = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0, rotation),
                Keyframe.ofFloat(0.5f, rotation / 2),
                Keyframe.ofFloat(1, 0)
        );

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(mInitView, imageTranslatY, imageTranslatX, scaleXValuesHolder, scaleYValuesHolder, roationValuesHolder);
        animator.setDuration(animationTime);
        animator.start();
        // The listener is added after start. Animator delivers end callbacks on the animation
        // thread's later frames, so it still fires onAnimationEnd.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            // callback must be non-null, because it is invoked here without a check. Per the
            // Animator contract, a cancelled animation also reaches onAnimationEnd, so the
            // callback runs whether the animation completes or is cancelled.
            @Override
            public void onAnimationEnd(Animator animator) {
                callback.onResponse(animator);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }
}
