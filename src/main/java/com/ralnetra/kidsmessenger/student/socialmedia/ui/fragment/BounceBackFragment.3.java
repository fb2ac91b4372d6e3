package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding;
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
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.BounceBackActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ScreenUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * Hosts the profile card editor, where an impression sticker and a location sticker can be
 * dragged, scaled, recoloured and deleted. Their positions are recorded as StickerBeans in
 * final-video pixels.
 */
public class BounceBackFragment extends BaseDBFragment<ProfileCardBinding> implements View.OnClickListener, View.OnTouchListener,
        SendVideoStartContract.View, ViewClickHelper.Action1<View>, BackEditText.OnBackListener,
        HashTagContract.View, HashTagCheckCallBack, MentionCheckCallBack, MentionContract.View, BounceBackActivity.OnFocusListenable {
    /**
     * Target output size in pixels; every sticker coordinate is scaled from the preview frame into
     * this space.
     */
    private int mFinalVideoWidth ;
    private int mFinalVideoHeight ;

    private BaseDBActivity mainActivity;

    private boolean isImpression;
    private boolean isLocation;
    private boolean isIn;
    private Vibrator vibrator;

    private ZoomView impressZoomView;
        /**
         * Background colours cycled by tapping the impression sticker. Index 0 is the default set
         * when it is added.
         */
        private String[] backColor = new String[]{"#000000", "#FFC000", "#00B050", "#00B0F0", "#0070C0", "#7030A0"};
    ZoomView locationZoomView;

        private int aboutMeColorIndex;
        private boolean impressionFlag;
    private boolean locationFlag;
    private boolean isOut = true;
    private boolean isOuted;
    private StickerBean coordinateImpression;
    private StickerBean coordinateLocation;

    private void addImpressionToWindow() {
        // Colour index and sticker background both start at index 0 of backColor, "#000000". This
        // keeps the shown colour and the colour later stored in coordinateImpression in step.
        aboutMeColorIndex=0;
        isImpression = true;
        ((ProfileCardBinding) mViewBinding).editLayer.stickerContainer.removeView(impressZoomView);
        impressZoomView = new ZoomView(getContext());

        impressZoomView.setFrameWidth(((ProfileCardBinding) mViewBinding).previewFrame.getWidth());
        impressZoomView.setFrameHeight(((ProfileCardBinding) mViewBinding).previewFrame.getHeight());
        impressZoomView.setLimitsScale(true);
        impressZoomView.setTag(R.id.body_tag1, "impressTag");

        CustomStickerView stickerView = new CustomStickerView(getContext());

        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        param.gravity = Gravity.CENTER;
        stickerView.setLayoutParams(param);

        CustomerStickersBean data = Sticker.getBean();
        stickerView.setType("impression");
        // Only the first impression param is recoloured here; the click handler below recolours
        // every impression param.
        for (CustomerStickersBean.Param par : data.getParam()) {
            if (par.isImpressionView()) {
                CustomerStickersBean.Param.BackViewBean backViewBean = par.getBackView();
                backViewBean.setBackColor("#000000");
                break;
            }
        }
        stickerView.setOnlyShow(true);
        stickerView.setData(data);
        stickerView.isShowOrHideChange(true);
        impressZoomView.addView(stickerView);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        impressZoomView.setLayoutParams(params);
        // The vertical limit handed to the ZoomView is the screen height less the dp_120
        // dimension.
        impressZoomView.setLimitsY((int)(ScreenUtils.getScreenHeight(mainActivity) - getResources().getDimension(R.dimen.dp_120))) ;

        // The sticker starts centred in the preview frame
        float pivotX = ((ProfileCardBinding) mViewBinding).previewFrame.getWidth() / 2;
        float pivotY = ((ProfileCardBinding) mViewBinding).previewFrame.getHeight() / 2;
        float multiplyW = MathUtils.multiply(1.0F, stickerView.getWidth());
        float multiplyH = MathUtils.multiply(1.0F, stickerView.getHeight());
        // Sizes and positions are mapped from preview-frame pixels to final-video pixels, so the
        // preview frame must already be laid out. A zero frame width or height makes these float
        // divisions give Infinity or NaN.
        float setWidth = multiplyW*mFinalVideoWidth/((ProfileCardBinding) mViewBinding).previewFrame.getWidth();
        float setHeight = multiplyH*mFinalVideoHeight/((ProfileCardBinding) mViewBinding).previewFrame.getHeight();
        // The stored point is the sticker centre in video pixels. For example, a 540-wide frame
        // gives pivotX 270; with a 1080-wide video and offset 0, the left value is 270 * 1080 /
        // 540 = 540.
        float setMarginLeft = (float) ((float) ((pivotX + (float) 0) * mFinalVideoWidth / ((ProfileCardBinding) mViewBinding).previewFrame.getWidth()));
        float setMarginTop = (float) ((float) ((pivotY + (float) 0) * mFinalVideoHeight / ((ProfileCardBinding) mViewBinding).previewFrame.getHeight()));

        // The initial bean has rotation 0 and ratio "1" because the sticker has not been scaled or
        // rotated yet.
        coordinateImpression = new StickerBean(setMarginLeft,setMarginTop,setWidth,setHeight,0,mFinalVideoWidth,mFinalVideoHeight,2,"1");
        FLog.e("liudh","coordinateImpression="+coordinateImpression);
        impressZoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
            @Override
            public void onDown(ZoomView v, MotionEvent event) {
                // Raises the touched sticker above its siblings so it is drawn and hit-tested on
                // top while dragged.
                v.bringToFront();
                setTouchViewModel(v);
                stickerView.isShowOrHideChange(false);
            }

            @Override
            public void onMove(ZoomView v, MotionEvent event, float newX, float newY, int margin) {
                changeDeleteMode(false);
                    if (isIn){
                        showZoomViewTip(v,true);
                    }
                if (v.isOutLimits()) {
                    // isOut starts true, so the very first move inside the limits takes the else
                    // branch. It does not trigger a shrink.
                    if(!isOut) {
                        showZoomViewTip(v,false);
                        FLog.e("drawPath", "出去");
                        vibrator.vibrate(5);
                        AnimationUtils.startSmall(stickerView, 200L, newX, newY);
                        ((ProfileCardBinding) mViewBinding).editLayer.deleteIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove));
                        isOut = true;
                        isOuted = true;
                        isIn = false;
                    }
                } else {
                    if(!isIn) {
                        // isOuted is true only after the sticker has actually been dragged out, so
                        // the grow animation plays only when it comes back in.
                        if (isOuted){
                            showZoomViewTip(v,true);
                            AnimationUtils.startBig(stickerView,200L);
                        }
                        isOut = false;
                        FLog.e("drawPath", "没出去");
                        ((ProfileCardBinding) mViewBinding).editLayer.deleteIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove_small));
                        isIn = true;
                    }
                }
            }

            @Override
            public void onUp(ZoomView v, MotionEvent event, float newX, float newY, float scale, float bitmapDegree) {
                isImpression = true;
                showZoomViewTip(v,false);
                float pivotX = ((ProfileCardBinding) mViewBinding).previewFrame.getWidth() / 2;
                float pivotY = ((ProfileCardBinding) mViewBinding).previewFrame.getHeight() / 2;
                float multiplyW = MathUtils.multiply(scale, v.getWidth());
                float multiplyH = MathUtils.multiply(scale , v.getHeight());
                float setWidth = multiplyW*mFinalVideoWidth/((ProfileCardBinding) mViewBinding).previewFrame.getWidth();
                float setHeight = multiplyH*mFinalVideoHeight/((ProfileCardBinding) mViewBinding).previewFrame.getHeight();
                // newX is the drag offset from the centred start, added to the frame centre before
                // scaling. For example, a frame 540 wide, a video 1080 wide and newX 30 give (270
                // + 30) * 1080 / 540 = 600.
                float setMarginLeft = (float) ((float) ((pivotX + (float) newX) * mFinalVideoWidth / ((ProfileCardBinding) mViewBinding).previewFrame.getWidth()));
                float setMarginTop = (float) ((float) ((pivotY + (float) newY) * mFinalVideoHeight / ((ProfileCardBinding) mViewBinding).previewFrame.getHeight()));
                // Ratio is the released height over the sticker's own height. For example, scale
                // 1.5 on a 200 px view over a 200 px sticker gives "1.5". The initial bean uses
                // "1" for the unscaled state.
                String ratio = ""+(multiplyH/stickerView.getHeight());
                coordinateImpression = new StickerBean(setMarginLeft,setMarginTop,setWidth,setHeight,bitmapDegree,mFinalVideoWidth,mFinalVideoHeight,2,ratio);
                coordinateImpression.setBackColor(backColor[aboutMeColorIndex]);
                FLog.e("liudh","coordinateImpression="+coordinateImpression,newX,newY,scale,multiplyW,multiplyH);
                // Resets the pivot to the view centre, so later scale and rotation act about the
                // centre, not wherever the gesture left it.
                v.setPivotX(v.getWidth() / 2);
                v.setPivotY(v.getHeight() / 2);
                // Gesture end re-enables the frame and restores the delete area's normal mode set
                // during the drag.
                setFrameUnTouch(true);
                changeDeleteMode(true);
                // Releasing while out of limits deletes the sticker. The flags return to their
                // start values so the next drag begins in the same state as a fresh sticker.
                // coordinateImpression keeps its last value; only the flags record the removal.
                if (v.isOutLimits()) {
                    MobclickAgent.onEvent(getContext(),"umeng_frog_camera_preview_deleteAnonymousImpression");
                    ((ProfileCardBinding) mViewBinding).editLayer.stickerContainer.removeView(v);
                    isImpression = false;
                    impressionFlag = false;
                    isOut = true;
                    isOuted = false;
                    isIn = false;
                }
            }
            @Override
            public void onSingleClick() {
                // A short 1 to 0.95 to 1 pulse over 150 ms gives feedback that the click changed
                // the colour.
                ObjectAnimator ab=ObjectAnimator.ofFloat(stickerView, View.SCALE_X, 1f, 0.95f,1f);
                ObjectAnimator  cd=ObjectAnimator.ofFloat(stickerView, View.SCALE_Y, 1f, 0.95f,1f);
                AnimatorSet animatorSet = new AnimatorSet();   //组合动画
                animatorSet.setDuration(150);
                animatorSet.playTogether(ab, cd);  //设置动画
                animatorSet.start();
                // Cycles through backColor, wrapping from the last index back to 0. With six
                // colours, the index after 5 is 0.
                aboutMeColorIndex++;
                if (aboutMeColorIndex==backColor.length){
                    aboutMeColorIndex=0;
                }
                if ( data !=null){
                    for (CustomerStickersBean.Param par : data.getParam()) {
                        if (par.isImpressionView()) {
                            CustomerStickersBean.Param.BackViewBean backViewBean = par.getBackView();
                            backViewBean.setBackColor(backColor[aboutMeColorIndex]);
                            stickerView.setBackColor(backViewBean);
                        }
                    }
                    // Keeps the stored bean's colour in step with the displayed one, so a tap
                    // without any further drag still updates it.
                    coordinateImpression.setBackColor(backColor[aboutMeColorIndex]);
                }
            }

            @Override
            public void onDoubleClick(ZoomView v, MotionEvent event, float x, float y, float disX, float disY) {

            }

            @Override
            public void onLeftBolder(ZoomView v, int left) {
                // Border callbacks snap the sticker back to the given edge with a 200 ms
                // animation.
                AnimationUtils.alignBolderRL(v, 200, left);
            }

            @Override
            public void onRightBolder(ZoomView v, int right) {
                AnimationUtils.alignBolderRL(v, 200, right);
            }

            @Override
            public void onBottomBolder(ZoomView v, int bottom) {
                AnimationUtils.alignBolderTB(v, 200, bottom);
            }

            @Override
            public void onTopBolder(ZoomView v, int top) {
                AnimationUtils.alignBolderTB(v, 200, top);
            }


        });
        AnimationUtils.addStickerAnimation(impressZoomView, 400);

        ((ProfileCardBinding) mViewBinding).editLayer.stickerContainer.addView(impressZoomView);
        ((ProfileCardBinding) mViewBinding).editLayer.stickerContainer.bringToFront();
        // Set only after the view is in the container, so the flag reflects a sticker actually on
        // screen.
        impressionFlag = true;
    }

    private void addLocationToWindow(String location) {
        isLocation = true;
        ((ProfileCardBinding) mViewBinding).editLayer.stickerContainer.removeView(locationZoomView);
        locationZoomView = new ZoomView(getContext());

        locationZoomView.setFrameWidth(((ProfileCardBinding) mViewBinding).previewFrame.getWidth());
        locationZoomView.setFrameHeight(((ProfileCardBinding) mViewBinding).previewFrame.getHeight());
        locationZoomView.setLimitsScale(true);
        locationZoomView.setTag(R.id.body_tag1, "locationTag");

        CustomStickerView stickerView = new CustomStickerView(getContext());

        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        param.gravity = Gravity.CENTER;
        stickerView.setLayoutParams(param);


        CustomerStickersBean data = Sticker.getBean();
        stickerView.setType("location");
        stickerView.setOnlyShow(true);
        stickerView.setData(data, location);
        locationZoomView.addView(stickerView);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        locationZoomView.setLayoutParams(params);
        locationZoomView.setLimitsY((int)(ScreenUtils.getScreenHeight(mainActivity) - getResources().getDimension(R.dimen.dp_120))) ;

        // The sticker starts centred in the preview frame
        float pivotX = ((ProfileCardBinding) mViewBinding).previewFrame.getWidth() / 2;
        float pivotY = ((ProfileCardBinding) mViewBinding).previewFrame.getHeight() / 2;
        float multiplyW = MathUtils.multiply(1.0F, stickerView.getMeasuredWidth());
        float multiplyH = MathUtils.multiply(1.0F, stickerView.getMeasuredHeight());
        float setWidth = multiplyW*mFinalVideoWidth/((ProfileCardBinding) mViewBinding).previewFrame.getWidth();
        float setHeight = multiplyH*mFinalVideoHeight/((ProfileCardBinding) mViewBinding).previewFrame.getHeight();
        float setMarginLeft = (float) ((float) ((pivotX + (float) 0) * mFinalVideoWidth / ((ProfileCardBinding) mViewBinding).previewFrame.getWidth()));
        float setMarginTop = (float) ((float) ((pivotY + (float) 0) * mFinalVideoHeight / ((ProfileCardBinding) mViewBinding).previewFrame.getHeight()));

        // The initial location bean has rotation 0 and ratio "1", matching the unscaled, centred
        // start.
        coordinateLocation = new StickerBean(setMarginLeft,setMarginTop,setWidth,setHeight,0,mFinalVideoWidth,mFinalVideoHeight,location,"","","1");
        FLog.e("liudh","add_coordinateLocationn="+coordinateLocation);
        locationZoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
            @Override
            public void onDown(ZoomView v, MotionEvent event) {
                v.bringToFront();
                setTouchViewModel(v);
                // This sticker leaves delete mode on touch-down, whereas the impression sticker
                // does it on each move.
                changeDeleteMode(false);
            }

            @Override
            public void onMove(ZoomView v, MotionEvent event, float newX, float newY, int margin) {
                if (isIn){
                    showZoomViewTip(v,true);
                }
                if (v.isOutLimits()) {
                    if (!isOut) {
                        showZoomViewTip(v,false);
                        FLog.e("drawPath", "出去");
                        vibrator.vibrate(5);
                        AnimationUtils.startSmall(stickerView, 200L, newX, newY);
                        ((ProfileCardBinding) mViewBinding).editLayer.deleteIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove));
                        isOut = true;
                        isOuted = true;
                        isIn = false;
                    }
                } else {
                    if(!isIn) {
                        if (isOuted){
                            showZoomViewTip(v,true);
                            AnimationUtils.startBig(stickerView,200L);
                        }
                        isOut = false;
                        FLog.e("drawPath", "没出去");
                        ((ProfileCardBinding) mViewBinding).editLayer.deleteIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove_small));
                        isIn = true;
                    }
                }
            }

            @Override
            public void onUp(ZoomView v, MotionEvent event, float newX, float newY, float scale, float bitmapDegree) {
                isLocation = true;
                showZoomViewTip(v,false);
                float pivotX = ((ProfileCardBinding) mViewBinding).previewFrame.getWidth() / 2;
                float pivotY = ((ProfileCardBinding) mViewBinding).previewFrame.getHeight() / 2;
                float multiplyW = MathUtils.multiply(scale, v.getWidth());
                float multiplyH = MathUtils.multiply(scale , v.getHeight());
                float setWidth = multiplyW*mFinalVideoWidth/((ProfileCardBinding) mViewBinding).previewFrame.getWidth();
                float setHeight = multiplyH*mFinalVideoHeight/((ProfileCardBinding) mViewBinding).previewFrame.getHeight();
                float setMarginLeft = (float) ((float) ((pivotX + (float) newX) * mFinalVideoWidth / ((ProfileCardBinding) mViewBinding).previewFrame.getWidth()));
                float setMarginTop = (float) ((float) ((pivotY + (float) newY) * mFinalVideoHeight / ((ProfileCardBinding) mViewBinding).previewFrame.getHeight()));
                String ratio = ""+(multiplyH/stickerView.getHeight());
                coordinateLocation = new StickerBean(setMarginLeft,setMarginTop,setWidth,setHeight,bitmapDegree,mFinalVideoWidth,mFinalVideoHeight,location,"","",ratio);
                FLog.e("liudh","edit_coordinateLocation="+coordinateLocation,newX,newY,scale,multiplyW,multiplyH);
                v.setPivotX(v.getWidth() / 2);
                v.setPivotY(v.getHeight() / 2);
                setFrameUnTouch(true);
                changeDeleteMode(true);
                // Same delete rule as the impression sticker. The flags reset so the next drag
                // starts from the initial state.
                if (v.isOutLimits()) {
                    ((ProfileCardBinding) mViewBinding).editLayer.stickerContainer.removeView(v);
                    MobclickAgent.onEvent(getContext(),"umeng_frog_camera_preview_deleteLocation");
                    FLog.e("liudh","remove_coordinateLocation="+coordinateLocation);
                    isLocation = false;
                    locationFlag = false;
                    isOut = true;
                    isOuted = false;
                    isIn = false;
                }
            }
            @Override
            public void onSingleClick() {
            }

            @Override
            public void onDoubleClick(ZoomView v, MotionEvent event, float x, float y, float disX, float disY) {

            }

            @Override
            public void onLeftBolder(ZoomView v, int left) {
                AnimationUtils.alignBolderRL(v, 200, left);
            }

            @Override
            public void onRightBolder(ZoomView v, int right) {
                AnimationUtils.alignBolderRL(v, 200, right);
            }

            @Override
            public void onBottomBolder(ZoomView v, int bottom) {
                AnimationUtils.alignBolderTB(v, 200, bottom);
            }

            @Override
            public void onTopBolder(ZoomView v, int top) {
                AnimationUtils.alignBolderTB(v, 200, top);
            }

        });
        ((ProfileCardBinding) mViewBinding).editLayer.stickerContainer.addView(locationZoomView);
        ((ProfileCardBinding) mViewBinding).editLayer.stickerContainer.bringToFront();
        // Set only once the location sticker has been added. It is cleared again when the sticker
        // is dragged out and released.
        locationFlag = true;
    }

}
