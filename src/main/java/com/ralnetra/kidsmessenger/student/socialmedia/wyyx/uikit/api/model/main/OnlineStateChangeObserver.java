package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.model.main;

import java.util.Set;

/**
 * Told which accounts' online state changed.
 */
public interface OnlineStateChangeObserver {
    void onOnlineStateChange(Set<String> accounts);
}
