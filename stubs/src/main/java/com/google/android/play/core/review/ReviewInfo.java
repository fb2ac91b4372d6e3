// Stand-in for Play Core's ReviewInfo: the ticket that allows one review flow.
package com.google.android.play.core.review;

public class ReviewInfo {
}
