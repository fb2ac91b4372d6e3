/*
 * Robolectric tests that drive the account screens against the in-process test backend: each test
 * opens an activity from an intent, types into its fields, taps controls and then checks which
 * activity the app starts next, or what tip text and color the screen shows. Several flows follow
 * the same two-tap pattern, where the first tap only shows a tip and starts nothing and a second
 * tap on the same control moves on. Shared state sits outside the screens: TestBackend's store,
 * read and changed through reflection by field, expireCodes and logOutReason; the shadow
 * TelephonyManager line number that free-auth compares against; and the logged-in session that
 * Ui.logIn leaves behind. The answer helper stands in for the system permission prompt by feeding
 * results back to the screen.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.await;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.click;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.nextStarted;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.open;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralnetra.kidsmessenger.student.socialmedia.Phone;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.TestBackend;
import com.ralnetra.kidsmessenger.student.socialmedia.Ui;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.permission.activity.PermissionsActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.AccountDeletionActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.DeletionReasonActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.DeletionResultActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.SettingActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.PhoneCode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Map;

/** Account jobs: free-auth and e-mail login, "Login as", permissions, log out, deletion and reactivation. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Application context from Ui.device(), used to build intents, read string resources and reach
     * system services.
     */
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = Ui.device();
    }

    /**
     * Opens the screen with a bare intent that carries no extras, so a screen that needs extras is
     * opened with open directly instead.
     */
    private <T extends Activity> T screen(Class<T> type) throws Exception {
        return open(type, new Intent(app, type));
    }

    /**
     * Only sets the text, which fires the field's text watchers; nothing is tapped, so the calling
     * test still has to press the screen's button.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    // The device's own number holds the typed one, so the free-auth request logs in at once.
    @Test
    public void freeAuthLogsInWithoutACode() throws Exception {
        // The account must exist on the server, or free-auth would take the unknown-number branch
        // tested below.
        TestBackend.register("5550201", "Ben");
        // The device line is "+15550201" and the typed number "5550201" is its tail, which is the
        // case that qualifies for free-auth.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("+15550201");
        LoginByPhoneEditPhoneActivity phone = screen(LoginByPhoneEditPhoneActivity.class);
        type(phone, R.id.et_phone_number, "5550201");
        click(phone, R.id.img_login_go);
        Intent next = await(Ui::startedActivity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The stored name shows that the session belongs to the registered account and is not a
        // freshly made one.
        assertEquals("Ben", AccountManager.getEname(app));
    }

    // An own number with no account shows the tip in red; a second tap goes to registration.
    @Test
    public void freeAuthUnknownNumberShowsTheTipThenRegisters() throws Exception {
        // No account is registered for 5550299, so the number matches the device line but is
        // unknown to the server.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("+15550299");
        LoginByPhoneEditPhoneActivity phone = screen(LoginByPhoneEditPhoneActivity.class);
        type(phone, R.id.et_phone_number, "5550299");
        click(phone, R.id.img_login_go);
        TextView tip = phone.findViewById(R.id.tv_tips);
        await(() -> tip.getText().length() > 0);
        assertEquals(app.getString(R.string.text_login_tips_01), tip.getText().toString());
        // The color is compared as an exact int against the parsed hex value, so any change to
        // that color resource breaks the test.
        assertEquals(Color.parseColor("#DE2525"), ((EditText) phone.findViewById(R.id.et_phone_number)).getCurrentTextColor());
        // Null here proves the first tap started nothing; only the second tap below may move on.
        assertNull(Ui.startedActivity());
        click(phone, R.id.img_login_go);
        assertEquals(RegisterByPhoneEditNameActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // Registering a number that is only part of the device's own one is not free-auth; it gets a code.
    @Test
    public void registeringPartOfTheOwnNumberAsksForItsCode() throws Exception {
        // Device line "+15550311" ends in "5550311"; the typed "555031" lacks its last digit, so
        // it is only a part of the own number.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("+15550311");
        RegisterByPhoneEditNameActivity name = screen(RegisterByPhoneEditNameActivity.class);
        type(name, R.id.et_phone_number, "Ivy");
        click(name, R.id.img_login_go);
        RegisterByPhoneEditPhoneActivity phone = open(RegisterByPhoneEditPhoneActivity.class, nextStarted());
        type(phone, R.id.et_phone_number, "555031");
        // The register phone screen's Next is linear_loading_go, not img_login_go as on the login
        // screens.
        click(phone, R.id.linear_loading_go);
        assertEquals(RegisterByPhoneEditCodeActivity.class.getName(), await(Ui::startedActivity).getComponent().getClassName());
    }

    // "Trouble logging in" → e-mail → code; an account without a phone goes on to binding one.
    @Test
    public void emailLoginWithACodeGoesToPhoneBinding() throws Exception {
        TestBackend.register("cleo@example.com", "Cleo");
        LoginByPhoneEditPhoneActivity phone = screen(LoginByPhoneEditPhoneActivity.class);
        click(phone, R.id.tv_trouble_login);
        Activity email = open(LoginByEmailEditEmailActivity.class, nextStarted());
        type(email, R.id.et_phone_number, "cleo@example.com");
        click(email, R.id.img_login_go);
        Activity code = open(LoginByEmailEditCodeActivity.class, await(Ui::startedActivity));
        ((PhoneCode) code.findViewById(R.id.pc_1)).getEt_code().setText(TestBackend.lastCode("cleo@example.com"));
        // No button is tapped after the code is entered: filling the code cells alone is expected
        // to submit it.
        Intent next = await(Ui::startedActivity);
        assertEquals(BindByPhoneEditPhoneActivity.class.getName(), next.getComponent().getClassName());
    }

    // A wrong or expired code turns the cells red with its tip; an unknown e-mail shows a tip and a second tap registers.
    @Test
    public void emailLoginBranches() throws Exception {
        TestBackend.register("dan@example.com", "Dan");
        LoginByEmailEditEmailActivity email = screen(LoginByEmailEditEmailActivity.class);
        type(email, R.id.et_phone_number, "dan@example.com");
        click(email, R.id.img_login_go);
        Activity code = open(LoginByEmailEditCodeActivity.class, await(Ui::startedActivity));
        // The code the server issued for this address is read straight from the backend, as a user
        // would read it from the mail.
        String right = TestBackend.lastCode("dan@example.com");
        // The wrong code always differs from the right one, for example right "0000" gives wrong
        // "1111" and right "4821" gives wrong "0000".
        String wrong = right.equals("0000") ? "1111" : "0000";
        ((PhoneCode) code.findViewById(R.id.pc_1)).getEt_code().setText(wrong);
        TextView tips = code.findViewById(R.id.tv_tips);
        await(() -> tips.getText().length() > 0);
        assertEquals(app.getString(R.string.text_login_tips_06), tips.getText().toString());
        // tv_code4 is the fourth code cell; its color shows the cells were marked after the wrong
        // code.
        assertEquals(Color.parseColor("#F14040"), ((TextView) code.findViewById(R.id.tv_code4)).getCurrentTextColor());
        // Expiring after the wrong attempt means the right code, entered next, now gets the
        // expired tip and not a login.
        expireCodes();
        ((PhoneCode) code.findViewById(R.id.pc_1)).getEt_code().setText(right);
        // Waits for the exact text, because the tip still holds tips_06 and a length check would
        // pass at once.
        await(() -> tips.getText().toString().equals(app.getString(R.string.text_login_tips_07)));
        assertNull(Ui.startedActivity());

        // A fresh screen, so the unknown-address case starts without the earlier screen's tip.
        LoginByEmailEditEmailActivity other = screen(LoginByEmailEditEmailActivity.class);
        type(other, R.id.et_phone_number, "nobody@example.com");
        click(other, R.id.img_login_go);
        TextView tip = other.findViewById(R.id.tv_tips);
        await(() -> tip.getText().length() > 0);
        assertEquals(app.getString(R.string.text_login_tips_09), tip.getText().toString());
        assertNull(Ui.startedActivity());
        // Same control and same address as the first tap; only the tip shown in between makes it
        // go to registration.
        click(other, R.id.img_login_go);
        assertEquals(RegisterByEmailEditNameActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Lets every code the server handed out run out (the server keeps them with their expiry time). */
    private static void expireCodes() throws Exception {
        // The store's codes map holds one entry per issued code, and each value has a long field
        // named expires.
        Object codes = field(field(TestBackend.start(), "store"), "codes");
        for (Object code : ((Map<?, ?>) codes).values()) {
            Field expires = code.getClass().getDeclaredField("expires");
            expires.setAccessible(true);
            // Every code in the map is changed, whatever address or number it was issued for, by
            // setting its expiry time to zero.
            expires.setLong(code, 0);
        }
    }

    /**
     * getDeclaredField looks only at the owner's own class, not its superclasses, and throws
     * NoSuchFieldException when the name is missing; setAccessible lets private fields be read.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    // With a stored session the start screen offers "Login as <name>", which logs in with that session.
    @Test
    public void loginAsTheStoredUserReachesMain() throws Exception {
        // Leaves a stored session for Dora, which the start screen reads to offer "Login as".
        Ui.logIn("5550401", "Dora");
        LoginMainActivity login = screen(LoginMainActivity.class);
        // The full label is checked, prefix and name together.
        assertEquals("Login as Dora", ((TextView) login.findViewById(R.id.tv_name)).getText().toString());
        click(login, R.id.linear_switch_login);
        Intent next = await(Ui::startedActivity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    // Each permission row asks the system; once all are granted Next leads on to registration.
    @Test
    public void grantingEveryPermissionEnablesNext() throws Exception {
        // All six permissions start denied, so every row on the screen has something to ask for.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS);
        // The same startType and enterType extras as in the next test, which the screen needs in
        // order to lead on to RegisterByAllStartActivity.
        Intent intent = new Intent(app, PermissionsActivity.class).putExtra("startType", 0).putExtra("enterType", 1);
        PermissionsActivity screen = open(PermissionsActivity.class, intent);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Idling lets the list bind its rows; until then findViewHolderForAdapterPosition returns
        // null.
        shadowOf(Looper.getMainLooper()).idle();

        // phone state from the header card, then camera (denied first), mic, media and contacts
        answer(screen, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_view_head), true);
        // Row 1 is the camera row, answered with a denial first.
        answer(screen, list.findViewHolderForAdapterPosition(1).itemView, false);
        // After that denial the detail text of row 0 is expected to begin with "Oops".
        assertTrue(((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_permission_detail)).getText().toString().startsWith("Oops"));
        // Rows 1 to 4 are granted, so the camera row is asked a second time after its denial.
        for (int row = 1; row <= 4; row++) {
            answer(screen, list.findViewHolderForAdapterPosition(row).itemView, true);
        }
        screen.findViewById(R.id.img_next).performClick();
        assertEquals(RegisterByAllStartActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // On a first visit with all but contacts already granted, granting contacts keeps Next working.
    @Test
    public void grantingTheLastPermissionOnAFirstVisitKeepsNext() throws Exception {
        // Only contacts is denied here, unlike the six permissions denied in the test above.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS);
        Intent intent = new Intent(app, PermissionsActivity.class).putExtra("startType", 0).putExtra("enterType", 1);
        PermissionsActivity screen = open(PermissionsActivity.class, intent);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        // Row 4 is the contacts row, the last of the order tested above.
        answer(screen, list.findViewHolderForAdapterPosition(4).itemView, true);
        screen.findViewById(R.id.img_next).performClick();
        assertEquals(RegisterByAllStartActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Taps a view that asks for permissions and answers the system's prompt. */
    private static void answer(Activity screen, View view, boolean grant) {
        // The tap makes the screen request permissions, and idling lets that request be recorded
        // before it is read.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        // results is built index for index with asked, since the two arrays are matched by
        // position.
        int[] results = new int[asked.length];
        for (int i = 0; i < asked.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            if (grant) {
                // Granting in the shadow application as well keeps later permission checks in line
                // with the answer sent back.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked[i]);
            }
        }
        // the system's prompt answers through the activity result of its request
        Intent prompt = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Called once to take the prompt off the started screens, so that a later nextStarted sees
        // the screen the app itself opens.
        Ui.startedActivity();
        // These extras carry the names and results under the platform's keys for a permission
        // request result, delivered as the result of the prompt's intent.
        shadowOf(screen).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Log out in settings, confirmed, returns to the start screen and ends the login.
    @Test
    public void loggingOutFromSettingsReturnsToTheStart() throws Exception {
        Ui.logIn("5550501", "Eve");
        // The token is kept before logging out so the old session can be tried against the server
        // afterwards.
        String token = AccountManager.getToken(app);
        SettingActivity settings = screen(SettingActivity.class);
        click(settings, R.id.tv_log_out);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The log out takes effect only after the dialog's OK is tapped.
        confirm.findViewById(R.id.btn_friend_ok).performClick();
        assertEquals(LoginMainActivity.class.getName(), await(Ui::startedActivity).getComponent().getClassName());
        // isSwitchLogin is false once the stored login is gone, so the start screen would no
        // longer offer "Login as".
        assertFalse(AccountManager.getInstance().isSwitchLogin());
        // the server has ended the session too
        assertTrue(0 != Phone.post(token, "growAlong/v1/api/user/getUser", "").getAsJsonObject("state").get("code").getAsInt());
    }

    // Help → type the word → tap two reasons → the account is deactivated and the server has those two reasons.
    @Test
    public void requestingDeletionShowsTheDeactivatedState() throws Exception {
        Ui.logIn("5550601", "Finn");
        HelpActivity help = screen(HelpActivity.class);
        click(help, R.id.ll_requests);
        AccountDeletionActivity confirm = open(AccountDeletionActivity.class, nextStarted());
        // Lowercase "delete" is accepted; other tests use "DELETE" and "Delete", so the word check
        // ignores case.
        type(confirm, R.id.et_content, "delete");
        click(confirm, R.id.img_next);
        DeletionReasonActivity reasons = open(DeletionReasonActivity.class, nextStarted());
        click(reasons, R.id.layout_usa);
        click(reasons, R.id.layout_bugs);
        click(reasons, R.id.btn_send);
        DeletionResultActivity result = open(DeletionResultActivity.class, await(Ui::startedActivity));
        // tv_activate visible with tv_nice gone is the deactivated state; after activation tv_nice
        // shows.
        assertEquals(View.VISIBLE, result.findViewById(R.id.tv_activate).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.tv_nice).getVisibility());
        // The reason labels are read off the screen, so the check follows whatever text the
        // resources hold.
        String usa = ((TextView) reasons.findViewById(R.id.text_usa)).getText().toString();
        String bugs = ((TextView) reasons.findViewById(R.id.text_bugs)).getText().toString();
        // Guards against a vacuous match where both labels are empty.
        assertFalse(usa.isEmpty() || bugs.isEmpty());
        // The server keeps the reasons as a JSON array of label strings, in the order they were
        // tapped.
        assertArrayEquals(new String[]{usa, bugs}, new Gson().fromJson(logOutReason("5550601"), String[].class));
    }

    /** The deletion reasons the server keeps for a user. */
    private static String logOutReason(String login) throws Exception {
        Object store = field(TestBackend.start(), "store");
        // byLogin is private in the store, so it is looked up by name and opened with
        // setAccessible.
        Method byLogin = store.getClass().getDeclaredMethod("byLogin", String.class);
        byLogin.setAccessible(true);
        return (String) field(byLogin.invoke(store, login), "logOutReason");
    }

    // Any other word marks the field red and shows the hint.
    @Test
    public void aWrongConfirmationWordIsMarkedRed() throws Exception {
        AccountDeletionActivity confirm = screen(AccountDeletionActivity.class);
        // Any word other than delete, in any case, is refused and starts no screen.
        type(confirm, R.id.et_content, "remove");
        click(confirm, R.id.img_next);
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.tv_message).getVisibility());
        assertEquals(app.getColor(R.color.color_DE2525), ((EditText) confirm.findViewById(R.id.et_content)).getCurrentTextColor());
        assertNull(Ui.startedActivity());
    }

    // Activate on the deactivated screen plays the rebirth, then opens main; a later "Login as" is plain again.
    @Test
    public void activatingAPendingAccountReachesMain() throws Exception {
        Ui.logIn("5550701", "Gus");
        AccountDeletionActivity confirm = screen(AccountDeletionActivity.class);
        type(confirm, R.id.et_content, "DELETE");
        click(confirm, R.id.img_next);
        DeletionReasonActivity reasons = open(DeletionReasonActivity.class, nextStarted());
        // Only the typed reason is given here; no reason row is tapped.
        type(reasons, R.id.edit_text, "busy");
        click(reasons, R.id.btn_send);
        DeletionResultActivity result = open(DeletionResultActivity.class, await(Ui::startedActivity));

        click(result, R.id.tv_activate);
        // The await ends when tv_nice shows, which marks the account as activated.
        await(() -> result.findViewById(R.id.tv_nice).getVisibility() == View.VISIBLE);
        // turning the phone builds the screen again from its intent: it stays activated
        DeletionResultActivity turned = open(DeletionResultActivity.class, result.getIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, turned.findViewById(R.id.tv_nice).getVisibility());
        // Ten seconds of main-looper time are run so the delayed move to main can fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // "Login as" for an account pending deletion reactivates it on the result screen.
    @Test
    public void loginAsAPendingAccountOpensTheRebirth() throws Exception {
        Ui.logIn("5550801", "Hana");
        AccountDeletionActivity confirm = screen(AccountDeletionActivity.class);
        type(confirm, R.id.et_content, "Delete");
        click(confirm, R.id.img_next);
        DeletionReasonActivity reasons = open(DeletionReasonActivity.class, nextStarted());
        click(reasons, R.id.layout_bugs);
        click(reasons, R.id.btn_send);
        // Waits only until the result screen is started; it is never opened, since this test goes
        // on from the start screen.
        await(Ui::startedActivity);

        LoginMainActivity login = screen(LoginMainActivity.class);
        click(login, R.id.linear_switch_login);
        Intent next = await(Ui::startedActivity);
        assertEquals(DeletionResultActivity.class.getName(), next.getComponent().getClassName());
        // activate_user set to true tells the result screen to reactivate the account.
        assertTrue(next.getBooleanExtra("activate_user", false));
    }
}
