package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.model.contact;

import java.util.List;

/**
 * Told about changes of the friend list and the black list.
 */
public interface ContactChangedObserver {
    void onAddedOrUpdatedFriends(List<String> accounts);

    void onDeletedFriends(List<String> accounts);

    void onAddUserToBlackList(List<String> account);

    void onRemoveUserFromBlackList(List<String> account);
}
