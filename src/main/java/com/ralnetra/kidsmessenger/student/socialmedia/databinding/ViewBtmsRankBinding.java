/*
 * Abstract data-binding base for a rank list view with a RecyclerView and a top image. Static
 * inflate helpers build it from the view_btms_rank layout.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public abstract class ViewBtmsRankBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageView;

  protected ViewBtmsRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvViewBtms, ImageView top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = rvViewBtms;
    this.imageView = top;
  }

  public static ViewBtmsRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBtmsRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // to a container. With a null parent, the layout_ attributes on the layout's root are not
    // applied.
    return ViewDataBinding.<ViewBtmsRankBinding>inflateInternal(inflater, R.layout.view_btms_rank, null, false, component);
  }
}
