/*
 * Hosts MultiplePVidFragment and binds a GroupVideoMsgPresenter with a GroupVideoMsgModle to it.
 * The fragment is found or added in initData rather than initView, and mFragment is then used by
 * onActivityResult and onNewIntent to ask it to reload its list. A reload happens when any
 * launched activity returns RESULT_OK and whenever a new Intent is delivered to this screen.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.GroupVideoMsgPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.GroupVideoMsgModle;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment.MultiplePVidFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;

public class MultiplePVidActivity extends BaseActivity {
    private static final String TAG = MultiplePVidActivity.class.getSimpleName();
    private MultiplePVidFragment mFragment;

    public static void startThis(Activity context) {

        Intent intent = new Intent(context, MultiplePVidActivity.class);
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this overload start the screen from a Context that is not an
     * Activity, as Android requires.
     */
    public static void startThis(Context context){
        Intent intent = new Intent(context, MultiplePVidActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected int getRootView() {
        return R.layout.activity_common_page;
    }

    @Override
    protected void initData() {

        mFragment = (MultiplePVidFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // A fragment already in contentFrame is reused; otherwise a new one is created with an
        // empty argument and added.
        if (mFragment == null) {
            mFragment = MultiplePVidFragment.newInstance("");
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.contentFrame);
        }
        // A new presenter is created on every initData, including when the fragment was reused.
        new GroupVideoMsgPresenter(mFragment, new GroupVideoMsgModle());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any launched activity returning RESULT_OK triggers a
        // list reload.
        if (resultCode == Activity.RESULT_OK) {
            mFragment.initList();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads the list each time a new Intent is delivered, relying on mFragment having been
        // set in initData.
        mFragment.initList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records the screen view on every resume, not only on first display.
        TrackEventUtil.getInstance().trackScreensByFirebase("PartyVideoList_CameraStPage_Nomination", getClass().getSimpleName());
    }
}
