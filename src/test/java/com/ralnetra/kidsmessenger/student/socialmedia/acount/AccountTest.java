package com.ralnetra.kidsmessenger.student.socialmedia.acount;

import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.netease.nimlib.sdk.NimStore;
import com.ralnetra.backend.ImCipher;
import com.ralnetra.kidsmessenger.student.socialmedia.Ui;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.aes.AESOperator;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.LoginMainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.SplashActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.preference.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The stored account: what a login leaves behind and where the splash goes on it. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void theSplashRoutesOnTheStoredAccount() throws Exception {
        Ui.device();
        assertEquals(MainActivity.class.getName(), Ui.logIn("5550401", "Finn").getComponent().getClassName());
        AccountManager account = AccountManager.getInstance();
        AccountInfo stored = account.getAccountInfoFromLocate();
        assertTrue(account.isLogin() && account.isSwitchLogin());
        assertFalse(stored.getId().isEmpty());

        // the IM account came encrypted by the backend, opened by AESOperator, and logged in with;
        // the app reads the user id as its third "_" part (frog_prod_<id>)
        assertEquals(stored.getId(), Preferences.getUserAccount().split("_")[2]);
        assertEquals(Preferences.getUserAccount(), NimStore.account());
        // and what the app seals (the user id for tracking) the backend opens
        assertEquals(stored.getId(), ImCipher.decrypt(AESOperator.getInstance().encrypt(stored.getId())));

        // logged out from the settings: the account stays but the splash asks for a login
        account.logoutSwich();
        assertTrue(account.isLogin());
        assertEquals(LoginMainActivity.class.getName(), splashOpens());

        // "continue" on the login screen: straight to the main screen again
        account.setIsLogin();
        assertEquals(MainActivity.class.getName(), splashOpens());

        // the account cleared: not logged in, whatever the login flag says
        account.logout();
        account.setIsLogin();
        assertFalse(account.isLogin());
        assertEquals("", account.getAccountInfo().getId());
        assertEquals(LoginMainActivity.class.getName(), splashOpens());
    }

    /** Launches the splash and returns the screen it goes to. */
    private static String splashOpens() {
        while (Ui.startedActivity() != null) {
            // drop screens started before
        }
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return nextStarted().getComponent().getClassName();
    }
}
