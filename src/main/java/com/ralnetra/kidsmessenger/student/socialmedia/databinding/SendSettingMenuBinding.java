/*
 * Holds typed references to the related-videos row and to the nested binding of the included
 * visibility menu. The constructor passes the component, root and observed-field count to
 * ViewDataBinding and assigns each reference once.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the settings menu on the send page (include_send_setting_menu): the related-videos row
 * and the included visibility menu.
 */
public abstract class SendSettingMenuBinding extends ViewDataBinding {

    @NonNull
    public final View relatedDivider;

    @NonNull
    public final ImageView relatedIcon;

    @NonNull
    public final ImageView relatedSwitch;

    @NonNull
    public final TextView relatedTitle;

    /**
     * This is a whole binding rather than a view, so the menu's own views are reached through its
     * fields, for example visibilityMenu.publicIcon.
     */
    @NonNull
    public final SendVisibilityMenuBinding visibilityMenu;

    protected SendSettingMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, View relatedDivider, ImageView relatedIcon, ImageView relatedSwitch, TextView relatedTitle, SendVisibilityMenuBinding visibilityMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relatedDivider = relatedDivider;
        this.relatedIcon = relatedIcon;
        this.relatedSwitch = relatedSwitch;
        this.relatedTitle = relatedTitle;
        this.visibilityMenu = visibilityMenu;
    }
}
