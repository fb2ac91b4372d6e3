package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.drop;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks dragging of unread bubbles. While a drag runs the list is not touchable, and list
 * updates are held until the completion listeners are told.
 */
public class DropManager {
    private static final DropManager instance = new DropManager();

    private final List<DropCover.IDropCompletedListener> dropCompletedListeners = new ArrayList<>();
    private IDropListener dropListener;
    private boolean touchable = true;

    public static DropManager getInstance() {
        return instance;
    }

    public boolean isTouchable() {
        return touchable;
    }

    public void setDropListener(IDropListener listener) {
        this.dropListener = listener;
    }

    public void addDropCompletedListener(DropCover.IDropCompletedListener listener) {
        if (listener != null && !dropCompletedListeners.contains(listener)) {
            dropCompletedListeners.add(listener);
        }
    }

    public void removeDropCompletedListener(DropCover.IDropCompletedListener listener) {
        dropCompletedListeners.remove(listener);
    }

    /**
     * Told when a drag begins and ends.
     */
    public interface IDropListener {
        void onDropBegin();

        void onDropEnd();
    }
}
