/*
 * Wires an actions view: builds an ActionsPagerAdapter over the given actions, attaches it to the
 * ViewPager, and keeps a row of page-indicator bullets in sync with the selected page. The page
 * count is read from the adapter once, in init, so the indicator does not follow later changes to
 * the data.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.module.input;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.actions.BaseAction;

import java.util.List;

public class ActionsPanel {

    /**
     * 初始化 Actions 面板
     */
    public static void init(View actions, List<BaseAction> data) {
        final ViewPager pager = (ViewPager) actions.findViewById(R.id.viewPager);
        final ViewGroup indicator = (ViewGroup) actions.findViewById(R.id.actions_page_indicator);
        // The adapter receives the pager too; its getCount decides how many indicator bullets
        // appear.
        final ActionsPagerAdapter adapter = new ActionsPagerAdapter(pager, data);
        pager.setAdapter(adapter);
        initPageListener(indicator, adapter.getCount(), pager);
    }

    // 初始化ViewPager和指示器
    private static void initPageListener(final ViewGroup indicator, final int count, ViewPager pager) {
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                setIndicator(indicator, count, index);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The listener only reacts to later selections, so the first bullet is marked here before
        // any swipe.
        setIndicator(indicator, count, 0); // 初始化指示器为第一项
    }

    // ViewPager的指示器
    private static void setIndicator(ViewGroup indicator, int count, int index) {
        // With zero or one page there is nothing to navigate, so the indicator is left empty.
        if (count <= 1) {
            indicator.removeAllViews();
            return;
        }
        // Every selection rebuilds all bullets; for example count 3 and index 1 gives unselected,
        // selected, unselected.
        indicator.removeAllViews();
        for (int i = 0; i < count; ++i) {
            ImageView bullet = new ImageView(indicator.getContext());
            bullet.setId(i);
            if (i == index) {
                bullet.setBackgroundResource(R.drawable.nim_moon_page_selected);
            } else {
                bullet.setBackgroundResource(R.drawable.nim_moon_page_unselected);

            }
            indicator.addView(bullet);
        }
    }
}
