package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.drop;

/**
 * The cover on which an unread bubble is dragged away; the app uses only its completion callback.
 */
public class DropCover {

    /**
     * Told when a drag ends: id is what was dragged (a RecentContact, or "0" for the total), and
     * explosive is true when it was dropped away (its unread count cleared).
     */
    public interface IDropCompletedListener {
        void onCompleted(Object id, boolean explosive);
    }
}
