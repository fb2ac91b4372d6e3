/*
 * Second step of phone binding, where the user enters the SMS code sent to the number passed in by
 * startThis. The PhoneCode widget collects the digits, and the go button calls checkCode, which
 * sends the country, number, code, type, name and entered SMS code to the presenter and shows a
 * loading animation. The presenter answers through one of four callbacks, and each one starts with
 * stopLoading. registerSuccess checks the result and opens either the deletion result screen or
 * the main screen. codeError and codeFailure colour the code widget and show a tip. As in the
 * question screen, a layout listener moves the input block around the soft keyboard.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.DeletionResultActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.model.ValidSmsCodeModel;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.RegisterByPhonePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.RegisterByPhoneContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.RegisterByPhoneModle;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.PhoneCode;
import com.ralnetra.kidsmessenger.student.socialmedia.util.CacheActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.nortenia.util.util.InputMethodUtils;
import com.umeng.analytics.MobclickAgent;

public class BindByPhoneEditCodeActivity extends BaseActivity implements View.OnLayoutChangeListener, RegisterByPhoneContract.View {

    private PhoneCode pc_1;
    private RegisterByPhonePresenter presenter;
    /**
     * These are read from the Intent extras in initData and passed unchanged to validSmsCode,
     * apart from mPhoneCountry, which is sent first.
     */
    private String mPhoneNumber, mPhoneCountry, mName, mCode, mType;
    ImageView imgLoginGo;
    private LinearLayout linearLoadingGo,linearLoginEdit;
    private LottieAnimationView lottie_txl;
    private TextView tvTips;
    private String smsCode;
    /**
     * Holds this activity after onCreate, alongside its registration with CacheActivity.
     */
    protected BindByPhoneEditCodeActivity accountRecveryTwoActivity;

    public static void startThis(BaseActivity context, String phoneNumber, String phoneCountry, String name, String code, String type) {
        Intent intent = new Intent(context, BindByPhoneEditCodeActivity.class);
        intent.putExtra("mPhoneNumber", phoneNumber);
        intent.putExtra("mPhoneCountry", phoneCountry);
        intent.putExtra("mName", name);
        intent.putExtra("mCode", code);
        intent.putExtra("mType", type);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.activity_come_slide_in, R.anim.activity_come_slide_out);
    }

    /**
     * INVISIBLE is used here rather than GONE, so the loading block keeps its space in the layout.
     */
    private void stopLoading(){
        imgLoginGo.setVisibility(View.VISIBLE);
        linearLoadingGo.setVisibility(View.INVISIBLE);
        lottie_txl.cancelAnimation();
        lottie_txl.setProgress(0f);
        imgLoginGo.setEnabled(true);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_go_slide_in,R.anim.activity_go_slide_out);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mPhoneNumber = intent.getStringExtra("mPhoneNumber");
        mPhoneCountry = intent.getStringExtra("mPhoneCountry");
        mName = intent.getStringExtra("mName");
        mCode = intent.getStringExtra("mCode");
        mType = intent.getStringExtra("mType");
        // The presenter reaches the presenter field only through setPresenter, and checkCode
        // depends on it being set.
        new RegisterByPhonePresenter(this,new RegisterByPhoneModle());
    }

    @Override
    protected void initView(View rootView) {
        View rl_root =  rootView.findViewById(R.id.rel_login_root);
        rl_root.addOnLayoutChangeListener(this);
        linearLoginEdit = (LinearLayout)rootView.findViewById(R.id.linear_login_edit);
        tvTips = (TextView)rootView.findViewById(R.id.tv_tips);
        pc_1 = (PhoneCode) rootView.findViewById(R.id.pc_1);
        // The listener uses linearLoadingGo, which is only looked up at the end of initView. This
        // works because input callbacks fire only after initView has returned.
        pc_1.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onInput() {
                linearLoadingGo.setClickable(false);
            }

            @Override
            public void onSucess(String code) {
                linearLoadingGo.setClickable(true);
            }
        });
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
        // Unlike the question screen, the keyboard-open margin here leaves out the status bar
        // height. With a screenHeight of 1920 it is 480.
        params.setMargins(0,screenHeight/4,0,0);
        linearLoginEdit.setLayoutParams(params);
        if (pc_1.getEt_code() != null){
            InputMethodUtils.showInputMethod(pc_1.getEt_code());
        }
        imgLoginGo = (ImageView) rootView.findViewById(R.id.img_login_go);
        imgLoginGo.setOnClickListener(this);
        lottie_txl = (LottieAnimationView)rootView.findViewById(R.id.lottie_txl);
        linearLoadingGo = (LinearLayout)rootView.findViewById(R.id.linear_loading_go);
    }

    @Override
    public void onClick(View v) {
        // Every click is throttled by ClickUtils.isFastClick before the switch, not just the go
        // button.
        if(ClickUtils.isFastClick()) return;
        switch (v.getId()){
            case R.id.img_login_go:
                TrackEventUtil.getInstance().trackScreensByFirebase("TypePhoneVerification_Login_TypeRegisteredPhone",getClass().getSimpleName());
                checkCode();
                break;
        }
    }

    public void checkCode() {
        // The code is taken from the widget as it is and sent without a length or empty check on
        // this side, so the server's answer decides which callback runs.
        smsCode = pc_1.getPhoneCode();
        presenter.validSmsCode(mPhoneCountry, mPhoneNumber, mCode,mType,smsCode,mName);
        lottie_txl.playAnimation();
        imgLoginGo.setVisibility(View.INVISIBLE);
        linearLoadingGo.setVisibility(View.VISIBLE);
        // The button stays disabled and the animation keeps playing until one of the presenter
        // callbacks runs stopLoading.
        imgLoginGo.setEnabled(false);
    }

    @Override
    protected int getRootView() {
        return R.layout.activity_bind_byemail_eidt_code;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setPresenter(RegisterByPhoneContract.Presenter presenter) {
        this.presenter = (RegisterByPhonePresenter) presenter;
    }

    /**
     * 监听软键盘弹出的高度
     *
     * @param v
     * @param left
     * @param top
     * @param right
     * @param bottom
     * @param oldLeft
     * @param oldTop
     * @param oldRight
     * @param oldBottom
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Same keyboard detection as the question screen: the bottom edge must move by more than
        // keyHeight, and a zero bottom is skipped.
        if (oldBottom != 0 && bottom != 0 &&(oldBottom - bottom > keyHeight)) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
            params.setMargins(0,screenHeight/4,0,0);
            linearLoginEdit.setLayoutParams(params);
        }else if (oldBottom != 0 && bottom != 0 &&(bottom - oldBottom > keyHeight)) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
            params.setMargins(0, (screenHeight - 200) / 2, 0, 0);
            linearLoginEdit.setLayoutParams(params);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackEventUtil.getInstance().trackScreensByFirebase("TypePhoneVerification_Login_TypeEmail_TypeEmailVerification_TypePhone_TypeBindingPhone",getClass().getSimpleName());
    }

    @Override
    public void registerSuccess(ValidSmsCodeModel ret) {
        stopLoading();
        // Navigation happens only when errCode is 0 and isValidSmsCode is the string "true". In
        // any other case the loading state is simply cleared.
        ValidSmsCodeModel.Result result = ret.data;
        if (result != null && result.getErrCode() == 0) {
            String isValid = result.getIsValidSmsCode();
            if ("true".equals(isValid)) {
                MobclickAgent.onEvent(BindByPhoneEditCodeActivity.this, "umeng_frog_login_emailBindNumberCode_checkSuccess");
                MobclickAgent.onEvent(BindByPhoneEditCodeActivity.this, "frog_click_login_laterBtn_success");
                // Resets the stored game video index to 0 for this account before leaving.
                AccountManager.setGamevideoindex(BindByPhoneEditCodeActivity.this, 0);

                // An account marked pending goes to the deletion result screen with true.
                // Otherwise MainActivity opens with 2.
                if(result.isPending()) {
                    DeletionResultActivity.startThis(this,true);
                } else {
                    MainActivity.startThis(this, 2);
                }
            }
        }
    }

    @Override
    public void codeError() {
        stopLoading();
        MobclickAgent.onEvent(BindByPhoneEditCodeActivity.this, "umeng_frog_login_emailBindNumberCode_checkWrong");
        // Both code error paths mark the widget in error colours. They differ only in the
        // analytics event and the tip string shown.
        pc_1.settxtErrColor();
        tvTips.setText(getResources().getString(R.string.text_login_tips_06));
    }

    @Override
    public void codeFailure() {
        stopLoading();
        /**
        * 绑定邮箱的验证码失效
        */
        MobclickAgent.onEvent(BindByPhoneEditCodeActivity.this, "umeng_frog_login_emailBindNumberCode_checkExpired");
        pc_1.settxtErrColor();
        tvTips.setText(getResources().getString(R.string.text_login_tips_07));
    }

    @Override
    public void registerError() {
        stopLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountRecveryTwoActivity = this;
        // Registers this screen with CacheActivity as soon as it is created, before the view
        // callbacks run.
        CacheActivity.addActivity(this);
    }
}
