/*
 * Shows the screen that follows registration, where the user either starts video verification or
 * skips to the main screen. Each tap is debounced, records which choice was made in isStart, and
 * calls registTracePoint. That method logs analytics for the choice and opens the next screen. The
 * back key is swallowed, and custom slide animations run when the screen opens and when it
 * finishes.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.RegisterAndLoginPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.util.CacheActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class RegisterByAllStartActivity extends BaseActivity {

	ImageView imgLoginStart;
	TextView tvLoginGo;

	/**
	 * Set to this in onCreate and used as the starting context for the next screens.
	 */
	protected RegisterByAllStartActivity registerByEmailFourActivity;
	protected RegisterAndLoginPresenter presenter;

	/**
	 * Set by onClick just before registTracePoint reads it. It stays true until the later link is
	 * tapped.
	 */
	private boolean isStart = true;

	public static void startThis(Activity activity) {
		activity.startActivity(new Intent(activity, RegisterByAllStartActivity.class));
		activity.overridePendingTransition(R.anim.activity_come_slide_in, R.anim.activity_come_slide_out);

	}

	@Override
	public void finish() {
		super.finish();
		// The exit animation has to be set right after finish so that it replaces the default
		// transition.
		overridePendingTransition(R.anim.activity_go_slide_in, R.anim.activity_go_slide_out);
	}

	@Override
	protected int getRootView() {
		return R.layout.fragment_register_byall_thr;
	}

	@Override
	protected void initView(View rootView) {
		MobclickAgent.onEvent(mContext,"frog_click_register_finish");
		imgLoginStart = (ImageView) rootView.findViewById(R.id.img_login_start);
		tvLoginGo = (TextView) rootView.findViewById(R.id.tv_login_go);
        // The activity acts as the click listener for both views and dispatches on the view id in
        // onClick.
        imgLoginStart.setOnClickListener(this);
        tvLoginGo.setOnClickListener(this);
	}

	@Override
	protected void initData() {

	}

	@Override
	public void onClick(View v) {
		// A rapid repeat tap is ignored, so the next screen is not opened twice.
		if (ClickUtils.isFastClick()) {
			return;
		}
		switch (v.getId()) {
			case R.id.img_login_start:
                isStart = true;
				registTracePoint();
				break;
			case R.id.tv_login_go:
                isStart = false;
				registTracePoint();
				break;
			default:
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Also registers the activity in CacheActivity's shared collection.
		this.registerByEmailFourActivity = this;
		CacheActivity.addActivity(this);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Returns true for the back key without calling super, so Activity's default back handling
		// in onKeyUp does not run and the user cannot go back.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	public void registTracePoint() {
        // The start path sends the same success event to Adjust, Firebase and AppsFlyer and then
        // opens the guide recording screen with fixed arguments. The later path logs a Umeng
        // event, sets the stored game video index to 0, and opens MainActivity with 2.
        if (isStart){//点击start
			TrackEventUtil.getInstance().trackEventByAdjust("vb72bv");//adjust tacker
			TrackEventUtil.getInstance().trackEventByFirebase("SubmitVerification_Success");
			Map<String, Object> eventValue = new HashMap<>();
			eventValue.put("eventValue", "SubmitVerification_Success");
			TrackEventUtil.getInstance().trackEventByAppsFlyer("SubmitVerification_Success", eventValue);
			GuideVideoRecordActivity.startThis(registerByEmailFourActivity, "sayHi", null,0, true);
		}else{//点击“go later”跳转至主页
			MobclickAgent.onEvent(this, "umeng_frog_register_verify_clickLater");
			AccountManager.setGamevideoindex(registerByEmailFourActivity, 0);
			MainActivity.startThis(registerByEmailFourActivity, 2);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();//Firebase统计
		// Logs this screen to Firebase each time it comes to the foreground, not only on first
		// open.
		TrackEventUtil.getInstance().trackScreensByFirebase("VideoVerifyOrNotPage", this.getClass().getSimpleName());
	}

}
