package com.ralnetra.kidsmessenger.student.socialmedia;

import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.await;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.click;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.nextStarted;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The start: splash, the login screens, then the main screen with its five tabs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    // the controls on the way in that a person can't use, when a test looks for them
    private List<String> unusable;

    @Before
    public void setUp() {
        Ui.device();
    }

    @Test
    public void loggingInFromTheSplashReachesTheFiveTabs() throws Exception {
        walkIn();
    }

    /** On a phone of 360 by 740 dp each control on the way in has room, lies on the screen and takes a touch. */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xxhdpi")
    public void onASmallPhoneEveryControlOnTheWayInTakesATouch() throws Exception {
        unusable = new ArrayList<>();
        walkIn();
        assertEquals(String.join("\n", unusable), 0, unusable.size());
    }

    private void walkIn() throws Exception {
        TestBackend.register("5550100", "Alice");

        Activity splash = look(Robolectric.buildActivity(SplashActivity.class).setup().get());
        Screens.show(splash);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Activity login = look(open(LoginMainActivity.class, nextStarted()));

        click(login, R.id.loginBtn);
        Activity phone = look(open(LoginByPhoneEditPhoneActivity.class, nextStarted()));
        ((EditText) phone.findViewById(R.id.et_phone_number)).setText("5550100");
        click(phone, R.id.img_login_go);
        Activity code = look(open(LoginByPhoneEditCodeActivity.class, await(Ui::startedActivity)));
        PhoneCode cells = code.findViewById(R.id.pc_1);
        cells.getEt_code().setText(TestBackend.lastCode("5550100"));

        MainActivity shell = look(open(MainActivity.class, await(Ui::startedActivity)));
        int[] bars = {R.id.linear_bar_travel, R.id.linear_bar_home, R.id.linear_bar_record, R.id.linear_bar_found,
                R.id.linear_bar_personal};
        Class<?>[] tabs = {BestFriendFragment.class, PondFragment.class, NewRecordFragment2.class,
                RecentContactsFragment.class, PersonalCenterFragment.class};
        for (int i = 0; i < bars.length; i++) {
            click(shell, bars[i]);
            Class<?> tab = tabs[i];
            Fragment shown = shell.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> tab.isInstance(f) && f.isVisible()).findFirst().orElse(null);
            assertNotNull(tab.getSimpleName(), shown);
            Screens.show(look(shell));
        }
    }

    private <T extends Activity> T look(T screen) throws Exception {
        if (unusable != null) {
            Screens.unusable(screen).stream().filter(f -> !unusable.contains(f)).forEach(unusable::add);
        }
        return screen;
    }
}
