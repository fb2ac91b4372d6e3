/*
 * Exposes one view of a bound layout, typed only as View, as a final field filled by a subclass.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
@NonNull
public final View singleView;
/**
 * A subclass must pass the views in this order, as both arguments are views.
 */
protected SingleViewBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
    @NonNull View singleView, @NonNull ImageView imgOutBg) {
  super(bindingComponent, root, localFieldCount);
  this.singleView = singleView;
}
}
