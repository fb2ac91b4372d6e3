/*
 * Two sequel entry strings, Pond and CameraStPage_Nomination, are held as constants; the private
 * constructor prevents any instance.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.constant;

public class EnterSequelFlagConstant {
    private EnterSequelFlagConstant() {

    }

    public static final String ENTER_SEQUEL_POND = "Enter_Sequel_Pond";
    public static final String ENTER_SEQUEL_CAMERASTPAGE_NOMINATION = "Enter_Sequel_CameraStPage_Nomination";

}
