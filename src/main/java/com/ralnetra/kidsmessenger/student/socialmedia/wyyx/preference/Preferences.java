/*
 * Stores the IM account and token as strings in the app-private SharedPreferences file named Demo,
 * opened through the application context. UserPreferences uses the same file through
 * getSharedPreferences. Writes use apply, so they are queued for disk rather than finished when a
 * save method returns.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;

/**
 * Saved IM login (account and token), used to log in again on the next start.
 */
public class Preferences {
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }

    public static String getUserAccount() {
        return getString(KEY_USER_ACCOUNT);
    }

    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    public static String getUserToken() {
        return getString(KEY_USER_TOKEN);
    }

    private static void saveString(String key, String value) {
        getSharedPreferences().edit().putString(key, value).apply();
    }

    private static String getString(String key) {
        // Returns null when the key was never saved.
        return getSharedPreferences().getString(key, null);
    }

    /**
     * Package-private so that UserPreferences, in the same package, reads and writes the same
     * file.
     */
    static SharedPreferences getSharedPreferences() {
        return SampleApplication.getContext().getSharedPreferences("Demo", Context.MODE_PRIVATE);
    }
}
