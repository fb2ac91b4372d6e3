package com.ralnetra.kidsmessenger.student.socialmedia.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.work.Configuration;

import com.amplifyframework.core.Amplify;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.liulishuo.okdownload.DownloadTask;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.DBManager;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.phoneinfo.PhoneSystemInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GreenDaoContext;

import java.util.HashMap;

/**
 * The app's Application: holds the application context, the activity in front, the screen
 * sizes and the server time, and starts the database, the network watcher and analytics.
 */
public class SampleApplication extends Application implements Configuration.Provider {

    private static SampleApplication sInstance;
    private static Handler sHandler;

    /** Server time of the last response (BaseBean.time), written by the net layer. */
    public static long sysTime;
    /** Running downloads by id: DownloadService puts them, DownloadListFragmnet removes them. */
    public static HashMap<String, DownloadTask> downloadTaskHashMap = new HashMap<>();

    public FirebaseAnalytics mFirebaseAnalytics;
    /** Profile to open on the next resume (set from a shared link), cleared once opened. */
    public String openFriendUserId = "";

    private Activity mCurrentActivity;
    private int screenWidth;
    private int screenHeight;
    private long currentTimeMillis;

    public static SampleApplication getInstance() {
        return sInstance;
    }

    public static Context getContext() {
        return sInstance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        sHandler = new Handler(Looper.getMainLooper());
        initScreenSize();
        PhoneSystemInfo.init(this);
        // greenDAO: the shared session, with its file under VCFileUtil.GREENDB_DIRECTORY
        DBManager.getDaoSession(new GreenDaoContext(this));
        // Network changes reach the activities through NetworkChangedReceiver's observers
        registerReceiver(NetworkChangedReceiver.getReceiverInstance(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Firebase (its settings in res/values/google_services.xml), then analytics and storage
        FirebaseApp.initializeApp(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Amplify.configure(this);
    }

    /** WorkManager starts on first use with this configuration (the sticker workers). */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    private void initScreenSize() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    public static void runOnUIThread(Runnable runnable) {
        sHandler.post(runnable);
    }

    public static void runOnUIThread(Runnable runnable, long delayMillis) {
        sHandler.postDelayed(runnable, delayMillis);
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        mCurrentActivity = activity;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getStatusBarHeight() {
        return getDimenByName("status_bar_height");
    }

    public int getNavigationBarHeight() {
        return getDimenByName("navigation_bar_height");
    }

    private int getDimenByName(String name) {
        int resId = getResources().getIdentifier(name, "dimen", "android");
        return resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
    }

    /** Signed in: session, token and IM account are all stored (AccountManager.isLogin). */
    public boolean isUserLogin() {
        return AccountManager.getInstance().isLogin();
    }

    /** The stored login flag is "true" (AccountManager.isSwitchLogin). */
    public boolean isUserSwitchLogin() {
        return AccountManager.getInstance().isSwitchLogin();
    }

    /** Start time of this launch, recorded by SplashActivity. */
    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }
}
