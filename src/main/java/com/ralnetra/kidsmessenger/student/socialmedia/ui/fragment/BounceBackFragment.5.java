package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.blankj.utilcode.util.t;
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

public class BounceBackFragment extends BaseDBFragment<ProfileCardBinding> implements  View.OnClickListener, View.OnTouchListener,
        SendVideoStartContract.View, ViewClickHelper.Action1<View>, BackEditText.OnBackListener, HashTagContract.View, HashTagCheckCallBack, MentionCheckCallBack, MentionContract.View, BounceBackActivity.OnFocusListenable{

 private BaseDBActivity mainActivity;
    public int radioType = -1;

    private int checkTxtStyle;
    private ZoomView doubleZoomView;
    private ImageView doubleTouchView;
    private boolean isDouble;
    private String tempDrawStr;
    private boolean isOuted;
    private boolean isIn;
    private boolean isOut = true;
    private boolean isQA;
    private ZoomView qaZoomView;
    private int qaColorIndex;
    private String[] backColor = {"#000000", "#FFC000", "#00B050", "#00B0F0", "#0070C0", "#7030A0"};
    private Vibrator vibrator;

    private float qatTranslationX;
    private  float qatTranslationY;
    private  float qatScale;
    private  float qatRotation;
    private  boolean QAFlag;
    private StickerBean coordinateQA;

    private int mFinalVideoWidth;
    private int mFinalVideoHeight;


    /**
     * Replaces any earlier QA sticker with a new one centred in stickerContainer, then stores its
     * position in coordinateQA in final-video pixels. That value is refreshed on every drop, and a
     * drop outside the limits deletes the sticker.
     */
    private void addQAToWindow() {
        // Each new QA sticker starts at index 0, black, which matches the "#000000" written into
        // the sticker data below.
        qaColorIndex = 0;
        isQA = true;
        // Only one QA sticker exists at a time, so the previous one is removed before a new one is
        // built.
        mViewBinding.statsBar.stickerContainer.removeView(qaZoomView);
        qaZoomView = new ZoomView(getContext());
        qaZoomView.setFrameWidth(mViewBinding.cardView.getWidth());
        qaZoomView.setFrameHeight(mViewBinding.cardView.getHeight());
        qaZoomView.setLimitsScale(true);
        qaZoomView.setTag(R.id.body_tag1,"qaTag");
        CustomStickerView sticker = new CustomStickerView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        sticker.setLayoutParams(layoutParams);
        CustomerStickersBean data = Sticker.getBean();
        sticker.setType("QA");
        for (CustomerStickersBean.Param param: data.getParam()) {
            if (param.isQAView()) {
                param.getBackView().setBackColor("#000000");
                break;
            }
        }
        sticker.setOnlyShow(true);
        sticker.setData(data);
        sticker.isShowOrHideChange(true);
        qaZoomView.addView(sticker);
        layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        qaZoomView.setLayoutParams(layoutParams);
        AnimationUtils.addStickerAnimation(qaZoomView, 400);
        mViewBinding.statsBar.stickerContainer.addView(qaZoomView);
        // Raises the whole sticker container above its siblings so the new sticker is drawn on
        // top.
        mViewBinding.statsBar.stickerContainer.bringToFront();
        QAFlag = true;

        CustomStickerView finalSticker1 = sticker;
        // Vertical limit is the screen height minus 120dp. ZoomView receives it for its
        // out-of-limits test and hands it back to the border callbacks.
        int uiHeight =(int)(ScreenUtils.getScreenHeight(mainActivity) - getResources().getDimension(R.dimen.dp_120));
        qaZoomView.setLimitsY(uiHeight);

        // initial coordinates of the centered sticker, mapped onto the final video size
        float halfWidth = mViewBinding.cardView.getWidth()/2;
        float halfHeight = mViewBinding.cardView.getHeight()/2;
        float preWidth = MathUtils.multiply(1.0f, sticker.getPreWidth());
        float preHeight = MathUtils.multiply(1.0f, sticker.getPreHeight());
        // Despite the name, this is the sticker width converted from card-view pixels to video
        // pixels, not a percentage. For example, 300 px on a 1080-wide card with 720-wide video
        // gives 300*720/1080 = 200.
        float startPercentX = preWidth*mFinalVideoWidth/mViewBinding.cardView.getWidth();
        float startPercentY = preHeight*mFinalVideoHeight/mViewBinding.cardView.getHeight();
        // The centre of the card mapped into video space. 540 on a 1080-wide card with 720-wide
        // video gives 360, the video's centre.
        float startX = halfWidth*mFinalVideoWidth/mViewBinding.cardView.getWidth();
        float startY = halfHeight*mFinalVideoHeight/mViewBinding.cardView.getHeight();
        float startCanvasWidth = mFinalVideoWidth;
        float startCanvasHeight = mFinalVideoHeight;
        // Rotation 0 and scale string "1" describe the untouched, centred sticker. The next onUp
        // overwrites this.
        coordinateQA = new StickerBean(startX,startY,startPercentX,startPercentY,0.0f,startCanvasWidth,startCanvasHeight,1,"1");
        FLog.e("alexk","coordinateQA="+coordinateQA);

        CustomStickerView finalSticker = sticker;
        qaZoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
            @Override
            public void onDown(ZoomView view, MotionEvent event) {
                view.bringToFront();
                setTouchViewModel(view);
                finalSticker.isShowOrHideChange(false);
            }

            @Override
            public void onMove(ZoomView view, MotionEvent event, float translateX, float translateY, int state) {
                changeDeleteMode(false);
                // isIn, isOut and isOuted make each crossing of the limits fire once. Vibration
                // and shrink run only on the first move outside. Grow-back runs only on re-entry
                // after having been outside, because isOuted is false on the first entry.
                if (isIn){
                    showZoomViewTip(view, true);
                }
                if (view.isOutLimits()){
                    if (!isOut){
                        showZoomViewTip(view, false);
                        FLog.e("drawPath", "出去");
                        vibrator.vibrate(5);
                        AnimationUtils.startSmall(finalSticker1, 200, translateX, translateY);
                        mViewBinding.statsBar.deleteIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove));
                        isOut = true;
                        isOuted = true;
                        isIn = false;
                    }
                }else{
                    if (!isIn){//首次触发动画
                        if(isOuted){
                            showZoomViewTip(view, true);
                            AnimationUtils.startBig(finalSticker1, 200);
                        }
                        isOut = false;
                        FLog.e("drawPath", "没出去");
                        mViewBinding.statsBar.deleteIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove_small));
                        isIn = true;
                    }
                }
            }

            @Override
            public void onUp(ZoomView view, MotionEvent event, float translateX, float translateY, float scale, float rotation) {
                isQA = true;
                showZoomViewTip(view, false);

                float centerX = mViewBinding.cardView.getWidth()/2;
                float centerY = mViewBinding.cardView.getHeight()/2;
                // View.getWidth() ignores the scale transform, so the gesture scale is applied
                // here to get the on-screen size.
                float stickerWidth = MathUtils.multiply(scale,view.getWidth());
                float stickerHeight = MathUtils.multiply(scale,view.getHeight());
                float percentX = stickerWidth*mFinalVideoWidth/mViewBinding.cardView.getWidth();
                float percentY = stickerHeight*mFinalVideoHeight/mViewBinding.cardView.getHeight();

                // translateX is an offset from the centred position, so the centre is added before
                // mapping. With translateX -100, a 1080 card and 720 video: (-100+540)*720/1080 ≈
                // 293.3.
                float x = (translateX + centerX)*mFinalVideoWidth/mViewBinding.cardView.getWidth();
                float y = (translateY + centerY)*mFinalVideoHeight/mViewBinding.cardView.getHeight();
                float canvasWidth = mFinalVideoWidth;
                float canvasHeight = mFinalVideoHeight;
                // The last argument is the scaled sticker height divided by the qaFrame height,
                // passed as a string.
                coordinateQA = new StickerBean(x,y,percentX,percentY,rotation,canvasWidth,canvasHeight,1,stickerHeight/mViewBinding.statsBar.qaLayout.qaFrame.getHeight()+"");
                coordinateQA.setBackColor(backColor[qaColorIndex]);
                FLog.e("alexk","coordinateQA="+coordinateQA,translateX,translateY,scale,stickerWidth,stickerHeight);

                // Pivots go back to the centre once the gesture ends.
                view.setPivotX(view.getWidth()/2);
                view.setPivotY(view.getHeight()/2);
                setFrameUnTouch(true);
                changeDeleteMode(true);
                // Releasing outside the limits deletes the sticker. The flags are reset so the
                // next drag starts with no grow-back on its first move inside.
                if (view.isOutLimits()){
                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_delete");
                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_videoEditing_deleteQA");
                    mViewBinding.statsBar.stickerContainer.removeView(view);
                    isQA = false;
                    QAFlag = false;
                    isOut = true;
                    isOuted = false;
                    isIn = false;
                }
            }

            @Override
            public void onSingleClick() {
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(finalSticker1, View.SCALE_X, 1.0f, 0.95f, 1.0f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(finalSticker1, View.SCALE_Y, 1.0f, 0.95f, 1.0f);
                AnimatorSet animSet = new AnimatorSet();
                animSet.setDuration(150);
                animSet.playTogether(scaleX, scaleY);
                animSet.start();
                // Cycles through the six colours; wrapping at backColor.length keeps the index in
                // range.
                qaColorIndex++;
                if (qaColorIndex == backColor.length){
                    qaColorIndex = 0;
                }
                if(data != null){
                    for (CustomerStickersBean.Param param: data.getParam()) {
                        if (param.isQAView()) {
                            CustomerStickersBean.Param.BackViewBean backView = param.getBackView();
                            backView.setBackColor(backColor[qaColorIndex]);
                            finalSticker1.setBackColor(backView);
                            break;
                        }
                    }
                    coordinateQA.setBackColor(backColor[qaColorIndex]);
                }
            }

            @Override
            public void onLeftBolder(ZoomView view, int uiHeight) {
                AnimationUtils.alignBolderRL(view, 200, uiHeight);
            }

            @Override
            public void onRightBolder(ZoomView view, int uiHeight) {
                AnimationUtils.alignBolderRL(view, 200, uiHeight);
            }

            @Override
            public void onTopBolder(ZoomView view, int uiHeight) {
                AnimationUtils.alignBolderTB(view, 200, uiHeight);
            }

            @Override
            public void onBottomBolder(ZoomView view, int uiHeight) {
                AnimationUtils.alignBolderTB(view, 200, uiHeight);
            }

            @Override
            public void onDoubleClick(ZoomView view, MotionEvent event, float translateX, float translateY, float scale, float rotation) {

            }
        });

    }

    /**
     * Snapshots the text being edited into a bitmap and places it in a new ZoomView in
     * textContainer. Every call adds another view, and the editors are cleared afterwards.
     */
    private void addTextToWindow() {

        // Style 3 is rendered from statsBar.tvTag, and every other style from toolbar.drawTag. The
        // setTextStyle call, the layout size and the bitmap source all branch the same way and
        // must stay in agreement.
        if (checkTxtStyle != 3){
            mViewBinding.toolbar.drawTag.setTextStyle(checkTxtStyle);
        }

        ZoomView zoomView = new ZoomView(getContext());
        zoomView.setFrameWidth(t.c());
        zoomView.setFrameHeight(t.b());
        ImageView touchView = new ImageView(getContext());
        RelativeLayout.LayoutParams backLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        touchView.setLayoutParams(backLayoutParams);
        zoomView.addView(touchView);
        mViewBinding.statsBar.textContainer.addView(zoomView);
        zoomView.setAlpha(1.0f);
        FrameLayout.LayoutParams layoutParams;
        if (checkTxtStyle != 3){
            layoutParams = new FrameLayout.LayoutParams(
                    mViewBinding.toolbar.drawTag.getWidth(), mViewBinding.toolbar.drawTag.getHeight());
        }else{
            layoutParams = new FrameLayout.LayoutParams(
                    mViewBinding.statsBar.tvTag.getWidth(), mViewBinding.statsBar.tvTag.getHeight());
        }
        layoutParams.gravity = Gravity.CENTER;
        zoomView.setLayoutParams(layoutParams);
        // body_tag keeps the text for re-editing on double tap, body_tag1 marks the view as text,
        // and body_tag2 keeps the style used to reselect the radio button.
        zoomView.setTag(R.id.body_tag,tempDrawStr);
        zoomView.setTag(R.id.body_tag1,"txtTag");
        zoomView.setTag(R.id.body_tag2,checkTxtStyle);
        Bitmap bitmap;
        if (checkTxtStyle != 3){
            // Bitmap.createBitmap throws for a zero width or height, so the source view must
            // already be laid out.
            bitmap = Bitmap.createBitmap(mViewBinding.toolbar.drawTag.getWidth(), mViewBinding.toolbar.drawTag.getHeight(), Bitmap.Config.ARGB_8888);
            FLog.e("drawPatNew", "drawTag.getWidth()=" + mViewBinding.toolbar.drawTag.getWidth() + " drawTag.getHeight()=" + mViewBinding.toolbar.drawTag.getHeight());
            Canvas canvas = new Canvas(bitmap);
            mViewBinding.toolbar.drawTag.draw(canvas);
        }else{
            bitmap = Bitmap.createBitmap(mViewBinding.statsBar.tvTag.getWidth(), mViewBinding.statsBar.tvTag.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            mViewBinding.statsBar.tvTag.draw(canvas);
            FLog.e("drawPath", "tvTag.getWidth()=" + mViewBinding.statsBar.tvTag.getWidth() + " tvTag.getMeasuredHeight()=" + mViewBinding.statsBar.tvTag.getMeasuredHeight() + " tvTag.getHeight()=" + mViewBinding.statsBar.tvTag.getHeight());
        }
        int uiHeight =(int)(ScreenUtils.getScreenHeight(mainActivity) - getResources().getDimension(R.dimen.dp_120));

        zoomView.setLimitsY(uiHeight);
        zoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
            @Override
            public void onDown(ZoomView view, MotionEvent event) {
                setTouchViewModel(view);
                changeDeleteMode(false);
            }

            @Override
            public void onMove(ZoomView view, MotionEvent event, float translateX, float translateY, int state) {
                if (view.isOutLimits()) {
                    if (!isOut) {
                        FLog.e("drawPath", "出去");

                        vibrator.vibrate(5);
                        AnimationUtils.startSmall(view, 200, translateX, translateY);
                        mViewBinding.statsBar.deleteIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove));
                        isOut = true;
                        isOuted = true;
                        isIn = false;
                    }
                }else{
                    if (!isIn) {//首次触发动画
                        if (isOuted) {
                            AnimationUtils.startBig(view, 200);
                        }
                        isOut = false;
                        FLog.e("drawPath", "没出去");
                        mViewBinding.statsBar.deleteIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove_small));
                        isIn = true;
                    }
                }
            }

            @Override
            public void onUp(ZoomView view, MotionEvent event, float translateX, float translateY, float scale, float rotation) {
                view.setPivotX(view.getWidth()/2);
                view.setPivotY(view.getHeight()/2);
                setFrameUnTouch(true);
                changeDeleteMode(true);
                if (view.isOutLimits()) {
                    mViewBinding.statsBar.textContainer.removeView(view);
                    isOut = true;
                    isOuted = false;
                    isIn = false;
                }
            }

            @Override
            public void onSingleClick() {

            }

            @Override
            public void onLeftBolder(ZoomView view, int uiHeight) {
                AnimationUtils.alignBolderRL(view, 200, uiHeight);
            }

            @Override
            public void onRightBolder(ZoomView view, int uiHeight) {
                AnimationUtils.alignBolderRL(view, 200, uiHeight);
            }

            @Override
            public void onTopBolder(ZoomView view, int uiHeight) {
                AnimationUtils.alignBolderTB(view, 200, uiHeight);
            }

            @Override
            public void onBottomBolder(ZoomView view, int uiHeight) {
                AnimationUtils.alignBolderTB(view, 200, uiHeight);
            }

            @Override
            public void onDoubleClick(ZoomView view2, MotionEvent event, float translateX, float translateY, float scale, float rotation) {
                isDouble = true;
                doubleZoomView = view2;
                doubleTouchView = touchView;
                // Maps the style back to its radio button: 0 to radio02, 1 to radio01, 2 to
                // radio03, anything else to radio04.
                int style = (int) view2.getTag(R.id.body_tag2);
                if (style == 0) {
                   mViewBinding.toolbar.radioGroup.check(R.id.radio02);
                }else if (style == 1) {
                    mViewBinding.toolbar.radioGroup.check(R.id.radio01);
                }else if (style == 2) {
                    mViewBinding.toolbar.radioGroup.check(R.id.radio03);
                }else {
                    mViewBinding.toolbar.radioGroup.check(R.id.radio04);
                }

                qatTranslationX = translateX;
                qatTranslationY = translateY;
                qatScale = scale;
                qatRotation = rotation;

                // Brings large angles back toward zero while keeping the same orientation. For
                // example, 300 becomes -60 and -300 becomes 60. Values within ±270 are kept as
                // they are.
                if (rotation > 270){
                    qatRotation = rotation - 360;
                }else if (rotation < -270){
                    qatRotation = rotation + 360;
                }else{
                    qatRotation = rotation;
                }
                // Posting defers the zoom animation until the current touch dispatch has returned.
                mViewBinding.cardView.post(() -> {
                    openChallengeZoom(view2, scale, translateX, translateY);
                });
            }

            private void openChallengeZoom(ZoomView view2, float scale, float translateX, float translateY) {
                AnimationUtils.openZoomView(view2, scale, qatRotation, translateX, translateY, 400, new com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.sticker.Callback() {
                    @Override
                    public void onResponse(Object object) {
                        String tag = (String) view2.getTag(R.id.body_tag);
                        mViewBinding.toolbar.editText.setText(tag);
                        mViewBinding.toolbar.editText.setSelection(tag.length());
                        mViewBinding.toolbar.drawTag.draw(new Canvas());
                        // The zoom view is hidden, not removed, while its text is edited in
                        // editLayout. It stays reachable through doubleZoomView, with isDouble
                        // set.
                        view2.setAlpha(0.0f);
                        radioType = 0;
                        mViewBinding.coverImage.setVisibility(View.GONE);
                        mViewBinding.toolbar.editLayout.setY(0);
                        mViewBinding.toolbar.editLayout.setVisibility(View.VISIBLE);
                        mViewBinding.statsBar.bottomMenu.menuLayout.setVisibility(View.INVISIBLE);
                        AnimationUtils.showMask(mViewBinding.toolbar.maskView, 200, null);
                        AnimationUtils.showMask(mViewBinding.toolbar.shadeView, 200, null);
                        popupEditText();
                        mViewBinding.toolbar.editLayout.setAlpha(1.0f);
                    }

                    @Override
                    public void onFailure(Exception exception) {

                    }
                });
            }
        });
        // The snapshot becomes the touch view's background, so the ZoomView shows the text as an
        // image.
        touchView.setBackground(new BitmapDrawable(bitmap));
        // Only style 1 is shrunk to fit the screen width. A 1500 px bitmap on a 1080 px screen
        // gets scale 0.72.
        if (bitmap.getWidth() > screenWidth&&checkTxtStyle==1){
            float scale = screenWidth/(float)bitmap.getWidth();
            touchView.setScaleX(scale);
            touchView.setScaleY(scale);
        }
        // The inputs are cleared only after the bitmap has been drawn; clearing earlier would
        // snapshot empty text.
        mViewBinding.toolbar.editText.setText("");
        mViewBinding.toolbar.drawTag.setText("", checkTxtStyle);
        mViewBinding.statsBar.tvTag.setText("");
        // The text is already kept in the view's body_tag, so the temporary copy can be reset.
        tempDrawStr = "";

    }

}
