/*
 * Keeps a synchronized list of contact observers that callers add or remove through one method
 * with a flag. A null observer is ignored. Adding the same observer twice stores it twice.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.model.contact;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the ContactChangedObservers; register true adds, false removes.
 */
public class ContactChangedObservable {
    private final List<ContactChangedObserver> observers = new ArrayList<>();

    public synchronized void registerObserver(ContactChangedObserver observer, boolean register) {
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
