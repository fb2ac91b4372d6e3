package com.ralnetra.kidsmessenger.student.socialmedia.model;

/**
 * The message-box entry of a MsgBoxInfo answer; no field of it is read by the app.
 */
public class MsgBoxInfoItem {
}
