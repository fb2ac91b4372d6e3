/*
 * Abstract binding for a text-editing overlay. It holds an edit field built on BackEditText, a
 * horizontal color strip, alignment radio buttons, close and confirm controls, a mask view, a
 * preview image, a DrawQuadToView and a length hint. The subclass passes sixteen views, and
 * thirteen of them are kept as public final fields.
 */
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

public abstract class IncludePrevideoEditTxtBinding extends ViewDataBinding {

    public final BackEditText editText;
    public final FrameLayout frameLayout;
    public final HorizontalScrollView colorPanel;
    public final ImageView closeButton;
    public final ImageView previewImage;
    public final LinearLayout inputLayout;
    public final TextView confirmButton;
    public final View maskView;
    public final ConstraintLayout rootLayout;
    public final RadioButton rbAlignCenter;
    public final RadioGroup radioGroup;
    public final DrawQuadToView drawTag;
    public final TextView limitHint;

    /**
     * Of the four alignment buttons only rbAlignCenter is stored; rbAlignLeft, rbAlignRight and
     * rbAlignRow have no field, so they are reachable only through radioGroup or the view tree.
     * The HorizontalScrollView hsvText is stored under the name colorPanel.
     */
    protected IncludePrevideoEditTxtBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , DrawQuadToView drawTag
        , BackEditText editText
        , FrameLayout frameLayout
        , HorizontalScrollView hsvText
        , ImageView closeButton
        , ImageView previewImage
        , LinearLayout inputLayout
        , RadioButton rbAlignLeft
        , RadioButton rbAlignCenter
        , RadioButton rbAlignRight
        , RadioButton rbAlignRow
        , RadioGroup radioGroup
        , TextView confirmButton
        , TextView limitHint
        , View maskView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.frameLayout = frameLayout;
        this.colorPanel = hsvText;
        this.closeButton = closeButton;
        this.previewImage = previewImage;
        this.inputLayout = inputLayout;
        this.rbAlignCenter = rbAlignCenter;
        this.radioGroup = radioGroup;
        this.confirmButton = confirmButton;
        this.maskView = maskView;
        this.rootLayout = rootLayout;
        this.drawTag = drawTag;
        this.limitHint = limitHint;
    }

}
