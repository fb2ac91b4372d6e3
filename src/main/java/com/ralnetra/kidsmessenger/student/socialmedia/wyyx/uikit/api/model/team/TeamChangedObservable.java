/*
 * Keeps two separate lists, one for team observers and one for team member observers, each changed
 * through its own register method with a flag. Both methods synchronize on the same object, so
 * they never run at once.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.model.team;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the team and team member observers; register true adds, false removes.
 */
public class TeamChangedObservable {
    private final List<TeamDataChangedObserver> teamObservers = new ArrayList<>();
    private final List<TeamMemberDataChangedObserver> memberObservers = new ArrayList<>();

    public synchronized void registerTeamDataChangedObserver(TeamDataChangedObserver observer, boolean register) {
        // Null observers are ignored; registering the same observer twice stores it twice, and one
        // call with false removes only one copy.
        if (observer == null) {
            return;
        }
        if (register) {
            teamObservers.add(observer);
        } else {
            teamObservers.remove(observer);
        }
    }

    public synchronized void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            memberObservers.add(observer);
        } else {
            memberObservers.remove(observer);
        }
    }
}
