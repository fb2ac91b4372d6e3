/*
 * Adds horizontal gaps of 5 dp, converted to pixels, between items laid out in groups of three.
 * Outer edges get the full margin and inner edges get half.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nortenia.util.util.DensityUtil;

public class Decoration3 extends RecyclerView.ItemDecoration {

    private final int margin;

    public Decoration3(Context context) {
        super();
        margin = DensityUtil.dip2px(context, 5.0F);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Uses position % 3: 1 gives full left and half right, 2 gives half on both sides, 0 gives
        // half left and full right. With a 10 px margin, positions 1, 2 and 3 get (10,5), (5,5)
        // and (5,10).
        if (parent.getChildLayoutPosition(view) % 3 == 1) {
            outRect.set(margin, 0, margin / 2, 0);
        } else if (parent.getChildLayoutPosition(view) % 3 == 2) {
            outRect.set(margin / 2, 0, margin / 2, 0);
        } else {
            outRect.set(margin / 2, 0, margin, 0);
        }
    }
}
