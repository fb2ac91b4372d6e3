/*
 * Gives typed access to a two-sided layout inside a root ConstraintLayout. It has a left and a
 * right LinearLayout bar, a DiscussionAvatarView for each side, and three text views. A subclass
 * looks up the views and hands them to the protected constructor, which stores each one in a final
 * field in argument order.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.flow.DiscussionAvatarView;

public abstract class DiscussionAvatarBinding extends ViewDataBinding {


    public final LinearLayout leftBar;

    public final LinearLayout rightBar;

    public final ConstraintLayout rootLayout;

    public final DiscussionAvatarView leftAvatar;

    public final DiscussionAvatarView rightAvatar;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    /**
     * Each argument is stored unchanged, so a null passed for a view stays null in the matching
     * field and callers must check it before use.
     */
    protected DiscussionAvatarBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayout leftBar,
            LinearLayout rightBar,
            ConstraintLayout rootLayout,
            DiscussionAvatarView leftAvatar,
            DiscussionAvatarView rightAvatar,
            TextView titleText,
            TextView subtitleText,
            TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftBar = leftBar;
        this.rightBar = rightBar;
        this.rootLayout = rootLayout;
        this.leftAvatar = leftAvatar;
        this.rightAvatar = rightAvatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

}
