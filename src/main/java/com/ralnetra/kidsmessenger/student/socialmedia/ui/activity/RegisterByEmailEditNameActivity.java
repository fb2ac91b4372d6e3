/*
 * Collects the child's name in the email registration flow and passes it on to
 * RegisterByEmailEditEmailActivity, together with the phone, country and flag extras this screen
 * received. onCreate measures the screen height and takes a third of it as keyHeight.
 * onLayoutChange treats a change in the root's bottom larger than keyHeight as the keyboard
 * opening or closing and moves the input block. The text watcher keeps mName in step with the
 * field, and the go button moves on only when mName is non-empty.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.content.Context;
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
import com.ralnetra.kidsmessenger.student.socialmedia.util.CacheActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextChangedListener;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextWatcherUtils;
import com.nortenia.util.util.InputMethodUtils;

public class RegisterByEmailEditNameActivity extends BaseActivity implements View.OnLayoutChangeListener {
    EditText mPhoneNumberEdit;
    /**
     * Display height in pixels and a third of it, both set in onCreate; the constructor sets both
     * to zero.
     */
    private int screenHeight, keyHeight;
    /**
     * Flag drawable id forwarded to the next screen; it is frog_us when the caller passed none.
     */
    private int mFlag = R.drawable.frog_us;

    @Override
    protected int getRootView() {
        return R.layout.fragment_register_byemail_edit_name;
    }

    private String mPhoneNumber;
    private String mPhoneCountry;
    private String mName;
    ImageView imgLoginGo;
    /**
     * This activity itself, assigned in onCreate and used as the context for closing the keyboard
     * and starting the next screen.
     */
    protected RegisterByEmailEditNameActivity registerByEmailThrActivity;

    public RegisterByEmailEditNameActivity() {
        this.keyHeight = 0;
        this.screenHeight = 0;
    }


    public static void startThis(BaseActivity activity) {
        Intent intent = new Intent(activity, RegisterByEmailEditNameActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_come_slide_in, R.anim.activity_come_slide_out);
    }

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
        mFlag = intent.getIntExtra("mFlag", R.drawable.frog_us);
    }

    @Override
    protected void initView(View view) {
        View criticalLL = view.findViewById(R.id.rel_login_root);
        criticalLL.addOnLayoutChangeListener(this);

        linearLoginEdit = (LinearLayout) view.findViewById(R.id.linear_login_edit);
        mPhoneNumberEdit = (EditText) view.findViewById(R.id.et_phone_number);
        // Focuses the field and asks for the soft keyboard at once; the block starts a quarter of
        // screenHeight from the top.
        mPhoneNumberEdit.setFocusableInTouchMode(true);
        mPhoneNumberEdit.requestFocus();

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
        params.setMargins(0, screenHeight / 4, 0, 0);
        linearLoginEdit.setLayoutParams(params);
        InputMethodManager inputManager = (InputMethodManager) mPhoneNumberEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mPhoneNumberEdit, 0);
        TextChangedListener.StringWatcher(mPhoneNumberEdit);
        imgLoginGo = (ImageView) view.findViewById(R.id.img_login_go);

        mPhoneNumberEdit.addTextChangedListener(new TextWatcherUtils() {

            @Override
            public void afterTextChanged(Editable s) {

                super.afterTextChanged(s);

                onAfterTextChanged();

            }
        });

        imgLoginGo.setOnClickListener(this);


    }

    /**
     * Keeps the trimmed text in mName, so a field holding only spaces counts as empty.
     */
    public void onAfterTextChanged(){
        mName = mPhoneNumberEdit.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) return;
        if (v.getId() == R.id.img_login_go) {
            // Nothing happens without a name; otherwise the keyboard is closed before the next
            // screen starts.
            if (TextUtils.isEmpty(mName)){
                return;
            }
            InputMethodUtils.closeKeybord(mPhoneNumberEdit, registerByEmailThrActivity);
            RegisterByEmailEditEmailActivity.startThis(registerByEmailThrActivity, mPhoneNumber, mPhoneCountry, mFlag,mName);

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerByEmailThrActivity = this;
        keyHeight = (screenHeight = getWindowManager().getDefaultDisplay().getHeight()) / 3;
        CacheActivity.addActivity(this);
    }

    private LinearLayout linearLoginEdit;

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The root's bottom shrank by more than keyHeight, so the keyboard opened and the block
        // moves to a quarter of the screen height. Example: screenHeight 1920 gives keyHeight 640;
        // bottom going from 1920 to 1100 is a change of 820, more than 640, giving a margin of
        // 480. Changes from or to 0 are ignored.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
            params.setMargins(0, screenHeight / 4, 0, 0);
            linearLoginEdit.setLayoutParams(params);
            mPhoneNumberEdit.setCursorVisible(true);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
            // The root's bottom grew by more than keyHeight, so the keyboard closed and the top
            // margin becomes (screenHeight - 200) / 2, which is 860 for a height of 1920.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
            params.setMargins(0, (screenHeight - 200) / 2, 0, 0);
            linearLoginEdit.setLayoutParams(params);
        }
    }

    /**
     * Entry carrying phone, country and flag; the other overload passes no extras, so initData
     * gets null strings and falls back to frog_us for the flag.
     */
    public static void startThis(BaseActivity registerByEmailFirActivity, String phoneNumber, String mPhoneCountry, int mFlag) {
        Intent intent = new Intent(registerByEmailFirActivity, RegisterByEmailEditNameActivity.class);
        intent.putExtra("mPhoneNumber", phoneNumber);
        intent.putExtra("mPhoneCountry", mPhoneCountry);
        intent.putExtra("mFlag", mFlag);
        registerByEmailFirActivity.startActivity(intent);
        registerByEmailFirActivity.overridePendingTransition(R.anim.activity_come_slide_in, R.anim.activity_come_slide_out);
    }

}
