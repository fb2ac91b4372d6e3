/*
 * Hosts a SettingFragment in the common page layout and saves the fragment's trace point once when
 * the screen finishes, only while the user is logged in and has switched login. A new intent
 * delivered to an existing instance makes the fragment reload user data.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.fragment.SettingFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;

public class SettingActivity extends BaseActivity {

  public static final int SETTING_REQUEST_CODE = 130;

  private final static String TAG = "SettingFragment";

  private SettingFragment settingFragment;

  /**
   * Guards finish so the trace point save is handed over at most once, even if finish is called
   * several times.
   */
  private boolean isRun = false;

  /**
   * Saves the settings trace point when the user is logged in and has switched login.
   */
  private void saveTracePointIfLoggedIn() {
    // All three conditions must hold; with no fragment or a user who is not logged in, nothing is
    // saved.
    if (settingFragment != null && SampleApplication.getInstance().isUserSwitchLogin() &&
        SampleApplication.getInstance().isUserLogin()) {
      settingFragment.saveTracePoint();
    }
  }

  public static void startThis(Activity fromActivity) {
    fromActivity.startActivity(new Intent(fromActivity, SettingActivity.class));
  }

  @Override
  public void finish() {
    super.finish();
    if (!isRun) {
      // The save goes through SampleApplication.runOnUIThread, and isRun is set right after
      // handing it over, so later finish calls skip it.
      SampleApplication.runOnUIThread(() -> saveTracePointIfLoggedIn());
      isRun = true;
    }
  }

  @Override
  protected void initData() {
    settingFragment =
        (SettingFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    if (settingFragment == null) {
      // Create the fragment
      settingFragment = SettingFragment.newInstance("");
      ActivityUtils.addFragmentToActivity(
          getSupportFragmentManager(), settingFragment, R.id.contentFrame);
    }
  }

  @Override
  protected void initView(View root) {

  }

  @Override
  protected int getRootView() {
    return R.layout.activity_common_page;
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Refreshes the existing fragment's user data when the activity receives a new intent; before
    // initData has set the fragment this does nothing.
    if (settingFragment != null) {
      settingFragment.getUserData();
    }
  }
}
