/*
 * Exposes the record camera view and three frame layouts of a camera screen layout as final fields
 * that a subclass fills from views found under root.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.record.wrapper.RecordCameraView;

public abstract class RecordCameraBinding3 extends ViewDataBinding {
@NonNull
public final RecordCameraView recordCamera;
@NonNull
public final FrameLayout frameFirst;
@NonNull
public final FrameLayout frameSecond;
@NonNull
public final FrameLayout frameThird;
/**
 * Parameter order matters: the three FrameLayout arguments share a type, so a subclass passing
 * them in another order would mix up first, second and third.
 */
protected RecordCameraBinding3(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
    @NonNull ImageView placeholderImage, @NonNull RecordCameraView recordCamera,
    @NonNull FrameLayout frameFirst, @NonNull FrameLayout frameSecond,
    @NonNull FrameLayout frameThird) {
  super(bindingComponent, root, localFieldCount);
  this.recordCamera = recordCamera;
  this.frameFirst = frameFirst;
  this.frameSecond = frameSecond;
  this.frameThird = frameThird;
}
}
