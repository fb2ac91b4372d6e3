/*
 * Delivers a list of UserModel candidates to show for a mention, or asks for the mention keyboard
 * to be hidden.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter;

import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;

import java.util.List;

public interface MentionCheckCallBack {
    void checkMentionsToWindow(List<UserModel> inputList);
    void hideMentionKeyboard();
}
