// Stand-in for Amplify's entry point: Storage keeps files in a folder of the app, API posts
// GraphQL queries. configure(Context) names that folder; the Application calls it once at start.
package com.amplifyframework.core;

import android.content.Context;

import com.amplifyframework.api.ApiCategory;
import com.amplifyframework.storage.StorageCategory;

import java.io.File;

public final class Amplify {

    public static final StorageCategory Storage = new StorageCategory();
    public static final ApiCategory API = new ApiCategory();

    private Amplify() {
    }

    // Files go under <app files>/amplify-storage, each at the path its key names.
    public static void configure(Context context) {
        Storage.setRoot(new File(context.getFilesDir(), "amplify-storage"));
    }
}
