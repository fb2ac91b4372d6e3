/*
 * Receives Firebase Cloud Messaging pushes, turns their data into a notification that opens a
 * chosen screen, and stores refreshed registration tokens. onMessageReceived passes a non-empty
 * data map, plus any notification title and body, to showNotification. showNotification flattens
 * the JSON under fcmFrogData with parseFcmData, builds an IMBaseBean from it, and picks an
 * activity and extras from its click type. It then wraps that intent in a PendingIntent and posts
 * one notification under ID 0. onNewToken only saves the token to SharedPreferences under
 * GOOGLE_TOKEN.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.googlepush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity.MentionsActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.AnonymousActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.ImpressionOfMeActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MultiplePVidActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RankingActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.TopicActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.nortenia.util.util.GALogger;
import com.nortenia.util.util.GsonUtil;
import com.nortenia.util.util.bean.BeanUtils;
import com.nortenia.util.util.bean.IMBaseBean;
import com.nortenia.util.util.bean.VideoTagModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EMFCMMSGService extends FirebaseMessagingService {


    List<String> mapData = new ArrayList<String>();

    /**
     * 点击通知，进入相应页面
     *
     * @param fcmDataMap 透传参数
     * @param body       预览信息
     * @param title      通知名
     */
    private void showNotification(Map<String, String> fcmDataMap, String body, String title) {
        // A message without the fcmFrogData key posts nothing; only the log line at the end of the
        // method runs.
        String fcmFrogData = fcmDataMap.get("fcmFrogData");
        if (fcmFrogData != null) {
            // An empty string yields null from parseFcmData and a JSON "{}" yields an empty map;
            // both stop here without a notification.
            Map<String, String> dataMap = parseFcmData(fcmFrogData);
            if (dataMap != null && dataMap.size() > 0) {
                IMBaseBean baseBean = BeanUtils.getInstance().getIMBaseBeanImpl1(dataMap);
                // A null bean from getIMBaseBeanImpl1 also ends the method without a notification.
                if (baseBean != null) {
                    // A click type that matches no branch leaves this intent without a target
                    // class or flags, and it is still wrapped and posted.
                    Intent intent = new Intent();
                    GALogger.d("EMFCMMSGService", "clickType=" + baseBean.getClickType());
                    // Matching uses exact, case-sensitive String.equals, so "RankingPage" matches
                    // no branch.
                    String clickType = baseBean.getClickType();
                    if (clickType.equals("videoTagPage")) {//声圈tag点击响应
                        // The cast relies on getIMBaseBeanImpl1 returning a VideoTagModel for this
                        // click type; any other bean type would throw ClassCastException here.
                        VideoTagModel model = (VideoTagModel) baseBean;
                        VideoTagModel.Result result = model.getData().getBusData();
                        intent.setClass(this, TopicActivity.class);
                        // NEW_TASK is required because the activity is launched from a
                        // PendingIntent created in a service, outside any existing activity;
                        // setFlags replaces any flags set earlier.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Both IDs arrive as strings. If the first is not numeric, neither extra
                        // is set; if only the second fails, tagId is set without tagSubId. For
                        // example, "12" and "x" give tagId 12 and no tagSubId.
                        try {
                            intent.putExtra("tagId", Integer.valueOf(result.getTagTypeId()));
                            intent.putExtra("tagSubId", Integer.valueOf(result.getTagId()));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        // tagValue is added even when ID parsing failed, so this branch always
                        // passes at least this extra.
                        intent.putExtra("tagValue", result.getTagValue());

                    } else if (clickType.equals("multipleVideoPage")) {//进入多人通话
                        intent.setClass(this, MultiplePVidActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    } else if (clickType.equals("rankingPage")) {//进入个人分数排行榜
                        intent.setClass(this, RankingActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    } else if (clickType.equals("indexMsgPage")) {//进入消息tab
                        intent.setClass(this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("index", 3);

                    } else if (clickType.equals("videoPondPage")) {//视频池
                        intent.setClass(this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("index", 1);

                    } else if (clickType.equals("bestFriend")) {//进入最好的朋友
                        intent.setClass(this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("index", 0);

                    } else if (clickType.equals("friendVlogPage")) {//进入朋友vlog页
                        intent.setClass(this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("index", 2);

                    } else if (clickType.equals("indexMsgPage")) {//消息列表页
                        intent.setClass(this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("index", 2);

                    } else if (clickType.equals("shootVideoPage")) {//录制
                        intent.setClass(this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("index", 2);

                    } else if (clickType.equals("userInfoPage")) {//个人中心
                        intent.setClass(this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("index", 4);

                    } else if (clickType.equals("mentionListPage")) {//@列表
                        intent.setClass(this, MentionsActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    } else if (clickType.equals("QAListPage")) {//匿名列表
                        intent.setClass(this, AnonymousActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    } else if (clickType.equals("aboutMeListPage")) {//评价列表
                        intent.setClass(this, ImpressionOfMeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    }

                    // Request code 0 with FLAG_UPDATE_CURRENT means a later push whose intent
                    // targets the same activity reuses this PendingIntent and replaces its extras.
                    // For example, two MainActivity pushes leave only the newer index.
                    PendingIntent pendingIntent;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // 适配Android 12 后 PendingIntent 需要添加此标识
                        pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    } else {
                        pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    }
                    // On Android O and later, sound comes from the notification channel, so this
                    // setting takes effect only on older versions.
                    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    // The builder is created without a channel ID; on O and later one is attached
                    // below before build is called.
                    NotificationCompat.Builder notificationBuilder =
                            new NotificationCompat.Builder(this);
                    // The same pendingIntent backs both an action button labelled with the body
                    // text and a tap on the notification itself, so either one opens the chosen
                    // screen.
                    notificationBuilder.addAction(R.drawable.ic_launcher_google_push, body, pendingIntent);
                    notificationBuilder.setSmallIcon(R.drawable.ic_launcher_google_push);
                    notificationBuilder.setContentTitle(title);
                    notificationBuilder.setContentText(body);
                    notificationBuilder.setAutoCancel(true);
                    notificationBuilder.setSound(defaultSoundUri);
                    notificationBuilder.setContentIntent(pendingIntent);
                    NotificationManager notificationManager =
                            (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    // On O and later a notification is shown only if its channel exists, so the
                    // channel is created on every push and then tied to the builder by the same ID
                    // string.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        int importance = NotificationManager.IMPORTANCE_LOW;
                        NotificationChannel notificationChannel = new NotificationChannel("PUSH_NOTIFY_ID", "PUSH_NOTIFY_NAME", importance);
                        notificationManager.createNotificationChannel(notificationChannel);
                        notificationBuilder.setChannelId("PUSH_NOTIFY_ID");

                    }
                    // With a fixed ID of 0, each new push replaces the notification currently
                    // shown instead of adding another.
                    notificationManager.notify(0, notificationBuilder.build());
                }
            }
        }
        // This line runs on every call, including calls that posted nothing, so the log always
        // shows the raw data map.
        GALogger.d("EMFCMMSGService", "onMessageReceived:    data   " + fcmDataMap.toString());
    }

    /**
     * 解析铺平透传的参数
     *
     * @param fcmData json
     */
    public Map<String, String> parseFcmData(String fcmData) {
        // Returns null for null or empty input; otherwise returns a new map with one String entry
        // per top-level JSON key.
        Map<String, String> data = null;
        if (fcmData != null && fcmData.length() != 0) {
            // fastjson reads the top level as a JSON object; input that is not valid JSON throws
            // out of this method, since nothing here catches it.
            Map<String, Object> map = JSON.parseObject(fcmData,
                    new TypeReference<Map<String, Object>>() {
                    });
            // For example, {"clickType":"rankingPage","data":{"k":1}} keeps clickType as
            // "rankingPage" and maps data to the GsonUtil JSON text of the nested object.
            data = new HashMap<>();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                // The nested "data" value, and any other value that is not a String (a number,
                // boolean or object), is re-serialised to a JSON string so the result stays a
                // flat String map.
                if (entry.getKey().equals("data")) {
                    String dateJson = GsonUtil.getInstance().objTojson(map.get("data"));
                    data.put(entry.getKey(), dateJson);
                } else if (entry.getValue() == null || entry.getValue() instanceof String) {
                    // A JSON null is stored as a null value, so the key is present but maps to
                    // nothing.
                    data.put(entry.getKey(), (String) entry.getValue());
                } else {
                    data.put(entry.getKey(), GsonUtil.getInstance().objTojson(entry.getValue()));
                }
            }
        }
        return data;
    }

    /**
     * The platform creates the service itself, so a public no-argument constructor is required.
     */
    public EMFCMMSGService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        GALogger.d("EMFCMMSGService", "remoteMessage.getData()=" + remoteMessage.getData());
        // A message with an empty data map is only logged, even if it has a notification part.
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> data = remoteMessage.getData();
            // The notification part is optional, so title and body fall back to null, and the
            // posted notification then has no title or text.
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            String title = notification != null ? notification.getTitle() : null;
            String body = notification != null ? notification.getBody() : null;
            GALogger.d("EMFCMMSGService", "title=" + title + " body=" + body);
            showNotification(data, body, title);
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        GALogger.d("EMFCMMSGService", "onNewToken");
        // This method only stores the token under GOOGLE_TOKEN; it does not send the token
        // anywhere.
        SharedPreferencesUtils.putString("GOOGLE_TOKEN", token);
    }
}
