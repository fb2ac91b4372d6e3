/*
 * Hosts a NominationFragment in the common page layout and logs a Firebase screen view each time
 * the screen resumes.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.fragment.NominationFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;

public class NominationActivity extends BaseActivity {

    private static final String TAG = NominationActivity.class.getSimpleName();

    public static void startThis(Activity context) {
        Intent intent = new Intent(context, NominationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(View root) {

    }


    @Override
    protected void initData() {
        // After recreation the fragment is found in the container again, so a second copy is not
        // added.
        NominationFragment mFragment = (NominationFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (mFragment == null) {
            // The fragment always gets an empty string as its argument here.
            mFragment = NominationFragment.newInstance("");
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                        mFragment,
                        R.id.contentFrame
                );
        }
    }

    @Override
    protected int getRootView() {
        return R.layout.activity_common_page;
    }


    public static void startThis(Context context) {
        Intent intent = new Intent(context, NominationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so coming back to this screen counts as another view.
        TrackEventUtil.getInstance().trackScreensByFirebase("NominationList_CameraStPage", this.getClass().getSimpleName());

    }
}
