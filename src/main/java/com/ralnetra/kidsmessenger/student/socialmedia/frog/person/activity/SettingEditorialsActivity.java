/*
 * Edits one text value picked by the int "editor_type" extra: 0 and 1 are titled as the name, 2 as
 * the city and 3 as feedback. Type 1 saves the trimmed-or-not raw text as the user's name through
 * the user-info request and finishes on success. Every other type hands the text to the callback
 * held on the MyInstance singleton and closes at once. A text watcher swaps the dismiss and
 * confirm buttons depending on whether the input differs from the starting value. A soft-keyboard
 * listener moves the edit panel between two top margins.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.NetPerfectUserInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.MyInstance;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextChangedListener;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextWatcherUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.nortenia.util.util.InputMethodUtils;
import com.nortenia.util.util.bean.MessageEvent;
import com.umeng.analytics.MobclickAgent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * @function 设置昵称、城市、意见反馈
 */
public class SettingEditorialsActivity extends BaseActivity implements View.OnClickListener {

    private EditText editEditorilasConfirm;
    private TextView tvSetTitle;
    /**
     * Selects both the title and what the confirm button does; it also serves as the request code
     * in startThis.
     */
    private int mType = 0;
    /**
     * Starting value from the intent; watchEditText compares the trimmed input against it, and it
     * may be null.
     */
    private String mContent;
    private LinearLayout linearLoadingGo, linearLoginEdit;
    private LottieAnimationView lottie_txl;
    private ImageView imgDiss, imgLoginGo;
    private NetPerfectUserInfo userInfo;
    public EditorialsInput saveEditorialsInput;
    private String editorilasContent;
    /**
     * Stays false until the keyboard has been reported open once, so a hide event that comes
     * before any show does not move the panel.
     */
    private boolean isInitLayoutFirst;

    @Override
    protected int getRootView() {
        return R.layout.fragment_setting_en_editorials;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mType = intent.getIntExtra("editor_type", 0);
        mContent = intent.getStringExtra("editor_content");
        // Views are only filled in when GAUtil does not report this activity as destroyed.
        if (!GAUtil.getInstance().isDestroy(this)) {
            if (mType == 1 || mType == 0) {
                tvSetTitle.setText(getResources().getString(R.string.text_edit_name));
            } else if (mType == 2) {
                tvSetTitle.setText(getResources().getString(R.string.text_edit_city));
            } else if (mType == 3) {
                tvSetTitle.setText(getResources().getString(R.string.text_edit_feedbook));
            }

            // Feedback (type 3) always starts empty; the other types are prefilled, with the
            // cursor placed after the last character.
            if (mType != 3 && !TextUtils.isEmpty(mContent)) {
                editEditorilasConfirm.setText(mContent);
                editEditorilasConfirm.setSelection(editEditorilasConfirm.getText().toString().length());
            }
        }

    }

    @Override
    protected void initView(View viewLayout) {
        // Built empty; only the name is set on it, in onClick, before it is sent.
        userInfo = new NetPerfectUserInfo();

        tvSetTitle = viewLayout.findViewById(R.id.tv_set_title);
        linearLoginEdit = viewLayout.findViewById(R.id.linear_login_edit);
        imgDiss = viewLayout.findViewById(R.id.img_login_dis);
        imgLoginGo = viewLayout.findViewById(R.id.img_login_go);
        imgDiss.setOnClickListener(this);
        imgLoginGo.setOnClickListener(this);
        lottie_txl = viewLayout.findViewById(R.id.lottie_txl);
        linearLoadingGo = viewLayout.findViewById(R.id.linear_loading_go);
        editEditorilasConfirm = viewLayout.findViewById(R.id.edit_editorilas_confirm);
        editEditorilasConfirm.setFocusableInTouchMode(true);
        editEditorilasConfirm.requestFocus();

        // Starting top margin is a quarter of the screen, for example 500 px on a 2000 px screen.
        // It matches the keyboard-open margin in adjustLayoutForKeyboard because the keyboard is
        // opened just below.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
        layoutParams.setMargins(0, screenHeight / 4, 0, 0);
        linearLoginEdit.setLayoutParams(layoutParams);

        InputMethodManager inputMethodManager = (InputMethodManager) editEditorilasConfirm.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editEditorilasConfirm, 0);

        TextChangedListener.StringWatcher(editEditorilasConfirm);
        // Runs watchEditText after every edit, including the setText prefill in initData, so the
        // buttons reflect the current text.
        editEditorilasConfirm.addTextChangedListener(new TextWatcherUtils() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);

