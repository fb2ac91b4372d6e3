/*
 * Tests the pond's extra screens (sub-tag lists, cheers, the activity hub, gift walls), plus the
 * A/B flag and the cache of tag-list answers. Data is set up through Phone calls to the backend,
 * then the screens are opened and checked through their adapters' lists and visible text. To test
 * the cache, hold() swaps RxJava's I/O scheduler for a TestScheduler so that requests wait until
 * release(). tearDown always puts the scheduler back.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond;

import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.await;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.click;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.Phone;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.Ui;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.ExoVLogPlayerActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.activity.TagSubListActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter.TagSubAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.fragment.PondFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity.SnapVideoMainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.fragment.GiftWallFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity.NominationActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagSubBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.AttitudeActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RainbowCommentActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.TopicActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.BombListDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.exo.EXOPlayerLayout;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.exo.ExoPlayer;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

/** Tags, cheers, the activity hub, the gift wall, the A/B flag and the response cache. */
@RunWith(RobolectricTestRunner.class)
public class PondExtrasJobsTest {

    @Before
    public void setUp() {
        // Sets up the device that Ui's login and screen helpers then use.
        Ui.device();
    }

    @After
    public void tearDown() {
        // Clears any handler that hold() left in place, so a test that failed before release()
        // does not stall the requests of later tests.
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    @Test
    public void aTagTypeListsItsSubTagsAndOpensTheTopic() throws Exception {
        Phone bob = Phone.signIn("5556301", "Bob");
        // Bob's video with a tag is what gives the sub-tag list something to show.
        bob.call("growAlong/v1/api/video/saveVideoV2", video("#skate"));
        Ui.logIn("5556302", "Ann");
        TagSubListActivity tags = open(TagSubListActivity.class, tagIntent());
        RecyclerView list = tags.findViewById(R.id.recyclerview);
        await(() -> !values(list).isEmpty());
        String first = values(list).get(0);
        // Reads the first value before tapping, because the topic screen must receive that same
        // value as tagValue.
        tapRow(list, 0, R.id.constrain);
        Intent topic = Ui.nextStarted();
        assertEquals(TopicActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(first, topic.getStringExtra("tagValue"));
    }

    @Test
    public void scrollingToTheEndOfTheSubTagsLoadsTheNextPage() throws Exception {
        Phone bob = Phone.signIn("5556318", "Bob");
        // Twenty-one videos, each with its own tag, make more sub-tags than the first page of 20
        // holds.
        for (int i = 0; i < 21; i++) {
            bob.call("growAlong/v1/api/video/saveVideoV2", video("#page" + i));
        }
        // The expected total comes from the server for tag type 1, the same id that tagIntent
        // passes.
        int total = bob.call("growAlong/v1/api/videoTag/getTagSubList", "tagTypeId=1").getAsJsonObject().get("toTalSize").getAsInt();
        Ui.logIn("5556319", "Ann");
        RecyclerView list = open(TagSubListActivity.class, tagIntent()).findViewById(R.id.recyclerview);
        await(() -> values(list).size() == 20);
        // Each try lays the list out and scrolls far past its end to trigger the next page, until
        // the list holds every sub-tag.
        await(() -> {
            layOut(list);
            list.scrollBy(0, 20000);
            return values(list).size() == total;
        });
    }

    @Test
    public void aSecondOpenShowsTheCachedAnswerFirst() throws Exception {
        Phone bob = Phone.signIn("5556303", "Bob");
        bob.call("growAlong/v1/api/video/saveVideoV2", video("#surf"));
        Ui.logIn("5556304", "Ann");
        RecyclerView first = open(TagSubListActivity.class, tagIntent()).findViewById(R.id.recyclerview);
        await(() -> !values(first).isEmpty());
        TagSubBean top = rows(first).get(0);
        // one more video under the first sub-tag raises its count on the server
        bob.call("growAlong/v1/api/video/saveVideoV2", video(top.getTagValue()));
        // From here on, new requests wait on the held scheduler, so the second screen can only
        // show what was cached.
        TestScheduler held = hold();
        RecyclerView second = open(TagSubListActivity.class, tagIntent()).findViewById(R.id.recyclerview);
        // the cached list shows while the request is still on its way
        assertEquals(values(first), values(second));
        // Still the old count, although the server already has one more video.
        assertEquals(top.getFireSize(), rows(second).get(0).getFireSize());
        release(held);
        // Once released, the fresh answer replaces the cached one and the count goes up by one.
        await(() -> rows(second).get(0).getFireSize() == top.getFireSize() + 1);
    }

    @Test
    public void anotherAccountOnTheDeviceDoesNotSeeTheCachedAnswer() throws Exception {
        Phone bob = Phone.signIn("5556314", "Bob");
        bob.call("growAlong/v1/api/video/saveVideoV2", video("#sail"));
        Ui.logIn("5556315", "Ann");
        RecyclerView first = open(TagSubListActivity.class, tagIntent()).findViewById(R.id.recyclerview);
        await(() -> !values(first).isEmpty());
        Ui.logIn("5556316", "Cara");
        TestScheduler held = hold();
        // The held request means that anything shown now could only come from a cache.
        RecyclerView second = open(TagSubListActivity.class, tagIntent()).findViewById(R.id.recyclerview);
        // Cara's screen is empty, so Ann's cached list is not shared with her account.
        assertEquals(List.of(), values(second));
        release(held);
        await(() -> values(second).equals(values(first)));
    }

    @Test
    public void noCheersShowTheEmptyPicture() throws Exception {
        Ui.logIn("5556317", "Ann");
        RainbowCommentActivity cheers = open(RainbowCommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RainbowCommentActivity.class));
        await(() -> cheers.findViewById(R.id.img_null).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, cheers.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void aCheerOnMyVideoListsTheCheererAndPlaysTheVideo() throws Exception {
        Phone bob = Phone.signIn("5556305", "Bob");
        Ui.logIn("5556306", "Ann");
        // A second handle on Ann's account, which lets the test post a video as her.
        Phone ann = Phone.logIn("5556306");
        String video = ann.sendVideo("sendType=self_vlog_pond");
        bob.call("growAlong/v1/api/videoCheer/saveVideoCheer", "videoId=" + video);
        RainbowCommentActivity cheers = open(RainbowCommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RainbowCommentActivity.class));
        RecyclerView list = cheers.findViewById(R.id.recyclerView);
        // Waits until the cheer list is bound and a visible view reads "Bob".
        await(() -> list.getAdapter() != null && shows(cheers.getWindow().getDecorView(), "Bob"));
        layOut(list);
        // Tapping the cheer row opens the video player.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ExoVLogPlayerActivity player = open(ExoVLogPlayerActivity.class, Ui.nextStarted());
        await(() -> shows(player.getWindow().getDecorView(), "Ann"));
        // the player was handed the video's file
        String file = ann.call("growAlong/v1/api/video/getVideoPlayUrl", "videoId=" + video).getAsJsonObject().get("videoUrl").getAsString();
        // The layout's list of video paths is private, so it is read by reflection.
        Field paths = EXOPlayerLayout.class.getDeclaredField("videoPathString");
        paths.setAccessible(true);
        assertEquals(List.of(file), paths.get(player.findViewById(R.id.exoPlayerLayout)));
    }

    /** The app's ExoPlayer wrapper, set to loop with no count given, plays the video on and on. */
    @Test
    public void aLoopingPlayerWithNoCountPlaysTheVideo() throws Exception {
        Phone ann = Phone.signIn("5556330", "Ann");
        String file = ann.call("growAlong/v1/api/video/getVideoPlayUrl", "videoId=" + ann.sendVideo("sendType=self_vlog_pond"))
                .getAsJsonObject().get("videoUrl").getAsString();
        // loop(true) is set with no loop count given, and the player must still start.
        ExoPlayer player = ExoPlayer.with(RuntimeEnvironment.getApplication()).addUrl(file).loop(true).build();
        player.play();
        assertTrue(player.isPlaying());
        player.release();
    }

    @Test
    public void theVlogPlayersGiftWallListsWhoGaveTheCheererGifts() throws Exception {
        Phone bob = Phone.signIn("5556320", "Bob");
        Phone carol = Phone.signIn("5556321", "Carol");
        Ui.logIn("5556322", "Ann");
        Phone ann = Phone.logIn("5556322");
        String video = ann.sendVideo("sendType=self_vlog_pond");
        // Carol's gift goes to Bob with an empty videoId, so it is tied to no video.
        carol.call("growAlong/v1/api/gift/givingGiftsV2", "giftId=17&friendUserId=" + bob.id + "&videoId=");
        // Bob's cheer on Ann's video is the row that the test taps to open the player.
        bob.call("growAlong/v1/api/videoCheer/saveVideoCheer", "videoId=" + video);
        RainbowCommentActivity cheers = open(RainbowCommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RainbowCommentActivity.class));
        RecyclerView list = cheers.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null);
        layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ExoVLogPlayerActivity player = open(ExoVLogPlayerActivity.class, Ui.nextStarted());
        await(() -> shows(player.getWindow().getDecorView(), "Ann"));
        // the player opened from a cheer is about the cheerer (the row's friendUserId)
        click(player, R.id.linear_wall);
        Dialog wall = ShadowDialog.getLatestDialog();
        assertTrue(wall instanceof BombListDialog);
        // The wall dialog fills in from the server, so the test waits for Carol's name to show.
        await(() -> shows(wall.getWindow().getDecorView(), "Carol"));
    }

