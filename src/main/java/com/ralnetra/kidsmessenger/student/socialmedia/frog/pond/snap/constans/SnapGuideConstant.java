/*
 * Holds only string keys for guide-page flags, and its private constructor blocks instantiation.
 * Editing a key string means values saved under the old string are no longer found.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.constans;

/**
 * Description：guide page SP keys
 */

public class SnapGuideConstant {

    public static final String IS_SHOW_GUIDE_RELATION_GUIDE = "is_show_guide_relation_guide";

    public static final String IS_SHOW_GUIDE_CLICK_RIGHT = "is_show_guide_click";

    public static final String IS_SHOW_GUIDE_CLICK_LEFT = "is_show_guide_click_left";

    public static final String IS_SHOW_GUIDE_SWIPE = "is_show_guide_swip";

    private SnapGuideConstant(){
        super();
    }

}
