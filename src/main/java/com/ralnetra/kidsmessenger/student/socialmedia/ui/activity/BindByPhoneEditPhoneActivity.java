/*
 * First step of binding a phone number: the user types a number, can pick a country through
 * PickActivity, and the go button asks LoginPasswordPresenter.sendSmsV3 to send a code to it. The
 * answer arrives in sendSmsV3Success, which either moves on to BindByPhoneEditCodeActivity with
 * the code returned by the server or shows a tip, and stores the error code in locErrCode. That
 * stored code changes what the next tap on go does: a value of 1 opens
 * RegisterByPhoneEditNameActivity instead of sending again. A separate "later" link leaves the
 * flow for DeletionResultActivity or MainActivity, depending on the isPending extra.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.DeletionResultActivity;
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
import com.ralnetra.kidsmessenger.student.socialmedia.util.statusBar.StatusBarTool;
import com.nortenia.util.util.InputMethodUtils;
import com.sahooz.library.Country;
import com.umeng.analytics.MobclickAgent;

/**
 * 需求：根据绑定手机发送验证码
 * 描述：绑定手机 1
 */
public class BindByPhoneEditPhoneActivity extends BaseActivity implements LoginPassWordContract.View, View.OnLayoutChangeListener {
    /**
     * Extra set only by the first startThis; onClick reads it with false as the default.
     */
    private static final String IS_PENDING_KEY = "isPending";
    private EditText mPhoneNumberEdit;
    private ImageView imgLoginGo, imgCountryFlag;
    private LoginPasswordPresenter presenter;
    private TextView tvCountryCode, tvTips, tvTroubleLogin;
    private LottieAnimationView lottie_txl;
    private LinearLayout linearLoadingGo, linearCountryCode, linearLoginEdit;
    private View iv_delete_mobile;
    /**
     * Kept in step with the edit box by watchEditText, trimmed of surrounding spaces.
     */
    private String mPhoneNumber;
    /**
     * Country calling code without the plus sign; initData falls back to "1" when none is passed,
     * and a PickActivity result replaces it.
     */
    private String mPhoneCountry;
    /**
     * Drawable id of the flag shown beside the code; a value of 0 hides the flag image.
     */
    private int mFlag = R.drawable.frog_us;
    /**
     * Error code from the last send answer; a value of 1 makes the next go tap skip sending and
     * open the name screen.
     */
    private int locErrCode = 0;

    /**
     * Opens the screen without a number, so initData uses country 1 and the default flag.
     */
    public static void startThis(BaseActivity context, boolean isPending) {
        Intent jumpToTarget = new Intent(context, BindByPhoneEditPhoneActivity.class);
        jumpToTarget.putExtra(IS_PENDING_KEY, isPending);
        context.startActivity(jumpToTarget);
        context.overridePendingTransition(R.anim.activity_come_slide_in, R.anim.activity_come_slide_out);
    }

    /**
     * Prefills number, country and flag under the keys that initData reads.
     */
    public static void startThis(BaseActivity context, String mPhoneNumber, String mPhoneCountry, int mFlag) {
        Intent jumpToTarget = new Intent(context, BindByPhoneEditPhoneActivity.class);
        jumpToTarget.putExtra("mPhoneNumber", mPhoneNumber);
        jumpToTarget.putExtra("mPhoneCountry", mPhoneCountry);
        jumpToTarget.putExtra("mFlag", mFlag);
        context.startActivity(jumpToTarget);
        context.overridePendingTransition(R.anim.activity_come_slide_in, R.anim.activity_come_slide_out);
    }

