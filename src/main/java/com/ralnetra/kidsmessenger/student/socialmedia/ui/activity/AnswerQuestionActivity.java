/*
 * Lets the user type an answer to an anonymous question and submit it, either directly or after
 * sharing a rendered sticker through Snap Creative Kit; the user can also report the question.
 * initView binds the widgets and the keyboard handling, and initData then fills them from the
 * launching intent, so initData relies on initView having run first. Every text change runs
 * watchEditText, which decides which of the submit, send-to-Snap and dismiss buttons is shown.
 * Submission goes through AskQuestionPresenter, whose saveVideoQASuccess and saveVideoQAError
 * callbacks reset the loading state. Reporting calls the API directly.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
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
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.AskQuestionPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.AskQuestionContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.AskQuestionModle;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomAttentionConfirmDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextChangedListener;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextWatcherUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.VCFileUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.statusBar.StatusBarTool;
import com.nortenia.util.util.InputMethodUtils;
import com.snapchat.kit.sdk.SnapCreative;
import com.snapchat.kit.sdk.creative.api.SnapCreativeKitApi;
import com.snapchat.kit.sdk.creative.media.SnapMediaFactory;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @ Describe：回答问题页面
 */

public class AnswerQuestionActivity extends BaseActivity implements AskQuestionContract.View, View.OnLayoutChangeListener {

    /**
     * Record id of the question; it is 0 when the intent carries none.
     */
    private Long recId;
    private String videoId;
    private String replyUserId;
    private String question;
    /**
     * Answer given at launch, compared against the input to tell whether the user changed
     * anything.
     */
    private String answerContent;
    /**
     * Current trimmed input, refreshed by watchEditText and sent by saveVideoQA; null until the
     * first edit.
     */
    private String replyContent;
    /**
     * When this equals "QAChannel_Snapchat", the Snap send button replaces the plain submit button
     * and the channel name is forwarded on save.
     */
    private String QAChannel;

    /**
     * Assigned only through setPresenter; saveVideoQA dereferences it.
     */
    private AskQuestionPresenter presenter;
    private SnapCreativeKitApi snapCreativeKitApi;
    private SnapMediaFactory snapMediaFactory;
    private TextView tvQuestion;
    private ImageView imgFlag;
    private ImageView imgDiss;
    private ImageView imgLoginGo;
    private ImageView imgSendSnap;
    private LottieAnimationView lottie_txl;
    private EditText mPhoneNumberEdit;
    private LinearLayout linearLoadingGo;
    private LinearLayout linearLoginEdit;
    private View iv_delete_mobile;
    private View include_anonymous;
    private TextView tvAnonymousQuestion;
    private TextView tvAnonymousAnswer;

    @Override
    protected void initData() {
        Intent intent = getIntent();
        videoId = intent.getStringExtra("videoId");
        recId = intent.getLongExtra("recId", 0);
        replyUserId = intent.getStringExtra("replyUserId");
        question = intent.getStringExtra("question");
        answerContent = intent.getStringExtra("replyContent");
        QAChannel = intent.getStringExtra("QAChannel");
        // These widgets are assigned in initView, so this method must run after it.
        tvQuestion.setText("Q：" + question);
        tvAnonymousQuestion.setText(question);
        // With the watcher from initView already attached, this setText runs watchEditText, so an
        // unchanged prefilled answer still shows only the dismiss button; the cursor is placed at
        // the end.
        if(!TextUtils.isEmpty(answerContent)){
            mPhoneNumberEdit.setText(answerContent);
            mPhoneNumberEdit.setSelection(answerContent.length());
        }
        // The new instance is not stored here; the presenter field is filled only when
        // setPresenter is called.
        new AskQuestionPresenter(this , new AskQuestionModle());


    }

    @Override
    protected int getRootView() {
        return R.layout.activity_answer_question;
    }

