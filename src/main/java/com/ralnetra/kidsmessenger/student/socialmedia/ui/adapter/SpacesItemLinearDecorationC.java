/*
 * Converts the dp space to pixels once and puts it below each item except the one at the adapter's
 * final position.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nortenia.util.util.DensityUtil;

/**
 * Spacing for the card list: spaceDp below every card but the last.
 */
public class SpacesItemLinearDecorationC extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemLinearDecorationC(Context context, int spaceDp) {
        space = DensityUtil.dip2px(context, spaceDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With five items, only position 4 gets no space; with no adapter, last is false and every
        // item keeps the space.
        boolean last = parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : space);
    }
}
