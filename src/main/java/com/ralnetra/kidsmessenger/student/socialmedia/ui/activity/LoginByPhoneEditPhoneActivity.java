/*
 * Collects a phone number and dial code for login, then asks the presenter to send a login SMS,
 * using a free-auth request when the typed number matches the device's own number. initData reads
 * any number, dial code and flag drawable passed in the launching Intent, and initView wires the
 * views and a text watcher that keeps mPhoneNumber current for onClick. The presenter field is
 * filled only through setPresenter; initData builds a LoginPasswordPresenter with this view but
 * keeps no reference to it. sendSmsV3Success routes on the returned error code, and keyboard
 * height changes move and animate the input block.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import com.ralnetra.kidsmessenger.student.socialmedia.model.LoginBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.ValidSmsCodeModel;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.LoginPasswordPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.LoginPassWordContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.LoginPasswordModle;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.RomUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextChangedListener;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextWatcherUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.keyboard.KeyBoardHeightChangeListener;
import com.ralnetra.kidsmessenger.student.socialmedia.util.keyboard.KeyBoardHeightUtil;
import com.nortenia.util.util.InputMethodUtils;
import com.sahooz.library.Country;
import com.umeng.analytics.MobclickAgent;

/**
 * Acts as the presenter's view, listens for root layout changes, and receives keyboard height
 * reports from KeyBoardHeightUtil.
 */
public class LoginByPhoneEditPhoneActivity extends BaseActivity implements LoginPassWordContract.View, View.OnLayoutChangeListener, KeyBoardHeightChangeListener {
    private LinearLayout linearCountryCode;
    private TextView tvCountryCode;

    private EditText mPhoneNumberEdit;
    private TextView tvTips;
    private ImageView imgLoginGo;
    private RelativeLayout rlLoginGo;
    private LinearLayout linearLoadingGo;
    private LottieAnimationView lottie_txl;
    private TextView tvTroubleLogin;
    private View iv_delete_mobile;
    private TextView tvTempFtitle;
    private LinearLayout linearLoginEdit;
    /**
     * Trimmed text of the phone field, refreshed on every edit by watchEditText; it stays null if
     * no number was passed in and the user has not typed yet, which the TextUtils.isEmpty checks
     * tolerate.
     */
    private String mPhoneNumber;
    private String mPhoneCountry;
    /**
     * Drawable resource id of the selected country flag; 0 hides the flag image instead of setting
     * it.
     */
    private int mFlag = R.drawable.frog_us;
    private ImageView imgCountryFlag;
    private LoginPasswordPresenter presenter;
    /**
     * Vertical distance from the title's top to the login button's top, recomputed each time the
     * keyboard is reported with statusHeight above 0.
     */
    private int editHeight;
    /**
     * Set after the first slide-in animation so that later keyboard reports do not replay it.
     */
    private boolean isEditShow;
    /**
     * Set when the server returns error code 1 or 4; once set it stays true, so every later edit
     * resets the text color.
     */
    private boolean haveError;

    protected KeyBoardHeightUtil mKeyBoardHeightUtil;

    /**
     * Starts without extras, so initData falls back to dial code "1", the frog_us flag and an
     * empty phone field.
     */
    public static void startThis(Activity activity) {
        Intent intent = new Intent(activity, LoginByPhoneEditPhoneActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_come_slide_in, R.anim.activity_come_slide_out);

    }

