/*
 * Lets the user type a phone number and pick a country dialing code for binding, then asks the
 * presenter to send a verification SMS. initView looks up the views and wires the listeners, and
 * initData reads those views when it fills the number, code and flag from the intent extras and
 * creates the presenter, which hands itself back through setPresenter. The go button leads to
 * loginTracePoint, which shows a loading animation and calls sendSmsV3. sendSmsV3Success or
 * sendSmsV3Fail then clear the loading state; on success the screen either opens the code-entry
 * screen or shows a tip. locErrCode carries the last response's error code over to the next tap of
 * the go button.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.app.Activity;
import android.content.Intent;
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
import com.ralnetra.kidsmessenger.student.socialmedia.util.statusBar.StatusBarTool;
import com.nortenia.util.util.InputMethodUtils;
import com.sahooz.library.Country;

public class BindByPhoneEditPhoneSettingActivity extends BaseActivity implements LoginPassWordContract.View, View.OnLayoutChangeListener {

    private EditText mPhoneNumberEdit;
    private ImageView imgCountryFlag;
    private TextView tvCountryCode;
    private LinearLayout linearCountryCode;
    private TextView tvTips;
    private ImageView imgLoginGo;
    private LinearLayout linearLoadingGo;
    private LinearLayout linearLoginEdit;
    private LottieAnimationView lottie_txl;
    private LoginPasswordPresenter presenter;
    private View iv_delete_mobile;

    private String mPhoneNumber;
    /**
     * Drawable id of the chosen country flag; 0 means there is no flag, and the flag image is then
     * hidden.
     */
    private int mFlag = R.drawable.frog_us;
    /**
     * Dialing code without the "+", for example "44", shown as "+44".
     */
    private String mPhoneCountry;
    private int locErrCode = 0;//当前错误码 RegisterByPhoneEditNameActivity跳转需要对应错误码

    /**
     * Opens the screen with no extras, so initData falls back to code "1" and the frog_us flag and
     * leaves the number field empty.
     */
    public static void startThis(Activity mContext) {
        Intent intent = new Intent(mContext, BindByPhoneEditPhoneSettingActivity.class);
        mContext.startActivity(intent);
        mContext.overridePendingTransition(R.anim.activity_come_slide_in, R.anim.activity_come_slide_out);


    }

    /**
     * Plays the reverse slide so leaving mirrors the entry transition used by both startThis
     * methods.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_go_slide_in, R.anim.activity_go_slide_out);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mPhoneNumber = intent.getStringExtra("mPhoneNumber");
        mPhoneCountry = intent.getStringExtra("mPhoneCountry");
        // A missing or empty extra becomes "1", so the check below always passes and the code
        // label is always set.
        if (TextUtils.isEmpty(mPhoneCountry)) {
            mPhoneCountry = "1";
        }
        // Falls back to frog_us only when the extra is absent; a caller that passes 0 gets the
        // flag image hidden.
        mFlag = intent.getIntExtra("mFlag", R.drawable.frog_us);
        if (!TextUtils.isEmpty(mPhoneNumber)) {
            mPhoneNumberEdit.setText(mPhoneNumber);
            // Puts the cursor after the prefilled number rather than at its start.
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
        // the presenter registers itself through setPresenter
        new LoginPasswordPresenter(this, new LoginPasswordModle());
    }

    @Override
    protected void initView(View view) {
        // Layout changes of the root drive onLayoutChange, which moves the form when the keyboard
        // opens or closes.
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

        // Copies the current params and sets the top margin to a quarter of the screen plus the
        // status bar, for example 1920 / 4 + 72 = 552 px.
        RelativeLayout.LayoutParams mainParams = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
        mainParams.setMargins(0, (screenHeight / 4) + StatusBarTool.getStatusBarHeight(this), 0, 0);
        linearLoginEdit.setLayoutParams(mainParams);

        InputMethodUtils.showInputMethod(mPhoneNumberEdit);

        TextChangedListener.StringWatcher(mPhoneNumberEdit);
        iv_delete_mobile = view.findViewById(R.id.iv_delete_mobile);
        iv_delete_mobile.setOnClickListener(this);

        // Once attached, every edit re-reads the field through watchEditText, so mPhoneNumber
        // tracks the typed text rather than the extra.
        mPhoneNumberEdit.addTextChangedListener(new TextWatcherUtils() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                watchEditText();
            }
        });
    }

    /**
     * The text is trimmed, so a field holding only spaces counts as empty: the delete icon is
     * hidden and the loading container is not clickable.
     */
    private void watchEditText() {
        mPhoneNumber = mPhoneNumberEdit.getText().toString().trim();
        int iv_delete_mobileState = 0;
        if (mPhoneNumber.length() != 0) {
            iv_delete_mobileState = View.VISIBLE;
        } else {
            iv_delete_mobileState = View.GONE;
        }
        iv_delete_mobile.setVisibility(iv_delete_mobileState);
        linearLoadingGo.setClickable(!TextUtils.isEmpty(mPhoneNumber));
    }

    /**
     * With no number, a toast goes to the application's current activity; otherwise the request is
     * sent with the fixed arguments shown and the go button is hidden and disabled until
     * stopLoading restores it, so it cannot start a second request meanwhile.
     */
    public void loginTracePoint() {
        if (TextUtils.isEmpty(mPhoneNumber)) {
            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), SampleApplication.getInstance().getString(R.string.check_input));
        } else {
            presenter.sendSmsV3(mPhoneCountry, mPhoneNumber, "phoneBind", "mobile", "");
            lottie_txl.playAnimation();
            imgLoginGo.setVisibility(View.INVISIBLE);
            linearLoadingGo.setVisibility(View.VISIBLE);
            imgLoginGo.setEnabled(false);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 is the request code used for PickActivity in onClick; any other result, such as a
        // cancel, keeps the previous country.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            Country country = Country.fromJson(data.getStringExtra("country"));
            mFlag = country.flag;
            // The numeric code becomes a string, for example 44 becomes "44".
            mPhoneCountry = country.code + "";
            if (mFlag != 0) {
                imgCountryFlag.setImageResource(mFlag);
                imgCountryFlag.setVisibility(View.VISIBLE);
            } else {
                imgCountryFlag.setVisibility(View.GONE);
            }
            tvCountryCode.setText("+" + mPhoneCountry);

            // Posted so that focus and the visible-keyboard mode are restored after the picker
            // returns, since the keyboard was closed before it opened.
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
        // Too-quick repeated taps are dropped for all three clickable views.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.linear_country_code:
                startActivityForResult(new Intent(this, PickActivity.class), 111);
                InputMethodUtils.closeKeybord(mPhoneNumberEdit, this);
                break;

            case R.id.img_login_go:
                if (TextUtils.isEmpty(mPhoneNumber)) {
                    return;
                }
                // A code of 1 from the last response means no SMS is sent: the code is reset, the
                // tip is cleared and the name-entry screen opens with the current number, code and
                // flag. Any other code sends the SMS again.
                if (locErrCode == 1) {
                    locErrCode = 0;
                    tvTips.setText("");
                    RegisterByPhoneEditNameActivity.startThis(this, mPhoneNumber, mPhoneCountry, mFlag);
                } else {

                    loginTracePoint();
                }
                break;
            case R.id.iv_delete_mobile:
                // Clearing the field fires the watcher, which hides this icon again.
                mPhoneNumberEdit.setText("");
                break;
        }
    }


    @Override
    protected int getRootView() {
        return R.layout.activity_bind_byphone_edit_phone_set;
    }

    @Override
    public void setPresenter(LoginPassWordContract.Presenter presenter) {
        // The cast requires the presenter to be a LoginPasswordPresenter, which initData creates.
        this.presenter = (LoginPasswordPresenter) presenter;
    }

    /**
     * This and the other empty callbacks below leave the screen unchanged; only the sendSmsV3
     * results update it.
     */
    @Override
    public void loginForPasswordSuccess(LoginBean result) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void registerError() {

    }

    @Override
    public void registerSuccess(ValidSmsCodeModel result) {

    }

    @Override
    public void sendSmsV3Fail() {
        stopLoading();
    }

    /**
     * Undoes the loading state set in loginTracePoint; resetting the progress to 0 makes the next
     * playAnimation start from the first frame.
     */
    private void stopLoading() {
        imgLoginGo.setVisibility(View.VISIBLE);
        linearLoadingGo.setVisibility(View.INVISIBLE);
        lottie_txl.cancelAnimation();
        lottie_txl.setProgress(0f);
        imgLoginGo.setEnabled(true);
    }

    @Override
    public void sendSmsV3Success(ValidSmsCodeModel.Result result) {
        stopLoading();

        // Stored before branching, so the next go tap in onClick acts on this code.
        locErrCode = result.getErrCode();
        //错误码返回
        if (result.getErrCode() == 0) {
            // Only the exact string "false" proceeds to the code screen with the returned code;
            // any other value, including null, shows tip 08. Error codes other than 0, 4 and 5
            // leave the tip text as it was.
            if ("false".equals(result.getIsUserExists())) {
                tvTips.setText("");
                BindByPhoneEditCodeSettingActivity.startThis(mContext, mPhoneNumber, mPhoneCountry, "", result.getCode(), "mobile");
            } else {
                tvTips.setText(getResources().getString(R.string.text_login_tips_08));
            }
        } else if (result.getErrCode() == 4) {
            tvTips.setText(getResources().getString(R.string.text_login_tips_04));
        } else if (result.getErrCode() == 5) {
            tvTips.setText(getResources().getString(R.string.text_login_tips_08));
        }

    }

    @Override
    public void codeFailure() {

    }

    @Override
    public void codeError() {

    }

    /**
     * Prefills number, dialing code and flag, which initData reads back under the same extra keys.
     */
    public static void startThis(BaseActivity mContext, String phoneNumber, String phoneCountry, int flag) {
        Intent intent = new Intent(mContext, BindByPhoneEditPhoneSettingActivity.class);
        intent.putExtra("mPhoneNumber", phoneNumber);
        intent.putExtra("mPhoneCountry", phoneCountry);
        intent.putExtra("mFlag", flag);
        mContext.startActivity(intent);
        mContext.overridePendingTransition(R.anim.activity_come_slide_in, R.anim.activity_come_slide_out);


    }

    /**
     * A bottom edge that shrinks by more than keyHeight is read as the keyboard opening, and the
     * form sits at a quarter of the screen; one that grows by more is read as it closing, and the
     * margin becomes (screenHeight - 200) / 2, for example 860 px for 1920. Zero bottoms, as on a
     * first layout, are skipped.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
            RelativeLayout.LayoutParams mainParams = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
            mainParams.setMargins(0, (screenHeight / 4) + StatusBarTool.getStatusBarHeight(this), 0, 0);
            linearLoginEdit.setLayoutParams(mainParams);
            mPhoneNumberEdit.setCursorVisible(true);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
            RelativeLayout.LayoutParams mainParams = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
            mainParams.setMargins(0, (screenHeight - 200) / 2, 0, 0);
            linearLoginEdit.setLayoutParams(mainParams);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs the screen view on every resume, including the return from the country picker.
        TrackEventUtil.getInstance().trackScreensByFirebase("TypeBindingPhone_UserHome_Edit", this.getClass().getSimpleName());
    }
}
