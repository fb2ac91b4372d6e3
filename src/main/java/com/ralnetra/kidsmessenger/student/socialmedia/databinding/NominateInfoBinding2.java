/*
 * Gives an anonymous nomination row final references to its request image, name and label views
 * and a protected nominateInfo field, filled through the constructor by a concrete binding.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.model.NominateInfoBean;

/**
 * Views of an anonymous nomination row and the NominateInfoBean given to setNominateInfo.
 */
public abstract class NominateInfoBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView btnReq;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView label;

    protected NominateInfoBean nominateInfo;

    protected NominateInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnReq, TextView name, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReq = btnReq;
        this.name = name;
        this.label = label;
    }

    /**
     * Implementations receive the bean to show, which may be null per the annotation, so they need
     * a path for a missing bean.
     */
    public abstract void setNominateInfo(@Nullable NominateInfoBean nominateInfo);
}
