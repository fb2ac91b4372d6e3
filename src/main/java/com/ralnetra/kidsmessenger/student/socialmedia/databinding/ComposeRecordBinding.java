/*
 * Holds references to parts of a voice recording compose layout: a Lottie animation view, a
 * LinearLayout, a TextView and the RecordPreviewBinding of an included bar. The constructor passes
 * the binding component, root view and local field count to ViewDataBinding, then keeps those four
 * references as final public fields.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.ComposeRecordBtn;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.RoundImageView;

public abstract class ComposeRecordBinding extends ViewDataBinding {

    public final LottieAnimationView lottieView;
    public final LinearLayout linearLayout;
    public final TextView textView;
    public final RecordPreviewBinding includedBar;

    /**
     * includedBar is a binding object of its own, so the bar's views are reached through its
     * fields rather than through this class.
     */
    protected ComposeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView fabRecordExit, ComposeRecordBtn imgComposeStatus, LottieAnimationView lottieView
        , ImageView fabRecordOk, ImageView iv, ImageView fabRecordDel
        , RoundImageView avatarImage, LinearLayout linearLayout, RelativeLayout rlBarLayout
        , SeekBar seekBar, TextView textView, TextView tvRecordTime
        , RecordPreviewBinding includedBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.includedBar = includedBar;
    }
}
