package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean;

/**
 * @desc : 未读的vlogs
 */
public class UserUnreadVlogVideoBean {

}
