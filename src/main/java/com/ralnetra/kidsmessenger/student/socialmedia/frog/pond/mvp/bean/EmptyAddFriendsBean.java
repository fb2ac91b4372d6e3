/*
 * Empty class with no state; only its type tells its instances apart.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean;

public class EmptyAddFriendsBean {
}
