package com.ralnetra.kidsmessenger.student.socialmedia.wyyx;

import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.await;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.ralnetra.kidsmessenger.student.socialmedia.Phone;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.Screens;
import com.ralnetra.kidsmessenger.student.socialmedia.Ui;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.ZoomView;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.BounceBackActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.HistoryActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RequestActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RequestReceiveMsgActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RequestSendMsgActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.SplashActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.RequestFriendMsgAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.ComposeRecordBtn;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.activity.P2PMessageActivity;
import com.ralnetra.record.wrapper.RecordCameraView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import xyz.doikki.videoplayer.player.VideoView;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Messaging beyond plain chat: bounce-back replies, history, and message requests. */
@RunWith(RobolectricTestRunner.class)
public class MessagingJobsTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = Ui.device();
        // The fast-tap guard outlives a test's application, and the chat screens stretch it to a second:
        // start it as the app does.
        Field delay = ClickUtils.class.getDeclaredField("MIN_CLICK_DELAY_TIME");
        delay.setAccessible(true);
        delay.set(null, 500);
    }

    /** A text typed on a stranger's request screen shows in the thread and reaches their request inbox. */
    @Test
    public void aMessageRequestToAStrangerReachesTheirInbox() throws Exception {
        Phone ben = Phone.signIn("5550901", "Ben");
        Ui.logIn("5550902", "Ann");
        RequestSendMsgActivity screen = open(RequestSendMsgActivity.class,
                new Intent(app, RequestSendMsgActivity.class).putExtra("userId", ben.id));
        // a stranger: the request bar shows
        await(() -> "Ben".contentEquals(((TextView) screen.findViewById(R.id.tv_name)).getText())
                && screen.findViewById(R.id.chat_layout).getVisibility() == View.VISIBLE);

        tap(screen, R.id.tv_text_message);
        ((EditText) screen.findViewById(R.id.editTextMessage)).setText("hi Ben");
        tap(screen, R.id.img_send);
        RecyclerView thread = screen.findViewById(R.id.recycler_log);
        await(() -> texts(thread).contains("hi Ben"));
        Screens.show(screen);
        JsonObject row = ben.call("growAlong/v1/api/friend/getRequestMsgList", "").getAsJsonObject()
                .getAsJsonArray("findRespVoList").get(0).getAsJsonObject();
        assertEquals(AccountManager.getUserId(app), row.get("senderUserId").getAsString());
        assertEquals("0", row.get("msgReadStatus").getAsString());
    }

    /** With a friend, chat is allowed and the request bar stays hidden. */
    @Test
    public void aFriendsRequestScreenHidesTheRequestBar() throws Exception {
        Phone ben = Phone.signIn("5550903", "Ben");
        Ui.logIn("5550904", "Ann");
        befriend(ben);
        RequestSendMsgActivity screen = open(RequestSendMsgActivity.class,
                new Intent(app, RequestSendMsgActivity.class).putExtra("userId", ben.id));
        await(() -> screen.findViewById(R.id.chat_layout).getVisibility() == View.GONE);
    }

    /** Someone who blocked Ann gets no request from her; the refusal shows and her text stays for another try. */
    @Test
    public void aRequestToSomeoneWhoBlockedMeIsRefused() throws Exception {
        Phone ben = Phone.signIn("5550909", "Ben");
        Ui.logIn("5550910", "Ann");
        ben.call("growAlong/v1/api/user/reportAndBlacklist", "type=blacklist&friendUserId=" + AccountManager.getUserId(app));
        RequestSendMsgActivity screen = open(RequestSendMsgActivity.class,
                new Intent(app, RequestSendMsgActivity.class).putExtra("userId", ben.id));
        tap(screen, R.id.tv_text_message);
        EditText text = screen.findViewById(R.id.editTextMessage);
        text.setText("hi Ben");
        tap(screen, R.id.img_send);
        TextView refusal = await(() -> screen.findViewById(R.id.tv_toast_msg));
        assertEquals("You can't message this user", refusal.getText().toString());
        assertEquals("hi Ben", text.getText().toString());
        assertEquals(0, ben.call("growAlong/v1/api/friend/getRequestMsgList", "").getAsJsonObject()
                .getAsJsonArray("findRespVoList").size());
    }

    /** A free gift sent from a stranger's request screen opens the gift player, which closes again. */
    @Test
    public void aFreeGiftOnARequestScreenLeavesTheScreenUsable() throws Exception {
        Phone ben = Phone.signIn("5550934", "Ben");
        Ui.logIn("5550935", "Ann");
        RequestSendMsgActivity screen = open(RequestSendMsgActivity.class,
                new Intent(app, RequestSendMsgActivity.class).putExtra("userId", ben.id));
        tap(screen, R.id.gift_button);
        if (screen.findViewById(R.id.gift_picker_view).getVisibility() != View.VISIBLE) {
            // the picker's frame was shown, empty, from the start: this tap closed it, the next one opens it
            tap(screen, R.id.gift_button);
        }
        DiscreteScrollView picker = screen.findViewById(R.id.forecast_city_picker);
        await(() -> ChatTest.freeGift(picker)).performClick();
        Dialog player = await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog() : null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(player.isShowing());
    }

    /** A stranger's request shows in the inbox from the chats tab; it opens the thread, and a long press deletes it. */
    @Test
    public void theRequestInboxOpensAThreadAndDeletesIt() throws Exception {
        Intent next = Ui.logIn("5550905", "Ann");
        Phone ben = Phone.signIn("5550906", "Ben");
        ben.call("growAlong/v1/api/friend/sendRequestMsg", "friendUserId=" + AccountManager.getUserId(app) + "&msgTxt=hi Ann");
        // and a free rose with it
        ben.call("growAlong/v1/api/gift/givingGiftsV2", "giftId=17&friendUserId=" + AccountManager.getUserId(app));
        MainActivity shell = open(MainActivity.class, next);
        tap(shell, R.id.linear_bar_found);
        tap(shell, R.id.linear_request);
        RequestActivity inbox = open(RequestActivity.class, Ui.nextStarted());
        RecyclerView list = inbox.findViewById(R.id.recyclerView);
        await(() -> texts(list).contains("Ben"));
        Screens.show(inbox);

        row(list).performClick();
        Intent opened = Ui.nextStarted();
        assertEquals(ben.id, opened.getStringExtra("userId"));
        RequestReceiveMsgActivity thread = open(RequestReceiveMsgActivity.class, opened);
        RecyclerView log = thread.findViewById(R.id.recycler_log);
        await(() -> texts(log).contains("hi Ann"));
        assertEquals("Ben", ((TextView) thread.findViewById(R.id.tv_name)).getText().toString());
        // newest at the bottom: the rose under the text
        assertEquals(2, log.getAdapter().getItemCount());
        assertEquals(RequestFriendMsgAdapter.ITEM_GIFT_RECEIVE, log.getAdapter().getItemViewType(1));
        Screens.show(thread);
        thread.finish();

        row(list).performLongClick();
        ViewGroup menu = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(1).performClick();
        await(() -> inbox.findViewById(R.id.img_null).getVisibility() == View.VISIBLE);
        assertEquals(0, ben.call("growAlong/v1/api/friend/getRequestMsgList", "").getAsJsonObject()
                .getAsJsonArray("findRespVoList").size());
    }

    /** A request I sent lists under the other person and opens the send screen, not the received thread. */
    @Test
    public void aRequestISentOpensTheSendScreen() throws Exception {
        Ui.logIn("5550907", "Ann");
        Phone ben = Phone.signIn("5550908", "Ben");
        Phone.call(AccountManager.getToken(app), "growAlong/v1/api/friend/sendRequestMsg", "friendUserId=" + ben.id + "&msgTxt=hi");
        RequestActivity inbox = open(RequestActivity.class, new Intent(app, RequestActivity.class));
        RecyclerView list = inbox.findViewById(R.id.recyclerView);
        await(() -> texts(list).contains("Ben"));
        row(list).performClick();
        Intent opened = Ui.nextStarted();
        assertEquals(RequestSendMsgActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(ben.id, opened.getStringExtra("userId"));
    }

    /** From a chat, Ann records a bounce-back reply; it is uploaded and saved on the server as a video to Ben. */
    @Test
    public void aBounceBackRecordedInAChatIsSentToTheFriend() throws Exception {
        Phone ben = Phone.signIn("5550921", "Ben");
        Ui.logIn("5550922", "Ann");
        befriend(ben);
        P2PMessageActivity chat = open(P2PMessageActivity.class, new Intent(app, P2PMessageActivity.class)
                .putExtra(P2PMessageActivity.EXTRA_ACCOUNT, "frog_prod_" + ben.id).putExtra(P2PMessageActivity.EXTRA_NICK, "Ben"));
        tap(chat, R.id.buttonTextMessage);
        BounceBackActivity bounce = open(BounceBackActivity.class, Ui.nextStarted());
        record(bounce);
        send(bounce);
        await(() -> ben.call("growAlong/v1/api/index/getIndexMsgListV4", "").getAsJsonObject().getAsJsonObject("indexMsgList")
                .getAsJsonArray("friendMsgList").get(0).getAsJsonObject().get("msgType").getAsString().equals("video"));
        // the screen closes 50 ms after the upload starts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(bounce.isFinishing());
        // a reply to a friend is no party video: Ben is nominated for none
        assertEquals(0, ben.call("growAlong/v1/api/index/indexMsgUnreadNumber", "").getAsJsonObject()
                .get("groupVideoMsgNum").getAsInt());
    }

    /** Ann goes back from her clip's preview to record again; the second clip stops and reaches the preview too. */
    @Test
    public void aBounceBackRecordedAgainAfterGoingBackReachesThePreview() throws Exception {
        Phone ben = Phone.signIn("5550927", "Ben");
        Ui.logIn("5550928", "Ann");
        befriend(ben);
        P2PMessageActivity chat = open(P2PMessageActivity.class, new Intent(app, P2PMessageActivity.class)
                .putExtra(P2PMessageActivity.EXTRA_ACCOUNT, "frog_prod_" + ben.id).putExtra(P2PMessageActivity.EXTRA_NICK, "Ben"));
        tap(chat, R.id.buttonTextMessage);
        ActivityController<BounceBackActivity> screen = Robolectric.buildActivity(BounceBackActivity.class, Ui.nextStarted()).setup();
        BounceBackActivity bounce = screen.get();
        record(bounce);
        tap(bounce, R.id.img_back);
        // she leaves the app and comes back to the record page, and records another clip
        screen.pause().resume();
        record(bounce);
    }

    /** A sequel recorded for Ben's post is saved as its sub video and lists among the sequels to his posts. */
    @Test
    public void aSequelToAPostReachesItsOwnersSequels() throws Exception {
        Phone ben = Phone.signIn("5550923", "Ben");
        String post = ben.call("growAlong/v1/api/video/saveVideoV2", "videoUrl=public/frog/android/video/b.mp4&sendType=self_vlog_pond")
                .getAsJsonObject().get("videoId").getAsString();
        Ui.logIn("5550924", "Ann");
        BounceBackActivity bounce = open(BounceBackActivity.class, new Intent(app, BounceBackActivity.class)
                .putExtra("attachType", 2).putExtra("superVideoId", post).putExtra("correlationType", "SUB"));
        record(bounce);
        send(bounce);
        JsonObject sequel = await(() -> {
            JsonArray list = ben.call("growAlong/v2/api/correlation/getUserCorrelationSubVideoPageList", "").getAsJsonObject()
                    .getAsJsonArray("findRespVoList");
            return list.size() == 0 ? null : list.get(0).getAsJsonObject();
        });
        assertEquals(post, sequel.get("superVideoId").getAsString());
        assertEquals(AccountManager.getUserId(app), sequel.get("userId").getAsString());
    }

    /** In the sequel editor the TikTok and challenge buttons each put their sticker on the clip, a double tap on
     *  each opens it to edit, and the sequel reaches the post's owner with both stickers. */
    @Test
    public void stickersOnASequelOpenToEditAndAreSent() throws Exception {
        Phone ben = Phone.signIn("5550925", "Ben");
        String post = ben.call("growAlong/v1/api/video/saveVideoV2", "videoUrl=public/frog/android/video/b.mp4&sendType=self_vlog_pond")
                .getAsJsonObject().get("videoId").getAsString();
        Ui.logIn("5550926", "Ann");
        BounceBackActivity bounce = open(BounceBackActivity.class, new Intent(app, BounceBackActivity.class)
                .putExtra("attachType", 2).putExtra("superVideoId", post).putExtra("correlationType", "SUB"));
        record(bounce);
        // the sticker editor's done text
        View done = ((View) bounce.findViewById(R.id.separator_view).getParent()).findViewById(R.id.text_view);
        for (int button : new int[] {R.id.radio_tiktok, R.id.radio_challenge}) {
            tap(bounce, button);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            touch(done, 1);
        }
        List<View> stickers = new ArrayList<>();
        stickers(bounce.getWindow().getDecorView(), stickers);
        assertEquals(2, stickers.size());
        for (View sticker : stickers) {
            Thread.sleep(600);
            touch(sticker, 2);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            touch(done, 1);
        }
        // the stickers are drawn into new clips of the editor's folder, named by the time: each is given a frame
        File box = new File(app.getCacheDir(), "box");
        for (long t = System.currentTimeMillis(), end = t + 20000; t < end; t++) {
            ShadowMediaMetadataRetriever.addFrame(new File(box, t + ".mp4").getPath(), 0, Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888));
        }
        send(bounce);
        String sent = await(() -> {
            JsonArray list = ben.call("frogVideoPond/api/v1/user/video/getCorrelationSubVideoPageList", "videoId=" + post)
                    .getAsJsonObject().getAsJsonArray("findRespVoList");
            return list.size() == 0 ? null : list.get(0).getAsJsonObject().get("coordinateArrJson").getAsString();
        });
        assertTrue(sent, sent.contains("coordinateTiktok") && sent.contains("coordinateChallenge"));
    }

    /** The stickers (zoom views) under a view. */
    private static void stickers(View view, List<View> found) {
        if (view instanceof ZoomView) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            stickers(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** Taps a view this many times in quick succession, as a finger does. */
    private static void touch(View view, int taps) {
        for (int i = 0; i < taps; i++) {
            long t = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The chat's history button lists both sides of the conversation and tells the friend Ann looked. */
    @Test
    public void theHistoryShowsBothSidesAndTellsTheFriend() throws Exception {
        Phone ben = Phone.signIn("5550911", "Ben");
        MainActivity shell = open(MainActivity.class, Ui.logIn("5550912", "Ann"));
        String bens = "frog_prod_" + ben.id;
        NimStore.getInstance().send(MessageBuilder.createTextMessage(NimStore.account(), SessionTypeEnum.P2P, "hi Ann"), bens);
        NimStore.getInstance().sendMessage(MessageBuilder.createTextMessage(bens, SessionTypeEnum.P2P, "hello Ben"), false);
        tap(shell, R.id.linear_bar_found);
        // the tab loads the contacts a quarter second after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        RecyclerView chats = shell.findViewById(R.id.recycler_view);
        await(() -> texts(chats).contains("hello Ben"));
        row(chats).performClick();
        P2PMessageActivity chat = open(P2PMessageActivity.class, Ui.nextStarted());

        tap(chat, R.id.history_button);
        HistoryActivity history = open(HistoryActivity.class, Ui.nextStarted());
        RecyclerView log = history.findViewById(R.id.recycler_log);
        await(() -> texts(log).contains("hi Ann\n") && texts(log).contains("hello Ben\n"));
        Screens.show(history);
        JsonObject looked = ben.call("growAlong/v1/api/index/getIndexMsgRecListV2", "queryType=user_look").getAsJsonObject()
                .getAsJsonArray("indexMsgRecList").get(0).getAsJsonObject();
        assertEquals(AccountManager.getUserId(app), looked.get("sendUserId").getAsString());
    }

    /** The history loads ten messages a page; reaching the top row loads the older pages. */
    @Test
    public void reachingTheTopOfTheHistoryLoadsOlderMessages() throws Exception {
        Ui.logIn("5550913", "Ann");
        String ann = NimStore.account();
        for (int i = 1; i <= 12; i++) {
            NimStore.getInstance().send(MessageBuilder.createTextMessage(ann, SessionTypeEnum.P2P, "msg" + i), "frog_prod_1");
        }
        // a second later the history is opened
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        HistoryActivity history = open(HistoryActivity.class,
                new Intent(app, HistoryActivity.class).putExtra("account", "frog_prod_1"));
        RecyclerView log = history.findViewById(R.id.recycler_log);
        // the twelve short rows fit on the screen, so its top row shows at once
        await(() -> texts(log).contains("msg1\n"));
        assertEquals(12, log.getAdapter().getItemCount());
        assertTrue(texts(log).endsWith("msg12\n"));
    }

    /** Ben's text while Ann is on another tab posts one notification that opens the app; none comes while his chat is open. */
    @Test
    public void aMessageOnAnotherTabPostsOneNotification() throws Exception {
        Phone ben = Phone.signIn("5550931", "Ben");
        Phone cat = Phone.signIn("5550932", "Cat");
        open(MainActivity.class, Ui.logIn("5550933", "Ann"));
        String bens = "frog_prod_" + ben.id;
        NimStore.getInstance().send(MessageBuilder.createTextMessage(NimStore.account(), SessionTypeEnum.P2P, "hi Ann"), bens);
        Notification notification = await(() -> notifications().isEmpty() ? null : notifications().get(0));
        assertEquals("Ben", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("hi Ann", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(SplashActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // With Ben's chat open his next text posts nothing: Cat's, sent after it, is the only new notification.
        open(P2PMessageActivity.class, new Intent(app, P2PMessageActivity.class)
                .putExtra(P2PMessageActivity.EXTRA_ACCOUNT, bens).putExtra(P2PMessageActivity.EXTRA_NICK, "Ben"));
        NimStore.getInstance().send(MessageBuilder.createTextMessage(NimStore.account(), SessionTypeEnum.P2P, "still there?"), bens);
        NimStore.getInstance().send(MessageBuilder.createTextMessage(NimStore.account(), SessionTypeEnum.P2P, "hey"), "frog_prod_" + cat.id);
        await(() -> notifications().stream().anyMatch(n -> "Cat".equals(n.extras.getString(Notification.EXTRA_TITLE))));
        assertEquals(2, notifications().size());
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Records a clip on the bounce-back screen: one tap starts, camera frames arrive, a tap past the 2 s minimum stops. */
    private static void record(BounceBackActivity bounce) throws Exception {
        // The host has no GL surface: its GL thread is handed the surface and camera frames here.
        RecordCameraView camera = bounce.findViewById(R.id.video_view);
        camera.queueEvent(() -> {
            camera.onSurfaceCreated(null, null);
            camera.onSurfaceChanged(null, 720, 1280);
        });
        ComposeRecordBtn button = bounce.findViewById(R.id.compose_record_btn);
        button.performClick();
        await(button::isRecording);
        for (int i = 0; i < 3; i++) {
            camera.queueEvent(() -> camera.onDrawFrame(null));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Thread.sleep(300);
        button.performClick();
        // once the clip is cropped to the card, its preview plays
        VideoView preview = bounce.findViewById(R.id.dk_video_view);
        await(() -> preview.getCurrentPlayState() != VideoView.STATE_IDLE);
        Screens.show(bounce);
    }

    /** Taps send on the bounce-back screen once its clip is recorded. */
    private static void send(BounceBackActivity bounce) throws Exception {
        // the host's retriever finds no frame in the files its encoder left empty: they are given one
        for (File clip : new File(SampleApplication.getContext().getCacheDir(), "box").listFiles()) {
            ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 0, Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888));
        }
        tap(bounce, R.id.frame_send);
    }

    /** Makes this phone and the app's account friends: a request from the phone, accepted by the app's account. */
    private void befriend(Phone friend) {
        friend.call("growAlong/v1/api/friend/attentionV2", "friendUserId=" + AccountManager.getUserId(app));
        Phone.call(AccountManager.getToken(app), "growAlong/v1/api/friend/attentionConfirm", "friendUserId=" + friend.id);
    }

    /** A friend's video in the history plays in the screen's overlay when tapped. */
    @Test
    public void aVideoInTheHistoryPlaysInTheOverlay() throws Exception {
        Phone ben = Phone.signIn("5550914", "Ben");
        Ui.logIn("5550915", "Ann");
        String video = ben.call("growAlong/v1/api/video/saveVideoV2", "videoUrl=public/frog/android/video/b.mp4&sendType=friend"
                + "&friendUserIds=" + AccountManager.getUserId(app)).getAsJsonObject().get("videoId").getAsString();
        // the video's IM message, as Ben's phone sends it
        String attachment = "{\"type\":\"friend\",\"data\":{\"videoId\":\"" + video + "\",\"sendUserId\":\"" + ben.id + "\"}}";
        NimStore.getInstance().send(MessageBuilder.createCustomMessage(NimStore.account(), SessionTypeEnum.P2P, send -> attachment),
                "frog_prod_" + ben.id);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        HistoryActivity history = open(HistoryActivity.class,
                new Intent(app, HistoryActivity.class).putExtra("account", "frog_prod_" + ben.id));
        RecyclerView log = history.findViewById(R.id.recycler_log);
        View body = await(() -> {
            layout(log);
            return log.findViewById(R.id.nim_message_item_video_body);
        });
        VideoView overlay = history.findViewById(R.id.video_view);
        assertEquals(View.GONE, overlay.getVisibility());
        body.performClick();
        await(() -> overlay.getVisibility() == View.VISIBLE && overlay.getCurrentPlayState() != VideoView.STATE_IDLE);
    }

    /** A tap a second after the last: the chat screens make the app's fast-tap guard a second long. */
    private static void tap(Activity activity, int id) throws InterruptedException {
        Thread.sleep(1000);
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first row of a list, laid out on a phone-sized screen. */
    private static View row(RecyclerView list) {
        layout(list);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Lays a list out and collects the texts of its rows. */
    private static String texts(RecyclerView list) {
        layout(list);
        StringBuilder texts = new StringBuilder();
        collect(list, texts);
        return texts.toString();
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
