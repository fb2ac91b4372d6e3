/*
 * Abstract binding for a nomination list row with an avatar, a status icon, a name text and a
 * clickable RelativeLayout. It also carries one NominationBean variable that subclasses set
 * through setNominationBean.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.model.NominationBean;

public abstract class ItemNominationBinding extends ViewDataBinding {

    public final ImageView avatarImage;
    public final RelativeLayout clickView;
    public final ImageView iconView;
    public final TextView nameText;
    protected NominationBean mNomination;

    /**
     * main is stored as clickView and statusImage as iconView. mNomination is not assigned here,
     * so it stays null until a subclass sets it.
     */
    protected ItemNominationBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView avatarImage
        , ImageView statusImage
        , RelativeLayout main
        , TextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.clickView = main;
        this.iconView = statusImage;
        this.nameText = nameText;
    }

    public abstract void setNominationBean(NominationBean nomination);
}
