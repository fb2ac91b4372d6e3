/*
 * Hosts the list of impressions left for the current user inside the shared single-container page
 * layout. initData reuses the fragment already in contentFrame, as after the system recreates the
 * activity, or adds a new one created with an empty argument. It then builds an
 * ImpressionMsgListPresenter that joins that fragment to a new ImpressionMsgListModle.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.ImpressionMsgListPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.ImpressionMsgListModle;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment.ImpressionOfMeNewFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;

/**
 * 我的印象
 */
public class ImpressionOfMeActivity extends BaseActivity {
    private static final String TAG = ImpressionOfMeActivity.class.getSimpleName();

    public static void startThis(Activity activity){
        Intent intent = new Intent(activity,ImpressionOfMeActivity.class);
        activity.startActivity(intent);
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
        ImpressionOfMeNewFragment impressionOfMeFragment = (ImpressionOfMeNewFragment) getSupportFragmentManager().
                findFragmentById(R.id.contentFrame);
        // A fragment is only created and added when none is in the container yet, which avoids
        // stacking a second copy on recreation.
        if (impressionOfMeFragment == null) {
            // Create the fragment
            impressionOfMeFragment = ImpressionOfMeNewFragment.newInstance("");
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    impressionOfMeFragment, R.id.contentFrame);
        }

        // A presenter is built on every initData call, whether the fragment was found or newly
        // created, and is not kept in a field here.
        new ImpressionMsgListPresenter(impressionOfMeFragment, new ImpressionMsgListModle());
    }
}
