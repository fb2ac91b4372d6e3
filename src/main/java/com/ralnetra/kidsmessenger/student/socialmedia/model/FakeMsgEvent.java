/*
 * Empty class with no fields or methods; an instance carries nothing but its type.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class FakeMsgEvent {
}
