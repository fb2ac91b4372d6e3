package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity;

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
import java.util.ArrayList;
import java.util.List;

/**
 * Video edit screen where location and mention stickers are dragged over the preview. Their
 * positions are stored in video pixel coordinates, scaled by finalVideoWidth and finalVideoHeight,
 * not in view coordinates.
 */
public class SendVideoActivity extends BaseDBActivity<VideoEditLayoutBinding> implements View.OnClickListener, SendVideoStartContract.View,
        ViewClickHelper.Action1<View>, BackEditText.OnBackListener, HashTagContract.View, HashTagCheckCallBack,
        MentionContract.View, MentionCheckCallBack, View.OnTouchListener {
    private Vibrator vibrator;
    private boolean isLocation;
    private StickerBean coordinateLocation;
    private List<StickerBean> coordinateUserMentionList = new ArrayList<>();
    private boolean locationFlag;
    ZoomView locationZoomView;
    public boolean isTriggerSticker;
    private int finalVideoHeight;
    private int finalVideoWidth;
    /**
     * These drag-state flags are shared by every sticker's listener and describe the drag in
     * progress. They only stay consistent while one sticker is dragged at a time.
     */
    private boolean isIn;
    private boolean isOuted;
    private String correlationSubVideoOff = "ON";
    private boolean isCheckAll = true;
    private boolean isCheckPond = true;
    private boolean isCheckFriends = true;
    private boolean isOut = true;

    /**
     * Places a location sticker at the centre of the sticker layer and records its position in
     * coordinateLocation. The drag listener keeps that record current and removes the sticker when
     * it is dropped outside the limits.
     */
    private void addLocationToWindow(String location) {
        isLocation = true;
        // Any earlier location sticker is removed first, so at most one location ZoomView is in
        // frameTouchStickers at a time.
        mViewBinding.frameTouchStickers.removeView(locationZoomView);
        locationZoomView = new ZoomView(this);
        locationZoomView.setFrameWidth(t.c());
        locationZoomView.setFrameHeight(t.b());
        locationZoomView.setLimitsScale(true);
        locationZoomView.setOffsetTop(mViewBinding.tagBinding.frameAll.getHeight());
        locationZoomView.setTag(R.id.body_tag1, "locationTag");
        final Context context = getContext();
        final CustomStickerView customStickerView = new CustomStickerView(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        customStickerView.setLayoutParams(params);
        CustomerStickersBean defaultData = Sticker.getBean();
        customStickerView.setType("location");
        customStickerView.setOnlyShow(true);
        customStickerView.setData(defaultData, location);
        locationZoomView.addView(customStickerView);
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params2.gravity = Gravity.CENTER;
        locationZoomView.setLayoutParams(params2);
        locationZoomView.setLimitsY((int) (screenHeight - getResources().getDimension(R.dimen.dp_80)));
        // Initial position: centre of the screen, scaled to video coordinates
        float centerX = t.c() / 2;
        float centerY = t.b() / 2;
        float measuredW = MathUtils.multiply(1.0F, customStickerView.getMeasuredWidth());
        float measuredH = MathUtils.multiply(1.0F, customStickerView.getMeasuredHeight());
        float stickerWidth = measuredW * finalVideoWidth / t.c();
        float stickerHeight = measuredH * finalVideoHeight / t.b();
        // Starting record: the centre in video coordinates, no rotation, and "1" as the height
        // ratio. For example, centre 540 with t.c() 1080 and finalVideoWidth 720 gives x 360.
        coordinateLocation = new StickerBean(centerX * finalVideoWidth / t.c(), centerY * finalVideoHeight / t.b(), stickerWidth, stickerHeight, 0.0F, finalVideoWidth, finalVideoHeight, location, "", "", "1");
        FLog.e("jdoe", "add_coordinateLocationn=" + coordinateLocation);
        locationZoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
            @Override
            public void onDoubleClick(ZoomView view, MotionEvent event, float x, float y, float rotation, float scale) {

            }

            @Override
            public void onSingleClick() {

            }

            @Override
            public void onDown(ZoomView view, MotionEvent event) {
                isTriggerSticker = true;
                view.bringToFront();
                setTouchViewModel(view);
                changeDeleteMode(false);
            }

            @Override
            public void onMove(ZoomView view, MotionEvent event, float x, float y, int bolder) {
                isTriggerSticker = true;
                // While the sticker stays inside the limits, each move resets the three check
                // flags and correlationSubVideoOff to "ON" and makes every non-text sticker opaque
                // again.
                if (isIn) {
                    showZoomViewTip(view, true);
                    isCheckAll = isCheckPond = isCheckFriends = true;
                    correlationSubVideoOff = "ON";
                    // Every child of frameTouchStickers must be a ZoomView with a String body_tag1
                    // tag, or the cast or the equals call throws. Text stickers keep their current
                    // alpha.
                    for (int i = 0; i < mViewBinding.frameTouchStickers.getChildCount(); i++) {
                        ZoomView childAt = (ZoomView) mViewBinding.frameTouchStickers.getChildAt(i);
                        String s = (String) childAt.getTag(R.id.body_tag1);
                        if (!s.equals("txtTag")) {
                            childAt.setAlpha(1);
                            childAt.setTransparent(false);
                        }
                    }
                }
                // The nested isOut/isIn checks make the vibration, shrink animation and icon
                // change fire once per crossing into the delete area, not on every move event.
                // isOuted records that this drag has already been out once, so the grow-back
                // animation plays only on return.
                if (view.isOutLimits()) {
                    if (!isOut) {
                        showZoomViewTip(view, false);
                        FLog.e("drawPath", "出去");
                        // Vibrator.vibrate takes milliseconds, so this is a 5 ms pulse.
                        vibrator.vibrate(5);
                        AnimationUtils.startSmall(customStickerView, 200, x, y);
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
            public void onUp(ZoomView view, MotionEvent event, float x, float y, float scale, float rotation) {
                FLog.d("asdfaisdjoifjasd", "location-onUp");
                // Only a final ACTION_UP clears isTriggerSticker; any other event that ends in
                // onUp leaves it set.
                if (event.getAction() == MotionEvent.ACTION_UP)
                    isTriggerSticker = false;
                isLocation = true;
                showZoomViewTip(view, false);
                float locationX = t.c() / 2;
                float locationY = t.b() / 2;
                float w = MathUtils.multiply(scale, view.getWidth());
                float h = MathUtils.multiply(scale, view.getHeight());
                float sliderWidth = finalVideoWidth * w / t.c();
                float sliderHeight = finalVideoHeight * h / t.b();
                // x and y are added to the frame centre, so they are read as offsets from it.
                // Every value is then rescaled by finalVideoWidth / t.c() and finalVideoHeight /
                // t.b(). Example: with t.c() 1080, finalVideoWidth 720, centre 540 and x 60, the
                // stored x is 400. The last field is h over the sticker's unscaled height, e.g.
                // "1.5" after a pinch to 1.5x when the two heights match.
                coordinateLocation = new StickerBean((locationX + x) * finalVideoWidth / t.c(), (locationY + y) * finalVideoHeight / t.b(), sliderWidth, sliderHeight, rotation, finalVideoWidth, finalVideoHeight, location, "", "", h / customStickerView.getHeight() + "");
                FLog.e("jdoe", "edit_coordinateLocation=" + coordinateLocation, x, y, scale, w, h);
                // The pivot returns to the view centre after each gesture, so later scaling and
                // rotation turn about the middle.
                view.setPivotX(view.getWidth() / 2);
                view.setPivotY(view.getHeight() / 2);
                setFrameUnTouch(true);
                changeDeleteMode(true);
                // Dropping the sticker outside the limits deletes it. The flags go back to their
                // starting values (isOut true, isIn and isOuted false) so the next drag does not
                // begin with a stale crossing. coordinateLocation keeps its last value; isLocation
                // and locationFlag set to false are what mark the location as removed.
                if (view.isOutLimits()) {
                    mViewBinding.frameTouchStickers.removeView(view);
                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_deleteLocation");
                    FLog.e("jdoe", "remove_coordinateLocation=" + coordinateLocation);
                    isLocation = false;
                    locationFlag = false;
                    isOut = true;
                    isOuted = false;
                    isIn = false;
                }
            }

            @Override
            public void onLeftBolder(ZoomView view, int left) {
                AnimationUtils.alignBolderRL(view, 200, left);
            }

            @Override
            public void onRightBolder(ZoomView view, int right) {
                AnimationUtils.alignBolderRL(view, 200, right);
            }

            @Override
            public void onTopBolder(ZoomView view, int top) {
                AnimationUtils.alignBolderTB(view, 200, top);
            }

            @Override
            public void onBottomBolder(ZoomView view, int bottom) {
                AnimationUtils.alignBolderTB(view, 200, bottom);
            }
        });
        // The layer is brought to front after the add, so the stickers sit above the other
        // children of its parent.
        mViewBinding.frameTouchStickers.addView(locationZoomView);
        mViewBinding.frameTouchStickers.bringToFront();
        locationFlag = true;
    }

    /**
     * Adds one @-mention sticker per call. Unlike the location sticker, several can exist, each
     * with its own StickerBean in coordinateUserMentionList.
     */
    private void addMentionToWindow(final String id, final String name) {
        MobclickAgent.onEvent(this, "umeng_frog_camera_edit_addMention");
        // The creation time becomes the view's index. It is stored in the StickerBean and passed
        // back to editMentionDada and deleteMentionData to find this sticker's list entry.
        long index = System.currentTimeMillis();
        final ZoomView zoomView = new ZoomView(this);
        zoomView.setLimitsScale(true);
        zoomView.setOffsetTop(mViewBinding.tagBinding.frameAll.getHeight());
        zoomView.setFrameWidth(t.c());
        zoomView.setFrameHeight(t.b());
        zoomView.setIndex(index);
        zoomView.setTag(R.id.body_tag1, "mentionTag");
        final Context context = getContext();
        final CustomStickerView customStickerView = new CustomStickerView(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        customStickerView.setLayoutParams(params);
        CustomerStickersBean defaultData = Sticker.getBean();
        customStickerView.setType("mention");
        customStickerView.setOnlyShow(true);
        customStickerView.setData(defaultData, "@" + name);
        zoomView.addView(customStickerView);
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params2.gravity = Gravity.CENTER;
        zoomView.setLayoutParams(params2);
        zoomView.setLimitsY((int) (screenHeight - getResources().getDimension(R.dimen.dp_80)));
        // Initial position: centre of the screen, scaled to video coordinates
        float centerX = t.c() / 2;
        float centerY = t.b() / 2;
        float measuredW = MathUtils.multiply(1.0F, customStickerView.getMeasuredWidth());
        float measuredH = MathUtils.multiply(1.0F, customStickerView.getMeasuredHeight());
        float stickerWidth = measuredW * finalVideoWidth / t.c();
        float stickerHeight = measuredH * finalVideoHeight / t.b();
        coordinateUserMentionList.add(new StickerBean(centerX * finalVideoWidth / t.c(), centerY * finalVideoHeight / t.b(),
                stickerWidth, stickerHeight, 0.0F, finalVideoWidth, finalVideoHeight, id, name, zoomView.getIndex(), "1"));
        FLog.e("jdoe", "add_coordinateUserMention=" + coordinateUserMentionList);
        zoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
            @Override
            public void onDoubleClick(ZoomView view, MotionEvent event, float x, float y, float rotation, float scale) {

            }

            @Override
            public void onSingleClick() {

            }

            @Override
            public void onDown(ZoomView view, MotionEvent event) {
                isTriggerSticker = true;
                view.bringToFront();
                setTouchViewModel(view);
                changeDeleteMode(false);
            }

            @Override
            public void onMove(ZoomView view, MotionEvent event, float x, float y, int bolder) {
                isTriggerSticker = true;
                if (isIn) {
                    showZoomViewTip(view, true);
                    isCheckAll = isCheckPond = isCheckFriends = true;
                    correlationSubVideoOff = "ON";
                    for (int i = 0; i < mViewBinding.frameTouchStickers.getChildCount(); i++) {
                        ZoomView childAt = (ZoomView) mViewBinding.frameTouchStickers.getChildAt(i);
                        String s = (String) childAt.getTag(R.id.body_tag1);
                        if (!s.equals("txtTag")) {
                            childAt.setAlpha(1);
                            childAt.setTransparent(false);
                        }
                    }
                }
                // Same crossing logic as the location sticker: effects fire once on leaving, and
                // the grow-back plays only when returning after having been out.
                if (view.isOutLimits()) {
                    if (!isOut) {
                        showZoomViewTip(view, false);
                        FLog.e("drawPath", "出去");
                        vibrator.vibrate(5);
                        AnimationUtils.startSmall(customStickerView, 200, x, y);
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
            public void onUp(ZoomView view, MotionEvent event, float x, float y, float scale, float rotation) {
                FLog.d("asdfaisdjoifjasd", "mention-onUp");
                if (event.getAction() == MotionEvent.ACTION_UP)
                    isTriggerSticker = false;
                showZoomViewTip(view, false);
                float locationX = t.c() / 2;
                float locationY = t.b() / 2;
                float w = MathUtils.multiply(scale, view.getWidth());
                float h = MathUtils.multiply(scale, view.getHeight());
                float sliderWidth = finalVideoWidth * w / t.c();
                float sliderHeight = finalVideoHeight * h / t.b();
                editMentionDada(new StickerBean((locationX + x) * finalVideoWidth / t.c(), (locationY + y) * finalVideoHeight / t.b(),
                        sliderWidth, sliderHeight, rotation, finalVideoWidth, finalVideoHeight, id, name, view.getIndex(), h / customStickerView.getMeasuredHeight() + ""));
                FLog.e("jdoe", "edit_coordinateUserMention=" + coordinateUserMentionList, x, y, scale, w, h);
                view.setPivotX(view.getWidth() / 2);
                view.setPivotY(view.getHeight() / 2);
                setFrameUnTouch(true);
                changeDeleteMode(true);
                // Dropping outside the limits removes both the view and its list entry by index,
                // then resets the crossing flags for the next drag.
                if (view.isOutLimits()) {
                    mViewBinding.frameTouchStickers.removeView(view);
                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_edit_deleteMention");
                    deleteMentionData(view.getIndex());
                    FLog.e("jdoe", "remove_coordinateUserMention=" + coordinateUserMentionList);
                    isOut = true;
                    isOuted = false;
                    isIn = false;
                }
            }

            @Override
            public void onLeftBolder(ZoomView view, int left) {
                AnimationUtils.alignBolderRL(view, 200, left);
            }

            @Override
            public void onRightBolder(ZoomView view, int right) {
                AnimationUtils.alignBolderRL(view, 200, right);
            }

            @Override
            public void onTopBolder(ZoomView view, int top) {
                AnimationUtils.alignBolderTB(view, 200, top);
            }

            @Override
            public void onBottomBolder(ZoomView view, int bottom) {
                AnimationUtils.alignBolderTB(view, 200, bottom);
            }
        });
        mViewBinding.frameTouchStickers.addView(zoomView);
        mViewBinding.frameTouchStickers.bringToFront();
    }
}
