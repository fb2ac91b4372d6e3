/*
 * A LinearLayoutManager for RecyclerView that passes its constructors straight to the parent and
 * changes only the child layout pass.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustLinearLayoutManager extends LinearLayoutManager {
    public CustLinearLayoutManager(Context context) {
        super(context);

    }

    public CustLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CustLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Any exception from the parent's child layout is caught and its stack trace printed. The
        // layout pass then returns without rethrowing, so the RecyclerView keeps running instead
        // of crashing.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e){
            e.printStackTrace();
        }

    }
}
