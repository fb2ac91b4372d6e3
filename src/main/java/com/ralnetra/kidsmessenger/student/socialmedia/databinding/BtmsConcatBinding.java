/*
 * Binding holder for the view_btms_concat layout, exposing its root frame, avatar image, name and
 * time labels and a divider. Callers use inflate, which passes the library's default binding
 * component to inflateWithComponent. That method has ViewDataBinding.inflateInternal inflate the
 * layout with no parent and casts the result to this type.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public abstract class BtmsConcatBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final View divider;
    public final TextView nameText;
    public final FrameLayout rootLayout;
    public final TextView timeText;

    /**
     * The dataContainer layout is accepted but kept in no field, so it can be reached only through
     * the root view.
     */
    protected BtmsConcatBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootLayout, ImageView avatarImage, LinearLayout dataContainer, TextView nameText, TextView timeText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.timeText = timeText;
        this.divider = divider;
    }

    public static BtmsConcatBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BtmsConcatBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // A null parent and a false attach flag mean the caller must add the returned binding's
        // root view to a container itself.
        return (BtmsConcatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_btms_concat, null, false, bindingComponent);
    }
}
