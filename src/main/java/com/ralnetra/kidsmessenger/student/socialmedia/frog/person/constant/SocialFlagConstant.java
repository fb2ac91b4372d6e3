/*
 * Five lowercase flag strings: ambassador and normal sit beside the orientation values gay,
 * bisexual and none, and the class cannot be instantiated.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.constant;

public class SocialFlagConstant {

    //    性取向, 大使，普通，gay,bisexual,无,
    public static final String AMBASSADOR = "ambassador";
    public static final String NORMAL = "normal";

    public static final String GAY = "gay";
    public static final String BISEXUAL = "bisexual";
    public static final String NONE = "none";

    private SocialFlagConstant() {

    }
}
