/*
 * Custom footer for the smart refresh layout library's load-more area, with all drawing and state
 * handling inherited from SimpleComponent; both constructors use a default style attribute of 0.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class QuickAddFooter extends SimpleComponent implements RefreshFooter {
    public QuickAddFooter(Context context) {
        this(context, null);
    }

    public QuickAddFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

}
