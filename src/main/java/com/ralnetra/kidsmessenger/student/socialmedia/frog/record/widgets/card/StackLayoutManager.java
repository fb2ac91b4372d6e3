package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.card;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the first few items over one another, the first on top, each lower one a little smaller and
 * further down, like a pile of cards.
 */
public class StackLayoutManager extends RecyclerView.LayoutManager {

    private static final int MAX_VISIBLE = 3;
    private static final float SCALE_STEP = 0.05f;

    private final int offsetStep;

    public StackLayoutManager(Context context) {
        offsetStep = (int) (12 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = Math.min(MAX_VISIBLE, getItemCount());
        // The lowest card is added first so the first item is drawn on top.
        for (int position = count - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2 + position * offsetStep;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            float scale = 1f - position * SCALE_STEP;
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }
}
