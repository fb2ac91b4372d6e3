/*
 * Receives the system's home-screen widget callbacks for this app's widget. Update broadcasts draw
 * the default film view on each given widget and arm the first alarm for
 * FrogAlarmManagerBroadcastReceiver, which then renews itself. Disabling the last widget cancels
 * that alarm. The remaining callbacks only pass through to the base class and log.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.app.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.SplashActivity;

public final class FrogWidgetProvider extends AppWidgetProvider {
    String Tag = "FrogWidgetProvider";
    /**
     * Delay in milliseconds between refreshes, read by all three widget classes: 1000 × 60 × 15 =
     * 900,000.
     */
    public static int onlineUpdateTime = 1000 * 60 * 15;//15分钟

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        FLog.d(Tag, "onAppWidgetOptionsChanged");
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        FLog.d(Tag, "onDeleted");
    }

    @Override
    public void onDisabled(Context context) {
        // For cancel to find the alarm, this PendingIntent must match the one used when arming it:
        // same receiver and request code 0. onDisabled runs when the last instance of the widget
        // is removed.
        Intent intent = new Intent(context, FrogAlarmManagerBroadcastReceiver.class);
        PendingIntent pi = null;
        if (Build.VERSION.SDK_INT >= 31)
            pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        else
            pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pi);
        FLog.d(Tag, "onDisabled");
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        FLog.d(Tag, "onEnabled");
        super.onEnabled(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive dispatches the action to onUpdate, onDeleted, onEnabled and the other
        // callbacks. For an update broadcast, onUpdate has therefore already run before the alarm
        // is armed below.
        super.onReceive(context, intent);

        // Only update broadcasts start the refresh chain. Each one replaces any pending alarm, so
        // the next refresh moves to now plus onlineUpdateTime.
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {
            FLog.d(Tag, "onReceive : action1 = " + intent.getAction());
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // Artificially prepare the timer
            Intent i = new Intent(context, FrogAlarmManagerBroadcastReceiver.class);
            PendingIntent pi = null;
            if (Build.VERSION.SDK_INT >= 31)
                pi = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            else
                pi = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + onlineUpdateTime, pi);

            } else {
                am.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + onlineUpdateTime, pi);
            }
        }
        FLog.d(Tag, "onReceive : action = " + intent.getAction());
    }


    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
        FLog.d(Tag, "onRestored");
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Used only in the log line at the end.
        final int counter = appWidgetIds.length;
        // One RemoteViews is shared by all the ids passed in, so each widget gets the same default
        // film view until the first alarm's query draws real content.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                R.layout.widget_layout_frog);
        Intent intentStories = new Intent(context, SplashActivity.class);
        intentStories.putExtra("MainIndex", 2);
        intentStories.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingStories=null;
        if (Build.VERSION.SDK_INT >= 31)
            pendingStories = PendingIntent.getActivity(context, 0, intentStories, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        else
            pendingStories = PendingIntent.getActivity(context, 0, intentStories, PendingIntent.FLAG_UPDATE_CURRENT);

        remoteViews.setOnClickPendingIntent(R.id.flWidget,pendingStories);
        remoteViews.setViewVisibility(R.id.round_img_head, View.GONE);
        remoteViews.setViewVisibility(R.id.tv_widget_video_name, View.GONE);
        remoteViews.setViewVisibility(R.id.linear_wyd_name, View.GONE);
        remoteViews.setImageViewResource(R.id.widget_bg, R.mipmap.icon_widget_film);
        // This update targets only the given ids, whereas the alarm receiver updates every
        // instance through the provider's ComponentName.
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
        FLog.d(Tag, "onUpdate counter=" + counter);
    }

}
