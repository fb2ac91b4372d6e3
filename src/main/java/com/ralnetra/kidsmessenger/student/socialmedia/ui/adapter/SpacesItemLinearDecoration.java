/*
 * Converts both sizes to pixels once, then gives every row the same side insets and the same space
 * below, and adds space on top only at the first adapter position.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nortenia.util.util.DensityUtil;

/**
 * Spacing for a vertical list: spaceDp between rows (and above the first), sideDp left and right.
 */
public class SpacesItemLinearDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int side;

    public SpacesItemLinearDecoration(Context context, int spaceDp, int sideDp) {
        space = DensityUtil.dip2px(context, spaceDp);
        side = DensityUtil.dip2px(context, sideDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view being removed reports NO_POSITION (-1), so it gets no top space.
        int top = parent.getChildAdapterPosition(view) == 0 ? space : 0;
        outRect.set(side, top, side, space);
    }
}
