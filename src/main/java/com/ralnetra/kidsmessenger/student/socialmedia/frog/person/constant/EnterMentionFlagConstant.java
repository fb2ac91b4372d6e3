/*
 * Two mention entry strings, Pond and CameraStPage_Nomination, are held as constants; the private
 * constructor blocks instances.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.constant;

public class EnterMentionFlagConstant {
    private EnterMentionFlagConstant() {

    }

    public static final String ENTER_MENTION_POND = "Enter_Mention_Pond";
    public static final String ENTER_CAMERASTPAGE_NOMINATION = "Enter_CameraStPage_Nomination";

}