    @Override
    protected void initView(View view) {

        snapCreativeKitApi = SnapCreative.getApi(this);
        snapMediaFactory = SnapCreative.getMediaFactory(this);

        View rel_login_root = view.findViewById(R.id.rel_login_root);
        // Layout changes of the root are how onLayoutChange notices the soft keyboard opening or
        // closing.
        rel_login_root.addOnLayoutChangeListener(this);

        tvQuestion = view.findViewById(R.id.tv_question);
        imgFlag = view.findViewById(R.id.img_flag);
        imgFlag.setOnClickListener(this);
        imgDiss = view.findViewById(R.id.img_login_dis);
        imgDiss.setOnClickListener(this);
        imgLoginGo = view.findViewById(R.id.img_login_go);
        imgLoginGo.setOnClickListener(this);
        imgSendSnap = view.findViewById(R.id.img_send_snap);
        imgSendSnap.setOnClickListener(this);

        include_anonymous = view.findViewById(R.id.include_anonymous);
        tvAnonymousQuestion = view.findViewById(R.id.tv_anonymous_question);
        tvAnonymousAnswer = view.findViewById(R.id.tv_anonymous_answer);

        lottie_txl = view.findViewById(R.id.lottie_txl);
        linearLoadingGo = view.findViewById(R.id.linear_loading_go);
        linearLoadingGo.setOnClickListener(this);
        linearLoginEdit = view.findViewById(R.id.linear_login_edit);
        mPhoneNumberEdit = (EditText) view.findViewById(R.id.et_phone_number);
        mPhoneNumberEdit.setFocusable(true);
        mPhoneNumberEdit.setFocusableInTouchMode(true);
        mPhoneNumberEdit.requestFocus();
        // The input starts high on the screen, as if the keyboard were already up: the top margin
        // is a quarter of screenHeight plus the status bar, e.g. 1920 / 4 + 72 = 552 px.
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
        layoutParams.setMargins(0,screenHeight/4+ StatusBarTool.getStatusBarHeight(this),0,0);
        linearLoginEdit.setLayoutParams(layoutParams);


        InputMethodUtils.showInputMethod(mPhoneNumberEdit);
        TextChangedListener.StringWatcher(mPhoneNumberEdit);
        iv_delete_mobile = view.findViewById(R.id.iv_delete_mobile);
        iv_delete_mobile.setOnClickListener(this);

        // Runs watchEditText after every edit, including the prefill in initData and clearing by
        // the delete icon.
        mPhoneNumberEdit.addTextChangedListener(new TextWatcherUtils() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                watchEditText();
            }
        });
    }

    /**
     * 输入内容监听
     */
    private void watchEditText() {
        // Because of the trim, input of only whitespace counts as empty and cannot be submitted.
        replyContent = mPhoneNumberEdit.getText().toString().trim();
        iv_delete_mobile.setVisibility(replyContent.length() == 0 ? View.GONE : View.VISIBLE);

        tvAnonymousAnswer.setText(replyContent);

        // Empty input and input equal to the original answer both leave only the dismiss button.
        // Only a changed, non-empty answer shows the channel's send button.
        if (TextUtils.isEmpty(replyContent)) {
            //未输入时
            linearLoadingGo.setClickable(false);
            imgDiss.setVisibility(View.VISIBLE);
            if("QAChannel_Snapchat".equals(QAChannel)){
                imgSendSnap.setVisibility(View.GONE);
            }else {
                imgLoginGo.setVisibility(View.GONE);
            }
        } else {
            //已经输入时
            if (replyContent.equals(answerContent)) {
                //输入的和原答案相等
                linearLoadingGo.setClickable(false);
                imgDiss.setVisibility(View.VISIBLE);
                if("QAChannel_Snapchat".equals(QAChannel)){
                    imgSendSnap.setVisibility(View.GONE);
                }else {
                    imgLoginGo.setVisibility(View.GONE);
                }
            } else {
                //输入和原答案不想等
                linearLoadingGo.setClickable(true);
                imgDiss.setVisibility(View.GONE);
                if("QAChannel_Snapchat".equals(QAChannel)){
                    imgSendSnap.setVisibility(View.VISIBLE);
                }else {
                    imgLoginGo.setVisibility(View.VISIBLE);
                }
            }
            // The loading row is hidden on any non-empty input; saveVideoQA shows it again while a
            // direct submission is pending.
            linearLoadingGo.setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_go_slide_in, R.anim.activity_go_slide_out);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_flag:
                // Report flow: a dialog collects the reason text, then handlingVideoQA is called
                // with the action "report". The request runs on the io scheduler, server and model
                // errors are mapped into ModelException, and the result arrives on the main
                // thread.
                if (ClickUtils.isFastClick()) return;
                MobclickAgent.onEvent(mContext, "frog_click_anonymous_QA_list_report_counts");
                new CustomAttentionConfirmDialog(mContext, 10).saveItemClickLinsener(new CustomAttentionConfirmDialog.SaveItemClick() {
                    @Override
                    public void click(String text, int clickType) {
                        BaseRetrofitClient.getInstance().create(ApiServices.class).handlingVideoQA(recId,"report",text)
                                .subscribeOn(Schedulers.io()).map(new ServerExceptionMap<BaseBean>())
                                .onErrorResumeNext(new ModelExceptionMap()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ModelResultObserver<BaseBean>() {
                                    @Override
                                    public void onSuccess(BaseBean model, boolean cached) {
                                        // Only state code 0 confirms the report and closes the
                                        // screen; any other code leaves the screen open without a
                                        // message.
                                        if(model.state.code==0){
                                            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(),"We have received and will get back to you in 3 days.");
                                            AnswerQuestionActivity.this.finish();
                                        }
                                    }
                                    @Override
                                    public void onFailure(ModelException e) {
                                        super.onFailure(e);
                                    }
                                });
                    }
                }).show();
                break;
            case R.id.img_login_dis:
                finish();
                break;
            case R.id.img_login_go:
                // 防止多次点击多次提交
                if (ClickUtils.isFastDoubleClick(2000)) return;
                saveVideoQA();
                break;
            case R.id.img_send_snap:
                // 防止多次点击多次提交
                if (ClickUtils.isFastClick()) return;
                        // The timestamp plus the user id gives each sticker file its own name in
                        // the cache directory.
                        String stickerName = "AND_STICKER_" + System.currentTimeMillis() + "_" + AccountManager.getUserId(this) + ".png";
                        try {
                            // Pipeline: snapshot of include_anonymous, drawn onto an 850 x 850
                            // canvas, written as PNG, then shared. If writing fails, the toast
                            // shows and the break skips saveVideoQA, so the answer is saved only
                            // after the sticker was handed off.
                            VCFileUtil.sendStickerToSnapChat(snapCreativeKitApi, snapMediaFactory
                                    , saveFile(getBitmapByBg(getCacheBitmapFromView(include_anonymous), 0), stickerName),
                                    "https://messenger.example/app");
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), getString(R.string.shfail_text));
                            break;
                        }
                saveVideoQA();
                break;
            case R.id.iv_delete_mobile:
                // Clearing fires the watcher, which hides this icon and brings back the dismiss
                // button.
                mPhoneNumberEdit.setText("");
                break;
        }
    }

    /**
     * 设置背景色
     */
    private Bitmap getBitmapByBg(Bitmap bitmap, int bg) {
        // The source is drawn unscaled at the top-left corner. Anything beyond 850 px in either
        // direction is cut off, and a smaller source leaves the rest filled with bg.
        Bitmap handle = Bitmap.createBitmap(850, 850, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(handle);
        // With bg 0, as the caller passes, drawColor fills the canvas with fully transparent
        // pixels in ARGB_8888.
        canvas.drawColor(bg);
        Paint paint = new Paint();
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return handle;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right,int bottom, int oldLeft, int oldTop,   int oldRight, int oldBottom) {
        // A drop of the bottom edge by more than keyHeight is read as the keyboard opening, e.g.
        // bottom going from 1920 to 1100 is an 820 px drop. The input then returns to the
        // top-quarter position and its cursor is shown. Zero bounds are ignored.
        if(oldBottom!=0&&bottom!=0&&(oldBottom - bottom)>keyHeight){
            RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
            layoutParams.setMargins(0,screenHeight/4+StatusBarTool.getStatusBarHeight(this),0,0);
            linearLoginEdit.setLayoutParams(layoutParams);
            mPhoneNumberEdit.setCursorVisible(true);
        }else if(oldBottom!=0&&bottom!=0&&(bottom - oldBottom)>keyHeight){
            RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(linearLoginEdit.getLayoutParams());
            layoutParams.setMargins(0,(screenHeight-200)/2,0,0);
            linearLoginEdit.setLayoutParams(layoutParams);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Logs a screen view under this page's event name on every resume, not just on first open.
        TrackEventUtil.getInstance().trackScreensByFirebase("Type_CameraStPage_Nomination_AnonymousQAList_Reply", getClass().getSimpleName());
    }

    //质量压缩，并保存到文件
    public File saveFile(Bitmap bitmap, String name) throws IOException {
        // The file lives in the app cache directory; an existing file with the same name is
        // truncated and overwritten.
        File mNewFile = new File(getCacheDir(), name);
        if (!mNewFile.exists()) {
            mNewFile.createNewFile();
        }
        // 保存文件
        FileOutputStream fos = new FileOutputStream(mNewFile);
        BufferedOutputStream bos = new BufferedOutputStream(fos);
        // PNG is lossless, so the quality value 100 does not change the output. The flush before
        // close makes the whole image reach the file.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        bos.flush();
        bos.close();
        return mNewFile;
    }

    public Bitmap getCacheBitmapFromView(View view) {
        // The drawing cache is copied so the returned bitmap stays valid after the cache is
        // switched off; null is returned when the view yields no cache.
        final boolean drawingCacheEnabled = true;
        view.setDrawingCacheEnabled(drawingCacheEnabled);
        view.buildDrawingCache(drawingCacheEnabled);
        final Bitmap drawingCache = view.getDrawingCache();
        Bitmap bitmap;
        if (drawingCache != null) {
            bitmap = Bitmap.createBitmap(drawingCache);
            view.setDrawingCacheEnabled(false);
        } else {
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * 调用接口提交
     */
    public void saveVideoQA(){
        // Blocks both channels when replyContent is null (no edit yet) or empty.
        if (TextUtils.isEmpty(replyContent)) {
            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), SampleApplication.getInstance().getString(R.string.check_input));
            return;
        }
        // Snapchat channel: the channel name is sent and no loading state is shown. Otherwise the
        // channel goes as null, the Lottie animation plays and the submit button stays disabled
        // until a presenter callback runs stopLoading.
        if("QAChannel_Snapchat".equals(QAChannel)){
            MobclickAgent.onEvent(mContext, "frog_click_anonymous_QA_list_report_counts");
            presenter.saveVideoQA(recId,videoId,null,replyUserId,null,replyContent,QAChannel);
        }else {
            presenter.saveVideoQA(recId,videoId,null,replyUserId,null,replyContent,null);
            lottie_txl.playAnimation();
            imgLoginGo.setVisibility(View.INVISIBLE);
            linearLoadingGo.setVisibility(View.VISIBLE);
            imgLoginGo.setEnabled(false);
        }
    }

    /**
     * 停止Loading动画
     */
    private void stopLoading() {
        // Returns the views to the idle submit state: the Snap button is hidden, the plain submit
        // button is shown and re-enabled, and the animation is rewound to frame 0.
        imgSendSnap.setVisibility(View.GONE);
        imgLoginGo.setVisibility(View.VISIBLE);
        linearLoadingGo.setVisibility(View.INVISIBLE);
        lottie_txl.cancelAnimation();
        lottie_txl.setProgress(0);
        imgLoginGo.setEnabled(true);
    }

    @Override
    public void saveVideoQAError() {
        stopLoading();
    }

    @Override
    public void saveVideoQASuccess() {
        stopLoading();
        // Closing also plays the slide-out transition set in finish.
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setPresenter(AskQuestionContract.Presenter presenter) {
        // The cast requires an AskQuestionPresenter; any other Contract.Presenter would throw
        // ClassCastException.
        this.presenter = (AskQuestionPresenter) presenter;
    }

    /**
     * Every argument becomes an extra that initData reads back, with replyContent stored as the
     * original answer. The come-slide animation pairs with the go-slide animation played in
     * finish.
     */
    public static void startThis(Activity activity, String videoId, Long recId,String replyUserId, String question, String replyContent,String QAChannel) {
        Intent intent = new Intent(activity,AnswerQuestionActivity.class);
        intent.putExtra("videoId",videoId);
        // recId, a Long, binds to the Serializable overload of putExtra; getLongExtra still reads
        // it back as a long, and a null recId reads back as 0.
        intent.putExtra("recId",recId);
        intent.putExtra("replyUserId",replyUserId);
        intent.putExtra("question",question);
        intent.putExtra("replyContent",replyContent);
        intent.putExtra("QAChannel",QAChannel);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_come_slide_in, R.anim.activity_come_slide_out);

    }
}
