package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.util.RomUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

/**
 * File paths and file helpers for video editing and concatenation.
 */
public class FileUtil {

    /**
     * Working folder of the video concatenation: downloads in video/, edited parts in doVideo/,
     * sticker images in ConcatImg/.
     */
    public static final String CONCAT_DEFAULT_DIR = RomUtils.getSDPath(SampleApplication.getContext()) + File.separator + "concat";

    /**
     * Name of the joined video in CONCAT_DEFAULT_DIR/video/.
     */
    public static final String CONCAT_SAVE_FILE_NAME = "f_concat_video.mp4";

    /**
     * The last part of a path, e.g. "b.mp4" for "/a/b.mp4".
     */
    public static String getFileNameFromPath(String filePath) {
        if (filePath != null && filePath.length() > 0) {
            int sep = filePath.lastIndexOf('/');
            if (sep > -1 && sep < filePath.length() - 1) {
                return filePath.substring(sep + 1);
            }
        }
        return filePath;
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void deleteFile(String path) {
        deleteFile(new File(path));
    }

    private static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    /**
     * Draws view scaled to width x height into a PNG in CONCAT_DEFAULT_DIR/ConcatImg/ and returns
     * its path.
     */
    public static String generateFromViewToImagePath(View view, int width, int height) throws FileNotFoundException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            canvas.scale((float) width / view.getWidth(), (float) height / view.getHeight());
        }
        view.draw(canvas);
        File dir = new File(CONCAT_DEFAULT_DIR, "ConcatImg");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".png");
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    /**
     * Writes the ffmpeg concat list CONCAT_DEFAULT_DIR/doVideo/f_concat_video.txt, one
     * "file '<path>'" line per video, in list order.
     */
    public static void writeToFile(List<String> videoPaths) {
        File dir = new File(CONCAT_DEFAULT_DIR, "doVideo");
        dir.mkdirs();
        try (PrintWriter writer = new PrintWriter(new File(dir, "f_concat_video.txt"))) {
            for (String path : videoPaths) {
                writer.println("file '" + path + "'");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A new, not yet existing mp4 path in the app's video folder.
     */
    public static String generateVideoPath(Context context) {
        File dir = new File(RomUtils.getSDPath(context), "video");
        dir.mkdirs();
        return new File(dir, "video_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
    }
}
