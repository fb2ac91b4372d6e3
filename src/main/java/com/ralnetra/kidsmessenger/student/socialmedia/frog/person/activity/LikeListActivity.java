/*
 * Hosts a LikeListFragment in the common page layout and hands the back key to it. initData reuses
 * a restored fragment or adds a new one, and the field it sets is what onBackPressed checks.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.fragment.LikeListFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;

public class LikeListActivity extends BaseActivity {
    private static final String TAG = LikeListActivity.class.getSimpleName();

    public static void startThis(Activity fromActivity){
        fromActivity.startActivity(new Intent(fromActivity, LikeListActivity.class));
    }

    private LikeListFragment strangerFeedListFragment;

    @Override
    protected void initData() {
        strangerFeedListFragment =
            (LikeListFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (strangerFeedListFragment == null) {
            // Create the fragment
            strangerFeedListFragment = LikeListFragment.newInstance("");
            ActivityUtils.addFragmentToActivity(
                getSupportFragmentManager(), strangerFeedListFragment, R.id.contentFrame);
        }
    }

    @Override
    public void onBackPressed() {
        // Once initData has run the field is set, so back calls hideRelation and does not reach
        // super; default back handling applies only while no fragment is held.
        if (strangerFeedListFragment != null) {
            strangerFeedListFragment.hideRelation();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initView(View root) {
    }

    @Override
    protected int getRootView() {
        return R.layout.activity_common_page;
    }
}
