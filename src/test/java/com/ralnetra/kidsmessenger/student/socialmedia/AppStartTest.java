package com.ralnetra.kidsmessenger.student.socialmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.home.fragment.BestFriendFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.fragment.PersonalCenterFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.fragment.PondFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.fragment.NewRecordFragment2;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.LoginByPhoneEditCodeActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.LoginByPhoneEditPhoneActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.LoginMainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.SplashActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.PhoneCode;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.fragment.RecentContactsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The start: splash, the login screens, then the main screen with its five tabs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private Application app;

    @Before
    public void setUp() {
        TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the host's media player plays any sound for a second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void loggingInFromTheSplashReachesTheFiveTabs() throws Exception {
        TestBackend.register("5550100", "Alice");

        Screens.show(Robolectric.buildActivity(SplashActivity.class).setup().get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Activity login = open(LoginMainActivity.class, nextStarted());

        click(login, R.id.loginBtn);
        Activity phone = open(LoginByPhoneEditPhoneActivity.class, nextStarted());
        ((EditText) phone.findViewById(R.id.et_phone_number)).setText("5550100");
        click(phone, R.id.img_login_go);
        Activity code = open(LoginByPhoneEditCodeActivity.class, await(this::startedActivity));

        PhoneCode cells = code.findViewById(R.id.pc_1);
        cells.getEt_code().setText(TestBackend.lastCode("5550100"));
        Intent main = await(this::startedActivity);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity shell = open(MainActivity.class, main);
        int[] bars = {R.id.linear_bar_travel, R.id.linear_bar_home, R.id.linear_bar_record, R.id.linear_bar_found,
                R.id.linear_bar_personal};
        Class<?>[] tabs = {BestFriendFragment.class, PondFragment.class, NewRecordFragment2.class,
                RecentContactsFragment.class, PersonalCenterFragment.class};
        for (int i = 0; i < bars.length; i++) {
            click(shell, bars[i]);
            shadowOf(Looper.getMainLooper()).idle();
            Class<?> tab = tabs[i];
            Fragment shown = shell.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> tab.isInstance(f) && f.isVisible()).findFirst().orElse(null);
            assertNotNull(tab.getSimpleName(), shown);
            Screens.show(shell);
        }
    }

    private Intent nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was opened", next);
        return next;
    }

    private Intent startedActivity() {
        return shadowOf(app).getNextStartedActivity();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) throws IOException {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Screens.show(activity);
        return activity;
    }

    /** A tap, after the half second the screens' fast-tap guard asks for. */
    private void click(Activity activity, int id) throws InterruptedException {
        Thread.sleep(600);
        activity.findViewById(id).performClick();
    }

    /** Runs the main thread until the answer of a backend call has produced a value. */
    private <V> V await(java.util.function.Supplier<V> value) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            V v = value.get();
            if (v != null) {
                return v;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }
}
