package com.ralnetra.kidsmessenger.student.socialmedia.frog.wyd;

/**
 * A view's position on the screen, in pixels.
 */
public class ViewLocation {
    private final int x;
    private final int y;

    public ViewLocation(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
