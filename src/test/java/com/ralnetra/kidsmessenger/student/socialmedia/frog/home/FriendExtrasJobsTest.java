/*
 * Robolectric tests that drive the app's friend features end to end against a backend reached
 * through `Phone`. The features covered are the contacts upload, SMS invites, the post-login
 * invite popup, the best-friend pool and its dialogs, a user's circle, the rank sheet and received
 * gifts. Tests that read contacts first fill the static `AddressBook.rows`, then register
 * `AddressBook` as the contacts provider, and only then open `MainActivity`, so the app's queries
 * see those rows. Backend state is built directly with `Phone` calls before a screen opens or
 * while it waits, and the helpers then drive views and read list items out of the adapters.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.home;

import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.await;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.nextStarted;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralnetra.kidsmessenger.student.socialmedia.Phone;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.Ui;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.bean.TitleBinderBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.home.fragment.BestFriendFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.home.mvp.bean.RankContentBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.FriendsActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.activity.AddFriendActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.AddFriendTLPBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.NoSaveContactBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity.ExploreActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.BestFriendOfBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.MutualFriendBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets.RegisterAcceptFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MyGiftActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.SearchActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.TXLAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomBestFriendNullDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.ball.PoolBallView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

/** Friends from contacts and invites, best-friend circles, pickers and gifts. */
@RunWith(RobolectricTestRunner.class)
public class FriendExtrasJobsTest {

    /**
     * Runs before every test, so each one starts from whatever `Ui.device` sets up.
     */
    @Before
    public void setUp() {
        Ui.device();
    }

    /** Connecting the contacts uploads the address book; the list shows who is on the app and who to invite. */
    @Test
    public void connectingContactsListsContactsOnTheAppAndOffIt() throws Exception {
        // The first contact's number matches this account only once its dash is dropped, so the
        // on-app row shows the account's server name rather than the contact's name, while "Zed"
        // has no account and becomes the invite row.
        Phone.signIn("5556201", "Bob");
        // Each row is contact id, display name and number, in the column order `AddressBook.query`
        // declares.
        AddressBook.rows = new Object[][]{{1, "Bobby", "555-6201"}, {2, "Zed", "(555) 6299"}};
        // Registers the fake provider under the contacts authority, so every contacts query the
        // app makes returns the rows set just above.
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        MainActivity shell = open(MainActivity.class, Ui.logIn("5556202", "Ann"));
        List<UserModel> rows = rowsOf(connectContacts(shell));
        // The friend type tells the two kinds of row apart; `orElseThrow` fails the test when no
        // row of that type exists.
        UserModel onApp = rows.stream().filter(u -> "APP".equals(u.getFriendType())).findFirst().orElseThrow();
        assertEquals("Bob", onApp.getName());
        UserModel invite = rows.stream().filter(u -> "CONTACTS".equals(u.getFriendType())).findFirst().orElseThrow();
        assertEquals("Zed", invite.getName());
    }

