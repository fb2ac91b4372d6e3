/*
 * Abstract base for card items: it holds the Context that subclasses build views with, plus
 * per-card settings for fast dismissal, swipe direction, dismiss direction and maximum rotation.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 描述: 卡片基类
 */

public abstract class BaseCardItem {
    protected Context mContext;
    // 是否允许快速Dismiss
    public boolean fastDismissAllowed = true;
    // 滑动方向
    int swipeDir = 0xF;
    // dismiss方向
    public int dismissDir = 0xF;
    // View最大旋转角度
    int maxRotation = 8;

    public BaseCardItem(Context context) {
        mContext = context;
    }

    public abstract View getView(View convertView, ViewGroup parent);
}
