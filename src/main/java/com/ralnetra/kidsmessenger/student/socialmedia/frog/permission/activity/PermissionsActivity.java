/*
 * Hosts PermissionsFragment in the shared common page layout, passes the launch extras on to it,
 * and ignores the back key.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.permission.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.permission.fragment.PermissionsFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;

public class PermissionsActivity extends BaseActivity {

    private static final String TAG = PermissionsActivity.class.getSimpleName();

    /**
     * type is stored under "startType" and from under "enterType"; initData reads both back with 0
     * as the default.
     */
    public static void startThis(Activity activity, int type, int from) {
        Intent intent = new Intent(activity, PermissionsActivity.class);
        intent.putExtra("startType", type);
        intent.putExtra("enterType", from);
        activity.startActivity(intent);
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
        int startType = getIntent().getIntExtra("startType", 0);
        int from = getIntent().getIntExtra("enterType", 0);
        PermissionsFragment permissionsFragment =
                (PermissionsFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // After recreation the fragment manager already holds the fragment in contentFrame, so a
        // new one is added only when none is found, which avoids stacking duplicates.
        if (permissionsFragment == null) {
            permissionsFragment = PermissionsFragment.newInstance(startType, from);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    permissionsFragment, R.id.contentFrame);
        }
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean dealt = false;
        // Back is consumed without calling super, so this screen cannot be left with the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//這里是捕獲Back鍵
            dealt = true;
        } else {
            dealt = super.onKeyUp(keyCode, event);
        }
        return dealt;
    }


}
