package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.a.d_2;
import com.scwang.smart.refresh.layout.a.f_2;

/*彻底隐藏*/
public class EmptyHeader extends FalsifyAbstract implements d_2 {

    /**
     * Passing null attributes means no XML styling is applied.
     */
    public EmptyHeader(Context context) {
        this(context, null);
    }

    public EmptyHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Does nothing until onInitialized has stored a kernel.
     */
    @Override
    public void onReleased(f_2 refreshLayout, int height, int maxDragHeight) {
        if (mRefreshKernel != null) {
            refreshLayout.e();
        }
    }
}
