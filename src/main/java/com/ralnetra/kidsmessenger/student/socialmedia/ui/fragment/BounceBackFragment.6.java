package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.blankj.utilcode.util.t;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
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
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.BounceBackActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.RomUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ScreenUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.file.FileUtil;
import com.ralnetra.record.wrapper.RecordCameraView;
import com.nortenia.util.util.AnimUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class BounceBackFragment extends BaseDBFragment<ProfileCardBinding> implements View.OnClickListener, View.OnTouchListener, SendVideoStartContract.View, ViewClickHelper.Action1<View>, BackEditText.OnBackListener, HashTagContract.View, HashTagCheckCallBack, MentionCheckCallBack, MentionContract.View, BounceBackActivity.OnFocusListenable {


    // open edit panel: 0 text, 8 tiktok sticker, 9 challenge sticker
    public int radioType = -1;

    private BaseDBActivity mainActivity;

    // 获取摄像控件
    private RecordCameraView mRecordProxy;

    private boolean isShowVoice = true;
    private boolean isTikTok;
    private int mFinalVideoWidth;
    private int mFinalVideoHeight;
    private StickerBean coordinateTiktok;
    private ZoomView tiktokZoomView;
    private float scaleTikTok;
    private float rotationTikTok;
    private float translationXTikTok;
    private float translationYTikTok;
    private Vibrator vibrator;
    private boolean isIn;
    private boolean isOut = true;
    private boolean isOuted;
    private boolean isImpression;
    private boolean isMessageMe;
    private boolean isLocation;
    private boolean isHashTag;
    private boolean isQA;
    private String tagValue;
    private View challengeView;
    private ZoomView challengeZoomView;
    private boolean isReSetAaCheck;
    private boolean isReSetStickerCheck;
    private View tiktokView;
    private StickerBean coordinateChallenge;
    private StickerBean coordinateImpression;
    private StickerBean coordinateLocation;
    private StickerBean coordinateMessageMe;
    private StickerBean coordinateQA;
    private StickerBean coordinateTag;
    private InputMethodManager inputManager;
    private boolean isIMEnter;
    private float scaleChallenge = 1.0F;
    private float rotationChallenge = 0.0F;
    private float translationXChallenge = 0.0F;
    private float translationYChallenge = 0.0F;
    private List<StickerBean> coordinateUserMentionList = new ArrayList<>();
    private int viewType = 0;

    /**
     * Builds a fresh tiktok sticker and puts it on the sticker container. Any earlier tiktok
     * sticker is removed first, so only one is ever shown. Both the card and tiktokView must
     * already be laid out, because their widths and heights feed the video-space coordinates.
     */
    private void addTiktokToWindow() {
        this.isTikTok = true;
        ((ProfileCardBinding) this.mViewBinding).statsBar.stickerContainer.removeView(this.tiktokZoomView);
        Context context = getContext();
        this.tiktokZoomView = new ZoomView(context);
        this.tiktokZoomView.setFrameWidth(((ProfileCardBinding) this.mViewBinding).cardView.getWidth());
        // The frame width follows the card, but the frame height comes from t.b(), not from the
        // card height.
        this.tiktokZoomView.setFrameHeight(t.b());
        this.tiktokZoomView.setLimitsScale(true);
        FrameLayout.LayoutParams layoutParamsTitle =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsTitle.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        this.tiktokView.setLayoutParams(layoutParamsTitle);
        this.tiktokZoomView.addView(this.tiktokView);
        this.tiktokZoomView.setTag(R.id.body_tag1, "tiktokTag");
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        this.tiktokZoomView.setLayoutParams(layoutParams);
        AnimationUtils.addStickerAnimation(this.tiktokZoomView, 400L);
        ((ProfileCardBinding) this.mViewBinding).statsBar.stickerContainer.addView(this.tiktokZoomView);
        ((ProfileCardBinding) this.mViewBinding).statsBar.stickerContainer.bringToFront();
        // Stops the sticker's vertical drag 120dp above the bottom of the screen.
        this.tiktokZoomView.setLimitsY((int) (ScreenUtils.getScreenHeight(this.mainActivity) - getResources().getDimension(R.dimen.dp_120)));
        // Integer division runs before the float conversion, so an odd card width loses half a
        // pixel.
        float viewWidth = ((ProfileCardBinding) this.mViewBinding).cardView.getWidth() / 2;
        float viewHeight = ((ProfileCardBinding) this.mViewBinding).cardView.getHeight() / 2;

        float ViewWidth1 = MathUtils.multiply(1.0f, this.tiktokView.getWidth());
        float ViewHeight1 = MathUtils.multiply(1.0f, this.tiktokView.getHeight());

        // Scales the sticker size from card pixels to video pixels. For example, a 200px-wide
        // sticker on a 540px card with a 720px video gives 200 * 720 / 540 = 266.67.
        float ViewWidth = ViewWidth1 * this.mFinalVideoWidth / ((ProfileCardBinding) this.mViewBinding).cardView.getWidth();
        float ViewHeight = ViewHeight1 * this.mFinalVideoHeight / ((ProfileCardBinding) this.mViewBinding).cardView.getHeight();

        //默认coordinateTiktok==>0,0;
        float coordinateTiktokX = (0 + viewWidth) * this.mFinalVideoWidth / ((ProfileCardBinding) this.mViewBinding).cardView.getWidth();
        float coordinateTiktokY = (0 + viewHeight) * this.mFinalVideoHeight / ((ProfileCardBinding) this.mViewBinding).cardView.getHeight();

        float widthImp = this.mFinalVideoWidth;
        float heightImp = this.mFinalVideoHeight;
        String tiktokStr = ((TextView) this.tiktokView.findViewById(R.id.edit_title)).getText().toString();
        // The first bean uses rotation 0 and scale "1". Those values only hold until the first
        // onUp replaces this bean.
        this.coordinateTiktok = new StickerBean(coordinateTiktokX, coordinateTiktokY, ViewWidth, ViewHeight, 0.0f, widthImp, heightImp, "1", "coordinateTiktok", tiktokStr);
        FLog.e("liudh", "coordinateTiktok=" + this.coordinateTiktok);
        this.tiktokZoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
            // Plays the open animation back to the scale and translation passed in. The rotation
            // is read from rotationTikTok, which onDoubleClick has already normalised.
            private void openChallengeZoom(ZoomView zoomView, float scale, float translationX, float translationY) {
                float rotation1 = BounceBackFragment.this.rotationTikTok;
                AnimationUtils.openZoomView(zoomView, scale, rotation1, translationX, translationY, 400L);
            }

            @Override
            public void onBottomBolder(ZoomView zoomView, int deadY) {
                // When a drag hits the top or bottom edge, the sticker is animated back inside the
                // edge.
                AnimationUtils.alignBolderTB(zoomView, 200L, deadY);
            }

            @Override
            public void onDoubleClick(ZoomView zoomView, MotionEvent event1, float translationX, float translationY, float scale, float rotation) {
                FLog.d("tiktok", "translationX=" + translationX + " translationY=" + translationY + " scale=" + scale + " rotation=" + rotation);
                // Draw mode is switched off on both stickers so the edit panel does not stay in
                // drawing.
                if (BounceBackFragment.this.tiktokZoomView != null) {
                    BounceBackFragment.this.tiktokZoomView.setDrawMode(false);
                }
                if (BounceBackFragment.this.challengeZoomView != null) {
                    BounceBackFragment.this.challengeZoomView.setDrawMode(false);
                }
                ((ProfileCardBinding) BounceBackFragment.this.mViewBinding).statsBar.stickerEditBar.titleIcon.setImageDrawable(BounceBackFragment.this.getResources().getDrawable(R.mipmap.icon_record_tiktok_title));
                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((ProfileCardBinding) BounceBackFragment.this.mViewBinding).statsBar.stickerEditBar.titleLayout.getLayoutParams();
                layoutParams.topMargin = (int) BounceBackFragment.this.getResources().getDimension(R.dimen.dp_27);
                ((ProfileCardBinding) BounceBackFragment.this.mViewBinding).statsBar.stickerEditBar.titleLayout.setLayoutParams(layoutParams);
                ((ProfileCardBinding) BounceBackFragment.this.mViewBinding).statsBar.editContainer.setClickable(false);
                BounceBackFragment.this.scaleTikTok = scale;
                // Brings the angle from beyond ±270 back by one full turn, so the close animation
                // does not spin the long way round. For example, 300 becomes -60 and -300 becomes
                // 60.
                if (rotation > 270.0f) {
                    BounceBackFragment.this.rotationTikTok = rotation - 360.0f;
                } else if (rotation < -270.0f) {
                    BounceBackFragment.this.rotationTikTok = rotation + 360.0f;
                } else {
                    BounceBackFragment.this.rotationTikTok = rotation;
                }
                BounceBackFragment.this.translationXTikTok = translationX;
                BounceBackFragment.this.translationYTikTok = translationY;
                String strContent2 = ((TextView) BounceBackFragment.this.tiktokView.findViewById(R.id.edit_title)).getText().toString();
                // An empty title leaves the input as it was, so no empty text or zero selection is
                // written.
                if (!TextUtils.isEmpty(strContent2)) {
                    ((ProfileCardBinding) BounceBackFragment.this.mViewBinding).statsBar.stickerEditBar.stickerInput.setText(strContent2);
                    ((ProfileCardBinding) BounceBackFragment.this.mViewBinding).statsBar.stickerEditBar.stickerInput.setSelection(strContent2.length());
                }
                ((ProfileCardBinding) BounceBackFragment.this.mViewBinding).statsBar.editContainer.removeView(zoomView);
                ((ProfileCardBinding) BounceBackFragment.this.mViewBinding).cardView.post(() -> openChallengeZoom(zoomView, scale, translationX, translationY));
                // 8 marks the tiktok sticker as the one being edited, and changeStickerTextState
                // relies on it when closing.
                BounceBackFragment.this.radioType = 8;
                BounceBackFragment.this.changeStickerTextState(true);
            }

            @Override
            public void onDown(ZoomView zoomView, MotionEvent event1) {
                // Touching a sticker raises it above its siblings and hides the edit tools so the
                // delete target can be shown.
                zoomView.bringToFront();
                BounceBackFragment.this.setTouchViewModel(zoomView);
                BounceBackFragment.this.changeDeleteMode(false);
            }

            @Override
            public void onLeftBolder(ZoomView zoomView, int deadX) {
                AnimationUtils.alignBolderRL(zoomView, 200L, deadX);
            }

            @Override
            public void onMove(ZoomView zoomView, MotionEvent event1, float x, float y, int viewType) {
                if (BounceBackFragment.this.isIn) {
                    BounceBackFragment.this.showZoomViewTip(zoomView, true);
                }
                // While the sticker stays outside, repeated moves do nothing because isOut is
                // already true.
                if (zoomView.isOutLimits()) {
                    if (!BounceBackFragment.this.isOut) {
                        BounceBackFragment.this.showZoomViewTip(zoomView, false);
                        FLog.e("drawPath", "出去");
                        BounceBackFragment.this.vibrator.vibrate(5L);
                        AnimationUtils.startSmall(BounceBackFragment.this.tiktokView, 200L, x, y);
                        ((ProfileCardBinding) BounceBackFragment.this.mViewBinding).statsBar.deleteIcon.setImageDrawable(BounceBackFragment.this.getResources().getDrawable(R.mipmap.icon_sendto_remove));
                        BounceBackFragment.this.isOut = true;
                        BounceBackFragment.this.isOuted = true;
                        BounceBackFragment.this.isIn = false;
                        return;
                    }
                    return;
                }
                // While the sticker stays inside, repeated moves do nothing because isIn is
                // already true.
                if (!BounceBackFragment.this.isIn) {
                    if (BounceBackFragment.this.isOuted) {
                        BounceBackFragment.this.showZoomViewTip(zoomView, true);
                        AnimationUtils.startBig(BounceBackFragment.this.tiktokView, 200L);
                    }
                    BounceBackFragment.this.isOut = false;
                    FLog.e("drawPath", "没出去");
                    ((ProfileCardBinding) BounceBackFragment.this.mViewBinding).statsBar.deleteIcon.setImageDrawable(BounceBackFragment.this.getResources().getDrawable(R.mipmap.icon_sendto_remove_small));
                    BounceBackFragment.this.isIn = true;
                }
            }

            @Override
            public void onRightBolder(ZoomView zoomView, int deadX) {
                AnimationUtils.alignBolderRL(zoomView, 200L, deadX);
            }

            @Override
            public void onSingleClick() {
            }

            @Override
            public void onTopBolder(ZoomView zoomView, int deadY) {
                AnimationUtils.alignBolderTB(zoomView, 200L, deadY);
            }

            @Override
            public void onUp(ZoomView zoomView, MotionEvent event1, float x, float y, float scale, float rotation) {
                // On release, the stored bean is rebuilt from the final offset, scale and
                // rotation. The delete check runs afterwards.
                BounceBackFragment.this.isTikTok = true;
                BounceBackFragment.this.showZoomViewTip(zoomView, false);
                float viewWidth2 = ((ProfileCardBinding) BounceBackFragment.this.mViewBinding).cardView.getWidth() / 2;
                float viewHeight2 = ((ProfileCardBinding) BounceBackFragment.this.mViewBinding).cardView.getHeight() / 2;

                // This is the on-screen size after pinch scaling, and it is mapped to video pixels
                // below in the same way as in addTiktokToWindow.
                float ViewWidth2 = MathUtils.multiply(scale, zoomView.getWidth());
                float ViewHeight2 = MathUtils.multiply(scale, zoomView.getHeight());

                float ViewWidth3 = ViewWidth2 * BounceBackFragment.this.mFinalVideoWidth / ((ProfileCardBinding) BounceBackFragment.this.mViewBinding).cardView.getWidth();
                float ViewHeight3 = ViewHeight2 * BounceBackFragment.this.mFinalVideoHeight / ((ProfileCardBinding) BounceBackFragment.this.mViewBinding).cardView.getHeight();

                // x and y are offsets from the card centre, so half the card size is added before
                // scaling. For example, x = -70 on a 540px card with a 720px video gives (270 -
                // 70) * 720 / 540 = 266.67.
                float coordinateTiktokX2 = (x + viewWidth2) * BounceBackFragment.this.mFinalVideoWidth / ((ProfileCardBinding) BounceBackFragment.this.mViewBinding).cardView.getWidth();
                float coordinateTiktokY2 = (y + viewHeight2) * BounceBackFragment.this.mFinalVideoHeight / ((ProfileCardBinding) BounceBackFragment.this.mViewBinding).cardView.getHeight();

                float widthImp2 = BounceBackFragment.this.mFinalVideoWidth;
                float heightImp2 = BounceBackFragment.this.mFinalVideoHeight;
                // The stored scale is the scaled height over the unscaled tiktokView height. It is
                // kept as a string, as the bean takes it.
                String scaleImp2 = "" + (ViewHeight2 / BounceBackFragment.this.tiktokView.getHeight());
                String tiktokStr2 = ((TextView) BounceBackFragment.this.tiktokView.findViewById(R.id.edit_title)).getText().toString();
                BounceBackFragment.this.coordinateTiktok = new StickerBean(coordinateTiktokX2, coordinateTiktokY2, ViewWidth3, ViewHeight3, rotation, widthImp2, heightImp2, scaleImp2, "coordinateTiktok", tiktokStr2);
                FLog.e("liudh", "coordinateTiktok=" + BounceBackFragment.this.coordinateTiktok, Float.valueOf(x), Float.valueOf(y), Float.valueOf(scale), Float.valueOf(ViewWidth2), Float.valueOf(ViewHeight2));
                // Resets the pivot to the centre so later scale and rotation animations turn about
                // the middle.
                zoomView.setPivotX(zoomView.getWidth() / 2);
                zoomView.setPivotY(zoomView.getHeight() / 2);
                BounceBackFragment.this.setFrameUnTouch(true);
                BounceBackFragment.this.changeDeleteMode(true);
                // Releasing outside the limits deletes the sticker. The bean is nulled and the
                // flags return to their starting state, so a new sticker starts the move state
                // machine clean.
                if (zoomView.isOutLimits()) {
                    MobclickAgent.onEvent(BounceBackFragment.this.getContext(), "umeng_frog_camera_preview_delete");
                    MobclickAgent.onEvent(BounceBackFragment.this.getContext(), "umeng_frog_camera_videoEditing_deleteQA");
                    BounceBackFragment.this.coordinateTiktok = null;
                    ((ProfileCardBinding) BounceBackFragment.this.mViewBinding).statsBar.stickerContainer.removeView(zoomView);
                    BounceBackFragment.this.isTikTok = false;
                    BounceBackFragment.this.isOut = true;
                    BounceBackFragment.this.isOuted = false;
                    BounceBackFragment.this.isIn = false;
                }
            }
        });
    }

    private void back() {
        resetRecord();
    }

    /**
     * Returns from the preview to the recording page and clears all edits.
     *
     * @param isResetCooder also deletes the recorded files when true
     */
    private void backRecordPage(boolean isResetCooder) {
        // Returns from the preview to recording. viewType 0 also stops the text and sticker panels
        // from showing coverImage again when they close.
        viewType = 0;
        if (((ProfileCardBinding) this.mViewBinding).statsBar.videoView != null) {
            ((ProfileCardBinding) this.mViewBinding).statsBar.videoView.pause();
        }
        ((ProfileCardBinding) this.mViewBinding).actionBar.backButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                setupClickListeners();
            }
        }, 1000L);
        // Sound is always turned back on when returning, and both sound icons are reset to match.
        isShowVoice = true;
        ((ProfileCardBinding) this.mViewBinding).statsBar.videoView.setMute(!isShowVoice);
        ((ProfileCardBinding) this.mViewBinding).statsBar.voiceBar.voiceIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_show_voice));
        ((ProfileCardBinding) this.mViewBinding).statsBar.editToolbar.soundButton.setImageDrawable(getResources().getDrawable(R.mipmap.icon_prevideo_preview_edit_sound));
        isMessageMe = false;
        isImpression = false;
        isLocation = false;
        isHashTag = false;
        isQA = false;
        ((ProfileCardBinding) this.mViewBinding).statsBar.editToolbar.tagBar.scrollView.scrollTo(0, 0);
        // The camera preview restarts before the record handler gets message 2.
        mRecordProxy.startPreview();
        recordHandle.sendEmptyMessage(2);
        ((ProfileCardBinding) this.mViewBinding).coverImage.setVisibility(View.GONE);
        ((ProfileCardBinding) this.mViewBinding).playIcon.setVisibility(View.VISIBLE);
        ((ProfileCardBinding) this.mViewBinding).avatarView.setVisibility(View.VISIBLE);
        ((ProfileCardBinding) this.mViewBinding).statsBar.drawView.clearAllPath();
        ((ProfileCardBinding) this.mViewBinding).statsBar.editContainer.removeAllViews();
        ((ProfileCardBinding) this.mViewBinding).statsBar.stickerContainer.removeAllViews();
        for (int i = 0; i < ((ProfileCardBinding) this.mViewBinding).statsBar.stickerContainer.getChildCount(); i++) {
            ZoomView zoomView = (ZoomView) ((ProfileCardBinding) this.mViewBinding).statsBar.stickerContainer.getChildAt(i);
            showZoomViewTip(zoomView, false);
        }
        // Every sticker bean and flag is dropped here, so a new recording starts with no edits
        // from the last one.
        tagValue = null;
        coordinateMessageMe = null;
        coordinateTag = null;
        coordinateImpression = null;
        coordinateLocation = null;
        coordinateQA = null;
        coordinateUserMentionList = null;
        initTuYaStatus();

        isShowTuYa(false);

        ((ProfileCardBinding) this.mViewBinding).statsBar.editLayout.setVisibility(View.INVISIBLE);
        ((ProfileCardBinding) this.mViewBinding).actionBar.recordLayout.setVisibility(View.VISIBLE);
        // The frame container is only animated out if it is currently showing.
        if (((ProfileCardBinding) this.mViewBinding).frameContainer.getVisibility() != View.GONE) {
            Animation animation = AnimUtil.getTranslateXAnimation(0.0f, 1.0f, 200);
            ((ProfileCardBinding) this.mViewBinding).frameContainer.startAnimation(animation);
            ((ProfileCardBinding) this.mViewBinding).frameContainer.setVisibility(View.GONE);
            ((ProfileCardBinding) this.mViewBinding).subtitleText.setGravity(Gravity.CENTER);
        }
        EventBus.getDefault().l(new ResultWrapper<>(2256));
        // Deletes the whole TXUGC directory under the SD path, not just the last clip.
        if (isResetCooder) {
            FileUtil.deleteFile(RomUtils.getSDPath(getContext()) + File.separator + "TXUGC");
        }
    }

    private void setupClickListeners() {
        ViewClickHelper.setOnClickListeners(this,
                ((ProfileCardBinding) this.mViewBinding).actionBar.backButton
        );
    }

    /**
     * Shows the edit tools when true, otherwise hides them and shows the delete target.
     */
    private void changeDeleteMode(boolean isshow) {
        // True brings back the edit tools after a drag. False hides them and shows the delete
        // target while a sticker is being dragged.
        if (isshow) {
            ((ProfileCardBinding) this.mViewBinding).statsBar.editToolbar.soundButton.setVisibility(View.VISIBLE);
            ((ProfileCardBinding) this.mViewBinding).coverImage.setVisibility(View.VISIBLE);
            ((ProfileCardBinding) this.mViewBinding).statsBar.editToolbar.textButton.setVisibility(View.VISIBLE);
            ((ProfileCardBinding) this.mViewBinding).statsBar.editToolbar.stickerButton.setVisibility(View.VISIBLE);
            ((ProfileCardBinding) this.mViewBinding).statsBar.editToolbar.sendButton.setVisibility(isIMEnter ? View.GONE : View.VISIBLE);
            ((ProfileCardBinding) this.mViewBinding).statsBar.editToolbar.tagBar.tagButton.setVisibility(View.VISIBLE);
            ((ProfileCardBinding) this.mViewBinding).statsBar.deleteIcon.setVisibility(View.GONE);
            return;
        }
        ((ProfileCardBinding) this.mViewBinding).coverImage.setVisibility(View.INVISIBLE);
        ((ProfileCardBinding) this.mViewBinding).statsBar.editToolbar.soundButton.setVisibility(View.INVISIBLE);
        ((ProfileCardBinding) this.mViewBinding).statsBar.editToolbar.textButton.setVisibility(View.INVISIBLE);
        ((ProfileCardBinding) this.mViewBinding).statsBar.editToolbar.stickerButton.setVisibility(View.INVISIBLE);
        ((ProfileCardBinding) this.mViewBinding).statsBar.editToolbar.sendButton.setVisibility(View.INVISIBLE);
        ((ProfileCardBinding) this.mViewBinding).statsBar.editToolbar.tagBar.tagButton.setVisibility(View.GONE);
        ((ProfileCardBinding) this.mViewBinding).statsBar.deleteIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Slides the sticker text panel in when true, otherwise slides it out and restores the sticker.
     */
    private void changeStickerTextState(boolean isShow) {
        // The panel starts at screenHeight and slides up to 0.
        if (isShow) {
            ((ProfileCardBinding) this.mViewBinding).statsBar.stickerEditBar.container.setY(this.screenHeight);
            ((ProfileCardBinding) this.mViewBinding).statsBar.stickerEditBar.container.setVisibility(View.VISIBLE);
            ((ProfileCardBinding) this.mViewBinding).coverImage.setVisibility(View.GONE);
            ((ProfileCardBinding) this.mViewBinding).statsBar.editToolbar.container.setVisibility(View.INVISIBLE);
            startAnimSticker(((ProfileCardBinding) this.mViewBinding).statsBar.stickerEditBar.container.getY(), 0.0f, null);
            popupEditSticker();
            return;
        }
        ((ProfileCardBinding) this.mViewBinding).statsBar.editContainer.setClickable(true);
        // isReSetStickerCheck stays true for the whole slide-out animation and is cleared only
        // when that animation ends.
        isReSetStickerCheck = true;
        inputManager.hideSoftInputFromWindow(((ProfileCardBinding) this.mViewBinding).statsBar.stickerEditBar.stickerInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        ((ProfileCardBinding) this.mViewBinding).statsBar.editToolbar.container.setVisibility(View.VISIBLE);
        // coverImage comes back only when the picker is not showing and the fragment is not in
        // viewType 0.
        if (((ProfileCardBinding) mViewBinding).statsBar.pickerBar.container.getVisibility() != View.VISIBLE && viewType != 0) {
            ((ProfileCardBinding) this.mViewBinding).coverImage.setVisibility(View.VISIBLE);
        }
        startAnimSticker(0.0f, screenHeight, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ((ProfileCardBinding) BounceBackFragment.this.mViewBinding).statsBar.stickerEditBar.container.setVisibility(View.GONE);
                isReSetStickerCheck = false;
            }
        });
        // radioType picks which sticker goes back to the transform saved on double click. The
        // edited text is then copied into that sticker's bean, if the bean still exists.
        if (this.radioType == 8) {
            AnimationUtils.closeZoomView(this.tiktokZoomView, this.scaleTikTok, this.rotationTikTok, this.translationXTikTok, this.translationYTikTok, 300L);
            if (this.coordinateTiktok != null) {
                TextView textView = (TextView) this.tiktokView.findViewById(R.id.edit_title);
                this.coordinateTiktok.setTiktokStr(textView.getText().toString());
            }
        } else if (this.radioType == 9) {
            AnimationUtils.closeZoomView(this.challengeZoomView, this.scaleChallenge, this.rotationChallenge, this.translationXChallenge, this.translationYChallenge, 300L);
            if (this.coordinateChallenge != null) {
                TextView textView2 = (TextView) this.challengeView.findViewById(R.id.edit_title);
                this.coordinateChallenge.setChallengeStr(textView2.getText().toString());
            }
        }
    }

    /**
     * Slides the text input panel in when true, otherwise slides it out.
     */
    private void changeTextState(boolean isShow) {
        // Showing the panel also sets radioType to 0, which marks text editing.
        if (isShow) {
            // Alpha is reset to 1 because hiding the panel sets it to 0.
            this.radioType = 0;
            ((ProfileCardBinding) this.mViewBinding).coverImage.setVisibility(View.GONE);
            ((ProfileCardBinding) this.mViewBinding).toolbar.container.setAlpha(1.0f);
            ((ProfileCardBinding) this.mViewBinding).toolbar.container.setY(ScreenUtils.getScreenHeight(this.mainActivity));
            ((ProfileCardBinding) this.mViewBinding).toolbar.container.setVisibility(View.VISIBLE);
            ((ProfileCardBinding) this.mViewBinding).statsBar.editToolbar.container.setVisibility(View.INVISIBLE);
            startAnim(((ProfileCardBinding) this.mViewBinding).toolbar.container.getY(), 0.0f, null);
            popupEditText();
            return;
        }
        // isReSetAaCheck stays true until the slide-out animation ends.
        isReSetAaCheck = true;
        if (((ProfileCardBinding) mViewBinding).statsBar.pickerBar.container.getVisibility() != View.VISIBLE && viewType != 0) {
            ((ProfileCardBinding) this.mViewBinding).coverImage.setVisibility(View.VISIBLE);
        }
        ((ProfileCardBinding) this.mViewBinding).toolbar.container.setAlpha(0.0f);
        ((ProfileCardBinding) this.mViewBinding).statsBar.editToolbar.container.setVisibility(View.VISIBLE);
        // The keyboard is hidden before the panel slides out.
        inputManager.hideSoftInputFromWindow(((ProfileCardBinding) this.mViewBinding).toolbar.textInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        startAnim(0.0f, ScreenUtils.getScreenHeight(this.mainActivity), new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ((ProfileCardBinding) BounceBackFragment.this.mViewBinding).toolbar.container.setVisibility(View.GONE);
                isReSetAaCheck = false;
            }
        });
    }

}
