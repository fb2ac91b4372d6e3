/*
 * Gives typed access to the image row, body, refresh layout and list of the repeated-video bottom
 * sheet, and offers static inflate methods that create the binding from that layout resource
 * without a parent.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.RadiusCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RadiusCardBinding extends ViewDataBinding {
@NonNull
public final ImageView imgOne;
@NonNull
public final ImageView imgTwo;
@NonNull
public final ImageView imgThree;
@NonNull
public final ImageView imgFour;
@NonNull
public final LinearLayout linearBody;
@NonNull
public final ConstraintLayout constraintRoot;
@NonNull
public final SmartRefreshLayout refreshLayout;
@NonNull
public final RecyclerView recyclerView;
/**
 * The parameter order is the contract a subclass must follow, since several arguments share a type
 * and would be swapped silently.
 */
protected RadiusCardBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
    @NonNull RadiusCardView radiusCard, @NonNull ImageView imgOne, @NonNull ImageView imgTwo,
    @NonNull ImageView imgThree, @NonNull ImageView imgFour, @NonNull LinearLayout linearBody,
    @NonNull ConstraintLayout constraintRoot, @NonNull SmartRefreshLayout refreshLayout,
    @NonNull RecyclerView recyclerView) {
  super(bindingComponent, root, localFieldCount);
  this.imgOne = imgOne;
  this.imgTwo = imgTwo;
  this.imgThree = imgThree;
  this.imgFour = imgFour;
  this.linearBody = linearBody;
  this.constraintRoot = constraintRoot;
  this.refreshLayout = refreshLayout;
  this.recyclerView = recyclerView;
}
@NonNull
public static RadiusCardBinding inflate(@NonNull LayoutInflater inflater) {
  // Delegates with the app-wide default component, which is null when none has been set.
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
@NonNull
@Deprecated
public static RadiusCardBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
  // Inflates with a null parent and attachToParent false, so the caller must add the returned root
  // to a container itself.
  return ViewDataBinding.inflateInternal(inflater, R.layout.video_repeatedly_bottomsheet_layout, null, false, component);
}
}
