package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoEditLayoutBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.contract.SendVideoStartContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog.LocationBottomSheetDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog.MentionBottomSheetDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.HashTagCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.LocationCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.LocationPermissionResult;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.MentionCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.HashTagContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.MentionContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter.MentionPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.BackEditText;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.ZoomView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.RomUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.file.FileUtil;
import com.google.android.gms.maps.model.LatLng;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * Video edit screen. radioType records which tool is active: 0 Aa, 1 doodle, 2 QA, 3 tag, 4
 * mention, 5 location, 6 impression, 7 message, 8 tiktok sticker, 9 challenge sticker. Several
 * tools first leave doodle mode through tuYaModelStatus() and initTuYaStatus().
 */
public class SendVideoActivity extends BaseDBActivity<VideoEditLayoutBinding> implements View.OnClickListener, SendVideoStartContract.View, ViewClickHelper.Action1<View>, BackEditText.OnBackListener, HashTagContract.View, HashTagCheckCallBack, MentionContract.View, MentionCheckCallBack, View.OnTouchListener {

    private View challengeView;
    private ZoomView challengeZoomView;
    private int checkTxtStyle;
    private String currentRandomChallengeTxt;
    private String currentRandomTiktokTxt;
    private boolean isReSetAaCheck;
    private boolean isReSetStickerCheck;
    public boolean isTriggerOnFling;
    private boolean isWyd;
    private GestureDetector mGestureDetector;
    @InjectPresenter
    MentionPresenter mentionPresenter;
    private float rotationTikTok;
    private float scaleTikTok;
    private View tiktokView;
    private ZoomView tiktokZoomView;
    private float translationXTikTok;
    private float translationYTikTok;
    private float scaleChallenge = 1.0F;
    private float rotationChallenge = 0.0F;
    private float translationXChallenge = 0.0F;
    private float translationYChallenge = 0.0F;
    private boolean isCheckAll = true;
    private boolean isCheckFriends = true;
    private String sourceVideoPath;

    /**
     * 记录点击了Aa(0)、涂鸦(1)、QA(2)、标签(3)
     */
    private int radioType = -1;
    private MentionBottomSheetDialog mentionBottomSheetDialog;
    private LocationBottomSheetDialog locationBottomSheetDialog;
    private String correlationSubVideoOff = "ON";
    private InputMethodManager manager;
    private String channel;
    private boolean isShowVoice = true;

    boolean isFirstShowEditSticker;
    boolean isFirstShowEditText;
    private String tempDrawStr;

