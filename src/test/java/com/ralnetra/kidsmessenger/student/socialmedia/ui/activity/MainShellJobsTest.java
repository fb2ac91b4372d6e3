package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.await;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.click;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.measurement.AppMeasurementJobService;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.nortenia.util.util.bean.SysMsgModleResule;
import com.ralnetra.backend.Server;
import com.ralnetra.kidsmessenger.student.socialmedia.Phone;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.Screens;
import com.ralnetra.kidsmessenger.student.socialmedia.TestBackend;
import com.ralnetra.kidsmessenger.student.socialmedia.Ui;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.home.fragment.BestFriendFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.QuickAddBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.fragment.AddFriendFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.googlepush.EMFCMMSGService;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;

import com.drakeet.multitype.MultiTypeAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/** Main shell and notifications: badges, the pull-down friend sheet, WYD, push, system messages, launch stats, widget. */
@RunWith(RobolectricTestRunner.class)
public class MainShellJobsTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = Ui.device();
    }

    // A message request from Ben lights the chats and "me" badges; once read, the next tab switch clears them.
    @Test
    public void unreadBadgesFollowTheServerCounts() throws Exception {
        Intent next = Ui.logIn("5550701", "Ann");
        String ann = AccountManager.getUserId(app);
        Phone.signIn("5550702", "Ben").call("growAlong/v1/api/friend/sendRequestMsg", "friendUserId=" + ann + "&msgTxt=hi");
        MainActivity shell = open(MainActivity.class, next);
        View chats = shell.findViewById(R.id.tv_msg_num);
        View me = shell.findViewById(R.id.tv_person_num);
        await(() -> chats.getVisibility() == View.VISIBLE && me.getVisibility() == View.VISIBLE);
        // a person sees them: each badge has a size and a dot to draw
        for (View badge : new View[]{chats, me}) {
            assertTrue(badge.getWidth() > 0 && badge.getHeight() > 0 && ((ImageView) badge).getDrawable() != null);
        }

        Phone.call(AccountManager.getInstance().getAccountInfo().token, "growAlong/v1/api/index/readIndexMsg", "readType=all&msgType=all");
        click(shell, R.id.linear_bar_travel);
        await(() -> chats.getVisibility() == View.GONE && me.getVisibility() == View.GONE);
    }

    // An unread IM message lights the chats badge though the server counts nothing unread.
    @Test
    public void theChatsBadgeAlsoCountsUnreadImMessages() throws Exception {
        MainActivity shell = open(MainActivity.class, Ui.logIn("5550703", "Abe"));
        View chats = shell.findViewById(R.id.tv_msg_num);
        await(() -> chats.getVisibility() == View.GONE);
        NimStore.getInstance().send(MessageBuilder.createTextMessage(NimStore.account(), SessionTypeEnum.P2P, "yo"),
                "frog_prod_" + Phone.signIn("5550704", "Bea").id);
        click(shell, R.id.linear_bar_travel);
        await(() -> chats.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, shell.findViewById(R.id.tv_person_num).getVisibility());
    }

    // A pull down on the main screen fades the add-friends sheet in with suggestions; back closes it.
    @Test
    public void pullingDownOpensTheAddFriendsSheet() throws Exception {
        Phone.signIn("5550712", "Cora");  // someone to suggest
        MainActivity shell = open(MainActivity.class, Ui.logIn("5550711", "Dave"));
        View top = shell.findViewById(R.id.fl_top);
        assertEquals(View.GONE, top.getVisibility());
        touch(shell, MotionEvent.ACTION_DOWN, 100);
        touch(shell, MotionEvent.ACTION_MOVE, 900);
        touch(shell, MotionEvent.ACTION_UP, 900);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, top.getVisibility());
        assertEquals(1f, top.getAlpha(), 0f);
        AddFriendFragment sheet = (AddFriendFragment) shell.getSupportFragmentManager().findFragmentById(R.id.fl_top);
        assertTrue(sheet.isVisible());
        // the sheet's rows fill the screen one each, so read its quick-add row from the list's items
        RecyclerView list = sheet.getView().findViewById(R.id.rv_content);
        await(() -> ((MultiTypeAdapter) list.getAdapter()).getItems().stream()
                .anyMatch(row -> row instanceof QuickAddBean && !((QuickAddBean) row).getFindRespVoList().isEmpty()));
        Screens.show(shell);

        shell.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, top.getVisibility());
        assertTrue(sheet.isHidden());
    }

    // A finger that moves back up before letting go fades the sheet out again.
    @Test
    public void pullingDownAndBackUpLeavesTheSheetClosed() throws Exception {
        MainActivity shell = open(MainActivity.class, Ui.logIn("5550713", "Ema"));
        View top = shell.findViewById(R.id.fl_top);
        touch(shell, MotionEvent.ACTION_DOWN, 100);
        touch(shell, MotionEvent.ACTION_MOVE, 900);
        assertEquals(View.VISIBLE, top.getVisibility());
        touch(shell, MotionEvent.ACTION_MOVE, 600);
        touch(shell, MotionEvent.ACTION_UP, 600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, top.getVisibility());
        assertEquals(0f, top.getAlpha(), 0f);
        assertTrue(shell.getSupportFragmentManager().findFragmentById(R.id.fl_top).isHidden());
    }

    // A pull up on the record tab opens the friends' stories sheet with both friends' stories.
    @Test
    public void pullingUpOpensTheFriendsStories() throws Exception {
        Intent next = Ui.logIn("5550714", "Noa");
        Phone noa = Phone.logIn("5550714");
        Set<String> friends = new HashSet<>();
        for (Phone friend : new Phone[] {Phone.signIn("5550715", "Oli"), Phone.signIn("5550716", "Pat")}) {
            friend.call("growAlong/v1/api/friend/attentionV2", "friendUserId=" + noa.id);
            noa.call("growAlong/v1/api/friend/attentionV2", "friendUserId=" + friend.id);
            friend.sendVideo("sendType=self_vlog");
            friends.add(friend.id);
        }
        MainActivity shell = open(MainActivity.class, next);
        // a finger drawn up in small moves, from the record button over the pages
        touch(shell, MotionEvent.ACTION_DOWN, 300);
        for (int y : new int[] {280, 250, 200, 150, 100, 60}) {
            touch(shell, MotionEvent.ACTION_MOVE, y);
        }
        touch(shell, MotionEvent.ACTION_UP, 60);
        ViewGroup sheet = shell.findViewById(R.id.bottom_unread_message);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.from(sheet).getState());
        BaseQuickAdapter<StickerVideoBean, ?> stories = (BaseQuickAdapter<StickerVideoBean, ?>) ((RecyclerView) sheet.getChildAt(0)).getAdapter();
        await(() -> stories.getData().stream().map(StickerVideoBean::getVideoUserId).collect(Collectors.toSet()).equals(friends));
        Screens.show(shell);
    }

    // A swipe on the record tab switches to the 2- and 4-party pages, which hide the bottom bar; solo shows it again.
    @Test
    public void theRecordTabSwitchesBetweenItsModes() throws Exception {
        MainActivity shell = open(MainActivity.class, Ui.logIn("5550717", "Quin"));
        ViewPager2 pages = shell.findViewById(R.id.rv_switch_content);
        View bar = shell.findViewById(R.id.bottom_view_chat);
        // a swipe to the left shows the next mode, one to the right the one before
        for (int mode : new int[] {1, 2, 1, 0}) {
            int from = mode > pages.getCurrentItem() ? 300 : 20;
            swipe(shell, from, 320 - from);
            assertEquals(mode, pages.getCurrentItem());
            assertEquals(mode == 0 ? View.VISIBLE : View.GONE, bar.getVisibility());
            Screens.show(shell);
        }
    }

    /** A finger drawn across the record tab's camera page from x to x. */
    private static void swipe(MainActivity shell, int fromX, int toX) {
        long t = SystemClock.uptimeMillis();
        shell.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 250, 0));
        for (int i = 1; i < 4; i++) {
            shell.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 4f, 250, 0));
        }
        shell.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, toX, 250, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A finger on the record tab's camera page: put down, moved or lifted at this height. */
    private static void touch(MainActivity shell, int action, int y) {
        long t = SystemClock.uptimeMillis();
        shell.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 160, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Eve nudges Finn from the shake button of their chat row; the nudge reaches Finn's list on the server.
    @Test
    public void aNudgeFromAChatRowReachesTheFriend() throws Exception {
        Phone finn = Phone.signIn("5550722", "Finn");
        MainActivity shell = open(MainActivity.class, Ui.logIn("5550721", "Eve"));
        click(shell, R.id.linear_bar_found);
        NimStore.getInstance().send(MessageBuilder.createTextMessage(NimStore.account(), SessionTypeEnum.P2P, "hey"),
                "frog_prod_" + finn.id);
        RecyclerView chats = shell.findViewById(R.id.recycler_view);
        await(() -> texts(chats).contains("hey"));
        chats.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_shake).performClick();
        await(() -> finn.call("growAlong/v1/api/shake/getUserShakeRecUserInfoList", "").toString().contains("Eve"));
    }

    // Liv's record tab loads who nudged her; "show more" opens the WYD sheet with Ken's card, a tap on it opens his profile.
    @Test
    public void theWydSheetShowsWhoNudgedMe() throws Exception {
        Phone ken = Phone.signIn("5550732", "Ken");
        Intent next = Ui.logIn("5550733", "Liv");
        ken.call("growAlong/v1/api/shake/saveUserShake", "friendUserId=" + AccountManager.getUserId(app));
        MainActivity shell = open(MainActivity.class, next);
        View screen = shell.getWindow().getDecorView();
        await(() -> {
            layout(screen);
            return !SharedPreferencesUtils.getObjectList("record_card", Object.class).isEmpty();
        });
        click(shell, R.id.tv_record_card_show_more);
        RecyclerView cards = shell.findViewById(R.id.bottom_record).findViewById(R.id.rv_record);
        await(() -> texts(cards).contains("Ken"));
        Screens.show(shell);
        Thread.sleep(600);
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_record_avatar).performClick();
        Intent profile = Ui.nextStarted();
        assertEquals(PersonalOtherActivity.class.getName(), profile.getComponent().getClassName());
        assertTrue(profile.getExtras().toString(), profile.getExtras().toString().contains(ken.id));
    }

    // An FCM data message posts one notification whose tap opens the main screen on the tab it names.
    @Test
    public void aPushOpensTheTabItNames() throws Exception {
        Ui.logIn("5550731", "Gus");
        Intent tap = push("bestFriend");
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(0, tap.getIntExtra("index", -1));
        MainActivity shell = open(MainActivity.class, tap);
        Fragment shown = shell.getSupportFragmentManager().findFragmentByTag("travel_fragment");
        assertTrue(shown instanceof BestFriendFragment && shown.isVisible());
        // On a phone FCM hands the message to firebase-messaging's receiver: it and its permission, as its manifest declares them.
        PackageManager pm = app.getPackageManager();
        assertTrue(pm.queryBroadcastReceivers(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName()), 0).size() == 1
                && Arrays.asList(pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions)
                .contains("com.google.android.c2dm.permission.RECEIVE"));
    }

    // Each routed clickType reaches its screen; a type the bean table doesn't know, or no fcmFrogData, posts nothing.
    @Test
    public void pushRouting() throws Exception {
        assertEquals(4, push("userInfoPage").getIntExtra("index", -1));
        assertEquals(ImpressionOfMeActivity.class.getName(), push("aboutMeListPage").getComponent().getClassName());
        assertEquals(AnonymousActivity.class.getName(), push("QAListPage").getComponent().getClassName());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancelAll();
        deliver(Map.of("fcmFrogData", "{\"clickType\":\"indexMsgPage\",\"msgId\":\"2\"}"));
        deliver(Map.of("other", "x"));
        assertEquals(0, shadowOf(nm).size());
        // a number among the data's fields is read as its text
        deliver(Map.of("fcmFrogData", "{\"clickType\":\"userInfoPage\",\"msgId\":2}"));
        assertEquals(4, shadowOf(shadowOf(nm).getNotification(0).contentIntent).getSavedIntent().getIntExtra("index", -1));
    }

    // Push data with a number among its fields is read on any screen, and the link activity opens its page.
    @Test
    public void pushDataWithANumberIsRead() throws Exception {
        String data = "{\"clickType\":\"userInfoPage\",\"msgId\":2}";
        LoginByPhoneEditPhoneActivity screen = Robolectric.buildActivity(LoginByPhoneEditPhoneActivity.class).setup().get();
        assertEquals("userInfoPage", screen.resolve(data).get("clickType"));
        open(BlackActivity.class, new Intent(app, BlackActivity.class).putExtra("fcmFrogData", data));
        assertEquals(SplashActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        assertEquals(4, Ui.nextStarted().getIntExtra("index", -1));
    }

    // Push data whose text has spaces and commas still posts the notification its click type names.
    @Test
    public void pushDataWithSpacedTextIsRead() throws Exception {
        deliver(Map.of("fcmFrogData", "{\"clickType\":\"userInfoPage\",\"msgId\":\"1\",\"title\":\"Ann, Ben and Cy\"}"));
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals(4, shadowOf(n.contentIntent).getSavedIntent().getIntExtra("index", -1));
    }

    // A data message without a notification part still posts the notification its data names.
    @Test
    public void aDataOnlyPushPostsItsNotification() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("fcmFrogData", "{\"clickType\":\"bestFriend\",\"extType\":\"sysMsg\",\"msgId\":\"1\"}");
        Robolectric.setupService(EMFCMMSGService.class).onMessageReceived(new RemoteMessage(bundle));
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    // A system message lists on the notifications screen, which reports it read; its detail opens over the main screen.
    @Test
    public void aSystemMessageIsListedReadAndShown() throws Exception {
        Ui.logIn("5550741", "Hana");
        String token = AccountManager.getInstance().getAccountInfo().token;
        Phone.call(token, "growAlong/v1/api/user/reportAndBlacklist", "type=feedback&reportDes=slow");
        assertEquals(1, Phone.call(token, "growAlong/v1/api/index/indexMsgUnreadNumber", "queryType=").getAsJsonObject().get("indexAllMsgUnreadNum").getAsInt());
        NotificationActivity inbox = open(NotificationActivity.class, new Intent(app, NotificationActivity.class));
        RecyclerView list = inbox.findViewById(R.id.recycler_notity);
        await(() -> texts(list).contains("We received your feedback."));
        await(() -> Phone.call(token, "growAlong/v1/api/index/indexMsgUnreadNumber", "queryType=").getAsJsonObject()
                .get("indexAllMsgUnreadNum").getAsInt() == 0);

        SysMsgModleResule busData = new Gson().fromJson("{\"title\":\"Thanks\",\"description\":\"We received your feedback.\","
                + "\"time\":1700000000000}", SysMsgModleResule.class);
        MainActivity.startThis(inbox, 3, busData);
        open(MainActivity.class, Ui.nextStarted());
        SysMsgActivity detail = open(SysMsgActivity.class, Ui.nextStarted());
        assertEquals("Thanks", ((TextView) detail.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("We received your feedback.", ((TextView) detail.findViewById(R.id.details_tv)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.date_tv)).getText().length() > 0);
    }

    // A system message on the only page, whose answer carries no paging string, is listed as well.
    @Test
    public void aSystemMessageOnTheOnlyPageIsListed() throws Exception {
        Ui.logIn("5550781", "Max");
        String token = AccountManager.getInstance().getAccountInfo().token;
        Phone.call(token, "growAlong/v1/api/user/reportAndBlacklist", "type=feedback&reportDes=slow");
        withoutPageSet("index/getSysMsgList", () -> {
            NotificationActivity inbox = open(NotificationActivity.class, new Intent(app, NotificationActivity.class));
            RecyclerView list = inbox.findViewById(R.id.recycler_notity);
            await(() -> texts(list).contains("We received your feedback."));
        });
    }

    // A launch reports the splash (device id) and the online time (user id, last close) to the server.
    @Test
    public void aLaunchReportsStatsAndOnlineTime() throws Exception {
        List<Map<String, String>> seen = record("userRecStats/save", "user/saveAppOnlineTime");
        Ui.logIn("5550751", "Ivy");
        String ivy = AccountManager.getUserId(app);
        SharedPreferencesUtils.putString("appClientCloseTimeStamp", "1700000000000");
        seen.clear();
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        await(() -> seen.stream().anyMatch(f -> "Android_Splash".equals(f.get("typeCode"))));
        await(() -> seen.stream().anyMatch(f -> ivy.equals(f.get("userId"))));
        Map<String, String> stats = seen.stream().filter(f -> f.containsKey("typeCode")).findFirst().get();
        assertEquals(SharedPreferencesUtils.getString("device_UUid"), stats.get("deviceId"));
        Map<String, String> online = seen.stream().filter(f -> ivy.equals(f.get("userId"))).findFirst().get();
        assertEquals("1700000000000", online.get("appClientCloseTimeStamp"));
        assertEquals(MainActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        // The launch starts analytics: its job service and the Play services version, as its manifests declare them.
        PackageManager pm = app.getPackageManager();
        assertTrue(pm.getServiceInfo(new ComponentName(app, AppMeasurementJobService.class), 0).enabled
                && pm.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData.getInt("com.google.android.gms.version")
                == app.getResources().getInteger(com.google.android.gms.common.R.integer.google_play_services_version));
    }

    // A first launch with no account makes up a device id (32 hex + 13 digits), still reports, and goes to login.
    @Test
    public void aFirstLaunchMakesADeviceIdAndGoesToLogin() throws Exception {
        List<Map<String, String>> seen = record("userRecStats/save", "user/saveAppOnlineTime");
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        await(() -> seen.stream().anyMatch(f -> f.containsKey("typeCode")));
        String id = SharedPreferencesUtils.getString("device_UUid");
        assertTrue(id, id.matches("[0-9a-f]{32}[0-9]{13}"));
        assertEquals(LoginMainActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
    }

    /** Delivers an FCM message naming clickType; returns the intent its notification opens. */
    private Intent push(String clickType) {
        deliver(Map.of("fcmFrogData", "{\"clickType\":\"" + clickType + "\",\"extType\":\"sysMsg\",\"msgId\":\"1\"}"));
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertNotNull(clickType, n);
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    /** A RemoteMessage as FCM hands it to the service: data keys plus the notification part. */
    private static void deliver(Map<String, String> data) {
        Bundle bundle = new Bundle();
        data.forEach(bundle::putString);
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "Frog");
        bundle.putString("gcm.n.body", "Something new");
        EMFCMMSGService service = Robolectric.setupService(EMFCMMSGService.class);
        service.onMessageReceived(new RemoteMessage(bundle));
    }

    /**
     * Records the form of each request the backend replacement gets on the given routes (its route
     * table wrapped, the routes still answer).
     */
    @SuppressWarnings("unchecked")
    private static List<Map<String, String>> record(String... paths) throws Exception {
        Server server = TestBackend.start();
        Object api = field(server, "api");
        Map<String, Object> routes = (Map<String, Object>) field(api, "routes");
        List<Map<String, String>> seen = new CopyOnWriteArrayList<>();
        synchronized (field(server, "store")) {
            for (String path : paths) {
                Object route = routes.get(path);
                while (Proxy.isProxyClass(route.getClass())) {
                    route = ((Recorder) Proxy.getInvocationHandler(route)).route;
                }
                Class<?> type = route.getClass().getInterfaces()[0];
                routes.put(path, Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new Recorder(route, seen)));
            }
        }
        return seen;
    }

    /** Runs a step while the backend answers this list route as a server does when it has one page only: no paging string. */
    @SuppressWarnings("unchecked")
    private static void withoutPageSet(String path, Step step) throws Exception {
        Server server = TestBackend.start();
        Map<String, Object> routes = (Map<String, Object>) field(field(server, "api"), "routes");
        Object route = routes.get(path);
        Class<?> type = route.getClass().getInterfaces()[0];
        synchronized (field(server, "store")) {
            routes.put(path, Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, args) -> {
                m.setAccessible(true);
                try {
                    Object answer = m.invoke(route, args);
                    if (answer instanceof JsonObject) {
                        ((JsonObject) answer).addProperty("pageSet", "");
                    }
                    return answer;
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }));
        }
        try {
            step.run();
        } finally {
            synchronized (field(server, "store")) {
                routes.put(path, route);
            }
        }
    }

    private interface Step {
        void run() throws Exception;
    }

    private static final class Recorder implements InvocationHandler {
        final Object route;
        final List<Map<String, String>> seen;

        Recorder(Object route, List<Map<String, String>> seen) {
            this.route = route;
            this.seen = seen;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
            if (m.getDeclaringClass() == Object.class) {
                return m.invoke(route, args);
            }
            seen.add((Map<String, String>) field(args[0], "form"));
            m.setAccessible(true);
            try {
                return m.invoke(route, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** Lays a list out and collects the texts of its rows. */
    private static String texts(RecyclerView list) {
        layout(list);
        StringBuilder texts = new StringBuilder();
        collect(list, texts);
        return texts.toString();
    }

    /** Lays a view out at the size of a phone screen (the host runs no frames of its own). */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
