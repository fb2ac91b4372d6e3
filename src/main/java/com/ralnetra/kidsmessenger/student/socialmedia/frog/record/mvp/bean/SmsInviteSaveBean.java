package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean;

/**
 * The answer to an SMS invite; no field of it is read.
 */
public class SmsInviteSaveBean {
}
