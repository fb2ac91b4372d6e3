/*
 * Two friend-source strings, APP and CONTACTS, match case-sensitively; the class cannot be
 * instantiated.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.constant;

public class FriendsTypeConstant {

    //     APP
    public static final String APP = "APP";
    //    contacts
    public static final String CONTACTS = "CONTACTS";

    private FriendsTypeConstant() {

    }
}
