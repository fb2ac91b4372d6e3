package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.PreViewTipBean;

/**
 * Base for the divider layout. Subclasses pass views that are already mapped and cast, and the
 * fields never change after construction.
 */
public abstract class DividerLayoutBinding extends ViewDataBinding {
    public final View bottomDivider;
    public final View centerHorizontal;
    public final View centerVertical;
    public final View leftDivider;
    public final ConstraintLayout rootLayout;
    public final View rightDivider;
    public final View topDivider;

    /**
     * The tip shown by this layout, observed by the subclass as local field 0.
     */
    protected PreViewTipBean mPreviewTip;

    /**
     * The parameter order differs from the field order: horizontal comes before vertical, and left
     * before right; top and bottom come last.
     */
    protected DividerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, View centerHorizontal, View centerVertical, View leftDivider, View rightDivider, View topDivider, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.centerHorizontal = centerHorizontal;
        this.centerVertical = centerVertical;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setPreviewTip(@Nullable PreViewTipBean previewTip);
}
