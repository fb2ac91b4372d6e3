package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.blankj.utilcode.util.t;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.contract.SendVideoStartContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.sticker.Callback;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.HashTagCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.MentionCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.HashTagContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.MentionContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.BackEditText;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.ZoomView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoEditLayoutBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.umeng.analytics.MobclickAgent;

public class SendVideoActivity extends BaseDBActivity<VideoEditLayoutBinding> implements View.OnClickListener, SendVideoStartContract.View, ViewClickHelper.Action1<View>, BackEditText.OnBackListener, HashTagContract.View, HashTagCheckCallBack, MentionContract.View,
        MentionCheckCallBack, View.OnTouchListener {
    private int radioType = -1;
    private ImageView doubleTouchView;
    private float qatTranslationX;
    private float qatTranslationY;
    private float qatScale = 1;
    private float qatRotation;
    private boolean isEditingSticker;
    private String tempDrawStr;//临时存储上次编辑的贴纸文字
    //double click
    private boolean isDouble;
    private ZoomView doubleZoomView;
    /**
     * Style 3 is drawn from tvTag. All other values are drawn from tagView.
     */
    private int checkTxtStyle;


    //震动
    private Vibrator vibrator;
    private boolean isOut = true;
    private boolean isOuted;
    //判断是否正在拖动删除图片和文字
    public boolean isTriggerSticker;


    private boolean isIn;

//添加文字贴纸
    private void addTextToWindow() {
        TrackEventUtil.getInstance().trackScreensByFirebase("Type_VideoEdit_Text", this.getClass().getSimpleName());

        if (checkTxtStyle != 3) {
            mViewBinding.stickerBinding.tagView.setTextStyle(checkTxtStyle);
        }
        final ZoomView baseZoomView = new ZoomView(SendVideoActivity.this);
        baseZoomView.setFrameWidth(t.c());
        baseZoomView.setFrameHeight(t.b());
        final ImageView textTouchView = new ImageView(SendVideoActivity.this);
        textTouchView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        baseZoomView.addView(textTouchView);
        mViewBinding.frameTouchView.addView(baseZoomView);
        baseZoomView.setAlpha(1);
        FrameLayout.LayoutParams arr;
        // Style 2 uses semiWidth for both sides, so its frame is square. Style 3 is sized from
        // tvTag instead of tagView.
        if (checkTxtStyle != 3)
            arr = new FrameLayout.LayoutParams(checkTxtStyle == 2 ? mViewBinding.stickerBinding.tagView.semiWidth : mViewBinding.stickerBinding.tagView.getWidth(), checkTxtStyle == 2 ? mViewBinding.stickerBinding.tagView.semiWidth : mViewBinding.stickerBinding.tagView.getHeight());
        else
            arr = new FrameLayout.LayoutParams(mViewBinding.tvTag.getWidth(), mViewBinding.tvTag.getHeight());
        arr.gravity = Gravity.CENTER;

        baseZoomView.setLayoutParams(arr);

        // body_tag holds the sticker text, body_tag1 marks it as a text sticker, and body_tag2
        // holds the style that onDoubleClick reads back.
        baseZoomView.setTag(R.id.body_tag, tempDrawStr);
        baseZoomView.setTag(R.id.body_tag1, "txtTag");
        baseZoomView.setTag(R.id.body_tag2, checkTxtStyle);

        Bitmap bitmap;
        if (checkTxtStyle != 3) {
            // The bitmap takes tagView's current size, so tagView must already be laid out.
            // Bitmap.createBitmap throws if either size is 0.
            bitmap = Bitmap.createBitmap(mViewBinding.stickerBinding.tagView.getWidth(), mViewBinding.stickerBinding.tagView.getHeight(), Bitmap.Config.ARGB_8888);
            FLog.e("drawPatNew", "drawTag.getWidth()=" + mViewBinding.stickerBinding.tagView.getWidth() + " drawTag.getHeight()=" + mViewBinding.stickerBinding.tagView.getHeight());
            Canvas canvas = new Canvas(bitmap);
            mViewBinding.stickerBinding.tagView.draw(canvas);
        } else
            bitmap = createTagTvBitmap();
        // The vertical limit sits 80dp above screenHeight.
        baseZoomView.setLimitsY((int) (screenHeight - this.getResources().getDimension(R.dimen.dp_80)));
        baseZoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
            @Override
            public void onSingleClick() {


            }

            @Override
            public void onDoubleClick(final ZoomView view, final MotionEvent event, float currentX, float currentY, float currentScale, float currentRotation) {
                isDouble = true;
                doubleZoomView = view;
                doubleTouchView = textTouchView;
                // Reads back the Integer stored under body_tag2. The style-to-radio mapping is not
                // in order: 0 selects radio02 and 1 selects radio01.
                int style = (int) view.getTag(R.id.body_tag2);
                if (style == 0)
                    mViewBinding.stickerBinding.radioGroup.check(R.id.radio02);
                else if (style == 1)
                    mViewBinding.stickerBinding.radioGroup.check(R.id.radio01);
                else if (style == 2)
                    mViewBinding.stickerBinding.radioGroup.check(R.id.radio03);
                else
                    mViewBinding.stickerBinding.radioGroup.check(R.id.radio04);
                qatTranslationX = currentX;
                qatTranslationY = currentY;
                qatScale = currentScale;
                // Folds the angle into the same orientation with a smaller magnitude, e.g. 300
                // becomes -60 and -300 becomes 60; values from -270 to 270 pass unchanged. The
                // folded value is what the open animation receives.
                if (currentRotation > 270)
                    qatRotation = currentRotation - 360;
                else if (currentRotation < -270)
                    qatRotation = currentRotation + 360;
                else
                    qatRotation = currentRotation;

                // Posted to the UI queue so the editor opens after the current touch event has
                // been handled.
                mViewBinding.rootRelative.post(() -> openStickerEditor(view, currentScale, currentX, currentY));

            }

            @Override
            public void onLeftBolder(ZoomView baseZoomView, int leftEdge) {

                AnimationUtils.alignBolderRL(baseZoomView, 200, leftEdge);

            }
            private void openStickerEditor(final ZoomView view, float currentScale, final float currentX, float currentY) {
                AnimationUtils.openZoomView(view, currentScale, qatRotation, currentX, currentY, 400L, new Callback() {//双击展开
                    @Override
                    public void onResponse(final Object obj) {
                        String tag = (String) view.getTag(R.id.body_tag);
                        mViewBinding.stickerBinding.editText.setText(tag);
                        // Places the cursor after the restored text.
                        mViewBinding.stickerBinding.editText.setSelection(tag.length());
                        // Hides the sticker while its text is edited in editLayout.
                        // addTextToWindow sets alpha back to 1 on newly created stickers.
                        view.setAlpha(0f);
                        isEditingSticker = true;
                        radioType = 0;
                        mViewBinding.stickerBinding.editLayout.setY(0f);
                        mViewBinding.stickerBinding.editLayout.setVisibility(View.VISIBLE);
                        mViewBinding.deleteHintBinding.hintLayout.setVisibility(View.INVISIBLE);//隐藏删除提示框
                        AnimationUtils.showMask(mViewBinding.stickerBinding.maskTop, 200, null);
                        AnimationUtils.showMask(mViewBinding.stickerBinding.maskBottom, 200, null);
                        popupEditText();

                        mViewBinding.stickerBinding.editLayout.setAlpha(1f);
                        MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_doubleEditor");
                    }

                    @Override
                    public void onFailure(Exception e) {

                    }
                });
            }
            @Override
            public void onRightBolder(ZoomView baseZoomView, int rightEdge) {

                AnimationUtils.alignBolderRL(baseZoomView, 200, rightEdge);

            }

            @Override
            public void onTopBolder(ZoomView baseZoomView, int topEdge) {

                AnimationUtils.alignBolderTB(baseZoomView, 200, topEdge);

            }

            @Override
            public void onBottomBolder(ZoomView baseZoomView, int bottomEdge) {

                AnimationUtils.alignBolderTB(baseZoomView, 200, bottomEdge);

            }

            @Override
            public void onMove(final ZoomView view, MotionEvent event, float transX, float transY, int guideline) {

                isTriggerSticker = true;
                if (view.isOutLimits()) {
                    // isOut and isIn make the vibration, shrink and icon swap fire once per
                    // crossing of the limit, not on every move event. isOut starts true, so a
                    // sticker must first be inside before leaving triggers them.
                    if (!isOut) {
                        FLog.e("drawPath", "出去");
                        vibrator.vibrate(5);//震动
                        AnimationUtils.startSmall(view, 200, transX, transY);
                        mViewBinding.imgHintDelete.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove));
                        isOut = true;
                        isOuted = true;
                        isIn = false;
                    }
                } else {
                    if (!isIn) {
                        // Grows the sticker back only if it shrank earlier. isOuted is cleared
                        // only when a sticker is deleted in onUp.
                        if (isOuted)
                            AnimationUtils.startBig(view, 200);
                        isOut = false;
                        FLog.e("drawPath", "没出去");
                        mViewBinding.imgHintDelete.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove_small));
                        isIn = true;
                    }

                }
            }

            @Override
            public void onUp(final ZoomView view, MotionEvent event, float translationX, float translationY, float rotation, float currentRotation) {
                FLog.d("asdfaisdjoifjasd","text-onUp"+event.getAction());

                FLog.d("tagdbg","onup-translationX="+translationX+" translationY="+translationY);
                // isTriggerSticker is cleared only on ACTION_UP. Any other action reaching onUp
                // leaves it set.
                if (event.getAction() == MotionEvent.ACTION_UP)
                    isTriggerSticker = false;//滑动删除停止
                // Resets the pivot to the center once the gesture ends.
                view.setPivotX(view.getWidth() / 2);
                view.setPivotY(view.getHeight() / 2);
                setFrameUnTouch(true);
                changeDeleteMode(true);
                // Releasing beyond the limit deletes the sticker. The flags go back to their
                // initial values so the next drag starts fresh.
                if (view.isOutLimits()) {
                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_delete");
                    mViewBinding.frameTouchView.removeView(view);
                    isOut = true;
                    isOuted = false;
                    isIn = false;
                }

            }

            @Override
            public void onDown(ZoomView view, MotionEvent event) {

                isTriggerSticker = true;
                // changeDeleteMode(false) here pairs with changeDeleteMode(true) in onUp.
                setTouchViewModel(view);
                changeDeleteMode(false);
            }
        });

        textTouchView.setBackground(new BitmapDrawable(bitmap));
        // Only style 1 is shrunk to fit the screen, e.g. a 1440 px bitmap on a 1080 px screen
        // scales to 0.75. Other styles keep their size.
        if (bitmap.getWidth() > screenWidth) {
            if (checkTxtStyle == 1) {
                float scale = (float) screenWidth / bitmap.getWidth();
                textTouchView.setScaleX(scale);
                textTouchView.setScaleY(scale);
            }
        }
        // Runs after the bitmap is drawn, because the bitmap captures tagView's current text.
        // Clearing it here leaves the next sticker empty.
        mViewBinding.stickerBinding.editText.setText("");
        mViewBinding.stickerBinding.tagView.setText("", checkTxtStyle);
        mViewBinding.tvTag.setText("");
        tempDrawStr = "";
    }

}
