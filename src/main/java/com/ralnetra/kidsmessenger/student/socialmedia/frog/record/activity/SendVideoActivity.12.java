package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.IdRes;
import com.blankj.utilcode.util.KeyboardUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoEditLayoutBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.contract.SendVideoStartContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog.SendToBottomSheetDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.HashTagCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.MentionCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.SendToCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.CustomerStickersBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.Sticker;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.HashTagContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.MentionContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter.HashTagPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.BackEditText;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.TuyaView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.ZoomView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.VideoPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextChangedListener;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.string.StringUtil;
import com.umeng.analytics.MobclickAgent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

public class SendVideoActivity extends BaseDBActivity<VideoEditLayoutBinding>
        implements View.OnClickListener, SendVideoStartContract.View, ViewClickHelper.Action1<View>, BackEditText.OnBackListener, HashTagContract.View, HashTagCheckCallBack, MentionContract.View, MentionCheckCallBack, View.OnTouchListener {
    private View challengeView;
    private ZoomView challengeZoomView;
    private String currentRandomChallengeTxt;
    private String currentRandomTiktokTxt;
    private int defaultPaintSize;
    @InjectPresenter
    HashTagPresenter hashTagPresenter;
    private int indexProgress;
    private boolean isExpand;
    public boolean isTriggerOnFling;
    private GestureDetector mGestureDetector;
    private InputMethodManager manager;
    private int maxPaintSize;
    private int maxWH;
    private int minPaintSize;
    private int minWH;
    private VideoPresenter sendToPresenter;
    private View tiktokView;
    private ZoomView tiktokZoomView;
    private Vibrator vibrator;
    /**
     * -1 means no option. Only 8 (tiktok) and 9 (challenge) are acted on in the title touch
     * handler. Those branches expect tiktokView or challengeView to exist.
     */
    private int radioType = -1;
    /**
     * This field holds "ON" or "OFF" and is switched by the send-to sheet callbacks.
     */
    private String correlationSubVideoOff = "ON";
    private SendToBottomSheetDialog sendToBottomSheetDialog = new SendToBottomSheetDialog();
    private List<UserModel> selectData = new ArrayList<>();
    private boolean isCheckAll = true;
    private boolean isCheckPond = true;
    private boolean isCheckFriends = true;
    private int friend_type = 3;

    @Override
    protected void initView() {
        mGestureDetector = new GestureDetector(new CustomGestureListener());
        mViewBinding.rootRelative.setOnTouchListener(this);
        sendToPresenter = new VideoPresenter();
        // Only QA and impression stickers get a black back colour. Other sticker params are left
        // as they are.
        if (Sticker.getBean() != null) {
            CustomerStickersBean beanStr = Sticker.getBean();
            for (CustomerStickersBean.Param bean : beanStr.getParam()) {
                if (bean.isQAView() || bean.isImpressionView()) {
                    bean.getBackView().setBackColor("#000000");
                }
            }
        }
        KeyboardUtils.registerSoftInputChangedListener(this, height -> applyKeyboardOffset(height));

        minWH = (int) getResources().getDimension(R.dimen.dp_16);
        maxWH = (int) getResources().getDimension(R.dimen.dp_24);
        maxPaintSize = (int) getResources().getDimension(R.dimen.dp_70);
        defaultPaintSize = (int) getResources().getDimension(R.dimen.dp_15);
        minPaintSize = (int) getResources().getDimension(R.dimen.dp_5);
        // This gives the default brush size as a position on a 0–100 scale, truncated to an int.
        // If the sizes resolve to 5, 15 and 70 px: (15 - 5) / 0.01 / (70 - 5) = 15.38, so the
        // position is 15.
        indexProgress = (int) ((defaultPaintSize - minPaintSize) / 0.01f / (maxPaintSize - minPaintSize));
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // These events are sent once each time initView runs.
        MobclickAgent.onEvent(SendVideoActivity.this, "frog_click_home_record_play");
        TrackEventUtil.getInstance().trackEventByAdjust("pnah3w");
        TrackEventUtil.getInstance().trackEventByFirebase("PostedStory_Success");
        Map<String, Object> parms = new HashMap<>();
        parms.put("eventValue", "PostedStory_Success");
        TrackEventUtil.getInstance().trackEventByAppsFlyer("PostedStory_Success", parms);

        AnimationUtils.resetMask(mViewBinding.textEditLayout.textMaskView, 1, null);

        mViewBinding.titleEditLayout.titleTouchView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setFrameUnTouch(true);
                if (radioType == 8) {
                    // An empty title or a single space counts as unset, and the tiktok placeholder
                    // is restored before it is copied to the sticker.
                    if (TextUtils.isEmpty(mViewBinding.titleEditLayout.titleEdit.getText().toString()) || " ".equals(mViewBinding.titleEditLayout.titleEdit.getText().toString())) {
                        mViewBinding.titleEditLayout.titleEdit.setText(currentRandomTiktokTxt);
                    }
                    ((TextView) tiktokView.findViewById(R.id.edit_title)).setText(mViewBinding.titleEditLayout.titleEdit.getText().toString());
                } else if (radioType == 9) {
                    // This follows the same rule as the tiktok branch, using the challenge
                    // placeholder.
                    if (TextUtils.isEmpty(mViewBinding.titleEditLayout.titleEdit.getText().toString()) || " ".equals(mViewBinding.titleEditLayout.titleEdit.getText().toString())) {
                        mViewBinding.titleEditLayout.titleEdit.setText(currentRandomChallengeTxt);
                    }
                    ((TextView) challengeView.findViewById(R.id.edit_title)).setText(mViewBinding.titleEditLayout.titleEdit.getText().toString());
                }
                mViewBinding.titleEditLayout.titleArrowView.setAlpha(0f);
                mViewBinding.titleEditLayout.titleStyleView.setAlpha(0f);
                mViewBinding.titleEditLayout.titleHintView.setAlpha(0f);
                // The sticker text state is set from whether the title done button is currently
                // hidden.
                changeStickerTextState(mViewBinding.titleEditLayout.titleDoneView.getVisibility() != View.VISIBLE);
                // Returning false lets the touch carry on to other handlers.
                return false;
            }
        });
        ViewClickHelper.setOnClickListeners(this, mViewBinding.btnClose, mViewBinding.titleEditLayout.titleDoneView, mViewBinding.titleEditLayout.titleStyleView, mViewBinding.frameTouchView, mViewBinding.textEditLayout.textDoneView, mViewBinding.textEditLayout.textMaskView, mViewBinding.textEditLayout.textCancelView, mViewBinding.sendTo, mViewBinding.tuyaLayout.tuyaDoneView, mViewBinding.toolLayout.stickerButton, mViewBinding.toolLayout.textButton, mViewBinding.toolLayout.tuyaButton, mViewBinding.toolLayout.saveButton, mViewBinding.tuyaLayout.tuyaUndoView, mViewBinding.tuyaLayout.tuyaCancelView, mViewBinding.toolLayout.moreToolLayout.tiktokOption, mViewBinding.toolLayout.moreToolLayout.challengeOption, mViewBinding.toolLayout.moreToolLayout.questionOption, mViewBinding.toolLayout.moreToolLayout.impressionOption, mViewBinding.textEditLayout.textColorView, mViewBinding.textEditLayout.textAlignView);
        mViewBinding.toolLayout.moreToolLayout.mentionOption.setOnClickListener(this);
        mViewBinding.toolLayout.moreToolLayout.hashTagOption.setOnClickListener(this);
        mViewBinding.toolLayout.moreToolLayout.locationOption.setOnClickListener(this);

        //set player factory,IjkPlayer or ExoPlayer
        //设置播放工厂,IjkPlayer还是ExoPlayer
        mViewBinding.videoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        // Playback loops, so the preview keeps repeating while the user edits.
        mViewBinding.videoView.setLooping(true);
        // screen scale type 5: center crop
        mViewBinding.videoView.setScreenScaleType(5);
        TextChangedListener.StringWatcher(mViewBinding.textEditLayout.textEdit);
        mViewBinding.titleEditLayout.titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs only when the title contains one of the random placeholder texts but
                // is not exactly that text, which means the user typed around the placeholder. In
                // that case the title is cut to its first character. For example, if the user
                // types "x" before the placeholder, only "x" is kept.
                if (!(currentRandomTiktokTxt != null && !currentRandomTiktokTxt.equals(mViewBinding.titleEditLayout.titleEdit.getText().toString())
                        && mViewBinding.titleEditLayout.titleEdit.getText().toString().contains(currentRandomTiktokTxt))
                        && !(currentRandomChallengeTxt != null && !currentRandomChallengeTxt.equals(mViewBinding.titleEditLayout.titleEdit.getText().toString())
                        && mViewBinding.titleEditLayout.titleEdit.getText().toString().contains(currentRandomChallengeTxt))) {
                } else {
                    // setText re-enters this watcher. It stops on the next pass because a
                    // one-character title no longer holds a longer placeholder.
                    mViewBinding.titleEditLayout.titleEdit.setText(s.toString().substring(0, 1));
                    mViewBinding.titleEditLayout.titleEdit.setSelection(mViewBinding.titleEditLayout.titleEdit.getText().length());
                    // The colour is ARGB: white with alpha 0xDE, so the restored text is slightly
                    // see-through.
                    mViewBinding.titleEditLayout.titleEdit.setTextColor(Color.parseColor("#DEFFFFFF"));
                }

                // at most three lines: drop the character just typed
                if (mViewBinding.titleEditLayout.titleEdit.getLineCount() > 3) {
                    String text = s.toString();
                    int start = mViewBinding.titleEditLayout.titleEdit.getSelectionStart();
                    int end = mViewBinding.titleEditLayout.titleEdit.getSelectionEnd();
                    String selectString;
                    // With a bare cursor strictly inside the text, the character just before the
                    // cursor is removed. With a selection, or with the cursor at either end, the
                    // last character is dropped instead.
                    if (start == end && end < text.length() && end >= 1) {
                        selectString = text.substring(0, start - 1) + text.substring(start);
                    } else {
                        selectString = text.substring(0, s.length() - 1);
                    }
                    mViewBinding.titleEditLayout.titleEdit.setText(selectString);
                    mViewBinding.titleEditLayout.titleEdit.setSelection(mViewBinding.titleEditLayout.titleEdit.getText().length());
                }
            }
        });
        mViewBinding.textEditLayout.textEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                FLog.e("fvfvd", s);
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The tip shows above 99 characters by raw length and hides at 99 or fewer. When
                // the text is empty, the tip keeps whatever state it already had.
                if (s.length() > 0) {
                    if (s.length() > 99) {
                        if (mViewBinding.textEditLayout.textLimitTip.getVisibility() == View.GONE) {
                            mViewBinding.textEditLayout.textLimitTip.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (mViewBinding.textEditLayout.textLimitTip.getVisibility() == View.VISIBLE) {
                            mViewBinding.textEditLayout.textLimitTip.setVisibility(View.GONE);
                        }
                    }
                }
                // trim the text before the cursor down to 100 counted characters
                int index = mViewBinding.textEditLayout.textEdit.getSelectionEnd();
                // The listener is detached so that s.delete below does not re-enter this watcher.
                // It must be re-added at the end, or later edits go unchecked.
                mViewBinding.textEditLayout.textEdit.removeTextChangedListener(this);
                // Only text before the cursor is trimmed. The loop stops at index 0, so text after
                // the cursor is kept even if the total count stays above 100.
                while (StringUtil.counterChars(s.toString()) > 100 && index > 0) {
                    s.delete(index - 1, index);
                    index--;
                }
                // The cursor is put back where the trimmed run ends, so it follows the deleted
                // characters.
                mViewBinding.textEditLayout.textEdit.setSelection(index);
                mViewBinding.textEditLayout.textEdit.addTextChangedListener(this);
                // Newlines become spaces before the preview is built.
                createPreviewBitmap(s.toString().replace("\n", " "));
            }
        });
        mViewBinding.tuyaLayout.tuyaColorGroup.setOnCheckedChangeListener((RadioGroup group, @IdRes int checkedId) -> {
            onTuyaColorChecked(group, checkedId);
        });

        mViewBinding.textEditLayout.textStyleGroup.setOnCheckedChangeListener((RadioGroup group, @IdRes int checkedId) -> {
            onTextStyleChecked(group, checkedId);
        });

        mViewBinding.textEditLayout.textEdit.setOnBackListener(this);

        // show or hide the drawing state as lines are drawn or deleted
        mViewBinding.tuyaView.setOnLineChangeListener(new TuyaView.OnLineChangeListener() {
            @Override
            public void onDeleteLine(int size) {
                // Once the last line is deleted, the drawing state is hidden.
                if (size < 1) {
                    isShowTuYa(false);
                }
            }

            @Override
            public void onDrawLine(int size) {
                // The drawing state is shown as soon as at least one line exists.
                if (size > 0) {
                    isShowTuYa(true);
                }
            }
        });
        mViewBinding.titleEditLayout.titleEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Touching the title replaces its text with a single space. The title touch
                    // handler treats " " like empty text and puts the random placeholder back.
                    mViewBinding.titleEditLayout.titleEdit.setText(" ");
                }
                return false;
            }
        });
        // switch the drawing mode while a line is being drawn and when it is finished
        mViewBinding.tuyaView.setOnTouchListener(new TuyaView.OnTouchListener() {
            @Override
            public void onDown() {
            }

            @Override
            public void onUp() {
                // The drawing mode is restored when the finger lifts. During a move it is switched
                // off.
                changeTuYaMode(true);
            }

            @Override
            public void onMove() {
                changeTuYaMode(false);
            }
        });

        FLog.e("drawPath", "progress=" + (int) ((defaultPaintSize - minPaintSize) / 0.01f / (maxPaintSize - minPaintSize)));
        // The seek bar starts at the default brush position. The listener is attached afterwards,
        // so this call does not reach setThumbDrawable. indexProgress already holds the same
        // value.
        mViewBinding.tuyaLayout.paintSizeBar.setProgress((int) ((defaultPaintSize - minPaintSize) / 0.01f / (maxPaintSize - minPaintSize)));
        mViewBinding.tuyaLayout.paintSizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // indexProgress tracks the bar from here on and replaces the value computed in
                // initView.
                indexProgress = progress;
                setThumbDrawable(seekBar, indexProgress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        sendToBottomSheetDialog.setSendToCallBack(new SendToCallBack() {

            @Override
            public void setAllViewUnTransparent() {
                correlationSubVideoOff = "ON";
                // Every child of frameTouchStickers must be a ZoomView tagged with a String under
                // body_tag1. Any other child or a missing tag makes this loop throw. Text stickers
                // ("txtTag") are never dimmed or restored here.
                for (int i = 0; i < mViewBinding.frameTouchStickers.getChildCount(); i++) {
                    ZoomView zoomView = (ZoomView) mViewBinding.frameTouchStickers.getChildAt(i);
                    String tag = (String) zoomView.getTag(R.id.body_tag1);
                    if (!tag.equals("txtTag")) {
                        zoomView.setAlpha(1f);
                        zoomView.setTransparent(false);
                    }
                }
            }

            @Override
            public void setAllViewTransparent() {
                correlationSubVideoOff = "OFF";
                for (int i = 0; i < mViewBinding.frameTouchStickers.getChildCount(); i++) {
                    ZoomView zoomView = (ZoomView) mViewBinding.frameTouchStickers.getChildAt(i);
                    String tag = (String) zoomView.getTag(R.id.body_tag1);
                    if (!tag.equals("txtTag")) {
                        // 0.38 alpha marks a sticker as transparent. The matching restore uses 1.
                        zoomView.setAlpha(0.38f);
                        zoomView.setTransparent(true);
                    }
                }
            }

            @Override
            public void SubVideoON() {
                correlationSubVideoOff = "ON";
                if (tiktokZoomView != null) {
                    tiktokZoomView.setAlpha(1f);
                    tiktokZoomView.setTransparent(false);
                }
                if (challengeZoomView != null) {
                    challengeZoomView.setAlpha(1f);
                    challengeZoomView.setTransparent(false);
                }
            }

            @Override
            public void SubVideoOFF() {
                correlationSubVideoOff = "OFF";
                if (tiktokZoomView != null) {
                    tiktokZoomView.setAlpha(0.38f);
                    tiktokZoomView.setTransparent(true);
                }
                if (challengeZoomView != null) {
                    challengeZoomView.setTransparent(true);
                    challengeZoomView.setAlpha(0.38f);
                }
            }

            // The Except variants leave text, tiktok and challenge stickers alone. Those last two
            // are handled only by SubVideoON and SubVideoOFF. Unlike the other callbacks, these do
            // not change correlationSubVideoOff.
            @Override
            public void ExceptSubVideoON() {
                for (int i = 0; i < mViewBinding.frameTouchStickers.getChildCount(); i++) {
                    ZoomView zoomView = (ZoomView) mViewBinding.frameTouchStickers.getChildAt(i);
                    String tag = (String) zoomView.getTag(R.id.body_tag1);
                    if (!tag.equals("txtTag") && !tag.equals("tiktokTag") && !tag.equals("challengeTag")) {
                        zoomView.setAlpha(1f);
                        zoomView.setTransparent(false);
                    }
                }
            }

            @Override
            public void ExceptSubVideoOFF() {
                for (int i = 0; i < mViewBinding.frameTouchStickers.getChildCount(); i++) {
                    ZoomView zoomView = (ZoomView) mViewBinding.frameTouchStickers.getChildAt(i);
                    String tag = (String) zoomView.getTag(R.id.body_tag1);
                    if (!tag.equals("txtTag") && !tag.equals("tiktokTag") && !tag.equals("challengeTag")) {
                        zoomView.setAlpha(0.38f);
                        zoomView.setTransparent(true);
                    }
                }
            }

            @Override
            public void resumeVideo() {
                // isTriggerOnFling is cleared before playback resumes.
                isTriggerOnFling = false;
                mViewBinding.videoView.resume();
            }

            @Override
            public void pauseVideo() {
                mViewBinding.videoView.pause();
            }

            @Override
            public String getParamsJsons() {
                return getParamsJson();
            }

            @Override
            public void resumeSelectData(List<UserModel> selectModels, boolean isCheckAll,
                                         boolean isCheckPond, boolean isCheckFriends,
                                         boolean isExpand, int friend_type) {
                // selectData is created non-null, so this always runs. The field keeps the same
                // list instance and has its contents replaced.
                if (selectData != null) {
                    selectData.clear();
                    selectData.addAll(selectModels);
                }
                // The qualified names are needed because the parameters shadow the fields.
                SendVideoActivity.this.isCheckAll = isCheckAll;
                SendVideoActivity.this.isCheckPond = isCheckPond;
                SendVideoActivity.this.isCheckFriends = isCheckFriends;
                SendVideoActivity.this.isExpand = isExpand;
                SendVideoActivity.this.friend_type = friend_type;
            }
        });
    }

    @Override
    public void loadMoreHashTagData(String isLoadMore) {
        hashTagPresenter.getTagTypeSelectListMore(isLoadMore, false);
    }

    @Override
    public void onBack() {

        // A back press inside the text editor ends up in generatePath.
        generatePath();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released when the screen is destroyed. onPause only pauses it.
        if (mViewBinding.videoView != null) {
            mViewBinding.videoView.release();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed only when showTipDialog reports it handled the press. Otherwise the
            // default back behaviour runs.
            if (showTipDialog()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mViewBinding.videoView != null) {
            mViewBinding.videoView.pause();
        }
    }
}
