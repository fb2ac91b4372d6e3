/*
 * Linear layout manager that snaps one item at a time through a pager snap helper. It turns child
 * attach, detach and scroll-settle events into page callbacks. The sign of the last horizontal
 * scroll delta, kept in mDrift, tells which way the pages moved.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class MyLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    private PagerSnapHelper mPagerSnapHelper;
    private OnViewPagerListener mOnViewPagerListener;
    /**
     * Last dx given to scrollHorizontallyBy; positive means scrolling toward later positions. It
     * stays 0 until a horizontal scroll happens.
     */
    private int mDrift;

    /**
     * Horizontal scrolling is allowed even when the manager is built with vertical orientation.
     */
    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    public MyLayoutManager(Context context) {
        super(context);
        mPagerSnapHelper = new PagerSnapHelper();
    }

    public MyLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        mPagerSnapHelper = new PagerSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        // Removing first keeps a reattach from registering the listener twice.
        view.removeOnChildAttachStateChangeListener(this);
        view.addOnChildAttachStateChangeListener(this);
        mPagerSnapHelper.attachToRecyclerView(view);
        super.onAttachedToWindow(view);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // A page that attaches during a forward scroll is reported with true, otherwise false.
        // Zero drift counts as backward here but as forward on detach.
        if (mDrift > 0) {
            if (mOnViewPagerListener != null)
                mOnViewPagerListener.onPageSelected(getPosition(view), true);
        } else {
            if (mOnViewPagerListener != null)
                mOnViewPagerListener.onPageSelected(getPosition(view), false);
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (mDrift >= 0) {
            if (mOnViewPagerListener != null)
                mOnViewPagerListener.onPageRelease(true, getPosition(view));
        } else {
            if (mOnViewPagerListener != null)
                mOnViewPagerListener.onPageRelease(false, getPosition(view));
        }

    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // Once scrolling settles, the snapped view's position is reported, flagged when it is
            // the last item.
            View view = mPagerSnapHelper.findSnapView(this);
            int i = getPosition(view);
            if (mOnViewPagerListener != null) {
                mOnViewPagerListener.onPageSelected(i, i == getItemCount() - 1);
            }
        }
        super.onScrollStateChanged(state);
    }


    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.mOnViewPagerListener = listener;
    }
}
