/*
 * Collects the user's name during phone registration and forwards it, together with the phone
 * number, country and flag received from the previous screen, to RegisterByPhoneEditPhoneActivity.
 * A KeyBoardHeightUtil watches the keyboard height. The first time the keyboard appears, the input
 * block slides and fades in, and it is centred between the tip image and the login button. Every
 * text change re-reads the trimmed name into mName, which the login button requires to be
 * non-empty.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.CacheActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextChangedListener;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextWatcherUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.keyboard.KeyBoardHeightChangeListener;
import com.ralnetra.kidsmessenger.student.socialmedia.util.keyboard.KeyBoardHeightUtil;
import com.nortenia.util.util.InputMethodUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 通过手机注册：输入用户名
 */

public class RegisterByPhoneEditNameActivity extends  BaseActivity implements View.OnLayoutChangeListener, KeyBoardHeightChangeListener{


    /**
     * Holds this same instance, set in onCreate. It is used as the context for closing the
     * keyboard and for starting the next screen.
     */
    protected RegisterByPhoneEditNameActivity registerByEmailThrActivity;

    EditText mPhoneNumberEdit;

    ImageView imgLoginGo;

    /**
     * The default flag drawable. It is also used by initData when no mFlag extra was sent.
     */
    private int mFlag = R.drawable.frog_us;

    private String mPhoneCountry;

    private String mPhoneNumber;

    private String mName;

    private LinearLayout linearLoginEdit;
    private ImageView imgTempTip;

    /**
     * This variant sends no extras, so the phone number and country are read as null and the flag
     * falls back to R.drawable.frog_us.
     */
    public static void startThis( Activity mContext) {
        Intent intent = new Intent( mContext , RegisterByPhoneEditNameActivity.class);
        mContext.startActivity(intent);
        mContext.overridePendingTransition(R.anim.activity_come_slide_in , R.anim.activity_come_slide_out);
    }

    public static void startThis( BaseActivity mContext ,String phone , String phoneCountry, int flag) {
        Intent intent = new Intent( mContext , RegisterByPhoneEditNameActivity.class);
        intent.putExtra( "mPhoneNumber" ,phone );
        intent.putExtra( "mPhoneCountry" , phoneCountry);
        intent.putExtra( "mFlag" , flag);
        mContext.startActivity(intent);
        mContext.overridePendingTransition(R.anim.activity_come_slide_in , R.anim.activity_come_slide_out);
    }

    @Override
    protected int getRootView() {
        return R.layout.fragment_register_byphone_edit_name;
    }


