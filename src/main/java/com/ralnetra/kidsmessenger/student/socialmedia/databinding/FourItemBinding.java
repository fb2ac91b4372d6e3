/*
 * Abstract binding for a layout that nests four ProfileCardBinding2 layouts, exposed as top, left,
 * right and bottom items so callers can fill each card through its own binding.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FourItemBinding extends ViewDataBinding {
    public final ProfileCardBinding2 bottomItem;
    public final ProfileCardBinding2 leftItem;
    public final ProfileCardBinding2 rightItem;
    public final ProfileCardBinding2 topItem;

    /**
     * Each argument is the binding of one included card, stored as given.
     */
    protected FourItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ProfileCardBinding2 topItem, ProfileCardBinding2 leftItem, ProfileCardBinding2 rightItem, ProfileCardBinding2 bottomItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topItem = topItem;
        this.leftItem = leftItem;
        this.rightItem = rightItem;
        this.bottomItem = bottomItem;
    }
}
