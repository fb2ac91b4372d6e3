/*
 * Hosts BounceBackFragment in R.id.contentFrame and passes window-level events to it. initView
 * copies the launch extras into fields, registers a soft keyboard listener and, when isHaveAnim is
 * set, schedules a scale bounce on the body view. initData reads attachType from those fields to
 * build the fragment in one of two modes. Keyboard height changes, the back key and window focus
 * all go to that one fragment, and finish picks a fade exit when attachType is 2.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.FrameLinearBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment.BounceBackFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;
import com.nortenia.util.util.GALogger;

public class BounceBackActivity extends BaseDBActivity<FrameLinearBinding> {


    /**
     * Either the fragment restored by the fragment manager or a newly created one; keyboard,
     * back-key and focus handling all use it.
     */
    private BounceBackFragment bounceBackFragment;

    private String channel;
    private String nick;
    private String account;
    private boolean isHaveAnim;
    private int attachType;
    private String superVideoId;
    private String correlationSubVideoOff;
    private String correlationType;

    @Override
    protected void initData() {
        // After recreation the restored fragment is reused and neither branch below builds a new
        // one, whatever attachType now holds.
        bounceBackFragment = (BounceBackFragment)getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // attachType 2 builds the fragment from the video id and correlation values with false as
        // the last argument; any other value, including the default 0, uses channel, nick and
        // account with true.
        if (attachType==2){
            if (bounceBackFragment == null) {
                bounceBackFragment = BounceBackFragment.newInstance(2,superVideoId,correlationSubVideoOff,correlationType,false);
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), bounceBackFragment, R.id.contentFrame);
            }
        }else {
            if (bounceBackFragment == null) {
                bounceBackFragment = BounceBackFragment.newInstance(channel, nick, account,true);
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), bounceBackFragment, R.id.contentFrame);
            }
        }

    }

    @Override
    protected void initView() {
        // Missing extras leave isHaveAnim false, attachType 0 and the string fields null.
        isHaveAnim = getIntent().getBooleanExtra("isHaveAnim",false);
        channel = getIntent().getStringExtra("channel");
        nick = getIntent().getStringExtra("nick");
        account = getIntent().getStringExtra("account");
        attachType = getIntent().getIntExtra("attachType",0);
        superVideoId = getIntent().getStringExtra("superVideoId");
        correlationSubVideoOff = getIntent().getStringExtra("correlationSubVideoOff");
        correlationType = getIntent().getStringExtra("correlationType");

        // 监听键盘高度变化
        KeyboardUtils.registerSoftInputChangedListener(this, height -> adjustForKeyboardHeight(height));
        if (isHaveAnim){
            // Posted so it runs after layout, because playBounceAnimation reads linearBody's
            // height for the pivot, and that height is 0 before measuring.
            mViewBinding.linearBody.post(() -> {
                playBounceAnimation();// 播放弹动动画
            });
        }

    }

    // 键盘高度调整
    private void adjustForKeyboardHeight(int height) {

        // A height of 0 means the keyboard closed, and in radioType 0 the fragment's generatePath
        // runs then.
        if (bounceBackFragment != null && height == 0 && bounceBackFragment.radioType == 0) {
            bounceBackFragment.generatePath();
        }

        // In radioType 0 an 8 dp margin is added, plus the navigation bar height when the bar is
        // reported hidden; a 700 px keyboard at density 3 with the bar visible becomes 724 px.
        // radioType 4 and 5 instead expand the mention or location layout.
        if (bounceBackFragment != null && height > 0 && bounceBackFragment.radioType == 0) {
            if (BarUtils.isNavBarVisible(this)){
                height += SizeUtils.dp2px(8);
            }else {
                height += BarUtils.getNavBarHeight()+ SizeUtils.dp2px(8);
            }
            bounceBackFragment.setKeyHeight(height);
        }else if (bounceBackFragment != null && height > 0 && bounceBackFragment.radioType == 4) {
            bounceBackFragment.getMentionLayout().openAllPageDraw();
        }else if (bounceBackFragment != null && height > 0 && bounceBackFragment.radioType == 5) {
            bounceBackFragment.getLocationLayout().openAllPageDraw();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed and handed to the fragment's supportFinishAfterTransition.
            bounceBackFragment.supportFinishAfterTransition();
            return true;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }

    // 播放弹动动画
    private void playBounceAnimation() {
        // 创建缩放动画（X和Y轴同时缩放）
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mViewBinding.linearBody, View.SCALE_X, 1f, 1.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mViewBinding.linearBody, View.SCALE_Y, 1f, 1.2f, 1f);
        // The pivot animators take a single value, so over the same 500 ms they move the pivot to
        // the bottom-left corner and the 1.2 peak grows up and to the right.
        ObjectAnimator startScaleX = ObjectAnimator.ofFloat(mViewBinding.linearBody, "pivotX", 0f);
        ObjectAnimator startScaleY = ObjectAnimator.ofFloat(mViewBinding.linearBody, "pivotY", mViewBinding.linearBody.getHeight());

        // 设置动画持续时间
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.playTogether(scaleX, scaleY,startScaleX,startScaleY);
        animatorSet.start();
    }

    @Override
    public void finish() {
        if (attachType==2) {
            overridePendingTransition(0, R.anim.fade_out); // 定义一个渐隐效果
        }
        super.finish();
    }
    public interface OnFocusListenable {
        void onWindowFocusChanged(boolean hasFocus);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus is forwarded only when the fragment exists and implements OnFocusListenable.
        if (bounceBackFragment != null && (bounceBackFragment instanceof OnFocusListenable)){
            bounceBackFragment.onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        GALogger.d("DevTag","Self_A_onPause");
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_common_page;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
