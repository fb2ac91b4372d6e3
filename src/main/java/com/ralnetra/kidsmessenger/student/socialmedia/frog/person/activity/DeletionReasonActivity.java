/*
 * Collects reasons for deleting the account from six checkboxes and a free-text field and hands
 * them to the injected presenter. initData fills checkboxList and textViewList in the same order,
 * so index i pairs a checkbox with its label, and getSelectReasons depends on that pairing. Every
 * checkbox change and every text edit recomputes whether submit is enabled: at least one box
 * checked or non-empty text. Opening the keyboard scrolls the content to the bottom, and scrolling
 * upward closes the keyboard. When the presenter reports success, DeletionResultActivity is opened
 * with false.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ReportDialogBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.DeletionReasonContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter.DeletionReasonPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextWatcherUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.nortenia.util.util.InputMethodUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class DeletionReasonActivity extends BaseDBActivity<ReportDialogBinding> implements DeletionReasonContract.View, ViewClickHelper.Action1<View> {

    @InjectPresenter
    DeletionReasonPresenter presenter;

    /**
     * Parallel to textViewList; the two lists must keep the same order and length for
     * getSelectReasons to pick the right label.
     */
    private final ArrayList<CheckBox> checkboxList = new ArrayList<>();

    private final ArrayList<TextView> textViewList = new ArrayList<>();

    private void scrollContentDown() {
        mViewBinding.scrollContainer.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * One listener is shared by all six checkboxes. It ignores which box changed and just
     * re-evaluates the submit button.
     */
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> onCheckChanged(buttonView, isChecked);

    /**
     * Returns the checked labels in list order, with the free text last. For example, with the
     * share and bugs boxes checked and "too slow" typed, the result is [textShare label, textBugs
     * label, "too slow"].
     */
    private List<String> getSelectReasons() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < checkboxList.size(); i++) {
            if (checkboxList.get(i).isChecked()) {
                list.add(textViewList.get(i).getText().toString());
            }
        }
        // Uses isEmpty, not a trimmed check, so text made only of spaces still counts as a reason
        // here and in isNextEnable.
        if (!mViewBinding.editText.getText().toString().isEmpty()) {
            list.add(mViewBinding.editText.getText().toString());
        }
        return list;
    }

    private boolean isListChecked(ArrayList<CheckBox> checkboxList) {
        for (CheckBox check : checkboxList) {
            if (check.isChecked()) return true;
        }
        return false;
    }

    private boolean isNextEnable() {
        if (isListChecked(checkboxList) || !mViewBinding.editText.getText().toString().isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Reacts only when the keyboard opens; a height of 0 (closed) leaves the scroll position
     * alone.
     */
    private void onKeyboardHeightChanged(int keyboardHeight) {
        if (keyboardHeight > 0) {
            scrollToBottom();
        }
    }

    private void onOthersClicked(View view) {
        MobclickAgent.onEvent(this, "umeng_frog_personal_edit_requestsForAccountDeletion_clickOthers");
    }

    /**
     * Clicking the row toggles its checkbox. Because setChecked always changes the state here, the
     * shared checked-change listener fires and refreshes the submit button.
     */
    private void onUsaClicked(View view) {
        mViewBinding.checkUsa.setChecked(!mViewBinding.checkUsa.isChecked());
        MobclickAgent.onEvent(this, "umeng_frog_personal_edit_requestsForAccountDeletion_clickUsa");
    }

    private void onShareClicked(View view) {
        mViewBinding.checkShare.setChecked(!mViewBinding.checkShare.isChecked());
        MobclickAgent.onEvent(this, "umeng_frog_personal_edit_requestsForAccountDeletion_clickShare");
    }

    private void onAnymoreClicked(View view) {
        mViewBinding.checkAnymore.setChecked(!mViewBinding.checkAnymore.isChecked());
        MobclickAgent.onEvent(this, "umeng_frog_personal_edit_requestsForAccountDeletion_clickAnymore");
    }

    /**
     * Posted to the root view so the scroll runs after the pending layout pass for the keyboard;
     * scrolling straight away could use the old content height.
     */
    private void scrollToBottom() {
        mViewBinding.getRoot().post(() -> scrollContentDown());
    }

    /**
     * Clickable, enabled and text colour are always switched together, so a dimmed button never
     * accepts taps.
     */
    private void setNextUiVisible(boolean isVisible) {
        if (isVisible) {
            mViewBinding.btnSubmit.setTextColor(getResources().getColor(R.color.white));
            mViewBinding.btnSubmit.setClickable(true);
            mViewBinding.btnSubmit.setEnabled(true);
        } else {
            mViewBinding.btnSubmit.setTextColor(getResources().getColor(R.color.color_12_FFF));
            mViewBinding.btnSubmit.setClickable(false);
            mViewBinding.btnSubmit.setEnabled(false);
        }
    }

    public static void startThis(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, DeletionReasonActivity.class));
    }

    @Override
    protected void initData() {
        // Caps the free-text reason at 200 characters as it is typed.
        mViewBinding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        checkboxList.clear();
        checkboxList.add(mViewBinding.checkUsa);
        checkboxList.add(mViewBinding.checkShare);
        checkboxList.add(mViewBinding.checkAnymore);
        checkboxList.add(mViewBinding.checkBugs);
        checkboxList.add(mViewBinding.checkConcerns);
        checkboxList.add(mViewBinding.checkFrog);
        textViewList.add(mViewBinding.textUsa);
        textViewList.add(mViewBinding.textShare);
        textViewList.add(mViewBinding.textAnymore);
        textViewList.add(mViewBinding.textBugs);
        textViewList.add(mViewBinding.textConcerns);
        textViewList.add(mViewBinding.textFrog);
        // Editing the text can enable submit even when no checkbox is ticked.
        mViewBinding.editText.addTextChangedListener(new TextWatcherUtils() {
            @Override
            public void afterTextChanged(Editable s) {
                setNextUiVisible(isNextEnable());
            }
        });

        KeyboardUtils.registerSoftInputChangedListener(this, keyboardHeight -> {
            onKeyboardHeightChanged(keyboardHeight);
        });
        mViewBinding.scrollContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A smaller scrollY means the user dragged the content upward toward the top. The
                // scroll to the bottom on keyboard open moves down, so it does not trigger this
                // close.
                if (scrollY < oldScrollY) {
                    InputMethodUtils.closeKeybord(mViewBinding.editText, DeletionReasonActivity.this);
                }
            }
        });
        // Tapping the text field only logs an event; focus and the keyboard are left to the
        // EditText itself.
        mViewBinding.editText.setOnClickListener(this::onOthersClicked);
    }

    @Override
    protected void initView() {
        // Ticking a checkbox directly and tapping its row both end in the shared listener, so the
        // submit state stays in sync either way.
        mViewBinding.checkUsa.setOnCheckedChangeListener(checkedChangeListener);
        mViewBinding.checkShare.setOnCheckedChangeListener(checkedChangeListener);
        mViewBinding.checkAnymore.setOnCheckedChangeListener(checkedChangeListener);
        mViewBinding.checkBugs.setOnCheckedChangeListener(checkedChangeListener);
        mViewBinding.checkConcerns.setOnCheckedChangeListener(checkedChangeListener);
        mViewBinding.checkFrog.setOnCheckedChangeListener(checkedChangeListener);
        mViewBinding.layoutUsa.setOnClickListener(this::onUsaClicked);
        mViewBinding.layoutShare.setOnClickListener(this::onShareClicked);
        mViewBinding.layoutAnymore.setOnClickListener(this::onAnymoreClicked);

        mViewBinding.layoutBugs.setOnClickListener(this::onBugsClicked);
        mViewBinding.layoutConcerns.setOnClickListener(this::onConcernsClicked);
        mViewBinding.layoutFrog.setOnClickListener(this::onFrogClicked);
        // The submit button is routed to onClick below.
        ViewClickHelper.setOnClickListeners(this, new View[]{mViewBinding.btnSubmit});
    }

    private void onBugsClicked(View view) {
        mViewBinding.checkBugs.setChecked(!mViewBinding.checkBugs.isChecked());
        MobclickAgent.onEvent(this, "umeng_frog_personal_edit_requestsForAccountDeletion_clickBugs");
    }

    private void onConcernsClicked(View view) {
        mViewBinding.checkConcerns.setChecked(!mViewBinding.checkConcerns.isChecked());
        MobclickAgent.onEvent(this, "umeng_frog_personal_edit_requestsForAccountDeletion_clickConcerns");
    }

    private void onFrogClicked(View view) {
        mViewBinding.checkFrog.setChecked(!mViewBinding.checkFrog.isChecked());
        MobclickAgent.onEvent(this, "umeng_frog_personal_edit_requestsForAccountDeletion_clickFrog");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackEventUtil.getInstance().trackScreensByFirebase("ReasonWhy_DeleteAccount_Type", this.getClass().getSimpleName());
    }


    private void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        setNextUiVisible(isNextEnable());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_deletion_reason;
    }

    /**
     * Callback from the presenter after the reasons have been sent; this is the only path from
     * this screen to the result screen.
     */
    @Override
    public void sendDeletionReasonSuccess() {
        DeletionResultActivity.startThis(this, false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_send:
                MobclickAgent.onEvent(this, "umeng_frog_personal_edit_requestsForAccountDeletion_clickSubmit");
                // The current selection is read at click time, so the presenter receives whatever
                // is checked and typed at that moment.
                presenter.sendDeletionReason(getSelectReasons());
                break;
        }
    }
}
