/*
 * Contentless refresh header that closes itself when a pull is released, replacing the base
 * class's kernel state change.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/*彻底隐藏*/
public class EmptyHeader extends FalsifyAbstract implements RefreshHeader {

    public EmptyHeader(Context context) {
        this(context, null);
    }

    public EmptyHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // The kernel is set only by onInitialized, so a release before initialization does
        // nothing.
        if (mRefreshKernel != null) {
            refreshLayout.closeHeaderOrFooter();
        }
    }
}