    /** Two contacts not on the app, each invited by SMS from the friend list: the app keeps running, the backend holds both invites. */
    @Test
    public void invitingTwoContactsBySmsSavesBothInvites() throws Exception {
        // Neither number has an account while the taps happen, so both rows are invite rows; they
        // are signed in only after both invites are sent.
        AddressBook.rows = new Object[][]{{1, "Yan", "5556271"}, {2, "Zed", "5556272"}};
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        // an error no screen handles would end the app on a phone
        List<Throwable> crashes = new ArrayList<>();
        // Routes RxJava errors that no subscriber handles into the list instead of the default
        // handler, so the test can assert afterwards that none occurred.
        RxJavaPlugins.setErrorHandler(crashes::add);
        MainActivity shell = open(MainActivity.class, Ui.logIn("5556273", "Ann"));
        RecyclerView list = connectContacts(shell);
        // rows 1 and 2 (0 is the list's header): each one's invite icon
        for (int row = 1; row <= 2; row++) {
            // Lays the list out again before each lookup, because a view holder exists only for a
            // row that has been laid out.
            layout(list);
            list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.img_status).performClick();
            // The loop ties list position to number, so row 1 must be the first contact: position
            // 1 gives "smsto:5556271" and position 2 gives "smsto:5556272".
            assertEquals("smsto:555627" + row, nextStarted().getDataString());
        }
        // Signing in the invited numbers is what turns the two invites into registrations that the
        // inviter's list can return.
        Phone.signIn("5556271", "Yan");
        Phone.signIn("5556272", "Zed");
        String token = AccountManager.getToken(shell);
        // Polls until the inviter's list of invitees who registered holds both accounts.
        await(() -> Phone.call(token, "growAlong/v2/api/userRegFriend/getRegAddFriendListV2", "").getAsJsonArray().size() == 2);
        // Restores the default handler before asserting, so a failure here cannot leave the
        // collecting handler in place for later tests.
        RxJavaPlugins.setErrorHandler(null);
        assertEquals(List.of(), crashes);
    }

    /** Add-friend titles its contacts section; a tap on the row shown before any upload lists the contacts on the app. */
    @Test
    public void addFriendTitlesItsContactsAndItsEmptyRowConnectsThem() throws Exception {
        // An account whose number equals the only contact's, so the upload finds exactly one user
        // on the app.
        Phone.signIn("5556281", "Bob");
        AddressBook.rows = new Object[][]{{1, "Bobby", "5556281"}};
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        MainActivity shell = open(MainActivity.class, Ui.logIn("5556282", "Ann"));
        AddFriendActivity.startThis(shell, 1);
        AddFriendActivity screen = open(AddFriendActivity.class, nextStarted());
        RecyclerView list = screen.findViewById(R.id.rv_content);
        // Before any upload, the add-friend list holds a `NoSaveContactBean` placeholder row;
        // waiting for it means the first load has finished.
        NoSaveContactBean empty = await(() -> first(list, NoSaveContactBean.class));
        List<?> items = ((MultiTypeAdapter) list.getAdapter()).getItems();
        TitleBinderBean section = first(list, TitleBinderBean.class);
        // Looks up the section title's row by the index of its bean in the adapter's items;
        // `FriendJobsTest.row` scrolls to that row and lays it out.
        TextView title = FriendJobsTest.row(list, items.indexOf(section)).findViewById(R.id.text_title);
        // Waits until the bound header text equals the bean's title, which proves the section is
        // drawn and not only present in the data.
        await(() -> section.getTitle().equals(title.getText().toString()));
        Thread.sleep(600);
        // Tapping the placeholder uploads the address book; the list then gains an
        // `AddFriendTLPBean` for the contact found on the app.
        FriendJobsTest.row(list, items.indexOf(empty)).findViewById(R.id.root_no_save_contact).performClick();
        AddFriendTLPBean bob = await(() -> first(list, AddFriendTLPBean.class));
        assertEquals("Bob", bob.getEName());
    }

    /** The search picker's contacts button uploads the address book and lists who of it is on the app. */
    @Test
    public void thePickerListsTheContactsOnTheApp() throws Exception {
        Phone.signIn("5556221", "Cid");
        AddressBook.rows = new Object[][]{{1, "Cid", "5556221"}, {2, "Zed", "5556298"}};
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        MainActivity shell = open(MainActivity.class, Ui.logIn("5556222", "Ann"));
        SearchActivity.startThis(shell);
        SearchActivity screen = open(SearchActivity.class, nextStarted());
        // The contacts button in the search picker starts the upload and reveals the contacts
        // panel.
        Ui.click(screen, R.id.img_contact_go);
        RecyclerView contacts = screen.findViewById(R.id.recyclerView_txl);
        // both contacts, then the list's footer
        await(() -> contacts.getAdapter() != null && contacts.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linear_contact).getVisibility());
        // Cid is on the app, Zed is not
        assertEquals(List.of("Cid:1", "Zed:0"), ((TXLAdapter) contacts.getAdapter()).dataList.stream()
                .map(c -> c.geteName() + ":" + c.getRegFlag()).sorted().collect(Collectors.toList()));
    }

    /** A contact saved without a number leaves the address book's other contacts in the picker. */
    @Test
    public void aContactWithoutANumberLeavesTheOthersInThePicker() throws Exception {
        Phone.signIn("5556223", "Cid");
        // The first row holds a null number; the picker must still show the other two contacts, so
        // the count is two contacts plus the footer, 3.
        AddressBook.rows = new Object[][]{{3, "Al", null}, {1, "Cid", "5556223"}, {2, "Zed", "5556297"}};
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        MainActivity shell = open(MainActivity.class, Ui.logIn("5556224", "Ann"));
        SearchActivity.startThis(shell);
        SearchActivity screen = open(SearchActivity.class, nextStarted());
        Ui.click(screen, R.id.img_contact_go);
        RecyclerView contacts = screen.findViewById(R.id.recyclerView_txl);
        await(() -> contacts.getAdapter() != null && contacts.getAdapter().getItemCount() == 3);
        assertEquals(List.of("Cid:1", "Zed:0"), ((TXLAdapter) contacts.getAdapter()).dataList.stream()
                .map(c -> c.geteName() + ":" + c.getRegFlag()).sorted().collect(Collectors.toList()));
    }

    /** Friends who joined through my SMS invites pop up after login, one card each: accept asks, later doesn't. */
    @Test
    public void whoJoinedThroughMyInvitePopsUpAndIsAccepted() throws Exception {
        // The login intent is built before any screen opens, so both invites exist before
        // `MainActivity` first asks for them.
        Intent main = Ui.logIn("5556232", "Ann");
        // No activity exists yet, so the token is read through the application context.
        String token = AccountManager.getToken(RuntimeEnvironment.getApplication());
        // Records SMS invites to two numbers that have no account yet.
        Phone.call(token, "growAlong/v2/api/userRegFriend/smsInviteSave", "telPhone=5556231");
        Phone.call(token, "growAlong/v2/api/userRegFriend/smsInviteSave", "telPhone=5556233");
        // Signing in each invited number registers it as someone who joined through the invite.
        Phone bob = Phone.signIn("5556231", "Bob");
        Phone cid = Phone.signIn("5556233", "Cid");
        MainActivity shell = open(MainActivity.class, main);
        // The popup's card order is not fixed, so the name on page 1 decides which phone counts as
        // accepted and which as postponed.
        View first = card(shell, 1);
        Phone accepted = ((TextView) first.findViewById(R.id.tv)).getText().toString().contains("Bob") ? bob : cid;
        Phone later = accepted == bob ? cid : bob;
        // Accept on page 1, then "later" on page 2; after a 300 ms idle the popup dialog must no
        // longer be showing.
        first.findViewById(R.id.btn_accept).performClick();
        card(shell, 2).findViewById(R.id.btn_later).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        String me = AccountManager.getUserId(shell);
        // the accepted one now has my request, the other none, and neither pops up again
        await(() -> "1".equals(accepted.call("growAlong/v1/api/friend/getFriendStatusInfo", "friendUserId=" + me)
                .getAsJsonObject().get("addFriendStatus").getAsString()));
        assertEquals("0", later.call("growAlong/v1/api/friend/getFriendStatusInfo", "friendUserId=" + me)
                .getAsJsonObject().get("addFriendStatus").getAsString());
        // Both cards were answered, so the list of registered invitees that drives the popup comes
        // back empty.
        assertEquals(0, Phone.call(token, "growAlong/v2/api/userRegFriend/getRegAddFriendListV2", "").getAsJsonArray().size());
    }

    /** Me, Friends, connect contacts: the friend list, once it holds the address book's two contacts. */
    private static RecyclerView connectContacts(MainActivity shell) throws Exception {
        // Goes to the friend screen, waits 600 ms, taps the top row that connects contacts and
        // waits for two user rows; this works only when the address book holds exactly two
        // entries, as in both callers.
        FriendsActivity.startThis(shell);
        FriendsActivity screen = open(FriendsActivity.class, nextStarted());
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        layout(list);
        Thread.sleep(600);
        screen.findViewById(R.id.cl_top).performClick();
        await(() -> rowsOf(list).size() == 2);
        return list;
    }

    /** The invite card showing as page n of the popup. */
    private static View card(MainActivity shell, int n) throws InterruptedException {
        // Polls the fragments for a resumed `RegisterAcceptFragment` that has a view and whose
        // page label reads n, so n = 2 matches the text "2".
        View card = await(() -> shell.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RegisterAcceptFragment && f.isResumed() && f.getView() != null)
                .map(f -> f.getView()).filter(v -> ("" + n).equals(((TextView) v.findViewById(R.id.tv_current)).getText().toString()))
                .findFirst().orElse(null));
        Thread.sleep(600);
        return card;
    }

    /** With no best friend yet, the count ball shows the empty notice instead of the list. */
    @Test
    public void theCountBallWithoutBestFriendsShowsTheEmptyNotice() throws Exception {
        // A fresh account with no best friend; child 2 of the pool is the count ball, and the
        // `getChildCount() > 2` guard keeps that index in range while the balls are still being
        // added.
        MainActivity shell = open(MainActivity.class, Ui.logIn("5556244", "Ann"));
        PoolBallView pool = pool(shell);
        View count = await(() -> pool.getChildCount() > 2 ? pool.getChildAt(2) : null);
        count.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomBestFriendNullDialog);
    }

    /** The count ball lists who has me as a best friend; a user's circle shows whose best friend they are and mutual friends. */
    @Test
    public void whoHasMeAsBestFriendAndAUsersCircle() throws Exception {
        Phone bob = Phone.signIn("5556241", "Bob");
        Phone cid = Phone.signIn("5556242", "Cid");
        Intent main = Ui.logIn("5556243", "Ann");
        String me = AccountManager.getUserId(RuntimeEnvironment.getApplication());
        String token = AccountManager.getToken(RuntimeEnvironment.getApplication());
        for (Phone p : new Phone[]{bob, cid}) {
            p.call("growAlong/v1/api/friend/attentionV2", "friendUserId=" + me);
            Phone.call(token, "growAlong/v1/api/friend/attentionConfirm", "friendUserId=" + p.id);
        }
        cid.call("growAlong/v1/api/friend/attentionV2", "friendUserId=" + bob.id);
        bob.call("growAlong/v1/api/friend/attentionConfirm", "friendUserId=" + cid.id);
        bob.call("growAlong/v1/api/bestFriend/addBestFriend", "friendUserId=" + me);
        Phone.call(token, "growAlong/v1/api/bestFriend/addBestFriend", "friendUserId=" + bob.id);
        cid.call("growAlong/v1/api/bestFriend/addBestFriend", "friendUserId=" + bob.id);

        MainActivity shell = open(MainActivity.class, main);
        PoolBallView pool = pool(shell);
        View count = await(() -> pool.getChildCount() > 2 ? pool.getChildAt(2) : null);
        count.performClick();
        // Idles the main looper so the dialog opened by the tap is shown and can be searched for
        // its list.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView who = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        await(() -> who.getAdapter() != null && who.getAdapter().getItemCount() > 0);

        // Opens the circle screen directly, passing the user through the same extras the app uses.
        ExploreActivity circle = open(ExploreActivity.class, new Intent(shell, ExploreActivity.class)
                .putExtra("videoUserId", bob.id).putExtra("videoUserEName", "Bob"));
        RecyclerView list = circle.findViewById(R.id.rv);
        BestFriendOfBean of = await(() -> first(list, BestFriendOfBean.class));
        // Bob is the best friend of Cid and of me
        assertEquals(List.of("Ann", "Cid"), of.getFindRespVoList().stream().map(BestFriendOfBean.FindRespVoListDTO::getBestFriendName).sorted().collect(Collectors.toList()));
        // The mutual friend is a single DTO item in the multi-type list, not a whole bean.
        MutualFriendBean.FindRespVoListDTO mutual = first(list, MutualFriendBean.FindRespVoListDTO.class);
        // both are drawn as rows of the list
        layout(list);
        // A non-null view holder at the item's index shows that the row was bound and laid out.
        assertTrue(list.findViewHolderForAdapterPosition(((MultiTypeAdapter) list.getAdapter()).getItems().indexOf(mutual)) != null);
    }

    /** Tapping a mutual friend in a user's circle opens that friend's profile. */
    @Test
    public void tappingAMutualFriendInACircleOpensTheirProfile() throws Exception {
        // The same friendships as the test before, but no best-friend picks, so the circle still
        // lists `cid` as a mutual friend.
        Phone bob = Phone.signIn("5556245", "Bob");
        Phone cid = Phone.signIn("5556246", "Cid");
        Intent main = Ui.logIn("5556247", "Ann");
        String me = AccountManager.getUserId(RuntimeEnvironment.getApplication());
        String token = AccountManager.getToken(RuntimeEnvironment.getApplication());
        for (Phone p : new Phone[]{bob, cid}) {
            p.call("growAlong/v1/api/friend/attentionV2", "friendUserId=" + me);
            Phone.call(token, "growAlong/v1/api/friend/attentionConfirm", "friendUserId=" + p.id);
        }
        cid.call("growAlong/v1/api/friend/attentionV2", "friendUserId=" + bob.id);
        bob.call("growAlong/v1/api/friend/attentionConfirm", "friendUserId=" + cid.id);

        MainActivity shell = open(MainActivity.class, main);
        ExploreActivity circle = open(ExploreActivity.class, new Intent(shell, ExploreActivity.class)
                .putExtra("videoUserId", bob.id).putExtra("videoUserEName", "Bob"));
        RecyclerView list = circle.findViewById(R.id.rv);
        MutualFriendBean.FindRespVoListDTO mutual = await(() -> first(list, MutualFriendBean.FindRespVoListDTO.class));
        layout(list);
        // the screens opened so far are not the tap's
        while (Ui.startedActivity() != null) {
        }
        // The empty loop above drains every intent recorded so far, so the next started intent can
        // only come from this tap.
        list.findViewHolderForAdapterPosition(((MultiTypeAdapter) list.getAdapter()).getItems().indexOf(mutual))
                .itemView.findViewById(R.id.constrain_content).performClick();
        Intent profile = nextStarted();
        assertEquals(PersonalOtherActivity.class.getName(), profile.getComponent().getClassName());
        // The profile opened is the mutual friend's, identified by the `friendUserId` extra.
        assertEquals(cid.id, profile.getStringExtra("friendUserId"));
    }

    /** The rank ball opens the best-friends leaderboard sheet, listing users by their friends. */
    @Test
    public void theRankBallOpensTheBestFriendsLeaderboard() throws Exception {
        // Creates a single confirmed friendship between `bob` and me.
        Phone bob = Phone.signIn("5556251", "Bob");
        Intent main = Ui.logIn("5556252", "Ann");
        bob.call("growAlong/v1/api/friend/attentionV2", "friendUserId=" + AccountManager.getUserId(RuntimeEnvironment.getApplication()));
        Phone.call(AccountManager.getToken(RuntimeEnvironment.getApplication()), "growAlong/v1/api/friend/attentionConfirm", "friendUserId=" + bob.id);
        MainActivity shell = open(MainActivity.class, main);
        PoolBallView pool = pool(shell);
        // Child 0 of the pool is the rank ball.
        View rank = await(() -> pool.getChildCount() > 2 ? pool.getChildAt(0) : null);
        rank.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The sheet is a `DialogFragment` found by its tag; its dialog can still be null right
        // after the tap, so the next line polls for it.
        DialogFragment sheet = (DialogFragment) shell.getSupportFragmentManager().findFragmentByTag("RankBottomSheetDialog");
        RecyclerView board = await(() -> sheet.getDialog() == null ? null : sheet.getDialog().findViewById(R.id.content_recycler_view));
        RankContentBean top = await(() -> first(board, RankContentBean.class));
        // With a single friendship on the backend, the top row is expected to read rank "1" and
        // score "1".
        assertEquals("1", top.getRankingNo());
        assertEquals("1", top.getUserScore());
    }

    /** My gifts list what friends gave me; the exchange button opens the chat with the service account. */
    @Test
    public void myGiftsListReceivedGiftsAndExchangeOpensTheServiceChat() throws Exception {
        Phone bob = Phone.signIn("5556261", "Bob");
        MainActivity shell = open(MainActivity.class, Ui.logIn("5556262", "Ann"));
        // a free gift: a new user has no coins
        JsonObject gift = StreamSupport.stream(bob.call("growAlong/v1/api/gift/getGiftInfoList", "").getAsJsonObject()
                .getAsJsonArray("giftInfoList").spliterator(), false).map(JsonElement::getAsJsonObject)
                .filter(g -> "0".equals(g.get("goldPriceValue").getAsString())).findFirst().orElseThrow();
        // `bob` gives me the free gift, so my gift grid should show exactly one entry.
        bob.call("growAlong/v1/api/gift/givingGiftsV2", "giftId=" + gift.get("id").getAsString()
                + "&friendUserId=" + AccountManager.getUserId(shell));
        MyGiftActivity.startThis(shell);
        MyGiftActivity screen = open(MyGiftActivity.class, nextStarted());
        AbsListView grid = screen.findViewById(R.id.gridView);
        await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1);
        Ui.click(screen, R.id.rel_exc);
        Intent chat = nextStarted();
        // The extra key is not fixed, so every extra of the chat intent is checked for the service
        // account's id.
        assertTrue(chat.getExtras().keySet().stream().anyMatch(k -> "frog_prod_1808".equals(String.valueOf(chat.getExtras().get(k)))));
    }

    /** The best-friends pool of the first tab. */
    private static PoolBallView pool(MainActivity shell) throws InterruptedException {
        // Selects the first tab, then takes the `BestFriendFragment` that now exists;
        // `orElseThrow` fails if the tab did not create it.
        Ui.click(shell, R.id.linear_bar_travel);
        BestFriendFragment tab = (BestFriendFragment) shell.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BestFriendFragment).findFirst().orElseThrow();
        return tab.getView().findViewById(R.id.pool_ball);
    }

    /** The first item of this type in a multi-type list, or null. */
    private static <T> T first(RecyclerView list, Class<T> type) {
        // Returns null while no item of the type exists yet, which is what lets `await` keep
        // polling; the cast assumes the list uses a `MultiTypeAdapter`.
        List<?> items = ((MultiTypeAdapter) list.getAdapter()).getItems();
        return items.stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    /**
     * Reads the adapter's private `mlist` field through reflection; any reflective failure becomes
     * an `AssertionError` that fails the test.
     */
    @SuppressWarnings("unchecked")
    private static List<UserModel> rowsOf(RecyclerView list) {
        try {
            Field f = list.getAdapter().getClass().getDeclaredField("mlist");
            f.setAccessible(true);
            return (List<UserModel>) f.get(list.getAdapter());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs pending main-looper work first, then lays the list out at exactly 1080 by 1920 pixels
     * from the origin, so rows that fit in that area get view holders.
     */
    private static void layout(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** The phone's address book: the contacts provider with the rows a test puts in. */
    public static class AddressBook extends ContentProvider {
        /**
         * Shared by every provider instance and every test; each test overwrites it before
         * registering the provider. The empty default yields a cursor with no rows.
         */
        static Object[][] rows = {};

        @Override
        public boolean onCreate() {
            // Returning true reports that the provider loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The uri, projection, selection, arguments and sort order are all ignored, so every
            // query returns all rows in these three columns. Each row must hold exactly three
            // values, or `MatrixCursor.addRow` throws.
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
            for (Object[] row : rows) {
                c.addRow(row);
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // The address book is read-only here: no type, inserts return null, and deletes and
            // updates affect 0 rows.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
