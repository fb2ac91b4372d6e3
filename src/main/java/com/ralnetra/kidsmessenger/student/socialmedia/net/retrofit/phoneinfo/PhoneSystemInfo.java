/*
 * Reads the device identifier from TelephonyManager once and keeps it in a static field for other
 * code to read, but only when READ_PHONE_STATE is granted.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.phoneinfo;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

public class PhoneSystemInfo {
    public static String imei;
    public static String ch;

    public static void init(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without the permission the method returns early, and imei keeps null or its earlier
        // value.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission
                .READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            imei = tm.getDeviceId();
        } catch (SecurityException e) {
            // Device identifier not accessible to this app; imei keeps its previous value.
        }
    }
}
