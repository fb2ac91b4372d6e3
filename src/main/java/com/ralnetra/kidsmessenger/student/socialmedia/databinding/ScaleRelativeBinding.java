/*
 * Exposes the left and right frames and the scaling relative container of a bound layout as final,
 * non-null fields.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.ScaleRelative;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public abstract class ScaleRelativeBinding extends ViewDataBinding {
@NonNull
public final FrameLayout leftFrame;
@NonNull
public final FrameLayout rightFrame;
@NonNull
public final ScaleRelative scaleRelative;
/**
 * A subclass passes every located view in this fixed order; several share a type, such as the
 * three TextViews and the three ImageViews, so the compiler cannot catch a swapped pair.
 */
protected ScaleRelativeBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
    @NonNull FrameLayout leftFrame, @NonNull FrameLayout rightFrame,
    @NonNull RoundedImageView headPortraitBottom, @NonNull ImageView ivUnfilter,
    @NonNull ImageView ivFilter, @NonNull ImageView avatarRightCir,
    @NonNull ScaleRelative scaleRelative, @NonNull TextView tvTip, @NonNull TextView doseCnt,
    @NonNull TextView doseCntCheck) {
  super(bindingComponent, root, localFieldCount);
  this.leftFrame = leftFrame;
  this.rightFrame = rightFrame;
  this.scaleRelative = scaleRelative;
}
}
