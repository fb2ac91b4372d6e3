package com.nortenia.util.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Turns a view into a sticker image and saves it.
 */
public class BitmapUtils {

    /** A copy of what the view shows, or null when it has no drawing cache. */
    public static Bitmap getCacheBitmapFromView(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        Bitmap drawingCache = view.getDrawingCache();
        Bitmap bitmap = null;
        if (drawingCache != null) {
            bitmap = Bitmap.createBitmap(drawingCache);
            view.setDrawingCacheEnabled(false);
        }
        return bitmap;
    }

    /** A width x height image of the background colour with the bitmap drawn at its top left. */
    public static Bitmap getBitmapByBg(Bitmap bitmap, int bg, int width, int height) {
        Bitmap handle = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(handle);
        canvas.drawColor(bg);
        canvas.drawBitmap(bitmap, 0, 0, new Paint());
        return handle;
    }

    /** Writes the bitmap as PNG to dir/name, creating the folder when needed. */
    public static File saveFile(Bitmap bitmap, String name, String dir) throws IOException {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, name);
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
        }
        return file;
    }
}
