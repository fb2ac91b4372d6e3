// Stand-in for TouchEffects' com.lky.toucheffectsmodule.factory.TouchEffectsFactory, which hooks
// the activity's inflater to add press effects; views here keep their plain look.
package com.lky.toucheffectsmodule.factory;

import android.app.Activity;

public class TouchEffectsFactory {

    // Press effects are decoration only, so nothing is installed.
    public static void initTouchEffects(Activity activity) {
    }
}
