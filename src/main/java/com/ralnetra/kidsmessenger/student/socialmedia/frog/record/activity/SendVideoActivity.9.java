package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Vibrator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.e_2;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoEditLayoutBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.contract.SendVideoStartContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog.LocationBottomSheetDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog.MentionBottomSheetDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.HashTagCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.MentionCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.StickerBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.HashTagContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.MentionContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.BackEditText;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.ZoomView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomNoStoryDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.umeng.analytics.MobclickAgent;
import java.util.ArrayList;
import java.util.List;

/**
 * 发送一个视频
 */
public class SendVideoActivity extends BaseDBActivity<VideoEditLayoutBinding> implements View.OnClickListener,
        SendVideoStartContract.View, ViewClickHelper.Action1<View>, BackEditText.OnBackListener, HashTagContract.View,
        HashTagCheckCallBack, MentionContract.View, MentionCheckCallBack, View.OnTouchListener {
    /**
     * Each of these flags counts as unsaved content in showTipDialog, so setting any one of them
     * makes exit ask for confirmation.
     */
    private boolean isQA = false;
    private boolean isHashTag = false;
    /**
     * Starts at -1, which matches no mode; applyKeyboardOffset acts only on 0 (text), 4 (mention
     * sheet) and 5 (location sheet).
     */
    private int radioType = -1;
    private boolean isLocation = false;
    private boolean isImpression = false;
    private boolean isMessageMe = false;
    private boolean isTikTok = false;
    private boolean isChallenge = false;
    private int maxPaintSize;
    private int maxWH;
    private int minWH;
    private int minPaintSize;
    private ZoomView tiktokZoomView;
    private ZoomView challengeZoomView;
    private StickerBean coordinateTiktok;
    private StickerBean coordinateChallenge;
    private StickerBean coordinateQA;
    private StickerBean coordinateLocation;
    private StickerBean coordinateImpression;
    private StickerBean coordinateMessageMe;
    private StickerBean coordinateTag;
    private List<StickerBean> coordinateUserMentionList = new ArrayList<>();
    private MentionBottomSheetDialog mentionBottomSheetDialog;
    private LocationBottomSheetDialog locationBottomSheetDialog;
    private Vibrator vibrator;
    /**
     * Latches for showZoomViewTip: each is set when a guide is first reached and cleared when
     * left, so the vibration fires once per entry, not on every move event.
     */
    private boolean isDoTop = false;
    private boolean isDoBottom = false;
    private boolean isDoStart = false;
    private boolean isDoEnd = false;
    private boolean isDoVC = false;
    private boolean isDoHC = false;

    /**
     * Adds the recorded StickerBean for this sticker view to frameParamsList. A sticker is skipped
     * when its coordinates were never recorded or when the view is transparent. The view must be a
     * ZoomView or the cast throws.
     */
    private void setFrameParams(ArrayList<Object> frameParamsList, View view) {
        Object tag = view.getTag(R.id.body_tag1);
        ZoomView zoomView = (ZoomView) view;
        if (tag == "qaTag") {
            if (coordinateQA != null && !zoomView.isTransparent()) {
                frameParamsList.add(coordinateQA);
            }
        } else if (tag == "locationTag") {
            if (coordinateLocation != null && !zoomView.isTransparent())
                frameParamsList.add(coordinateLocation);

        } else if (tag == "impressTag") {
            if (coordinateImpression != null && !zoomView.isTransparent())
                frameParamsList.add(coordinateImpression);

        } else if (tag == "hashTag") {
            if (coordinateTag != null && !zoomView.isTransparent())
                frameParamsList.add(coordinateTag);

        } else if (tag == "messageTag") {
            if (coordinateMessageMe != null && !zoomView.isTransparent()) {
                frameParamsList.add(coordinateMessageMe);
            }
        } else if (tag == "tiktokTag") {
            if (coordinateTiktok != null && !zoomView.isTransparent()) {
                frameParamsList.add(coordinateTiktok);
            }
        } else if (tag == "challengeTag") {
            if (coordinateChallenge != null && !zoomView.isTransparent()) {
                frameParamsList.add(coordinateChallenge);
            }
        } else if (tag == "mentionTag") {
            // Mention stickers share one tag, so the bean is matched by the view's index. Every
            // bean with that index is added, so duplicate indexes add duplicate entries.
            if (coordinateUserMentionList != null && !zoomView.isTransparent()) {
                long index = zoomView.getIndex();
                for (StickerBean stickerBean : coordinateUserMentionList) {
                    if (index == stickerBean.getIndex()) {
                        frameParamsList.add(stickerBean);
                    }
                }
            }
        }
    }


    /**
     * Applies the same draw mode to every child of both touch frames. Every child must be a
     * ZoomView or the cast throws.
     */
    private void setFrameUnTouch(boolean isShow) {
        final FrameLayout frameTouchView = mViewBinding.frameTouchView;
        final FrameLayout frameTouchStickers = mViewBinding.frameTouchStickers;
        for (int i = 0; i < frameTouchView.getChildCount(); i++) {
            ZoomView childAt = (ZoomView) frameTouchView.getChildAt(i);
            childAt.setDrawMode(isShow);
        }

        for (int i = 0; i < frameTouchStickers.getChildCount(); i++) {
            ZoomView childAt = (ZoomView) frameTouchStickers.getChildAt(i);
            String tag = (String) childAt.getTag(R.id.body_tag1);
            childAt.setDrawMode(isShow);
        }
    }

    /**
     * 设置画笔的粗细值
     */
    private void setThumbDrawable(SeekBar seekBar, int progress) {
        // Progress is used as a percentage: 0 gives the minimum and 100 gives the maximum.
        int max = maxPaintSize;
        int min = minPaintSize;
        int maxWH = this.maxWH;
        int minWH = this.minWH;
        // Example: minWH 10, maxWH 40, progress 50 gives (40 - 10) * 0.5 + 10 = 25. The cast
        // truncates toward zero.
        int width = (int) ((maxWH - minWH) * 0.01f * progress + minWH);
        Bitmap bp = getViewBitmap(mViewBinding.viewThumb, width);
        seekBar.setThumb(new BitmapDrawable(getResources(), bp));
        seekBar.setThumbOffset(0);
        // The stroke width uses the same linear mapping as the thumb size, so the thumb grows with
        // the stroke.
        int newPaintSize = (int) ((max - min) * 0.01f * progress + min);
        mViewBinding.tuyaView.setNewPaintSize(newPaintSize);
    }

    /**
     * Only the given view gets draw mode on and all siblings get it off. Passing null or a view
     * outside frameTouchView turns them all off.
     */
    private void setTouchViewModel(ZoomView zoomView) {
        FrameLayout frameTouchView = mViewBinding.frameTouchView;
        for (int i = 0; i < frameTouchView.getChildCount(); i++) {
            ZoomView childAt = (ZoomView) frameTouchView.getChildAt(i);
            if (zoomView == childAt) {
                childAt.setDrawMode(true);
            } else {
                childAt.setDrawMode(false);
            }
        }
    }

    /**
     * Returns true only when a confirm dialog was shown because something would be lost. The
     * analytics event is logged on every call, even when no dialog appears.
     */
    private boolean showTipDialog() {
        MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickExit");
        boolean tuyaHaveData = (mViewBinding.tuyaView.getPathSum() != 0);
        boolean frameTouchHaveView = (mViewBinding.frameTouchView.getChildCount() != 0);
        boolean frameMentionHaveView = (coordinateUserMentionList.size() != 0);
        // Any one of these is enough: drawn paths, a view in frameTouchView, a mention, or any
        // sticker flag.
        if (tuyaHaveData || frameTouchHaveView || isQA
                || isHashTag || frameMentionHaveView || isLocation
                || isImpression || isMessageMe || isTikTok || isChallenge) {
            new CustomNoStoryDialog(this, 16)
                    .saveItemClickLinsener((dialog, v) -> {
                    })
                    .cancelClickListener((dialog, v) -> onExitDialogCancel(dialog, v))
                    .show();
            return true;
        }
        return false;
    }


    /**
     * Shows each alignment guide while the sticker sits at that limit, with a 5 ms vibration on
     * entering it. When isCheckHorizontalCenter is false, all six guides are hidden and all
     * latches reset.
     */
    private void showZoomViewTip(ZoomView zoomView, boolean isCheckHorizontalCenter) {
        if (zoomView.isTopLimit() && isCheckHorizontalCenter) {
            if (!isDoTop) {
                vibrator.vibrate(5);
                isDoTop = true;
            }
            mViewBinding.topBottomLines.lineTop.setVisibility(View.VISIBLE);
        } else {
            isDoTop = false;
            mViewBinding.topBottomLines.lineTop.setVisibility(View.INVISIBLE);
        }

        if (zoomView.isBottomLimit() && isCheckHorizontalCenter) {
            if (!isDoBottom) {
                vibrator.vibrate(5);
                isDoBottom = true;
            }
            mViewBinding.topBottomLines.lineBottom.setVisibility(View.VISIBLE);
        } else {
            isDoBottom = false;
            mViewBinding.topBottomLines.lineBottom.setVisibility(View.INVISIBLE);
        }

        if (zoomView.isStartLimit() && isCheckHorizontalCenter) {
            if (!isDoStart) {
                vibrator.vibrate(5);
                isDoStart = true;
            }
            mViewBinding.sideCenterLines.lineStart.setVisibility(View.VISIBLE);
        } else {
            isDoStart = false;
            mViewBinding.sideCenterLines.lineStart.setVisibility(View.INVISIBLE);
        }

        if (zoomView.isEndLimit() && isCheckHorizontalCenter) {
            if (!isDoEnd) {
                vibrator.vibrate(5);
                isDoEnd = true;
            }
            mViewBinding.sideCenterLines.lineEnd.setVisibility(View.VISIBLE);
        } else {
            isDoEnd = false;
            mViewBinding.sideCenterLines.lineEnd.setVisibility(View.INVISIBLE);
        }

        if (zoomView.isVerticalCenterLimit() && isCheckHorizontalCenter) {
            if (!isDoVC) {
                vibrator.vibrate(5);
                isDoVC = true;
            }
            mViewBinding.sideCenterLines.lineVerticalCenter.setVisibility(View.VISIBLE);
        } else {
            isDoVC = false;
            mViewBinding.sideCenterLines.lineVerticalCenter.setVisibility(View.INVISIBLE);
        }

        if (zoomView.isHorizontalCenterLimit() && isCheckHorizontalCenter) {
            if (!isDoHC) {
                vibrator.vibrate(5);
                isDoHC = true;
            }
            mViewBinding.sideCenterLines.lineHorizontalCenter.setVisibility(View.VISIBLE);
        } else {
            isDoHC = false;
            mViewBinding.sideCenterLines.lineHorizontalCenter.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Aa 面板动画开始
     */
    private void startAnimAa(float start, float end, AnimatorListenerAdapter animatorListenerAdapter) {
        // 200 ms, the same length as the mask fades started when it ends.
        ValueAnimator animator =
                ValueAnimator.ofFloat(start, end)
                        .setDuration(200);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The toolbar and done button fade in only when the animation does not start from
                // 0. They are posted to the root view so the fade is queued after the current end
                // callback.
                if (start != 0f) {
                    mViewBinding.rootRelative.post(() -> {
                        AnimationUtils.showMask(mViewBinding.layoutTextEdit.textToolbar, 200, null);
                        AnimationUtils.showMask(mViewBinding.layoutTextEdit.textDoneButton, 200, null);
                    });
                }
            }
        });
        animator.addUpdateListener(animation -> {
            onFAnimatorUpdate(animation);
        });
        if (animatorListenerAdapter != null) {
            // Registered after the internal listener, so the caller's end handler is notified
            // after it.
            animator.addListener(animatorListenerAdapter);
        }
        animator.start();
    }

    /**
     * 贴纸动画开始
     */
    private void startAnimSticker(float start, float end, AnimatorListenerAdapter animatorListenerAdapter) {
        ValueAnimator animator =
                ValueAnimator.ofFloat(start, end)
                        .setDuration(200);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (start != 0f) {
                    mViewBinding.rootRelative.post(() -> {
                        AnimationUtils.showMask(mViewBinding.layoutSticker.stickerToolbar, 200, null);
                        AnimationUtils.showMask(mViewBinding.layoutSticker.stickerDoneButton, 200, null);
                        AnimationUtils.showMask(mViewBinding.layoutSticker.stickerList, 200, null);
                        // The two special stickers get draw mode back once the panel has finished
                        // animating. They are null-checked because either may not have been
                        // created.
                        if (tiktokZoomView != null) {
                            tiktokZoomView.setDrawMode(true);
                        }
                        if (challengeZoomView != null) {
                            challengeZoomView.setDrawMode(true);
                        }
                    });
                }
            }

        });
        animator.addUpdateListener(animation -> {
            onHAnimatorUpdate(animation);
        });
        if (animatorListenerAdapter != null) {
            animator.addListener(animatorListenerAdapter);
        }
        animator.start();
    }

    /**
     * Starts the activity with the intent exactly as given; no extras are added here.
     */
    public static void startThis(Intent intent, Activity activity) {
        activity.startActivity(intent);
    }

    /**
     * 调整布局
     *
     * @param keyboardOffset 显示出来键盘的高度
     */
    private void applyKeyboardOffset(int keyboardOffset) {
        // The keyboard closing in text mode (offset 0, radioType 0) triggers generatePath.
        if (keyboardOffset == 0 && radioType == 0) {
            generatePath();
        }

        // Lifts the text input 8 dp above the keyboard. In the second branch e_2.a() is added on
        // top.
        if (keyboardOffset > 0 && radioType == 0) {
            ConstraintLayout.LayoutParams layoutParams =
                    (ConstraintLayout.LayoutParams) mViewBinding.layoutTextEdit.textInputContainer.getLayoutParams();
            if (e_2.d(this)) {
                layoutParams.bottomMargin = keyboardOffset + SizeUtils.dp2px(8.0F);
            } else {
                layoutParams.bottomMargin = e_2.a() + keyboardOffset + SizeUtils.dp2px(8.0F);
            }
            mViewBinding.layoutTextEdit.textInputContainer.setLayoutParams(layoutParams);
        } else if (keyboardOffset > 0 && radioType == 4) {
            if (mentionBottomSheetDialog != null) {
                mentionBottomSheetDialog.openAllPageDraw();
            }
        } else if (keyboardOffset > 0 && radioType == 5) {
            if (locationBottomSheetDialog != null) {
                locationBottomSheetDialog.openAllPageDraw();
            }
        }
    }

    /**
     * While the doodle toolbar is visible, the top menu, close and send buttons are hidden.
     * Otherwise they are shown. The return value tells whether the doodle toolbar is visible.
     */
    private boolean tuYaModelStatus() {
        if (mViewBinding.layoutTuya.tuyaToolbar.getVisibility() == View.VISIBLE) {
            FLog.e("sdfjfsdasadf1", Integer.valueOf(mViewBinding.layoutTuya.tuyaToolbar.getVisibility()));
            mViewBinding.layoutTopMenu.topMenu.setVisibility(View.INVISIBLE);
            mViewBinding.btnClose.setVisibility(View.INVISIBLE);
            mViewBinding.sendTo.setVisibility(View.INVISIBLE);
            return true;
        }
        FLog.e("sdfjfsdasadf2", Integer.valueOf(mViewBinding.layoutTuya.tuyaToolbar.getVisibility()));
        mViewBinding.layoutTopMenu.topMenu.setVisibility(View.VISIBLE);
        mViewBinding.btnClose.setVisibility(View.VISIBLE);
        mViewBinding.sendTo.setVisibility(View.VISIBLE);
        return false;
    }
}
