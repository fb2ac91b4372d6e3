package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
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
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.BounceBackActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ScreenUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * Places hashtag and challenge stickers over the card and records each one's position, size and
 * rotation in output-video pixels as a StickerBean. The isIn/isOut/isOuted flags are shared by
 * both stickers, so only one drag should be in progress at a time.
 */
public class BounceBackFragment extends BaseDBFragment<ProfileCardBinding> implements View.OnClickListener, View.OnTouchListener, SendVideoStartContract.View, ViewClickHelper.Action1<View>, BackEditText.OnBackListener, HashTagContract.View, HashTagCheckCallBack, MentionCheckCallBack, MentionContract.View, BounceBackActivity.OnFocusListenable {

    public int radioType = -1;

    private BaseDBActivity mainActivity;

    private boolean isIn;
    private boolean isOut = true;
    private boolean isOuted;
    private boolean isHashTag;
    private boolean isChallenge;

    private String tagName;
    private String tagValue;

    private View challengeView;

    private Vibrator vibrator;

    private float scaleChallenge = 1;

    private float rotationChallenge = 0;

    private float translationXChallenge = 0;
    private float translationYChallenge = 0;

    private StickerBean coordinateTag;
    private StickerBean coordinateChallenge;

    private ZoomView hashTagZoomView;
    private ZoomView challengeZoomView;
    private ZoomView tiktokZoomView;

    private int mFinalVideoWidth;
    private int mFinalVideoHeight;


