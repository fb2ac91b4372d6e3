/*
 * Page events that MyLayoutManager raises on attach, detach and settle.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets;

public interface OnViewPagerListener {
    void onInitComplete();
    void onPageRelease(boolean isNext, int position);
    void onPageSelected(int position, boolean isBottom);
}
