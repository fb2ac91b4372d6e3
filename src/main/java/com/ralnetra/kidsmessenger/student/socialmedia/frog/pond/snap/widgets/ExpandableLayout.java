/*
 * Animates a fraction from 0 to 1 or back and scales the measured height by it. expand and
 * collapse go through setExpanded, which either jumps straight to the target or starts a
 * ValueAnimator that feeds each frame to setExpansion. setExpansion derives the state, hides the
 * view when fully collapsed, tells the listener and requests layout; onMeasure then applies the
 * fraction. expansion and state are shared by these steps and change only in setExpansion.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that folds its content away vertically: its height is the content's height times the
 * expansion (0 collapsed, 1 expanded). expand/collapse animate the change unless told not to,
 * and the listener hears each step with the state (COLLAPSED 0, COLLAPSING 1, EXPANDING 2,
 * EXPANDED 3). It starts collapsed.
 */
public class ExpandableLayout extends FrameLayout {

    public static final int COLLAPSED = 0;
    public static final int COLLAPSING = 1;
    public static final int EXPANDING = 2;
    public static final int EXPANDED = 3;

    /**
     * Animation length in milliseconds.
     */
    private static final long DURATION = 300;
    private float expansion;
    private int state = COLLAPSED;
    private ValueAnimator animator;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void expand() {
        expand(true);
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse() {
        collapse(true);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    public boolean isExpanded() {
        return state == EXPANDING || state == EXPANDED;
    }

    private void setExpanded(boolean expand, boolean animate) {
        float target = expand ? 1f : 0f;
        // Cancels a running animation first so two animators never drive the fraction at once.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!animate) {
            setExpansion(target);
            return;
        }
        // Starts from the current fraction: collapsing at 0.4 animates 0.4 to 0 over the full 300
        // ms.
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(DURATION);
        // The direction is passed in because in-between values alone cannot show it.
        animator.addUpdateListener(a -> setExpansion((float) a.getAnimatedValue(), expand));
        animator.start();
    }

    private void setExpansion(float value) {
        // Without animation the direction is read from the change; a jump to exactly 0 or 1 gets
        // COLLAPSED or EXPANDED anyway.
        setExpansion(value, value > expansion);
    }

    private void setExpansion(float value, boolean expanding) {
        // Only exactly 0 or 1 gives a settled state, and the animator ends on its end value, so a
        // finished animation settles.
        if (value == 0) {
            state = COLLAPSED;
        } else if (value == 1) {
            state = EXPANDED;
        } else {
            state = expanding ? EXPANDING : COLLAPSING;
        }
        expansion = value;
        // GONE while collapsed, so the frame takes no space and gets no touches.
        setVisibility(state == COLLAPSED ? GONE : VISIBLE);
        if (listener != null) {
            listener.onExpansionUpdate(value, state);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are measured at full height first, then scaled: 200 px of content at 0.25 gives
        // 50 px.
        int height = Math.round(getMeasuredHeight() * expansion);
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }
}
