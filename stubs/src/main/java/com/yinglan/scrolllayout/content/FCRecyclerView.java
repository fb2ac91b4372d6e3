// Stand-in for ScrollLayout's com.yinglan.scrolllayout.content.FCRecyclerView: the RecyclerView used as
// scrolling content inside a ScrollLayout.
package com.yinglan.scrolllayout.content;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class FCRecyclerView extends RecyclerView {

    public FCRecyclerView(Context context) {
        super(context);
    }

    public FCRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FCRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
