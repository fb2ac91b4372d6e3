/*
 * Abstract binding for a tag item: a constraint root, four icons and a tag label, plus a
 * TagSubBean variable that subclasses receive through setTagSub and hold in mTagSub.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.model.TagSubBean;

public abstract class TagItemBinding extends ViewDataBinding {
    public final ImageView iconFour;
    public final ImageView iconOne;
    public final ImageView iconThree;
    public final ImageView iconTwo;
    protected TagSubBean mTagSub;
    public final ConstraintLayout layoutItem;
    public final TextView tagText;

    public abstract void setTagSub(TagSubBean tagSub);

    /**
     * The rootLayout argument is stored as layoutItem, and the icons keep their one-to-four order.
     */
    protected TagItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, TextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutItem = rootLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.tagText = tagText;
    }
}
