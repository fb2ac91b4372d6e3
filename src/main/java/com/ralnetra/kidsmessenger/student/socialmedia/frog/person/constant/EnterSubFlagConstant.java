/*
 * One sequel string constant; the private constructor prevents instances.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.constant;

public class EnterSubFlagConstant {
    private EnterSubFlagConstant() {

    }

    public static final String ENTER_SEQUEL = "Enter_Sequel";

}
