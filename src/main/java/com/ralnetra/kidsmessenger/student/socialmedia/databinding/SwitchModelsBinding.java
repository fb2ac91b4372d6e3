/*
 * Abstract data-binding base for a model-switching screen. It exposes a tab row of image views, a
 * drag-zoom-rotate view and a recycler list. It also holds two variables, a list of UserModel and
 * a SwitchModelsBean, whose setters subclasses implement.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SwitchModelsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.DragZoomRotationView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets.EnableRecycleView;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;

import java.util.List;

public abstract class SwitchModelsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final DragZoomRotationView dragZoomView;

  @NonNull
  public final EnableRecycleView recycleView;

  protected List<UserModel> mUserModels;

  protected SwitchModelsBean mSwitchModels;

  /**
   * Parameter names differ from field names: tabLayout becomes linearLayout, tabSecond to
   * tabFourth become imageSecond to imageFourth, uhfView becomes dragZoomView, and userModels, a
   * view, becomes recycleView.
   */
  protected SwitchModelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, ConstraintLayout rootLayout, LinearLayout tabLayout,
      ImageView tabSecond, ImageView tabThird, ImageView tabFourth, DragZoomRotationView uhfView,
      EnableRecycleView userModels) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.rootLayout = rootLayout;
    this.linearLayout = tabLayout;
    this.imageSecond = tabSecond;
    this.imageThird = tabThird;
    this.imageFourth = tabFourth;
    this.dragZoomView = uhfView;
    this.recycleView = userModels;
  }

  /**
   * Both setters accept null per their annotations; the concrete subclass decides how the values
   * reach the views.
   */
  public abstract void setUserModels(@Nullable List<UserModel> UserModels);

  public abstract void setSwitchModels(@Nullable SwitchModelsBean SwitchModels);
}
