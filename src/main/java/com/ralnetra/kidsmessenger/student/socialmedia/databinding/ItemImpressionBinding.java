/*
 * Exposes one image view of an inflated item and a static inflate that builds the binding through
 * the ViewDataBinding base class. Callers use inflate rather than the protected constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Abstract holder that exposes one image view.
 */
public abstract class ItemImpressionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * The field imageView takes the first ImageView argument.
   */
  protected ItemImpressionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imageTwo, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Inflates item_impression through the mapper, which gives its TemplateItemBinding.
   */
  @NonNull
  public static ItemImpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent is used, and with attachToRoot true the view is added to
    // root. The cast throws if the binding created for this layout is not an
    // ItemImpressionBinding.
    return (ItemImpressionBinding) inflateInternal(inflater, R.layout.item_impression, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
