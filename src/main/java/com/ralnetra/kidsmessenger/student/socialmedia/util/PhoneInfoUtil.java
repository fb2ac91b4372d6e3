/*
 * Thin wrappers around TelephonyManager and display metrics. The telephony getters look up the
 * service from the application context on each call, and the screen getters read the given
 * context's display metrics. Only getIMEI catches a SecurityException.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;

/**
 * Phone and screen facts sent with requests and used for layout.
 */
public class PhoneInfoUtil {

    private static final PhoneInfoUtil INSTANCE = new PhoneInfoUtil();

    public static PhoneInfoUtil getInstance() {
        return INSTANCE;
    }

    private TelephonyManager telephony() {
        return (TelephonyManager) SampleApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);
    }

    /** The device id, null when it cannot be read (no permission or no phone). */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getIMEI() {
        try {
            // getDeviceId needs the phone-state permission; without it, the SecurityException is
            // turned into null.
            return telephony().getDeviceId();
        } catch (SecurityException e) {
            return null;
        }
    }

    public String getSimCountryIso() {
        // Country codes and operator name come straight from TelephonyManager, and these calls
        // catch nothing.
        return telephony().getSimCountryIso();
    }

    public String getNetworkOperatorName() {
        return telephony().getNetworkOperatorName();
    }

    public String getNetworkCountryIso() {
        return telephony().getNetworkCountryIso();
    }

    public int getScreenPixWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenPixHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public int getStatusBarHeight() {
        // Taken from SampleApplication, not computed here.
        return SampleApplication.getInstance().getStatusBarHeight();
    }
}
