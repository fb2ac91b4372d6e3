/*
 * Requests playback of the video at an int position.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter;

public interface MultiVideoCallBack {
    void videoPlay(int position);
}
