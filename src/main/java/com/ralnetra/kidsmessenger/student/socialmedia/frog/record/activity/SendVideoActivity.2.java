package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity;

import android.graphics.Color;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.blankj.utilcode.util.ScreenUtils;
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

// Handles the challenge sticker: creating its zoom view, storing its coordinates,
// and reacting to touch, move and release.
public class SendVideoActivity extends BaseDBActivity<VideoEditLayoutBinding>
        implements View.OnClickListener, SendVideoStartContract.View, ViewClickHelper.Action1<View>, BackEditText.OnBackListener, HashTagContract.View, HashTagCheckCallBack, MentionContract.View, MentionCheckCallBack, View.OnTouchListener {
///////////////////////////////////////////////Challenge
    private View challengeView;
    private ZoomView challengeZoomView;
    private float scaleChallenge = 1;
    private float rotationChallenge = 0;
    private float translationXChallenge = 0;
    private float translationYChallenge = 0;
    private StickerBean coordinateChallenge;

    /**
     * Drag state for the delete zone. It starts as "out" but not "outed", so the first move inside
     * the limits does not play the grow animation.
     */
    private boolean isOut = true;
    private boolean isOuted = false;
    private boolean isIn = false;

    private int finalVideoHeight;
    private int finalVideoWidth;
    private ZoomView tiktokZoomView;
    private Vibrator vibrator;
    private int radioType = -1;
    private String correlationSubVideoOff = "ON";
    private boolean isCheckAll = true;
    private boolean isCheckPond = true;
    private boolean isCheckFriends = true;

    /**
     * True from touch down until an ACTION_UP release; other release actions leave it set.
     */
    public boolean isTriggerSticker;

    private boolean isChallenge;
    /**
     * Builds the challenge sticker around challengeView and replaces any earlier one, so at most
     * one challenge sticker sits in frameTouchStickers. challengeView must be set before each
     * call, because a delete on release nulls it.
     */
    private void addChallengeToWindow() {
        TrackEventUtil.getInstance().trackScreensByFirebase("Type_VideoEdit_Challenge", getClass().getSimpleName());
        isChallenge = true;
        mViewBinding.frameTouchStickers.removeView(challengeZoomView);
        challengeZoomView = new ZoomView(this);
        challengeZoomView.setFrameWidth(ScreenUtils.getScreenWidth());
        challengeZoomView.setFrameHeight(ScreenUtils.getScreenHeight());
        challengeZoomView.setLimitsScale(true);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        challengeZoomView.setOffsetTop((int) mViewBinding.tagBinding.layoutTop.getHeight());
        layoutParams.gravity = Gravity.CENTER;
        challengeView.setLayoutParams(layoutParams);
        challengeZoomView.addView(challengeView);
        challengeZoomView.setTag(R.id.body_tag1, "challengeTag");
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams1.gravity = Gravity.CENTER;
        challengeZoomView.setLayoutParams(layoutParams1);
        AnimationUtils.addStickerAnimation(challengeZoomView, 400);
        mViewBinding.frameTouchStickers.addView(challengeZoomView);
        mViewBinding.frameTouchStickers.bringToFront();

        // Y limit is the screen height less 80dp.
        challengeZoomView.setLimitsY((int) (screenHeight - getResources().getDimension(R.dimen.dp_80)));

        // Posted so the view has been measured; before layout, getWidth and getHeight return 0.
        challengeView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        //缩小倍数
                        float cx = ScreenUtils.getScreenWidth() / 2;
                        float cy = ScreenUtils.getScreenHeight() / 2;
                        float scaleX = MathUtils.multiply(1F, challengeView.getWidth());
                        float scaleY = MathUtils.multiply(1F, challengeView.getHeight());
                        // Maps screen pixels to video pixels. With a 1080x1920 screen, a 720x1280
                        // video and a 300x100 view, this gives 200 by about 66.7, and the centre
                        // maps to 360, 640.
                        scaleX = scaleX * finalVideoWidth / ScreenUtils.getScreenWidth();
                        scaleY = scaleY * finalVideoHeight / ScreenUtils.getScreenHeight();
                        float translationX = (cx + 0) * finalVideoWidth / ScreenUtils.getScreenWidth();
                        float translationY = (cy + 0) * finalVideoHeight / ScreenUtils.getScreenHeight();
                        float wd = finalVideoWidth;
                        float hd = finalVideoHeight;
                        String s = ((TextView) challengeView.findViewById(R.id.edit_title)).getText().toString();
                        // The first bean has rotation 0 and scale "1". It is overwritten on each
                        // release.
                        coordinateChallenge = new StickerBean(translationX, translationY, scaleX, scaleY, 0, wd, hd, "1", "coordinateChallenge", s);
                        FLog.e("liudh", "coordinateChallenge=" + coordinateChallenge);
                    }
                }
        );

        challengeZoomView.setOnTouchListener(new ZoomView.OnTouchListener() {

            @Override
            public void onDown(ZoomView zoomView, MotionEvent event) {
                isTriggerSticker = true;
                zoomView.bringToFront();
                setTouchViewModel(zoomView);
                changeDeleteMode(false);
            }

            @Override
            public void onMove(ZoomView zoomView, MotionEvent event, float dx, float dy, int type) {
                FLog.d("asdfaisdjoifjasd", "challenge-onMove");
                isTriggerSticker = true;
                // This runs on every move while the sticker stays inside, not only on entry.
                if (isIn) {
                    showZoomViewTip(zoomView, true);
                    isCheckAll = true;
                    isCheckPond = true;
                    isCheckFriends = true;
                    correlationSubVideoOff = "ON";
                    // Every child of frameTouchStickers must be a ZoomView with a String body_tag1
                    // tag. Otherwise the cast or equals call throws.
                    for (int i = 0; i < mViewBinding.frameTouchStickers.getChildCount(); i++) {
                        ZoomView zoomView1 = (ZoomView) mViewBinding.frameTouchStickers.getChildAt(i);
                        if (!((String) zoomView1.getTag(R.id.body_tag1)).equals("txtTag")) {
                            zoomView1.setAlpha(1F);
                            zoomView1.setTransparent(false);
                        }
                    }
                }
                if (zoomView.isOutLimits()) {
                    // Vibrate, shrink and the large delete icon happen once per crossing. isOut
                    // blocks repeats until the sticker comes back in.
                    if (!isOut) {
                        showZoomViewTip(zoomView, false);
                        FLog.e("drawPath", "出去");
                        vibrator.vibrate(5);
                        AnimationUtils.startSmall(challengeView, 200, dx, dy);
                        mViewBinding.imgHintDelete.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove));
                        isOut = true;
                        isOuted = true;
                        isIn = false;
                    }
                } else {
                    if (!isIn) {
                        // Only grows back if it actually left earlier. isOuted stays true until a
                        // delete resets it.
                        if (isOuted) {
                            showZoomViewTip(zoomView, true);
                            AnimationUtils.startBig(challengeView, 200);
                        }
                        isOut = false;
                        FLog.e("drawPath", "没出去");
                        mViewBinding.imgHintDelete.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove_small));
                        isIn = true;
                    }
                }
            }

            @Override
            public void onSingleClick() {

            }

            @Override
            public void onUp(ZoomView zoomView, MotionEvent event, float dx, float dy, float scale, float rotation) {
                FLog.d("asdfaisdjoifjasd", "challenge-onUp");
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    isTriggerSticker = false;
                }
                isChallenge = true;
                showZoomViewTip(zoomView, false);

                //缩小倍数
                float cx = ScreenUtils.getScreenWidth() / 2;
                float cy = ScreenUtils.getScreenHeight() / 2;
                float scaleX = MathUtils.multiply(scale, zoomView.getWidth());
                float scaleY = MathUtils.multiply(scale, zoomView.getHeight());
                float stickerWidth = finalVideoWidth * scaleX / ScreenUtils.getScreenWidth();
                float stickerHeight = finalVideoHeight * scaleY / ScreenUtils.getScreenHeight();
                // dx and dy are offsets from the screen centre. With dx 100 on a 1080-wide screen
                // and a 720-wide video, this gives (100+540)*720/1080 = 426.7.
                float translationX = (dx + cx) * finalVideoWidth / ScreenUtils.getScreenWidth();
                float translationY = (dy + cy) * finalVideoHeight / ScreenUtils.getScreenHeight();
                float wd = finalVideoWidth;
                float hd = finalVideoHeight;
                // Works out to scale times the zoom view height over the inner view height. Scale
                // 1.5 with equal heights gives "1.5".
                String sc = String.valueOf(scaleY / challengeView.getHeight());
                String s = ((TextView) challengeView.findViewById(R.id.edit_title)).getText().toString();
                coordinateChallenge = new StickerBean(translationX, translationY, stickerWidth, stickerHeight, rotation, wd, hd, sc, "coordinateChallenge", s);
                FLog.e("liudh", "coordinateChallenge=" + coordinateChallenge, dx, dy, scale, scaleX, scaleY);
                // Resets the pivot to the centre after the gesture.
                zoomView.setPivotX(zoomView.getWidth() / 2);
                zoomView.setPivotY(zoomView.getHeight() / 2);

                setFrameUnTouch(true);
                changeDeleteMode(true);
                // Releasing outside the limits deletes the sticker. The flags return to their
                // initial values, and the references are dropped so a new challengeView is needed
                // next time.
                if (zoomView.isOutLimits()) {
                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_delete");
                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_deleteChallenge");
                    mViewBinding.frameTouchStickers.removeView(zoomView);
                    isChallenge = false;
                    challengeZoomView.setTransparent(false);
                    isOut = true;
                    isOuted = false;
                    isIn = false;
                    coordinateChallenge = null;
                    challengeView = null;
                    challengeZoomView = null;
                }
            }

            @Override
            public void onRightBolder(ZoomView zoomView, int type) {
                AnimationUtils.alignBolderRL(zoomView, 200, type);
            }

            @Override
            public void onLeftBolder(ZoomView zoomView, int type) {
                AnimationUtils.alignBolderRL(zoomView, 200, type);
            }

            @Override
            public void onTopBolder(ZoomView zoomView, int type) {
                AnimationUtils.alignBolderTB(zoomView, 200, type);
            }

            @Override
            public void onBottomBolder(ZoomView zoomView, int type) {
                AnimationUtils.alignBolderTB(zoomView, 200, type);
            }

            @Override
            public void onDoubleClick(ZoomView zoomView, MotionEvent event, float dx, float dy, float scale, float rotation) {
                FLog.d("tiktok", "translationX=" + dx + " translationY=" + dy + " scale=" + scale + " rotation=" + rotation);

                if (tiktokZoomView != null) {
                    tiktokZoomView.setDrawMode(false);
                }

                if (challengeZoomView != null) {
                    challengeZoomView.setDrawMode(false);
                }

                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_doubleEditorChallenge");

                mViewBinding.generateProgressBinding.imgTitle.setImageDrawable(getResources().getDrawable(R.mipmap.icon_record_challenge_title));
                ConstraintLayout.LayoutParams vgp = (ConstraintLayout.LayoutParams) mViewBinding.generateProgressBinding.layoutTitle.getLayoutParams();
                vgp.topMargin = (int) getResources().getDimension(R.dimen.dp_37);
                mViewBinding.generateProgressBinding.layoutTitle.setLayoutParams(vgp);

                isCheckAll = true;
                isCheckPond = true;
                isCheckFriends = true;
                correlationSubVideoOff = "ON";
                for (int i = 0; i < mViewBinding.frameTouchStickers.getChildCount(); i++) {
                    ZoomView zoomView1 = (ZoomView) mViewBinding.frameTouchStickers.getChildAt(i);
                    if (!((String) zoomView1.getTag(R.id.body_tag1)).equals("txtTag")) {
                        zoomView1.setAlpha(1F);
                        zoomView1.setTransparent(false);
                    }
                }
                mViewBinding.frameTouchView.setClickable(false);
                scaleChallenge = scale;
                // Wraps a rotation past ±270 by one turn so the opening animation takes the short
                // way. 300 becomes -60 and -300 becomes 60; only one 360 is applied.
                if (rotation > 270) {
                    rotationChallenge = rotation - 360;
                } else if (rotation < -270) {
                    rotationChallenge = rotation + 360;
                } else {
                    rotationChallenge = rotation;
                }
                translationXChallenge = dx;
                translationYChallenge = dy;

                String s = ((TextView) challengeView.findViewById(R.id.edit_title)).getText().toString();
                // An empty title leaves the edit field as it was.
                if (!TextUtils.isEmpty(s)) {
                    mViewBinding.generateProgressBinding.editTitle.setText(s);
                    mViewBinding.generateProgressBinding.editTitle.setTextColor(Color.parseColor("#DEFFFFFF"));
                    mViewBinding.generateProgressBinding.editTitle.setSelection(s.length());
                }
                mViewBinding.frameTouchView.removeView(zoomView);
                // Posted so the animation starts after the current touch callback returns.
                mViewBinding.rootRelative.post(
                        () -> openChallengeZoom(zoomView, scale, dx, dy)
                );
                radioType = 9;
                changeStickerTextState(true);
            }

            private void openChallengeZoom(ZoomView zoomView, float scale, float dx, float dy) {
                AnimationUtils.openZoomView(zoomView, scale, rotationChallenge, dx, dy, 400);
            }
        });
    }


}
