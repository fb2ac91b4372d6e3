/*
 * Binds one message recommendation row, with an avatar, a verified icon, a name text, a time text
 * and a divider. The row's data is an IndexMsgRecBean variable. Callers pass the bean through
 * setMsgBean, and the subclass implements how that bean reaches the views.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.model.IndexMsgRecBean;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public abstract class MsgRecItemBinding extends ViewDataBinding {


    public final RoundedImageView avatar;

    public final ImageView verifiedIcon;

    public final TextView nameText;

    public final View divider;

    public final TextView timeText;

    /**
     * Current bean for this row. It is protected so the implementing subclass can read it when
     * binding, and it starts out null like any object field.
     */
    protected IndexMsgRecBean msgBean;

    protected MsgRecItemBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RoundedImageView avatar,
            ImageView verifiedIcon,
            ImageView imageView,
            TextView nameText,
            View divider,
            TextView timeText,
            TextView textTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.verifiedIcon = verifiedIcon;
        this.nameText = nameText;
        this.divider = divider;
        this.timeText = timeText;
    }

    /**
     * Binds the given IndexMsgRecBean to this binding.
     * @param msgBean The IndexMsgRecBean value to assign.
     */
    public abstract void setMsgBean(IndexMsgRecBean msgBean);

}
