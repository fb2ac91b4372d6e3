/*
 * Runs the SMS-code step of phone registration: it takes the phone, country, name, code and type
 * passed in by startThis, collects the entered code from the PhoneCode widget and sends all of
 * them to the presenter's validSmsCode. checkCode runs when the login button is tapped or when the
 * widget's tv_code4 view receives text. It swaps the button for a Lottie loading view. Each
 * presenter callback (registerError, codeError, codeFailure, registerSuccess) restores the button
 * through stopLoading. On success the activity reports a stored Firebase link and analytics
 * events, sets the guide flags and opens CongratulationActivity.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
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

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.permission.activity.CongratulationActivity;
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

/**
 * 通过手机注册：输入验证码
 */

public class RegisterByPhoneEditCodeActivity extends  BaseActivity implements View.OnLayoutChangeListener, RegisterByPhoneContract.View{

    /**
     * Holds this same instance, assigned in onCreate.
     */
    protected RegisterByPhoneEditCodeActivity accountRecveryTwoActivity;


    private LinearLayout        linearLoginEdit;
    private PhoneCode           pc_1;
    private TextView            tvTips;
    private LottieAnimationView lottie_txl;
    private LinearLayout        linearLoadingGo;
    private RegisterByPhonePresenter presenter;
    private String mPhoneCountry;

    private String mPhoneNumber;

    private String mName;

    private String mType;

    private String mCode;

    /**
     * The five strings travel as Intent extras under the same keys that initData reads back. Any
     * null argument arrives as a null field and is passed to validSmsCode as it is.
     */
    public static void startThis( BaseActivity mContext ,String phone , String phoneCountry, String name, String code ,String type) {
        Intent intent = new Intent( mContext , RegisterByPhoneEditCodeActivity.class);
        intent.putExtra( "mPhoneNumber" ,phone );
        intent.putExtra( "mPhoneCountry" , phoneCountry);
        intent.putExtra( "mName" ,name);
        intent.putExtra( "mCode" ,code);
        intent.putExtra( "mType" , type);
        mContext.startActivity(intent);
        mContext.overridePendingTransition(R.anim.activity_come_slide_in , R.anim.activity_come_slide_out);
    }

    @Override
    protected int getRootView() {
        return R.layout.fragment_register_byphone_edit_code;
    }


    @Override
    protected void initView(View view) {
        /**
         * umeng_frog_register_number_clickNextBtn
         * 添加手机页面中的下一步按钮点击次数
         */
        MobclickAgent.onEvent(this, "umeng_frog_register_number_clickNextBtn");
        // Keyboard show and hide are detected through layout changes of the root view; see
        // onLayoutChange.
        view.findViewById(R.id.rel_login_root).addOnLayoutChangeListener( this );
        linearLoginEdit = ( LinearLayout ) view.findViewById( R.id.linear_login_edit );
        tvTips = ( TextView ) view.findViewById(R.id.tv_tips);
        pc_1  = ( PhoneCode ) view.findViewById( R.id.pc_1 );
        // onInput makes the loading container unclickable while a code is being typed, and
        // onSucess makes it clickable again. The listener only fires after initView has assigned
        // linearLoadingGo.
        pc_1.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String code) {
                /**
                 * umeng_frog_register_numberCode_getValue 手机验证页面中验证码录入次数
                 */
                MobclickAgent.onEvent(RegisterByPhoneEditCodeActivity.this, "umeng_frog_register_numberCode_getValue");
                linearLoadingGo.setClickable(true);

            }