    /**
     * The extra keys written here must match the ones initData reads back.
     */
    public static void startThis(BaseActivity activity, String phone, String countryCode, int flag) {
        Intent intent = new Intent(activity, LoginByPhoneEditPhoneActivity.class);
        intent.putExtra("mPhoneNumber", phone);
        intent.putExtra("mPhoneCountry", countryCode);
        intent.putExtra("mFlag", flag);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_come_slide_in, R.anim.activity_come_slide_out);

    }


    @Override
    protected int getRootView() {
        return R.layout.activity_login_byphone_edit_phone;
    }


    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the exit slide applies to this activity closing.
        overridePendingTransition(R.anim.activity_go_slide_in, R.anim.activity_go_slide_out);

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mPhoneNumber = intent.getStringExtra("mPhoneNumber");
        mPhoneCountry = intent.getStringExtra("mPhoneCountry");
        // Covers both a missing extra and an empty string.
        if (TextUtils.isEmpty(mPhoneCountry)) {
            mPhoneCountry = "1";
        }
        // A caller that passes 0 as the flag hides the flag image at the check below.
        mFlag = intent.getIntExtra("mFlag", R.drawable.frog_us);

        if (!TextUtils.isEmpty(mPhoneNumber)) {
            // setText fires the text watcher, which trims the value back into mPhoneNumber and
            // shows the delete icon; setSelection then puts the cursor at the end.
            mPhoneNumberEdit.setText(mPhoneNumber);
            mPhoneNumberEdit.setSelection(mPhoneNumber.length());
        }
        // After the default above this is always true, so the dial code label is always set.
        if (!TextUtils.isEmpty(mPhoneCountry)) {
            tvCountryCode.setText("+" + mPhoneCountry);
        }
        if (mFlag!=0){
            imgCountryFlag.setImageResource(mFlag);
            imgCountryFlag.setVisibility(View.VISIBLE);
        }else {
            imgCountryFlag.setVisibility(View.GONE);
        }
        new LoginPasswordPresenter(this, new LoginPasswordModle());

    }

    @Override
    protected void initView(View view) {
        // Creates the keyboard height watcher only once, even if initView runs again.
        if (mKeyBoardHeightUtil == null) {
            mKeyBoardHeightUtil = new KeyBoardHeightUtil(this, findViewById(android.R.id.content), this);
            mKeyBoardHeightUtil.start();
        }
        View rel_login_root = view.findViewById(R.id.rel_login_root);
        rel_login_root.addOnLayoutChangeListener(this);
        tvTempFtitle = (TextView) view.findViewById(R.id.tv_temp_ftitle);
        rlLoginGo = (RelativeLayout) view.findViewById(R.id.rl_login_go);
        imgCountryFlag = (ImageView) view.findViewById(R.id.img_country_flag);
        linearCountryCode = (LinearLayout) view.findViewById(R.id.linear_country_code);
        tvCountryCode = (TextView) view.findViewById(R.id.tv_country_code);
        linearCountryCode.setOnClickListener(this);
        tvTips = (TextView) view.findViewById(R.id.tv_tips);
        imgLoginGo = (ImageView) view.findViewById(R.id.img_login_go);
        imgLoginGo.setOnClickListener(this);
        lottie_txl = (LottieAnimationView) view.findViewById(R.id.lottie_txl);
        linearLoadingGo = (LinearLayout) view.findViewById(R.id.linear_loading_go);
        linearLoginEdit = (LinearLayout) view.findViewById(R.id.linear_login_edit);
        mPhoneNumberEdit = view.findViewById(R.id.et_phone_number);
        mPhoneNumberEdit.setFocusable(true);
        mPhoneNumberEdit.setFocusableInTouchMode(true);
        // Focuses the phone field and opens the keyboard as soon as the screen appears.
        mPhoneNumberEdit.requestFocus();
        InputMethodUtils.showInputMethod(mPhoneNumberEdit);
        TextChangedListener.StringWatcher(mPhoneNumberEdit);
        tvTroubleLogin = (TextView) view.findViewById(R.id.tv_trouble_login);
        tvTroubleLogin.setOnClickListener(this);
        iv_delete_mobile = view.findViewById(R.id.iv_delete_mobile);
        iv_delete_mobile.setOnClickListener(this);
        // Runs watchEditText after every change, including programmatic ones such as the setText
        // calls in initData and the delete button.
        mPhoneNumberEdit.addTextChangedListener(new TextWatcherUtils() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                watchEditText();
            }
        });

    }

    /**
     * Copies the trimmed text into mPhoneNumber and hides the delete icon when it is empty; for
     * example "  555 " becomes "555" and the icon stays visible.
     */
    private void watchEditText() {
        // Restores the normal text color once the user edits after an error was shown.
        if (haveError)
            mPhoneNumberEdit.setTextColor(Color.parseColor("#DEFFFFFF"));
        mPhoneNumber = mPhoneNumberEdit.getText().toString().trim();
        iv_delete_mobile.setVisibility(mPhoneNumber.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setPresenter(LoginPassWordContract.Presenter presenter) {
        // The cast assumes the contract's presenter is a LoginPasswordPresenter.
        this.presenter = (LoginPasswordPresenter) presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 is the request code used to open PickActivity. data is
        // read without a null check.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            // The picked country's flag and dial code replace the current selection; for example a
            // code of 44 makes mPhoneCountry "44" and the label "+44".
            Country result = Country.fromJson(data.getStringExtra("country"));
            mFlag = result.flag;
            mPhoneCountry = "" + result.code;
            if (mFlag!=0){
                imgCountryFlag.setImageResource(mFlag);
                imgCountryFlag.setVisibility(View.VISIBLE);
            }else {
                imgCountryFlag.setVisibility(View.GONE);
            }

            tvCountryCode.setText("+" + mPhoneCountry);
            // The refocus is queued on the UI thread, and the window is set to always show the
            // soft keyboard, reopening the one closed when the picker was launched.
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


    @Override
    public void onClick(View view) {
        // Drops taps that ClickUtils treats as too quick, so one press cannot send two requests.
        if (ClickUtils.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.img_login_go:
                // An empty number does nothing here, with no tip shown.
                if (TextUtils.isEmpty(mPhoneNumber)) {
                    return;
                }
                MobclickAgent.onEvent(this, "frog_click_login_editPhone_success");

                // A second tap on the same number after the server reported error code 1 skips the
                // request and opens registration directly, clearing the shortcut state so it fires
                // only once.
                if (locErrCode == 1 && tempUserName.equals(mPhoneNumber)) {
                    MobclickAgent.onEvent(this, "umeng_frog_login_number_doubleClickNextBtn");
                    //防止重复点击同一个手机号
                    locErrCode = 0;
                    tempUserName = "";
                    tvTips.setText("");
                    RegisterByPhoneEditNameActivity.startThis(this, mPhoneNumber, mPhoneCountry, mFlag);
                    return;
                }

                // If the device's own number equals the entry (digits only, with or without the
                // country code), the free-auth request is used; otherwise the standard request.
                String deviceNumber = RomUtils.getPhoneNumber(this).replaceAll("\\D", "");
                String typedNumber = mPhoneNumber.replaceAll("\\D", "");
                // For example, a device number "+1 (555) 010-0000" strips to "15550100000", and a
                // typed "555-010-0000" with dial code "1" gives "1" + "5550100000", which matches,
                // so the free-auth request is sent.
                if (!typedNumber.isEmpty() && (deviceNumber.equals(typedNumber)
                        || deviceNumber.equals(mPhoneCountry + typedNumber)))
                    loginByPhoneNotCertifications();
                else loginByPhoneCertifications();
                break;
            case R.id.linear_country_code:
                // The keyboard is closed as the picker opens; onActivityResult reopens it when a
                // country comes back.
                startActivityForResult(new Intent(this, PickActivity.class), 111);
                InputMethodUtils.closeKeybord(mPhoneNumberEdit, this);

                break;
            case R.id.tv_trouble_login:
                LoginByEmailEditEmailActivity.startThis(mContext);
                break;
            case R.id.iv_delete_mobile:
                // Clearing the text fires the watcher, which empties mPhoneNumber and hides this
                // delete icon.
                mPhoneNumberEdit.setText("");

                break;

        }
    }

    //验证手机号 - 高级
    public void loginByPhoneCertifications() {
        // Repeats the empty check because this method is public; the tip is shown on whichever
        // activity the application reports as current.
        if (TextUtils.isEmpty(mPhoneNumber)) {
            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), SampleApplication.getInstance().getString(R.string.check_input));
            return;
        }
        // Sends the request, then swaps the button for the loading animation and disables it;
        // stopLoading undoes this when the presenter reports back.
        presenter.sendSmsV3(mPhoneCountry, mPhoneNumber, "login", "mobile", "");
        lottie_txl.playAnimation();
        imgLoginGo.setVisibility(View.INVISIBLE);
        linearLoadingGo.setVisibility(View.VISIBLE);
        imgLoginGo.setEnabled(false);
    }

    //手机免级 - 基本 验证手机号
    public void loginByPhoneNotCertifications() {
        if (TextUtils.isEmpty(mPhoneNumber)) {
            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), SampleApplication.getInstance().getString(R.string.check_input));
            return;
        }
        // Same loading sequence as loginByPhoneCertifications, but with the free-auth request and
        // its "loginFreeAuth" type.
        presenter.sendSmsV3FreeAuth(mPhoneCountry, mPhoneNumber, "loginFreeAuth", "mobile", "", "");

        lottie_txl.playAnimation();
        imgLoginGo.setVisibility(View.INVISIBLE);
        linearLoadingGo.setVisibility(View.VISIBLE);
        imgLoginGo.setEnabled(false);
    }


    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

    }

    @Override
    public void onKeyBoardHeightChanged(int visibleHeight, int statusHeight, int showInputMethodHeight) {
        // Copies the current layout params so the block keeps its size and only the top margin is
        // replaced.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());

        if (statusHeight > 0) {
            // For example, with the title top at 200 and the button top at 800, editHeight is 600
            // and the margin becomes 200 + 300 = 500, centering the block between them.
            editHeight = rlLoginGo.getTop() - tvTempFtitle.getTop();
            int marginTop = tvTempFtitle.getTop() + editHeight / 2;
            params.setMargins(0, marginTop, 0, 0);
            mPhoneNumberEdit.setCursorVisible(true);
        } else {
            // Otherwise the top margin is half of the reported keyboard height.
            params.setMargins(0, showInputMethodHeight / 2, 0, 0);
        }
        linearLoginEdit.setLayoutParams(params);

        // The first time statusHeight is above 0, the block slides in from half the screen width
        // over 400 ms while fading in over 500 ms.
        if (statusHeight > 0 && !isEditShow) {
            ObjectAnimator animatior4 = ObjectAnimator.ofFloat(linearLoginEdit, "translationX", screenWidth / 2, 0);
            animatior4.setDuration(400);
            animatior4.start();

            ObjectAnimator animator = ObjectAnimator.ofFloat(linearLoginEdit, "alpha", 0, 1);
            animator.setDuration(500);
            animator.start();
            isEditShow = true;
        }
    }

    @Override
    public boolean isSoftInputShowed() {
        // Always reports that the soft keyboard is hidden.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackEventUtil.getInstance().trackScreensByFirebase("TypeRegisteredPhone_Login", getClass().getSimpleName());

    }

    /**
     * Last error code from sendSmsV3Success; a value of 1, together with tempUserName, enables the
     * registration shortcut in onClick.
     */
    private int locErrCode = 0;
    private String tempUserName;

    @Override
    public void sendSmsV3Success(ValidSmsCodeModel.Result data) {
        // Restores the login button before the result is handled, whatever the error code.
        stopLoading();

        int errCode = data.getErrCode();
        locErrCode = errCode;
        if (errCode == 0) {
            // Only the exact string "true" counts as an existing user; null or any other value is
            // treated as not registered.
            boolean isUserExists = "true".equals(data.getIsUserExists());
            if (isUserExists) {
                MobclickAgent.onEvent(this, "frog_click_login_phoneCode_success");
                tvTips.setText("");
                // 已注册->去验证码页面
                LoginByPhoneEditCodeActivity.startThis(mContext, mPhoneNumber, mPhoneCountry, "", data.getCode(), "mobile");
            } else {
                // Shows the tip and records the number, but locErrCode is 0 on this path, so the
                // onClick shortcut does not fire.
                tvTips.setText(getResources().getString(R.string.text_login_tips_01));
                tempUserName = mPhoneNumber;
            }
        } else if (errCode == 1) {
            // 尚未使用此电话号码注册
            haveError = true;
            mPhoneNumberEdit.setTextColor(Color.parseColor("#DE2525"));
            tvTips.setText(getResources().getString(R.string.text_login_tips_01));
            // Remembers the number so the next tap on the same number goes straight to
            // registration.
            tempUserName = mPhoneNumber;

        } else if (errCode == 4) {
            // Error code 4 shows a different tip and sets no shortcut; any other error code only
            // stops the loading state.
            haveError = true;
            mPhoneNumberEdit.setTextColor(Color.parseColor("#DE2525"));
            tvTips.setText(getResources().getString(R.string.text_login_tips_04));

        }
    }

    @Override
    public void sendSmsV3Fail() {
        // A failed request only restores the login button.
        stopLoading();

    }

    @Override
    public void codeError() {

    }


    private void stopLoading() {
        imgLoginGo.setVisibility(View.VISIBLE);
        linearLoadingGo.setVisibility(View.INVISIBLE);
        lottie_txl.cancelAnimation();
        // Resets the animation to its start so the next playAnimation begins from frame 0.
        lottie_txl.setProgress(0);
        imgLoginGo.setEnabled(true);
    }

    @Override
    public void codeFailure() {

    }

    @Override
    public void registerSuccess(ValidSmsCodeModel data) {
        stopLoading();

        ValidSmsCodeModel.Result result = data.data;
        // Returns after restoring the button when the response carries no result.
        if (result == null)
            return;

        AccountManager.setGamevideoindex(this, 0);

        // 去首页
        MainActivity.startThis(this, 2);

    }

    @Override
    public void registerError() {

    }

    @Override
    public void loginForPasswordSuccess(LoginBean data) {

    }

    @Override
    public void showLoading() {


    }

    @Override
    public void hideLoading() {
    }


}
