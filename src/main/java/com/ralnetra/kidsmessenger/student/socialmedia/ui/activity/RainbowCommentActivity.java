/*
 * Hosts the rainbow comment screen and wires it to a MsgCheerPresenter. In initData it reuses any
 * fragment already attached to contentFrame, which happens after recreation, and creates and adds
 * one only when none is found. It then builds a presenter from that fragment and a new
 * MsgCheerModle, so each run of initData pairs a new presenter with the current fragment.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.MsgCheerPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.MsgCheerModle;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment.RainbowCommentFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;

public class RainbowCommentActivity extends BaseActivity {
	private static final String TAG = RainbowCommentActivity.class.getSimpleName();

	@Override
	protected int getRootView() {
		return R.layout.activity_common_page;
	}

	@Override
	protected void initView(View rootView) {
	}

	/**
	 * Starts the screen with no extras, so the fragment is always created with an empty argument.
	 */
	public static void startThis(Activity activity) {
		Intent intent = new Intent(activity, RainbowCommentActivity.class);
		activity.startActivity(intent);
	}

	@Override
	protected void initData() {
		RainbowCommentFragment rainbowCommentFragment = (RainbowCommentFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
		// Without this null check, a recreated activity would add a second comment fragment on top
		// of the restored one.
		if (rainbowCommentFragment == null) {
			rainbowCommentFragment = RainbowCommentFragment.newInstance("");
			ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), rainbowCommentFragment, R.id.contentFrame);
		}
		MsgCheerPresenter modlePresenter = new MsgCheerPresenter(
				rainbowCommentFragment, new MsgCheerModle());
	}

}
