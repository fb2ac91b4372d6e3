/*
 * Shell activity that hosts a ViewerToolkitFragment in R.id.contentFrame of the common page
 * layout.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.fragment.ViewerToolkitFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;

/**
 * @function 自动回复设置
 */
public class ViewerToolkitActivity extends BaseActivity {
    private static final String TAG = ViewerToolkitActivity.class.getSimpleName();

    @Override
    protected int getRootView() {
        return R.layout.activity_common_page;
    }

    @Override
    protected void initView(View viewLayout) {

    }

    @Override
    protected void initData() {
        // A fragment already attached to contentFrame, as after the activity is recreated, is
        // reused, so a second copy is not added on top.
        ViewerToolkitFragment viewerToolkitFragment =
                (ViewerToolkitFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (viewerToolkitFragment == null) {
            // Created with an empty string argument.
            viewerToolkitFragment = ViewerToolkitFragment.newInstance("");
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), viewerToolkitFragment, R.id.contentFrame);
        }
    }

    public static void startThis(Activity activity) {
        Intent intent = new Intent(activity, ViewerToolkitActivity.class);
        activity.startActivity(intent);
    }

}
