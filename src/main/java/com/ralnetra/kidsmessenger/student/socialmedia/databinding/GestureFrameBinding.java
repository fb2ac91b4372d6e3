/*
 * Gives typed access to a gesture-handling frame and a plain holder frame inside one bound layout.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alexvasilkov.gestures.views.GestureFrameLayout;

public abstract class GestureFrameBinding extends ViewDataBinding {
@NonNull
public final GestureFrameLayout gestureLayout;
@NonNull
public final FrameLayout frameHolder;
/**
 * A subclass resolves both views under root before calling; localFieldCount tells the base binding
 * how many observable fields it will track.
 */
protected GestureFrameBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
    @NonNull GestureFrameLayout gestureLayout, @NonNull FrameLayout frameHolder) {
  super(bindingComponent, root, localFieldCount);
  this.gestureLayout = gestureLayout;
  this.frameHolder = frameHolder;
}
}
