/*
 * Pairs an attach string with a double time_sec. Both have getters only.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class VideoFrameInfoBean {

    private String attach;
    private double time_sec;

    public String getAttach() {
        return attach;
    }

    public double getTime_sec() {
        return time_sec;
    }
}
