/*
 * Lets the user type an SMS verification code to finish signing in by phone. startThis packs the
 * phone number, country, name, code and type into Intent extras, and initData reads them back.
 * Typing the fourth digit or tapping the go image runs checkCode, which passes them with the typed
 * code to the presenter and shows a loading animation. The presenter answers through
 * registerSuccess, codeError, codeFailure or registerError, and each of these first calls
 * stopLoading. A layout listener moves the input block when the soft keyboard opens or closes.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.permission.activity.PermissionsActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.DeletionResultActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api.GetUserApi;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.ValidSmsCodeModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.RegisterByPhonePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.RegisterByPhoneContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.RegisterByPhoneModle;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.PhoneCode;
import com.ralnetra.kidsmessenger.student.socialmedia.util.CacheActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.nortenia.util.util.InputMethodUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginByPhoneEditCodeActivity extends BaseActivity implements View.OnLayoutChangeListener, RegisterByPhoneContract.View {
    /**
     * Assigned only in setPresenter, and checkCode dereferences it, so setPresenter must have run
     * before any code check.
     */
    private RegisterByPhonePresenter presenter ;
    protected LoginByPhoneEditCodeActivity accountRecveryTwoActivity;
    /**
     * The first five come from Intent extras in initData, and smsCode keeps the code last read by
     * checkCode.
     */
    private String mPhoneNumber, mPhoneCountry, mName, mCode, smsCode,mType;
    ImageView imgLoginGo;


    private LinearLayout linearLoginEdit;
    private PhoneCode pc_1;
    private LottieAnimationView lottie_txl;
    private LinearLayout linearLoadingGo;
    private TextView tvTips;
    @Override
    public void setPresenter(RegisterByPhoneContract.Presenter presenter) {
        // The cast means any other Presenter implementation passed here throws ClassCastException.
        this.presenter = (RegisterByPhonePresenter) presenter;
    }

    /**
     * Sends a stored link string to the server once a login has succeeded. It does nothing when
     * the preference is empty, runs the request on the io scheduler and ignores the result.
     */
    private void saveFireBaseLinkUri() {
        String firebaseLinkUri = SharedPreferencesUtils.getString("firebase_dynamic_link");
        if(!TextUtils.isEmpty(firebaseLinkUri)){
            BaseRetrofitClient.getInstance().create(GetUserApi.APIServer.class)
                    .userRegFriendreceiveFirebaseDynamicSave(firebaseLinkUri,"")
                    .subscribeOn(Schedulers.io()).map(new ServerExceptionMap<>())
                    .onErrorResumeNext(new ModelExceptionMap()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ModelResultObserver<BaseBean>() {
                                   @Override
                                   public void onSuccess(BaseBean model, final boolean isSuccess) {

                                   }
                               }
                    );
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The extra keys written here must match those read in initData, or the fields there end up
     * null.
     */
    public static void startThis(BaseActivity activity, String mPhoneNumber, String mPhoneCountry, String mName,String mCode,String mType) {
        Intent intent = new Intent(activity, LoginByPhoneEditCodeActivity.class);
        intent.putExtra("mPhoneNumber",mPhoneNumber);
        intent.putExtra("mPhoneCountry",mPhoneCountry);
        intent.putExtra("mName",mName);
        intent.putExtra("mCode",mCode);
        intent.putExtra("mType",mType);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_come_slide_in, R.anim.activity_come_slide_out);
    }

    @Override
    protected int getRootView() {
        return R.layout.activity_login_byphone_edit_code;
    }

    @Override
    public void finish() {
        super.finish();
        // Doing this in finish gives every way of closing the screen the same slide-out animation.
        overridePendingTransition(R.anim.activity_go_slide_in, R.anim.activity_go_slide_out);
    }

    @Override
    protected void initData() {
        mPhoneNumber = getIntent().getStringExtra("mPhoneNumber");
        mPhoneCountry = getIntent().getStringExtra("mPhoneCountry");
        mName = getIntent().getStringExtra("mName");
        mCode = getIntent().getStringExtra("mCode");
        mType = getIntent().getStringExtra("mType");
        // The new presenter object is not kept here, so the presenter field is filled only when
        // setPresenter is called.
        new RegisterByPhonePresenter(this, new RegisterByPhoneModle());
    }

    @Override
    protected void initView(View root) {
        root.findViewById(R.id.rel_login_root).addOnLayoutChangeListener(this);
        linearLoginEdit = (LinearLayout) root.findViewById(R.id.linear_login_edit);
        tvTips = (TextView) root.findViewById(R.id.tv_tips);

        pc_1 = (PhoneCode) root.findViewById(R.id.pc_1);
        // The loading container is made clickable once the code widget reports a full code, and
        // not clickable again while input changes.
        pc_1.setOnInputListener(new PhoneCode.OnInputListener() {

            @Override
            public void onSucess(String code) {
                linearLoadingGo.setClickable(true);
            }

            @Override
            public void onInput() {
                linearLoadingGo.setClickable(false);
            }
        });
        // Puts the input block a quarter of the way down the screen, for example a 480 margin on a
        // 1920-pixel-high screen.
        RelativeLayout.LayoutParams linearLayoutParams = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
        linearLayoutParams.setMargins(0, screenHeight / 4, 0, 0);
        linearLoginEdit.setLayoutParams(linearLayoutParams);

        // Opens the soft keyboard on the code field straight away when the widget exposes one.
        if (pc_1.getEt_code() != null) {
            InputMethodUtils.showInputMethod(pc_1.getEt_code());
        }

        imgLoginGo = (ImageView) root.findViewById(R.id.img_login_go);
        imgLoginGo.setOnClickListener(this);
        lottie_txl = (LottieAnimationView) root.findViewById(R.id.lottie_txl);
        linearLoadingGo = (LinearLayout) root.findViewById(R.id.linear_loading_go);

        // The fourth digit view acts as the completion signal: checkCode runs only when count is
        // above zero and the text is not empty, so deleting that digit never sends a request.
        TextView tv_code4 = pc_1.findViewById(R.id.tv_code4);
        tv_code4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入完成
                if (count > 0 && !TextUtils.isEmpty(s)) {
                    checkCode();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Debounces taps, so a second tap in quick succession is dropped before any request is
        // sent.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.img_login_go:
                checkCode();
                break;
        }
    }

    /**
     * Can be reached both from the fourth-digit watcher and from the go image. Disabling the image
     * here stops further taps until stopLoading runs again.
     */
    public void checkCode() {
        smsCode = pc_1.getPhoneCode();
        presenter.validSmsCode(mPhoneCountry, mPhoneNumber, mCode, mType, smsCode, mName);

        lottie_txl.playAnimation();
        imgLoginGo.setVisibility(View.INVISIBLE);
        linearLoadingGo.setVisibility(View.VISIBLE);
        imgLoginGo.setEnabled(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountRecveryTwoActivity = this;
        CacheActivity.addActivity(this);
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A bottom edge that shrinks by more than keyHeight means the keyboard opened, and the
        // block goes back to a quarter of the screen height. The zero checks skip the first layout
        // pass, when oldBottom is still 0.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
            RelativeLayout.LayoutParams linearLayoutParams = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
            linearLayoutParams.setMargins(0, screenHeight / 4, 0, 0);
            linearLoginEdit.setLayoutParams(linearLayoutParams);

        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
            RelativeLayout.LayoutParams linearLayoutParams = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
            linearLayoutParams.setMargins(0, (screenHeight - 200) / 2, 0, 0);
            linearLoginEdit.setLayoutParams(linearLayoutParams);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard when the screen loses the foreground; with no focused view there is
        // no window token, so the step is skipped.
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Reverses checkCode's UI changes. setProgress(0) rewinds the animation so the next run starts
     * from its first frame.
     */
    private void stopLoading() {
        imgLoginGo.setVisibility(View.VISIBLE);
        linearLoadingGo.setVisibility(View.INVISIBLE);
        lottie_txl.cancelAnimation();
        lottie_txl.setProgress(0);
        imgLoginGo.setEnabled(true);
    }

    @Override
    public void registerSuccess(ValidSmsCodeModel result) {
        stopLoading();
        MobclickAgent.onEvent(this, "umeng_frog_login_numberCode_checkSuccess");

        // With null data only stopLoading and the analytics event have run, so the user stays on
        // this screen.
        ValidSmsCodeModel.Result resultBean = result.data;
        if(resultBean!=null){
            saveFireBaseLinkUri();
            // Tracking and navigation happen only when the returned phone number is non-empty.
            // getDataObject is dereferenced without a null check.
            if(!TextUtils.isEmpty(resultBean.getDataObject().getTelphone())){

                TrackEventUtil.getInstance().trackEventByAdjust("ue9021");
                TrackEventUtil.getInstance().trackEventByFirebase("Login_Number_Success");
                Map<String, Object> map = new HashMap<>();
                map.put("eventValue", "Login_Number_Success");
                TrackEventUtil.getInstance().trackEventByAppsFlyer("Login_Number_Success",map);
                AccountManager.setGamevideoindex(this,0);
                // A pending account goes to the deletion result screen instead of the main screen.
                if(resultBean.isPending()){
                    DeletionResultActivity.startThis(this,true);
                }else {
                    MainActivity.startThis(this, 2);
                }
            }
            // Sits outside the phone-number branch, so it runs whenever data is non-null. The
            // permissions screen opens if even one of the five permissions is not granted.
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionsActivity.startThis(this,0,0);
            }

        }
    }

    @Override
    public void codeError() {
        stopLoading();
        //验证码无效
        MobclickAgent.onEvent(LoginByPhoneEditCodeActivity.this, "umeng_frog_login_numberCode_checkWrong");
        // codeError and codeFailure differ only in their analytics event and tip text. Both mark
        // the digits in the error colour and bring the button back for another try.
        pc_1.settxtErrColor();
        tvTips.setText(getResources().getString(R.string.text_login_tips_06));
    }

    @Override
    public void codeFailure() {
        stopLoading();
        MobclickAgent.onEvent(LoginByPhoneEditCodeActivity.this, "umeng_frog_login_numberCode_checkExpired");
        pc_1.settxtErrColor();
        tvTips.setText(getResources().getString(R.string.text_login_tips_07));
    }

    @Override
    public void registerError() {
        // Restores only the button, with no message, so the user sees nothing about this failure.
        stopLoading();
        //注册失败
    }
}
