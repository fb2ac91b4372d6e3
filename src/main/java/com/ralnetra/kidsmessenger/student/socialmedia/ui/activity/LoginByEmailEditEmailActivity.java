/*
 * First step of email login: the user types an email, and LoginPasswordPresenter.sendSmsV3 asks
 * the server to send a login code. The email lives in fields named mPhoneNumber, which
 * watchEditText updates after every edit. sendSmsV3Success branches on the returned error code: an
 * existing user moves on to LoginByEmailEditCodeActivity, while an unknown email is flagged. After
 * error code 1, pressing go again with the same text opens RegisterByEmailEditNameActivity.
 * Keyboard height callbacks reposition the input block and play its entry animation once.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.model.LoginBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.ValidSmsCodeModel;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.LoginPasswordPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.LoginPassWordContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.LoginPasswordModle;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextChangedListener;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextWatcherUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.keyboard.KeyBoardHeightChangeListener;
import com.ralnetra.kidsmessenger.student.socialmedia.util.keyboard.KeyBoardHeightUtil;
import com.umeng.analytics.MobclickAgent;

public class LoginByEmailEditEmailActivity extends BaseActivity implements LoginPassWordContract.View, View.OnLayoutChangeListener, KeyBoardHeightChangeListener {
    private TextView tvTempFtitle;
    private EditText mPhoneNumberEdit;
    private RelativeLayout rlLoginGo;
    private LinearLayout linearLoginEdit;

    private LottieAnimationView lottie_txl;
    private LinearLayout linearLoadingGo;

    private TextView tvTips;
    private ImageView imgLoginGo;

    protected KeyBoardHeightUtil mKeyBoardHeightUtil;
    private LoginPasswordPresenter presenter;
    private String mPhoneNumber, mPhoneCountry;
    /**
     * isEditShow limits the entry animation to the first keyboard callback; editHeight is
     * recomputed on each callback where the keyboard is up.
     */
    private boolean isEditShow;
    private int editHeight;
    private String tempUserName;// 保存输入的邮箱 用于连续比较
    private View iv_delete_mobile;
    /**
     * Last error code from sendSmsV3Success. A value of 1, with tempUserName equal to the current
     * text, turns on the register shortcut in onClick.
     */
    private int locErrCode = 0;
    /**
     * Flag drawable id, passed on to the register screen; frog_us when the Intent carries none.
     */
    private int mFlag = R.drawable.frog_us;

    public static void startThis(BaseActivity activity){
        Intent intent = new Intent(activity, LoginByEmailEditEmailActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_come_slide_in, R.anim.activity_come_slide_out);
    }

    /**
     * Prefills the email and country. The one-argument overload passes neither, and initData then
     * falls back to an empty country and the frog_us flag.
     */
    public static void startThis(BaseActivity activity, String mPhoneNumber, String mPhoneCountry, int mFlag){
        Intent intent = new Intent(activity, LoginByEmailEditEmailActivity.class);
        intent.putExtra("mPhoneNumber", mPhoneNumber);
        intent.putExtra("mPhoneCountry", mPhoneCountry);
        intent.putExtra("mFlag", mFlag);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_come_slide_in, R.anim.activity_come_slide_out);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_go_slide_in, R.anim.activity_go_slide_out);
    }

    @Override
    protected int getRootView() {
        return R.layout.activity_login_byemail_edit_email;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mPhoneNumber = intent.getStringExtra("mPhoneNumber");
        mPhoneCountry = intent.getStringExtra("mPhoneCountry");
        mFlag = intent.getIntExtra("mFlag", R.drawable.frog_us);
        // A missing country becomes an empty string, so sendSmsV3 and the register screen never
        // get null.
        if (TextUtils.isEmpty(mPhoneCountry)) {
            mPhoneCountry = "";
        }
        // Needs initView to have bound mPhoneNumberEdit already, since it is used here. If the
        // watcher is attached, setText runs watchEditText, which copies the trimmed text back into
        // mPhoneNumber; the cursor is then put at the end.
        if (!TextUtils.isEmpty(mPhoneNumber)) {
            mPhoneNumberEdit.setText(mPhoneNumber);
            mPhoneNumberEdit.setSelection(mPhoneNumber.length());
        }
        new LoginPasswordPresenter(this, new LoginPasswordModle());

    }

    @Override
    protected void initView(View view) {
        // Created and started only once; this activity is the listener that receives
        // onKeyBoardHeightChanged.
        if (mKeyBoardHeightUtil == null) {
            mKeyBoardHeightUtil = new KeyBoardHeightUtil(this, findViewById(android.R.id.content), this);
            mKeyBoardHeightUtil.start();
        }
        MobclickAgent.onEvent(this, "frog_click_login_emailBtn_success");
        view.findViewById(R.id.rel_login_root).addOnLayoutChangeListener(this);

        lottie_txl = (LottieAnimationView) view.findViewById(R.id.lottie_txl);
        linearLoadingGo = (LinearLayout) view.findViewById(R.id.linear_loading_go);
        tvTips = (TextView) view.findViewById(R.id.tv_tips);

        imgLoginGo = (ImageView) view.findViewById(R.id.img_login_go);
        imgLoginGo.setOnClickListener(this);
        tvTempFtitle = (TextView) view.findViewById(R.id.tv_temp_ftitle);
        rlLoginGo = (RelativeLayout) view.findViewById(R.id.rl_login_go);
        linearLoginEdit = (LinearLayout) view.findViewById(R.id.linear_login_edit);
        mPhoneNumberEdit = (EditText) view.findViewById(R.id.et_phone_number);
        showSoftInputFromWindow(mPhoneNumberEdit);
        // TextChangedListener.StringWatcher is attached first, then a watcher that keeps
        // mPhoneNumber and the clear icon in step after each edit.
        TextChangedListener.StringWatcher(mPhoneNumberEdit);
        mPhoneNumberEdit.addTextChangedListener(new TextWatcherUtils() {
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                watchEditText();
            }
        });

        iv_delete_mobile = view.findViewById(R.id.iv_delete_mobile);
        iv_delete_mobile.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.img_login_go:
                // 判断号码为空则不跳转
                if(TextUtils.isEmpty(mPhoneNumber)){
                    return;
                }
                MobclickAgent.onEvent(this, "frog_click_login_editEmail_success");
                // A second press after error code 1, with the email unchanged, clears the error
                // state and tip and opens registration. tempUserName is always set whenever
                // locErrCode becomes 1, so it is non-null here. Any edit to the email makes equals
                // fail, and a fresh request goes out through loginTracePoint.
                if (locErrCode == 1 && tempUserName.equals(mPhoneNumber)) {
                    MobclickAgent.onEvent(this, "umeng_frog_login_email_doubleClickNextBtn");
                    locErrCode = 0;
                    tempUserName = "";
                    tvTips.setText("");
                    RegisterByEmailEditNameActivity.startThis(LoginByEmailEditEmailActivity.this, mPhoneNumber, mPhoneCountry, mFlag);
                } else {
                    //先校验
                    loginTracePoint();
                }
                break;
            case R.id.iv_delete_mobile:
                // Clearing the field runs watchEditText, which empties mPhoneNumber and hides this
                // icon.
                mPhoneNumberEdit.setText("");
                break;
        }
    }

    /**
     * Runs after every edit. It resets the text color that an error response set, stores the
     * trimmed text in mPhoneNumber, and shows the clear icon only while that text is non-empty;
     * input of only spaces trims to empty and hides it.
     */
    private void watchEditText() {
        if (haveError) {
            mPhoneNumberEdit.setTextColor(Color.parseColor("#DEFFFFFF"));
        }
        mPhoneNumber = mPhoneNumberEdit.getText().toString().trim();
        if (mPhoneNumber.length() == 0) {
            iv_delete_mobile.setVisibility(View.GONE);
        } else {
            iv_delete_mobile.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isSoftInputShowed() {
        return false;
    }

    /**
     * Rechecks for an empty email and shows a toast on the current activity. Otherwise it calls
     * sendSmsV3 with the literals "login" and "email" and shows the loading state, which either
     * sendSmsV3 callback undoes through stopLoading.
     */
    public void loginTracePoint(){

        //非空校验
        if (TextUtils.isEmpty(mPhoneNumber)) {
            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), SampleApplication.getInstance().getString(R.string.check_input));
            return;
        }

        presenter.sendSmsV3(mPhoneCountry, mPhoneNumber, "login", "email","");
        lottie_txl.playAnimation();
        imgLoginGo.setVisibility(View.INVISIBLE);
        linearLoadingGo.setVisibility(View.VISIBLE);
        imgLoginGo.setEnabled(false);
    }

    /**
     * Positions the input area for the keyboard height and plays the entry animation once.
     */
    @Override
    public void onKeyBoardHeightChanged(final int state, final int keyboardHeight, int windowHeight) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
        // Keyboard up: editHeight is the gap from the title's top to the go row's top, and the
        // block sits halfway down it; a title at 300 and a go row at 900 give editHeight 600 and a
        // top margin of 600. Keyboard down: the margin is half the window height.
        if (keyboardHeight > 0) {
            editHeight = rlLoginGo.getTop() - tvTempFtitle.getTop();
            layoutParams.setMargins(0, tvTempFtitle.getTop() + editHeight / 2, 0, 0);
            showSoftInputFromWindow(mPhoneNumberEdit);
        } else {
            layoutParams.setMargins(0, windowHeight / 2, 0, 0);
        }
        linearLoginEdit.setLayoutParams(layoutParams);

        // Slides in from half the screen width to 0 over 400 ms and fades from 0 to 1 over 500 ms,
        // both at once. isEditShow keeps this to the first callback.
        if (!isEditShow) {
            float targetX = screenWidth / 2;
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(linearLoginEdit, "translationX", targetX, 0.0f);
            objectAnimator.setDuration(400);
            objectAnimator.start();
            ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(linearLoginEdit, "alpha", 0f, 1f);
            objectAnimatorAlpha.setDuration(500);
            objectAnimatorAlpha.start();
            isEditShow = true;
        }
    }

    /**
     * Empty; on this screen, layout follows onKeyBoardHeightChanged.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //统计页面
        TrackEventUtil.getInstance().trackScreensByFirebase("TypeEmail_Login",this.getClass().getSimpleName());
    }

    /**
     * These contract callbacks are left empty here; only the sendSmsV3 pair has an effect on this
     * screen.
     */
    @Override
    public void registerSuccess(ValidSmsCodeModel registerBean) {
        
    }

    @Override
    public void registerError() {

    }

    @Override
    public void codeError() {

    }

    @Override
    public void codeFailure() {

    }

    @Override
    public void loginForPasswordSuccess(LoginBean loginBean) {

    }

    @Override
    public void sendSmsV3Fail() {
        stopLoading();
    }

    @Override
    public void sendSmsV3Success(ValidSmsCodeModel.Result data) {
        stopLoading();
        // Loading ends whatever the code is, and error codes other than 0, 1 and 3 do nothing
        // more.
        locErrCode = data.getErrCode();
        if (locErrCode == 0) {
            // Compared as a string, so a null isUserExists counts as not existing. For an existing
            // user, the server's code goes to the code screen as mCode, with an empty name and
            // type "email".
            if ("true".equals(data.getIsUserExists())) {
                tvTips.setText("");
                // 已注册 -- 输入验证码
                LoginByEmailEditCodeActivity.startThis(mContext, mPhoneNumber, mPhoneCountry, "", data.getCode(), "email");
            } else {
                // 未注册 -- 引导注册 (输入用户信息)
                tvTips.setText(getResources().getString(R.string.text_login_tips_09));
                tempUserName = mPhoneNumber;
            }
        } else if (locErrCode == 1) {

            haveError = true;
            mPhoneNumberEdit.setTextColor(Color.parseColor("#DE2525"));
            tvTips.setText(getResources().getString(R.string.text_login_tips_09));
            tempUserName = mPhoneNumber;
        } else if (locErrCode == 3) {
            // Code 3 colors the text as an error and shows tips_05, without remembering the email.
            haveError = true;
            mPhoneNumberEdit.setTextColor(Color.parseColor("#DE2525"));
            tvTips.setText(getResources().getString(R.string.text_login_tips_05));
        }
    }

    /**
     * Set by error codes 1 and 3 and read by watchEditText to reset the text color on the next
     * edit.
     */
    private boolean haveError;

    /**
     * Makes the field focusable, focused and shows its cursor; it makes no InputMethodManager call
     * itself.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setCursorVisible(true);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Undoes loginTracePoint's loading state: go is visible and enabled again, and the animation
     * is cancelled and rewound to 0.
     */
    private void stopLoading(){
        imgLoginGo.setVisibility(View.VISIBLE);
        linearLoadingGo.setVisibility(View.INVISIBLE);
        lottie_txl.cancelAnimation();
        lottie_txl.setProgress(0);
        imgLoginGo.setEnabled(true);
    }

    @Override
    public void setPresenter(LoginPassWordContract.Presenter presenter) {
        // Throws ClassCastException if a Presenter of another type is passed.
        this.presenter= (LoginPasswordPresenter) presenter;
    }
}
