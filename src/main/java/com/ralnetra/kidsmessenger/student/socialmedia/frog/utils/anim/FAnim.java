/*
 * Animates one view's layout width. setChangeWidthAnim builds a ValueAnimator between two widths
 * converted from dp to pixels. Each frame writes the current value into the view's layout params.
 * start() runs it only once both a view and an animator are set. The listener, if any, is told
 * when the animator ends.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Animates the width of one view between two sizes in dp.
 */
public class FAnim {

    private final Context context;
    /**
     * Read on every frame, so it must be set before start() and must already have layout params.
     */
    private View view;
    private ValueAnimator animator;
    private FAnimListener onFAnimListener;

    /**
     * Called when the animation has run to its end.
     */
    public interface FAnimListener {
        void onFAnimEndBefore();
    }

    public FAnim(Context context) {
        this.context = context;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setOnFAnimListener(FAnimListener listener) {
        this.onFAnimListener = listener;
    }

    /**
     * Prepares a width change from fromDp to toDp over duration milliseconds.
     */
    public void setChangeWidthAnim(int fromDp, int toDp, int duration) {
        float density = context.getResources().getDisplayMetrics().density;
        // dp are converted to pixels rounded to the nearest: 25 dp at density 1.5 gives 37.5 +
        // 0.5, so 38 px. Each call replaces the animator and its listeners.
        animator = ValueAnimator.ofInt((int) (fromDp * density + 0.5f), (int) (toDp * density + 0.5f));
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = (int) animation.getAnimatedValue();
            // Setting the params again is what requests a new layout at the new width.
            view.setLayoutParams(params);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // ValueAnimator also reports the end after a cancel, so this runs then too.
                if (onFAnimListener != null) {
                    onFAnimListener.onFAnimEndBefore();
                }
            }
        });
    }

    public void start() {
        if (animator != null && view != null) {
            animator.start();
        }
    }
}
