/*
 * Four record-state strings, Success, Failed, Reviewing and Record, are written as capitalized
 * words; a private constructor prevents instances.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.constant;

public class RecordStatesConstant {

    public static final String SUCCESS = "Success";

    public static final String FAILED = "Failed";

    public static final String REVIEWING = "Reviewing";

    public static final String RECORD= "Record";

    private RecordStatesConstant() {

    }
}
