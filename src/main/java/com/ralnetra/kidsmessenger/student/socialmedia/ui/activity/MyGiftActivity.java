/*
 * Hosts MyGiftFragment in the contentFrame container, passing it the optional "userId" extra from
 * the launching Intent. initData reuses a fragment already in the container or creates one for
 * that user.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment.MyGiftFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;

public class MyGiftActivity extends BaseActivity {
    public static final int SETTING_REQUEST_CODE = 0x82;
    private static final String TAG = "SettingFragment";
    private MyGiftFragment myGiftFragment;

    /**
     * Starts without a "userId" extra, so initData passes null to MyGiftFragment.newInstance.
     */
    public static void startThis(Activity context) {
        Intent intent = new Intent(context, MyGiftActivity.class);
        context.startActivity(intent);
    }

    public static void startThis(BaseActivity context, String userid) {
        Intent intent = new Intent(context, MyGiftActivity.class);
        intent.putExtra("userId", userid);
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
        myGiftFragment = (MyGiftFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // The user id reaches only a newly created fragment; a reused one keeps the arguments it
        // was created with.
        if (myGiftFragment == null) {
            myGiftFragment = MyGiftFragment.newInstance(userId);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), myGiftFragment, R.id.contentFrame);
        }
    }


}
