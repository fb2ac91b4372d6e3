/*
 * Hosts an AttitudeFragment in the content frame of the shared page layout and logs a screen view
 * on every resume. initData first looks for a fragment already attached to contentFrame, for
 * example one the fragment manager restored after the activity was recreated. It adds a new
 * instance, created with an empty argument, only when none is found, so a restore does not stack a
 * second copy.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.fragment.AttitudeFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;

public class AttitudeActivity extends BaseActivity {
    private final static String TAG = AttitudeActivity.class.getSimpleName();

    public static void startThis(Activity activity) {
        activity.startActivity(new Intent(activity, AttitudeActivity.class));
    }

    @Override
    protected int getRootView() {
        return R.layout.activity_common_page;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initData() {
        AttitudeFragment differentFragment =
                (AttitudeFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (differentFragment == null) {
            differentFragment = AttitudeFragment.newInstance("");
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), differentFragment, R.id.contentFrame);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, so returning from another screen logs the screen view again.
        TrackEventUtil.getInstance().trackScreensByFirebase("AttitudeList_CameraStPage_Nomination", this.getClass().getSimpleName());
    }
}
