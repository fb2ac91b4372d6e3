package com.ralnetra.kidsmessenger.student.socialmedia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * What a person sees, for the start command: with -Dstart.show it prints each screen's visible
 * texts, with -Dstart.views each shown view's size and place, and with -Dstart.pictures=DIR it saves a
 * picture of the screen (native graphics draw it).
 */
public final class Screens {

    private static int count;

    private Screens() {
    }

    public static void show(Activity activity) throws IOException {
        if (System.getProperty("start.show") == null) {
            return;
        }
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        count++;
        System.out.println("[screen " + count + "] " + activity.getClass().getSimpleName() + ": " + String.join(" | ", texts));
        if (System.getProperty("start.views") != null) {
            places(root, "  ");
        }
        String dir = System.getProperty("start.pictures");
        if (dir != null && root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            File file = new File(dir, count + "-" + activity.getClass().getSimpleName() + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("[screen " + count + "] picture: " + file);
        }
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void places(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        System.out.println(indent + name(view) + " " + view.getWidth() + "x" + view.getHeight() + " at " + at[0] + "," + at[1]);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                places(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    /** The controls a person can't use: shown and clickable, but 0 px, off the screen, or not reached by a touch on them. */
    public static List<String> unusable(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // what a person looks at is drawn: a second of frames lets views that move as they draw come to rest
        Bitmap frame = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 60; i++) {
            root.draw(new Canvas(frame));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        List<View> controls = new ArrayList<>();
        controls(root, controls);
        List<String> faults = new ArrayList<>();
        for (View control : controls) {
            String name = activity.getClass().getSimpleName() + ": " + name(control);
            Rect seen = new Rect();
            if (control.getWidth() == 0 || control.getHeight() == 0) {
                faults.add(name + " is 0 px");
            } else if (!control.getGlobalVisibleRect(seen)) {
                if (!scrolls(control)) {
                    faults.add(name + " is off the screen");
                }
            } else if (!reached(root, control, seen.exactCenterX(), seen.exactCenterY())) {
                faults.add(name + " is not reached by a touch");
            }
        }
        return faults;
    }

    private static void controls(View view, List<View> controls) {
        if (!view.isShown()) {
            return;
        }
        if (view.isClickable() || view.isLongClickable()) {
            controls.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                controls(((ViewGroup) view).getChildAt(i), controls);
            }
        }
    }

    // a view out of its list's or scroller's window comes in when a person scrolls it
    private static boolean scrolls(View view) {
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            View parent = (View) v.getParent();
            if (parent.canScrollVertically(1) || parent.canScrollVertically(-1)
                    || parent.canScrollHorizontally(1) || parent.canScrollHorizontally(-1)) {
                return true;
            }
        }
        return false;
    }

    // a finger put down at (x, y), then the gesture cancelled: true when the view, or a view in it, takes the touch
    private static boolean reached(View root, View control, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(down);
        View target = root;
        try {
            Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            Field child = first.getType().getDeclaredField("child");
            child.setAccessible(true);
            for (Object t; target instanceof ViewGroup && (t = first.get(target)) != null; ) {
                target = (View) child.get(t);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        for (View v = target; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == control) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = view.getResources().getResourceEntryName(view.getId()) + " ";
            } catch (Resources.NotFoundException generated) {
                id = "#" + view.getId() + " ";
            }
        }
        return id + view.getClass().getSimpleName();
    }
}
