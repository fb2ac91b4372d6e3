/*
 * Hosts MatchingFragment in the contentFrame container, adding a new one only when the container
 * is empty. Both start helpers open the screen with a plain Intent and no extras.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment.MatchingFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;

public class MatchingActivity extends BaseActivity {

    public static void startThis(BaseActivity context) {

        Intent intent = new Intent(context, MatchingActivity.class);
        context.startActivity(intent);
    }

    /**
     * Starts the screen the same way as startThis, only accepting any Activity; it sets no flags.
     */
    public static void startThisFinishOther(Activity context) {
        Intent intent = new Intent(context,MatchingActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        MatchingFragment fragment = (MatchingFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // Reusing an existing fragment keeps a recreated activity from stacking a second copy.
        if (fragment == null) {
            fragment = MatchingFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

    }

    @Override
    protected int getRootView() {
        return R.layout.activity_matching;
    }


}
