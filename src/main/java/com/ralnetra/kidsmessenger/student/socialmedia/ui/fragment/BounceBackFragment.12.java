package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.contract.SendVideoStartContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog.LocationBottomSheetDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog.MentionBottomSheetDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.HashTagCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.LocationCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.LocationPermissionResult;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.MentionCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.CustomerStickersBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.Sticker;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.HashTagContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.MentionContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter.MentionPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.BackEditText;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.ZoomView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.BounceBackActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.JumpPermissionManagement;
import com.ralnetra.record.wrapper.RecordCameraView;
import com.google.android.gms.maps.model.LatLng;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import java.io.IOException;
import org.greenrobot.eventbus.EventBus;

/**
 * Previews a recorded clip and lets the user add text, doodles and stickers before sending it.
 * Click handling for every editing tool goes through onClick.
 */
public class BounceBackFragment
        extends BaseDBFragment<ProfileCardBinding>
        implements View.OnClickListener, View.OnTouchListener, SendVideoStartContract.View,
        ViewClickHelper.Action1<View>, BackEditText.OnBackListener, HashTagContract.View, HashTagCheckCallBack,
        MentionCheckCallBack, MentionContract.View, BounceBackActivity.OnFocusListenable {
    private boolean mIsTorchOpen = false;

    /**
     * Current editing mode: 0 text, 1 doodle, 2 Q&A, 3 tag, 4 mention, 5 location, 6 impression, 7
     * message, 8 tiktok sticker, 9 challenge sticker. It stays -1 until the first such tap.
     */
    public int radioType = -1;

    private boolean isShowVoice = true;
    private ZoomView tiktokZoomView;
    private View tiktokView;
    private float scaleTikTok;
    private float rotationTikTok;
    private float translationXTikTok;
    private float translationYTikTok;

    private ZoomView challengeZoomView;
    private View challengeView;
    /**
     * The challenge transform starts at identity and is reset again each time a challenge sticker
     * is created.
     */
    private float scaleChallenge = 1f;
    private float rotationChallenge = 0f;
    private float translationXChallenge = 0f;
    private float translationYChallenge = 0f;
    private String currentRandomTiktokTxt;
    private String currentRandomChallengeTxt;

    private int checkTxtStyle;
    private boolean isReSetAaCheck;
    private boolean isReSetStickerCheck;
    private String tempDrawStr;

    private BaseDBActivity mainActivity;

    private MentionBottomSheetDialog mentionBottomSheetDialog;

    private LocationBottomSheetDialog locationBottomSheetDialog;

    @InjectPresenter
    MentionPresenter mentionPresenter;

    private String sourceVideoPath;

    private RecordCameraView mRecordProxy;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_record_bounce_back;
    }

    public static BounceBackFragment newInstance(
            int destType,
            String dataId,
            String withDataId,
            String attachType,
            boolean isWriteRecordVisible
    ) {
        Bundle bundle = new Bundle();
        // The argument keys do not follow the parameter names: destType is stored under
        // "attachType" and attachType under "correlationType". Whatever reads these arguments must
        // use the keys written here.
        bundle.putInt("attachType", destType);
        bundle.putString("superVideoId", dataId);
        bundle.putString("correlationSubVideoOff", withDataId);
        bundle.putString("correlationType", attachType);
        bundle.putBoolean("isIMEnter", isWriteRecordVisible);

        BounceBackFragment fragment = new BounceBackFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isBindBusHere() {
        return true;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.compose_record_btn: {
                mainActivity
                        .mRxPermissions
                        .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                        .subscribe(this::onRecordConfirmed);
            }
            break;
            case R.id.btn_close_tuya:
            case R.id.img_edit_txt_tuya:
                ((ProfileCardBinding) mViewBinding).statsBar.stickerContainer.setClickable(true);
                // When the panel is already GONE, nothing runs except making the sticker container
                // clickable again.
                if (((ProfileCardBinding) mViewBinding).statsBar.tuyaBar.tuyaPanel.getVisibility() != View.GONE) {
                    TranslateAnimation animation = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.ABSOLUTE, -100f);
                    animation.setDuration(100);
                    ((ProfileCardBinding) mViewBinding).statsBar.tuyaBar.tuyaPanel.startAnimation(animation);
                    // The listener is attached after startAnimation. It is still called because
                    // the animation only begins on the next drawn frame. The doodle state is reset
                    // only once the 100 ms slide-up has finished.
                    animation.setAnimationListener(new Animation.AnimationListener() {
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
                }
                break;
            case R.id.img_preview_aa:
            case R.id.frame_touch_view:
                // The mode is set before the early return, so it becomes text mode (0) even when
                // the reset is skipped.
                radioType = 0;
                if (isReSetAaCheck)
                    return;
                ((ProfileCardBinding) mViewBinding).toolbar.textInput.setText("");
                ((ProfileCardBinding) mViewBinding).toolbar.styledText.setText("", checkTxtStyle);
                ((ProfileCardBinding) mViewBinding).statsBar.aaTextView.setText("");
                tempDrawStr = "";
                ((ProfileCardBinding) mViewBinding).toolbar.colorCheck.setChecked(true);
                ((ProfileCardBinding) mViewBinding).toolbar.colorPanel.setVisibility(View.GONE);
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickAa");
                isShowTuYa(false);
                setFrameUnTouch(false);
                changeTextState(true);
                ((ProfileCardBinding) mViewBinding).statsBar.doodleView.setDrawMode(false);
                ((ProfileCardBinding) mViewBinding).statsBar.tuyaBar.tuyaControls.setVisibility(View.INVISIBLE);
                break;
            case R.id.img_preview_tuya:
                radioType = 1;
                ((ProfileCardBinding) mViewBinding).statsBar.tuyaBar.tuyaControls.setVisibility(View.VISIBLE);
                ((ProfileCardBinding) mViewBinding).statsBar.tuyaBar.tuyaPanel.setLayoutAnimation(AnimationUtils.getLayoutAnimationTuYaOpen(getContext()));
                tuYaModelStatus();
                // The doodle layer is shown again only if earlier paths exist. With no paths it
                // stays as it was.
                if (((ProfileCardBinding) mViewBinding).statsBar.doodleView.getPathSum() > 0)
                    isShowTuYa(true);
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickDoodle");
                setFrameUnTouch(false);
                ((ProfileCardBinding) mViewBinding).statsBar.doodleView.setDrawMode(true);
                ((ProfileCardBinding) mViewBinding).statsBar.stickerContainer.setClickable(false);
                break;
            case R.id.tv_tuya_undo:
                ((ProfileCardBinding) mViewBinding).statsBar.doodleView.backPath();
                break;
            case R.id.radio_qa:
                radioType = 2;
                // tuYaModelStatus() reports whether doodle mode is active; if it is, it is reset
                // before switching to another tool. The same step precedes every sticker tool
                // below.
                if (tuYaModelStatus())
                    initTuYaStatus();
                ((ProfileCardBinding) mViewBinding).statsBar.qaBar.qaView.post(this::onQAClicked);
                break;
            case R.id.radio_mention:
                radioType = 4;
                if (tuYaModelStatus())
                    initTuYaStatus();
                mentionBottomSheetDialog = new MentionBottomSheetDialog();
                // The dialog is shown before its callback and sticker layout are set. The friend
                // list requested next is delivered through MentionContract.View.
                mentionBottomSheetDialog.show(getActivity().getSupportFragmentManager(), "MentionBottomSheetDialog");
                mentionBottomSheetDialog.setMentionCheckCallBack(this);
                mentionBottomSheetDialog.getStickersView(((ProfileCardBinding) mViewBinding).statsBar.stickersLayout);
                mentionPresenter.getFriendMsgUserList();
                break;
            case R.id.radio_location:
                radioType = 5;
                if (tuYaModelStatus())
                    initTuYaStatus();
                locationBottomSheetDialog = new LocationBottomSheetDialog();
                locationBottomSheetDialog.show(getActivity().getSupportFragmentManager(), "LocationBottomSheetDialog");
                locationBottomSheetDialog.setListener(
                        new LocationCallBack() {

                            @Override
                            public void goSetting() {
                                Intent appDetailsSettingIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // Opens this app's system details page so location can be granted
                                // after a permanent denial.
                                appDetailsSettingIntent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                                appDetailsSettingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(appDetailsSettingIntent);
                            }

                            @Override
                            public boolean isLocationPermissionGranted() {
                                return ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                            }

                            @Override
                            public void onAddressClick(final String address, LatLng lng) {
                                ((ProfileCardBinding) mViewBinding).statsBar.locationText.setText(address);
                                ((ProfileCardBinding) mViewBinding).statsBar.locationText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        addLocationToWindow(address);
                                        ((ProfileCardBinding) mViewBinding).statsBar.locationContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    }
                                });
                            }

                            @Override
                            public void requestHideKeyboard() {
                                hideKeyboard();
                            }

                            @Override
                            public void requestLocationPermission(final LocationPermissionResult callBack) {
                                final RxPermissions rxPermissions = new RxPermissions(getActivity());
                                rxPermissions.request(android.Manifest.permission.ACCESS_FINE_LOCATION)
                                        .subscribe(granted -> {
                                            if (granted) {
                                                callBack.onPermissionGranted();
                                            } else {
                                                callBack.onPermissionUnGranted();
                                            }
                                        });
                            }

                            @Override
                            public boolean shouldShowRequestPermissionRationale() {
                                if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                                    // This returns true only when the permission is denied and the
                                    // platform would not show a rationale. That covers both a
                                    // permission never asked for and one denied with "don't ask
                                    // again", so the meaning is close to the inverse of the
                                    // platform call with the same name.
                                    return !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION);
                                }
                                return false;
                            }
                        });
                // Nearby places are requested right after the dialog opens. Permission handling
                // goes through the callback set above.
                locationBottomSheetDialog.requestNearLocation();
                break;
            case R.id.radio_impression:
                radioType = 6;
                if (tuYaModelStatus())
                    initTuYaStatus();
                ((ProfileCardBinding) mViewBinding).statsBar.impressionBar.impressionView.post(this::onImpressionClicked);
                break;
            case R.id.radio_message:
                radioType = 7;
                if (tuYaModelStatus())
                    initTuYaStatus();
                ((ProfileCardBinding) mViewBinding).statsBar.messageView.post(this::onMessageMeClicked);
                break;
            case R.id.img_preview_tag:
                radioType = 3;
                if (tuYaModelStatus())
                    initTuYaStatus();
                openTagLayout();
                break;
            case R.id.img_edit_txt_close:
            case R.id.fl_preview:
            case R.id.tv_finish:
                generatePath();
                break;

            case R.id.frame_send: {
                if (ClickUtils.isFastClick())
                    return;

                // Posted before the send starts, and only for clicks not dropped by the fast-click
                // guard.
                EventBus.getDefault().post(new ResultWrapper<>(14));

                // Both flags are true when nothing was added: canDraw means no doodle paths and
                // isSticker means no stickers. Only when both are empty is the clip sent without
                // overlay merging.
                boolean canDraw = ((ProfileCardBinding) mViewBinding).statsBar.doodleView.getPathSum() == 0;
                boolean isSticker = ((ProfileCardBinding) mViewBinding).statsBar.stickerContainer.getChildCount() == 0;

                String videoPath = sourceVideoPath;
                // Any doodle path or any sticker forces the mergeImage route, which throws
                // IOException. The exception is only printed here.
                if (canDraw && isSticker) {
                    generateUnVoiceVideoPath(videoPath);
                } else {
                    try {
                        mergeImage(videoPath);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            break;

            case R.id.tv_finish_sticker: {
                setFrameUnTouch(true);
                // Only modes 8 and 9 copy the title into a sticker view. In either mode an empty
                // title, or one that is a single space, falls back to the random text picked when
                // the sticker was created.
                if (radioType == 8) {
                    if (TextUtils.isEmpty(((ProfileCardBinding) mViewBinding).statsBar.stickerEditor.titleInput.getText().toString()) ||
                            " ".equals(((ProfileCardBinding) mViewBinding).statsBar.stickerEditor.titleInput.getText().toString())) {
                        ((ProfileCardBinding) mViewBinding).statsBar.stickerEditor.titleInput.setText(currentRandomTiktokTxt);
                    }
                    ((TextView) tiktokView.findViewById(R.id.edit_title)).setText(
                            ((ProfileCardBinding) mViewBinding).statsBar.stickerEditor.titleInput.getText().toString()
                    );
                } else if (radioType == 9) {
                    if (TextUtils.isEmpty(((ProfileCardBinding) mViewBinding).statsBar.stickerEditor.titleInput.getText().toString()) ||
                            " ".equals(((ProfileCardBinding) mViewBinding).statsBar.stickerEditor.titleInput.getText().toString())) {
                        ((ProfileCardBinding) mViewBinding).statsBar.stickerEditor.titleInput.setText(currentRandomChallengeTxt);
                    }
                    ((TextView) challengeView.findViewById(R.id.edit_title)).setText(
                            ((ProfileCardBinding) mViewBinding).statsBar.stickerEditor.titleInput.getText().toString()
                    );
                }
                ((ProfileCardBinding) mViewBinding).statsBar.stickerEditor.editOverlay.setAlpha(0f);
                ((ProfileCardBinding) mViewBinding).statsBar.stickerEditor.editHeader.setAlpha(0f);
                ((ProfileCardBinding) mViewBinding).statsBar.stickerEditor.editFooter.setAlpha(0f);
                // Passes true only when the edit layout is not visible, so the sticker text state
                // flips against the layout's current visibility.
                changeStickerTextState(((ProfileCardBinding) mViewBinding).statsBar.stickerEditor.editLayout.getVisibility() == View.VISIBLE ? false : true);
            }
            break;

            case R.id.btn_switch_camera:
                // The front-camera choice lives in a shared singleton, so the flip is seen outside
                // this fragment. The torch flag is cleared before the async reset so the old state
                // is not carried over.
                com.ralnetra.record.wrapper.RecordFlags.getInstance().isFrontCamera = !com.ralnetra.record.wrapper.RecordFlags.getInstance().isFrontCamera;
                mIsTorchOpen = false;
                mRecordProxy.resetCameraAsync();

                break;
            case R.id.img_diss:
                if (ClickUtils.isFastClick())
                    return;
                // Posted before the transition finish so listeners get it while this screen is
                // still closing.
                EventBus.getDefault().post(new ResultWrapper<>(16258));
                supportFinishAfterTransition();
                break;
            case R.id.img_back:
                if (ClickUtils.isFastClick())
                    return;
                // A shown tip dialog ends the click. backRecordPage runs only when no dialog was
                // needed.
                if (showTipDialog())
                    return;
                backRecordPage(true);
                break;
            case R.id.tv_permission_get: {
                // On MIUI the vendor permission screen is opened. Elsewhere the standard
                // app-details page is used, kept out of history and recents.
                if (isMIUI) {
                    JumpPermissionManagement.GoToSetting(mainActivity);
                } else {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse("package:" + mainActivity.getPackageName()));

                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intent);
                }
            }
            break;
            case R.id.img_preview_voice:
                // isShowVoice true means sound is on. Each tap flips playback mute and both voice
                // icons, then shows the tip for 800 ms.
                if (isShowVoice) {
                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_openSilent");
                    ((ProfileCardBinding) mViewBinding).statsBar.videoView.setMute(true);
                    ((ProfileCardBinding) mViewBinding).statsBar.voiceTip.voiceIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_hide_voice));
                    ((ProfileCardBinding) mViewBinding).statsBar.editMenu.voiceButton.setImageDrawable(getResources().getDrawable(R.mipmap.icon_prevideo_preview_edit_unsound));
                    isShowVoice = false;
                } else {
                    MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_closeSilent");
                    ((ProfileCardBinding) mViewBinding).statsBar.videoView.setMute(false);
                    ((ProfileCardBinding) mViewBinding).statsBar.voiceTip.voiceIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_show_voice));
                    ((ProfileCardBinding) mViewBinding).statsBar.editMenu.voiceButton.setImageDrawable(getResources().getDrawable(R.mipmap.icon_prevideo_preview_edit_sound));
                    isShowVoice = true;
                }
                AnimationUtils.showVoice(((ProfileCardBinding) mViewBinding).statsBar.voiceTip.voiceTipView, 800);

                // On either direction of the toggle, every Q&A or impression sticker has its back
                // colour reset to black.
                if (Sticker.getBean() != null) {
                    for (CustomerStickersBean.Param param : Sticker.getBean().getParam()) {
                        if (param.isQAView() || param.isImpressionView()) {
                            param.getBackView().setBackColor("#000000");
                        }
                    }
                }

                break;

            case R.id.radio_tiktok:
                radioType = 8;
                // A tap while a sticker is faded out restores both stickers to full opacity. If
                // the tiktok sticker was the faded one, nothing new is created. If only the
                // challenge one was faded, creation still goes on.
                if (tiktokZoomView != null && tiktokZoomView.isTransparent()) {
                    tiktokZoomView.setAlpha(1.0f);
                    tiktokZoomView.setTransparent(false);
                    if (challengeZoomView != null) {
                        challengeZoomView.setAlpha(1.0f);
                        challengeZoomView.setTransparent(false);
                    }
                    return;
                }
                if (challengeZoomView != null && challengeZoomView.isTransparent()) {
                    if (tiktokZoomView != null) {
                        tiktokZoomView.setAlpha(1.0f);
                        tiktokZoomView.setTransparent(false);
                    }
                    challengeZoomView.setAlpha(1.0f);
                    challengeZoomView.setTransparent(false);
                }
                ((ProfileCardBinding) mViewBinding).statsBar.stickerEditor.titleIcon
                        .setImageDrawable(getResources().getDrawable(R.mipmap.icon_record_tiktok_title));
                ((ProfileCardBinding) mViewBinding).statsBar.stickerContainer.setClickable(false);
                currentRandomTiktokTxt = getRandomTxt(
                        "coordinateTiktok"
                );
                // Each new tiktok sticker starts from the identity transform: scale 1, no
                // rotation, no offset. These fields have no such defaults until this first runs.
                scaleTikTok = 1f;
                rotationTikTok = 0f;
                translationXTikTok = 0f;
                translationYTikTok = 0f;
                // A fresh view is inflated on every tap that gets this far, replacing the
                // reference to the previous one.
                tiktokView = View.inflate(getContext(), R.layout.include_record_tiktok, null);
                tiktokView.findViewById(R.id.ll_anonymous).setVisibility(View.VISIBLE);
                FLog.d("sajdfoifjsadf1", "currentRandomTiktokTxt=" + currentRandomTiktokTxt);
                ((TextView) tiktokView.findViewById(R.id.edit_title)).setText(
                        currentRandomTiktokTxt);
                ((ProfileCardBinding) mViewBinding).statsBar.stickerEditor.titleInput.setTextColor(Color.parseColor("#999999"));
                ((ProfileCardBinding) mViewBinding).statsBar.stickerEditor.titleInput.setText(currentRandomTiktokTxt);

                if (tuYaModelStatus())
                    initTuYaStatus();

                ((ProfileCardBinding) mViewBinding).cardView.post(this::showTiktokSticker);

                // The sticker is still shown through the post above. Only the delayed zoom editor,
                // opened 450 ms later, is skipped.
                if (isReSetStickerCheck)
                    return;

                ((ProfileCardBinding) mViewBinding).cardView.postDelayed(() -> {
                    openTiktokZoomView();
                }, 450);
                break;
            case R.id.radio_challenge:
                radioType = 9;
                // If the challenge sticker is faded, both are restored and no new challenge
                // sticker is built. A faded tiktok sticker alone is restored without stopping
                // creation.
                if (challengeZoomView != null && challengeZoomView.isTransparent()) {
                    tiktokZoomView.setAlpha(1.0f);
                    tiktokZoomView.setTransparent(false);
                    if (challengeZoomView != null) {
                        challengeZoomView.setAlpha(1.0f);
                        challengeZoomView.setTransparent(false);
                    }
                    return;
                }
                if (tiktokZoomView != null && tiktokZoomView.isTransparent()) {
                    tiktokZoomView.setAlpha(1.0f);
                    tiktokZoomView.setTransparent(false);
                    if (challengeZoomView != null) {
                        challengeZoomView.setAlpha(1.0f);
                        challengeZoomView.setTransparent(false);
                    }
                }
                ((ProfileCardBinding) mViewBinding).statsBar.stickerEditor.titleIcon
                        .setImageDrawable(getResources().getDrawable(R.mipmap.icon_record_challenge_title));
                ((ProfileCardBinding) mViewBinding).statsBar.stickerContainer.setClickable(false);
                currentRandomChallengeTxt = getRandomTxt(
                        "coordinateChallenge");
                scaleChallenge = 1f;
                rotationChallenge = 0f;
                translationXChallenge = 0f;
                translationYChallenge = 0f;
                challengeView = View.inflate(getContext(), R.layout.include_record_challenge, null);
                challengeView.findViewById(R.id.ll_anonymous).setVisibility(View.VISIBLE);
                FLog.d("sajdfoifjsadf1", "currentRandomChallengeTxt=" + currentRandomChallengeTxt);
                ((TextView) challengeView.findViewById(R.id.edit_title)).setText(
                        currentRandomChallengeTxt);
                ((ProfileCardBinding) mViewBinding).statsBar.stickerEditor.titleInput.setTextColor(Color.parseColor("#999999"));
                ((ProfileCardBinding) mViewBinding).statsBar.stickerEditor.titleInput.setText(currentRandomChallengeTxt);

                if (tuYaModelStatus())
                    initTuYaStatus();

                ((ProfileCardBinding) mViewBinding).cardView.post(this::showChallengeSticker);

                // As with the tiktok sticker, the sticker is shown but the zoom editor is not
                // opened when this flag is set.
                if (isReSetStickerCheck)
                    return;

                ((ProfileCardBinding) mViewBinding).cardView.postDelayed(() -> {
                    openChallengeZoomView();
                }, 450);
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    @Override
    public void sendVideoStartSuccess() {

    }

    @Override
    public void sendVideoStartError() {
    }

}
