/*
 * Keeps a linear root and a divider view of one bound layout as final fields.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LinearDividerBinding extends ViewDataBinding {
@NonNull
public final LinearLayout linearRoot;
@NonNull
public final View dividerView;
/**
 * The divider is typed only as View, so callers can change its visibility or size but not
 * layout-specific properties.
 */
protected LinearDividerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
    @NonNull LinearLayout linearRoot, @NonNull View dividerView) {
  super(bindingComponent, root, localFieldCount);
  this.linearRoot = linearRoot;
  this.dividerView = dividerView;
}
}
