/*
 * Base activity for the app's screens. It registers each instance with the app's activity stack,
 * the network-change receiver, analytics and the floating view, and undoes these on the matching
 * lifecycle calls. It shows a loading dialog after a delay, checks runtime permissions on every
 * resume, and opens a pending friend profile. It also turns JSON payloads into string maps and
 * routes them to screens. Subclasses change behaviour by overriding protected hooks that by
 * default return fixed values or do nothing. Teardown lives in one guarded method, reached from
 * onPause when the activity is finishing or from onDestroy, whichever comes first.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.AppManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.NetChangeObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.app.NetworkChangedReceiver;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.permission.activity.PermissionsActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity.SnapVideoMainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.api.SnapVideoApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.DataManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity.MentionsActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.AnonymousActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.ImpressionOfMeActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MultiplePVidActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RankingActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.TopicActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.base.LoadingDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomNoStoryDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.floatingView.FloatingView;
import com.ralnetra.kidsmessenger.student.socialmedia.util.CommonFunction;
import com.ralnetra.kidsmessenger.student.socialmedia.util.PhoneInfoUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.nortenia.util.util.GALogger;
import com.nortenia.util.util.GsonUtil;
import com.nortenia.util.util.bean.BeanUtils;
import com.nortenia.util.util.bean.IMBaseBean;
import com.nortenia.util.util.bean.MessageEvent;
import com.nortenia.util.util.bean.VideoPlayModel;
import com.nortenia.util.util.bean.VideoTagModel;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lky.toucheffectsmodule.factory.TouchEffectsFactory;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Subclasses extend this to get the shared lifecycle wiring. Every overridable hook here is empty
 * or returns false, except isCheckPermissions, which returns true.
 */
public class FrogBaseActivity extends FragmentActivity {

    private static final String TAG = "FrogBaseActivity";

    protected Handler mHandler;
    /**
     * Set at the end of on_Destroy so that the teardown runs once, although both onPause (when
     * finishing) and onDestroy call it.
     */
    private volatile boolean isDestroyed = false;

    protected int screenWidth = 0;
    protected int screenHeight = 0;
    /**
     * A third of the screen height, set in initScreenParams; a 1920-pixel screen gives 640.
     */
    protected int keyHeight = 0;
    private static final String ID = "PUSH_NOTIFY_ID";
    private static final String NAME = "PUSH_NOTIFY_NAME";
    public RxPermissions mRxPermissions;
    private LoadingDialog customDialog;
    /**
     * Set once the phone-state dialog has been shown, so later resumes of this instance skip that
     * dialog and go straight to toJumpPage and the full permission check.
     */
    protected boolean isCheckedPermission;

    /**
     * Holds the single video fetched for a notification; it is cleared and refilled before being
     * handed to DataManager.
     */
    public List<StickerVideoBean> likeVideoList = new ArrayList<>();
    /**
     * Kept as a field so that the asynchronous success callback in sendNotification can finish and
     * start the same Intent that the synchronous branch began.
     */
    Intent intent = null;
    /**
     * One shared instance is posted by showLoadingDialog and removed by hideLoadingDialog;
     * removeCallbacks only cancels a pending show because it is given this same object.
     */
    private final Runnable showDialogRunnable = new Runnable() {
        @Override
        public void run() {
            showDialogNow();
        }
    };

    // The dialog is shown after a short delay so that quick operations do not flash it
    public void showLoadingDialog() {
        // Does nothing before initDialog has created mHandler or after on_Destroy has nulled it.
        // Repeated calls post repeated runs, but showDialogNow returns early while a dialog is
        // showing.
        if (mHandler != null && showDialogRunnable != null) {
            mHandler.postDelayed(showDialogRunnable, 100);
        }
    }

    /**
     * Cancels any pending show first, so a hide within 100 ms of a show means no dialog ever
     * appears. The dialog is then dismissed and dropped, so the next show builds a fresh one.
     */
    public void hideLoadingDialog() {
        if (mHandler != null && showDialogRunnable != null) {
            mHandler.removeCallbacks(showDialogRunnable);
        }
        if (customDialog != null) {
            if (customDialog.isShow()) {
                customDialog.dismiss();
            }
            customDialog = null;
        }
    }

