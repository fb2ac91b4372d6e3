/*
 * Static helpers that grab a video's opening frame as a Bitmap and write bitmaps to disk as JPEG
 * or PNG. A caller can pass the result of extractFirstFrame straight to saveJpeg, which does
 * nothing for a null bitmap. Errors are printed rather than thrown, so callers see only a null
 * return or a missing file.
 */
package com.ralnetra.record.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {
    /**
     * 提取视频第一帧
     */
    public static Bitmap extractFirstFrame(String path) {
        // Stays null when setDataSource rejects the path or no frame can be decoded, so null is
        // the failure signal.
        Bitmap oldbit = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // 设置视频路径
            retriever.setDataSource(path);
            long timeUs = 0;
            oldbit = retriever.getFrameAtTime(timeUs);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // Runs in finally so the native retriever is freed on both the success and the
                // failure path.
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return oldbit;
    }

    /**
     * 保存为JPG
     */
    public static void saveJpeg(Bitmap bitmap, String destPath) {
        if (bitmap == null) {
            return;
        }

        //创建文件
        String destFileDir = destPath.substring(0, destPath.lastIndexOf("/"));
        File destFileDirFile = new File(destFileDir);
        if (!destFileDirFile.exists()) {
            destFileDirFile.mkdirs();
        }

        File destFile = new File(destPath);
        if (destFile.exists())
            destFile.delete();

        //保存文件
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(destFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void savePng(Bitmap bitmap, File file) {
        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
