/*
 * Drives the app's sharing and inviting screens under Robolectric, with users and videos made
 * through Phone calls to the backend and each result checked both on screen and on the server.
 * Each test logs in through Ui, opens screens, taps views and reads back the started Intent, the
 * clipboard or the server's answer. setUp resets two static values that otherwise carry over
 * between tests, and registers Gallery as the media store so that saved pictures land in real
 * files. Many taps sleep first so that the tap guard's delay from setUp has run out.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person;

import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.await;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.click;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.nextStarted;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralnetra.kidsmessenger.student.socialmedia.Phone;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.Ui;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.home.fragment.BestFriendFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.ViewerToolkitActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.ViewerToolkitSettingActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.adapter.PersonStoryAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.adapter.ViewerToolkitAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.dialog.CustomDialogShare;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.fragment.PersonalCenterFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.activity.AddFriendActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.fragment.PondFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity.SnapVideoMainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.SocialCardActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.SocialCardSettingActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.WebviewActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomBestFriendNullDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.VLogShareDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Sharing and inviting, and the profile's share tools against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {

    /**
     * Set again in each setUp from Ui.device(), and used to read account values and build Intents.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = Ui.device();
        // The account singleton outlives a test's application; start each test on this one's store.
        Field account = AccountManager.class.getDeclaredField("sInstance");
        account.setAccessible(true);
        account.set(null, null);
        // So does the tap guard's delay, which the pond's lists raise to a second.
        Field delay = ClickUtils.class.getDeclaredField("MIN_CLICK_DELAY_TIME");
        delay.setAccessible(true);
        delay.set(null, 500);
        // The app's gallery writes resolve to Gallery under the real MediaStore authority, so the
        // card test can check the saved file's size.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    /** The add-friends header copies my link and my ID, and opens the SMS composer with my invite link. */
    @Test
    public void addFriendsCopiesLinkAndIdAndInvitesByText() throws Exception {
        Ui.logIn("5550901", "Ann");
        AddFriendActivity screen = addFriends();
        click(screen, R.id.tv_copy_link);
        // The link is read from the same AccountManager the screen used, so the test follows
        // whatever value the backend gave at login.
        assertEquals(AccountManager.getUserLinkUrl(app), clipboard(screen));
        click(screen, R.id.tv_id);
        assertEquals(AccountManager.getInstance().getAccountInfo().getFrogId(), clipboard(screen));

        click(screen, R.id.tv_invite_text);
        // nextStarted hands back the Intent that the tap started.
        Intent sms = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // An empty "smsto:" address opens the composer with no recipient.
        assertEquals("smsto:", sms.getDataString());
        String link = AccountManager.getUserInviteLinkUrl(app);
        assertFalse(link.isEmpty());
        assertEquals(app.getString(R.string.text_send_msg_title) + link, sms.getStringExtra("sms_body"));
        // This also checks the resource text followed by a non-empty web link, not just the joined
        // string.
        assertTrue(sms.getStringExtra("sms_body").startsWith("Join me on Kids Messenger: http"));
    }

    /** The share card shows my name and ID; its button saves a picture of it to the gallery and shares that. */
    @Test
    public void myCardIsSavedToTheGalleryAndShared() throws Exception {
        Ui.logIn("5550911", "Ben");
        AddFriendActivity screen = addFriends();
        click(screen, R.id.fl_share_card);
        // The latest dialog is the share card that the tap opened.
        CustomDialogShare card = (CustomDialogShare) ShadowDialog.getLatestDialog();
        String frogId = AccountManager.getInstance().getAccountInfo().getFrogId();
        assertEquals(frogId, ((TextView) card.findViewById(R.id.tv_frog_id)).getText().toString());
        assertEquals("Ben", ((TextView) card.findViewById(R.id.tv_cn_name)).getText().toString());
        // Waits past the 500 ms tap guard so that the save button's click is not dropped.
        Thread.sleep(600);
        card.findViewById(R.id.img_btn).performClick();

        Intent chooser = nextStarted();
        // The app starts a chooser, and the real share Intent is wrapped inside it as
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The picture's address starts with the external images URI, which means it came from
        // Gallery.insert, and Gallery.pictures ends with the file it wrote.
        assertTrue(picture.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
        assertTrue(Gallery.pictures.get(Gallery.pictures.size() - 1).length() > 0);
        assertEquals(frogId, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The empty best-friends slot shares a sticker with my link to Snapchat. */
    @Test
    public void aStickerWithMyLinkIsSharedToSnapchat() throws Exception {
        MainActivity shell = open(MainActivity.class, Ui.logIn("5550921", "Cal"));
        // The travel tab holds the best-friends screen, found by its fragment tag.
        click(shell, R.id.linear_bar_travel);
        BestFriendFragment tab = (BestFriendFragment) shell.getSupportFragmentManager().findFragmentByTag("travel_fragment");
        ViewGroup pool = tab.getView().findViewById(R.id.pool_ball);
        // The third child of the pool is the slot tapped here, so await keeps trying until at
        // least three children exist.
        View empty = await(() -> pool.getChildCount() > 2 ? pool.getChildAt(2) : null);
        Thread.sleep(600);
        empty.performClick();
        Dialog invite = ShadowDialog.getLatestDialog();
        assertTrue(invite instanceof CustomBestFriendNullDialog);
        invite.findViewById(R.id.btn_friend_snapchat).performClick();

        Intent snap = nextStarted();
        // The Intent targets the Snapchat package directly rather than going through a chooser.
        assertEquals("com.snapchat.android", snap.getPackage());
        assertEquals(AccountManager.getUserLinkUrl(app), snap.getStringExtra("attachmentUrl"));
        Uri sticker = snap.getParcelableExtra(Intent.EXTRA_STREAM);
        // The sticker address is a file path, and a non-zero length shows that the picture was
        // drawn and written.
        assertTrue(new File(sticker.getPath()).length() > 0);
    }

    /** A friend's video menu shows over a blurred frame of the video and copies the video's link. */
    @Test
    public void aVideosMenuCopiesItsLink() throws Exception {
        Phone bob = Phone.signIn("5550931", "Bob");
        // Bob posts to the pond so that Dee, logged in next, can find the video there.
        String video = bob.sendVideo("sendType=self_vlog_pond");
        MainActivity shell = open(MainActivity.class, Ui.logIn("5550932", "Dee"));
        SnapVideoMainActivity player = playFromPond(shell, video);
        VLogShareDialog menu = menu(player);
        // Waits for the blurred backdrop before tapping, so the copy happens with the menu fully
        // set up.
        await(() -> menu.findViewById(R.id.iv_blur_bg).getVisibility() == View.VISIBLE);
        tapMenu(menu, 2);
        // The expected text is Bob's user link from the server, so the copied link is the poster's
        // link.
        String link = bob.call("growAlong/v1/api/user/getUser", "").getAsJsonObject().get("userLinkUrl").getAsString();
        assertEquals(link, clipboard(player));
        // Copying also closes the menu.
        assertFalse(menu.isShowing());
    }

    /** Deleting my video from its menu removes it from my profile and from the server. */
    @Test
    public void deletingMyVideoRemovesItFromMyProfile() throws Exception {
        Intent main = Ui.logIn("5550941", "Eve");
        // A Phone for the account that Ui just logged in, so server calls act as Eve.
        Phone me = new Phone(AccountManager.getUserId(app), AccountManager.getToken(app));
        String video = me.sendVideo("sendType=self_vlog");
        // Built through a controller rather than open() so that the test can pause and resume it
        // later and make the profile reload.
        ActivityController<MainActivity> front = Robolectric.buildActivity(MainActivity.class, main).setup();
        MainActivity shell = front.get();
        click(shell, R.id.linear_bar_personal);
        PersonalCenterFragment profile = (PersonalCenterFragment) shell.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PersonalCenterFragment).findFirst().orElseThrow();
        RecyclerView grid = profile.getView().findViewById(R.id.recycler_view);
        // await returns the tile's position once the grid's data holds the video.
        int tile = await(() -> position(grid, video));
        tap(grid, tile, R.id.frameLayout);
        // Tapping the tile starts the player, which is opened from that Intent.
        SnapVideoMainActivity player = open(SnapVideoMainActivity.class, nextStarted());
        VLogShareDialog menu = menu(player);
        // Type 3 is the delete entry, which asks for confirmation first.
        tapMenu(menu, 3);
        Dialog confirm = ShadowDialog.getLatestDialog();
        Thread.sleep(600);
        confirm.findViewById(R.id.btn_friend_ok).performClick();
        // Confirming ends the player.
        assertTrue(player.isFinishing());

        // back on the profile
        front.pause().resume();
        // position returns null once the video is gone, and Boolean.TRUE ends the await.
        await(() -> position(grid, video) == null ? Boolean.TRUE : null);
        assertEquals(0, me.call("frogVideoPond/api/v1/user/video/getUserVlogVideoList", "friendUserId=" + me.id).getAsJsonObject()
                .getAsJsonArray("findRespVoList").size());
    }

    /** An auto-reply text is saved, drawn as a sticker, uploaded, and its address kept; deleting removes both. */
    @Test
    public void anAutoReplyIsSavedWithItsStickerAndDeleted() throws Exception {
        Ui.logIn("5550951", "Fay");
        Phone me = new Phone(AccountManager.getUserId(app), AccountManager.getToken(app));
        ViewerToolkitActivity list = open(ViewerToolkitActivity.class, new Intent(app, ViewerToolkitActivity.class));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The toolkit list has three rows, which are used below as like, gift and a third that
        // stays empty.
        await(() -> rows.getAdapter().getItemCount() == 3);
        // Row 0 is the like reply, read back below as likeTxt.
        tapRow(rows, 0);
        ViewerToolkitSettingActivity edit = open(ViewerToolkitSettingActivity.class, nextStarted());
        ((EditText) edit.findViewById(R.id.et_phone_number)).setText("Thanks for the like!");
        click(edit, R.id.img_login_go);
        await(edit::isFinishing);
        JsonObject saved = await(() -> {
            JsonObject t = me.call("growAlong/v1/api/user/getToolkitTxt", "").getAsJsonObject();
            // The text is saved before the sticker finishes uploading, so the test waits until
            // likeTxtUrl is filled in.
            return t.get("likeTxtUrl").getAsString().isEmpty() ? null : t;
        });
        assertEquals("Thanks for the like!", saved.get("likeTxt").getAsString());

        // Opens the edit screen as the list would for a saved row: the server's id, empty content
        // and type 0.
        ViewerToolkitSettingActivity again = open(ViewerToolkitSettingActivity.class, new Intent(app, ViewerToolkitSettingActivity.class)
                .putExtra("id", saved.get("id").getAsString()).putExtra("content", "").putExtra("mType", 0));
        click(again, R.id.img_login_dis);
        await(again::isFinishing);
        // After deleting, the server's likeTxt is the empty string.
        assertEquals("", me.call("growAlong/v1/api/user/getToolkitTxt", "").getAsJsonObject().get("likeTxt").getAsString());
    }

    /** The gift row: its text is kept as the gift reply and shows in that row again. */
    @Test
    public void aGiftReplyStaysInTheGiftRow() throws Exception {
        Ui.logIn("5550956", "Gil");
        Phone me = new Phone(AccountManager.getUserId(app), AccountManager.getToken(app));
        // Uses a controller so the list can be paused and resumed, making it reload from the
        // server.
        ActivityController<ViewerToolkitActivity> front = Robolectric.buildActivity(ViewerToolkitActivity.class,
                new Intent(app, ViewerToolkitActivity.class)).setup();
        RecyclerView rows = front.get().findViewById(R.id.recyclerView);
        await(() -> rows.getAdapter().getItemCount() == 3);
        tapRow(rows, 1);
        ViewerToolkitSettingActivity edit = open(ViewerToolkitSettingActivity.class, nextStarted());
        ((EditText) edit.findViewById(R.id.et_phone_number)).setText("Thanks for the gift!");
        click(edit, R.id.img_login_go);
        await(edit::isFinishing);

        front.pause().resume();
        ViewerToolkitAdapter list = (ViewerToolkitAdapter) rows.getAdapter();
        // Row 1 shows the gift text after the reload, and row 2 shows that the text did not spread
        // to other rows.
        await(() -> "Thanks for the gift!".equals(list.dataList.get(1).getContent()));
        assertEquals("", list.dataList.get(2).getContent());
        assertEquals("Thanks for the gift!", me.call("growAlong/v1/api/user/getToolkitTxt", "").getAsJsonObject().get("giftTxt").getAsString());
    }

    /** A TikTok card is saved and marked linked, stays so on the next visit, and the card link is copied. */
    @Test
    public void aSocialCardIsSavedAndItsLinkCopied() throws Exception {
        Ui.logIn("5550961", "Gus");
        SocialCardActivity cards = open(SocialCardActivity.class, new Intent(app, SocialCardActivity.class));
        TextView link = cards.findViewById(R.id.rel_temp_step1_c);
        // The link text loads from the server, so the copy button is tapped only once it is filled
        // in.
        await(() -> link.getText().length() > 0);
        click(cards, R.id.rel_temp01_copy);
        assertEquals(AccountManager.getUserLinkUrl(app), clipboard(cards));

        click(cards, R.id.img_social_step3_tiktok);
        Intent started = nextStarted();
        SocialCardSettingActivity edit = open(SocialCardSettingActivity.class, started);
        ((EditText) edit.findViewById(R.id.et_phone_number)).setText("gus_dances");
        click(edit, R.id.img_login_go);
        await(edit::isFinishing);
        // Robolectric does not pass a finished activity's result back by itself, so the edit
        // screen's code and data are handed to the cards screen by hand.
        shadowOf(cards).receiveResult(started, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // The tick image is compared by the resource it was made from, as given by background.
        assertEquals(R.mipmap.icon_social_card_sel, background(cards.findViewById(R.id.img_social_step3_tiktok_sel)));

        // A fresh screen has only the server to go on, so this shows the link was kept there.
        SocialCardActivity later = open(SocialCardActivity.class, new Intent(app, SocialCardActivity.class));
        await(() -> background(later.findViewById(R.id.img_social_step3_tiktok_sel)) == R.mipmap.icon_social_card_sel);
        assertEquals(R.mipmap.icon_social_card_unsel, background(later.findViewById(R.id.img_social_step3_youtube_sel)));
    }

    /** A saved card: the card screen opens with its name, and saving a new one replaces it. */
    @Test
    public void editingASavedCardReplacesIt() throws Exception {
        Ui.logIn("5550966", "Ida");
        Phone me = new Phone(AccountManager.getUserId(app), AccountManager.getToken(app));
        // Saves a card straight through the API. The list read below has three entries and puts
        // cardsNo 2 at index 1, the TikTok slot.
        me.call("growAlong/v1/api/userCards/saveUserAuthCards", "cardsUserName=ida_old&id=0&cardsNo=2");
        SocialCardActivity cards = open(SocialCardActivity.class, new Intent(app, SocialCardActivity.class));
        // The tick shows the saved card before the edit is opened.
        await(() -> background(cards.findViewById(R.id.img_social_step3_tiktok_sel)) == R.mipmap.icon_social_card_sel);
        click(cards, R.id.img_social_step3_tiktok);
        SocialCardSettingActivity edit = open(SocialCardSettingActivity.class, nextStarted());
        EditText name = edit.findViewById(R.id.et_phone_number);
        // The edit screen starts with the saved name.
        assertEquals("ida_old", name.getText().toString());
        name.setText("ida_new");
        click(edit, R.id.img_login_go);
        await(edit::isFinishing);
        JsonArray saved = me.call("growAlong/v1/api/userCards/getUserAuthCardsList", "").getAsJsonObject().getAsJsonArray("cardsList");
        assertEquals(3, saved.size());
        assertEquals("ida_new", saved.get(1).getAsJsonObject().get("cardsUserName").getAsString());
        // The other cards stay empty, so saving replaced the TikTok card without adding another.
        assertEquals("", saved.get(0).getAsJsonObject().get("cardsUserName").getAsString());
    }

    /** A link the app is opened with shows in the in-app web page. */
    @Test
    public void aLinkOpensInTheInAppWebPage() throws Exception {
        // The clickUrl extra on the launch Intent makes the main screen start the web page with
        // that address.
        Intent main = Ui.logIn("5550971", "Hal").putExtra("clickUrl", "https://app.example/news/1");
        open(MainActivity.class, main);
        WebviewActivity page = open(WebviewActivity.class, nextStarted());
        assertEquals("https://app.example/news/1", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** Opens the add-friends screen and waits for its header row. */
    private AddFriendActivity addFriends() throws Exception {
        // The from extra set to 2 selects the screen's entry mode. The header row is found once
        // the layout is in place.
        AddFriendActivity screen = open(AddFriendActivity.class, new Intent(app, AddFriendActivity.class).putExtra("from", 2));
        // findViewById returns null until the view exists, which keeps await going.
        await(() -> screen.findViewById(R.id.tv_invite_text));
        return screen;
    }

    /** Opens the pond, taps this video and waits for the player. */
    private static SnapVideoMainActivity playFromPond(MainActivity shell, String video) throws Exception {
        click(shell, R.id.linear_bar_home);
        // The pond fragment is found by type among the shell's fragments, not by tag.
        PondFragment pond = (PondFragment) shell.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PondFragment).findFirst().orElseThrow();
        int row = await(() -> {
            for (int i = 0; i < pond.pondDataList.size(); i++) {
                if (video.equals(pond.pondDataList.get(i).getVideoId())) {
                    // The adapter can hold more items than pondDataList, so the row is looked up
                    // in the adapter's own list to get the position to tap.
                    return pond.multiTypeAdapter.getItems().indexOf(pond.pondDataList.get(i));
                }
            }
            return null;
        });
        // The pond's lists use a one-second tap guard, so this waits longer than the 500 ms sleeps
        // elsewhere.
        Thread.sleep(1000);
        tap(pond.getView().findViewById(R.id.recycler_view), row, R.id.layout_item);
        return open(SnapVideoMainActivity.class, nextStarted());
    }

    /** Taps the player's "..." once the video's status is loaded, and returns the menu once it lists its rows. */
    private static VLogShareDialog menu(SnapVideoMainActivity player) throws Exception {
        return await(() -> {
            // A tap can be ignored until the video's status is loaded, so each pass without the
            // menu taps again and returns null to make await retry.
            if (!(ShadowDialog.getLatestDialog() instanceof VLogShareDialog)) {
                View share = player.findViewById(R.id.linear_share);
                share.performClick();
                return null;
            }
            VLogShareDialog d = (VLogShareDialog) ShadowDialog.getLatestDialog();
            RecyclerView rows = d.findViewById(R.id.recyclerView);
            // The dialog is returned only once it is showing and its list has rows, so tapMenu has
            // rows to search.
            return d.isShowing() && rows.getAdapter().getItemCount() > 0 ? d : null;
        });
    }

    /** Taps the menu entry of this type (2 copy link, 3 delete). */
    private static void tapMenu(VLogShareDialog menu, int type) throws InterruptedException {
        RecyclerView rows = menu.findViewById(R.id.recyclerView);
        // Each row is scrolled to and laid out in turn, because only rows that are bound have a
        // view holder to read the tag from.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            layOut(rows);
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            // Rows carry their entry type as an Integer under body_tag. For example, type 3
            // matches the delete row whatever its position.
            if (Integer.valueOf(type).equals(row.getTag(R.id.body_tag))) {
                Thread.sleep(600);
                row.performClick();
                // Running the main looper's queue lets the work that the click posted, such as
                // closing or new dialogs, finish before the caller checks.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only if no row has the requested type.
        throw new AssertionError("no menu entry " + type);
    }

    /** Taps the name of the toolkit row at this position. */
    private static void tapRow(RecyclerView rows, int position) throws InterruptedException {
        rows.scrollToPosition(position);
        layOut(rows);
        ViewGroup row = (ViewGroup) rows.findViewHolderForAdapterPosition(position).itemView;
        // Clicks every direct child that has a click listener, sleeping past the tap guard before
        // each one.
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i).hasOnClickListeners()) {
                Thread.sleep(600);
                row.getChildAt(i).performClick();
            }
        }
    }

    /** The grid position of this video, or null while the grid doesn't show it. */
    private static Integer position(RecyclerView grid, String video) {
        // Reads the adapter's data rather than the views, so rows that are off screen are found
        // too.
        PersonStoryAdapter adapter = (PersonStoryAdapter) grid.getAdapter();
        for (int i = 0; i < adapter.dataList.size(); i++) {
            if (video.equals(adapter.dataList.get(i).getVideoId())) {
                return i;
            }
        }
        return null;
    }

    /** Taps the view with this id inside the list row at this position. */
    private static void tap(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        layOut(list);
        // Throws if the row has no bound holder or no view with that id.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Measures and lays out at an exact 1080 by 1920, so a RecyclerView binds the rows that fit
     * and findViewHolderForAdapterPosition can find them.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The resource the view's background was made from, or 0. */
    private static int background(View view) {
        // The shadow of the drawable remembers its source resource, and a view with no background
        // gives 0.
        return view.getBackground() == null ? 0 : shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** What was copied on this screen's clipboard. */
    private static String clipboard(Context screen) {
        ClipboardManager clip = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads only the first item. If nothing was copied, getPrimaryClip gives null and this
        // throws.
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The device's media store: keeps each saved picture in a file (the host's file descriptors can't be closed here). */
    public static class Gallery extends ContentProvider {
        /**
         * Static, so it lasts across tests. Its size numbers each new file and gives the id of
         * each new row.
         */
        static final List<File> pictures = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Names the file from the count before adding it. The first insert writes picture0.jpg
            // and returns the URI ending in /1.
            File picture = new File(getContext().getCacheDir(), "picture" + pictures.size() + ".jpg");
            pictures.add(picture);
            Uri added = ContentUris.withAppendedId(uri, pictures.size());
            // The shadow resolver gives the app this file's stream when it opens the returned URI
            // for writing, so the picture's bytes end up in the file.
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(added, () -> {
                try {
                    return new FileOutputStream(picture);
                } catch (FileNotFoundException e) {
                    throw new UncheckedIOException(e);
                }
            });
            return added;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Reports one row updated without changing anything.
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // No rows can be read back. Tests check pictures through the files list instead.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as a JPEG image.
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }
}