    /**
     * Reuses the current dialog if there is one; the isShow check keeps several queued runs from
     * showing it twice.
     */
    private void showDialogNow() {
        if (customDialog == null) {
            customDialog = new LoadingDialog(this);
        }

        if (customDialog.isShow())
            return;

        customDialog.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initTouchEffects();
        // initTouchEffects runs before super.onCreate. initExtras runs before initDialog, so
        // mHandler is still null inside getIntentExtras, and showLoadingDialog called from there
        // is ignored.
        super.onCreate(savedInstanceState);
        initEventBus();
        FLog.i("进入了(" + getClass().getSimpleName() + ".java:0)页面");
        initStatusBar();
        AppManager.getInstance().addActivity(this);
        initExtras();
        initPermission();
        initNetworkChanged();
        initDialog();
        initScreenParams();

    }

    private void initScreenParams() {
        screenWidth = SampleApplication.getInstance().getScreenWidth();
        screenHeight = SampleApplication.getInstance().getScreenHeight();
        // Integer division, so the third is rounded down.
        keyHeight = screenHeight / 3;
    }

    /**
     * isFullScreen wins over isHideNavigation: if both return true, every bar is hidden, not just
     * the navigation bar.
     */
    private void initStatusBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.navigationBarColor(R.color.black);
        BarHide barParams = BarHide.FLAG_SHOW_BAR;

        if (isFullScreen()) {
            barParams = BarHide.FLAG_HIDE_BAR;
        } else if(isHideNavigation()){
            barParams = BarHide.FLAG_HIDE_NAVIGATION_BAR;
        }

