/*
 * Shows a full-screen editor where the user writes an impression about a friend, whose id arrives
 * in the "friendUserId" extra, and posts it to the server. Each text change runs watchEditText,
 * which stores the trimmed text and swaps the close icon for the send icon once that text is
 * non-empty. Tapping send fires tracking events, replaces the send icon with a loading animation
 * and submits the stored text with the friend id on an IO thread. The result comes back on the
 * main thread: failure restores the send icon, and success closes the keyboard and finishes.
 * Keyboard height callbacks move the input block and slide it in the first time the keyboard
 * appears.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.animation.ObjectAnimator;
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
import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextChangedListener;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextWatcherUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.keyboard.KeyBoardHeightChangeListener;
import com.ralnetra.kidsmessenger.student.socialmedia.util.keyboard.KeyBoardHeightUtil;
import com.nortenia.util.util.InputMethodUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 编辑综述
 */
public class ImpressionEditorialsActivity extends BaseActivity implements View.OnClickListener,View.OnLayoutChangeListener,KeyBoardHeightChangeListener {

    /**
     * Created and started once in initView on the content root; it reports keyboard changes to
     * onKeyBoardHeightChanged.
     */
    protected KeyBoardHeightUtil mKeyBoardHeightUtil;


    private LottieAnimationView lottie_txl;

    private LinearLayout linearLoginEdit, linearLoadingGo;
    private RelativeLayout rlBottomClose;
    private ImageView imgLoginGo, imgDiss;
    private EditText editEditorilasConfirm;
    /**
     * editorilasContent is the trimmed text as of the last text change and is what
     * saveImpressionMsg sends; friendUserId is read from the intent in initData and is null if the
     * launcher gave no extra.
     */
    private String editorilasContent,friendUserId;
    private TextView tvTitle;
    /**
     * Recomputed on every keyboard-shown callback from the current positions of the bottom bar and
     * the title.
     */
    private int editHeight;

    /**
     * Callback that takes the content string, stored by the chaining setter below.
     */
    public interface EditorialsInput {
        void input(String content);
    }

    public EditorialsInput saveEditorialsInput;

    /**
     * Stores the callback and returns this activity so the call can be chained.
     */
    public ImpressionEditorialsActivity saveEditorialsInput(EditorialsInput saveEditorialsInput) {
        this.saveEditorialsInput = saveEditorialsInput;
        return this;
    }

    @Override
    protected int getRootView() {
        return R.layout.fragment_impression_editorials;
    }

    @Override
    protected void initData() {
        friendUserId = getIntent().getStringExtra("friendUserId");
    }

    @Override
    protected void initView(View view) {
        // The null check keeps a single watcher even if initView runs again, so keyboard callbacks
        // are not doubled.
        if (mKeyBoardHeightUtil == null) {
            mKeyBoardHeightUtil = new KeyBoardHeightUtil(this, findViewById(android.R.id.content), this);
            mKeyBoardHeightUtil.start();
        }

        view.findViewById(R.id.rel_login_root).addOnLayoutChangeListener(this);

        rlBottomClose = view.findViewById(R.id.rl_bottom_close);
        linearLoginEdit = view.findViewById(R.id.linear_login_edit);
        tvTitle = view.findViewById(R.id.tv_title);

        imgDiss = view.findViewById(R.id.img_login_dis);
        imgDiss.setOnClickListener(this);
        imgLoginGo = view.findViewById(R.id.img_login_go);
        imgLoginGo.setOnClickListener(this);

        lottie_txl = view.findViewById(R.id.lottie_txl);

        linearLoadingGo = view.findViewById(R.id.linear_loading_go);

        editEditorilasConfirm = view.findViewById(R.id.edit_editorilas_confirm);

        // The field is focused before showSoftInput is called, so the keyboard has a focused
        // target to attach to.
        editEditorilasConfirm.setFocusableInTouchMode(true);
        editEditorilasConfirm.requestFocus();
        // 自动弹出键盘
        InputMethodManager imm = (InputMethodManager) editEditorilasConfirm.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editEditorilasConfirm, 0);

