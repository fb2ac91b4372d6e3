package com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets.viewpager;

/**
 * Contract between the pager and its cells (see BasePagerCell).
 */
public abstract class BasePagerAdapter {

    /** Told when the page view of a cell is recycled, so the cell drops its holder. */
    public interface OnViewRecycleListener {
        void onViewRecycled();
    }
}
