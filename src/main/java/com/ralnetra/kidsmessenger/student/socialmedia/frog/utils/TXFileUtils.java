/*
 * Builds file paths for video recording output under the directory RomUtils.getSDPath returns, and
 * saves a video's first frame as a PNG thumbnail there. One lazily created instance is shared,
 * using double-checked locking on a volatile field.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.ralnetra.kidsmessenger.student.socialmedia.util.RomUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TXFileUtils {
    private volatile static TXFileUtils instance;
    private TXFileUtils() {

    }
    public static TXFileUtils getInstance(){
        if (instance == null){
            synchronized (TXFileUtils.class){
                if (instance == null){
                    instance = new TXFileUtils();
                }
            }
        }
        return instance;
    }
    public final String OUTPUT_DIR_NAME = "TXUGC";

    /**
     * The file name carries the current time down to milliseconds, so calls at least a millisecond
     * apart get different names; mkdir creates only the last directory level.
     */
    public String getCustomVideoOutputPath(Context context){
        long time = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmssSSS");
        String time_str =  format.format(new Date(time));
        String dir_path = RomUtils.getSDPath(context)+ File.separator + OUTPUT_DIR_NAME;
        File dir_file = new File(dir_path);
        if (!dir_file.exists()){
            dir_file.mkdir();
        }
        return dir_path + File.separator + "AND_" + OUTPUT_DIR_NAME + "_" + time_str + ".mp4";
    }

    public String getCustomVideoPartFolder(Context context){
        return RomUtils.getSDPath(context) + File.separator + "txrtmp" + File.separator + "UGCParts";
    }

    /**
     * The retriever is released in finally before the PNG is written. The PNG goes into the same
     * output directory that getCustomVideoOutputPath creates, and writing fails with an
     * IOException if that directory is missing.
     */
    public String getVideoThumb(String filePath, Context context) throws IOException {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        Bitmap bitmap;
        try {
            mmr.setDataSource(filePath);
            bitmap = mmr.getFrameAtTime(0);
        } finally {
            mmr.release();
        }
        String savePath = RomUtils.getSDPath(context)
                + File.separator + OUTPUT_DIR_NAME+ "/" + System.currentTimeMillis()+".png";

        try (FileOutputStream fos = new FileOutputStream(new File(savePath))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return savePath;
    }
}
