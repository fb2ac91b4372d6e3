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
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoEditLayoutBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * Activity that lays message and QA stickers over the video and keeps each one's position and size
 * in final-video coordinates (coordinateMessageMe, coordinateQA), so the result does not depend on
 * the on-screen layout.
 */
public class SendVideoActivity extends BaseDBActivity<VideoEditLayoutBinding> implements View.OnClickListener, SendVideoStartContract.View, ViewClickHelper.Action1<View>, BackEditText.OnBackListener,
    HashTagContract.View, HashTagCheckCallBack, MentionContract.View, MentionCheckCallBack, View.OnTouchListener {

  private boolean QAFlag;
  private int finalVideoWidth;
  private int finalVideoHeight;
  /**
   * Drag state shared by both stickers. isIn and isOut make each crossing of the limits run its
   * effects once rather than on every move. isOuted records that the current drag has left the
   * limits, so that coming back in plays startBig. All three return to these start values when a
   * sticker is deleted.
   */
  private boolean isOut = true;
  private boolean isOuted = false;
  private boolean isIn = false;
  public boolean isTriggerSticker;
  private Vibrator vibrator;
  private StickerBean coordinateMessageMe, coordinateQA;
  private ZoomView qaZoomView;
  private boolean isMessageMe;
  private ZoomView msgZoomView;
  private boolean isQA;
  /**
   * Index 0 is black on purpose: addQAToWindow sets qaColorIndex to 0 and paints the QA background
   * "#000000", so index and colour agree from the start.
   */
  private String[] backColor = new String[]{"#000000", "#FFC000", "#00B050", "#00B0F0", "#0070C0", "#7030A0"};
  private int qaColorIndex;
  private String correlationSubVideoOff = "ON";
  private boolean isCheckAll = true;
  private boolean isCheckPond = true;
  private boolean isCheckFriends = true;
  /**
   * Adds the message sticker. Any earlier message ZoomView is removed first, so at most one is on
   * screen.
   */
  private void addMessageToWindow() {
    isMessageMe = true;
    mViewBinding.frameTouchStickers.removeView(msgZoomView);
    msgZoomView = new ZoomView(this);
    msgZoomView.setFrameWidth(t.c());
    msgZoomView.setFrameHeight(t.b());
    msgZoomView.setLimitsScale(true);
    msgZoomView.setOffsetTop(mViewBinding.tagBinding.frameAll.getHeight());
    // The creation time serves as the sticker's index and is carried into every StickerBean built
    // for it.
    long index = System.currentTimeMillis();
    msgZoomView.setIndex(index);
    // The tag separates this sticker from "txtTag" children when the onMove loops restore alpha.
    msgZoomView.setTag(R.id.body_tag1,"messageTag");
    FrameLayout.LayoutParams layoutParamsImg = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParamsImg.gravity = Gravity.CENTER;
    msgZoomView.setLayoutParams(layoutParamsImg);

    Context context = getContext();
    CustomStickerView customStickerView = new CustomStickerView(context);
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.gravity = Gravity.CENTER;
    customStickerView.setLayoutParams(layoutParams);
    CustomerStickersBean bean = Sticker.getBean();
    customStickerView.setType("msg");
    customStickerView.setOnlyShow(true);
    customStickerView.setData(bean);
    msgZoomView.addView(customStickerView);

    msgZoomView.setLimitsY((int) (screenHeight-getResources().getDimension(R.dimen.dp_80)));
    // Map the sticker's screen position and size onto the final video's coordinates.
    float centerX = t.c() / 2;
    float centerY = t.b() / 2;
    float preWidth = MathUtils.multiply(1f, customStickerView.getWidth());
    float preHeight = MathUtils.multiply(1f, customStickerView.getHeight());
    // Scales the size by finalVideoWidth / t.c(). For example, width 300 with t.c() = 1080 and
    // finalVideoWidth = 720 gives 300 * 720 / 1080 = 200.
    preWidth = preWidth * finalVideoWidth / t.c();
    preHeight = preHeight * finalVideoHeight / t.b();
    float calculationLocationX = (centerX + 0f) * finalVideoWidth / t.c();
    float calculationLocationY = (centerY + 0f) * finalVideoHeight / t.b();
    // A freshly added sticker sits at the centre with no rotation and a ratio string of "1".
    coordinateMessageMe = new StickerBean(calculationLocationX, calculationLocationY, preWidth, preHeight, 0f, finalVideoWidth, finalVideoHeight, msgZoomView.getIndex(), "1");

    msgZoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
      @Override
      public void onDown(ZoomView v, MotionEvent event) {
        isTriggerSticker = true;
        v.bringToFront();
        setTouchViewModel(v);
        changeDeleteMode(false);
      }


      @Override
      public void onUp(ZoomView view, MotionEvent event, float newWidth, float newHeight, float scale, float rotation) {
          FLog.d("asdfaisdjoifjasd","msg-onUp");
        // isTriggerSticker is cleared only on a real ACTION_UP. Any other action reaching onUp
        // leaves it set.
        if (event.getAction() == MotionEvent.ACTION_UP) {
          isTriggerSticker = false;
        }
        isMessageMe = true;
        showZoomViewTip(view, false);
        float centerX = t.c() / 2;
        float centerY = t.b() / 2;
        float viewWidth = MathUtils.multiply(scale, view.getWidth());
        float viewHeight = MathUtils.multiply(scale, view.getHeight());
        float stickerWidth = viewWidth * finalVideoWidth / t.c();
        float stickerHeight = finalVideoHeight * viewHeight / t.b();
        // newWidth and newHeight are treated as offsets from the centre. An offset of 100 with
        // t.c() = 1080 (centre 540) and finalVideoWidth = 720 gives (100 + 540) * 720 / 1080 ≈
        // 426.7.
        float calculationLocationX = (newWidth + centerX) * finalVideoWidth / t.c();
        float calculationLocationY = (newHeight + centerY) * finalVideoHeight / t.b();
        // The last argument is the scaled height over the inner sticker's height. A 200 px sticker
        // at scale 1.5 gives "1.5".
        coordinateMessageMe = new StickerBean(calculationLocationX, calculationLocationY, stickerWidth, stickerHeight, rotation, finalVideoWidth, finalVideoHeight, view.getIndex(), "" + viewHeight / customStickerView.getHeight());
        // Resets the pivot to the centre so later scaling and rotation happen about the middle.
        view.setPivotX(view.getWidth() / 2);
        view.setPivotY(view.getHeight() / 2);
        setFrameUnTouch(true);
        changeDeleteMode(true);

        // Releasing outside the limits deletes the sticker. coordinateMessageMe becomes null so no
        // position is kept for it, and the drag state goes back to its start values.
        if (view.isOutLimits()) {
          MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_deleteMessageMe");
          coordinateMessageMe = null;
          mViewBinding.frameTouchStickers.removeView(view);
          isMessageMe = false;
          isOut = true;
          isOuted = false;
          isIn = false;
        }
      }

      @Override
      public void onDoubleClick(ZoomView v, MotionEvent event, float newWidth, float newHeight, float scale, float rotation) {

      }

      @Override
      public void onSingleClick() {

      }

      @Override
      public void onMove(ZoomView v, MotionEvent event, float newWidth, float newHeight, int centerX) {
        isTriggerSticker = true;
        if (isIn) {
          showZoomViewTip(v, true);
          isCheckAll = true;
          isCheckPond = true;
          isCheckFriends = true;
          correlationSubVideoOff = "ON";

          // Every child of frameTouchStickers is cast to ZoomView and must carry a String
          // body_tag1 tag. Otherwise this loop throws.
          for (int i = 0; i < mViewBinding.frameTouchStickers.getChildCount(); i++) {
            ZoomView zoomViewChild = (ZoomView) mViewBinding.frameTouchStickers.getChildAt(i);
            if (!((String) zoomViewChild.getTag(R.id.body_tag1)).equals("txtTag")) {
              zoomViewChild.setAlpha(1f);
              zoomViewChild.setTransparent(false);
            }
          }
        }


          // The vibration, shrink and large delete icon run only on the move that first crosses
          // out. isOut blocks repeats until the sticker comes back in.
          if(v.isOutLimits()){

              if(!isOut){
                  showZoomViewTip(v, false);
                  FLog.e("drawPath","出去");
                  vibrator.vibrate(5);
                  AnimationUtils.startSmall(customStickerView, 200, newWidth, newHeight);
                  mViewBinding.imgHintDelete.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove));

                  isOut = true;
                  isOuted = true;
                  isIn = false;
              }
          }else{

              // The grow animation runs only after an earlier exit in this drag, not on the first
              // move inside.
              if(!isIn){
                  if(isOuted){
                      showZoomViewTip(v, true);
                      AnimationUtils.startBig(customStickerView, 200);
                  }

                  isOut = false;
                  FLog.e("drawPath","没出去");
                  mViewBinding.imgHintDelete.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove_small));

                  isIn = true;
              }
          }
      }

      @Override
      public void onTopBolder(ZoomView v, int centerYY) {
        // Each border callback animates the sticker back to the given centre over 200 ms.
        AnimationUtils.alignBolderTB(v, 200, centerYY);
      }

      @Override
      public void onBottomBolder(ZoomView v, int centerYY) {
        AnimationUtils.alignBolderTB(v, 200, centerYY);
      }

      @Override
      public void onLeftBolder(ZoomView v, int centerXX) {
        AnimationUtils.alignBolderRL(v, 200, centerXX);
      }

      @Override
      public void onRightBolder(ZoomView v, int centerXX) {
        AnimationUtils.alignBolderRL(v, 200, centerXX);
      }
    });
    // The entry animation is set up before addView, and the sticker layer is then raised above its
    // siblings.
    AnimationUtils.addStickerAnimation(msgZoomView, 400);
    mViewBinding.frameTouchStickers.addView(msgZoomView);
    mViewBinding.frameTouchStickers.bringToFront();

  }

  /**
   * Adds the QA sticker. It replaces any earlier one and restarts its colour at black.
   */
  private void addQAToWindow() {
    qaColorIndex = 0;
    isQA = true;
    mViewBinding.frameTouchStickers.removeView(qaZoomView);
    qaZoomView = new ZoomView(SendVideoActivity.this);
    qaZoomView.setFrameWidth(t.c());
    qaZoomView.setFrameHeight(t.b());
    qaZoomView.setLimitsScale(true);
    qaZoomView.setOffsetTop(mViewBinding.tagBinding.frameAll.getHeight());

    Context context = getContext();
    CustomStickerView customStickerView = new CustomStickerView(context);
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.gravity = Gravity.CENTER;
    customStickerView.setLayoutParams(layoutParams);
    final CustomerStickersBean data = Sticker.getBean();
    customStickerView.setType("QA");
    // Only the first QA entry in the bean is recoloured.
    for (int i = 0; i < data.getParam().size(); i++) {
      if (data.getParam().get(i).isQAView()) {
        data.getParam().get(i).getBackView().setBackColor("#000000");
        break;
      }
    }
    customStickerView.setOnlyShow(true);
    customStickerView.setData(data);
    customStickerView.isShowOrHideChange(true);
    qaZoomView.addView(customStickerView);
    qaZoomView.setTag(R.id.body_tag1,"qaTag");
    FrameLayout.LayoutParams layoutParamsImg = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParamsImg.gravity = Gravity.CENTER;
    qaZoomView.setLayoutParams(layoutParamsImg);
    AnimationUtils.addStickerAnimation(qaZoomView, 400);
    mViewBinding.frameTouchStickers.addView(qaZoomView);
    mViewBinding.frameTouchStickers.bringToFront();

    QAFlag = true;
    qaZoomView.setLimitsY((int) (screenHeight-getResources().getDimension(R.dimen.dp_80)));
    float centerX = t.c() / 2;
    float centerY = t.b() / 2;
    float preWidth = MathUtils.multiply(1f, customStickerView.getPreWidth());
    float preHeight = MathUtils.multiply(1f, customStickerView.getPreHeight());
    preWidth = preWidth * finalVideoWidth / t.c();
    preHeight = preHeight * finalVideoHeight / t.b();
    float calculationLocationX = (centerX + 0f) * finalVideoWidth / t.c();
    float calculationLocationY = (centerY + 0f) * finalVideoHeight / t.b();
    // The QA sticker always uses index 1, unlike the time-based index of the message sticker.
    coordinateQA = new StickerBean(calculationLocationX, calculationLocationY, preWidth, preHeight, 0f, finalVideoWidth, finalVideoHeight, 1, "1");

    FLog.e("stickerdbg","coordinateQA="+coordinateQA);
    qaZoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
      @Override
      public void onDown(ZoomView v, MotionEvent event) {
        isTriggerSticker = true;
        v.bringToFront();
        setTouchViewModel(v);
        customStickerView.isShowOrHideChange(false);
      }

      @Override
      public void onUp(ZoomView view, MotionEvent event, float newWidth, float newHeight, float scale, float rotation) {
          FLog.d("asdfaisdjoifjasd","qa-onUp");
        // As for the message sticker, only ACTION_UP clears isTriggerSticker.
        if (event.getAction() == MotionEvent.ACTION_UP) {
          isTriggerSticker = false;
        }

        isQA = true;
        showZoomViewTip(view, false);
        float centerX = t.c() / 2;
        float centerY = t.b() / 2;
        float viewWidth = MathUtils.multiply(scale, view.getWidth());
        float viewHeight = MathUtils.multiply(scale, view.getHeight());
        float stickerWidth = finalVideoWidth * viewWidth / t.c();
        float stickerHeight = finalVideoHeight * viewHeight / t.b();
        float calculationLocationX = (newWidth + centerX) * finalVideoWidth / t.c();
        float calculationLocationY = (newHeight + centerY) * finalVideoHeight / t.b();
        // Here the ratio string divides by the thumbnail frame's height, not by the sticker's own
        // height.
        coordinateQA = new StickerBean(calculationLocationX, calculationLocationY, stickerWidth, stickerHeight, rotation, finalVideoWidth, finalVideoHeight, 1, "" + viewHeight / mViewBinding.thumbnailBinding.frameAll.getHeight());
        // onUp builds a new bean, so the current colour is copied in again. Without this, a colour
        // picked by tapping would be lost.
        coordinateQA.setBackColor(backColor[qaColorIndex]);
        FLog.e("stickerdbg","coordinateQA="+ String.valueOf(coordinateQA),newWidth,newHeight,scale,viewWidth,viewHeight);
        view.setPivotX(view.getWidth() / 2);
        view.setPivotY(view.getHeight() / 2);
        setFrameUnTouch(true);
        changeDeleteMode(true);
        // Deleting the QA sticker clears isQA and QAFlag and resets the drag state.
        if (view.isOutLimits()) {
          MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_delete");
          MobclickAgent.onEvent(getContext(), "umeng_frog_camera_videoEditing_deleteQA");
          mViewBinding.frameTouchStickers.removeView(view);

          isQA = false;
          QAFlag = false;
          isOut = true;
          isOuted = false;
          isIn = false;
        }
      }

      @Override
      public void onDoubleClick(ZoomView v, MotionEvent event, float newWidth, float newHeight, float scale, float rotation) {

      }

      @Override
      public void onSingleClick() {
        ObjectAnimator RotationAnimation1 = ObjectAnimator.ofFloat(customStickerView, View.SCALE_X, 1f, 0.95f, 1f);
        ObjectAnimator RotationAnimation2 = ObjectAnimator.ofFloat(customStickerView, View.SCALE_Y, 1f, 0.95f, 1f);
        AnimatorSet alpAnimatorSet = new AnimatorSet();
        alpAnimatorSet.setDuration(150);
        alpAnimatorSet.playTogether(RotationAnimation1, RotationAnimation2);
        alpAnimatorSet.start();
        // Cycle through the background colours on each tap.
        qaColorIndex++;
        if (qaColorIndex == backColor.length) qaColorIndex = 0;
        // Both the bean's background entry and coordinateQA are updated, so the preview and the
        // saved colour stay the same.
        if (data != null) {
          for (int i = 0; i < data.getParam().size(); i++) {
            if (data.getParam().get(i).isQAView()) {
              data.getParam().get(i).getBackView().setBackColor(backColor[qaColorIndex]);
              customStickerView.setBackColor(data.getParam().get(i).getBackView());
              break;
            }
          }
          coordinateQA.setBackColor(backColor[qaColorIndex]);
        }
      }

      @Override
      public void onMove(ZoomView v, MotionEvent event, float newWidth, float newHeight, int centerYY) {
        FLog.e("onMove----移动---");
        isTriggerSticker = true;
        // Unlike the message sticker, delete mode is switched off on every move, not only on touch
        // down.
        changeDeleteMode(false);
        if (isIn) {
          showZoomViewTip(v, true);
          isCheckAll = true;
          isCheckPond = true;
          isCheckFriends = true;
          correlationSubVideoOff = "ON";

          for (int i = 0; i < mViewBinding.frameTouchStickers.getChildCount(); i++) {
            ZoomView zoomViewChild = (ZoomView) mViewBinding.frameTouchStickers.getChildAt(i);
            if (!((String) zoomViewChild.getTag(R.id.body_tag1)).equals("txtTag")) {
              zoomViewChild.setAlpha(1f);
              zoomViewChild.setTransparent(false);
            }
          }
        }


          if(v.isOutLimits()){

              if(!isOut){
                showZoomViewTip(v, false);
                  FLog.e("drawPath","出去");
                  vibrator.vibrate(5);
                  AnimationUtils.startSmall(customStickerView, 200, newWidth, newHeight);
                  mViewBinding.imgHintDelete.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove));

                  isOut = true;
                  isOuted = true;
                  isIn = false;
              }
          }else{

              if(!isIn){
                  if(isOuted){
                      showZoomViewTip(v, true);
                      AnimationUtils.startBig(customStickerView, 200);
                  }

                  isOut = false;
                  FLog.e("drawPath","没出去");
                  mViewBinding.imgHintDelete.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove_small));

                  isIn = true;
              }
          }

      }

      @Override
      public void onTopBolder(ZoomView v, int centerYY) {
        AnimationUtils.alignBolderTB(v, 200, centerYY);
      }

      @Override
      public void onBottomBolder(ZoomView v, int centerYY) {
        AnimationUtils.alignBolderTB(v, 200, centerYY);
      }

      @Override
      public void onLeftBolder(ZoomView v, int centerXX) {
        AnimationUtils.alignBolderRL(v, 200, centerXX);
      }

      @Override
      public void onRightBolder(ZoomView v, int centerXX) {
        AnimationUtils.alignBolderRL(v, 200, centerXX);
      }
    });
  }
}
