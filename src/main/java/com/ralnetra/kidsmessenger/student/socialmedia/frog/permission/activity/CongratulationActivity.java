/*
 * Plays a Lottie animation and, when it ends, moves on: to the permissions screen unless the
 * "second_detection" preference is "2", otherwise to registration. The back key is swallowed on
 * this screen, and slide transitions run on entry and on exit.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.permission.activity;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RegisterByAllStartActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.util.CacheActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;

public class CongratulationActivity extends BaseActivity {
    LottieAnimationView animationView;
    /**
     * Holds this activity so the anonymous listener in initData can start the next screen from it.
     * It is set in onCreate and read only when the animation ends.
     */
    protected CongratulationActivity congratulationActivity;

    @Override
    protected int getRootView() {
        return R.layout.activity_congratulation;
    }

    @Override
    protected void initView(View view) {
        animationView = view.findViewById(R.id.animation_view);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.congratulationActivity = this;
        CacheActivity.addActivity(this);
    }
    /**
     * Opens this screen from the given activity with the slide-in transition; the calling activity
     * is not finished.
     */
    public static void startThis(Activity activity) {
        activity.startActivity(new Intent(activity, CongratulationActivity.class));
        activity.overridePendingTransition(R.anim.activity_come_slide_in, R.anim.activity_come_slide_out);
    }

    @Override
    public void finish() {
        super.finish();
        // The exit transition is set right after finish so the closing slide replaces the default
        // one.
        overridePendingTransition(R.anim.activity_go_slide_in, R.anim.activity_go_slide_out);
    }

    @Override
    protected void initData() {
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Without a stored "2", the permissions screen opens with startType 0 and
                // enterType 1, so its Next button later leads on to RegisterByAllStartActivity.
                if (!"2".equals(SharedPreferencesUtils.getString("second_detection"))) {
                    PermissionsActivity.startThis(congratulationActivity, 0, 1);
                } else {
                    RegisterByAllStartActivity.startThis(congratulationActivity);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean dealt = false;
        // Back is reported as handled and not passed to super, so it does nothing here; other keys
        // keep the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//這里是捕獲Back鍵
            dealt = true;
        } else {
            dealt = super.onKeyUp(keyCode, event);
        }
        return dealt;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a Firebase screen view each time the screen resumes, not only on first display.
        TrackEventUtil.getInstance().trackScreensByFirebase("DoneAnimation_CreatAccount", getClass().getSimpleName());
    }
}
