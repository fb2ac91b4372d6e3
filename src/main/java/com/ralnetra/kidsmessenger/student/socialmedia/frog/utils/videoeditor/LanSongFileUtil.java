package com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.videoeditor;

import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;

import java.io.File;

/**
 * File helpers of the video editor: existence, size in MB, deletion and new output files in the
 * editor's folder ("box") under the app cache.
 */
public class LanSongFileUtil {

    public static boolean fileExist(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * The file's size in megabytes.
     */
    public static float getFileSize(String path) {
        return new File(path).length() / (1024f * 1024f);
    }

    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }

    /**
     * A new, not yet existing mp4 path in the editor's folder.
     */
    public static String createMp4FileInBox() {
        File box = new File(SampleApplication.getContext().getCacheDir(), "box");
        box.mkdirs();
        return new File(box, System.currentTimeMillis() + ".mp4").getPath();
    }
}
