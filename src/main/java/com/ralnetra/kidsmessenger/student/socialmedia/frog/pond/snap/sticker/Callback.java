/*
 * Generic callback that hands back either a result value or an exception.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.sticker;

public interface Callback<T> {
    void onResponse(T stickerId);

    void onFailure(Exception t);
}
