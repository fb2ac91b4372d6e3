/*
 * Hosts MyYYQFragment in the contentFrame container, passing it the optional "userId" extra from
 * the launching Intent. initData reuses a fragment already in the container or creates one for
 * that user, and each resume records a screen view event.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment.MyYYQFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;

public class MyYYQActivity extends BaseActivity {
    public static final int SETTING_REQUEST_CODE = 0x82;
    private static final String TAG = "SettingFragment";

    /**
     * Starts without a "userId" extra, so initData passes null to MyYYQFragment.newInstance.
     */
    public static void startThis(Activity context) {

        Intent intent = new Intent(context, MyYYQActivity.class);
        context.startActivity(intent);
    }

    public static void startThis(BaseActivity context,String userid) {
        Intent intent = new Intent(context, MyYYQActivity.class);
        intent.putExtra("userId",userid);
        context.startActivity(intent);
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
        // Null when the screen was started through the overload without a user id.
        String userId = getIntent().getStringExtra("userId");
        MyYYQFragment myYYQFragment = (MyYYQFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // The user id reaches only a newly created fragment; a reused one keeps the arguments it
        // was created with.
        if (myYYQFragment == null) {
            myYYQFragment = MyYYQFragment.newInstance(userId);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), myYYQFragment, R.id.contentFrame);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records the screen view on every resume, so returning to this screen counts again.
        TrackEventUtil.getInstance().trackScreensByFirebase("SwimRingNumber_CameraStPage_Nomination_AttitudeList", getClass().getSimpleName());
    }
}
