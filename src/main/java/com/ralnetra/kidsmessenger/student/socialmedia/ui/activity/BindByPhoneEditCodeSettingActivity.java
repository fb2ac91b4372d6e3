/*
 * Second step of binding a phone from settings: it takes the phone number, country code, name,
 * server-issued code and type passed by startThis, reads the SMS code typed into the PhoneCode
 * widget, and sends them all to RegisterByPhonePresenter.validSmsCode when the go button is
 * tapped. The presenter answers through the RegisterByPhoneContract.View callbacks.
 * registerSuccess opens SettingActivity once the code is confirmed, codeError and codeFailure mark
 * the input and show a tip, and registerError ends the loading state. The loading animation
 * started by checkCode is undone by stopLoading, which registerSuccess and registerError call.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.SettingActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.model.ValidSmsCodeModel;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.RegisterByPhonePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.RegisterByPhoneContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.RegisterByPhoneModle;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.PhoneCode;
import com.ralnetra.kidsmessenger.student.socialmedia.util.CacheActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.nortenia.util.util.InputMethodUtils;

/**
 * 绑定手机
 */
public class BindByPhoneEditCodeSettingActivity extends BaseActivity implements View.OnLayoutChangeListener, RegisterByPhoneContract.View {
    /**
     * Holds a reference to this same instance, assigned in onCreate.
     */
    protected BindByPhoneEditCodeSettingActivity accountRecveryTwoActivity;
    ImageView imgLoginGo;
    private LinearLayout linearLoadingGo;
    private PhoneCode pc_1;
    private TextView tvTips;
    private String smsCode;
    private String mPhoneCountry;
    private String mPhoneNumber;
    private String mName;
    private String mCode;
    private String mType;
    private LinearLayout linearLoginEdit;
    private LottieAnimationView lottie_txl;
    /**
     * Assigned only through setPresenter; checkCode dereferences it, so setPresenter must have
     * been called before the first tap on the go button.
     */
    private RegisterByPhonePresenter presenter;

    /**
     * Packs the five values into extras that initData reads back under the same keys, then starts
     * the screen with a slide-in animation that finish mirrors with a slide-out.
     */
    public static void startThis(BaseActivity context, String mPhoneNumber, String mPhoneCountry, String mName, String mCode, String mType) {
        Intent jumpToTarget = new Intent(context, BindByPhoneEditCodeSettingActivity.class);
        jumpToTarget.putExtra("mPhoneNumber", mPhoneNumber);
        jumpToTarget.putExtra("mPhoneCountry", mPhoneCountry);
        jumpToTarget.putExtra("mName", mName);
        jumpToTarget.putExtra("mCode", mCode);
        jumpToTarget.putExtra("mType", mType);
        context.startActivity(jumpToTarget);
        context.overridePendingTransition(R.anim.activity_come_slide_in, R.anim.activity_come_slide_out);
    }

    @Override
    protected int getRootView() {
        return R.layout.activity_bind_byemail_eidt_code_set;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.accountRecveryTwoActivity = this;
        // Registers this instance with CacheActivity after the base setup.
        CacheActivity.addActivity(this);
    }

    /*
     * 停止加载动画
     */
    private void stopLoading() {
        // Reverses checkCode: shows and re-enables the go button, hides the loading container, and
        // rewinds the Lottie animation to frame 0 so the next run starts from the beginning.
        imgLoginGo.setVisibility(View.VISIBLE);
        linearLoadingGo.setVisibility(View.INVISIBLE);
        lottie_txl.cancelAnimation();
        lottie_txl.setProgress(0);
        imgLoginGo.setEnabled(true);
    }

