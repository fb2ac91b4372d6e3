/*
 * Holds the constraint root, four preview icons and the binding of an included filter-tab layout;
 * concrete subclasses locate these views and pass them up, and any bound logic lives in them.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PreviewBaseBinding extends ViewDataBinding {
@NonNull
public final ConstraintLayout rootLayout;
@NonNull
public final ImageView previewAa;
@NonNull
public final ImageView previewTag;
@NonNull
public final ImageView previewTuya;
@NonNull
public final ImageView previewVoice;
/**
 * This is a binding, not a view: the included layout's own views are reached through it, and its
 * rebinds are driven by the subclass.
 */
@NonNull
public final FilterTabsBinding includedSelect;
protected PreviewBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
    @NonNull ConstraintLayout rootLayout, @NonNull ImageView previewAa,
    @NonNull ImageView previewTag, @NonNull ImageView previewTuya, @NonNull ImageView previewVoice,
    @NonNull FilterTabsBinding includedSelect) {
  super(bindingComponent, root, localFieldCount);
  this.rootLayout = rootLayout;
  this.previewAa = previewAa;
  this.previewTag = previewTag;
  this.previewTuya = previewTuya;
  this.previewVoice = previewVoice;
  this.includedSelect = includedSelect;
}
}
