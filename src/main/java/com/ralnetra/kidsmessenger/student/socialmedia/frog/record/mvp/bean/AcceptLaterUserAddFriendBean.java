/*
 * Defines a class with no fields or methods, usable only as an empty type.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean;

public class AcceptLaterUserAddFriendBean {
}
