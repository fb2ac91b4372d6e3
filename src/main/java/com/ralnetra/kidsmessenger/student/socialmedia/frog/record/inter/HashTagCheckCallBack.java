/*
 * Declares void callbacks that receive hashtag input text, the input split into start, end and
 * text strings, or one tag whose data should be extended.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter;

public interface HashTagCheckCallBack {
    void checkTitle(String inputString);
    void checkTagToWindow(String inputString, String start, String end, String textStart, String text);
    void loadMoreHashTagData(String hashTag);
}
