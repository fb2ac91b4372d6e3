/*
 * Status part of a BaseBean: a public int code and a message string, with a readable toString.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class BaseStatusBean {
    public int code;
    public String msg;
    @Override
    public String toString() {
        return "BaseStatusBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                '}';
    }
}
