/*
 * Holds an id, a time, a user id and a nested code and message, with no accessors.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean;

public class ReasonBean {
    private String id;
    private State state;
    private long time;
    private int userId;

    public static class State {
        private int code;
        private String msg;

    }
}
