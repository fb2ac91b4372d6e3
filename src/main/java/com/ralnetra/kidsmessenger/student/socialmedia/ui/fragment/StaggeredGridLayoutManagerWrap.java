/*
 * Wraps StaggeredGridLayoutManager so that an IndexOutOfBoundsException during child layout is
 * caught and printed instead of ending the app; the two constructors pass straight through.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredGridLayoutManagerWrap extends StaggeredGridLayoutManager {

    public StaggeredGridLayoutManagerWrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public StaggeredGridLayoutManagerWrap(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    /**
     * When the exception is caught, that layout pass stops early and its stack trace is printed;
     * other exception types still propagate.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

}
