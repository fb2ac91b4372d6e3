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

import com.bumptech.glide.Glide;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.LoginByPhoneEditCodeActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.LoginByPhoneEditPhoneActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.PhoneCode;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.FastCilckUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.Supplier;

/** Drives the app as a person would: opens screens, taps, waits for the backend's answers. */
public final class Ui {

    private Ui() {
    }

    /** The device: backend replacement up, the permissions the app asks for granted, media playable. */
    public static Application device() {
        TestBackend.start();
        // the account singleton and Glide outlive a test's application; each test starts on its own
        set(AccountManager.class, "sInstance", null, null);
        set(Glide.class, "glide", null, null);
        Application app = RuntimeEnvironment.getApplication();
        // a phone names the app's process after its package; the host leaves it unset once the manifest has
        // application meta-data, and WorkManager runs work only in the app's own process
        app.getApplicationInfo().processName = app.getPackageName();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // the host's media player plays any sound for a second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        return app;
    }

    /** Logs in through the phone screens with a number registered on the server; returns the next screen's intent. */
    public static Intent logIn(String phone, String name) throws Exception {
        TestBackend.register(phone, name);
        Activity screen = open(LoginByPhoneEditPhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginByPhoneEditPhoneActivity.class));
        ((EditText) screen.findViewById(R.id.et_phone_number)).setText(phone);
        click(screen, R.id.img_login_go);
        Activity code = open(LoginByPhoneEditCodeActivity.class, await(Ui::startedActivity));
        PhoneCode cells = code.findViewById(R.id.pc_1);
        cells.getEt_code().setText(TestBackend.lastCode(phone));
        return await(Ui::startedActivity);
    }

    public static Intent nextStarted() {
        Intent next = startedActivity();
        assertNotNull("no screen was opened", next);
        return next;
    }

    public static Intent startedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) throws IOException {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Screens.show(activity);
        return activity;
    }

    /** A tap, as a person makes it after a pause: the screens' fast-tap guards let it through. */
    public static void click(Activity activity, int id) throws InterruptedException {
        Thread.sleep(600);
        set(ClickUtils.class, "lastClickTime", null, 0L);
        set(FastCilckUtil.class, "lastCTime", null, 0L);
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void set(Class<?> type, String field, Object owner, Object value) {
        try {
            Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            if (Modifier.isFinal(f.getModifiers())) {
                throw new AssertionError(type.getSimpleName() + "." + field + " is final");
            }
            f.set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * How long, in real time, a wait on work that runs on real threads (backend calls, Glide, Lottie) may take:
     * on a cold, busy 2-core machine that work can take many seconds, however far the fake clock moves.
     */
    public static final long PATIENCE_MILLIS = 60_000;

    /** Runs the main thread until the answer of a backend call has produced a value. */
    public static <V> V await(Supplier<V> value) throws InterruptedException {
        long end = System.nanoTime() + PATIENCE_MILLIS * 1_000_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            V v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            Thread.sleep(25);
        } while (System.nanoTime() < end);
        throw new AssertionError("timed out");
    }
}
