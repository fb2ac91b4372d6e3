package com.ralnetra.kidsmessenger.student.socialmedia.util.keyboard;

/**
 * Told by KeyBoardHeightUtil when the soft keyboard opens, closes or changes height.
 */
public interface KeyBoardHeightChangeListener {

    /** Whether the screen thinks the keyboard is up. */
    boolean isSoftInputShowed();

    /**
     * @param visibleHeight       bottom of the visible part of the window
     * @param keyBoardHeight      keyboard height, 0 when it is down
     * @param navigationBarHeight height of the navigation bar
     */
    void onKeyBoardHeightChanged(int visibleHeight, int keyBoardHeight, int navigationBarHeight);
}