                watchEditText();
            }
        });


        KeyboardUtils.registerSoftInputChangedListener(this, height -> adjustLayoutForKeyboard(height));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_login_dis:
                InputMethodUtils.closeKeybord(editEditorilasConfirm, mContext);
                finish();
                break;
            case R.id.img_login_go:
                // Only type 1 goes to the server; type 0 shares the name title but takes the
                // callback path below.
                if (mType == 1) {
                    userInfo.seteName(editEditorilasConfirm.getText().toString());
                    perfectUserInfo();
                } else {
                    // Passes mType and the untrimmed text to the registered callback, if there is
                    // one, and then closes either way.
                    if (MyInstance.getInstance().callBacker != null && editEditorilasConfirm != null) {
                        MyInstance.getInstance().callBacker.onCallBack(mType, editEditorilasConfirm.getText().toString());
                    }
                    InputMethodUtils.closeKeybord(editEditorilasConfirm, mContext);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Uses String.equals against mContent, so when mContent is null any text, even empty, shows
     * the confirm button. Identical text brings back the dismiss button, and any edit also hides
     * the loading row.
     */
    private void watchEditText() {
        editorilasContent = editEditorilasConfirm.getText().toString().trim();
        if (!editorilasContent.equals(mContent)) {
            imgDiss.setVisibility(View.GONE);
            imgLoginGo.setVisibility(View.VISIBLE);
        } else {
            imgDiss.setVisibility(View.VISIBLE);
            imgLoginGo.setVisibility(View.GONE);
        }

        linearLoadingGo.setVisibility(View.GONE);
    }

    /**
     * Swaps the confirm button for the loading animation and disables it until stopLoading, so a
     * second tap cannot send another request. The request is made on the io scheduler, server
     * errors are mapped into ModelException, and the result is delivered on the main thread.
     */
    private void perfectUserInfo() {
        lottie_txl.playAnimation();
        imgLoginGo.setVisibility(View.INVISIBLE);
        linearLoadingGo.setVisibility(View.VISIBLE);
        imgLoginGo.setEnabled(false);
        imgDiss.setVisibility(View.GONE);

        BaseRetrofitClient.getInstance().create(ApiServices.class).perfectUserInfo(userInfo)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>("growAlong/v1/api/user/saveUserInfo" + (userInfo != null ? userInfo.geteName() : "")) {
                    @Override
                    public void onSuccess(BaseBean data, boolean isInCache) {
                        stopLoading();
                        MobclickAgent.onEvent(mContext, "frog_click_save_selfinfo");
                        // perfectUserInfo is only called for type 1, so on success this posts
                        // MessageEvent(8) on EventBus and closes the screen.
                        if (mType == 1) {
                            EventBus.getDefault().post(new MessageEvent(8));
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(ModelException e) {
                        // A failure keeps the screen open and only restores the confirm button, so
                        // the user can try again.
                        super.onFailure(e);
                        stopLoading();
                    }
                });
    }

    /**
     * Undoes perfectUserInfo: it shows and re-enables the confirm button, hides the loading row
     * and resets the animation to frame 0.
     */
    private void stopLoading() {
        imgLoginGo.setVisibility(View.VISIBLE);
        linearLoadingGo.setVisibility(View.INVISIBLE);
        lottie_txl.cancelAnimation();
        lottie_txl.setProgress(0f);
        imgLoginGo.setEnabled(true);
    }

    /**
     * Sends the type as the request code as well as an extra, so the caller can tell which field
     * came back.
     */
    public static void startThis(Activity activity, int type, String content) {
        Intent intent = new Intent(activity, SettingEditorialsActivity.class);
        intent.putExtra("editor_type", type);
        intent.putExtra("editor_content", content);
        activity.startActivityForResult(intent, type);
    }

    /**
     * Stores the listener and returns this so calls can be chained.
     */
    public SettingEditorialsActivity saveEditorialsInput(EditorialsInput editorialsInput) {
        this.saveEditorialsInput = editorialsInput;
        return this;
    }

    public interface EditorialsInput {

        void input(String inputText);

    }

    /**
     * height above 0 means the keyboard is shown: the margin is a quarter of the screen and the
     * cursor is shown. On a later hide the panel moves to (screenHeight - 200) / 2, for example
     * 900 on a 2000 px screen.
     */
    private void adjustLayoutForKeyboard(int height) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
        if (height > 0) {
            isInitLayoutFirst = true;
            layoutParams.setMargins(0, screenHeight / 4, 0, 0);
            editEditorilasConfirm.setCursorVisible(true);
        } else {
            if (!isInitLayoutFirst) {
                return;
            }
            layoutParams.setMargins(0, (screenHeight - 200) / 2, 0, 0);
        }
        linearLoginEdit.setLayoutParams(layoutParams);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Types 0 and 1 report the same name-edit screen and type 2 reports the city screen;
        // feedback is not tracked.
        switch (mType) {
            case 0:
            case 1:
                TrackEventUtil.getInstance().trackScreensByFirebase("Type_UserHome_Edit_Name", getClass().getSimpleName());
                break;
            case 2:
                TrackEventUtil.getInstance().trackScreensByFirebase("Type_UserHome_Edit_City", getClass().getSimpleName());
                break;
            default:
                break;
        }
    }
}
