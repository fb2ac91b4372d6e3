package com.ralnetra.kidsmessenger.student.socialmedia.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens the system screen where the user grants this app's permissions.
 */
public class JumpPermissionManagement {

    /** MIUI's own permission editor on Xiaomi phones, the app details page elsewhere. */
    public static void GoToSetting(Activity activity) {
        if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.putExtra("extra_pkgname", activity.getPackageName());
            try {
                activity.startActivity(intent);
                return;
            } catch (ActivityNotFoundException e) {
                // falls through to the app details page
            }
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
