/*
 * Launches with no extras and places HelpFragment, created with an empty string argument, in
 * R.id.contentFrame. No presenter is attached. A fragment restored by the fragment manager is
 * reused instead of being added again.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment.HelpFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;

/**
 * 文件名称：HelpActivity
 * 功能描述：help
 **/
public class HelpActivity extends BaseActivity {
    private final static String TAG = "SettingFragment";

    public static void startThis(Activity activity) {
        Intent i = new Intent(activity, HelpActivity.class);
        activity.startActivity(i);

    }

    @Override
    protected int getRootView() {
        return R.layout.activity_common_page;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        HelpFragment helpFragment = (HelpFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // Null means first creation; after recreation the restored HelpFragment is already in the
        // container.
        if (helpFragment == null) {
            helpFragment = HelpFragment.newInstance("");
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), helpFragment, R.id.contentFrame);
        }

    }
}
