/*
 * Hosts a MentionsFragment in the common page layout, passing it the optional "enterFlag" extra,
 * and lets that fragment handle back presses first.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.fragment.MentionsFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;

public class MentionsActivity extends BaseActivity {

    private static final String TAG = MentionsActivity.class.getSimpleName();
    MentionsFragment mFragment;
    private String enterFlag;

    /**
     * Started from an Activity, so no new-task flag is needed; no enterFlag is set, so the
     * fragment gets null.
     */
    public static void startThis(Activity context) {
        Intent intent = new Intent(context, MentionsActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected void initView(View root) {

    }

    @Override
    protected void initData() {
        // Null when the launching intent carried no "enterFlag" extra.
        enterFlag = getIntent().getStringExtra("enterFlag");
        // Reuse the fragment already in the container, else add a new one
        mFragment = (MentionsFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (mFragment == null) {
            mFragment = MentionsFragment.newInstance(enterFlag);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    mFragment,
                    R.id.contentFrame
            );
        }
    }

    @Override
    public void onBackPressed() {
        // While the fragment reports it is not leaving, back only hides its relation panel; a
        // second press, or a missing fragment, closes the screen.
        if (mFragment != null && !mFragment.isLeave()) {
            mFragment.hideRelation();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int getRootView() {
        return R.layout.activity_common_page;
    }


    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity.
     */
    public static void startThis(Context context) {
        Intent intent = new Intent(context, MentionsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * Same as the Context overload, but passes enterFlag on to the fragment.
     */
    public static void startThis(Context context, String enterFlag) {
        Intent intent = new Intent(context, MentionsActivity.class);
        intent.putExtra("enterFlag", enterFlag);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
