package com.ralnetra.kidsmessenger.student.socialmedia.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.File;

/**
 * Storage paths and device facts.
 */
public class RomUtils {

    public static boolean fileIsExists(String path) {
        return path != null && new File(path).exists();
    }

    /** The app's folder on external storage (the internal files folder when there is none). */
    public static String getSDPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /** The device's own number, "" when unknown or not permitted. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getPhoneNumber(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = tm == null ? null : tm.getLine1Number();
            return number == null ? "" : number;
        } catch (SecurityException e) {
            return "";
        }
    }
}
