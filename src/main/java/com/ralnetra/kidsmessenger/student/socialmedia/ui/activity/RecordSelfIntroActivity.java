/*
 * Hosts the self-introduction recording fragment in a data-binding activity. initView reads an
 * optional "channel" extra. initData then passes that channel into RecordSelfFragment.newInstance
 * when no fragment is already attached to contentFrame, so channel must be set before initData
 * runs. Each onPause tells the fragment to release its recording. showLoading and hideLoading are
 * empty, so this screen shows no loading state.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.BaseFrameContentBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment.RecordSelfFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;
import com.nortenia.util.util.GALogger;

public class RecordSelfIntroActivity extends BaseDBActivity<BaseFrameContentBinding> {

	/**
	 * Null when the activity was opened through the startThis overload that takes no channel.
	 */
	private String channel;

	private RecordSelfFragment videoPlayLocalFragment;

	@Override
	public int getLayoutRes() {
		return R.layout.activity_record_self;
	}

	@Override
	protected void initView() {
		// getStringExtra returns null when the extra is absent, and that null is passed on to the
		// fragment.
		channel = getIntent().getStringExtra("channel");
	}

	public static void startThis(Activity activity) {
		Intent intent = new Intent(activity, RecordSelfIntroActivity.class);
		activity.startActivity(intent);
	}

	@Override
	public void finishAfterTransition() {
		super.finishAfterTransition();
	}

	/**
	 * Use this overload when the fragment needs to know where the user came from; the value
	 * travels as the "channel" extra.
	 */
	public static void startThis(Activity activity, String channel) {
		Intent intent = new Intent(activity, RecordSelfIntroActivity.class);
		intent.putExtra("channel", channel);
		activity.startActivity(intent);
	}

	@Override
	protected void initData() {
		// An existing fragment is reused after recreation, and in that case the channel is not
		// passed again.
		videoPlayLocalFragment = (RecordSelfFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
		if (videoPlayLocalFragment == null) {
			videoPlayLocalFragment = RecordSelfFragment.newInstance(channel);
			ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), videoPlayLocalFragment, R.id.contentFrame);
		}
	}


	@Override
	protected void onPause() {
		super.onPause();
		// Runs on every pause, so the fragment releases its recording each time the screen leaves
		// the foreground.
		videoPlayLocalFragment.releaseRecord();
		GALogger.d("Mengxh", "Self_A_onPause");
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}
}
