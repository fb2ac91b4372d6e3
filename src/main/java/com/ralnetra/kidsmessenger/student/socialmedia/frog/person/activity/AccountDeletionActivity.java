/*
 * Screen that makes the user type a confirmation word before moving on to the deletion-reason
 * screen. initView sets up a text watcher that shows the send button and cursor only while the
 * field has text, and clears any error colouring on every edit. initData focuses the field, opens
 * the soft keyboard, puts the container a quarter of the screen down, and then lets
 * adjustTopMargin move it as the keyboard opens and closes. onClick checks the typed word and
 * either opens DeletionReasonActivity or shows the hint in an error colour, logging an analytics
 * event at each step.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.InputBarBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextWatcherUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.umeng.analytics.MobclickAgent;

public class AccountDeletionActivity extends BaseDBActivity<InputBarBinding> implements ViewClickHelper.Action1<View> {

    /**
     * Becomes true the first time the keyboard is reported open and is never reset. Until then, a
     * keyboard-closed callback leaves the quarter-screen margin from initData in place.
     */
    private boolean isInitLayoutFirst = false;

    /**
     * Sets only the container's top margin from the keyboard state. For example, with screenHeight
     * 2000 an open keyboard gives 2000 / 4 = 500, and a closed keyboard (after it has been open
     * once) gives (2000 - 200) / 2 = 900.
     */
    private void adjustTopMargin(int keyboardHeight) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(mViewBinding.container.getLayoutParams());
        if (keyboardHeight > 0) {
            isInitLayoutFirst = true;
            lp.setMargins(0, screenHeight / 4, 0, 0);
        } else {
            if (!isInitLayoutFirst)
                return;
            lp.setMargins(0, (screenHeight - 200) / 2, 0, 0);
        }

        mViewBinding.container.setLayoutParams(lp);
    }

    /**
     * Logs the request event before launching, so each entry to this screen is counted once, by
     * whichever caller uses this helper.
     */
    public static void startThis(FragmentActivity activity) {
        MobclickAgent.onEvent(activity, "umeng_frog_personal_edit_requestsForAccountDeletion");
        activity.startActivity(new Intent(activity, AccountDeletionActivity.class));

    }

    @Override
    protected void initData() {
        // Focusable-in-touch-mode has to be set before requestFocus, or the focus request can be
        // ignored in touch mode and showSoftInput would have no target.
        mViewBinding.inputField.setFocusableInTouchMode(true);
        mViewBinding.inputField.requestFocus();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(mViewBinding.container.getLayoutParams());
        lp.setMargins(0, screenHeight / 4, 0, 0);
        mViewBinding.container.setLayoutParams(lp);
        InputMethodManager im = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        im.showSoftInput(mViewBinding.inputField, 0);


        // Registered against this activity. A height of 0 means the keyboard closed, which
        // adjustTopMargin ignores until the keyboard has been open at least once.
        KeyboardUtils.registerSoftInputChangedListener(this, keyboardHeight -> {
            adjustTopMargin(keyboardHeight);
        });
    }

    @Override
    protected void initView() {
        // U+1F623 emoji, inserted twice into the title
        String titleEmoji = new String(Character.toChars(Integer.parseInt("1F623", 16)));
        mViewBinding.titleText.setText(getString(R.string.account_deletion_title, titleEmoji, titleEmoji));
        // Runs after every edit, so the red text and hint set by a failed check in onClick last
        // only until the next keystroke.
        mViewBinding.inputField.addTextChangedListener(new TextWatcherUtils() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    mViewBinding.sendButton.setVisibility(View.GONE);
                    mViewBinding.inputField.setCursorVisible(false);
                } else {
                    mViewBinding.inputField.setCursorVisible(true);
                    mViewBinding.sendButton.setVisibility(View.VISIBLE);
                }
                mViewBinding.inputField.setTextColor(getResources().getColor(R.color.color_87_FFF));
                mViewBinding.hintText.setVisibility(View.GONE);
            }
        });
        // Clicks on the clear and send buttons are routed to onClick below.
        ViewClickHelper.setOnClickListeners(this, new View[]{mViewBinding.clearButton, mViewBinding.sendButton});
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_account_deletion;
    }

    /**
     * The system back press logs the same return event as the back icon in onClick.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        MobclickAgent.onEvent(this, "umeng_frog_personal_edit_requestsForAccountDeletion_clickReturn");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackEventUtil.getInstance().trackScreensByFirebase("Type_DeleteAccount", this.getClass().getSimpleName());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                MobclickAgent.onEvent(this, "umeng_frog_personal_edit_requestsForAccountDeletion_clickReturn");
                finish();
                break;
            case R.id.img_next:
                MobclickAgent.onEvent(this, "umeng_frog_personal_edit_requestsForAccountDeletion_clickInput");
                // Only these three exact spellings pass; mixed case such as "DeLeTe", or any
                // leading or trailing space, goes to the error branch.
                if (TextUtils.equals(mViewBinding.inputField.getText().toString(), "DELETE")
                        || TextUtils.equals(mViewBinding.inputField.getText().toString(), "Delete")
                        || TextUtils.equals(mViewBinding.inputField.getText().toString(), "delete")
                ) {
                    MobclickAgent.onEvent(this, "umeng_frog_personal_edit_requestsForAccountDeletion_inputRight");
                    DeletionReasonActivity.startThis(this);
                } else {
                    MobclickAgent.onEvent(this, "umeng_frog_personal_edit_requestsForAccountDeletion_inputError");
                    mViewBinding.hintText.setVisibility(View.VISIBLE);
                    mViewBinding.inputField.setTextColor(getResources().getColor(R.color.color_DE2525));
                }

                break;
        }
    }
}
