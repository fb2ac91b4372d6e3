package com.ralnetra.kidsmessenger.student.socialmedia.frog.record;

import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.await;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.click;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralnetra.kidsmessenger.student.socialmedia.Phone;
import com.ralnetra.kidsmessenger.student.socialmedia.TestBackend;
import com.ralnetra.kidsmessenger.student.socialmedia.Ui;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.db.DaoUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.videoLoading.VideoLoading;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.activity.AddFriendActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity.NominationActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity.SendVideoActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagSubBean;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.GuideVideoRecordActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RecordSelfIntroActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RegisterByAllStartActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.TopicRecordActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.ComposeRecordBtn;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.floatingView.FloatingMagnetView;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.ralnetra.record.wrapper.RecordCameraView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.List;

/**
 * Record jobs beyond the solo recording: topic and self-intro recordings, the verification video,
 * editing before sending, the camera's nudge cards and shortcuts, and uploads that failed and are sent again.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordJobsTest {

    @Before
    public void setUp() {
        Ui.device();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    // The topic's record screen hands the topic and the cropped video size to the send screen
    @Test
    public void aTopicRecordingReachesTheSendScreenWithItsTag() throws Exception {
        Intent send = topicRecording("5550150", "Tia");
        assertEquals(SendVideoActivity.class.getName(), send.getComponent().getClassName());
        assertEquals("#skate", send.getStringExtra("newTagValue"));
        assertEquals(1280, send.getIntExtra("finalVideoHeight", 0));
        assertTrue(send.getIntExtra("finalVideoWidth", 0) > 0);
    }

    // A text written with the Aa tool is drawn into the video, which is then sent
    @Test
    public void aTextAddedBeforeSendingIsDrawnIntoTheSentVideo() throws Exception {
        Intent recorded = topicRecording("5550151", "Ned");
        SendVideoActivity edit = open(SendVideoActivity.class, recorded);
        click(edit, R.id.img_preview_aa);
        ((EditText) edit.findViewById(R.id.et_tag)).setText("hi there");
        click(edit, R.id.tv_finish);
        FrameLayout texts = edit.findViewById(R.id.frame_touch_view);
        assertEquals(1, texts.getChildCount());
        // the edit layer covers the screen, so it can be drawn at the video's size
        assertTrue(edit.findViewById(R.id.frame_img).getHeight() > 0);

        sendFromSheet(edit);
        await(() -> DaoUtils.getInstance(edit).queryVideoLoadingData().stream()
                .anyMatch(v -> v.getVideoLoading() == 2));
    }

    // With "all" off and two of three friends picked, the video shows in those two friends' stories only
    @Test
    public void aVideoSentToChosenFriendsReachesOnlyThem() throws Exception {
        Intent recorded = topicRecording("5550170", "Gus");
        Phone gus = Phone.logIn("5550170");
        Phone[] friends = {Phone.signIn("5550171", "Hal"), Phone.signIn("5550172", "Ida"), Phone.signIn("5550173", "Jo")};
        for (Phone friend : friends) {
            friend.call("growAlong/v1/api/friend/attentionV2", "friendUserId=" + gus.id);
            gus.call("growAlong/v1/api/friend/attentionV2", "friendUserId=" + friend.id);
        }
        SendVideoActivity edit = open(SendVideoActivity.class, recorded);
        framesForEditedVideos(edit);
        click(edit, R.id.send_to);
        DialogFragment sendTo = await(() -> (DialogFragment) edit.getSupportFragmentManager()
                .findFragmentByTag("SendToBottomSheetDialog"));
        View sheet = sendTo.requireDialog().getWindow().getDecorView();
        await(() -> friendRow(sheet, "Jo"));
        Thread.sleep(600);
        sheet.findViewById(R.id.fl_all).performClick();
        friendRow(sheet, "Hal").performClick();
        friendRow(sheet, "Ida").performClick();
        sheet.findViewById(R.id.send).performClick();
        await(() -> stories(friends[0]) == 1 && stories(friends[1]) == 1);
        assertEquals(0, stories(friends[2]));
    }

    // How many videos this phone's stories hold.
    private static int stories(Phone phone) {
        return phone.call("frogVideoPond/api/v1/user/video/getUserNewsVlogVideoList", "").getAsJsonObject()
                .getAsJsonArray("findRespVoList").size();
    }

    // The row of the send sheet's friend list that shows this name, once the sheet is laid out.
    private static View friendRow(View sheet, String name) {
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        sheet.layout(0, 0, 1080, 1920);
        ArrayDeque<View> views = new ArrayDeque<>(List.of(sheet));
        while (!views.isEmpty()) {
            View view = views.pop();
            View text = view.findViewById(R.id.name);
            if (view.getParent() instanceof RecyclerView && text instanceof TextView && name.contentEquals(((TextView) text).getText())) {
                return view;
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                views.push(((ViewGroup) view).getChildAt(i));
            }
        }
        return null;
    }

    // The send screen's mention picker names my two friends; the one picked is mentioned in the sent video
    @Test
    public void theMentionPickerNamesMyFriendsAndThePickedOneIsMentioned() throws Exception {
        Intent recorded = topicRecording("5550160", "Mia");
        String token = AccountManager.getToken(RuntimeEnvironment.getApplication());
        Phone[] friends = {Phone.signIn("5550161", "Bob"), Phone.signIn("5550162", "Cid")};
        for (Phone friend : friends) {
            friend.call("growAlong/v1/api/friend/attentionV2", "friendUserId=" + AccountManager.getUserId(RuntimeEnvironment.getApplication()));
            Phone.call(token, "growAlong/v1/api/friend/attentionConfirm", "friendUserId=" + friend.id);
        }
        SendVideoActivity edit = open(SendVideoActivity.class, recorded);
        click(edit, R.id.radio_mention);
        Dialog sheet = await(() -> ((DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("MentionBottomSheetDialog")).getDialog());
        RecyclerView list = sheet.findViewById(R.id.content_recycler_view);
        // the two friends, then the list's footer
        await(() -> list.getAdapter().getItemCount() == 3);
        shown(list, R.id.name_text);
        await(() -> "Bob".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.name_text)).getText())
                && "Cid".contentEquals(((TextView) list.getChildAt(1).findViewById(R.id.name_text)).getText()));
        Thread.sleep(600);
        list.getChildAt(0).findViewById(R.id.linear_check_content).performClick();
        sheet.findViewById(R.id.send).performClick();
        // the mention is placed on the video at the screen's next layout
        edit.getWindow().getDecorView().requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        sendFromSheet(edit);
        await(() -> friends[0].call("growAlong/v2/api/mention/getUserMentionMsgPageList", "").getAsJsonObject().get("toTalSize").getAsInt() == 1);
        assertEquals(0, friends[1].call("growAlong/v2/api/mention/getUserMentionMsgPageList", "").getAsJsonObject().get("toTalSize").getAsInt());
    }

    // A solo recording from the record tab, with two texts written on it, is sent and shows in a friend's stories
    @Test
    public void aSoloRecordingWithTwoTextsReachesAFriend() throws Exception {
        Intent main = Ui.logIn("5550174", "Sol");
        Phone sol = Phone.logIn("5550174");
        Phone kim = Phone.signIn("5550175", "Kim");
        kim.call("growAlong/v1/api/friend/attentionV2", "friendUserId=" + sol.id);
        sol.call("growAlong/v1/api/friend/attentionV2", "friendUserId=" + kim.id);
        SendVideoActivity edit = open(SendVideoActivity.class, recordOn(open(MainActivity.class, main)));
        for (String text : new String[] {"hi", "there"}) {
            click(edit, R.id.img_preview_aa);
            ((EditText) edit.findViewById(R.id.et_tag)).setText(text);
            click(edit, R.id.tv_finish);
        }
        assertEquals(2, ((FrameLayout) edit.findViewById(R.id.frame_touch_view)).getChildCount());
        sendFromSheet(edit);
        await(() -> stories(kim) == 1);
    }

    // The TikTok and challenge sticker buttons each put their sticker on a recording from the record tab; it is sent with both
    @Test
    public void theTiktokAndChallengeStickersAreSentOnTheVideo() throws Exception {
        Intent main = Ui.logIn("5550196", "Tess");
        SendVideoActivity edit = open(SendVideoActivity.class, recordOn(open(MainActivity.class, main)));
        for (int button : new int[] {R.id.radio_tiktok, R.id.radio_challenge}) {
            click(edit, button);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            tap(edit.findViewById(R.id.tv_finish_sticker));
        }
        sendFromSheet(edit);
        String stickers = await(() -> {
            JsonArray mine = Phone.logIn("5550196").call("frogVideoPond/api/v1/user/video/getUserVlogCreateVideoList", "")
                    .getAsJsonObject().getAsJsonArray("findRespVoList");
            return mine.size() == 0 ? null : mine.get(0).getAsJsonObject().get("coordinateArrJson").getAsString();
        });
        assertTrue(stickers, stickers.contains("coordinateTiktok") && stickers.contains("coordinateChallenge"));
    }

    // A recording with a sticker, sent from the send sheet to a picked friend, reaches them with its sticker image
    @Test
    public void aStickerVideoSentToAPickedFriendCarriesItsStickerImage() throws Exception {
        Intent main = Ui.logIn("5550178", "Ray");
        Phone ray = Phone.logIn("5550178");
        Phone una = Phone.signIn("5550179", "Una");
        una.call("growAlong/v1/api/friend/attentionV2", "friendUserId=" + ray.id);
        ray.call("growAlong/v1/api/friend/attentionV2", "friendUserId=" + una.id);
        SendVideoActivity edit = open(SendVideoActivity.class, recordOn(open(MainActivity.class, main)));
        click(edit, R.id.radio_tiktok);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        tap(edit.findViewById(R.id.tv_finish_sticker));
        framesForEditedVideos(edit);
        click(edit, R.id.send_to);
        DialogFragment sendTo = await(() -> (DialogFragment) edit.getSupportFragmentManager()
                .findFragmentByTag("SendToBottomSheetDialog"));
        View sheet = sendTo.requireDialog().getWindow().getDecorView();
        await(() -> friendRow(sheet, "Una"));
        Thread.sleep(600);
        sheet.findViewById(R.id.fl_all).performClick();
        friendRow(sheet, "Una").performClick();
        sheet.findViewById(R.id.send).performClick();
        await(() -> stories(una) == 1);
        String image = una.call("frogVideoPond/api/v1/user/video/getUserNewsVlogVideoList", "").getAsJsonObject()
                .getAsJsonArray("findRespVoList").get(0).getAsJsonObject().get("videoImg").getAsString();
        assertTrue(image, image.contains("frog/android/img/"));
    }

    // A challenge sticker dimmed by turning "all" off in the send sheet is made opaque again by the challenge button
    @Test
    public void theChallengeButtonRestoresAStickerDimmedInTheSendSheet() throws Exception {
        Intent main = Ui.logIn("5550197", "Cleo");
        SendVideoActivity edit = open(SendVideoActivity.class, recordOn(open(MainActivity.class, main)));
        click(edit, R.id.radio_challenge);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        tap(edit.findViewById(R.id.tv_finish_sticker));
        framesForEditedVideos(edit);
        click(edit, R.id.send_to);
        DialogFragment sendTo = await(() -> (DialogFragment) edit.getSupportFragmentManager()
                .findFragmentByTag("SendToBottomSheetDialog"));
        View all = shown(sendTo.requireDialog().getWindow().getDecorView(), R.id.fl_all);
        Thread.sleep(600);
        all.performClick();
        View sticker = ((ViewGroup) edit.findViewById(R.id.frame_touch_stickers)).getChildAt(0);
        assertEquals(0.38f, sticker.getAlpha(), 0.001f);
        sendTo.dismiss();
        click(edit, R.id.radio_challenge);
        assertEquals(1f, sticker.getAlpha(), 0.001f);
    }

    // A pinch on the challenge sticker, one finger held still, resizes it without opening its title editor
    @Test
    public void aPinchOnAStickerDoesNotOpenItsEditor() throws Exception {
        Intent main = Ui.logIn("5550195", "Pete");
        SendVideoActivity edit = open(SendVideoActivity.class, recordOn(open(MainActivity.class, main)));
        click(edit, R.id.radio_challenge);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        tap(edit.findViewById(R.id.tv_finish_sticker));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View sticker = ((ViewGroup) edit.findViewById(R.id.frame_touch_stickers)).getChildAt(0);
        pinch(sticker);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, edit.findViewById(R.id.title_edit_layout).getVisibility());
    }

    // Two fingers: the first stays down and still, the second spreads away from it, then both lift.
    private static void pinch(View view) {
        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        fingers[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = 10;
        at[0].y = 10;
        at[1].x = 30;
        at[1].y = 30;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
        at[1].x = 60;
        at[1].y = 60;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 1, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    // A hashtag picked from the send screen's hashtag list is put on the video and sent with it
    @Test
    public void aHashtagPickedFromTheListIsSentWithTheVideo() throws Exception {
        Intent main = Ui.logIn("5550198", "Hana");
        Phone.signIn("5550199", "Omar").sendVideo("sendType=self_vlog_pond&videoTag=%23surf");
        SendVideoActivity edit = open(SendVideoActivity.class, recordOn(open(MainActivity.class, main)));
        click(edit, R.id.img_preview_tag);
        Dialog sheet = await(() -> ((DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("HashTagBottomSheetDialog")).getDialog());
        TextView tag = (TextView) shown(sheet.findViewById(R.id.content_recycler_view), R.id.tv_topic_name);
        String picked = tag.getText().toString();
        Thread.sleep(600);
        ((View) tag.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) edit.findViewById(R.id.frame_touch_stickers)).getChildCount());
        sendFromSheet(edit);
        String sent = await(() -> {
            JsonArray mine = Phone.logIn("5550198").call("frogVideoPond/api/v1/user/video/getUserVlogCreateVideoList", "")
                    .getAsJsonObject().getAsJsonArray("findRespVoList");
            return mine.size() == 0 ? null : mine.get(0).getAsJsonObject().get("videoTag").getAsString();
        });
        assertEquals(picked, sent);
    }

    // The topic screen's tag list, dragged past its end again while its next page is on the way, gets that page once
    @Test
    public void theTagListAddsItsNextPageOnceWhenItsEndIsDraggedTwice() throws Exception {
        Phone omar = Phone.signIn("5550177", "Omar");
        for (int i = 0; i < 30; i++) {
            omar.sendVideo("sendType=self_vlog_pond&videoTag=%23page" + i);
        }
        Ui.logIn("5550176", "Pam");
        TopicRecordActivity topic = open(TopicRecordActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TopicRecordActivity.class).putExtra("tagId", "1").putExtra("tagValue", "#skate").putExtra("tagName", "skate"));
        click(topic, R.id.btn_switch_tag);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // the first page of twenty tags, then the list's footer
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 21);
        // the next page's answer is held back until the end has been dragged twice
        TestScheduler slow = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> slow);
        for (int i = 0; i < 2; i++) {
            dragUp(list);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        RxJavaPlugins.setIoSchedulerHandler(null);
        slow.triggerActions();
        await(() -> list.getAdapter().getItemCount() > 21);
        List<TagSubBean> tags = ReflectionHelpers.getField(list.getAdapter(), "lodaData");
        assertEquals(tags.size(), tags.stream().map(TagSubBean::getTagId).distinct().count());
    }

    // A finger's drag up the list, in small moves, to past its end.
    private static void dragUp(View list) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 200, 0));
        for (int i = 1; i <= 100; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 50, 200 - i * 30, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1010, MotionEvent.ACTION_UP, 50, -2800, 0));
    }

    // Re-recording my self-intro from settings uploads it as my intro video
    @Test
    public void aNewSelfIntroIsRecordedAndBecomesMyIntroVideo() throws Exception {
        Ui.logIn("5550154", "Ivy");
        // as the settings' intro dialog opens it
        Intent intro = new Intent(RuntimeEnvironment.getApplication(), RecordSelfIntroActivity.class)
                .putExtra("channel", "setChannel");
        Intent send = recordOn(open(RecordSelfIntroActivity.class, intro));
        SendVideoActivity edit = open(SendVideoActivity.class, send);
        click(edit, R.id.send_to);
        assertEquals(MainActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        String url = await(() -> AccountManager.getInstance().getAccountInfo().getVcrUrl().isEmpty()
                ? null : AccountManager.getInstance().getAccountInfo().getVcrUrl());
        assertTrue(url, url.startsWith("public/frog/android/video/"));
    }

    // After registering, Start opens the say-hi recording, which is uploaded before the app opens
    @Test
    public void theVerificationVideoIsRecordedAfterRegistering() throws Exception {
        Ui.logIn("5550155", "Vic");
        RegisterByAllStartActivity start = open(RegisterByAllStartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterByAllStartActivity.class));
        click(start, R.id.img_login_start);
        GuideVideoRecordActivity guide = open(GuideVideoRecordActivity.class, Ui.nextStarted());
        Intent next = recordOn(guide);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        File stored = new File(guide.getFilesDir(), "amplify-storage/frog/android/video");
        await(() -> stored.list() != null && stored.list().length == 1);
    }

    // A nudge shows as a card on the camera; its avatar opens the nudger's profile, Ignore drops it on the server
    @Test
    public void aNudgeCardOnTheCameraOpensTheProfileAndIsIgnored() throws Exception {
        Intent main = Ui.logIn("5550156", "Liv");
        String kenId = nudge("5550157", "Ken", AccountManager.getUserId(RuntimeEnvironment.getApplication()));
        MainActivity shell = open(MainActivity.class, main);
        View screen = shell.getWindow().getDecorView();
        View avatar = shown(screen, R.id.iv_avatar);
        Thread.sleep(600);
        avatar.performClick();
        Intent profile = Ui.nextStarted();
        assertTrue(profile.getExtras().toString(), profile.getExtras().toString().contains(kenId));

        Thread.sleep(600);
        screen.findViewById(R.id.tv_card_ignore).performClick();
        String token = AccountManager.getToken(shell);
        await(() -> Phone.post(token, "growAlong/v1/api/shake/getUserShakeRecUserInfoList", "").toString()
                .contains("\"findRespVoListSize\":0"));
    }

    // The camera's shortcuts open add-friend and the story prompt, show the QA card and share it to Snapchat
    @Test
    public void theCameraShortcutsReachTheirScreens() throws Exception {
        MainActivity shell = open(MainActivity.class, Ui.logIn("5550159", "Cal"));
        View screen = shell.getWindow().getDecorView();
        View addFriend = shown(screen, R.id.img_story_search);
        Thread.sleep(600);
        addFriend.performClick();
        assertEquals(AddFriendActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        screen.findViewById(R.id.con_story_tip).performClick();
        assertEquals(NominationActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());

        screen.findViewById(R.id.img_qa).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fl_share_qa).getVisibility());
        screen.findViewById(R.id.img_send_snapchat).performClick();
        assertEquals("com.snapchat.android", Ui.nextStarted().getPackage());
    }

    // A failed upload stays in my profile grid as a failed tile; a tap on it uploads it again, and a
    // resend that fails shows on the tile once more, until one reaches my friend
    @Test
    public void aFailedUploadInTheProfileGridIsRetried() throws Exception {
        Intent main = Ui.logIn("5550158", "Pia");
        Context app = RuntimeEnvironment.getApplication();
        String uid = AccountManager.getUserId(app);
        Phone pia = Phone.logIn("5550158");
        Phone kai = Phone.signIn("5550169", "Kai");
        kai.call("growAlong/v1/api/friend/attentionV2", "friendUserId=" + pia.id);
        pia.call("growAlong/v1/api/friend/attentionV2", "friendUserId=" + kai.id);
        File video = new File(app.getFilesDir(), "grid_retry.mp4");
        File cover = new File(app.getFilesDir(), "grid_retry.jpg");
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24});
        Files.write(cover.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8});
        // the row the send sheet leaves after a failed upload (state 3, with what it sent)
        VideoLoading row = new VideoLoading();
        row.setVideoPath(video.getPath());
        row.setImgPath(cover.getPath());
        row.setSaveFileName(video.getName());
        row.setUserId(uid);
        row.setTimeType("24h");
        row.setTimeTypeName("LAST 24 HOURS");
        row.setVideoLoading(3);
        row.setVideoJson(cacheJson(uid, video, cover));
        DaoUtils.getInstance(app).insertVideoLoading(row);

        MainActivity shell = open(MainActivity.class, main.putExtra("index", 4));
        View screen = shell.getWindow().getDecorView();
        View failed = shown(screen, R.id.tv_loading_fail);
        View loading = ((View) failed.getParent()).findViewById(R.id.lottie_loading);
        Thread.sleep(600);
        // while storage can't be reached (its folder is taken by a file) the resend fails and the tile says so
        File storage = new File(app.getFilesDir(), "amplify-storage");
        Files.write(storage.toPath(), new byte[0]);
        clickable((View) failed.getParent()).performClick();
        // the failure reaches the tile on the main thread, not on storage's own
        Thread.sleep(300);
        assertEquals(View.VISIBLE, loading.getVisibility());
        await(() -> failed.getVisibility() == View.VISIBLE && loading.getVisibility() == View.GONE);
        Files.delete(storage.toPath());
        clickable((View) failed.getParent()).performClick();
        await(() -> DaoUtils.getInstance(app).queryVideoLoadingDataByUser(uid).stream()
                .anyMatch(v -> video.getName().equals(v.getSaveFileName()) && v.getVideoLoading() == 2));
        await(() -> stories(kai) == 1);
    }

    // The failure icon resends the cached upload; once saved the cache is cleared
    @Test
    public void aFailedUploadIsResentFromTheFailureIcon() throws Exception {
        Intent main = Ui.logIn("5550152", "Remy");
        String uid = failedUpload(true);
        MainActivity shell = open(MainActivity.class, main);
        Thread.sleep(600);
        tap(await(() -> find(shell.getWindow().getDecorView(), FloatingMagnetView.class)));
        await(() -> SharedPreferencesUtils.getString("VIDEO_LOCAL_CACHE" + uid).isEmpty());
    }

    // A resend whose file's folder is gone fails at the storage and keeps the cached entry for the next try
    @Test
    public void aResendThatFailsKeepsTheCachedUpload() throws Exception {
        Intent main = Ui.logIn("5550153", "Lou");
        String uid = failedUpload(false);
        MainActivity shell = open(MainActivity.class, main);
        FloatingMagnetView icon = await(() -> find(shell.getWindow().getDecorView(), FloatingMagnetView.class));
        Thread.sleep(600);
        touch(icon);
        // the icon says "sending" until the resend has failed, then offers the next try; the
        // failure comes through the main thread, so the icon is read before that thread runs again
        ImageView picture = find(icon, ImageView.class);
        assertEquals(R.mipmap.icon_sending, shadowOf(picture.getDrawable()).getCreatedFromResId());
        await(() -> shadowOf(picture.getDrawable()).getCreatedFromResId() == R.mipmap.icon_sendfalled);
        assertTrue(SharedPreferencesUtils.getString("VIDEO_LOCAL_CACHE" + uid).contains("self_upload"));
        // the failure icon is still shown, ready for the next try
        assertTrue(find(shell.getWindow().getDecorView(), FloatingMagnetView.class) != null);
    }

    // A failed upload as the send screen leaves it: state "0" and the cached entry; returns the user id.
    private static String failedUpload(boolean withFile) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String uid = AccountManager.getUserId(app);
        // (the upload makes an empty file in place of a missing one, so a lost file sits in a lost folder)
        File dir = withFile ? app.getFilesDir() : new File(app.getFilesDir(), "gone");
        File video = new File(dir, "self_upload.mp4");
        File cover = new File(dir, "self_upload.jpg");
        if (withFile) {
            Files.write(video.toPath(), new byte[] {0, 0, 0, 24});
            Files.write(cover.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8});
        }
        SharedPreferencesUtils.putString("VIDEO_LOCAL_STATE" + uid, "0");
        SharedPreferencesUtils.putString("VIDEO_LOCAL_CACHE" + uid, cacheJson(uid, video, cover));
        return uid;
    }

    // What the send screens keep of an upload to send it again.
    private static String cacheJson(String uid, File video, File cover) {
        return "{\"userId\":\"" + uid + "\",\"durating\":\"3000\",\"videoDes\":\"and_record_upload\","
                + "\"ids\":[],\"channel\":\"\",\"sendVideoType\":\"0\",\"QAFlag\":false,\"mVideoPath\":\""
                + video.getPath() + "\",\"mCoverImagePath\":\"" + cover.getPath() + "\",\"tagValue\":\"\","
                + "\"isFuture\":\"\",\"correlationType\":\"\",\"correlationSubVideoOff\":\"\","
                + "\"superVideoId\":\"\",\"coordinateArrJson\":\"\"}";
    }

    // Logs in, opens a topic's record screen as the topic page does and records; returns the send
    // screen's intent.
    private static Intent topicRecording(String phone, String name) throws Exception {
        Ui.logIn(phone, name);
        Intent topic = new Intent(RuntimeEnvironment.getApplication(), TopicRecordActivity.class)
                .putExtra("tagId", "1").putExtra("tagValue", "#skate").putExtra("tagName", "skate");
        return recordOn(open(TopicRecordActivity.class, topic));
    }

    // Records on a record screen until its longest duration; returns the intent of the next screen.
    private static Intent recordOn(Activity screen) throws Exception {
        // The host has no GL surface: its GL thread is handed the surface and camera frames here.
        RecordCameraView camera = screen.findViewById(R.id.video_view);
        camera.queueEvent(() -> {
            camera.onSurfaceCreated(null, null);
            camera.onSurfaceChanged(null, 720, 1280);
        });
        ComposeRecordBtn button = find(screen.getWindow().getDecorView(), ComposeRecordBtn.class);
        Thread.sleep(600);
        button.performClick();
        await(button::isRecording);
        for (int i = 0; i < 3; i++) {
            camera.queueEvent(() -> camera.onDrawFrame(null));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        Intent next = await(Ui::startedActivity);
        if (next.hasExtra("path")) {
            // the host's retriever finds no frame in a file its encoder left empty: it is given one
            ShadowMediaMetadataRetriever.addFrame(next.getStringExtra("path"), 0,
                    Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888));
        }
        return next;
    }

    // Another phone registers, logs in and nudges the user; returns its user id.
    private static String nudge(String phone, String name, String toUserId) {
        Phone other = Phone.signIn(phone, name);
        other.call("growAlong/v1/api/shake/saveUserShake", "friendUserId=" + toUserId);
        return other.id;
    }

    // Sends the edited video with the send sheet's send button.
    private static void sendFromSheet(SendVideoActivity edit) throws InterruptedException {
        framesForEditedVideos(edit);
        click(edit, R.id.send_to);
        DialogFragment sendTo = await(() -> (DialogFragment) edit.getSupportFragmentManager()
                .findFragmentByTag("SendToBottomSheetDialog"));
        Thread.sleep(600);
        sendTo.requireDialog().findViewById(R.id.send).performClick();
    }

    // The host's retriever has no frame of the videos the editor writes (cache/box/<time>.mp4): it
    // is given one for each name of the next 20 s.
    private static void framesForEditedVideos(Context context) {
        Bitmap frame = Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888);
        File box = new File(context.getCacheDir(), "box");
        long now = System.currentTimeMillis();
        for (long t = now; t < now + 20000; t++) {
            ShadowMediaMetadataRetriever.addFrame(new File(box, t + ".mp4").getPath(), 0, frame);
        }
    }

    // Lays the screen out until the view with this id is there (lists fill their rows at layout).
    private static View shown(View screen, int id) throws InterruptedException {
        return await(() -> {
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            return screen.findViewById(id);
        });
    }

    // The view itself or the first of its descendants that takes taps.
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void tap(View view) {
        touch(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
