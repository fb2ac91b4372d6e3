/*
 * Exposes the root frame and the linear body of a bound layout as final, non-null fields, so
 * callers reach both views directly instead of searching the view tree; a subclass finds them
 * under root and passes them in.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FrameLinearBinding extends ViewDataBinding {
@NonNull
public final FrameLayout frameRoot;
@NonNull
public final LinearLayout linearBody;
protected FrameLinearBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
    @NonNull FrameLayout frameRoot, @NonNull LinearLayout linearBody) {
  super(bindingComponent, root, localFieldCount);
  this.frameRoot = frameRoot;
  this.linearBody = linearBody;
}
}
