/*
 * Holds one contact: a note, a phone number and eName, as public fields with matching getters.
 * toString prints them in the order eName, telPhone, note.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

/**
 * MyContacts 类
 */
public class MyContacts{

    public String note;
    public String telPhone;
    public String eName;

    public String getNote() {
        return note;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public String geteName() {
        return eName;
    }

    @Override
    public String toString() {
        return "MyContacts{" +
                "eName='" + eName + '\'' +
                ", telPhone='" + telPhone + '\'' +
                ", note='" + note + '\'' +
                '}';
    }
}
