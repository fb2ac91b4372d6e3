/*
 * Holds a single shared string constant, and the private constructor prevents instances.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.constant;

public class EnterPickFlagConstant {
    private EnterPickFlagConstant() { }
    public final static String ENTER_CREATACCOUNT_TYPEPHONE = "Enter_CreatAccount_TypePhone";
}
