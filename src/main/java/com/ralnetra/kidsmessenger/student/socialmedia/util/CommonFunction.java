package com.ralnetra.kidsmessenger.student.socialmedia.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network type of the device, as NetworkChangedReceiver reports it.
 */
public class CommonFunction {

    public enum NetType {
        NONE, WIFI, TYPE_MOBILE
    }

    /** The type of the active network, NONE when there is no connection. */
    public static NetType getNetType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetType.NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetType.WIFI : NetType.TYPE_MOBILE;
    }
}
