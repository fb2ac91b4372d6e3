/*
 * Callbacks a paging video list uses to report setup finished, pages released, and pages selected.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.tiktok;

public interface OnViewPagerListener{
    /**
     * 初始化完成
     */
    void onInitComplete();

    /**
     * 释放的视频页面
     */
    void onPageRelease(boolean isNext, int index);

    /**
     * 选中的视频页面
     */
    void onPageSelected(int index, boolean isBottom);
}
