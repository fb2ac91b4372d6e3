/*
 * Collects a phone number and country code for registration, then asks the presenter either for an
 * SMS-free registration or for an SMS code, and moves on from the presenter's callbacks. initData
 * fills the number field, country code and flag from the launch extras and builds the
 * LoginPasswordPresenter, which reaches this class through setPresenter. The country picker
 * replies through onActivityResult with request code 111. sendSmsV3Success stores the server's
 * error code, code and the checked number in fields that the next tap on the go button reads. Both
 * register methods show a spinner, and the presenter callbacks call stopLoading to remove it.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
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
import com.ralnetra.kidsmessenger.student.socialmedia.app.Constants;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.permission.activity.CongratulationActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.model.LoginBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.ValidSmsCodeModel;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.LoginPasswordPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.LoginPassWordContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.LoginPasswordModle;
import com.ralnetra.kidsmessenger.student.socialmedia.util.CacheActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.RomUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextChangedListener;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextWatcherUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.keyboard.KeyBoardHeightChangeListener;
import com.ralnetra.kidsmessenger.student.socialmedia.util.keyboard.KeyBoardHeightUtil;
import com.nortenia.util.util.InputMethodUtils;
import com.sahooz.library.Country;
import com.umeng.analytics.MobclickAgent;

public class RegisterByPhoneEditPhoneActivity extends BaseActivity implements LoginPassWordContract.View, View.OnLayoutChangeListener,KeyBoardHeightChangeListener {
    /**
     * Assigned only in setPresenter, cast to the concrete LoginPasswordPresenter; both register
     * methods call it.
     */
    private LoginPasswordPresenter presenter;
    @Override
    protected int getRootView() {
        return R.layout.fragment_register_byphone_edit;
    }
    /**
     * Puts the prefilled number, country code, flag drawable id and name under the keys initData
     * reads, and uses the slide-in transition that finish reverses.
     */
    public static void startThis(BaseActivity activity, String mPhoneNumber,
                                 String mPhoneCountry, int mFlag, String mName) {
        Intent intent = new Intent(activity, RegisterByPhoneEditPhoneActivity.class);
        intent.putExtra("mPhoneNumber", mPhoneNumber);
        intent.putExtra("mPhoneCountry", mPhoneCountry);
        intent.putExtra("mFlag", mFlag);
        intent.putExtra("mName", mName);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_come_slide_in, R.anim.activity_come_slide_out);
    }

    /**
     * Starts with no extras, so initData falls back to country code "1" and the frog_us flag.
     */
    public static void startThis(BaseActivity activity){
        Intent i = new Intent(activity, RegisterByPhoneEditPhoneActivity.class);
        activity.startActivity(i);
        activity.overridePendingTransition(R.anim.activity_come_slide_in, R.anim.activity_come_slide_out);
    }


    private TextView tvCountryCode, tvTips,tvTempFtitle;
    private ImageView imgCountryFlag;
    private View iv_delete_mobile;
    /**
     * Drawable id of the chosen country's flag; 0 means there is no flag, and imgCountryFlag is
     * then hidden.
     */
    private int mFlag = R.drawable.frog_us;
    private String mPhoneNumber, mPhoneCountry, mName;
    private LinearLayout lrRegisterAccept,linearLoadingGo,linearLoginEdit,linearCountryCode;
    /**
     * Lets onAfterTextChanged send its getValue event at most once per instance, and only when a
     * name was passed in.
     */
    private boolean hasFocus;
    EditText mPhoneNumberEdit;
    private LottieAnimationView lottie_txl;
    private TextView tv_register;
    /**
     * haveError is set when the server returns error 2 or 4 and turns the number red; nothing
     * clears it, so every later edit repaints the text in the normal colour. isEditShow limits the
     * slide-in animation to the first time the keyboard opens.
     */
    private boolean haveError,isEditShow;
    private int editHeight;
    protected KeyBoardHeightUtil mKeyBoardHeightUtil;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // 111 matches the request code used to open PickActivity in onClick.
        if (requestCode == 111) {
            if (resultCode == RESULT_OK) {
                MobclickAgent.onEvent(this, "umeng_frog_register_number_checkCountry");
                // The picker sends the country back as JSON under "country"; its numeric code
                // becomes mPhoneCountry, so code 44 shows "+44".
                Country country = Country.fromJson(data.getStringExtra("country"));
                mFlag = country.flag;
                mPhoneCountry = country.code + "";
                if (mFlag != 0){
                    imgCountryFlag.setImageResource(mFlag);
                    imgCountryFlag.setVisibility(View.VISIBLE);
                }else {
                    imgCountryFlag.setVisibility(View.GONE);
                }
                tvCountryCode.setText("+" + mPhoneCountry);
                // Posted so that focus is requested once the field is back on screen; the soft
                // input mode opens the keyboard again after onClick closed it.
                mPhoneNumberEdit.post(new Runnable() {
                    @Override
                    public void run() {
                        mPhoneNumberEdit.setFocusable(true);
                        mPhoneNumberEdit.setFocusableInTouchMode(true);
                        mPhoneNumberEdit.requestFocus();
                        Window window = getWindow();
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    }
                });
            }
        }
    }


    @Override
    public boolean isSoftInputShowed() {
        return false;
    }

    @Override
    public void setPresenter(LoginPassWordContract.Presenter presenter) {
        this.presenter = (LoginPasswordPresenter) presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }



    @Override
    public void loginForPasswordSuccess(LoginBean loginBean) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackEventUtil.getInstance().trackScreensByFirebase("TypePhone_CreatAccount",this.getClass().getSimpleName());
    }


    @Override
    protected void initData() {
        // Needs initView to have bound the views first, because it writes into mPhoneNumberEdit,
        // tvCountryCode and imgCountryFlag.
        Intent intent = getIntent();
        mPhoneNumber = intent.getStringExtra("mPhoneNumber");
        mPhoneCountry = intent.getStringExtra("mPhoneCountry");
        // A missing or empty code becomes "1", so the emptiness check before the country label
        // always passes.
        if (TextUtils.isEmpty(mPhoneCountry)) {
            mPhoneCountry = "1";
        }
        mName = intent.getStringExtra("mName");
        mFlag = intent.getIntExtra("mFlag", R.drawable.frog_us);

        if (!TextUtils.isEmpty(mPhoneNumber)) {
            mPhoneNumberEdit.setText(mPhoneNumber);
            // Puts the cursor after the prefilled digits.
            mPhoneNumberEdit.setSelection(mPhoneNumber.length());
        }

        if (!TextUtils.isEmpty(mPhoneCountry)) {
            tvCountryCode.setText("+" + mPhoneCountry);
        }

        if (mFlag != 0) {
            imgCountryFlag.setImageResource(mFlag);
            imgCountryFlag.setVisibility(View.VISIBLE);
        }else {
            imgCountryFlag.setVisibility(View.GONE);
        }
        // The new object is not kept; the presenter field is filled only through setPresenter.
        new LoginPasswordPresenter(this, new LoginPasswordModle());
    }

    @Override
    protected void initView(View view) {
        // Created once; it reports keyboard height changes to onKeyBoardHeightChanged.
        if (mKeyBoardHeightUtil == null) {
            mKeyBoardHeightUtil = new KeyBoardHeightUtil(this, findViewById(android.R.id.content), this);
            mKeyBoardHeightUtil.start();
        }
        MobclickAgent.onEvent(this, "frog_click_register_editName_success");
        MobclickAgent.onEvent(this, "umeng_frog_register_username_btn");
        view.findViewById(R.id.rel_login_root).addOnLayoutChangeListener(this);
        tvTempFtitle = view.findViewById(R.id.tv_temp_ftitle);
        lrRegisterAccept = view.findViewById(R.id.lr_register_accept);
        imgCountryFlag = view.findViewById(R.id.img_country_flag);
        tvCountryCode = view.findViewById(R.id.tv_country_code);
        linearCountryCode = view.findViewById(R.id.linear_country_code);//选择国家编码
        linearCountryCode.setOnClickListener(this);
        tvTips = view.findViewById(R.id.tv_tips);
        view.findViewById(R.id.tv_trouble_login).setOnClickListener(this);

        TextView tv_ori2 = view.findViewById(R.id.tv_ori2);
        tv_ori2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//协议加下划线

        linearLoginEdit = view.findViewById(R.id.linear_login_edit);//输入手机号布局区域
        mPhoneNumberEdit = view.findViewById(R.id.et_phone_number);//手机号输入框
        mPhoneNumberEdit.setFocusableInTouchMode(true);
        mPhoneNumberEdit.requestFocus();
        TextChangedListener.StringWatcher(mPhoneNumberEdit);
        iv_delete_mobile = view.findViewById(R.id.iv_delete_mobile);//清除手机号
        iv_delete_mobile.setOnClickListener(this);
        // Each edit updates mPhoneNumber through onAfterTextChanged; the go button and both
        // register methods read that field rather than the EditText.
        mPhoneNumberEdit.addTextChangedListener(new TextWatcherUtils() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                onAfterTextChanged();
            }
        });
        lottie_txl = view.findViewById(R.id.lottie_txl);//加载动画
        tv_register = view.findViewById(R.id.tv_register);
        linearLoadingGo = view.findViewById(R.id.linear_loading_go);
        linearLoadingGo.setOnClickListener(this);
        view.findViewById(R.id.linear_ori).setOnClickListener(this);//展示协议
    }

    /**
     * Keeps mPhoneNumber equal to the trimmed field text and shows the clear button only when that
     * text is not empty; "  555 " becomes "555" and the button appears. After an error it restores
     * the normal text colour on each edit.
     */
    public void onAfterTextChanged() {
        if (haveError){
            mPhoneNumberEdit.setTextColor(Color.parseColor("#DEFFFFFF"));
        }
        mPhoneNumber = mPhoneNumberEdit.getText().toString().trim();
        iv_delete_mobile.setVisibility(mPhoneNumber.length() == 0 ? View.GONE : View.VISIBLE);
        if (!hasFocus && !TextUtils.isEmpty(mName)) {
            hasFocus = true;
            MobclickAgent.onEvent(this, "umeng_frog_register_number_getValue");
        }
    }

    @Override
    public void onClick(View v) {
        // Taps inside ClickUtils' fast-click window are ignored for every button in the switch.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_delete_mobile:
                mPhoneNumberEdit.setText("");
                break;
            case R.id.linear_country_code://选择国家
                MobclickAgent.onEvent(this, "umeng_frog_register_number_clickCountryBtn");
                // pickFlag tells the picker which screen opened it; the chosen country comes back
                // under request code 111.
                Intent intent = new Intent(this, PickActivity.class);
                intent.putExtra("pickFlag", "Enter_CreatAccount_TypePhone");
                startActivityForResult(intent, 111);
                InputMethodUtils.closeKeybord(mPhoneNumberEdit, this);
                break;
            case R.id.linear_ori:
                MobclickAgent.onEvent(this, "umeng_frog_register_number_userAgreementClick");
                WebviewActivity.startThis(Constants.webHttp + "/agreement.html", RegistByPhoneOneActivity);
                break;
            case R.id.tv_trouble_login:
                // Switches to email registration and passes the name along.
                RegisterByEmailEditEmailActivity.startThis(mContext, mName);
                break;
            case R.id.linear_loading_go:
                MobclickAgent.onEvent(this, "frog_click_register_editPhone_success");
                // An empty number does nothing, and no request is sent.
                if (TextUtils.isEmpty(mPhoneNumber)) {
                    return;
                }else {
                    //号码已提示存在时再次点击，直接进入验证码页面
                    if (locErrCode == 2 && tempUserName.equals(mPhoneNumber)){
                        // This shortcut works only while the number matches the one the server
                        // flagged with error 2. The state is reset so that a later tap sends a new
                        // request, and the code stored from that response goes to the code screen.
                        MobclickAgent.onEvent(this, "umeng_frog_register_number_doubleClickNextBtn");
                        locErrCode = 0;
                        tempUserName = "";
                        tvTips.setText("");
                        RegisterByPhoneEditCodeActivity.startThis(mContext, mPhoneNumber, mPhoneCountry, mName, locCode, "mobile");
                    }else{
                        // If the typed number equals the device's number from RomUtils (digits only,
                        // with or without the country code), the SMS-free path is taken; otherwise
                        // a code is sent by SMS.
                        String deviceNumber = RomUtils.getPhoneNumber(this).replaceAll("\\D", "");
                        String typedNumber = mPhoneNumber.replaceAll("\\D", "");
                        // Example: with country "1" and typed "(555) 123-4567", typedNumber is
                        // "5551234567"; a device number "+1 555 123 4567" becomes "15551234567"
                        // and matches the second form.
                        if (!typedNumber.isEmpty() && (deviceNumber.equals(typedNumber)
                                || deviceNumber.equals(mPhoneCountry + typedNumber))){
                            registerByPhoneNotCertifications();
                        }else {
                            registerByPhoneCertifications();
                        }
                    }
                }
                break;
            default:
        }
    }

    /**
     * 免验证码注册
     */
    public void registerByPhoneNotCertifications() {
        // Repeats the caller's empty check; the toast is shown on the application's current
        // activity.
        if (TextUtils.isEmpty(mPhoneNumber)) {
            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), SampleApplication.getInstance().getString(R.string.check_input));
            return;
        }
        // Unlike the SMS path, this request uses the "registerFreeAuth" type and also sends mName.
        presenter.sendSmsV3FreeAuth(mPhoneCountry, mPhoneNumber, "registerFreeAuth", "mobile", "",mName);
        // Replaces the button label with the Lottie spinner and disables the button until
        // stopLoading runs.
        tv_register.setVisibility(View.GONE);
        lottie_txl.setVisibility(View.VISIBLE);
        lottie_txl.playAnimation();
        linearLoadingGo.setEnabled(false);
    }

    /**
     * 验证码注册
     */
    public void registerByPhoneCertifications() {
        if (TextUtils.isEmpty(mPhoneNumber)) {
            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), SampleApplication.getInstance().getString(R.string.check_input));
            return;
        }
        // Uses the "register" type without the name; sendSmsV3Success passes the name on to the
        // code screen instead.
        presenter.sendSmsV3(mPhoneCountry, mPhoneNumber, "register", "mobile", "");
        tv_register.setVisibility(View.GONE);
        lottie_txl.setVisibility(View.VISIBLE);
        lottie_txl.playAnimation();
        linearLoadingGo.setEnabled(false);
    }



    @Override
    public void registerSuccess(ValidSmsCodeModel bean) {
        // A result code of "loginFreeAuth" resets the game video index and opens MainActivity with
        // 2. Any other code sets the three guide flags to true and opens the congratulation
        // screen. When data is null, only the spinner is stopped.
        stopLoading();
		 ValidSmsCodeModel.Result result = bean.data;
        if (result != null){
            if ("loginFreeAuth".equals(result.getCode())){
                AccountManager.setGamevideoindex(this,0);
                MainActivity.startThis(RegisterByPhoneEditPhoneActivity.this, 2);
            }else {
                SharedPreferencesUtils.putBoolean("is_show_guide_swip", true);
                SharedPreferencesUtils.putBoolean("is_show_guide_click", true);
                SharedPreferencesUtils.putBoolean("is_show_guide_click_left", true);
                CongratulationActivity.startThis(RegisterByPhoneEditPhoneActivity.this);
            }
        }
    }

    @Override
    public void registerError() {
        stopLoading();
    }

    @Override
    public void sendSmsV3Success(ValidSmsCodeModel.Result bean) {
        stopLoading();
        // Code 0 for an existing user shows the exists tip and stores the number, but locErrCode
        // stays 0, so the next tap sends a new request. Code 0 for a new user goes straight to the
        // code screen. Code 2 marks the number red, shows the exists tip and enables the direct
        // jump on the next tap. Code 4 marks the number red with the format tip. Any other code
        // only stops the spinner.
        locErrCode = bean.getErrCode();
        locCode = bean.getCode();
        Resources r = mContext.getResources();
        if (r != null){
            if (locErrCode == 0){
                if ("true".equals(bean.getIsUserExists())){
                    tvTips.setText(r.getString(R.string.text_login_tips_02));
                    tempUserName = mPhoneNumber;
                }else {
                    tvTips.setText("");
                    // RegistByPhoneOneActivity refers to this activity and serves as the launching
                    // BaseActivity.
                    RegisterByPhoneEditCodeActivity.startThis(RegistByPhoneOneActivity, mPhoneNumber, mPhoneCountry, mName, locCode, "mobile");
                }
            }else if (locErrCode == 2){
				haveError = true;
                mPhoneNumberEdit.setTextColor(Color.parseColor("#DE2525"));
                MobclickAgent.onEvent(this, "umeng_frog_register_number_accountCheckTrue");
                MobclickAgent.onEvent(this, "umeng_frog_register_username_getValue");
                tvTips.setText(r.getString(R.string.text_login_tips_02));
                tempUserName = mPhoneNumber;
            }else if (locErrCode == 4){
				haveError = true;
                mPhoneNumberEdit.setTextColor(Color.parseColor("#DE2525"));
                MobclickAgent.onEvent(this, "umeng_frog_register_number_formatCheckFalse");
                tvTips.setText(r.getString(R.string.text_login_tips_04));
            }
        }
    }

    @Override
    public void sendSmsV3Fail() {
        stopLoading();
    }

    @Override
    public void codeError() {
        stopLoading();
    }

    @Override
    public void codeFailure() {
        stopLoading();
    }


    /**
     * State from the last sendSmsV3Success; the go case in onClick reads it and resets it.
     */
    private String tempUserName;
    private String locCode;
    private int locErrCode = 0;


    /**
     * Undoes the loading state set by the register methods: the label returns, the animation stops
     * and rewinds, and the button is enabled again.
     */
    private void stopLoading(){
        tv_register.setVisibility(View.VISIBLE);
        lottie_txl.setVisibility(View.GONE);
        lottie_txl.cancelAnimation();
        lottie_txl.setProgress(0);
        linearLoadingGo.setEnabled(true);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

    }


    @Override
    public void finish() {
        super.finish();
        // Plays the slide-out transition that mirrors the one startThis uses.
        overridePendingTransition(R.anim.activity_go_slide_in, R.anim.activity_go_slide_out);
    }


    @Override
    public void onKeyBoardHeightChanged(int keyBoardShowStatus, int keyBoardHeight, int screenHeight) {
        // Copying the current params keeps the block's width and height. With the keyboard open,
        // the top margin falls halfway between tvTempFtitle and lrRegisterAccept: tops 100 and 500
        // give editHeight 400 and a margin of 300. With it closed, the margin is half the screen
        // height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
        if (keyBoardHeight > 0) {
            editHeight = lrRegisterAccept.getTop() - tvTempFtitle.getTop();
            layoutParams.setMargins(0, (tvTempFtitle.getTop() + editHeight/2), 0, 0);
            mPhoneNumberEdit.setCursorVisible(true);
        }else {
            layoutParams.setMargins(0, screenHeight/2, 0, 0);
        }
        linearLoginEdit.setLayoutParams(layoutParams);
        // The first time the keyboard opens, the block slides in from half the screen width over
        // 400 ms and fades in over 500 ms.
        if (keyBoardHeight > 0 && !isEditShow){
            ObjectAnimator objectAnimator  = ObjectAnimator.ofFloat(linearLoginEdit, "translationX", new float[] {super.screenWidth/2, 0 });
            objectAnimator.setDuration(400);
            objectAnimator.start();
            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(linearLoginEdit, "alpha", new float[] {0, 1  });
            objectAnimator1.setDuration(500);
            objectAnimator1.start();
            isEditShow = true;
        }
    }


    /**
     * Set to this in onCreate; used as the BaseActivity argument for WebviewActivity and the code
     * screen.
     */
    protected RegisterByPhoneEditPhoneActivity RegistByPhoneOneActivity;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RegistByPhoneOneActivity = this;
        CacheActivity.addActivity(this);
    }
}
