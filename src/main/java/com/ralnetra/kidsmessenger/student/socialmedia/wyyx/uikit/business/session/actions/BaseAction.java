package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.module.Container;

import java.io.Serializable;

/**
 * A button of the chat screen's actions panel: an icon, a title, and what a tap does. The input
 * panel gives each action its index and the screen's container.
 */
public abstract class BaseAction implements Serializable {
    private final int iconResId;
    private final int titleId;
    private transient int index;
    private transient Container container;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setContainer(Container container) {
        this.container = container;
    }

    public Activity getActivity() {
        return container.activity;
    }

    public abstract void onClick();

    /**
     * Result of an activity this action started; requestCode is the action's own code.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
