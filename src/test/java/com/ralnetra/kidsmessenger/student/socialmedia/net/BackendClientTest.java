package com.ralnetra.kidsmessenger.student.socialmedia.net;

import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.await;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.click;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.TestBackend;
import com.ralnetra.kidsmessenger.student.socialmedia.Ui;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.AppManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.permission.activity.CongratulationActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.FriendsActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.activity.AddFriendActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.LoginMainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RegisterByPhoneEditCodeActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RegisterByPhoneEditNameActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RegisterByPhoneEditPhoneActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.PhoneCode;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.activity.P2PMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's own client (BaseRetrofitClient, its interceptors and converters, the presenters and
 * adapters that call it) against the backend replacement: register, log in, ask, accept, list.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendClientTest {

    @Before
    public void setUp() {
        Ui.device();
        // screens an earlier test left open belong to its application
        AppManager.getInstance().finishAllActivity(null);
    }

    /** The next test starts as a fresh install: no account kept, no screen open. */
    @After
    public void tearDown() {
        AccountManager.getInstance().logout();
        AppManager.getInstance().finishAllActivity(null);
    }

    @Test
    public void registeredUsersBecomeFriendsThroughRequestAndAccept() throws Exception {
        // Bob registers through the register screens
        Activity phone = registerScreens("Bob", "5550201");
        click(phone, R.id.linear_loading_go);
        enterCode(open(RegisterByPhoneEditCodeActivity.class, await(Ui::startedActivity)), "5550201");
        assertFalse(AccountManager.getInstance().getAccountInfo().getToken().isEmpty());

        // Alice logs in and adds Bob from the quick-add row of the add-friend screen
        Ui.logIn("5550202", "Alice");
        Activity add = open(AddFriendActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddFriendActivity.class).putExtra("from", 2));
        View addBob = await(() -> button(add, "Bob", "+ Add"));
        Thread.sleep(600);
        addBob.performClick();
        await(() -> button(add, "Bob", "+ Add") == null);

        // Bob logs in, accepts Alice's request and finds her in his friend list
        Ui.logIn("5550201", "Bob");
        Activity friends = open(FriendsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FriendsActivity.class));
        View accept = await(() -> button(friends, "Alice", "Accept"));
        Thread.sleep(600);
        accept.performClick();
        await(() -> button(friends, "Alice", "Accept") == null && text(friends, "Alice") != null);

        // tapping a friend opens the chat with her IM account
        View row = text(friends, "Alice");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.constrain_content).performClick();
        Intent chat = await(Ui::startedActivity);
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertFalse(chat.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT).isEmpty());
    }

    @Test
    public void registeringATakenNumberContinuesAsItsLogin() throws Exception {
        TestBackend.register("5550205", "Erin");
        Activity phone = registerScreens("Erin2", "5550205");
        click(phone, R.id.linear_loading_go);
        // the number is taken: a tip, and the same tap again goes on to the code
        TextView tips = phone.findViewById(R.id.tv_tips);
        await(() -> tips.getText().length() > 0);
        assertEquals(phone.getString(R.string.text_login_tips_02), tips.getText().toString());
        assertNull(Ui.startedActivity());
        click(phone, R.id.linear_loading_go);
        enterCode(open(RegisterByPhoneEditCodeActivity.class, Ui.nextStarted()), "5550205");
        assertEquals("Erin", AccountManager.getInstance().getAccountInfo().geteName());
    }

    @Test
    public void anUnknownTokenSendsThePersonBackToLogin() throws Exception {
        TestBackend.register("5550203", "Carol");
        Ui.logIn("5550204", "Dave");
        Activity add = open(AddFriendActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddFriendActivity.class).putExtra("from", 2));
        View addCarol = await(() -> button(add, "Carol", "+ Add"));

        // the session the app keeps is one the server never issued: 20004 opens the login screen
        AccountInfo account = AccountManager.getInstance().getAccountInfo();
        account.token = "not-a-session";
        AccountManager.getInstance().saveAccountInfoFormModel(account);
        Thread.sleep(600);
        addCarol.performClick();
        Intent next = await(Ui::startedActivity);
        assertEquals(LoginMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(add.isFinishing());
    }

    /** The name and phone screens of registering; returns the phone screen with the number typed in. */
    private static Activity registerScreens(String name, String number) throws Exception {
        Activity nameScreen = open(RegisterByPhoneEditNameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterByPhoneEditNameActivity.class));
        ((EditText) nameScreen.findViewById(R.id.et_phone_number)).setText(name);
        click(nameScreen, R.id.img_login_go);
        Activity phone = open(RegisterByPhoneEditPhoneActivity.class, Ui.nextStarted());
        ((EditText) phone.findViewById(R.id.et_phone_number)).setText(number);
        return phone;
    }

    /** Types the code the server sent; the account is saved and the welcome screen opens. */
    private static void enterCode(Activity code, String number) throws Exception {
        PhoneCode cells = code.findViewById(R.id.pc_1);
        cells.getEt_code().setText(TestBackend.lastCode(number));
        assertEquals(CongratulationActivity.class.getName(), await(Ui::startedActivity).getComponent().getClassName());
    }

    /** The button labelled label in the shown row that also shows who. */
    private static View button(Activity activity, String who, String label) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return find(root, who, label);
    }

    /** The label's view in the smallest shown group that also shows who. */
    private static View find(View view, String who, String label) {
        if (!(view instanceof ViewGroup) || !view.isShown()) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = find(group.getChildAt(i), who, label);
            if (found != null) {
                return found;
            }
        }
        return findText(group, who) != null ? findText(group, label) : null;
    }

    /** A shown text view with this text. */
    private static View text(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
