/*
 * Drives the app's screens under Robolectric as Ann, while other users, each a Phone talking
 * straight to the backend replacement, follow her and post videos or stories; each test then
 * checks the result either on screen or by reading the video's counters back from the backend. The
 * helpers at the bottom do the shared work: play opens the pond, taps a video's row and opens the
 * player that the tap started. The others find the pond fragment and a video's row in its data,
 * force a fixed layout so list rows exist, tap inside rows and search view trees for a type or a
 * text. Each test signs in under phone numbers that no other test uses.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond;

import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.await;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.click;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralnetra.kidsmessenger.student.socialmedia.Phone;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.TestBackend;
import com.ralnetra.kidsmessenger.student.socialmedia.Ui;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.fragment.PondFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity.SnapVideoMainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.GivingGiftAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.FrogVideoView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.DoubleClickView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.NoSwimRingsTipRelationDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.TopicActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import xyz.doikki.videoplayer.player.VideoView;

/** The pond, stories and the video player against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class PondJobsTest {

    @Before
    public void setUp() {
        Ui.device();
    }

    @Test
    public void thePondShowsAVideoPostedToIt() throws Exception {
        Phone bob = Phone.signIn("5550301", "Bob");
        // Ann's main screen opens before Bob posts, so the pond has to fetch the video when its
        // tab is tapped.
        MainActivity shell = open(MainActivity.class, Ui.logIn("5550302", "Ann"));
        String video = bob.sendVideo("sendType=self_vlog_pond");
        click(shell, R.id.linear_bar_home);
        PondFragment pond = pond(shell);
        await(() -> row(pond, video) != null);
        RecyclerView list = pond.getView().findViewById(R.id.recycler_view);
        // The position comes from the adapter's own item list, because that list is what the
        // RecyclerView draws, and it may be ordered differently from pondDataList.
        int position = pond.multiTypeAdapter.getItems().indexOf(row(pond, video));
        list.scrollToPosition(position);
        // Scrolling only records the target position; the forced layout makes the RecyclerView
        // bind the holder, and without it findViewHolderForAdapterPosition returns null.
        layOut(list);
        assertTrue(shows(list.findViewHolderForAdapterPosition(position).itemView, "Bob"));
    }

    @Test
    public void pullingUpLoadsThePondsNextPage() throws Exception {
        Phone bob = Phone.signIn("5550307", "Bob");
        // One oldest video plus twenty newer ones makes 21, and the test expects the first page to
        // leave out the oldest.
        String oldest = bob.sendVideo("sendType=self_vlog_pond");
        String newest = oldest;
        for (int i = 0; i < 20; i++) {
            newest = bob.sendVideo("sendType=self_vlog_pond");
        }
        String first = newest;
        MainActivity shell = open(MainActivity.class, Ui.logIn("5550308", "Ann"));
        click(shell, R.id.linear_bar_home);
        PondFragment pond = pond(shell);
        await(() -> row(pond, first) != null);
        assertNull(row(pond, oldest));
        SmartRefreshLayout refresh = pond.getView().findViewById(R.id.refresh_layout);
        // Starts a load-more as a pull-up gesture would, so the next page should add the oldest
        // video to the pond's data.
        refresh.autoLoadMore();
        await(() -> row(pond, oldest) != null);
    }

    @Test
    public void tappingAFriendsStoryPlaysIt() throws Exception {
        Phone bob = Phone.signIn("5550309", "Bob");
        Intent main = Ui.logIn("5550310", "Ann");
        Phone ann = Phone.logIn("5550310");
        // Each follows the other, so Bob counts as Ann's friend, and his self_vlog video should
        // appear in her pond's stories list, supDataList.
        bob.call("growAlong/v1/api/friend/attentionV2", "friendUserId=" + ann.id);
        ann.call("growAlong/v1/api/friend/attentionV2", "friendUserId=" + bob.id);
        String story = bob.sendVideo("sendType=self_vlog");
        MainActivity shell = open(MainActivity.class, main);
        click(shell, R.id.linear_bar_home);
        PondFragment pond = pond(shell);
        await(() -> !pond.supDataList.isEmpty());
        assertEquals(story, pond.supDataList.get(0).getVideoId());
        Thread.sleep(1000);
        RecyclerView list = pond.getView().findViewById(R.id.recycler_view);
        layOut(list);
        // The pond list's first row holds the stories strip, a nested RecyclerView that gets its
        // own holders from the layout above.
        RecyclerView heads = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerView_add);
        tapItem(heads, 0, R.id.actions);
        // await polls Ui::startedActivity until it returns the intent that the tap started, and
        // open then launches the player from it.
        SnapVideoMainActivity player = open(SnapVideoMainActivity.class, await(Ui::startedActivity));
        View screen = player.getWindow().getDecorView();
        await(() -> shows(screen, "Bob"));
    }

    // A tap on a story's right side moves on to the next friend's; back in the pond, the stories strip shows that friend.
    @Test
    public void backFromAStoryTheStripShowsTheLastFriend() throws Exception {
        Intent main = Ui.logIn("5550317", "Ann");
        Phone ann = Phone.logIn("5550317");
        String[] names = {"Bob", "Cid", "Dee"};
        for (int i = 0; i < names.length; i++) {
            // Appending the loop index gives the friends the numbers 5550320, 5550321 and 5550322.
            Phone friend = Phone.signIn("555032" + i, names[i]);
            friend.call("growAlong/v1/api/friend/attentionV2", "friendUserId=" + ann.id);
            ann.call("growAlong/v1/api/friend/attentionV2", "friendUserId=" + friend.id);
            friend.sendVideo("sendType=self_vlog");
        }
        MainActivity shell = open(MainActivity.class, main);
        click(shell, R.id.linear_bar_home);
        PondFragment pond = pond(shell);
        // Waits for all three stories, so the strip is complete before it is tapped.
        await(() -> pond.supDataList.size() == 3);
        Thread.sleep(1000);
        RecyclerView list = pond.getView().findViewById(R.id.recycler_view);
        layOut(list);
        RecyclerView heads = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerView_add);
        tapItem(heads, 0, R.id.actions);
        Intent started = await(Ui::startedActivity);
        // a garbage collection may run before the player reads the videos that the tap fetched
        System.gc();
        SnapVideoMainActivity player = open(SnapVideoMainActivity.class, started);
        View screen = player.getWindow().getDecorView();
        // the strip lists the newest story first: Dee, Cid, Bob; her story plays, then taps move on to Cid's
        await(() -> shows(screen, "Dee"));
        DoubleClickView pad = find(screen, DoubleClickView.class);
        ViewPager2 users = find(screen, ViewPager2.class);
        await(() -> {
            long t = SystemClock.uptimeMillis();
            // x = 900 of the 1080-pixel width lands on the pad's right side; the up event follows
            // the down by 50 ms, so the pair reads as a single tap.
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 900, 900, 0));
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 900, 900, 0));
            // Advances the main looper's clock by two seconds, so callbacks that the tap posted
            // with a delay run before the pager is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // Repeats the tap until the pager of users stands at index 1, the second story in the
            // strip's order.
            return users.getCurrentItem() == 1;
        });
        player.onBackPressed();
        // Runs what the back press posted, so the pond can update the strip before it is laid out
        // and read.
        shadowOf(Looper.getMainLooper()).idle();
        layOut(heads);
        assertTrue(shows(heads, "Cid"));
    }

    @Test
    public void tappingAPondVideoPlaysItFullScreen() throws Exception {
        Phone bob = Phone.signIn("5550303", "Bob");
        String video = bob.sendVideo("sendType=self_vlog_pond");
        play(Ui.logIn("5550304", "Ann"), video);
        // Polls the backend until its lookSize for the video reads 1, after the player has shown
        // it.
        await(() -> bob.call("growAlong/v1/api/video/getVideoPlayInfo", "videoId=" + video)
                .getAsJsonObject().getAsJsonObject("videoInfo").get("lookSize").getAsInt() == 1);
    }

    @Test
    public void aDoubleTapLikesTheVideoOnce() throws Exception {
        Phone bob = Phone.signIn("5550305", "Bob");
        String video = bob.sendVideo("sendType=self_vlog_pond");
        SnapVideoMainActivity player = play(Ui.logIn("5550306", "Ann"), video);
        DoubleClickView pad = find(player.getWindow().getDecorView(), DoubleClickView.class);
        // double taps until the player has the video's details and sends the like
        await(() -> {
            pad.performClick();
            pad.performClick();
            return likes(bob, video) == 1;
        });
        // a second double tap only shakes the heart: still one like
        pad.performClick();
        // The sleep gives background work started by the third tap time to finish in real time,
        // and the second idle runs whatever it posted back before the likes are counted.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, likes(bob, video));
    }

    @Test
    public void aFreeGiftOnAVideoReachesItsOwner() throws Exception {
        Phone bob = Phone.signIn("5550311", "Bob");
        String video = bob.sendVideo("sendType=self_vlog_pond");
        SnapVideoMainActivity player = play(Ui.logIn("5550312", "Ann"), video);
        RecyclerView gifts = openGifts(player);
        tapGift(gifts, 17);
        // giftSize sits at the top of the play info, unlike lookSize, which sits inside videoInfo.
        await(() -> bob.call("growAlong/v1/api/video/getVideoPlayInfo", "videoId=" + video).getAsJsonObject().get("giftSize").getAsInt() == 1);
    }

    @Test
    public void aGiftWithoutCoinsOpensTheTopUp() throws Exception {
        Phone bob = Phone.signIn("5550313", "Bob");
        String video = bob.sendVideo("sendType=self_vlog_pond");
        SnapVideoMainActivity player = play(Ui.logIn("5550314", "Ann"), video);
        RecyclerView gifts = openGifts(player);
        tapGift(gifts, 9);
        await(() -> ShadowDialog.getLatestDialog() instanceof NoSwimRingsTipRelationDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // The backend still reports no gift once the dialog has shown.
        assertEquals(0, bob.call("growAlong/v1/api/video/getVideoPlayInfo", "videoId=" + video).getAsJsonObject().get("giftSize").getAsInt());
    }

    // A pond video's topic label in the player reads the topic's whole name
    @Test
    public void thePlayersTopicLabelReadsTheWholeName() throws Exception {
        Phone bob = Phone.signIn("5550315", "Bob");
        // %23 is the URL encoding of '#', so the tag is sent as "#skate" while the label must read
        // exactly "skate".
        String video = bob.sendVideo("sendType=self_vlog_pond&videoTag=%23skate");
        SnapVideoMainActivity player = play(Ui.logIn("5550316", "Ann"), video);
        await(() -> shows(player.getWindow().getDecorView(), "skate"));
    }

    // The challenge button beside a video's topic opens that topic: its type id and its own id
    @Test
    public void theChallengeButtonOpensTheVideosTopic() throws Exception {
        Phone bob = Phone.signIn("5550325", "Bob");
        String video = bob.sendVideo("sendType=self_vlog_pond&videoTag=%23skate");
        SnapVideoMainActivity player = play(Ui.logIn("5550326", "Ann"), video);
        // the button in the topic bar, not the one in the video's page
        View challenge = player.findViewById(R.id.fl_topic).findViewById(R.id.img_challenge);
        await(() -> challenge.getVisibility() == View.VISIBLE);
        challenge.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Ui.nextStarted gives the intent that the click started, without launching it.
        Intent topic = Ui.nextStarted();
        assertEquals(TopicActivity.class.getName(), topic.getComponent().getClassName());
        JsonObject info = bob.call("growAlong/v1/api/video/getVideoPlayInfo", "videoId=" + video)
                .getAsJsonObject().getAsJsonObject("videoInfo");
        // The names cross over: the backend's tagTypeId goes into the extra tagId, and its tagId
        // goes into tagSubId.
        assertEquals(info.get("tagTypeId").getAsString(), topic.getStringExtra("tagId"));
        assertEquals(info.get("tagId").getAsString(), topic.getStringExtra("tagSubId"));
    }

    // The last video of the pond's first page plays; the player fetches the next page to move on to
    @Test
    public void theLastVideoOfThePondsFirstPageLoadsTheNextInThePlayer() throws Exception {
        Phone bob = Phone.signIn("5550327", "Bob");
        // videos[0] is the oldest and videos[20] the newest.
        String[] videos = new String[21];
        for (int i = 0; i < videos.length; i++) {
            videos[i] = bob.sendVideo("sendType=self_vlog_pond");
        }
        // the first page ends at the second oldest
        SnapVideoMainActivity player = play(Ui.logIn("5550328", "Ann"), videos[1]);
        ViewPager2 pager = find(player.getWindow().getDecorView(), ViewPager2.class);
        // A single item means the player holds only the tapped video, so a count above one shows
        // that it appended the next page.
        await(() -> pager.getAdapter().getItemCount() > 1);
    }

    // A pond video whose file is gone fails to play: the player starts it once more, then leaves it
    @Test
    public void aVideoThatFailsToPlayIsStartedOnceMore() throws Exception {
        Phone bob = Phone.signIn("5550323", "Bob");
        String video = bob.sendVideo("sendType=self_vlog_pond");
        SnapVideoMainActivity player = play(Ui.logIn("5550324", "Ann"), video);
        FrogVideoView view = find(player.getWindow().getDecorView(), FrogVideoView.class);
        await(() -> {
            // Polls in 100 ms steps of looper time, so the player's error handling and its retry
            // can run between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return view.getCurrentPlayState() == VideoView.STATE_ERROR;
        });
        // each start asks the server for the video's details once
        assertEquals(2, bob.call("frogVideoPond/api/v1/user/video/getUserVideoPlayInfo", "videoId=" + video)
                .getAsJsonObject().get("clickSize").getAsInt());
    }

    /** Taps the gift button on the player; returns the gift picker once it lists the gifts. */
    private static RecyclerView openGifts(SnapVideoMainActivity player) throws Exception {
        click(player, R.id.iv_video_gift);
        RecyclerView gifts = player.findViewById(R.id.scroll_view);
        // The picker fills in after the gift list arrives, so its adapter starts out empty.
        await(() -> gifts.getAdapter().getItemCount() > 0);
        return gifts;
    }

    /** Taps the gift with this id in the picker (the server lists gifts 9 to 20 in order). */
    private static void tapGift(RecyclerView gifts, long giftId) throws Exception {
        Thread.sleep(1000);
        layOut(gifts);
        // swipe along the endless row to the gift
        View shown = gifts.getChildAt(0);
        // The row repeats endlessly, so the adapter position differs from the holder's position,
        // which is the gift's index (giftId - 9). For example, if the first shown child sits at
        // adapter position 1000 and shows index 3, gift 17 (index 8) gives 1000 + 8 - 3 = 1005.
        gifts.scrollToPosition(gifts.getChildAdapterPosition(shown) + (int) giftId - 9
                - ((GivingGiftAdapter.ViewHolder) shown.getTag()).position);
        layOut(gifts);
        for (int i = 0; i < gifts.getChildCount(); i++) {
            View row = gifts.getChildAt(i);
            // The holder is read from the row view's tag; only children laid out after the scroll
            // are searched.
            if (((GivingGiftAdapter.ViewHolder) row.getTag()).position == giftId - 9) {
                row.findViewById(R.id.click_area).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached when no laid-out row holds the gift, such as when the scroll fell short.
        throw new AssertionError("gift " + giftId + " not shown");
    }

    private static int likes(Phone owner, String video) {
        // The like count is the total size of voteLog in the owner's view of the video.
        return owner.call("growAlong/v1/api/video/getVideoPlayInfo", "videoId=" + video)
                .getAsJsonObject().getAsJsonObject("voteLog").get("voteLogListTotalSize").getAsInt();
    }

    /** Opens the pond on the logged-in screen, taps its first video and waits for the player to show Bob's. */
    private static SnapVideoMainActivity play(Intent main, String video) throws Exception {
        MainActivity shell = open(MainActivity.class, main);
        click(shell, R.id.linear_bar_home);
        PondFragment pond = pond(shell);
        await(() -> row(pond, video) != null);
        Thread.sleep(1000);
        // The row is tapped at its adapter position, found through the video's entry in the
        // adapter's items.
        tapItem(pond.getView().findViewById(R.id.recycler_view), pond.multiTypeAdapter.getItems().indexOf(row(pond, video)),
                R.id.layout_item);
        SnapVideoMainActivity player = open(SnapVideoMainActivity.class, Ui.nextStarted());
        View screen = player.getWindow().getDecorView();
        // Waits for the name "Bob", so the video passed in must belong to a user named Bob, as it
        // does for every caller here.
        await(() -> shows(screen, "Bob"));
        return player;
    }

    /** The first view of this type under root. */
    private static <T extends View> T find(View root, Class<T> type) {
        // Depth-first and root first, so the shallowest match along the first branch wins. It
        // returns null when nothing matches, and callers use the result without checking.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a visible text view under root shows this text. */
    private static boolean shows(View root, String text) {
        // A view that is not VISIBLE prunes its whole subtree, so a child set to VISIBLE under a
        // GONE parent does not count.
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        // contentEquals needs the whole text to match character for character, so "skate" does not
        // match "#skate".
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

    /** Taps the view with this id inside the list row at this position. */
    private static void tapItem(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        layOut(list);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        // Runs the work that the click posted to the main looper, such as starting an activity,
        // before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layOut(View view) {
        // Exact specs give every view a fixed 1080 by 1920 size; without a measure and layout
        // pass, a RecyclerView creates no holders for its visible rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The pond's row of this video, or null while it doesn't show it. */
    private static StickerVideoBean row(PondFragment pond, String video) {
        // Searches the fragment's pondDataList, not the adapter's items, and returns the first
        // entry with this video id.
        return pond.pondDataList.stream().filter(v -> video.equals(v.getVideoId())).findFirst().orElse(null);
    }

    private static PondFragment pond(MainActivity shell) {
        // Throws NoSuchElementException if no PondFragment has been added yet, so callers tap the
        // home bar first.
        return (PondFragment) shell.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PondFragment).findFirst().orElseThrow();
    }
}
