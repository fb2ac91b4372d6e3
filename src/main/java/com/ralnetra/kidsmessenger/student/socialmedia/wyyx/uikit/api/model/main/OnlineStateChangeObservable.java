/*
 * Keeps a synchronized list of online-state observers. A null observer is ignored, a duplicate add
 * stores the observer twice, and each call with false removes one copy.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.model.main;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the OnlineStateChangeObservers; register true adds, false removes.
 */
public class OnlineStateChangeObservable {
    private final List<OnlineStateChangeObserver> observers = new ArrayList<>();

    public synchronized void registerOnlineStateChangeListeners(OnlineStateChangeObserver observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }
}