    @Override
    protected void initView(View view) {
        // The null check creates and starts the keyboard-height watcher only once per instance.
        if(mKeyBoardHeightUtil == null){
            mKeyBoardHeightUtil = new KeyBoardHeightUtil(this, findViewById(android.R.id.content), this);

            mKeyBoardHeightUtil.start();
        }

        relLoginRoot = view.findViewById( R.id.rel_login_root );
        relLoginRoot.addOnLayoutChangeListener( this );
        linearLoginEdit = ( LinearLayout ) view.findViewById( R.id.linear_login_edit );
        mPhoneNumberEdit = (EditText) view.findViewById(R.id.et_phone_number);
        // Focus is requested before the keyboard is asked for, so showSoftInput has a focused
        // field to target.
        showSoftInputFromWindow(mPhoneNumberEdit);
        showKeyBoard(mPhoneNumberEdit);
        TextChangedListener.StringWatcher(mPhoneNumberEdit);
        imgLoginGo = (ImageView) view.findViewById(R.id.img_login_go);
        imgTempTip = (ImageView) view.findViewById(R.id.img_temp_tip);

        // Keeps mName in step with the field after every edit.
        mPhoneNumberEdit.addTextChangedListener(new TextWatcherUtils() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                onAfterTextChanged();
            }
        });


        imgLoginGo.setOnClickListener( this );
        // Once the field gains focus, its text becomes selectable.
        mPhoneNumberEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                FLog.e("onFocus==="+hasFocus);
                if(hasFocus){
                    mPhoneNumberEdit.setTextIsSelectable(true);
                }
            }
        });
    }

    //记录是否输入过用户名
    private boolean hasFocus;
    /**
     * hasFocus actually records whether a name has been typed. The edit event is sent only once,
     * on the first non-empty trimmed value, and clearing the field later does not re-arm it.
     */
    public void onAfterTextChanged() {
        mName = mPhoneNumberEdit.getText().toString().trim();
        if(!hasFocus && !TextUtils.isEmpty(mName)){
            hasFocus = true;
            /**
             * umeng_frog_register_username_getValue 添加手机页面用户名编辑次数
             */
            MobclickAgent.onEvent(RegisterByPhoneEditNameActivity.this, "umeng_frog_register_username_getValue");
        }
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mPhoneNumber  = intent.getStringExtra("mPhoneNumber");
        mPhoneCountry = intent.getStringExtra("mPhoneCountry");
        mFlag = intent.getIntExtra("mFlag", R.drawable.frog_us);
    }


    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    }

    @Override
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }

        if ( view.getId() == R.id.img_login_go ){
            // A name that is empty or only blank (trimmed) blocks navigation.
            if (TextUtils.isEmpty(mName)){
                return;
            }
            InputMethodUtils.closeKeybord( mPhoneNumberEdit , registerByEmailThrActivity );
            // Passes the original phone, country and flag on with the trimmed name.
            RegisterByPhoneEditPhoneActivity.startThis( registerByEmailThrActivity , mPhoneNumber ,mPhoneCountry , mFlag, mName);

        }
    }
    /**
     * SHOW_FORCED asks the input method to show even though the request is not tied to a user tap.
     */
    public void showKeyBoard(EditText editText){
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText , InputMethodManager.SHOW_FORCED);
    }

    /**
     * 让输入框获取焦点
     */
    public void showSoftInputFromWindow(EditText editText){
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        //请求获得焦点
        editText.requestFocus();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_go_slide_in,R.anim.activity_go_slide_out);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.registerByEmailThrActivity = this ;
        this.screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        this.keyHeight = screenHeight / 3;//弹起高度为屏幕高度的1/3

        this.screenWidth = getWindowManager().getDefaultDisplay().getWidth();

        CacheActivity.addActivity(this);
    }
    private int screenHeight = 0;
    private int keyHeight = 0;
    protected KeyBoardHeightUtil mKeyBoardHeightUtil;

    @Override
    public boolean isSoftInputShowed() {
        return false;
    }

    private View relLoginRoot;

    private int screenWidth;

    private int editHeight;
    private boolean isEditShow;

    /**
     * keyBoardHeight > 0 means the keyboard is showing.
     */
    @Override
    public void onKeyBoardHeightChanged(int eType, int keyBoardHeight, int realKeyBoard) {

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams( linearLoginEdit.getLayoutParams()   );
        if (keyBoardHeight > 0){
            // Centres the block between the tip image and the button: for example, tops of 300 and
            // 900 give editHeight 600 and a margin of 600 / 2 + 300 = 600.
            editHeight = imgLoginGo.getTop() - imgTempTip.getTop();
            FLog.e( "editHeight==" + editHeight +"==="+imgLoginGo.getTop()+"==="+imgTempTip.getTop() );
            layoutParams.setMargins( 0 ,(editHeight  )/2+imgTempTip.getTop(),0, 0 );
            mPhoneNumberEdit.setCursorVisible(true);
            showSoftInputFromWindow(mPhoneNumberEdit);
        }else {
            // Keyboard hidden: the block sits at half the realKeyBoard value reported by the
            // watcher.
            layoutParams.setMargins( 0 ,realKeyBoard/2,0, 0 );
        }
        linearLoginEdit.setLayoutParams( layoutParams );

        // isEditShow limits the entrance animation to the first keyboard appearance. The block
        // slides in from half the screen width over 400 ms while fading in over 500 ms.
        if (keyBoardHeight > 0 && !isEditShow){
            linearLoginEdit.setAlpha( 1f );
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(linearLoginEdit, "translationX",
                    screenWidth / 2 , 0
            );
            objectAnimator.setDuration(400);
            objectAnimator.start();
            ObjectAnimator animator = ObjectAnimator.ofFloat( linearLoginEdit, "alpha", 0, 1 );
            animator.setDuration( 500 );
            animator.start();
            isEditShow = true;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        TrackEventUtil.getInstance()
                .trackScreensByFirebase( "Type_CreateAcc_Name", RegisterByPhoneEditNameActivity.this.getClass().getSimpleName());

    }
}
