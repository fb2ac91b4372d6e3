package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.blankj.utilcode.util.t;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoEditLayoutBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.contract.SendVideoStartContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.HashTagCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.MentionCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.CustomerStickersBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.Sticker;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.StickerBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.HashTagContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.MentionContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.BackEditText;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.CustomStickerView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.ZoomView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.MathUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * Screen for editing a recorded video before sending, with draggable hashtag and impression
 * stickers whose on-screen placement is converted into video coordinates.
 */
public class SendVideoActivity extends BaseDBActivity<VideoEditLayoutBinding> implements View.OnClickListener, SendVideoStartContract.View, ViewClickHelper.Action1<View>, BackEditText.OnBackListener, HashTagContract.View, HashTagCheckCallBack, MentionContract.View, MentionCheckCallBack, View.OnTouchListener {
    private ZoomView impressZoomView;
    private ZoomView hashTagZoomView;
    /**
     * Starts true, so a drag that begins inside the delete area does not vibrate or shrink until
     * the sticker has been outside it once.
     */
    private boolean isOut = true;
    /**
     * isOut, isOuted and isIn are shared by both stickers. A deletion resets all three to these
     * starting values.
     */
    private Vibrator vibrator;
    private boolean isOuted;
    private boolean isIn;
    private boolean isImpression;
    private boolean impressionFlag;
    private int aboutMeColorIndex;
    /**
     * Color cycle for the impression sticker. Index 0 is black, matching the color forced in
     * addImpressionToWindow, so a new sticker and the palette start in step.
     */
    private String[] backColor = new String[]{"#000000", "#FFC000", "#00B050", "#00B0F0", "#0070C0", "#7030A0"};
    public boolean isTriggerSticker;
    private boolean isHashTag;
    private String tagName;
    private String tagValue;
    private String correlationSubVideoOff = "ON";
    private boolean isCheckAll = true;
    private boolean isCheckPond = true;
    private boolean isCheckFriends = true;

    private int finalVideoWidth;
    private int finalVideoHeight;


    private StickerBean coordinateImpression;
    private StickerBean coordinateTag;


