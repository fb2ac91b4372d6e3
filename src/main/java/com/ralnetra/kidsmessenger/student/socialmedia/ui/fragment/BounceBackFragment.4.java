package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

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
import java.util.ArrayList;
import java.util.List;

/**
 * Hosts draggable mention and message stickers over cardView. It records each sticker's centre,
 * size, rotation and scale in final-video pixels, not card pixels.
 */
public class BounceBackFragment extends BaseDBFragment<ProfileCardBinding> implements View.OnClickListener, View.OnTouchListener,
        SendVideoStartContract.View, ViewClickHelper.Action1<View>, BackEditText.OnBackListener, HashTagContract.View, HashTagCheckCallBack, MentionCheckCallBack, MentionContract.View, BounceBackActivity.OnFocusListenable {

    private ZoomView msgZoomView;
    private BaseDBActivity mainActivity;
    private Vibrator vibrator;
    /**
     * isOut starts true, so the first move inside the limits runs the "in" branch once and sets
     * the small badge icon.
     */
    private boolean isOut = true;
    /**
     * Set once a drag has left the limits. It lets a return inside the limits enlarge the sticker
     * back. It is cleared only when a sticker is deleted.
     */
    private boolean isOuted;
    /**
     * The drag flags are shared by every sticker, so only one drag can be tracked at a time.
     */
    private boolean isIn;
    private boolean isMessageMe;
    private StickerBean coordinateMessageMe;
    /**
     * mFinalVideoWidth and mFinalVideoHeight convert card pixels to video pixels. With a 540x960
     * card and 720x1280 video, card x 270 maps to 360.
     */
    private int mFinalVideoWidth;
    private int mFinalVideoHeight;
    /**
     * One StickerBean per mention. It is keyed by the ZoomView index, which is passed to
     * editMentionDada and deleteMentionData.
     */
    private List<StickerBean> coordinateUserMentionList = new ArrayList<>();



    private void addMentionToWindow(String userId, final String eName) {
        MobclickAgent.onEvent(getContext(),"umeng_frog_camera_edit_addMention");
        long currentTimeMillis = System.currentTimeMillis();
        // 添加提及
        final ZoomView zoomView = new ZoomView(getContext());
        zoomView.setFrameWidth(mViewBinding.cardView.getWidth());
        zoomView.setFrameHeight(mViewBinding.cardView.getHeight());
        zoomView.setLimitsScale(true);
        // The index comes from the current time in milliseconds and ties this view to its entry in
        // coordinateUserMentionList.
        zoomView.setIndex(currentTimeMillis);
        zoomView.setTag(R.id.body_tag1, "mentionTag");
        final CustomStickerView customStickerView = new CustomStickerView(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        customStickerView.setLayoutParams(params);
        CustomerStickersBean stickersBean = Sticker.getBean();
        customStickerView.setType("mention");
        customStickerView.setOnlyShow(true);
        customStickerView.setData(stickersBean, "@" + eName);
        zoomView.addView(customStickerView);
        FrameLayout.LayoutParams zParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        zParams.gravity = Gravity.CENTER;
        zoomView.setLayoutParams(zParams);
        // The Y limit is the screen height minus the dp_120 dimension. On a 1920 px screen with a
        // 360 px dimension that gives 1560.
        zoomView.setLimitsY((int) (ScreenUtils.getScreenHeight(mainActivity) - getResources().getDimension(R.dimen.dp_120)));
        // The int division runs before widening to float, so an odd width drops the half: 1081
        // gives 540.
        float translationX = mViewBinding.cardView.getWidth() / 2;
        float translationY = mViewBinding.cardView.getHeight() / 2;
        float scaleX = MathUtils.multiply(1.0f, customStickerView.getMeasuredWidth());
        float scaleY = MathUtils.multiply(1.0f, customStickerView.getMeasuredHeight());
        // The new mention starts at the card centre with rotation 0 and scale "1". With a 540x960
        // card and 720x1280 video, centre 270,480 becomes 360,640 and a 200 px width becomes about
        // 266.7. The card must already have a non-zero size. These are float divisions, so a zero
        // size yields NaN or Infinity instead of throwing.
        coordinateUserMentionList.add(new StickerBean(
                (translationX + 0) * mFinalVideoWidth / mViewBinding.cardView.getWidth(),
                (translationY + 0) * mFinalVideoHeight / mViewBinding.cardView.getHeight(),
                (scaleX * mFinalVideoWidth) / mViewBinding.cardView.getWidth(),
                (scaleY * mFinalVideoHeight) / mViewBinding.cardView.getHeight(),
                0,
                mFinalVideoWidth, mFinalVideoHeight, userId, eName, zoomView.getIndex(), "1"));
        FLog.e("liudh", "add_coordinateUserMention=" + coordinateUserMentionList);
        zoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
            @Override
            public void onSingleClick() {

            }

            @Override
            public void onDoubleClick(ZoomView v, MotionEvent event, float translationX, float translationY, float scaleX, float scaleY) {

            }

            @Override
            public void onDown(ZoomView v, MotionEvent event) {
                // Brings the touched sticker above its siblings so the drag is drawn on top.
                v.bringToFront();
                setTouchViewModel(v);
                changeDeleteMode(false);
            }

            @Override
            public void onMove(ZoomView v, MotionEvent event, float translationX, float translationY, int boundTag) {
                // While inside, the tip is re-shown on every move event.
                if (isIn) {
                    showZoomViewTip(v, true);
                }
                // Each crossing of the limits fires once. The isOut and isIn guards stop the
                // vibration and animation repeating on every move event.
                if (v.isOutLimits()) {
                    if (!isOut) {
                        showZoomViewTip(v, false);
                        FLog.e("drawPath", "出去");
                        vibrator.vibrate(5);
                        AnimationUtils.startSmall(customStickerView, 200, translationX, translationY);
                        mViewBinding.statsBar.badgeImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove));
                        isOut = true;
                        isOuted = true;
                        isIn = false;
                    }
                } else {
                    if (!isIn) {
                        // The sticker is enlarged only if it actually went out during this drag.
                        // The first entry at drag start does not animate.
                        if (isOuted) {
                            showZoomViewTip(v, true);
                            AnimationUtils.startBig(customStickerView, 200);
                        }
                        isOut = false;
                        FLog.e("drawPath", "没出去");
                        mViewBinding.statsBar.badgeImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove_small));
                        isIn = true;
                    }
                }
            }

            @Override
            public void onUp(ZoomView v, MotionEvent event, float translationX, float translationY, float scaleX, float rotation) {
                showZoomViewTip(v, false);
                // The translation is relative to the card centre. Adding half the card size gives
                // the position from the card's top-left corner.
                float stickerX = (translationX + mViewBinding.cardView.getWidth() / 2);
                float stickerY = (translationY + mViewBinding.cardView.getHeight() / 2);
                // Width and height are both scaled by scaleX, so the sticker scales uniformly.
                float scaleRawWidth = MathUtils.multiply(scaleX, v.getWidth());
                float scaleRawHeight = MathUtils.multiply(scaleX, v.getHeight());
                float scaleWidth = (scaleRawWidth * mFinalVideoWidth) / mViewBinding.cardView.getWidth();
                float scaleHeight = (scaleRawHeight * mFinalVideoHeight) / mViewBinding.cardView.getHeight();
                // The last argument is the current scale as a string, the scaled height over the
                // unscaled measured height. 120 over 60 gives "2.0".
                editMentionDada(new StickerBean(
                        (stickerX) * mFinalVideoWidth / mViewBinding.cardView.getWidth(),
                        (stickerY) * mFinalVideoHeight / mViewBinding.cardView.getHeight(),
                        scaleWidth,
                        scaleHeight,
                        rotation,
                        mFinalVideoWidth, mFinalVideoHeight, userId, eName, v.getIndex(), "" + scaleRawHeight / customStickerView.getMeasuredHeight()));
                FLog.e("liudh", "edit_coordinateUserMention=" + coordinateUserMentionList, translationX, translationY, scaleX, scaleRawWidth, scaleRawHeight);
                // Resets the pivot to the centre so later scaling and rotation turn about the
                // middle.
                v.setPivotX(v.getWidth() / 2);
                v.setPivotY(v.getHeight() / 2);
                setFrameUnTouch(true);
                changeDeleteMode(true);
                // A release outside the limits deletes the sticker. The entry has already been
                // updated by editMentionDada, then deleteMentionData drops it by index.
                if (v.isOutLimits()) {
                    // 删除
                    mViewBinding.statsBar.statsContainer.removeView(v);
                    MobclickAgent.onEvent(getContext(),"umeng_frog_camera_edit_deleteMention");
                    deleteMentionData(v.getIndex());
                    FLog.e("liudh", "remove_coordinateUserMention=" + coordinateUserMentionList);
                    // Resets the drag flags so the next drag starts from the "out" state.
                    isOut = true;
                    isOuted = false;
                    isIn = false;
                }
            }

            // Each border callback snaps the sticker to that edge over 200 ms. Left and right
            // share alignBolderRL; top and bottom share alignBolderTB.
            @Override
            public void onLeftBolder(ZoomView v, int minDistance) {
                AnimationUtils.alignBolderRL(v, 200, minDistance);
            }

            @Override
            public void onRightBolder(ZoomView v, int minDistance) {
                AnimationUtils.alignBolderRL(v, 200, minDistance);
            }

            @Override
            public void onTopBolder(ZoomView v, int minDistance) {
                AnimationUtils.alignBolderTB(v, 200, minDistance);
            }

            @Override
            public void onBottomBolder(ZoomView v, int minDistance) {
                AnimationUtils.alignBolderTB(v, 200, minDistance);
            }
        });

        // The container is brought to the front so the stickers sit above the card.
        mViewBinding.statsBar.statsContainer.addView(zoomView);
        mViewBinding.statsBar.statsContainer.bringToFront();
    }

    /**
     * Only one message sticker exists at a time. Any previous one is removed and
     * coordinateMessageMe is replaced.
     */
    private void addMessageToWindow() {
        isMessageMe = true;
        mViewBinding.statsBar.statsContainer.removeView(msgZoomView);
        msgZoomView = new ZoomView(getContext());
        msgZoomView.setFrameWidth(mViewBinding.cardView.getWidth());
        msgZoomView.setFrameHeight(mViewBinding.cardView.getHeight());
        msgZoomView.setLimitsScale(true);
        long currentTimeMillis = System.currentTimeMillis();
        msgZoomView.setIndex(currentTimeMillis);
        msgZoomView.setTag(R.id.body_tag1, "messageTag");
        final CustomStickerView customStickerView = new CustomStickerView(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        customStickerView.setLayoutParams(params);
        CustomerStickersBean stickersBean = Sticker.getBean();
        customStickerView.setType("msg");
        customStickerView.setOnlyShow(true);
        customStickerView.setData(stickersBean);
        msgZoomView.addView(customStickerView);
        FrameLayout.LayoutParams zParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        zParams.gravity = Gravity.CENTER;
        msgZoomView.setLayoutParams(zParams);
        msgZoomView.setLimitsY((int) (ScreenUtils.getScreenHeight(mainActivity) - getResources().getDimension(R.dimen.dp_120)));
        float translationX = mViewBinding.cardView.getWidth() / 2;
        float translationY = mViewBinding.cardView.getHeight() / 2;
        float scaleX = MathUtils.multiply(1.0f, customStickerView.getWidth());
        float scaleY = MathUtils.multiply(1.0f, customStickerView.getHeight());
        // Same card-to-video mapping as for mentions. This bean carries no user id or name.
        coordinateMessageMe = new StickerBean(
                (translationX + 0) * mFinalVideoWidth / mViewBinding.cardView.getWidth(),
                (translationY + 0) * mFinalVideoHeight / mViewBinding.cardView.getHeight(),
                (scaleX * mFinalVideoWidth) / mViewBinding.cardView.getWidth(),
                (scaleY * mFinalVideoHeight) / mViewBinding.cardView.getHeight(),
                0,
                mFinalVideoWidth, mFinalVideoHeight, msgZoomView.getIndex(), "1");
        msgZoomView.setOnTouchListener(new ZoomView.OnTouchListener() {
            @Override
            public void onSingleClick() {

            }

            @Override
            public void onDoubleClick(ZoomView v, MotionEvent event, float translationX, float translationY, float scaleX, float scaleY) {

            }

            @Override
            public void onDown(ZoomView v, MotionEvent event) {
                v.bringToFront();
                setTouchViewModel(v);
                changeDeleteMode(false);
            }

            @Override
            public void onMove(ZoomView v, MotionEvent event, float translationX, float translationY, int boundTag) {
                if (isIn) {
                    showZoomViewTip(v, true);
                }
                if (v.isOutLimits()) {
                    if (!isOut) {
                        showZoomViewTip(v, false);
                        FLog.e("drawPath", "出去");
                        vibrator.vibrate(5);
                        AnimationUtils.startSmall(customStickerView, 200, translationX, translationY);
                        mViewBinding.statsBar.badgeImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove));
                        isOut = true;
                        isOuted = true;
                        isIn = false;
                    }
                } else {
                    if (!isIn) {
                        if (isOuted) {
                            showZoomViewTip(v, true);
                            AnimationUtils.startBig(customStickerView, 200);
                        }
                        isOut = false;
                        FLog.e("drawPath", "没出去");
                        mViewBinding.statsBar.badgeImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sendto_remove_small));
                        isIn = true;
                    }
                }
            }

            @Override
            public void onUp(ZoomView v, MotionEvent event, float translationX, float translationY, float scaleX, float rotation) {
                // Marks the message sticker as present again after every release. It is cleared
                // only on delete.
                isMessageMe = true;
                showZoomViewTip(v, false);
                float stickerX = (translationX + mViewBinding.cardView.getWidth() / 2);
                float stickerY = (translationY + mViewBinding.cardView.getHeight() / 2);
                float scaleWidth = MathUtils.multiply(scaleX, v.getWidth());
                float scaleHeight = MathUtils.multiply(scaleX, v.getHeight());
                float stickerWidth = (scaleWidth * mFinalVideoWidth) / mViewBinding.cardView.getWidth();
                float stickerHeight = (scaleHeight * mFinalVideoHeight) / mViewBinding.cardView.getHeight();
                coordinateMessageMe = new StickerBean(
                        (stickerX) * mFinalVideoWidth / mViewBinding.cardView.getWidth(),
                        (stickerY) * mFinalVideoHeight / mViewBinding.cardView.getHeight(),
                        stickerWidth,
                        stickerHeight,
                        rotation,
                        mFinalVideoWidth, mFinalVideoHeight, v.getIndex(), "" + scaleHeight / customStickerView.getHeight());
                v.setPivotX(v.getWidth() / 2);
                v.setPivotY(v.getHeight() / 2);
                setFrameUnTouch(true);
                changeDeleteMode(true);
                // On delete, coordinateMessageMe becomes null and isMessageMe false, so no message
                // sticker remains recorded.
                if (v.isOutLimits()) {
                    // 删除
                    MobclickAgent.onEvent(getContext(),"umeng_frog_camera_preview_deleteMessageMe");
                    coordinateMessageMe = null;
                    mViewBinding.statsBar.statsContainer.removeView(v);
                    isMessageMe = false;
                    isOut = true;
                    isOuted = false;
                    isIn = false;
                }
            }

            @Override
            public void onLeftBolder(ZoomView v, int minDistance) {
                AnimationUtils.alignBolderRL(v, 200, minDistance);
            }

            @Override
            public void onRightBolder(ZoomView v, int minDistance) {
                AnimationUtils.alignBolderRL(v, 200, minDistance);
            }

            @Override
            public void onTopBolder(ZoomView v, int minDistance) {
                AnimationUtils.alignBolderTB(v, 200, minDistance);
            }

            @Override
            public void onBottomBolder(ZoomView v, int minDistance) {
                AnimationUtils.alignBolderTB(v, 200, minDistance);
            }
        });

        // The entry animation is attached before the view is added to the container.
        AnimationUtils.addStickerAnimation(msgZoomView, 400);
        mViewBinding.statsBar.statsContainer.addView(msgZoomView);
        mViewBinding.statsBar.statsContainer.bringToFront();
    }



}
