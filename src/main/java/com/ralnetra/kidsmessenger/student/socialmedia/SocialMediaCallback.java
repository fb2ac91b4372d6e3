/*
 * Interface with no methods, so implementers need no members.
 */
package com.ralnetra.kidsmessenger.student.socialmedia;

public interface SocialMediaCallback {
}
