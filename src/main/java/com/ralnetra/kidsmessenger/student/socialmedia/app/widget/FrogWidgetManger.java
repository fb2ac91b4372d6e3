/*
 * Lets login and logout code drive the widget outside its own broadcasts, through one lazily
 * created shared instance. logIn starts the refresh chain by arming the first alarm for
 * FrogAlarmManagerBroadcastReceiver onlineUpdateTime ahead. logOut immediately resets every widget
 * to the default film view.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.app.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.SplashActivity;

public class FrogWidgetManger {

    /**
     * volatile makes the double-checked lock in getInstance publish a fully built object to other
     * threads.
     */
    private static volatile FrogWidgetManger instance;

    private FrogWidgetManger() {
    }

    public static FrogWidgetManger getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each building one.
        if (instance == null) {
            synchronized (FrogWidgetManger.class) {
                if (instance == null) {
                    instance = new FrogWidgetManger();
                }
            }
        }
        return instance;
    }

    public void logIn(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent iAlarm = new Intent(context, FrogAlarmManagerBroadcastReceiver.class);
        // Uses the same request code and intent as the receiver's own alarm, so this replaces any
        // alarm already pending instead of adding a second one.
        PendingIntent piAlarm = null;
        if (Build.VERSION.SDK_INT >= 31)
            piAlarm = PendingIntent.getBroadcast(context, 0, iAlarm, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        else
            piAlarm = PendingIntent.getBroadcast(context, 0, iAlarm, PendingIntent.FLAG_UPDATE_CURRENT);
        // Set single alarm
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + FrogWidgetProvider.onlineUpdateTime, piAlarm);

        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + FrogWidgetProvider.onlineUpdateTime, piAlarm);
        }
    }

    public void logOut(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName watchWidget = new ComponentName(context, FrogWidgetProvider.class);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                R.layout.widget_layout_frog);

        // Matches the default state drawn by FrogWidgetProvider.onUpdate: film background with the
        // head image, video name and wyd row all hidden.
        remoteViews.setImageViewResource(R.id.widget_bg, R.mipmap.icon_widget_film);
        remoteViews.setViewVisibility(R.id.round_img_head, View.GONE);
        remoteViews.setViewVisibility(R.id.tv_widget_video_name, View.GONE);
        remoteViews.setViewVisibility(R.id.linear_wyd_name, View.GONE);
        // Unlike the other tap intents in these files, this one carries no MainIndex extra.
        Intent i = new Intent(context, SplashActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= 31)
            pendingIntent = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        else
            pendingIntent = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.flWidget, pendingIntent);
        appWidgetManager.updateAppWidget(watchWidget, remoteViews);
    }
}
