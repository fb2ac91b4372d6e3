/*
 * Lets the user enter a handle for one social card type and save it. The caller passes an id, a
 * card number, the current text and a type (0, 1 or 2); the type is also the request code, picks
 * the header image and names the screen sent to analytics. A text watcher keeps the confirm and
 * dismiss buttons in step with the input. Confirm calls the presenter and plays a Lottie loading
 * animation until the presenter's success or error callback stops it. On success the activity
 * posts an event, returns RESULT_OK with the saved name and closes.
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
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.SocialCardSavePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.SocialCardSaveContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.SocialCardSaveModle;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextChangedListener;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextWatcherUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.statusBar.StatusBarTool;
import com.nortenia.util.util.GALogger;
import com.nortenia.util.util.InputMethodUtils;
import com.nortenia.util.util.bean.MessageEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SocialCardSettingActivity extends BaseActivity implements SocialCardSaveContract.View, View.OnLayoutChangeListener {
    /**
     * Assigned only in setPresenter; initData discards the constructor's result, so this stays
     * null until setPresenter is called.
     */
    private SocialCardSavePresenter presenter;

    private ImageView imgTitle;
    private TextView tvTips;
    private ImageView imgDiss;
    private ImageView imgLoginGo;
    private LottieAnimationView lottie_txl;
    private LinearLayout linearLoadingGo;
    private LinearLayout linearLoginEdit;
    private EditText mPhoneNumberEdit;
    /**
     * Holds the trimmed field text from the latest watchEditText run; this is the value sent to
     * the save call and returned as cardName.
     */
    private String mPhoneNumber;
    private View iv_delete_mobile;

    /**
     * Card type from the launching intent: 0, 1 and 2 each select a header image and a tracking
     * name, while any other value keeps the layout's image and tracks nothing.
     */
    private int mType;
    private Long id;
    private Long cardsNo;

    /**
     * Only sets the result, so finish must still run to deliver it. If this is never called the
     * result stays RESULT_CANCELED, which the caller ignores.
     */
    private void makeIntent(boolean isSave) {
        Intent intent = new Intent();
        GALogger.d("Mengxh", "isSave=" + isSave);
        intent.putExtra("isSave", isSave);
        intent.putExtra("cardName", mPhoneNumber);
        setResult(RESULT_OK, intent);
    }

    /**
     * This overload passes no extras, so initData reads type 0, ids 0 and no starting text.
     */
    public static void startThis(BaseActivity context) {
        Intent intent = new Intent(context, SocialCardSettingActivity.class);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.activity_come_slide_in, R.anim.activity_come_slide_out);
    }

    public static void startThis(Activity context, Long id, Long cardsNo, String mPhoneNumber, int mType) {
        Intent intent = new Intent(context, SocialCardSettingActivity.class);
        intent.putExtra("mPhoneNumber", mPhoneNumber);
        intent.putExtra("id", id);
        intent.putExtra("cardsNo", cardsNo);
        intent.putExtra("mType", mType);
        // mType doubles as the request code, which is how the caller learns which card type the
        // returned result belongs to.
        context.startActivityForResult(intent, mType);
        context.overridePendingTransition(R.anim.activity_come_slide_in, R.anim.activity_come_slide_out);
    }

    /**
     * Every finish, including the one after a successful save, plays the exit slide animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_go_slide_in, R.anim.activity_go_slide_out);
    }

    @Override
    protected int getRootView() {
        return R.layout.activity_social_card_set;
    }

    @Override
    protected void initView(View view) {
        View mContentView = view.findViewById(R.id.rel_login_root);
        //添加layout大小发生改变监听器
        mContentView.addOnLayoutChangeListener(this);

        imgTitle = (ImageView) view.findViewById(R.id.img_title);
        tvTips = (TextView) view.findViewById(R.id.tv_tips);
        imgDiss = (ImageView) view.findViewById(R.id.img_login_dis);
        imgDiss.setOnClickListener(this);
        imgLoginGo = (ImageView) view.findViewById(R.id.img_login_go);
        imgLoginGo.setOnClickListener(this);
        lottie_txl = view.findViewById(R.id.lottie_txl);
        linearLoadingGo = (LinearLayout) view.findViewById(R.id.linear_loading_go);
        linearLoginEdit = (LinearLayout) view.findViewById(R.id.linear_login_edit);
        mPhoneNumberEdit = (EditText) view.findViewById(R.id.et_phone_number);
        mPhoneNumberEdit.setFocusable(true);
        mPhoneNumberEdit.setFocusableInTouchMode(true);
        mPhoneNumberEdit.requestFocus();
        // Copying the existing layout params keeps width and height while only the top margin
        // changes. It becomes a quarter of the screen plus the status bar, e.g. 1920 / 4 + 72 =
        // 552 pixels.
        RelativeLayout.LayoutParams loginParams = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
        loginParams.setMargins(0, screenHeight / 4 + StatusBarTool.getStatusBarHeight(SocialCardSettingActivity.this), 0, 0);
        linearLoginEdit.setLayoutParams(loginParams);

        InputMethodUtils.showInputMethod(mPhoneNumberEdit);

        TextChangedListener.StringWatcher(mPhoneNumberEdit);
        iv_delete_mobile = view.findViewById(R.id.iv_delete_mobile);
        iv_delete_mobile.setOnClickListener(this);

        // Each edit reruns watchEditText, so the buttons and the stored text follow the field.
        mPhoneNumberEdit.addTextChangedListener(new TextWatcherUtils() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                watchEditText();
            }
        });

    }

    @Override
    protected void initData() {

        // Uses views found in initView, so it relies on initView having run first. Missing extras
        // fall back to 0 for the numbers and null for the text.
        Intent intent = getIntent();
        mPhoneNumber = intent.getStringExtra("mPhoneNumber");
        id = intent.getLongExtra("id", 0);
        cardsNo = intent.getLongExtra("cardsNo", 0);
        mType = intent.getIntExtra("mType", 0);
        if (!TextUtils.isEmpty(mPhoneNumber)) {
            mPhoneNumberEdit.setText(mPhoneNumber);
            mPhoneNumberEdit.setSelection(mPhoneNumber.length());//将光标移至文字末尾
        }

        switch (mType) {
            case 0:
                imgTitle.setImageDrawable(getResources().getDrawable(R.mipmap.icon_social_card_title_youtube_img));
                break;
            case 1:
                imgTitle.setImageDrawable(getResources().getDrawable(R.mipmap.icon_social_card_title_tiktok_img));
                break;
            case 2:
                imgTitle.setImageDrawable(getResources().getDrawable(R.mipmap.icon_social_card_title_ins_img));
                break;
        }

        //Create the presenter
        new SocialCardSavePresenter(this, new SocialCardSaveModle());

        // Also run here because the watcher fires only on changes; when no starting text was
        // passed, nothing else would set up the buttons.
        watchEditText();
    }

    private void watchEditText() {
        // Trimming makes a field of only spaces count as empty, which hides the delete icon and
        // confirm button and shows the dismiss button instead.
        mPhoneNumber = mPhoneNumberEdit.getText().toString().trim();
        iv_delete_mobile.setVisibility(mPhoneNumber.length() == 0 ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(mPhoneNumber)) {
            imgLoginGo.setClickable(false);
            imgDiss.setVisibility(View.VISIBLE);
            imgLoginGo.setVisibility(View.GONE);
        } else {
            imgLoginGo.setClickable(true);
            imgDiss.setVisibility(View.GONE);
            imgLoginGo.setVisibility(View.VISIBLE);
        }
        // Any edit also hides the loading row.
        linearLoadingGo.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // A click that comes too soon after the previous one is dropped before any branch runs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_delete_mobile:
                mPhoneNumberEdit.setText("");
                break;
            case R.id.img_login_dis:
                this.finish();
                break;
            case R.id.img_login_go:
                // The three analytics events go out before the save request, so they are counted
                // even if the save later fails.
                TrackEventUtil.getInstance().trackEventByAdjust("20dt4q");
                TrackEventUtil.getInstance().trackEventByFirebase("SetAutoreply_Success");
                Map<String, Object> eventValues = new HashMap<String, Object>();
                eventValues.put("eventValue", "SetAutoreply_Success");
                TrackEventUtil.getInstance().trackEventByAppsFlyer("SetAutoreply_Success", eventValues);

                // Sends the trimmed text from the last watchEditText run, with the id and card
                // number from the intent. The outcome returns through saveUserAuthCardsSuccess or
                // saveUserAuthCardsError.
                presenter.saveUserAuthCards(mPhoneNumber, id, cardsNo);

                lottie_txl.playAnimation();
                imgLoginGo.setVisibility(View.GONE);
                linearLoadingGo.setVisibility(View.VISIBLE);
                //防止连续点击
                imgLoginGo.setEnabled(false);
                // The dismiss button stays hidden while the save is pending, so the only way out
                // is the presenter's callback.
                imgDiss.setVisibility(View.GONE);

                break;
        }
    }

    /**
     * Restores the confirm button and resets the animation to its first frame; the dismiss button
     * remains hidden until the next text change.
     */
    private void stopLoading() {
        imgLoginGo.setVisibility(View.VISIBLE);
        linearLoadingGo.setVisibility(View.GONE);
        lottie_txl.cancelAnimation();//停止播放
        lottie_txl.setProgress(0);
        imgLoginGo.setEnabled(true);
    }

    @Override
    public void setPresenter(SocialCardSaveContract.Presenter presenter) {
        this.presenter = (SocialCardSavePresenter) presenter;
    }

    public void loginTracePoint() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void saveUserAuthCardsSuccess() {
        // Posted before the result is set and the screen closes.
        EventBus.getDefault().post(new MessageEvent(8));

        stopLoading();
        // Sets RESULT_OK with isSave true and the current text before finish delivers it.
        makeIntent(true);
        this.finish();
    }

    @Override
    public void saveUserAuthCardsError() {
        // On failure the user stays on the screen with the same text and can try again.
        stopLoading();
    }

    /**
     * A drop of the root's bottom edge by more than keyHeight counts as the keyboard opening, and
     * a rise by more than keyHeight as it closing; zero values, as on a first layout, are skipped.
     * With screenHeight 1920, closing moves the input to (1920 - 200) / 2 = 860 pixels from the
     * top. Opening restores the quarter-screen offset used in initView.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        //old是改变前的左上右下坐标点值，没有old的是改变后的左上右下坐标点值
        //只要控件将Activity向上推的高度超过keyHeight，就认为软键盘弹起
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            // 软键盘弹起
            RelativeLayout.LayoutParams loginParams = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
            loginParams.setMargins(0, screenHeight / 4 + StatusBarTool.getStatusBarHeight(SocialCardSettingActivity.this), 0, 0);
            linearLoginEdit.setLayoutParams(loginParams);
            // Only the keyboard-open branch turns the cursor on.
            mPhoneNumberEdit.setCursorVisible(true);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
            // 软键盘关闭
            RelativeLayout.LayoutParams loginParams = new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
            loginParams.setMargins(0, (screenHeight - 200) / 2, 0, 0);
            linearLoginEdit.setLayoutParams(loginParams);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A screen view is reported on every resume, named by card type; types outside 0 to 2
        // report nothing.
        switch (mType) {
            case 0:
                TrackEventUtil.getInstance().trackScreensByFirebase("Type_UserHome_Card_YouTube", getClass().getSimpleName());
                break;
            case 1:
                TrackEventUtil.getInstance().trackScreensByFirebase("Type_UserHome_Card_TikTok", getClass().getSimpleName());
                break;
            case 2:
                TrackEventUtil.getInstance().trackScreensByFirebase("Type_UserHome_Card_Ins", getClass().getSimpleName());
                break;
        }
    }
}
