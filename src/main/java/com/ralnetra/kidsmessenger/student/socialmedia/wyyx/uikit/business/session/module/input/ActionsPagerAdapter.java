/*
 * Lays out chat actions as ViewPager pages: the constructor works out how many pages the action
 * list needs, instantiateItem builds one horizontal row for a page's slice of actions and adds it
 * to the pager, and destroyItem removes it again. Each page view is also its own key object, so
 * isViewFromObject compares by identity.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.module.input;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.actions.BaseAction;

import java.util.List;

/**
 * Pages of the actions panel, up to ITEM_COUNT_PER_PAGE actions each; a tap runs the action.
 */
public class ActionsPagerAdapter extends PagerAdapter {
    private static final int ITEM_COUNT_PER_PAGE = 8;

    private final ViewPager viewPager;
    private final List<BaseAction> actions;
    private final int gridCount;

    public ActionsPagerAdapter(ViewPager viewPager, List<BaseAction> actions) {
        this.viewPager = viewPager;
        this.actions = actions;
        // Ceiling division: 8 actions give 1 page, 9 give (9 + 7) / 8 = 2, and 0 actions give 0
        // pages.
        this.gridCount = (actions.size() + ITEM_COUNT_PER_PAGE - 1) / ITEM_COUNT_PER_PAGE;
    }

    @Override
    public int getCount() {
        return gridCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout page = new LinearLayout(viewPager.getContext());
        page.setOrientation(LinearLayout.HORIZONTAL);
        // The last page may be short: with 10 actions, page 1 covers indices 8 and 9, since end is
        // min(16, 10) = 10.
        int end = Math.min((position + 1) * ITEM_COUNT_PER_PAGE, actions.size());
        for (int i = position * ITEM_COUNT_PER_PAGE; i < end; i++) {
            BaseAction action = actions.get(i);
            TextView item = new TextView(viewPager.getContext());
            item.setGravity(Gravity.CENTER);
            item.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
            item.setText(action.getTitleId());
            item.setOnClickListener(v -> action.onClick());
            // Width 0 with weight 1 splits the row equally among the page's actions.
            page.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
