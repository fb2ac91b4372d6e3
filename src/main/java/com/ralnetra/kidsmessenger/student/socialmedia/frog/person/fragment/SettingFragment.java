/*
 * Runs the profile settings screen: it loads the user through the GetUser presenter, fills the
 * bound views, and lets the user edit the English name, location, age, social flag, privacy
 * switches and head image. Each edit is written to two NetPerfectUserInfo objects: userInfo
 * mirrors the whole loaded profile, while commitUserInfo starts empty and collects only changed
 * fields, which perfectUserInfo sends to the server. After a successful save the stored
 * AccountInfo is rebuilt from userInfo and EventBus messages are posted. Text edits come back from
 * SettingEditorialsActivity through the MyInstance callback registered in initViews and cleared in
 * onDestroyView. Logout clears the IM session, calls the server and then resets to the login
 * screen whatever the server answers.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;

import com.amplifyframework.core.Amplify;
import com.amplifyframework.storage.result.StorageUploadFileResult;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.NetPerfectUserInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.app.AppManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.app.widget.FrogWidgetManger;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.AccountSettingsBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.SettingEditorialsActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.ViewerToolkitActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.GetUserContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.PerfectUserContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter.GetUserPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter.PerfectUserPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.PictureSelectUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.image.GlideImageLoader;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.BindByPhoneEditPhoneSettingActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.BindedByPhoneSettingActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.HelpActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.LoginMainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomAttentionConfirmDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.IntroSelfVideoClickDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.SelectFlagDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.pic.GetPathFromUri;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.MyInstance;
import com.ralnetra.kidsmessenger.student.socialmedia.util.RomUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.DemoCache;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.preference.Preferences;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.NimUIKit;
import com.nortenia.util.util.DateUtil;
import com.nortenia.util.util.GALogger;
import com.nortenia.util.util.Utils;
import com.nortenia.util.util.bean.MessageEvent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Modify setting page
 *
 */

public class SettingFragment extends BaseDBFragment<AccountSettingsBinding> implements View.OnClickListener, GetUserContract.View, PerfectUserContract.View {


    /**
     * Full copy of the profile, created in getUserSuccess and null until then, which is why most
     * click handlers check it first. It is read back field by field whenever the account cache is
     * rebuilt after a save.
     */
    private NetPerfectUserInfo userInfo;
    /**
     * Change set sent to the server. It is created empty next to userInfo and only receives the
     * fields the user edits, so unchanged fields are left out of the request.
     */
    private NetPerfectUserInfo commitUserInfo;

    /**
     * Filled by the base fragment's injection; getUserData calls it, and the result comes back
     * through getUserSuccess.
     */
    @InjectPresenter
    GetUserPresenter getUserPresenter;

    /**
     * Presenter for the PerfectUserContract callbacks perfectUserInfoSuccess and
     * perfectUserInfoError; the save in perfectUserInfo calls the API itself rather than going
     * through it.
     */
    @InjectPresenter
    PerfectUserPresenter perfectUserPresenter;

    private static final String TAG = SettingFragment.class.getSimpleName();


    /**
     * Head image source dialog, built the first time setImgTracePoint runs and reused on later
     * taps.
     */
    private Dialog dialog;
    private Button openPhones, openCamera, cancel;
    /**
     * Birthday as epoch milliseconds held in a string, taken from the loaded profile and updated
     * by the age picker; it sets the picker's starting date.
     */
    private String ageTime;

    /**
     * Applies the result returned from the edit page
     */
    private void applyEditResult(int editType, String info) {
        // Type codes match those passed to SettingEditorialsActivity.startThis in onClick: 0 for
        // the English name, 2 for location and 3 for feedback, with 1 handled the same as 0. The
        // name is shown both in its row and in the header text.
        if (editType == 0 || editType == 1) {//Change the English name
            userInfo.seteName(info);
            commitUserInfo.seteName(info);
            mViewBinding.llEnName.setContent(info);
            mViewBinding.tvEnName.setText(info);
        }else if (editType == 2) {//Change the address information
            userInfo.setLocation(info);
            commitUserInfo.setLocation(info);
            mViewBinding.llLocation.setContent(info);
        }else if (editType == 3) {//Report and feedback
            // Feedback is not a profile field, so it goes straight to the report endpoint instead
            // of into commitUserInfo.
            reportAndBlacklist(info);
        }
    }


