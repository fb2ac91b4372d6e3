// Stand-in for Firebase Crashlytics: the one instance takes the user id and reports nothing.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    // Names the user in crash reports; no report is ever sent.
    public void setUserId(String identifier) {
    }
}
