package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean;

/**
 * The footer row of the mention list.
 */
public class MentionFootBean {
}
