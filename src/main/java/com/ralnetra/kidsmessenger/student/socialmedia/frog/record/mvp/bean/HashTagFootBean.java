/*
 * Declares an empty type with no fields or methods, so it carries no data.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean;

public class HashTagFootBean {
}