            @Override
            public void onInput() {

                linearLoadingGo.setClickable(false);
            }
        });
        // Starts the edit area a quarter of the screen down, the same margin onLayoutChange uses
        // while the keyboard is up. For example, screenHeight 1920 gives a margin of 480.
        RelativeLayout.LayoutParams layoutParamsone = new RelativeLayout.LayoutParams( linearLoginEdit.getLayoutParams());
        layoutParamsone.setMargins( 0 ,screenHeight/4,0, 0 );
        linearLoginEdit.setLayoutParams( layoutParamsone );
        // The keyboard is only requested if the widget exposes its input field.
        if ( pc_1.getEt_code() != null ){
            InputMethodUtils.showInputMethod( pc_1.getEt_code()  );
        }
        imgLoginGo = (ImageView) view.findViewById(R.id.img_login_go);
        imgLoginGo.setOnClickListener( this );
        lottie_txl = (LottieAnimationView) view.findViewById( R.id.lottie_txl );
        linearLoadingGo = ( LinearLayout ) view.findViewById(R.id.linear_loading_go);
        // Text arriving in this view of the PhoneCode widget submits the code automatically,
        // without a tap on the button.
        TextView et_code4 = pc_1.findViewById(R.id.tv_code4);
        et_code4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count > 0 skips deletions, so clearing the view does not trigger a validation
                // request.
                if (count > 0) {
                    if(!TextUtils.isEmpty(s)){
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
    protected void initData() {
        // Keys must match those written in startThis.
        mPhoneNumber  = getIntent().getStringExtra( "mPhoneNumber" );
        mPhoneCountry = getIntent().getStringExtra( "mPhoneCountry" );
        mName = getIntent().getStringExtra( "mName" );
        mCode = getIntent().getStringExtra( "mCode" );
        mType = getIntent().getStringExtra( "mType" );
        // The constructed presenter is not kept here. The presenter field is filled only by
        // setPresenter, and checkCode needs it to be non-null.
        new RegisterByPhonePresenter(this,new RegisterByPhoneModle());
    }


    /**
     * Uses the inherited screenHeight and keyHeight. A bottom shrinking by more than keyHeight
     * means the keyboard opened, and growing by more than keyHeight means it closed. Zero bottoms
     * from the first layout pass are ignored.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        //处于未显示输入法的初始化状态 或者显示输入法过程中 或者处于已显示输入法的状态下 三种情况 此时都不用进行键盘弹出和回退的操作
        if ( oldBottom != 0 && bottom != 0 && oldBottom - bottom > keyHeight ) {
            //键盘弹出操作
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams( linearLoginEdit.getLayoutParams()   );
            // Keyboard open: for example, oldBottom 1920 and bottom 1000 is a drop of 920, so with
            // screenHeight 1920 the top margin becomes 480.
            layoutParams.setMargins( 0 ,screenHeight/4,0, 0 );
            linearLoginEdit.setLayoutParams( layoutParams );
        } else if ( oldBottom != 0 && bottom != 0 && bottom - oldBottom > keyHeight ) {
            //键盘回退后的操作
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams( linearLoginEdit.getLayoutParams()   );
            // Keyboard closed: with screenHeight 1920 the margin is (1920 - 200) / 2 = 860, moving
            // the edit area lower.
            layoutParams.setMargins( 0 ,( screenHeight-200) /2,0, 0 );
            linearLoginEdit.setLayoutParams( layoutParams );
        }
    }

    ImageView imgLoginGo;

    @Override
    public void onClick(View view) {
        // Taps that ClickUtils reports as too fast are dropped, so double taps cannot start
        // overlapping requests. Only the login button is handled.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if ( view.getId() == R.id.img_login_go ){
            /**
             * umeng_frog_register_numberCode_clickNextBtn
             * 手机验证页面中下一步按钮点击次数
             */
           MobclickAgent.onEvent(RegisterByPhoneEditCodeActivity.this, "umeng_frog_register_numberCode_clickNextBtn");
            checkCode();

        }
    }


    private String smsCode ;
    /**
     * Can run twice for one entry, from the tv_code4 watcher and from the button. Each call sends
     * its own validSmsCode request.
     */
    public void checkCode() {

        smsCode = pc_1.getPhoneCode();
        presenter.validSmsCode( mPhoneCountry , mPhoneNumber , mCode  , mType, smsCode ,mName  );
        lottie_txl.playAnimation();
        imgLoginGo.setVisibility( View.INVISIBLE );
        linearLoadingGo.setVisibility( View.VISIBLE );
        // The button stays disabled and hidden until a presenter callback calls stopLoading.
        imgLoginGo.setEnabled( false );
    }


    @Override
    public void registerError() {
        stopLoading();


    }


    /**
     * Restores the idle state set up by checkCode. Resetting the progress to 0 makes the next
     * playAnimation start from the beginning.
     */
    private void stopLoading(){
        imgLoginGo.setVisibility( View.VISIBLE );
        linearLoadingGo.setVisibility( View.INVISIBLE );
        lottie_txl.cancelAnimation();
        lottie_txl.setProgress( 0f );
        imgLoginGo.setEnabled( true );
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Wrong-code result: it stops loading, colours the code in the error style and shows the
     * wrong-code tip. The event and the tip are skipped only if resources are null.
     */
    @Override
    public void codeError() {
        stopLoading();
        pc_1.settxtErrColor();
        Resources resources = mContext.getResources() ;
        if ( resources != null ){

            /**
             * umeng_frog_register_numberCode_wrongCode  输入错误验证码次数
             */
            MobclickAgent.onEvent(RegisterByPhoneEditCodeActivity.this, "umeng_frog_register_numberCode_wrongCode");
            tvTips.setText( resources.getString( R.string.text_login_tips_06 ) );
        }
    }

    /**
     * Expired-code result: the same steps as codeError, but with a different event and the
     * text_login_tips_07 tip.
     */
    @Override
    public void codeFailure() {


        stopLoading();
        pc_1.settxtErrColor();
        Resources resources = mContext.getResources() ;
        if ( resources != null ){
            /**
             * umeng_frog_register_numberCode_expired   手机验证码过期界面弹出次数
             */
            MobclickAgent.onEvent(RegisterByPhoneEditCodeActivity.this, "umeng_frog_register_numberCode_expired");
            tvTips.setText( resources.getString( R.string.text_login_tips_07 ) );
        }
    }

    @Override
    public void setPresenter(RegisterByPhoneContract.Presenter presenter) {

        // The cast assumes the presenter is always a RegisterByPhonePresenter.
        this.presenter = (RegisterByPhonePresenter) presenter;
    }

    /**
     * 注册成功后上报保存的 Firebase 动态链接
     */
    private void saveFireBaseLinkUri() {
        // When no link is stored, the method returns without any network call.
        String firebase_dynamic_link = SharedPreferencesUtils.getString("firebase_dynamic_link");//Firebase 分享链接
        if (TextUtils.isEmpty(firebase_dynamic_link)) {
            return;
        }

        // The request runs on an IO thread and server errors are mapped to model exceptions. The
        // result is observed on the main thread, where onSuccess ignores the returned bean.
        BaseRetrofitClient.getInstance().create(GetUserApi.APIServer.class).userRegFriendreceiveFirebaseDynamicSave(firebase_dynamic_link,"")
                .subscribeOn(Schedulers.io()).map(new ServerExceptionMap<BaseBean>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ModelResultObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data, boolean isCache) {
            }

        });
    }

    /**
     * 注册成功返回信息
     */
    @Override
    public void registerSuccess(ValidSmsCodeModel result) {

        // Loading is stopped first so the button comes back even when the method returns early
        // below.
        stopLoading();

        ValidSmsCodeModel.Result data = result.data;
        // The Firebase link is reported whenever data exists, before the account's telephone is
        // checked.
        if (data != null){
            saveFireBaseLinkUri();
        }else {
            return;
        }
        AccountInfo userInfo = data.getDataObject();
        // An account without a telephone ends the flow here, with no tracking and no navigation.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getTelphone())){
            return;
        }

        /**
         * frog_click_register_phoneCode_success 手机号注册成功
         * umeng统计
         */
        MobclickAgent.onEvent(this, "frog_click_register_phoneCode_success");


        /**
         * hr8k9a
         * Adjust 统计 手机号注册成功
         */
        TrackEventUtil.getInstance().trackEventByAdjust("hr8k9a");

        /**
         * 统计 Register_Number_Success
         */
        TrackEventUtil.getInstance().trackEventByFirebase("Register_Number_Success");

        Map<String, Object> params = new HashMap<>();
        params.put("eventValue", "Register_Number_Success");
        TrackEventUtil.getInstance().trackEventByAppsFlyer("Register_Number_Success",params);

        // These three flags are set before moving on to CongratulationActivity.
        SharedPreferencesUtils.putBoolean("is_show_guide_swip", true);
        SharedPreferencesUtils.putBoolean("is_show_guide_click", true);
        SharedPreferencesUtils.putBoolean("is_show_guide_click_left", true);
        CongratulationActivity.startThis(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.accountRecveryTwoActivity = this ;

        // Registers the activity with CacheActivity.
        CacheActivity.addActivity(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the reverse slide, matching the entry animation used in startThis.
        overridePendingTransition(R.anim.activity_go_slide_in,R.anim.activity_go_slide_out);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard using the focused view's window token. Without a focused view there
        // is no token, so nothing is done.
        if(getCurrentFocus()!=null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackEventUtil.getInstance()
                .trackScreensByFirebase( "TypePhoneVerification_CreatAccount_TypePhone", RegisterByPhoneEditCodeActivity.this.getClass().getSimpleName());

    }
}