    @Test
    public void theActivityHubCountsUnreadGiftsAndOpensThem() throws Exception {
        Phone bob = Phone.signIn("5556307", "Bob");
        Ui.logIn("5556308", "Ann");
        Phone ann = Phone.logIn("5556308");
        // One gift from Bob to Ann is the single unread item expected in the gifts row.
        bob.call("growAlong/v1/api/gift/givingGiftsV2", "giftId=17&friendUserId=" + ann.id + "&videoId=");
        NominationActivity hub = open(NominationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NominationActivity.class));
        RecyclerView list = hub.findViewById(R.id.recyclerView);
        // The hub always lists five rows once loaded.
        await(() -> list.getAdapter().getItemCount() == 5);
        // rows: sequels, questions, mentions, attitudes (gifts), party videos; each shows its count
        layOut(list);
        // Row 3 shows "1" for Bob's gift, and row 4 shows "0" because there are no party videos.
        assertTrue(shows(list.findViewHolderForAdapterPosition(3).itemView, "1"));
        assertTrue(shows(list.findViewHolderForAdapterPosition(4).itemView, "0"));
        tapRow(list, 3, R.id.click_view);
        assertEquals(AttitudeActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
    }

    @Test
    public void theGiftWallListsTheSendersAndABoostWithoutCoinsChangesNothing() throws Exception {
        Phone bob = Phone.signIn("5556309", "Bob");
        Phone carol = Phone.signIn("5556310", "Carol");
        String video = bob.sendVideo("sendType=self_vlog_pond");
        carol.call("growAlong/v1/api/gift/givingGiftsV2", "giftId=17&friendUserId=" + bob.id + "&videoId=" + video);
        SnapVideoMainActivity player = play(Ui.logIn("5556311", "Ann"), video);
        click(player, R.id.iv_video_gift);
        // The gift panel's title view does not exist until the panel is showing, so the test waits
        // for it.
        await(() -> player.findViewById(R.id.tv_giving_gift_title) != null);
        player.findViewById(R.id.tv_giving_gift_title).performClick();
        // Runs queued main-thread work so that the gift-wall fragment is added before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        GiftWallFragment page = (GiftWallFragment) player.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GiftWallFragment).findFirst().orElseThrow();
        RecyclerView senders = page.getView().findViewById(R.id.rv);
        // One sender, Carol.
        await(() -> senders.getAdapter().getItemCount() == 1);
        layOut(senders);
        View wall = senders.getChildAt(0);
        assertTrue(shows(wall, "Carol"));
        wall.findViewById(R.id.linear_zan).performClick();
        // Gives the boost request time to return before the looper's queued work runs.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // The boost count on the row stays at "0", and the server's bombBoostUserSize for that
        // gift is also 0.
        assertTrue(shows(wall, "0"));
        assertEquals(0, carol.call("growAlong/v1/api/gift/getFriendGiftBoostList", "friendUserId=" + bob.id)
                .getAsJsonObject().getAsJsonArray("findRespVoList").get(0).getAsJsonObject().get("bombBoostUserSize").getAsInt());
    }