    /**
     * Puts a single hashtag sticker on the frame and records its placement in video coordinates.
     */
    private void addHashTagToWindow() {
        isHashTag = true;
        MobclickAgent.onEvent(this, "umeng_frog_camera_edit_addHashtag");
        // Drops any earlier hashtag sticker, so the frame holds at most one.
        mViewBinding.frameTouchStickers.removeView(hashTagZoomView);
        hashTagZoomView = new ZoomView(this);
        hashTagZoomView.setFrameWidth(t.c());
        hashTagZoomView.setFrameHeight(t.b());
        hashTagZoomView.setLimitsScale(true);
        hashTagZoomView.setTag(R.id.body_tag1, "hashTag");
        hashTagZoomView.setOffsetTop(mViewBinding.tagBinding.frameAll.getHeight());
        Context context = getContext();
        CustomStickerView customStickerView = new CustomStickerView(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        customStickerView.setLayoutParams(layoutParams);
        CustomerStickersBean bean = Sticker.getBean();
        customStickerView.setType("tag");
        customStickerView.setOnlyShow(true);
        customStickerView.setData(bean, tagName);
        hashTagZoomView.addView(customStickerView);
        layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        hashTagZoomView.setLayoutParams(layoutParams);
        // Vertical limit is screenHeight minus 80dp.
        hashTagZoomView.setLimitsY((int) (screenHeight - getResources().getDimension(R.dimen.dp_80)));
        // Map the sticker's screen center and size into video coordinates
        float x = (t.c() / 2);
        float y = (t.b() / 2);

        // Size scaled by finalVideoWidth / t.c(). For example, t.c() = 1080, finalVideoWidth = 720
        // and a sticker 300 wide give ratioW = 200.
        float ratioW = (float) MathUtils.multiply(1f, customStickerView.getWidth()) * finalVideoWidth / t.c();
        float ratioH = (float) MathUtils.multiply(1f, customStickerView.getHeight()) * finalVideoHeight / t.b();
        x = ((0 + x)) * finalVideoWidth / t.c();
        y = ((0 + y)) * finalVideoHeight / t.b();
        // Before any drag the scale is 0 and scaleHash is "1". onUp replaces these with measured
        // values.
        coordinateTag = new StickerBean(x, y, ratioW, ratioH, 0, finalVideoWidth, finalVideoHeight, tagValue, "1");

        FLog.e("liudh", "coordinateTag=" + coordinateTag);
        hashTagZoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
            @Override
            public void onDown(ZoomView view, MotionEvent motionEvent) {
                isTriggerSticker = true;
                view.bringToFront();
                setTouchViewModel(view);
                changeDeleteMode(false);

            }

            @Override
            public void onMove(ZoomView view, MotionEvent motionEvent, float xOffset, float yOffset, int bottomOffset) {
                isTriggerSticker = true;
                if (isIn) {
                    showZoomViewTip(view, true);
                    // While inside the frame, the visibility checks go back to all on and every
                    // sticker except "txtTag" gets full opacity again. Each child must be a
                    // ZoomView with a String tag under body_tag1, or the cast or the equals call
                    // fails.
                    isCheckAll = isCheckPond = isCheckFriends = true;
                    correlationSubVideoOff = "ON";
                    for (int i = 0; i < mViewBinding.frameTouchStickers.getChildCount(); i++) {
                        ZoomView zoomView = (ZoomView) mViewBinding.frameTouchStickers.getChildAt(i);
                        String zoomViewTag = (String) zoomView.getTag(R.id.body_tag1);
                        if (!zoomViewTag.equals("txtTag")) {
                            zoomView.setAlpha(1.0f);
                            zoomView.setTransparent(false);
                        }
                    }
                }
                // Dragged into the delete area: shrink the sticker and highlight the delete hint
                if (view.isOutLimits()) {
                    // Guard so the vibration, shrink and icon change fire once per crossing, not
                    // on every move event.
                    if (!isOut) {
                        showZoomViewTip(view, false);
                        FLog.e("drawPath", "出去");
                        vibrator.vibrate(5);
                        AnimationUtils.startSmall(customStickerView, 200, xOffset, yOffset);
                        mViewBinding.imgHintDelete.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove));
                        isOut = true;
                        isOuted = true;
                        isIn = false;
                    }
                } else {
                    if (!isIn) {
                        // Grows back only after an earlier shrink. The first entry into the frame
                        // plays no animation.
                        if (isOuted) {
                            showZoomViewTip(view, true);
                            AnimationUtils.startBig(customStickerView, 200);
                        }
                        isOut = false;
                        FLog.e("drawPath", "没出去");
                        mViewBinding.imgHintDelete.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove_small));
                        isIn = true;

                    }
                }
            }

            @Override
            public void onUp(ZoomView view, MotionEvent motionEvent, float xOffset, float yOffset, float scrollY, float scale) {
                FLog.d("asdfaisdjoifjasd", "hashtag-onUp");
                // Other actions reaching onUp leave isTriggerSticker set. Only ACTION_UP clears
                // it.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    isTriggerSticker = false;
                }
                isHashTag = true;
                showZoomViewTip(view, false);

                float x = (t.c() / 2);
                float y = (t.b() / 2);
                // scrollY acts as the size factor. For example, scrollY = 1.5 on a view 200 wide
                // gives w = 300.
                float w = (float) MathUtils.multiply(scrollY, view.getWidth());
                float h = (float) MathUtils.multiply(scrollY, view.getHeight());

                float ratioW = w * finalVideoWidth / t.c();
                float ratioH = h * finalVideoHeight / t.b();
                // Offset from the center, then scaled. For example, xOffset = 100, t.c() = 1080
                // and finalVideoWidth = 720 give (100 + 540) * 720 / 1080 ≈ 426.7.
                x = ((xOffset + x)) * finalVideoWidth / t.c();
                y = ((yOffset + y)) * finalVideoHeight / t.b();
                // Float division, so a zero sticker height yields "Infinity" or "NaN" instead of
                // throwing.
                String scaleHash = h/customStickerView.getHeight()+"";
                coordinateTag = new StickerBean(x, y, ratioW, ratioH, scale, finalVideoWidth, finalVideoHeight, tagValue, scaleHash);
                FLog.e("liudh", "coordinateTag=" + coordinateTag, xOffset, yOffset, scrollY, w, h);
                // Pivot goes back to the center so later scaling stays centered.
                view.setPivotX(view.getWidth() / 2);
                view.setPivotY(view.getHeight() / 2);
                setFrameUnTouch(true);
                changeDeleteMode(true);
                // Released inside the delete area: remove the hashtag sticker
                if (view.isOutLimits()) {
                    mViewBinding.frameTouchStickers.removeView(view);
                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_edit_deleteHashtag");
                    // A null coordinateTag and tagValue mark that no hashtag is placed. The flags
                    // return to their starting values so the next drag begins fresh.
                    coordinateTag = null;
                    tagValue = null;
                    isHashTag = false;
                    isOut = true;
                    isOuted = false;
                    isIn = false;
                }

            }

            @Override
            public void onLeftBolder(ZoomView view, int distance) {
                AnimationUtils.alignBolderRL(view, 200, distance);
            }

            @Override
            public void onTopBolder(ZoomView view, int distance) {
                AnimationUtils.alignBolderTB(view, 200, distance);
            }

            @Override
            public void onBottomBolder(ZoomView view, int distance) {
                AnimationUtils.alignBolderTB(view, 200, distance);
            }

            @Override
            public void onRightBolder(ZoomView view, int distance) {
                AnimationUtils.alignBolderRL(view, 200, distance);
            }

            @Override
            public void onSingleClick() {
            }

            @Override
            public void onDoubleClick(ZoomView view, MotionEvent motionEvent, float xOffset, float yOffset, float scrollY, float scale) {
                openTagLayout();
            }


        });
        mViewBinding.frameTouchStickers.addView(hashTagZoomView);
        mViewBinding.frameTouchStickers.bringToFront();
    }

    /**
     * Puts a single impression sticker on the frame. It starts black, and single taps change its
     * background color.
     */
    private void addImpressionToWindow() {
        // A new impression always starts at palette index 0.
        aboutMeColorIndex = 0;
        isImpression = true;
        // Drops any earlier impression sticker, so the frame holds at most one.
        mViewBinding.frameTouchStickers.removeView(impressZoomView);
        impressZoomView = new ZoomView(this);
        impressZoomView.setFrameWidth(t.c());
        impressZoomView.setFrameHeight(t.b());
        impressZoomView.setLimitsScale(true);
        impressZoomView.setOffsetTop(mViewBinding.tagBinding.frameAll.getHeight());
        impressZoomView.setTag(R.id.body_tag1, "impressTag");

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        impressZoomView.setLayoutParams(layoutParams);

        Context context = getContext();
        CustomStickerView customStickerView = new CustomStickerView(context);
        layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        customStickerView.setLayoutParams(layoutParams);
        CustomerStickersBean data = Sticker.getBean();
        customStickerView.setType("impression");
        // Forces the first impression param back to black, in step with index 0. Later params keep
        // their color.
        for (CustomerStickersBean.Param temp : data.getParam()) {
            if (temp.isImpressionView()) {
                CustomerStickersBean.Param.BackViewBean backView = temp.getBackView();
                backView.setBackColor("#000000");
                break;
            }
        }
        customStickerView.setOnlyShow(true);
        customStickerView.setData(data);
        customStickerView.isShowOrHideChange(true);
        impressZoomView.addView(customStickerView);
        impressZoomView.setLimitsY((int) (screenHeight - getResources().getDimension(R.dimen.dp_80)));
        // Map the sticker's screen center and size into video coordinates
        float x = (t.c() / 2);
        float y = (t.b() / 2);

        float ratioW = (float) MathUtils.multiply(1f, customStickerView.getWidth()) * finalVideoWidth / t.c();
        float ratioH = (float) MathUtils.multiply(1f, customStickerView.getHeight()) * finalVideoHeight / t.b();
        x = ((0 + x)) * finalVideoWidth / t.c();
        y = ((0 + y)) * finalVideoHeight / t.b();
        // Placement at the center before any drag, with scale 0 and scaleHash "1".
        coordinateImpression = new StickerBean(x, y, ratioW, ratioH, 0, finalVideoWidth, finalVideoHeight, 2, "1");

        FLog.e("liudh", "coordinateImpression=" + coordinateImpression);

        impressZoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
            @Override
            public void onDown(ZoomView view, MotionEvent motionEvent) {
                isTriggerSticker = true;
                view.bringToFront();
                setTouchViewModel(view);
                // The change control is hidden once the sticker is touched.
                customStickerView.isShowOrHideChange(false);
            }

            @Override
            public void onMove(ZoomView view, MotionEvent motionEvent, float xOffset, float yOffset, int bottomOffset) {
                isTriggerSticker = true;
                // Unlike the hashtag sticker, delete mode is switched off on every move, not on
                // down.
                changeDeleteMode(false);
                if (isIn) {
                    showZoomViewTip(view, true);
                    isCheckAll = isCheckPond = isCheckFriends = true;
                    correlationSubVideoOff = "ON";
                    for (int i = 0; i < mViewBinding.frameTouchStickers.getChildCount(); i++) {
                        ZoomView zoomView = (ZoomView) mViewBinding.frameTouchStickers.getChildAt(i);
                        String zoomViewTag = (String) zoomView.getTag(R.id.body_tag1);
                        if (!zoomViewTag.equals("txtTag")) {
                            zoomView.setAlpha(1.0f);
                            zoomView.setTransparent(false);
                        }
                    }
                }
                if (view.isOutLimits()) {
                    if (!isOut) {
                        showZoomViewTip(view, false);
                        FLog.e("drawPath", "出去");
                        vibrator.vibrate(5);
                        AnimationUtils.startSmall(customStickerView, 200, xOffset, yOffset);
                        mViewBinding.imgHintDelete.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove));
                        isOut = true;
                        isOuted = true;
                        isIn = false;
                    }
                } else {
                    if (!isIn) {
                        if (isOuted) {
                            showZoomViewTip(view, true);
                            AnimationUtils.startBig(customStickerView, 200);
                        }
                        isOut = false;
                        FLog.e("drawPath", "没出去");
                        mViewBinding.imgHintDelete.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove_small));
                        isIn = true;
                    }
                }
            }


            @Override
            public void onUp(ZoomView view, MotionEvent motionEvent, float xOffset, float yOffset, float scrollY, float scale) {
                FLog.d("asdfaisdjoifjasd", "impress-onUp");
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    isTriggerSticker = false;
                }
                isImpression = true;
                showZoomViewTip(view, false);

                float x = (t.c() / 2);
                float y = (t.b() / 2);
                float w = (float) MathUtils.multiply(scrollY, view.getWidth());
                float h = (float) MathUtils.multiply(scrollY, view.getHeight());

                float ratioW = w * finalVideoWidth / t.c();
                float ratioH = h * finalVideoHeight / t.b();
                x = ((xOffset + x)) * finalVideoWidth / t.c();
                y = ((yOffset + y)) * finalVideoHeight / t.b();
                String scaleHash = h/customStickerView.getHeight()+"";
                coordinateImpression = new StickerBean(x, y, ratioW, ratioH, scale, finalVideoWidth, finalVideoHeight, 2, scaleHash);
                // The bean built above carries no color of its own, so the current palette color
                // is applied here.
                coordinateImpression.setBackColor(backColor[aboutMeColorIndex]);
                FLog.e("liudh", "coordinateImpression=" + coordinateImpression, xOffset, yOffset, scrollY, w, h);
                view.setPivotX(view.getWidth() / 2);
                view.setPivotY(view.getHeight() / 2);
                setFrameUnTouch(true);
                changeDeleteMode(true);
                if (view.isOutLimits()) {
                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_deleteAnonymousImpression");
                    mViewBinding.frameTouchStickers.removeView(view);
                    isImpression = false;
                    // Clearing impressionFlag undoes the true set when the sticker was added.
                    impressionFlag = false;
                    isOut = true;
                    isOuted = false;
                    isIn = false;
                }

            }

            @Override
            public void onLeftBolder(ZoomView view, int distance) {
                AnimationUtils.alignBolderRL(view, 200, distance);
            }

            @Override
            public void onTopBolder(ZoomView view, int distance) {
                AnimationUtils.alignBolderTB(view, 200, distance);
            }

            @Override
            public void onBottomBolder(ZoomView view, int distance) {
                AnimationUtils.alignBolderTB(view, 200, distance);
            }

            @Override
            public void onRightBolder(ZoomView view, int distance) {
                AnimationUtils.alignBolderRL(view, 200, distance);
            }

            @Override
            public void onSingleClick() {
                // Short press pulse: the sticker scales to 95% and back over 150 ms.
                ObjectAnimator disappearanceX = ObjectAnimator.ofFloat(customStickerView, View.SCALE_X, 1f, 0.95f, 1f);
                ObjectAnimator disappearanceY = ObjectAnimator.ofFloat(customStickerView, View.SCALE_Y, 1f, 0.95f, 1f);
                AnimatorSet disappearanceSet = new AnimatorSet();
                disappearanceSet.setDuration(150);
                disappearanceSet.playTogether(disappearanceX, disappearanceY);
                disappearanceSet.start();

                // Cycle to the next background color
                aboutMeColorIndex++;
                if (aboutMeColorIndex == backColor.length) {
                    aboutMeColorIndex = 0;
                }

                if (data != null) {
                    // Unlike the setup loop, this one has no break, so every impression param gets
                    // the new color.
                    for (CustomerStickersBean.Param temp : data.getParam()) {
                        if (temp.isImpressionView()) {
                            CustomerStickersBean.Param.BackViewBean backView = temp.getBackView();
                            backView.setBackColor(backColor[aboutMeColorIndex]);
                            customStickerView.setBackColor(backView);
                        }
                    }
                    // The stored placement follows the visible color, so it stays in step without
                    // waiting for onUp.
                    coordinateImpression.setBackColor(backColor[aboutMeColorIndex]);
                }
            }

            @Override
            public void onDoubleClick(ZoomView view, MotionEvent motionEvent, float xOffset, float yOffset, float scrollY, float scale) {
            }
        });
        // Entrance animation of 400 ms, started before the view joins the frame.
        AnimationUtils.addStickerAnimation(impressZoomView, 400);
        mViewBinding.frameTouchStickers.addView(impressZoomView);
        mViewBinding.frameTouchStickers.bringToFront();
        // Set only after the sticker has been added to the frame.
        impressionFlag = true;
    }

}
