/*
 * Opens a screen that hosts a FriendsFragment in the common single-container page layout; the
 * activity has no views of its own.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.fragment.FriendsFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;

public class FriendsActivity extends BaseActivity {
    private static final String TAG = FriendsActivity.class.getSimpleName();

    public static void startThis(Activity fromActivity){
        fromActivity.startActivity(new Intent(fromActivity, FriendsActivity.class));
    }

    @Override
    protected void initData() {
        // After a recreation the fragment manager restores the earlier fragment into contentFrame,
        // so a new one is created and added only when none is found, which avoids two copies.
        FriendsFragment friendsFragment =
            (FriendsFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (friendsFragment == null) {
            // Create the fragment
            friendsFragment = FriendsFragment.newInstance("");
            ActivityUtils.addFragmentToActivity(
                getSupportFragmentManager(), friendsFragment, R.id.contentFrame);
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
