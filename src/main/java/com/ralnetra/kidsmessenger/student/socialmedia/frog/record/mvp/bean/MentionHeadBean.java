package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean;

/**
 * The header row of the mention list.
 */
public class MentionHeadBean {
}
