/*
 * Collects the email address in the email registration flow and asks the server, through the
 * presenter, to check it and then register or log in without a password. The presenter is created
 * in initData and wires itself back via setPresenter. The next button calls
 * registerByPhoneNotCertifications, which starts the loading animation. The presenter answers
 * through sendSmsV3Success, sendSmsV3Fail or registerSuccess, and each of these first calls
 * stopLoading. sendSmsV3Success keeps the server's error code in locErrCode and its code in
 * locCode. After code 2, pressing next again with the same address opens
 * LoginByEmailEditCodeActivity without calling the server.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api.GetUserApi;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.LoginBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.ValidSmsCodeModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.LoginPasswordPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.LoginPassWordContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.LoginPasswordModle;
import com.ralnetra.kidsmessenger.student.socialmedia.util.CacheActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextChangedListener;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextWatcherUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.keyboard.KeyBoardHeightChangeListener;
import com.ralnetra.kidsmessenger.student.socialmedia.util.keyboard.KeyBoardHeightUtil;
import com.nortenia.util.util.InputMethodUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegisterByEmailEditEmailActivity extends BaseActivity implements LoginPassWordContract.View, View.OnLayoutChangeListener, KeyBoardHeightChangeListener {

    EditText mPhoneNumberEdit;
    private View iv_delete_mobile;
    /**
     * Fixed country value passed on to the server call and to LoginByEmailEditCodeActivity;
     * initData does not override it from the intent.
     */
    private final String mPhoneCountry = "0000";
    private String mPhoneNumber;
    private String locCode;
    /**
     * Error code from the last sendSmsV3Success reply, starting at 0; the value 2, together with a
     * matching tempUserName, lets the next press skip the server call.
     */
    private int locErrCode = 0;
    /**
     * Address the server last reported as already registered; it is compared with the current
     * input, so the shortcut to the login-code screen only applies while the user has not changed
     * it.
     */
    private String tempUserName;
    /**
     * Set after the first keyboard-open animation so the slide and fade play only once.
     */
    private boolean isEditShow;
    private String mName;
    private LinearLayout lrBottomRegisterAccept;
    private LinearLayout linearLoginEdit;
    private LottieAnimationView lottie_txl;
    private TextView tv_register;
    private LinearLayout linearLoadingGo;
    /**
     * Set when the server rejects the address (codes 2 or 3); it stays set, so every later edit
     * restores the normal text colour over the red error colour.
     */
    private boolean haveError;
    /**
     * Guards the getValue analytics event so it fires once, on the first non-empty input.
     */
    private boolean hasFocus;

    private TextView tvTips;
    private TextView tvTempFtitle;

    private int editHeight;

    /**
     * If a Firebase dynamic link is stored in preferences, reports it to the server on an IO
     * thread; errors are mapped by the two exception maps and the success result is ignored.
     */
    private void saveFireBaseLinkUri() {
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getString("firebase_dynamic_link"))) {
            BaseRetrofitClient.getInstance().create(GetUserApi.APIServer.class).userRegFriendreceiveFirebaseDynamicSave(SharedPreferencesUtils.getString("firebase_dynamic_link"), "")
                    .subscribeOn(Schedulers.io()).map(new ServerExceptionMap<BaseBean>()).onErrorResumeNext(new ModelExceptionMap<BaseBean>())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ModelResultObserver<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean bean, boolean isCache) {
                        }
                    });
        }
    }

    /**
     * Entry with only the name; no mPhoneNumber extra is set, so the address field starts empty.
     */
    public static void startThis(BaseActivity context, String mName) {
        Intent intent = new Intent(context, RegisterByEmailEditEmailActivity.class);
        intent.putExtra("mName", mName);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.activity_come_slide_in, R.anim.activity_come_slide_out);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_go_slide_in, R.anim.activity_go_slide_out);
    }

    protected KeyBoardHeightUtil mKeyBoardHeightUtil;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void loginForPasswordSuccess(LoginBean data) {

    }

    @Override
    public void codeError() {

    }

    @Override
    public void codeFailure() {

    }

    @Override
    public void registerError() {

    }

    @Override
    protected void initData() {
        // mPhoneNumber holds the address; when the caller passed one, it is put in the field with
        // the cursor at the end.
        Intent intent = getIntent();
        mPhoneNumber = intent.getStringExtra("mPhoneNumber");
        mName = intent.getStringExtra("mName");
        if (!TextUtils.isEmpty(mPhoneNumber)) {
            mPhoneNumberEdit.setText(mPhoneNumber);
            mPhoneNumberEdit.setSelection(mPhoneNumber.length());
        }
        // The presenter hands itself back through setPresenter()
        new LoginPasswordPresenter(this, new LoginPasswordModle());
    }

    @Override
    public boolean isSoftInputShowed() {
        return false;
    }

    @Override
    protected void initView(View view) {
        // Created once; this activity is its listener, so onKeyBoardHeightChanged receives each
        // keyboard show or hide on the content view.
        if (mKeyBoardHeightUtil == null) {
            mKeyBoardHeightUtil = new KeyBoardHeightUtil(this, findViewById(android.R.id.content), this);
            mKeyBoardHeightUtil.start();
        }

        MobclickAgent.onEvent(this, "frog_click_register_emailBtn_success");

        View criticalLL = view.findViewById(R.id.rel_login_root);
        criticalLL.addOnLayoutChangeListener(this);
        tvTips = view.findViewById(R.id.tv_tips);

        TextView retuan = (TextView) view.findViewById(R.id.tv_ori2);
        retuan.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        tvTempFtitle = view.findViewById(R.id.tv_temp_ftitle);


        lrBottomRegisterAccept = view.findViewById(R.id.lr_bottom_register_accept);
        linearLoginEdit = (LinearLayout) view.findViewById(R.id.linear_login_edit);
        mPhoneNumberEdit = (EditText) view.findViewById(R.id.et_phone_number);
        TextChangedListener.StringWatcher(mPhoneNumberEdit);
        iv_delete_mobile = view.findViewById(R.id.iv_delete_mobile);
        iv_delete_mobile.setOnClickListener(this);
        // Each edit goes through onAfterTextChanged, which keeps mPhoneNumber in step with the
        // trimmed field text.
        mPhoneNumberEdit.addTextChangedListener(new TextWatcherUtils() {

            @Override
            public void afterTextChanged(Editable s) {

                super.afterTextChanged(s);

                onAfterTextChanged();

            }
        });

        lottie_txl = (LottieAnimationView) view.findViewById(R.id.lottie_txl);
        tv_register = (TextView) view.findViewById(R.id.tv_register);
        linearLoadingGo = (LinearLayout) view.findViewById(R.id.linear_loading_go);

        linearLoadingGo.setOnClickListener(this);
        view.findViewById(R.id.linear_ori).setOnClickListener(this);
    }

    /**
     * Keeps the trimmed input in mPhoneNumber, shows the clear button only when there is text, and
     * undoes the red error colour once the user edits.
     */
    public void onAfterTextChanged() {

        if (haveError) {
            mPhoneNumberEdit.setTextColor(Color.parseColor("#DEFFFFFF"));
        }
        mPhoneNumber = mPhoneNumberEdit.getText().toString().trim();

        iv_delete_mobile.setVisibility(mPhoneNumber.length() == 0 ? View.GONE : View.VISIBLE);

        if (!hasFocus && !TextUtils.isEmpty(mPhoneNumber)) {
            hasFocus = true;
            MobclickAgent.onEvent(this, "umeng_frog_register_email_getValue");
        }

    }

    protected RegisterByEmailEditEmailActivity RegistByPhoneOneActivity;

    @Override
    public void onClick(View v) {
        // Drops clicks that ClickUtils.isFastClick reports as too quick, so a double tap does not
        // send two requests.
        if (ClickUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.iv_delete_mobile:
                mPhoneNumberEdit.setText("");
                break;
            case R.id.linear_loading_go:
                if (TextUtils.isEmpty(mPhoneNumber)) {
                    return;
                }
                MobclickAgent.onEvent(this, "frog_click_register_editEmail_success");
                MobclickAgent.onEvent(this, "umeng_frog_register_email_clickNextBtn");
                // Shortcut when the last reply was code 2 for this same address: the state is
                // reset and the user goes to the email code screen with locCode from that reply.
                // Example: type an address, press next and get code 2 with the tip; press next
                // again without editing and no server call is made.
                if (locErrCode == 2 && tempUserName.equals(mPhoneNumber)) {
                    MobclickAgent.onEvent(this, "umeng_frog_register_email_doubleClickNextBtn");
                    locErrCode = 0;
                    tempUserName = "";
                    tvTips.setText("");
                    LoginByEmailEditCodeActivity.startThis(mContext, mPhoneNumber, mPhoneCountry, mName, locCode, "email");
                    return;
                }

                // Any other case (first press, an edited address, or a different last code) sends
                // the address to the server again.
                registerByPhoneNotCertifications();

                break;
            case R.id.linear_ori:
                // Opens the agreement page; RegistByPhoneOneActivity is this activity, assigned in
                // onCreate.
                WebviewActivity.startThis(Constants.webHttp + "/agreement.html", RegistByPhoneOneActivity);
                break;
            // Opens the country picker with request code 111 and hides the keyboard.
            case R.id.tv_country_code:
                startActivityForResult(new Intent(this, PickActivity.class), 111);
                InputMethodUtils.closeKeybord(mPhoneNumberEdit, this);
                break;
            default:
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RegistByPhoneOneActivity = this;

        CacheActivity.addActivity(this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    }

    protected LoginPasswordPresenter presenter;

    /**
     * Entry from the name step carrying address, country, flag and the chosen name; initData reads
     * the address and the name.
     */
    public static void startThis(BaseActivity RegisterByEmailSecActivity, String mPhoneNumber, String mPhoneCountry, int mFlag, String mName) {
        Intent intent = new Intent(RegisterByEmailSecActivity, RegisterByEmailEditEmailActivity.class);
        intent.putExtra("mPhoneNumber", mPhoneNumber);
        intent.putExtra("mPhoneCountry", mPhoneCountry);
        intent.putExtra("mFlag", mFlag);
        intent.putExtra("mName", mName);
        RegisterByEmailSecActivity.startActivity(intent);
        RegisterByEmailSecActivity.overridePendingTransition(R.anim.activity_come_slide_in, R.anim.activity_come_slide_out);
    }

    @Override
    protected int getRootView() {
        return R.layout.fragment_register_byemail_edit;
    }


    /**
     * Shows a toast on the current activity if the address is empty. Otherwise asks the presenter
     * for the password-free check with the fixed country, scene registerFreeAuth and type email.
     * The button stays disabled and the Lottie animation runs until a presenter callback calls
     * stopLoading.
     */
    public void registerByPhoneNotCertifications() {
        if (TextUtils.isEmpty(this.mPhoneNumber)) {
            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), SampleApplication.getInstance().getString(R.string.check_input));
            return;
        }
        presenter.sendSmsV3FreeAuth("0000", this.mPhoneNumber, "registerFreeAuth", "email", "", mName);
        tv_register.setVisibility(View.GONE);
        lottie_txl.setVisibility(View.VISIBLE);
        lottie_txl.playAnimation();
        linearLoadingGo.setEnabled(false);
    }


    /**
     * Undoes the loading state: the label is shown again, the animation is hidden, stopped and
     * rewound to its first frame so the next run starts from the beginning, and the button is
     * enabled.
     */
    private void stopLoading() {
        tv_register.setVisibility(View.VISIBLE);
        lottie_txl.setVisibility(View.GONE);
        lottie_txl.cancelAnimation();
        lottie_txl.setProgress(0f);
        linearLoadingGo.setEnabled(true);
    }


    /**
     * Called when the server has registered or logged in the user; if the reply has no data, only
     * the loader is stopped.
     */
    @Override
    public void registerSuccess(ValidSmsCodeModel baseResultModel) {
        stopLoading();
        ValidSmsCodeModel.Result result = baseResultModel.data;
        if (result != null) {
            //保存firebase
            saveFireBaseLinkUri();
            // Code loginFreeAuth means an existing account was logged in: the game video index is
            // reset and the main screen opens with 2. Any other code is treated as a new account:
            // the registration events fire, the three guide flags are turned on, and the
            // congratulation screen opens.
            if (("loginFreeAuth").equals(result.getCode())){
                AccountManager.setGamevideoindex(this,0);
                MainActivity.startThis(this, 2);
            }else {
                TrackEventUtil.getInstance().trackEventByAdjust("das7k6");
                TrackEventUtil.getInstance().trackEventByFirebase("Register_Email_Success");

                Map<String, Object> map = new HashMap<>();
                map.put("eventValue", "Register_Email_Success");
                TrackEventUtil.getInstance().trackEventByAppsFlyer("Register_Email_Success", map);

                SharedPreferencesUtils.putBoolean("is_show_guide_swip", true);
                SharedPreferencesUtils.putBoolean("is_show_guide_click", true);
                SharedPreferencesUtils.putBoolean("is_show_guide_click_left", true);

                CongratulationActivity.startThis(this);
            }
        }
    }

    @Override
    public void sendSmsV3Fail() {
        stopLoading();
    }

    /**
     * Stores the presenter; the cast means any implementation other than LoginPasswordPresenter
     * throws ClassCastException.
     */
    @Override
    public void setPresenter(LoginPassWordContract.Presenter presenter) {
        this.presenter = ((LoginPasswordPresenter) presenter);
    }

    /**
     * Handles the check reply; a null result only stops the loader.
     */
    @Override
    public void sendSmsV3Success(ValidSmsCodeModel.Result data) {
        stopLoading();
        if (data != null) {

            locErrCode = data.getErrCode();
            locCode = data.getCode();

            // Code 0 means the address was accepted. If the server also reports that the user
            // exists, the tip is shown and the address remembered; otherwise the tip is cleared.
            if (locErrCode == 0) {

                if ("true".equals(data.getIsUserExists())) {
                    tvTips.setText(getResources().getString(R.string.text_login_tips_02));
                    tempUserName = mPhoneNumber;
                } else {
                    MobclickAgent.onEvent(this, "frog_click_register_emailCode_success");
                    tvTips.setText("");
                }
            } else if (locErrCode == 2) {
                // Code 2 means the address is already registered: it is shown in red with the tip
                // and remembered, so the next press with it opens the login code screen.
                haveError = true;
                mPhoneNumberEdit.setTextColor(Color.parseColor("#DE2525"));
                MobclickAgent.onEvent(this, "umeng_frog_register_email_accountCheckTrue");
                tvTips.setText(getResources().getString(R.string.text_login_tips_02));
                tempUserName = mPhoneNumber;
            } else   if (locErrCode == 3) {
                // Code 3 means a bad address format: red text and the format tip are shown, and
                // tempUserName is left as it was. Any other code changes nothing on screen.
                haveError = true;
                mPhoneNumberEdit.setTextColor(Color.parseColor("#DE2525"));
                MobclickAgent.onEvent(this, "umeng_frog_register_email_formatCheckFalse");
                tvTips.setText(getResources().getString(R.string.text_login_tips_05));
            }

        }
    }

    /**
     * 显示输入法
     */
    public void showSoftInputFromWindow(EditText editText) {
        // Makes the passed field focusable by touch and focuses it, then turns on the cursor of
        // the email field whichever view was passed.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        mPhoneNumberEdit.setCursorVisible(true);
    }

    /**
     * Moves the input block for the keyboard and animates it in the first time the keyboard
     * appears.
     */
    @Override
    public void onKeyBoardHeightChanged(int orientation, int keyBoardStatus, int keyboardHeight) {

        //重设布局
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
        if (keyBoardStatus > 0) {
            // Keyboard shown: the block is centred in the gap between the title and the bottom
            // accept bar. Example: title top 200 and bar top 1000 give editHeight 800 and a top
            // margin of 200 + 400 = 600.
            editHeight = lrBottomRegisterAccept.getTop() - tvTempFtitle.getTop();
            params.setMargins(0, tvTempFtitle.getTop() + editHeight / 2, 0, 0);
            showSoftInputFromWindow(mPhoneNumberEdit);
        } else {
            // Keyboard hidden: the top margin is half the reported keyboardHeight.
            params.setMargins(0, keyboardHeight / 2, 0, 0);
        }
        linearLoginEdit.setLayoutParams(params);

        // Slides the block from half the screen width to its place over 400 ms while it fades from
        // 0 to 1 over 500 ms; isEditShow limits this to the first show.
        if (keyBoardStatus > 0 && !isEditShow) {
            ObjectAnimator objectAnimatorRight = ObjectAnimator.ofFloat(linearLoginEdit,
                    "translationX", screenWidth / 2, 0);
            objectAnimatorRight.setDuration(400);
            objectAnimatorRight.start();

            ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(linearLoginEdit,
                    "alpha", 0, 1);
            objectAnimatorAlpha.setDuration(500);
            objectAnimatorAlpha.start();
            isEditShow = true;
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen view to Firebase under a fixed screen name and this class's simple
        // name each time the activity resumes.
        TrackEventUtil.getInstance().trackScreensByFirebase("TypeEmail_CreatAccount_SetPhone", RegisterByEmailEditEmailActivity.this.getClass().getSimpleName());
    }
}
