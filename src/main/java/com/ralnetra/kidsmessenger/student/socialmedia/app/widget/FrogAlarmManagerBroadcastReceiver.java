/*
 * Keeps the home-screen widget refreshed on a timer that renews itself. When an alarm broadcast
 * arrives, onReceive holds a partial wake lock while scheduleAlarms asks the Amplify API for the
 * current user's UserDynamicMessage. The success path (updateWidgetFromQuery) and the error
 * callback both arm the next exact alarm onlineUpdateTime ahead, so the chain continues whether or
 * not the query works. On success, the message type picks the widget's look: a rounded video
 * thumbnail, a rounded head image with a name, or a default film picture. Each look is pushed to
 * every widget of FrogWidgetProvider, with a tap that opens SplashActivity.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.app.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.PowerManager;
import android.view.View;
import android.widget.RemoteViews;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.api.graphql.model.ModelQuery;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.datastore.generated.model.UserDynamicMessage;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.RequestOptions;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.SplashActivity;

public class FrogAlarmManagerBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // The partial wake lock keeps the CPU running while the refresh is started, even with the
        // screen off. It is released as soon as scheduleAlarms returns.
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "YOUR TAG");
        wl.acquire();
        scheduleAlarms(context);
        FLog.d("FrogWidgetProvider", "onReceive");
        wl.release();
    }


    /**
     * Runs as the Amplify success callback. It rearms the alarm first, then builds one RemoteViews
     * from the widget layout and chooses its content by message type. For the two image types, the
     * widget is pushed only from the Glide callbacks, after the bitmap has loaded or failed.
     */
    private void updateWidgetFromQuery(Context context, GraphQLResponse<UserDynamicMessage> response) {
        // Get the AlarmManager instance
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // Define the alarm and when it should wake up/fire
        Intent iAlarm = new Intent(context, FrogAlarmManagerBroadcastReceiver.class);
        // Request code 0 with an intent for this receiver matches the PendingIntent used by
        // FrogWidgetProvider and FrogWidgetManger, so the system treats them all as one alarm.
        // Setting it again replaces a pending alarm instead of adding a second one, and onDisabled
        // can cancel it. From API 31 on, a mutability flag must be given.
        PendingIntent piAlarm = null;
        if (Build.VERSION.SDK_INT >= 31)
            piAlarm = PendingIntent.getBroadcast(context, 0, iAlarm, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        else
            piAlarm = PendingIntent.getBroadcast(context, 0, iAlarm, PendingIntent.FLAG_UPDATE_CURRENT);
        // Set single alarm
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Before KitKat, set already fires at the exact time; from KitKat on it may be
            // batched, so setExact is used there. With onlineUpdateTime at 900,000 ms, an alarm
            // armed at time t fires at t + 900,000 ms.
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + FrogWidgetProvider.onlineUpdateTime, piAlarm);

        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + FrogWidgetProvider.onlineUpdateTime, piAlarm);
        }
        // getData can be null. In that case, or when isUserSwitchLogin is false, control falls
        // through to the default film view at the bottom.
        UserDynamicMessage result = response.getData();
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                R.layout.widget_layout_frog);
        // Updating by ComponentName applies the same RemoteViews to every placed instance of
        // FrogWidgetProvider, not to a single widget id.
        final ComponentName watchWidget = new ComponentName(context, FrogWidgetProvider.class);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        if (result != null && SampleApplication.getInstance().isUserSwitchLogin()) {
            FLog.d("FrogWidgetProvider", "query-type=" + result.getType());
            // For the video type, the rounded video image fills the background and the friend's
            // name shows in tv_widget_video_name. The head image and the wyd name row are hidden.
            if ("video".equals(result.getType())) {
                // dp2px turns the 42 dp corner radius into pixels for this screen, about 126 px at
                // density 3.0. Glide loads off the main thread and then calls one of the two
                // target methods below, which use remoteViews, result and appWidgetManager
                // captured from this method.
                Glide.with(SampleApplication.getContext()).asBitmap().apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(42.0F)))).load(result.getVideoImgUrl()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // On a failed load, icon_story_none replaces the thumbnail. The rest of
                        // the layout matches the success case, so the name still shows.
                        remoteViews.setImageViewResource(R.id.widget_bg, R.mipmap.icon_story_none);
                        remoteViews.setViewVisibility(R.id.round_img_head, View.GONE);
                        remoteViews.setTextViewText(R.id.tv_widget_video_name, result.getFriendEName());
                        remoteViews.setViewVisibility(R.id.tv_widget_video_name, View.VISIBLE);
                        remoteViews.setViewVisibility(R.id.linear_wyd_name, View.GONE);
                        Intent intentStories = new Intent(context, SplashActivity.class);
                        // Every tap intent built from a query result in this file passes MainIndex
                        // 2, so the widget opens with the same extra whichever branch drew it.
                        intentStories.putExtra("MainIndex", 2);
                        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a
                        // receiver, not from an activity.
                        intentStories.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        PendingIntent pendingStories = null;
                        if (Build.VERSION.SDK_INT >= 31) {
                            pendingStories = PendingIntent.getActivity(context, 0, intentStories, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                        } else {
                            pendingStories = PendingIntent.getActivity(context, 0, intentStories, PendingIntent.FLAG_UPDATE_CURRENT);
                        }
                        remoteViews.setOnClickPendingIntent(R.id.flWidget, pendingStories);
                        appWidgetManager.updateAppWidget(watchWidget, remoteViews);
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        remoteViews.setImageViewBitmap(R.id.widget_bg, resource);
                        remoteViews.setViewVisibility(R.id.round_img_head, View.GONE);
                        remoteViews.setTextViewText(R.id.tv_widget_video_name, result.getFriendEName());
                        remoteViews.setViewVisibility(R.id.tv_widget_video_name, View.VISIBLE);
                        remoteViews.setViewVisibility(R.id.linear_wyd_name, View.GONE);
                        Intent intentStories = new Intent(context, SplashActivity.class);
                        intentStories.putExtra("MainIndex", 2);
                        intentStories.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        PendingIntent pendingStories = null;
                        if (Build.VERSION.SDK_INT >= 31) {
                            pendingStories = PendingIntent.getActivity(context, 0, intentStories, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                        } else {
                            pendingStories = PendingIntent.getActivity(context, 0, intentStories, PendingIntent.FLAG_UPDATE_CURRENT);
                        }
                        remoteViews.setOnClickPendingIntent(R.id.flWidget, pendingStories);
                        appWidgetManager.updateAppWidget(watchWidget, remoteViews);
                    }
                });
            } else if ("wyd".equals(result.getType())) {
                // For the wyd type, the head image is requested at 300x300 px with a 38 dp corner
                // radius and shown in round_img_head over the fixed icon_widget_wyd background.
                // The name goes in tv_widget_name inside the wyd row.
                Glide.with(SampleApplication.getContext()).asBitmap().apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(38.0F))).override(300, 300)).load(result.getHeadImgUrl()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        remoteViews.setImageViewResource(R.id.widget_bg, R.mipmap.icon_widget_wyd);
                        // On failure, the default head icon stands in for the photo, so the wyd
                        // layout is still shown in full.
                        remoteViews.setImageViewResource(R.id.round_img_head, R.mipmap.icon_head_default_f);
                        remoteViews.setViewVisibility(R.id.round_img_head, View.VISIBLE);
                        remoteViews.setTextViewText(R.id.tv_widget_name, result.getFriendEName());
                        remoteViews.setViewVisibility(R.id.tv_widget_video_name, View.GONE);
                        remoteViews.setViewVisibility(R.id.linear_wyd_name, View.VISIBLE);
                        Intent intentStories = new Intent(context, SplashActivity.class);
                        intentStories.putExtra("MainIndex", 2);
                        intentStories.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        PendingIntent pendingStories = null;
                        if (Build.VERSION.SDK_INT >= 31) {
                            pendingStories = PendingIntent.getActivity(context, 0, intentStories, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                        } else {
                            pendingStories = PendingIntent.getActivity(context, 0, intentStories, PendingIntent.FLAG_UPDATE_CURRENT);
                        }
                        remoteViews.setOnClickPendingIntent(R.id.flWidget, pendingStories);
                        appWidgetManager.updateAppWidget(watchWidget, remoteViews);
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The background here is a fixed resource; only the head view takes the
                        // loaded bitmap, unlike the video case, where the bitmap becomes the
                        // background.
                        remoteViews.setImageViewResource(R.id.widget_bg, R.mipmap.icon_widget_wyd);
                        remoteViews.setImageViewBitmap(R.id.round_img_head, resource);
                        remoteViews.setViewVisibility(R.id.round_img_head, View.VISIBLE);
                        remoteViews.setTextViewText(R.id.tv_widget_name, result.getFriendEName());
                        remoteViews.setViewVisibility(R.id.tv_widget_video_name, View.GONE);
                        remoteViews.setViewVisibility(R.id.linear_wyd_name, View.VISIBLE);
                        Intent intentStories = new Intent(context, SplashActivity.class);
                        intentStories.putExtra("MainIndex", 2);
                        intentStories.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        PendingIntent pendingStories = null;
                        if (Build.VERSION.SDK_INT >= 31) {
                            pendingStories = PendingIntent.getActivity(context, 0, intentStories, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                        } else {
                            pendingStories = PendingIntent.getActivity(context, 0, intentStories, PendingIntent.FLAG_UPDATE_CURRENT);
                        }
                        remoteViews.setOnClickPendingIntent(R.id.flWidget, pendingStories);
                        appWidgetManager.updateAppWidget(watchWidget, remoteViews);
                    }
                });
            } else {
                // Any other type, including a null type (equals returns false for it), gets the
                // default film view with all overlays hidden.
                Intent i = new Intent(context, SplashActivity.class);
                i.putExtra("MainIndex", 2);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent pendingIntent;
                if (Build.VERSION.SDK_INT >= 31) {
                    pendingIntent = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                } else {
                    pendingIntent = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
                }
                remoteViews.setOnClickPendingIntent(R.id.flWidget, pendingIntent);
                remoteViews.setViewVisibility(R.id.round_img_head, View.GONE);
                remoteViews.setViewVisibility(R.id.tv_widget_video_name, View.GONE);
                remoteViews.setViewVisibility(R.id.linear_wyd_name, View.GONE);
                remoteViews.setImageViewResource(R.id.widget_bg, R.mipmap.icon_widget_film);
                appWidgetManager.updateAppWidget(watchWidget, remoteViews);
            }
        } else {
            // Reached when getData returned null or isUserSwitchLogin is false. The widget shows
            // the same default film view as unknown types.
            Intent i = new Intent(context, SplashActivity.class);
            i.putExtra("MainIndex", 2);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= 31) {
                pendingIntent = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            remoteViews.setOnClickPendingIntent(R.id.flWidget, pendingIntent);
            remoteViews.setViewVisibility(R.id.round_img_head, View.GONE);
            remoteViews.setViewVisibility(R.id.tv_widget_video_name, View.GONE);
            remoteViews.setViewVisibility(R.id.linear_wyd_name, View.GONE);
            remoteViews.setImageViewResource(R.id.widget_bg, R.mipmap.icon_widget_film);
            appWidgetManager.updateAppWidget(watchWidget, remoteViews);
        }


    }

    /**
     * Fetches the UserDynamicMessage whose id is the current user id. The query call returns at
     * once and its callbacks run later. Either callback rearms the alarm, so one failing request
     * does not end the refresh chain.
     */
    private void scheduleAlarms(Context context) {
        Amplify.API.query(ModelQuery.get(UserDynamicMessage.class, AccountManager.getUserId(context)),
                response -> updateWidgetFromQuery(context, response),
                error -> {
                    // Get the AlarmManager instance
                    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

                    // Define the alarm and when it should wake up/fire
                    Intent iAlarm = new Intent(context, FrogAlarmManagerBroadcastReceiver.class);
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
                    // The error is only logged, and the widget keeps its previous content until
                    // the next alarm.
                    FLog.d("FrogWidgetProvider", error.toString(), error);
                }
        );

    }
}
