/*
 * Adds horizontal gaps between items laid out in pairs, and gives position 0 no offset at all.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nortenia.util.util.DensityUtil;

public class FoundMargin2Decoration extends RecyclerView.ItemDecoration {

    private final int margin;

    public FoundMargin2Decoration(Context context) {
        super();
        margin = DensityUtil.dip2px(context, 5.0F);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Position 0 gets no offset. After it, odd positions get a full left and half right margin
        // and even positions the reverse, so items 1 and 2 form a pair. Halving uses integer
        // division, so a 5 px margin gives 2.
        if (parent.getChildLayoutPosition(view) == 0) {

            outRect.set(0, 0, 0, 0);
        } else if (parent.getChildLayoutPosition(view) % 2 == 1) {

            outRect.set(margin, 0, margin / 2, 0);
        } else {

            outRect.set(margin / 2, 0, margin, 0);
        }
    }
}