        immersionBar.hideBar(barParams);
        immersionBar.init();
    }

    private void initDialog() {
        mHandler = new Handler(getMainLooper());
    }

    private void initEventBus() {
        // Registers only when the subclass opts in through isBindBusHere; the isRegistered check
        // keeps a second register call from happening.
        if (isBindBusHere() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initExtras() {
        // The launching intent is passed to the getIntentExtras hook only when it is non-null.
        final Intent intent = getIntent();
        if (intent != null) {
            getIntentExtras(intent);
        }
    }

    private void initNetworkChanged() {
        // mNetChangeObserver is a field set at construction, so it already exists here. It is
        // removed again in on_Destroy.
        NetworkChangedReceiver.getReceiverInstance().addObserver(mNetChangeObserver);
    }

    private void initPermission() {
        mRxPermissions = new RxPermissions(this);
    }

    /**
     * Order matters here. hideLoadingDialog needs mHandler to cancel a pending show, so it must
     * run before mHandler is nulled. The Glide calls sit in a try block so that a failure there
     * still lets the handler cleanup and the isDestroyed flag run. Passing null to
     * removeCallbacksAndMessages removes every queued callback and message.
     */
    private void on_Destroy() {
        if (isDestroyed)
            return;

        if (mNetChangeObserver != null) {
            NetworkChangedReceiver.getReceiverInstance().removeRegisterObserver(mNetChangeObserver);
        }
        AppManager.getInstance().finishActivity(this);
        hideLoadingDialog();
        try {
            Glide.get(this).clearMemory();
            Glide.with(this).pauseRequests();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        isDestroyed = true;
    }
    /**
     * Read only when isFullScreen returns false.
     */
    protected boolean isHideNavigation() {
        return false;
    }

    protected boolean isFullScreen() {
        return false;
    }

    /**
     * Sends the user to the home screen; this activity is not finished.
     */
    protected void backToDesktop() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // If onPause already ran the teardown while finishing, this call returns at once. EventBus
        // unregistration sits outside on_Destroy, so it still happens here in that case.
        on_Destroy();
        super.onDestroy();
        FLog.i(TAG, getClass().getSimpleName() + "==>onDestroy");
        if (isBindBusHere()) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }

    @Override
    protected void onPause() {
        // When the activity is finishing, the teardown runs now rather than waiting for onDestroy.
        if (isFinishing()) {
            on_Destroy();
        }
        super.onPause();
        FLog.i(TAG, getClass().getSimpleName() + "==>onPause");
        clearReferences();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The permission check and the scheduled profile opening both run on every resume, not
        // only the first.
        checkPermissions();
        startOtherPerson();
        FLog.i(TAG, getClass().getSimpleName() + "==>onResume");
        SampleApplication.getInstance().setCurrentActivity(this);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        FLog.i(TAG, getClass().getSimpleName() + "==>onStart");

        // Paired with detach in onStop, so the floating view follows whichever activity is
        // started.
        FloatingView.get().attach(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        FLog.i(TAG, getClass().getSimpleName() + "==>onStop");
        // Hides any dialog, and cancels a pending one, whenever the activity leaves the screen.
        hideLoadingDialog();
        FloatingView.get().detach(this);
    }

    /**
     * Read in both initEventBus and onDestroy, so an override should return the same value each
     * time.
     */
    protected boolean isBindBusHere() {
        return false;
    }

    /**
     * Gates only the launch of PermissionsActivity; the rest of checkPermissions runs regardless.
     */
    protected boolean isCheckPermissions() {
        return true;
    }

    /**
     * Stage one: if phone state is not granted and this instance has not yet shown the dialog, it
     * shows dialog type 15, whose confirm button requests the permission, and returns false.
     * Otherwise toJumpPage runs even when permissions are missing. Stage two returns true only
     * when all five permissions are granted. For example, with phone state granted and camera
     * denied, toJumpPage runs and the method returns false.
     */
    protected boolean checkPermissions() {

        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        if (result != PackageManager.PERMISSION_GRANTED && !isCheckedPermission) {
            new CustomNoStoryDialog(FrogBaseActivity.this, 15)
                    .saveItemClickLinsener((selectedId, view) -> {
                        requestPhonePermission(selectedId, view);
                    })
                    .cancelClickListener((selectedId, view) -> {
                    })
                    .show();
            isCheckedPermission = true;
            return false;
        }
        toJumpPage();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // PermissionsActivity is started only when the stored "second_detection" value is "2"
            // and that activity is not already on top, so repeated resumes do not stack it.
            if ("2".equals(SharedPreferencesUtils.getString("second_detection")) && !isClsRunning(this, "com.ralnetra.kidsmessenger.student.socialmedia", "com.ralnetra.kidsmessenger.student.socialmedia.frog.permission.activity.PermissionsActivity")) {
                GALogger.d("Mengxh", "PermissionsActivity");
                if (isCheckPermissions())
                    PermissionsActivity.startThis(FrogBaseActivity.this, 1, 1);
            }
            return false;
        }

        return true;
    }

    /**
     * Logs an analytics event, then asks for phone state through RxPermissions; the granted flag
     * goes to onPermissionResult.
     */
    private void requestPhonePermission(Long selectedId, View view) {
        MobclickAgent.onEvent(this, "umeng_frog_register_andImpower_clickGoSettings");

        mRxPermissions.request(Manifest.permission.READ_PHONE_STATE).
                subscribe(aBoolean -> {
                    onPermissionResult(aBoolean);
                });
    }

    /**
     * Granted leads to toJumpPage. Denied shows dialog type 6, whose button finishes this
     * activity.
     */
    private void onPermissionResult(final Boolean permitted) throws Exception {

        FLog.e("====" + permitted);
        if (permitted) {
            toJumpPage();
        } else {
            new CustomNoStoryDialog(this, 6).saveItemClickLinsener((l, view) -> onCloseClicked(l, view)).show();
        }
    }

    /**
     * Hook called after the phone-state stage of checkPermissions and after a granted request;
     * empty by default.
     */
    protected void toJumpPage() {

    }

    private void onCloseClicked(Long itemId, View view) {
        finish();
    }

    protected void getIntentExtras(final Intent INTENT) {
    }

    /**
     * Clears the app's current activity only when it still points to this instance; any other
     * activity recorded there is left in place.
     */
    private void clearReferences() {
        if (equals(SampleApplication.getInstance().getCurrentActivity()))
            SampleApplication.getInstance().setCurrentActivity(null);
    }

    /**
     * Pushes the content down by the status bar height, for layouts drawn under a transparent
     * status bar.
     */
    protected void setRootViewPaddingTop(final View rootView) {
        final PhoneInfoUtil phoneInfoUtil = PhoneInfoUtil.getInstance();
        rootView.setPadding(0, phoneInfoUtil.getStatusBarHeight(), 0, 0);
    }

    protected final NetChangeObserver mNetChangeObserver = new NetChangeObserver() {
        @Override
        public void onNetConnected(final CommonFunction.NetType type) {

            // Only WIFI and TYPE_MOBILE are logged, but every connected type is forwarded to
            // onChildNetConnected.
            if (type == CommonFunction.NetType.WIFI) {
                FLog.d(TAG, "wifi网络已连接");
            } else if (type == CommonFunction.NetType.TYPE_MOBILE) {
                FLog.d(TAG, "移动网络已连接");
            }
            FrogBaseActivity.this.onChildNetConnected(type);
        }

        @Override
        public void onNetDisConnect() {
            FrogBaseActivity.this.onChildNetDisConnect();
        }
    };

    public void onChildNetConnected(final CommonFunction.NetType type) {

    }

    public void onChildNetDisConnect() {

    }

    /**
     * Creates the dialog lazily. showDialogNow reuses this same instance until hideLoadingDialog
     * drops it.
     */
    public LoadingDialog getCustomDialog() {
        if (customDialog == null)
            customDialog = new LoadingDialog(this);
        return customDialog;
    }

    public boolean isClsRunning(Context context, String pkgName, String clsName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for just one task, the one on top, and compares its top activity; the result is
        // true only when both the package and the class name match.
        List<ActivityManager.RunningTaskInfo> taskInfos = am.getRunningTasks(1);
        ActivityManager.RunningTaskInfo runningTaskInfo = taskInfos.get(0);
        if (runningTaskInfo != null) {
            return TextUtils.equals(runningTaskInfo.topActivity.getPackageName(), pkgName)
                    && TextUtils.equals(runningTaskInfo.topActivity.getClassName(), clsName);
        } else {
            return false;
        }
    }

    protected void initTouchEffects() {
        // Called from onCreate before super.onCreate.
        TouchEffectsFactory.initTouchEffects(this);
    }

    /**
     * A null or empty input returns null. "data" is serialised back to JSON, so {"data":{"a":"b"}}
     * maps "data" to the string {"a":"b"}. Every other string is kept as it is, and any other
     * value (a number, boolean or object) is serialised back to JSON as well.
     */
    public Map<String, String> resolve(String jsonString) {

        if (jsonString == null || jsonString.length() == 0)
            return null;

        Map<String, String> result;

        GsonUtil gsonUtil = GsonUtil.getInstance();
        // The whole string is parsed into a HashMap of raw values. Each entry is then converted so
        // that every value in the result is a string or null.
        Map<String, Object> map = gsonUtil.getServerBean(jsonString, HashMap.class);
        result = new HashMap<>();

        String dataJson;
        for (Map.Entry entry : map.entrySet()) {
            // The nested "data" object is kept as a JSON string
            if (((String) entry.getKey()).equals("data")) {
                dataJson = gsonUtil.objTojson(map.get("data"));
                result.put((String) entry.getKey(), dataJson);
            } else if (entry.getValue() == null || entry.getValue() instanceof String) {
                result.put((String) entry.getKey(), (String) entry.getValue());
            } else {
                result.put((String) entry.getKey(), gsonUtil.objTojson(entry.getValue()));
            }

        }

        return result;
    }

    protected void startOtherPerson() {
        // Queues openSharedFriendProfile through runOnUIThread with 1000 as the delay, on every
        // resume.
        SampleApplication.runOnUIThread(
                () -> openSharedFriendProfile(), 1000);
    }

    private void openSharedFriendProfile() {
        // Needs both a pending friend id and a signed-in user id. If the ids match, it posts
        // MessageEvent 31 instead of opening a profile; otherwise it opens the other user's
        // profile.
        if (!TextUtils.isEmpty(SampleApplication.getInstance().openFriendUserId) && !TextUtils.isEmpty(AccountManager.getUserId(this))) {
            if (SampleApplication.getInstance().openFriendUserId.equals(AccountManager.getUserId(this))) {
                EventBus.getDefault().post(new MessageEvent(31));
            } else {
                PersonalOtherActivity.startThis(this, SampleApplication.getInstance().openFriendUserId, true, false);
            }
            // Clearing the id makes the pending profile open once, although every resume schedules
            // this method.
            SampleApplication.getInstance().openFriendUserId = "";
        }
    }

    /**
     * Converts the map to an IMBaseBean and builds an Intent from its clickType. Main tabs are
     * chosen by "index": videoPondPage gives 1, friendVlogPage and shootVideoPage give 2,
     * indexMsgPage gives 3 and userInfoPage gives 4. Other types open their own activities. Every
     * page gets FLAG_ACTIVITY_NEW_TASK.
     */
    private void sendNotification(Map<String, String> data) {
        if (data != null && data.size() > 0) {

            IMBaseBean imBaseBean = BeanUtils.getInstance().getIMBaseBeanImpl1(data);
            if (imBaseBean != null) {
                intent = new Intent();

                GALogger.d(TAG, "clickType=" + imBaseBean.getClickType());
                String clickType = imBaseBean.getClickType();
                if (clickType.equals("videoTagPage")) {
                    // The bean is cast to VideoTagModel here; its tag type, tag id and tag value
                    // are passed as the extras TopicActivity receives.
                    VideoTagModel.Result hashTagBean = ((VideoTagModel) imBaseBean).getData().getBusData();
                    intent.setClass(this, TopicActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("tagId", Integer.valueOf(hashTagBean.getTagTypeId()));
                    intent.putExtra("tagSubId", Integer.valueOf(hashTagBean.getTagId()));
                    intent.putExtra("tagValue", hashTagBean.getTagValue());
                } else if (clickType.equals("multipleVideoPage")) {
                    intent.setClass(this, MultiplePVidActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else if (clickType.equals("rankingPage")) {
                    intent.setClass(this, RankingActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else if (clickType.equals("indexMsgPage")) {
                    intent.setClass(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("index", 3);
                } else if (clickType.equals("videoPondPage")) {
                    intent.setClass(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("index", 1);
                } else if (clickType.equals("friendVlogPage") || clickType.equals("indexMsgPage") || clickType.equals("shootVideoPage")) {
                    intent.setClass(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("index", 2);
                } else if (clickType.equals("userInfoPage")) {
                    intent.setClass(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("index", 4);
                } else if (clickType.equals("mentionListPage")) {
                    intent.setClass(this, MentionsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else if (clickType.equals("QAListPage")) {
                    intent.setClass(this, AnonymousActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else if (clickType.equals("aboutMeListPage")) {
                    intent.setClass(this, ImpressionOfMeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else if (clickType.equals("videoPlayPage") || clickType.equals("recheckVideo")) {
                    // This branch starts nothing right away: the intent has no component yet, so
                    // the check below skips it. The video is fetched first, and the page starts
                    // only on success; on failure nothing opens.
                    VideoPlayModel.Result videoBean = ((VideoPlayModel) imBaseBean).getData().getBusData();
                    SnapVideoApi.get().getUserVideoPlayInfo(videoBean.getVideoId())
                            .compose(new DefaultTransformer<>())
                            .subscribe(new ModelResultObserver<StickerVideoBean>() {
                                @Override
                                public void onFailure(ModelException e) {
                                    super.onFailure(e);
                                }

                                @Override
                                public void onSuccess(StickerVideoBean stickerVideoBean, boolean cached) {
                                    // The list is cleared and then holds just this one video,
                                    // stored under the DataManager key, with currentPosition 0
                                    // pointing at it.
                                    likeVideoList.clear();
                                    likeVideoList.add(stickerVideoBean);
                                    DataManager.getInstance().putData(DataManager.SAVE_MENTION_MSG_TO_VIDEO_VIDEO_USERS_DATA, likeVideoList);

                                    intent.setClass(getApplicationContext(), SnapVideoMainActivity.class);
                                    intent.putExtra("currentPosition", 0);
                                    intent.putExtra("from_type", 777);
                                    intent.putExtra("canClickHeadView", true);
                                    intent.putExtra("isVisi", false);
                                    intent.putExtra("isFuture", false);
                                    intent.putExtra("isCenter", false);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            });
                }
                // The video pages start from the callback above, once their class is set; a
                // clickType with no page leaves the intent empty, and nothing is started.
                if (intent.getComponent() != null) {
                    startActivity(intent);
                }
            }

        }

        GALogger.d(TAG, "onMessageReceived:    data   " + data.toString());
    }

}
