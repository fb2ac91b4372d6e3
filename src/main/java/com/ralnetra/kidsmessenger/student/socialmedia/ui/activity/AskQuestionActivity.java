/*
 * Screen where the user types a question about a video and sends it to a friend, using the videoId
 * and friendUserId passed in by startThis. Text changes feed watchEditText, which switches between
 * a dismiss button and a send button. The send button goes through onClick to saveVideoQA, which
 * hands the trimmed text to the presenter and shows a Lottie loading animation. The presenter
 * reports back through saveVideoQASuccess or saveVideoQAError, and both call stopLoading to
 * restore the send button. A layout listener on the root view moves the input block when the soft
 * keyboard opens or closes.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.AskQuestionPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.AskQuestionContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.AskQuestionModle;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextChangedListener;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextWatcherUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.statusBar.StatusBarTool;
import com.nortenia.util.util.InputMethodUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class AskQuestionActivity extends BaseActivity implements
        View.OnLayoutChangeListener,AskQuestionContract.View {

    private EditText mPhoneNumberEdit;
    private AskQuestionPresenter presenter;
    private ImageView imgLoginGo;
    /**
     * linearLoadingGo holds the animation and replaces imgLoginGo while a request is in flight,
     * and linearLoginEdit is the block whose top margin is moved around the keyboard.
     */
    private LinearLayout linearLoadingGo,linearLoginEdit;
    private LottieAnimationView lottie_txl;
    private ImageView imgDiss;
    /**
     * questionContent is the trimmed text, refreshed on every edit by watchEditText, and it is
     * what saveVideoQA checks and sends.
     */
    private String questionContent,videoId,friendUserId;

    private View iv_delete_mobile;


    /**
     * The two ids travel as Intent extras under the keys "videoId" and "friendUserId", which
     * initData reads back.
     */
    public static void startThis(Activity context, String videoId, String friendUserId) {
        Intent intent = new Intent(context, AskQuestionActivity.class);
        intent.putExtra("videoId", videoId);
        intent.putExtra("friendUserId", friendUserId);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.activity_come_slide_in, R.anim.activity_come_slide_out);
    }

    /**
     * Reverses the busy state set at the end of saveVideoQA so the user can send again.
     */
    private void stopLoading(){
        imgLoginGo.setVisibility(View.VISIBLE);
        linearLoadingGo.setVisibility(View.GONE);
        lottie_txl.cancelAnimation();
        lottie_txl.setProgress(0f);
        imgLoginGo.setEnabled(true);
    }

    /**
     * Overridden so that every way of closing the screen, including the dismiss button and a
     * successful send, plays the exit slide.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_go_slide_in,R.anim.activity_go_slide_out);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        videoId = intent.getStringExtra("videoId");
        friendUserId = intent.getStringExtra("friendUserId");
        // The new presenter is not kept here, because the presenter field is filled only in
        // setPresenter, and saveVideoQA needs that call to have happened first.
        new AskQuestionPresenter(this,new AskQuestionModle());
    }

    @Override
    protected void initView(View rootView) {
        View rl_root =  rootView.findViewById(R.id.rel_login_root);
        rl_root.addOnLayoutChangeListener(this);
        imgDiss = (ImageView) rootView.findViewById(R.id.img_login_dis);
        imgDiss.setOnClickListener(this);
        imgLoginGo = (ImageView) rootView.findViewById(R.id.img_login_go);
        imgLoginGo.setOnClickListener(this);
        lottie_txl = (LottieAnimationView)rootView.findViewById(R.id.lottie_txl);
        linearLoadingGo = (LinearLayout)rootView.findViewById(R.id.linear_loading_go);
        linearLoginEdit = (LinearLayout)rootView.findViewById(R.id.linear_login_edit);
        mPhoneNumberEdit = (EditText) rootView.findViewById(R.id.et_phone_number);
        mPhoneNumberEdit.setFocusable(true);
        mPhoneNumberEdit.setFocusableInTouchMode(true);
        // Focus is requested before showInputMethod, so the keyboard opens on this field as the
        // screen appears.
        mPhoneNumberEdit.requestFocus();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
        // This sets the keyboard-open position straight away, because the keyboard is shown at
        // start. For example, with a screenHeight of 1920 and a 72 px status bar, the top margin
        // is 480 + 72 = 552.
        params.setMargins(0,(screenHeight/4 + StatusBarTool.getStatusBarHeight(this)),0,0);
        linearLoginEdit.setLayoutParams(params);
        InputMethodUtils.showInputMethod(mPhoneNumberEdit);

        TextChangedListener.StringWatcher(mPhoneNumberEdit);
        iv_delete_mobile = rootView.findViewById(R.id.iv_delete_mobile);
        iv_delete_mobile.setOnClickListener(this);
        //设置监听事件
        mPhoneNumberEdit.addTextChangedListener(new TextWatcherUtils() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                watchEditText();
            }
        });

    }

    /**
     * Text that is empty after trimming hides both the delete icon and the send button and shows
     * the dismiss button instead, so input made only of spaces cannot be sent.
     */
    private void watchEditText(){
        questionContent = mPhoneNumberEdit.getText().toString().trim();
        iv_delete_mobile.setVisibility(questionContent.length() == 0 ? View.GONE:View.VISIBLE);
        if (TextUtils.isEmpty(questionContent))
        {
            imgLoginGo.setClickable(false);
            imgDiss.setVisibility(View.VISIBLE);
            imgLoginGo.setVisibility(View.GONE);

        }else {
            imgLoginGo.setClickable(true);
            imgDiss.setVisibility(View.GONE);
            imgLoginGo.setVisibility(View.VISIBLE);
        }
        // The loading block is always hidden here, whichever branch ran.
        linearLoadingGo.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_login_dis:
                finish();
                break;
            case R.id.img_login_go:
                // Presses that ClickUtils.isFastDoubleClick(2000L) flags are dropped, so the
                // question is not sent twice.
                if (ClickUtils.isFastDoubleClick(2000L))
                    return;
                saveVideoQA();
                break;
            case R.id.iv_delete_mobile:
                // Clearing the text triggers afterTextChanged, and watchEditText then hides this
                // icon and the send button.
                mPhoneNumberEdit.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * 监听软键盘弹出的高度
     * @param view
     * @param left
     * @param top
     * @param right
     * @param bottom
     * @param oldLeft
     * @param oldTop
     * @param oldRight
     * @param oldBottom
     */
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // If the bottom edge moves up by more than keyHeight, the keyboard has opened. For
        // example, oldBottom 1920 and bottom 1100 give 820. A zero bottom means no layout has been
        // measured yet, so that case is ignored.
        if (oldBottom != 0 && bottom != 0 &&(oldBottom - bottom > keyHeight)) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
            params.setMargins(0,(screenHeight/4 + StatusBarTool.getStatusBarHeight(this)),0,0);
            linearLoginEdit.setLayoutParams(params);
            mPhoneNumberEdit.setCursorVisible(true);
        }else if (oldBottom != 0 && bottom != 0 &&(bottom - oldBottom > keyHeight)) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
            // When the keyboard closes, the block is centred roughly. With a screenHeight of 1920
            // the margin is (1920 - 200) / 2 = 860.
            params.setMargins(0, (screenHeight - 200) / 2, 0, 0);
            linearLoginEdit.setLayoutParams(params);
        }
    }

    @Override
    protected int getRootView() {
        return R.layout.activity_ask_question;
    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackEventUtil.getInstance().trackScreensByFirebase("Type_VideoPlay_QAStickerAsk",getClass().getSimpleName());
    }

    public void saveVideoQA() {
        // Repeats the empty check from watchEditText, because saveVideoQA is public and can be
        // reached without the button state being current.
        if (TextUtils.isEmpty(questionContent)){
            ToastUtil.shortShow(SampleApplication.getInstance().getString(R.string.check_input));
            return;
        }
        // These analytics events are sent when the request is issued, before any result from the
        // presenter.
        TrackEventUtil.getInstance().trackEventByAdjust("cqzsti");
        TrackEventUtil.getInstance().trackEventByFirebase("AskQ_Success");
        //Track eventValue	"AskQ_Success"	String
        Map<String, Object> qaSuccessMap = new HashMap<>();
        qaSuccessMap.put("eventValue", "AskQ_Success");
        TrackEventUtil.getInstance().trackEventByAppsFlyer("AskQ_Success", qaSuccessMap);
        // The null arguments are slots of the shared save call that a plain question does not
        // fill. The sender id comes from AccountManager for the current account.
        presenter.saveVideoQA(null,videoId, AccountManager.getUserId(mContext), friendUserId,questionContent,null,null);
        lottie_txl.playAnimation();
        imgLoginGo.setVisibility(View.GONE);
        linearLoadingGo.setVisibility(View.VISIBLE);
        // Disabling the button and hiding dismiss keeps the user from resubmitting or leaving
        // until the presenter calls back.
        imgLoginGo.setEnabled(false);
        imgDiss.setVisibility(View.GONE);
    }

    @Override
    public void setPresenter(AskQuestionContract.Presenter presenter) {
        this.presenter = (AskQuestionPresenter) presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void saveVideoQAError() {
        stopLoading();
    }

    @Override
    public void saveVideoQASuccess() {
        MobclickAgent.onEvent(AskQuestionActivity.this, "frog_click_vlog_QA_answer_success_counts");//问答成功
        stopLoading();
        // finish runs after stopLoading, so the screen closes with its exit animation once the
        // question is saved.
        finish();
    }
}
