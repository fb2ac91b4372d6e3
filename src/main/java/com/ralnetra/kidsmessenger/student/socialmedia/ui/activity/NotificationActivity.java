/*
 * Hosts the notification screen in a single content frame and connects it to its presenter. On
 * initData it first looks for a fragment already attached to contentFrame, which is the case after
 * the system recreates the activity, and creates and adds a new one only when none is found. A
 * NotificationPresenter is then built from that fragment and a fresh NotificationModle, so each
 * time initData runs a new presenter is paired with the current fragment.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.NotificationPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.NotificationModle;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment.NotityFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;

public class NotificationActivity extends BaseActivity {
	private static final String TAG = NotificationActivity.class.getSimpleName();

	@Override
	protected int getRootView() {
		return R.layout.activity_notification_en;
	}
	@Override
	protected void initView(View rootView) {
	}

	/**
	 * Opens the screen with no extras, so initData always passes an empty argument to the
	 * fragment.
	 */
	public static void startThis(Activity activity) {
		Intent intent = new Intent(activity, NotificationActivity.class);
		activity.startActivity(intent);
	}

	@Override
	protected void initData() {
		NotityFragment notityFragment = (NotityFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
		// Skipping the add when a fragment is already present keeps a second copy from being
		// stacked into contentFrame after recreation.
		if (notityFragment == null) {
			notityFragment = NotityFragment.newInstance("");
			ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), notityFragment, R.id.contentFrame);
		}
		NotificationPresenter modlePresenter = new NotificationPresenter(
				notityFragment, new NotificationModle());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
