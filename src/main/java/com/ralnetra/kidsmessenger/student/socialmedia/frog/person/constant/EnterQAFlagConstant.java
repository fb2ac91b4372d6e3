/*
 * Two QA entry strings, Pond and CameraStPage_Nomination; the private constructor stops the class
 * from being instantiated.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.constant;

public class EnterQAFlagConstant {
    private EnterQAFlagConstant() {

    }

    public static final String ENTER_QA_POND = "Enter_QA_Pond";
    public static final String ENTER_QA_CAMERASTPAGE_NOMINATION = "Enter_QA_CameraStPage_Nomination";

}
