/*
 * Binds a row with a rounded avatar, a badge icon, and name and time texts inside a root
 * ConstraintLayout. The protected constructor stores each view the subclass resolved in a final
 * field, so the references cannot be swapped later. Showing new data in the row means updating
 * these views, not replacing them.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public abstract class RoundedAvatarBinding extends ViewDataBinding {


    public final RoundedImageView avatarImage;

    public final ImageView badgeIcon;

    public final ConstraintLayout rootLayout;

    public final TextView nameText;

    public final TextView timeText;

    protected RoundedAvatarBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RoundedImageView avatarImage,
            ImageView badgeIcon,
            ConstraintLayout rootLayout,
            TextView nameText,
            TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.badgeIcon = badgeIcon;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.timeText = timeText;
    }

}
