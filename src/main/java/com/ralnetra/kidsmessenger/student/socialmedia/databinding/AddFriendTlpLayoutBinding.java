/*
 * Abstract data-binding holder for a row with an avatar, a name and two small images. A concrete
 * subclass passes the inflated views into the constructor, which copies them into public final
 * fields for callers to read.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public abstract class AddFriendTlpLayoutBinding extends ViewDataBinding {

    public final RoundedImageView headView;
    public final ImageView statusView;
    public final TextView nameView;
    public final ImageView flagView;

    /**
     * The parameter names do not line up with the field names: statusImage fills flagView and
     * closeImage fills statusView. Subclasses therefore have to pass views in this parameter
     * order.
     */
    protected AddFriendTlpLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , RoundedImageView avatarImage
        , ImageView statusImage
        , TextView nameText
        , ImageView closeImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headView = avatarImage;
        this.flagView = statusImage;
        this.nameView = nameText;
        this.statusView = closeImage;
    }

}
