package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.await;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.click;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.nextStarted;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.Phone;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.TestBackend;
import com.ralnetra.kidsmessenger.student.socialmedia.Ui;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.permission.activity.CongratulationActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.SettingActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.fragment.PondFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.service.DownloadService;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomAgeDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomAgeTipDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomNoStoryDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.PhoneCode;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.file.FileUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.liulishuo.okdownload.OkDownloadProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashSet;
import java.util.Locale;
import java.util.Optional;
import java.util.Set;

/** Account extras: e-mail registration, phone binding (after login and in settings), birthday, Flashbacks, links. */
@RunWith(RobolectricTestRunner.class)
public class AccountExtrasJobsTest {

    private Context app;

    @Before
    public void setUp() throws Exception {
        app = Ui.device();
    }

    private <T extends Activity> T screen(Class<T> type) throws Exception {
        return open(type, new Intent(app, type));
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String next() throws Exception {
        return await(Ui::startedActivity).getComponent().getClassName();
    }

    /** Name, then the phone screen's e-mail control, then e-mail; a new address registers and logs in without a code. */
    private void registerByEmail(String email, String name) throws Exception {
        RegisterByPhoneEditNameActivity nameScreen = screen(RegisterByPhoneEditNameActivity.class);
        type(nameScreen, R.id.et_phone_number, name);
        click(nameScreen, R.id.img_login_go);
        RegisterByPhoneEditPhoneActivity phone = open(RegisterByPhoneEditPhoneActivity.class, nextStarted());
        View byEmail = phone.findViewById(R.id.tv_trouble_login);
        assertTrue("the e-mail control shows", byEmail.isShown() && byEmail.getWidth() > 0);
        click(phone, R.id.tv_trouble_login);
        Activity emailScreen = open(RegisterByEmailEditEmailActivity.class, nextStarted());
        type(emailScreen, R.id.et_phone_number, email);
        click(emailScreen, R.id.linear_loading_go);
        assertEquals(CongratulationActivity.class.getName(), next());
    }

    // A new e-mail with a name registers at once and the user is logged in under that name.
    @Test
    public void registeringByEmailLogsTheNewUserIn() throws Exception {
        registerByEmail("gina@example.com", "Gina");
        assertEquals("Gina", AccountManager.getEname(app));
    }

    // A registered e-mail is marked taken; a second Next goes to code entry.
    @Test
    public void registeringATakenEmailAsksForItsCode() throws Exception {
        TestBackend.register("hal@example.com", "Hal");
        RegisterByEmailEditEmailActivity email = open(RegisterByEmailEditEmailActivity.class,
                new Intent(app, RegisterByEmailEditEmailActivity.class).putExtra("mName", "Hal"));
        type(email, R.id.et_phone_number, "hal@example.com");
        click(email, R.id.linear_loading_go);
        TextView tip = email.findViewById(R.id.tv_tips);
        await(() -> tip.getText().length() > 0);
        assertEquals(app.getString(R.string.text_login_tips_02), tip.getText().toString());
        assertNull(Ui.startedActivity());
        click(email, R.id.linear_loading_go);
        assertEquals(LoginByEmailEditCodeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Logs in by e-mail with a code; returns the next screen (phone binding for an account without a phone). */
    private Intent emailLogin(String email) throws Exception {
        LoginByEmailEditEmailActivity screen = screen(LoginByEmailEditEmailActivity.class);
        type(screen, R.id.et_phone_number, email);
        click(screen, R.id.img_login_go);
        Activity code = open(LoginByEmailEditCodeActivity.class, await(Ui::startedActivity));
        ((PhoneCode) code.findViewById(R.id.pc_1)).getEt_code().setText(TestBackend.lastCode(email));
        return await(Ui::startedActivity);
    }

    // After an e-mail login the user binds a phone number with its code and reaches main.
    @Test
    public void bindingAPhoneAfterEmailLoginReachesMain() throws Exception {
        TestBackend.register("ida@example.com", "Ida");
        BindByPhoneEditPhoneActivity bind = open(BindByPhoneEditPhoneActivity.class, emailLogin("ida@example.com"));
        type(bind, R.id.et_phone_number, "5556401");
        click(bind, R.id.img_login_go);
        Activity code = open(BindByPhoneEditCodeActivity.class, await(Ui::startedActivity));
        ((PhoneCode) code.findViewById(R.id.pc_1)).getEt_code().setText(TestBackend.lastCode("5556401"));
        click(code, R.id.img_login_go);
        assertEquals(MainActivity.class.getName(), next());
    }

    // A number bound to another account shows the tip; Later skips to main.
    @Test
    public void bindingATakenNumberShowsTheTipAndLaterSkips() throws Exception {
        TestBackend.register("5556402", "Jon");
        TestBackend.register("kim@example.com", "Kim");
        BindByPhoneEditPhoneActivity bind = open(BindByPhoneEditPhoneActivity.class, emailLogin("kim@example.com"));
        type(bind, R.id.et_phone_number, "5556402");
        click(bind, R.id.img_login_go);
        TextView tip = bind.findViewById(R.id.tv_tips);
        await(() -> tip.getText().length() > 0);
        assertEquals(app.getString(R.string.text_login_tips_08), tip.getText().toString());
        assertNull(Ui.startedActivity());
        click(bind, R.id.tv_trouble_login);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // Settings without a phone → bind one with its code → back to settings, which then shows the bound number.
    @Test
    public void bindingAPhoneInSettingsShowsItThere() throws Exception {
        registerByEmail("lou@example.com", "Lou");
        SettingActivity settings = screen(SettingActivity.class);
        Intent binding = await(() -> {
            settings.findViewById(R.id.rel_txl).performClick();
            return Ui.startedActivity();
        });
        BindByPhoneEditPhoneSettingActivity bind = open(BindByPhoneEditPhoneSettingActivity.class, binding);
        type(bind, R.id.et_phone_number, "5556403");
        click(bind, R.id.img_login_go);
        Activity code = open(BindByPhoneEditCodeSettingActivity.class, await(Ui::startedActivity));
        ((PhoneCode) code.findViewById(R.id.pc_1)).getEt_code().setText(TestBackend.lastCode("5556403"));
        click(code, R.id.img_login_go);
        SettingActivity again = open(SettingActivity.class, await(Ui::startedActivity));
        // the row opens a screen once the settings have the user's profile
        Intent shown = await(() -> {
            again.findViewById(R.id.rel_txl).performClick();
            return Ui.startedActivity();
        });
        BindedByPhoneSettingActivity bound = open(BindedByPhoneSettingActivity.class, shown);
        assertEquals("5556403", ((TextView) bound.findViewById(R.id.et_phone_number)).getText().toString());
    }
    /** The pond tab of a freshly opened main screen, after its first load. */
    private static PondFragment pond(MainActivity shell) throws Exception {
        click(shell, R.id.linear_bar_home);
        PondFragment pond = (PondFragment) shell.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PondFragment).findFirst().orElseThrow();
        // the skeleton gives the list back once the first load has answered
        await(() -> pond.getView().findViewById(R.id.refresh_layout) != null);
        return pond;
    }

    /** Pulls the pond down; returns the age dialog it opens, or null when none opens. */
    private static Dialog pull(PondFragment pond) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        SmartRefreshLayout layout = pond.getView().findViewById(R.id.refresh_layout);
        assertTrue(layout.autoRefresh());
        // the pond asks while it takes in the new page, before the pull ends
        return await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != before && d instanceof CustomAgeDialog) {
                return Optional.of(d);
            }
            RefreshState state = layout.getState();
            return state == RefreshState.RefreshFinish || state == RefreshState.None ? Optional.<Dialog>empty() : null;
        }).orElse(null);
    }

    // The pond asks a user with no birthday for it; a child's birthday shows the tip, is saved, and the pond stops asking.
    @Test
    public void theAgeGateSavesAChildsBirthday() throws Exception {
        PondFragment pond = pond(open(MainActivity.class, Ui.logIn("5556410", "Max")));
        Dialog age = pull(pond);
        age.findViewById(R.id.btn_friend_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the date picker opens on today: a newborn is under 13
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.getWindow().getDecorView().findViewWithTag("submit").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof CustomAgeTipDialog && d.isShowing()));
        await(() -> videoBirthday("5556410") != 0);
        assertNull(pull(pond));
    }

    // On a phone set to Arabic, whose dates are written in Arabic-Indic digits: the button still opens the date picker.
    @Test
    public void theAgeGateOpensThePickerOnAnArabicPhone() throws Exception {
        PondFragment pond = pond(open(MainActivity.class, Ui.logIn("5556412", "Rana")));
        Dialog age = pull(pond);
        Locale phone = Locale.getDefault();
        Locale.setDefault(new Locale("ar"));
        try {
            age.findViewById(R.id.btn_friend_cancel).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            Locale.setDefault(phone);
        }
        assertNotNull(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit"));
    }

    // A tapped link to a user's profile starts the app on its main screen and opens that profile;
    // a broken link just opens the main screen.
    @Test
    public void aProfileLinkOpensThatProfile() throws Exception {
        TestBackend.register("5556420", "Nia");
        TestBackend.register("5556423", "Ray");
        Ui.logIn("5556421", "Oli");
        String link = null;
        for (String login : new String[]{"5556420", "5556423"}) {
            Object user = user(login);
            link = (String) method(store(), "userLink", user.getClass()).invoke(store(), user);
            assertEquals(Set.of("MainActivity:null", "PersonalOtherActivity:" + field(user, "id")), tapLink(link));
        }
        assertEquals(Set.of("MainActivity:null"), tapLink(link.substring(0, link.indexOf('=') + 1) + "broken"));
    }

    /** A tap on a link in another app: Android finds the app's link activity; returns the screens (and users) the app opens. */
    private Set<String> tapLink(String link) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        String target = app.getPackageManager().resolveActivity(view, 0).activityInfo.name;
        assertEquals(BlackActivity.class.getName(), target);
        open(BlackActivity.class, view.setClassName(app, target));
        open(SplashActivity.class, nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Set<String> opened = new HashSet<>();
        for (Intent i = Ui.startedActivity(); i != null; i = Ui.startedActivity()) {
            opened.add(i.getComponent().getClassName().replaceAll(".*\\.", "") + ":" + i.getStringExtra("friendUserId"));
        }
        return opened;
    }

    // Me → Create → a video picked and picked again to clear it, then one with a sequel → CREATE NOW
    // downloads, joins and plays them; the button turns to SHARE.
    @Test
    public void makingAFlashbacksCompilationOffersItsShare() throws Exception {
        File media = new File(System.getProperty("java.io.tmpdir"), "extras-media");
        System.setProperty("backend.mediaDir", media.getPath());
        File clip = new File(media, "frog/android/video/flash1.mp4");
        clip.getParentFile().mkdirs();
        Files.write(clip.toPath(), new byte[2048]);
        // the download library's provider, which the merged manifest declares, hands it the context
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        MainActivity shell = open(MainActivity.class, Ui.logIn("5556430", "Pia"));
        String form = "videoUrl=frog/android/video/flash1.mp4&videoImg=frog/android/video/c.jpg&videoType=mp4&durating=3";
        post("growAlong/v1/api/video/saveVideoV2", form + "&sendType=self_vlog");
        String withSequel = Phone.logIn("5556430").call("growAlong/v1/api/video/saveVideoV2", form + "&sendType=self_vlog_pond")
                .getAsJsonObject().get("videoId").getAsString();
        Files.write(new File(media, "frog/android/video/flash2.mp4").toPath(), new byte[2048]);
        Phone.signIn("5556431", "Rex").call("growAlong/v1/api/video/saveVideoV2", form.replace("flash1", "flash2")
                + "&sendType=self_vlog_pond&correlationType=SUB&superVideoId=" + withSequel);
        Dialog sheet = flashbacks(shell, 3);
        RecyclerView videos = recycler(sheet.getWindow().getDecorView());
        // the older video, picked and picked again; then the newer one, with its sequel
        for (int row : new int[] {1, 1, 0}) {
            Thread.sleep(600);
            videos.findViewHolderForAdapterPosition(row).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // once its sequel is fetched the row counts two clips
        await(() -> {
            layOut(videos);
            return "2\nselected".contentEquals(((TextView) videos.findViewHolderForAdapterPosition(0).itemView
                    .findViewById(R.id.text_view)).getText());
        });
        TextView button = sheet.findViewById(R.id.tv_concat);
        assertTrue(button.isEnabled());
        button.performClick();
        // the system runs the download service each time the screen starts it
        await(() -> {
            Intent service;
            while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                if (DownloadService.class.getName().equals(service.getComponent().getClassName())) {
                    Robolectric.buildService(DownloadService.class, service).create().startCommand(0, 1);
                }
            }
            // the screen waits half a second between its render steps
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "SHARE".contentEquals(button.getText());
        });
        assertTrue(new File(FileUtil.CONCAT_DEFAULT_DIR, "video/" + FileUtil.CONCAT_SAVE_FILE_NAME).isFile());
    }

    // A clip whose download keeps failing is tried once more and then left out; with none left the screen says so.
    @Test
    public void aFlashbacksClipThatCannotBeDownloadedEndsInAnError() throws Exception {
        System.setProperty("backend.mediaDir", new File(System.getProperty("java.io.tmpdir"), "extras-media").getPath());
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        // the compilation folder outlives a test: no clip of an earlier one stands in for this one
        new File(FileUtil.CONCAT_DEFAULT_DIR, "video/1.mp4").delete();
        MainActivity shell = open(MainActivity.class, Ui.logIn("5556440", "Quin"));
        post("growAlong/v1/api/video/saveVideoV2", "videoUrl=frog/android/video/gone.mp4&videoImg=frog/android/video/c.jpg"
                + "&videoType=mp4&durating=3&sendType=self_vlog");
        Dialog sheet = flashbacks(shell, 2);
        RecyclerView videos = recycler(sheet.getWindow().getDecorView());
        Thread.sleep(600);
        videos.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sheet.findViewById(R.id.tv_concat).performClick();
        await(() -> {
            Intent service;
            while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                if (DownloadService.class.getName().equals(service.getComponent().getClassName())) {
                    Robolectric.buildService(DownloadService.class, service).create().startCommand(0, 1);
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ShadowDialog.getLatestDialog() instanceof CustomNoStoryDialog;
        });
    }

    /** The first list in a view tree. */
    /** Opens Flashbacks from my profile and waits until its list holds this many rows, laid out. */
    private static Dialog flashbacks(MainActivity shell, int rows) throws Exception {
        click(shell, R.id.linear_bar_personal);
        click(shell, R.id.tv_create);
        Dialog sheet = ShadowDialog.getLatestDialog();
        layOut(await(() -> {
            RecyclerView list = recycler(sheet.getWindow().getDecorView());
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= rows ? list : null;
        }));
        return sheet;
    }

    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Posts a form with the logged-in user's session, as the app's own requests carry it. */
    private void post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.start().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.setRequestProperty("token", AccountManager.getInstance().getAccountInfo().token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        c.getInputStream().readAllBytes();
    }

    // A birthday 20 years back is saved with no under-13 tip.
    @Test
    public void anAdultsBirthdayIsSavedWithoutTheTip() throws Exception {
        PondFragment pond = pond(open(MainActivity.class, Ui.logIn("5556411", "Ned")));
        pull(pond).findViewById(R.id.btn_friend_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker year = numberPicker(picker);
        year.setValue(year.getValue() - 20);
        picker.findViewWithTag("submit").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> videoBirthday("5556411") != 0);
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof CustomAgeTipDialog));
    }

    /** The first number wheel (the year) in a view tree. */
    private static NumberPicker numberPicker(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = numberPicker(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // A link to one's own profile opens no profile screen.
    @Test
    public void aLinkToOnesOwnProfileOpensNoProfile() throws Exception {
        Intent main = Ui.logIn("5556422", "Pat");
        Object me = user("5556422");
        String link = (String) method(store(), "userLink", me.getClass()).invoke(store(), me);
        open(BlackActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, BlackActivity.class));
        nextStarted();
        open(MainActivity.class, main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        for (Intent started = Ui.startedActivity(); started != null; started = Ui.startedActivity()) {
            assertNotEquals(PersonalOtherActivity.class.getName(), started.getComponent().getClassName());
        }
        assertEquals("", SampleApplication.getInstance().openFriendUserId);
    }

    private static Object store() throws Exception {
        return field(TestBackend.start(), "store");
    }

    /** The server's record of a user. */
    private static Object user(String login) throws Exception {
        return method(store(), "byLogin", String.class).invoke(store(), login);
    }

    private static long videoBirthday(String login) {
        try {
            return (Long) field(user(login), "videoBirthday");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static Method method(Object owner, String name, Class<?>... types) throws Exception {
        Method m = owner.getClass().getDeclaredMethod(name, types);
        m.setAccessible(true);
        return m;
    }

    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