    /**
     * onlyFriend switch change event
     */
    private void onOnlyFriendToggled(CompoundButton compoundButton, boolean toggled) {
        // Writes ON or OFF into both copies so the next save carries the value; with no profile
        // loaded, the toggle changes only the switch. The analytics event is logged only when
        // switching off.
        if (toggled) {
            if ( userInfo != null ) {
                userInfo.setOnlyFriendFlag( "ON" );
                commitUserInfo.setOnlyFriendFlag("ON");
            }
        } else {
            if ( userInfo != null ) {
                MobclickAgent.onEvent(getActivity(), "frog_click_close_frieds_only_btn");
                userInfo.setOnlyFriendFlag( "OFF" );
                commitUserInfo.setOnlyFriendFlag("OFF");
            }
        }
    }

    /**
     * The onlinePop button click event
     */
    private void onOnlinePopToggled(CompoundButton compoundButton, boolean toggled) {
        // Works like the friends switch, but the value is also stored in shared preferences under
        // show_online_pop, so it is available locally before any save.
        if (toggled) {
            if ( userInfo != null ) {
                userInfo.setOnlinePopFlag( "ON" );
                commitUserInfo.setOnlinePopFlag("ON");
                SharedPreferencesUtils.putString(
                        "show_online_pop", "ON");
            }
        } else {
            if ( userInfo != null ) {
                MobclickAgent.onEvent(getActivity(), "frog_click_close_online_pop_btn");
                userInfo.setOnlinePopFlag( "OFF" );
                commitUserInfo.setOnlinePopFlag("OFF");
                SharedPreferencesUtils.putString( "show_online_pop",
                        "OFF");
            }
        }
    }


