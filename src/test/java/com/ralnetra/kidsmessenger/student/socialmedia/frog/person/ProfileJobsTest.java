/*
 * Robolectric tests drive the app's profile, settings, top-up and gift screens against the
 * in-process backend replacement, with Phone objects acting as further clients that call the same
 * API directly. Every test logs in with its own phone number through Ui.logIn, either directly or
 * through the profile and shop helpers, and then opens screens with open, click or touch. Backend
 * answers arrive asynchronously, so the tests poll with await before asserting. Helpers at the end
 * find text in view trees, send real touch events, and read private fields by reflection to reach
 * the backend's store and the video player's internals.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person;

import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.await;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.click;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.exoplayer2.Player;

import com.nortenia.util.util.bean.VideoModel;
import com.ralnetra.kidsmessenger.student.socialmedia.Phone;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.TestBackend;
import com.ralnetra.kidsmessenger.student.socialmedia.Ui;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.Constants;
import com.ralnetra.kidsmessenger.student.socialmedia.billingmodule.billing.GoogleBillingUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.AccountDeletionActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.SettingActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.SettingEditorialsActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.adapter.PersonStoryAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.fragment.PersonalCenterFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.GiftShopActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.HelpActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MyYYQActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.VideoPlayActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.WebviewActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.BuyGiftSuccessDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.NoSwimRingsTipDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.SelectFlagDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.flag.Forecast;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.activity.P2PMessageActivity;

import java.lang.reflect.Field;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.stream.Collectors;

import xyz.doikki.videoplayer.exo.ExoMediaPlayer;
import xyz.doikki.videoplayer.player.BaseVideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Profile, settings and gifts against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * Runs before every test, so each test starts from the device state that Ui.device prepares.
     */
    @Before
    public void setUp() {
        Ui.device();
    }

    /** The profile tab shows my name, Frog ID and balance; tapping the ID copies it. */
    @Test
    public void myProfileShowsNameIdAndBalance() throws Exception {
        // profile only waits for the name, so the other profile values may still be empty here.
        MainActivity shell = profile("5550201", "Pat");
        TextView id = shell.findViewById(R.id.tv_frog_id);
        // the balance is a backend answer of its own, apart from the name's
        TextView balance = shell.findViewById(R.id.tv_balance);
        // Polls until the balance text is filled, since profile returned without waiting for it; a
        // fresh account is expected to hold 0.
        await(() -> !balance.getText().toString().isEmpty());
        assertEquals("0", balance.getText().toString());
        assertFalse(id.getText().toString().isEmpty());
        // Tapping the ID should put its exact text into the first item of the clipboard's primary
        // clip.
        click(shell, R.id.tv_frog_id);
        ClipboardManager clip = (ClipboardManager) shell.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(id.getText().toString(), clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** My profile groups my videos by time; one made in an earlier month comes under that month. */
    @Test
    public void myProfileGroupsAnOlderVideoUnderItsMonth() throws Exception {
        // The returned Intent is kept unopened so both videos exist before MainActivity first
        // loads the profile; Phone.logIn with the same number uploads as the same user.
        Intent main = Ui.logIn("5550281", "Uma");
        Phone uma = Phone.logIn("5550281");
        // Reaches the backend's private store and looks up the just-uploaded video in its videos
        // map, keyed by the id that sendVideo returns, so that its time can be rewritten.
        Object store = field(TestBackend.start(), "store");
        Object older = ((Map<?, ?>) field(store, "videos")).get(uma.sendVideo("sendType=self_vlog_pond"));
        // 40 days is 40 × 24 × 3600 × 1000 = 3,456,000,000 ms, which is above the int maximum of
        // 2,147,483,647, so the 40L keeps the product in long arithmetic. Forty days is longer
        // than any month, so the result always falls in an earlier month and outside the last 24
        // hours.
        long made = System.currentTimeMillis() - 40L * 24 * 3600 * 1000;
        Field time = older.getClass().getDeclaredField("time");
        time.setAccessible(true);
        time.setLong(older, made);
        // The second video keeps its current time, so it should fall under the "LAST 24 HOURS"
        // header.
        uma.sendVideo("sendType=self_vlog_pond");
        // The expected month header is the upper-case Month enum name and the year, taken in UTC.
        ZonedDateTime month = Instant.ofEpochMilli(made).atZone(ZoneOffset.UTC);
        MainActivity shell = open(MainActivity.class, main);
        click(shell, R.id.linear_bar_personal);
        PersonalCenterFragment profile = (PersonalCenterFragment) shell.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof PersonalCenterFragment).findFirst().orElseThrow();
        PersonStoryAdapter grid = (PersonStoryAdapter) ((RecyclerView) profile.getView().findViewById(R.id.recycler_view)).getAdapter();
        // Rows with a null videoId are section headers, so this waits for exactly the two video
        // rows before the headers are compared.
        await(() -> grid.dataList.stream().filter(v -> v.getVideoId() != null).count() == 2);
        // Headers must appear newest first: the recent group, then the backdated video's month.
        assertEquals(Arrays.asList("LAST 24 HOURS", month.getMonth() + " " + month.getYear()), grid.dataList.stream()
                .filter(v -> v.getVideoId() == null).map(v -> v.getTimeTypeName()).collect(Collectors.toList()));
    }

    /** Another user's profile shows their name. */
    @Test
    public void anotherUsersProfileShowsTheirName() throws Exception {
        // Quinn logs in only to obtain her id; Ray's login then makes Ray the app's current
        // account, so the profile is viewed as someone else's.
        Ui.logIn("5550211", "Quinn");
        String quinn = AccountManager.getInstance().getAccountInfo().getId();
        Ui.logIn("5550212", "Ray");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalOtherActivity.class)
                .putExtra("friendUserId", quinn);
        Activity other = open(PersonalOtherActivity.class, intent);
        await(() -> shows(other.getWindow().getDecorView(), "Quinn"));
    }

    /** Another user's profile counts the friends we share. */
    @Test
    public void anotherUsersProfileCountsOurMutualFriends() throws Exception {
        Ui.logIn("5550213", "Rae");
        Phone rae = Phone.logIn("5550213");
        Phone sid = Phone.signIn("5550214", "Sid");
        Phone tom = Phone.signIn("5550215", "Tom");
        // Rae and Sid each follow Tom and Tom follows each back, so Tom is the single friend Rae
        // and Sid share, and Sid's profile seen by Rae should report 1.
        for (Phone p : new Phone[] {rae, sid}) {
            p.call("growAlong/v1/api/friend/attentionV2", "friendUserId=" + tom.id);
            tom.call("growAlong/v1/api/friend/attentionV2", "friendUserId=" + p.id);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalOtherActivity.class)
                .putExtra("friendUserId", sid.id);
        Activity other = open(PersonalOtherActivity.class, intent);
        await(() -> shows(other.getWindow().getDecorView(), "You have 1 mutual friends"));
    }

    /** A new name and "friends only" are saved when the settings close; a chosen flag at once. */
    @Test
    public void settingsSaveNameFlagAndFriendsOnly() throws Exception {
        MainActivity shell = profile("5550221", "Sam");
        click(shell, R.id.img_edit);
        // Ui.nextStarted returns the Intent the edit tap started, which open then builds into a
        // real SettingActivity.
        SettingActivity settings = open(SettingActivity.class, Ui.nextStarted());
        await(() -> shows(settings.findViewById(R.id.ll_en_name), "Sam"));

        click(settings, R.id.ll_en_name);
        SettingEditorialsActivity editor = open(SettingEditorialsActivity.class, Ui.nextStarted());
        ((EditText) editor.findViewById(R.id.edit_editorilas_confirm)).setText("Sammy");
        // Confirming only finishes the editor; the new name reaches the server when the settings
        // screen closes at img_diss below.
        click(editor, R.id.img_login_go);
        assertTrue(editor.isFinishing());
        CompoundButton friendsOnly = settings.findViewById(R.id.switch_only_friend);
        friendsOnly.setChecked(true);
        // the flag picker saves the chosen flag itself
        click(settings, R.id.rel_flag);
        SelectFlagDialog flags = (SelectFlagDialog) settings.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SelectFlagDialog).findFirst().get();
        RecyclerView picker = flags.getView().findViewById(R.id.forecast_city_picker);
        // Scrolls the picker one full width so that later flags are bound as children; only
        // attached children are searched below.
        picker.scrollBy(picker.getWidth(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        View gay = null;
        for (int i = 0; i < picker.getChildCount(); i++) {
            View card = picker.getChildAt(i).findViewById(R.id.container);
            // Each flag card carries its Forecast in the body_tag tag; the card is picked by that
            // name rather than by position.
            if ("gay".equals(((Forecast) card.getTag(R.id.body_tag)).getCityName())) {
                gay = card;
            }
        }
        // If no bound card had that name, gay is still null here and the test fails with a
        // NullPointerException.
        gay.performClick();
        // The flag dialog saves the choice and removes itself, so its detaching marks the flag as
        // saved.
        await(() -> !flags.isAdded());
        click(settings, R.id.img_diss);
        // Closing the settings sends the name; the test waits until the account info holds it.
        await(() -> "Sammy".equals(AccountManager.getInstance().getAccountInfo().geteName()));

        // the server kept both: a fresh settings screen shows them
        SettingActivity again = open(SettingActivity.class, new Intent(shell, SettingActivity.class));
        await(() -> shows(again.findViewById(R.id.ll_en_name), "Sammy"));
        assertTrue(((CompoundButton) again.findViewById(R.id.switch_only_friend)).isChecked());
        assertEquals(R.mipmap.icon_flag_gay_124, shadowOf(again.findViewById(R.id.img_flag).getBackground()).getCreatedFromResId());
    }

    /** After two new intros, Play in the settings plays the second, and a friend's view of my profile has it. */
    @Test
    public void theNewestSelfIntroPlaysInSettingsAndReachesMyProfile() throws Exception {
        MainActivity shell = profile("5550291", "Vera");
        Phone vera = Phone.logIn("5550291");
        // The first intro is sent only to be superseded; the play URL is fetched for the second,
        // newer one.
        vera.sendVideo("sendType=self_intro");
        String url = vera.call("growAlong/v1/api/video/getVideoPlayUrl", "videoId=" + vera.sendVideo("sendType=self_intro"))
                .getAsJsonObject().get("videoUrl").getAsString();
        click(shell, R.id.img_edit);
        SettingActivity settings = open(SettingActivity.class, Ui.nextStarted());
        await(() -> shows(settings.findViewById(R.id.ll_en_name), "Vera"));
        click(settings, R.id.ll_video);
        // The intro row opens a dialog whose play button starts VideoPlayActivity; the started
        // Intent carries the VideoModel.
        ShadowDialog.getLatestDialog().findViewById(R.id.play).performClick();
        Intent play = Ui.nextStarted();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(url, ((VideoModel) play.getParcelableExtra("video_model")).getVideoUrl());
        Phone friend = Phone.signIn("5550292", "Wes");
        // A different user's getFriendUser answer must carry the same URL in vcrUrl, so the newest
        // intro is what others see.
        assertEquals(url, friend.call("growAlong/v1/api/user/getFriendUser", "friendUserId=" + vera.id)
                .getAsJsonObject().get("vcrUrl").getAsString());
    }

    /** A second intro handed to the open player (a new intent) plays in place of the first. */
    @Test
    public void theOpenPlayerPlaysTheIntroItIsHandedNext() throws Exception {
        Ui.logIn("5550293", "Xia");
        Phone xia = Phone.logIn("5550293");
        String first = xia.call("growAlong/v1/api/video/getVideoPlayUrl", "videoId=" + xia.sendVideo("sendType=self_intro"))
                .getAsJsonObject().get("videoUrl").getAsString();
        String second = xia.call("growAlong/v1/api/video/getVideoPlayUrl", "videoId=" + xia.sendVideo("sendType=self_intro"))
                .getAsJsonObject().get("videoUrl").getAsString();
        // setup takes the player through create, start and resume with the first intro before the
        // second arrives.
        ActivityController<VideoPlayActivity> player = Robolectric.buildActivity(VideoPlayActivity.class, play(first)).setup();
        // newIntent delivers the second intro to the same running activity instead of starting
        // another one.
        player.newIntent(play(second));
        shadowOf(Looper.getMainLooper()).idle();
        // the player's own ExoPlayer holds the video it plays
        Object exo = field(player.get().findViewById(R.id.video_view), BaseVideoView.class, "mMediaPlayer");
        Player playing = (Player) field(exo, ExoMediaPlayer.class, "mInternalPlayer");
        assertEquals(second, playing.getCurrentMediaItem().playbackProperties.uri.toString());
    }

    /** Feedback typed in the settings is sent and thanked for. */
    @Test
    public void feedbackIsSentAndThanked() throws Exception {
        Ui.logIn("5550231", "Tess");
        SettingActivity settings = open(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        click(settings, R.id.ll_feedbook);
        SettingEditorialsActivity editor = open(SettingEditorialsActivity.class, Ui.nextStarted());
        ((EditText) editor.findViewById(R.id.edit_editorilas_confirm)).setText("Love the frogs");
        click(editor, R.id.img_login_go);
        String thanks = settings.getString(R.string.feed_success);
        // The thanks text may appear on either the settings screen or the editor, so both window
        // trees are searched.
        await(() -> shows(settings.getWindow().getDecorView(), thanks) || shows(editor.getWindow().getDecorView(), thanks));
    }

    /** A finger on each Help row (reached from Settings' row) opens that row's screen: FAQ, terms, support chat, deletion. */
    @Test
    public void helpRowsOpenTheirScreensWhereTheyShow() throws Exception {
        Ui.logIn("5550241", "Uma");
        SettingActivity settings = open(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        // touch sends real down and up events rather than performClick, so the rows respond as
        // they would to a finger at their laid-out position.
        touch(settings, R.id.ll_help);
        HelpActivity help = open(HelpActivity.class, Ui.nextStarted());
        touch(help, R.id.ll_faq);
        WebviewActivity faq = open(WebviewActivity.class, Ui.nextStarted());
        // The FAQ page must load this literal URL, while the terms page below is built from
        // Constants.webHttp.
        assertEquals("https://app.example/faq/", shadowOf((WebView) faq.findViewById(R.id.webview)).getLastLoadedUrl());
        touch(help, R.id.ll_terms);
        WebviewActivity terms = open(WebviewActivity.class, Ui.nextStarted());
        assertEquals(Constants.webHttp + "/agreement.html",
                shadowOf((WebView) terms.findViewById(R.id.webview)).getLastLoadedUrl());
        touch(help, R.id.ll_contact_us);
        // The support row is checked only by the class of the activity it starts; that activity is
        // not opened.
        assertEquals(P2PMessageActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        touch(help, R.id.ll_requests);
        assertEquals(AccountDeletionActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
    }

    /** The top-up screen lists the offers; choosing one creates an order that stays unpaid. */
    @Test
    public void topUpShowsOffersAndStaysUnpaid() throws Exception {
        MainActivity shell = profile("5550251", "Vic");
        click(shell, R.id.rel_yyq);
        MyYYQActivity topUp = open(MyYYQActivity.class, Ui.nextStarted());
        GridView offers = topUp.findViewById(R.id.gridView);
        await(() -> offers.getAdapter() != null);
        // The top-up grid is expected to hold three offers, the first reading "60 coins".
        assertEquals(3, offers.getAdapter().getCount());
        View first = offers.getAdapter().getView(0, null, offers);
        assertTrue(shows(first, "60 coins"));

        first.findViewById(R.id.linear_yyq).performClick();
        // Choosing an offer stores the new order number under google_orderNo; a non-empty value
        // marks the order as created.
        await(() -> !SharedPreferencesUtils.getString("google_orderNo", "").isEmpty());
        String order = SharedPreferencesUtils.getString("google_orderNo", "");
        // Play Billing never connects here. Even a purchase that Play reported would go to the
        // server, which leaves the order unpaid: no success, the order is kept, no coins.
        Field updates = GoogleBillingUtil.class.getDeclaredField("purchasesUpdatedListener");
        updates.setAccessible(true);
        ((PurchasesUpdatedListener) updates.get(GoogleBillingUtil.getInstance())).onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(new Purchase("{\"productId\":\"coins_60\",\"purchaseToken\":\"t1\",\"purchaseState\":0}", "s")));
        // 40 rounds of idling plus a 25 ms sleep give the server call at least a second to answer
        // while the main looper keeps running its callbacks.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertFalse(shows(topUp.getWindow().getDecorView(), "Payment Successful"));
        // An unchanged order number shows the order was neither cleared nor replaced.
        assertEquals(order, SharedPreferencesUtils.getString("google_orderNo", ""));
        // Recreating the screen reloads the balance from the server, which should still be the
        // formatted 0.
        topUp.recreate();
        TextView balance = topUp.findViewById(R.id.tv_yue);
        await(() -> balance.getText().length() > 0);
        assertEquals(topUp.getString(R.string.text_cz_yue, "0"), balance.getText().toString());
    }

    /** Buying a gift without coins leaves the balance and opens the top-up offer (server code 30017). */
    @Test
    public void buyingAGiftWithoutCoinsOffersTopUp() throws Exception {
        GiftShopActivity shop = shop("5550261", "Wes");
        buy(shop, "Bomb");
        // await keeps polling while latest returns null and then hands back the shown
        // NoSwimRingsTipDialog.
        NoSwimRingsTipDialog topUp = await(() -> (NoSwimRingsTipDialog) latest(NoSwimRingsTipDialog.class));
        assertTrue(topUp.isShowing());
        assertEquals(3, ((GridView) topUp.findViewById(R.id.gridView)).getAdapter().getCount());
        // The failed purchase must leave the shop's coin count at 0.
        assertEquals("0", ((TextView) shop.findViewById(R.id.tv_yyq_num)).getText().toString());
        // A top-up opens Play's purchase sheet: billing's activity and permission, as its manifest declares them.
        PackageManager pm = shop.getPackageManager();
        // Checks that the merged manifest lets ProxyBillingActivity resolve and requests the
        // BILLING permission, which a real top-up needs.
        assertTrue(pm.resolveActivity(new Intent(shop, ProxyBillingActivity.class), 0) != null
                && Arrays.asList(pm.getPackageInfo(shop.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions)
                .contains("com.android.vending.BILLING"));
    }

    /** A free gift is bought and thanked for, and the balance stays. */
    @Test
    public void buyingAFreeGiftSucceeds() throws Exception {
        GiftShopActivity shop = shop("5550271", "Xan");
        // Rose is expected to cost nothing, so the purchase succeeds and the balance stays 0.
        buy(shop, "Rose");
        await(() -> ShadowDialog.getLatestDialog() instanceof BuyGiftSuccessDialog);
        assertEquals("0", ((TextView) shop.findViewById(R.id.tv_yyq_num)).getText().toString());
    }

    /** Turning the phone while Flashbacks makes its video brings the sheet back instead of crashing. */
    @Test
    public void turningThePhoneWhileFlashbacksIsMadeKeepsTheSheet() throws Exception {
        MainActivity shell = profile("5550301", "Yul");
        // One self_vlog video is uploaded so that the Flashbacks sheet has at least one item to
        // select.
        Phone.logIn("5550301").sendVideo("sendType=self_vlog");
        click(shell, R.id.tv_create);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's list fills asynchronously, so await returns it only once its adapter has
        // items.
        RecyclerView videos = await(() -> {
            RecyclerView list = sheet.findViewById(R.id.content_recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list : null;
        });
        // The dialog's list is measured and laid out by hand at 1080 by 1920; without a layout,
        // findViewHolderForAdapterPosition would find no holder to tap.
        videos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        videos.layout(0, 0, 1080, 1920);
        Thread.sleep(600);
        videos.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // tv_concat starts making the video; the activity is recreated while that work is under
        // way.
        sheet.findViewById(R.id.tv_concat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate stands in for turning the phone, a configuration change that rebuilds the
        // activity.
        shell.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog again = ShadowDialog.getLatestDialog();
        // The sheet must come back as a new Dialog instance that is showing and still has its make
        // button.
        assertTrue(again != sheet && again.isShowing() && again.findViewById(R.id.tv_concat) != null);
    }

    /** A finger's tap in the middle of where the view shows on the screen. */
    private static void touch(Activity screen, int id) {
        View view = screen.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Both events go to the decor view, so the touch is routed down the hierarchy to whichever
        // view lies under the point.
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event's event time is 50 ms after the down event, short enough to count as a tap.
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs the click handlers and activity starts the tap has queued, so Ui.nextStarted
        // can see them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in and opens the profile tab, once it shows the name. */
    private static MainActivity profile(String phone, String name) throws Exception {
        // The name shown in tv_cn_name marks that the profile's backend answer has arrived.
        MainActivity shell = open(MainActivity.class, Ui.logIn(phone, name));
        click(shell, R.id.linear_bar_personal);
        await(() -> shows(shell.findViewById(R.id.tv_cn_name), name));
        return shell;
    }

    /** Logs in and opens the gift shop from the top-up screen, once the gifts are listed. */
    private static GiftShopActivity shop(String phone, String name) throws Exception {
        Ui.logIn(phone, name);
        // The gift shop is reached from the top-up screen, whose rel_yyq row opens it.
        MyYYQActivity topUp = open(MyYYQActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyYYQActivity.class));
        click(topUp, R.id.rel_yyq);
        GiftShopActivity shop = open(GiftShopActivity.class, Ui.nextStarted());
        RecyclerView list = shop.findViewById(R.id.recyclerView);
        // Waits until the gift list has items, so buy has rows to search.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return shop;
    }

    /** Taps "get" on the named gift and confirms one in the dialog. */
    private static void buy(GiftShopActivity shop, String gift) throws Exception {
        RecyclerView list = shop.findViewById(R.id.recyclerView);
        View row = null;
        // Binds fresh holders itself rather than reading attached children, so gifts outside the
        // visible area are found too; it stops at the first row that shows the name and has a get
        // button.
        for (int i = 0; row == null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(holder, i);
            if (shows(holder.itemView, gift) && holder.itemView.findViewById(R.id.linear_get) != null) {
                row = holder.itemView;
            }
        }
        Thread.sleep(600);
        // If no row matched, row is null here and the test fails.
        row.findViewById(R.id.linear_get).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm dialog is the latest one shown after the get tap has been processed.
        Dialog confirm = ShadowDialog.getLatestDialog();
        Thread.sleep(600);
        confirm.findViewById(R.id.tv_ok).performClick();
    }

    /**
     * Returns null unless the latest dialog is of the given type and showing, so await keeps
     * polling until it is.
     */
    private static Dialog latest(Class<? extends Dialog> type) {
        Dialog d = ShadowDialog.getLatestDialog();
        return type.isInstance(d) && d.isShowing() ? d : null;
    }

    /** A field of the backend replacement's own objects. */
    private static Object field(Object owner, String name) throws Exception {
        // Looks the field up on the owner's runtime class, so it only finds fields that this exact
        // class declares.
        return field(owner, owner.getClass(), name);
    }

    /** A field that this class of the owner (or the app's player) declares. */
    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        // getDeclaredField sees only the given class's own fields, so a field declared on a
        // superclass, like mMediaPlayer on BaseVideoView, must be named with that class.
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** The player's intent for a video, as Settings' intro dialog starts it. */
    private static Intent play(String url) {
        // Builds the same shape of Intent as the settings intro dialog: a VideoModel under
        // video_model with only its URL set.
        VideoModel video = new VideoModel();
        video.setVideoUrl(url);
        return new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("video_model", video);
    }

    /** Whether a shown text view under this view reads exactly this text. */
    private static boolean shows(View view, String text) {
        // contentEquals compares the text exactly, with no trimming or case folding.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // Searches child views depth first and stops at the first match; a view that is neither a
        // TextView nor a ViewGroup gives false.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
