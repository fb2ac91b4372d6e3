// Stand-in for the NetEase NIM SDK: com.netease.nimlib.sdk.NIMClient.
package com.netease.nimlib.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Collections;
import java.util.List;

/**
 * Entry point: UserService is NimProfiles, every other service the one in-process NimStore.
 * Posts the status-bar notifications of arriving messages while they are toggled on.
 */
public class NIMClient {
    private static final String CHANNEL = "nim_message";
    private static boolean notificationToggle = true;
    private static StatusBarNotificationConfig statusBarNotificationConfig;

    public static <T> T getService(Class<T> clazz) {
        return clazz.cast(clazz == UserService.class ? NimProfiles.getInstance() : NimStore.getInstance());
    }

    public static void toggleNotification(boolean on) {
        notificationToggle = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        statusBarNotificationConfig = config;
    }

    /**
     * Posts the notification of a message that reached the logged-in account, while notifications
     * are on and a config is set: the sender's name (its profile fetched from the IM server, the
     * account when it has none) and the text, with the config's icon and entrance, or as the SDK
     * does without them, the app's icon and its launcher activity.
     */
    static void showNotification(IMMessage message) {
        StatusBarNotificationConfig config = statusBarNotificationConfig;
        if (!notificationToggle || config == null) {
            return;
        }
        String from = message.getFromAccount();
        UserService users = getService(UserService.class);
        users.fetchUserInfo(Collections.singletonList(from)).setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
            @Override
            public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                NimUserInfo user = users.getUserInfo(from);
                post(config, message, user != null ? user.getName() : from);
            }
        });
    }

    private static void post(StatusBarNotificationConfig config, IMMessage message, String name) {
        Context context = application();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent entrance = config.notificationEntrance != null ? new Intent(context, config.notificationEntrance)
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Notification notification = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(config.notificationSmallIconId != 0 ? config.notificationSmallIconId : context.getApplicationInfo().icon)
                .setContentTitle(name)
                .setContentText(message.getContent() != null ? message.getContent() : message.getPushContent())
                .setContentIntent(PendingIntent.getActivity(context, 0, entrance,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setDefaults((config.ring ? Notification.DEFAULT_SOUND : 0) | (config.vibrate ? Notification.DEFAULT_VIBRATE : 0))
                .setAutoCancel(true)
                .build();
        manager.notify((int) message.getServerId(), notification);
    }

    /** The SDK runs with the app's context; the app never hands one to this stand-in, so it takes the running application. */
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