    @Test
    public void anEmptyRemoteConfigFlagClearsAnOldGroupAndThePondStillLoads() throws Exception {
        Phone bob = Phone.signIn("5556312", "Bob");
        String video = bob.sendVideo("sendType=self_vlog_pond");
        // Stores an old group value before the app starts.
        SharedPreferencesUtils.putString("abTest_VALUE", "B");
        MainActivity shell = open(MainActivity.class, Ui.logIn("5556313", "Ann"));
        // the in-app default of POND_AND_NEW_TAG is empty: no group
        await(() -> "".equals(SharedPreferencesUtils.getString("abTest_VALUE")));
        click(shell, R.id.linear_bar_home);
        PondFragment pond = pond(shell);
        // The pond still lists Bob's video after the group is cleared.
        await(() -> pond.pondDataList.stream().anyMatch(v -> video.equals(v.getVideoId())));
    }

    /** Holds back every request started from now on (their subscription waits on the I/O scheduler). */
    private static TestScheduler hold() {
        TestScheduler held = new TestScheduler();
        // Every request scheduled on Schedulers.io() from now on gets the TestScheduler instead
        // and sits there until triggerActions runs.
        RxJavaPlugins.setIoSchedulerHandler(s -> held);
        return held;
    }

    private static void release(TestScheduler held) {
        // The handler is removed before the held work is run, so requests started by the released
        // work use the real I/O scheduler.
        RxJavaPlugins.setIoSchedulerHandler(null);
        held.triggerActions();
    }

