/*
 * Supplies a three-page pager: a people-relations page, a giving-gift page and a gift-wall page.
 * Each page gets its own Bundle holding the values last passed to setData. getItem reads those
 * fields when it creates a page, so setData must run before the pager first asks for pages.
 * FragmentPagerAdapter keeps fragments it has made and reuses them, so later setData calls don't
 * reach pages that already exist. setPrimaryItem records the page now shown, and
 * getInstantFragment hands it out.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.fragment.GiftWallFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.fragment.GivingGiftFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.fragment.PeopleRelationsFragment;

public class RelationContentAdapter extends FragmentPagerAdapter {
    public String videoId;
    private String friendUserId;
    private boolean isFuture;
    private String videoUserEName;
    private int fromType;

    public RelationContentAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /**
     * Returns the fragment last passed to setPrimaryItem, or null before the pager has set one.
     */
    public Fragment getInstantFragment() {
        return instantFragment;
    }

    public Fragment instantFragment;

    @Override
    public Fragment getItem(int position) {
        // 实例化Fragment，并将参数传递给它
        Fragment fragment;
        Bundle bundle = new Bundle();
        bundle.putString("videoId", videoId);
        bundle.putString("friendUserId", friendUserId);
        bundle.putBoolean("isFuture", isFuture);
        bundle.putString("videoUserEName", videoUserEName);
        bundle.putInt("fromType", fromType);
        // Positions 0 and 1 pick fixed pages, and any other position makes a gift-wall page;
        // getCount keeps positions to 0–2.
        if (position == 0) {
            fragment = new PeopleRelationsFragment();
        } else if (position == 1) {
            fragment = new GivingGiftFragment();
        } else {
            fragment = new GiftWallFragment();
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return 3; // 返回3个页面
    }

    public void setData(String videoId, String friendUserId, boolean isFuture, String videoUserEName, int fromType) {
        this.videoId = videoId;
        this.friendUserId = friendUserId;
        this.isFuture = isFuture;
        this.videoUserEName = videoUserEName;
        this.fromType = fromType;
    }


    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The object is what instantiateItem returned, which for this adapter is a Fragment.
        instantFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }
}
