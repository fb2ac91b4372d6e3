package com.ralnetra.kidsmessenger.student.socialmedia.frog.home;

import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.await;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.click;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.nextStarted;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drakeet.multitype.MultiTypeAdapter;
import com.google.gson.JsonObject;
import com.ralnetra.kidsmessenger.student.socialmedia.Phone;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.Ui;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.home.fragment.BestFriendFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.QuickAddBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.activity.AddFriendActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.AddFriendHeaderBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.AddFriendSearchBean;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.FriendListActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RankingActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.SearchActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.FriendListAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.SearchAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomBestFriendListDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.ReachedLimtDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.VLogShareDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.ball.PoolBallView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.stream.IntStream;

/** Friends and the leaderboards against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class FriendJobsTest {

    @Before
    public void setUp() throws Exception {
        Ui.device();
        // each test is a fresh start: the account manager must read this test's application store
        Field account = AccountManager.class.getDeclaredField("sInstance");
        account.setAccessible(true);
        account.set(null, null);
    }

    /** A name typed in the add-friend search lists that user; tapping opens the profile. */
    @Test
    public void searchingANameListsThatUserAndOpensTheProfile() throws Exception {
        Phone bob = Phone.signIn("5554601", "Zebulon");
        MainActivity shell = open(MainActivity.class, Ui.logIn("5554602", "Ann"));
        AddFriendActivity.startThis(shell, 1);
        AddFriendActivity screen = open(AddFriendActivity.class, nextStarted());
        // the person types once the screen shows its default list
        await(() -> first(screen.findViewById(R.id.rv_content), AddFriendHeaderBean.class));
        RecyclerView list = search(screen, "zebu");
        AddFriendSearchBean.AddFriendUserSearchBean hit = await(() -> first(list, AddFriendSearchBean.AddFriendUserSearchBean.class));
        assertEquals(bob.id, hit.getUserId());
        tapItem(list, 0, 0);
        assertEquals(bob.id, nextStarted().getStringExtra("friendUserId"));
    }

    /** On the search screen a Frog ID finds its user, but not once either side has blocked the other. */
    @Test
    public void searchFindsAFrogIdButNotABlockedUser() throws Exception {
        Phone cid = Phone.signIn("5554605", "Cid");
        Phone dee = Phone.signIn("5554606", "Dee");
        MainActivity shell = open(MainActivity.class, Ui.logIn("5554607", "Ann"));
        dee.call("growAlong/v1/api/user/reportAndBlacklist", "type=blacklist&friendUserId=" + me(shell));
        SearchActivity.startThis(shell);
        SearchActivity screen = open(SearchActivity.class, nextStarted());
        RecyclerView list = search(screen, frogId(cid));
        await(() -> list.getAdapter() instanceof SearchAdapter);
        tapItem(list, 0, 0);
        assertEquals(cid.id, nextStarted().getStringExtra("friendUserId"));

        search(screen, frogId(dee));
        await(() -> list.getVisibility() == View.GONE && screen.findViewById(R.id.img_null).getVisibility() == View.VISIBLE);
    }

    /** The add-friend screen suggests people who are not yet friends (friends of friends first), not friends. */
    @Test
    public void theAddFriendScreenSuggestsPeopleToAddButNotFriends() throws Exception {
        Phone cid = Phone.signIn("5554603", "Cid");
        Phone eve = Phone.signIn("5554608", "Eve");
        MainActivity shell = open(MainActivity.class, Ui.logIn("5554604", "Ann"));
        befriend(shell, eve);
        cid.call("growAlong/v1/api/friend/attentionV2", "friendUserId=" + eve.id);
        eve.call("growAlong/v1/api/friend/attentionConfirm", "friendUserId=" + cid.id);
        AddFriendActivity.startThis(shell, 1);
        AddFriendActivity screen = open(AddFriendActivity.class, nextStarted());
        RecyclerView list = screen.findViewById(R.id.rv_content);
        QuickAddBean row = await(() -> first(list, QuickAddBean.class));
        assertEquals(cid.id, row.getFindRespVoList().get(0).getFriendUserId());
        assertTrue(row.getFindRespVoList().stream().noneMatch(f -> eve.id.equals(f.getFriendUserId())));

        // dismissing the first suggestion: it is not suggested again
        RecyclerView suggestions = row(list, ((MultiTypeAdapter) list.getAdapter()).getItems().indexOf(row))
                .findViewById(R.id.recyclerView_add);
        tapItem(suggestions, 0, R.id.img_del);
        confirm(null);
        await(() -> Phone.call(AccountManager.getToken(shell), "growAlong/v1/api/friend/quickAddList", "").getAsJsonObject()
                .getAsJsonArray("findRespVoList").toString().contains("\"" + cid.id + "\"") ? null : true);
    }

    /** A friend's profile menu unfriends, blocks, unblocks and reports. */
    @Test
    public void theProfileMenuUnfriendsBlocksUnblocksAndReports() throws Exception {
        Phone bob = Phone.signIn("5554611", "Bob");
        MainActivity shell = open(MainActivity.class, Ui.logIn("5554612", "Ann"));
        befriend(shell, bob);
        PersonalOtherActivity profile = open(PersonalOtherActivity.class,
                new Intent(shell, PersonalOtherActivity.class).putExtra("friendUserId", bob.id));

        menu(profile, 4);
        await(() -> "0".equals(status(bob, me(shell)).get("addFriendStatus").getAsString()));

        menu(profile, 0);
        confirm(null);
        await(() -> isBlocked(shell, bob));

        menu(profile, 5);
        await(() -> !isBlocked(shell, bob));

        menu(profile, 1);
        confirm("rude words");
        // each report is thanked for with a system message
        await(() -> Phone.call(AccountManager.getToken(shell), "growAlong/v1/api/index/getSysMsgList", "")
                .getAsJsonObject().get("sysMsgListSize").getAsInt() == 2);
    }

    /** The best-friends pool shows a ball for each best friend; tapping it opens the profile. */
    @Test
    public void theBestFriendPoolShowsABallThatOpensTheProfile() throws Exception {
        Phone bob = Phone.signIn("5554621", "Bob");
        MainActivity shell = open(MainActivity.class, Ui.logIn("5554622", "Ann"));
        befriend(shell, bob);
        Phone.call(AccountManager.getToken(shell), "growAlong/v1/api/bestFriend/addBestFriend", "friendUserId=" + bob.id);
        PoolBallView pool = pool(shell);
        View ball = await(() -> ball(pool, bob.id));
        ball.performClick();
        assertEquals(bob.id, nextStarted().getStringExtra("friendUserId"));
    }

    /** The count opens the friends who picked me as a best friend; a tap beside the last one does nothing. */
    @Test
    public void theFriendsWhoPickedMeListTakesATapBesideTheLastOne() throws Exception {
        Phone bob = Phone.signIn("5554661", "Bob");
        Intent main = Ui.logIn("5554662", "Ann");
        // the count ball takes its action from what the tab loads, so both picks come first
        String me = AccountManager.getUserId(RuntimeEnvironment.getApplication());
        String token = AccountManager.getToken(RuntimeEnvironment.getApplication());
        bob.call("growAlong/v1/api/friend/attentionV2", "friendUserId=" + me);
        Phone.call(token, "growAlong/v1/api/friend/attentionConfirm", "friendUserId=" + bob.id);
        Phone.call(token, "growAlong/v1/api/bestFriend/addBestFriend", "friendUserId=" + bob.id);
        bob.call("growAlong/v1/api/bestFriend/addBestFriend", "friendUserId=" + me);
        MainActivity shell = open(MainActivity.class, main);
        PoolBallView pool = pool(shell);
        // the count ball that shows the one friend who picked me
        View count = await(() -> {
            for (int i = 0; i < pool.getChildCount(); i++) {
                View v = pool.getChildAt(i);
                if (v instanceof ImageView && ((ImageView) v).getDrawable() != null
                        && shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() == R.mipmap.icon_best_friend_01) {
                    return v;
                }
            }
            return null;
        });
        count.performClick();
        RecyclerView list = await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            RecyclerView r = d instanceof CustomBestFriendListDialog ? d.findViewById(R.id.recyclerView) : null;
            return r != null && r.getAdapter() != null ? r : null;
        });
        tapItem(list, 1, 0);
        assertNull(Ui.startedActivity());
        tapItem(list, 0, 0);
        assertEquals(bob.id, nextStarted().getStringExtra("friendUserId"));
    }

    /** The empty slot lists my friends; picking one adds a ball, a long press removes it. */
    @Test
    public void aBestFriendIsAddedFromTheFriendListAndRemovedByLongPress() throws Exception {
        Phone bob = Phone.signIn("5554631", "Bob");
        MainActivity shell = open(MainActivity.class, Ui.logIn("5554632", "Ann"));
        befriend(shell, bob);
        PoolBallView pool = pool(shell);
        View add = await(() -> pool.getChildCount() > 2 ? pool.getChildAt(1) : null);
        add.performClick();
        FriendListActivity friends = open(FriendListActivity.class, nextStarted());
        RecyclerView list = friends.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() instanceof FriendListAdapter && list.getAdapter().getItemCount() > 0);
        tapItem(list, 0, R.id.linear_content);
        assertTrue(friends.isFinishing());
        View ball = await(() -> ball(pool, bob.id));
        assertEquals(1, Phone.call(AccountManager.getToken(shell), "growAlong/v1/api/index/getIndexFriendListInfo", "")
                .getAsJsonObject().get("bestFriendUserSize").getAsInt());

        ball.performLongClick();
        Dialog fill = ShadowDialog.getLatestDialog();
        fill.findViewById(R.id.btn_friend_ok).performClick();
        await(() -> ball.getParent() == null);
        assertEquals(0, Phone.call(AccountManager.getToken(shell), "growAlong/v1/api/index/getIndexFriendListInfo", "")
                .getAsJsonObject().get("bestFriendUserSize").getAsInt());
    }

    /** The friend list, opened before I have a friend, is empty; a pull after making one lists that friend. */
    @Test
    public void aPullListsAFriendMadeAfterTheListOpenedEmpty() throws Exception {
        Phone bob = Phone.signIn("5554661", "Bob");
        MainActivity shell = open(MainActivity.class, Ui.logIn("5554662", "Ann"));
        PoolBallView pool = pool(shell);
        View add = await(() -> pool.getChildCount() > 2 ? pool.getChildAt(1) : null);
        add.performClick();
        FriendListActivity friends = open(FriendListActivity.class, nextStarted());
        RecyclerView list = friends.findViewById(R.id.recyclerView);
        await(() -> list.getVisibility() == View.GONE);
        befriend(shell, bob);
        // a pull down the list; the host draws no frames, so the spinner's listener, which a pull calls once the spinner
        // has settled, is called here
        Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pulled.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pulled.get(friends.findViewById(R.id.swipeRefreshLayout))).onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        await(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() > 0);
    }

    /** With all 19 slots and more taken, the empty slot shows the limit instead of the friend list. */
    @Test
    public void aFullPoolShowsTheLimit() throws Exception {
        MainActivity shell = open(MainActivity.class, Ui.logIn("5554700", "Ann"));
        String token = AccountManager.getToken(shell);
        String me = me(shell);
        // twenty friends, each made a best friend (the calls of different friends run side by side)
        IntStream.range(0, 20).parallel().forEach(i -> {
            Phone friend = Phone.signIn("55547" + (10 + i), "Friend" + i);
            friend.call("growAlong/v1/api/friend/attentionV2", "friendUserId=" + me);
            Phone.call(token, "growAlong/v1/api/friend/attentionConfirm", "friendUserId=" + friend.id);
            Phone.call(token, "growAlong/v1/api/bestFriend/addBestFriend", "friendUserId=" + friend.id);
        });
        PoolBallView pool = pool(shell);
        View add = await(() -> pool.getChildCount() > 2 ? pool.getChildAt(1) : null);
        add.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ReachedLimtDialog);
        assertNull(Ui.startedActivity());
    }

    /** Only a friend can become a best friend. */
    @Test
    public void aStrangerCannotBeMadeABestFriend() {
        Phone bob = Phone.signIn("5554641", "Bob");
        Phone cid = Phone.signIn("5554642", "Cid");
        JsonObject answer = Phone.post(bob.token, "growAlong/v1/api/bestFriend/addBestFriend", "friendUserId=" + cid.id);
        assertTrue(answer.getAsJsonObject("state").get("code").getAsInt() != 0);
    }

    /** The medals on my profile open the leaderboards; the radio buttons switch the board. */
    @Test
    public void theLeaderboardShowsAPodiumAndSwitchesBoards() throws Exception {
        Phone bob = Phone.signIn("5554651", "Bob");
        for (int i = 0; i < 3; i++) {
            bob.call("growAlong/v1/api/video/saveVideoV2", "videoUrl=frog/android/video/r" + i
                    + ".mp4&videoImg=frog/android/video/c.jpg&sendType=self_vlog_pond&videoType=mp4&durating=3");
        }
        MainActivity shell = open(MainActivity.class, Ui.logIn("5554652", "Ann"));
        click(shell, R.id.linear_bar_personal);
        click(shell, R.id.img_medals);
        RankingActivity board = open(RankingActivity.class, nextStarted());
        TextView gold = board.findViewById(R.id.tv_rank_name_01);
        await(() -> gold.getText().length() > 0);

        click(board, R.id.rb_rank_03);
        String top = Phone.call(bob.token, "growAlong/v1/api/leaderboard/getLeaderboardList", "queryType=postBoard")
                .getAsJsonArray().get(0).getAsJsonObject().get("eName").getAsString();
        await(() -> top.equals(gold.getText().toString()));
    }

    /** Makes this phone and the one on screen friends: a request from the phone, accepted from the app's account. */
    /** The frog id the server gave this phone's account. */
    private static String frogId(Phone phone) {
        return phone.call("growAlong/v1/api/user/getUser", "").getAsJsonObject().get("frogId").getAsString();
    }

    private static void befriend(MainActivity shell, Phone friend) {
        friend.call("growAlong/v1/api/friend/attentionV2", "friendUserId=" + me(shell));
        Phone.call(AccountManager.getToken(shell), "growAlong/v1/api/friend/attentionConfirm", "friendUserId=" + friend.id);
    }

    private static String me(MainActivity shell) {
        return AccountManager.getUserId(shell);
    }

    /** What the server tells this phone about its relation to the user. */
    private static JsonObject status(Phone phone, String userId) {
        return phone.call("growAlong/v1/api/friend/getFriendStatusInfo", "friendUserId=" + userId).getAsJsonObject();
    }

    private static boolean isBlocked(MainActivity shell, Phone other) {
        return Phone.call(AccountManager.getToken(shell), "growAlong/v1/api/friend/getFriendStatusInfo",
                "friendUserId=" + other.id).getAsJsonObject().get("blacklist").getAsBoolean();
    }

    /** Opens the profile's "..." menu and taps the entry of this type (0 block, 1 report, 4 unfriend, 5 unblock). */
    private static void menu(PersonalOtherActivity profile, int type) throws InterruptedException {
        click(profile, R.id.linear_share);
        RecyclerView rows = await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            RecyclerView r = d instanceof VLogShareDialog && d.isShowing() ? d.findViewById(R.id.recyclerView) : null;
            return r != null && r.getAdapter().getItemCount() > 0 ? r : null;
        });
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = row(rows, i);
            if (Integer.valueOf(type).equals(row.getTag(R.id.body_tag))) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no menu entry " + type);
    }

    /** Confirms the dialog on top, with this text typed in first when given. */
    private static void confirm(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (text != null) {
            ((EditText) d.findViewById(R.id.edit)).setText(text);
        }
        d.findViewById(R.id.btn_friend_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The best-friends pool of the first tab. */
    private static PoolBallView pool(MainActivity shell) throws InterruptedException {
        click(shell, R.id.linear_bar_travel);
        BestFriendFragment tab = (BestFriendFragment) shell.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BestFriendFragment).findFirst().orElseThrow();
        return tab.getView().findViewById(R.id.pool_ball);
    }

    /** The ball of this user in the pool, or null. */
    private static View ball(PoolBallView pool, String userId) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        for (int i = 0; i < pool.getChildCount(); i++) {
            View v = pool.getChildAt(i);
            if (userId.equals(v.getTag(R.id.best_friend_ball_tag_child_friendUserId))
                    || userId.equals(v.getTag(R.id.best_friend_ball_tag_friendUserId))) {
                return v;
            }
        }
        return null;
    }

    /** Types a query into the search box and presses the keyboard's search key; returns the result list. */
    private static RecyclerView search(Activity screen, String query) {
        EditText box = screen.findViewById(R.id.et_search);
        box.setText(query);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        return screen.findViewById(screen instanceof SearchActivity ? R.id.recyclerView : R.id.rv_content);
    }

    /** The first item of this type in a multi-type list, or null. */
    private static <T> T first(RecyclerView list, Class<T> type) {
        List<?> items = ((MultiTypeAdapter) list.getAdapter()).getItems();
        return items.stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    /** Taps the view with this id (0: the row itself) inside the list row at this position. */
    private static void tapItem(RecyclerView list, int position, int id) throws InterruptedException {
        Thread.sleep(600);
        View row = row(list, position);
        (id == 0 ? row : row.findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at this position, scrolled to and laid out on a phone-sized screen. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
