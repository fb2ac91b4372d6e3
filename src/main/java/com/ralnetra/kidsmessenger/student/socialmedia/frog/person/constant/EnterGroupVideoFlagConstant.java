/*
 * Two string constants name group-video entry points, Pond and CameraStPage; the private
 * constructor keeps the class from being instantiated.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.constant;

public class EnterGroupVideoFlagConstant {
    private EnterGroupVideoFlagConstant() {

    }

    public static final String ENTER_GROUPVIDEO_POND = "Enter_GroupVideo_Pond";
    public static final String ENTER_GROUPVIDEO_CAMERASTPAGE = "Enter_GroupVideo_CameraStPage";

}
