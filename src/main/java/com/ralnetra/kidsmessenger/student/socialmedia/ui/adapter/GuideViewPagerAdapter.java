/*
 * Shows a fixed array of drawable resources as ViewPager pages, one ImageView per page.
 * instantiateItem builds the view, adds it to the container and returns the view itself as the
 * page key. isViewFromObject checks that key by identity, and destroyItem removes the view again.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

public class GuideViewPagerAdapter extends PagerAdapter {

    private final String TAG = GuideViewPagerAdapter.class.getSimpleName();
    private final int[] images;
    private final Context mContext;
    private final View.OnClickListener onClickListener;

    public GuideViewPagerAdapter(Context mContext, int[] images, View.OnClickListener onClickListener) {
        this.images = images;
        this.mContext = mContext;
        this.onClickListener = onClickListener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setImageResource(images[position]);
        container.addView(imageView);
        // Every page shares the one listener passed to the constructor, so the listener has to
        // tell pages apart from the clicked view.
        imageView.setOnClickListener(onClickListener);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
