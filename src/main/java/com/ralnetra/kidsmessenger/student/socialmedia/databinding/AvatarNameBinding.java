/*
 * Holds the three views of an avatar-and-name layout: a constraint root, a DiscussionAvatarView
 * and a name label. A concrete subclass passes them in, and the constructor keeps them in public
 * final fields for callers to read.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.flow.DiscussionAvatarView;

public abstract class AvatarNameBinding extends ViewDataBinding {
    public final DiscussionAvatarView avatarView;
    public final TextView nameText;
    public final ConstraintLayout rootLayout;

    /**
     * The parameters arrive as root, avatar, name, and the name parameter is stored in nameText.
     */
    protected AvatarNameBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, DiscussionAvatarView avatarView, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.nameText = name;
    }
}
