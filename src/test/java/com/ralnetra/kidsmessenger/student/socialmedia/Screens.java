package com.ralnetra.kidsmessenger.student.socialmedia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * What a person sees, for the start command: with -Dstart.show it prints each screen's visible
 * texts, and with -Dstart.pictures=DIR it saves a picture of the screen (native graphics draw it).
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
}
