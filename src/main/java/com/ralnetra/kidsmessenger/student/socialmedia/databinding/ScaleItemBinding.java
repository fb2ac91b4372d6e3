/*
 * Holds typed references to the views of one scalable item: a frame container, a rounded image, an
 * icon, the scaling constraint layout and a title text.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.ScaleConstraint;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public abstract class ScaleItemBinding extends ViewDataBinding {
@NonNull
public final FrameLayout frameContainer;
@NonNull
public final RoundedImageView roundedImage;
@NonNull
public final ImageView imageIcon;
@NonNull
public final ScaleConstraint scaleLayout;
@NonNull
public final TextView titleText;
/**
 * The arguments are stored in the order received; a subclass resolves them under root and casts
 * them, so a wrong order surfaces as a ClassCastException there or as views wired to the wrong
 * fields.
 */
protected ScaleItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
    @NonNull FrameLayout frameContainer, @NonNull RoundedImageView roundedImage,
    @NonNull ImageView imageIcon, @NonNull ScaleConstraint scaleLayout,
    @NonNull TextView titleText) {
  super(bindingComponent, root, localFieldCount);
  this.frameContainer = frameContainer;
  this.roundedImage = roundedImage;
  this.imageIcon = imageIcon;
  this.scaleLayout = scaleLayout;
  this.titleText = titleText;
}
}
