package com.ralnetra.kidsmessenger.student.socialmedia.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Four-digit code entry: a row of four cells showing the digits, with an invisible EditText on
 * top that takes the keyboard input. Each change reports onInput; the fourth digit reports
 * onSucess with the whole code.
 */
public class PhoneCode extends FrameLayout {

    private static final int CODE_LENGTH = 4;
    private final TextView[] codeViews = new TextView[CODE_LENGTH];
    private final EditText et_code;
    private OnInputListener onInputListener;

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
            // A dark box marks each cell, so the white digits show on a light screen.
            tv.setBackgroundResource(R.drawable.bg_phone_code_cell);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            row.addView(tv, lp);
            codeViews[i] = tv;
        }
        // The last cell is looked up by id by the screens (they submit once it is filled).
        codeViews[CODE_LENGTH - 1].setId(R.id.tv_code4);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        et_code = new EditText(context);
        et_code.setInputType(InputType.TYPE_CLASS_NUMBER);
        et_code.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        et_code.setBackground(null);
        et_code.setTextColor(Color.TRANSPARENT);
        et_code.setCursorVisible(false);
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCode(s.toString());
            }
        });
        addView(et_code, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // Copies the typed digits into the cells and tells the listener.
    private void showCode(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            codeViews[i].setTextColor(Color.WHITE);
            codeViews[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        if (onInputListener == null) {
            return;
        }
        if (code.length() == CODE_LENGTH) {
            onInputListener.onSucess(code);
        } else {
            onInputListener.onInput();
        }
    }

    public EditText getEt_code() {
        return et_code;
    }

    public String getPhoneCode() {
        return et_code.getText().toString();
    }

    // Marks the entered digits as wrong.
    public void settxtErrColor() {
        for (TextView tv : codeViews) {
            tv.setTextColor(Color.parseColor("#F14040"));
        }
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public interface OnInputListener {
        void onSucess(String code);

        void onInput();
    }
}
