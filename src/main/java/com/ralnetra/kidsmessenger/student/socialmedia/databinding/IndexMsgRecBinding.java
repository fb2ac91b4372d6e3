/*
 * Keeps the views of a gift message row in public final fields, together with the IndexMsgRecBean
 * last given to setItem. The subclass that implements setItem decides how the bean reaches the
 * views.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lky.toucheffectsmodule.rounded.RoundedImageView;
import com.ralnetra.kidsmessenger.student.socialmedia.model.IndexMsgRecBean;

/**
 * Views of a gift message row and the IndexMsgRecBean given to setItem.
 */
public abstract class IndexMsgRecBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final TextView title;

    /**
     * A plain View rather than a widget, so only View methods apply to it.
     */
    @NonNull
    public final View tempViewBg;

    @NonNull
    public final TextView tvMoreLog;

    @NonNull
    public final TextView tvTempThank;

    /**
     * Protected and not final: it stays null until setItem is called, and the subclass writes it
     * there.
     */
    protected IndexMsgRecBean item;

    /**
     * Seven views are stored in parameter order; leftImage and rightImage share a type, so
     * swapping them compiles but binds the wrong images.
     */
    protected IndexMsgRecBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView avatar, ImageView leftImage, ImageView rightImage, TextView title, View tempViewBg, TextView tvMoreLog, TextView tvTempThank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.title = title;
        this.tempViewBg = tempViewBg;
        this.tvMoreLog = tvMoreLog;
        this.tvTempThank = tvTempThank;
    }

    /**
     * The parameter is marked nullable, so an implementation has to handle a null item.
     */
    public abstract void setItem(@Nullable IndexMsgRecBean item);
}