    public void checkCode() {
        //完成时
        smsCode = pc_1.getPhoneCode();
        presenter.validSmsCode(mPhoneCountry, mPhoneNumber, mCode, mType, smsCode, mName);
        // The go button stays disabled while loading, so further taps cannot send a second request
        // until stopLoading re-enables it.
        lottie_txl.playAnimation();
        imgLoginGo.setVisibility(View.INVISIBLE);
        linearLoadingGo.setVisibility(View.VISIBLE);
        imgLoginGo.setEnabled(false);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The root view's bottom moves up by more than keyHeight when the soft keyboard opens and
        // back down when it closes; the zero checks skip passes where either bottom is 0. With
        // screenHeight 1920 the edit block sits 480 px down while the keyboard is open and (1920 -
        // 200) / 2 = 860 px down once it closes.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
            //开启键盘
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
            layoutParams1.setMargins(0, screenHeight / 4, 0, 0);
            linearLoginEdit.setLayoutParams(layoutParams1);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
            //关闭键盘
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
            layoutParams1.setMargins(0, (screenHeight - 200) / 2, 0, 0);
            linearLoginEdit.setLayoutParams(layoutParams1);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_go_slide_in, R.anim.activity_go_slide_out);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen to Firebase under a fixed screen name each time it comes to the
        // front.
        TrackEventUtil.getInstance().trackScreensByFirebase( "TypePhoneVerification_UserHome_Edit_TypeBindingPhone",getClass().getSimpleName());
    }

    @Override
    protected void initData() {
        // Keys must match those written by startThis; an extra that was not put reads back as
        // null.
        mPhoneNumber = getIntent().getStringExtra("mPhoneNumber");
        mPhoneCountry = getIntent().getStringExtra("mPhoneCountry");
        mName = getIntent().getStringExtra("mName");
        mCode = getIntent().getStringExtra("mCode");
        mType = getIntent().getStringExtra("mType");
        // The new presenter is not stored here; the field is filled only when setPresenter is
        // called back.
        new RegisterByPhonePresenter(this, new RegisterByPhoneModle());
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.rel_login_root).addOnLayoutChangeListener(this);
        linearLoginEdit = view.findViewById(R.id.linear_login_edit);
        tvTips = view.findViewById(R.id.tv_tips);
        pc_1 = view.findViewById(R.id.pc_1);
        // The loading container becomes clickable only after the widget reports a complete code
        // through onSucess, and goes back to unclickable on each further input.
        pc_1.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onInput() {
                linearLoadingGo.setClickable(false);
            }

            @Override
            public void onSucess(String phoneCode) {
                linearLoadingGo.setClickable(true);
            }
        });

        // Starts the edit block at a quarter of the screen height, the same as the keyboard-open
        // position in onLayoutChange, because the keyboard is requested right after.
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
        layoutParams1.setMargins(0, screenHeight / 4, 0, 0);
        linearLoginEdit.setLayoutParams(layoutParams1);
        // The input method is shown only when the widget exposes its inner EditText.
        if (null != pc_1.getEt_code())
            InputMethodUtils.showInputMethod(pc_1.getEt_code());

        imgLoginGo = view.findViewById(R.id.img_login_go);
        imgLoginGo.setOnClickListener(this);
        lottie_txl = view.findViewById(R.id.lottie_txl);
        linearLoadingGo = view.findViewById(R.id.linear_loading_go);


    }


    @Override
    public void onClick(View ChangeListener) {
        // Taps that ClickUtils judges too quick are dropped before any request is sent.
        if (ClickUtils.isFastClick())
            return;
        int id = ChangeListener.getId();
        if (id == R.id.img_login_go) {
            checkCode();
        }
    }

    @Override
    public void onPause() {
        // Hides the soft keyboard from whichever view holds focus, so it does not stay up while
        // the screen is paused.
        super.onPause();
        //隐藏软键盘
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setPresenter(RegisterByPhoneContract.Presenter presenter) {
        // The cast ties this screen to RegisterByPhonePresenter; any other Presenter
        // implementation would throw ClassCastException here.
        this.presenter = (RegisterByPhonePresenter) presenter;
    }

    @Override
    public void registerSuccess(ValidSmsCodeModel validSmsCode) {
        // Loading stops first in every case. Only errCode 0 together with the string "true" in
        // isValidSmsCode leads on to SettingActivity, and any other result leaves the user here
        // with no message.
        stopLoading();
        ValidSmsCodeModel.Result result = validSmsCode.data;

        if (result != null) {

            if (result != null) {
                int errCode = result.getErrCode();
                if (errCode == 0) {
                    String isValidSmsCode = result.getIsValidSmsCode();
                    if ("true".equals(isValidSmsCode)) {
                        //修改绑定
                        SettingActivity.startThis(this);
                    }
                }
            }
        }
    }

    @Override
    public void codeFailure() {
        // Marks the entered digits in the error colour and shows the text_login_tips_07 message
        // under the input.
        pc_1.settxtErrColor();
        tvTips.setText(getResources().getString(R.string.text_login_tips_07));
    }


    /**
     * 验证码错误，输入内容错误
     */
    @Override
    public void codeError() {
        pc_1.settxtErrColor();
        tvTips.setText(getResources().getString(R.string.text_login_tips_06));
    }

    @Override
    public void registerError() {
        // Only ends the loading state; no message is shown.
        stopLoading();
    }
}
