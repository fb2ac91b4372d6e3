/*
 * Shows the result of an account deletion in one of two states picked from a boolean intent extra.
 * In the deactivated state it plays a deletion animation and shows activate, log in and register
 * buttons. In the activated state it plays a rebirth animation and then opens the main screen by
 * itself. initView builds the matching state and initData routes all four buttons to onClick; both
 * states share one layout and differ only in visible views and result text. Activation is
 * requested from the injected presenter, and loginToActivateSuccess switches the screen to the
 * activated state without restarting it.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity;

import android.animation.Animator;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieComposition;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StatsBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.DeletionResultContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter.DeletionResultPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.LoginByPhoneEditPhoneActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RegisterByPhoneEditNameActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.umeng.analytics.MobclickAgent;

public class DeletionResultActivity extends BaseDBActivity<StatsBinding> implements ViewClickHelper.Action1<View>,
    DeletionResultContract.View {
  /**
   * 传入是否停用用户activate_user
   */
  private static final String IS_ACTIVATE_USER_KEY = "activate_user";

  /**
   * Delay between the end of the rebirth animation and the automatic jump to the main screen; with
   * 2000 the finished animation stays on screen for two seconds.
   */
  private static final long AUTO_TIME_MILLIS = 2000;

  private boolean isActivateUser;

  @InjectPresenter
  DeletionResultPresenter presenter;
  /**
   * Kept in a field so onDestroy can cancel the pending delayed jump if the activity goes away
   * before it fires.
   */
  private Runnable runnable;

  /**
   * @param fragmentActivity 发起此界面的容器, 此界面会关闭目前的 activity
   * @param isActivateUser true => 激活用户, false => 删除用户
   */
  public static void startThis(FragmentActivity fragmentActivity, boolean isActivateUser) {
    // The caller is finished right after this screen starts, so this screen takes its place;
    // SINGLE_TOP reuses an instance already on top instead of stacking a second one.
    Intent intent = new Intent(fragmentActivity, DeletionResultActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.putExtra(IS_ACTIVATE_USER_KEY, isActivateUser);
    fragmentActivity.startActivity(intent);
    fragmentActivity.finish();
  }

  @Override
  protected void initData() {
    // tvNice is visible only in the activated state and the other three only in the deactivated
    // state, so which buttons can be tapped follows initActivateUI or initUnActivateUI.
    ViewClickHelper.setOnClickListeners(this,
        //恢复不保存任何数据，跳转主界面
        mViewBinding.tvNice,
        //重新登录
        mViewBinding.tvLogin,
        //重新注册
        mViewBinding.tvRegister,
        // 点击激活按钮
        mViewBinding.tvActivate);
  }

  @Override
  protected void initView() {
    // A missing extra reads as false, so a launch without startThis shows the deactivated state.
    isActivateUser = getIntent().getBooleanExtra(IS_ACTIVATE_USER_KEY, false);

    if (isActivateUser) {
      initActivateUI();

    } else {
      initUnActivateUI();
    }
  }

  private void initActivateUI() {
    TrackEventUtil.getInstance()
        .trackScreensByFirebase("ActivatedAnimation_DeleteAccount_Type_ReasonWhy_Deactived",
            getClass().getSimpleName());

    // Posting to the root view runs the animation and visibility changes on a later pass of the
    // main thread's message queue, after initView returns.
    mViewBinding.getRoot().post(() -> playRebirthAnimation());
  }

  private void initUnActivateUI() {
    LottieComposition composition = LottieComposition.Factory.fromFileSync(this, "delete_user.json");
    mViewBinding.lottieView.setComposition(composition);
    mViewBinding.lottieView.playAnimation();

    mViewBinding.activateHint.setVisibility(View.VISIBLE);
    mViewBinding.tvActivate.setVisibility(View.VISIBLE);

    mViewBinding.registerHint.setVisibility(View.VISIBLE);
    mViewBinding.tvRegister.setVisibility(View.VISIBLE);

    mViewBinding.tvLogin.setVisibility(View.VISIBLE);
    mViewBinding.loginHint.setVisibility(View.VISIBLE);

    // The continue button is hidden because in this state the user must choose activate, log in or
    // register; back is disabled too, so these are the only ways out.
    mViewBinding.tvNice.setVisibility(View.GONE);
    mViewBinding.tvResult.setText(getString(R.string.deletion_deactivated));
  }

  private void playRebirthAnimation() {
    LottieComposition composition = LottieComposition.Factory.fromFileSync(this, "rebirth.json");
    mViewBinding.lottieView.setComposition(composition);
    mViewBinding.lottieView.addAnimatorListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animator) {
      }

      @Override
      public void onAnimationEnd(Animator animator) {
        // For example, an animation ending at time t opens the main screen at t + 2000 ms unless
        // onDestroy removes the runnable first.
        runnable = () -> finishAndOpenMain();
        mViewBinding.getRoot().postDelayed(runnable, AUTO_TIME_MILLIS);
      }

      private void finishAndOpenMain() {
        DeletionResultActivity.this.finish();
        MainActivity.startThisFinishOther(DeletionResultActivity.this, 2, true, false);
      }

      @Override
      public void onAnimationCancel(Animator animator) {

      }

      @Override
      public void onAnimationRepeat(Animator animator) {

      }
    });
    mViewBinding.lottieView.playAnimation();


    mViewBinding.activateHint.setVisibility(View.GONE);
    mViewBinding.tvActivate.setVisibility(View.GONE);

    mViewBinding.registerHint.setVisibility(View.GONE);
    mViewBinding.tvRegister.setVisibility(View.GONE);

    mViewBinding.tvLogin.setVisibility(View.GONE);
    mViewBinding.loginHint.setVisibility(View.GONE);

    mViewBinding.tvNice.setVisibility(View.VISIBLE);
    mViewBinding.tvResult.setText(getString(R.string.deletion_activated));
  }

  @Override
  public int getLayoutRes() {
    return R.layout.activity_deletion_result;
  }

  @Override
  public void showLoading() {
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void loginToMain() {
    // Finishes first and then opens the main screen, the same order as the automatic path after
    // the rebirth animation.
    finish();
    MainActivity.startThisFinishOther(this, 2, true, false);
  }

  @Override
  public void loginToRegister() {
    log_out();
    RegisterByPhoneEditNameActivity.startThis(this);
  }

  @Override
  public void loginToActivateSuccess() {
    // Sets both the field and the intent extra, since initView derives isActivateUser from that
    // extra, then rebuilds the screen in the activated state.
    isActivateUser = true;
    getIntent().putExtra(IS_ACTIVATE_USER_KEY, true);
    initActivateUI();
  }

  /**
   * Left empty so the back key does nothing; the screen is left only through its buttons or the
   * automatic jump after activation.
   */
  @Override
  public void onBackPressed() {
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mViewBinding.getRoot().removeCallbacks(runnable);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_nice:
        TrackEventUtil.getInstance()
            .trackScreensByFirebase("Deactived_DeleteAccount_Type_ReasonWhy", getClass().getSimpleName());
        MainActivity.startThisFinishOther(this, 2, true, false);
        break;

      case R.id.tv_login:
        MobclickAgent.onEvent(this, "umeng_frog_personal_edit_deleteAccount_clickLogin");
        log_out();
        LoginByPhoneEditPhoneActivity.startThis(this);
        break;

      case R.id.tv_register:
        MobclickAgent.onEvent(this, "umeng_frog_personal_edit_deleteAccount_clickRegister");
        log_out();
        RegisterByPhoneEditNameActivity.startThis(this);
        break;

      case R.id.tv_activate:
        // When the account is already activated, tapping activate only replays the activated state
        // instead of asking the presenter again.
        if (isActivateUser) {
          initActivateUI();
          return;
        }

        MobclickAgent.onEvent(this, "umeng_frog_personal_edit_deleteAccount_clickActivate");
        // The presenter performs the activation; loginToActivateSuccess is the view callback that
        // then switches this screen to the activated state.
        presenter.oauthLogin();
        break;
    }
  }


  /**
   * Shared by the log in and register buttons and by loginToRegister, so each path that leaves for
   * a fresh login or sign-up first clears the current account state.
   */
  private void log_out() {
    AccountManager.getInstance().logoutSwich();
    AccountManager.saveTXL(this, 0);
  }
}