    /**
     * Builds a fresh hashtag sticker centred on the card. Any earlier hashtag ZoomView is removed
     * first, so the card holds at most one.
     */
    private void addHashTagToWindow(){
        isHashTag = true;

        MobclickAgent.onEvent(getContext(),"umeng_frog_camera_edit_addHashtag");

        mViewBinding.statsBar.stickerContainer.removeView(hashTagZoomView);
        hashTagZoomView = new ZoomView(getContext());
        hashTagZoomView.setFrameWidth(mViewBinding.cardView.getWidth());
        hashTagZoomView.setFrameHeight(mViewBinding.cardView.getHeight());
        hashTagZoomView.setLimitsScale(true);
        // This tag tells a hashtag ZoomView apart from a challenge one ("challengeTag").
        hashTagZoomView.setTag(R.id.body_tag1,"hashTag");
        CustomStickerView customStickerView = new CustomStickerView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        customStickerView.setLayoutParams(layoutParams);
        CustomerStickersBean bean = Sticker.getBean();
        customStickerView.setType("tag");
        customStickerView.setOnlyShow(true);
        customStickerView.setData(bean,tagName);
        hashTagZoomView.addView(customStickerView);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams2.gravity = Gravity.CENTER;
        hashTagZoomView.setLayoutParams(layoutParams2);
        // Vertical drag limit is the screen height less dp_120. For example, a 2340px screen with
        // dp_120 at 360px gives 1980.
        hashTagZoomView.setLimitsY((int) (ScreenUtils.getScreenHeight(mainActivity) - getResources().getDimension(R.dimen.dp_120)));
        // Integer division happens before the float conversion, so an odd width of 541 gives 270,
        // not 270.5.
        final float x = mViewBinding.cardView.getWidth() / 2;
        final float y = mViewBinding.cardView.getHeight() / 2;
        final float finalWidth = MathUtils.multiply(1.0F,customStickerView.getWidth());
        final float finalHeight = MathUtils.multiply(1.0F,customStickerView.getHeight());
        // Card-to-video scaling needs a laid-out card. A zero width or height makes these floats
        // infinite or NaN. Example: a 200px-wide sticker on a 540px card with a 1080px video gives
        // 400.
        final float finalXRatio = finalWidth * mFinalVideoWidth/mViewBinding.cardView.getWidth();
        final float finalYRatio = finalHeight * mFinalVideoHeight/mViewBinding.cardView.getHeight();
        final float finalXStart = (x + 0) * mFinalVideoWidth / mViewBinding.cardView.getWidth();
        final float finalYStart = (y + 0) * mFinalVideoHeight / mViewBinding.cardView.getHeight();
        final float finalOutVideoWidth = mFinalVideoWidth;
        final float finalOutVideoHeight = mFinalVideoHeight;
        // The initial bean has no translation or rotation and a scale string of "1". Here tagValue
        // fills the eighth argument and the scale the ninth, which is the reverse of the challenge
        // bean.
        coordinateTag = new StickerBean(finalXStart,finalYStart, finalXRatio, finalYRatio,0.0F,finalOutVideoWidth,finalOutVideoHeight,tagValue,"1");
        FLog.e("stickerTrace","coordinateTag="+coordinateTag);
        hashTagZoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
            @Override
            public void onMove(ZoomView view, MotionEvent event, float translationX, float translationY, int limitY) {
                // While the sticker is inside the limits, the tip is re-shown on every move.
                if (isIn) {
                    showZoomViewTip(view,true);
                }

                //是否已经出去,没有出去
                if (view.isOutLimits()) {
                    //首次出去
                    if (!isOut) {
                        showZoomViewTip(view,false);
                        FLog.e("drawPath", "出去");
                        //第一次才震动
                        vibrator.vibrate(5L);
                        //出去动画
                        AnimationUtils.startSmall(customStickerView, 200L, translationX, translationY);
                        // The large remove icon marks the delete zone as armed; the small one is
                        // shown while the sticker is inside.
                        mViewBinding.statsBar.deleteIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove));
                        isOut = true;
                        isOuted = true;
                        isIn = false;
                    }
                } else {
                    if (!isIn) {
                        //再次从出去到进入大变身动画
                        if (isOuted) {
                            showZoomViewTip(view,true);
                            AnimationUtils.startBig(customStickerView, 200L);
                        }
                        isOut = false;
                        FLog.e("drawPath", "没出去");
                        mViewBinding.statsBar.deleteIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove_small));
                        isIn = true;
                    }
                }
            }

            @Override
            public void onDown(ZoomView view, MotionEvent event) {
                view.bringToFront();
                // changeDeleteMode(false) here is paired with changeDeleteMode(true) in onUp.
                setTouchViewModel(view);
                changeDeleteMode(false);
            }


            @Override
            public void onUp(ZoomView view, MotionEvent event, float translationX, float translationY, float scale, float rotation) {
                // The flag is set again at the end of every gesture and cleared only by a delete.
                isHashTag = true;

                showZoomViewTip(view,false);
                final float x = mViewBinding.cardView.getWidth() / 2;
                final float y = mViewBinding.cardView.getHeight() / 2;
                final float finalWidth = MathUtils.multiply(scale,view.getWidth());
                final float finalHeight = MathUtils.multiply(scale,view.getHeight());
                final float finalXRatio = finalWidth * mFinalVideoWidth/mViewBinding.cardView.getWidth();
                final float finalYRatio = finalHeight * mFinalVideoHeight/mViewBinding.cardView.getHeight();
                // Translation is measured from the card centre, so the centre is added back before
                // scaling. Example: translationX 30 on a 540px card with a 1080px video gives (30
                // + 270) * 2 = 600.
                final float finalXStart = (translationX + x) * mFinalVideoWidth / mViewBinding.cardView.getWidth();
                final float finalYStart = (translationY + y) * mFinalVideoHeight / mViewBinding.cardView.getHeight();
                final float finalOutVideoWidth = mFinalVideoWidth;
                final float finalOutVideoHeight = mFinalVideoHeight;
                // The last argument is the scale relative to the sticker's own height. For
                // example, a finalHeight of 180 over a 120px sticker gives "1.5". A zero sticker
                // height yields "Infinity" or "NaN".
                coordinateTag = new StickerBean(finalXStart,finalYStart, finalXRatio, finalYRatio,rotation,finalOutVideoWidth,finalOutVideoHeight,tagValue,"" + finalHeight / customStickerView.getHeight());
                FLog.e("stickerTrace","coordinateTag="+coordinateTag,translationX,translationY,scale,finalWidth,finalHeight);

                // The pivot is reset to the centre so later scaling and rotation stay centred.
                view.setPivotX(view.getWidth() / 2);
                view.setPivotY(view.getHeight() / 2);
                setFrameUnTouch(true);
                changeDeleteMode(true);
                //删除
                if (view.isOutLimits()) {
                    mViewBinding.statsBar.stickerContainer.removeView(view);
                    MobclickAgent.onEvent(getContext(),"umeng_frog_camera_edit_deleteHashtag");

                    coordinateTag = null;
                    // tagValue is cleared here, so a later hashtag needs it set again before it is
                    // added.
                    tagValue = null;
                    isHashTag = false;
                    // The flags go back to their starting values so the next sticker begins in the
                    // initial drag state.
                    isOut = true;
                    isOuted = false;
                    isIn = false;
                }
            }

            @Override
            public void onSingleClick() {

            }

            @Override
            public void onDoubleClick(ZoomView view, MotionEvent event, float translationX, float translationY, float scale, float rotation) {
                openTagLayout();
            }

            @Override
            public void onBottomBolder(ZoomView view, int bolderY) {
                // On reaching a border, the sticker is animated over 200ms to align with bolderY
                // or bolderX.
                AnimationUtils.alignBolderTB(view,200L,bolderY);
            }

            @Override
            public void onTopBolder(ZoomView view, int bolderY) {
                AnimationUtils.alignBolderTB(view,200L,bolderY);
            }

            @Override
            public void onLeftBolder(ZoomView view, int bolderX) {
                AnimationUtils.alignBolderRL(view,200L,bolderX);
            }

            @Override
            public void onRightBolder(ZoomView view, int bolderX) {
                AnimationUtils.alignBolderRL(view,200L,bolderX);
            }


        });
        mViewBinding.statsBar.stickerContainer.addView(hashTagZoomView);
        // The container is raised so the stickers draw above the card's other children.
        mViewBinding.statsBar.stickerContainer.bringToFront();
    }


    /**
     * Wraps the single challengeView in a new ZoomView centred on the card. The challenge title is
     * captured into the bean each time it is placed or moved.
     */
    private void addChallengeToWindow(){
        isChallenge = true;

        mViewBinding.statsBar.stickerContainer.removeView(challengeZoomView);
        challengeZoomView = new ZoomView(getContext());
        challengeZoomView.setFrameWidth(mViewBinding.cardView.getWidth());
        challengeZoomView.setFrameHeight(mViewBinding.cardView.getHeight());
        challengeZoomView.setLimitsScale(true);

        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams2.gravity = Gravity.CENTER;

        challengeView.setLayoutParams(layoutParams2);
        challengeZoomView.addView(challengeView);
        challengeZoomView.setTag(R.id.body_tag1, "challengeTag");


        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams3.gravity = Gravity.CENTER;
        challengeZoomView.setLayoutParams(layoutParams3);

        // The entry animation is attached before the view is added to the container.
        AnimationUtils.addStickerAnimation(challengeZoomView, 400L);
        mViewBinding.statsBar.stickerContainer.addView(challengeZoomView);
        mViewBinding.statsBar.stickerContainer.bringToFront();
        challengeZoomView.setLimitsY((int) (ScreenUtils.getScreenHeight(mainActivity) - getResources().getDimension(R.dimen.dp_120)));

        final float x = mViewBinding.cardView.getWidth() / 2;
        final float y = mViewBinding.cardView.getHeight() / 2;
        final float finalWidth = MathUtils.multiply(1.0F,challengeView.getWidth());
        final float finalHeight = MathUtils.multiply(1.0F,challengeView.getHeight());
        final float finalXRatio = finalWidth * mFinalVideoWidth/mViewBinding.cardView.getWidth();
        final float finalYRatio = finalHeight * mFinalVideoHeight/mViewBinding.cardView.getHeight();
        final float finalXStart = (x + 0) * mFinalVideoWidth / mViewBinding.cardView.getWidth();
        final float finalYStart = (y + 0) * mFinalVideoHeight / mViewBinding.cardView.getHeight();
        final float finalOutVideoWidth = mFinalVideoWidth;
        final float finalOutVideoHeight = mFinalVideoHeight;
        // In this bean the eighth argument is the scale string and the tenth is the title text.
        // This is not the hashtag order.
        coordinateChallenge = new StickerBean(finalXStart,finalYStart, finalXRatio, finalYRatio,0.0F,finalOutVideoWidth,finalOutVideoHeight,"1","coordinateChallenge",
                ((TextView)challengeView.findViewById(R.id.edit_title)).getText().toString());
        FLog.e("stickerTrace","coordinateChallenge="+coordinateChallenge);

        challengeZoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
            @Override
            public void onMove(ZoomView view, MotionEvent event, float translationX, float translationY, int limitY) {
                if (isIn) {
                    showZoomViewTip(view,true);
                }

                //是否已经出去,没有出去
                if (view.isOutLimits()) {
                    //首次出去
                    if (!isOut) {
                        showZoomViewTip(view,false);
                        FLog.e("drawPath", "出去");
                        //第一次才震动
                        vibrator.vibrate(5L);
                        //出去动画
                        AnimationUtils.startSmall(challengeView, 200L, translationX, translationY);
                        mViewBinding.statsBar.deleteIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove));
                        isOut = true;
                        isOuted = true;
                        isIn = false;
                    }
                } else {
                    if (!isIn) {
                        //再次从出去到进入大变身动画
                        if (isOuted) {
                            showZoomViewTip(view,true);
                            AnimationUtils.startBig(challengeView, 200L);
                        }
                        isOut = false;
                        FLog.e("drawPath", "没出去");
                        mViewBinding.statsBar.deleteIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove_small));
                        isIn = true;
                    }
                }
            }

            @Override
            public void onDown(ZoomView view, MotionEvent event) {
                view.bringToFront();
                setTouchViewModel(view);
                changeDeleteMode(false);
            }


            @Override
            public void onUp(ZoomView view, MotionEvent event, float translationX, float translationY, float scale, float rotation) {
                // The flag is set again at the end of every gesture and cleared only by a delete.
                isChallenge = true;

                showZoomViewTip(view,false);
                final float x = mViewBinding.cardView.getWidth() / 2;
                final float y = mViewBinding.cardView.getHeight() / 2;
                final float finalWidth = MathUtils.multiply(scale,view.getWidth());
                final float finalHeight = MathUtils.multiply(scale,view.getHeight());
                final float finalXRatio = finalWidth * mFinalVideoWidth/mViewBinding.cardView.getWidth();
                final float finalYRatio = finalHeight * mFinalVideoHeight/mViewBinding.cardView.getHeight();
                final float finalXStart = (translationX + x) * mFinalVideoWidth / mViewBinding.cardView.getWidth();
                final float finalYStart = (translationY + y) * mFinalVideoHeight / mViewBinding.cardView.getHeight();
                final float finalOutVideoWidth = mFinalVideoWidth;
                final float finalOutVideoHeight = mFinalVideoHeight;
                // The scale is relative to challengeView's own height, as with the hashtag
                // sticker.
                coordinateChallenge = new StickerBean(finalXStart,finalYStart, finalXRatio, finalYRatio,rotation,finalOutVideoWidth,finalOutVideoHeight,"" + finalHeight / challengeView.getHeight(),"coordinateChallenge",
                        ((TextView)challengeView.findViewById(R.id.edit_title)).getText().toString());

                FLog.e("stickerTrace","coordinateChallenge="+coordinateChallenge,translationX,translationY,scale,finalWidth,finalHeight);

                view.setPivotX(view.getWidth() / 2);
                view.setPivotY(view.getHeight() / 2);
                setFrameUnTouch(true);
                changeDeleteMode(true);

                //删除
                if (view.isOutLimits()) {

                    // Two analytics events are sent for a single challenge delete.
                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_delete");
                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_videoEditing_deleteQA");

                    coordinateChallenge = null;
                    mViewBinding.statsBar.stickerContainer.removeView(view);
                    isChallenge = false;
                    // The shared drag flags are reset so the next sticker starts fresh.
                    isOut = true;
                    isOuted = false;
                    isIn = false;
                }
            }

            @Override
            public void onSingleClick() {

            }

            @Override
            public void onDoubleClick(ZoomView view, MotionEvent event, float translationX, float translationY, float scale, float rotation) {
                FLog.d("tiktok", "translationX=" + translationX + " translationY=" + translationY + " scale=" + scale + " rotation=" + rotation);
                // Both zoom views may not exist yet, hence the null checks.
                if(tiktokZoomView != null)tiktokZoomView.setDrawMode(false);
                if(challengeZoomView != null)challengeZoomView.setDrawMode(false);

                mViewBinding.statsBar.challengeEditor.titleIcon.setImageDrawable(
                        getResources().getDrawable(R.mipmap.icon_record_challenge_title));

                ConstraintLayout.LayoutParams layoutDance = (ConstraintLayout.LayoutParams) mViewBinding.statsBar.challengeEditor.titleLayout.getLayoutParams();
                layoutDance.topMargin = (int) (getResources().getDimension(R.dimen.dp_37));
                mViewBinding.statsBar.challengeEditor.titleLayout.setLayoutParams(layoutDance);
                mViewBinding.statsBar.editContainer.setClickable(false);

                // Scale, rotation and translation are kept so the challenge editor can be reopened
                // at the same place.
                scaleChallenge = scale;
                // keep the stored rotation within (-270, 270]
                if(rotation > 270){
                    // Only a single 360° shift is applied. For example, 300 becomes -60, and an
                    // input beyond ±630 stays outside the range.
                    rotationChallenge = rotation - 360;
                    }else if(rotation < -270){
                    rotationChallenge = rotation + 360;
                    }else{
                    rotationChallenge = rotation;
                }

                translationXChallenge = translationX;
                translationYChallenge = translationY;

                String title = ((TextView)challengeView.findViewById(R.id.edit_title)).getText().toString();
                // An empty title leaves the editor input as it was.
                if (!TextUtils.isEmpty(title)) {
                    mViewBinding.statsBar.challengeEditor.titleInput.setText(title);
                    mViewBinding.statsBar.challengeEditor.titleInput.setSelection(title.length());
                }

                mViewBinding.statsBar.editContainer.removeView(view);

                // Posting defers the open animation until after the removal and editor changes
                // above.
                mViewBinding.cardView.post(() -> openChallengeZoom(view, scale, translationX, translationY));

                radioType = 9;
                changeStickerTextState(true);
            }

            @Override
            public void onBottomBolder(ZoomView view, int bolderY) {
                AnimationUtils.alignBolderTB(view,200L,bolderY);
            }

            @Override
            public void onTopBolder(ZoomView view, int bolderY) {
                AnimationUtils.alignBolderTB(view,200L,bolderY);
            }

            @Override
            public void onLeftBolder(ZoomView view, int bolderX) {
                AnimationUtils.alignBolderRL(view,200L,bolderX);
            }

            @Override
            public void onRightBolder(ZoomView view, int bolderX) {
                AnimationUtils.alignBolderRL(view,200L,bolderX);
            }

            private void openChallengeZoom(ZoomView view, float scale, float translationX, float translationY) {
                // This reads the field rotationChallenge rather than a parameter, so it uses the
                // normalised value current when the posted task runs.
                AnimationUtils.openZoomView(view, scale, rotationChallenge, translationX, translationY, 400L);
            }
        });
    }
}