    /**
     * Resumes playback. If the location sheet (radioType 5) is half or fully open and fine
     * location is granted, nearby places are requested again. This covers a return from the app
     * settings page opened by goSetting().
     */
    @Override
    protected void onResume() {
        super.onResume();
        TrackEventUtil.getInstance().trackScreensByFirebase("VideoEdit", getClass().getSimpleName());

        if (mViewBinding.videoView!=null){
            mViewBinding.videoView.resume();
        }
        if (locationBottomSheetDialog != null) {
            boolean isFullOpen = locationBottomSheetDialog.isFullOpen();
            boolean isHalfOpen = locationBottomSheetDialog.isHalfOpen();
            if (radioType == 5) {
                if (isFullOpen || isHalfOpen) {
                    if (androidx.core.content.b.a(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        locationBottomSheetDialog.requestNearLocation();
                    }
                }
            }
        }
    }

    /**
     * The event is consumed only when the gesture detector handles it.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return mGestureDetector.onTouchEvent(motionEvent);
    }

    /**
     * Focuses the sticker title field and asks for the keyboard. isFirstShowEditSticker ends up
     * true only when showSoftInput() reports that the keyboard was not shown.
     */
    public void popupEditSticker() {
        isFirstShowEditSticker = true;
        isFirstShowEditSticker = false;
        mViewBinding.generateProgressBinding.etStickerTitle.setFocusable(true);
        mViewBinding.generateProgressBinding.etStickerTitle.setFocusableInTouchMode(true);
        mViewBinding.generateProgressBinding.etStickerTitle.requestFocus();
        isFirstShowEditSticker = !manager.showSoftInput(mViewBinding.generateProgressBinding.etStickerTitle, 0);
    }


    /**
     * Same as popupEditSticker() for the Aa text field. isFirstShowEditText ends up true only when
     * the keyboard was not shown.
     */
    public void popupEditText() {
        isFirstShowEditText = true;
        isFirstShowEditText = false;
        mViewBinding.stickerBinding.etText.setFocusable(true);
        mViewBinding.stickerBinding.etText.setFocusableInTouchMode(true);
        mViewBinding.stickerBinding.etText.requestFocus();
        isFirstShowEditText = !manager.showSoftInput(mViewBinding.stickerBinding.etText, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // isShowVoice tracks the sound state. Both sound icons are swapped together so they
            // always agree with setMute().
            case R.id.img_preview_voice:
                if (isShowVoice) {
                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_openSilent");
                    mViewBinding.videoView.setMute(true);
                    mViewBinding.imageFrameBinding.imgVoice.setImageDrawable(getResources().getDrawable(R.mipmap.icon_hide_voice));
                    mViewBinding.deleteHintBinding.imgSound.setImageDrawable(getResources().getDrawable(R.mipmap.icon_prevideo_preview_edit_unsound));
                    isShowVoice = false;
                } else {
                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_closeSilent");
                    mViewBinding.videoView.setMute(false);
                    mViewBinding.imageFrameBinding.imgVoice.setImageDrawable(getResources().getDrawable(R.mipmap.icon_show_voice));
                    mViewBinding.deleteHintBinding.imgSound.setImageDrawable(getResources().getDrawable(R.mipmap.icon_prevideo_preview_edit_sound));
                    isShowVoice = true;
                }
                AnimationUtils.showVoice(mViewBinding.imageFrameBinding.voiceLayout, 800);
                break;
            case R.id.btn_close:
                // Only when showTipDialog() returns false is the TXUGC directory under the SD path
                // deleted and the screen closed.
                if (!showTipDialog()) {
                    FileUtil.deleteFile(RomUtils.getSDPath(mContext) + File.separator + "TXUGC");
                    finish();
                }
                break;
            case R.id.btn_close_tuya:
            case R.id.img_edit_txt_tuya:
                // The frame is made clickable again before the visibility check, so this also
                // happens when the toolbar is already hidden.
                mViewBinding.frameTouchView.setClickable(true);
                if (mViewBinding.touchViewBinding.tuyaToolbar.getVisibility() == View.GONE) {
                    return;
                }
                float fromXDelta = 0;
                float toXDelta = 0;
                float fromYDelta = 0;
                float toYDelta = -100;
                // Slides the doodle toolbar from its own position up by an absolute 100 px over
                // 100 ms.
                Animation closeAnim = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, fromXDelta,
                        Animation.RELATIVE_TO_SELF, toXDelta,
                        Animation.RELATIVE_TO_SELF, fromYDelta,
                        Animation.ABSOLUTE, toYDelta
                );
                closeAnim.setDuration(100); //动画时长，单位ms
                mViewBinding.touchViewBinding.tuyaToolbar.startAnimation(closeAnim);
                closeAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        initTuYaStatus();
                        tuYaModelStatus();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                break;
            case R.id.img_preview_aa:
            // Taps on the frame share this branch, so the frame is made non-clickable while
            // doodling or placing stickers to keep taps from opening the Aa editor.
            case R.id.frame_touch_view:
                if(isTriggerOnFling){
                    return;
                }
                if(!TextUtils.isEmpty(channel)){
                    return;
                }
                // radioType is set before the isReSetAaCheck return, so Aa is recorded as the
                // active tool even when the reset skips the rest.
                radioType = 0;
                if (isReSetAaCheck) {
                    return;
                }
                // Clears every text holder, including tempDrawStr, so a new Aa edit always starts
                // empty with the default color and no style bar.
                mViewBinding.stickerBinding.etText.setText("");
                mViewBinding.stickerBinding.drawTextView.setText("",checkTxtStyle);
                mViewBinding.tvTag.setText("");
                tempDrawStr = "";

                mViewBinding.stickerBinding.rbDefaultColor.setChecked(true);
                mViewBinding.stickerBinding.textStyleBar.setVisibility(View.GONE);

                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickAa");
                isShowTuYa(false);
                setFrameUnTouch(false);
                changeTextState(true);
                mViewBinding.tuyaView.setDrawMode(false);
                mViewBinding.touchViewBinding.tuyaPanel.setVisibility(View.GONE);
                break;
            case R.id.img_preview_tuya:
                TrackEventUtil.getInstance().trackScreensByFirebase("Doodle_VideoEdit", getClass().getSimpleName());
                radioType = 1;


                mViewBinding.touchViewBinding.tuyaPanel.setVisibility(View.VISIBLE);
                mViewBinding.touchViewBinding.tuyaToolbar.setLayoutAnimation(AnimationUtils.getLayoutAnimationTuYaOpen(this));
                tuYaModelStatus();

                // Existing doodle strokes are shown again only when at least one path exists.
                if (mViewBinding.tuyaView.getPathSum() > 0) {
                    isShowTuYa(true);
                }
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickDoodle");
                setFrameUnTouch(false);
                mViewBinding.tuyaView.setDrawMode(true);
                // Stops taps on the frame from reaching the Aa branch while drawing. Closing the
                // doodle toolbar restores this.
                mViewBinding.frameTouchView.setClickable(false);
                break;
            case R.id.img_preview_tag:
                radioType = 3;

                if (tuYaModelStatus()) {
                    initTuYaStatus();
                }
                openTagLayout();
                break;
            case R.id.tv_finish_sticker:
                setFrameUnTouch(true);
                // For a tiktok (8) or challenge (9) sticker, an empty title or a single space
                // falls back to the random text generated when the sticker was created. The title
                // is then copied into that sticker's view.
                if (radioType == 8) {
                    if (TextUtils.isEmpty(mViewBinding.generateProgressBinding.etStickerTitle.getText().toString())
                            || " ".equals(mViewBinding.generateProgressBinding.etStickerTitle.getText().toString())) {
                        mViewBinding.generateProgressBinding.etStickerTitle.setText(currentRandomTiktokTxt);
                    }
                    ((TextView) tiktokView.findViewById(R.id.edit_title)).setText(mViewBinding.generateProgressBinding.etStickerTitle.getText().toString());
                } else if (radioType == 9) {
                    if (TextUtils.isEmpty(mViewBinding.generateProgressBinding.etStickerTitle.getText().toString())
                            || " ".equals(mViewBinding.generateProgressBinding.etStickerTitle.getText().toString())) {
                        mViewBinding.generateProgressBinding.etStickerTitle.setText(currentRandomChallengeTxt);
                    }
                    ((TextView) challengeView.findViewById(R.id.edit_title)).setText(mViewBinding.generateProgressBinding.etStickerTitle.getText().toString());
                }
                mViewBinding.generateProgressBinding.stickerTitleBar.setAlpha(0f);
                mViewBinding.generateProgressBinding.stickerColorBar.setAlpha(0f);
                mViewBinding.generateProgressBinding.stickerStyleBar.setAlpha(0f);
                // Toggles the sticker edit panel: passes false when it is visible and true
                // otherwise.
                changeStickerTextState(mViewBinding.generateProgressBinding.stickerEditPanel.getVisibility() == View.VISIBLE ? false : true);
                break;
            case R.id.fl_preview:
            // Done and exit both finish the Aa edit through generatePath(). They differ only in
            // the analytics event.
            case R.id.tv_finish:
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickAa_clickDone");
                generatePath();
                break;
            case R.id.img_edit_txt_close:
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickAa_clickExit");
                generatePath();
                break;
            case R.id.tv_tuya_undo:
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickDoodle_clickUndo");
                mViewBinding.tuyaView.backPath();
                break;
            case R.id.radio_impression:
                radioType = 6;

                if (tuYaModelStatus()) {
                    initTuYaStatus();
                }
                // Posted so the panel opens after the current click has been handled and doodle
                // mode has been reset.
                mViewBinding.rootRelative.post(() -> onAnonymousImpressionClick());

                break;
            case R.id.radio_message:
                radioType = 7;

                if (tuYaModelStatus()) {
                    initTuYaStatus();
                }
                mViewBinding.rootRelative.post(() -> openMessageMe());

                break;
            case R.id.radio_qa:
                radioType = 2;

                if (tuYaModelStatus()) {
                    initTuYaStatus();
                }
                mViewBinding.qaBinding.qaView.post(() -> openQA());

                break;
            case R.id.radio_tiktok:
                radioType = 8;

                // Each new tiktok sticker starts with the audience flags reset to all and friends,
                // and correlationSubVideoOff set to "ON".
                isCheckFriends = true;
                isCheckAll = true;
                correlationSubVideoOff = "ON";

                // If the tiktok sticker is transparent, tapping again makes both stickers opaque
                // and returns without creating a new one. If only the challenge sticker is
                // transparent, both are restored and a new tiktok sticker is still built.
                if (tiktokZoomView != null && tiktokZoomView.isTransparent()) {
                    tiktokZoomView.setAlpha(1f);
                    tiktokZoomView.setTransparent(false);
                    if (challengeZoomView != null) {
                        challengeZoomView.setAlpha(1f);
                        challengeZoomView.setTransparent(false);
                    }
                    return;
                } else if (challengeZoomView != null && challengeZoomView.isTransparent()) {
                    if (tiktokZoomView != null) {
                        tiktokZoomView.setAlpha(1f);
                        tiktokZoomView.setTransparent(false);
                    }
                    challengeZoomView.setAlpha(1f);
                    challengeZoomView.setTransparent(false);
                }

                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickTiktok");
                mViewBinding.generateProgressBinding.imgStickerTitle.setImageDrawable(getResources().getDrawable(R.mipmap.icon_record_tiktok_title));
                mViewBinding.frameTouchView.setClickable(false);

                // Stores the random text so the title can fall back to it when it is left blank.
                currentRandomTiktokTxt = getRandomTxt("coordinateTiktok");

                // A new sticker starts untransformed: scale 1, rotation 0, translation 0,0.
                scaleTikTok = 1;
                rotationTikTok = 0;
                translationXTikTok = 0;
                translationYTikTok = 0;
                tiktokView = View.inflate(this,R.layout.include_record_tiktok,null);
                View llAnonymous = tiktokView.findViewById(R.id.ll_anonymous);
                llAnonymous.setVisibility(View.VISIBLE);
                FLog.d("sajdfoifjsadf1", "currentRandomTiktokTxt=" + currentRandomTiktokTxt);
                ((TextView) tiktokView.findViewById(R.id.edit_title)).setText(currentRandomTiktokTxt);
                // The gray text color marks the random title as a placeholder.
                mViewBinding.generateProgressBinding.etStickerTitle.setTextColor(Color.parseColor("#999999"));
                mViewBinding.generateProgressBinding.etStickerTitle.setText(currentRandomTiktokTxt);

                if (tuYaModelStatus()) {
                    initTuYaStatus();
                }
                // The panel always opens. The zoomable sticker is added 450 ms later, and only
                // when isReSetStickerCheck is false.
                mViewBinding.rootRelative.post(() -> openTiktok());
                if (isReSetStickerCheck) {
                    return;
                }
                mViewBinding.rootRelative.postDelayed(() -> showTiktokZoom(), 450);

                break;
            case R.id.radio_challenge:
                radioType = 9;

                // Same flow as the tiktok sticker, using the challenge layout, the
                // "coordinateChallenge" text key and the challenge transform fields.
                isCheckFriends = true;
                isCheckAll = true;
                correlationSubVideoOff = "ON";

                if (challengeZoomView != null && challengeZoomView.isTransparent()) {
                    tiktokZoomView.setAlpha(1f);
                    tiktokZoomView.setTransparent(false);
                    if (challengeZoomView != null) {
                        challengeZoomView.setAlpha(1f);
                        challengeZoomView.setTransparent(false);
                    }
                    return;
                } else if (tiktokZoomView != null && tiktokZoomView.isTransparent()) {
                    tiktokZoomView.setAlpha(1f);
                    tiktokZoomView.setTransparent(false);
                    if (challengeZoomView != null) {
                        challengeZoomView.setAlpha(1f);
                        challengeZoomView.setTransparent(false);
                    }
                }
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickChallenge");
                mViewBinding.generateProgressBinding.imgStickerTitle.setImageDrawable(getResources().getDrawable(R.mipmap.icon_record_challenge_title));
                mViewBinding.frameTouchView.setClickable(false);

                // Stored so a blank title falls back to this text.
                currentRandomChallengeTxt = getRandomTxt("coordinateChallenge");

                scaleChallenge = 1;
                rotationChallenge = 0;
                translationXChallenge = 0;
                translationYChallenge = 0;
                challengeView = View.inflate(this,R.layout.include_record_challenge,null);
                View llAnonymous2 = challengeView.findViewById(R.id.ll_anonymous);
                llAnonymous2.setVisibility(View.VISIBLE);

                FLog.d("sajdfoifjsadf1", "currentRandomChallengeTxt=" + currentRandomChallengeTxt);
                ((TextView) challengeView.findViewById(R.id.edit_title)).setText(currentRandomChallengeTxt);

                mViewBinding.generateProgressBinding.etStickerTitle.setTextColor(Color.parseColor("#999999"));
                mViewBinding.generateProgressBinding.etStickerTitle.setText(currentRandomChallengeTxt);

                if (tuYaModelStatus()) {
                    initTuYaStatus();
                }
                // The challenge zoom view is shown 450 ms after the panel is posted, unless
                // isReSetStickerCheck is set.
                mViewBinding.rootRelative.post(() -> openChallenge());
                if (isReSetStickerCheck) {
                    return;
                }
                mViewBinding.rootRelative.postDelayed(() -> showChallengeZoom(), 450);

                break;
            case R.id.radio_mention:
                TrackEventUtil.getInstance().trackScreensByFirebase("MentionList_VideoEdit", getClass().getSimpleName());

                radioType = 4;

                if (tuYaModelStatus()) {
                    initTuYaStatus();
                }
                // A new sheet is created on every tap. It receives the sticker container so
                // mentions can be placed into it. The friend list is requested from the presenter
                // after the sheet is shown.
                mentionBottomSheetDialog = new MentionBottomSheetDialog();
                mentionBottomSheetDialog.show(getSupportFragmentManager(), "MentionBottomSheetDialog");
                mentionBottomSheetDialog.setMentionCheckCallBack(this);
                mentionBottomSheetDialog.getStickersView(mViewBinding.frameTouchStickers);
                mentionPresenter.getFriendMsgUserList();
                break;
            case R.id.radio_location:
                TrackEventUtil.getInstance().trackScreensByFirebase("LocationList_VideoEdit", getClass().getSimpleName());

                radioType = 5;
                if (tuYaModelStatus()) {
                    initTuYaStatus();
                }

                // A new sheet is created on every tap, and nearby places are requested right after
                // the listener is attached.
                locationBottomSheetDialog = new LocationBottomSheetDialog();
                locationBottomSheetDialog.show(getSupportFragmentManager(), "LocationBottomSheetDialog");
                locationBottomSheetDialog.setListener(new LocationCallBack() {
                    @Override
                    public void onAddressClick(String address, LatLng mLocation) {
                        // The chosen address is added to the video. The coordinates are not used
                        // here.
                        addLocationToWindow(address);
                    }

                    @Override
                    public void goSetting() {
                        Intent intent = new Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }

                    @Override
                    public void requestLocationPermission(LocationPermissionResult callback) {
                        // The RxPermissions result is passed to the sheet's callback as granted or
                        // not granted.
                        new RxPermissions(SendVideoActivity.this)
                                .request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
                            if (granted) {
                                callback.onPermissionGranted();
                            } else {
                                callback.onPermissionUnGranted();
                            }
                        });
                    }

                    @Override
                    public boolean shouldShowRequestPermissionRationale() {
                        int result = androidx.core.content.b.a(SendVideoActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
                        if (result == PackageManager.PERMISSION_DENIED) {
                            return (!androidx.core.app.a.w(SendVideoActivity.this, Manifest.permission.ACCESS_FINE_LOCATION));
                        } else {
                            return false;
                        }
                    }

                    @Override
                    public boolean isLocationPermissionGranted() {
                        return androidx.core.content.b.a(SendVideoActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                    }

                    @Override
                    public void requestHideKeyboard() {

                    }
                });
                locationBottomSheetDialog.requestNearLocation();
                break;
            case R.id.send_to:
                // Fast repeated taps are ignored so the video is not sent twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickArrow");
                if (isWyd) {
                    EventBus.getDefault().post(new ResultWrapper<>(17363));
                }
                // Sticker upload runs on its own whenever stickers exist. After that, the frame is
                // merged when doodle paths or frame overlays exist, and the plain video is
                // uploaded otherwise.
                boolean tuYaExist = mViewBinding.tuyaView.getPathSum() != 0;
                boolean frameExist = mViewBinding.frameTouchView.getChildCount() != 0;
                boolean stickerExist = mViewBinding.frameTouchStickers.getChildCount() != 0;
                String path = sourceVideoPath;
                if (stickerExist) {
                    // 贴纸上传
                    try {
                        newUploadImage(path);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                if (tuYaExist || frameExist) {
                    // 合成图片和视频帧
                    try {
                        mergeImage(path);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // 上传视频
                    upLoadVideo(path);
                }

                break;
        }
    }

}
