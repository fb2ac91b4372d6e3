// Stand-in for SmartRefreshHorizontal's com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal:
// a SmartRefreshLayout around a horizontal list. Refresh and load-more are offered only when the
// list has reached its left or right end.
package com.scwang.smart.refresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

public class SmartRefreshHorizontal extends SmartRefreshLayout {

    public SmartRefreshHorizontal(Context context) {
        this(context, null);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The ends of the content are judged along its horizontal scroll
        setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                return !content.canScrollHorizontally(-1);
            }

            @Override
            public boolean canLoadMore(View content) {
                return !content.canScrollHorizontally(1);
            }
        });
    }
}