        TextChangedListener.StringWatcher(editEditorilasConfirm);
        // Every edit re-runs watchEditText, which keeps the stored content and the button state in
        // step with the text.
        editEditorilasConfirm.addTextChangedListener(new TextWatcherUtils() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                watchEditText();
            }
        });
    }

    /**
     * 提交印象留言
     */
    private void saveImpressionMsg() {
        // The three tracking calls run as soon as send is accepted, before the request goes out.
        TrackEventUtil.getInstance().trackEventByAdjust("6x0cxn");
        TrackEventUtil.getInstance().trackEventByFirebase("LeaveImpression_Success");
        Map<String, Object> map = new HashMap<>();
        map.put("eventValue","LeaveImpression_Success");
        TrackEventUtil.getInstance().trackEventByAppsFlyer("LeaveImpression_Success",map);

        // Hiding close and disabling send while loading stops a second submit or leaving
        // mid-request; stopLoading undoes the send part.
        lottie_txl.playAnimation();
        imgLoginGo.setVisibility(View.GONE);
        linearLoadingGo.setVisibility(View.VISIBLE);
        imgLoginGo.setEnabled(false);
        imgDiss.setVisibility(View.GONE);

        // The request uses the shared Retrofit client, runs on the IO scheduler and is delivered
        // on the main thread, so the callbacks below can touch views directly.
        BaseRetrofitClient.getInstance()
                .create(ApiServices.class)
                .saveImpressionMsg(editorilasContent,friendUserId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>() {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        // Re-enables send so the user can try again with the same text.
                        stopLoading();
                    }

                    @Override
                    public void onSuccess(BaseBean bean, boolean isCache) {
                        stopLoading();
                        MobclickAgent.onEvent(mContext, "frog_click_impression_of_you_page_reply_success_counts");

                        // The keyboard is closed before finish so it does not stay open over the
                        // previous screen.
                        InputMethodUtils.closeKeybord(editEditorilasConfirm, mContext);

                        finish();
                    }
                });
    }

    /**
     * Reverses the loading state; resetting progress to 0 after cancelling makes the next
     * playAnimation start from the beginning.
     */
    private void stopLoading() {
        imgLoginGo.setVisibility(View.VISIBLE);
        linearLoadingGo.setVisibility(View.GONE);
        lottie_txl.cancelAnimation();
        lottie_txl.setProgress(0);
        imgLoginGo.setEnabled(true);
    }

    /**
     * Passes the friend id under the same key that initData reads.
     */
    public static void startThis(Activity activity,String friendUserId){
        Intent intent = new Intent(activity,ImpressionEditorialsActivity.class);
        intent.putExtra("friendUserId",friendUserId);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_login_dis:
                InputMethodUtils.closeKeybord(editEditorilasConfirm, mContext);
                finish();
                break;
            case R.id.img_login_go:
                // Taps that isFastClick treats as too fast are dropped, so a quick double tap
                // sends one request.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                saveImpressionMsg();
                break;
        }
    }


    /**
     * 输入监控
     */
    private void watchEditText() {
        // Trimming makes whitespace-only input count as empty: "  " becomes "", so close is shown
        // and send is hidden and not clickable.
        editorilasContent = editEditorilasConfirm.getText().toString().trim();
        if (TextUtils.isEmpty(editorilasContent)) {
            imgLoginGo.setClickable(false);
            imgDiss.setVisibility(View.VISIBLE);
            imgLoginGo.setVisibility(View.GONE);
        } else {
            imgLoginGo.setClickable(true);
            imgDiss.setVisibility(View.GONE);
            imgLoginGo.setVisibility(View.VISIBLE);
        }

        // The loading block is hidden on every text change, whatever the text.
        linearLoadingGo.setVisibility(View.GONE);
    }


    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

    }

    @Override
    public boolean isSoftInputShowed() {
        return false;
    }


    private boolean isEditShow;

    /**
     * New params are copied from the current ones and then given fresh margins. With the keyboard
     * up, the top margin is half the gap between title and bottom bar plus the title height: a
     * bottom bar top of 1200 and a title of 100 give an editHeight of 1100 and a margin of 550 +
     * 100 = 650. With the keyboard down, the margin is half the navigation bar height, so 96 gives
     * 48.
     */
    @Override
    public void onKeyBoardHeightChanged(int windom, int keyboard, int navigationBarHeight) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
        if (keyboard > 0) {
            editHeight = rlBottomClose.getTop() - tvTitle.getHeight();
            FLog.e("editHeight==" + editHeight+"==="+rlBottomClose.getTop()+"==="+tvTitle.getHeight());
            layoutParams.setMargins(0, editHeight/2 + tvTitle.getHeight(), 0, 0);
            editEditorilasConfirm.setCursorVisible(true);
            showSoftInputFromWindow(editEditorilasConfirm);
        } else {
            layoutParams.setMargins(0, navigationBarHeight / 2, 0, 0);
        }

        linearLoginEdit.setLayoutParams(layoutParams);

        // isEditShow limits the entrance to the first keyboard appearance: the block slides from
        // half the screen width to 0 over 400 ms while fading from 0 to 1 over 500 ms.
        if (keyboard > 0 && !isEditShow) {
            linearLoginEdit.setAlpha(1.0f);
            ObjectAnimator animator = ObjectAnimator.ofFloat(linearLoginEdit, "translationX", screenWidth / 2, 0);
            animator.setDuration(400L);
            animator.start();
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(linearLoginEdit, "alpha", 0.0f, 1.0f);
            animator1.setDuration(500L);
            animator1.start();
            isEditShow = true;
        }
    }

    //让输入框获取焦点
    public void showSoftInputFromWindow(EditText editText) {
        // Only makes the field focusable and focused; it does not itself ask the input method to
        // show the keyboard.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }
}
