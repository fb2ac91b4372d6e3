/*
 * Second step of email login: the user types the code sent to the email chosen on the previous
 * screen, and RegisterByPhonePresenter checks it. startThis carries the email, country, name,
 * server code and type as extras, initData reads them back, and checkCode sends them with the
 * typed digits. checkCode runs from the go button or by itself when the fourth digit cell gets
 * text. It swaps the button for a Lottie loading view, which each result callback
 * (registerSuccess, registerError, codeError, codeFailure) restores through stopLoading. On
 * success the screen routes to phone binding, deletion status or the main screen, then asks for
 * missing permissions.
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginByEmailEditCodeActivity extends BaseActivity implements View.OnLayoutChangeListener, RegisterByPhoneContract.View{

    private LinearLayout linearLoginEdit;
    private TextView tvTips;
    private PhoneCode pc_1;

    private RegisterByPhonePresenter presenter;
    /**
     * Values from the launching Intent, passed unchanged to validSmsCode; when started from
     * LoginByEmailEditEmailActivity, mPhoneNumber holds the typed email. smsCode is the last value
     * read from pc_1.
     */
    private String smsCode, mPhoneNumber, mPhoneCountry, mName, mCode, mType;
    ImageView imgLoginGo;
    private LottieAnimationView lottie_txl;
    private LinearLayout linearLoadingGo;

    protected LoginByEmailEditCodeActivity accountRecveryTwoActivity;

    /**
     * Extras use the same keys that initData reads, so a key renamed here must be renamed there
     * too. This slide-in transition pairs with the slide-out one in finish.
     */
    public static void startThis(BaseActivity activity, String mPhoneNumber, String mPhoneCountry, String mName, String mCode, String mType){
        Intent intent = new Intent(activity, LoginByEmailEditCodeActivity.class);
        intent.putExtra("mPhoneNumber", mPhoneNumber);
        intent.putExtra("mPhoneCountry", mPhoneCountry);
        intent.putExtra("mName", mName);
        intent.putExtra("mCode", mCode);
        intent.putExtra("mType", mType);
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
        return R.layout.activity_login_byemail_eidt_code;
    }

    /**
     * The presenter built here is not stored; the presenter field is assigned only in
     * setPresenter, so checkCode depends on that callback having run before the first check.
     */
    @Override
    protected void initData() {
        mPhoneNumber = getIntent().getStringExtra("mPhoneNumber");
        mPhoneCountry = getIntent().getStringExtra("mPhoneCountry");
        mName = getIntent().getStringExtra("mName");
        mCode = getIntent().getStringExtra("mCode");
        mType = getIntent().getStringExtra("mType");
        new RegisterByPhonePresenter(this, new RegisterByPhoneModle());
    }

    @Override
    protected void initView(View view) {
        // Layout changes of the root view are how the keyboard opening and closing is detected;
        // see onLayoutChange.
        view.findViewById(R.id.rel_login_root).addOnLayoutChangeListener(this);

        linearLoginEdit = (LinearLayout) view.findViewById(R.id.linear_login_edit);
        tvTips = (TextView) view.findViewById(R.id.tv_tips);

        pc_1 = (PhoneCode) view.findViewById(R.id.pc_1);
        // The loading area is clickable only after PhoneCode reports a complete code, and any
        // later input makes it unclickable again. linearLoadingGo is bound further down in this
        // method, before any input can arrive.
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

        // Starts the input block a quarter of the screen down, the same margin used when the
        // keyboard opens; for a screenHeight of 1920 that is 480.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
        layoutParams.setMargins(0, screenHeight/4, 0, 0);
        linearLoginEdit.setLayoutParams(layoutParams);

        if (pc_1.getEt_code() != null) {
            InputMethodUtils.showInputMethod(pc_1.getEt_code());
        }

        imgLoginGo = (ImageView) view.findViewById(R.id.img_login_go);
        imgLoginGo.setOnClickListener(this);

        lottie_txl = (LottieAnimationView) view.findViewById(R.id.lottie_txl);
        linearLoadingGo = (LinearLayout) view.findViewById(R.id.linear_loading_go);

        // Watching the fourth digit cell makes entry auto-submit: inserted characters (count > 0)
        // in a non-empty cell call checkCode with no tap on go. Deletions report count 0 and do
        // not trigger it.
        final TextView tv_code4 = (TextView) pc_1.findViewById(R.id.tv_code4);
        tv_code4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(count > 0) {
                    if (!TextUtils.isEmpty(s)) {
                        checkCode();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Taps inside ClickUtils' fast-click window are dropped, so a double tap cannot send two
        // validation requests.
        if(ClickUtils.isFastClick()){
            return ;
        }
        switch (view.getId()) {
            case R.id.img_login_go:
                checkCode();
                break;
            default:
                break;
        }
    }

    /**
     * Reads whatever PhoneCode holds now, starts validation, then shows the loading animation and
     * disables go. The loading state stays until stopLoading runs in one of the result callbacks.
     */
    public void checkCode(){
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
        // Keeps a self reference and hands this instance to CacheActivity.addActivity.
        accountRecveryTwoActivity = this;
        CacheActivity.addActivity(this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // If bottom shrinks by more than keyHeight, the keyboard opened and the block moves up to
        // screenHeight/4. If it grows by more than keyHeight, the keyboard closed and the block
        // goes to (screenHeight - 200)/2. For 1920 these are 480 and 860. Zero bottoms, as on a
        // first layout pass, and smaller changes leave the margin as it is.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
            layoutParams.setMargins(0, screenHeight/4, 0, 0);
            linearLoginEdit.setLayoutParams(layoutParams);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
            layoutParams.setMargins(0, (screenHeight - 200)/2, 0, 0);
            linearLoginEdit.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden only when some view has focus, because its window token is needed
        // for the call.
        if(getCurrentFocus()!=null){
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //统计页面
        TrackEventUtil.getInstance().trackScreensByFirebase("TypeEmailVerification_Login_TypeEmail",this.getClass().getSimpleName());
    }

    @Override
    public void registerSuccess(ValidSmsCodeModel registerBean) {
        // Loading ends first, then the success is reported to each analytics service before any
        // navigation.
        stopLoading();
        MobclickAgent.onEvent(LoginByEmailEditCodeActivity.this, "umeng_frog_login_emailCode_checkSuccess");
        TrackEventUtil.getInstance().trackEventByAdjust("kxcwg7");
        TrackEventUtil.getInstance().trackEventByFirebase("Login_Email_Success");
        Map<String, Object> params5 = new HashMap<>();
        params5.put("eventValue", "Login_Email_Success" );
        TrackEventUtil.getInstance().trackEventByAppsFlyer("Login_Email_Success", params5);
        // When data is null, nothing after the analytics runs: no navigation and no permission
        // prompt.
        ValidSmsCodeModel.Result result = registerBean.data;
        if (null != result) {
            saveFireBaseLinkUri();
            String phone = result.getDataObject().getTelphone();
            // An account with no phone number goes to phone binding, which gets the pending flag.
            // Otherwise the AccountManager index is reset to 0, a pending account opens
            // DeletionResultActivity, and any other opens MainActivity.
            if (TextUtils.isEmpty(phone)) {
                BindByPhoneEditPhoneActivity.startThis(LoginByEmailEditCodeActivity.this, result.isPending());
            } else {
                AccountManager.setGamevideoindex(LoginByEmailEditCodeActivity.this, 0);
                if (result.isPending()){
                    DeletionResultActivity.startThis(LoginByEmailEditCodeActivity.this, true);
                }else{
                    MainActivity.startThis(LoginByEmailEditCodeActivity.this, 2);
                }
            }

            // Whatever route was taken, PermissionsActivity is also started if any one of these
            // five permissions is not granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionsActivity.startThis(LoginByEmailEditCodeActivity.this, 0, 0);
            }

        }
    }

    @Override
    public void registerError() {
        stopLoading();
    }

    @Override
    public void codeError() {
        // Wrong-code case: the digits get the error color and text_login_tips_06 is shown.
        // codeFailure below is the expired-code case with tips_07.
        stopLoading();
        MobclickAgent.onEvent(LoginByEmailEditCodeActivity.this, "umeng_frog_login_emailCode_checkWrong");
        pc_1.settxtErrColor();
        tvTips.setText(getResources().getString(R.string.text_login_tips_06));
    }

    @Override
    public void codeFailure() {
        stopLoading();
        MobclickAgent.onEvent(LoginByEmailEditCodeActivity.this, "umeng_frog_login_emailCode_checkExpired");
        pc_1.settxtErrColor();
        tvTips.setText(getResources().getString(R.string.text_login_tips_07));
    }

    /**
     * Undoes checkCode's loading state: go is shown and enabled again, and the animation is
     * cancelled and rewound to 0 so the next check plays it from the start.
     */
    private void stopLoading(){
        imgLoginGo.setVisibility(View.VISIBLE);
        linearLoadingGo.setVisibility(View.INVISIBLE);
        lottie_txl.cancelAnimation();
        lottie_txl.setProgress(0);
        imgLoginGo.setEnabled(true);
    }

    /**
     * Empty; the loading state on this screen is driven by checkCode and stopLoading.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setPresenter(RegisterByPhoneContract.Presenter presenter) {
        // Throws ClassCastException if a Presenter of another type is passed.
        this.presenter= (RegisterByPhonePresenter) presenter;
    }

    /**
     * Acts only when a string is stored under firebase_dynamic_link. The request is subscribed on
     * an IO thread, passes through ServerExceptionMap and then onErrorResumeNext with
     * ModelExceptionMap, and is observed on the main thread. The success result is ignored, and
     * the stored link is not cleared here.
     */
    private void saveFireBaseLinkUri(){
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getString("firebase_dynamic_link"))) {
            GetUserApi.APIServer apiServer = BaseRetrofitClient.getInstance().create(GetUserApi.APIServer.class);
            Observable observable = apiServer.userRegFriendreceiveFirebaseDynamicSave(SharedPreferencesUtils.getString("firebase_dynamic_link"),"");
            //请求预处理
            observable.subscribeOn(Schedulers.io())
                    .map(new ServerExceptionMap<BaseBean>())
                    .onErrorResumeNext(new ModelExceptionMap())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ModelResultObserver<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean info, boolean isCached) {
                        }
                    });
        }
    }
}
