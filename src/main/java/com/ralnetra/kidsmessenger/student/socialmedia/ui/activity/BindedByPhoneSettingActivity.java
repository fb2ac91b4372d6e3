/*
 * Shows the phone number already bound to the account, taken from the "bindPhoneNumber" extra, in
 * a read-only text view, with a close button that finishes the activity.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;

public class BindedByPhoneSettingActivity extends BaseActivity {

    private ImageView imgDiss;
    /**
     * A TextView despite its name, so the number can only be shown, not edited.
     */
    private TextView mPhoneNumberEdit;

    private String bindPhoneNumber;


    /**
     * Starts the screen with the platform's default transition, since no custom animation is set.
     */
    public static void startThis(Activity mContext, String bindPhoneNumber) {
        Intent intent = new Intent(mContext, BindedByPhoneSettingActivity.class);
        intent.putExtra("bindPhoneNumber", bindPhoneNumber);
        mContext.startActivity(intent);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        bindPhoneNumber = intent.getStringExtra("bindPhoneNumber");

        // A null or empty extra leaves whatever text the layout gives the view.
        if (!TextUtils.isEmpty(bindPhoneNumber)) {
            mPhoneNumberEdit.setText(bindPhoneNumber);
        }


    }

    @Override
    protected void initView(View view) {
        imgDiss = view.findViewById(R.id.img_diss);
        imgDiss.setOnClickListener(this);
        mPhoneNumberEdit = view.findViewById(R.id.et_phone_number);
    }

    @Override
    public void onClick(View view) {
        // Drops repeated taps that come too quickly, so the close handler does not run twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_diss:
                finish();
                break;
        }
    }

    @Override
    protected int getRootView() {
        return R.layout.activity_binded_byphone_set;
    }
}
