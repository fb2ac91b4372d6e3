package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.model.user;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the UserInfoObservers; register true adds, false removes.
 */
public class UserInfoObservable {
    private final List<UserInfoObserver> observers = new ArrayList<>();

    public synchronized void registerObserver(UserInfoObserver observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    /** Tells every observer that these accounts' user info changed. */
    public synchronized void notifyUserInfoChanged(List<String> accounts) {
        for (UserInfoObserver observer : new ArrayList<>(observers)) {
            observer.onUserInfoChanged(accounts);
        }
    }
}
