/*
 * Gives a nomination post row final references to its button, name and time views plus a protected
 * nominateInfo field. Concrete bindings supply the views through the constructor and implement
 * setNominateInfo.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.model.NominateInfoBean;

/**
 * Views of a nomination post row and the NominateInfoBean given to setNominateInfo.
 */
public abstract class NominateInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnReq;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    protected NominateInfoBean nominateInfo;

    protected NominateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnReq, TextView nameText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReq = btnReq;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    /**
     * Accepts null, as the annotation allows, so implementations need a path for a missing bean.
     */
    public abstract void setNominateInfo(@Nullable NominateInfoBean nominateInfo);
}