    @Override
    protected int getRootView() {
        return R.layout.activity_bind_byphone_edit_phone;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /*
     * 停止加载动画
     */
    private void stopLoading() {
        // Undoes the loading state set by loginTracePoint: the go button is shown and enabled
        // again, and the animation is cancelled and rewound to frame 0.
        imgLoginGo.setVisibility(View.VISIBLE);
        linearLoadingGo.setVisibility(View.INVISIBLE);
        lottie_txl.cancelAnimation();
        lottie_txl.setProgress(0);
        imgLoginGo.setEnabled(true);
    }

    private void watchEditText() {
        // Runs after every edit. If only spaces are typed, the trimmed number is empty, so the
        // delete icon hides and the loading container stays unclickable.
        mPhoneNumber = mPhoneNumberEdit.getText().toString().trim();
        iv_delete_mobile.setVisibility(mPhoneNumber.length() == 0 ? View.GONE : View.VISIBLE);
        linearLoadingGo.setClickable(!TextUtils.isEmpty(mPhoneNumber));
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_go_slide_in, R.anim.activity_go_slide_out);
    }

    @Override
    protected void initData() {
        // Writes into mPhoneNumberEdit, tvCountryCode and imgCountryFlag, so initView must already
        // have assigned them.
        Intent intent = getIntent();
        mPhoneNumber = intent.getStringExtra("mPhoneNumber");
        mPhoneCountry = intent.getStringExtra("mPhoneCountry");
        if (TextUtils.isEmpty(mPhoneCountry)) {
            mPhoneCountry = "1";
        }
        mFlag = intent.getIntExtra("mFlag", R.drawable.frog_us);
        if (!TextUtils.isEmpty(mPhoneNumber)) {
            mPhoneNumberEdit.setText(mPhoneNumber);
            mPhoneNumberEdit.setSelection(mPhoneNumber.length());
        }
        if (!TextUtils.isEmpty(mPhoneCountry)) {
            tvCountryCode.setText("+" + mPhoneCountry);
        }
        if (mFlag != 0) {
            imgCountryFlag.setImageResource(mFlag);
            imgCountryFlag.setVisibility(View.VISIBLE);
        } else {
            imgCountryFlag.setVisibility(View.GONE);
        }
        // The new presenter is not kept from this expression; the field is set only through
        // setPresenter.
        new LoginPasswordPresenter(this, new LoginPasswordModle());
    }