    private static String video(String tag) {
        // nanoTime gives each upload its own file name, and a # is sent as %23 so the tag survives
        // in the form data.
        return "videoUrl=frog/android/video/v" + System.nanoTime()
                + ".mp4&videoImg=frog/android/video/c.jpg&sendType=self_vlog_pond&videoType=mp4&durating=3&videoTag="
                + tag.replace("#", "%23");
    }

    private static Intent tagIntent() {
        // tagId 1 matches the tagTypeId=1 used on the server side.
        return new Intent(RuntimeEnvironment.getApplication(), TagSubListActivity.class)
                .putExtra("tagId", "1").putExtra("tagTypeEName", "Fun");
    }

    private static List<TagSubBean> rows(RecyclerView list) {
        // The adapter's data list is what the checks read, not the bound views.
        return ((TagSubAdapter) list.getAdapter()).dataList;
    }

    private static List<String> values(RecyclerView list) {
        return rows(list).stream().map(TagSubBean::getTagValue).collect(Collectors.toList());
    }

    private static SnapVideoMainActivity play(Intent main, String video) throws Exception {
        MainActivity shell = open(MainActivity.class, main);
        click(shell, R.id.linear_bar_home);
        PondFragment pond = pond(shell);
        // Waits until the pond's data has the video, then converts its place there into the
        // adapter position to tap.
        await(() -> row(pond, video) != null);
        // Sleeps past the pond's one-second tap guard before the tap.
        Thread.sleep(1000);
        tapRow(pond.getView().findViewById(R.id.recycler_view), pond.multiTypeAdapter.getItems().indexOf(row(pond, video)),
                R.id.layout_item);
        SnapVideoMainActivity player = open(SnapVideoMainActivity.class, Ui.nextStarted());
        // The player counts as ready once a visible view shows the poster's name "Bob".
        await(() -> shows(player.getWindow().getDecorView(), "Bob"));
        return player;
    }

    private static StickerVideoBean row(PondFragment pond, String video) {
        return pond.pondDataList.stream().filter(v -> video.equals(v.getVideoId())).findFirst().orElse(null);
    }

    private static PondFragment pond(MainActivity shell) {
        return (PondFragment) shell.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PondFragment).findFirst().orElseThrow();
    }

    private static boolean shows(View root, String text) {
        // A view that is not VISIBLE, together with everything inside it, never counts as showing
        // the text.
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        // Needs an exact match of the whole text, so "1" does not match "10".
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void tapRow(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        layOut(list);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        // Runs the main looper's queue so that whatever the click posted has run before the caller
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
