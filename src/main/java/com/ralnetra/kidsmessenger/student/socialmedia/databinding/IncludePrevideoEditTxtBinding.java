package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.BackEditText;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.DrawQuadToView;

/**
 * Exposes the text-editing overlay: edit field, draw view, alignment radio group, hint and title.
 */
public abstract class IncludePrevideoEditTxtBinding extends ViewDataBinding {

    public final BackEditText editText;
    public final FrameLayout frameLayout;
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final LinearLayout linearLayout;
    public final TextView listHint;
    public final View line;
    public final ConstraintLayout rootLayout;
    public final RadioButton rbAlignCenter;
    public final RadioGroup rgAlignMode;
    public final DrawQuadToView transview;
    public final TextView tvTitle;

    /**
     * The order is fixed by position. The four RadioButtons and the several ImageViews share
     * types, so a reordered call compiles but points fields at other views.
     */
    protected IncludePrevideoEditTxtBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , DrawQuadToView transview
        , BackEditText editText
        , FrameLayout frameLayout
        , HorizontalScrollView hsvText
        , ImageView ivLeft
        , ImageView ivRight
        , LinearLayout linearLayout
        , RadioButton rbAlignLeft
        , RadioButton rbAlignCenter
        , RadioButton rbAlignRight
        , RadioButton rbAlignRow
        , RadioGroup rgAlignMode
        , TextView listHint
        , TextView tvTitle
        , View line
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.frameLayout = frameLayout;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.linearLayout = linearLayout;
        this.rbAlignCenter = rbAlignCenter;
        this.rgAlignMode = rgAlignMode;
        this.listHint = listHint;
        this.line = line;
        this.rootLayout = rootLayout;
        this.transview = transview;
        this.tvTitle = tvTitle;
    }

}
