/*
 * Hosts SequelsFragment in a common single-container layout and passes along the optional
 * "enterFlag" extra. initData reuses a fragment already in contentFrame, as after recreation, and
 * only creates and adds one when none exists. Back presses are routed to the fragment.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.fragment.SequelsFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;

public class SequelsActivity extends BaseActivity {

    private static final String TAG = SequelsActivity.class.getSimpleName();

    private SequelsFragment mFragment;
    private String enterFlag;

    @Override
    protected int getRootView() {
        return R.layout.activity_common_page;
    }

    @Override
    protected void initData() {
        enterFlag = getIntent().getStringExtra("enterFlag");
        // Looking up the container first avoids adding a second fragment when the system restores
        // the activity with its fragment already attached.
        mFragment= (SequelsFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (mFragment == null) {
            mFragment = SequelsFragment.newInstance(enterFlag);
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), mFragment, R.id.contentFrame);
        }
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    public void onBackPressed() {
        // Once initData has run, mFragment is set, so back presses go to hideRelation. The default
        // handling, which would finish the activity, runs only without a fragment.
        if (mFragment != null)
            mFragment.hideRelation();
        else
           super.onBackPressed();
    }


    public static void startThis(Activity context) {
        Intent intent = new Intent(context, SequelsActivity.class);
        context.startActivity(intent);
    }

    /**
     * A non-Activity Context has no task of its own, so NEW_TASK is required to start from it; the
     * Activity overload omits the flag.
     */
    public static void startThis(Context context) {
        Intent intent = new Intent(context, SequelsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * enterFlag is read back in initData and handed to the fragment; without this overload it
     * arrives as null.
     */
    public static void startThis(Context context,String enterFlag) {
        Intent intent = new Intent(context, SequelsActivity.class);
        intent.putExtra("enterFlag",enterFlag);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
