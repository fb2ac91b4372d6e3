package com.ralnetra.kidsmessenger.student.socialmedia.util.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the layout of a window's content view and reports the soft keyboard's height to a
 * listener whenever it changes.
 */
public class KeyBoardHeightUtil implements ViewTreeObserver.OnGlobalLayoutListener {

    private final Activity activity;
    private final View contentView;
    private final KeyBoardHeightChangeListener listener;
    private int lastKeyBoardHeight = -1;

    public KeyBoardHeightUtil(Activity activity, View contentView, KeyBoardHeightChangeListener listener) {
        this.activity = activity;
        this.contentView = contentView;
        this.listener = listener;
    }

    public void start() {
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        int navigationBarHeight = SystemUtil.getNavigationBarHeight(activity);
        int keyBoardHeight = SystemUtil.getScreenHeight(activity) - rect.bottom - navigationBarHeight;
        if (keyBoardHeight < 0) {
            keyBoardHeight = 0;
        }
        // Only changes are reported; the first layout reports the starting state
        if (keyBoardHeight != lastKeyBoardHeight) {
            lastKeyBoardHeight = keyBoardHeight;
            listener.onKeyBoardHeightChanged(rect.bottom, keyBoardHeight, navigationBarHeight);
        }
    }
}
