/*
 * Changes how an AppBarLayout reacts to a fling by using the direction of the latest nested
 * pre-scroll, recorded in isPositive by onNestedPreScroll. onNestedFling then flips the fling
 * velocity to match that direction. For an upward fling from a RecyclerView, it reports the fling
 * as consumed only when the list is scrolled beyond its first few rows.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout behavior which tracks the direction of scrolling (upward or downward) and applies
 * it to the flinging gesture.
 */
public final class FlingBehavior extends AppBarLayout.Behavior {

    /**
     * The first visible row's adapter position must be greater than this for an upward fling to
     * count as consumed. Positions 0 to 3 pass false to the base behavior.
     */
    private static final int TOP_CHILD_FLING_THRESHOLD = 3;

    /**
     * This is true when the last pre-scroll had a positive dy. It is written on every
     * onNestedPreScroll and read by the next fling.
     */
    private boolean isPositive;

    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout,
                                 @NonNull AppBarLayout child,
                                 @NonNull View target,
                                 float velocityX,
                                 float velocityY,
                                 boolean consumed) {

        boolean flung = consumed;
        // For example, after a pre-scroll with dy = 12, a fling of -800 becomes 800. After dy =
        // -5, a fling of 600 becomes -600. A velocity of zero is never flipped.
        if (velocityY > 0 && !isPositive || velocityY < 0 && isPositive) {
            velocityY = velocityY * -1;
        }

        if (target instanceof RecyclerView && velocityY < 0) {
            RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            // The first visible row at position 5 gives true and position 2 gives false. Either
            // result replaces the consumed value the caller passed.
            flung = childAdapterPosition > TOP_CHILD_FLING_THRESHOLD;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, flung);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                  AppBarLayout child,
                                  View target,
                                  int dx,
                                  int dy,
                                  int[] consumed,
                                  int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // This runs after the base call. A dy of zero counts as not positive.
        isPositive = dy > 0;
    }
}
