package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortenia.util.util.DensityUtil;

/**
 * Spacing for a grid: the outer columns get the full space at the screen edge and half of it
 * towards the inner column, inner edges half on each side, and every row the space below.
 * Items that span the whole row (headers) get no side spacing.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int edge;
    private final int gap;

    public SpacesItemDecoration(Context context, int spaceDp) {
        this(DensityUtil.dip2px(context, spaceDp), DensityUtil.dip2px(context, spaceDp));
    }

    protected SpacesItemDecoration(int edge, int gap) {
        this.edge = edge;
        this.gap = gap;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (!(manager instanceof GridLayoutManager)) {
            outRect.set(edge, 0, edge, gap);
            return;
        }
        int spanCount = ((GridLayoutManager) manager).getSpanCount();
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = lp.getSpanIndex();
        int spanSize = lp.getSpanSize();
        if (spanSize == spanCount) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int left = spanIndex == 0 ? edge : gap / 2;
        int right = spanIndex + spanSize == spanCount ? edge : gap / 2;
        outRect.set(left, 0, right, gap);
    }
}
