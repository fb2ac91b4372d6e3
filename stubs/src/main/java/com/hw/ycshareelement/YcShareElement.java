// Stand-in for YcShareElement's com.hw.ycshareelement.YcShareElement: turns on the window content
// transitions its shared-element animations rely on, for every activity of the application.
package com.hw.ycshareelement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Window;

public class YcShareElement {

    private static boolean enabled;

    public static void enableContentTransition(Application application) {
        if (enabled) {
            return;
        }
        enabled = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
                activity.getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
