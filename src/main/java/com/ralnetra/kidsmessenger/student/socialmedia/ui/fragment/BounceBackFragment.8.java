package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.arthenica.ffmpegkit.h_2;
import com.arthenica.ffmpegkit.p;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.contract.SendVideoStartContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.HashTagCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.MentionCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.MyFFmpegCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.HashTagContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.MentionContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.BackEditText;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.TuyaView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.videoeditor.FrogVideoEditor;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.videoeditor.LanSongFileUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.VideoPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.BounceBackActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomProgressDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ScreenUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextChangedListener;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.string.StringUtil;
import com.ralnetra.record.wrapper.RecordCameraView;
import java.math.BigDecimal;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

/**
 * Fragment for recording and editing a clip. It holds the caption editor, the sticker editor, the
 * drawing panel and the paint-size bar, and it runs the processing and upload flow.
 */
public class BounceBackFragment extends BaseDBFragment<ProfileCardBinding> implements View.OnClickListener, View.OnTouchListener, SendVideoStartContract.View,
        ViewClickHelper.Action1<View>, BackEditText.OnBackListener, HashTagContract.View, HashTagCheckCallBack, MentionCheckCallBack, MentionContract.View, BounceBackActivity.OnFocusListenable {
    private int attachType;
    private View tiktokView;
    private String currentRandomChallengeTxt;
    private String currentRandomTiktokTxt;
    private View challengeView;
    private RecordCameraView mRecordProxy;
    private int defaultPaintSize;
    private int minPaintSize;
    private int maxPaintSize;
    private int indexProgress;
    private BaseDBActivity mainActivity;
    private boolean isIMEnter;
    private CustomProgressDialog mCustomProgressDialog;
    private VideoPresenter sendToPresenter;
    private int maxWH;
    private int minWH;
    private long mDuration;
    /**
     * Starts at -1. The sticker confirm handler only acts on 8 (tiktokView) and 9 (challengeView);
     * every other value only closes the editor.
     */
    public int radioType = -1;
    private boolean isShowVoice = true;

    private void initViews(View view) {
        maxWH = (int) getResources().getDimension(R.dimen.dp_24);
        minWH = (int) getResources().getDimension(R.dimen.dp_16);
        maxPaintSize = (int) getResources().getDimension(R.dimen.dp_70);
        defaultPaintSize = (int) getResources().getDimension(R.dimen.dp_15);
        minPaintSize = (int) getResources().getDimension(R.dimen.dp_5);
        // Places the default paint size on the 0..100 seek bar, measured from the smallest size to
        // the largest. With sizes of 5, 15 and 70 px, (15 - 5) / 0.01 / (70 - 5) = 15.38, which
        // truncates to 15. The dimensions must keep max above min, or this divides by zero.
        indexProgress = (int) ((defaultPaintSize - minPaintSize) / 0.01f / (maxPaintSize - minPaintSize));
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        mViewBinding.statsBar.previewTextView.setMinWidth(ScreenUtils.getScreenWidth(mainActivity));
        mViewBinding.statsBar.previewTextView.setLayoutParams(params2);
        sendToPresenter = new VideoPresenter();
        mViewBinding.statsBar.videoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        mViewBinding.statsBar.videoView.setLooping(true);
        mViewBinding.statsBar.videoView.setScreenScaleType(5);
        mViewBinding.actionBar.recordButton.setOnTouchListener(this);
        mCustomProgressDialog = new CustomProgressDialog();
        // The loading dialog can't be dismissed by the back key or by a tap outside it, so the
        // user can't leave it while work is running.
        mCustomProgressDialog.createLoadingDialog(mainActivity, "");
        mCustomProgressDialog.setCancelable(false);
        mCustomProgressDialog.setCanceledOnTouchOutside(false);
        // The sticker preview layer only appears 100 ms after setup.
        view.postDelayed(() -> {
            showStickerLayer();
        }, 100);
        AnimationUtils.resetMask(mViewBinding.toolbar.maskView, 1L, null);
        // When entered from IM, the mention, hashtag, tiktok, challenge, location, time and
        // weather stickers are hidden. The post button is only shown for the other entry.
        if (isIMEnter) {
            mViewBinding.statsBar.editMenu.stickerOptions.mentionSticker.setVisibility(View.GONE);
            mViewBinding.statsBar.editMenu.stickerOptions.hashtagSticker.setVisibility(View.GONE);
            mViewBinding.statsBar.editMenu.stickerOptions.tiktokSticker.setVisibility(View.GONE);
            mViewBinding.statsBar.editMenu.stickerOptions.challengeSticker.setVisibility(View.GONE);
            mViewBinding.statsBar.editMenu.stickerOptions.locationSticker.setVisibility(View.GONE);
            mViewBinding.statsBar.editMenu.stickerOptions.timeSticker.setVisibility(View.GONE);
            mViewBinding.statsBar.editMenu.stickerOptions.weatherSticker.setVisibility(View.GONE);
        } else {
            mViewBinding.statsBar.editMenu.postButton.setVisibility(View.VISIBLE);
        }
        mViewBinding.statsBar.editMenu.stickerButton.setVisibility(View.VISIBLE);
        mViewBinding.statsBar.editMenu.drawButton.setVisibility(View.VISIBLE);
        mViewBinding.statsBar.editMenu.textButton.setVisibility(View.VISIBLE);
        ViewClickHelper.setOnClickListeners(this, new View[]{
                mViewBinding.coverImage,
                mViewBinding.playIcon,
                mViewBinding.statsBar.stickerEditor.clearButton,
                mViewBinding.statsBar.stickerEditor.stickerLayout, mViewBinding.statsBar.editCloseButton, mViewBinding.toolbar.sendButton, mViewBinding.avatarView,
                mViewBinding.frameContainer, mViewBinding.toolbar.maskView, mViewBinding.toolbar.backButton, mViewBinding.statsBar.tuyaPanel.undoButton,
                mViewBinding.infoLayout, mViewBinding.statsBar.editMenu.drawButton, mViewBinding.statsBar.editMenu.textButton, mViewBinding.statsBar.editMenu.stickerButton,
                mViewBinding.statsBar.tuyaPanel.tuyaCancelButton, mViewBinding.statsBar.tuyaPanel.tuyaDoneButton, mViewBinding.statsBar.editMenu.postButton, mViewBinding.statsBar.editMenu.stickerOptions.tiktokSticker, mViewBinding.statsBar.editMenu.stickerOptions.challengeSticker,
                mViewBinding.statsBar.editMenu.stickerOptions.mentionSticker, mViewBinding.statsBar.editMenu.stickerOptions.hashtagSticker, mViewBinding.toolbar.closeButton, mViewBinding.toolbar.confirmButton
        });
        mViewBinding.statsBar.editMenu.stickerOptions.locationSticker.setOnClickListener(this);
        mViewBinding.statsBar.editMenu.stickerOptions.timeSticker.setOnClickListener(this);
        mViewBinding.statsBar.editMenu.stickerOptions.weatherSticker.setOnClickListener(this);
        TextChangedListener.StringWatcher(mViewBinding.toolbar.captionEdit);
        mViewBinding.toolbar.captionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable mText) {
                // An empty caption leaves the limit hint in whatever state it already has.
                // Otherwise the hint shows once the length passes 99.
                if (mText.length() > 0) {
                    if (mText.length() > 99) {
                        if (mViewBinding.toolbar.limitHint.getVisibility() == View.GONE) {
                            mViewBinding.toolbar.limitHint.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (mViewBinding.toolbar.limitHint.getVisibility() == View.VISIBLE) {
                            mViewBinding.toolbar.limitHint.setVisibility(View.GONE);
                        }
                    }
                }
                int editEnd = mViewBinding.toolbar.captionEdit.getSelectionEnd();
                // The watcher detaches itself while it trims. Without that, each delete below
                // would call back into afterTextChanged.
                mViewBinding.toolbar.captionEdit.removeTextChangedListener(this);
                // Deletes one character at a time just before the cursor, until
                // StringUtil.counterChars reports 100 or fewer. It stops when the cursor reaches
                // the start of the text.
                while (StringUtil.counterChars(mText.toString()) > 100 && editEnd > 0) {
                    mText.delete(editEnd - 1, editEnd);
                    editEnd--;
                }
                // The cursor goes back to where the trimming stopped, so it stays at the edit
                // point rather than jumping to the end.
                mViewBinding.toolbar.captionEdit.setSelection(editEnd);
                mViewBinding.toolbar.captionEdit.addTextChangedListener(this);
                // Newlines become spaces so the preview bitmap is built from one line of text.
                createPreviewBitmap(mText.toString().replace("\n", " "));
            }
        });
        mViewBinding.statsBar.stickerEditor.stickerEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Each touch-down puts a single space in place of the field's content.
                    // Returning false lets the EditText still take focus and place the cursor.
                    mViewBinding.statsBar.stickerEditor.stickerEditText.setText(" ");
                }
                return false;
            }
        });
        mViewBinding.statsBar.stickerEditor.stickerEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing into a prefilled random tiktok or challenge text produces a longer string
                // that contains it. In that case only the first character is kept, so the typed
                // character starts a fresh text. The setText calls this watcher again, but the
                // one-character result no longer contains a longer random text, so it stops there.
                if (currentRandomTiktokTxt != null && !currentRandomTiktokTxt.equals(mViewBinding.statsBar.stickerEditor.stickerEditText.getText().toString())
                        && mViewBinding.statsBar.stickerEditor.stickerEditText.getText().toString().contains(currentRandomTiktokTxt)
                        ||
                        currentRandomChallengeTxt != null && !currentRandomChallengeTxt.equals(mViewBinding.statsBar.stickerEditor.stickerEditText.getText().toString())
                                && mViewBinding.statsBar.stickerEditor.stickerEditText.getText().toString().contains(currentRandomChallengeTxt)) {
                    mViewBinding.statsBar.stickerEditor.stickerEditText.setText(editable.toString().substring(0, 1));
                    mViewBinding.statsBar.stickerEditor.stickerEditText.setSelection(mViewBinding.statsBar.stickerEditor.stickerEditText.getText().length());
                }
                int lines = mViewBinding.statsBar.stickerEditor.stickerEditText.getLineCount();
                // Holds the sticker text to 3 lines. With no selection, the character just before
                // the cursor is removed. When the cursor is at the start or the end, the last
                // character is removed instead, and the same happens when a range is selected.
                // Each setText calls this watcher again, so removal repeats until 3 lines or fewer
                // remain.
                if (lines > 3) {
                    String str = editable.toString();
                    int cursorPos = mViewBinding.statsBar.stickerEditor.stickerEditText.getSelectionStart();
                    String text;
                    if (cursorPos == mViewBinding.statsBar.stickerEditor.stickerEditText.getSelectionEnd()) {
                        if (cursorPos < str.length() && cursorPos >= 1) {
                            text = str.substring(0, cursorPos - 1) + str.substring(cursorPos);
                        } else {
                            text = str.substring(0, editable.length() - 1);
                        }
                        mViewBinding.statsBar.stickerEditor.stickerEditText.setText(text);
                        mViewBinding.statsBar.stickerEditor.stickerEditText.setSelection(mViewBinding.statsBar.stickerEditor.stickerEditText.getText().length());
                    } else {
                        text = str.substring(0, editable.length() - 1);
                        mViewBinding.statsBar.stickerEditor.stickerEditText.setText(text);
                        mViewBinding.statsBar.stickerEditor.stickerEditText.setSelection(mViewBinding.statsBar.stickerEditor.stickerEditText.getText().length());
                    }
                }

            }
        });
        mViewBinding.statsBar.stickerEditor.confirmView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // This runs for every touch event on confirmView (down, move and up), not once per
                // tap. It returns false, so the event is not consumed.
                setFrameUnTouch(true);
                if (radioType == 8) {
                    // An empty field, or the single space placed on touch-down, falls back to the
                    // current random tiktok text.
                    if (TextUtils.isEmpty(mViewBinding.statsBar.stickerEditor.stickerEditText.getText().toString())
                            || " ".equals(mViewBinding.statsBar.stickerEditor.stickerEditText.getText().toString())
                    ) {
                        mViewBinding.statsBar.stickerEditor.stickerEditText.setText(currentRandomTiktokTxt);
                    }
                    TextView textView = tiktokView.findViewById(R.id.edit_title);
                    textView.setText(mViewBinding.statsBar.stickerEditor.stickerEditText.getText().toString());
                } else if (radioType == 9) {
                    // The same fallback as above, using the random challenge text.
                    if (TextUtils.isEmpty(mViewBinding.statsBar.stickerEditor.stickerEditText.getText().toString())
                            || " ".equals(mViewBinding.statsBar.stickerEditor.stickerEditText.getText().toString())
                    ) {
                        mViewBinding.statsBar.stickerEditor.stickerEditText.setText(currentRandomChallengeTxt);
                    }
                    TextView textView = challengeView.findViewById(R.id.edit_title);
                    textView.setText(mViewBinding.statsBar.stickerEditor.stickerEditText.getText().toString());
                }
                mViewBinding.statsBar.stickerEditor.topHint.setAlpha(0);
                mViewBinding.statsBar.stickerEditor.clearButton.setAlpha(0);
                mViewBinding.statsBar.stickerEditor.bottomHint.setAlpha(0);
                // Passes true when stickerLayout is not visible and false when it is.
                changeStickerTextState(mViewBinding.statsBar.stickerEditor.stickerLayout.getVisibility() == View.VISIBLE ? false : true);
                return false;
            }
        });
        mViewBinding.statsBar.tuyaPanel.colorGroup.setOnCheckedChangeListener((group, checkedId) -> {
            applyTuyaColor(group, checkedId);
        });
        mViewBinding.toolbar.styleGroup.setOnCheckedChangeListener((group, checkedId) -> {
            applyTextStyle(group, checkedId);
        });
        mViewBinding.toolbar.captionEdit.setOnBackListener(this);
        mViewBinding.statsBar.tuyaView.setOnLineChangeListener(new TuyaView.OnLineChangeListener() {
            @Override
            public void onDrawLine(int size) {
                // The undo button is shown once at least one line exists and hidden when none
                // remain.
                if (size > 0) {
                    isShowTuYa(true);
                }
            }

            @Override
            public void onDeleteLine(int size) {
                if (size < 1) {
                    isShowTuYa(false);
                }
            }
        });
        mViewBinding.statsBar.tuyaView.setOnTouchListener(new TuyaView.OnTouchListener() {
            @Override
            public void onDown() {

            }

            @Override
            public void onMove() {
                // changeTuYaMode gets false while a stroke is moving and true when the finger
                // lifts.
                changeTuYaMode(false);
            }

            @Override
            public void onUp() {
                changeTuYaMode(true);
            }
        });
        // This is the same formula as the indexProgress value above, so the bar starts at the
        // default paint size.
        FLog.e("drawPath", "progress=" + (int) ((defaultPaintSize - minPaintSize) / 0.01f / (maxPaintSize - minPaintSize)));
        mViewBinding.statsBar.tuyaPanel.paintSizeBar.setProgress((int) ((defaultPaintSize - minPaintSize) / 0.01f / (maxPaintSize - minPaintSize)));
        mViewBinding.statsBar.tuyaPanel.paintSizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // indexProgress follows the bar, whether the change comes from the user or from
                // code.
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
        mRecordProxy = mViewBinding.actionBar.recordCameraView;
        // These views start transparent. Message 11, sent below, fades them in via
        // alphaAnimView(true) after 500 ms.
        mViewBinding.subtitleText.setAlpha(0f);
        mViewBinding.playIcon.setAlpha(0f);
        mViewBinding.avatarView.setAlpha(0f);
        handler.sendEmptyMessageDelayed(11, 500);
    }

    private void isShowTuYa(boolean isShow) {
        if (isShow) {
            if (mViewBinding.statsBar.tuyaPanel.undoButton.getVisibility() == View.INVISIBLE) {
                mViewBinding.statsBar.tuyaPanel.undoButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (mViewBinding.statsBar.tuyaPanel.undoButton.getVisibility() == View.VISIBLE) {
                mViewBinding.statsBar.tuyaPanel.undoButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * With isShowVoice set, the recorded file is uploaded unchanged. Without it, FrogVideoEditor
     * first writes a copy without audio, and that output is what gets uploaded. When attachType is
     * 2 the upload goes through relationUploadVideo; otherwise it goes through upLoadVideo.
     */
    private void processVideoAndUpload(String videoPath) {
        mViewBinding.infoLayout.setVisibility(View.VISIBLE);
        mViewBinding.loadingAnimation.setVisibility(View.VISIBLE);
        mViewBinding.loadingAnimation.setProgress(0f);
        mViewBinding.titleText.setText("");
        mViewBinding.loadingAnimation.s();
        if (!isShowVoice) {
            FrogVideoEditor.getInstance().executeWithArgumentsAsync(FrogVideoEditor.getInstance().generateUnVoiceVideo(videoPath), new MyFFmpegCallBack() {
                @Override
                public void completeApplySuccess(String outputFile, int type, int what) {
                    // The editor callbacks post through a view, so the UI changes run on the main
                    // thread.
                    mViewBinding.infoLayout.post(() -> {
                        showApplySuccess(outputFile);
                    });
                }

                @Override
                public void completeApplyFail(String outputFile) {
                    // A failed output file is deleted before the error toast appears.
                    LanSongFileUtil.deleteFile(outputFile);
                    mViewBinding.infoLayout.post(() -> {
                        showApplyFailed();
                    });
                }

                @Override
                public void statisticsApply(p finalStatistics) {
                    mViewBinding.titleText.post(() -> {
                        updateProgress(finalStatistics);
                    });
                }

                @Override
                public void logApply(h_2 log) {
                }

                private void updateProgress(p statistics) {
                    int processedTime = statistics.a();
                    // No percentage is shown until the statistics report a positive processed
                    // time.
                    if (processedTime > 0) {
                        // Maps encoding progress onto the range from 48 to 98 percent: round
                        // half-up of 50 * processedTime / mDuration, plus 48. For example, 3000 of
                        // 6000 gives 25 + 48 = 73%. mDuration must be nonzero, because
                        // BigDecimal.divide throws ArithmeticException on a zero divisor.
                        int completePercentage = Integer.valueOf(new BigDecimal(0.5f * 100).multiply(new BigDecimal(processedTime)).divide(new BigDecimal((long) mDuration), 0, BigDecimal.ROUND_HALF_UP).toString());
                        completePercentage = completePercentage + 48;
                        FLog.e("drawPath", "completePercentage=" + completePercentage);
                        mViewBinding.titleText.setText(completePercentage + "%");
                    }
                }

                private void showApplyFailed() {
                    mViewBinding.infoLayout.setVisibility(View.GONE);
                    mViewBinding.loadingAnimation.setVisibility(View.GONE);
                    mViewBinding.loadingAnimation.i();
                    mViewBinding.loadingAnimation.setProgress(0f);
                    ToastUtil.showCustomToastError(getContext(), getContext().getResources().getString(R.string.text_ffmpeg_error));
                }

                private void showApplySuccess(String outputFile) {
                    mViewBinding.infoLayout.setVisibility(View.GONE);
                    mViewBinding.loadingAnimation.setVisibility(View.GONE);
                    mViewBinding.loadingAnimation.i();
                    mViewBinding.loadingAnimation.setProgress(0f);
                    if (attachType == 2) {
                        relationUploadVideo(outputFile);
                    } else {
                        upLoadVideo(outputFile);
                    }
                }
            });
        } else {
            if (attachType == 2) {
                relationUploadVideo(videoPath);
            } else {
                upLoadVideo(videoPath);
            }
        }
    }

    private void showStickerLayer() {
        mViewBinding.actionBar.previewLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Only message 11 is handled; any other message does nothing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 11) {
                alphaAnimView(true);
            }
        }
    };

}
