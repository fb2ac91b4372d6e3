package com.nortenia.util.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version.
 */
public class VersionInfoUtil {

    /** versionCode of this app, 0 when it cannot be read. */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