    @Override
    protected void initView(View view) {
        // Logs an analytics event as soon as the view is built.
        MobclickAgent.onEvent(this, "frog_click_login_emailCode_success");
        view.findViewById(R.id.rel_login_root).addOnLayoutChangeListener(this);
        imgCountryFlag = view.findViewById(R.id.img_country_flag);
        tvCountryCode = view.findViewById(R.id.tv_country_code);
        linearCountryCode = view.findViewById(R.id.linear_country_code);
        linearCountryCode.setOnClickListener(this);
        tvTips = view.findViewById(R.id.tv_tips);
        imgLoginGo = view.findViewById(R.id.img_login_go);
        imgLoginGo.setOnClickListener(this);
        lottie_txl = view.findViewById(R.id.lottie_txl);
        linearLoadingGo = view.findViewById(R.id.linear_loading_go);
        linearLoginEdit = view.findViewById(R.id.linear_login_edit);
        mPhoneNumberEdit = view.findViewById(R.id.et_phone_number);
        mPhoneNumberEdit.setFocusable(true);
        mPhoneNumberEdit.setFocusableInTouchMode(true);
        mPhoneNumberEdit.requestFocus();

        // The starting position adds the status bar height, the same value onLayoutChange uses for
        // the keyboard-open case.
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
        layoutParams1.setMargins(0, screenHeight / 4 + StatusBarTool.getStatusBarHeight(this), 0, 0);
        linearLoginEdit.setLayoutParams(layoutParams1);

        InputMethodUtils.showInputMethod(mPhoneNumberEdit);
        TextChangedListener.StringWatcher(mPhoneNumberEdit);
        tvTroubleLogin = view.findViewById(R.id.tv_trouble_login);
        tvTroubleLogin.setOnClickListener(this);
        iv_delete_mobile = view.findViewById(R.id.iv_delete_mobile);
        iv_delete_mobile.setOnClickListener(this);
        // Each change recomputes mPhoneNumber, so onClick and loginTracePoint work with the
        // current text.
        mPhoneNumberEdit.addTextChangedListener(new TextWatcherUtils() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                watchEditText();
            }

        });
    }

    /**
     * 发送验证码，手机号为空时提示
     */
    public void loginTracePoint() {
        // An empty number shows a toast on whichever activity SampleApplication reports as
        // current, and nothing is sent.
        if (TextUtils.isEmpty(mPhoneNumber)) {
            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), SampleApplication.getInstance().getString(R.string.check_input));
            return;
        }

        // Loading starts right after the request call; sendSmsV3Success or sendSmsV3Fail must call
        // stopLoading to bring the button back.
        presenter.sendSmsV3(mPhoneCountry, mPhoneNumber, "phoneBind", "mobile", "");
        lottie_txl.playAnimation();
        imgLoginGo.setVisibility(View.INVISIBLE);
        linearLoadingGo.setVisibility(View.VISIBLE);
        imgLoginGo.setEnabled(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 111 is the one used when onClick starts PickActivity; other request codes
        // and cancelled picks change nothing.
        if (requestCode == 111) {
            if (resultCode == RESULT_OK) {
                String countryName = data.getStringExtra("country");
                // The extra holds a JSON form of a Country; its flag and numeric code replace the
                // current ones, and a flag of 0 hides the image.
                Country country = Country.fromJson(countryName);
                mFlag = country.flag;
                mPhoneCountry = country.code + "";
                if (mFlag != 0) {
                    imgCountryFlag.setImageResource(mFlag);
                    imgCountryFlag.setVisibility(View.VISIBLE);
                } else {
                    imgCountryFlag.setVisibility(View.GONE);
                }
                tvCountryCode.setText("+" + mPhoneCountry);
                // Posted to the edit box's queue so that focus is requested on a later pass of the
                // main thread rather than inside this callback; the window is also set to keep the
                // keyboard visible.
                mPhoneNumberEdit.post(new Runnable() {
                    @Override
                    public void run() {
                        mPhoneNumberEdit.setFocusable(true);
                        mPhoneNumberEdit.setFocusableInTouchMode(true);
                        mPhoneNumberEdit.requestFocus();
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    }
                });

            }
        }
    }

    @Override
    public void onClick(View ChangeListener) {
        Intent intent;
        // Taps that ClickUtils judges too quick are ignored for every button on this screen.
        if (ClickUtils.isFastClick())
            return;
        int id = ChangeListener.getId();
        if (id == R.id.img_login_go) {
            // An empty number makes the go tap do nothing, so loginTracePoint's toast is never
            // reached from here.
            if (TextUtils.isEmpty(mPhoneNumber))
                return;
            // Example: a send that answered errCode 1 left 1 in locErrCode. This tap resets it to
            // 0, clears the tip and opens RegisterByPhoneEditNameActivity with the current number,
            // country and flag instead of sending again.
            if (locErrCode == 1) {
                locErrCode = 0;
                tvTips.setText("");
                RegisterByPhoneEditNameActivity.startThis(this, mPhoneNumber, mPhoneCountry, mFlag);
            } else {
                loginTracePoint();
            }
        } else if (id == R.id.tv_trouble_login) {
            MobclickAgent.onEvent(this, "umeng_frog_login_emailBindNumber_clickLater");
            MobclickAgent.onEvent(this, "frog_click_login_laterBtn_success");
            // Calls AccountManager.setGamevideoindex with 0 before leaving. The isPending extra
            // selects DeletionResultActivity; otherwise MainActivity opens with 2.
            AccountManager.setGamevideoindex(this, 0);
            if (getIntent().getBooleanExtra(IS_PENDING_KEY, false)) {
                DeletionResultActivity.startThis(this, true);
            } else {
                MainActivity.startThis(this, 2);
            }
        } else if (id == R.id.iv_delete_mobile) {
            mPhoneNumberEdit.setText("");
        } else if (id == R.id.linear_country_code) {
            // The keyboard is closed while the picker is open; onActivityResult requests focus
            // again when a country comes back.
            intent = new Intent(this, PickActivity.class);
            this.startActivityForResult(intent, 111);
            InputMethodUtils.closeKeybord(mPhoneNumberEdit, this);
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Same keyboard detection as the code screen, but the open position adds the status bar
        // height. With screenHeight 1920 and a 72 px bar, the block sits at 480 + 72 = 552 px
        // while the keyboard is open and at (1920 - 200) / 2 = 860 px after it closes. The cursor
        // is also shown again on open.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
            //开启键盘
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
            layoutParams1.setMargins(0, screenHeight / 4 + StatusBarTool.getStatusBarHeight(this), 0, 0);
            linearLoginEdit.setLayoutParams(layoutParams1);
            mPhoneNumberEdit.setCursorVisible(true);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
            //关闭键盘
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
            layoutParams1.setMargins(0, (screenHeight - 200) / 2, 0, 0);
            linearLoginEdit.setLayoutParams(layoutParams1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen to Firebase under a fixed screen name each time it comes to the
        // front.
        TrackEventUtil.getInstance().trackScreensByFirebase( "TypeBindingPhone_Login_TypeEmail_TypeEmailVerification_TypePhone",getClass().getSimpleName());
    }

    @Override
    public void setPresenter(LoginPassWordContract.Presenter presenter) {
        // The cast ties this screen to LoginPasswordPresenter; any other Presenter implementation
        // would throw ClassCastException here.
        this.presenter = (LoginPasswordPresenter) presenter;
    }

    /**
     * 验证码发送的回调函数
     *
     * @param validSmsCode
     */
    @Override
    public void sendSmsV3Success(ValidSmsCodeModel.Result validSmsCode) {
        // Loading always stops first. With errCode 0, isUserExists "false" goes on to the code
        // screen with the returned code and type "mobile", and any other isUserExists shows tip
        // 08. errCode 5 also shows tip 08 and errCode 4 shows tip 04. Any other code, 1 included,
        // only updates locErrCode.
        stopLoading();
        int errCode = validSmsCode.getErrCode();
        this.locErrCode = errCode;
        if (errCode == 0) {
            String isUserExists = validSmsCode.getIsUserExists();
            if ("false".equals(isUserExists)) {
                MobclickAgent.onEvent(this, "umeng_frog_login_emailBindNumber_sendCode");
                tvTips.setText("");
                // The empty string fills the name argument of
                // BindByPhoneEditCodeActivity.startThis.
                BindByPhoneEditCodeActivity.startThis(mContext, mPhoneNumber, mPhoneCountry, "", validSmsCode.getCode(), "mobile");
            } else {
                Resources resources = mContext.getResources();
                if (resources != null) {
                    tvTips.setText(resources.getString(R.string.text_login_tips_08));
                }
            }
        } else if (errCode == 4) {
            Resources resources = mContext.getResources();
            if (resources != null) {
                tvTips.setText(resources.getString(R.string.text_login_tips_04));
            }
        } else if (errCode == 5) {
            Resources resources = mContext.getResources();
            if (resources != null) {
                tvTips.setText(resources.getString(R.string.text_login_tips_08));
            }
        }
    }

    /**
     * 验证码发送的回调函数
     */
    @Override
    public void sendSmsV3Fail() {
        // A failed send only ends loading; locErrCode keeps its previous value.
        stopLoading();
    }

    /**
     * The remaining contract callbacks are empty, because this screen uses only the send-code part
     * of LoginPassWordContract.
     */
    @Override
    public void loginForPasswordSuccess(LoginBean loginBean) {

    }

    @Override
    public void codeError() {

    }

    @Override
    public void codeFailure() {

    }

    @Override
    public void registerSuccess(ValidSmsCodeModel validSmsCode) {

    }

    @Override
    public void registerError() {

    }
}
