/*
 * Declares an empty class with no fields or methods.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.wyd.mvp;

public class WydRecordBean {
}
