package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.blankj.utilcode.util.t;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoEditLayoutBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.contract.SendVideoStartContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.HashTagCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.MentionCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.StickerBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.HashTagContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.MentionContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.BackEditText;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.ZoomView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.MathUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 视频剪辑编辑页
 */
public class SendVideoActivity extends BaseDBActivity<VideoEditLayoutBinding> implements View.OnClickListener,
        SendVideoStartContract.View, ViewClickHelper.Action1<View>, BackEditText.OnBackListener,
        HashTagContract.View, HashTagCheckCallBack, MentionContract.View, MentionCheckCallBack, View.OnTouchListener {
    private InputMethodManager manager;
    private int radioType = -1;   // 各贴纸类型
    private boolean isEditingSticker;
    private boolean isReSetStickerCheck;
    private boolean isReSetAaCheck;
    private boolean isTikTok;
    private ZoomView tiktokZoomView;
    private float scaleTikTok;
    private float rotationTikTok;
    private float translationXTikTok;
    private float translationYTikTok;
    private View tiktokView;
    private StickerBean coordinateTiktok;
    private ZoomView challengeZoomView;
    private float scaleChallenge = 1.0f;
    private float rotationChallenge = 0;
    private float translationXChallenge = 0;
    private float translationYChallenge = 0;
    private StickerBean coordinateChallenge;
    private String correlationSubVideoOff = "ON";
    private boolean isCheckAll = true;
    private boolean isCheckPond = true;
    private boolean isCheckFriends = true;
    private boolean isWyd;
    private Vibrator vibrator;
    private boolean isOut = true;
    private boolean isOuted = false;
    private boolean isIn = false;
    private int checkTxtStyle;//文字选中样式
    public boolean isTriggerSticker;
    private int finalVideoWidth;
    private int finalVideoHeight;

    /**
     * add tiktok view to sticker frame
     */
    private void addTiktokToWindow() {
        // 事件 tiktok模板
        TrackEventUtil.getInstance().trackScreensByFirebase("Type_VideoEdit_TikTok", this.getClass().getSimpleName());

        isTikTok = true;
        mViewBinding.frameTouchStickers.removeView(tiktokZoomView);  // 再次添加是点击，若上面已移除。这里无影响
        tiktokZoomView = new ZoomView(this);
        tiktokZoomView.setFrameWidth(t.c());
        tiktokZoomView.setFrameHeight(t.b());
        //设置最小缩放比例
        tiktokZoomView.setLimitsScale(true);
        // -2 is LayoutParams.WRAP_CONTENT, so both the inner view and the ZoomView size themselves
        // to their content.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        tiktokZoomView.setOffsetTop(mViewBinding.tagBinding.topBar.getHeight());
        layoutParams.gravity = Gravity.CENTER;
        tiktokView.setLayoutParams(layoutParams);
        tiktokZoomView.addView(tiktokView);
        tiktokZoomView.setTag(R.id.body_tag1, "tiktokTag");
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        params.gravity = Gravity.CENTER;
        tiktokZoomView.setLayoutParams(params);
        AnimationUtils.addStickerAnimation(tiktokZoomView, 400);
        mViewBinding.frameTouchStickers.addView(tiktokZoomView);
        // The sticker frame is raised above its siblings so the new sticker can receive touches.
        mViewBinding.frameTouchStickers.bringToFront();
        // Vertical movement is limited to screenHeight minus 80dp.
        tiktokZoomView.setLimitsY((int) (screenHeight - getResources().getDimension(R.dimen.dp_80)));
        // Width and height are read in a posted runnable because they are still 0 before the first
        // layout pass. Until it runs, coordinateTiktok stays null, so the null check in
        // changeStickerTextState matters.
        tiktokView.post(new Runnable() {
            @Override
            public void run() {
                float editX = t.c() / 2;
                float editY = t.b() / 2;
                float w1 = MathUtils.multiply(1.0F, tiktokView.getWidth());
                float h1 = MathUtils.multiply(1.0F, tiktokView.getHeight());
                // 换算到视频尺寸
                float ew = w1 * finalVideoWidth / t.c();
                float eh = h1 * finalVideoHeight / t.b();
                float ex = (0 + editX) * finalVideoWidth / t.c();
                float ey = (0 + editY) * finalVideoHeight / t.b();
                // The first placement is centred, unrotated and unscaled, so the scale field is
                // "1". This matches the h1 / height ratio that onUp later stores.
                coordinateTiktok = new StickerBean(ex, ey, ew, eh, 0, finalVideoWidth, finalVideoHeight, "1", "coordinateTiktok",
                                        ((TextView) tiktokView.findViewById(R.id.edit_title)).getText().toString());

                FLog.e("liudh", "coordinateTiktok=" + coordinateTiktok);

            }
        });
        tiktokZoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
            // 单击
            @Override public void onSingleClick() { }
            //双击及按下点
            @Override public void onDoubleClick(ZoomView view, MotionEvent event, float translationX, float translationY, float scale, float rotation) {
                FLog.d("tiktok", "translationX=" + translationX + " translationY=" + translationY
                        + " scale=" + scale + " rotation=" + rotation);

                if (tiktokZoomView != null) {  // 关闭正在编辑的绘制
                    tiktokZoomView.setDrawMode(false);
                }
                if (challengeZoomView != null) {
                    challengeZoomView.setDrawMode(false);
                }
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_doubleEditorTiktok");

                mViewBinding.generateProgressBinding.icon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_record_tiktok_title));
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)mViewBinding.generateProgressBinding.container.getLayoutParams();
                lp.topMargin = (int) (getResources().getDimension(R.dimen.dp_27));
                mViewBinding.generateProgressBinding.container.setLayoutParams(lp);

                // Every child of frameTouchStickers is cast to ZoomView and must carry a String
                // body_tag1 tag. Otherwise this loop throws. Children tagged "txtTag" keep their
                // alpha and transparency.
                isCheckAll = isCheckPond = isCheckFriends = true;
                correlationSubVideoOff = "ON";
                for (int i = 0; i < mViewBinding.frameTouchStickers.getChildCount(); i++) {
                    ZoomView zoom = (ZoomView) mViewBinding.frameTouchStickers.getChildAt(i);
                    if (!((String) zoom.getTag(R.id.body_tag1)).equals("txtTag")) {
                        zoom.setAlpha(1.0f);
                        zoom.setTransparent(false);
                    }
                }
                // 屏蔽主界面操作
                mViewBinding.frameTouchView.setClickable(false);
                // ------ 已有编辑框的操作--------
                scaleTikTok = scale;
                // 将角度限制在 ±270 度以内
                if (rotation > 270){
                    rotationTikTok = rotation - 360;
                } else if (rotation < -270) {
                    rotationTikTok = rotation + 360;
                } else {
                    rotationTikTok = rotation;
                }
                translationXTikTok = translationX;
                translationYTikTok = translationY;
                String string = ((TextView) (tiktokView.findViewById(R.id.edit_title))).getText().toString();

                if (!TextUtils.isEmpty(string)) {
                    mViewBinding.generateProgressBinding.editText.setText(string);
                    mViewBinding.generateProgressBinding.editText.setTextColor(Color.parseColor("#DEFFFFFF"));
                    mViewBinding.generateProgressBinding.editText.setSelection(string.length());
                }
                mViewBinding.frameTouchView.removeView(view);
                // animateOpen reads rotationTikTok, so the field must be assigned before this
                // posted call runs.
                mViewBinding.rootRelative.post(() -> animateOpen(view, scale, translationX, translationY));
                // radioType 8 is what makes changeStickerTextState(false) close the tiktok view
                // and write the edited text back into coordinateTiktok.
                radioType = 8;
                changeStickerTextState(true);
            }

            @Override
            public void onDown(ZoomView view, MotionEvent event) {
                isTriggerSticker = true;

                view.bringToFront();   // 贴纸叠放在标签前面
                setTouchViewModel(view);
                changeDeleteMode(false);
            }

            @Override
            public void onMove(ZoomView view, MotionEvent event, float translationX, float translationY, int limits) {
                isTriggerSticker = true;

                // While the finger stays inside the limits, this reset repeats on every move
                // event, not just once.
                if (isIn) {
                    showZoomViewTip(view, true);
                    isCheckAll = isCheckPond = isCheckFriends = true;
                    correlationSubVideoOff = "ON";
                    for (int j = 0; j < mViewBinding.frameTouchStickers.getChildCount(); j++) {
                        ZoomView zoomView = (ZoomView) mViewBinding.frameTouchStickers.getChildAt(j);
                        if (!((String) zoomView.getTag(R.id.body_tag1)).equals("txtTag")) {
                            zoomView.setAlpha(1f);
                            zoomView.setTransparent(false);
                        }
                    }
                }
                // isOut, isIn and isOuted make the vibrate and shrink run once per crossing out of
                // the limits, not on every move. They start as true, false, false, so the first
                // move inside only sets isIn and does not grow the view. startBig runs only after
                // a shrink has happened.
                if (view.isOutLimits()) { // 进入删除模式
                    if (!isOut) {
                        showZoomViewTip(view, false);
                        FLog.e("drawPath", "出去");
                        vibrator.vibrate(5L);
                        AnimationUtils.startSmall(tiktokView, 200, translationX, translationY);

                        mViewBinding.imgHintDelete.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove));
                        isOut = true;
                        isOuted = true;
                        isIn = false;
                    }
                } else { // 退出删除模式
                    if (!isIn) {
                        if (isOuted) {
                            showZoomViewTip(view, true);
                            AnimationUtils.startBig(tiktokView, 200);
                        }
                        isOut = false;
                        FLog.e("drawPath", "没出去");
                        mViewBinding.imgHintDelete.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove_small));
                        isIn = true;
                    }

                }

            }

            @Override
            public void onRightBolder(ZoomView view, int limits) {
                AnimationUtils.alignBolderRL(view, 200, limits);
            }

            @Override
            public void onLeftBolder(ZoomView view, int limits) {
                AnimationUtils.alignBolderRL(view, 200, limits);
            }

            @Override
            public void onBottomBolder(ZoomView view, int limits) {
                AnimationUtils.alignBolderTB(view, 200, limits);
            }

            @Override
            public void onTopBolder(ZoomView view, int limits) {
                AnimationUtils.alignBolderTB(view, 200, limits);
            }

            @Override
            public void onUp(ZoomView view, MotionEvent event, float translationX, float translationY, float scale, float rotation) {
                FLog.d("asdfaisdjoifjasd", "tiktok-onUp");
                // isTriggerSticker is cleared only for ACTION_UP. Any other action reaching onUp
                // leaves it set.
                if (MotionEvent.ACTION_UP == event.getAction()) {
                    isTriggerSticker = false;
                }
                isTikTok = true;
                showZoomViewTip(view, false);
                float editX = t.c() / 2;
                float editY = t.b() / 2;
                float w1 = MathUtils.multiply(scale, view.getWidth());
                float h1 = MathUtils.multiply(scale, view.getHeight());
                // Position is the drag translation plus half of t.c() / t.b(), mapped to video
                // pixels. For example, translationX = 100, t.c() = 1080 and finalVideoWidth = 720
                // give x = (100 + 540) * 720 / 1080 ≈ 426.7.
                float w = w1 * finalVideoWidth / t.c();
                float h = h1 * finalVideoHeight / t.b();
                float x = (translationX + editX) * finalVideoWidth / t.c();
                float y = (translationY + editY) * finalVideoHeight / t.b();
                // The stored scale is the scaled ZoomView height divided by the inner tiktokView
                // height, written as a string.
                coordinateTiktok = new StickerBean(x, y, w, h, rotation, finalVideoWidth, finalVideoHeight, (h1 / tiktokView.getHeight()) + "",
                                              "coordinateTiktok", ((TextView) tiktokView.findViewById(R.id.edit_title)).getText().toString());
                FLog.e("liudh", "coordinateTiktok=" + coordinateTiktok.toString(), translationX, translationY, scale, w1, h1);
                // The pivot is reset to the centre after each gesture, so later scale and rotation
                // animations turn around the middle of the view.
                view.setPivotX(view.getWidth() / 2);
                view.setPivotY(view.getHeight() / 2);
                setFrameUnTouch(true);
                changeDeleteMode(true);

                // Releasing outside the limits deletes the sticker. The flags go back to their
                // initial values so the next drag starts fresh. setTransparent must run before the
                // field is nulled, and a later addTiktokToWindow builds a new ZoomView.
                if (view.isOutLimits()) {
                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_delete");                      // - 预览页 - 点击删除
                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_deleteTiktok");                // - 预览页 - 当前选中TikTok标签点击删除
                    mViewBinding.frameTouchStickers.removeView(view);
                    isTikTok = false;
                    tiktokZoomView.setTransparent(false);
                    isOut = true;
                    isOuted = false;
                    isIn = false;
                    // A null coordinateTiktok means there is no tiktok sticker.
                    coordinateTiktok = null;
                    tiktokView = null;
                    tiktokZoomView = null;

                }
            }

            private void animateOpen(ZoomView view, float scale, float translationX, float translationY) {
                AnimationUtils.openZoomView(view, scale, rotationTikTok, translationX, translationY, 400);
            }
        });
    }

    /**
     * true restores the normal controls after a gesture. false hides them and shows only the
     * delete target while a sticker is being dragged. hintBottom stays hidden in both cases when
     * isWyd is set.
     */
    private void  changeDeleteMode(boolean show) {
        if (show) {
            mViewBinding.deleteHintBinding.hintLeft.setVisibility(View.VISIBLE);
            mViewBinding.deleteHintBinding.hintRight.setVisibility(View.VISIBLE);
            mViewBinding.deleteHintBinding.hintCenter.setVisibility(View.VISIBLE);
            mViewBinding.deleteHintBinding.hintBottom.setVisibility(isWyd ? View.GONE : View.VISIBLE);
            mViewBinding.deleteHintBinding.hintGroup.hintGroupLabel.setVisibility(View.VISIBLE);
            mViewBinding.btnClose.setVisibility(View.VISIBLE);
            mViewBinding.sendTo.setVisibility(View.VISIBLE);
            mViewBinding.imgHintDelete.setVisibility(View.GONE);
        } else {
            mViewBinding.deleteHintBinding.hintLeft.setVisibility(View.INVISIBLE);
            mViewBinding.deleteHintBinding.hintRight.setVisibility(View.INVISIBLE);
            mViewBinding.deleteHintBinding.hintCenter.setVisibility(View.INVISIBLE);
            mViewBinding.deleteHintBinding.hintBottom.setVisibility(View.INVISIBLE);
            mViewBinding.deleteHintBinding.hintGroup.hintGroupLabel.setVisibility(View.GONE);
            mViewBinding.btnClose.setVisibility(View.INVISIBLE);
            mViewBinding.sendTo.setVisibility(View.INVISIBLE);
            mViewBinding.imgHintDelete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * radioType: 8, tiktok; 9, challenge
     * @param show
     */
    private void changeStickerTextState(boolean show) {
        FLog.e("changeStickerTextState===" + show + "====" + radioType);
        if (show) {
            isEditingSticker = true;
            // The panel is placed at screenHeight, just below the visible area, and then slid up
            // to 0.
            mViewBinding.generateProgressBinding.panel.setY(screenHeight);
            mViewBinding.generateProgressBinding.panel.setVisibility(View.VISIBLE);
            mViewBinding.deleteHintBinding.hintPanel.setVisibility(View.INVISIBLE);
            startAnimSticker(mViewBinding.generateProgressBinding.panel.getY(), 0, null);
            // 显示弹出输入法
            popupEditSticker();
        } else {
            if (radioType == 8) {
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickTiktok_clickDone");     // - 预览页 - 当前选中TikTok标签点击done
            } else if (radioType == 9) {
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickChallenge_clickDone"); // - 预览页 - 当前选中Challenge标签点击done
            }
            // 恢复主界面操作
            mViewBinding.frameTouchView.setClickable(true);
            // isReSetStickerCheck stays true for the length of the closing animation. It is
            // cleared together with isEditingSticker only when that animation ends.
            isReSetStickerCheck = true;
            manager.hideSoftInputFromWindow(mViewBinding.generateProgressBinding.editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            mViewBinding.deleteHintBinding.hintPanel.setVisibility(View.VISIBLE);
            startAnimSticker(0, screenHeight, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mViewBinding.generateProgressBinding.panel.setVisibility(View.GONE);
                    isReSetStickerCheck = false;
                    isEditingSticker = false;
                }
            });
            // radioType picks which saved transform to restore, 8 for tiktok and 9 for challenge.
            // Any other value closes no sticker view.
            if (radioType == 8) {
                AnimationUtils.closeZoomView( tiktokZoomView, scaleTikTok, rotationTikTok,
                            translationXTikTok, translationYTikTok, 300);
                // The edited text is kept only if the coordinates already exist. Otherwise it is
                // not stored anywhere here.
                if (coordinateTiktok != null) {
                    coordinateTiktok.setTiktokStr(mViewBinding.generateProgressBinding.editText.getText().toString());
                }
            } else if (radioType == 9) {
                AnimationUtils.closeZoomView(challengeZoomView, scaleChallenge, rotationChallenge,
                                translationXChallenge, translationYChallenge, 300);
                if (coordinateChallenge != null) {
                    coordinateChallenge.setChallengeStr(mViewBinding.generateProgressBinding.editText.getText().toString());
                }
            }
        }
    }

    private void changeTextState(boolean show) {
        if (show) {
            isEditingSticker = true;
            radioType = 0;
            mViewBinding.stickerBinding.panel.setAlpha(1.0f);
            mViewBinding.stickerBinding.panel.setY(screenHeight);
            mViewBinding.stickerBinding.panel.setVisibility(View.VISIBLE);
            mViewBinding.deleteHintBinding.hintPanel.setVisibility(View.INVISIBLE);
            startAnimAa(mViewBinding.stickerBinding.panel.getY(), 0, null);
            // 显示弹出输入法
            popupEditText();
        } else {
            isReSetAaCheck = true;
            // The panel is made fully transparent before sliding away. changeTextState(true) sets
            // the alpha back to 1.
            mViewBinding.stickerBinding.panel.setAlpha(0.0f);
            mViewBinding.deleteHintBinding.hintPanel.setVisibility(View.VISIBLE);
            manager.hideSoftInputFromWindow(mViewBinding.stickerBinding.editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            startAnimAa(0, screenHeight, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mViewBinding.stickerBinding.panel.setVisibility(View.GONE);
                    isReSetAaCheck = false;
                    isEditingSticker = false;
                }
            });
        }
    }


    private void changeTuYaMode(boolean isShow) {
        if (isShow) {
            mViewBinding.touchViewBinding.tuyaPanel.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.touchViewBinding.tuyaPanel.setVisibility(View.INVISIBLE);
        }
    }

    private void createPreviewBitmap(String s) {
        // Style 3 builds the preview from tvTag straight away. Every other style waits for
        // styledText to finish measuring before updating the preview. tempDrawStr is set on both
        // paths.
        if (checkTxtStyle == 3) {
            mViewBinding.tvTag.setText(s);
            tempDrawStr = s;
            createTagTvBitmap();
        } else {
            mViewBinding.stickerBinding.styledText.setText(s, checkTxtStyle);
            tempDrawStr = s;
            mViewBinding.stickerBinding.styledText.setOnMeasureSuccess(() -> updateDrawTagPreview());
        }
    }

    private String tempDrawStr;

}
