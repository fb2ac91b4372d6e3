package com.ralnetra.kidsmessenger.student.socialmedia.frog.record;

import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.await;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.click;
import static com.ralnetra.kidsmessenger.student.socialmedia.Ui.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.Ui;
import com.ralnetra.kidsmessenger.student.socialmedia.db.DaoUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity.SendVideoActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.ComposeRecordBtn;
import com.ralnetra.record.wrapper.RecordCameraView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

/** The record tab: a solo recording from its record button reaches the send screen, and is sent from there. */
@RunWith(RobolectricTestRunner.class)
public class RecordTest {

    @Before
    public void setUp() {
        Ui.device();
    }

    @Test
    public void aRecordingFromTheRecordTabReachesTheSendScreen() throws Exception {
        Intent send = record("5550110", "Rita", true);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(new File(send.getStringExtra("path")).exists());
        open(SendVideoActivity.class, send);
    }

    @Test
    public void aRecordingLeftRunningStopsAtItsLongestAndReachesTheSendScreen() throws Exception {
        Intent send = record("5550112", "Tom", false);
        assertTrue(new File(send.getStringExtra("path")).exists());
        // the last progress tick of the 29 s countdown is the duration handed on
        assertTrue(send.getLongExtra("duration", 0) > 28000);
    }

    @Test
    public void theScreenTurnsFreelyAgainOnceARecordingHasEnded() throws Exception {
        MainActivity shell = open(MainActivity.class, Ui.logIn("5550113", "Una"));
        int before = shell.getRequestedOrientation();
        record(shell, false);
        // the orientation was held for the recording only
        assertEquals(before, shell.getRequestedOrientation());
    }

    @Test
    public void theCameraPreviewsAgainWhenTheRecordTabIsShownAgain() throws Exception {
        MainActivity shell = open(MainActivity.class, Ui.logIn("5550114", "Vera"));
        RecordCameraView camera = cameraOn(shell);
        await(() -> previewing(camera));
        click(shell, R.id.linear_bar_home);
        await(() -> !previewing(camera));
        click(shell, R.id.linear_bar_record);
        await(() -> previewing(camera));
    }

    @Test
    public void sendingTheRecordingUploadsItAndTheServerSavesIt() throws Exception {
        Intent recorded = record("5550111", "Sam", true);
        // the host's retriever finds no frame in a file its encoder left empty: it is given one
        ShadowMediaMetadataRetriever.addFrame(recorded.getStringExtra("path"), 0,
                Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888));
        SendVideoActivity edit = open(SendVideoActivity.class, recorded);
        click(edit, R.id.send_to);
        DialogFragment sendTo = await(() -> (DialogFragment) edit.getSupportFragmentManager()
                .findFragmentByTag("SendToBottomSheetDialog"));
        Thread.sleep(600);
        sendTo.requireDialog().findViewById(R.id.send).performClick();

        // the upload row of this file turns to 2 (sent) once storage and saveVideoV2 have answered
        String file = new File(recorded.getStringExtra("path")).getName();
        await(() -> DaoUtils.getInstance(edit).queryVideoLoadingData().stream()
                .anyMatch(v -> file.equals(v.getSaveFileName()) && v.getVideoLoading() == 2));
    }

    // Logs in, records from the record tab's button (stopped by a second tap, or left to run out)
    // and returns the send screen's intent.
    private static Intent record(String phone, String name, boolean tapToStop) throws Exception {
        return record(open(MainActivity.class, Ui.logIn(phone, name)), tapToStop);
    }

    private static Intent record(MainActivity shell, boolean tapToStop) throws Exception {
        ComposeRecordBtn button = recordButton(shell.getWindow().getDecorView());
        assertNotNull("no record button", button);
        RecordCameraView camera = cameraOn(shell);

        // one tap starts, the next (past the record fragment's 200 ms guard) stops
        button.performClick();
        await(button::isRecording);
        for (int i = 0; i < 3; i++) {
            camera.queueEvent(() -> camera.onDrawFrame(null));
        }
        if (tapToStop) {
            Thread.sleep(300);
            button.performClick();
        } else {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        }

        Intent send = await(Ui::startedActivity);
        assertEquals(SendVideoActivity.class.getName(), send.getComponent().getClassName());
        return send;
    }

    // The record tab's camera. The host has no GL surface: its GL thread is handed the surface here.
    private static RecordCameraView cameraOn(MainActivity shell) {
        RecordCameraView camera = shell.findViewById(R.id.video_view);
        camera.queueEvent(() -> {
            camera.onSurfaceCreated(null, null);
            camera.onSurfaceChanged(null, 720, 1280);
        });
        return camera;
    }

    // Whether the host's camera behind this view shows its preview.
    private static boolean previewing(RecordCameraView view) {
        Camera camera = ReflectionHelpers.getField(view.getCameraController(), "camera");
        return camera != null && shadowOf(camera).isPreviewing();
    }

    // The shown record button (the record fragment's own one is hidden).
    private static ComposeRecordBtn recordButton(View view) {
        if (view instanceof ComposeRecordBtn && view.getVisibility() == View.VISIBLE) {
            return (ComposeRecordBtn) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ComposeRecordBtn found = recordButton(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
