/*
 * Hosts the anonymous-question screen. A start helper launches the activity, optionally with an
 * entry flag. initData then places an AnonymousFragment in the shared content frame and wires a
 * VideoQAPresenter with a fresh VideoQAModle to it.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.VideoQAPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.VideoQAModle;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment.AnonymousFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;

/**
 * @ desc 匿名提问页面
 */
public class AnonymousActivity extends BaseActivity {
    private static final String TAG = AnonymousActivity.class.getSimpleName();
    //进入匿名提问页面入口标识
    private String enterFlag;

    /**
     * Starts from an Activity context, so no task flag is needed and enterFlag stays unset.
     */
    public static void startThis(Activity activity) {
        Intent intent = new Intent(activity,AnonymousActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {
        // Null when launched through an overload that puts no extra; the value only reaches a
        // newly created fragment.
        enterFlag =getIntent().getStringExtra("enterFlag");
        //use v4 library to set the fragment
        AnonymousFragment anonymousFragment = (AnonymousFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // After recreation the manager may already hold a fragment in R.id.contentFrame, so a new
        // one is only added when this lookup returns null.
        if(null == anonymousFragment) {
            anonymousFragment = AnonymousFragment.newInstance(enterFlag);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), anonymousFragment, R.id.contentFrame);
        }
        // A presenter is built on every initData call, also for a reused fragment, and the
        // instance is not kept here.
        new VideoQAPresenter(anonymousFragment , new VideoQAModle());
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected int getRootView() {
        return R.layout.activity_common_page;
    }

    /**
     * 跳转到匿名提问页面
     * @param context
     */
    public static void startThis(Context context) {
        Intent it = new Intent(context, AnonymousActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a Context that
        // is not an Activity.
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(it);
    }
    /**
     * 跳转到匿名提问页面
     * @param context
     */
    public static void startThis(Context context,String enterFlag) {
        Intent it = new Intent(context, AnonymousActivity.class);
        it.putExtra("enterFlag",enterFlag);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(it);
    }
}