    /**
     * 头像上传
     */
    private void onUploadSuccess(StorageUploadFileResult result) {
        // Amplify upload callback, reached once the file stored under frog/android/img/ plus its
        // name has been uploaded.
        GALogger.d("MyAmplifyApp", "Successfully uploaded: " + result.getKey());
        // The public URL is built from exampleFile's current name to match the key used in
        // uploadHeadImage, so the field must still hold the uploaded file when this runs.
        String imgUrl = "https://cdn.example/public/frog/android/img/" + exampleFile.getName();
        userInfo.setHeadImgUrl(imgUrl);
        commitUserInfo.setHeadImgUrl(imgUrl);
        // The view and the toast are touched only while the activity is alive; the profile fields
        // above are set either way.
        if (!GAUtil.getInstance().isDestroy( getActivity() )) {
            GlideImageLoader imageLoader = GlideImageLoader.getInstance();
            imageLoader.setTarget(mViewBinding.headview);
            imageLoader.loadImage(imgUrl);
            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), getActivity().getResources().getString(R.string.headupsuccess_text));
        }
        // Saves at once with isFinish false, so the page stays open after the new head image is
        // stored.
        perfectUserInfo(false);
    }

    @Override
    protected void getIntentExtras(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(View view) {
        // Views and listeners are set up first and then the profile is requested; the data arrives
        // later in getUserSuccess.
        initViews();

        initDatas();
    }


    /**
     * parameters initialization
     */
    private void initDatas() {
        getUserData();

    }

    private void initViews() {
        // Makes sure a FrogAndroidEn folder exists under the storage path before any image is
        // picked; mkdirs also creates missing parents, and its result is not checked.
        File file = new File(RomUtils.getSDPath(getActivity()) + "/FrogAndroidEn");
        if (!file.exists()) {
            file.mkdirs();
        }


        // The head image and flag rows are not wired here. setAccountData wires them only after
        // the profile loads, so taps on them can only come once a profile exists.
        mViewBinding.imgDiss.setOnClickListener(this);
        mViewBinding.llSetAutoreply.setOnClickListener(this);
        mViewBinding.llEnName.setOnClickListener(this);
        mViewBinding.llAge.setOnClickListener(this);
        mViewBinding.llLocation.setOnClickListener(this);

        mViewBinding.llVideo.setOnClickListener(this);

        mViewBinding.llHelp.setOnClickListener(this);
        mViewBinding.relTxl.setOnClickListener(this);

        mViewBinding.tvLogOut.setOnClickListener(this);
        mViewBinding.llFeedbook.setOnClickListener(this);
        // Registers the receiver for SettingEditorialsActivity results; onDestroyView sets it back
        // to null so results do not reach a destroyed view.
        MyInstance.getInstance().setCallBacker((editType, info) -> applyEditResult(editType, info));


        // setChecked fires these listeners when the state changes, so when setAccountData loads an
        // ON flag, that value is also copied into userInfo and commitUserInfo.
        mViewBinding.switchOnlyFriend.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            onOnlyFriendToggled(compoundButton, isChecked);
        });
        mViewBinding.switchOnlinePop.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            onOnlinePopToggled(compoundButton, isChecked);
        });
    }


    public static SettingFragment newInstance(String extra) {
        // Creates the fragment with an empty argument bundle.
        Bundle args = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_setting_en;
    }

    /**
     * Called with the name chosen in SelectFlagDialog. It stores the name in both copies and
     * redraws the large and small flag icons. Each of the four known names has its own pair of
     * icons; any other value hides the large icon and shows the empty small one.
     */
    private void setSocialFlag(String flagName) {
        MobclickAgent.onEvent(getActivity(), "frog_click_save_selfinfo");
        userInfo.setSocial(flagName);
        commitUserInfo.setSocial(flagName);
        if("normal".equals(flagName)) {
            mViewBinding.imgFlag.setVisibility(View.VISIBLE);
            mViewBinding.imgFlag.setBackgroundResource(R.mipmap.icon_flag_normal_124);
            mViewBinding.imgFlagSmall.setBackgroundResource(R.mipmap.icon_flag_normal_80);
        }else if("gay".equals(flagName)) {
            mViewBinding.imgFlag.setVisibility(View.VISIBLE);
            mViewBinding.imgFlag.setBackgroundResource(R.mipmap.icon_flag_gay_124);
            mViewBinding.imgFlagSmall.setBackgroundResource(R.mipmap.icon_flag_gay_80);
        }else if("bisexual".equals(flagName)) {
            mViewBinding.imgFlag.setVisibility(View.VISIBLE);
            mViewBinding.imgFlag.setBackgroundResource(R.mipmap.icon_flag_bisexual_124);
            mViewBinding.imgFlagSmall.setBackgroundResource(R.mipmap.icon_flag_bisexual_80);
        }else if("ambassador".equals(flagName)) {
            mViewBinding.imgFlag.setVisibility(View.VISIBLE);
            mViewBinding.imgFlag.setBackgroundResource(R.mipmap.icon_flag_ambassador_124);
            mViewBinding.imgFlagSmall.setBackgroundResource(R.mipmap.icon_flag_ambassador_80);
        }else {
            mViewBinding.imgFlag.setVisibility(View.INVISIBLE);
            mViewBinding.imgFlagSmall.setBackgroundResource(R.mipmap.icon_flag_none_80);
        }
    }

    /**
     * Shows the head image source dialog once storage permissions are granted
     */
    private void onPermissionResult(Boolean granted) throws Exception {
        // Opens the picker dialog only when the permission request reports true; a refusal does
        // nothing.
        if (granted) {
            setImgTracePoint();
        }
    }

    /**
     * Bottom dialog for choosing the head image from the gallery or the camera
     */
    private void setImgTracePoint() {
        // Built only once. The window is stretched to full width with wrapped height, and y is set
        // to the display height so the dialog sits at the bottom of the screen.
        if (dialog == null) {
            dialog = new Dialog(getActivity(), R.style.transparentFrameWindowStyle);
            dialog.setCancelable(false);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_photo_choose, null);
            dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = 0;
            params.y = getActivity().getWindowManager().getDefaultDisplay().getHeight();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.onWindowAttributesChanged(params);
            dialog.setCanceledOnTouchOutside(true);
        }
        dialog.show();
        // The buttons are looked up and given listeners on every show; with the reused dialog,
        // each setOnClickListener replaces the earlier listener rather than adding another.
        openPhones = (Button) dialog.findViewById(R.id.openPhones);
        openCamera = (Button) dialog.findViewById(R.id.openCamera);
        cancel = (Button) dialog.findViewById(R.id.cancel);
        openPhones.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gallery pick followed by a crop. The resulting Uri is turned into a file path
                // and uploaded only when a path is found. The dialog is dismissed as soon as the
                // picker starts, before the callback arrives.
                PictureSelectUtil.with(SettingFragment.this).gallery().crop()
                        .setCallback(new PictureSelectUtil.OnCallback() {
                            @Override
                            public void onCallback(Uri uri) {
                                String path = GetPathFromUri.getInstance().getPath(getActivity(), uri);
                                if (!TextUtils.isEmpty(path)) {
                                    newUploadImage(path);
                                }
                            }
                        }).select();
                dialog.dismiss();
            }
        });
        openCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the gallery button, but the image comes from a camera capture.
                PictureSelectUtil.with(SettingFragment.this).camera().crop()
                        .setCallback(new PictureSelectUtil.OnCallback() {
                            @Override
                            public void onCallback(Uri uri) {
                                String path = GetPathFromUri.getInstance().getPath(getActivity(), uri);
                                if (!TextUtils.isEmpty(path)) {
                                    newUploadImage(path);
                                }
                            }
                        }).select();
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


    @SuppressLint("ResourceType")
    @Override
    public void onClick(View v) {
        // Rows that edit text open SettingEditorialsActivity with a type code, which
        // applyEditResult later uses to route the returned text; the other rows open their own
        // page or dialog.
        switch (v.getId()) {
            case R.id.img_diss:
                getActivity().finish();
                break;
            case R.id.rel_txl: //address book
                // With no profile loaded, the tap is ignored.
                if (userInfo != null ) {
                    //If the user has not yet bound a phone, open the binding page, otherwise the bound phone page.
                    if (TextUtils.isEmpty(userInfo.getTelphone())) {
                        BindByPhoneEditPhoneSettingActivity.startThis(getActivity());
                    } else {
                        BindedByPhoneSettingActivity.startThis(getActivity(), userInfo.getTelphone());
                    }
                }
                break;
            case R.id.ll_set_autoreply:
                //Viewer Toolkit
                MobclickAgent.onEvent(getActivity(), "frog_click_toolkit_btn");
                ViewerToolkitActivity.startThis(getActivity());
                break;
            case R.id.headview:
                    // Storage read and write permissions are requested before the picker opens;
                    // the answer goes to onPermissionResult.
                    mRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> onPermissionResult(granted));
                break;
            case R.id.ll_location:
                if (userInfo != null ) {
                    String cityInfo = userInfo.getLocation();
                    // Type 2 means location, and the current value is passed as the starting text.
                    SettingEditorialsActivity.startThis(getActivity(), 2, cityInfo);
                }
                break;
            case R.id.ll_en_name:
                if (userInfo != null ) {
                    String eName =  userInfo.geteName();
                    // Type 0 means English name, and the current name is passed as the starting
                    // text.
                    SettingEditorialsActivity.startThis(getActivity(), 0, eName);
                }
                break;

            case R.id.ll_video:
                if (userInfo != null ) {
                    String imgUrl = userInfo.getVcrImgUrl();
                    String videoUrl = userInfo.getVcrUrl();
                    //FB打点
                    TrackEventUtil.getInstance().trackScreensByFirebase("VerificationCheckPopUp_UserHome_Edit",this.getClass().getSimpleName());
                    // The dialog receives the cover image and the video URL from the loaded
                    // profile.
                    new IntroSelfVideoClickDialog(getActivity(), imgUrl, videoUrl).show();
                }
                break;
            case R.id.tv_log_out:
                //Log out
                new CustomAttentionConfirmDialog(getActivity(), 8).saveItemClickLinsener(new CustomAttentionConfirmDialog.SaveItemClick() {
                    @Override
                    public void click(String content,int type) {
                        onLogout();
                        logout();
                    }
                }).show();
                break;
            case R.id.ll_help:
                MobclickAgent.onEvent(getActivity(), "frog_click_set_helpus_counts");
                HelpActivity.startThis(getActivity());
                break;

            case R.id.ll_age://设置年龄
                // Today's year, month and day are read as text. Each pattern carries a trailing
                // space, which Double.parseDouble trims before parsing.
                final Date date = new Date( System.currentTimeMillis() );
                final int year =  (int) Double.parseDouble(new SimpleDateFormat( "yyyy ", Locale.US ).format(date));
                final int month =  (int) Double.parseDouble(new SimpleDateFormat( "MM ", Locale.US ).format(date));
                final int day =  (int) Double.parseDouble(new SimpleDateFormat( "dd ", Locale.US ).format(date));
                Calendar startDate = Calendar.getInstance();
                // Calendar months are zero based, so 0 is January; month - 1 below turns the
                // formatted month into the Calendar index, so 07 becomes 6.
                startDate.set(1980, 0, 1);
                Calendar endDate = Calendar.getInstance();
                // The latest selectable birthday is exactly 13 years before today, so a picked
                // date always gives at least 13 years of age; the earliest is the first day of
                // 1980.
                endDate.set(year - 13, month - 1, day);
                Calendar selectedDate = Calendar.getInstance();
                // Starts the picker on the stored birthday. If ageTime is not a number or cannot
                // be converted, selectedDate stays at the current time.
                if( !TextUtils.isEmpty( ageTime ) ) {
                    try {
                        selectedDate.setTime(DateUtil.longToDate(Long.valueOf(ageTime), "yyyy-MM-dd"));
                    }catch (ParseException | NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//Select time Callback
                        try {
                            // ageTime is updated for any picked date, but the row and both profile
                            // copies change only when the computed age is above 12. The birthday
                            // is stored as epoch milliseconds in text.
                            int age = Utils.getAge(date);
                            ageTime = String.valueOf(date.getTime());
                            if (age > 12) {
                                mViewBinding.llAge.setContent(
                                        age + getResources().getString(R.string.sui));
                                userInfo.setBirthday("" + date.getTime());
                                commitUserInfo.setBirthday("" + date.getTime());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                timePickerBuilder.setRangDate(startDate, endDate);
                // With no stored birthday, the picker opens on the latest allowed date.
                timePickerBuilder.setDate(!TextUtils.isEmpty( ageTime ) ? selectedDate : endDate);

                timePickerBuilder.build().show();
                break;

            case R.id.ll_feedbook:
                MobclickAgent.onEvent(getActivity(), "frog_click_set_feedback_counts");
                // Type 3 with empty starting text; the entered text comes back to applyEditResult
                // and is sent as feedback.
                SettingEditorialsActivity.startThis(getActivity(), 3, "");
                break;

            case R.id.rel_flag:
                // The dialog opens on the current flag, or on normal when no profile has loaded;
                // the chosen name goes to setSocialFlag.
                SelectFlagDialog.Builder(1)
                        .setFlagName(userInfo != null ? userInfo.getSocial() : "normal")
                        .finishClickLinsener(flagName -> setSocialFlag(flagName) ).show(getActivity().getSupportFragmentManager(), "");
                break;
            default:
                break;
        }
    }

    /**
     * Saves the profile and closes the page
     */
    public void saveTracePoint() {
        // Public entry point for saving. It passes true, so the hosting activity closes once the
        // server accepts the save; only the success path finishes it.
        perfectUserInfo(true);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void perfectUserInfoSuccess(boolean isFinish) {
        // Contract callback for a successful save. It logs the tracking events, copies the saved
        // fields from userInfo into the stored AccountInfo, persists it and posts two EventBus
        // messages, then finishes the activity if asked and still alive. The grade is always
        // written as 30.
        TrackEventUtil.getInstance().trackEventByAdjust("ADJUST_EVENT_TOKEN");
        TrackEventUtil.getInstance().trackEventByFirebase("EditProfile_Success");
        //appsflyer
        Map<String, Object> valueMap = new HashMap<>();
        valueMap.put("eventValue", "EditProfile_Success");
        TrackEventUtil.getInstance().trackEventByAppsFlyer("EditProfile_Success", valueMap);

        AccountInfo accountInfo= AccountManager.getInstance().getAccountInfo();
        accountInfo.setBirthday(userInfo.getBirthday());
        accountInfo.setcName(userInfo.getcName());
        accountInfo.setUserName(userInfo.getUserName());
        accountInfo.seteName(userInfo.geteName());
        accountInfo.setGender(userInfo.getGender());
        accountInfo.setHeadImgUrl(userInfo.getHeadImgUrl());
        accountInfo.setSchool(userInfo.getSchool());
        accountInfo.setLocation(userInfo.getLocation());
        accountInfo.setParentalId(userInfo.getParentalID());
        accountInfo.setTelphone(userInfo.getTelphone());
        accountInfo.setFrogId(userInfo.getFrogId());
        accountInfo.setGrade("30");
        accountInfo.setOnlinePopFlag(userInfo.getOnlinePopFlag());
        accountInfo.setOnlyFriendFlag(userInfo.getOnlyFriendFlag());
        accountInfo.setSocial(userInfo.getSocial());
        AccountManager.getInstance().saveAccountInfoFormModel(accountInfo);
        EventBus.getDefault().post(new MessageEvent(8));
        EventBus.getDefault().post(new MessageEvent(11));
        if (isFinish && ! GAUtil.getInstance().isDestroy( getActivity() )) {
            getActivity().finish();
        }
    }

    @Override
    public void perfectUserInfoError(boolean isFinish) {
        // After a failed save, the page closes only when the caller asked it to finish.
        if (isFinish && ! GAUtil.getInstance().isDestroy( getActivity() )) {
            getActivity().finish();
        }
    }

    @Override
    public void getUserSuccess(AccountInfo info) {
        // Both copies are recreated on each load, which discards any unsaved edits in
        // commitUserInfo. userInfo receives the profile fields plus a fixed image site value,
        // while commitUserInfo stays empty until the user edits something.
        userInfo = new NetPerfectUserInfo();
        commitUserInfo = new NetPerfectUserInfo();
        userInfo.setId(info.getId());
        userInfo.setVcrImgUrl(info.getVcrImgUrl());
        userInfo.setVcrUrl(info.getVcrUrl());
        userInfo.setHeadImgUrl(info.getHeadImgUrl());
        userInfo.setBirthday(info.getBirthday());
        userInfo.setcName(info.getcName());
        userInfo.setUserName(info.getUserName());
        userInfo.seteName(info.geteName());
        userInfo.setGender(info.getGender());
        userInfo.setSchool(info.getSchool());
        userInfo.setLocation(info.getLocation());
        userInfo.setTelphone(info.getTelphone());
        userInfo.setFrogId(info.getFrogId());
        userInfo.setOnlinePopFlag(info.getOnlinePopFlag());
        userInfo.setOnlyFriendFlag(info.getOnlyFriendFlag());
        userInfo.setSocial(info.getSocial());
        userInfo.setUpImgSite("S3");

        // The views are filled only while the activity is alive; the data copy above happens
        // either way.
        if (!GAUtil.getInstance().isDestroy(getActivity())) {
            setAccountData(info);
        }
    }

    private void setAccountData(AccountInfo info) {
        // Binding the AccountInfo lets the layout fill its bound fields; the rows below are set by
        // hand.
        mViewBinding.setAccountInfo(info);
        // The head image and flag rows become clickable only here, once a profile exists.
        mViewBinding.headview.setOnClickListener(this);
        mViewBinding.relFlag.setOnClickListener(this);
        mViewBinding.llEnName.setContent(info.eName);
        mViewBinding.llFrogId.setContent(info.frogId);
        mViewBinding.llLocation.setContent(info.getLocation());
        // The birthday string is read as epoch milliseconds; a missing or unreadable value leaves
        // age at 0.
        int age = 0;
        try {
            age = Utils.getAge(DateUtil.longToDate(Long.valueOf(info.getBirthday()), "yyyy-MM-dd"));
        }catch (Exception e) {
            e.printStackTrace();
        }

        // Any age under 14 is shown as 13, including the 0 left by a failed parse, so a birthday
        // giving 11 years and no birthday at all both display 13. Both branches build the same
        // text.
        if( age < 14) {
            age = 13;
            mViewBinding.llAge.setContent(age + " " + getResources().getString(R.string.year_old));
        }else {
            mViewBinding.llAge.setContent(age + " " + getResources().getString(R.string.year_old));
        }
        // Sets the age picker's starting value to the stored birthday.
        ageTime = info.getBirthday();
        String vedio;
        // Status text for the intro video. It is Record when there is no video URL; otherwise the
        // check status codes 31, 10 and 20 give Failed, Reviewing and Success, and any other code
        // gives blank text.
        if (TextUtils.isEmpty(info.getVcrUrl())) {
            vedio = "Record";
        } else if ("31".equals(info.getVideoCheckStatus())) {
            vedio = "Failed";
        } else if ("10".equals(info.getVideoCheckStatus())) {
            vedio = "Reviewing";
        } else if ("20".equals(info.getVideoCheckStatus())) {
            vedio = "Success";
        }else {
            vedio = "";
        }
        mViewBinding.llVideo.setContent(vedio);
        // setChecked fires the switch listeners on a change, so an ON value also lands in
        // commitUserInfo and, for the online switch, in shared preferences.
        mViewBinding.switchOnlyFriend.setChecked("ON".equals(info.getOnlyFriendFlag()));
        mViewBinding.switchOnlinePop.setChecked("ON".equals(info.getOnlinePopFlag()));

        // Same icon choice as setSocialFlag, applied to the loaded value without writing to either
        // copy.
        if("normal".equals(info.getSocial())) {
            mViewBinding.imgFlag.setVisibility(View.VISIBLE);
            mViewBinding.imgFlag.setBackgroundResource(R.mipmap.icon_flag_normal_124);
            mViewBinding.imgFlagSmall.setBackgroundResource(R.mipmap.icon_flag_normal_80);
        }else if("gay".equals(info.getSocial())) {
            mViewBinding.imgFlag.setVisibility(View.VISIBLE);
            mViewBinding.imgFlag.setBackgroundResource(R.mipmap.icon_flag_gay_124);
            mViewBinding.imgFlagSmall.setBackgroundResource(R.mipmap.icon_flag_gay_80);
        }else if("bisexual".equals(info.getSocial())) {
            mViewBinding.imgFlag.setVisibility(View.VISIBLE);
            mViewBinding.imgFlag.setBackgroundResource(R.mipmap.icon_flag_bisexual_124);
            mViewBinding.imgFlagSmall.setBackgroundResource(R.mipmap.icon_flag_bisexual_80);
        }else if("ambassador".equals(info.getSocial())) {
            mViewBinding.imgFlag.setVisibility(View.VISIBLE);
            mViewBinding.imgFlag.setBackgroundResource(R.mipmap.icon_flag_ambassador_124);
            mViewBinding.imgFlagSmall.setBackgroundResource(R.mipmap.icon_flag_ambassador_80);
        }else {
            mViewBinding.imgFlag.setVisibility(View.INVISIBLE);
            mViewBinding.imgFlagSmall.setBackgroundResource(R.mipmap.icon_flag_none_80);
        }
    }

    private void perfectUserInfo(boolean isFinish) {
        // Sends commitUserInfo on an IO thread, passes server and transport errors through the
        // exception mappers, and handles the result on the main thread.
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .perfectUserInfo(commitUserInfo)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>("growAlong/v1/api/user/saveUserInfo" + (commitUserInfo != null ? commitUserInfo.getcName() : "")) {
                    @Override
                    public void onSuccess(BaseBean baseBean, boolean isCompleted) {
                        TrackEventUtil.getInstance().trackEventByAdjust("ADJUST_EVENT_TOKEN");
                        TrackEventUtil.getInstance().trackEventByFirebase("EditProfile_Success");
                        //appsflyer
                        Map<String, Object> valueMap = new HashMap<>();
                        valueMap.put("eventValue", "EditProfile_Success");
                        TrackEventUtil.getInstance().trackEventByAppsFlyer("EditProfile_Success", valueMap);

                        AccountInfo accountInfo = AccountManager.getInstance().getAccountInfo();
                        accountInfo.setBirthday(userInfo.getBirthday());
                        accountInfo.setcName(userInfo.getcName());
                        accountInfo.setUserName(userInfo.getUserName());
                        accountInfo.seteName(userInfo.geteName());
                        accountInfo.setGender(userInfo.getGender());
                        accountInfo.setHeadImgUrl(userInfo.getHeadImgUrl());
                        accountInfo.setSchool(userInfo.getSchool());
                        accountInfo.setLocation(userInfo.getLocation());
                        accountInfo.setParentalId(userInfo.getParentalID());
                        accountInfo.setTelphone(userInfo.getTelphone());
                        accountInfo.setFrogId(userInfo.getFrogId());
                        accountInfo.setGrade("30");
                        accountInfo.setOnlinePopFlag(userInfo.getOnlinePopFlag());
                        accountInfo.setOnlyFriendFlag(userInfo.getOnlyFriendFlag());
                        accountInfo.setSocial(userInfo.getSocial());
                        AccountManager.getInstance().saveAccountInfoFormModel(accountInfo);
                        EventBus.getDefault().post(new MessageEvent(8));
                        EventBus.getDefault().post(new MessageEvent(11));

                        // Only a save started with isFinish true closes the activity, and only
                        // while it is still alive.
                        if (isFinish && !GAUtil.getInstance().isDestroy( getActivity() )) {
                            getActivity().finish();
                        }
                    }

                });
    }

    @Override
    public void onResume() {
        // Logs this screen to Firebase every time the fragment resumes.
        super.onResume();
        //Firebase screen tracking
        TrackEventUtil.getInstance().trackScreensByFirebase("Edit_UserHome",this.getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        // Clears the edit callback registered in initViews before the view goes away.
        MyInstance.getInstance().setCallBacker(null);
        super.onDestroyView();
    }

    private void reportAndBlacklist(String info) {
        // Sends the entered text as a feedback report; the other arguments are fixed or empty. The
        // success toast appears only when the response state code is 0.
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .reportAndBlacklist("", "feedback", "feedback", info, "")
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>("growAlong/v1/api/user/reportAndBlacklist"+info) {
                    @Override
                    public void onFailure(ModelException exception) {
                        super.onFailure(exception);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean, boolean isCompleted) {
                        if (baseBean.state.code == 0) {
                            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), getResources().getString(R.string.feed_success));
                        }
                    }

                });
    }

    /**
     * log out
     */
    private void logout() {
        // Both outcomes end in log_out, so the device leaves the account even when the server
        // request fails.
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .logout()
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>("growAlong/v1/api/user/logout"+AccountManager.getUserId(SampleApplication.getContext())) {
                    @Override
                    public void onFailure(ModelException exception) {
                        super.onFailure(exception);
                        log_out();
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean, boolean isCompleted) {
                        log_out();
                    }

                });
    }

    /**
     * log out
     */
    private void log_out() {
        // Clears widget and account state, calls AccountManager.saveTXL with 0 and closes
        // activities through AppManager, then opens the login screen. CLEAR_TOP with SINGLE_TOP
        // reuses a login activity already on the stack instead of adding a new one.
        ToastUtil.shortShow(getActivity().getResources().getString(R.string.logout_success));
        FrogWidgetManger.getInstance().logOut(getActivity());
        AccountManager.getInstance().logoutSwich();
        AccountManager.saveTXL(getActivity(), 0);
        AppManager.getInstance().finishAllActivity(LoginMainActivity.class);
        Intent intent = new Intent(getActivity(), LoginMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    /**
     * Clears the stored IM account and logs out of the IM kit
     */
    private void onLogout() {
        // Overwrites the stored IM account and token with empty strings before NimUIKit logs out
        // and the cache is cleared. onClick calls this before the server logout.
        Preferences.saveUserAccount("");
        Preferences.saveUserToken("");
        NimUIKit.logout();
        DemoCache.clear();
    }

    public void getUserData() {
        // Starts the profile request; the result arrives in getUserSuccess.
        getUserPresenter.getUser();
    }

    private void newUploadImage(String filePath) {
        GALogger.d("MyAmplifyApp", "path=" + filePath);
        try {
            // The chosen file is kept in exampleFile, which uploadHeadImage and onUploadSuccess
            // both read later.
            exampleFile = new File(filePath);
        }catch (Exception e) {
            GALogger.d("MyAmplifyApp", "Upload failed" + e);
        }
            Handler handler = new Handler();
            // The upload is posted to this thread's Handler, so it starts after the current picker
            // callback returns rather than inside it.
            handler.post(()->uploadHeadImage());

    }

    /**
     * Last picked head image file, shared by newUploadImage, uploadHeadImage and onUploadSuccess.
     */
    File exampleFile = null;

    private void uploadHeadImage() {
        // Stores the file under frog/android/img/ using its own name as the key. Success goes to
        // onUploadSuccess; failure is only logged and leaves the profile unchanged.
        Amplify.Storage.uploadFile("frog/android/img/" + exampleFile.getName(), exampleFile, result -> onUploadSuccess(result), storageFailure -> GALogger.e("MyAmplifyApp", "Upload failed" + storageFailure));
    }


}
